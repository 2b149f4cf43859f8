/*
 * Holds one user record from the OTP verification reply. Gson fills it by reflection, using the
 * JSON key named in each field's annotation. Every field is a String except first_pot_joined,
 * which is a primitive boolean, and isNewUser, which is an Object. The getters and setters only
 * read and write the fields. toString prints a subset of the fields under their JSON key names.
 */
package com.calvitor.www.retrofit.verifyOTP;

import com.google.gson.annotations.SerializedName;

public class UserDataItem{

	/**
	 * Amount fields are Strings, so Gson accepts either a JSON string or a JSON number here. A
	 * number such as 150.5 arrives as the text "150.5", and a JSON true arrives as "true", so
	 * callers must parse the value before doing arithmetic.
	 */
	@SerializedName("bonus_amount")
	private String bonusAmount;

	@SerializedName("country_id")
	private String countryId;

	@SerializedName("deposit_amount")
	private String depositAmount;

	@SerializedName("dob")
	private String dob;

	@SerializedName("email")
	private String email;

	/**
	 * This is a primitive boolean, so when the key is missing or its value is JSON null the field
	 * stays false. isFirst_pot_joined therefore cannot tell an absent flag from a false one.
	 */
	@SerializedName("first_pot_joined")
	private boolean first_pot_joined;

	@SerializedName("full_name")
	private String fullName;

	/**
	 * Typed as Object, so with default Gson settings the runtime type follows the JSON. A string
	 * stays a String, true becomes Boolean.TRUE, and a number becomes a Double, so 1 is held as
	 * 1.0 and prints as '1.0' in toString. Callers must check the type before casting.
	 */
	@SerializedName("isNewUser")
	private Object isNewUser;

	@SerializedName("mobile_no")
	private String mobileNo;

	@SerializedName("otp_verified")
	private String otpVerified;

	@SerializedName("referral_code")
	private String referralCode;

	@SerializedName("series_amount")
	private String series_amount;

	@SerializedName("series_specific_bonus")
	private String series_specific_bonus;

	@SerializedName("state_id")
	private String stateId;

	@SerializedName("total_amount")
	private String totalAmount;

	@SerializedName("total_cash_won")
	private String totalCashWon;

	@SerializedName("total_leagues_won")
	private String totalLeaguesWon;

	@SerializedName("total_rank")
	private String totalRank;

	@SerializedName("total_referral_amt")
	private String totalReferralAmt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("user_image")
	private String userImage;

	@SerializedName("user_img_change")
	private String userImgChange;

	@SerializedName("user_status")
	private String user_status;

	@SerializedName("winning_amount")
	private String winningAmount;

	@SerializedName("xp_level")
	private String xpLevel;

	@SerializedName("xp_points")
	private String xpPoints;

	/**
	 * Each getter returns the stored reference as is. A String field whose key was absent returns
	 * null, so callers need a null check before parsing or displaying the value.
	 */
	public String getBonusAmount(){
		return bonusAmount;
	}

	public String getCountryId(){
		return countryId;
	}

	public String getDepositAmount(){
		return depositAmount;
	}

	public String getDob(){
		return dob;
	}

	public String getEmail(){
		return email;
	}

	public String getFullName(){
		return fullName;
	}

	public Object getIsNewUser(){
		return isNewUser;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public String getOtpVerified(){
		return otpVerified;
	}

	public String getReferralCode(){
		return referralCode;
	}

	public String getSeries_amount(){
		return series_amount;
	}

	public String getSeries_specific_bonus(){
		return series_specific_bonus;
	}

	public String getStateId(){
		return stateId;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public String getTotalCashWon(){
		return totalCashWon;
	}

	public String getTotalLeaguesWon(){
		return totalLeaguesWon;
	}

	public String getTotalRank(){
		return totalRank;
	}

	public String getTotalReferralAmt(){
		return totalReferralAmt;
	}

	public String getUserId(){
		return userId;
	}

	public String getUserImage(){
		return userImage;
	}

	public String getUserImgChange(){
		return userImgChange;
	}

	public String getUser_status() {
		return user_status;
	}

	public String getWinningAmount(){
		return winningAmount;
	}

	public String getXpLevel(){
		return xpLevel;
	}

	public String getXpPoints(){
		return xpPoints;
	}

	public boolean isFirst_pot_joined() {
		return first_pot_joined;
	}

	/**
	 * Setters overwrite the field with no validation or conversion. A value set here shows in
	 * later getter calls and in toString exactly as given.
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

	public void setFirst_pot_joined(boolean first_pot_joined) {
		this.first_pot_joined = first_pot_joined;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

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

	public void setXpPoints(String xpPoints) {
		this.xpPoints = xpPoints;
	}

	@Override
 	public String toString(){
		// Labels each value with its JSON key rather than the Java field name, in an order that
		// differs from the declarations. It leaves out first_pot_joined, series_amount,
		// series_specific_bonus and user_status. A null value prints as the text null inside the
		// quotes, e.g. email = 'null'.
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
