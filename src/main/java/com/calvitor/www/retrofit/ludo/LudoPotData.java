/*
 * Wraps a response that groups pots into titled sections. Each Data holds a type, a title and its
 * LudoPot list, next to an error_type code, optional info URLs and a room id. Gson also fills any
 * fields inherited from BaseResponse. The String constructor builds a local failure result that
 * carries only a message, readable through getErrorHandler. InfoUrl entries are Parcelable and
 * write and read url, type, subtype and version in one fixed order.
 */
package com.calvitor.www.retrofit.ludo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.util.List;

public class LudoPotData extends BaseResponse {
    /**
     * Set by the String constructor and returned by getErrorHandler.
     */
    String errorMsg = "";
    @SerializedName("data")
    @Expose
    private List<Data> data = null;
    /**
     * Primitive, so it reads 0 when "error_type" is absent.
     */
    @SerializedName("error_type")
    @Expose
    private int error_type = 0;
    /**
     * Has no initializer, so it is null when the key is absent; check it before iterating.
     */
    @SerializedName("info_url")
    @Expose
    private List<InfoUrl> infoUrl;
    @Expose
    @SerializedName("RoomId")
    String RoomId = "";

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
     * Makes an error result: errorMsg takes the given text and data stays null, so getData returns
     * null and callers must check it before iterating.
     */
    public LudoPotData(String errorMsg) {
        this.errorMsg = errorMsg;
        data = null;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing LudoPotData,
     * and a hand-made instance needs an outer object, as in outer.new Data().
     */
    public class Data {
        @SerializedName("type")
        @Expose
        private String type;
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

        public String getType() {
            return type;
        }

        public void setPots(List<LudoPot> pots) {
            this.pots = pots;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class InfoUrl implements Parcelable {

        /**
         * Reference values for type and subtype; InfoUrl itself never compares against them.
         */
        public static final String SUB_TYPE_RULE = "rule";
        public static final String TYPE_IMAGE = "image";
        public static final String TYPE_VIDEO = "video";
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
        @SerializedName("version")
        @Expose
        private Integer version;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("subtype")
        @Expose
        private String subtype;

        /**
         * Reads url, type, subtype and version in exactly the order writeToParcel writes them.
         * Changing one side alone shifts every later field.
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

        @Override
        public int describeContents() {
            return 0;
        }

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
