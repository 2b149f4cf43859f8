/*
 * Bundles an owner id, a game mode, a type string and a ShareData payload under the keys named in
 * its annotations; every field starts null until its setter is called.
 */
package com.calvitor.www.retrofit.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareBody {
    @SerializedName("data")
    ShareData data;

    @SerializedName("ownerId")
    String ownerId;

    @SerializedName("gameMode")
    @Expose
    String gameMode;

    @SerializedName("type")
    String type;

    public ShareData getData() {
        return data;
    }

    public String getGameMode() {
        return gameMode;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getType() {
        return type;
    }

    public void setData(ShareData data) {
        this.data = data;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
