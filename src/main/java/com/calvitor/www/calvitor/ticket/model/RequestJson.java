/*
 * Holds the original content of a support ticket request: topic and sub-topic ids and names, the
 * email, the description, and an attached file's name and data. Gson maps it from JSON, and it
 * passes between components as a Parcelable. Only the two topic names have getters. Parcel reading
 * and writing follow one fixed order of eight values.
 */
package com.calvitor.www.calvitor.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestJson implements Parcelable
{
    @SerializedName("main_topic_id")
    @Expose
    private String mainTopicId;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("sub_topic_id")
    @Expose
    private String subTopicId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("file_data")
    @Expose
    private String fileData;
    @SerializedName("main_topic_name")
    @Expose
    private String mainTopicName;
    @SerializedName("sub_topic_name")
    @Expose
    private String subTopicName;

    /**
     * The order here must match writeToParcel exactly. A Parcel stores no field names, so a
     * mismatch would, for example, put the email into mainTopicId.
     */
    protected RequestJson(Parcel in) {
        mainTopicId = (String) in.readValue(String.class.getClassLoader());
        emailId = (String) in.readValue(String.class.getClassLoader());
        subTopicId = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        fileName = (String) in.readValue(String.class.getClassLoader());
        fileData = (String) in.readValue(String.class.getClassLoader());
        mainTopicName = (String) in.readValue(String.class.getClassLoader());
        subTopicName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances, including when a RequestJson is nested inside
     * UserTickets and written with writeValue.
     */
    public static final Creator<RequestJson> CREATOR = new Creator<RequestJson>() {
        @Override
        public RequestJson createFromParcel(Parcel in) {
            return new RequestJson(in);
        }

        @Override
        public RequestJson[] newArray(int size) {
            return new RequestJson[size];
        }
    };

    public String getMainTopicName() {
        return mainTopicName;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these eight writes is the contract that the parcel constructor reads back.
        dest.writeValue(mainTopicId);
        dest.writeValue(emailId);
        dest.writeValue(subTopicId);
        dest.writeValue(description);
        dest.writeValue(fileName);
        dest.writeValue(fileData);
        dest.writeValue(mainTopicName);
        dest.writeValue(subTopicName);
    }

    /**
     * Gson needs this constructor to create the object before it fills the fields.
     */
    public RequestJson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
