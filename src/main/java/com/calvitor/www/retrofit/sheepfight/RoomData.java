/*
 * Holds the room id, version and state flags from the data object of a room request reply; Gson
 * fills each field from its @SerializedName key.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomData  {

    @SerializedName("roomId")
    @Expose
    String roomId;

    /**
     * Starts true; Gson builds RoomData through its implicit no-argument constructor, so a reply
     * without is_valid_state leaves it true. Its getter and setter use the name is_state_valid.
     */
    @SerializedName("is_valid_state")
    @Expose
    boolean is_valid_state=true;

    /**
     * Plain ints, so a missing key reads as 0.
     */
    @SerializedName("is_kyc_block")
    @Expose
    int is_kyc_block;

    @SerializedName("is_email_block")
    @Expose
    int is_email_block;

    /**
     * Boxed, so getVersion returns null when the reply has no version.
     */
    @SerializedName("version")
    @Expose
    Integer version;



    public int getIs_email_block() {
        return is_email_block;
    }

    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    public String getRoomId() {
        return roomId;
    }

    public Integer getVersion() {
        return version;
    }

    public boolean isIs_state_valid() {
        return is_valid_state;
    }

    public void setIs_email_block(int is_email_block) {
        this.is_email_block = is_email_block;
    }

    public void setIs_kyc_block(int is_kyc_block) {
        this.is_kyc_block = is_kyc_block;
    }

    public void setIs_state_valid(boolean is_state_valid) {
        this.is_valid_state = is_state_valid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
