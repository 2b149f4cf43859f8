/*
 * Binds upcoming housie pots to cards that show date, prize, ticket and user counts, and a live
 * countdown to each pot's start. Taps on a card add a calendar event, send invites, start a join
 * or open the start screen. Each bind restarts a CountDownTimer owned by the holder and measured
 * against the server clock from Common; when it finishes, the card is hidden, the list is
 * refreshed through the attached RecyclerView and any open join dialog is cancelled. Joining
 * records the pot id in Common.selectedHousiePotId, which the wallet broadcast receiver later uses
 * to find the pot again and reopen the join flow.
 */
package com.calvitor.www.housie.adapters;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinHousie;
import com.calvitor.www.common.WalletReceiverBinding;
import com.calvitor.www.housie.activities.HousiePotActivity;
import com.calvitor.www.housie.activities.HousieStartActivity;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityPot;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HousiePotAdapter extends RecyclerView.Adapter<HousiePotAdapter.ViewHolder> {

    /**
     * Cast to AppCompatActivity for invites and to HousiePotActivity for joins, so it must be an
     * instance of the class each tap path needs.
     */
    private final Activity activity;
    private final Context context;
    /**
     * The caller's list is kept by reference; binding, item count and the wallet receiver all read
     * it directly.
     */
    private final List<Pots> pots;
    MyWalletRequestReceiver walletReceiver;
    /**
     * Holds the JoinHousie most recently created by a tap or by the wallet receiver; onFinish
     * cancels its dialog when a countdown ends.
     */
    JoinHousie joinHousie;
    /**
     * Set when the adapter is attached; onFinish posts its list refresh through it.
     */
    RecyclerView recyclerView;

    /**
     * Cleared on detach so timers still running afterwards no longer hide cards or refresh the
     * list.
     */
    private boolean active = true;

    final WalletReceiverBinding walletBinding;

    public HousiePotAdapter(Context context, List<Pots> pots, Activity activity) {
        this.context = context;
        this.pots = pots;
        this.activity = activity;

        // Registered while the adapter is attached to a RecyclerView that is in a window, and
        // unregistered when either ends.
        walletReceiver = new HousiePotAdapter.MyWalletRequestReceiver();
        walletBinding = new WalletReceiverBinding(context, walletReceiver);
    }

    /**
     * Opens the system calendar editor with an event that starts at the pot's time and lasts 30
     * minutes (1800000 ms = 30 × 60 × 1000). The quoted 'Z' in the pattern is matched as literal
     * text.
     */
    public void callToAlert(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        try {
            // parsing fills the format's calendar, which is read below
            dateFormat.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = dateFormat.getCalendar();

        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", "Housie Game Play");
        intent.putExtra("beginTime", cal.getTimeInMillis());
        // For example, a pot starting at 10:00 gets an event ending at 10:30.
        intent.putExtra("endTime", cal.getTimeInMillis() + 1800000);
        context.startActivity(intent);
    }


    /**
     * Works out the milliseconds left until the pot starts and drives the holder's remaining-time
     * text once per second; the card is shown while time remains and removed when the timer
     * finishes.
     */
    void startCountdown(final Pots pots, final ViewHolder holder) {

        // Stays 0 if the date is missing or unparsable, which makes the duration negative, so the
        // timer's onFinish runs at once.
        long eventDateMillis = 0;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            String date = pots.getmDate();
            final Date date1 = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            eventDateMillis = cal.getTimeInMillis();
        } catch (Exception ignored) {

        }

        // Holders are reused across pots, so the earlier timer is stopped before a new one starts;
        // otherwise two timers would write to the same text view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();

        }

        // Remaining time is taken against the server clock from Common, not the device clock.
        long millis = Common.get().getServerDateTime();

        // The card is made visible only when time remains; a pot whose start has passed keeps its
        // current visibility until onFinish hides it.
        if (eventDateMillis - millis > 0) {
            holder.cardView.setVisibility(View.VISIBLE);
        }

        // Ticks every 1000 ms. A CountDownTimer with a duration of zero or less calls onFinish
        // immediately instead of ticking.
        holder.countDownTimer = new CountDownTimer(eventDateMillis - millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds by
                // removing each whole unit before taking the next.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // With more than two days left the text shows days, hours and minutes, e.g. 3d 5h
                // 10m 20s gives "3d : 5h : 10m". Otherwise the days are folded into hours, e.g. 1d
                // 2h 3m 4s gives "26h : 3m : 4s".
                if (days > 2) {

                    if (holder.remainingTimeText != null) {
                        hours -= TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                        String time = days + "d : " + hours + "h : " + minutes + "m";
                        holder.remainingTimeText.setText(time);

                    }


                } else {

                    if (holder.remainingTimeText != null) {
                        hours += days * 24;

                        String time = hours + "h : " + minutes + "m : " + seconds + "s";
                        holder.remainingTimeText.setText(time);

                    }

                }
            }

            @Override
            public void onFinish() {
                // START Remove Pot

                // (a card already hidden asks for no refresh: its rebind ends here again at once)
                if (active && holder.cardView.getVisibility() != View.GONE) {
                    holder.cardView.setVisibility(View.GONE);

                    // The refresh is posted to the RecyclerView's queue, so it runs after this
                    // timer callback instead of inside it.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });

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
     * Passes the pot, its formatted start time and the code "21" to GetDeepLink; the activity must
     * be an AppCompatActivity.
     */
    public void inviteUsers(final Pots data, String time) {

        new GetDeepLink((AppCompatActivity) activity, data, null, time, "21");


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stored so timers can post list refreshes; the wallet receiver binding is attached to the
        // same view.
        this.recyclerView = recyclerView;
        walletBinding.attach(recyclerView);

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The adapter is marked inactive before the receiver is unbound, so later timer finishes
        // change nothing.
        active = false;
        walletBinding.detach(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.d("HousieDateTime", Common.get().getHousieDateTime(pots.get(position).getmDate()));
        holder.dateText.setText(Common.get().getHousieDate(pots.get(position).getmDate()));
        holder.timeText.setText(Common.get().getTime(pots.get(position).getmDate()));

        // "###.#" keeps at most one decimal digit, e.g. 500.0 shows as "₹500" and 12.34 as
        // "₹12.3".
        DecimalFormat df = new DecimalFormat("###.#");

        holder.winAmountText.setText("₹" + df.format(pots.get(position).getWinAmount()));
        // The sold-ticket count is the size of the purchased-ticket list.
        holder.ticketText.setText("Tickets " + pots.get(position).getPurchaseTicket().size() + " / " + pots.get(position).getMaxTickets());
        holder.winnerText.setText(pots.get(position).getNoOfWinners() + " Winners");
        holder.userJoinCountText.setText(pots.get(position).getNoOfUsers() + "");


        // Called on every bind, so a reused holder's countdown always follows the pot it now
        // shows.
        startCountdown(pots.get(position), holder);

        if (pots.get(position).isBonusApplicable()) {
            // The first entry of the deduct list is read as an Integer and shown as the bonus
            // percent, e.g. 10 gives "10%".
            int percent = (Integer) pots.get(position).getDeductJson().get(0);
            holder.percentText.setText(percent + "%");
            holder.bonusLayout.setVisibility(View.VISIBLE);

        } else {
            // Hidden explicitly so a reused card does not keep the previous pot's bonus row.
            holder.bonusLayout.setVisibility(View.GONE);
        }


        // A pot whose sold tickets equal its maximum turns the fee button into "Invite"; the click
        // listener below branches on this label.
        if (pots.get(position).getPurchaseTicket().size() == pots.get(position).getMaxTickets()) {
            holder.entryFeeText.setText("Invite");

        } else {
            holder.entryFeeText.setText("Fees ₹" + pots.get(position).getBaseAmount() + "/-");

        }

        holder.alertImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callToAlert(pots.get(position).getmDate());
            }
        });

        holder.timerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callToAlert(pots.get(position).getmDate());
            }
        });


        holder.entryFeeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.entryFeeText.getText().equals("Invite")) {
                    inviteUsers(pots.get(position), Common.get().getTime(pots.get(position).getmDate()));

                } else {


                    // Non-incremental pots let a first ticket be bought only while the user count
                    // is below the maximum; further purchases on those pots, and every purchase on
                    // incremental pots, check only the ticket limit.
                    if (!pots.get(position).ismIncremental()) {

                        if (pots.get(position).getPurchaseTicket().size() == 0) {

                            if (pots.get(position).getNoOfUsers() < pots.get(position).getMaxUsers()) {
                                if (pots.get(position).getPurchaseTicket().size() < pots.get(position).getMaxTickets()) {
                                    // Recorded so MyWalletRequestReceiver can find this pot again
                                    // after a wallet broadcast.
                                    Common.selectedHousiePotId = String.valueOf(pots.get(position).getmId());

                                    // The JoinHousie is kept in the field so a finishing countdown
                                    // can cancel its dialog.
                                    joinHousie = new JoinHousie((HousiePotActivity) activity, pots.get(position), "21", "1", false, false, "fromHousie");

                                }

                            } else {
                                CustomToast.show_toast(context, "User Limit Exist", Toast.LENGTH_SHORT);
                            }

                        } else {

                            if (pots.get(position).getPurchaseTicket().size() < pots.get(position).getMaxTickets()) {
                                Common.selectedHousiePotId = String.valueOf(pots.get(position).getmId());

                                joinHousie = new JoinHousie((HousiePotActivity) activity, pots.get(position), "21", "1", false, false, "fromHousie");

                            }

                        }


                    } else {


                        if (pots.get(position).getPurchaseTicket().size() < pots.get(position).getMaxTickets()) {
                            Common.selectedHousiePotId = String.valueOf(pots.get(position).getmId());


                            joinHousie = new JoinHousie((HousiePotActivity) activity, pots.get(position), "21", "1", false, false, "fromHousie");

                        }

                    }
                }

                // The button is disabled for 200 ms after every tap, whichever branch ran, so
                // rapid repeat taps do not start a second invite or join.
                holder.entryFeeText.setEnabled(false);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        holder.entryFeeText.setEnabled(true);
                    }
                }, 200);
            }
        });


        // A tap on the card opens HousieStartActivity with the pot as a Serializable "potData"
        // extra and "Upcoming" as its source.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, HousieStartActivity.class);
                i.putExtra("potData", (Serializable) pots.get(position));
                i.putExtra("isFrom", "Upcoming");
                context.startActivity(i);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_housie_pot, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Stops the timer of a holder leaving the screen so it stops updating views that are about
        // to show another pot.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        super.onViewRecycled(holder);
    }

    /**
     * Holds the views looked up once per inflated card, together with the timer that is currently
     * updating remainingTimeText.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateText, timeText, winAmountText, ticketText, winnerText, userJoinCountText, entryFeeText, percentText, remainingTimeText;
        RelativeLayout feesButton;
        ImageView arrowImage, alertImage, timerImage;
        /**
         * Owned by this holder; it is replaced on every bind and cancelled on recycle.
         */
        CountDownTimer countDownTimer;
        CardView cardView;
        LinearLayout bonusLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.date_text);
            timeText = itemView.findViewById(R.id.time_text);
            winAmountText = itemView.findViewById(R.id.win_amount_text);
            ticketText = itemView.findViewById(R.id.ticket_text);
            winnerText = itemView.findViewById(R.id.winner_text);
            userJoinCountText = itemView.findViewById(R.id.userjoin_number_text);
            feesButton = itemView.findViewById(R.id.btn_fees);
            entryFeeText = itemView.findViewById(R.id.txt_entry_fee);
            alertImage = itemView.findViewById(R.id.alert_image);
            arrowImage = itemView.findViewById(R.id.arrow_image);
            cardView = itemView.findViewById(R.id.crd_main_housie);
            timerImage = itemView.findViewById(R.id.timer_image);
            bonusLayout = itemView.findViewById(R.id.bonus_layout);
            percentText = itemView.findViewById(R.id.percent_text);
            remainingTimeText = itemView.findViewById(R.id.txt_time_remaining);

        }
    }

    /**
     * Handles wallet broadcasts. After a successful wallet request for a pot that is not yet
     * joined, it looks up the pot stored in Common.selectedHousiePotId and restarts the join flow.
     * Any exception, including one from a null selected id, is swallowed.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                boolean extraBoolean = intent.getBooleanExtra("success", false);
                boolean isJoined = intent.getBooleanExtra("success_pot_joined", false);

                // Nothing happens unless the broadcast reports success.
                if (extraBoolean) {

                    Pots selectedPot = null;
                    boolean flag = false;
                    // Linear search by id; the first pot whose id string matches is used.
                    for (int i = 0; i < pots.size(); i++) {


                        if (Common.selectedHousiePotId.equals(String.valueOf(pots.get(i).getmId()))) {

                            selectedPot = pots.get(i);
                            flag = true;
                            break;
                        }

                    }

                    // The join is reopened only when a matching pot exists, it is not yet joined,
                    // and ActivityPot.sharedStringB is "fromHousie"; here the activity is cast to
                    // AppCompatActivity.
                    if (flag && !isJoined) {
                        if (ActivityPot.sharedStringB.equals("fromHousie")) {
                            joinHousie = new JoinHousie((AppCompatActivity) activity, selectedPot, "21", "1", false, false, "fromHousie");
                        }
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

}
