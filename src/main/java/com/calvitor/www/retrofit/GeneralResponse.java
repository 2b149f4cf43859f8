/*
 * Holds one server reply as a flat, Serializable object. It covers account details (ids, email,
 * mobile number, OTP), wallet amounts stored as strings, error and status values, and many boolean
 * or int switches. When Gson fills it, each JSON key binds to the field of the same name, because
 * every field-level @SerializedName here repeats the field's own name; renaming a field therefore
 * changes the key it reads. Getters read those fields back, the String constructor fills errorMsg,
 * and a set of setters overwrite chosen values after creation. Nothing in the class checks or
 * converts a value.
 */
package com.calvitor.www.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every non-null field with the object,
 * so any field type added here must be serializable too, or writing the object throws
 * NotSerializableException.
 */
public class GeneralResponse implements Serializable {
    String activation_link;
    String otp_verified;
    String email;
    String display_email;
    String mobile_no;
    /**
     * Starts as an empty string rather than null whenever a constructor runs; the other fields
     * initialised to "" below follow the same rule.
     */
    String user_id = "";
    String user_team_id;
    String pot_id ;
    String joined_id ;
    String squad_id ;
    String path ;
    String message ;



    String msg;
    /**
     * Money values (balance, winning, bonus, deposit, total) are strings, so arithmetic needs
     * parsing first; Double.parseDouble("12.50") gives 12.5, while a null or non-numeric value
     * throws.
     */
    String balance;

    String winning_amount;
    String bonus_amount;
    String deposit_amount;
    String register_date = "";
    boolean is_youtuber=false;
    String otp="";
    String error_type;
    String error_code;
    /**
     * false is also the Java default for a boolean, so a reply that never sets success reads as a
     * failure.
     */
    boolean success = false;
    String datetime;
    /**
     * The only field the String constructor assigns; its value is whatever message the caller
     * passed in.
     */
    String errorMsg = "";

    String bannedStates="";

    @Expose @SerializedName("usbDebugEnable")
    boolean usbDebugEnable;
    /**
     * Has no initializer, so it stays null until set, and getCleavertab_disabled_events can return
     * null.
     */
    ArrayList<String> cleavertab_disabled_events;
    String profile_image_name;

    /**
     * Boxed Boolean, unlike most flags here, so it can hold null as a third state; unboxing a null
     * into a boolean throws NullPointerException.
     */
    Boolean user_image;
    Boolean underMaintenance;
    /**
     * Starts as an empty list, so getArrayList returns a list of size 0 rather than null when
     * nothing replaces it.
     */
    ArrayList<String> whatsNewData=new ArrayList<>();




    /**
     * Numeric values kept as strings default to "0", so Integer.parseInt(max_users) gives 0 before
     * any other value is stored.
     */
    String max_users="0";
    String base_amount = "0";

    /**
     * Block values are ints, not booleans; their getters return the raw number and leave its
     * meaning to the caller.
     */
    int is_email_block;
    int no_of_users=0;
    String series_amount = "";
    String version_name;
    int is_kyc_block;
    int is_withdraw_block;
    String order_id="";
    String total_amount;
    /**
     * Integer rather than int, so null means no version was stored; comparing it with an int
     * auto-unboxes and throws NullPointerException on null.
     */
    Integer version_code;
    Integer rummy_version_code;
    String transactionId;
    boolean follow;
    boolean is_new_user;

    /**
     * 0 when not set; the value is returned exactly as stored, with no unit or range check.
     */
    int bannerRotationTimer = 0;

    boolean managerPointsEnabled;


    /**
     * The bonus texts start as empty strings, while seriesSpecificBonusEnable has no initializer
     * and so starts false.
     */
    String seriesSpecificBonusHeading = "";
    String seriesSpecificBonusInfo = "";

    String seriesSpecificBonusSubHeading="";

    boolean seriesSpecificBonusEnable;


    @Expose @SerializedName("bridgescreenEnable")
    boolean bridgescreenEnable;

