/*
 * Wraps the reply for a pot list. It holds the success flag, a message, error details, block
 * flags, an event type and the Pots parsed from the "data" array.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PotListResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Read from the "msg" key, whereas the other reply classes use "message". getMessage returns
     * it.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("error_code")
    @Expose
    String errorCode;

    @SerializedName("error_type")
    @Expose
    String errorType;

    /**
     * A primitive int, so it becomes 0 when the key is absent.
     */
    @SerializedName("is_kyc_block")
    @Expose
    int isKycBlock;

    @SerializedName("is_email_block")
    @Expose
    int isEmailBlock;

    @SerializedName("data")
    @Expose
    private ArrayList<Pots> data;

    /**
     * Boxed, so it is null when the reply omits "eventType".
     */
    @SerializedName("eventType")
    @Expose
    private Integer eventType;


    public ArrayList<Pots> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() { return msg; }

}
