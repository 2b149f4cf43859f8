/*
 * A simple holder for one popup entry's name.
 */
package com.calvitor.www.custom;

public class PopUpItem {

    String name;


    public PopUpItem(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
