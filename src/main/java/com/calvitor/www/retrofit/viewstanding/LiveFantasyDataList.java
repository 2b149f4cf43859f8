/*
 * Holds one live match status entry: three text fields read by Gson from their annotated keys,
 * plus a nested score_json object parsed into a ScoreJson. Every field except score_json is
 * public, so the values can be read directly as well as through the getters.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveFantasyDataList {

    @Expose
    @SerializedName("mapping_id")
    public String mapping_id;

    @Expose
    @SerializedName("mapping_id_decode")
    public String mapping_id_decode;

    @Expose
    @SerializedName("current_over")
    public String current_over;

    /**
     * This is null when score_json is absent or JSON null.
     */
    @Expose
    @SerializedName("score_json")
     ScoreJson score_json;

    public String getCurrent_over() {
        return current_over;
    }

    public String getMapping_id() {
        return mapping_id;
    }

    public String getMapping_id_decode() {
        return mapping_id_decode;
    }

    public ScoreJson getScore_json() {
        return score_json;
    }

    public void setCurrent_over(String current_over) {
        this.current_over = current_over;
    }

    public void setMapping_id(String mapping_id) {
        this.mapping_id = mapping_id;
    }

    public void setMapping_id_decode(String mapping_id_decode) {
        this.mapping_id_decode = mapping_id_decode;
    }

    public void setScore_json(ScoreJson score_json) {
        this.score_json = score_json;
    }
}
