/*
 * One entry of a following list, with ids, name, image name and flags for mute, block and follow,
 * each of which can be changed through a setter.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class NewFollowing {

    String userId;
    String name;
    String image_name;
    Boolean isBlock;
    Boolean isMute;
    String _id;
    /**
     * A primitive preset to true, so an entry reads as followed unless the JSON sends false.
     * Unlike isBlock and isMute, it can never be null.
     */
    boolean isFollow  = true;


    @SerializedName("isBlock")
    public Boolean getBlock() {return isBlock;}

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

    @SerializedName("isFollow")
    public boolean isFollow() {return isFollow;}

    public void setBlock(Boolean block) {
        isBlock = block;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setMute(Boolean mute) {
        isMute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }
}
