/*
 * Holds one navigation menu section: caption, side caption, type string and a list of
 * NavigationItems, each read and written through plain getters and setters with no validation.
 */
package com.calvitor.www.retrofit.Model;

import java.util.ArrayList;

public class MNavigaationMenu {

    String caption;
    /**
     * Null until setData runs, and the setter stores the caller's list reference as is.
     */
    ArrayList<NavigationItems> data;
    String sideCaption;
    String type;

    public String getCaption() {
        return caption;
    }

    public ArrayList<NavigationItems> getData() {
        return data;
    }

    public String getSideCaption() {
        return sideCaption;
    }

    public String getType() {
        return type;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setData(ArrayList<NavigationItems> data) {
        this.data = data;
    }

    public void setSideCaption(String sideCaption) {
        this.sideCaption = sideCaption;
    }

    public void setType(String type) {
        this.type = type;
    }











}
