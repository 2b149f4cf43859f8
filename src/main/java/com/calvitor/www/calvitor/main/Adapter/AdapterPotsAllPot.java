/*
 * Shows a match's pots as RecyclerView cards, runs a per-card discount countdown, and starts the
 * pot-join flow from the card buttons. Rows are filled in onBindViewHolder, which hands most
 * fields to Common's shared pot binding and then calls bindDiscount to set the discount views and
 * maybe start a CountDownTimer. Joining records the chosen pot id in ActivityPot.selectedPotId and
 * starts JoinPotNew tagged with this class's simple name. Two broadcast receivers, registered in
 * the constructor and unregistered when the adapter leaves its RecyclerView, look that pot up
 * again in pots to retry or finish the join once a team is created or the wallet responds.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterDiscount;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class AdapterPotsAllPot extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every position; the countdown's onFinish and setPotList change it in place,
     * so positions can shift while a card is on screen.
     */
    ArrayList<PotData> pots = new ArrayList<>();
    /**
     * Every holder ever created, kept so onDetachedFromRecyclerView can cancel each holder's
     * running timer, including holders not currently bound.
     */
    ArrayList<MyViewHolder> holders = new ArrayList<>();
    MatchData match;
    /**
     * Both receivers are registered against the activity in the constructor and unregistered
     * together in onDetachedFromRecyclerView, so the adapter should be attached and detached once
     * per instance.
     */
    MyWalletRequestReceiver walletReceiver;
    TeamCreationReceiver teamCreationReceiver;
    /**
     * Set only in onAttachedToRecyclerView; the countdown's onFinish reads it, so a timer must not
     * finish before the adapter is attached.
     */
    RecyclerView recyclerView;
    AppCompatActivity activity;
    /**
     * Replaced on every join attempt, both from the join button and from either receiver.
     */
    JoinPotNew joinPot;
    Boolean defaultFlag = false;

    /**
     * Read when binding and after the join button's one-second lockout, to decide whether joining
     * is allowed; changed only through setMatchStatus.
     */
    private boolean matchStarted = false;
    int selectedPosition = -1;
    int lastPosition = -1;

    /**
     * singleView picks the single-view layout in onCreateViewHolder; hideFirstSpace hides the top
     * spacer of position 0 when true.
     */
    Boolean hideFirstSpace = false, singleView = false;

    /**
     * Copies listFiltered into pots so later changes to the caller's list do not reach the
     * adapter, and registers both receivers right away, before any view exists.
     */
    public AdapterPotsAllPot(ArrayList<PotData> listFiltered, AppCompatActivity activity, MatchData match, Boolean singleView) {
        this.activity = activity;
        this.singleView = singleView;
        this.match = match;
        initilizeTeamCreationReciever();
        pots.clear();
        pots.addAll(listFiltered);
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        ContextCompat.registerReceiver(this.activity, walletReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        this.setHasStableIds(true);
    }

    /**
     * Each position reports its own view type, so RecyclerView only reuses a holder for the
     * position it was created for, and every position gets a freshly created holder the first time
     * it is shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if(singleView) {
            L.d(AdapterPotsAllPot.class,"single");
            view = inflater.inflate(R.layout.adapter_pots_new_single_view, parent, false);
        }
        else {
            view = inflater.inflate(R.layout.adapter_pots_new, parent, false);
        }
        // The new holder is also added to holders, so the list grows with each holder created and
        // keeps them until the adapter is detached.
        MyViewHolder vh = new MyViewHolder(view);
        holders.add(vh);
        return vh;
    }



    /**
     * Stops the holder's countdown and clears the reference, so a later call or a new
     * startCountdown does not act on a finished timer.
     */
    private void cancelTimer(MyViewHolder h) {
        if (h.timer != null) {
            h.timer.cancel();
            h.timer = null;
        }
    }

    /**
     * Sets the discount views of one card and restarts its countdown when needed; any old timer is
     * cancelled first, so a rebound holder never shows the previous pot's time.
     */
    void bindDiscount(MyViewHolder h, PotData p){

        cancelTimer(h);
        if (p.isDiscountApplicable()) {
            h.discountBifurLayout.setVisibility(View.VISIBLE);

            // The discount array is indexed by how many teams this user has joined, so the price
            // shown tracks the next entry. Example: base amount "50" and getDiscount_json()[2] of
            // 40 with two teams joined gives 40 < 50, so the struck-through old entry shows "50"
            // in the Rs_with_amount format.
            if (p.getDiscount_json()[p.getTotal_no_of_teams_in_joined_id()] < Integer.parseInt(p.getBaseamountWithoutDiscount())) {
                h.oldEntry.setVisibility(View.VISIBLE);
                String s = activity.getResources().getString(R.string.Rs_with_amount);
                s = String.format(s, p.getBaseamountWithoutDiscount());
                h.oldEntry.setText(s);
            } else {
                h.oldEntry.setVisibility(View.GONE);
            }

            // This overrides the VISIBLE set just above, so the discount breakdown row ends up
            // shown only for pots with all-join discount.
            if (p.isAll_join_discount()) {
                h.discountBifurLayout.setVisibility(View.VISIBLE);
            } else {
                h.discountBifurLayout.setVisibility(View.GONE);
            }


            // Timer type "2" labels the countdown "Closing Time", type "3" labels it "Pot Closing
            // In"; for both, referral pots use the second timing row and other pots the first, so
            // only one row is visible at a time.
            if (p.getDiscount_timer_type().equals("2")) {
                if (p.isIs_referral()) {
                    h.timingLayout2.setVisibility(View.VISIBLE);
                    h.timingLayout.setVisibility(View.GONE);
                } else {
                    h.timingLayout.setVisibility(View.VISIBLE);
                    h.timingLayout2.setVisibility(View.GONE);
                }
                h.potClosing2.setText("Closing Time ");
                h.potClosing.setText("Closing Time ");

            } else if (p.getDiscount_timer_type().equals("3")) {
                if (p.isIs_referral()) {
                    h.timingLayout2.setVisibility(View.VISIBLE);
                    h.timingLayout.setVisibility(View.GONE);
                } else {
                    h.timingLayout.setVisibility(View.VISIBLE);
                    h.timingLayout2.setVisibility(View.GONE);
                }
                h.potClosing.setText("Pot Closing In ");
                h.potClosing2.setText("Pot Closing In ");
            } else {
                h.timingLayout.setVisibility(View.GONE);
                h.timingLayout2.setVisibility(View.GONE);

                if (!p.isAll_join_discount()) {
                    if (p.getPot_description().length() > 0) {
                        h.text.setVisibility(View.VISIBLE);
                        h.text.setText(p.getPot_description());
                    } else {
                        h.text.setVisibility(View.GONE);
                    }
                }
            }

            // Only types "2" and "3" get a countdown; they also differ at the end, where type "3"
            // pots are removed from the list and type "2" pots lose their timer.
            if (p.getDiscount_timer_type().equals("2") || p.getDiscount_timer_type().equals("3"))
                startCountdown(p, h);

        } else {
            h.oldEntry.setVisibility(View.GONE);
            h.discountBifurLayout.setVisibility(View.GONE);
            h.timingLayout.setVisibility(View.GONE);
            h.timingLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Counts down from the server time to the pot's discount_timer, ticking once a second into
     * both timing text views, which may be absent from a layout and so are null-checked.
     */
    void startCountdown(PotData p, MyViewHolder holder) {

        long endTimeMilli = 0;

        // The end time is read as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. If
        // parsing fails, endTimeMilli stays 0, the duration is negative, and CountDownTimer calls
        // onFinish straight away instead of ticking.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String matchTime = p.getDiscount_timer();
            Calendar cal = Calendar.getInstance();
            cal.setTime(simpleDateFormat.parse(matchTime));
            endTimeMilli = cal.getTimeInMillis();
        } catch (Exception e) {
        }

        if (holder.timer != null) {
            holder.timer.cancel();
        }

        // Server time, not device time, is subtracted, so the remaining time does not depend on
        // the phone clock.
        long remainTime = Common.get().getServerDateTime();
        holder.timer = new CountDownTimer(endTimeMilli - remainTime, 1000) {
            @Override
            public void onTick(long l) {

                // Splits the remaining milliseconds into days, hours, minutes and seconds, each
                // taken from what is left after the larger units are removed.
                long day = TimeUnit.MILLISECONDS.toDays(l);
                long hour = TimeUnit.MILLISECONDS.toHours(l - TimeUnit.DAYS.toMillis(day));
                long min = TimeUnit.MILLISECONDS.toMinutes(l - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour));
                long second = TimeUnit.MILLISECONDS.toSeconds(l - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(min));

                // With more than two days left, seconds are dropped. The subtracted term converts
                // a remainder under one minute into days, which is 0, so the hours print
                // unchanged. Example: 3 d 5 h 10 m 20 s shows "3d : 5h : 10m".
                if (day > 2) {
                    if (holder.potTiming != null)
                        holder.potTiming.setText(day + "d : " + (hour - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(min))))) + "h : " + min + "m");
                    if (holder.potTiming2 != null)
                        holder.potTiming2.setText(day + "d : " + (hour - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(min))))) + "h : " + min + "m");
                } else {
                    // With two days or less left, days are folded into hours. Example: 1 d 2 h 3 m
                    // 4 s gives 1 * 24 + 2 = 26, shown as "26h : 3m : 4s".
                    if(holder.potTiming != null)
                        holder.potTiming.setText((day * 24 + hour) + "h : " + min + "m : " + second + "s");
                    if(holder.potTiming2 != null)
                        holder.potTiming2.setText((day * 24 + hour) + "h : " + min + "m : " + second + "s");
                }
            }

            // Ends the discount for this card: a type "3" pot is removed from pots, any other pot
            // is set to timer type "-1" so bindDiscount hides its timers, and then the whole list
            // is refreshed.
            @Override
            public void onFinish() {

                // While the list is being laid out, defer the update until layout is done
                if (recyclerView.isComputingLayout()) {
                    // The position is read now, while the holder is still bound; a holder that is
                    // no longer bound (NO_POSITION) makes no change.
                    final int adapterPos = holder.getAdapterPosition();
                    if (adapterPos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Calling notifyDataSetChanged while RecyclerView is computing layout throws
                    // IllegalStateException, so the change runs in a one-shot global layout
                    // listener that removes itself after it runs. The size checks cover the list
                    // having shrunk before the listener runs.
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (adapterPos < pots.size() && pots.get(adapterPos).getDiscount_timer_type().equals("3")) {
                                pots.remove(adapterPos);
                                notifyDataSetChanged();
                            } else if (adapterPos < pots.size()) {
                                pots.get(adapterPos).setDiscount_timer_type("-1");
                                notifyDataSetChanged();
                            }
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                } else {
                    final int adapterPos = holder.getAdapterPosition();
                    if (adapterPos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (pots.get(holder.getAdapterPosition()).getDiscount_timer_type().equals("3")) {
                        pots.remove(holder.getAdapterPosition());
                        notifyDataSetChanged();
                    } else {
                        pots.get(holder.getAdapterPosition()).setDiscount_timer_type("-1");
                        notifyDataSetChanged();
                    }

                }

            }
        }.start();
    }

    /**
     * Counts pots directly, so a change from setPotList or onFinish is reflected here at once,
     * even before observers are notified.
     */
    @Override
    public int getItemCount() {
        return this.pots.size();
    }

    /**
     * Listens for the team-created broadcast; the receiver is not exported, so only this app's
     * broadcasts reach it.
     */
    public void initilizeTeamCreationReciever() {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        ContextCompat.registerReceiver(this.activity, teamCreationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Stores the RecyclerView that the countdown's onFinish uses to check layout state and defer
     * updates.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Resets the per-card parts this adapter owns, lets Common.asignPotLogic fill the rest of the
     * item view from the pot and match, then sets the join/invite buttons and finally the discount
     * section.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        PotData pot = pots.get(position);

        // Hidden on every bind, because holders only keep their own position's state between
        // binds.
        viewHolder.confirmText.setVisibility(View.GONE);
        if (position == 0 && hideFirstSpace) {
            if (viewHolder.spaceView != null)
                viewHolder.spaceView.setVisibility(View.GONE);
        } else {
            if (viewHolder.spaceView != null)
                viewHolder.spaceView.setVisibility(View.VISIBLE);
        }

        // The winning-distribution row is shown only when the flag is exactly "1", ignoring case.
        if (pot.getIs_winning_distribution().equalsIgnoreCase("1")) {
            viewHolder.winningTextLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.winningTextLayout.setVisibility(View.GONE);
        }

        viewHolder.prizeMoney.setText(pot.getFirst_winner_prize());


        String winners = pot.getPercentage_winners();
        // Example: "1" shows "1 Winner"; any other value, such as "12", shows "12 Winners".
        if (winners.equals("1")) {
            viewHolder.winnerPercent.setText(pot.getPercentage_winners() + " Winner");
        } else {
            viewHolder.winnerPercent.setText(pot.getPercentage_winners() + " Winners");
        }


        if (pot.getPot_description().length() > 0) {
            viewHolder.text.setVisibility(View.VISIBLE);
            viewHolder.text.setText(pot.getPot_description());
        } else {
            viewHolder.text.setVisibility(View.GONE);
        }

        // Runs before bindDiscount so that the discount section's visibility choices, made last,
        // are the ones left on screen.
        Common.get().asignPotLogic(activity, viewHolder.itemView, pot, true, false, match);


        // Joining is disabled once the match has started; quota-filled pots swap the join button
        // for the invite button.
        viewHolder.joinButton.setEnabled(!matchStarted);
        if (pot.isQuotaFilled()) {
            viewHolder.joinButton.setVisibility(View.GONE);
            viewHolder.inviteButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.joinButton.setVisibility(View.VISIBLE);
            viewHolder.inviteButton.setVisibility(View.GONE);
        }
        // Called last, which also cancels and restarts this card's countdown on every bind.
        bindDiscount(viewHolder, pot);
    }

    /**
     * Cleans up in the reverse order of setup: both receivers registered in the constructor are
     * unregistered, then every timer ever started on a created holder is stopped.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (walletReceiver != null) {
            activity.unregisterReceiver(walletReceiver);
        }
        if (teamCreationReceiver != null) {
            this.activity.unregisterReceiver(teamCreationReceiver);
        }
        for (MyViewHolder h : holders) {
            cancelTimer(h);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Stops the timer of a holder going back to the pool, so its ticks cannot keep writing into a
     * card that is later bound again.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        cancelTimer((MyViewHolder) holder);
        super.onViewRecycled(holder);
    }

    /**
     * Holds one card's views and wires its clicks; the listeners look up pots at the holder's
     * current adapter position on each click, not the position it was bound at.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView confirmText;
        TextView prizeHeader;
        ImageView prizeImage;
        LinearLayout bonusLayout;
        View spaceView;
        TextView entryType;
        TextView potAddHeader;
        TextView potClosing2;
        TextView potTiming2;
        ConstraintLayout potItemLayout;
        TextView bonusPercent;
        TextView winnerPercent;
        ImageView referImage;
        TextView prizeMoney;
        Button viewMoreButton;
        ProgressBar progressBar;
        TextView winCash;
        LinearLayout winningTextLayout;
        TextView memberCount;
        TextView winners;
        ConstraintLayout joinButton;
        ConstraintLayout inviteButton;
        TextView entryFee;
        TextView entryFeeHeader;
        ImageView trophyImage;
        TextView winCashHeader;
        TextView playType;
        ImageView potImage;
        TextView text;
        TextView potTiming, potClosing, oldEntry;
        ConstraintLayout container;
        /**
         * Countdown for this card, owned by the holder and replaced or cancelled by bindDiscount,
         * startCountdown, cancelTimer and the detach and recycle callbacks.
         */
        CountDownTimer timer;
        LinearLayout discountBifurLayout, timingLayout, timingLayout2;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            confirmText = itemView.findViewById(R.id.txt_confirm);
            prizeHeader = itemView.findViewById(R.id.txt_prize_h);
            prizeImage = itemView.findViewById(R.id.img_prize);
            bonusLayout = itemView.findViewById(R.id.lnr_bonus);
            spaceView = itemView.findViewById(R.id.space);
            entryType = itemView.findViewById(R.id.txt_entry_type);
            potAddHeader = itemView.findViewById(R.id.txt_pot_add_h);
            potClosing2 = itemView.findViewById(R.id.txt_pot_closing2);
            potTiming2 = itemView.findViewById(R.id.txt_pot_timing2);
            potItemLayout = itemView.findViewById(R.id.lnr_pot_item);
            bonusPercent = itemView.findViewById(R.id.txt_bonus_percent);
            winnerPercent = itemView.findViewById(R.id.txt_winner_percent);
            referImage = itemView.findViewById(R.id.img_refer);
            prizeMoney = itemView.findViewById(R.id.txt_prize_money);
            viewMoreButton = itemView.findViewById(R.id.txt_view_more);
            progressBar = itemView.findViewById(R.id.progress_bar);
            winCash = itemView.findViewById(R.id.txt_win_cash);
            winningTextLayout = itemView.findViewById(R.id.winning_text_layout);
            memberCount = itemView.findViewById(R.id.txt_member_count);
            winners = itemView.findViewById(R.id.txt_winners);
            trophyImage = itemView.findViewById(R.id.img_trophy);
            winCashHeader = itemView.findViewById(R.id.txt_win_cash_h);
            playType = itemView.findViewById(R.id.play_type);
            joinButton = itemView.findViewById(R.id.btn_join);
            inviteButton = itemView.findViewById(R.id.btn_invite);
            entryFee = itemView.findViewById(R.id.txt_entry_fee);
            entryFeeHeader = itemView.findViewById(R.id.txt_entry_fee_h);
            potImage = itemView.findViewById(R.id.img_pot);
            text = itemView.findViewById(R.id.txt_text);

            potTiming = itemView.findViewById(R.id.txt_pot_timing);
            potClosing = itemView.findViewById(R.id.txt_pot_closing);
            oldEntry = itemView.findViewById(R.id.txt_old_entry);
            container = itemView.findViewById(R.id.constraint_container);
            discountBifurLayout = itemView.findViewById(R.id.linear_discount_bifur);
            timingLayout = itemView.findViewById(R.id.lnr_timing);
            timingLayout2 = itemView.findViewById(R.id.lnr_timing2);


            // Building a GetDeepLink from the pot, match and activity is the whole share action;
            // the object is not kept.
            inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PotData data = pots.get(getAdapterPosition());
                    GetDeepLink link = new GetDeepLink(data, match, activity);
                }
            });

            // When the "skipped" preference is "0", tapping a card opens the winner breakdown,
            // unless the win-cash text contains "#KhelaKya", in which case nothing happens. Any
            // other preference value shows the login dialog instead.
            potItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Common.get().getSharedPrefData("skipped").equals("0")) {
                        if (!winCash.getText().toString().contains("#KhelaKya")) {
                            PotData data = pots.get(getAdapterPosition());
                            // The breakdown's join callback clicks this card's join button, so a
                            // join started from there goes through the same lockout, login check
                            // and join flow.
                            ShowWinnerBifurcation bifurcation = new ShowWinnerBifurcation(activity, data, match, new ShowWinnerBifurcation.onClickedJoinListner() {
                                @Override
                                public void onClick(String s) {
                                    if (joinButton != null)
                                        joinButton.performClick();
                                }
                            }, false, null, false, false, false);
                        }
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view1 = inflater.inflate(R.layout.dialog_to_login, null, false);
                        Button okay = view1.findViewById(R.id.btn_okay);
                        Button cancel = view1.findViewById(R.id.btn_cancel);
                        NewDialogFragment fragment = new NewDialogFragment(activity);
                        fragment.newInstance(view1, "please login");
                        fragment.show();

                        okay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // finishAffinity closes this activity and the ones below it in the
                                // task, so login starts over without this screen behind it.
                                Intent intent = new Intent(activity, ActivityLoginMain.class);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                                fragment.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fragment.dismiss();
                            }
                        });
                    }
                }
            });

            // Ignores taps while disabled, then locks the button for one second to stop double
            // joins; after that it is re-enabled only if the match has not started by then.
            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!joinButton.isEnabled())
                        return;
                    joinButton.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            joinButton.setEnabled(!matchStarted);
                        }
                    }, 1000);
                    if (Common.get().getSharedPrefData("skipped").equals("0")) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("match_id", match.getId());
                        ApplicationMain.getInstance().pushCleverTapEvent("Pot_Join_Click");
                        // The pot id is saved in a static field before joining, because both
                        // receivers find the pot again by that id when the join continues after
                        // team creation or a wallet top-up.
                        ActivityPot.selectedPotId = pots.get(getAdapterPosition()).getPot_id();
                        // The tag passed to JoinPotNew is this class's simple name; the receivers
                        // compare the isFromActivity extra and ActivityPot.sharedStringB with it,
                        // so they only continue joins tagged this way.
                        joinPot = new JoinPotNew(activity, pots.get(getAdapterPosition()), match, AdapterPotsAllPot.class.getSimpleName());
                        joinPot.join(false, false);
                    } else {
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view1 = inflater.inflate(R.layout.dialog_to_login, null, false);
                        Button okay = view1.findViewById(R.id.btn_okay);
                        Button cancel = view1.findViewById(R.id.btn_cancel);
                        NewDialogFragment fragment = new NewDialogFragment(activity);
                        fragment.newInstance(view1, "please login");
                        fragment.show();

                        okay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, ActivityLoginMain.class);
                                activity.startActivity(intent);
                                activity.finishAffinity();
                                fragment.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fragment.dismiss();
                            }
                        });
                    }

                }
            });

            // Only pots with all-join discount open the discount dialog, which lists that pot's
            // discounts through AdapterDiscount.
            discountBifurLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PotData p = pots.get(getAdapterPosition());
                    if (!p.isAll_join_discount())
                        return;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view1 = inflater.inflate(R.layout.dialog_discount, null, false);
                    TextView message = view1.findViewById(R.id.txt_message);
                    RecyclerView discounts = view1.findViewById(R.id.recyclerview);
                    Button okay = view1.findViewById(R.id.btn_okay);
                    NewDialogFragment fragment = new NewDialogFragment(activity);
                    fragment.newInstance(view1, "pot discounts");


                    okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fragment.dismiss();
                        }
                    });

                    AdapterDiscount discountAdapter = new AdapterDiscount(activity, pots.get(getAdapterPosition()));
                    discounts.setLayoutManager(new LinearLayoutManager(activity));
                    discounts.setAdapter(discountAdapter);

                    fragment.show();
                }
            });

        }
    }


    /**
     * Takes effect on the next bind and when a join button's lockout ends; cards already on screen
     * keep their current enabled state until then.
     */
    public void setMatchStatus(boolean matchStarted) {
        this.matchStarted = matchStarted;
    }

    /**
     * Replaces the contents in place without notifying observers, so the caller has to trigger a
     * refresh for the screen to change.
     */
    public void setPotList(ArrayList<PotData> potList) {
        pots.clear();
        pots.addAll(potList);
    }

    /**
     * Continues a join after a team is created, refreshes pots after a join succeeds, and starts
     * joins sent from the view-standings screen.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String isFrom = intent.getStringExtra("isFromActivity");
                // Only broadcasts tagged with this adapter's name are handled here. A broadcast
                // with no isFromActivity extra throws on equals, and the catch ends the handler,
                // so the view-standings check below is skipped for it too.
                if (isFrom.equals(AdapterPotsAllPot.class.getSimpleName())) {
                    if (intent.getBooleanExtra("success", false)) {
                        String createdTeamId = intent.getStringExtra("created_teamid");
                        PotData myPot = null;
                        boolean isPotPresent = false;
                        // Looks up the pot whose id matches ActivityPot.selectedPotId; if none
                        // matches, for example because the list was refreshed without it, no join
                        // is attempted.
                        for (int i = 0; i < pots.size(); i++) {
                            if (ActivityPot.selectedPotId.equals(pots.get(i).getPot_id())) {
                                myPot = pots.get(i);
                                isPotPresent = true;
                                break;
                            } else {
                                continue;
                            }
                        }
                        if (isPotPresent) {
                            joinPot = new JoinPotNew(activity, myPot, match, AdapterPotsAllPot.class.getSimpleName());
                            // Joins again with the id of the team just created, so the team is
                            // used for this pot.
                            joinPot.join(false, false, createdTeamId);
                        }
                    }
                    if (intent.getBooleanExtra("success_pot_joined", false)) {
                        // The pot list is reloaded through the all-pots screen if it exists, or
                        // else by casting the hosting activity to ActivityPot.
                        if (ActivityAllPot.getInstance() != null) {
                            ActivityAllPot.getInstance().getPotData();
                        } else {
                            ((ActivityPot) activity).getPotData(true);
                        }
                    }
                }

                // This path does not check the source tag: unless it is marked as step one, the
                // pot carried in the intent becomes the selected pot and is joined directly.
                if (intent.getBooleanExtra("joinpotfromviewstanding", false)) {
                    if (!intent.getBooleanExtra("joinpotfromviewstandingstep1", false)) {
                        PotData myPot = (PotData) intent.getSerializableExtra("PotData");
                        ActivityPot.selectedPotId = myPot.getPot_id();
                        joinPot = new JoinPotNew(activity, myPot, match, AdapterPotsAllPot.class.getSimpleName());
                        joinPot.join(false, false);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Retries the pending join after the wallet responds, but only when the response reports
     * success, the join has not already completed, the selected pot is still in pots, and
     * ActivityPot.sharedStringB names this adapter as the source.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isSuccess = intent.getBooleanExtra("success", false);
                boolean isPotJoined = intent.getBooleanExtra("success_pot_joined", false);
                if (isSuccess) {
                    PotData myPot = null;
                    boolean isPotPresent = false;
                    for (int i = 0; i < pots.size(); i++) {
                        if (ActivityPot.selectedPotId.equals(pots.get(i).getPot_id())) {
                            myPot = pots.get(i);
                            isPotPresent = true;
                            break;
                        } else {
                            continue;
                        }
                    }
                    if (isPotPresent && !isPotJoined) {
                        if (ActivityPot.sharedStringB.equals(AdapterPotsAllPot.class.getSimpleName())) {
                            joinPot = new JoinPotNew(activity, myPot, match, AdapterPotsAllPot.class.getSimpleName());
                            joinPot.join(false, false);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
