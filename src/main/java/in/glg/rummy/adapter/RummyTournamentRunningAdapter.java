/*
 * Shows tournament cards in a RecyclerView and hands user actions back to the owning tournaments
 * fragment. The fragment or caller passes a full tournament list into `filter` or `filterNew`,
 * which replace `tournaments`, the list that `getItemCount` and `onBindViewHolder` read, and then
 * refresh the view. `filterNew` also reads the fragment's four fee-range flags and asks the
 * fragment which entry fees match. Each bound card fills in its labels and seat progress. The join
 * button opens a joined table, a register or deregister dialog, and the details area asks the
 * fragment to open a details fragment for that tourney id.
 */
package in.glg.rummy.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.glg.rummy.R;
import in.glg.rummy.GameRoom.RummyTableActivity;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.activities.RummyBaseActivity;
import in.glg.rummy.fragments.RummyTournamentDetailsFragment;
import in.glg.rummy.fragments.RummyTournamentsFragment;
import in.glg.rummy.models.RummyJoinedTable;
import in.glg.rummy.models.RummyTournament;
import in.glg.rummy.utils.RummyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RummyTournamentRunningAdapter extends RecyclerView.Adapter<RummyTournamentRunningAdapter.MyViewHolder> {

    /**
     * Rows currently shown; the filter methods replace this reference, so it must be non-null
     * before any bind or count.
     */
    public List<RummyTournament> tournaments;
    private RummyTournamentsFragment mTourneyFragment;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Source list from the most recent filter call, which the kind filters read from.
     */
    private List<RummyTournament> myFilteredList = null;
    /**
     * Holds only the most recent timer started by `startTimer`; each new start replaces the
     * reference.
     */
    CountDownTimer tournamentStartTimer;

    public RummyTournamentRunningAdapter(Context context, List<RummyTournament> tournamentList, RummyTournamentsFragment mTourneyFragment) {
        this.context = context;
        this.tournaments = tournamentList;
        this.mTourneyFragment = mTourneyFragment;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Counts down from `startTimer` milliseconds with a one-second tick and writes the time left
     * into `text`; a zero or negative duration starts nothing, and `onFinish` leaves the last text
     * in place.
     */
    private void startTimer(final TextView text, long startTimer) {
        if (startTimer > 0) {
            tournamentStartTimer = new CountDownTimer(startTimer, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long secondsInMilli = 1000;
                    long minutesInMilli = secondsInMilli * 60;
                    long hoursInMilli = minutesInMilli * 60;
                    long daysInMilli = hoursInMilli * 24;

                    // Breaks the remaining time into days, hours, minutes and seconds by repeated
                    // division and remainder. For example, 125000 ms gives 0 days, 0 h, 2 min and
                    // 5 s, and the text becomes "2m:5s".
                    long elapsedDays = millisUntilFinished / daysInMilli;
                    millisUntilFinished = millisUntilFinished % daysInMilli;

                    long elapsedHours = millisUntilFinished / hoursInMilli;
                    millisUntilFinished = millisUntilFinished % hoursInMilli;

                    long elapsedMinutes = millisUntilFinished / minutesInMilli;
                    millisUntilFinished = millisUntilFinished % minutesInMilli;

                    long elapsedSeconds = millisUntilFinished / secondsInMilli;

                    String hh, mm, ss, dd;
                    dd = "" + elapsedDays + ":" + elapsedHours + ":" + elapsedMinutes + ":" + elapsedSeconds;

                    if (elapsedDays + 0 == 1) {
                        dd = "0" + elapsedDays;
                    } else {
                        dd = "" + elapsedDays;
                    }
                    if (elapsedHours + 0 == 1) {
                        hh = "0" + elapsedHours;
                    } else {
                        hh = "" + elapsedHours;
                    }

                    if (elapsedMinutes + 0 == 1) {
                        mm = "0" + elapsedMinutes;
                    } else {
                        mm = "" + elapsedMinutes;
                    }

                    if (elapsedSeconds + 0 == 1) {
                        ss = "0" + elapsedSeconds;
                    } else {
                        ss = "" + elapsedSeconds;
                    }

                    // Only the minute and second parts are written, so any hours or days left do
                    // not appear in the text.
                    text.setText(mm + "m:" + ss + "s");

                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Only refreshes every row, so the caller must already have changed `tournaments`.
     */
    public void addNewItem() {
        notifyDataSetChanged();
    }


    /**
     * Keeps one kind of tourney: "ALL" keeps the whole list, "CASH" keeps paid entries not charged
     * in loyalty points, "SPECIAL" keeps nothing, and any other non-empty value keeps free or
     * loyalty tourneys. A null or empty criteria changes nothing and skips the refresh.
     */
    public void filter(String filterCriteria, List<RummyTournament> myTourneysList) {
        List<RummyTournament> myList = new ArrayList<>();
        this.myFilteredList = myTourneysList;

        if (filterCriteria != null && filterCriteria.length() > 0) {

            if (filterCriteria.equalsIgnoreCase("ALL")) {
                myList = myFilteredList;
                tournaments = myList;
            } else if (filterCriteria.equalsIgnoreCase("CASH")) {
                for (RummyTournament item : myFilteredList) {
                    // An entry of "0" or "0.0" counts as free. A tourney with a null cost type
                    // never counts as cash.
                    if (!item.getEntry().equalsIgnoreCase("0") && !item.getEntry().equalsIgnoreCase("0.0") && item.getTourneyCost()!=null && !item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                        myList.add(item);
                    }
                }
                tournaments = myList;
            }else if (filterCriteria.equalsIgnoreCase("SPECIAL")) {


                tournaments = myList;
            }  else {
                for (RummyTournament item : myFilteredList) {
                    if (item.getEntry().equalsIgnoreCase("0") || item.getEntry().equalsIgnoreCase("0.0")|| (item.getTourneyCost()!=null && item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) ) {
                        myList.add(item);
                    }

                }
            }
            // Runs for every branch. In the ALL case `myList` already refers to the source list,
            // so the whole list is kept.
            tournaments = myList;
            notifyDataSetChanged();
        }
    }

    /**
     * A filter counts as selected when its string is non-empty, so all four must be non-null. The
     * kind filters apply only when `filterSpecial` is empty and at least one other is set;
     * otherwise the whole source list is used. Matches are appended per selected kind, each
     * tourney once.
     */
    public void filterNew(String filterCash, String filterFree,String filterLoyalty,String filterSpecial, List<RummyTournament> myTourneysList) {
        List<RummyTournament> myList = new ArrayList<>();
        this.myFilteredList = myTourneysList;

        // When special is set, or when no kind is set, none of the kind filters below runs.
        if((filterSpecial.equalsIgnoreCase("") &&( !filterCash.equalsIgnoreCase("") ||  !filterFree.equalsIgnoreCase("") ||  !filterLoyalty.equalsIgnoreCase("")))) {
            if (!filterCash.equalsIgnoreCase("")) {
                for (RummyTournament item : myFilteredList) {
                    // Cash requires a non-zero entry, so cash and free matches never overlap.
                    if (!item.getEntry().equalsIgnoreCase("0") && !item.getEntry().equalsIgnoreCase("0.0") && item.getTourneyCost()!=null && !item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")) {
                        myList.add(item);
                    }
                }
            }

            if (!filterFree.equalsIgnoreCase("")) {
                for (RummyTournament item : myFilteredList) {
                    if (item.getEntry().equalsIgnoreCase("0") || item.getEntry().equalsIgnoreCase("0.0")) {
                        myList.add(item);
                    }
                }
            }

            if (!filterLoyalty.equalsIgnoreCase("")) {
                for (RummyTournament item : myFilteredList) {
                    // The `contains` check stops a free tourney that also costs loyalty points
                    // from being added twice when both free and loyalty are selected.
                    if (item.getTourneyCost()!=null && item.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH") && !myList.contains(item)) {
                        myList.add(item);
                    }
                }
            }

            tournaments = myList;


        }else {
            tournaments = myTourneysList;
        }


        // Apply the entry fee filter only when some, but not all, fee ranges are selected
        if(!(mTourneyFragment.is_ultra_low && mTourneyFragment.is_low && mTourneyFragment.is_medium && mTourneyFragment.is_high)) {
            if(mTourneyFragment.is_ultra_low || mTourneyFragment.is_low || mTourneyFragment.is_medium || mTourneyFragment.is_high) {

                List<RummyTournament> myList_new = new ArrayList<>();

                // Filters the kind-filtered result rather than the source list, so a tourney must
                // pass both filters to stay.
                for (RummyTournament item : tournaments) {
                    if(mTourneyFragment.isFoundTourneyWithEntryFee(item.getEntry())){
                        myList_new.add(item);
                    }
                }

                tournaments = myList_new;
            }
        }



        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tournaments.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Rows are recycled, so every label set here also has to be set for the next tourney bound
        // to the same holder.
        final RummyTournament tourney = tournaments.get(position);

        if (tourney.getTournamentName() != null && !tourney.getTournamentName().equalsIgnoreCase(""))
            holder.tourney_name_tv.setText(tourney.getTournamentName());

        // Free is tested first, so a loyalty tourney with a zero entry is labelled "Free".
        // `getCashPrize` must parse as a double or the bind throws.
        if (tourney.getEntry().equalsIgnoreCase("0") || tourney.getEntry().equalsIgnoreCase("0.0")) {
            holder.join_tv.setText("Free");
            holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));



        }else if (tourney.getTourneyCost()!=null && tourney.getTourneyCost().equalsIgnoreCase("LOYALTYPOINTS_CASH")){
                    holder.join_tv.setText("Loyalty");
                    if (tourney.getEntry().equalsIgnoreCase("0") || tourney.getEntry().equalsIgnoreCase("0.0")) {
                        holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));
                    } else {
                        holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));
                    }
        } else {
            holder.join_tv.setText(context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getEntry())));
            holder.cashPrize_tv.setText(RummyUtils.formatBlalanceInlac(Double.parseDouble(tourney.getCashPrize())));
        }


        String formatedDate = RummyUtils.convertTimeStampToAnyDateFormat(tourney.getStartDate(), "dd MMM EEEE, hh:mm aa");
        String day = "";
        String time = "";
        if (formatedDate.length() > 0) {
            // The first two characters of the "dd MMM EEEE, hh:mm aa" text are the day of the
            // month, and the remainder, starting with the space before the month, goes through the
            // AM/PM helper.
            day = RummyUtils.getDay(formatedDate.substring(0, 2));
            time = RummyUtils.getUpperCaseAMPM(formatedDate.substring(2, formatedDate.length()));
        }

        holder.startTime_tv.setText(Html.fromHtml(day + time));

        holder.tv_winners.setText(tourney.getPrizes_count());
        holder.tv_registration_close.setText(RummyUtils.getFormattedDateAsToday(context, RummyUtils.convertTimeStampInMillies(tourney.getTime_to_close_registrations())));
        holder.tv_start_day.setText(RummyUtils.getFormattedDayAsToday(context, RummyUtils.convertTimeStampInMillies(tourney.getStartDate())));
        holder.tv_start_time.setText(RummyUtils.getFormattedTimeAsToday(context, RummyUtils.convertTimeStampInMillies(tourney.getStartDate())));

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MM yyyy hh:mm:ss aa");
            Date todayDate = dateFormat.parse(dateFormat.format(new Date()));
            String tDate = RummyUtils.convertTimeStampToAnyDateFormat(tourney.getStartDate(), "dd MM yyyy hh:mm:ss aa");
            Date tStartDate = dateFormat.parse(tDate);
            long startDateTime = tStartDate.getTime();
            long todayDateTime = todayDate.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seat count, given as "joined/total"
        holder.players_tv.setText(tourney.getPlayers());
        // For example, "12/50" sets the progress bar maximum to 50 and its progress to 12. A
        // missing "/" leaves the total at 0, and a non-numeric part makes `parseInt` throw.
        String [] tempData = tourney.getPlayers().split("/");

        String _joined = "0";
        String _total = "0";

        if(tempData.length > 0){
            _joined = tempData[0];
        }

        if(tempData.length > 1){
            _total = tempData[1];
        }

        int joined = 0;
        int total = 0;

        joined = Integer.parseInt(_joined);
        total = Integer.parseInt(_total);

        holder.progressBar.setMax(total);
        holder.progressBar.setProgress(joined);
        holder.tv_joined_player.setText(joined+"/"+total);
        holder.tv_total_player.setText(total+"");


        final String tStatus = tourney.getStatus();
        // Reset because of recycling: enabled state and default colors come back before the status
        // is applied. The colors are the ones captured when the holder was built.
        holder.join_tv.setEnabled(true);
        holder.join_tv.setTextColor(holder.joinTextColors);
        // A running tourney turns the button white and labelled "RUNNING". A null or empty status
        // disables the button.
        if (tStatus != null && tStatus.length() > 0) {
            if (tStatus.equalsIgnoreCase("running")) {
                holder.join_tv.setTextColor(context.getResources().getColor(R.color.rummy_white));
                holder.join_tv.setText("RUNNING");
            }
        } else {
            holder.join_tv.setEnabled(false);
        }

        holder.join_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Registered and running opens the joined table. Registered but not running asks
                // to deregister, and unregistered but not running asks to register. An
                // unregistered running tourney does nothing.
                if (tourney.getReg_status() != null && tourney.getReg_status().equalsIgnoreCase("true")) {
                    if (tStatus.equalsIgnoreCase("running")) {
                        if (context instanceof RummyBaseActivity) {

                            // Starts one table activity for each joined table whose tourney id
                            // matches, and reorders an existing instance to the front instead of
                            // stacking a new one. Nothing opens if no joined table matches.
                            for (RummyJoinedTable table : RummyApplication.getInstance().getJoinedTableIds()) {
                                if (table.getTourneyId().equalsIgnoreCase(tourney.getTourneyId())) {
                                    Intent intentTableActivity = new Intent(context, RummyTableActivity.class);
                                    intentTableActivity.putExtra("iamBack", false);
                                    intentTableActivity.putExtra("tableId", table.getTabelId());
                                    intentTableActivity.putExtra("gameType", "tournament");
                                    intentTableActivity.putExtra("tourneyId", table.getTourneyId());

                                    intentTableActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    context.startActivity(intentTableActivity);
                                }
                            }

                        }
                    } else {
                        // Deregister
                        mTourneyFragment.openRegisterDeRegisterConfirmDialog(tourney, "deregister", context.getResources().getString(R.string.tournament_withdraw_msg), context.getResources().getString(R.string.tournament_withdraw_title_msg), position);
                    }
                } else {
                    if (!tStatus.equalsIgnoreCase("running")) {
                        // Register
                        mTourneyFragment.openRegisterDeRegisterConfirmDialog(tourney, "register", context.getResources().getString(R.string.tournament_join_msg), "", position);
                    }

                }
            }
        });

        holder.llDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The details fragment gets only the tourney id under "tourneyID", and the
                // tournaments fragment performs the transaction.
                Fragment frag = new RummyTournamentDetailsFragment();

                Bundle bundle = new Bundle();
                bundle.putString("tourneyID", tourney.getTourneyId());

                frag.setArguments(bundle);

                mTourneyFragment.launchTDFragment(frag, RummyTournamentDetailsFragment.class.getName());

            }
        });

    }


    @Override
    public RummyTournamentRunningAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Not attached to the parent here, because RecyclerView attaches item views itself.
        View v = inflater.inflate(R.layout.rummy_tournament_adapter_item, parent, false);

        return new MyViewHolder(v);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMainLayout;
        LinearLayout llDetails;
        TextView tourney_name_tv, tv_total_player, tv_joined_player, entry_tv, join_tv, startTime_tv, cashPrize_tv, players_tv, tv_registration_close, tv_winners, tv_start_day, tv_start_time;
        ProgressBar progressBar;
        /**
         * Default text colors of the join button, captured once so each bind can undo the white
         * color used for running tourneys.
         */
        ColorStateList joinTextColors;

        public MyViewHolder(View view) {
            super(view);

            llMainLayout = view.findViewById(R.id.llMainLayout);
            llDetails = view.findViewById(R.id.ll_details);

            entry_tv = view.findViewById(R.id.entry_tv);
            cashPrize_tv = view.findViewById(R.id.cashPrize_tv);
            startTime_tv = view.findViewById(R.id.startTime_tv);
            join_tv = view.findViewById(R.id.join_tv);
            joinTextColors = join_tv.getTextColors();
            tourney_name_tv = view.findViewById(R.id.tourney_name_tv);
            tv_joined_player = view.findViewById(R.id.tv_joined_player);
            tv_total_player = view.findViewById(R.id.tv_total_player);
            progressBar = view.findViewById(R.id.progressBar);
            players_tv = view.findViewById(R.id.players_tv);
            tv_winners = view.findViewById(R.id.tv_winners);
            tv_registration_close = view.findViewById(R.id.tv_registration_close);
            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_start_day = view.findViewById(R.id.tv_start_day);
        }
    }
}
