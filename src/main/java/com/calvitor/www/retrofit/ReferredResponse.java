/*
 * Holds the referred-users response: the "user_data" list, the affiliate flag, the maximum
 * referral amount, and the success, error and message fields. Boxed Integer and Boolean fields
 * stay null when their key is absent, while is_affiliate falls back to false. errorMsg has no
 * SerializedName and is set only through the String constructor, which builds a failed result with
 * a null list.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferredResponse {

/**
 * The JSON key "user_data" maps onto this field even though its Java name is data.
 */
@SerializedName("user_data")
@Expose
private List<ReferredData> data = null;
@SerializedName("is_affiliate")
@Expose
private boolean is_affiliate;
@SerializedName("error_code")
@Expose
private Integer errorCode;
@SerializedName("max_referral_amount")
@Expose
private Integer max_referral_amount;
/**
 * This value comes from the constructor, not from the response body, and starts empty for a parsed
 * response.
 */
String errorMsg = "";
@SerializedName("success")
@Expose
private Boolean success;
@SerializedName("error_type")
@Expose
private Integer error_type;
@SerializedName("message")
@Expose
private String message;
        /**
*
* @return
* The data
*/
public List<ReferredData> getData() {
return data;
}

/**
*
* @param data
* The data
*/
public void setData(List<ReferredData> data) {
this.data = data;
}


public boolean getIs_affiliate() {
    return is_affiliate;
}

public void setIs_affiliate(boolean is_affiliate) {
    this.is_affiliate = is_affiliate;
}

public Integer getMax_referral_amount() {
            return max_referral_amount;
        }

public void setMax_referral_amount(Integer max_referral_amount) {
            this.max_referral_amount = max_referral_amount;
        }

/**
 * Used to return an error without a server body; data is left null so callers can tell it apart
 * from a real list.
 */
public ReferredResponse(String errorMsg){
this.errorMsg = errorMsg;
data = null;
}

/**
*
* @return
* The errorMsg
*/
public String getErrorMsg() {
        return errorMsg;
        }

/**
 * This no-argument constructor leaves every field at its default for the deserializer to fill.
 */
public ReferredResponse() {

        }

/**
*
* @return
* The errorCode
*/
public Integer getErrorCode() {
return errorCode;
}

/**
*
* @param errorCode
* The error_code
*/
public void setErrorCode(Integer errorCode) {
this.errorCode = errorCode;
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
* The errorType
*/
public Integer getError_type() {
return error_type;
}

/**
*
* @param error_type
* The error_type
*/
public void setError_type(Integer error_type) {
this.error_type = error_type;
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
