/*
 * Wraps the data object of a room request reply, mapped to roomData. The no-argument constructor
 * serves Gson; the String constructor builds a failure object with null roomData and the given
 * message, which getErrorHandler returns and which defaults to empty.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

public class RequestRoomResponse extends BaseResponse {


    @SerializedName("data")
    @Expose
    private RoomData roomData;


    String errorMsg = "";

    public RequestRoomResponse() {
    }


    public String getErrorHandler() {
        return errorMsg;
    }


    public RoomData getRoomData() {
        return roomData;
    }

    public void setRoomData(RoomData roomData) {
        this.roomData = roomData;
    }

    public RequestRoomResponse(String errorMsg) {

        this.errorMsg = errorMsg;
        this.roomData = null;

    }
}
