/*
 * Shows the wallet balances kept in shared preferences and refreshes them while the fragment is
 * started. onCreateView draws the stored figures at once. onStart registers the receiver and then
 * starts ServiceUpdateWallet; each wallet broadcast makes the receiver redraw from preferences.
 * onStop unregisters, so each start is matched by one stop. openKyc fetches the KYC status behind
 * a progress dialog and starts the dashboard only when the answer carries KYC data.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.kyc.KycDashboardActivity;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.KYCResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet (hub actions "wallet" and "KYC"): balance split into deposit, winnings and bonus,
 * kept current by the MY_WALLET_RESPONSE broadcast, with add cash, withdraw, transactions, bonus
 * expiry and KYC. Argument "KYC" "1" opens the KYC dashboard at once; "amount" opens add cash with
 * that amount.
 */
public class FragmentWallet extends Fragment {
    TextView totalText, depositText, winningText, bonusText;
    /**
     * The broadcast is only a signal: nothing is read from its intent. All four figures are read
     * again from shared preferences.
     */
    final BroadcastReceiver walletReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBalances();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        totalText = view.findViewById(R.id.txt_total_balance);
        depositText = view.findViewById(R.id.txt_deposit_amount);
        winningText = view.findViewById(R.id.txt_winning_amount);
        bonusText = view.findViewById(R.id.txt_bonus_amount);
        // Puts up the figures saved by the last update right away, before the service has
        // refreshed them.
        showBalances();

        view.findViewById(R.id.btn_add_cash).setOnClickListener(v -> new AddToWallet(this).showDialog());
        view.findViewById(R.id.btn_withdraw).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityNavigationManage.class);
            intent.putExtra("action", "withdraw");
            intent.putExtra("isFinish", true);
            startActivity(intent);
        });
        view.findViewById(R.id.txt_transactions).setOnClickListener(v -> startActivity(new Intent(getActivity(), ActivityTransactions.class)));
        view.findViewById(R.id.txt_bonus_expiry).setOnClickListener(v -> startActivity(new Intent(getActivity(), ActivityBonusExpiry.class)));
        view.findViewById(R.id.txt_kyc).setOnClickListener(v -> openKyc());

        Bundle args = getArguments();
        // KYC takes precedence: when both "KYC" "1" and "amount" are given, only the dashboard
        // opens. Both branches run again whenever the view is recreated, because the arguments
        // persist.
        if (args != null && "1".equals(args.getString("KYC"))) {
            openKyc();
        } else if (args != null && args.getString("amount") != null) {
            new AddToWallet(this).showDialog(args.getString("amount"));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered before the service starts, so a broadcast sent straight away is still caught.
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
        ContextCompat.registerReceiver(requireContext(), walletReceiver,
                new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        requireContext().startService(new Intent(getActivity(), ServiceUpdateWallet.class));
    }

    @Override
    public void onStop() {
        // Must match the registration in onStart; unregistering a receiver that isn't registered
        // throws.
        requireContext().unregisterReceiver(walletReceiver);
        super.onStop();
    }

    @Override
    public void updateToolbar() {
        // Sets the title only when the host is ActivityNavigationManage and it has an action bar;
        // under any other host the title is left alone.
        if (getActivity() instanceof ActivityNavigationManage && ((ActivityNavigationManage) getActivity()).getSupportActionBar() != null) {
            ((ActivityNavigationManage) getActivity()).getSupportActionBar().setTitle("Wallet");
        }
    }

    /**
     * Each preference value is formatted with decimals and then placed into the Rs_with_amount
     * template. The keys must match the ones the wallet update writes.
     */
    void showBalances() {
        String format = getResources().getString(R.string.Rs_with_amount);
        totalText.setText(String.format(format, Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount"))));
        depositText.setText(String.format(format, Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("depositAmount"))));
        winningText.setText(String.format(format, Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("winnigamount"))));
        bonusText.setText(String.format(format, Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("bonusAmount"))));
    }

    /** Loads the KYC state and opens the KYC dashboard with it and the scanner licence. */
    void openKyc() {
        Common.get().showProgressDialog(getActivity());
        ApiClient.getClient(getActivity()).getKycStatusNew(Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), "").enqueue(new Callback<KYCResponse>() {
            @Override
            public void onResponse(Call<KYCResponse> call, Response<KYCResponse> response) {
                // Closes the dialog before the host check, so it is dismissed even when the
                // fragment has detached.
                Common.get().hideProgressDialog();
                KYCResponse kyc = response.body();
                // The answer can arrive after the fragment has left its activity; getString and
                // startActivity both need a host.
                if (getActivity() == null) return;
                // A missing body, a failed answer or absent KYC data all end in a toast. It shows
                // the server's message when there is a body, and the generic error otherwise.
                if (kyc == null || !kyc.isSuccess() || kyc.getKyc_data() == null) {
                    CustomToast.show_toast(getActivity(), kyc == null ? getString(R.string.error_message) : kyc.getMessage(), Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent = new Intent(getActivity(), KycDashboardActivity.class);
                // The dashboard gets the KYC data under "data" and the licence under "key".
                intent.putExtra("data", kyc.getKyc_data());
                intent.putExtra("key", kyc.getAndroidLicenceNew());
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<KYCResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                // On failure it shows the generic error, but only while the fragment still has an
                // activity.
                if (getActivity() != null) CustomToast.show_toast(getActivity(), getString(R.string.error_message), Toast.LENGTH_SHORT);
            }
        });
    }
}
