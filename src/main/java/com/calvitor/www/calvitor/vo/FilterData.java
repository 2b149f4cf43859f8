/*
 * Serializable holder for one filter option: an id, a display name, a type and a selected flag.
 * The type can be set but has no getter here.
 */
package com.calvitor.www.calvitor.vo;

import java.io.Serializable;

public class FilterData implements Serializable {

    String id, name, type;
    /**
     * False until setSelected is called.
     */
    boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
