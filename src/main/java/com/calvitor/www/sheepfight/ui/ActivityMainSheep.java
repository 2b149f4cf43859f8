/*
 * Shows the sheep-fight pot list, the wallet balance and an optional coupon banner for a signed-in
 * user. onCreate binds the layout, reads the game detail and room id from the launching intent,
 * wires clicks, the adapter, the wallet broadcast receiver and pull-to-refresh, and then calls
 * checkUserSession last. A successful session check triggers loadSheepPots, which refills the
 * shared sheepPots list that the adapter displays. Error codes 2 and 3 from the session check, the
 * pot load or a wallet broadcast hand over to CallLogOut. Pull-to-refresh starts the wallet update
 * service and reloads the pots.
 */
package com.calvitor.www.sheepfight.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityMainSheepBinding;
import com.calvitor.www.calvitor.databinding.DialogSheepFightInfoBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.sheepfight.SfAuthResponse;
import com.calvitor.www.retrofit.sheepfight.SheepPot;
import com.calvitor.www.retrofit.sheepfight.SheepPotData;
import com.calvitor.www.sheepfight.AdapterSheepPots;
import com.calvitor.www.sheepfight.viewmodels.SheepViewModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityMainSheep extends AppCompatActivity implements View.OnClickListener  {

   ActivityMainSheepBinding binding;
   MyWalletRequestReceiver walletReceiver;
   SheepViewModel viewModel;
   public GameDetail gameDetail;
   AdapterSheepPots adapter;
   /**
    * Set from the "room_id" intent extra in onCreate; it stays empty until then.
    */
   String roomId = "";
   /**
    * The same list instance is handed to the adapter, so every clear or addAll here has to be
    * followed by notifyDataSetChanged for the screen to match.
    */
   private final List<SheepPot> sheepPots = new ArrayList<>();

    /**
     * When offline this only shows a toast, so no pot load happens until the user pulls to
     * refresh. The observer is bound to this activity's lifecycle.
     */
    private void checkUserSession() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityMainSheep.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {
            viewModel.checkUser().observe(this, new Observer<SfAuthResponse>() {
                @Override
                public void onChanged(SfAuthResponse sfAuthResponse) {
                    try {
                        // A null response or a non-empty error handler falls to the generic toast.
                        // A successful check loads pots with the shimmer indicator, because
                        // fromSwipe is false.
                        if (sfAuthResponse != null && sfAuthResponse.getErrorHandler().isEmpty()) {
                            if (sfAuthResponse.getSuccess()) {
                                loadSheepPots(false);
                            }else {
                                if (sfAuthResponse.getErrorCode() == 2 ||sfAuthResponse.getErrorCode() == 3) {
                                    new CallLogOut(ActivityMainSheep.this, sfAuthResponse.getMessage());
                                }else{
                                    CustomToast.show_toast(ActivityMainSheep.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            }
                        }else {
                            CustomToast.show_toast(ActivityMainSheep.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }catch (Exception e){
                        CustomToast.show_toast(ActivityMainSheep.this, "Unable to reach what you are looking for.Please try again later.", Toast.LENGTH_SHORT);
                    }
                }
            });
        }

    }


    /**
     * fromSwipe picks which loading indicator is shown, either the swipe spinner or the shimmer,
     * and the observer later hides that same indicator.
     */
    private void loadSheepPots(boolean fromSwipe) {
        if (!ConnectivityReceiver.isConnected()) {
            binding.swipeRefresh.setEnabled(true);
            binding.swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(ActivityMainSheep.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {
            if (fromSwipe){
                binding.swipeRefresh.setEnabled(true);
                binding.swipeRefresh.setRefreshing(true);
            }else{
                binding.shimmerLayout.setVisibility(View.VISIBLE);
                binding.shimmerLayout.startShimmer();
            }
            viewModel.getSfPots().observe(this, new Observer<SheepPotData>() {
                @Override
                public void onChanged(SheepPotData sheepPotData) {
                    try {
                        // This check sits in its own try, so a null sheepPotData only prints a
                        // stack trace here. The second block then hides the indicator and reaches
                        // the null branch.
                        if (sheepPotData.getErrorCode() == 2||sheepPotData.getErrorCode() == 3){
                            new CallLogOut(ActivityMainSheep.this, sheepPotData.getMessage());
                            return;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        if (fromSwipe){
                            binding.swipeRefresh.setEnabled(true);
                            binding.swipeRefresh.setRefreshing(false);
                        }else{
                            binding.shimmerLayout.setVisibility(View.GONE);
                            binding.shimmerLayout.stopShimmer();
                        }
                        // The list is emptied before the response is checked, so a failed or empty
                        // load leaves no pots on screen rather than the previous ones.
                        sheepPots.clear();
                        adapter.notifyDataSetChanged();
                        if (sheepPotData != null && sheepPotData.getErrorHandler().isEmpty()) {
                            // A successful response with an empty data list is reported as "Pot
                            // Data not available", not as an error.
                            if (sheepPotData.getSuccess() && sheepPotData.getData().size()!=0) {
                                sheepPots.addAll(sheepPotData.getData());
                                adapter.notifyDataSetChanged();
                                // The highlight popup on the info icon runs only after a non-empty
                                // load, using gameDetail and the two keys given.
                                Common.get().showHighlightAndPopup(ActivityMainSheep.this,gameDetail,binding.imgInfo,"sfImgPath","sfToolTip");
                            } else {
                                CustomToast.show_toast(ActivityMainSheep.this, "Pot Data not available", Toast.LENGTH_LONG);
                            }
                        }else{
                            CustomToast.show_toast(ActivityMainSheep.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }catch (Exception e){
                        CustomToast.show_toast(ActivityMainSheep.this, "Unable to reach what you are looking for.Please try again later.", Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }
    /**
     * This must run before any pot load, because the load observer calls
     * adapter.notifyDataSetChanged. onCreate calls it before checkUserSession.
     */
    void setupAdapter(){
        adapter = new AdapterSheepPots(this, sheepPots);
        binding.recyclerPots.setAdapter(adapter);
    }
    void setupClickListeners(){
        // The method reference behaves like passing this, so all three views are handled by
        // onClick.
        binding.imgBack.setOnClickListener(this::onClick);
        binding.imgInfo.setOnClickListener(this);
        binding.layoutPayment.setOnClickListener(this);
    }
    /**
     * This reads the coupon flags from shared preferences. It runs in onCreate and again in
     * onResume, so changes made on another screen show up on return.
     */
    void updateCouponBanner(){
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")){
            Typeface typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.opensans_regular), Typeface.BOLD);
            SpannableString ss1=  new SpannableString("You’ve ₹"+ Common.get().getSharedPrefData("coupon_amount") +" Discount on your next pot joining");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // TypefaceSpan(Typeface) needs API 28, so older devices show the banner without
                // the bold span. "You’ve " is 7 characters, so the span starts at ₹, and it ends
                // after " Discount", so it covers "₹<amount> Discount" for any amount length.
                ss1.setSpan(new TypefaceSpan(typeface), 7, ss1.length() - " on your next pot joining".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.txtCouponDiscount.setText(ss1);
            // For example, if coupon_min_amount is "100", this reads "Applicable on pots worth
            // ₹100 and above".
            binding.txtCouponCondition.setText("Applicable on pots worth ₹"+Common.get().getSharedPrefData("coupon_min_amount")+" and above");
            binding.couponLayout.setVisibility(View.VISIBLE);
        }else{
            binding.couponLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Registered once in onCreate and unregistered in onDestroy, so the receiver lives as long as
     * the activity.
     */
    void initialiseWallet(){
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver, intentFilter);
    }
    /**
     * A new bottom sheet and a new binding are created on each tap, and the inflation uses the
     * application context.
     */
    void showInfoDialog(){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        DialogSheepFightInfoBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_sheep_fight_info, null, false);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        bottomSheetDialog.show();
    }
    @Override
    public void onClick(View view) {
        // Any view id not listed here is ignored.
        switch (view.getId()){
            case R.id.layout_payment:
                new AddToWallet(ActivityMainSheep.this).showDialog();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_info:
                showInfoDialog();
                break;
        }
    }

    /**
     * Handles wallet response broadcasts. On success it shows the balance cached under
     * "totalAmount" in shared preferences rather than a value from the intent. On failure it logs
     * out only for error types "2" or "3".
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing "success" extra counts as failure, because the default is false.
                Boolean statusCode = intent.getBooleanExtra("success", false);
                GeneralResponse generalResponse = (GeneralResponse) intent.getSerializableExtra("generalResponse");
                if (statusCode) {
                    binding.txtWalletBalance.setText(context.getResources().getString(R.string.Rs)+Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

                }else {
                    if(generalResponse.getError_type() != null && (generalResponse.getError_type().equals("2") || generalResponse.getError_type().equals("3"))){
                        new CallLogOut(ActivityMainSheep.this, generalResponse.getMessage());
                    }
                }
            } catch (Exception e) {}
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any binding field is touched below.
        binding = DataBindingUtil.setContentView(ActivityMainSheep.this, R.layout.activity_main_sheep);
        viewModel = ViewModelProviders.of(this).get(SheepViewModel.class);
        //if we use Object Serializable we can get data with same model
        gameDetail = (GameDetail) getIntent().getSerializableExtra("gameDetail");
        ApplicationMain.getInstance().pushCleverTapEvent("SheepF_visited");
        // This shows the cached balance at once, before any wallet broadcast arrives.
        binding.txtWalletBalance.setText(getResources().getString(R.string.Rs)+Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        // This local shadows the field, and the next line copies it across.
        String roomId = getIntent().getStringExtra("room_id");
        this.roomId = roomId;
        setupClickListeners();
        setupAdapter();
        initialiseWallet();
        updateCouponBanner();
        // A pull starts ServiceUpdateWallet with success_pot_joined set to true, then reloads the
        // pots using the swipe spinner instead of the shimmer.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Intent service_intent = new Intent(ActivityMainSheep.this, ServiceUpdateWallet.class);
                service_intent.putExtra("success_pot_joined", true);
                startService(service_intent);
                loadSheepPots(true);
            }
        });
        // Called last so that the adapter, listeners and receiver are all ready before the first
        // load can finish.
        checkUserSession();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // walletReceiver is only assigned in initialiseWallet, so the null check protects an
        // activity torn down before that point.
        if (walletReceiver != null) {
            unregisterReceiver(walletReceiver);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the coupon banner each time the activity returns to the foreground.
        updateCouponBanner();
    }
}
