/*
 * Holds one winner's entry as parsed by Gson: the name, amount, profileLink and completeUsers JSON
 * keys map to the m-prefixed string fields. It is Serializable, so it can be placed in an Intent
 * or Bundle.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WinnerUser implements Serializable {
    public String getmProfileLink() {
        return mProfileLink;
    }

    public void setmCompleteUsers(String mCompleteUsers) {
        this.mCompleteUsers = mCompleteUsers;
    }

    public void setmProfileLink(String mProfileLink) {
        this.mProfileLink = mProfileLink;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    /**
     * The amount stays as text, so callers must parse it before doing any arithmetic.
     */
    public String getmAmount() {
        return mAmount;
    }

    public void setmAmount(String mAmount) {
        this.mAmount = mAmount;
    }

    @Expose
    @SerializedName("name")
    private String mName;
    @Expose
    @SerializedName("amount")
    private String mAmount;
    @Expose
    @SerializedName("profileLink")
    private String mProfileLink;
    @Expose
    @SerializedName("completeUsers")
    private String mCompleteUsers;
}
