/*
 * One user record from RegisterResponse's user_data list, filled by Gson from each @SerializedName
 * key. Most values are strings; isNewUser is an untyped Object and first_pot_joined a primitive
 * boolean, and both need care when read. Field names mix camel case and snake case, and each
 * accessor follows its field, so getTotalAmount sits beside getTeam_name. toString covers
 * deposit_amount through country_id only.
 */
package com.calvitor.www.retrofit.registerV2;

import com.google.gson.annotations.SerializedName;

public class UserDataItem {

    /**
     * The money fields (deposit, bonus, cash won, total, referral and winning amounts) are kept as
     * the server's text. As strings, "10.50" sorts before "9.00", so convert them with BigDecimal
     * or similar before comparing or adding.
     */
    @SerializedName("deposit_amount")
    private String depositAmount;

    @SerializedName("user_image")
    private String userImage;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("bonus_amount")
    private String bonusAmount;

    /**
     * Because this is declared as Object, Gson keeps whatever JSON type arrives. A JSON true
     * becomes Boolean and a string stays a String. A number becomes a Double, so a value of 1
     * comes back as 1.0 and getIsNewUser().equals(1) is false. Test with instanceof before
     * casting.
     */
    @SerializedName("isNewUser")
    private Object isNewUser;

    @SerializedName("total_cash_won")
    private String totalCashWon;

    @SerializedName("total_leagues_won")
    private String totalLeaguesWon;

    /**
     * otpVerified is a string, not a flag, and the server's value is kept unchanged.
     */
    @SerializedName("otp_verified")
    private String otpVerified;

    @SerializedName("full_name")
    private String fullName;

    /**
     * totalRank, xpLevel and xpPoints are strings. Integer.parseInt throws NumberFormatException
     * on null or non-digit text, so guard before converting.
     */
    @SerializedName("total_rank")
    private String totalRank;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("total_amount")
    private String totalAmount;

    /**
     * The date of birth is plain text, and no format is checked or parsed here.
     */
    @SerializedName("dob")
    private String dob;

    @SerializedName("user_img_change")
    private String userImgChange;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("xp_level")
    private String xpLevel;

    @SerializedName("total_referral_amt")
    private String totalReferralAmt;

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("winning_amount")
    private String winningAmount;

    @SerializedName("xp_points")
    private String xpPoints;

    @SerializedName("email")
    private String email;

    @SerializedName("country_id")
    private String countryId;


    /**
     * From here on the fields use snake_case names with matching accessors such as
     * getSeries_amount. These are also the fields that toString leaves out.
     */
    @SerializedName("team_name")
    private String team_name;

    @SerializedName("series_amount")
    private String series_amount;

    /**
     * first_pot_joined is a primitive boolean, so an absent first_pot_joined key and an explicit
     * false both read as false.
     */
    @SerializedName("first_pot_joined")
    private boolean first_pot_joined;

    @SerializedName("series_specific_bonus")
    private String series_specific_bonus;

    @SerializedName("user_status")
    private String user_status;

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * This returns the raw decoded value, which may be Boolean, String, Double or null, as
     * described at isNewUser.
     */
    public Object getIsNewUser() {
        return isNewUser;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOtpVerified() {
        return otpVerified;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getSeries_amount() {
        return series_amount;
    }

    public String getSeries_specific_bonus() {
        return series_specific_bonus;
    }

    public String getStateId() {
        return stateId;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCashWon() {
        return totalCashWon;
    }

    public String getTotalLeaguesWon() {
        return totalLeaguesWon;
    }

    public String getTotalRank() {
        return totalRank;
    }

    public String getTotalReferralAmt() {
        return totalReferralAmt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserImgChange() {
        return userImgChange;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getWinningAmount() {
        return winningAmount;
    }

    public String getXpLevel() {
        return xpLevel;
    }

    public String getXpPoints() {
        return xpPoints;
    }

    /**
     * The accessor name comes from the field name, so it reads isFirst_pot_joined rather than
     * isFirstPotJoined.
     */
    public boolean isFirst_pot_joined() {
        return first_pot_joined;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_pot_joined(boolean first_pot_joined) {
        this.first_pot_joined = first_pot_joined;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * This accepts any object, so code that reads isNewUser should still check the runtime type
     * whichever way it was set.
     */
    public void setIsNewUser(Object isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtpVerified(String otpVerified) {
        this.otpVerified = otpVerified;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSeries_amount(String series_amount) {
        this.series_amount = series_amount;
    }

    public void setSeries_specific_bonus(String series_specific_bonus) {
        this.series_specific_bonus = series_specific_bonus;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCashWon(String totalCashWon) {
        this.totalCashWon = totalCashWon;
    }

    public void setTotalLeaguesWon(String totalLeaguesWon) {
        this.totalLeaguesWon = totalLeaguesWon;
    }

    public void setTotalRank(String totalRank) {
        this.totalRank = totalRank;
    }

    public void setTotalReferralAmt(String totalReferralAmt) {
        this.totalReferralAmt = totalReferralAmt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserImgChange(String userImgChange) {
        this.userImgChange = userImgChange;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public void setXpLevel(String xpLevel) {
        this.xpLevel = xpLevel;
    }

    /**
     * Like every setter here, this stores the given value directly with no parsing or null check.
     */
    public void setXpPoints(String xpPoints) {
        this.xpPoints = xpPoints;
    }

    /**
     * Each value is printed in single quotes, and null shows as 'null'. isNewUser prints through
     * its own toString, so a JSON number 1 appears as '1.0'.
     */
    @Override
    public String toString() {
        return
                "UserDataItem{" +
                        "deposit_amount = '" + depositAmount + '\'' +
                        ",user_image = '" + userImage + '\'' +
                        ",mobile_no = '" + mobileNo + '\'' +
                        ",bonus_amount = '" + bonusAmount + '\'' +
                        ",isNewUser = '" + isNewUser + '\'' +
                        ",total_cash_won = '" + totalCashWon + '\'' +
                        ",total_leagues_won = '" + totalLeaguesWon + '\'' +
                        ",otp_verified = '" + otpVerified + '\'' +
                        ",full_name = '" + fullName + '\'' +
                        ",total_rank = '" + totalRank + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",total_amount = '" + totalAmount + '\'' +
                        ",dob = '" + dob + '\'' +
                        ",user_img_change = '" + userImgChange + '\'' +
                        ",referral_code = '" + referralCode + '\'' +
                        ",xp_level = '" + xpLevel + '\'' +
                        ",total_referral_amt = '" + totalReferralAmt + '\'' +
                        ",state_id = '" + stateId + '\'' +
                        ",winning_amount = '" + winningAmount + '\'' +
                        ",xp_points = '" + xpPoints + '\'' +
                        ",email = '" + email + '\'' +
                        ",country_id = '" + countryId + '\'' +
                        "}";
    }
}
