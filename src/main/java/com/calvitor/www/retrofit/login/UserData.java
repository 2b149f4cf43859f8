/*
 * Holds one user's profile, wallet, verification, block, referral, social and statistics data, as
 * Gson fills it for each entry of a login reply's user_data list. Setters on a few fields let
 * callers change them after parsing. Nearly every value, including amounts, counts and
 * verification states, is a String that callers parse themselves. Gson binds keys by field name;
 * the field-level annotations on bridgescreenEnable and potCouponData take part in that binding,
 * while the getter annotations do not change it. The nested lists hold Stats, StatsNew and
 * PotCouponData rows.
 */
package com.calvitor.www.retrofit.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.user.PotCouponData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets a UserData be written with Java serialization. Every
 * non-transient field is included, so for that to succeed the element types of the nested lists
 * must be serializable too.
 */
public class UserData implements Serializable {
    /**
     * These amount strings and referred_by start as "", so a missing key leaves an empty string
     * instead of null. An explicit JSON null still overwrites the default with null.
     */
    String series_amount="";

    @Expose
    @SerializedName("bridgescreenEnable")
    boolean bridgescreenEnable;

    /**
     * usbDebugEnable can be filled from a "usbDebugEnable" key by field name or by
     * setUsbDebugEnable. It reads false if neither happens.
     */
    boolean usbDebugEnable;

    String series_specific_bonus="";

    String aadhar_number;

    String aadhar_verified;

    public void setBridgescreenEnable(boolean bridgescreenEnable) {
        this.bridgescreenEnable = bridgescreenEnable;
    }

    public void setUsbDebugEnable(boolean usbDebugEnable) {
        this.usbDebugEnable = usbDebugEnable;
    }

    String levels_sum_amount="";

    /**
     * The four block flags are primitive booleans, so a missing key reads false, the same as an
     * explicit false.
     */
    @SerializedName("is_login_block")
    public boolean isIs_login_block() {
        return is_login_block;
    }

    @SerializedName("is_withdraw_block")
    public boolean isIs_withdraw_block() {
        return is_withdraw_block;
    }

    @SerializedName("is_kyc_block")
    public boolean isIs_kyc_block() {
        return is_kyc_block;
    }

    /**
     * is_email_block is the only block flag with a setter, so it alone can be changed after
     * parsing.
     */
    public boolean isIs_email_block() {
        return is_email_block;
    }

    public void setIs_email_block(boolean is_email_block) {
        this.is_email_block = is_email_block;
    }

    boolean is_login_block;

    boolean is_withdraw_block;

    String level1_amount="";

    String level2_amount="";

    /**
     * The field is named isNewUser, so the JSON key it binds to is "isNewUser", not an underscored
     * form like the other keys.
     */
    boolean isNewUser;

    boolean is_kyc_block;

    boolean is_email_block;

    /**
     * is_manual is a String rather than a boolean like the block flags, so callers have to compare
     * its text.
     */
    String is_manual;

    @SerializedName("rejection_approval_comment")
    public String getRejection_approval_comment() {
        return rejection_approval_comment;
    }

    String rejection_approval_comment;

    @SerializedName("is_manual")
    public String getIs_manual() {
        return is_manual;
    }

    @SerializedName("first_pot_joined")
    public boolean isFirst_pot_joined() {
        return first_pot_joined;
    }

    boolean first_pot_joined;


    @SerializedName("isNewUser")
    public boolean isNewUser() {
        return isNewUser;
    }
    @SerializedName("series_specific_bonus")
    public String getSeries_specific_bonus() {
        return series_specific_bonus;
    }
    @SerializedName("series_amount")
    public String getSeries_amount() {
        return series_amount;
    }
    @SerializedName("levels_sum_amount")
    public String getLevels_sum_amount() {
        return levels_sum_amount;
    }
    @SerializedName("level1_amount")
    public String getLevel1_amount() {
        return level1_amount;
    }
    @SerializedName("level2_amount")
    public String getLevel2_amount() {
        return level2_amount;
    }

    /**
     * Apart from referred_by, which starts as "", these identity and contact fields have no
     * default, so each is null when its key is missing.
     */
    String user_id;

    String full_name;

    String referral_code;

    String password;

    String email;

    String mobile_no;

    String referred_by="";

    String country_id;

    String country;

    @SerializedName("state")
    public String getState() {
        return state;
    }

    /**
     * state and city can be overwritten after parsing, and state_id and city_id have their own
     * setters further down. Updating a name does not update its id, or the reverse.
     */
    public void setState(String state) {
        this.state = state;
    }

    String state;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    String city;

    String state_id;

    String city_id;

