/*
 * Renders Ludo pots as cards, showing winner count, max users, title band, win amount, fees, bonus
 * percent and a multi-winner poster. Tapping a card stores the pot id in Common.selectedLudoPotID
 * and opens JoinSpeedLudoPot for game mode 3, or JoinLudoPot otherwise. A wallet receiver is
 * registered in the constructor. It follows the RecyclerView's window attachment: unregistered on
 * detach, registered again on reattach, and released when the adapter leaves the RecyclerView. On
 * a successful wallet response it reopens the join flow for the stored pot.
 */
package com.calvitor.www.Ludo.adapter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinLudoPot;
import com.calvitor.www.common.JoinSpeedLudoPot;
import com.calvitor.www.common.SnakeWinnerBifurcation;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterLudoPotsNewBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.List;

public class AdapterLudoPots extends RecyclerView.Adapter<AdapterLudoPots.LudoPotsHolder> {

    /**
     * Created once in the constructor, then registered and unregistered as often as the window
     * attachment changes.
     */
    MyWalletRequestReceiver walletReceiver;
    /**
     * True only between a register and an unregister call. It keeps the two paired, since
     * unregistering a receiver that isn't registered throws IllegalArgumentException.
     */
    private boolean walletReceiverRegistered;
    private final List<LudoPot> pots;
    private final Activity activity;
    private final Context context;

    /**
     * RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the wallet receiver.
     * Registration happens here, and again when the list is reattached to a window.
     */
    public AdapterLudoPots(Context context, List<LudoPot> pots, Activity activity) {
        this.context = context;
        this.pots = pots;
        this.activity = activity;
        // The action must match the one the wallet response broadcast is sent with.
        IntentFilter intentFilterA = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        ContextCompat.registerReceiver(context, walletReceiver, intentFilterA, ContextCompat.RECEIVER_NOT_EXPORTED);
        walletReceiverRegistered = true;
    }

