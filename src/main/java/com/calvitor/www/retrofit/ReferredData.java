/*
 * Describes one referred user parsed from JSON: identifier, KYC and OTP verification flags, image,
 * team name, amount and status. Every value is a string, including the flags and the amount, so
 * callers compare or parse them themselves. Each JSON key is bound to its field through
 * SerializedName, with plain getters and setters for each one.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferredData {

@SerializedName("user_id")
@Expose
private String user_id;
@SerializedName("kyc_verified")
@Expose
private String kyc_verified;
@SerializedName("user_image")
@Expose
private String user_image;
@SerializedName("otp_verified")
@Expose
private String otp_verified;
@SerializedName("team_name")
@Expose
private String team_name;
@SerializedName("amount")
@Expose
private String amount;
@SerializedName("user_image_name")
@Expose
private String user_image_name;

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    /**
     * This field is declared after its accessors; the order of declaration has no effect on
     * mapping, which goes by the "user_status" key.
     */
    @SerializedName("user_status")
@Expose
private String user_status;


    public String getAmount() {
return amount;
}

public void setAmount(String amount) {
this.amount = amount;
}

public String getKyc_verified() {
return kyc_verified;
}

public void setKyc_verified(String kyc_verified) {
this.kyc_verified = kyc_verified;
}

public String getOtp_verified() {
return otp_verified;
}

public void setOtp_verified(String otp_verified) {
this.otp_verified = otp_verified;
}

public String getTeam_name() {
return team_name;
}

public void setTeam_name(String team_name) {
this.team_name = team_name;
}

public String getUser_id() {
return user_id;
}

public void setUser_id(String user_id) {
this.user_id = user_id;
}

public String getUser_image() {
return user_image;
}

public void setUser_image(String user_image) {
this.user_image = user_image;
}

    public String getUser_image_name() {
        return user_image_name;
    }

    public void setUser_image_name(String user_image_name) {
        this.user_image_name = user_image_name;
    }
}
