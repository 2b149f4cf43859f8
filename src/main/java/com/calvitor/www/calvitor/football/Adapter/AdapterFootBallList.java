/*
 * Shows upcoming matches as cards in a RecyclerView and sends a tap on a card to team selection or
 * the pot screen. getItemViewType hides rows whose status is not "0" or that are marked invisible,
 * and picks one of two layouts from the inning. onBindViewHolder calls bindMatchDetails, which
 * calls bindHeader first, then adds the line-up badge, a per-row countdown, sport-specific info
 * and the win ratio. When a countdown finishes it marks its match as status "1" and refreshes the
 * list, so the row drops out. Attaching to a RecyclerView registers a receiver for team-created
 * broadcasts, which hands the new team id to a JoinPotNew; detaching cancels pending calls and
 * unregisters that receiver.
 */
package com.calvitor.www.calvitor.football.Adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Calls.CallPlayersData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.OnSwipeTouchListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.football.Fragment.FragmentFootball;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.players.UserSquadResponse;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class AdapterFootBallList extends RecyclerView.Adapter<AdapterFootBallList.MyViewHolder> {
    FragmentActivity activity;
    ArrayList<MatchData> matches;
    Fragment fragment;
    Animation slideInLeft, slideOutRight, slideOutLeft, slideInRight;
    RecyclerView recyclerView;
    /**
     * Created and registered by initilizeTeamCreationReciever when the adapter is attached, and
     * set back to null on detach so the next attach registers a fresh one.
     */
    public TeamCreationReceiver teamCreationReceiver;
    /**
     * Used by TeamCreationReceiver: a success broadcast joins through whatever instance is held
     * here, and a join-from-standing broadcast replaces it with a new one.
     */
    public JoinPotNew joinPot;
    MatchData matchData;
    CallPlayersData playersCall;
    Call<UserSquadResponse> squadCall;
    HashMap<String, ArrayList<MatchPlayerData>> playersByTeam = new HashMap<>();
    ArrayList<String> teamKeys = new ArrayList<>();
    ArrayList<SquadData> squadList = new ArrayList<>();
    /**
     * Cleared on detach so a countdown that finishes after the list is gone does not mark its
     * match or post a refresh to the stale RecyclerView.
     */
    private boolean isAttached = true;
    /**
     * The server format parses match start times and the display format turns them into text such
     * as "06:30 PM" after the day. Both use the device's default time zone and locale.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMM dd,  hh:mm aaa");
    /**
     * Holds the most recently constructed adapter; each new adapter overwrites it in its
     * constructor.
     */
    private static AdapterFootBallList instance;
    int selectedIndex = -1;

    /**
     * The list passed in is kept by reference, not copied, so changes the caller makes to it show
     * up on the next bind or notify.
     */
    public AdapterFootBallList(FragmentActivity activity, ArrayList<MatchData> matches, Fragment fragment) {
        instance = this;
        this.activity = activity;
        this.matches = matches;
        this.fragment = fragment;
        // RecyclerView throws IllegalStateException if stable ids are switched on after observers
        // are registered, so this must run in the constructor. With getItemId returning the
        // position, each row's id is simply its index.
        setHasStableIds(true);
        apiService = ApiClient.getClient(activity);
        // The four slide animations are loaded once and shared by every row. Each click or swipe
        // handler resets the pair it uses before starting it, which rewinds any run still going on
        // another row.
        slideInLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
        slideOutLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_out_left);
        slideInRight = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right);

    }


    ApiInterface apiService;
    private int selectedPosition = -1;

    /**
     * Caches the child views of one match card. findViewById returns null for an id the inflated
     * layout does not contain. For the placeholder view built for hidden rows, every field is
     * null, which is why several bind steps check for null first.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView viewText, potsText, climateHeaderText, favourableHeaderText, joinedText, lineUpText;
        TextView tossLabelText, matchDateTimeText, favourableText, climateText;
        TextView team1NameText, team1WinPercentText, team2NameText, team2WinPercentText;
        CardView mainCard;
        LinearLayout lineUpsLayout;
        LinearLayout joinNowLayout, joinMoreLayout, labelLayout, ballsToStartLayout, teamStatusLayout;
        ImageView rightArrow, leftArrow, lineUpIcon, climateIcon, lockIcon, infoIcon;
        ProgressBar winProgressBar;
        TextView team1FullText, team2FullText, venueText;

        View disabledOverlay;

        TextView team1Text, team2Text, teamInfoText, matchInfoText, seriesStatusText;
        ImageView team1Flag, team2Flag;
        RelativeLayout mainFrame;
        LinearLayout viewSquadLayout, lockedLayout;
        CountDownTimer countDownTimer;
        ObjectAnimator lineUpAnimator;
        TextView liveTimeText, secondInningText, liveScoreText, ballsLabel, currentOversText;
        ConstraintLayout firstLayout, secondLayout, toolbarLayout;
        TextView teamLabel;


        public MyViewHolder(View view) {
            super(view);
            toolbarLayout = view.findViewById(R.id.constraint_toolbar);
            teamLabel = view.findViewById(R.id.txt_team_label);
            currentOversText = view.findViewById(R.id.txt_current_overs);
            ballsLabel = view.findViewById(R.id.txt_balls_label);
            liveScoreText = view.findViewById(R.id.txt_score_live);
            team1FullText = view.findViewById(R.id.txt_team1_full);
            team2FullText = view.findViewById(R.id.txt_team2_full);
            labelLayout = view.findViewById(R.id.layout_label);
            ballsToStartLayout = view.findViewById(R.id.layout_balls_to_start);
            teamStatusLayout = view.findViewById(R.id.layout_team_status_label);
            tossLabelText = view.findViewById(R.id.txt_toss_label);
            mainCard = view.findViewById(R.id.crd_main);
            lineUpsLayout = view.findViewById(R.id.lnr_lne_ups);
            viewText = view.findViewById(R.id.txt_view);
            potsText = view.findViewById(R.id.txt_pots);
            secondInningText = view.findViewById(R.id.txt_second_inning);
            climateHeaderText = view.findViewById(R.id.txt_climate_h);
            climateHeaderText = view.findViewById(R.id.txt_climate_h);
            favourableHeaderText = view.findViewById(R.id.txt_fav_h);
            joinedText = view.findViewById(R.id.txt_joined);
            joinNowLayout = view.findViewById(R.id.btn_joinNow);
            joinMoreLayout = view.findViewById(R.id.lnr_join_more_pots);
            rightArrow = view.findViewById(R.id.img_right);
            leftArrow = view.findViewById(R.id.img_left);
            lineUpIcon = view.findViewById(R.id.img_line_up);
            infoIcon = view.findViewById(R.id.img_info);
            disabledOverlay = view.findViewById(R.id.view_disabled);
            liveTimeText = view.findViewById(R.id.match_live_in_time);
            secondLayout = view.findViewById(R.id.cons_second);
            firstLayout = view.findViewById(R.id.cons_first);
            team1Text = view.findViewById(R.id.txt_team1);
            team2Text = view.findViewById(R.id.txt_team2);
            team1Flag = view.findViewById(R.id.img_team1);
            team2Flag = view.findViewById(R.id.img_team2);
            teamInfoText = view.findViewById(R.id.txt_team_info);
            matchInfoText = view.findViewById(R.id.txt_match_info);
            seriesStatusText = view.findViewById(R.id.txt_series_label_n_status);
            mainFrame = view.findViewById(R.id.frm_main);
            lockIcon = view.findViewById(R.id.img_lock);
            viewSquadLayout = view.findViewById(R.id.lnr_view_squad);
            lockedLayout = view.findViewById(R.id.lnr_locked);
            lineUpText = view.findViewById(R.id.txt_line_up);

            matchDateTimeText = view.findViewById(R.id.txt_match_date_time);
            venueText = view.findViewById(R.id.txt_match_place);
            climateText = view.findViewById(R.id.txt_mathc_climate);
            favourableText = view.findViewById(R.id.txt_match_favourable);
            team1NameText = view.findViewById(R.id.team1_name);
            team1WinPercentText = view.findViewById(R.id.team1_win_percent);
            team2NameText = view.findViewById(R.id.team2_name);
            team2WinPercentText = view.findViewById(R.id.team2_win_percent);
            winProgressBar = view.findViewById(R.id.progress_bar);
            climateIcon = view.findViewById(R.id.img_climate);
        }

    }

    /**
     * Fills the part of the card that shows the teams: short names, flags, the "A vs B" title and
     * the series label. It also shows the first panel and hides the second, so a recycled holder
     * that was left on the second panel starts over on the first. It switches the card between
     * enabled and disabled.
     */
    void bindHeader(final int pos, final MyViewHolder holder, MatchData item) {
        holder.team1Text.setText(item.getTeam1_shortname());
        holder.team2Text.setText(item.getTeam2_shortname());
        if (holder.firstLayout != null) {
            holder.firstLayout.clearAnimation();
            holder.firstLayout.setVisibility(View.VISIBLE);
        }
        if (holder.secondLayout != null) {
            holder.secondLayout.clearAnimation();
            holder.secondLayout.setVisibility(View.GONE);
        }
        int pixel = Common.get().convertDpToPixel(activity.getResources().getDimension(R.dimen.image_size_large), activity);
        // The selected sport mode is stored as a numeric string and used as an index into
        // AppConstants.sportNames. A non-numeric mode would throw NumberFormatException here.
        int position = Integer.parseInt(Common.get().getSelectedSportMode());
        String path;
        // sport mode "23" uses the flag path of sport mode 1
        if (position != Integer.parseInt("23")) {
            path = String.format(activity.getResources().getString(R.string.path_flag),
                    AppConstants.sportNames[position]).toLowerCase();
        } else {
            path = String.format(activity.getResources().getString(R.string.path_flag),
                    AppConstants.sportNames[1]).toLowerCase();
        }
        // Flag URL is the url_flags string, then the lower-cased path, then the team's flag name,
        // then ".png". Picasso shows ic_placeholder until the image loads, and keeps showing it if
        // the load fails.
        Picasso.get().load(
                Uri.parse(activity.getResources().getString(R.string.url_flags) + path
                        + item.getTeam1_flag() + ".png")).placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder)).into(holder.team1Flag);
        Picasso.get().load(
                Uri.parse(activity.getResources().getString(R.string.url_flags) + path
                        + item.getTeam2_flag() + ".png")).placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder)).into(holder.team2Flag);

        holder.teamInfoText.setText(item.getTeam1_name() + " vs " + item.getTeam2_name());
        holder.matchInfoText.setText(item.getSeries_label());
        // Rows reach this method only with status "0", because getItemViewType hides the rest. In
        // practice the card is disabled exactly when is_active is 0: the grey overlay covers it
        // and the card stops taking clicks.
        if (!item.getStatus().equals("0") || item.getIs_active() != 0) {
            // The "joined" tag shows only when the user has joined at least one pot for this
            // match. The series label is set the same way in both branches.
            if (item.getTotal_pot_join() != 0) {
                if (holder.joinedText != null) {
                    holder.joinedText.setVisibility(View.VISIBLE);
                }

                if (item.getSeries_label() != null)
                    holder.seriesStatusText.setText(item.getSeries_label());

            } else {
                if (holder.joinedText != null) {
                    holder.joinedText.setVisibility(View.GONE);
                }
                if (item.getSeries_label() != null)
                    holder.seriesStatusText.setText(item.getSeries_label());
            }
            holder.disabledOverlay.setVisibility(View.GONE);
            holder.mainCard.setEnabled(true);
        } else {
            // The overlay sits above the card, so taps land on its own listener, set in
            // bindMatchDetails, which shows the "pots will open soon" toast.
            holder.disabledOverlay.setVisibility(View.VISIBLE);
            holder.mainCard.setEnabled(false);
            holder.seriesStatusText.setText(item.getSeries_label());

        }
    }

    /**
     * Binds everything else on the card. It runs bindHeader, sets the line-up badge, starts a
     * countdown to the match start, formats the start time, wires the two click targets, fills the
     * sport-specific info fields and parses the win ratio. Because holders are recycled, every
     * step either sets a view or hides it, or else stops state left over from the previous match,
     * such as the badge animation and the old countdown.
     */
    void bindMatchDetails(final int pos, final MyViewHolder holder, MatchData item) {
        bindHeader(pos, holder, item);
        // Each line-up badge animator repeats forever. Without this cancel, a recycled holder
        // would keep pulsing the previous match's colour on top of the new one.
        if (holder.lineUpAnimator != null) {
            holder.lineUpAnimator.cancel();
            holder.lineUpAnimator = null;
        }

        // isPlaying_11 is a string flag. "0" hides the badge, "1" shows a red pulsing "No Lineups"
        // badge, and any other value, null excepted, shows a green pulsing "Lineups Out" badge.
        if (item.isPlaying_11().equals("0")) {
            if (holder.lineUpsLayout != null) {
                holder.lineUpsLayout.setVisibility(View.GONE);
            }
            holder.lineUpText.setVisibility(View.GONE);
            holder.lineUpIcon.setVisibility(View.GONE);
        } else if (item.isPlaying_11().equals("1")) {
            if (holder.lineUpsLayout != null) {
                holder.lineUpsLayout.setVisibility(View.VISIBLE);
            }
            holder.lineUpText.setVisibility(View.VISIBLE);
            holder.lineUpIcon.setVisibility(View.VISIBLE);
            holder.lineUpText.setTextColor(activity.getResources().getColor(R.color.colorRed));
            holder.lineUpText.setText("No Lineups");
            holder.lineUpIcon.setImageResource(R.drawable.red_box);
            // The icon's background must resolve, through getCurrent, to a GradientDrawable, or
            // this cast throws ClassCastException. The animator then calls its setColor through
            // the "Color" property name.
            GradientDrawable gradientDrawable = (GradientDrawable) (holder.lineUpIcon.getBackground().getCurrent());
            // ArgbEvaluator blends each colour channel separately. Without it the animator would
            // step through raw integer values and flash unrelated colours between white and red.
            ObjectAnimator colorFade = ObjectAnimator.ofInt(gradientDrawable, "Color", new int[]{Color.WHITE, activity.getResources().getColor(R.color.colorRed), Color.WHITE});//background animation
            holder.lineUpAnimator = colorFade;
            colorFade.setDuration(1000);
            colorFade.setEvaluator(new ArgbEvaluator());
            // The Animation REVERSE and INFINITE constants have the same values as
            // ValueAnimator's, so the badge fades white to red to white and back, one second per
            // pass, until cancelled.
            colorFade.setRepeatMode(Animation.REVERSE);
            colorFade.setRepeatCount(Animation.INFINITE);
            colorFade.start();

        } else {
            // Same pulse as the red branch but green, built on the same GradientDrawable cast.
            holder.lineUpText.setVisibility(View.VISIBLE);
            holder.lineUpIcon.setVisibility(View.VISIBLE);
            if (holder.lineUpsLayout != null) {
                holder.lineUpsLayout.setVisibility(View.VISIBLE);
            }
            holder.lineUpText.setText("Lineups Out");
            holder.lineUpIcon.setImageResource(R.drawable.green_box);
            holder.lineUpText.setTextColor(activity.getResources().getColor(R.color.color_line_up_green));
            GradientDrawable gradientDrawable = (GradientDrawable) (holder.lineUpIcon.getBackground().getCurrent());
            ObjectAnimator colorFade = ObjectAnimator.ofInt(gradientDrawable, "Color", new int[]{Color.WHITE, activity.getResources().getColor(R.color.color_line_up_green), Color.WHITE});//background animation
            holder.lineUpAnimator = colorFade;
            colorFade.setDuration(1000);
            colorFade.setEvaluator(new ArgbEvaluator());
            colorFade.setRepeatMode(Animation.REVERSE);
            colorFade.setRepeatCount(Animation.INFINITE);
            colorFade.start();

        }

        // The toss/label strip takes no space when the label is null or empty. The series status
        // line below only turns INVISIBLE, so it keeps its place in the layout.
        if ((item.getLabel() == null) || (item.getLabel().isEmpty())) {
            holder.labelLayout.setVisibility(View.GONE);
        } else {
            holder.labelLayout.setVisibility(View.VISIBLE);
            holder.tossLabelText.setText(item.getLabel());
        }
        if ((item.getSeries_label() == null) || (item.getSeries_label().length() <= 0)) {
            holder.seriesStatusText.setVisibility(View.INVISIBLE);
        } else {
            holder.seriesStatusText.setVisibility(View.VISIBLE);

        }
        // If the start time is missing or cannot be parsed, the exception is swallowed and this
        // stays 0.
        long milisForServerTime = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateInString = item.getMatch_start_datetime();
            Calendar cal = Calendar.getInstance();
            cal.setTime(formatter.parse(dateInString));
            milisForServerTime = cal.getTimeInMillis();
        } catch (Exception e) {

        }
        // Stops the timer left by this holder's previous binding. Otherwise two timers would write
        // to the same text views and both would fire onFinish.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        long longCurrentDateTime = Common.get().getServerDateTime();
        // Duration is the start time minus the server clock from Common, not the device clock. If
        // that difference is zero or negative, for example when parsing failed and the start is 0,
        // CountDownTimer.start calls onFinish right away. The match is then marked started and its
        // row disappears on the refresh.
        holder.countDownTimer = new CountDownTimer(milisForServerTime - longCurrentDateTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Every mode except "23" splits the remaining time into days, hours, minutes and
                // seconds by subtracting each whole unit before taking the next. Mode "23" shows
                // only "Yet to Start".
                if(!Common.get().getSelectedSportMode().equals("23")) {
                    long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(day);
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                    long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(mins);
                    long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    // more than two days left: show days, hours and minutes, otherwise hours, minutes and seconds
                    if (day > 2) {
                        if (holder.liveTimeText != null) {

                           holder.secondInningText.setText("");
                            // Example: 3 d 5 h 20 m 10 s left gives "3d : 5h : 20m". The
                            // subtracted term is 0, because after the minutes are removed the
                            // remainder is under a minute and toDays gives 0. Inning 1 or 2 adds a
                            // label that says "Half" for mode "3" and "Inn" for the other modes;
                            // inning 0 leaves the label empty.
                            holder.liveTimeText.setText(day + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + mins + "m");
                            if (item.getInning() == 1) {
                                if(Common.get().getSelectedSportMode().equals("3")){
                                    holder.secondInningText.setText("1st & 2nd Half ");
                                }
                                else {
                                    holder.secondInningText.setText("1st & 2nd Inn ");
                                }
                            }
                            if (item.getInning() == 2) {
                                if(Common.get().getSelectedSportMode().equals("3")){
                                    holder.secondInningText.setText("2nd Half ");
                                }
                                else {
                                    holder.secondInningText.setText("2nd Inn ");
                                }
                            }
                        }
                    } else {
                        if (holder.liveTimeText != null) {
                            holder.secondInningText.setText("");
                            // Two days or less folds the days into the hours. Example: 1 d 2 h 3 m
                            // 4 s gives "26h : 3m : 4s", refreshed every second by onTick.
                            holder.liveTimeText.setText(day * 24 + hours + "h : " + mins + "m : " + sec + "s");
                            if (item.getInning() == 1) {
                                if (Common.get().getSelectedSportMode().equals("3")) {
                                    holder.secondInningText.setText("1st & 2nd Half ");
                                } else {
                                    holder.secondInningText.setText("1st & 2nd Inn ");
                                }
                            }
                            if (item.getInning() == 2) {
                                if(Common.get().getSelectedSportMode().equals("3")){
                                    holder.secondInningText.setText("2nd Half ");
                                }
                                else {
                                    holder.secondInningText.setText("2nd Inn ");
                                }
                            }
                        }
                    }
                }else {
                    // Mode "23" never shows a running clock. The inning label here always uses the
                    // "Inn" wording, and this branch does not clear it first.
                    holder.liveTimeText.setAllCaps(true);
                    holder.liveTimeText.setText("Yet to Start");
                    if (item.getInning() == 1) {
                        holder.secondInningText.setText("1st & 2nd Inn ");
                    }
                    if (item.getInning() == 2) {
                        holder.secondInningText.setText("2nd Inn ");
                    }
                }
            }

            @Override
            public void onFinish() {
                // Marks the match as started on the shared MatchData, so getItemViewType returns
                // -1 for it and the row is hidden. The refresh is posted to the RecyclerView
                // rather than run inline, so it does not happen in the middle of a timer callback.
                if (isAttached) {
                    item.setStatus("1");
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();


        // Turns the server timestamp into the display format, for example an 18:30 start shows as
        // "06:30 PM" after the month and day. If parsing fails, the view keeps whatever text it
        // already had.
        Date date = null;
        try {
            date = serverDateFormat.parse(item.getMatch_start_datetime());

            if (date != null) {
                String formattedDate = displayDateFormat.format(date);
                holder.matchDateTimeText.setText(formattedDate);
            }
        } catch (Exception e) {

        }

        holder.venueText.setText(item.getVenue());
        holder.team1NameText.setText(item.getTeam1_shortname());
        holder.team2NameText.setText(item.getTeam2_shortname());

        // Catches taps on a disabled card. It only reacts when is_active is 0; otherwise the tap
        // does nothing.
        holder.disabledOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIs_active() == 0) {
                    CustomToast.show_toast(activity, "Pots for this match will open soon. Stay tuned!", Toast.LENGTH_SHORT);
                }


            }
        });
        // Card tap: reports a "Match_Card" analytics event, then opens team selection while the
        // walkthrough is showing, or the pot screen when the match is active.
        if (holder.mainCard != null) {
            holder.mainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Keys the event by sport name from the same index used for the flag path.
                    // "Sport_mode" and "Sports_Mode" carry the same value.
                    int position = Integer.parseInt(Common.get().getSelectedSportMode());

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Match_ID", item.getMatch_id());
                    map.put("Sport_mode", AppConstants.sportNames[position]);
                    map.put("Match_name", item.getTeam1_shortname() + " vs " + item.getTeam2_shortname());
                    map.put("Series_Name", item.getSeries_name());
                    map.put("Match_date_and_time", Common.get().getMatchDateTime(item.getMatch_start_datetime()));

                    map.put("Sports_Mode", AppConstants.sportNames[position]);
                    map.put("Series_Id", item.getSeries_id());
                    map.put("Team_1", item.getTeam1_name());
                    map.put("Team_2", item.getTeam2_name());
                    map.put("User_Id", Common.get().getSharedPrefData("userId"));

                    // The bridge-screen flag is read here and cleared after the events are sent,
                    // so only the first card tap after that screen reports "yes".
                    if (Common.get().getSharedPrefBooleanData("fromBridgeScreen")) {
                        map.put("From_BridgeScreen", "yes");
                    } else {
                        map.put("From_BridgeScreen", "no");
                    }

                    // The same map goes to two analytics calls on ApplicationMain.
                    ApplicationMain.getInstance().pushCleverTapEventNew("Match_Card", map);
                    ApplicationMain.getInstance().pushEvdezoEvent("Match_Card", map);
                    Common.get().saveSharedPrefBooleanData("fromBridgeScreen", false);


                    // During the walkthrough the tap skips the is_active check and goes straight
                    // to team selection, asking it to show pots and create a new squad.
                    if (Walkthrough.getInstance().isWalkthroughShowing()) {
                        Intent intent = new Intent(activity, ActivityTeamSelection.class);
                        intent.putExtra("match_data", item);
                        intent.putExtra("isShowPot", true);
                        intent.putExtra("isCreateNewSquad", true);
                        activity.startActivity(intent);
                    } else {
                        if (item.getIs_active() == 0) {
                            CustomToast.show_toast(activity, "Pots for this match will open soon. Stay tuned!", Toast.LENGTH_SHORT);
                        } else {
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ActivityPot in the
                            // task to the front instead of stacking a new copy. The "frag" extra
                            // is passed as the string "0".
                            Intent intent = new Intent(activity, ActivityPot.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("isViewLeague", true);
                            intent.putExtra("frag", "0");
                            intent.putExtra("match_data", item);
                            activity.startActivity(intent);
                        }
                    }
                }
            });
        }

        // The two info rows change meaning with the sport mode. Modes "1", "8" and "23" show
        // Favourable and Climate. Mode "2" shows Match Type and reuses the climate code as Match
        // Stage. Modes "3" and "4" show a longer Match Type list with Climate. Any other mode
        // leaves both rows as the layout or the last binding left them.
        switch (Common.get().getSelectedSportMode()) {
            case "1":
            case "8":
            case "23":
                holder.favourableHeaderText.setText("Favourable:");
                // Codes outside the listed values have no else branch, so the previous text stays.
                // A null favourable or climate code would throw NullPointerException, because
                // equals is called on it.
                if (item.getFavourable().equals("0")) {
                    holder.favourableText.setText("NA");
                } else if (item.getFavourable().equals("1")) {
                    holder.favourableText.setText("Batting");
                } else if (item.getFavourable().equals("2")) {
                    holder.favourableText.setText("Bowling");
                } else if (item.getFavourable().equals("3")) {
                    holder.favourableText.setText("Both");
                }
                holder.climateHeaderText.setText("Climate:");
                if (item.getClimate().equals("0")) {
                    holder.climateText.setText("NA");
                    holder.climateIcon.setVisibility(View.GONE);
                } else if (item.getClimate().equals("1")) {
                    holder.climateText.setText("Pleasant");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.sunny);
                } else if (item.getClimate().equals("2")) {
                    holder.climateText.setText("Windy");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.windy);
                } else if (item.getClimate().equals("3")) {
                    holder.climateText.setText("Cloudy");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.cloudy);
                } else if (item.getClimate().equals("4")) {
                    holder.climateText.setText("Drizzle");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.drizzle);
                } else if (item.getClimate().equals("5")) {
                    holder.climateText.setText("Snowfall");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.snowfall);
                }
                break;
            // For mode "2" no climate icon is shown for any stage, and match-type codes other than
            // 1 to 3 fall back to "NA".
            case "2":
                holder.favourableHeaderText.setText("Match Type:");
                if (item.getMatch_type().equals("1")) {
                    holder.favourableText.setText("League");
                } else if (item.getMatch_type().equals("2")) {
                    holder.favourableText.setText("Cup");
                } else if (item.getMatch_type().equals("3")) {
                    holder.favourableText.setText("Friendly");
                } else {
                    holder.favourableText.setText("NA");
                }
                holder.climateIcon.setVisibility(View.GONE);
                holder.climateHeaderText.setText("Match Stage:");
                if (item.getClimate().equals("0")) {
                    holder.climateText.setText("NA");
                    holder.climateIcon.setVisibility(View.GONE);
                } else if (item.getClimate().equals("1")) {
                    holder.climateText.setText("Group");
                    holder.climateIcon.setVisibility(View.GONE);
                } else if (item.getClimate().equals("2")) {
                    holder.climateText.setText("Knock outs");
                    holder.climateIcon.setVisibility(View.GONE);
                } else if (item.getClimate().equals("3")) {
                    holder.climateText.setText("Quarter Final");
                    holder.climateIcon.setVisibility(View.GONE);
                } else if (item.getClimate().equals("4")) {
                    holder.climateText.setText("Semi Final");
                    holder.climateIcon.setVisibility(View.GONE);
                } else if (item.getClimate().equals("5")) {
                    holder.climateText.setText("Final");
                    holder.climateIcon.setVisibility(View.GONE);
                }

                break;
            // Modes "3" and "4" map match-type codes 1 to 7 and show "NA" for anything else. The
            // climate mapping is the same as for the cricket-style modes, including the weather
            // icon.
            case "3":
            case "4":
                holder.favourableHeaderText.setText("Match Type:");
                if (item.getMatch_type().equals("1")) {
                    holder.favourableText.setText("League");
                } else if (item.getMatch_type().equals("2")) {
                    holder.favourableText.setText("Cup");
                } else if (item.getMatch_type().equals("3")) {
                    holder.favourableText.setText("Knock outs");
                } else if (item.getMatch_type().equals("4")) {
                    holder.favourableText.setText("Quarter Final");
                } else if (item.getMatch_type().equals("5")) {
                    holder.favourableText.setText("Semi Final");
                } else if (item.getMatch_type().equals("6")) {
                    holder.favourableText.setText("Final");
                } else if (item.getMatch_type().equals("7")) {
                    holder.favourableText.setText("Friendly");
                } else {
                    holder.favourableText.setText("NA");
                }


                holder.climateHeaderText.setText("Climate:");
                if (item.getClimate().equals("0")) {
                    holder.climateText.setText("NA");
                    holder.climateIcon.setVisibility(View.GONE);
                } else if (item.getClimate().equals("1")) {
                    holder.climateText.setText("Pleasant");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.sunny);
                } else if (item.getClimate().equals("2")) {
                    holder.climateText.setText("Windy");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.windy);
                } else if (item.getClimate().equals("3")) {
                    holder.climateText.setText("Cloudy");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.cloudy);
                } else if (item.getClimate().equals("4")) {
                    holder.climateText.setText("Drizzle");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.drizzle);
                } else if (item.getClimate().equals("5")) {
                    holder.climateText.setText("Snowfall");
                    holder.climateIcon.setVisibility(View.VISIBLE);
                    holder.climateIcon.setImageResource(R.drawable.snowfall);
                }

                break;
        }
        // win ratio
        try {
            // The win ratio is expected as "team1-team2": "60-40" shows 60% and 40% and sets the
            // bar to 60. A value without a dash leaves the second percentage empty. A non-numeric
            // first part throws after both texts are set; the exception is swallowed and the bar
            // keeps its previous progress.
            if (item.getWin_ratio() != null) {
                String values[] = item.getWin_ratio().split("-");
                if ((values != null) && (values.length != 0)) {
                    holder.team1WinPercentText.setText(values[0] + "%");
                    holder.team2WinPercentText.setText(values.length > 1 ? values[1] + "%" : "");
                    holder.winProgressBar.setProgress(Integer.parseInt(values[0]));
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * Builds a centred 12sp text block explaining how points are counted for a partial match and
     * shows it in a NewDialogFragment. Mode "1" has texts for inning 1 and inning 2. Mode "3" has
     * a text only for inning 2. Every other combination shows the dialog without calling
     * newInstance, so the text view is never handed over.
     */
    void showInfoDialog(int inning) {
        NewDialogFragment dialog = new NewDialogFragment(activity);
        TextView textView = new TextView(activity);
        textView.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);


        // Padding is in raw pixels, not dp, so its size on screen changes with screen density.
        textView.setPadding(15, 0, 15, 50);
        if (Common.get().getSelectedSportMode().equals("1")) {
            if (inning == 1) {
                textView.setText("Points calculation for the 1st & 2nd innings will be done the same as that of the normal matches. Only events occurring in the 1st & 2nd innings(innings- both sides batting & bowling only once) will be considered for awarding points to the players. Common points such as winning bonus will be not awarded for 1st & 2nd innings in a test. Only events recorded in 1st & 2nd innings will be considered. This point is only applicable for a Test match. For updated T&C always visit our T&C page on the website.");
                dialog.newInstance(textView, "1ST & 2ND INNINGS(TEST)");

            } else if (inning == 2) {
                textView.setText("Points calculation for the 2nd Innings match will be done the same as that of the normal matches. Only events occurring in the 2nd innings will be considered for awarding points to the players. Common points such as the Winning bonus, In Playing XI, etc will be awarded as usual. Clean bowling, not-out, etc for the 1st innings will not be awarded. Only events recorded in the 2nd half will be considered. For updated T&C always visit our T&C page on the website.");
                dialog.newInstance(textView, "2ND INNINGS(ODI, T20, T10)");

            }
        } else if (Common.get().getSelectedSportMode().equals("3")) {

            if (inning == 2) {
                textView.setText("Points calculation for the 2nd half match will be done the same as that of the normal matches. Only events occurring in the 2nd half will be considered for awarding points to the players. For updated T&C always visit our T&C page on the website.");
                dialog.newInstance(textView, "2ND HALF(FOOTBALL)");

            }
        }
        dialog.show();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends only on the inning. Types 0 and 1 (inning 0) inflate the plain
        // joined-upcoming layout, and types 2 and 3 (inning 1 or 2) inflate the black variant.
        // Whether the user has joined does not change the layout.
        int layoutResId = 0;

        switch (viewType) {
            case ITEM_LIVE_JOINED:
                layoutResId = R.layout.layout_recycler_joined_upcoming;
                break;
            case ITEM_UPCOMING_JOINED:
                layoutResId = R.layout.layout_recycler_joined_upcoming_black;
                break;

            case ITEM_LIVE:
                layoutResId = R.layout.layout_recycler_joined_upcoming;
                break;
            case ITEM_UPCOMING:
                layoutResId = R.layout.layout_recycler_joined_upcoming_black;
                break;
        }
        View itemView;
        // Type -1 rows get a zero-size GONE view, so hidden matches keep their place in the list
        // but take no space. The holder built on it has only null child views.
        if (viewType == -1) {
            itemView = new View(activity);
            itemView.setVisibility(View.GONE);
            // When the list holds a single match and it is hidden, the football fragment's
            // empty-state view is shown. The view is not hidden again here when that changes.
            if (matches.size() == 1) {
                if (fragment instanceof FragmentFootball)
                    ((FragmentFootball) fragment).noMatchesView.setVisibility(View.VISIBLE);
            }
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    /**
     * Example: status "0", is_joined 1, inning 2 gives ITEM_UPCOMING_JOINED (2). Status "0",
     * is_joined 0, inning 0 gives ITEM_LIVE (0). Status "1" or "2", a false visible flag, or an
     * inning other than 0, 1 or 2 gives -1, which is a hidden row.
     */
    @Override
    public int getItemViewType(int position) {

        // The checks run in order. The visibility flag is tested first, so an invisible row is
        // hidden whatever its status. A null status would throw NullPointerException at the equals
        // call.
        if (!matches.get(position).getVisible()) {
            return -1;
        } else if ((matches.get(position).getStatus().equals("1") || matches.get(position).getStatus().equals("2"))) {
            return -1;
        } else if (matches.get(position).getStatus().equals("0")
                && matches.get(position).getIs_joined() == 1
                && matches.get(position).getInning() == 0) {
            return ITEM_LIVE_JOINED;

        } else if (matches.get(position).getStatus().equals("0")
                && matches.get(position).getIs_joined() == 1
                && (matches.get(position).getInning() == 1 || matches.get(position).getInning() == 2)) {
            return ITEM_UPCOMING_JOINED;
        } else if (matches.get(position).getStatus().equals("0")
                && matches.get(position).getIs_joined() != 1
                && matches.get(position).getInning() == 0) {
            return ITEM_LIVE;
        } else if (matches.get(position).getStatus().equals("0")
                && matches.get(position).getIs_joined() != 1
                && (matches.get(position).getInning() == 1 || matches.get(position).getInning() == 2)) {
            return ITEM_UPCOMING;
        }
        else {
            return -1;
        }
    }

    /**
     * These values pick the layout in onCreateViewHolder and decide the wording of the overs text
     * for mode "23" in onBindViewHolder.
     */
    private static final int ITEM_LIVE = 0;
    private static final int ITEM_LIVE_JOINED = 1;

    private static final int ITEM_UPCOMING_JOINED = 2;
    private static final int ITEM_UPCOMING = 3;

    /**
     * Ids equal positions, so inserting or removing a match shifts the id of every row after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Hidden rows, type -1, skip all binding except the walkthrough block at the end, where their
     * null fields make each step a no-op. For visible rows the card is bound, then the info, arrow
     * and swipe handlers are set, then the mode "23" overs strip or the plain toolbar.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (holder.getItemViewType() != -1) {
            if (matches.size() > 0) {
                // The last card gets a 50dp bottom margin so it can scroll clear of anything
                // overlaying the bottom of the list; the others get none. The new params are
                // FrameLayout.LayoutParams, so the card's parent has to be a FrameLayout.
                if (holder.getAdapterPosition() == matches.size() - 1) {
                    FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    frameParams.setMargins(0, 0, 0, Common.get().convertDpToPixel(50, activity));
                    holder.mainCard.setLayoutParams(frameParams);
                } else {
                    FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    frameParams.setMargins(0, 0, 0, 0);
                    holder.mainCard.setLayoutParams(frameParams);

                }
                final MatchData item = matches.get(position);
                holder.team1FullText.setText(item.getTeam1_name());
                holder.team2FullText.setText(item.getTeam2_name());

                if (item.getWin_amount() != null) {
                    item.getWin_amount().equals("0");
                }
                // team1FullText and team2FullText are set here rather than in the bind helpers.
                bindMatchDetails(position, holder, item);

            }
            // The listener reads matches.get(position) when it is clicked, using the position from
            // this binding. If the list changes without a rebind, it can open the dialog for
            // another match or go out of range.
            if (holder.infoIcon != null) {
                holder.infoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInfoDialog(matches.get(position).getInning());
                    }
                });
            }

            // Right arrow returns from the second panel to the first. The arrow is made
            // unclickable for 350 ms so a second tap cannot start the slide again halfway through.
            holder.rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.rightArrow.setClickable(false);
                    slideInLeft.reset();
                    slideOutRight.reset();
                    //Start animation
                    if (holder.secondLayout != null) {
                        holder.secondLayout.clearAnimation();
                        holder.secondLayout.startAnimation(slideOutRight);
                        holder.secondLayout.setVisibility(View.GONE);
                    }
                    if (holder.firstLayout != null) {
                        holder.firstLayout.clearAnimation();
                        holder.firstLayout.startAnimation(slideInLeft);
                        holder.firstLayout.setVisibility(View.VISIBLE);
                    }

                    // A Handler created on the main thread posts the re-enable back to the main
                    // thread after the slide's 350 ms.
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            holder.rightArrow.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 350); // re-enable the arrow after the animation

                }
            });
            // With mode "5" the left arrow is hidden, so the second panel can be reached only by
            // swiping left.
            if (Common.get().getSelectedSportMode().equalsIgnoreCase("5")) {
                holder.leftArrow.setVisibility(View.GONE);
            }

            // Mode "23" swaps the info icon for the overs strip. The range text comes from
            // getMiscJson, so a null misc object would throw NullPointerException here. Rows of
            // the two upcoming types show the range in parentheses.
            if (Integer.parseInt(Common.get().getSelectedSportMode()) == Integer.parseInt("23")) {

                holder.infoIcon.setVisibility(View.GONE);
                holder.toolbarLayout.setVisibility(View.VISIBLE);
                holder.ballsToStartLayout.setVisibility(View.VISIBLE);
                holder.teamStatusLayout.setVisibility(View.VISIBLE);
                holder.liveScoreText.setVisibility(View.VISIBLE);
                if(holder.getItemViewType() == ITEM_UPCOMING_JOINED || holder.getItemViewType() == ITEM_UPCOMING)
                {
                    holder.liveScoreText.setText("(Play "+matches.get(position).getMiscJson().getStartBall() + " - "+matches.get(position).getMiscJson().getEndBall() + " Overs)");
                }
                else {
                    holder.liveScoreText.setText("Play " + matches.get(position).getMiscJson().getStartBall() + " - " + matches.get(position).getMiscJson().getEndBall() + " Overs");
                }
                holder.teamLabel.setText(matches.get(position).getMiscJson().getLabel());
                // Null current overs means live data has not arrived yet, so "Loading.." is shown
                // and the balls label is hidden. An empty string counts as zero overs.
                if (matches.get(position).getCurrentOvers() != null) {
                    holder.ballsLabel.setVisibility(View.VISIBLE);
                    holder.currentOversText.setVisibility(View.VISIBLE);
                    if (!matches.get(position).getCurrentOvers().isEmpty()) {
                        holder.currentOversText.setText("Current Overs " + matches.get(position).getCurrentOvers());
                    }
                    else
                    {
                        holder.currentOversText.setText("Current Overs 0");
                    }
                    // With no balls-left count, the balls label falls back to the inning progress
                    // text.
                    if(matches.get(position).getBallLeft() != null) {
                        holder.ballsLabel.setText(matches.get(position).getBallLeft() + " balls left to start");
                    }
                    else
                    {
                        holder.ballsLabel.setText(matches.get(position).getInnProgess());
                    }
                } else {
                    holder.ballsLabel.setVisibility(View.GONE);
                    holder.currentOversText.setVisibility(View.VISIBLE);
                    holder.currentOversText.setText("Loading..");
                }
            } else {
                // Outside mode "23" the strip is hidden, and the toolbar shows only for inning 2
                // matches.
                holder.liveScoreText.setVisibility(View.GONE);
                holder.currentOversText.setVisibility(View.GONE);
                holder.ballsToStartLayout.setVisibility(View.GONE);
                if(matches.get(position).getInning() ==2) {
                    holder.toolbarLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.toolbarLayout.setVisibility(View.GONE);
                }
            }

            // Left arrow moves from the first panel to the second and is locked for 350 ms, like
            // the right arrow.
            holder.leftArrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    slideOutLeft.reset();
                    slideInRight.reset();

                    holder.leftArrow.setClickable(false);
                    //Start animation
                    if (holder.firstLayout != null) {
                        holder.firstLayout.clearAnimation();
                        holder.firstLayout.startAnimation(slideOutLeft);
                        holder.firstLayout.setVisibility(View.GONE);
                    }
                    if (holder.secondLayout != null) {
                        holder.secondLayout.clearAnimation();
                        holder.secondLayout.startAnimation(slideInRight);
                        holder.secondLayout.setVisibility(View.VISIBLE);
                    }

                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            holder.leftArrow.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 350); // re-enable the arrow after the animation
                }
            });

            // Swipes repeat the arrow transitions without the click lock. A swipe right moves to
            // the first panel and a swipe left moves to the second.
            holder.mainFrame.setOnTouchListener(new OnSwipeTouchListener(activity) {
                public void onSwipeRight() {
                    slideInLeft.reset();
                    slideOutRight.reset();
                    if (holder.secondLayout != null) {
                        holder.secondLayout.clearAnimation();
                        holder.secondLayout.startAnimation(slideOutRight);
                        holder.secondLayout.setVisibility(View.GONE);
                    }
                    if (holder.firstLayout != null) {
                        holder.firstLayout.clearAnimation();
                        // The incoming panel slides in only if it was not already visible, so
                        // swiping toward the panel already shown does not replay its entry. The
                        // outgoing panel still plays its exit animation every time.
                        if (holder.firstLayout.getVisibility() != View.VISIBLE) {
                            holder.firstLayout.startAnimation(slideInLeft);
                            holder.firstLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                public void onSwipeLeft() {
                    slideOutLeft.reset();
                    slideInRight.reset();
                    if (holder.firstLayout != null) {
                        holder.firstLayout.clearAnimation();
                        holder.firstLayout.startAnimation(slideOutLeft);
                        holder.firstLayout.setVisibility(View.GONE);
                    }
                    if (holder.secondLayout != null) {
                        holder.secondLayout.clearAnimation();
                        if (holder.secondLayout.getVisibility() != View.VISIBLE) {
                            holder.secondLayout.startAnimation(slideInRight);
                            holder.secondLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        // While the walkthrough is showing, the "join more pots" strip is disabled and greyed.
        // Otherwise it is enabled and the pots text turns orange. viewText keeps whatever colour
        // it had.
        if (Walkthrough.getInstance().isWalkthroughShowing()) {
            if (holder.joinMoreLayout != null) {
                holder.joinMoreLayout.setEnabled(false);
                if (holder.viewText != null)
                    holder.viewText.setTextColor(activity.getResources().getColor(R.color.colorControls));
                if (holder.potsText != null)
                    holder.potsText.setTextColor(activity.getResources().getColor(R.color.colorControls));
            }
        } else {
            if (holder.joinMoreLayout != null) {
                holder.joinMoreLayout.setEnabled(true);

                if (holder.potsText != null)
                    holder.potsText.setTextColor(activity.getResources().getColor(R.color.colorOrange));

            }
        }
    }

    /**
     * Listens for team-created broadcasts. The null check keeps repeated attaches from registering
     * the same receiver twice.
     */
    void initilizeTeamCreationReciever() {
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        if (teamCreationReceiver == null) {
            teamCreationReceiver = new TeamCreationReceiver();
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(activity, teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Stores the RecyclerView that countdown onFinish posts to. This happens before any bind,
     * since attach comes first.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        isAttached = true;
        initilizeTeamCreationReciever();
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Cancels any pending squad or player call, stops countdown callbacks from touching the list,
     * and unregisters the receiver. Clearing the field lets a later re-attach register again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (squadCall != null) {
            squadCall.cancel();
        }
        if (playersCall != null) {
            playersCall.cancel();
        }
        isAttached = false;
        if (teamCreationReceiver != null) {
            activity.unregisterReceiver(teamCreationReceiver);
            teamCreationReceiver = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Handles two kinds of broadcast, and one intent can trigger both. A successful team creation
     * from the current main activity is handed to the existing joinPot. A "join pot from view
     * standing" request for a special pot builds a new JoinPotNew and starts the join.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                String activityName = "";
                // The expected sender depends on the stored app-version flag:
                // ActivityBottomNavigation when it is 1, ActivityCricket otherwise.
                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                    activityName = ActivityBottomNavigation.class.getSimpleName();
                } else {
                    activityName = ActivityCricket.class.getSimpleName();
                }
                // If the "isFromActivity" extra is missing, getStringExtra returns null and equals
                // throws NullPointerException. That lands in the catch block below, which skips
                // the second check as well.
                if (intent.getStringExtra("isFromActivity").equals(activityName)) {
                    // Only a true "success" extra continues. The created team id is then joined
                    // through joinPotNew with an empty PotData.
                    if (Boolean.valueOf(intent.getBooleanExtra("success", false))) {
                        String createdTeamId = intent.getStringExtra("created_teamid");
                        // If no JoinPotNew has been set yet, the created team is not joined here.
                        if (joinPot != null)
                            joinPot.joinPotNew(createdTeamId,new PotData());
                    }
                }
                //join pot from view standing
                if (intent.getBooleanExtra("joinpotfromviewstanding", false)) {
                    if (intent.getBooleanExtra("specialpot", false)) {
                        String createdTeamId = intent.getStringExtra("created_teamid");
                        // The PotData comes serialized in the intent. It is paired with the
                        // adapter's matchData field and the sender name worked out above.
                        PotData potData = (PotData) intent.getSerializableExtra("PotData");
                        // Replaces the held joinPot, so a later success broadcast joins through
                        // this new instance.
                        joinPot = new JoinPotNew((AppCompatActivity) activity, potData, matchData, activityName);
                        joinPot.join(false, false);
                    }
                }

            } catch (Exception e) {
                // Any failure while handling the broadcast clears JoinPotNew's shared loading
                // flag, so its loading state is not left switched on.
                JoinPotNew.isLoading = false;
            }

        }

    }

}
