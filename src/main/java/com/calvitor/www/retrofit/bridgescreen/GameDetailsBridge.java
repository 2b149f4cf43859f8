package com.calvitor.www.retrofit.bridgescreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;

/**
 * Reply of the bridge screen's /game_details call: one game's details for a tile's ref_id.
 */
public class GameDetailsBridge {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private GameDetail data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public GameDetail getData() {
        return data;
    }
}
