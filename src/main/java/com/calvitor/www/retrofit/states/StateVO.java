/*
 * Android Parcelable holder for one state entry with id, name and country_id, each starting at a
 * preset default until overwritten. writeToParcel and the Parcel constructor handle the fields in
 * the same order.
 */
package com.calvitor.www.retrofit.states;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StateVO implements Parcelable {

    /**
     * An instance built with the no-arg constructor keeps these defaults for any field that is not
     * set later; only name has a setter.
     */
    String id = "-1";
    String name = "State";
    String country_id= "Select Country";

    public StateVO(){}

    /**
     * Reads the fields in the order writeToParcel writes them (id, name, country_id); changing one
     * order without the other swaps the values.
     */
    protected StateVO(Parcel in) {
        id = in.readString();
        name = in.readString();
        country_id = in.readString();

    }

    public static final Creator<StateVO> CREATOR = new Creator<StateVO>() {
        @Override
        public StateVO createFromParcel(Parcel in) {
            return new StateVO(in);
        }

        @Override
        public StateVO[] newArray(int size) {
            return new StateVO[size];
        }
    };

    @SerializedName("country_id")
    public String getCountry_id() {
        return country_id;
    }

    @SerializedName("id")
    public String getId() {
        return id;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(country_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
