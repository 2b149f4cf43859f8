/*
 * Carries a KYC reply: a success flag, a version number, a message, nested KycData, and string
 * values for the OCR count, manual mode and two licences, each read through a getter with no
 * conversion.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.SerializedName;

public class KYCResponse {
    boolean success;
    int kyc_version_code;
    /**
     * The default constructor runs these initializers, so total_ocr_count starts as "1", is_manual
     * as "0" and both licences as ""; Integer.parseInt(total_ocr_count) gives 1 when unset.
     */
    String total_ocr_count="1";
    String message;
    /**
     * No initializer, so getKyc_data returns null until a value is stored.
     */
    KycData kyc_data;

    String is_manual="0";

    String androidLicence="";
    String androidLicenceNew="";

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    @SerializedName("kyc_version_code")
    public int getKyc_version_code() {
        return kyc_version_code;
    }

    @SerializedName("total_ocr_count")
    public String getTotal_ocr_count(){return this.total_ocr_count;}

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("kyc_data")
    public KycData getKyc_data() {
        return kyc_data;
    }

    @SerializedName("is_manual")
    public String getIs_manual() {
        return is_manual;
    }

    @SerializedName("androidLicence")
    public String getAndroidLicence() {
        return androidLicence;
    }

    @SerializedName("androidLicenceNew")
    public String getAndroidLicenceNew() {
        return androidLicenceNew;
    }
}
