/*
 * Wraps two native methods from the library loaded in the static block, so a string and a long key
 * pass to native code and the native result is returned unchanged.
 */
package com.example.nativecdemo;

public class MainActivity2 {

    public native String encode(String str, long key);
    public native String decode(String str, long key);
    static {
        // "encryption" : 库名
        System.loadLibrary("encryption");
    }

    public String decodeString(String str, long key) {
        return decode(str, key);
    }

    public String encodeString(String str, long key) {
        return encode(str, key);
    }
}
