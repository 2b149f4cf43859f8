/*
 * Wraps the cities reply: the cities array becomes CitiesItem objects and success is a flag that
 * stays false when its key is absent.
 */
package com.calvitor.www.retrofit.cities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse{

	/**
	 * Null, not empty, when the JSON has no cities key.
	 */
	@SerializedName("cities")
	private List<CitiesItem> cities;

	@SerializedName("success")
	private boolean success;

	public List<CitiesItem> getCities(){
		return cities;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setCities(List<CitiesItem> cities) {
		this.cities = cities;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
	public String toString(){
		return 
			"CityResponse{" + 
			"cities = '" + cities + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
