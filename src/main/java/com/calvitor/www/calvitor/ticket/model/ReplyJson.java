/*
 * Holds a ticket reply that Gson parses from the JSON keys type, dateTime, remark and status, and
 * makes it Parcelable so it can pass between Android components. The parcel constructor reads the
 * four strings in the same order writeToParcel writes them, so the two must change together or the
 * values will land in the wrong fields.
 */
package com.calvitor.www.calvitor.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyJson implements Parcelable
{
    @SerializedName("type")
    @Expose
    private String replyType;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * writeValue and readValue preserve nulls, so fields missing from the JSON stay null after the
     * round trip.
     */
    protected ReplyJson(Parcel in) {
        replyType = (String) in.readValue(String.class.getClassLoader());
        dateTime = (String) in.readValue(String.class.getClassLoader());
        remark = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<ReplyJson> CREATOR = new Creator<ReplyJson>() {
        @Override
        public ReplyJson createFromParcel(Parcel in) {
            return new ReplyJson(in);
        }

        @Override
        public ReplyJson[] newArray(int size) {
            return new ReplyJson[size];
        }
    };

    public String getDateTime() {
        return dateTime;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(replyType);
        dest.writeValue(dateTime);
        dest.writeValue(remark);
        dest.writeValue(status);
    }

    /**
     * No-argument constructor that Gson uses before it sets the fields by reflection.
     */
    public ReplyJson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
