package com.calvitor.www.retrofit;

import java.io.Serializable;

/** A key and value a banner carries (for a match banner, the value is the match id). */
public class Data implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
