/*
 * Holds a record of six strings and a list of Data items, read through getters and set through
 * setters (offer_heading has no setter). It can cross Android component boundaries as a Parcel,
 * via writeToParcel and the CREATOR that calls the Parcel constructor, or through Java
 * serialization. The Parcel path depends on both sides handling the fields in one fixed order.
 */
package com.calvitor.www.retrofit.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.Data;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerResponse implements Parcelable, Serializable {
    String url;
    String type;
    String class_name;
    String leaderboard_id;
    String offer_heading;
    String game_mode;
    /**
     * The only non-string field; its elements travel through Parcel.writeList, so each must be a
     * type a Parcel can write, such as a Parcelable or Serializable.
     */
    ArrayList<Data> data;

    @SerializedName("class_name")
    public String getClass_name() {
        return class_name;
    }

    @SerializedName("data")
    public ArrayList<Data> getData() {
        return data;
    }

    @SerializedName("game_mode")
    public String getGame_mode() {
        return game_mode;
    }

    @SerializedName("leaderboard_id")
    public String getLeaderboard_id() {
        return leaderboard_id;
    }

    /**
     * offer_heading has no setter, so it is filled only by the Parcel constructor, by Java
     * deserialization, or by code that writes the field directly.
     */
    @SerializedName("offer_heading")
    public String getOffer_heading() {
        return offer_heading;
    }

    @SerializedName("type")
    public String getType() {
        return type;
    }

    @SerializedName("url")
    public String getUrl() {
        return url;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public void setGame_mode(String game_mode) {
        this.game_mode = game_mode;
    }

    public void setLeaderboard_id(String leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor, the one special content
        // this value reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into the Parcel; the Parcel constructor must read these
        // same fields in this same order.
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.class_name);
        dest.writeString(this.leaderboard_id);
        dest.writeString(this.offer_heading);
        dest.writeString(this.game_mode);
        // A null list is written as a marker and read back as null, so a missing data list stays
        // missing after the round trip.
        dest.writeList(this.data);
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public BannerResponse() {
    }

    protected BannerResponse(Parcel in) {
        this.url = in.readString();
        this.type = in.readString();
        this.class_name = in.readString();
        this.leaderboard_id = in.readString();
        this.offer_heading = in.readString();
        this.game_mode = in.readString();
        // The Data class loader lets readArrayList resolve the class stored for each element. The
        // reads mirror writeToParcel exactly, and swapping two readString calls would silently put
        // one string into the other's field.
        this.data = in.readArrayList(Data.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name when rebuilding a BannerResponse
     * from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<BannerResponse> CREATOR = new Parcelable.Creator<BannerResponse>() {
        @Override
        public BannerResponse createFromParcel(Parcel source) {
            return new BannerResponse(source);
        }

        @Override
        public BannerResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel then fills.
            return new BannerResponse[size];
        }
    };
}
