/*
 * One support ticket as Gson reads it from the ticket list, carrying its ids, status, dates,
 * attached file name, and the nested request and reply objects. It is Parcelable so a whole ticket
 * can be passed to another screen. The nested ReplyJson and RequestJson are written with
 * writeValue, which stores their class name and calls their own writeToParcel, and they are
 * rebuilt through their CREATORs. writeToParcel and the parcel constructor must list the eleven
 * values in the same order.
 */
package com.calvitor.www.calvitor.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTickets implements Parcelable
{
    /**
     * Mapped from the JSON key id, and separate from ticketId.
     */
    @SerializedName("id")
    @Expose
    private String recordId;
    @SerializedName("main_topic_id")
    @Expose
    private String mainTopicId;
    @SerializedName("sub_topic_id")
    @Expose
    private String subTopicId;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("closed_date")
    @Expose
    private String closedDate;
    /**
     * Gson parses reply_json as a nested object, not as a string.
     */
    @SerializedName("reply_json")
    @Expose
    private ReplyJson replyJson;
    /**
     * Gson also parses request_json as a nested object.
     */
    @SerializedName("request_json")
    @Expose
    private RequestJson requestJson;
    @SerializedName("ticket_id")
    @Expose
    private String ticketId;

    protected UserTickets(Parcel in) {
        recordId = (String) in.readValue(String.class.getClassLoader());
        mainTopicId = (String) in.readValue(String.class.getClassLoader());
        subTopicId = (String) in.readValue(String.class.getClassLoader());
        fileName = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        closedDate = (String) in.readValue(String.class.getClassLoader());
        // The nested type's class loader is passed so that readValue can find ReplyJson's CREATOR.
        // A null that was written comes back as null.
        replyJson = (ReplyJson) in.readValue(ReplyJson.class.getClassLoader());
        requestJson = (RequestJson) in.readValue(RequestJson.class.getClassLoader());
        ticketId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<UserTickets> CREATOR = new Creator<UserTickets>() {
        @Override
        public UserTickets createFromParcel(Parcel in) {
            return new UserTickets(in);
        }

        @Override
        public UserTickets[] newArray(int size) {
            return new UserTickets[size];
        }
    };

    public String getClosedDate() {
        return closedDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public ReplyJson getReplyJson() {
        return replyJson;
    }

    public RequestJson getRequestJson() {
        return requestJson;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketId() {
        return ticketId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the parcel constructor one for one.
        dest.writeValue(recordId);
        dest.writeValue(mainTopicId);
        dest.writeValue(subTopicId);
        dest.writeValue(fileName);
        dest.writeValue(description);
        dest.writeValue(status);
        dest.writeValue(createdDate);
        dest.writeValue(closedDate);
        // A null reply or request is written as a null marker and restored as null.
        dest.writeValue(replyJson);
        dest.writeValue(requestJson);
        dest.writeValue(ticketId);
    }

    public UserTickets() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