    String gender;

    String team_name;

    String dob;

    String fb_id;

    String google_id;

    String pan_number;

    String profile_image_name;

    String address;

    String pin_code;

    /**
     * Wallet amounts stay in the form the server sent them; a null or non-numeric value fails only
     * when a caller parses it, not here.
     */
    String total_amount;

    String deposit_amount;

    String bonus_amount;

    String winning_amount;

    /**
     * Verification states are Strings, not booleans. Only pan_verified, bank_verified and
     * aadhar_verified have setters; kyc_verified and otp_verified can only be read.
     */
    String pan_verified;

    String otp_verified;

    String kyc_verified;

    String bank_verified;

    String referral_count;

    String total_referral_amt;

    String bank_account_number;

    String bank_ifsc_code;

    String user_status;

    String register_referral_count;

    String users_referral_count;

    /**
     * user_image is a boxed Boolean, so it is null when the key is missing, and unboxing it into a
     * boolean then throws NullPointerException.
     */
    Boolean user_image;

    String user_img_change;

    @SerializedName("user_status")
    public String getUser_status() {
        return user_status;
    }

    String app_rating;

    @SerializedName("bank_account_number")
    public String getBank_account_number() {
        return bank_account_number;
    }

    @SerializedName("bank_ifsc_code")
    public String getBank_ifsc_code() {
        return bank_ifsc_code;
    }

    String followers_count;

    String following_count;

    String user_likes_count;

    String follow_id;

    String register_date;

    String about_me;

    /**
     * Levels, points, ranks and win counts are also strings, so sorting or arithmetic needs
     * parsing first.
     */
    String xp_points;

    String xp_level;

    String mp_level;

    String total_rank;

    String total_leagues_won;

    String total_cash_won;

    String match_played_count;

    String total_mp_points;

    String matcha_won_count;

    String wt_achieve_count;

    String user_notification_count;

    String message;

    String notification_status;

    String notification_status_1;

    @SerializedName("aadhar_verified")
    public String getAadhar_verified() {
        return aadhar_verified;
    }