    @SerializedName("enterUpiIdEnable")
    boolean enterUpiIdEnable;

    String cacheClearDate;

    String series_specific_bonus = "";

    boolean carWeeklyLB;
    boolean carMonthlyLB;

    boolean enableReferralOnPublicPot;
    boolean enableReferralOnSpecialPot;
    String publicPotJoinText;
    String specialPotJoinText;

    @Expose @SerializedName("isFacebookLoginEnable")
    boolean isFacebookLoginEnable;

    boolean isFantasyLeaderboardActive;

    boolean isGameLeaderboardActive;

    boolean monthlyLB;

    boolean weeklyLB;

    boolean walkthrough_login;

    boolean walkthrough_register;

    boolean oxCamsEnable;

    boolean deviceCheckAndroid;

    boolean quizEnabled;
    /**
     * The only flag in the class that starts as true, so isQuizHistoryEnable returns true unless a
     * later value replaces it.
     */
    boolean quizHistoryEnable=true;

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * object; it returns null when no array was set.
     */
    @SerializedName("getGameModesBeta")
    public int[] getGameModesBeta() {
        return gameModesBeta;
    }

    /**
     * Same rule as above: the live gameModesVisible array, or null.
     */
    @SerializedName("gameModesVisible")
    public int[] getGameModesVisible() {
        return gameModesVisible;
    }

    /**
     * Both arrays are declared on one line and both start as null.
     */
    int[] gameModesVisible,gameModesBeta;

    @Expose @SerializedName("isRazorpaySdkEnable")
    boolean isRazorpaySdkEnable;

    @Expose @SerializedName("isPaytmWithdrawEnable")
    boolean isPaytmWithdrawEnable;

    boolean isPaytmSdkEnable;

    boolean isRummyTournamentEnabled;

    @Expose @SerializedName("isAmazonWithdrawEnable")
    boolean isAmazonWithdrawEnable;

    /**
     * Explicitly null, so getWithdrawText returns null rather than an empty list until a list is
     * set.
     */
    @Expose @SerializedName("withdrawText")
    private List<WithdrawText> withdrawText = null;

    @SerializedName("follow")
    public boolean isFollow(){
        return follow;
    }

    @SerializedName("is_new_user")
    public boolean isIs_new_user() {
        return is_new_user;
    }

    @SerializedName("cleavertab_disabled_events")
    public ArrayList<String> getCleavertab_disabled_events() {
        return cleavertab_disabled_events;
    }



    boolean weeklyTaskEnabled;

    @SerializedName("weeklyTaskEnabled")
    public boolean isWeeklyTaskEnabled() {
        return weeklyTaskEnabled;
    }

    @SerializedName("quizEnabled")
    public boolean isQuizEnabled() {
        return quizEnabled;
    }

    /**
     * Returns quizHistoryEnable, whose own default is true, independent of the value of
     * quizEnabled.
     */
    @SerializedName("quizEnabled")
    public boolean isQuizHistoryEnable() {
        return quizHistoryEnable;
    }

    @SerializedName("deviceCheckAndroid")
    public boolean isDeviceCheckAndroid() {
        return deviceCheckAndroid;
    }

    public void setRummy_version_code(Integer rummy_version_code) {
        this.rummy_version_code = rummy_version_code;
    }

    /**
     * The class's only constructor, so any code creating an instance must pass an error message.
     * Java runs every field initializer before this body, which gives user_id, status,
     * whatsNewData and the rest their starting values.
     */
    public GeneralResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @SerializedName("activation_link")
    public String getActivation_link() {
        return activation_link;
    }

    /**
     * Returns the live whatsNewData list, so adding to or clearing the returned list changes this
     * object.
     */
    @SerializedName("whatsNewData")
    public ArrayList<String> getArrayList() {
        return whatsNewData;
    }

    @SerializedName("balance")
    public String getBalance() {
        return balance;
    }
    @SerializedName("bannedStates")
    public String getBannedStates() {
        return bannedStates;
    }
    @SerializedName("bannerRotationTimer")
    public int getBannerRotationTimer() {
        return bannerRotationTimer;
    }

