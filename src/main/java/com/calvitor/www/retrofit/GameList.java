package com.calvitor.www.retrofit;

import com.calvitor.www.retrofit.dynamicLoad.GameDetail;

import java.util.List;

/** The games the server offers (the games grid), or why it could not list them. */
public class GameList {
    private boolean success;
    private String message;
    private int error_type;
    private List<GameDetail> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getError_type() {
        return error_type;
    }

    public List<GameDetail> getData() {
        return data;
    }
}
