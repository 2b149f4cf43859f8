/*
 * Shows pots as cards. Each card shows the winner count, max users, a prize or practice label, an
 * entry fee or free label, and an optional bonus percent. Tapping a card stores the pot id in
 * Common.selectedSLLPotID and starts a join through JoinSnakeLadder. The wallet receiver reads
 * that same shared id when a broadcast arrives, so it can find the tapped pot again and repeat the
 * join if the broadcast says the pot was not joined. The pots list is held by reference, so
 * callers that change it must notify the adapter.
 */
package com.calvitor.www.snake.adapter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinSnakeLadder;
import com.calvitor.www.common.SnakeWinnerBifurcation;
import com.calvitor.www.common.WalletReceiverBinding;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterLudoPotsBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.List;

/**
 * Each instance registers a broadcast receiver while it is attached to a RecyclerView that is in a
 * window. That receiver is released when either ends.
 */
public class AdapterLudoPots extends RecyclerView.Adapter<AdapterLudoPots.LudoPotsHolder> {
    private final Context context;
    private final List<LudoPot> pots;
    private final Activity activity;
    /**
     * One receiver instance is created per adapter and handed to walletBinding, which reuses it on
     * every attach and detach.
     */
    MyWalletRequestReceiver walletReceiver;
    final WalletReceiverBinding walletBinding;

    public AdapterLudoPots(Context context, List<LudoPot> pots, Activity activity) {
        this.context = context;
        this.pots = pots;
        this.activity = activity;
        walletReceiver = new MyWalletRequestReceiver();
        walletBinding = new WalletReceiverBinding(context, walletReceiver);
    }

    @Override
    public int getItemCount() {
        return pots.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        walletBinding.attach(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        walletBinding.detach(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull LudoPotsHolder holder, int position) {
        LudoPot pot = pots.get(position);
        // Concatenating with "" makes the count a CharSequence; passing a bare int to setText
        // would be read as a string resource id.
        holder.binding.noOfWinnersText.setText("" + pot.getNoOfWinners());
        holder.binding.maxUserText.setText("" + pot.getMaxUsers());

        // The dropdown hint appears only for pots with more than one winner.
        if (pot.getNoOfWinners() > 1)
            holder.binding.dropDownImage.setVisibility(View.VISIBLE);
        else holder.binding.dropDownImage.setVisibility(View.GONE);

        // A win amount of exactly 0 marks a practice pot. Both branches set all three views
        // because rows are recycled and would otherwise keep the previous pot's state.
        if (pot.getWinAmount() == 0) {
            holder.binding.practicePotText.setVisibility(View.VISIBLE);
            holder.binding.winUptoText.setVisibility(View.GONE);
            holder.binding.winAmountText.setVisibility(View.GONE);
        } else {
            holder.binding.practicePotText.setVisibility(View.GONE);
            holder.binding.winUptoText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setText(context.getResources().getString(R.string.Rs) + " " + pot.getWinAmount());
        }

        // A base amount of 0 or less shows the free-play text; an amount of 25 shows the fee
        // string followed by " 25".
        if (pot.getBaseamount() > 0)
            holder.binding.entryFeeText.setText(context.getResources().getString(R.string.fees_amount_string) + " " + pot.getBaseamount());
        else
            holder.binding.entryFeeText.setText(context.getResources().getString(R.string.play_free_string));

        // The percent is the first entry of the deduct list, so the list must be non-empty when a
        // bonus applies; [10] shows "10%". INVISIBLE keeps the space these views take, so cards
        // lay out the same with or without a bonus.
        if (pot.isBonusApplicable()) {
            int bonus = pot.getDeductJson().get(0);
            holder.binding.percentText.setText(bonus + "%");
            holder.binding.bonusLayout.setVisibility(View.VISIBLE);
            holder.binding.bonusIcon.setVisibility(View.VISIBLE);
            holder.binding.percentText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.bonusLayout.setVisibility(View.INVISIBLE);
            holder.binding.bonusIcon.setVisibility(View.INVISIBLE);
            holder.binding.percentText.setVisibility(View.INVISIBLE);
        }

        // Listeners are replaced on each bind and capture this bind's pot. The winner breakdown
        // opens only when the multiple-winner flag is 1; other pots ignore the tap.
        holder.binding.noWinnersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pot.getIsMultipleWinner() == 1) {
                    new SnakeWinnerBifurcation(activity, pot);
                }
            }
        });

        holder.binding.mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the join starts so the wallet receiver can match a later broadcast
                // back to this pot.
                Common.selectedSLLPotID = String.valueOf(pot.getPotId());
                new JoinSnakeLadder((AppCompatActivity) activity, pot, "12", "1", false);
                // Disabling the card for 200 ms drops rapid repeat taps that would each start
                // another join.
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

    @NonNull
    @Override
    public LudoPotsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterLudoPotsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_ludo_pots, parent, false);
        return new LudoPotsHolder(binding);
    }

    public class LudoPotsHolder extends RecyclerView.ViewHolder {
        AdapterLudoPotsBinding binding;

        public LudoPotsHolder(AdapterLudoPotsBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }

    /**
     * Repeats a join only when all of these hold: the success extra is true, a pot matching the
     * stored id is in this list, success_pot_joined is false, and the shared source flag is
     * "fromSLL". The repeat uses the same arguments as a card tap.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean success = intent.getBooleanExtra("success", false);
                boolean successPotJoined = intent.getBooleanExtra("success_pot_joined", false);
                if (success) {
                    boolean check = false;
                    LudoPot curPot = null;
                    for (int i = 0; i < pots.size(); i++) {
                        // If no id matches, curPot stays null and check stays false, so nothing is
                        // started.
                        if (Common.selectedSLLPotID.equals(String.valueOf(pots.get(i).getPotId()))) {
                            curPot = pots.get(i);
                            check = true;
                            break;
                        }
                    }
                    if (check) {
                        if (!successPotJoined) {
                            if (ActivityPot.sharedStringB.equals("fromSLL")) {
                                new JoinSnakeLadder((AppCompatActivity) activity, curPot, "12", "1", false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
