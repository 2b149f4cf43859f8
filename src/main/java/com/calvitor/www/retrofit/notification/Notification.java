/*
 * Holds one notification as five text fields, each read through a getter that names its JSON key.
 * With no setters, values arrive only by reflection or direct field access.
 */
package com.calvitor.www.retrofit.notification;

import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * is_read is text, so callers compare strings rather than test a boolean.
     */
    String created_date, text, type,is_read,message;

    @SerializedName("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @SerializedName("is_read")
    public String getIs_read() {
        return is_read;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("text")
    public String getText() {
        return text;
    }

    @SerializedName("type")
    public String getType() {
        return type;
    }


}
