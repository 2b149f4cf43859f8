/*
 * Pairs a drawable resource id with the text code that chat messages use for that emoji.
 */
package com.calvitor.www.Ludo.chat;

public class EmojiClass {
    int image;
    String code;

    public EmojiClass(int image, String code) {
        this.image = image;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getImage() {
        return image;
    }
}
