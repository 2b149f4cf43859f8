package com.calvitor.www.retrofit.Model;

/**
 * One item of a menu section: its caption and icon resource (0 = none).
 */
public class NavigationItems {

    String name;
    int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
