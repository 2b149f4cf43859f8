/*
 * Wraps one UsersList under the key userData for Gson to write; it has only a setter.
 */
package com.calvitor.carrom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespawnEmit {

    @SerializedName("userData")
    @Expose
    private UsersList userData;


    public void setUserData(UsersList userData) {
        this.userData = userData;
    }


}