    public void setAadhar_verified(String aadhar_verified) {
        this.aadhar_verified = aadhar_verified;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("bank_verified")
    public String getBank_verified() {
        return bank_verified;
    }

    @SerializedName("notification_status_1")
    public String getNotification_status_1() {
        return notification_status_1;
    }

    @SerializedName("notification_status")
    public String getNotification_status() {
        return notification_status;
    }

    @SerializedName("user_notification_count")
    public String getUser_notification_count() {
        return user_notification_count;
    }

    @SerializedName("user_image")
    public Boolean getUser_image() {
        return user_image;
    }

    @SerializedName("user_img_change")
    public String getUser_img_change() {
        return user_img_change;
    }

    @SerializedName("follow_id")
    public String getFollow_id() {
        return follow_id;
    }

    @SerializedName("register_date")
    public String getRegister_date() {
        return register_date;
    }

    @SerializedName("followers_count")
    public String getFollowers_count() {
        return followers_count;
    }

    @SerializedName("following_count")
    public String getFollowing_count() {
        return following_count;
    }

    @SerializedName("user_likes_count")
    public String getUser_likes_count() {
        return user_likes_count;
    }

    @SerializedName("about_me")
    public String getAbout_me() {
        return about_me;
    }

    @SerializedName("xp_points")
    public String getXp_points() {
        return xp_points;
    }

    @SerializedName("xp_level")
    public String getXp_level() {
        return xp_level;
    }

    @SerializedName("mp_level")
    public String getMp_level() {
        return mp_level;
    }

    @SerializedName("total_rank")
    public String getTotal_rank() {
        return total_rank;
    }

    @SerializedName("total_leagues_won")
    public String getTotal_leagues_won() {
        return total_leagues_won;
    }

    @SerializedName("total_cash_won")
    public String getTotal_cash_won() {
        return total_cash_won;
    }

    @SerializedName("match_played_count")
    public String getMatch_played_count() {
        return match_played_count;
    }

    @SerializedName("total_mp_points")
    public String getTotal_mp_points() {
        return total_mp_points;
    }

    @SerializedName("matcha_won_count")
    public String getMatcha_won_count() {
        return matcha_won_count;
    }

    @SerializedName("wt_achieve_count")
    public String getWt_achieve_count() {
        return wt_achieve_count;
    }

    @SerializedName("referral_count")
    public String getReferral_count() {
        return referral_count;
    }

    @SerializedName("total_referral_amt")
    public String getTotal_referral_amt() {
        return total_referral_amt;
    }

    @SerializedName("register_referral_count")
    public String getRegister_referral_count() {
        return register_referral_count;
    }

    @SerializedName("users_referral_count")
    public String getUsers_referral_count() {
        return users_referral_count;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }

    @SerializedName("full_name")
    public String getFull_name() {
        return full_name;
    }

    @SerializedName("referral_code")
    public String getReferral_code() {
        return referral_code;
    }

    @SerializedName("password")
    public String getPassword() {
        return password;
    }

    @SerializedName("email")
    public String getEmail() {
        return email;
    }

    @SerializedName("mobile_no")
    public String getMobile_no() {
        return mobile_no;
    }

    @SerializedName("referred_by")
    public String getReferred_by() {
        return referred_by;
    }

    @SerializedName("country_id")
    public String getCountry_id() {
        return country_id;
    }

    @SerializedName("bannerRotationTimer")
    public String getBannerRotationTimer() {
        return bannerRotationTimer;
    }

    /**
     * bannerRotationTimer is a String, so any interval must be parsed from it before use.
     */
    String bannerRotationTimer;

    /**
     * potCouponData starts null and stays null when the key is absent, so callers must check it
     * before iterating.
     */
    @SerializedName("potCouponData")
    @Expose
    private List<PotCouponData> potCouponData = null;

    public List<PotCouponData> getPotCouponData() {
        return potCouponData;
    }

    public boolean isBridgescreenEnable() {
        return bridgescreenEnable;
    }

    public boolean isUsbDebugEnable() {
        return usbDebugEnable;
    }

    public void setPotCouponData(List<PotCouponData> potCouponData) {
        this.potCouponData = potCouponData;
    }

    @SerializedName("country")
    public String getCountry() {
        return country;
    }

    @SerializedName("state_id")
    public String getState_id() {
        return state_id;
    }

    @SerializedName("city_id")
    public String getCity_id() {
        return city_id;
    }

    @SerializedName("gender")
    public String getGender() {
        return gender;
    }

    @SerializedName("team_name")
    public String getTeam_name() {
        return team_name;
    }

    @SerializedName("dob")
    public String getDob() {
        return dob;
    }

    @SerializedName("fb_id")
    public String getFb_id() {
        return fb_id;
    }

    @SerializedName("google_id")
    public String getGoogle_id() {
        return google_id;
    }

    @SerializedName("pan_number")
    public String getPan_number() {
        return pan_number;
    }

    @SerializedName("profile_image_name")
    public String getProfile_image_name() {
        return profile_image_name;
    }

    @SerializedName("address")
    public String getAddress() {
        return address;
    }

    @SerializedName("pin_code")
    public String getPin_code() {
        return pin_code;
    }

    @SerializedName("total_amount")
    public String getTotal_amount() {
        return total_amount;
    }

    @SerializedName("deposit_amount")
    public String getDeposit_amount() {
        return deposit_amount;
    }

    @SerializedName("bonus_amount")
    public String getBonus_amount() {
        return bonus_amount;
    }

    @SerializedName("winnning_amount")
    public String getWinning_amount() {
        return winning_amount;
    }

    @SerializedName("pan_verified")
    public String getPan_verified() {
        return pan_verified;
    }

    public String getKyc_verified() {
        return kyc_verified;
    }

    @SerializedName("otp_verified")
    public String getOtp_verified() {
        return otp_verified;
    }

    @SerializedName("app_rating")
    public String getApp_rating() {
        return app_rating;
    }

    /**
     * stats_new and stats hold separate row types of the same shape. Each list is null when its
     * key is absent, and each must be sorted with the comparators nested in its own row class.
     */
    ArrayList<StatsNew> stats_new;

    ArrayList<Stats> stats;

    @SerializedName("stats_new")
    public ArrayList<StatsNew> getStats_new() {
        return stats_new;
    }

    @SerializedName("stats")
    public ArrayList<Stats> getStats() {
        return stats;
    }

    @SerializedName("aadhar_number")
    public String getAadhar_number() {
        return aadhar_number;
    }


    /**
     * The profile setters from here down change only this in-memory object. Any copy already
     * serialized or passed elsewhere keeps its old values.
     */
    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPan_verified(String pan_verified) {
        this.pan_verified = pan_verified;
    }

    public void setBank_verified(String bank_verified) {
        this.bank_verified = bank_verified;
    }
    /**
     * state_update_by has both a getter and a setter, so a value read from the reply can be
     * overwritten later, like state and city.
     */
    String state_update_by;

    @SerializedName("state_update_by")
    public String getState_update_by() {
        return state_update_by;
    }

    public void setState_update_by(String state_update_by) {
        this.state_update_by = state_update_by;
    }
}
