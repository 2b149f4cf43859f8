package com.calvitor.www.retrofit.bridgescreen;

import com.calvitor.www.retrofit.dynamicLoad.GameDetail;

/** One game's details, asked for by the bridge screen's card reference. */
public class GameDetailsBridge {
    private Boolean success;
    private GameDetail data;

    public Boolean getSuccess() {
        return success;
    }

    public GameDetail getData() {
        return data;
    }
}
