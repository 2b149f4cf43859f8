/*
 * Fetches the user's profile from the server and mirrors it into preferences through Common, using
 * a Retrofit callback enqueued by startCall. The request is sent only when the "skipped"
 * preference is "0"; otherwise startCall returns the call it was given without contacting the
 * server. A successful reply writes profile, balance, coupon and KYC fields, derives a status for
 * each KYC document, and hands the UserData to the listener. Error types "2" and "3" start a
 * logout instead. Two broadcasts tell other components about the refresh: a notification broadcast
 * before any preference is written, and a wallet broadcast after either branch.
 */
package com.calvitor.www.common.Calls;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.user.PotCouponData;
import com.calvitor.www.retrofit.user.UserDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallUserData extends ApiCalls {

    /**
     * Set only by the three-argument constructor and null otherwise; when present it is passed to
     * CallLogOut on a forced logout.
     */
    Fragment fragmentInstance;

    public void setOnTaskCompletionListener(OnTaskCompletionListener onTaskCompletionListener) {
        super.setOnTaskCompletionListener(onTaskCompletionListener);
    }

    /**
     * Creates the call with no fragment, so a forced logout uses the two-argument CallLogOut; the
     * listener must be set through setOnTaskCompletionListener to receive the result.
     */
    public CallUserData(AppCompatActivity context , boolean showProgress) {
        super(context,100, showProgress);
    }

    public CallUserData(AppCompatActivity context, boolean showProgress, Fragment fragment) {
        super(context,100, showProgress);
        this.fragmentInstance = fragment;
    }

    /**
     * The ppmId, token and key preferences are read when the call starts, so they must be saved
     * before startCall runs; the last two request arguments are fixed values.
     */
    @Override
    protected Call startCall(AppCompatActivity context, ApiInterface apiInterface, Call call) {
        if(showProgressBar){
            Common.get().showProgressDialog(context);
        }
        // Only the exact value "0" sends the request; any other value skips it, and the returned
        // call is the one passed in.
        String skipped = Common.get().getSharedPrefData("skipped");

        if(skipped.equals("0")) {
            call = apiInterface.getUserData(Common.get().getSharedPrefData("ppmId"),
                    Common.get().getSharedPrefData("token"),
                    Common.get().getSharedPrefData("key"), "2", "");
            call.enqueue(new Callback<UserDataResponse>() {
                @Override
                public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                    // Any exception thrown below is swallowed. Preferences written before the
                    // throw stay written, and the listener and wallet broadcast are skipped. A
                    // non-numeric app rating is enough to cause this.
                    try {
                        if(showProgressBar) {
                            Common.get().hideProgressDialog();
                        }
                        // body() is null for non-2xx responses, and then nothing below runs: no
                        // preferences, no listener call and no broadcast.
                        UserDataResponse userDataResponse = response.body();
                        if (userDataResponse != null) {
                            // A null list or null first element returns here, before the wallet
                            // broadcast. An empty list instead throws on get(0) and ends in the
                            // catch below, with the same visible result.
                            if(userDataResponse.getUser_data() == null || userDataResponse.getUser_data().get(0) == null){ //error
                                return;
                            }
                            if (userDataResponse.isSuccess()) {
                                // Sent before any preference below is written, and it carries no
                                // extras.
                                sendNotificationReciever(context);
                                Common.get().saveSharedPrefData("notification_count",userDataResponse.getNotification_count());
                                // Only the first entry of the user list is used.
                                UserData userData =(userDataResponse.getUser_data().get(0));
                                // The USB-debug flag comes from the top level of the response and
                                // is copied onto userData so that the listener sees it.
                                userData.setUsbDebugEnable(userDataResponse.isUsbDebugEnable());
                                Common.get().saveSharedPrefData("fullName",userData.getFull_name());
                                Common.get().saveSharedPrefData("userId", userData.getUser_id());
                                Common.get().saveSharedPrefData("team_name", userData.getTeam_name());
                                Common.get().saveSharedPrefData("profile_image_name", userData.getProfile_image_name());
                                Common.get().saveSharedPrefBooleanData("userImage", userData.getUser_image());
                                Common.get().saveSharedPrefData("depositAmount",userData.getDeposit_amount());
                                Common.get().saveSharedPrefData("bonusAmount",userData.getBonus_amount());
                                Common.get().saveSharedPrefData("seriesAmount",userData.getSeries_amount());
                                Common.get().saveSharedPrefData("email",userData.getEmail());
                                Common.get().saveSharedPrefData("state_id",userData.getState_id());
                                Common.get().saveSharedPrefData("state_name",userData.getState());
                                Common.get().saveSharedPrefData("mobileNo",userData.getMobile_no());
                                Common.get().saveSharedPrefData("isOtpVerified",userData.getOtp_verified());
                                Common.get().saveSharedPrefData("totalAmount",userData.getTotal_amount());
                                Common.get().saveSharedPrefData("totalCashWon",userData.getTotal_cash_won());
                                Common.get().saveSharedPrefData("totalLeaguesWon",userData.getTotal_leagues_won());
                                Common.get().saveSharedPrefData("totalRank",userData.getTotal_rank());
                                Common.get().saveSharedPrefData("totalReferralAmount",userData.getTotal_referral_amt());
                                Common.get().saveSharedPrefData("xp",userData.getXp_points());
                                Common.get().saveSharedPrefData("xpLevel",userData.getXp_level());
                                Common.get().saveSharedPrefBooleanData("userImage",userData.getUser_image());
                                Common.get().saveSharedPrefData("referalCode",userData.getReferral_code());
                                Common.get().saveSharedPrefData("referredBy",userData.getReferred_by());
                                Common.get().saveSharedPrefData("winnigamount",userData.getWinning_amount());
                                Common.get().saveSharedPrefData("rating",userData.getApp_rating());
                                Common.get().saveSharedPrefData("user_status",userData.getUser_status());
                                Common.get().saveSharedPrefData("bannerRotationTimer ", userData.getBannerRotationTimer());
                                Common.get().saveSharedPrefData("series_specific_bonus",userData.getSeries_specific_bonus());
                                Common.get().saveSharedPrefBooleanData("first_pot_joined", userData.isFirst_pot_joined());
                                Common.get().saveSharedPrefData("register_date",userData.getRegister_date());
                                Common.get().saveSharedPrefBooleanData( "is_login_block", userData.isIs_login_block());
                                Common.get().saveSharedPrefBooleanData("is_withdraw_block", userData.isIs_withdraw_block());
                                Common.get().saveSharedPrefBooleanData("is_kyc_block", userData.isIs_kyc_block());
                                Common.get().saveSharedPrefBooleanData("is_email_block", userData.isIs_email_block());
                                // Only the first coupon is stored. When the list is empty, just
                                // the availability flag is cleared; coupon_code,
                                // coupon_min_amount, coupon_amount and coupon_id keep any values
                                // an earlier response wrote.
                                if(userData.getPotCouponData().size()>0){
                                    Common.get().saveSharedPrefBooleanData("is_cooupon_available",true);
                                    Common.get().saveSharedPrefData("coupon_code",userData.getPotCouponData().get(0).getCode());
                                    Common.get().saveSharedPrefData("coupon_min_amount",userData.getPotCouponData().get(0).getMinAmount());
                                    Common.get().saveSharedPrefData("coupon_amount",userData.getPotCouponData().get(0).getDiscountAmount());
                                    Common.get().saveSharedPrefData("coupon_id",userData.getPotCouponData().get(0).getId());
                                }else{
                                    Common.get().saveSharedPrefBooleanData("is_cooupon_available",false);
                                }
                                // isRatingDone is only ever set to true here; a rating of 0 leaves
                                // an earlier true value in place.
                                if(Integer.parseInt(userData.getApp_rating())>0){
                                    Common.get().saveSharedPrefBooleanData("isRatingDone",true);//if already rating given
                                }
                                Common.get().saveSharedPrefData("message", userData.getMessage());
                                Common.get().saveSharedPrefData("dob", userData.getDob());
                                Common.get().saveSharedPrefData("kycVerified", userData.getKyc_verified());
                                // kycVerified is read back from the preference just written, so
                                // the comparisons below use the stored value.
                                String kycVerified =  Common.get().getSharedPrefData("kycVerified");
                                // The values "0" and "1" reset isKycCompleted to "0". Any other
                                // value, including "2", leaves it unchanged until the check after
                                // the statuses.
                                if(kycVerified.equals("0") || kycVerified.equals("1")) {
                                    Common.get().saveSharedPrefData("isKycCompleted", "0");
                                }
                                // Null and empty numbers both become "", which the status lines
                                // below treat as missing.
                                final String pan_number = (userData.getPan_number()!=null && !userData.getPan_number().equals(""))?userData.getPan_number():"";
                                final String bank_account_number = (userData.getBank_account_number()!=null &&  !userData.getBank_account_number().equals(""))?userData.getBank_account_number():"";
                                final String aadhaar_number = (userData.getAadhar_number()!=null && !userData.getAadhar_number().equals(""))?userData.getAadhar_number():"";
                                Common.get().saveSharedPrefData("PanNumber", pan_number);
                                Common.get().saveSharedPrefData("bankAccountNumber", bank_account_number);
                                Common.get().saveSharedPrefData("AadhaarNumber", aadhaar_number);
                                Common.get().saveSharedPrefData("ifscCode", userData.getBank_ifsc_code());
                                // Each status follows the same rule: kycVerified "2" gives "1";
                                // "1" gives "0" when the number is present and "2" when it is
                                // empty; anything else gives "4". For example, kycVerified "1"
                                // with a PAN but no bank account gives status_pan "0" and
                                // status_passbook "2".
                                String panStatus = kycVerified.equals("2")?"1":kycVerified.equals("1")?pan_number.equals("")?"2":"0":"4";
                                String passBookStatus = kycVerified.equals("2")?"1":kycVerified.equals("1")?bank_account_number.equals("")?"2":"0":"4";
                                String aadharStatus = kycVerified.equals("2")?"1":kycVerified.equals("1")?aadhaar_number.equals("")?"2":"0":"4";
                                Common.get().saveSharedPrefData("status_pan",panStatus);
                                Common.get().saveSharedPrefData("status_passbook",passBookStatus);
                                Common.get().saveSharedPrefData("status_aadhar",aadharStatus);
                                // All three statuses are "1" exactly when kycVerified is "2", so
                                // that value alone marks KYC as complete.
                                if(panStatus.equals("1") && passBookStatus.equals("1") && aadharStatus.equals("1")) {
                                    Common.get().saveSharedPrefData("isKycCompleted","1");
                                }
                                // The listener gets the UserData object rather than the whole
                                // response, and only in the success branch.
                                if (onTaskCompletionListener != null) {
                                    onTaskCompletionListener.onTaskCompleted(userData);
                                }
                            } else {
                                // Only error types "2" and "3" force a logout, passing the server
                                // message along. Other unsuccessful replies write nothing and fall
                                // through to the wallet broadcast.
                                if (userDataResponse.getError_type().equals("2") ||
                                        userDataResponse.getError_type().equals("3"))
                                {
                                    //call logout immediately
                                    if (fragmentInstance != null)
                                        new CallLogOut(context,userDataResponse.getMessage(),fragmentInstance);
                                    else new CallLogOut(context,userDataResponse.getMessage());
                                }
                            }
                            // Reached after both the success and the error branch, so the
                            // "success" extra is true even when the server reported failure.
                            Intent intent = new Intent();
                            intent.setAction("com.calvitor.intent.action.MY_WALLET_RESPONSE");
                            intent.putExtra("success", true);
                            context.sendBroadcast(intent);

                        }
                    }catch (Exception e){
                        if(Common.get().isDebugVersion){
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<UserDataResponse> call, Throwable t) {
                    // A transport failure writes no preferences, sends no broadcast and does not
                    // notify the listener.
                    if(Common.get().isDebugVersion) {
                        t.printStackTrace();
                    }
                    if(showProgressBar){
                        Common.get().hideProgressDialog();
                    }
                }
            });

        }
        return call;
    }

    /**
     * The broadcast carries only its action and no extras.
     */
    void sendNotificationReciever(AppCompatActivity context)
    {
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.NOTIFICATION_RESPONSE");
        context.sendBroadcast(intent);
    }

    void updateClevertapUserData(){
    }
}
