/*
 * Models the multiplayer pot list reply: data is a list of titled groups, each holding
 * FruitSlicePotItem pots, next to an error_type code and an info_url list. InfoUrl is a static
 * nested Parcelable, so its entries can travel through Android parcels after parsing. The String
 * constructor builds a message-only instance with null data, and getErrorHandler returns that
 * message.
 */
package com.calvitor.www.retrofit.commonflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class FruitSliceMultiplayerPotData extends BaseResponse {

    String errorMsg = "";
    /**
     * Starts empty and has no setter in this class; getRoomId returns it.
     */
    String RoomId = "";

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    @SerializedName("error_type")
    @Expose
    private int error_type;

    @SerializedName("info_url")
    @Expose
    private List<InfoUrl> infoUrl;

    /**
     * Builds an error-only instance. data is null, and infoUrl is not assigned here so it is null
     * too; callers must null-check both.
     */
    public FruitSliceMultiplayerPotData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    public List<Data> getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public List<InfoUrl> getInfoUrl() {
        return infoUrl;
    }

    @SerializedName("RoomId")
    public String getRoomId() {
        return RoomId;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setError_type(int error_type) {
        this.error_type = error_type;
    }

    public void setInfoUrl(List<InfoUrl> infoUrl) {
        this.infoUrl = infoUrl;
    }

    /**
     * One titled group of pots. pots stays null when the group has no pots key and is empty when
     * the array is empty.
     */
    public class Data {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("pots")
        @Expose
        private List<FruitSlicePotItem> pots = null;

        public List<FruitSlicePotItem> getPots() {
            return pots;
        }

        public String getTitle() {
            return title;
        }

        public void setPots(List<FruitSlicePotItem> pots) {
            this.pots = pots;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class InfoUrl implements Parcelable {

        @SerializedName("url")
        @Expose
        private String url;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("subtype")
        @Expose
        private String subtype;

        @SerializedName("version")
        @Expose
        private Integer version;

        /**
         * Compare these with getType and getSubtype using equals, since those getters return the
         * raw JSON strings.
         */
        public static final String TYPE_VIDEO = "video";
        public static final String TYPE_IMAGE = "image";
        public static final String SUB_TYPE_RULE = "rule";

        /**
         * Reads must follow writeToParcel's order: url, type, subtype, version.
         */
        protected InfoUrl(Parcel in) {
            url = in.readString();
            type = in.readString();
            subtype = in.readString();
            version = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public String getSubtype() {
            return subtype;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public Integer getVersion() {
            return version;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public static final Creator<InfoUrl> CREATOR = new Creator<InfoUrl>() {
            @Override
            public InfoUrl createFromParcel(Parcel in) {
                return new InfoUrl(in);
            }

            @Override
            public InfoUrl[] newArray(int size) {
                return new InfoUrl[size];
            }
        };

        /**
         * Returns 0 because the parcel holds only strings and a boxed number, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any new field must be written here and read in the Parcel constructor at the same
         * position; otherwise every later value shifts into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(type);
            dest.writeString(subtype);
            // Writing version as a value keeps a null version intact while parcelling.
            dest.writeValue(version);
        }
    }
}
