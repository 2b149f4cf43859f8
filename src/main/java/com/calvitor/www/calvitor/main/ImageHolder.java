/*
 * Wraps one int image value, set at construction and read back.
 */
package com.calvitor.www.calvitor.main;

public class ImageHolder {

    int image;

    public ImageHolder(int image){
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
