/*
 * Models a reply carrying a success flag, a next_page string and two lists, one of
 * JoinedPotUsersData and one of UserJoinedPotData, each filled by Gson from a key matching its
 * field name.
 */
package com.calvitor.www.retrofit.viewstanding;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PotDetailResponse
{
    /**
     * Boxed Boolean, null when the key is absent, so unboxing it directly in a condition throws
     * NullPointerException.
     */
    Boolean success;
    String next_page;
    ArrayList<JoinedPotUsersData> scheme_data_top;
    ArrayList<UserJoinedPotData> user_joined_schemes;

    @SerializedName("success")
    public Boolean getSuccess() {
        return success;
    }

    @SerializedName("next_page")
    public String getNext_page() {
        return next_page;
    }

    @SerializedName("scheme_data_top")
    public ArrayList<JoinedPotUsersData> getScheme_data_top() {
        return scheme_data_top;
    }

    @SerializedName("user_joined_schemes")
    public ArrayList<UserJoinedPotData> getUser_joined_schemes() {
        return user_joined_schemes;
    }
}
