/*
 * Runs the carrom lobby: it shows the wallet amount from shared preferences, authenticates through
 * the view model and, on success, builds a two-tab pager of pot fragments. A FragmentObserver
 * observable is the shared channel to those fragments: each pot fragment the pager creates or
 * restores is added as an observer, and notifyWalletObservers sends them a refresh flag, false
 * after authentication and true on pull-to-refresh. Pull-to-refresh also starts
 * ServiceUpdateWallet with success_pot_joined set, and a non-exported wallet receiver rewrites the
 * amount text whenever a wallet broadcast reports success. The receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.calvitor.www.carrom.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.carrom.ui.fragments.FragmentCarromPots;
import com.calvitor.www.carrom.viewmodel.CarromViewModel;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityCarromMainBinding;
import com.calvitor.www.calvitor.databinding.DialogCarromInfoBinding;
import com.calvitor.www.retrofit.carrom.CarromAuthResponse;

import java.util.ArrayList;
import java.util.Observable;

public class ActivityCarromMain extends AppCompatActivity implements View.OnClickListener {

    public ActivityCarromMainBinding binding;
    CarromViewModel viewModel;
    /**
     * Observers are only added by the pager adapter, so no fragment gets notifications until
     * setupViewPager has run.
     */
    Observable walletObservable;
    ArrayList<String> tabs = new ArrayList<>();
    /**
     * Filled from the auth response on success; until then both user fields stay null.
     */
    private String userId;
    private String token;

    private void initViews() {
        //set wallet amount
        binding.txtTotalAmount.setText(getResources().getString(R.string.Rs)+
                Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

        binding.imgBack.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        binding.layoutPayment.setOnClickListener(this);
    }

    /**
     * The boolean is passed to each observer as the notify argument: false means no refresh, true
     * means refresh.
     */
    private void notifyWalletObservers(boolean refresh) {
        walletObservable.notifyObservers(refresh);
    }

    /**
     * Offline it only shows a toast and returns, leaving the pager hidden; online it shows a
     * progress dialog that the observer hides on the first response.
     */
    void authenticateUser(){
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        } else {
            Common.get().showProgressDialog(this);
        }
        // The observer is tied to this activity's lifecycle, so responses after destruction are
        // not delivered.
        viewModel.authUser().observe(this, new Observer<CarromAuthResponse>() {
            @Override
            public void onChanged(CarromAuthResponse response) {
                Common.get().hideProgressDialog();
                // A null response or a non-empty error handler both end in the same generic toast,
                // as does a failure code other than 2 or 3.
                if (response != null && response.getErrorHandler().isEmpty()) {
                    if (response.getSuccess()) {
                        // user verified
                        setupViewPager();
                        ActivityCarromMain.this.userId = response.getData().getUserId();
                        ActivityCarromMain.this.token = response.getData().getToken();

                        notifyWalletObservers(false); // no refresh
                    } else {
                        if(response.getErrorCode() == 2 || response.getErrorCode() == 3){
                            // invalid token
                            new com.calvitor.www.common.Calls.CallLogOut(ActivityCarromMain.this, response.getMessage());
                        } else {
                            CustomToast.show_toast(ActivityCarromMain.this, "Unable to reach what you are looking for." +
                                    " We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    CustomToast.show_toast(ActivityCarromMain.this, "Unable to reach what you are looking for." +
                            " We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

        });

    }

    /**
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering this wallet action to the receiver.
     */
    void registerWalletReceiver() {
        IntentFilter intentFilter =
                new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        ContextCompat.registerReceiver(this, walletReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Only the current page's fragment is resumed, while an offscreen limit of 2 keeps both pages
     * created, since there are just two.
     */
    void setupViewPager() {
        binding.carromTabLayout.setVisibility(View.VISIBLE);
        binding.viewpager.setVisibility(View.VISIBLE);

        PagerAdapterCarrom adapter = new PagerAdapterCarrom(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewpager.setAdapter(adapter);
        binding.carromModeTabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setOffscreenPageLimit(2);
    }

    void showInfoSheet() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        // This local binding shadows the activity field and is used only for the sheet's content
        // view.
        DialogCarromInfoBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_carrom_info,
                        null, false);
        sheetDialog.setContentView(binding.getRoot());
        sheetDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carrom_main);
        viewModel = ViewModelProviders.of(this).get(CarromViewModel.class);
        walletObservable = new FragmentObserver();
        Common.get().setTabFont(binding.carromModeTabs);
        initViews();
        registerWalletReceiver();

        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Intent intent = new Intent(ActivityCarromMain.this, ServiceUpdateWallet.class);
                intent.putExtra("success_pot_joined",true);
                // The service gets success_pot_joined set to true, and the fragments are told to
                // refresh straight away without waiting for its reply.
                startService(intent);
                notifyWalletObservers(true);
            }
        });
        authenticateUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before registerWalletReceiver has assigned the receiver.
        if(walletReceiver != null) {
            unregisterReceiver(walletReceiver);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_info:
                showInfoSheet();
                break;
            case R.id.layout_payment :
                new AddToWallet(this).showDialog();
                break;
        }
    }

    /**
     * Pages come from titles, so there are two; position 0 makes a pot fragment in mode 0 and
     * position 1 one in mode 1.
     */
    class PagerAdapterCarrom extends FragmentPagerAdapter {

        String[] titles = {"Regular", "Freestyle"};

        public PagerAdapterCarrom(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            String id = Integer.toString(position);

            FragmentCarromPots fragmentCarromPots = new FragmentCarromPots();

            switch (position) {
                case 0 :
                    fragmentCarromPots.setMode(0);
                    break;
                case 1:
                    fragmentCarromPots.setMode(1);
                    break;
            }
            // Each new fragment is added to the wallet observable so later wallet notifications
            // reach it.
            walletObservable.addObserver(fragmentCarromPots);

            return fragmentCarromPots;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Fragments restored by the FragmentManager skip getItem, so they are added here too.
            Object item = super.instantiateItem(container, position);
            if (item instanceof FragmentCarromPots) {
                walletObservable.addObserver((FragmentCarromPots) item);
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title array is indexed directly, so only positions 0 and 1 are valid.
            return titles[position];
        }
    }

    MyWalletRequestReceiver walletReceiver;

    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception while handling a broadcast is caught and dropped, leaving the amount
            // text unchanged.
            try {
                Boolean success = intent.getBooleanExtra("success", false);

                // Only a success broadcast updates the text, and it re-reads totalAmount from
                // shared preferences rather than the intent.
                if (success) {
                    binding.txtTotalAmount.setText(getResources().getString(R.string.Rs) +
                            Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }
            } catch (Exception ex) {
            }
        }
    }
}
