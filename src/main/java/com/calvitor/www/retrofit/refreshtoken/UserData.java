/*
 * One user profile record, as Gson reads it from the user_data array of a token refresh reply.
 * Every value except firstPotJoined is a string, including amounts, counts and ids. Any sum,
 * comparison or sort therefore needs parsing first, and a key missing from the JSON leaves its
 * field null. Getters return the stored value and setters overwrite it with no validation.
 */
package com.calvitor.www.retrofit.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData {

    /**
     * The money fields (deposit, series, bonus, cash won, total, referral and winning amounts)
     * keep the server's text as-is. Compared as strings, "10.50" sorts before "9.00" because '1'
     * precedes '9', so convert them with BigDecimal or similar before comparing or adding.
     */
    @SerializedName("deposit_amount")
    @Expose
    private String depositAmount;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("series_amount")
    @Expose
    private String seriesAmount;
    /**
     * firstPotJoined is the only Boolean field. Because it is boxed, it is null when
     * first_pot_joined is absent, and unboxing it directly would throw.
     */
    @SerializedName("first_pot_joined")
    @Expose
    private Boolean firstPotJoined;
    @SerializedName("bonus_amount")
    @Expose
    private String bonusAmount;
    @SerializedName("series_specific_bonus")
    @Expose
    private String seriesSpecificBonus;
    @SerializedName("total_cash_won")
    @Expose
    private String totalCashWon;
    @SerializedName("total_leagues_won")
    @Expose
    private String totalLeaguesWon;
    /**
     * otpVerified is text rather than a flag, and whatever token the server sends is kept
     * unchanged.
     */
    @SerializedName("otp_verified")
    @Expose
    private String otpVerified;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * totalRank, xpLevel and xpPoints are strings as well. Integer.parseInt throws
     * NumberFormatException on null, blank or non-digit text, so guard before parsing.
     */
    @SerializedName("total_rank")
    @Expose
    private String totalRank;
    /**
     * The id is a string, so compare it with equals rather than ==, which compares references.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    /**
     * The date of birth is plain text, and no date format is enforced or parsed here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("user_img_change")
    @Expose
    private String userImgChange;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("xp_level")
    @Expose
    private String xpLevel;
    @SerializedName("total_referral_amt")
    @Expose
    private String totalReferralAmt;
    /**
     * stateId and countryId are ids kept as strings. Compare them with equals, and expect null
     * when the key is missing.
     */
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("winning_amount")
    @Expose
    private String winningAmount;
    @SerializedName("team_name")
    @Expose
    private String teamName;
    @SerializedName("xp_points")
    @Expose
    private String xpPoints;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("user_status")
    @Expose
    private String userStatus;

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

    /**
     * This can return null as well as true or false, so callers should test with
     * Boolean.TRUE.equals before branching.
     */
    public Boolean getFirstPotJoined() {
        return firstPotJoined;
    }

    public String getFullName() {
        return fullName;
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

    public String getSeriesAmount() {
        return seriesAmount;
    }

    public String getSeriesSpecificBonus() {
        return seriesSpecificBonus;
    }

    public String getStateId() {
        return stateId;
    }

    public String getTeamName() {
        return teamName;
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

    public String getUserStatus() {
        return userStatus;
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
     * Setters assign the given reference directly, so null or unparsable text is stored without
     * complaint.
     */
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

    public void setFirstPotJoined(Boolean firstPotJoined) {
        this.firstPotJoined = firstPotJoined;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public void setSeriesAmount(String seriesAmount) {
        this.seriesAmount = seriesAmount;
    }

    public void setSeriesSpecificBonus(String seriesSpecificBonus) {
        this.seriesSpecificBonus = seriesSpecificBonus;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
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

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
    }

    public void setXpLevel(String xpLevel) {
        this.xpLevel = xpLevel;
    }

    public void setXpPoints(String xpPoints) {
        this.xpPoints = xpPoints;
    }
}
