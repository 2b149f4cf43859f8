/*
 * Shows upcoming housie games as list cards, each with date, time, prize, ticket counts, an
 * entry-fee button and a live countdown to the start. Binding a row starts a per-holder
 * CountDownTimer measured against the server clock. When that timer ends, the card is hidden, a
 * full refresh is queued on the attached RecyclerView and any open join dialog is dismissed. The
 * fee button either shares an invite or, when the ticket and user limits allow, copies the pot
 * into a Pots object and opens a JoinHousie flow; tapping the card opens HousieStartActivity.
 * Timers are cancelled on rebind, on recycle and, for every holder created, on detach.
 */
package com.calvitor.www.housie.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinHousie;
import com.calvitor.www.housie.activities.HousieHistoryActivity;
import com.calvitor.www.housie.activities.HousieStartActivity;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.housie.models.UpcomingPot;
import com.calvitor.www.calvitor.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class UpcomingPotAdapter extends RecyclerView.Adapter<UpcomingPotAdapter.ViewHolder> {


    /**
     * Backing list, read by position on every bind and click; the constructor stores the caller's
     * list itself, so later changes to it show up here.
     */
    private final List<UpcomingPot> pots;
    /**
     * Must be an Activity subtype that fits both casts below: the join paths cast it to
     * HousieHistoryActivity and invites cast it to AppCompatActivity, and any other type throws
     * ClassCastException at that point.
     */
    private final Activity activity;
    private final Context context;

    /**
     * Cleared on detach, so timers that still finish afterwards leave the views and the dialog
     * alone.
     */
    private boolean isAttached = true;

    /**
     * Set in onAttachedToRecyclerView and used by onFinish to post its refresh, so it stays null
     * until the adapter is attached.
     */
    RecyclerView recyclerView;

    /**
     * Every holder created here, so their timers can be stopped when the adapter is detached.
     */
    private final Set<ViewHolder> holders = new HashSet<>();


    public UpcomingPotAdapter(Context context, List<UpcomingPot> pots, Activity activity) {
        this.context = context;
        this.pots = pots;
        this.activity = activity;
    }


    // Opens the calendar app with a 30 minute event at the game's start time
    public void callToAlert(String mDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            simpleDateFormat.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // After a successful parse, the formatter's own calendar holds the parsed time, which
        // becomes the event start; the end is 1,800,000 ms (30 minutes) later.
        Calendar c = simpleDateFormat.getCalendar();
        // ACTION_EDIT with the calendar event item type hands a prefilled event with title, begin
        // and end to whichever app handles it.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.putExtra("title", "Housie Game Play");
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, c.getTimeInMillis());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, c.getTimeInMillis() + 30 * 60 * 1000);
        context.startActivity(intent);
    }


    /**
     * Holds the card's views plus the timer currently driving txtRemainingTime; startCountdown
     * replaces that timer, so each holder has at most one live timer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtDate, txtTime, txtWinAmount, txtTickets, txtWinners, txtJoinNumber,
                txtEntryFee, txtRemainingTime, txtBonusPercent;

        CountDownTimer timer;

        ImageView imgAlert, imgTimer, imgArrow;

        CardView crdMain;

        LinearLayout linBonus;

        RelativeLayout btnFees;

        public ViewHolder(View mLayout) {
            super(mLayout);

            txtDate = mLayout.findViewById(R.id.date_text);
            txtTime = mLayout.findViewById(R.id.time_text);
            txtWinAmount = mLayout.findViewById(R.id.win_amount_text);
            txtTickets = mLayout.findViewById(R.id.ticket_text);
            txtWinners = mLayout.findViewById(R.id.winner_text);
            txtJoinNumber = mLayout.findViewById(R.id.userjoin_number_text);
            btnFees = mLayout.findViewById(R.id.btn_fees);
            txtEntryFee = mLayout.findViewById(R.id.txt_entry_fee);
            imgAlert = mLayout.findViewById(R.id.alert_image);
            imgArrow = mLayout.findViewById(R.id.arrow_image);
            crdMain = mLayout.findViewById(R.id.crd_main);
            imgTimer = mLayout.findViewById(R.id.timer_image);
            txtRemainingTime = mLayout.findViewById(R.id.txt_time_remaining);
            linBonus = mLayout.findViewById(R.id.bonus_layout);
            txtBonusPercent = mLayout.findViewById(R.id.percent_text);

        }
    }

    /**
     * Parses the pot's start string into epoch millis and runs a one-second CountDownTimer until
     * then, writing the remaining time into the holder on each tick.
     */
    void startCountdown(UpcomingPot pot, ViewHolder holder) {

        // Stays 0 if the date cannot be parsed, which makes the timer duration below negative.
        long startDate = 0;
        try {
            String start = pot.getmDate();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Date startDateTime = formatter.parse(start);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(startDateTime);
            startDate = mCal.getTimeInMillis();


        } catch (Exception e) {
        }

        // A rebound holder may still run the timer of the pot it showed before; cancelling it
        // stops two timers from writing to the same text view.
        if (holder.timer != null) {
            holder.timer.cancel();
        }


        // Remaining time is measured from the server time held by Common rather than the device
        // clock; for example, a start 90,000 ms after server time gives a 90 s countdown.
        long serverTime = Common.get().getServerDateTime();
        holder.timer = new CountDownTimer(startDate - serverTime, 1000) {
            public void onTick(long millisUntilFinished) {

                // Peels off whole days, hours and minutes in turn, leaving only the sub-minute
                // remainder for seconds; for example, 1 d 2 h 3 m 4 s splits into 1, 2, 3 and 4.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // More than two days out shows days, hours and minutes, so 3 d 4 h 5 m gives "3d :
                // 4h : 5m". By this point the remainder is under a minute, so the subtracted term
                // evaluates to zero.
                if (days > 2) {

                    if (holder.txtRemainingTime != null) {

                        holder.txtRemainingTime.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m");

                    }

                } else {


                    // Two days or less folds the days into hours and adds seconds, so 1 d 2 h 3 m
                    // 4 s gives "26h : 3m : 4s".
                    if (holder.txtRemainingTime != null) {

                        holder.txtRemainingTime.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s");

                    }
                }

            }

            public void onFinish() {

                // Skipped after detach, once the list is gone.
                if (isAttached) {
                    // Hides the card at once; the data refresh is posted to the RecyclerView's
                    // queue rather than run inside the timer callback.
                    holder.crdMain.setVisibility(View.GONE);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                    // Dismisses the dialog of the most recent join flow opened from this adapter,
                    // if one exists.
                    if (joinHousie != null) {
                        joinHousie.cancelDialog();
                    }
                }

            }
        }.start();

    }


    @Override
    public int getItemCount() {
        return pots.size();
    }

    /**
     * Latest JoinHousie created by a fee-button click, kept so onFinish can cancel its dialog.
     */
    JoinHousie joinHousie;

    /**
     * Shares a deep link for the pot through GetDeepLink, passing the formatted start time.
     */
    public void inviteUsers(UpcomingPot plr, String mTime) {
        new GetDeepLink((AppCompatActivity) activity, null, plr, mTime, "21");

    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stops the timer of every holder ever created, because holders never leave the set, and
        // marks the adapter detached so any finish that arrives later does nothing.
        isAttached = false;
        for (ViewHolder h : holders) {
            if (h.timer != null) {
                h.timer.cancel();
            }
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Otherwise the recycled holder's timer would keep running for a pot it no longer shows.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtDate.setText(Common.get().getHousieDate(pots.get(position).getmDate()));
        holder.txtTime.setText(Common.get().getTime(pots.get(position).getmDate()));
        // Shows at most one decimal and drops a trailing zero: 1250.75 appears as ₹1250.8 and
        // 100.0 as ₹100.
        DecimalFormat df = new DecimalFormat("###.#");
        holder.txtWinAmount.setText("\u20B9" + df.format(pots.get(position).getWinAmount()));
        holder.txtTickets.setText("Tickets " + pots.get(position).getPurchaseTicket() + " / " + pots.get(position).getMaxTickets());
        holder.txtWinners.setText(pots.get(position).getNoOfWinners() + " Winners");
        holder.txtJoinNumber.setText(pots.get(position).getNoOfUsers() + "");

        // Cards hidden by a finished timer are reused, so visibility is restored on every bind.
        holder.crdMain.setVisibility(View.VISIBLE);
        startCountdown(pots.get(position), holder);

        // purchaseTicket is a numeric string, and a non-numeric value throws
        // NumberFormatException. Once it equals maxTickets the button becomes an invite: 5 / 5
        // shows "Invite", while 3 / 5 shows the fee.
        if (Integer.parseInt(pots.get(position).getPurchaseTicket()) == pots.get(position).getMaxTickets()) {
            holder.txtEntryFee.setText("Invite");
        } else {
            holder.txtEntryFee.setText("Fees \u20B9" + pots.get(position).getBaseAmount() + "/-");
        }

        // The alert icon and the timer icon both open the calendar editor; these listeners capture
        // the position from bind time.
        holder.imgAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callToAlert(pots.get(position).getmDate());
            }
        });

        holder.imgTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callToAlert(pots.get(position).getmDate());
            }
        });

        holder.txtEntryFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button's own text chooses the action, so this string must match the label
                // set above exactly.
                if (holder.txtEntryFee.getText().equals("Invite")) {

                    inviteUsers(pots.get(position), Common.get().getTime(pots.get(position).getmDate()));

                } else {

                    // For non-incremental pots, a first join (no tickets yet) also needs a free
                    // user slot. Once tickets are held, or for incremental pots, only the ticket
                    // limit is checked. Failing the ticket limit does nothing; failing the user
                    // limit shows a toast.
                    if (!pots.get(position).ismIncremental()) {

                        if (Integer.parseInt(pots.get(position).getPurchaseTicket()) == 0) {

                            if (pots.get(position).getNoOfUsers() < pots.get(position).getMaxUsers()) {

                                if (Integer.parseInt(pots.get(position).getPurchaseTicket()) < pots.get(position).getMaxTickets()) {

                                    // Publishes the chosen pot id in Common's static field before
                                    // starting the join flow.
                                    Common.selectedHousiePotId = String.valueOf(pots.get(position).getmId());

                                    // A fresh Pots carries this pot's fields. Its ticket list
                                    // holds placeholders whose ids 0..n-1 only encode the
                                    // purchased count; for example, "3" gives ids 0, 1 and 2.
                                    Pots p1 = new Pots();

                                    p1.setBaseAmount(pots.get(position).getBaseAmount());
                                    p1.setmId(pots.get(position).getmId());
                                    p1.setWinAmount(pots.get(position).getWinAmount());
                                    p1.setmDate(pots.get(position).getmDate());
                                    p1.setMaxTickets(pots.get(position).getMaxTickets());
                                    p1.setNoOfWinners(pots.get(position).getNoOfWinners());
                                    p1.setDeductJson(pots.get(position).getDeductJson());
                                    p1.setMaxUsers(pots.get(position).getMaxUsers());
                                    ArrayList<Pots> tickets = new ArrayList<>();
                                    for (int i = 0; i < Integer.parseInt(pots.get(position).getPurchaseTicket()); i++) {
                                        Pots p2 = new Pots();
                                        p2.setmId(i);
                                        tickets.add(p2);
                                    }
                                    p1.setPurchaseTicket(tickets);
                                    joinHousie = new JoinHousie((HousieHistoryActivity) activity, p1, "21", "1", false, false, "");

                                }

                            } else {
                                CustomToast.show_toast(context, "User Limit Exist", Toast.LENGTH_SHORT);
                            }

                        } else {
                            // Tickets are already held here, so the user-limit check is skipped.
                            if (Integer.parseInt(pots.get(position).getPurchaseTicket()) < pots.get(position).getMaxTickets()) {

                                Common.selectedHousiePotId = String.valueOf(pots.get(position).getmId());

                                Pots p1 = new Pots();

                                p1.setBaseAmount(pots.get(position).getBaseAmount());
                                p1.setmId(pots.get(position).getmId());
                                p1.setWinAmount(pots.get(position).getWinAmount());
                                p1.setmDate(pots.get(position).getmDate());
                                p1.setMaxTickets(pots.get(position).getMaxTickets());
                                p1.setNoOfWinners(pots.get(position).getNoOfWinners());
                                p1.setDeductJson(pots.get(position).getDeductJson());
                                p1.setMaxUsers(pots.get(position).getMaxUsers());
                                ArrayList<Pots> tickets = new ArrayList<>();
                                for (int i = 0; i < Integer.parseInt(pots.get(position).getPurchaseTicket()); i++) {
                                    Pots p2 = new Pots();
                                    p2.setmId(i);
                                    tickets.add(p2);
                                }
                                p1.setPurchaseTicket(tickets);
                                joinHousie = new JoinHousie((HousieHistoryActivity) activity, p1, "21", "1", false, false, "");
                            }
                        }

                    } else {
                        // Incremental pots build the same copy, gated only by the ticket limit.
                        if (Integer.parseInt(pots.get(position).getPurchaseTicket()) < pots.get(position).getMaxTickets()) {

                            Common.selectedHousiePotId = String.valueOf(pots.get(position).getmId());

                            Pots p1 = new Pots();

                            p1.setBaseAmount(pots.get(position).getBaseAmount());
                            p1.setmId(pots.get(position).getmId());
                            p1.setWinAmount(pots.get(position).getWinAmount());
                            p1.setmDate(pots.get(position).getmDate());
                            p1.setMaxTickets(pots.get(position).getMaxTickets());
                            p1.setNoOfWinners(pots.get(position).getNoOfWinners());
                            p1.setDeductJson(pots.get(position).getDeductJson());
                            p1.setMaxUsers(pots.get(position).getMaxUsers());
                            ArrayList<Pots> tickets = new ArrayList<>();
                            for (int i = 0; i < Integer.parseInt(pots.get(position).getPurchaseTicket()); i++) {
                                Pots p2 = new Pots();
                                p2.setmId(i);
                                tickets.add(p2);
                            }
                            p1.setPurchaseTicket(tickets);
                            joinHousie = new JoinHousie((HousieHistoryActivity) activity, p1, "21", "1", false, false, "");
                        }

                    }
                }

            }
        });

        // A card tap opens HousieStartActivity, tagged as coming from the upcoming list. It passes
        // a fuller copy than the join paths, which also carries the user count and the incremental
        // flag.
        holder.crdMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Pots p1 = new Pots();
                p1.setmId(pots.get(position).getmId());
                p1.setNoOfWinners(pots.get(position).getNoOfWinners());
                p1.setMaxTickets(pots.get(position).getMaxTickets());
                p1.setmDate(pots.get(position).getmDate());
                p1.setWinAmount(pots.get(position).getWinAmount());
                p1.setBaseAmount(pots.get(position).getBaseAmount());
                p1.setNoOfUsers(pots.get(position).getNoOfUsers());
                p1.setDeductJson(pots.get(position).getDeductJson());
                p1.setmIncremental(pots.get(position).ismIncremental());
                p1.setMaxUsers(pots.get(position).getMaxUsers());
                ArrayList<Pots> tickets = new ArrayList<>();
                for (int i = 0; i < Integer.parseInt(pots.get(position).getPurchaseTicket()); i++) {
                    Pots p2 = new Pots();
                    p2.setmId(i);
                    tickets.add(p2);
                }
                p1.setPurchaseTicket(tickets);
                Intent intent = new Intent(context, HousieStartActivity.class);
                intent.putExtra("potData", p1);
                intent.putExtra("isFrom", "Upcoming");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is recorded so onDetachedFromRecyclerView can cancel its timer; the set
        // keeps them for the adapter's lifetime.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        holders.add(vh);
        return vh;
    }
}
