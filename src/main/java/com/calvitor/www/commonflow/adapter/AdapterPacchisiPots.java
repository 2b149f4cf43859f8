/*
 * Lists LudoPot entries as cards showing winner count, maximum users, prize, entry fee and bonus
 * percent. Tapping a card stores the pot id in Common.selectedSLLPotID and starts JoinGamePot. A
 * wallet-response receiver, registered in the constructor, later looks that pot up again and
 * restarts the join when the wallet call succeeded and the pot was not yet joined. The receiver is
 * removed either when the adapter detaches or when the activity is destroyed, and walletreciever
 * is nulled so only the first of these unregisters it.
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

import androidx.annotation.NonNull;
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

public class AdapterPacchisiPots extends RecyclerView.Adapter<AdapterPacchisiPots.LudoPotsHolder> {
    private Context context;
    private Activity activity;
    private List<LudoPot> data;
    /**
     * Null once unregistered; both unregister paths check it, because unregistering a receiver
     * twice makes Context.unregisterReceiver throw IllegalArgumentException.
     */
    MyWalletRequestReceiver walletreciever;


    public AdapterPacchisiPots(Context context, List<LudoPot> data, Activity activity) {
        this.context = context;
        this.data = data;
        this.activity = activity;

        // Registered here when the adapter is built and unregistered in
        // onDetachedFromRecyclerView or when the activity is destroyed, whichever comes first.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        IntentFilter wfilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletreciever = new MyWalletRequestReceiver();
        ContextCompat.registerReceiver(context, walletreciever, wfilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Only an activity that is a LifecycleOwner gets the destroy hook; otherwise
        // onDetachedFromRecyclerView is the only place the receiver is removed.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY && walletreciever != null) {
                        // Unregisters through the adapter's context, the one the receiver was
                        // registered with, not the lifecycle source.
                        AdapterPacchisiPots.this.context.unregisterReceiver(walletreciever);
                        walletreciever = null;
                    }
                }
            });
        }

    }

    public class LudoPotsHolder extends RecyclerView.ViewHolder {
        AdapterLudoPotsBinding binding;

        public LudoPotsHolder(AdapterLudoPotsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public LudoPotsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterLudoPotsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_ludo_pots, parent, false);
        return new LudoPotsHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(LudoPotsHolder holder, int position) {
        LudoPot currentItem = data.get(position);
        // Prepending an empty string turns the numeric values into text, since setText with a bare
        // int would be read as a resource id.
        holder.binding.noOfWinnersText.setText("" + currentItem.getNoOfWinners());
        holder.binding.maxUserText.setText("" + currentItem.getMaxUsers());


        // The drop-down hint appears only when a pot has more than one winner, so 3 winners shows
        // it and 1 hides it.
        if (currentItem.getNoOfWinners().intValue() > 1) {
            holder.binding.dropDownImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.dropDownImage.setVisibility(View.GONE);
        }
        // A win amount of 0 marks a practice pot; otherwise the label is "Win Upto" for two or
        // more winners and "Win Cash" for one.
        if (currentItem.getWinAmount().intValue() == 0) {
            holder.binding.practicePotText.setVisibility(View.VISIBLE);
            holder.binding.winUptoText.setVisibility(View.GONE);
            holder.binding.winAmountText.setVisibility(View.GONE);

        } else {
            holder.binding.practicePotText.setVisibility(View.GONE);
            holder.binding.winUptoText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setVisibility(View.VISIBLE);
            if (currentItem.getNoOfWinners().intValue() >= 2) {
                holder.binding.winUptoText.setText("Win Upto");
            } else {
                holder.binding.winUptoText.setText("Win Cash");
            }

            holder.binding.winAmountText.setText(context.getResources().getString(R.string.Rs) + " " + currentItem.getWinAmount());
        }

        // A positive base amount shows the fee string followed by the amount, and zero or less
        // shows the play-free text.
        if (currentItem.getBaseamount().intValue() > 0) {
            holder.binding.entryFeeText.setText(context.getResources().getString(R.string.fees_amount_string) + " " + currentItem.getBaseamount());
        } else {
            holder.binding.entryFeeText.setText(context.getResources().getString(R.string.play_free_string));
        }

        if (currentItem.isBonusApplicable()) {
            // The bonus label is the first element of the deduct list with a percent sign, so 10
            // shows "10%"; INVISIBLE keeps the bonus space when no bonus applies.
            String bonusAmount = currentItem.getDeductJson().get(0) + "%";
            holder.binding.percentText.setText(bonusAmount);
            holder.binding.bonusLayout.setVisibility(View.VISIBLE);
            holder.binding.bonusIcon.setVisibility(View.VISIBLE);
            holder.binding.percentText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bonusLayout.setVisibility(View.INVISIBLE);
            holder.binding.bonusIcon.setVisibility(View.INVISIBLE);
            holder.binding.percentText.setVisibility(View.INVISIBLE);

        }

        holder.binding.noWinnersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The winner breakdown opens only when isMultipleWinner is exactly 1.
                if (currentItem.getIsMultipleWinner().intValue() == 1) {
                    new SnakeWinnerBifurcation(activity, currentItem);
                }
            }
        });

        holder.binding.mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pot id is stored globally before joining so MyWalletRequestReceiver can find
                // the same pot when the wallet response arrives.
                Common.selectedSLLPotID = String.valueOf(currentItem.getPotId());
                new JoinGamePot((AppCompatActivity) activity, currentItem, "ludo", "3",
                        Boolean.FALSE);

                // Briefly disable the card to ignore repeated taps
                holder.binding.mainCard.setEnabled(false);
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
    public int getItemCount() {
        return data.size();
    }

    /**
     * Removing the receiver here, with the null check, keeps it from firing for an adapter no
     * longer on screen.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (walletreciever != null) {
            context.unregisterReceiver(walletreciever);
            walletreciever = null;
        }

        super.onDetachedFromRecyclerView(recyclerView);
    }

    // Retries joining the selected pot once the wallet response arrives
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Both extras default to false when missing, so a broadcast without them does
                // nothing.
                boolean wsuccess = intent.getBooleanExtra("success", false);
                boolean sucess_pot_joined = intent.getBooleanExtra("success_pot_joined", false);
                if (wsuccess == true) {
                    boolean ispotselected = false;
                    LudoPot ludoPot = null;
                    // Linear search comparing the stored id with each pot id as a string; the
                    // first match wins, and no match leaves ispotselected false.
                    for (int i = 0; i < data.size(); i++) {
                        if (Common.selectedSLLPotID.equals(String.valueOf(data.get(i).getPotId()))) {
                            ludoPot = data.get(i);
                            ispotselected = true;
                            break;
                        }
                    }
                    // The retry runs only when the pot was found, is not yet joined, and
                    // ActivityPot.sharedStringB is "fromLudo"; it passes "12" where the click path
                    // passes "ludo".
                    if (ispotselected == true && sucess_pot_joined == false) {
                        if (ActivityPot.sharedStringB.equals("fromLudo"))
                            new JoinGamePot((AppCompatActivity) activity, ludoPot, "12", "3",
                                    Boolean.FALSE);
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }
}
