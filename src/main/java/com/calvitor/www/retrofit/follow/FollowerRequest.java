/*
 * Holds one follower-request entry as Gson maps it from JSON: user_id, name and image_name fill
 * three fields that have getters only.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

/** A user who asked to follow the signed-in user. */
public class FollowerRequest {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("image_name")
    private String image_name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImage_name() {
        return image_name;
    }
}
