/*
 * Wraps the list of StateVO entries from a states reply; the list starts empty, not null.
 */
package com.calvitor.www.retrofit.states;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatesResponse {

	ArrayList<StateVO> states = new ArrayList<>();

	@SerializedName("states")
	public ArrayList<StateVO> getStates() {
		return states;
	}

}
