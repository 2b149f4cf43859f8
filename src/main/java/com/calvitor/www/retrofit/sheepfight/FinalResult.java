/*
 * Holds the companyShare value nested in a match result; as a boxed Integer it stays null when the
 * key is absent.
 */
package com.calvitor.www.retrofit.sheepfight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalResult {


    @SerializedName("companyShare")
    @Expose
    private Integer companyShare;

    public Integer getCompanyShare() {
        return companyShare;
    }

    public void setCompanyShare(Integer companyShare) {
        this.companyShare = companyShare;
    }

}
