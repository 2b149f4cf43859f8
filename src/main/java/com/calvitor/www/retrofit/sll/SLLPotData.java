/*
 * Reports which pot groups are available, as three nullable flags, and lists titled groups of
 * LudoPot entries, on top of whatever BaseResponse holds. The String constructor builds an error
 * instance: it stores the message for getErrorHandler and leaves data null, so a caller can detect
 * the failure by a null list and read the text back.
 */
package com.calvitor.www.retrofit.sll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.List;

public class SLLPotData extends BaseResponse {

    /**
     * Boolean wrappers rather than primitives, so each flag is null, not false, until it is set or
     * supplied.
     */
    @SerializedName("online_pots")
    @Expose
    private Boolean onlinePots;
    @SerializedName("private_pots")
    @Expose
    private Boolean privatePots;
    @SerializedName("pacchisi_pots")
    @Expose
    private Boolean pacchisiPots;

    /**
     * Null by default and forced null again by the message constructor; check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    /**
     * A plain int, so it reads 0 when never set.
     */
    @SerializedName("error_type")
    @Expose
    private int error_type;

    /**
     * Error text with no key annotation; only the constructor writes it, and getErrorHandler
     * returns it.
     */
    String errorMsg = "";

    /**
     * Starts as an empty string and has no setter here; getRoomId returns it as is.
     */
    String RoomId = "";

    public SLLPotData(String msg){
        errorMsg = msg;
        data = null;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErrorHandler(){
        return this.errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public Boolean getOnlinePots() {
        return onlinePots;
    }

    public Boolean getPacchisiPots() {
        return pacchisiPots;
    }

    public Boolean getPrivatePots() {
        return privatePots;
    }

    @SerializedName("RoomId")
    public String getRoomId() {
        return RoomId;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setOnlinePots(Boolean onlinePots) {
        this.onlinePots = onlinePots;
    }

    public void setPacchisiPots(Boolean pacchisiPots) {
        this.pacchisiPots = pacchisiPots;
    }

    public void setPrivatePots(Boolean privatePots) {
        this.privatePots = privatePots;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing SLLPotData; it groups a
     * title with its list of pots, which is null until set.
     */
    public class Data {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("pots")
        @Expose
        private List<LudoPot> pots = null;

        public List<LudoPot> getPots() {
            return pots;
        }

        public String getTitle() {
            return title;
        }

        public void setPots(List<LudoPot> pots) {
            this.pots = pots;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
