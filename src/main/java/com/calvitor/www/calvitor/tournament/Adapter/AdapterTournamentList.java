/*
 * Binds a list of tournaments to card rows, each showing the tournament name, a date range with
 * ordinal day suffixes, a live countdown to the start time, and the team short names, flags and
 * series labels of its first three matches. onBindViewHolder fills a BonusViewHolder, starts a
 * per-holder CountDownTimer that a later bind or onViewRecycled cancels, and makes a tap open
 * ActivityTournamentDetails. When the adapter is attached while a deep-link flag is set in shared
 * preferences, onAttachedToRecyclerView waits, then on the next layout finds the linked tournament
 * and opens its details once. The three SimpleDateFormat fields are shared by every bind.
 */
package com.calvitor.www.calvitor.tournament.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.tournament.ActivityTournamentDetails;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapterTournamentList extends RecyclerView.Adapter<AdapterTournamentList.BonusViewHolder> {
    /**
     * Assigned from the caller's list by reference, so every count and bind reads that same list
     * object.
     */
    private List<TournamentData> tournamentList;
    Activity activity;
    /**
     * Shared parser for the start and end strings in the yyyy-MM-dd HH:mm:ss form; it is used only
     * from onBindViewHolder.
     */
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Stays -1 until the deep-link search finds a tournament with the linked id, and -1 is the
     * not-found test after the search.
     */
    int selectedPosition = -1;

    /**
     * The dd pattern gives a two-digit day such as 05; it is parsed back to an int so the text and
     * suffix use 5.
     */
    SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");

    /**
     * Checks 11 to 13 before the last-digit switch so those days get th rather than st, nd or rd:
     * 1 gives st, 22 gives nd, 23 gives rd, 13 gives th, 30 gives th. A day outside 1 to 31 throws
     * IllegalArgumentException from Preconditions, which the date block in onBindViewHolder
     * catches.
     */
    String getOrdinalSuffix(int day) {
        Preconditions.checkArgument(day >= 1 && day <= 31, "illegal day of month: " + day);
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Caches a card's views as three match slots, support, semi and final, each with two team
     * names, two flags and a label, filled from match list indices 0, 1 and 2.
     */
    public class BonusViewHolder extends RecyclerView.ViewHolder {
        CardView cardMain;
        TextView matchStatus, date, tournamentHeading,
                subType1, supportTeam1Name, supportTeam2Name,
                subType2, semiTeam1Name, semiTeam2Name,
                subType3, finalTeam1Name, finalTeam2Name,supportMatchLabel,semiMatchLabel,finalMatchLabel;
        ImageView supportTeam1Flag, supportTeam2Flag,
                semiTeam1Flag, semiTeam2Flag,
                finalTeam1Flag, finalTeam2Flag;
        /**
         * The timer writing to matchStatus for this row; it lives on the holder so a rebind or
         * recycle can cancel it before another starts, otherwise two timers would write the same
         * text view.
         */
        CountDownTimer countDownTimer;

        public BonusViewHolder(View view) {
            super(view);
            cardMain = view.findViewById(R.id.crd_main);
            matchStatus = view.findViewById(R.id.txt_match_status);
            date = view.findViewById(R.id.txt_date);
            tournamentHeading = view.findViewById(R.id.txt_tourn_heading);
            subType1 = view.findViewById(R.id.txt_sub_type_1);
            supportTeam1Name = view.findViewById(R.id.txt_sup_team1);
            supportTeam2Name = view.findViewById(R.id.txt_sup_team2);
            subType2 = view.findViewById(R.id.txt_sub_type_2);
            semiTeam1Name = view.findViewById(R.id.txt_semi_team1);
            semiTeam2Name = view.findViewById(R.id.txt_semi_team2);
            subType3 = view.findViewById(R.id.txt_sub_type_3);
            finalTeam1Name = view.findViewById(R.id.txt_final_team1);
            finalTeam2Name = view.findViewById(R.id.txt_final_team2);
            supportTeam1Flag = view.findViewById(R.id.img_sup_team1);
            supportTeam2Flag = view.findViewById(R.id.img_sup_team2);
            semiTeam1Flag = view.findViewById(R.id.img_semi_team1);
            semiTeam2Flag = view.findViewById(R.id.img_semi_team2);
            finalTeam1Flag = view.findViewById(R.id.img_final_team1);
            finalTeam2Flag = view.findViewById(R.id.img_final_team2);
            supportMatchLabel=view.findViewById(R.id.txt_sup_match_label);
            semiMatchLabel=view.findViewById(R.id.txt_semi_match_label);
            finalMatchLabel=view.findViewById(R.id.txt_final_match_label);
        }
    }

    /**
     * Keeps the caller's list and host activity; stable ids are turned on, with getItemId
     * supplying the position as the id.
     */
    public AdapterTournamentList(List<TournamentData> tournamentList, Activity activity) {
        this.tournamentList = new ArrayList<>();
        this.tournamentList = tournamentList;
        this.activity = activity;

        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return tournamentList.size();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        boolean is_deep_linking = Common.get().getSharedPrefBooleanData("is_deep_linking");
        String deep_tourn_id = Common.get().getSharedPrefData("deep_tourn_data");
        if (is_deep_linking && !deep_tourn_id.equals("-1")) {
            // A Handler built with no looper argument uses the calling thread's looper, so the
            // delayed runnable runs on the thread that attached the adapter.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The listener acts on the first global layout that follows the 1500 ms delay.
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The flags are read again at layout time, so a flag cleared during
                            // the delay stops the navigation.
                            boolean is_deep_linking = Common.get().getSharedPrefBooleanData("is_deep_linking");
                            String deep_tourn_id = Common.get().getSharedPrefData("deep_tourn_data");
                            if (is_deep_linking && !deep_tourn_id.equals("-1")) {
                                Common.get().getSharedPrefData("deep_match_data");
                                Common.get().getSharedPrefData("deep_pot_data");
                                // isAppVersion chooses which host activity's tournament list is
                                // searched; the first tournament whose id equals the linked id
                                // sets selectedPosition and ends the loop.
                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                    for (int i = 0; i < ActivityBottomNavigation.companion.getInstance().getTournamentList().size(); i++) {
                                        if (deep_tourn_id.equals(ActivityBottomNavigation.companion.getInstance().getTournamentList().get(i).getTournament_id())) {
                                            selectedPosition = i;
                                            break;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < ActivityCricket.getInstance().tournaments.size(); i++) {
                                        if (deep_tourn_id.equals(ActivityCricket.getInstance().tournaments.get(i).getTournament_id())) {
                                            selectedPosition = i;
                                            break;
                                        }
                                    }
                                }
                                // With no match a toast is shown and the deep-link flag is
                                // cleared, so later attaches skip the search.
                                if (selectedPosition == -1) {
                                    CustomToast.show_toast(activity, activity.getResources().getString(R.string.tournament_doesnt_exist), Toast.LENGTH_SHORT);
                                    Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                                } else {
                                    Common.get().showProgressDialog(activity);
                                    Intent intent = new Intent(activity, ActivityTournamentDetails.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    // The index found in the host activity's list is used to read
                                    // this adapter's list, and match 0 of that tournament is sent
                                    // as matchData.
                                    intent.putExtra("TournamentId", tournamentList.get(selectedPosition).getTournament_id());
                                    intent.putExtra("tournamentName", tournamentList.get(selectedPosition).getTournament_name());
                                    intent.putExtra("tournamentDate", tournamentList.get(selectedPosition).getTournament_start_date());
                                    intent.putExtra("matchData", (Serializable) tournamentList.get(selectedPosition).getMatch_list().get(0));
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.slide_up,
                                            R.anim.slide_down);
                                }
                            }
                            // Removed after its first call, whether or not it navigated, so the
                            // lookup runs at most once per attach.
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }, 1500);
        }
    }

    @Override
    public void onBindViewHolder(final BonusViewHolder holder, int position) {
        final TournamentData tournament = tournamentList.get(position);

        // Indices 0 to 2 are read below, so a tournament with fewer than three matches shows a
        // toast and its row is hidden and not bound.
        if(tournament.getMatch_list().size()<3){
            // Cancels any timer left from the row's previous tournament, because this early return
            // skips the cancel further down.
            if (holder.countDownTimer != null)
                holder.countDownTimer.cancel();
            holder.cardMain.setVisibility(View.GONE);
            CustomToast.show_toast(activity,"Invalid Tournament Match count",Toast.LENGTH_SHORT);
            return;
        }
        holder.cardMain.setVisibility(View.VISIBLE);

        // Server time in milliseconds; the parsed start minus this value sizes the countdown.
        long currentTimeInMillis = Common.get().getServerDateTime();

        long startTimeInMills = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String start_time = tournament.getTournament_start_date();
            Calendar calendar = Calendar.getInstance();
            Date startDate = simpleDateFormat.parse(start_time);
            calendar.setTime(startDate);
            startTimeInMills = calendar.getTimeInMillis();
        } catch (Exception e) {
            holder.matchStatus.setText("");
        }
        if (holder.countDownTimer != null)
            holder.countDownTimer.cancel();
        // Only the last row gets 8 dp margins with a 50 dp bottom margin, leaving space below the
        // final card.
        if (position == tournamentList.size() - 1) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(Common.get().convertDpToPixel(8, activity), Common.get().convertDpToPixel(8, activity),
                    Common.get().convertDpToPixel(8, activity), Common.get().convertDpToPixel(50, activity));
            holder.cardMain.setLayoutParams(param);
        }
        // Counts down to the tournament start with one-second ticks; a start at or before server
        // time gives a non-positive duration, for which CountDownTimer calls the empty onFinish at
        // once and no tick runs.
        holder.countDownTimer = new CountDownTimer(startTimeInMills - currentTimeInMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                // Stops ticking once the host activity is finishing or destroyed, so no text is
                // set on a screen that is going away.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    cancel();
                    return;
                }
                // Splits the remaining time by subtracting each whole unit in turn: 90,061,000 ms
                // becomes 1 day, 1 hour, 1 minute and 1 second.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // More than two days shows days, hours and minutes, such as 3d : 4h : 5m; two days
                // or fewer folds days into hours and adds seconds, so the example above reads 25h
                // : 1m : 1s.
                if (days > 2) {
                    if (holder.matchStatus != null)
                        holder.matchStatus.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m");
                } else {
                    if (holder.matchStatus != null)
                        holder.matchStatus.setText(days * 24 + hours + "h : " + minutes + "m : " + seconds + "s");
                }
            }

            public void onFinish() {
            }
        }.start();

        try {
            // Any parse failure, or a day the suffix check rejects, lands in the catch and clears
            // the date text. A start on day 1 and an end on day 22 give 1st and 22nd, each
            // followed by its month's short name and joined by a dash.
            Date matchStartDate = dateTimeFormat.parse(tournament.getTournament_start_date());
            Date matchEndDate = dateTimeFormat.parse(tournament.getTournament_end_date());

            if (matchStartDate != null && matchEndDate != null) {
                int startDay = Integer.parseInt(dayFormat.format(matchStartDate));
                int endDay = Integer.parseInt(dayFormat.format(matchEndDate));

                holder.date.setText(startDay + getOrdinalSuffix(startDay) + " " + monthFormat.format(matchStartDate) + " - " +endDay + getOrdinalSuffix(endDay)
                        + " " + monthFormat.format(matchEndDate));
            }
        } catch (Exception ex) {
            holder.date.setText("");
        }

        Common.get().convertDpToPixel(activity.getResources().getDimension(R.dimen.image_size_medium), activity);

        // The selected sport mode string is parsed as an index into AppConstants.sportNames; that
        // name fills the path_flag template and the whole path is lower-cased, while the team flag
        // names appended later are not.
        int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
        final String flagPath = String.format(activity.getResources().getString(R.string.path_flag), AppConstants.sportNames[sportMode]).toLowerCase();

        // Each flag URL is url_flags, then flagPath, then the team's flag name, then .png; matches
        // 0, 1 and 2 feed the support, semi and final slots, with a placeholder shown until each
        // image loads.
        Picasso.get()
                .load(Uri.parse(activity.getResources().getString(R.string.url_flags) + flagPath + tournament.getMatch_list().get(0).getTeam1_flag() + ".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.supportTeam1Flag);

        Picasso.get()
                .load(Uri.parse(activity.getResources().getString(R.string.url_flags) + flagPath + tournament.getMatch_list().get(0).getTeam2_flag() + ".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.supportTeam2Flag);

        Picasso.get()
                .load(Uri.parse(activity.getResources().getString(R.string.url_flags) + flagPath + tournament.getMatch_list().get(1).getTeam1_flag() + ".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.semiTeam1Flag);

        Picasso.get()
                .load(Uri.parse(activity.getResources().getString(R.string.url_flags) + flagPath + tournament.getMatch_list().get(1).getTeam2_flag() + ".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.semiTeam2Flag);

        Picasso.get()
                .load(Uri.parse(activity.getResources().getString(R.string.url_flags) + flagPath + tournament.getMatch_list().get(2).getTeam1_flag() + ".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.finalTeam1Flag);

        Picasso.get()
                .load(Uri.parse(activity.getResources().getString(R.string.url_flags) + flagPath + tournament.getMatch_list().get(2).getTeam2_flag() + ".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.finalTeam2Flag);

        holder.tournamentHeading.setText(tournament.getTournament_name());

        // Short names and series labels follow the same index-to-slot mapping as the flags: 0
        // support, 1 semi, 2 final.
        holder.supportTeam1Name.setText(tournament.getMatch_list().get(0).getTeam1_shortname());
        holder.supportTeam2Name.setText(tournament.getMatch_list().get(0).getTeam2_shortname());
        holder.semiTeam1Name.setText(tournament.getMatch_list().get(1).getTeam1_shortname());
        holder.semiTeam2Name.setText(tournament.getMatch_list().get(1).getTeam2_shortname());
        holder.finalTeam1Name.setText(tournament.getMatch_list().get(2).getTeam1_shortname());
        holder.finalTeam2Name.setText(tournament.getMatch_list().get(2).getTeam2_shortname());

        holder.supportMatchLabel.setText(tournament.getMatch_list().get(0).getSeries_label());
        holder.semiMatchLabel.setText(tournament.getMatch_list().get(1).getSeries_label());
        holder.finalMatchLabel.setText(tournament.getMatch_list().get(2).getSeries_label());

        // Sends the same extras as the deep-link path, and before starting the activity pushes a
        // View_Squad event whose sports property is the sport name, read from the mode at tap time
        // rather than bind time.
        holder.cardMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ActivityTournamentDetails.class);
                intent.putExtra("TournamentId", tournament.getTournament_id());
                intent.putExtra("tournamentName", tournament.getTournament_name());
                intent.putExtra("tournamentDate", tournament.getTournament_start_date());
                intent.putExtra("matchData", (Serializable) tournament.getMatch_list().get(0));
                HashMap<String, Object> prop=new HashMap<>();
                int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                prop.put("sports",AppConstants.sportNames[sportMode]);
                ApplicationMain.getInstance().pushCleverTapEvent("View_Squad",prop);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up,
                        R.anim.slide_down);
            }
        });

    }

    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the row's layout params come from the XML.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tournament_list, parent, false);

        return new BonusViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(BonusViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.countDownTimer != null)
            holder.countDownTimer.cancel();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
