/*
 * Groups three ranked OneTwoThree entries under the keys one, two and three; each entry is null
 * when its key is absent.
 */
package com.calvitor.www.retrofit.feed;

import com.google.gson.annotations.SerializedName;

public class DataObject {

    OneTwoThree one;
    OneTwoThree two;
    OneTwoThree three;



    @SerializedName("one")
    public OneTwoThree getOne() {
        return one;
    }

    @SerializedName("two")
    public OneTwoThree getTwo() {
        return two;
    }

    @SerializedName("three")
    public OneTwoThree getThree() {
        return three;
    }
}
