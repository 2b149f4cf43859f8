/*
 * Lists carrom pots in a RecyclerView, where each row shows the winner count, max users, prize or
 * a practice label, the entry fee or a free label, and a bonus deduction percent when it applies.
 * Tapping a row stores the pot id in Common.selectedCarromPotId and starts a JoinCarrom, then
 * disables the card for 200 ms. The wallet receiver later looks that id up in this adapter's list
 * and can start the join again after a successful wallet broadcast. The receiver's registration
 * follows the adapter's attachment to a RecyclerView through WalletReceiverBinding.
 */
package com.calvitor.www.carrom.ui;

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
import com.calvitor.www.common.JoinCarrom;
import com.calvitor.www.common.WalletReceiverBinding;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterCarromPotsBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.carrom.CarromPots;

import java.util.List;

public class AdapterCarromPots extends RecyclerView.Adapter<AdapterCarromPots.CarromViewHolder> {

    private Activity activity;
    private List<CarromPots> pots;
    MyWalletRequestReceiver walletReceiver;
    /**
     * Any game type other than "20" is passed to JoinCarrom as "22".
     */
    String gameType;

    final WalletReceiverBinding walletBinding;

    public AdapterCarromPots(Activity context, List<CarromPots> pots, String gameType) {
        this.activity = context;
        this.pots = pots;
        this.gameType = gameType;
        walletReceiver = new MyWalletRequestReceiver();
        // The receiver is tied to the passed activity. It is registered while the adapter is
        // attached to a RecyclerView that is in a window, and unregistered when either ends.
        walletBinding = new WalletReceiverBinding(activity, walletReceiver);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // attach is called after the super call, and detach below before it, so registration
        // brackets the adapter's time on the RecyclerView.
        super.onAttachedToRecyclerView(recyclerView);
        walletBinding.attach(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        walletBinding.detach(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return pots.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final CarromViewHolder holder, int i) {
        final CarromPots pot = pots.get(i);
        holder.binding.noOfWinners.setText("" + pot.getNoOfWinners() );
        holder.binding.maxUser.setText("" + pot.getMaxUsers());

        // intValue drops any fraction, so a prize under 1 also gets the practice label.
        if (pot.getWinAmount().intValue() == 0) {
            holder.binding.practicePotText.setVisibility(View.VISIBLE);
            holder.binding.winUptoText.setVisibility(View.GONE);
            holder.binding.winAmountText.setVisibility(View.GONE);

        } else {
            holder.binding.practicePotText.setVisibility(View.GONE);
            holder.binding.winUptoText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setText(activity.getResources().getString(R.string.Rs) + " " + pot.getWinAmount());
        }

        // A fee under 1 shows the free-play text instead of an amount.
        if (pot.getBaseamount().intValue() > 0) {
            holder.binding.txtEntryFee.setText(activity.getResources().getString(R.string.fees_amount_string) + " " + pot.getBaseamount());
        } else {
            holder.binding.txtEntryFee.setText(activity.getResources().getString(R.string.play_free_string));
        }

        //bonus deduction percentage
        if (pot.isBonusApplicable()) {
            // Only the first entry of the deduction list is shown as the bonus percent.
            int tax = (int) pot.getDeductJson().get(0);
            holder.binding.percentText.setText(tax + "%");
            holder.binding.bonusIcon.setVisibility(View.VISIBLE);
            holder.binding.percentText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so rows without a bonus keep the same layout.
            holder.binding.bonusIcon.setVisibility(View.INVISIBLE);
            holder.binding.percentText.setVisibility(View.INVISIBLE);
        }

        holder.binding.cardMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is stored before the join starts so the wallet receiver can find this pot
                // after a top-up broadcast.
                Common.selectedCarromPotId = String.valueOf(pot.getPotId());
                //process for carrom
                new JoinCarrom((AppCompatActivity)activity, pot,
                        !gameType.equals("20")? "22":"20", pot.getGame_mode()==1?"1":"2", Boolean.FALSE);

                // The card is disabled for 200 ms to absorb quick repeat taps; the handler is made
                // inside onClick on the main thread, so the re-enable runs there too.
                holder.binding.cardMain.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.cardMain.setEnabled(true);
                    }
                }, 200);
            }
        });
    }

    @Override
    public CarromViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        AdapterCarromPotsBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_carrom_pots, viewGroup, false);
        return new CarromViewHolder(binding);
    }

    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean success = intent.getBooleanExtra("success", false);
                // A missing extra counts as false, so a plain success broadcast without the
                // pot-joined flag can trigger the auto-join below.
                Boolean successPotJoined = intent.getBooleanExtra("success_pot_joined", false);

                if (success) {
                    CarromPots tempPot = null;
                    boolean ispotpresent = false;
                    // Pot ids are compared as strings and the first match wins; with no match
                    // nothing is joined.
                    for (int index = 0; index < pots.size(); index++) {

                        if (Common.selectedCarromPotId.equals(String.valueOf(pots.get(index).getPotId()))) {
                            ispotpresent = true;
                            tempPot = pots.get(index);
                            break;
                        }

                    }
                    // Auto-join happens only when the pot is in this adapter's list, the broadcast
                    // is not flagged success_pot_joined, and ActivityPot.sharedStringB equals "fromCarrom".
                    if(ispotpresent && !successPotJoined && ActivityPot.sharedStringB.equals("fromCarrom")){
                        new JoinCarrom((AppCompatActivity)activity, tempPot,
                                !gameType.equals("20")? "22":"20",  tempPot.getGame_mode()==1?"1":"2", Boolean.FALSE);
                    }

                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Holds the row's data binding so onBindViewHolder can set views without lookups.
     */
    public class CarromViewHolder extends RecyclerView.ViewHolder {
        AdapterCarromPotsBinding binding;

        public CarromViewHolder(@NonNull AdapterCarromPotsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
