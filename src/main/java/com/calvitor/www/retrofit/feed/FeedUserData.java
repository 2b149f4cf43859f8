/*
 * Holds only a package-private name, with no accessors or JSON annotations.
 */
package com.calvitor.www.retrofit.feed;

public class FeedUserData {

    String name;

}
