/*
 * Shows LudoPot entries as cards for the game number passed in, and a tap on a card starts joining
 * that pot through JoinGamePot. A tap saves the pot id in Common.selectedLudoPotID. When a wallet
 * broadcast later reports success without a pot join, and ActivityPot.sharedStringB is "fromLudo",
 * the receiver finds that pot and starts JoinGamePot again with the same arguments. For game 28
 * the tap first checks that a specific app package is installed, and opens its store page if it is
 * not. The receiver is registered once in the constructor and unregistered on detach or when the
 * activity is destroyed.
 */
package com.calvitor.www.commonflow.adapter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.SnakeWinnerBifurcation;
import com.calvitor.www.commonflow.GamePotList;
import com.calvitor.www.commonflow.JoinGamePot;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterLudoPotsBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.List;

public class AdapterGamePots extends RecyclerView.Adapter<AdapterGamePots.LudoPotsHolder> {

    private final Activity activity;
    /**
     * Null once unregistered. The helper checks it, so a detach followed by the destroy event
     * unregisters only once.
     */
    MyWalletRequestReceiver walletreciever;
    private Context context;
    private List<LudoPot> data;
    /**
     * Passed unchanged to JoinGamePot, both on a tap and from the receiver, so both join attempts
     * use the same game number.
     */
    private String GameNumber = "";

    public AdapterGamePots(Context context, List<LudoPot> data, Activity activity,String gameNumber) {
        this.context = context;
        this.data = data;
        this.activity = activity;
        GameNumber = gameNumber;
        // Registered here and unregistered in onDetachedFromRecyclerView or on activity destroy with the same context.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletreciever = new MyWalletRequestReceiver();
        ContextCompat.registerReceiver(context, walletreciever, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        unregisterWalletReceiver();
                    }
                }
            });
        }
    }

    private void unregisterWalletReceiver() {
        if (walletreciever != null) {
            context.unregisterReceiver(walletreciever);
            walletreciever = null;
        }
    }

    /**
     * Asks for the package's info with no flags. NameNotFoundException means the package is
     * absent, and any other return means it is present.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unregisterWalletReceiver();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final LudoPotsHolder holder, int position) {

        final LudoPot ludoPot = data.get(position);

        holder.binding.noOfWinnersText.setText("" + ludoPot.getNoOfWinners());
        holder.binding.maxUserText.setText("" + ludoPot.getMaxUsers());

        // A win amount whose int part is 0 marks a practice pot, and the practice label replaces
        // the win label and amount. An amount such as 0.5 also counts as 0.
        if (ludoPot.getWinAmount().intValue() == 0) {
            holder.binding.practicePotText.setVisibility(View.VISIBLE);
            holder.binding.winUptoText.setVisibility(View.GONE);
            holder.binding.winAmountText.setVisibility(View.GONE);
        } else {
            holder.binding.practicePotText.setVisibility(View.GONE);
            holder.binding.winUptoText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setVisibility(View.VISIBLE);
            // Two or more winners read "Win Upto" and one winner reads "Win Cash".
            if (ludoPot.getNoOfWinners() >= 2) {
                holder.binding.winUptoText.setText("Win Upto");
            } else {
                holder.binding.winUptoText.setText("Win Cash");
            }
            holder.binding.winAmountText.setText(context.getResources().getString(R.string.Rs) + " " + ludoPot.getWinAmount());
        }

        // A fee of 0 or less shows the play-free text.
        if (ludoPot.getBaseamount() > 0)
            holder.binding.entryFeeText.setText(context.getResources().getString(R.string.fees_amount_string) + " " + ludoPot.getBaseamount());
        else
            holder.binding.entryFeeText.setText(context.getResources().getString(R.string.play_free_string));


        // The first deduct value is the shown percent, so 15 shows "15%". INVISIBLE keeps the
        // bonus area's space when no bonus applies.
        if (ludoPot.isBonusApplicable()) {
            int bonus = (int) ludoPot.getDeductJson().get(0);
            holder.binding.percentText.setText(bonus + "%");
            holder.binding.bonusLayout.setVisibility(View.VISIBLE);
            holder.binding.bonusIcon.setVisibility(View.VISIBLE);
            holder.binding.percentText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bonusLayout.setVisibility(View.INVISIBLE);
            holder.binding.bonusIcon.setVisibility(View.INVISIBLE);
            holder.binding.percentText.setVisibility(View.INVISIBLE);
        }

        // The icon follows the same multiple-winner flag the winners click checks below, so it
        // appears only on pots where that click builds a SnakeWinnerBifurcation.
        if (ludoPot.getIsMultipleWinner() == 1) {
            holder.binding.dropDownImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.dropDownImage.setVisibility(View.GONE);
        }

        // Listeners are set on every bind because holders are recycled, and each one captures this
        // position's pot.
        holder.binding.winnersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ludoPot.getIsMultipleWinner() == 1) {
                    SnakeWinnerBifurcation bifurcation = new SnakeWinnerBifurcation(activity, ludoPot);
                }
            }
        });

        holder.binding.mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Game 28 needs the Stick Cricket app; send the user to the store if it is missing
                if (((GamePotList)activity).gameDetail.getGameNo() == 28) {
                    // The game number here comes from the activity's gameDetail, not from
                    // GameNumber, so the activity must be a GamePotList. When the package is
                    // missing, the store page opens and the return skips the saved pot id, the
                    // join and the double-tap guard.
                    if (!isPackageInstalled("com.sticksports.stickcricketlive", activity.getPackageManager())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sticksports.stickcricketlive&hl=en_IN&gl=US"));
                        activity.startActivity(intent);
                        return;
                    }
                }

                // Saved before JoinGamePot starts so the receiver can find this pot when the
                // wallet broadcast arrives.
                Common.selectedLudoPotID = String.valueOf(ludoPot.getPotId());
                JoinGamePot joinGamePot = new JoinGamePot((AppCompatActivity) activity, ludoPot, GameNumber, "1",false);
                // Briefly disable the card to prevent double taps
                holder.binding.mainCard.setEnabled(false);
                // The card is re-enabled after 200 ms on the thread that handled the tap, so taps
                // within that time are ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.mainCard.setEnabled(true);
                    }
                }, 200);
            }
        });


    }

    @Override
    public LudoPotsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterLudoPotsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_ludo_pots, parent, false);
        return new LudoPotsHolder(binding);
    }


    public class LudoPotsHolder extends RecyclerView.ViewHolder {
        AdapterLudoPotsBinding binding;

        public LudoPotsHolder(AdapterLudoPotsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Both extras default to false when absent, and nothing happens unless success is true. Any
     * exception, such as one from a null Common.selectedLudoPotID, is caught and dropped.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                boolean isSuccess = intent.getBooleanExtra("success", false);
                boolean isPotJoinedSuccess = intent.getBooleanExtra("success_pot_joined", false);
                if (isSuccess) {
                    boolean isFound = false;
                    LudoPot ludoPot = null;
                    // Ids are compared as strings and the first match is used. With no match,
                    // nothing is joined.
                    for (int i = 0; i < data.size(); i++) {
                        if (Common.selectedLudoPotID.equals(String.valueOf(data.get(i).getPotId()))) {
                            isFound = true;
                            ludoPot = data.get(i);
                            break;
                        }
                    }
                    if (isFound) {
                        if (!isPotJoinedSuccess && ActivityPot.sharedStringB.equals("fromLudo")) {
                            JoinGamePot joinGamePot = new JoinGamePot((AppCompatActivity) activity, ludoPot, GameNumber, "1",false);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

    }
}