    @SerializedName("base_amount")
    public String getBase_amount() {
        return base_amount;
    }

    @SerializedName("bonus_amount")
    public String getBonus_amount() {
        return bonus_amount;
    }
    @SerializedName("cacheClearDate")
    public String getCacheClearDate() {
        return cacheClearDate;
    }

    public String getSeriesSpecificBonusSubHeading() {
        return seriesSpecificBonusSubHeading;
    }
    /**
     * May return null as well as true or false; writing if (response.getCompulsoryUpdate()) throws
     * NullPointerException in the null case.
     */
    @SerializedName("isCompulsoryUpdate")
    public Boolean getCompulsoryUpdate() {
        return isCompulsoryUpdate;
    }



    Boolean isCompulsoryUpdate;

    @SerializedName("datetime")
    public String getDatetime() {
        return datetime;
    }

    @SerializedName("deposit_amount")
    public String getDeposit_amount() {
        return deposit_amount;
    }

    @SerializedName("display_email")
    public String getDisplay_email() {
        return display_email;
    }

    @SerializedName("email")
    public String getEmail() {
        return email;
    }

    @SerializedName("error_code")
    public String getError_code() {
        return error_code;
    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    /**
     * Returns "" when a constructor ran and nothing replaced the value.
     */
    @SerializedName("ip")
    public String getIp() {
        return ip;
    }

    String ip = "";


    public int getIs_email_block() {
        return is_email_block;
    }

    @SerializedName("is_kyc_block")
    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    @SerializedName("is_withdraw_block")
    public int getIs_withdraw_block() {
        return is_withdraw_block;
    }

    @SerializedName("is_youtuber")
    public boolean isIs_youtuber() {
        return is_youtuber;
    }

    @SerializedName("joined_id")
    public String getJoined_id() {
        return joined_id;
    }

    @SerializedName("max_users")
    public String getMax_users() {
        return max_users;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("mobile_no")
    public String getMobile_no() {
        return mobile_no;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    /**
     * Returns 0 until another value is stored, since the field starts at 0.
     */
    @SerializedName("no_of_users")
    public int getNo_of_users() {
        return no_of_users;
    }

    @SerializedName("series_amount")
    public String getSeries_amount() {
        return series_amount;
    }

    @SerializedName("series_specific_bonus")
    public String getSeries_specific_bonus() {
        return series_specific_bonus;
    }


    @SerializedName("onStartGameMode")
    public String getOnStartGameMode() {
        return onStartGameMode;
    }

    String onStartGameMode;

    @SerializedName("onStartQuizAfterGameMode")
    public boolean isOnStartQuizAfterGameMode() {
        return onStartQuizAfterGameMode;
    }

    boolean onStartQuizAfterGameMode;


    @SerializedName("order_id")
    public String getOrder_id() {
        return order_id;
    }

    @SerializedName("otp")
    public String getOtp() {
        return otp;
    }

    @SerializedName("otp_verified")
    public String getOtp_verified() {
        return otp_verified;
    }

    @SerializedName("path")
    public String getPath() {
        return path;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @SerializedName("squad_id")
    public String getSquad_id() {
        return squad_id;
    }

    @SerializedName("profile_image_name")
    public String getProfile_image_name() {
        return profile_image_name;
    }

    @SerializedName("register_date")
    public String getRegister_date() {
        return register_date;
    }



    @SerializedName("seriesSpecificBonusHeading")
    public String getSeriesSpecificBonusHeading() {
        return seriesSpecificBonusHeading;
    }

    @SerializedName("seriesSpecificBonusInfo")
    public String getSeriesSpecificBonusInfo() {
        return seriesSpecificBonusInfo;
    }

    /**
     * May return null; pairs with setRummy_version_code, which stores any Integer, including null.
     */
    public Integer getRummy_version_code() {
        return rummy_version_code;
    }

    /**
     * null until setTxn_date_time or a key named txn_date_time fills the field.
     */
    public String getTxn_date_time() {
        return txn_date_time;
    }

    String txn_date_time;


    @SerializedName("seriesSpecificBonusEnable")
    public boolean isSeriesSpecificBonusEnable() {
        return seriesSpecificBonusEnable;
    }

    public boolean isBridgescreenEnable() { return bridgescreenEnable;
    }

    public boolean isEnterUpiIdEnable() { return enterUpiIdEnable;
    }

    @SerializedName("carWeeklyLB")
    public boolean isCarWeeklyLB() {
        return carWeeklyLB;
    }

    @SerializedName("carMonthlyLB")
    public boolean isCarMonthlyLB() {
        return carMonthlyLB;
    }

    @SerializedName("enableReferralOnPublicPot")
    public boolean isEnableReferralOnPublicPot() {
        return enableReferralOnPublicPot;
    }

    @SerializedName("enableReferralOnSpecialPot")
    public boolean isEnableReferralOnSpecialPot() {
        return enableReferralOnSpecialPot;
    }


    @SerializedName("publicPotJoinText")
    public String getPublicPotJoinText() {
        return publicPotJoinText;
    }

    @SerializedName("specialPotJoinText")
    public String getSpecialPotJoinText() {
        return specialPotJoinText;
    }

    public boolean isFacebookLoginEnable() {
        return isFacebookLoginEnable;
    }

    public boolean isFantasyLeaderboardActive() {
        return isFantasyLeaderboardActive;
    }

    public boolean isGameLeaderboardActive() { return isGameLeaderboardActive; }

    @SerializedName("weeklyLB")
    public boolean isWeeklyLB() {
        return weeklyLB;
    }

    @SerializedName("monthlyLB")
    public boolean isMonthlyLB() {
        return monthlyLB;
    }

    @SerializedName("walkthrough_login")
    public boolean isWalkthrough_login() {
        return walkthrough_login;
    }

    @SerializedName("walkthrough_register")
    public boolean isWalkthrough_register() {
        return walkthrough_register;
    }

    @SerializedName("oxCamsEnable")
    public boolean isOxCamsEnable() {
        return oxCamsEnable;
    }


    public boolean isRazorpaySdkEnable() {
        return isRazorpaySdkEnable;
    }

    public boolean isPaytmWithdrawEnable() {
        return isPaytmWithdrawEnable;
    }

    @SerializedName("deviceCheckAndroid")
    public boolean isPaytmSdkEnable() {
        return isPaytmSdkEnable;
    }


    public boolean isRummyTournamentEnabled() {
        return isRummyTournamentEnabled;
    }



    public void setTxn_date_time(String txnDateTime) {
        this.txn_date_time=txnDateTime;
    }

    @SerializedName("managerPointsEnabled")
    public boolean isManagerPointsEnabled() {
        return managerPointsEnabled;
    }

    @SerializedName("seamless_active")
    public boolean isSeamless_active() {
        return seamless_active;
    }

    boolean seamless_active;

    boolean sendOcrErrorRequest;

    @SerializedName("sendOcrErrorRequest")
    public boolean isSendOcrErrorRequest() {
        return sendOcrErrorRequest;
    }

    boolean isGetAllPotsNewMethodApply;

    public boolean isGetAllPotsNewMethodApply() {
        return isGetAllPotsNewMethodApply;
    }

    public boolean isUsbDebugEnable() {
        return usbDebugEnable;
    }

    @SerializedName("underMaintenance")
    public Boolean getUnderMaintenance() {
        return underMaintenance;
    }

    boolean isForceFullyGameUpdate;

    public boolean isForceFullyGameUpdate() {
        return isForceFullyGameUpdate;
    }





    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }
    @SerializedName("user_team_id")
    public String getUser_team_id() {
        return user_team_id;
    }


    /**
     * Returns "" rather than null when no status was stored.
     */
    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    String status = "";

    /**
     * Returns -1 until a value replaces the default, which lets callers tell an unset code apart
     * from a stored 0.
     */
    @SerializedName("status_code")
    public int getStatus_code() {
        return status_code;
    }

    int status_code=-1;

    @SerializedName("total_amount")
    public String getTotal_amount() {
        return total_amount;
    }

    @SerializedName("version_code")
    public Integer getVersion_code() {
        return version_code;
    }

    @SerializedName("version_name")
    public String getVersion_name() {
        return version_name;
    }

    @SerializedName("winning_amount")
    public String getWinning_amount() {
        return winning_amount;
    }

    @SerializedName("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    String claim_redeem_code;


    @SerializedName("claim_redeem_code")
    public String getClaim_redeem_code() {
        return claim_redeem_code;
    }

    @SerializedName("user_image")
    public Boolean getUser_image() {
        return user_image;
    }

    /**
     * Returns false unless a true value was stored, matching the field's default.
     */
    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }




    /**
     * The setters below each overwrite one field with no check; outside this package they are the
     * only way to change these values after creation.
     */
    public void setIs_email_block(int is_email) {
        this.is_email_block = is_email;
    }
    @SerializedName("is_withdraw_block")
    public void setIs_withdraw_block(int withdrawBlockPermission){
        this.is_withdraw_block = withdrawBlockPermission;
    }

    public void setBannedStates(String bannedStates) {
        this.bannedStates=bannedStates;
    }

    public void setUsbDebugEnable(boolean isUsbDebugEnable) {
        this.usbDebugEnable=isUsbDebugEnable;
    }

    public void setGetAllPotsNewMethodApply(boolean isApply) {
        this.isGetAllPotsNewMethodApply= isApply;
    }

    public void setForceFullyGameUpdate(boolean isUpdate) {
        this.isForceFullyGameUpdate=isUpdate;
    }

    public void setGameLeaderboardActive(boolean isGameLeaderboardActive) {
        this.isGameLeaderboardActive= isGameLeaderboardActive;
    }

    public void setFantasyLeaderboardActive(boolean isFantasyLeaderboardActive) {
        this.isFantasyLeaderboardActive= isFantasyLeaderboardActive;
    }

    public void setPaytmWithdrawEnable(boolean isPaytmWithdrawEnable) {
        this.isPaytmWithdrawEnable=isPaytmWithdrawEnable;
    }

    public void setPaytmSdkEnable(boolean isPaytmSdkEnable) {
        this.isPaytmSdkEnable=isPaytmSdkEnable;
    }

    public void setRazorpaySdkEnable(boolean isRazorpaySdkEnable) {
        this.isRazorpaySdkEnable=isRazorpaySdkEnable;
    }

    public void setRummyTournamentEnabled(boolean isRummyTournamentEnabled) {
        this.isRummyTournamentEnabled=isRummyTournamentEnabled;
    }

    public void setFacebookLoginEnable(boolean isFacebookLoginEnable) {
        this.isFacebookLoginEnable=isFacebookLoginEnable;
    }

    public void setEnterUpiIdEnable(boolean isUPIEnable) {
        this.enterUpiIdEnable=isUPIEnable;

    }

    public void setBridgescreenEnable(boolean bridgescreenEnable) {
        this.bridgescreenEnable=bridgescreenEnable;
    }

    /**
     * Replaces message, the value getMessage returns; msg is a separate field and is left
     * untouched.
     */
    public void setMessage(String notice_message) {
        this.message=notice_message;
    }

    public void setAmazonWithdrawEnable(boolean isAmazonWithdrawEnable) {
        this.isAmazonWithdrawEnable=isAmazonWithdrawEnable;
    }

    public boolean isAmazonWithdrawEnable() {
        return isAmazonWithdrawEnable;
    }

    public List<WithdrawText> getWithdrawText() {
        return withdrawText;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getWithdrawText;
     * null is accepted.
     */
    public void setWithdrawText(List<WithdrawText> withdrawText) {
        this.withdrawText = withdrawText;
    }


}
