/*
 * Builds a notifications screen that also holds a follow-request panel and a coupon panel, all
 * filled by asynchronous Retrofit calls. onCreateView creates the two API clients and finds every
 * view. onActivityCreated then reads the user credentials from shared preferences and starts the
 * notification, request-count, follow-request and coupon fetches, so it depends on onCreateView
 * having run first. Each callback stores its response in a field, and the panel click handlers
 * read those fields to decide whether to expand a list or show a toast. Notifications are paged:
 * nextPage holds the page to fetch next, and the shown list grows with each successful page.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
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

public class FragmentTransactional extends Fragment{

    ApiInterface apiClient, socialApiClient;
    /**
     * Page value sent to the server. It starts at "0" and each successful response replaces it
     * with that response's next page; "-1" hides the show-more control.
     */
    String nextPage = "0";
    int counterOne = 0, counterTwo = 0, counterThree = 0;

    private String param1;
    private String param2;
    /**
     * Credentials read from shared preferences in onActivityCreated. Every fetch passes them, so
     * no fetch may start before they are read.
     */
    String userId, ppmId, token, key;
    TextView offersText;


    private RecyclerView notificationsList;
    NotificationResponse notificationResponse;
    /**
     * Accumulates notifications across pages and is never cleared, so each page adds to what is
     * already shown.
     */
    ArrayList<Notification> notifications = new ArrayList<>();
    AdapterNotification notificationAdapter;


    ImageView backButton;
    TextView notificationMessage, showMoreText;
    ProgressBar progressBar;

    Call<FollowRequestResponse> followRequestCall;
    /**
     * Last follow-request response body; the request panel click reads it to decide whether there
     * is anything to expand.
     */
    FollowRequestResponse followRequestResponse;

    Call<UserOfferResponse> userOffersCall;
    UserOfferResponse userOfferResponse;
    /**
     * Coupons bound to the coupon list: the server's offers without the third-party ones.
     */
    ArrayList<OfferData> offers = new ArrayList<>();

    RelativeLayout requestLayout, offersLayout;
    RecyclerView requestList, couponList;
    ArrayList<FollowerRequest> followerRequests = new ArrayList<>();
    AdapterFollowRequest followRequestAdapter;
    AdapterNotificationCouponCd couponAdapter;

    TextView requestErrorText, couponErrorText, requestCountText;
    Button closeButton;


    Call<RequestCountResponse> requestCountCall;
    RequestCountResponse requestCountResponse;

    ImageView arrowImage, countImage;
    LinearLayout requestCountLayout, countLayout;
    TextView approveRequestText;
    /**
     * Default text colors of approveRequestText, captured in onCreateView so fetchRequestCount can
     * restore them after it has switched the text to green.
     */
    ColorStateList approveTextColors;


    /**
     * Binds the request list to a new adapter over the server data. The close button is hidden
     * when exactly one request is present: size 1 gives 1 - 1 = 0, while size 3 gives 2 and leaves
     * the button as it is. The host is cast to ActivityNotification, so it must be one.
     */
    private void showFollowRequests(FollowRequestData followRequests) {
        followRequestAdapter = new AdapterFollowRequest((ActivityNotification) getActivity(),followRequests);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        requestList.setLayoutManager(layoutManager);
        requestList.setAdapter(followRequestAdapter);

        if ((followRequests.getFollowerRequest().size() - 1) == 0) {
            closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches a new adapter over offers, which getCouponCode refills just before calling this.
     */
    private void showCoupons() {
        couponAdapter = new AdapterNotificationCouponCd(offers);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        couponList.setLayoutManager(layoutManager);
        couponList.setAdapter(couponAdapter);
    }

    /**
     * Updates the request badge from the new and pending counts. With a new count of 0, the text
     * shows the pending count in the default colors with the plain icon; for example, new 0 and
     * pending 3 gives "3 pending request". Any other new count shows the count badge instead; for
     * example, new 2 gives "2 new request" in green. Exceptions while updating the views are
     * swallowed.
     */
    private void fetchRequestCount(){
        requestCountCall = socialApiClient.getRequestCount(ppmId,token,key,userId);
        requestCountCall.enqueue(new Callback<RequestCountResponse>() {
            @Override
            public void onResponse(Call<RequestCountResponse> call, Response<RequestCountResponse> response) {
                requestCountResponse = response.body();
                if (requestCountResponse != null) {
                    if (requestCountResponse.isSuccess() &&
                            requestCountResponse.getData() != null) {

                        String requestCount = String.valueOf(requestCountResponse.getData().getNewRequestCnt());
                        String pendingcount = String.valueOf(requestCountResponse.getData().getPendingRequestCnt());

                        try {
                            if (requestCount.equals("0")) {
                                if (pendingcount.equals("0")) {
                                    approveRequestText.setText("No pending request");
                                } else {
                                    approveRequestText.setText(pendingcount + " pending request");
                                }
                                approveRequestText.setTextColor(approveTextColors);
                                countImage.setVisibility(View.VISIBLE);
                                countLayout.setVisibility(View.GONE);
                            } else {
                                countImage.setVisibility(View.GONE);
                                countLayout.setVisibility(View.VISIBLE);
                                requestCountText.setText(requestCount);
                                approveRequestText.setText(requestCount + " new request");
                                approveRequestText.setTextColor(getResources().getColor(R.color.colorGreen));
                            }
                        } catch (Exception e) {
                        }
                    }
                    // The error-code check runs for every non-null body, whether or not it
                    // succeeded. Codes "2" and "3" start CallLogOut with the server message. A
                    // null error code throws inside the try and is ignored.
                    try {
                        if (requestCountResponse.getError_code().equals("2") || requestCountResponse.getError_code().equals("3")) {
                            new CallLogOut((AppCompatActivity) getActivity(), requestCountResponse.getMsg());
                        }
                    } catch (Exception e) {
                    }
                }
            }

            // A network failure leaves the badge as it was.
            @Override
            public void onFailure(Call<RequestCountResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches follow requests and passes them to showFollowRequests. The request panel click calls
     * this again to refresh an expanded list.
     */
    void fetchFollowRequests() {
        followRequestCall = socialApiClient.getFollowRequest(ppmId, token, key, userId, 0, 20, "2");
        followRequestCall.enqueue(new Callback<FollowRequestResponse>() {
            @Override
            public void onResponse(Call<FollowRequestResponse> call, Response<FollowRequestResponse> response) {
                followRequestResponse = response.body();
                if (followRequestResponse != null) {
                    if (followRequestResponse.isSuccess() && followRequestResponse.getData() != null) {
                        try {
                            showFollowRequests(followRequestResponse.getData());
                        } catch (Exception e) {
                        }
                    } else if ("2".equals(followRequestResponse.getError_code()) || "3".equals(followRequestResponse.getError_code())) {
                        // The codes are compared as "2".equals(...), so a null error code skips
                        // the logout without throwing.
                        new CallLogOut((AppCompatActivity) getActivity(), followRequestResponse.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowRequestResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Requests offers for the sport mode held by Common. offers is cleared before refilling, so
     * the refetch from the offers panel click replaces the entries instead of duplicating them. An
     * unsuccessful or empty response leaves offers and the list unchanged.
     */
    void getCouponCode() {
        userOffersCall = apiClient.getUserOffers(ppmId, token, key, Common.get().getSelectedSportMode(), "");
        userOffersCall.enqueue(new Callback<UserOfferResponse>() {
            @Override
            public void onResponse(Call<UserOfferResponse> call, Response<UserOfferResponse> response) {
                userOfferResponse = response.body();
                if (userOfferResponse != null) {
                    if (userOfferResponse.isSuccess() && userOfferResponse.getOffer_data() != null && userOfferResponse.getOffer_data().size() > 0) {
                        try {
                            offers.clear();
                            for(int i = 0; i < response.body().getOffer_data().size(); i++){
                                // Third-party offers are dropped here, so the coupon list can end
                                // up shorter than the server's list.
                                if(!response.body().getOffer_data().get(i).isIs_third_party_offer()){
                                    offers.add(response.body().getOffer_data().get(i));
                                }
                            }
                            showCoupons();
                        } catch (Exception e) {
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
     * Loads one page of notifications. Without a connection it only shows a toast and sends
     * nothing. Page "0" is the first load and shows no progress bar, while later pages do. Two
     * calls go out: one for the page contents and one to the read endpoint.
     */
    void fetchNotifications(String page) {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
        } else {
            if(!page.equals("0")) {
                progressBar.setVisibility(View.VISIBLE);
            }
            Call<NotificationResponse> call = apiClient.getNotificationDetails(ppmId, token, key, page);
            call.enqueue(new Callback<NotificationResponse>() {
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    notificationResponse = response.body();
                    if (notificationResponse != null) {
                        if (notificationResponse.isSuccess() && notificationResponse.getNotification_data() != null) {
                            // A successful load resets the stored notification_count to "0" and
                            // sends a broadcast so that receivers of the action can react. The
                            // broadcast is skipped when the fragment has no activity.
                            Common.get().saveSharedPrefData("notification_count", "0");
                            if (getActivity() != null) {
                                sendNotificationBroadcast((AppCompatActivity) getActivity());
                            }

                            // Example: the first page returns next_page "1", so tapping show more
                            // fetches page "1". A later page returning "-1" hides show more.
                            nextPage = notificationResponse.getNext_page();

                            notifications.addAll(notificationResponse.getNotification_data());

                            // The adapter is rebuilt over the whole accumulated list after each
                            // page.
                            notificationAdapter = new AdapterNotification(notifications);
                            notificationsList.setAdapter(notificationAdapter);

                            if(nextPage.equals("-1")){
                                showMoreText.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }else{
                                showMoreText.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            }

                        } else{
                            // An unsuccessful response hides the list and shows the server message
                            // in its place.
                            notificationMessage.setText(notificationResponse.getMessage());
                            notificationsList.setVisibility(View.GONE);
                            notificationMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null body, like a network failure below, makes show more visible again
                        // so the user can retry with the unchanged nextPage.
                        progressBar.setVisibility(View.GONE);
                        showMoreText.setVisibility(View.VISIBLE);
                        CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                }

                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    showMoreText.setVisibility(View.VISIBLE);
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            });

            // We dont need response from this call back
            Call<JsonObject> callTwo = apiClient.getReadNotificationDetails(ppmId, token, key, page);
            // The response of the read call is ignored, and its failure does not affect the
            // screen.
            callTwo.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.toString();
                }
            });
        }
    }

    /**
     * Sends an implicit broadcast that carries only the custom action, with no extras.
     */
    void sendNotificationBroadcast(AppCompatActivity context){
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.NOTIFICATION_RESPONSE");
        context.sendBroadcast(intent);
    }

    //show login dialog
    void showLoginDialog() {
        // Inflates dialog_to_login with no parent and shows it in a NewDialogFragment, and then
        // wires its two buttons.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View updateView = inflater.inflate(R.layout.dialog_to_login, null, false);

        Button okButton = updateView.findViewById(R.id.btn_okay);
        Button cancelButton = updateView.findViewById(R.id.btn_cancel);

        final NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.newInstance(updateView, "please login");
        dialog.show();

        // OK opens the login screen and calls finishAffinity, which finishes this activity and
        // those below it in the task that share its affinity. Cancel only dismisses the dialog.
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ActivityLoginMain.class);
                startActivity(i);
                getActivity().finishAffinity();
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Logs a Check_notification event each time the fragment's activity is created.
        ApplicationMain.getInstance().pushCleverTapEvent("Check_notification");

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        // Read before the fetches below, because every call passes these values.
        userId = Common.get().getSharedPrefData("userId");
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");

        // Nested scrolling is turned off so that the list scrolls together with its parent instead
        // of on its own.
        notificationsList.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        notificationsList.setLayoutManager(layoutManager);
        fetchNotifications(nextPage);

        // When connected, show more hides itself and shows the progress bar. When offline,
        // fetchNotifications shows the toast and show more stays visible.
        showMoreText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ConnectivityReceiver.isConnected()) {
                    showMoreText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
                fetchNotifications(nextPage);
            }
        });

        // check if user skipped sign in
        if (Common.get().getSharedPrefData("skipped").equals("1")) { // user skipped sign-in
            showLoginDialog();
        }

        // These three requests run concurrently, and their callbacks can arrive in any order.
        fetchRequestCount();
        fetchFollowRequests();
        getCouponCode();


        // The two panels are exclusive, so opening requests first collapses the coupon list. The
        // panel expands only if the stored follow-request response has at least one item, and then
        // it refetches both the list and the count. Otherwise it stays collapsed and shows a
        // toast, which is also what happens before the first response arrives.
        requestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponList.setVisibility(View.GONE);
                offersLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);

                if (followRequestResponse != null && followRequestResponse.getData() != null && followRequestResponse.getData().getFollowerRequest().size() > 0) {
                    requestLayout.setVisibility(View.GONE);
                    requestList.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    fetchFollowRequests();
                    fetchRequestCount();
                } else {
                    closeButton.setVisibility(View.GONE);
                    requestList.setVisibility(View.GONE);
                    requestLayout.setVisibility(View.VISIBLE);
                    CustomToast.show_toast(getActivity(), "You don't have any pending requests!", Toast.LENGTH_SHORT);
                }

            }
        });

        // Mirrors the request panel. Its check reads userOfferResponse's full offer list, which
        // includes the third-party offers that offers leaves out.
        offersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestList.setVisibility(View.GONE);
                requestLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);

                if (userOfferResponse != null && userOfferResponse.getOffer_data() != null && userOfferResponse.getOffer_data().size() > 0) {
                    offersLayout.setVisibility(View.GONE);
                    couponList.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);
                    getCouponCode();
                } else {
                    closeButton.setVisibility(View.GONE);
                    offersLayout.setVisibility(View.VISIBLE);
                    CustomToast.show_toast(getActivity(), "You haven't got a coupon yet!", Toast.LENGTH_SHORT);
                }
            }
        });

        // Collapses both panels back to their headers and hides the close button.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeButton.setVisibility(View.GONE);
                couponList.setVisibility(View.GONE);
                offersLayout.setVisibility(View.VISIBLE);

                requestList.setVisibility(View.GONE);
                requestLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The optional string arguments are read only when the fragment was given arguments.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transactional, container, false);

        // The API clients are created here, so they are already set when onActivityCreated starts
        // the fetches.
        apiClient = ApiClient.getClient(getActivity());
        socialApiClient = ApiClientSocial.getClient(getActivity());

        notificationsList = view.findViewById(R.id.recycler_notifiations);
        showMoreText = view.findViewById(R.id.txt_show_more);
        backButton = view.findViewById(R.id.img_back);
        notificationMessage = view.findViewById(R.id.txt_notifi_msg);
        progressBar = view.findViewById(R.id.progressBar1);

        requestLayout = view.findViewById(R.id.layout_request);
        requestList = view.findViewById(R.id.rec_view_req);
        requestCountText = view.findViewById(R.id.txt_request_cnt);

        offersLayout = view.findViewById(R.id.layout_exc_offers);
        couponList = view.findViewById(R.id.rec_view_coupon);
        closeButton = view.findViewById(R.id.btn_close);

        offersText = view.findViewById(R.id.txt_offers);
        requestErrorText = view.findViewById(R.id.txt_error_request);
        couponErrorText = view.findViewById(R.id.txt_error_coupon);

        arrowImage = view.findViewById(R.id.img_arrow);
        requestCountLayout = view.findViewById(R.id.lnr_req_count);
        countLayout = view.findViewById(R.id.lnr_count);
        countImage = view.findViewById(R.id.img_count);

        approveRequestText = view.findViewById(R.id.txt_approve_req);
        approveTextColors = approveRequestText.getTextColors();
        return view;
    }
}
