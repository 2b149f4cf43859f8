/*
 * Wraps a list of block entries under follower; the list is null when that key is absent.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlockListData {

    ArrayList<BlockFollower> follower;

    @SerializedName("follower")
    public ArrayList<BlockFollower> getFollower() { return  follower;}

}
