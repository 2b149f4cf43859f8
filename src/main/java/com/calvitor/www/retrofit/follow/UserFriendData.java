/*
 * One user entry with id, name, image name and four boxed flags. Getters exist for id, name, image
 * name, mute and block. Each boxed flag is null when its key is absent.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class UserFriendData {

    String userId;
    String name;
    String image_name;
     Boolean isFollow ;
     Boolean isMute ;
     Boolean isBlock ;
     Boolean isFollowingRequest ;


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

}
