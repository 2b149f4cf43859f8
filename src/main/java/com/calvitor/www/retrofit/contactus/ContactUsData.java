/*
 * Pairs a group name with its list of child strings as a plain holder without Gson annotations or
 * Serializable; children starts empty, and its getter and setter hand over the list itself rather
 * than a copy.
 */
package com.calvitor.www.retrofit.contactus;

import java.util.ArrayList;

public class ContactUsData {

    String group_name;

    ArrayList<String> children = new ArrayList<>();

    public ArrayList<String> getChildren() {
        return children;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setChildren(ArrayList<String> children) {
        this.children = children;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
