/*
 * Supplies the display name that GeneralArrayAdapter shows for each item.
 */
package com.calvitor.www.custom;

public interface GenericPair {
    String getName();
}
