/*
 * One entry of a follower list, with ids, name, image name and flags for follow, pending following
 * request, mute and block. The flags are boxed Booleans, so each is null when its key is absent,
 * and unboxing it then throws. setFollow and setFollowingRequest change the follow state in place;
 * mute and block have no setters here.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class NewFollower {

    String userId;
    String name;
    String image_name;
    String _id;
    Boolean isFollowingRequest;
    Boolean isFollow;
    Boolean isMute;
    Boolean isBlock;


    @SerializedName("isBlock")
    public Boolean getBlock() {return isBlock;}

    @SerializedName("isFollow")
    public Boolean getFollow() {return isFollow;}

    @SerializedName("isFollowingRequest")
    public Boolean getFollowingRequest() {return isFollowingRequest;}

    @SerializedName("image_name")
    public String getImage_name() {return image_name;}

    @SerializedName("isMute")
    public Boolean getMute() {return isMute;}

    @SerializedName("name")
    public String getName() {return name;}

    @SerializedName("userId")
    public String getUserId() {return userId;}

    @SerializedName("_id")
    public String get_id() {return _id;}

    public void setFollow(Boolean follow) {
        isFollow = follow;
    }

    public void setFollowingRequest(Boolean followingRequest) {
        isFollowingRequest = followingRequest;
    }

    public void setName(String name) {
        this.name = name;
    }
}
