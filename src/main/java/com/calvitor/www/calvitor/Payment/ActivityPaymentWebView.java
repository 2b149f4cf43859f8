/*
 * Runs one wallet deposit inside a WebView: onCreate reads the amount, payment method, bank, card
 * and offer extras from the launching Intent, and for every method except "4" first fetches and
 * trims a remote script before calling submitPayment. submitPayment picks the endpoint and form
 * body from isAddWallet and the method code, then posts them into the WebView. A WebViewClient
 * inspects the WebView's current URL after each page load to tell success from failure. On success
 * it records analytics events, refreshes the wallet over Retrofit, saves and broadcasts the new
 * balances, and shows a dialog whose OK button closes this screen and, after success, the other
 * payment screens. The isPaused, resultPending and paymentSucceeded fields carry state between the
 * lifecycle methods, the WebView callbacks and the dialog.
 */
package com.calvitor.www.calvitor.Payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.RequestTask;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.GeneralResponse;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityPaymentWebView extends AppCompatActivity {

    ImageView backButton;
    TextView amountText;
    WebView webView;
    ProgressBar progressBar;
    /**
     * When true, submitPayment posts to the add-money endpoint with only token, key, amount and
     * platform, and ignores the method code.
     */
    boolean isAddWallet = false;
    /**
     * Set between onPause and onResume or onStart so the page-finished handler can hold back a
     * result reached while the screen is hidden.
     */
    boolean isPaused = false;
    /**
     * Read by the dialog's OK button: only a finished success page sets it, and the error
     * callbacks and a fail page clear it, which decides whether the other payment screens are
     * closed too.
     */
    boolean paymentSucceeded = false;
    /**
     * Set when a success or fail page finishes while paused; onResume clears it and replays
     * onPageFinished once.
     */
    boolean resultPending = false;
    /**
     * Kept in a field so onResume can call onPageFinished on the same client that submitPayment
     * installed.
     */
    WebViewClient webViewClient;

    /**
     * Charset used by every URLEncoder.encode call when building the form bodies.
     */
    String charset = "UTF-8";
    /**
     * These defaults are mostly overwritten in onCreate by getStringExtra, which returns null for
     * a missing extra.
     */
    String method = "", path = "",
            url = "", amount = "", cardNo = "", expiry = "", cvv = "",
            bankId = "", bankName = "", cardholderName = "", expiryMonth = "", expiryYear = "", offerId = "", offerCode = "";

    Call<GeneralResponse> walletCall;

    /**
     * Static, so the trimmed script text is shared by every instance of this screen and keeps its
     * value after the activity is destroyed.
     */
    private static String zaakpayScript = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_webview);

        backButton = findViewById(R.id.img_back);
        amountText = findViewById(R.id.txt_amount);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressbar);

        isAddWallet = getIntent().getBooleanExtra("is_add_wallet", false);
        bankId = getIntent().getStringExtra("bank_id");
        bankName = getIntent().getStringExtra("bank_name");
        amount = getIntent().getStringExtra("amount");
        cardNo = getIntent().getStringExtra("card_no");
        cardholderName = getIntent().getStringExtra("name");
        expiry = getIntent().getStringExtra("expiry");
        cvv = getIntent().getStringExtra("cvv");
        method = getIntent().getStringExtra("method");
        path = getIntent().getStringExtra("path");
        offerId = getIntent().getStringExtra("offerId");
        offerCode = getIntent().getStringExtra("offerCode");

        // URLEncoder.encode throws on a null string, so the two offer values are forced to ""
        // because every gateway branch except add-wallet encodes them.
        if (offerId == null)
            offerId = "";
        if (offerCode == null)
            offerCode = "";

        // Splits a "MM/YY" style value at the slash; for example "08/27" gives expiryMonth "08"
        // and expiryYear "27".
        if (expiry != null && !expiry.isEmpty()){
            expiryMonth = expiry.split("/")[0];
            expiryYear = expiry.split("/")[1];
        }

        // Fills the formatted amount string resource with the raw amount extra.
        amountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), amount));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Method "4" and a null method skip the script fetch and post at once; every other method
        // waits for the fetch to succeed.
        if (method != null && !method.equals("4")) {
            new AsyncTask<String, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(String... strings) {
                    HttpsURLConnection connection = null;
                    try {
                        // Runs on a background thread because network access on the main thread is
                        // not allowed on Android.
                        URL url = new URL("https://api.zaakpay.com/zaakpay.js");
                        connection = (HttpsURLConnection) url.openConnection();
                        connection.setRequestMethod("GET");
                        connection.connect();
                        int responseCode= connection.getResponseCode();
                        connection.getResponseMessage();
                        // Only an HTTP 200 reply is read; any other status makes the task return
                        // false, so no payment is posted.
                        if (responseCode == HttpsURLConnection.HTTP_OK) {
                            InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                            StringBuilder stringBuilder = new StringBuilder();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                // readLine drops the line breaks, so the whole script is joined
                                // into one line before it is trimmed.
                                stringBuilder.append(line);
                            }
                            bufferedReader.close();
                            zaakpayScript = stringBuilder.toString();
                            // keep only the first single-quoted value of the script
                            zaakpayScript = zaakpayScript.substring(zaakpayScript.indexOf("'")+1, zaakpayScript.indexOf("'", 20));
                            // If the text has no single quote, indexOf returns -1 and substring
                            // throws; the catch below then returns false instead of true.
                            return true;
                        } else {
                            return false;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        return false;
                    } finally {
                        // The connection is released in every outcome, including the early returns
                        // and the exception path.
                        if (connection != null)
                            connection.disconnect();
                    }
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    // onPostExecute runs on the main thread, so submitPayment can safely set up
                    // and load the WebView from here; on false the user only gets a toast and
                    // stays on this screen.
                    if (aBoolean)
                        submitPayment();
                    else
                        CustomToast.show_toast(ActivityPaymentWebView.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }.execute();
        } else {
            submitPayment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any wallet request still running so its callback does not show a dialog on a
        // destroyed activity.
        if (walletCall != null)
            walletCall.cancel();
        webView.stopLoading();
        webView.clearHistory();
        webView.clearFormData();
        // The WebView is stopped and cleared before destroy so no page load or stored form data
        // outlives the screen.
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This is cleared again in onResume, so the flag stays set only while the activity is
        // paused.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Replays the result check with the WebView's current URL, so a result page that finished
        // while the screen was hidden is handled once it is visible again.
        if (resultPending && webViewClient != null) {
            resultPending = false;
            webViewClient.onPageFinished(webView, webView.getUrl());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also cleared here so the flag is correct when the activity restarts from the stopped
        // state.
        isPaused = false;
    }

    void submitPayment() {
        String data = "";
        // The add-wallet branch sends no method, offer or bank fields.
        if (isAddWallet) {
            url = "https://msapi.wallet.example/v5.10/LinkMobikwikWallet/addMoneyDebit";
            try {
                data = "token=" + URLEncoder.encode(Common.get().getSharedPrefData("token"), charset) +
                        "&key=" + URLEncoder.encode(Common.get().getSharedPrefData("key"), charset) +
                        "&amount=" + URLEncoder.encode(amount, charset) +
                        "&request_platform=" + URLEncoder.encode("A", charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // Methods "2" and "3" use the seamless endpoint and add bank fields to the common
            // body.
            if (method != null && (method.equals("2") || method.equals("3"))) {
                url = "https://msapi.wallet.example/v5.10/WalletAdd/callWalletSeamless";

                try {
                    data = "method=" + URLEncoder.encode(method, charset)+
                            "&token=" + URLEncoder.encode(Common.get().getSharedPrefData("token"), charset) +
                            "&key=" + URLEncoder.encode(Common.get().getSharedPrefData("key"), charset) +
                            "&amount=" + URLEncoder.encode(amount, charset) +
                            "&request_platform=" + URLEncoder.encode("A", charset) +
                            "&offer_id=" + URLEncoder.encode(offerId, charset) +
                            "&offer_code=" + URLEncoder.encode(offerCode, charset);

                    // For example method "2" with bankId "12" and bankName "Abc" appends
                    // "&bankId=12&bankName=Abc"; method "3" appends only the bankId.
                    switch (method) {
                        case "3":
                            data += "&bankId=" + URLEncoder.encode(bankId, charset);
                            break;
                        case "2":
                            data += "&bankId=" + URLEncoder.encode(bankId, charset) +
                                    "&bankName=" + URLEncoder.encode(bankName, charset);
                            break;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                url = "https://msapi.wallet.example/v5.10/walletAdd/callWallet";

                // Method "4" sends the path extra as the method value instead of a fixed gateway
                // name; a null path would make encode throw.
                if (method.equals("4")) {
                    try {
                        data = "method=" + URLEncoder.encode(path, charset)+
                                "&token=" + URLEncoder.encode(Common.get().getSharedPrefData("token"), charset) +
                                "&key=" + URLEncoder.encode(Common.get().getSharedPrefData("key"), charset) +
                                "&amount=" + URLEncoder.encode(amount, charset) +
                                "&request_platform=" + URLEncoder.encode("A", charset) +
                                "&offer_id=" + URLEncoder.encode(offerId, charset) +
                                "&offer_code=" + URLEncoder.encode(offerCode, charset);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        data = "";
                    }
                }

                // Methods "1", "5" and "6" each post a fixed gateway name plus isCreditDebit "1",
                // "2" or "3" respectively; any other method on this branch leaves data empty, so
                // an empty body is posted.
                if (method.equals("1")) {
                    try {
                        data = "method=" + URLEncoder.encode("payu", charset)+
                                "&token=" + URLEncoder.encode(Common.get().getSharedPrefData("token"), charset) +
                                "&key=" + URLEncoder.encode(Common.get().getSharedPrefData("key"), charset) +
                                "&amount=" + URLEncoder.encode(amount, charset) +
                                "&request_platform=" + URLEncoder.encode("A", charset) +
                                "&offer_id=" + URLEncoder.encode(offerId, charset) +
                                "&offer_code=" + URLEncoder.encode(offerCode, charset) +
                                "&isCreditDebit=" + URLEncoder.encode("1", charset);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (method.equals("5")) {
                    try {
                        data = "method=" + URLEncoder.encode("payu", charset)+
                                "&token=" + URLEncoder.encode(Common.get().getSharedPrefData("token"), charset) +
                                "&key=" + URLEncoder.encode(Common.get().getSharedPrefData("key"), charset) +
                                "&amount=" + URLEncoder.encode(amount, charset) +
                                "&request_platform=" + URLEncoder.encode("A", charset) +
                                "&offer_id=" + URLEncoder.encode(offerId, charset) +
                                "&offer_code=" + URLEncoder.encode(offerCode, charset) +
                                "&isCreditDebit=" + URLEncoder.encode("2", charset);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                if (method.equals("6")
                        && method.equals("6")) {
                    try {
                        data = "method=" + URLEncoder.encode("paytm", charset)+
                                "&token=" + URLEncoder.encode(Common.get().getSharedPrefData("token"), charset) +
                                "&key=" + URLEncoder.encode(Common.get().getSharedPrefData("key"), charset) +
                                "&amount=" + URLEncoder.encode(amount, charset) +
                                "&request_platform=" + URLEncoder.encode("A", charset) +
                                "&offer_id=" + URLEncoder.encode(offerId, charset) +
                                "&offer_code=" + URLEncoder.encode(offerCode, charset) +
                                "&isCreditDebit=" + URLEncoder.encode("3", charset);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // JavaScript is enabled because the gateway pages loaded after the post rely on it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner is hidden on every page finish, success or not.
                progressBar.setVisibility(View.GONE);
                String currentUrl = webView.getUrl();
                // The result is read from the URL the WebView is showing once a page finishes, not
                // from the callback argument. A success or fail page that finishes while the
                // screen is paused is checked again when the screen resumes.
                if (currentUrl.contains("/mobilepayment/success") && !isPaused) {
                    paymentSucceeded = true;
                    // Success sets the shared isApply flag to 0 and failure sets it to 1, so later
                    // code reading Common can tell how the last deposit ended.
                    Common.get().isApply = 0;
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    // The event map carries the amount as a float, so an amount such as "250" is
                    // sent as 250.0; a non-numeric amount would throw here.
                    map.put("Deposit Amount", Float.parseFloat(amount));
                    map.put("Deposit Mode", method);
                    map.put("coupon_code", offerCode);
                    map.put("User_Id", Common.get().getSharedPrefData("userId"));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Deposit_Completed", map);
                    ApplicationMain.getInstance().pushEvdezoEvent("Deposit_Completed", map);

                    // Sends a deposit event by requesting the fixed tracking URL through
                    // RequestTask.
                    RequestTask taboolaEventsRequest = new RequestTask();
                    String trackingUrl = "https://events.tracking.example/othersv1/event?&ps=others&a=YOUR_ACCOUNT_ID&&e=5691&spid=subid&cf=127436|pubid|campid&en=deposit&r=ExampleApp";
                    taboolaEventsRequest.execute(trackingUrl);
                    Intent serviceIntent = new Intent(ActivityPaymentWebView.this, ServiceUpdateWallet.class);
                    // Refreshes the wallet before the success dialog is shown; that dialog appears
                    // only from the wallet response callback.
                    f_get_wallet();

                } else if (currentUrl.contains("/mobilepayment/fail") && !isPaused) {
                    paymentSucceeded = false;
                    Common.get().isApply = 1;
                    // The failure dialog appears at once, with paymentSucceeded false, so OK
                    // closes only this screen.
                    showDialog(getResources().getString(R.string.heading_failure), getResources().getString(R.string.message_failure));
                } else if (isPaused && (currentUrl.contains("/mobilepayment/success") || currentUrl.contains("/mobilepayment/fail"))) {
                    resultPending = true;
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the spinner for each new page; onPageFinished hides it again.
                progressBar.setVisibility(View.VISIBLE);
                String currentUrl = webView.getUrl();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any load error clears the success flag so a later OK press does not close the
                // other payment screens.
                paymentSucceeded = false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the load on an SSL error, so the page
                // with the bad certificate is not shown.
                super.onReceivedSslError(view, handler, error);
                paymentSucceeded = false;
            }
        };
        webView.setWebViewClient(webViewClient);
        // postUrl sends data as a form-encoded POST body; the body is plain ASCII after URL
        // encoding, so the default byte conversion keeps it intact.
        webView.postUrl(url, data.getBytes());
    }

    /**
     * Saves the wallet balances and broadcasts them to listeners on the wallet-response action;
     * when the server reports failure with error type "2" or "3", it logs the user out instead and
     * sends no broadcast.
     */
    void broadcastWalletUpdate(String total_amount,String deposit_amount,String bonus_amount,String winning_amount,Boolean success,GeneralResponse generalResponse) {
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        if (success) {
            // The balances go to shared preferences as well as the broadcast extras, so screens
            // that are not listening can still read the new values later.
            Common.get().saveSharedPrefData("totalAmount", total_amount);
            Common.get().saveSharedPrefData("depositAmount", deposit_amount);
            Common.get().saveSharedPrefData("bonusAmount", bonus_amount);
            Common.get().saveSharedPrefData("winnigamount", winning_amount);
            Common.get().saveSharedPrefData("seriesAmount", generalResponse.getSeries_amount());
            Common.get().saveSharedPrefData("isOtpVerified", generalResponse.getOtp_verified());
            intent.putExtra("totalAmount", total_amount);
            intent.putExtra("depositAmount", deposit_amount);
            intent.putExtra("bonusAmount", bonus_amount);
            intent.putExtra("winnigamount", winning_amount);
            intent.putExtra("isOtpVerified", generalResponse.getOtp_verified());
        }else {
            // A failed response with any other error type, or none, still sends the broadcast,
            // carrying only success false and success_pot_joined false.
            if (generalResponse.getError_type() !=null && (generalResponse.getError_type().equals("2") || generalResponse.getError_type().equals("3"))) {
                // Returns right after starting the logout, so no broadcast follows it.
                new CallLogOut(ActivityPaymentWebView.this, generalResponse.getMessage());
                return;
            }
        }

        // Every broadcast that is sent carries these two flags, on the success path and on the
        // failure path alike.
        intent.putExtra("success", success);
        intent.putExtra("success_pot_joined", false);
        sendBroadcast(intent);
    }

    /**
     * Shows a progress dialog and asks for the wallet balance with ppmId, token, key and an empty
     * last argument, keeping the call in walletCall so onDestroy can cancel it.
     */
    void f_get_wallet() {
        Common.get().showProgressDialog(ActivityPaymentWebView.this);
        walletCall = ApiClient.getClient(this).getWallet(Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),"");

        walletCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // The progress dialog is hidden in both callbacks, so it never stays on screen
                // after the request ends.
                Common.get().hideProgressDialog();
                GeneralResponse generalResponse = response.body();
                // A null body, for example from a non-2xx reply, hides the progress dialog but
                // shows no result dialog, so the user stays on the WebView.
                if (generalResponse != null) {
                    broadcastWalletUpdate(generalResponse.getTotal_amount(),generalResponse.getDeposit_amount(),generalResponse.getBonus_amount(),generalResponse.getWinning_amount(),generalResponse.isSuccess(),generalResponse);
                    // The success dialog follows the broadcast, so listeners receive the new
                    // balances before OK can close this screen.
                    showDialog(getResources().getString(R.string.heading_success), getResources().getString(R.string.message_success));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // A failed wallet request only logs and hides the spinner; no dialog is shown.
                t.printStackTrace();
                Common.get().hideProgressDialog();
            }
        });
    }

    /**
     * Builds the info dialog from a layout, sets its heading and message, and makes OK the only
     * way out, closing this screen and, after a success, the earlier payment screens.
     */
    void showDialog(String heading, String message) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog_view = inflater.inflate(R.layout.dialog_info_general, null, false);
        final NewDialogFragment dialogFragment = new NewDialogFragment(ActivityPaymentWebView.this);
        dialogFragment.newInstance(dialog_view, heading);
        // Not cancelable, so back or an outside tap cannot close it and skip the cleanup done by
        // OK.
        dialogFragment.setCancelable(false);
        Button okButton = dialog_view.findViewById(R.id.btn_okay);
        TextView infoText = dialog_view.findViewById(R.id.txt_info);
        infoText.setText(message);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFragment.dismiss();
                // This activity always finishes on OK; the block below also finishes the card,
                // net-banking, UPI and options screens that are still open, but only after a
                // successful payment.
                finish();
                if (paymentSucceeded) {
                    if (ActivityCreditDebit.getInstance() != null)
                        ActivityCreditDebit.getInstance().finish();
                    if (ActivityNetBanking.getInstance() != null)
                        ActivityNetBanking.getInstance().finish();
                    if (ActivityUpi.getInstance() != null)
                        ActivityUpi.getInstance().finish();
                    if (ActivityPaymentOptions.getInstance() != null)
                        ActivityPaymentOptions.getInstance().finish();
                }
            }
        });
        dialogFragment.show();
    }
}
