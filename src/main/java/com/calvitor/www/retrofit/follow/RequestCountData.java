/*
 * Holds three request counters as primitive ints, so each reads 0 rather than null when its key is
 * absent.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class RequestCountData {
    int followerRequestCnt;
    int newRequestCnt;
    int pendingRequestCnt;

    @SerializedName("followerRequestCnt")
    public int getFollowerRequestCnt() {
        return followerRequestCnt;
    }

    @SerializedName("newRequestCnt")
    public int getNewRequestCnt() {
        return newRequestCnt;
    }

    @SerializedName("pendingRequestCnt")
    public int getPendingRequestCnt() {
        return pendingRequestCnt;
    }

}
