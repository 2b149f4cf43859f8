/*
 * Represents one city row. Gson reads it from JSON, and as a Parcelable it can be passed between
 * Android components; the Parcel constructor and writeToParcel must stay in step field by field.
 */
package com.calvitor.www.retrofit.cities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CitiesItem implements Parcelable {

	/**
	 * The initializers make name City and both ids -1 for an item built through the no-argument
	 * constructor when the JSON omits the key.
	 */
	@SerializedName("name")
	private String name = "City";

	@SerializedName("id")
	private String id = "-1";

	@SerializedName("state_id")
	private String stateId = "-1";

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getStateId(){
		return stateId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}


	@Override
	public String toString(){
		return 
			"CitiesItem{" + 
			"name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",state_id = '" + stateId + '\'' + 
			"}";
		}

	/**
	 * Reads name, id and stateId in the order writeToParcel writes them. Swapping any two would,
	 * for example, put the id into name. A null that was written comes back as null rather than
	 * the defaults.
	 */
	protected CitiesItem(Parcel in) {
		name = in.readString();
		id = in.readString();
		stateId = in.readString();
	}

	public static final Creator<CitiesItem> CREATOR = new Creator<CitiesItem>() {
		@Override
		public CitiesItem createFromParcel(Parcel in) {
			return new CitiesItem(in);
		}

		@Override
		public CitiesItem[] newArray(int size) {
			return new CitiesItem[size];
		}
	};

	public CitiesItem() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(id);
		dest.writeString(stateId);
	}
}
