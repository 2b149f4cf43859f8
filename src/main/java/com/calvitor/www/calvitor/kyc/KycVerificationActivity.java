package com.calvitor.www.calvitor.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityKycVerificationBinding;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.retrofit.KycData;
import com.google.gson.Gson;
import com.zennetia.android.sdk.scanid.response.OctusResult;

/**
 * One KYC step (1 Aadhaar, 2 PAN, 3 bank account) opened from the KYC dashboard. The step's
 * fragment submits it and finishes this screen with the new "kyc_result". The scan module hands
 * its result back through onNewIntent ("isSuccess", "result" as JSON, "frontPhoto", "backPhoto"),
 * which goes to the step's fragment.
 */
public class KycVerificationActivity extends AppCompatActivity {
    /** The step being verified; the step fragments set it when shown. */
    public static int currentStep = 1;
    /** The step this screen was opened for. */
    public static int mode = 1;

    private KycData kycData;
    private String octusKey;

    public static Intent getIntentKycVerification(Context context, String step, KycData kycData, String key) {
        Intent intent = new Intent(context, KycVerificationActivity.class);
        intent.putExtra("step", step);
        intent.putExtra("data", kycData);
        intent.putExtra("key", key);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityKycVerificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_verification);
        kycData = getIntent().getParcelableExtra("data");
        octusKey = getIntent().getStringExtra("key");
        mode = Integer.parseInt(getIntent().getStringExtra("step"));
        currentStep = mode;
        if (savedInstanceState == null) {
            Fragment step = mode == 1 ? new AadharVerificationFragment() : mode == 2 ? new PanVerificationFragment() : new BankVerificationFragment();
            getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), step).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!intent.getBooleanExtra("isSuccess", false)) {
            CustomToast.show_toast(this, "The scanned document could not be read", Toast.LENGTH_SHORT);
            return;
        }
        OctusResult result = new Gson().fromJson(intent.getStringExtra("result"), OctusResult.class);
        Fragment step = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (step instanceof DocumentScanListener) {
            ((DocumentScanListener) step).onScanComplete(result, intent);
        }
    }

    public KycData getKycData() {
        return kycData;
    }

    public String getOctusKey() {
        return octusKey;
    }
}
