/*
 * Holds one chat event as Gson reads it: a text msg, a nested ChatMsg payload under "data" and a
 * numeric type, each with a plain getter and setter. The type is boxed, so it is null when its key
 * is absent.
 */
package com.calvitor.www.retrofit.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatData {
    @SerializedName("msg")
    @Expose
    String msg;
    @SerializedName("data")
    @Expose
    ChatMsg data;
    @SerializedName("type")
    @Expose
    Integer type;

    public ChatMsg getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    public void setData(ChatMsg data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
