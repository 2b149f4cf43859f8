/*
 * Renders a list of tournament rows in a RecyclerView and lets the list be narrowed by entry type
 * and entry fee. The rows shown live in the public tournaments field: filter and filterNew rebuild
 * it from a source list passed in and then call notifyDataSetChanged, while onBindViewHolder and
 * getItemCount read from it by position. Each row shows the name, entry label and prize, start and
 * registration-close times, a joined/total progress bar and a status-styled button. Taps on the
 * button and on the details area go back to the owning RummyTournamentsFragment, which opens the
 * register or withdraw dialog or launches a details fragment.
 */
package in.glg.rummy.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.glg.rummy.R;
import in.glg.rummy.fragments.RummyTournamentDetailsFragment;
import in.glg.rummy.fragments.RummyTournamentsFragment;
import in.glg.rummy.models.RummyTournament;
import in.glg.rummy.utils.RummyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RummyTournamentCompletedAdapter extends RecyclerView.Adapter<RummyTournamentCompletedAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the countdown most recently started by startTimer; each call replaces the reference
     * with the new timer.
     */
    CountDownTimer tournamentStartTimer;
    private RummyTournamentsFragment mTourneyFragment;
    /**
     * The last source list passed to filter or filterNew; both filters read from it rather than
     * from tournaments, so each filtering starts again from the full source instead of narrowing
     * an earlier result.
     */
    private List<RummyTournament> myFilteredList = null;
    /**
     * The list currently displayed; getItemCount and onBindViewHolder index into it, so it must be
     * non-null before the RecyclerView first asks for items. Filtering reassigns it either to a
     * new list or to the source list object itself.
     */
    public List<RummyTournament> tournaments;


    public RummyTournamentCompletedAdapter(Context context, List<RummyTournament> tournaments, RummyTournamentsFragment mTourneyFragment) {
        this.context = context;
        this.tournaments = tournaments;
        this.mTourneyFragment = mTourneyFragment;
        // The inflater is fetched once from the context's system service and reused by
        // onCreateViewHolder for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches the view lookups for one row of rummy_tournament_adapter_item, so a rebind does not
     * repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView entry_tv, cashPrize_tv, startTime_tv, tv_joined_player, tv_total_player, tourney_name_tv, players_tv,
                join_tv, tv_winners, tv_registration_close, tv_start_time, tv_start_day;
        LinearLayout llMainLayout, llDetails;
        ProgressBar progressBar;
        ImageView iv_large_cup_icon;

        public MyViewHolder(View view) {
            super(view);
            llMainLayout = view.findViewById(R.id.llMainLayout);
            llDetails = view.findViewById(R.id.ll_details);
            entry_tv = view.findViewById(R.id.entry_tv);
            cashPrize_tv = view.findViewById(R.id.cashPrize_tv);
            startTime_tv = view.findViewById(R.id.startTime_tv);
            tv_joined_player = view.findViewById(R.id.tv_joined_player);
            tv_total_player = view.findViewById(R.id.tv_total_player);
            progressBar = view.findViewById(R.id.progressBar);
            tourney_name_tv = view.findViewById(R.id.tourney_name_tv);
            players_tv = view.findViewById(R.id.players_tv);
            join_tv = view.findViewById(R.id.join_tv);
            tv_winners = view.findViewById(R.id.tv_winners);
            tv_registration_close = view.findViewById(R.id.tv_registration_close);
            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_start_day = view.findViewById(R.id.tv_start_day);
            iv_large_cup_icon = view.findViewById(R.id.iv_large_cup_icon);
        }
    }



    /**
     * Counts down endTiming milliseconds and rewrites the TextView once a second; nothing starts
     * when endTiming is zero or negative. Only the minutes and seconds left within the current
     * hour are shown, while days and hours are computed but not displayed.
     */
    private void startTimer(final TextView view, long endTiming) {
        if (endTiming > 0) {
            tournamentStartTimer = new CountDownTimer(endTiming, 1000) {
                public void onTick(long millisUntilFinished) {

                    long secondsInMilli = 1000;
                    long minutesInMilli = secondsInMilli * 60;
                    long hoursInMilli = minutesInMilli * 60;
                    long daysInMilli = hoursInMilli * 24;

                    // Splits the remaining time by successive division and remainder. For example,
                    // 3,725,000 ms gives 0 days, 1 hour with 125,000 left, 2 minutes with 5,000
                    // left and 5 seconds, so the text becomes "2m:5s".
                    long elapsedDays = millisUntilFinished / daysInMilli;
                    millisUntilFinished = millisUntilFinished % daysInMilli;

                    long elapsedHours = millisUntilFinished / hoursInMilli;
                    millisUntilFinished = millisUntilFinished % hoursInMilli;

                    long elapsedMinutes = millisUntilFinished / minutesInMilli;
                    millisUntilFinished = millisUntilFinished % minutesInMilli;

                    long elapsedSeconds = millisUntilFinished / secondsInMilli;

                    String timeInString = elapsedDays + ":" + elapsedHours + ":" + elapsedMinutes + ":" + elapsedSeconds;

                    String days = "";
                    String hours = "";
                    String minutes = "";
                    String seconds = "";
                    // A "0" prefix is added only when a part equals exactly 1. So 1 minute 7
                    // seconds shows "01m:7s", while 5 seconds stays "5s".
                    if ((elapsedDays + 0) == 1) {
                        days = "0" + elapsedDays;
                    } else {
                        days = elapsedDays + "";
                    }
                    if ((elapsedHours + 0) == 1) {
                        hours = "0" + elapsedHours;
                    } else {
                        hours = elapsedHours + "";
                    }
                    if ((elapsedMinutes + 0) == 1) {
                        minutes = "0" + elapsedMinutes;
                    } else {
                        minutes = elapsedMinutes + "";
                    }
                    if ((0 + elapsedSeconds) == 1) {
                        seconds = "0" + elapsedSeconds;
                    } else {
                        seconds = elapsedSeconds + "";
                    }
                    view.setText(minutes + "m" + ":" + seconds + "s");
                }

                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * Only triggers a full rebind, so the caller must already have changed the tournaments list
     * for new rows to appear.
     */
    public void addNewItem() {
        notifyDataSetChanged();
    }

    /**
     * Picks rows from myUList by one category label, ignoring case. A null or empty label returns
     * before anything is reassigned or redrawn, although myFilteredList has already been set.
     * "ALL" shows the source list itself and "CASH" keeps paid tournaments that are not
     * loyalty-cost. "SPECIAL" shows an empty list, and any other label keeps free or loyalty-cost
     * tournaments.
     */
    public void filter(String checked_filterPosition, final List<RummyTournament> myUList) {
        List<RummyTournament> myTList = new ArrayList<>();
        myFilteredList = myUList;

        if (checked_filterPosition == null || checked_filterPosition.length() <= 0) {
            return;
        } else if (checked_filterPosition.equalsIgnoreCase("ALL")) {
            tournaments = myFilteredList;
        } else if (checked_filterPosition.equalsIgnoreCase("CASH")) {
            for (RummyTournament item : myFilteredList) {
                // A tournament counts as cash when its entry is neither "0" nor "0.0" and its cost
                // type is present and not LOYALTYPOINTS_CASH. getEntry must be non-null, because
                // equalsIgnoreCase is called on it directly.
                if (!item.getEntry().equalsIgnoreCase("0") && !item.getEntry().equalsIgnoreCase("0.0")
                        && item.getTourneyCost() != null && !item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                    myTList.add(item);
                }
            }
            tournaments = myTList;
        } else if (checked_filterPosition.equalsIgnoreCase("SPECIAL")) {
            tournaments = myTList;
        } else {
            for (RummyTournament item : myFilteredList) {
                // A paid tournament with a null cost type matches neither this rule nor the CASH
                // rule. For example, entry "50" with a null cost appears under no label except
                // ALL.
                if (item.getEntry().equalsIgnoreCase("0") || item.getEntry().equalsIgnoreCase("0.0") || (item.getTourneyCost() != null && item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH"))) {
                    myTList.add(item);
                }
            }
            tournaments = myTList;
        }
        notifyDataSetChanged();
    }

    /**
     * Treats each non-empty string among cash, free and loyalty as a switched-on category and adds
     * matching rows category by category. When special is non-empty, or all three are empty, the
     * whole source list is kept instead. The fragment's entry-fee bands then narrow the result
     * further. All four strings must be non-null.
     */
    public void filterNew(String cash, String free, String loyalty, String special, List<RummyTournament> myUList) {
        List<RummyTournament> myTList = new ArrayList<>();
        myFilteredList = myUList;

        if (special.equalsIgnoreCase("") && (!cash.equalsIgnoreCase("") || !free.equalsIgnoreCase("") || !loyalty.equalsIgnoreCase(""))) {
            if (!cash.equalsIgnoreCase("")) {
                for (RummyTournament item : myFilteredList) {
                    if (!item.getEntry().equalsIgnoreCase("0") && !item.getEntry().equalsIgnoreCase("0.0")
                            && item.getTourneyCost() != null && !item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                        myTList.add(item);
                    }
                }
            }
            if (!free.equalsIgnoreCase("")) {
                for (RummyTournament item : myFilteredList) {
                    // Unlike the cash rule, the free rule ignores the cost type, so a zero-entry
                    // loyalty tournament is added here when free is on.
                    if (item.getEntry().equalsIgnoreCase("0") || item.getEntry().equalsIgnoreCase("0.0")) {
                        myTList.add(item);
                    }
                }
            }
            if (!loyalty.equalsIgnoreCase("")) {
                for (RummyTournament item : myFilteredList) {
                    // Cash and free rows cannot overlap, since one needs a non-zero entry and the
                    // other a zero one, so only this pass checks contains. For example, entry "0"
                    // with cost LOYALTYPOINTS_CASH and both free and loyalty on is added once, by
                    // the free pass.
                    if (item.getTourneyCost() != null && item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH") && !myTList.contains(item)) {
                        myTList.add(item);
                    }
                }
            }

            tournaments = myTList;
        } else {
            tournaments = myFilteredList;
        }


        // All four fee bands on and all four off both mean no fee restriction. In any mixed case,
        // each row's entry is tested with the fragment's isFoundTourneyWithEntryFee.
        if (mTourneyFragment.is_ultra_low && mTourneyFragment.is_low && mTourneyFragment.is_medium && mTourneyFragment.is_high
                || !mTourneyFragment.is_ultra_low && !mTourneyFragment.is_low && !mTourneyFragment.is_medium && !mTourneyFragment.is_high) {

        } else {
            List<RummyTournament> myTList2 = new ArrayList<>();
            for (RummyTournament item : tournaments) {
                if (mTourneyFragment.isFoundTourneyWithEntryFee(item.getEntry())) {
                    myTList2.add(item);
                }
            }
            tournaments = myTList2;
        }
        // A single notify after all narrowing steps, so the list redraws once per call.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View itemView = inflater.inflate(R.layout.rummy_tournament_adapter_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes the current tournaments list, which either filter may have replaced
        // since the previous notify.
        RummyTournament tourney = tournaments.get(position);

        if (tourney.getTournamentName() != null && !tourney.getTournamentName().equalsIgnoreCase("")) {
            holder.tourney_name_tv.setText(tourney.getTournamentName());
        }

        // Sets the entry label to "Free" for a zero entry, "Loyalty" for loyalty cost, and
        // otherwise the rupee symbol plus the entry text. The status switch below may overwrite
        // this label. Every path passes the prize to formatBlalanceInlac, so getCashPrize must
        // parse as a double or Double.parseDouble throws NumberFormatException.
        if (tourney.getEntry().equalsIgnoreCase("0") || tourney.getEntry().equalsIgnoreCase("0.0")) {
            holder.join_tv.setText("Free");
            holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));
        } else {
            if (tourney.getTourneyCost() != null && tourney.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                holder.join_tv.setText("Loyalty");
                if (tourney.getEntry().equalsIgnoreCase("0") || tourney.getEntry().equalsIgnoreCase("0.0")) {
                    holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));
                } else {
                    holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));
                }
            } else {
                holder.join_tv.setText(context.getResources().getString(R.string.rupee_symbol) + tourney.getEntry());
                holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));
            }
        }

        // The start date is rendered as "dd MMM EEEE, hh:mm aa". Its first two characters, the day
        // of month, go to getDay, and the remainder, starting with the space before the month,
        // goes to getUpperCaseAMPM. When the string is empty, both pieces stay empty.
        String timestamp = RummyUtils.convertTimeStampToAnyDateFormat(tourney.getStartDate(), "dd MMM EEEE, hh:mm aa");
        String amPM = "";
        String day = "";
        if (timestamp.length() > 0) {
            day = RummyUtils.getDay(timestamp.substring(0, 2));
            amPM = RummyUtils.getUpperCaseAMPM(timestamp.substring(2, timestamp.length()));
        }

        holder.tv_winners.setText(tourney.getPrizes_count());
        // Registration close, start day and start time each convert their timestamp to
        // milliseconds first and are then formatted relative to today by RummyUtils.
        holder.tv_registration_close.setText(RummyUtils.getFormattedDateAsToday(context, RummyUtils.convertTimeStampInMillies(tourney.getTime_to_close_registrations())));
        holder.tv_start_day.setText(RummyUtils.getFormattedDayAsToday(context, RummyUtils.convertTimeStampInMillies(tourney.getStartDate())));
        holder.tv_start_time.setText(RummyUtils.getFormattedTimeAsToday(context, RummyUtils.convertTimeStampInMillies(tourney.getStartDate())));
        holder.startTime_tv.setText(Html.fromHtml(day + amPM));

        // diff is the number of milliseconds from now until the start. Both now and the start are
        // formatted and re-parsed with the same seconds-precision pattern, so they are compared at
        // equal precision. For example, a start 90 seconds ahead gives diff 90,000. Any exception
        // leaves diff at 0, which the announced case treats as not in the future.
        long diff = 0;
        try {
            Date date1;
            Date date2;

            SimpleDateFormat dates = new SimpleDateFormat("dd MM yyyy hh:mm:ss aa");

            //Setting dates
            date1 = dates.parse(dates.format(new Date()));
            date2 = dates.parse(RummyUtils.convertTimeStampToAnyDateFormat(tourney.getStartDate(), "dd MM yyyy hh:mm:ss aa"));

            //Comparing dates
            diff = date2.getTime() - date1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            diff = 0;
        }

        holder.players_tv.setText(tourney.getPlayers());
        String joined = "";
        String total = "";
        // The players text "12/50" splits into joined 12 and total 50, giving a progress bar max
        // of 50 and progress of 12. A missing second part falls back to "0", so "12" gives a total
        // of 0. Both parts must be integers or Integer.parseInt throws.
        String[] playerStr = tourney.getPlayers().split("/");
        if (playerStr.length > 0) {
            joined = playerStr[0];
        } else {
            joined = "0";
        }
        if (playerStr.length > 1) {
            total = playerStr[1];
        } else {
            total = "0";
        }

        int progress = Integer.parseInt(joined);
        int total_players = Integer.parseInt(total);

        holder.progressBar.setMax(total_players);
        holder.progressBar.setProgress(progress);
        holder.tv_joined_player.setText(progress + "/" + total_players);
        holder.tv_total_player.setText("" + total_players);

        // Both a present and a missing status disable the button. The switch compares status
        // case-sensitively, unlike the equalsIgnoreCase checks elsewhere. Statuses other than
        // "completed" and "announced" leave the label set above with its current styling.
        String status = tourney.getStatus();
        if (status != null && status.length() > 0) {
            holder.join_tv.setEnabled(false);

            switch (status) {
                case "completed": {
                    holder.join_tv.setBackground(context.getResources().getDrawable(R.drawable.rummy_tourney_item_completed_btn_bg));
                    if (!tourney.getEntry().equalsIgnoreCase("0") && !tourney.getEntry().equalsIgnoreCase("0.0") &&  tourney.getTourneyCost() != null && !tourney.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                        holder.join_tv.setText("COMPLETED");
                    } else {
                        holder.join_tv.setText("COMPLETED");
                    }
                    holder.iv_large_cup_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.rummy_tournament_cup_gray));
                    holder.join_tv.setTextColor(context.getResources().getColor(R.color.rummy_black));
                    break;
                }
                case "announced": {

                    // The announced styling depends on diff. With the start still ahead, the
                    // button text is black; otherwise it is white. Both branches show the fee for
                    // cash tournaments and "FREE" for the rest.
                    if (diff > 0) {
                        holder.join_tv.setBackground(context.getResources().getDrawable(R.drawable.rummy_tourney_item_completed_btn_bg));
                        if (!tourney.getEntry().equalsIgnoreCase("0") && !tourney.getEntry().equalsIgnoreCase("0.0") &&  tourney.getTourneyCost() != null && !tourney.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                            holder.join_tv.setText(context.getResources().getString(R.string.rupee_symbol) + tourney.getEntry());
                        } else {
                            holder.join_tv.setText("FREE");
                        }
                        holder.iv_large_cup_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.rummy_tournament_cup_gray));
                        holder.join_tv.setTextColor(context.getResources().getColor(R.color.rummy_black));
                    } else {
                        holder.iv_large_cup_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.rummy_tournament_cup_gray));
                        holder.join_tv.setBackground(context.getResources().getDrawable(R.drawable.rummy_tourney_item_completed_btn_bg));
                        if (!tourney.getEntry().equalsIgnoreCase("0") && !tourney.getEntry().equalsIgnoreCase("0.0") &&  tourney.getTourneyCost() != null && !tourney.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                            holder.join_tv.setText(context.getResources().getString(R.string.rupee_symbol) + tourney.getEntry());
                        } else {
                            holder.join_tv.setText("FREE");
                        }
                        holder.join_tv.setTextColor(context.getResources().getColor(R.color.rummy_white));
                    }
                    break;
                }
            }
        } else {
            holder.join_tv.setEnabled(false);
        }

        // The listener is set on every bind so that it captures this row's tourney and position,
        // replacing the one from the holder's previous use. A reg_status of "true", ignoring case,
        // asks the fragment for the withdraw dialog with its title. Any other value asks for the
        // join dialog with an empty title.
        holder.join_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (tourney.getReg_status() != null && tourney.getReg_status().equalsIgnoreCase("true")) {
                    mTourneyFragment.openRegisterDeRegisterConfirmDialog(
                            tourney, "deregister", context.getResources().getString(R.string.tournament_withdraw_msg),
                            context.getResources().getString(R.string.tournament_withdraw_title_msg), position);
                } else {
                    mTourneyFragment.openRegisterDeRegisterConfirmDialog(
                            tourney, "register", context.getResources().getString(R.string.tournament_join_msg),
                            "", position);
                }
            }
        });

        // The details area builds RummyTournamentDetailsFragment with only the tourney ID in its
        // arguments and hands it, together with its class name, to the fragment's
        // launchTDFragment.
        holder.llDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment f = new RummyTournamentDetailsFragment();
                Bundle args = new Bundle();
                args.putString("tourneyID", tourney.getTourneyId());
                f.setArguments(args);
                mTourneyFragment.launchTDFragment(f, RummyTournamentDetailsFragment.class.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows tournaments, so it reflects the latest filter result rather than the
        // full source list.
        return tournaments.size();
    }
}
