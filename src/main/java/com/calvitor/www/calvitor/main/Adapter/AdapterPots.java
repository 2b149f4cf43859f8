/*
 * Shows a match's pots as rows in a RecyclerView and keeps a live discount countdown on each row
 * that needs one. onBindViewHolder fills prize, winner and description views from a PotData, hands
 * the row to Common.asignPotLogic, and then calls bindDiscountInfo, which may start a per-holder
 * CountDownTimer through startCountdown. Each holder owns its timer: a rebind or a detach from the
 * window cancels it, and an attach restarts it. When a timer finishes, a pot with timer type "3"
 * is removed from the list; any other pot has its timer type set to "-1", and the rows rebind.
 * Clicks on a row, its join, invite or discount views act only when the stored "skipped" value is
 * "0"; any other value opens the login dialog instead.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterDiscount;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.FragmentPot;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class AdapterPots extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list. The constructor and updateData clear it and copy the given elements
     * in, so removals made when a timer finishes change this list, not the caller's. Every
     * getAdapterPosition() lookup indexes into it.
     */
    ArrayList<PotData> pots = new ArrayList<>();
    AppCompatActivity activity;
    MatchData matchData;
    Boolean selected = false;
    int selectedIndex = -1, highlightIndex = -1;
    /**
     * Set by onAttachedToRecyclerView. onFinish reads it to check whether layout is being
     * computed.
     */
    RecyclerView recyclerView;
    /**
     * Each bind enables the join button only while this is false.
     */
    private boolean joinDisabled = false;
    Boolean showJoinButton = false;
    Boolean showWinners;

    public AdapterPots(ArrayList<PotData> data, AppCompatActivity activity, MatchData matchData, Boolean showWinners, Boolean showJoinButton) {
        this.activity = activity;
        this.showWinners = showWinners;
        this.matchData = matchData;
        this.showJoinButton = showJoinButton;
        pots.clear();
        pots.addAll(data);
        // Stable ids are turned on, but getItemId returns the position, so a row's id is its
        // index. After a removal, the rows that follow take new ids.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = mInflater.inflate(R.layout.adapter_pots_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder potsHolder = (MyViewHolder) holder;
        PotData pot = pots.get(position);
        // Holders are reused, so the confirmed views are hidden at the start of every bind rather
        // than left as the previous pot had them.
        potsHolder.confirmedLayout.setVisibility(View.GONE);
        potsHolder.confirmText.setVisibility(View.GONE);

        // The winning text is shown only when the flag equals "1", ignoring case. Any other value,
        // including "0", hides it.
        if( pot.getIs_winning_distribution().equalsIgnoreCase("1")){
            potsHolder.winningTextLayout.setVisibility(View.VISIBLE);
        }else {
            potsHolder.winningTextLayout.setVisibility(View.GONE);
        }

        // setting winning prize money
        potsHolder.prizeMoneyText.setText(pot.getFirst_winner_prize());

        // Any exception in this block is swallowed. The winner texts then keep whatever an earlier
        // bind of this holder set.
        try {
            // setting winning percentage number
            if(pot.getPercentage_winners().equals("1")){
                // The label is singular only for exactly "1". For example, "1" gives "1 Winner"
                // and "10" gives "10 Winners".
                potsHolder.winnerPercentTitle.setText(pot.getPercentage_winners() + " Winner");
            }else {
                potsHolder.winnerPercentTitle.setText(pot.getPercentage_winners() + " Winners");
            }
            // set number of winner if No of players pot
            if (pot.getNo_of_users().equals("0")){
                // The count of winners replaces the percentage text only when the pot's user count
                // is "0".
                potsHolder.winnerPercentText.setText( pot.getNo_of_winners() + " Winner");
            }
        }catch (Exception ignored){

        }

        // setting description
        if (pot.getPot_description().length()>0){
            // A non-empty description shows both the free-entry layout and the text.
            // bindDiscountInfo may set these again for discounted pots that have no timer.
            potsHolder.freeEntryLayout.setVisibility(View.VISIBLE);
            potsHolder.descriptionText.setVisibility(View.VISIBLE);
            potsHolder.descriptionText.setText(pot.getPot_description());
        }else {
            potsHolder.freeEntryLayout.setVisibility(View.GONE);
            potsHolder.descriptionText.setVisibility(View.GONE);
        }

        // The shared helper receives the whole row view and the match, and fills the row views
        // this method does not set.
        Common.get().asignPotLogic(activity, potsHolder.itemView, pot, true, false, matchData);

        potsHolder.joinButton.setEnabled(!joinDisabled);

        // A filled pot swaps the join button for the invite button. At any time exactly one of the
        // two is visible.
        if(pot.isQuotaFilled()){
            potsHolder.joinButton.setVisibility(View.GONE);
            potsHolder.inviteButton.setVisibility(View.VISIBLE);
        }else {
            potsHolder.joinButton.setVisibility(View.VISIBLE);
            potsHolder.inviteButton.setVisibility(View.GONE);
        }

        // Discount info is bound last so that its visibility choices override those made above.
        bindDiscountInfo(potsHolder, pot);
    }

    /**
     * Decides the discount views and timer for one row. It clears any running timer first, then
     * shows the old fee, the discount layout, the timing layout and the labels according to the
     * pot's discount fields. It starts a countdown only for timer types "2" and "3".
     */
    void bindDiscountInfo(MyViewHolder holder, PotData pot){

        // A timer from an earlier bind of this holder is stopped before the new pot is shown.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }

        // check discount info
        if(pot.isDiscountApplicable()){

            holder.discountBifurLayout.setVisibility(View.VISIBLE);

            // The entry fee is read from discount_json at the index equal to the number of teams
            // the user has joined. For example, with {50, 40, 30} and one team joined, the fee is
            // 40. An index at or past the array length throws.
            float userEnterFees = pot.getDiscount_json()[pot.getTotal_no_of_teams_in_joined_id()];

            float finalEntryFees = Float.parseFloat(pot.getBaseamountWithoutDiscount());
            // The fee is compared with the undiscounted base amount. Continuing the example, base
            // "50" against 40 shows the struck-out old fee "50". An equal or higher fee hides it.
            if(userEnterFees < finalEntryFees){
                // User is enter in discounted mode
                // show old fees and fees
                holder.oldEntryText.setVisibility(View.VISIBLE);
                // The base amount is inserted into the Rs_with_amount string resource. The raw
                // string is used, not the parsed float.
                String s = String.format(activity.getResources().getString(R.string.Rs_with_amount), pot.getBaseamountWithoutDiscount());
                holder.oldEntryText.setText(s);
            } else{
                holder.oldEntryText.setVisibility(View.GONE);
            }


            // This sets the final visibility of the discount layout, overriding the VISIBLE set
            // just above. Only pots with all-join discount show it.
            if(pot.isAll_join_discount()){
                holder.discountBifurLayout.setVisibility(View.VISIBLE);
            }else {
                holder.discountBifurLayout.setVisibility(View.GONE);
            }

            // check discount timer
            if(pot.getDiscount_timer_type().equals("2")){
                if(pot.isIs_referral()) {
                    holder.timingLayout2.setVisibility(View.VISIBLE);
                    holder.timingLayout.setVisibility(View.GONE);
                }else {
                    holder.timingLayout.setVisibility(View.VISIBLE);
                    holder.timingLayout2.setVisibility(View.GONE);
                }
                holder.closingTimeText2.setText("Closing Time ");
                holder.closingText.setText("Closing Time ");

            }else if(pot.getDiscount_timer_type().equals("3")){

                if(pot.isIs_referral()) {
                    holder.timingLayout2.setVisibility(View.VISIBLE);
                    holder.timingLayout.setVisibility(View.GONE);
                }else {
                    holder.timingLayout.setVisibility(View.VISIBLE);
                    holder.timingLayout2.setVisibility(View.GONE);
                }

                holder.closingText.setText("Pot Closing In ");
                holder.closingTimeText2.setText("Pot Closing In ");
            }else{
                // Any other timer type hides both timing rows. Pots without all-join discount then
                // reapply the same description rule as onBindViewHolder.
                holder.timingLayout.setVisibility(View.GONE);
                holder.timingLayout2.setVisibility(View.GONE);

                if(pot.isAll_join_discount()){
                }else {
                    if (pot.getPot_description().length()>0){
                        holder.freeEntryLayout.setVisibility(View.VISIBLE);
                        holder.descriptionText.setVisibility(View.VISIBLE);
                        holder.descriptionText.setText(pot.getPot_description());
                    }else {
                        holder.freeEntryLayout.setVisibility(View.GONE);
                        holder.descriptionText.setVisibility(View.GONE);
                    }
                }
            }

            // A countdown runs only for the two timer types that show a timing row.
            if(pot.getDiscount_timer_type().equals("2") || pot.getDiscount_timer_type().equals("3")){
                // set remaining time
                startCountdown(pot, holder);
            }

        }else {
            // hide discount info
            holder.oldEntryText.setVisibility(View.GONE);
            holder.discountBifurLayout.setVisibility(View.GONE);
            // close timing info
            holder.timingLayout.setVisibility(View.GONE);
            holder.timingLayout2.setVisibility(View.GONE);
        }

    }

    /**
     * Starts the ticking countdown for one holder. The end time is discount_timer parsed as
     * "yyyy-MM-dd HH:mm:ss" in the device's default time zone, minus the server time from Common.
     * The result drives a CountDownTimer that ticks every second and writes the remaining time
     * into both timing texts.
     */
    void startCountdown(PotData pot, MyViewHolder holder) {

        // If parsing fails, this stays 0. The duration then comes out negative, and
        // CountDownTimer.start() calls onFinish at once instead of ticking.
        long timeAfterThat = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String remainingTime = pot.getDiscount_timer();
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(remainingTime));
            timeAfterThat = cal.getTimeInMillis();
        } catch (Exception ex) {
            // set zero
        }

        // Cancels any earlier timer on this holder, so only one timer writes to these text views.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // For example, an end time of 10:00:00 with a server time of 09:58:30 gives 90000 ms. A
        // past end time gives a value of zero or less, which finishes immediately.
        long timeInTimer = timeAfterThat - Common.get().getServerDateTime();

        holder.countDownTimer = new CountDownTimer(timeInTimer, 1000) {
            public void onTick(long millisUntilFinished) {

                // The remaining milliseconds are split into days, hours, minutes and seconds by
                // subtracting each unit in turn. For example, 90000 ms is 0 d, 0 h, 1 m, 30 s.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // Above two days, the text shows days, hours and minutes. After the subtractions
                // the value is under a day, so the inner toDays is 0 and the hours print as is;
                // for example, "3d : 4h : 5m". Otherwise days are folded into hours; for example,
                // 1 d 2 h 5 m 9 s gives "26h : 5m : 9s".
                if (days > 2) {
                    if (holder.timingText != null) {
                        holder.timingText.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h" + " : " + minutes + "m");
                    }
                    if (holder.timingText2 != null) {
                        holder.timingText2.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h" + " : " + minutes + "m");
                    }
                } else {
                    if (holder.timingText != null) {
                        holder.timingText.setText(((days * 24) + hours) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                    }
                    if (holder.timingText2 != null) {
                        holder.timingText2.setText(((days * 24) + hours) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                    }
                }

            }

            public void onFinish() {
                // notifyDataSetChanged is not allowed while RecyclerView is computing a layout.
                // This can happen when start() finishes at once during a bind, so in that case the
                // update waits for the next global layout pass.
                if(recyclerView.isComputingLayout()){
                    // The position is captured now because the holder may be rebound before the
                    // deferred listener runs.
                    int adaptor_position = holder.getAdapterPosition();
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {

                                @Override
                                public void onGlobalLayout() {
                                    // The list may have shrunk by the time layout ends, so the
                                    // captured position is range-checked before use.
                                    if(adaptor_position >= 0 && adaptor_position < pots.size()) {
                                        if (pots.get(adaptor_position).getDiscount_timer_type().equals("3")){
                                            // A type "3" pot is removed from the list. Any other
                                            // pot gets type "-1", so its next bind hides the
                                            // timing rows and starts no timer.
                                            pots.remove(adaptor_position);
                                            notifyDataSetChanged();
                                        } else {
                                            pots.get(adaptor_position).setDiscount_timer_type("-1");
                                        }
                                    }
                                    notifyDataSetChanged();
                                    // The listener removes itself so the update runs once.
                                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }

                            });
                } else{
                    // The holder is no longer bound to a row, so there is no pot to update.
                    if(holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // This applies the same rule as the deferred branch, using the holder's
                    // current position directly.
                    if (pots.get(holder.getAdapterPosition()).getDiscount_timer_type().equals("3")){
                        pots.remove(holder.getAdapterPosition());
                        notifyDataSetChanged();
                    } else {
                        pots.get(holder.getAdapterPosition()).setDiscount_timer_type("-1");
                    }

                    notifyDataSetChanged();
                }
            }
        }.start();
    }

    /**
     * Builds the login prompt from dialog_to_login and shows it through NewDialogFragment. Okay
     * opens ActivityLoginMain and finishAffinity closes the activities of this task; cancel only
     * dismisses the dialog.
     */
    void showLoginDialog(){


        LayoutInflater inflater_a = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_a = inflater_a.inflate(R.layout.dialog_to_login, null, false);
        Button btnOkay = view_a.findViewById(R.id.btn_okay);
        Button btnCancel = view_a.findViewById(R.id.btn_cancel);
        NewDialogFragment dialog = new NewDialogFragment(activity);
        // newInstance must receive the view before show is called.
        dialog.newInstance(view_a, "please login");
        dialog.show();
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdapterPots.this.activity, ActivityLoginMain.class);
                AdapterPots.this.activity.startActivity(intent);
                AdapterPots.this.activity.finishAffinity();
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the adapter's copied list, including removals made when a timer
        // finishes.
        return pots.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type. The view pool keys holders by type, so a holder
        // is reused only for the same position, although onCreateViewHolder inflates the same
        // layout for every type.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Keeps the RecyclerView so timer callbacks can check layout state and register layout
        // listeners.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Looks up every row view once and wires the click and attach listeners. Each listener
     * resolves its pot through getAdapterPosition() at event time rather than storing a pot.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView prizeHeaderText;  // prize header text
        ImageView prizeImage; //  prize image
        ConstraintLayout potItemLayout; // layout of particular contest
        TextView entryTypeText;
        TextView prizeMoneyText; // show how much user will get

        TextView winCashText; //  show amount
        TextView winCashHeaderText; // header title txt_view of Prize Amount
        TextView memberCountText; // display member count
        TextView winnerPercentTitle;
        TextView winnerPercentText;
        TextView winnersText; // winner text
        ImageView trophyImage; // trophy image
        TextView playTypeText;  // Pot type

        TextView feesText; // show rupees fees

        ProgressBar progressBar; // progressbar
        ConstraintLayout joinButton; // show join button
        ConstraintLayout inviteButton; // invite button
        Button viewMoreButton;

        TextView confirmText; // confirmed text
        ImageView confirmImage; // confirmed pot
        LinearLayout confirmedLayout; // show confirm background

        ImageView potImage;

        TextView descriptionText;
        LinearLayout freeEntryLayout;
        LinearLayout winnerPercentLayout;

        TextView timingText;
        TextView closingText;
        TextView oldEntryText;
        ConstraintLayout containerLayout;
        TextView closingTimeText2;
        TextView timingText2;
        LinearLayout discountBifurLayout;
        LinearLayout timingLayout;
        LinearLayout timingLayout2;
        LinearLayout winningTextLayout;
        /**
         * The running timer for this row. It is null when none is running: after detach, or after
         * a bind without a timed discount.
         */
        CountDownTimer countDownTimer;

        public MyViewHolder(View itemView) {
            super(itemView);

            confirmImage = itemView.findViewById(R.id.img_confirm);
            confirmedLayout = itemView.findViewById(R.id.linear_txt_confirmed);
            confirmText = itemView.findViewById(R.id.txt_confirm);

            prizeHeaderText = itemView.findViewById(R.id.txt_prize_h);

            prizeImage = itemView.findViewById(R.id.img_prize);
            entryTypeText = itemView.findViewById(R.id.txt_entry_type);

            closingTimeText2 = itemView.findViewById(R.id.txt_pot_closing2);
            timingText2 = itemView.findViewById(R.id.txt_pot_timing2);

            potItemLayout = itemView.findViewById(R.id.lnr_pot_item);

            winnerPercentTitle = itemView.findViewById(R.id.txt_winner_percent);
            winnerPercentText = itemView.findViewById(R.id.winner_percent);

            prizeMoneyText = itemView.findViewById(R.id.txt_prize_money);

            viewMoreButton = itemView.findViewById(R.id.txt_view_more);

            progressBar = itemView.findViewById(R.id.progress_bar);
            winCashText = itemView.findViewById(R.id.txt_win_cash);

            memberCountText = itemView.findViewById(R.id.txt_member_count);
            winnersText = itemView.findViewById(R.id.txt_winners);
            trophyImage = itemView.findViewById(R.id.img_trophy);

            winCashHeaderText = itemView.findViewById(R.id.txt_win_cash_h);
            playTypeText = itemView.findViewById(R.id.play_type);

            joinButton =  itemView.findViewById(R.id.btn_join);
            inviteButton = itemView.findViewById(R.id.btn_invite);

            feesText = itemView.findViewById(R.id.tv_fees_text);
            potImage = itemView.findViewById(R.id.img_pot);

            descriptionText = itemView.findViewById(R.id.txt_text);
            freeEntryLayout = itemView.findViewById(R.id.linear_free_entry);
            winnerPercentLayout = itemView.findViewById(R.id.winner_percent_layout);

            timingText = itemView.findViewById(R.id.txt_pot_timing);
            closingText = itemView.findViewById(R.id.txt_pot_closing);
            oldEntryText = itemView.findViewById(R.id.txt_old_entry);
            containerLayout = itemView.findViewById(R.id.constraint_container);
            discountBifurLayout = itemView.findViewById(R.id.linear_discount_bifur);

            timingLayout = itemView.findViewById(R.id.lnr_timing);
            timingLayout2 = itemView.findViewById(R.id.lnr_timing2);
            winningTextLayout = itemView.findViewById(R.id.winning_text_layout);

            // The countdown runs only while the row is attached to a window; it is started again
            // when the row comes back.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    int position = getAdapterPosition();
                    // A timer is restarted only if none is running and the position is a valid
                    // index into the list.
                    if (countDownTimer == null && position != RecyclerView.NO_POSITION && position < pots.size()) {
                        PotData pot = pots.get(position);
                        // The condition is the same as the one bindDiscountInfo uses to start a
                        // countdown.
                        if (pot.isDiscountApplicable() && (pot.getDiscount_timer_type().equals("2") || pot.getDiscount_timer_type().equals("3"))) {
                            startCountdown(pot, MyViewHolder.this);
                        }
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling and clearing the timer on detach lets the attach listener start a
                    // fresh one.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            });

            inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Constructing GetDeepLink with the pot, the match and the activity is the
                    // whole action; the instance is not kept.
                    GetDeepLink deepLink = new GetDeepLink(pots.get(MyViewHolder.this.getAdapterPosition()), matchData, AdapterPots.this.activity);

                }
            });


            potItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {


                    // The row is disabled for 1000 ms so repeated taps within that second are
                    // ignored. The Handler posts back to the current thread's looper.
                    view1.setEnabled(false);

                    //Re-enable button after 1 second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view1.setEnabled(true);
                        }
                    }, 1000);


                    // Only a stored "skipped" value of "0" lets the tap proceed. Any other value
                    // shows the login dialog.
                    if(Common.get().getSharedPrefData("skipped").equals("0")) {

                            // show winner bifurcation
                            if (!winCashText.getText().toString().contains("#KhelaKya")) {
                                PotData pot_data = pots.get(AdapterPots.MyViewHolder.this.getAdapterPosition());
                                // Joining from the bifurcation view is forwarded as a click on
                                // this row's join button, so both paths run the same join handler.
                                ShowWinnerBifurcation bifurcation = new ShowWinnerBifurcation(activity, pot_data, matchData, new ShowWinnerBifurcation.onClickedJoinListner() {
                                    @Override
                                    public void onClick(String oId) {
                                        if(joinButton != null) {
                                            joinButton.performClick();
                                        }
                                    }
                                }, false, null, false, false, false);
                            }


                    }else {
                        showLoginDialog();
                    }

                }
            });

            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    L.d(AdapterPots.class, "jin clicked");

                    // The join button is disabled for one second, in the same way as the row tap.
                    joinButton.setEnabled(false);

                    //Re-enable button after 1 second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            joinButton.setEnabled(true);
                        }
                    }, 1000);

                    if(Common.get().getSharedPrefData("skipped").equals("0")) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("match_id", matchData.getId());
                        ApplicationMain.getInstance().pushCleverTapEvent("Pot_Join_Click");
                        // The stored sport mode is parsed as an index into
                        // AppConstants.sportNames. A non-numeric value throws
                        // NumberFormatException.
                        int index = Integer.parseInt(Common.get().getSelectedSportMode());
                        HashMap<String, Object> eventData = new HashMap<>();
                        eventData.put("Match_Id", matchData.getMatch_id());
                        eventData.put("Sports_Mode", AppConstants.sportNames[index]);
                        eventData.put("Pot_Type", AdapterPots.this.pots.get(getAdapterPosition()).getPot_type());
                        eventData.put("Innings_Type", matchData.getInning());
                        eventData.put("Match_Name", matchData.getTeam1_shortname() + " vs " + matchData.getTeam2_shortname());
                        eventData.put("Team_1", matchData.getTeam1_name());
                        eventData.put("Team_2", matchData.getTeam2_name());
                        eventData.put("User_Id", Common.get().getSharedPrefData("userId"));
                        eventData.put("Squad_Name", "NA");
                        eventData.put("series_Id", matchData.getSeries_id());
                        eventData.put("Pot_Id", AdapterPots.this.pots.get(getAdapterPosition()).getPot_id());
                        eventData.put("Entry_Fees", pots.get(getAdapterPosition()).getBaseamount());
                        // Pushes the event data built above as Pot_Join_Initiated, after the
                        // separate Pot_Join_Click event.
                        ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Join_Initiated", eventData);
                        // The pot id and the JoinPotNew instance are stored in static fields of
                        // ActivityPot and FragmentPot, so they are shared beyond this adapter.
                        // join(false, false) is then called on the stored instance.
                        ActivityPot.selectedPotId = pots.get(getAdapterPosition()).getPot_id();
                        FragmentPot.joinPot = new JoinPotNew(activity, pots.get(getAdapterPosition()), matchData, AdapterPots.class.getSimpleName());
                        FragmentPot.joinPot.join(false, false);

                    }else {
                        showLoginDialog();
                    }
                }
            });

            discountBifurLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only pots with all-join discount open the discount dialog; others return
                    // without action.
                    if(pots.get(getAdapterPosition()).isAll_join_discount() == false){
                        return;
                    }

                    LayoutInflater inflater_a = (LayoutInflater) AdapterPots.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view_a = inflater_a.inflate(R.layout.dialog_discount, null, false);
                    TextView txt = view_a.findViewById(R.id.txt_message);
                    // This local list inside the dialog shadows the adapter's recyclerView field.
                    RecyclerView recyclerView = view_a.findViewById(R.id.recyclerview);
                    Button btnOkay = view_a.findViewById(R.id.btn_okay);

                    NewDialogFragment dialog = new NewDialogFragment(activity);
                    dialog.newInstance(view_a, "pot discounts");

                    btnOkay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // The dialog list shows the tapped pot through AdapterDiscount. The layout
                    // manager and adapter are both set before the dialog is shown.
                    AdapterDiscount adapterDiscount = new AdapterDiscount(activity, pots.get(MyViewHolder.this.getAdapterPosition()));
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(adapterDiscount);

                    dialog.show();
                }
            });
        }
    }

    /**
     * Replaces the list contents and match data, then rebinds every row. Each rebind cancels and,
     * where needed, restarts that row's timer through bindDiscountInfo.
     */
    public void updateData(ArrayList<PotData> allPotsList, MatchData matchData, Boolean showWinners, Boolean showJoinButton) {
        this.showWinners = showWinners;
        this.matchData = matchData;
        this.showJoinButton = showJoinButton;
        pots.clear();
        pots.addAll(allPotsList);
        notifyDataSetChanged();
    }
}