    /**
     * Added in onAttachedToRecyclerView and removed in onDetachedFromRecyclerView.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Skips registration on the first attach, because the constructor has already
            // registered the receiver.
            if (!walletReceiverRegistered) {
                ContextCompat.registerReceiver(context, walletReceiver, new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE"), ContextCompat.RECEIVER_NOT_EXPORTED);
                walletReceiverRegistered = true;
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            releaseWalletReceiver();
        }
    };

    /**
     * Calling this twice is harmless, because the flag makes the second call do nothing.
     */
    private void releaseWalletReceiver() {
        if (walletReceiver != null && walletReceiverRegistered) {
            context.unregisterReceiver(walletReceiver);
            walletReceiverRegistered = false;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public int getItemCount() {
        return pots.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The listener is removed first, so a later window attach cannot register the receiver
        // again after the adapter has left.
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        releaseWalletReceiver();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final LudoPotsHolder holder, int position) {
        final LudoPot pot = pots.get(position);
        // The empty-string prefix gives setText text. A bare int would be taken as a string
        // resource id.
        holder.binding.txtEntryWinners.setText(""+pot.getNoOfWinners());
        holder.binding.txtEntryAmount.setText(""+pot.getMaxUsers());

        // Background tint lists need API 21. On older versions the band keeps its layout color.
        // The title "Regular", in any case, gets orange; every other title gets cyan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           if(pot.getTitle().equalsIgnoreCase("Regular")){
               holder.binding.lnrP3.setBackgroundTintList(context.getResources().getColorStateList(R.color.color_orange_ludo_pot));
           }else{
               holder.binding.lnrP3.setBackgroundTintList(context.getResources().getColorStateList(R.color.color_cyne_ludo_pot));
            }
        }
        // A title that is blank after trimming hides P1 and P3 with INVISIBLE, which keeps their
        // space, and shows P2. Otherwise P2 is GONE and the title is shown.
        if(pot.getTitle().trim().isEmpty()){
            holder.binding.lnrP3.setVisibility(View.INVISIBLE);
            holder.binding.lnrP1.setVisibility(View.INVISIBLE);
            holder.binding.lnrP2.setVisibility(View.VISIBLE);
        }else{
            holder.binding.lnrP2.setVisibility(View.GONE);
            holder.binding.lnrP1.setVisibility(View.VISIBLE);
            holder.binding.lnrP3.setVisibility(View.VISIBLE);
            holder.binding.xNoOfMatchesText.setText(pot.getTitle());
        }

        // With no win amount, only the practice text shows. Otherwise the label and amount show, e.g.
        // the Rs string + " " + 50.
        if(pot.getWinAmount()==0){
            holder.binding.txtOfferAmount.setVisibility(View.VISIBLE);
            holder.binding.xpray.setVisibility(View.GONE);
            holder.binding.xWinnerText.setVisibility(View.GONE);
        }else {
            holder.binding.txtOfferAmount.setVisibility(View.GONE);
            holder.binding.xpray.setVisibility(View.VISIBLE);
            holder.binding.xWinnerText.setVisibility(View.VISIBLE);
            // Two or more winners, for example 3, show "Win Upto". One winner shows "Win Cash".
            if(pot.getNoOfWinners()>=2){
                holder.binding.xpray.setText("Win Upto");
            }else{
                holder.binding.xpray.setText("Win Cash");
            }
            holder.binding.xWinnerText.setText(context.getResources().getString(R.string.Rs)+" "+pot.getWinAmount());
        }


        // There are three fee layouts: a positive base without discount, a positive base with
        // discount, and a zero or negative base shown as free. For example, base 20 with discount
        // 15 shows a struck-through "₹20" followed by " ₹15".
        if (pot.getBaseamount() > 0) {
            // A null discount, or one whose string form is empty, counts as not discounted.
            if(pot.getDiscounted_base_amt()==null || pot.getDiscounted_base_amt().toString().isEmpty()) {
                //not discountable
                holder.binding.xAmount.setText(context.getResources().getString(R.string.fees_amount_string));
                holder.binding.xEntryAmountText.setText(pot.getBaseamount() + "");
                holder.binding.xEntryAmountText.setAlpha(1f);
                // AND NOT clears the strike-through flag. Alpha and color are reset too, because a
                // recycled holder may still carry the discounted styling.
                holder.binding.xEntryAmountText.setPaintFlags(holder.binding.xEntryAmountText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                holder.binding.xEntryAmountText.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.xEntryWinsText.setText("");
                holder.binding.xNetAmountUptoText.setText(context.getResources().getString(R.string.fees_amount_string));
                holder.binding.xEntryWinnersText.setText(pot.getBaseamount() + "");
                holder.binding.xEntryWinnersText.setAlpha(1f);
                holder.binding.xEntryWinnersText.setPaintFlags(holder.binding.xEntryWinnersText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                holder.binding.xEntryWinnersText.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.xNetAmountText.setText("");

            } else {
                //discountable
                holder.binding.xAmount.setText("Fees ");
                holder.binding.xEntryAmountText.setText("₹" + pot.getBaseamount());
                // OR adds the strike-through flag to the existing paint flags, so the original fee
                // shows crossed out.
                holder.binding.xEntryAmountText.setPaintFlags(holder.binding.xEntryAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.xEntryAmountText.setTextColor(context.getResources().getColor(R.color.pot_discountable_text));
                holder.binding.xEntryWinsText.setText(" ₹" + pot.getDiscounted_base_amt());
                holder.binding.xNetAmountUptoText.setText("Fees ");
                holder.binding.xEntryWinnersText.setText("₹" + pot.getBaseamount());
                holder.binding.xEntryWinnersText.setPaintFlags(holder.binding.xEntryWinnersText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.xEntryWinnersText.setTextColor(context.getResources().getColor(R.color.pot_discountable_text));
                holder.binding.xNetAmountText.setText(" ₹" + pot.getDiscounted_base_amt());
            }
        } else {
            // Free pots also reset alpha and color, because the holder may have been styled for a
            // discounted pot earlier.
            holder.binding.xAmount.setText(context.getResources().getString(R.string.play_free_string));
            holder.binding.xEntryAmountText.setText("");

            holder.binding.xEntryAmountText.setAlpha(1f);
            holder.binding.xEntryAmountText.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.xEntryWinsText.setText("");
            holder.binding.xEntryWinnersText.setText("");

            holder.binding.xEntryWinnersText.setAlpha(1f);
            holder.binding.xEntryWinnersText.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.xNetAmountText.setText("");
            holder.binding.xNetAmountUptoText.setText(context.getResources().getString(R.string.play_free_string));
        }

        if (pot.isBonusApplicable()) {
            // The bonus percent is the first entry of getDeductJson cast to int, so 10 shows as
            // "10%". Without a bonus, the views are INVISIBLE and keep their layout space.
            int bonus = (int) pot.getDeductJson().get(0);
            holder.binding.txtNetAmount.setText(bonus + "%");
            holder.binding.llAmount.setVisibility(View.VISIBLE);
            holder.binding.imgAmount.setVisibility(View.VISIBLE);
            holder.binding.txtNetAmount.setVisibility(View.VISIBLE);
        } else {

            holder.binding.llAmount.setVisibility(View.INVISIBLE);
            holder.binding.imgAmount.setVisibility(View.INVISIBLE);
            holder.binding.txtNetAmount.setVisibility(View.INVISIBLE);
        }

        // Only pots with isMultipleWinner equal to 1 show the offer poster. The winners click
        // below opens SnakeWinnerBifurcation only for those same pots.
        if (pot.getIsMultipleWinner() == 1) {
            holder.binding.offerPoster.setVisibility(View.VISIBLE);
        } else {
            holder.binding.offerPoster.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so a recycled holder acts on the pot it now
        // shows.
        holder.binding.xwinnersLayout.setOnClickListener(new View.OnClickListener() {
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
                // Stored before the dialog opens, so the wallet receiver can find this pot again
                // after a wallet response.
                Common.selectedLudoPotID=String.valueOf(pot.getPotId());
                // The null check comes before == 3 because comparing to 3 unboxes the mode and
                // would fail on null.
                if(pot.getGameMode()!=null && pot.getGameMode()==3) {
                    new JoinSpeedLudoPot((AppCompatActivity) activity, pot, "Speed Ludo", "1",false);
                } else {
                    new JoinLudoPot((AppCompatActivity) activity, pot, "ludo", "1",false);
                }

                // The card is disabled for 200 ms to absorb quick repeat taps that would open a
                // second join dialog. The Handler posts on the current thread's looper.
                holder.binding.mainCard.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.mainCard.setEnabled(true);
                    }
                },200);

            }
        });
    }

    @Override
    public LudoPotsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterLudoPotsNewBinding Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_ludo_pots_new, parent, false);
        return new LudoPotsHolder(Binding);
    }

    public class LudoPotsHolder extends RecyclerView.ViewHolder {
        AdapterLudoPotsNewBinding binding;

        public LudoPotsHolder(AdapterLudoPotsNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An inner class, so it reads the enclosing adapter's pots and activity directly.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception inside is caught and ignored, so a failure leaves the broadcast
            // without effect.
            try {
                boolean res = intent.getBooleanExtra("success", false);
                boolean val = intent.getBooleanExtra("success_pot_joined", false);
                boolean selected = false;
                LudoPot selectedPot = null;

                if (res) {
                    // The pot id is compared as a string with Common.selectedLudoPotID, and the
                    // first match wins.
                    for (int i = 0; i < pots.size(); i++) {
                        if (Common.selectedLudoPotID.equals(String.valueOf(pots.get(i).getPotId()))) {
                            selected = true;
                            selectedPot = pots.get(i);
                            break;
                        }
                    }

                    if (selected) {
                        // A true "success_pot_joined" means the pot is already joined, so no
                        // dialog reopens.
                        if (!val) {
                            if (ActivityPot.sharedStringB.equals("fromLudo")) {
                                // The same game-mode split as a card tap applies, but the join is
                                // opened with "12" instead of the game name.
                                if(selectedPot.getGameMode()!=null && selectedPot.getGameMode()==3) {
                                    new JoinSpeedLudoPot((AppCompatActivity) activity, selectedPot, "12", "1",false);
                                } else {
                                    new JoinLudoPot((AppCompatActivity) activity, selectedPot, "12", "1",false);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
