/*
 * One user's account record inside a social login reply's user_data list, filled by Gson from the
 * key named in each @SerializedName. Every field except first_pot_joined is a String, so money
 * totals, ids, ranks, XP values and the birth date come through as text, and callers must parse
 * them before doing arithmetic or comparisons. The getters and setters read and write the fields
 * directly, with no checks or conversions. toString prints all 26 fields under their JSON key
 * names.
 */
package com.calvitor.www.retrofit.socialLoginV2;

import com.google.gson.annotations.SerializedName;

public class UserDataItem{

	@SerializedName("mobile_no")
	private String mobileNo;

	/**
	 * Held as text rather than a boolean, so any test on it compares strings. A missing key gives
	 * null, which a call such as equals on this value would not survive.
	 */
	@SerializedName("otp_verified")
	private String otpVerified;

	@SerializedName("user_img_change")
	private String userImgChange;

	/**
	 * Amount fields like this one, winning_amount, deposit_amount, bonus_amount, total_amount and
	 * total_referral_amt are stored as text. A JSON number 150.5 arrives as "150.5", so joining
	 * two of them with + gives "150.520" for "150.5" and "20" instead of a sum. Parse each value
	 * first, and allow for null when the key is absent.
	 */
	@SerializedName("series_amount")
	private String seriesAmount;

	@SerializedName("state_id")
	private String stateId;

	@SerializedName("winning_amount")
	private String winningAmount;

	@SerializedName("email")
	private String email;

	@SerializedName("user_status")
	private String userStatus;

	@SerializedName("deposit_amount")
	private String depositAmount;

	@SerializedName("user_image")
	private String userImage;

	@SerializedName("bonus_amount")
	private String bonusAmount;

	@SerializedName("series_specific_bonus")
	private String seriesSpecificBonus;

	/**
	 * The only non-String field: a missing key or JSON null leaves it false, the same as an
	 * explicit false.
	 */
	@SerializedName("first_pot_joined")
	private boolean firstPotJoined;

	@SerializedName("team_name")
	private String teamName;

	@SerializedName("total_cash_won")
	private String totalCashWon;

	@SerializedName("total_leagues_won")
	private String totalLeaguesWon;

	@SerializedName("full_name")
	private String fullName;

	/**
	 * Held as text, so sorting by this value compares characters: "10" sorts before "9" unless the
	 * caller converts it to a number first.
	 */
	@SerializedName("total_rank")
	private String totalRank;

	/**
	 * Separate from SocialResponse's own user_id field; this class does not compare or sync the
	 * two.
	 */
	@SerializedName("user_id")
	private String userId;

	@SerializedName("total_amount")
	private String totalAmount;

	/**
	 * Kept as the server's raw text with no date parsing, so checking the format and converting it
	 * fall to the caller.
	 */
	@SerializedName("dob")
	private String dob;

	@SerializedName("referral_code")
	private String referralCode;

	@SerializedName("total_referral_amt")
	private String totalReferralAmt;

	@SerializedName("country_id")
	private String countryId;

	@SerializedName("xp_level")
	private String xpLevel;

	@SerializedName("xp_points")
	private String xpPoints;

	public String getMobileNo(){
		return mobileNo;
	}

	public String getOtpVerified(){
		return otpVerified;
	}

	public String getUserImgChange(){
		return userImgChange;
	}

	public String getSeriesAmount(){
		return seriesAmount;
	}

	public String getStateId(){
		return stateId;
	}

	public String getWinningAmount(){
		return winningAmount;
	}

	public String getEmail(){
		return email;
	}

	public String getUserStatus(){
		return userStatus;
	}

	public String getDepositAmount(){
		return depositAmount;
	}

	public String getUserImage(){
		return userImage;
	}

	public String getBonusAmount(){
		return bonusAmount;
	}

	public String getSeriesSpecificBonus(){
		return seriesSpecificBonus;
	}

