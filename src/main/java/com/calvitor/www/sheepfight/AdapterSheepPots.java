/*
 * Binds a list of SheepPot entries to cards showing winners, maximum users, prize, entry fee and
 * bonus percentage, and starts a join through JoinSheepFight when a card is tapped. The tap stores
 * the pot id in Common.selectedSheepPotId. A wallet broadcast receiver later uses that id to find
 * the same pot and joins again if the wallet request succeeded, the pot was not already joined and
 * ActivityPot.sharedStringB is "fromSheepFight". The receiver's registration is tied to the
 * RecyclerView through WalletReceiverBinding, which the adapter's attach and detach callbacks
 * drive.
 */
package com.calvitor.www.sheepfight;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinSheepFight;
import com.calvitor.www.common.WalletReceiverBinding;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomSheepPotsBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.sheepfight.SheepPot;

import java.util.List;

public class AdapterSheepPots extends RecyclerView.Adapter<AdapterSheepPots.SheepPotsHolder> {

   Activity activity;
    List<SheepPot> sheepPots;

    MyWalletRequestReceiver walletReceiver;

    /**
     * Final and set once in the constructor, so attach and detach always act on the same receiver.
     */
    final WalletReceiverBinding walletBinding;

    public AdapterSheepPots(Activity activity, List<SheepPot> sheepPots)
    {
        this.activity = activity;
        this.sheepPots = sheepPots;
        // A receiver is created for each adapter instance. It is registered while the adapter is
        // attached to a RecyclerView that is in a window, and unregistered when either ends.
        walletReceiver =  new MyWalletRequestReceiver();
        walletBinding = new WalletReceiverBinding(activity, walletReceiver);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        walletBinding.attach(recyclerView);
    }

    @Override
    public int getItemCount() {
        return sheepPots.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Detaching before the superclass call stops broadcasts reaching this adapter once the
        // RecyclerView drops it.
        walletBinding.detach(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(SheepPotsHolder holder, int position) {
        // Both click listeners below capture this pot, so a recycled holder gets fresh listeners
        // on every bind.
        SheepPot pot = sheepPots.get(position);

        holder.binding.noOfWinners.setText(""+pot.getNoOfWinners());
        holder.binding.maxUser.setText(""+pot.getMaxUsers());

        // intValue truncates, so a win amount of 0.5 counts as 0 and the card shows the practice
        // label instead of a prize.
        if(pot.getWinAmount().intValue() == 0){
            holder.binding.practicePotText.setVisibility(View.VISIBLE);
            holder.binding.winAmountLabel.setVisibility(View.GONE);
            holder.binding.winAmountText.setVisibility(View.GONE);
        }else{
            holder.binding.practicePotText.setVisibility(View.GONE);
            holder.binding.winAmountLabel.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setVisibility(View.VISIBLE);
            holder.binding.winAmountText.setText(activity.getResources().getString(R.string.Rs)+" "+Common.get().formatAmountWithDecimal(pot.getWinAmount()));
        }

        // Same truncation: a fee of 0.9 shows the free-play text, while a fee of 10 shows the fees
        // label followed by 10.
        if (pot.getBaseamount().intValue() > 0) {
            holder.binding.txtEntryFee.setText(activity.getResources().getString(R.string.fees_amount_string) + " " + pot.getBaseamount());
        } else {
            holder.binding.txtEntryFee.setText(activity.getResources().getString(R.string.play_free_string));
        }

        if(pot.isBonusApplicable()){
            // The first entry of the deduction list is shown as the bonus percentage, e.g. 10
            // becomes "10%".
            int percentage = (int) pot.getDeductJson().get(0);
            holder.binding.percentText.setText(percentage+"%");
            holder.binding.bonusLayout.setVisibility(View.VISIBLE);
            holder.binding.bonusIcon.setVisibility(View.VISIBLE);
            holder.binding.percentText.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the space the bonus views take, so the card layout doesn't shift
            // between pots with and without a bonus.
            holder.binding.bonusLayout.setVisibility(View.INVISIBLE);
            holder.binding.bonusIcon.setVisibility(View.INVISIBLE);
            holder.binding.percentText.setVisibility(View.INVISIBLE);
        }

        holder.binding.viewNoWinners.setOnClickListener(view -> {
            pot.getIsMultipleWinner().intValue();
        });

        //joining sheep fight pot
        holder.binding.cardMain.setOnClickListener(view -> {
            // Stored globally so MyWalletRequestReceiver can find this pot again when the wallet
            // broadcast arrives.
            Common.selectedSheepPotId = String.valueOf(pot.getPotId());
            new JoinSheepFight((AppCompatActivity)activity,pot,"19","1",false);

            //debounce click
            holder.binding.cardMain.setEnabled(false);
            // The no-argument Handler posts to the click thread's looper; taps during the 200 ms
            // before re-enabling are ignored, so one tap starts one join.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.binding.cardMain.setEnabled(true);
                }
            }, 200);
        });
    }

    @Override
    public SheepPotsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds item views itself.
        CustomSheepPotsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_sheep_pots,parent,false);
        return new SheepPotsHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the card views without findViewById.
     */
    public class SheepPotsHolder extends RecyclerView.ViewHolder {

        CustomSheepPotsBinding binding;

        public SheepPotsHolder(CustomSheepPotsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Missing extras default to false, so a broadcast without "success" does nothing.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean success = intent.getBooleanExtra("success", false); // for getting wallet data
                boolean successPotJoined = intent.getBooleanExtra("success_pot_joined", false); // pot already joined
                if (success) {

                    SheepPot pot = null;
                    boolean isFound = false; // set when the selected pot is in the list
                    // Linear search comparing the stored id string with each pot id as a string;
                    // the first match wins.
                    for(int i=0;i<sheepPots.size();i++){
                        if(Common.selectedSheepPotId.equals(String.valueOf(sheepPots.get(i).getPotId()))){
                            pot = sheepPots.get(i);
                            isFound = true;
                            break;
                        }
                    }

                    // Joins again only if the selected pot is in this adapter's list, the pot was
                    // not already joined and the flow started from sheep fight.
                    if(isFound && !successPotJoined && ActivityPot.sharedStringB.equals("fromSheepFight")){
                        new JoinSheepFight((AppCompatActivity)activity,pot,"19","1",false);
                    }
                }
            } catch (Exception ex) {

            }
        }
    }


}
