/*
 * Collects a UPI id for a given amount. When the id passes a pattern check, it hands the amount,
 * the id, method "3" and the offer extras to ActivityPaymentWebView. A static reference to the
 * live instance is kept for other classes and cleared when that instance is destroyed, while
 * lifecycle callbacks keep isPaused current.
 */
package com.calvitor.www.calvitor.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityUpiBinding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;

public class ActivityUpi extends AppCompatActivity {

    ActivityUpiBinding binding;
    ApiInterface apiInterface;
    boolean isVisible = false;
    boolean isPaused = false;
    boolean isProcessing = false;

    String payeeName = "Demo Sports";
    String merchantCode = "YOUR_MERCHANT_ID";
    String payeeVpa = "demo.merchant@paytm";
    String merchantCategoryCode = "5816";
    String encoding = "UTF-8";

    String amount = "";
    String[] upiAppPackages = {"in.org.npci.upiapp", "com.google.android.apps.nbu.paisa.user"};
    String pendingUpiId = "";
    int retryCount = 0;
    String offerId = "";
    String offerCode = "";
    String extraText1 = "";
    String extraText2 = "";
    String extraText3 = "";

    /**
     * Holds the most recently created instance until it is destroyed. It is null when none is
     * alive.
     */
    private static ActivityUpi sInstance;

    /**
     * Returns null before the first onCreate and after the last live instance is destroyed, so
     * callers must check for null.
     */
    public static ActivityUpi getInstance() {
        return sInstance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upi);
        amount = getIntent().getStringExtra("amount");
        offerCode = getIntent().getStringExtra("offerCode");
        offerId = getIntent().getStringExtra("offerId");
        binding.txtAmount.setText(getResources().getString(R.string.Rs) + amount);
        apiInterface = ApiClient.getClient(ActivityUpi.this);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String upiId = binding.edtUpiId.getText().toString();
                // The part after @ must be lowercase letters only, so "name.1@okbank" passes while
                // "name@Bank" and "name@bank1" are rejected.
                boolean isValid = !upiId.isEmpty() && upiId.matches("[a-zA-Z0-9._-]+@[a-z]+");
                if (!isValid) {
                    binding.edtUpiId.setError("Enter valid upi id");
                    binding.edtUpiId.requestFocus();
                } else {

                    Intent intent = new Intent(ActivityUpi.this, ActivityPaymentWebView.class);
                    intent.putExtra("amount", amount);
                    intent.putExtra("method", "3");
                    intent.putExtra("bank_id", upiId);
                    intent.putExtra("offerCode", offerCode);
                    intent.putExtra("offerId", offerId);

                    // SINGLE_TOP reuses an ActivityPaymentWebView already at the top of the stack
                    // instead of stacking a second one on repeated taps.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);


                }

            }
        });

    }
    @Override
    protected void onPause() {
        super.onPause();
        // isPaused is set on pause but cleared in onStart, not onResume, so it stays true while
        // the activity is only paused and visible again.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        // The check keeps an older instance being destroyed from clearing a reference that a newer
        // instance has already set.
        if (sInstance == this)
            sInstance = null;
        super.onDestroy();
    }


}
