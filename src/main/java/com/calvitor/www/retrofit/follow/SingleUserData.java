/*
 * Describes one user's profile: id, name, an image value, counts of feeds, followers and
 * followings, and boxed flags for following, follower, mute, block and a pending following
 * request. Those fields have both getters and setters, so screens can adjust counts and flags in
 * place. A boxed flag is null when its key is absent, and unboxing it then throws. The counts are
 * primitive ints and read 0 when missing.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class SingleUserData {

    String userId;
    /**
     * The image is held as an int here, unlike the string image names used by the list entry
     * types.
     */
    int image;
    String name;
    int feedsCount;
    int followers;
    int followings;
    Boolean isFollow;
    Boolean isFollowing;
    Boolean isFollower;
    Boolean isMute;
    Boolean isBlock;
    Boolean isFollowingRequest;


    @SerializedName("isBlock")
    public Boolean getBlock() {return isBlock;}

    @SerializedName("feedsCount")
    public int getFeedsCount() {return feedsCount;}

    @SerializedName("isFollower")
    public Boolean getFollower() {return isFollower;}

    @SerializedName("followers")
    public int getFollowers() {return followers;}

    @SerializedName("isFollowing")
    public Boolean getFollowing() {return isFollowing;}

    @SerializedName("isFollowingRequest")
    public Boolean getFollowingRequest() {return isFollowingRequest;}

    @SerializedName("followings")
    public int getFollowings() {return followings;}

    @SerializedName("image")
    public int getImage() {return image;}

    @SerializedName("isMute")
    public Boolean getMute() {return isMute;}

    @SerializedName("name")
    public String getName() {return name;}

    @SerializedName("userId")
    public String getUserId() {return userId;}

    @SerializedName("block")
    public void setBlock(Boolean block) {
        isBlock = block;
    }

    public void setFeedsCount(int feedsCount) {
        this.feedsCount = feedsCount;
    }

    public void setFollower(Boolean follower) {
        isFollower = follower;
    }

    /**
     * Setting a follow flag leaves the matching count unchanged, so each count and each flag must
     * be set on its own.
     */
    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public void setFollowingRequest(Boolean followingRequest) {
        isFollowingRequest = followingRequest;
    }

    public void setFollowings(int followings) {
        this.followings = followings;
    }

    public void setImage(int image) {
        this.image = image;
    }

    @SerializedName("mute")
    public void setMute(Boolean mute) {
        isMute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
