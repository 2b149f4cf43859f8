/*
 * One block-list user: id, name, image name and a boxed isBlock flag. The flag stays null when its
 * key is absent, and unboxing it then throws. Setters change the flag, the name and the id in
 * place.
 */
package com.calvitor.www.retrofit.follow;

import com.google.gson.annotations.SerializedName;

public class BlockFollower {

    String userId;
    String name;
    String image_name;
    Boolean isBlock;

    @SerializedName("isBlock")
    public Boolean getBlock() {return isBlock;}

    @SerializedName("image_name")
    public String getImage_name() {return image_name;}

    @SerializedName("name")
    public String getName() {return name;}

    @SerializedName("userId")
    public String getUserId() {return userId;}

    public void setBlock(Boolean block) {
        isBlock = block;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
