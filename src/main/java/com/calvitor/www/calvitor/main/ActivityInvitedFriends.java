/*
 * Shows the referral count and earnings passed in by the caller, plus a searchable list of the
 * friends the user has referred. onCreate reads the two header values from the intent, wires the
 * click listeners and creates the adapter over referredList. It then loads every referred user by
 * fetching with an empty keyword. The search arrow re-fetches with the typed keyword through
 * ReferredViewModel's LiveData. The view-chart link opens a bottom sheet whose terms link launches
 * ActivitywebView.
 */
package com.calvitor.www.calvitor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityInvitedFriendsBinding;
import com.calvitor.www.calvitor.main.Adapter.AdapterInvitedFriends;
import com.calvitor.www.calvitor.main.viewmodel.ReferredViewModel;
import com.calvitor.www.retrofit.ReferredData;
import com.calvitor.www.retrofit.ReferredResponse;

import java.util.ArrayList;

public class ActivityInvitedFriends extends AppCompatActivity implements View.OnClickListener {

    ActivityInvitedFriendsBinding binding;

    ReferredViewModel viewModel;

    private String referralCount="", referralTotalAmt="";
    /**
     * True only for the empty-keyword load started in onCreate. Before the first search it is set
     * to false, which changes the message shown when no results come back.
     */
    private boolean isInitialLoad = true;

    AdapterInvitedFriends adapter;

    /**
     * This is the list object handed to the adapter. It is final and is refilled in place rather
     * than replaced.
     */
    private final ArrayList<ReferredData> referredList = new ArrayList<>();

    /**
     * The dialog's view is inflated without a parent; the close icon dismisses it, and the terms
     * text opens ActivitywebView with a page title and URL as extras.
     */
    private void showLevelsChart() {

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View v = getLayoutInflater().inflate(R.layout.layout_levels_chart, null, false);
        dialog.setContentView(v);
        BottomSheetBehavior.from((View) v.getParent());

        ImageView closeImage = v.findViewById(R.id.img_close);
        TextView termsCondText = v.findViewById(R.id.txt_termsn_cond);
        TextView termCondText = v.findViewById(R.id.term_cond_txt);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        termCondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ActivitywebView.class);
                intent.putExtra("name", "Terms & Conditions");
                intent.putExtra("url", "https://app.example/offers/Refer_earn");
                startActivity(intent);
            }
        });

        dialog.show();

    }

    /**
     * Without connectivity it only shows a toast and returns, leaving the progress indicator
     * hidden. Otherwise the progress indicator stays visible until the observer receives a
     * response.
     */
    void fetchReferredUsers(String keyword){
        if(!ConnectivityReceiver.isConnected()){
            CustomToast.show_toast(getApplicationContext(),"Oops! Not connected to Internet!",Toast.LENGTH_SHORT);
            return;
        }

        binding.searchProgress.setVisibility(View.VISIBLE);
        viewModel.getReferredUser(keyword).observe(this, new Observer<ReferredResponse>() {
            @Override
            public void onChanged(ReferredResponse response) {
                binding.searchProgress.setVisibility(View.GONE);
                // The response is handled only when it is non-null and its errorMsg is empty. Any
                // other case shows the generic "unable to reach" toast.
                if(response!=null && response.getErrorMsg().isEmpty()) {
                    if (response.getSuccess() && response.getData().size()!=0) {
                        // The current rows are cleared and refilled, and the adapter's max
                        // referral amount and affiliate flag are updated before
                        // notifyDataSetChanged redraws. When a response has success but empty
                        // data, the previous rows stay on screen.
                        referredList.clear();
                        referredList.addAll(response.getData());

                        adapter.setMaxReferralAmt(response.getMax_referral_amount());
                        adapter.setIsAffiliate(response.getIs_affiliate());
                        adapter.notifyDataSetChanged();
                    }

                    // Error types 2 and 3 end the session.
                    else if (response.getError_type() == 2 || response.getError_type() == 3){
                        new CallLogOut(ActivityInvitedFriends.this, response.getMessage());
                    }
                    else {
                        // For example, an empty result on the first load shows "You haven't
                        // referred any friends", while the same result after a search shows the
                        // server's message.
                        if(isInitialLoad) {
                            CustomToast.show_toast(ActivityInvitedFriends.this, "You haven't referred any friends", Toast.LENGTH_SHORT);
                        }
                        else{
                            CustomToast.show_toast(ActivityInvitedFriends.this, response.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }else{
                    CustomToast.show_toast(ActivityInvitedFriends.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    void setupAdapter(){
        adapter = new AdapterInvitedFriends(this, referredList, 0, false);
        binding.invitedFrndsList.setAdapter(adapter);
    }

    void setClickListeners() {
        binding.imgBack.setOnClickListener(this);
        binding.txtViewChart.setOnClickListener(this);
        binding.imgArrow.setOnClickListener(this);
    }

    void setHeaderValues() {
        binding.totalReferrals.setText(referralCount);
        binding.amountEarned.setText(getResources().getString(R.string.Rs) + referralTotalAmt);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // The keyboard is hidden first. Completely empty input is rejected with a toast, and
            // the text is trimmed before it is sent as the search keyword.
            case R.id.img_arrow:
                Common.get().hideKeyboard(this, binding.edtSearch);
                if(binding.edtSearch.getText().toString().equals("")){
                    CustomToast.show_toast(this,"Enter atleast 1 character of squad name.",Toast.LENGTH_SHORT);
                    return;
                }

                isInitialLoad = false;
                fetchReferredUsers(binding.edtSearch.getText().toString().trim());
                break;

            case R.id.img_back: finish(); break;
            case R.id.txt_view_chart: showLevelsChart(); break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_invited_friends);
        viewModel = ViewModelProviders.of(this).get(ReferredViewModel.class);


        referralCount = getIntent().getStringExtra("referral_count");
        referralTotalAmt = getIntent().getStringExtra("referral_total_amt");
        setClickListeners();
        // setupAdapter must run before fetchReferredUsers, because the observer calls adapter
        // setters. The header values come straight from the intent extras read above.
        setHeaderValues();
        setupAdapter();
        fetchReferredUsers("");

    }
}
