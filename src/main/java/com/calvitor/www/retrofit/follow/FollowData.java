/*
 * Holds two separate lists: followers as NewFollower entries and followed users as NewFollowing
 * entries. Either list is null when its key is absent.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowData {


    ArrayList<NewFollower> follower;
    ArrayList<NewFollowing> following;

    @SerializedName("follower")
    public ArrayList<NewFollower> getFollower() { return follower;}

    @SerializedName("following")
    public ArrayList<NewFollowing> getFollowing() { return following;}

}
