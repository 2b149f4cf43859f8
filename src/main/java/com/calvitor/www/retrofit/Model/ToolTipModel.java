/*
 * Holds one tooltip entry: an Android Drawable icon plus id, name and second-name strings, with
 * plain getters and setters.
 */
package com.calvitor.www.retrofit.Model;

import android.graphics.drawable.Drawable;

public class ToolTipModel {
    /**
     * The capitalised fields are assigned without this. in the setters because their names differ
     * from the lowercase parameters.
     */
    Drawable Icon;
    String Id;
    String Name;
    String secondName;

    public Drawable getIcon() {
        return Icon;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setIcon(Drawable icon) {
        Icon = icon;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }
}
