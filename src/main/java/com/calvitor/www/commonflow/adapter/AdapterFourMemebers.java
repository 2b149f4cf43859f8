/*
 * Shows LudoPot entries as tappable cards, and a tap starts joining that pot through JoinGamePot.
 * Each bind fills one card with the pot's winner count, seat count, win amount, entry fee and
 * bonus percent, and sets two click handlers. A tap saves the pot id in Common.selectedSLLPotID.
 * When a wallet broadcast later reports success without a pot join, and ActivityPot.sharedStringB
 * is "fromLudo", the receiver finds that id in the list and starts JoinGamePot again for the same
 * pot.
 */
package com.calvitor.www.commonflow.adapter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.calvitor.www.commonflow.JoinGamePot;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterLudoPotsBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.List;

public class AdapterFourMemebers extends RecyclerView.Adapter<AdapterFourMemebers.LudoPotsHolder> {

    /**
     * Held by reference and scanned by the receiver, so the list the caller changes is the list
     * the receiver searches.
     */
    private final List<LudoPot> data;
    private final Activity activity;
    /**
     * Null whenever no receiver is registered. The register and unregister helpers test this, so
     * neither registers twice nor unregisters a receiver that is not registered.
     */
    MyWalletRequestReceiver walletreciever;
    /**
     * The same context must be used to register and unregister the receiver. It also supplies the
     * string resources used while binding.
     */
    private Context context;

    public AdapterFourMemebers(Context context, List<LudoPot> data, Activity activity) {
        this.context = context;
        this.data = data;
        this.activity = activity;
        // The receiver is registered with the given context as soon as the adapter is built, and
        // is unregistered from that same context in onDetachedFromRecyclerView or when the activity
        // is destroyed. It is registered again if the adapter is attached again.
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching it.
        registerWalletReceiver();
        // Only an activity that exposes a lifecycle gets the destroy hook. For any other activity,
        // the receiver is removed only by a detach.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) unregisterWalletReceiver();
                }
            });
        }
    }

    /**
     * A receiver is created only when none is held. The constructor and onAttachedToRecyclerView
     * can both call this and still leave a single registration.
     */
    private void registerWalletReceiver() {
        if (walletreciever == null) {
            IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
            walletreciever = new MyWalletRequestReceiver();
            ContextCompat.registerReceiver(context, walletreciever, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Clearing the field after unregistering lets a later detach or destroy event call this again
     * without error, and lets a later attach register anew.
     */
    private void unregisterWalletReceiver() {
        if (walletreciever != null) {
            context.unregisterReceiver(walletreciever);
            walletreciever = null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        registerWalletReceiver();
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

        // Adding the number to an empty string turns it into text. An int passed to setText on its
        // own would be read as a string resource id.
        holder.binding.noOfWinnersText.setText("" + ludoPot.getNoOfWinners());
        holder.binding.maxUserText.setText("" + ludoPot.getMaxUsers());

        // The drop-down icon shows only for more than one winner: 2 winners show it, 1 hides it.
        if (ludoPot.getNoOfWinners() > 1) holder.binding.dropDownImage.setVisibility(View.VISIBLE);
        else holder.binding.dropDownImage.setVisibility(View.GONE);

        // A win amount whose int part is 0 marks a practice pot, and the practice label replaces
        // the win label and amount. intValue drops any fraction, so an amount of 0.5 also counts
        // as practice.
        if (ludoPot.getWinAmount().intValue()==0){
            holder.binding.practicePotText.setVisibility(View.VISIBLE);
            holder.binding.winUptoText.setVisibility(View.GONE);
            holder.binding.winAmountText.setVisibility(View.GONE);
        } else {
            holder.binding.practicePotText.setVisibility(View.GONE);
            holder.binding.winUptoText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setVisibility(View.VISIBLE);
            // Two or more winners read "Win Upto" and one winner reads "Win Cash", the same
            // threshold as the drop-down above.
            if (ludoPot.getNoOfWinners() >= 2){
                holder.binding.winUptoText.setText("Win Upto");
            }else {
                holder.binding.winUptoText.setText("Win Cash");
            }
            holder.binding.winAmountText.setText(context.getResources().getString(R.string.Rs)+" "+ ludoPot.getWinAmount());
        }

        // An entry fee of 0 or less shows the play-free text instead of a fee.
        if (ludoPot.getBaseamount() > 0) holder.binding.entryFeeText.setText(context.getResources().getString(R.string.fees_amount_string) + " " + ludoPot.getBaseamount());
        else holder.binding.entryFeeText.setText(context.getResources().getString(R.string.play_free_string));


        // The first deduct value is shown as the percent, so a first value of 10 shows "10%".
        // INVISIBLE, not GONE, keeps the bonus area's space on cards without a bonus.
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

        // Holders are recycled, so every bind sets fresh listeners that capture this position's
        // pot. A SnakeWinnerBifurcation is built only when the pot's multiple-winner flag is 1.
        holder.binding.noWinnersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ludoPot.getIsMultipleWinner()==1){
                    SnakeWinnerBifurcation bifurcation = new SnakeWinnerBifurcation(activity,ludoPot);
                }
            }
        });

        holder.binding.mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            // The id is saved before JoinGamePot starts so the receiver can find this pot when the
            // wallet broadcast arrives.
            Common.selectedSLLPotID = String.valueOf(ludoPot.getPotId());
            JoinGamePot joinGamePot = new JoinGamePot((AppCompatActivity) activity, ludoPot, "ludo","1",false);
            // Briefly disable the card to prevent double taps
            holder.binding.mainCard.setEnabled(false);
            // The Handler re-enables the card on the thread that handled the tap after 200 ms, so
            // taps within that time are ignored.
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
     * exception, such as one from a null Common.selectedSLLPotID, is caught and dropped.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                boolean isSuccess = intent.getBooleanExtra("success", false);
                boolean isPotJoinedSuccess = intent.getBooleanExtra("success_pot_joined", false);
                if (isSuccess) {

                    LudoPot ludoPot = null;
                    boolean isFound = false;
                    // Ids are compared as strings and the first match is used. With no match,
                    // nothing is joined.
                    for (int i = 0; i < data.size(); i++) {
                        if (Common.selectedSLLPotID.equals(String.valueOf(data.get(i).getPotId()))) {
                            isFound = true;
                            ludoPot = data.get(i);
                            break;
                        }
                    }
                    if (isFound) {
                        if (!isPotJoinedSuccess && ActivityPot.sharedStringB.equals("fromLudo")) {
                            JoinGamePot joinGamePot = new JoinGamePot((AppCompatActivity) activity, ludoPot, "12", "2",false);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

    }
}