	public boolean isFirstPotJoined(){
		return firstPotJoined;
	}

	public String getTeamName(){
		return teamName;
	}

	public String getTotalCashWon(){
		return totalCashWon;
	}

	public String getTotalLeaguesWon(){
		return totalLeaguesWon;
	}

	public String getFullName(){
		return fullName;
	}

	public String getTotalRank(){
		return totalRank;
	}

	public String getUserId(){
		return userId;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public String getDob(){
		return dob;
	}

	public String getReferralCode(){
		return referralCode;
	}

	public String getTotalReferralAmt(){
		return totalReferralAmt;
	}

	public String getCountryId(){
		return countryId;
	}

	public String getXpLevel(){
		return xpLevel;
	}

	public String getXpPoints(){
		return xpPoints;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setOtpVerified(String otpVerified) {
		this.otpVerified = otpVerified;
	}

	public void setUserImgChange(String userImgChange) {
		this.userImgChange = userImgChange;
	}

	public void setSeriesAmount(String seriesAmount) {
		this.seriesAmount = seriesAmount;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public void setWinningAmount(String winningAmount) {
		this.winningAmount = winningAmount;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setUserImage(String userImage) {
		this.userImage = userImage;
	}

	public void setBonusAmount(String bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public void setSeriesSpecificBonus(String seriesSpecificBonus) {
		this.seriesSpecificBonus = seriesSpecificBonus;
	}

	public void setFirstPotJoined(boolean firstPotJoined) {
		this.firstPotJoined = firstPotJoined;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setTotalCashWon(String totalCashWon) {
		this.totalCashWon = totalCashWon;
	}

	public void setTotalLeaguesWon(String totalLeaguesWon) {
		this.totalLeaguesWon = totalLeaguesWon;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setTotalRank(String totalRank) {
		this.totalRank = totalRank;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}

	public void setTotalReferralAmt(String totalReferralAmt) {
		this.totalReferralAmt = totalReferralAmt;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public void setXpLevel(String xpLevel) {
		this.xpLevel = xpLevel;
	}

	public void setXpPoints(String xpPoints) {
		this.xpPoints = xpPoints;
	}

	/**
	 * The print order differs from the field order: xp_level comes before total_referral_amt, and
	 * country_id is last. Every value is quoted, and an unset field prints as 'null', e.g. dob =
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"UserDataItem{" + 
			"mobile_no = '" + mobileNo + '\'' + 
			",otp_verified = '" + otpVerified + '\'' + 
			",user_img_change = '" + userImgChange + '\'' + 
			",series_amount = '" + seriesAmount + '\'' + 
			",state_id = '" + stateId + '\'' + 
			",winning_amount = '" + winningAmount + '\'' + 
			",email = '" + email + '\'' + 
			",user_status = '" + userStatus + '\'' + 
			",deposit_amount = '" + depositAmount + '\'' + 
			",user_image = '" + userImage + '\'' + 
			",bonus_amount = '" + bonusAmount + '\'' + 
			",series_specific_bonus = '" + seriesSpecificBonus + '\'' + 
			",first_pot_joined = '" + firstPotJoined + '\'' + 
			",team_name = '" + teamName + '\'' + 
			",total_cash_won = '" + totalCashWon + '\'' + 
			",total_leagues_won = '" + totalLeaguesWon + '\'' + 
			",full_name = '" + fullName + '\'' + 
			",total_rank = '" + totalRank + '\'' + 
			",user_id = '" + userId + '\'' + 
			",total_amount = '" + totalAmount + '\'' + 
			",dob = '" + dob + '\'' + 
			",referral_code = '" + referralCode + '\'' + 
			",xp_level = '" + xpLevel + '\'' + 
			",total_referral_amt = '" + totalReferralAmt + '\'' + 
			",xp_points = '" + xpPoints + '\'' + 
			",country_id = '" + countryId + '\'' + 
			"}";
		}
}
