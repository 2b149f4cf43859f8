/*
 * A page of the user's support tickets, with a success flag, message, error type and the next page
 * number, parsed by Gson and passable as a Parcelable. next_page tells the caller which page to
 * request next. Parceling writes success, message and errorType, then the list, then nextPage. The
 * parcel constructor reads them back in that order and rebuilds each ticket through the
 * UserTickets CREATOR.
 */
package com.calvitor.www.calvitor.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserTicketsResponse implements Parcelable
{
    @SerializedName("data")
    @Expose
    private List<UserTickets> data = null;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error_type")
    @Expose
    private String errorType;
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;

    protected UserTicketsResponse(Parcel in) {
        success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        errorType = (String) in.readValue(String.class.getClassLoader());
        // readList fills the given list, so it must exist first
        data = new ArrayList<>();
        // The class loader lets readList find the UserTickets CREATOR for each element.
        in.readList(data, UserTickets.class.getClassLoader());
        nextPage = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<UserTicketsResponse> CREATOR = new Creator<UserTicketsResponse>() {
        @Override
        public UserTicketsResponse createFromParcel(Parcel in) {
            return new UserTicketsResponse(in);
        }

        @Override
        public UserTicketsResponse[] newArray(int size) {
            return new UserTicketsResponse[size];
        }
    };

    public List<UserTickets> getData() {
        return data;
    }

    public String getErrorType() {
        return errorType;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Boolean getSuccess() {
        return success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(success);
        dest.writeValue(message);
        dest.writeValue(errorType);
        // writeList writes the size, then each element. A null list is written as size -1, which
        // readList turns into the empty list already created in the constructor.
        dest.writeList(data);
        dest.writeValue(nextPage);
    }

    public UserTicketsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
