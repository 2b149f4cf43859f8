/*
 * Hosts a wallet top-up: the page for the requested amount loads in a WebView with the user's auth
 * headers, and the payment's outcome is judged from the URL of each page that finishes loading. A
 * success URL reports the deposit to analytics and a tracking endpoint, then fetches the wallet
 * from the API, stores the balances in shared preferences and broadcasts them to the rest of the
 * app. A failure URL, or a confirmed back or up press, closes the screen through a dialog. The
 * amount arrives as the "amount" string extra and is read again wherever it is needed.
 */
package com.calvitor.www.calvitor.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.RequestTask;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.ServerHosts;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityPayment extends AppCompatActivity{

    ProgressBar mProgress;
    WebView mWebview;
    TextView txtAmout;
    Button btnVisit;
    Toolbar toolbar;
    /**
     * Holds the most recent wallet request started by f_get_wallet.
     */
    Call<GeneralResponse> call;
    /**
     * Server root used both for the payment page and for the wallet link on the visit button, so
     * it must be set in onCreate before either is used.
     */
    String baseUrl;

    /**
     * Asks for confirmation before leaving. "No" only dismisses the dialog, while "Yes" dismisses
     * it and finishes the activity. The system back button and the toolbar up arrow both come
     * here, so neither can leave the payment without confirmation.
     */
    void goBack(){
        LayoutInflater layoutInflater =
                (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
        final Button btn_okay = view.findViewById(R.id.btn_okay);
        final Button btn_cancel = view.findViewById(R.id.btn_right);
        TextView txt_info = view.findViewById(R.id.txt_info);
        // The right-hand button is turned on and relabelled here because the shared layout is also
        // used elsewhere with only the okay button.
        btn_cancel.setText("No");
        btn_cancel.setVisibility(View.VISIBLE);
        btn_okay.setText("Yes");
        txt_info.setText("Are you sure you want to cancel the payment?");
        final NewDialogFragment newFragment = new NewDialogFragment(ActivityPayment.this);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newFragment.dismiss();
            }
        });

        btn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               newFragment.dismiss();
                finish();
            }
        });


        newFragment.newInstance(view, "Payment Cancellation");
        newFragment.show();

    }
    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_payment);

        txtAmout = findViewById(R.id.txt_amout);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        btnVisit = findViewById(R.id.btn_visit);
        mWebview  = findViewById(R.id.webView);
        mProgress = findViewById(R.id.prg_next);

        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, or getSupportActionBar returns no bar to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        baseUrl  = ServerHosts.api(this, "https://api.app.example/");

        // Switch to the test path when the main server is the QC server
        if("https://api.app.example/".equals("http://203.0.113.30/")) {
            baseUrl = baseUrl + "ppmqc_test/";
        }
        // Builds the page address from the base URL and the Uri-encoded amount, so an amount of
        // "100" requests baseUrl followed by "v5.10/WalletAdd/walletOptions/100/A".
        String url = baseUrl+"v5.10/WalletAdd/walletOptions/"+Uri.encode(getIntent().getStringExtra("amount"))+"/A";

        // Tints the up arrow white. This needs the display-home-as-up call above to have run, or
        // there is no navigation icon to tint.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setUseWideViewPort(true);
        // setMixedContentMode exists only from Lollipop on, so older devices skip it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebview.getSettings().setAllowFileAccess( false );
        mWebview.getSettings().setAllowContentAccess( true );
        mWebview.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebview.getSettings().setAllowUniversalAccessFromFileURLs( false );
        mWebview.getSettings().setDomStorageEnabled( true );
        // Shows the amount with the R.string.Rs prefix and a "/-" suffix, so "100" is shown as
        // that prefix, then "100/-".
        txtAmout.setText(getResources().getString(R.string.Rs)+getIntent().getStringExtra("amount")+"/-");

        btnVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the wallet page of the same server in an outside viewer rather than in
                // this WebView, animating from the button as the shared element named "payment".
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl+"m/wallet"));
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityPayment.this, btnVisit, "payment");
                startActivity(intent, options.toBundle());
            }
        });
        // The client is set before loadUrl is called at the end of onCreate, so its callbacks also
        // cover the first page.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mProgress.setVisibility(View.GONE);
                String str = mWebview.getUrl();
                if(str.contains("mobilepayment/success")){
                    HashMap<String, Object> params = new HashMap<>();
                    // The amount extra must parse as a float here; the event carries it as a
                    // number under "Deposit Amount".
                    params.put("Deposit Amount", Float.parseFloat(getIntent().getStringExtra("amount")));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Deposit_Completed", params);
                    ApplicationMain.getInstance().pushEvdezoEvent("Deposit_Completed", params);
                    // Report the completed deposit to the tracking endpoint
                    RequestTask requestTaskImpact = new RequestTask();
                    String urlImpact = "https://events.tracking.example/othersv1/event?" +
                            "&ps=others"+
                            "&a=ACCOUNT_ID_PLACEHOLDER"+
                            "&"+"&e=5691"+
                            "&spid=subid"+
                            "&cf=127436|pubid|campid"+
                            "&en=deposit"+
                            "&r=SampleApp";
                    requestTaskImpact.execute(urlImpact);
                    // The wallet is fetched only after the success page has loaded, so the stored
                    // balances include the new deposit.
                    f_get_wallet();

                }
                else if(str.contains("mobilepayment/fail")){
                    LayoutInflater layoutInflater =
                            (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View view1 = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                    final NewDialogFragment newFragment = new NewDialogFragment(ActivityPayment.this);

                    newFragment.newInstance(view1, "Add Money");
                    // The dialog cannot be dismissed outside its button, so the user must press
                    // okay, which also finishes the activity.
                    newFragment.setCancelable(false);
                    final Button btn_okay = view1.findViewById(R.id.btn_okay);
                    TextView txt_info = view1.findViewById(R.id.txt_info);
                    txt_info.setText("Transaction failed. Please try again.");
                    btn_okay.setBackgroundResource(R.drawable.background_orange_bottom_curved);
                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            newFragment.dismiss();
                            finish();
                        }
                    });

                    newFragment.show();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgress.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mProgress.setVisibility(View.VISIBLE);
                CustomToast.show_toast(ActivityPayment.this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            }

        });

        // These headers go with the initial request for the payment page; they are built from the
        // stored id, token and key saved in shared preferences.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("Client-Service", "mobile-client");
        hashMap.put("Auth-key", "AUTH_KEY_PLACEHOLDER");
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        hashMap.put("Platform", "2");
        hashMap.put("ID", Common.get().getSharedPrefData("ppmId"));
        hashMap.put("Authorization", Common.get().getSharedPrefData("token"));
        hashMap.put("PPM-API-KEY", Common.get().getSharedPrefData("key"));


        mWebview.loadUrl(url, hashMap);
        mProgress.setVisibility(View.VISIBLE);

    }

    /**
     * On success, saves the four balances plus the series amount and OTP flag to shared
     * preferences and adds the same values (except the series amount) as extras to the broadcast.
     * On failure, an error type of "2" or "3" logs the user out with the server message and
     * returns without broadcasting. Any other failure, including a null error type, broadcasts
     * with success false and no balances.
     */
    void broadcastWalletResponse(String totalAmount, String depositAmount, String bonusAmount, String winningAmount, Boolean isSuccess, GeneralResponse response){
        Intent confirmationIntent = new Intent();
        confirmationIntent.setAction("com.calvitor.intent.action.MY_WALLET_RESPONSE");

        if(isSuccess){
            Common.get().saveSharedPrefData("totalAmount", totalAmount);
            Common.get().saveSharedPrefData("depositAmount", depositAmount);
            Common.get().saveSharedPrefData("bonusAmount", bonusAmount);
            Common.get().saveSharedPrefData("winnigamount", winningAmount);
            Common.get().saveSharedPrefData("seriesAmount", response.getSeries_amount());
            Common.get().saveSharedPrefData("isOtpVerified", response.getOtp_verified());
            confirmationIntent.putExtra("totalAmount", totalAmount);
            confirmationIntent.putExtra("depositAmount", depositAmount);
            confirmationIntent.putExtra("bonusAmount", bonusAmount);
            confirmationIntent.putExtra("winnigamount", winningAmount);
            confirmationIntent.putExtra("isOtpVerified", response.getOtp_verified());
        }else{

            if(response.getError_type()!=null) {

                if (response.getError_type().equals("2") || response.getError_type().equals("3")) {
                    new CallLogOut(this, response.getMessage());

                    return;
                }
            }
        }
        confirmationIntent.putExtra("success", isSuccess);
        // The receiver is told that no pot was joined, so it can tell this wallet update apart
        // from one sent after joining a pot.
        confirmationIntent.putExtra("success_pot_joined", false);

        sendBroadcast(confirmationIntent);
    }
    /**
     * Shows a progress dialog and requests the wallet with the stored id, token and key. Both
     * callbacks hide the progress dialog again, and a failure only logs the stack trace.
     */
    void f_get_wallet(){
        Common.get().showProgressDialog(this);
        call = ApiClient.getClient(this).getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),"");
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                GeneralResponse apiResponse = response.body();
                // A body that could not be parsed produces no broadcast and no dialog; only the
                // progress dialog is hidden.
                if(apiResponse != null)
                {
                    // The broadcast is sent before the dialog is built, so listeners get the new
                    // balances while this screen is still open.
                    broadcastWalletResponse(apiResponse.getTotal_amount(), apiResponse.getDeposit_amount(), apiResponse.getBonus_amount(), apiResponse.getWinning_amount(), apiResponse.isSuccess(), apiResponse);

                    LayoutInflater layoutInflater =
                            (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                    View view = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                    final NewDialogFragment newFragment = new NewDialogFragment(ActivityPayment.this);
                    newFragment.newInstance(view, "Add Money");
                    newFragment.setCancelable(false);
                    final Button btn_okay = view.findViewById(R.id.btn_okay);
                    TextView txt_info = view.findViewById(R.id.txt_info);
                    txt_info.setText("Money added successfully.");
                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            newFragment.dismiss();
                            finish();
                        }
                    });


                    newFragment.show();

                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
                Common.get().hideProgressDialog();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
        }
        // The call to super runs even after the home item opens the dialog; finishing still waits
        // for the "Yes" button in goBack.
        return super.onOptionsItemSelected(item);
    }
}
