/*
 * Shows the user's notifications as a paged list, with two panels that expand on tap: pending
 * follow requests and the user's coupons. onCreate reads the stored credentials and binds the
 * views, then loads the first notification page and the request count. onResume refreshes the
 * offers and follow requests. Each async callback keeps its response in a field, and the panel
 * click handlers check those fields to decide whether to expand. The requests pass their
 * credentials in each call, and a count response or failed follow-request response with error code
 * "2" or "3" hands its message to CallLogOut.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.follow.FollowRequestData;
import com.calvitor.www.retrofit.follow.FollowRequestResponse;
import com.calvitor.www.retrofit.follow.FollowerRequest;
import com.calvitor.www.retrofit.follow.RequestCountResponse;
import com.calvitor.www.retrofit.notification.Notification;
import com.calvitor.www.retrofit.notification.NotificationResponse;
import com.calvitor.www.retrofit.user.OfferData;
import com.calvitor.www.retrofit.user.UserOfferResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNotification extends AppCompatActivity{
    ApiInterface apiClient,socialApiClient;
    private RecyclerView notificationsRecycler;
    AdapterNotification notificationAdapter;
    NotificationResponse notificationResponse;
    ImageView backImage;
    TextView messageText,showMoreText,offersText,requestErrorText,couponErrorText,requestCountText,approveRequestText;
    ColorStateList approveTextColors;
    Button closeButton;
    ProgressBar progressBar;
    /**
     * nextPage is the paging cursor sent to the server. It starts at "0" for the first page, is
     * replaced by the server's next_page after each successful load, and "-1" means there are no
     * more pages. The four credential strings are filled from shared preferences in onCreate
     * before any request is made.
     */
    String nextPage = "0",userId,ppmId,token,authKey;
    RelativeLayout requestLayout,offersLayout;
    LinearLayout requestCountLayout,countLayout;
    int spareCounter1 = 0,spareCounter2 = 0,spareCounter3 = 0;
    RecyclerView requestRecycler,couponRecycler;
    AdapterFollowRequest followRequestAdapter;
    AdapterNotificationCouponCd couponAdapter;
    /**
     * Notifications build up across pages and are never cleared, so each loaded page is appended
     * after the earlier ones.
     */
    ArrayList<Notification> notifications = new ArrayList<>();
    /**
     * Holds only the offers that are not third-party; fetchUserOffers clears it and refills it on
     * each successful non-empty response.
     */
    ArrayList<OfferData> offers = new ArrayList<>();
    ArrayList<FollowerRequest> followerRequests = new ArrayList<>();
    UserOfferResponse userOffersResponse;
    FollowRequestResponse followRequestResponse;
    RequestCountResponse requestCountResponse;
    Call<UserOfferResponse> userOffersCall;
    Call<FollowRequestResponse> followRequestCall;
    Call<RequestCountResponse> requestCountCall;
    ImageView arrowImage,countImage;


    /**
     * Replaces the request list's adapter and layout manager on every call. The only caller wraps
     * this in a try, so a null request list fails quietly.
     */
    private void showFollowRequests(FollowRequestData data){
        followRequestAdapter = new AdapterFollowRequest(this, data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        requestRecycler.setLayoutManager(layoutManager);
        requestRecycler.setAdapter(followRequestAdapter);

        // The close button is hidden only when the list holds exactly one request (size 1 gives
        // 1-1 == 0). With zero or two or more requests its visibility is left as the click handler
        // set it.
        if(data.getFollowerRequest().size()-1 == 0){
           closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a fresh adapter over the shared offers list, so the panel shows whatever
     * fetchUserOffers last put there.
     */
    private void setupCouponList(){
        couponAdapter = new AdapterNotificationCouponCd(offers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        couponRecycler.setLayoutManager(layoutManager);
        couponRecycler.setAdapter(couponAdapter);
    }

    /**
     * Loads the new and pending follow-request counts and updates the request panel header. For
     * example, new=3 and pending=5 shows the badge "3" and the green text "3 new request". New=0
     * and pending=5 hides the badge, shows the plain icon and "5 pending request". New=0 and
     * pending=0 gives "No pending request".
     */
    private void fetchRequestCount(){
        requestCountCall = socialApiClient.getRequestCount(ppmId,token,authKey,userId);
        requestCountCall.enqueue(new Callback<RequestCountResponse>() {
            @Override
            public void onResponse(Call<RequestCountResponse> call, Response<RequestCountResponse> response) {
                requestCountResponse = response.body();
                if (requestCountResponse != null ) {
                    if (requestCountResponse.isSuccess()) {
                        if (requestCountResponse.getData() != null ) {
                            String newRequest = String.valueOf(requestCountResponse.getData().getNewRequestCnt());
                            String pendingRequest = String.valueOf((requestCountResponse.getData().getPendingRequestCnt()));

                            try{
                                if(newRequest.equals("0")){
                                    if(pendingRequest.equals("0")) approveRequestText.setText("No pending request");
                                    else approveRequestText.setText(pendingRequest+" pending request");
                                    // Restores the text colours captured in onCreate, undoing the
                                    // green from an earlier response that had new requests.
                                    approveRequestText.setTextColor(approveTextColors);

                                    countImage.setVisibility(View.VISIBLE);
                                    countLayout.setVisibility(View.GONE);
                                }
                                else{
                                    countImage.setVisibility(View.GONE);
                                    countLayout.setVisibility(View.VISIBLE);
                                    requestCountText.setText(newRequest);
                                    approveRequestText.setText(newRequest+" new request");
                                    approveRequestText.setTextColor(getResources().getColor(R.color.colorGreen));
                                }

                            }catch (Exception ex){}

                        }
                    }
                }
                // This logout check runs whether or not the call succeeded. If the body is null or
                // has no error code, the resulting exception is swallowed, so nothing happens.
                try{
                    if (requestCountResponse.getError_code().equals("2") || requestCountResponse.getError_code().equals("3")) {
                        new CallLogOut(ActivityNotification.this,requestCountResponse.getMsg());
                    }
                }catch (Exception ex){}
            }

            // A network failure leaves the header showing its previous counts.
            @Override
            public void onFailure(Call<RequestCountResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the offers for the currently selected sport mode and keeps only those not marked as
     * third-party. If every offer is third-party, the coupon list is rebound empty. A response
     * with no offers leaves the previous list untouched.
     */
    void fetchUserOffers(){
        userOffersCall = apiClient.getUserOffers(ppmId, token, authKey, Common.get().getSelectedSportMode(),"");
        userOffersCall.enqueue(new Callback<UserOfferResponse>() {
            @Override
            public void onResponse(Call<UserOfferResponse> call, Response<UserOfferResponse> response) {

                userOffersResponse = response.body();
                if(userOffersResponse != null ) {
                    if (userOffersResponse.isSuccess()) {
                        if (userOffersResponse.getOffer_data() != null && userOffersResponse.getOffer_data().size() > 0) {
                            try {
                                offers.clear();

                                for (int i = 0; i < response.body().getOffer_data().size(); i++) {
                                    if (!response.body().getOffer_data().get(i).isIs_third_party_offer()) {
                                        offers.add(response.body().getOffer_data().get(i));
                                    }
                                }

                                setupCouponList();

                            } catch (Exception ex) {

                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<UserOfferResponse> call, Throwable t) {
            }
        });
    }


    /**
     * Loads follow requests for this user with the fixed arguments 0, 20 and "2", and shows them
     * in the request list.
     */
    void fetchFollowRequests(){
        followRequestCall = socialApiClient.getFollowRequest(ppmId, token, authKey, userId,0,20,"2");
        followRequestCall.enqueue(new Callback<FollowRequestResponse>() {
            @Override
            public void onResponse(Call<FollowRequestResponse> call, Response<FollowRequestResponse> response) {

                followRequestResponse = response.body();
                if(followRequestResponse != null ) {

                    if (followRequestResponse.isSuccess()) {
                        if(followRequestResponse.getData() != null){
                            try {
                                showFollowRequests(followRequestResponse.getData());
                            } catch (Exception ex) {

                            }
                        }
                    }
                    else{
                        // Unlike fetchRequestCount, logout is considered here only when the call
                        // is not successful. Putting the constant first means a null error code is
                        // simply not matched.
                        if("2".equals(followRequestResponse.getError_code()) || "3".equals(followRequestResponse.getError_code())){
                            new CallLogOut(ActivityNotification.this,followRequestResponse.getMsg());
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<FollowRequestResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Loads one notification page. next_page "0" is the first load from onCreate, and any other
     * value comes from the show-more button. A read request for the same page is sent alongside;
     * its result is not awaited or used.
     */
    void fetchNotifications(String next_page) {
        if (!ConnectivityReceiver.isConnected()){
            CustomToast.show_toast(this, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            return;
        }
        // The spinner is shown only for later pages; the first page loads without it.
        if(!next_page.equals("0")){
            progressBar.setVisibility(View.VISIBLE);
        }

        Call<NotificationResponse> call = apiClient.getNotificationDetails(ppmId, token, authKey, next_page);
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {

                notificationResponse = response.body();
                if (notificationResponse != null) {
                    if (notificationResponse.isSuccess() && notificationResponse.getNotification_data() != null) {
                        // A successful load resets the stored notification count to "0" and
                        // broadcasts the change before the new page is appended.
                        Common.get().saveSharedPrefData("notification_count","0");
                        sendNotificationBroadcast(ActivityNotification.this);
                        nextPage = notificationResponse.getNext_page();
                        notifications.addAll(notificationResponse.getNotification_data());
                        // A new adapter is built over the whole accumulated list each time rather
                        // than notifying the existing one.
                        notificationAdapter = new AdapterNotification(notifications);
                        notificationsRecycler.setAdapter(notificationAdapter);
                        if (nextPage.equals("-1")) {
                            showMoreText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            showMoreText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }

                    } else {
                        // A non-success response shows the server message and hides the list, on
                        // any page, including lists that already hold earlier pages.
                        messageText.setText(notificationResponse.getMessage());
                        notificationsRecycler.setVisibility(View.GONE);
                        messageText.setVisibility(View.VISIBLE);
                    }

                } else {
                    CustomToast.show_toast(ActivityNotification.this,"Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    progressBar.setVisibility(View.GONE);
                    // The click handler hid show-more before a later-page request, so it is shown
                    // again here to allow a retry. The first load never hid it.
                    if (!next_page.equals("0")) showMoreText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                CustomToast.show_toast(ActivityNotification.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                progressBar.setVisibility(View.GONE);
                if (!next_page.equals("0")) showMoreText.setVisibility(View.VISIBLE);
            }
        });
        // Sent right after the page request without waiting for it, so the two calls run
        // concurrently.
        Call<JsonObject> call1 = apiClient.getReadNotificationDetails(ppmId, token, authKey, next_page);
        call1.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.toString();
            }
        });
    }

    /**
     * The broadcast carries only the action string, with no extras.
     */
    void sendNotificationBroadcast(AppCompatActivity activity){
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.NOTIFICATION_RESPONSE");
        activity.sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        apiClient = ApiClient.getClient(getApplicationContext());
        socialApiClient = ApiClientSocial.getClient(getApplicationContext());
        notificationsRecycler = findViewById(R.id.recycler_notifiations);
        showMoreText = findViewById(R.id.txt_show_more);
        backImage = findViewById(R.id.img_back);
        messageText = findViewById(R.id.txt_notifi_msg);
        progressBar = findViewById(R.id.progressBar1);
        requestLayout = findViewById(R.id.layout_request);
        requestRecycler = findViewById(R.id.rec_view_req);
        requestCountText = findViewById(R.id.txt_request_cnt);
        offersLayout = findViewById(R.id.layout_exc_offers);
        couponRecycler = findViewById(R.id.rec_view_coupon);
        closeButton = findViewById(R.id.btn_close);
        offersText = findViewById(R.id.txt_offers);
        requestErrorText = findViewById(R.id.txt_error_request);
        couponErrorText = findViewById(R.id.txt_error_coupon);
        arrowImage = findViewById(R.id.img_arrow);
        requestCountLayout = findViewById(R.id.lnr_req_count);
        countLayout = findViewById(R.id.lnr_count);
        countImage = findViewById(R.id.img_count);
        approveRequestText = findViewById(R.id.txt_approve_req);
        // Captured before any fetch can recolour the text, so fetchRequestCount can restore the
        // layout's default colours later.
        approveTextColors = approveRequestText.getTextColors();

        ApplicationMain.getInstance().pushCleverTapEvent("Check_notification");

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The credentials must be loaded before fetchNotifications and fetchRequestCount below,
        // since both read these fields.
        userId = Common.get().getSharedPrefData("userId");
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        authKey = Common.get().getSharedPrefData("key");

        notificationsRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        notificationsRecycler.setLayoutManager(layoutManager);
        // nextPage is still "0" here, so this loads the first page.
        fetchNotifications(nextPage);

        showMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, show-more stays visible and fetchNotifications only shows the
                // not-connected toast.
                if (ConnectivityReceiver.isConnected()) {
                    showMoreText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
                fetchNotifications(nextPage);
            }
        });

        if (Common.get().getSharedPrefData("skipped").equals("1")) {
            showLoginDialog();
        }

        fetchRequestCount();

        // Tapping the request panel first collapses the coupon panel, so at most one panel is
        // expanded at a time.
        requestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                couponRecycler.setVisibility(View.GONE);
                offersLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);

                // The panel expands only if the last follow-request response held at least one
                // request. It then refetches the list and the counts so the expanded view is
                // current.
                if(followRequestResponse != null && followRequestResponse.getData()!= null && followRequestResponse.getData().getFollowerRequest().size() > 0){
                    requestLayout.setVisibility(View.GONE);
                    requestRecycler.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    fetchFollowRequests();
                    fetchRequestCount();
                }
                else{
                    closeButton.setVisibility(View.GONE);
                    requestRecycler.setVisibility(View.GONE);
                    requestLayout.setVisibility(View.VISIBLE);
                    CustomToast.show_toast(ActivityNotification.this,"You don't have any pending requests!",Toast.LENGTH_SHORT);
                }
            }
        });
        // Mirrors the request panel: it collapses the request list, then expands only if the last
        // offers response had offers. The check uses the unfiltered server list, so it can expand
        // onto an empty filtered list.
        offersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRecycler.setVisibility(View.GONE);
                requestLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);

                if(userOffersResponse != null && userOffersResponse.getOffer_data() != null && userOffersResponse.getOffer_data().size()>0){
                    offersLayout.setVisibility(View.GONE);
                    couponRecycler.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    fetchUserOffers();
                }
                else{
                    closeButton.setVisibility(View.GONE);
                    offersLayout.setVisibility(View.VISIBLE);
                    CustomToast.show_toast(ActivityNotification.this,"You haven't got a coupon yet!",Toast.LENGTH_SHORT);
                }
            }
        });
        // Collapses both panels back to their headers.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeButton.setVisibility(View.GONE);
                couponRecycler.setVisibility(View.GONE);
                offersLayout.setVisibility(View.VISIBLE);
                requestRecycler.setVisibility(View.GONE);
                requestLayout.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Runs after onCreate and on every return to the screen, so the responses the panel handlers
     * check are refreshed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchUserOffers();
        fetchFollowRequests();
    }

    /**
     * Shown from onCreate when the stored "skipped" flag is "1".
     */
    void showLoginDialog(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_to_login, null,false);
        Button okButton = dialogView.findViewById(R.id.btn_okay);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);

        NewDialogFragment dialog = new NewDialogFragment(ActivityNotification.this);
        dialog.newInstance(dialogView,"please login");
        dialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityNotification.this, ActivityLoginMain.class);
                startActivity(intent);
                // finishAffinity closes this activity and the ones below it in the task, so back
                // navigation from login does not return here.
                finishAffinity();
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
