/*
 * Holds the app version check reply: whether the update is compulsory, plus the version code and
 * name. Gson fills the fields by their own names, which match the JSON keys, and the getters
 * return them as stored.
 */
package com.calvitor.www.retrofit.login;

import com.google.gson.annotations.SerializedName;

public class VersionResponse
{
    /**
     * Boxed types stay null when the reply omits a key, so check before unboxing.
     */
    Boolean isCompulsoryUpdate;
    Integer version_code;
    String version_name;

    @SerializedName("isCompulsoryUpdate")
    public Boolean getCompulsoryUpdate() {
        return isCompulsoryUpdate;
    }
    @SerializedName("version_code")
    public Integer getVersion_code() {
        return version_code;
    }
    @SerializedName("version_name")
    public String getVersion_name() {
        return version_name;
    }

}
