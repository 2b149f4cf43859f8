package com.calvitor.www.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a KYC submission. The nested kyc_data object is parsed into KycData.
 */
public class SubmitKycResponse
{

@SerializedName("kyc_data")
@Expose
private KycData kycData;
@SerializedName("success")
@Expose
private Boolean success;
@SerializedName("message")
@Expose
private String message;

/**
*
* @return
* The kycData
*/
public KycData getKycData() {
return kycData;
}

/**
*
* @param kycData
* The kyc_data
*/
public void setKycData(KycData kycData) {
this.kycData = kycData;
}

/**
*
* @return
* The success
*/
public Boolean getSuccess() {
return success;
}

/**
*
* @param success
* The success
*/
public void setSuccess(Boolean success) {
this.success = success;
}

/**
*
* @return
* The message
*/
public String getMessage() {
return message;
}

/**
*
* @param message
* The message
*/
public void setMessage(String message) {
this.message = message;
}

}
