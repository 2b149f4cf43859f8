/*
 * One search hit read from JSON: follower and following counts, an image name, a name and two ids,
 * all strings with read-only getters.
 */
package com.calvitor.www.retrofit.search;

import com.google.gson.annotations.SerializedName;

public class SearchData {
    String followers;
    String followings;
    String image_name;
    String name;
    String userId,_id;

    /**
     * Gson binds fields and never calls getters, so the annotations on these methods leave mapping
     * unchanged. Each field's own name is the JSON key it is filled from.
     */
    @SerializedName("followers")
    public String getFollowers() {
        return followers;
    }

    @SerializedName("followings")
    public String getFollowings() {
        return followings;
    }

    @SerializedName("image_name")
    public String getImage_name() {
        return image_name;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("_id")
    public String get_id() {
        return _id;
    }
}
