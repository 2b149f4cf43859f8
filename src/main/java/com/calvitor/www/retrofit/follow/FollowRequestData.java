/*
 * Holds two request lists, one of FollowerRequest and one of FollowingRequest. FollowingRequest
 * declares no fields, so its entries carry no bound data.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowRequestData {

    ArrayList<FollowerRequest> followerRequest;
    ArrayList<FollowingRequest> followingRequest;

    @SerializedName("followerRequest")
    public ArrayList<FollowerRequest> getFollowerRequest() { return followerRequest;}

    @SerializedName("followingRequest")
    public ArrayList<FollowingRequest> getFollowingRequest() { return followingRequest;}

}
