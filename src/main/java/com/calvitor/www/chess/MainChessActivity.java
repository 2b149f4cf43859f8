/*
 * Hosts the chess pot screen: a single-tab ViewPager of FragmentChessPots, a wallet balance header
 * and an info bottom sheet. onCreate reads the GameDetail extra, registers a receiver for wallet
 * responses, fills the header from shared preferences, and wires clicks and pull-to-refresh. A
 * wallet refresh starts ServiceUpdateWallet. The receiver stops the refresh spinner on any
 * response, and on success it rereads "totalAmount" and redraws the header. onResume triggers a
 * refresh each time the screen returns, and onDestroy unregisters the receiver.
 */
package com.calvitor.www.chess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.chess.ViewModel.ChessViewModel;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityMainChessBinding;
import com.calvitor.www.calvitor.databinding.DialogChessInfoBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;

public class MainChessActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public so FragmentChessPots can reach infoImage for its popup.
     */
    public ActivityMainChessBinding binding;
    MyWalletRequestReceiver walletReceiver;
    ChessViewModel viewModel;
    /**
     * Set from the "gameDetail" intent extra; null if the extra is absent.
     */
    public GameDetail gameDetail;
    /**
     * Bind views
     */
    private void bindViews() {
        binding.totalAmountText.setText(getResources().getString(R.string.Rs)
                + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        binding.backImage.setOnClickListener(this);
        // onCreate later sets its own listener on infoImage, which replaces this one, so info
        // clicks open the dialog instead of reaching onClick.
        binding.infoImage.setOnClickListener(this);
    }

    /**
     * Setup view pager
     */
    private void setupViewPager() {
        binding.chessTabLayout.setVisibility(View.GONE);
        // With this behaviour only the visible page is moved to the resumed state.
        ChessPagerAdapter adapter = new ChessPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(adapter);
        // Tab titles come from the adapter's getPageTitle, so chessModeTabs shows "2 Members"
        // while chessTabLayout stays hidden.
        binding.chessModeTabs.setupWithViewPager(binding.viewPager);
    }

    /**
     * Show info dialog
     */
    private void showInfoDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogChessInfoBinding dialogChessInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.dialog_chess_info, null, false);
        dialog.setContentView(dialogChessInfoBinding.getRoot());
        dialog.show();
    }

    /**
     * Refresh wallet
     */
    private void refreshWallet() {
        Intent intent = new Intent(this, ServiceUpdateWallet.class);
        // Flag passed to the service with the refresh request.
        intent.putExtra("success_pot_joined", true);
        startService(intent);
    }

    /**
     * Pager adapter for the pot tabs
     */
    class ChessPagerAdapter extends FragmentPagerAdapter {

        /**
         * A single title, so getCount returns 1 and only position 0 is ever requested.
         */
        String[] pageTitles = {"2 Members"};

        public ChessPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // If the superclass returns a bundle, its "states" entry is set to null before the
            // bundle is returned; a null result is passed back unchanged.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        @Override
        public Fragment getItem(int position) {
            // Every position returns a new, argument-free FragmentChessPots; neither case changes
            // the fragment.
            String num = Integer.toString(position);
            FragmentChessPots fragment = new FragmentChessPots();
            switch (num) {
                case "0":
                    break;
                case "1":
                    break;
            }
            return fragment;
        }


    }

    /**
     * Initialise wallet
     */
    void initialiseWallet() {
        // The action string must match the one the wallet service broadcasts, or onReceive never
        // runs.
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver, filter);
    }

    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The spinner is stopped before the result is checked, so a failed response also
                // ends the refresh.
                binding.swipeRefresh.setRefreshing(false);
                // A missing extra reads as false, leaving the header unchanged.
                Boolean success = intent.getBooleanExtra("success",false);
                if (success)  binding.totalAmountText.setText(context.getResources().getString(R.string.Rs)
                        + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the img_back id is handled, by closing the activity; other ids fall through.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /** Oncreate
     *
     * @param savedInstanceState savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_chess);
        viewModel = new ViewModelProvider(this).get(ChessViewModel.class);
        gameDetail = (GameDetail) getIntent().getSerializableExtra("gameDetail");
        // The receiver is registered before any refresh can be requested, so the response from the
        // onResume refresh is caught.
        initialiseWallet();
        bindViews();
        setupViewPager();
        // Runs after setupViewPager because the tabs exist only once setupWithViewPager has built
        // them from the adapter titles.
        Common.get().setTabFont(binding.chessModeTabs);
        ApplicationMain.getInstance().pushCleverTapEvent("chess_visited");
        binding.paymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddToWallet addToWallet= new AddToWallet(MainChessActivity.this);
                addToWallet.showDialog();
            }
        });

        binding.infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog();
            }
        });

        // Pull-to-refresh requests a wallet update, and the receiver clears the spinner when the
        // response arrives.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshWallet();
            }
        });
    }

    /**
     * Unregister receiver
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // walletReceiver is assigned in initialiseWallet; the check skips unregistering if it was
        // never set.
        if (walletReceiver != null) {
            unregisterReceiver(walletReceiver);
        }
    }

    /**
     * On Resume, update wallet amount
     */

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first display sends a refresh as well as every
        // later return.
        refreshWallet();
    }
}
