package com.calvitor.www.calvitor.tournament;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.ActivityLiveScoreCardDetails;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityPlayerStats;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.tournament.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentTeam;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the three tournament stages as three ViewPager pages: position 0 is super 8, 1 is semi
 * final and 2 is final. The page tags, stageNames, matches and nextRoundBlocked all follow this
 * order.
 */
public class ActivityTournamentViewStanding extends AppCompatActivity {

    private static ActivityTournamentViewStanding instance;
    TextView titleText;
    ViewPager viewPager;
    ShimmerFrameLayout shimmerLayout;
    ConstraintLayout constraintLayout;
    int joinedPotLevel;
    String dateLabel = "", matchId = "", tournamentId = "", fourthLabel = "", fifthLabel = "", matchLabel = "";
    JoinPot joinPot;
    String[] stageNames = {"super 8", "semi final", "final"};
    String firstValue = "", potId = "", contestId = "";
    int selectedPotIndex = 0;
    /**
     * One flag per page. A knocked-out or cancelled stage sets the flag of the following page, so
     * index 0 is never set. A set flag stops the countdown branch and hides add-squad buttons on
     * that page.
     */
    boolean[] nextRoundBlocked = new boolean[3];
    /**
     * pageLoading is set only when the semi final is cancelled, and it marks the final as
     * cancelled too. Pages are built one at a time, so the final only sees the flag if page 1 was
     * instantiated before page 2. fetchInProgress is set by every knocked-out page. dataLoading
     * guards the squad request.
     */
    boolean pageLoading = false, fetchInProgress = false, dataLoading = false;
    ArrayList<com.calvitor.www.retrofit.tournament.PotData> potList = new ArrayList<>();
    PotData potData;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One entry per page, in stage order. Every page reads its own entry and some pages also read
     * the others, so all three must be filled before the adapter builds pages.
     */
    public MatchData[] matches = new MatchData[3];
    /**
     * Shared parse format for end times in onFinish. It uses the same pattern as the start-time
     * parsing.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Fixed three-page adapter. Each page is inflated and bound again every time it is
     * instantiated.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so the view and the key object are the
            // same reference.
            return view == object;
        }

        @Override
        public int getCount() {
            // Always three pages, matching the length of matches and nextRoundBlocked.
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            @SuppressLint("InflateParams")
            View view =
                    inflater.inflate(R.layout.layout_tournament_mode, container, false);

            //get id
            RecyclerView recyclerView = view.findViewById(R.id.recycler_tournament);
            ScrollView constraintFinal = view.findViewById(R.id.constraint_final);
            TextView txtDate = view.findViewById(R.id.txt_date);
            TextView txtMatch = view.findViewById(R.id.txt_match);
            TextView txtWinner = view.findViewById(R.id.txt_winner);
            TextView txtDateTime = view.findViewById(R.id.txt_date_time);
            TextView txtTeam1 = view.findViewById(R.id.txt_team1);
            TextView txtTeam2 = view.findViewById(R.id.txt_team2);
            ConstraintLayout fabScoreCard = view.findViewById(R.id.fab);
            ImageView imgTeam1 = view.findViewById(R.id.img_team1);
            ImageView imgTeam2 = view.findViewById(R.id.img_team2);
            ImageView imgCancelled = view.findViewById(R.id.img_cancel);
            Button btnAddNewSquad = view.findViewById(R.id.btn_add_new_sqaud);
            Button btnJoinMorePot = view.findViewById(R.id.btn_join_more_pot);
            Button btnViewSquad = view.findViewById(R.id.btn_view_sqauds);
            View viewSpace = view.findViewById(R.id.view_space);
            View cancelledLayout = view.findViewById(R.id.layout_match_cancelled);
            View knockedOutLayout = view.findViewById(R.id.layout_knocked_out);
            View createSquadLayout = view.findViewById(R.id.layout_create_squad);
            ConstraintLayout youHaveLayout = view.findViewById(R.id.constraint_you_have);
            Button selectNewSquadBtn1 = createSquadLayout.findViewById(R.id.btn_select_squad);
            TextView txtMatchStatusSafe = view.findViewById(R.id.txt_match_status_safe);
            TextView txtMatchSafeDash = view.findViewById(R.id.txt_match_safe_dash);
            TextView txtMatchInReview = view.findViewById(R.id.txt_match_in_review);

            selectNewSquadBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built fresh on every tap from the selected tournament pot. The joinee count
                    // is fixed at "8" and the base amount at "0".
                    potData = new PotData();
                    potData.setPot_id(potList.get(selectedPotIndex).getPot_id());
                    potData.setBaseamount("0");
                    potData.setIs_multiple_winner(potList.get(selectedPotIndex).isIs_multiple_winner() ? "1" : "0");
                    potData.setWinamount(potList.get(selectedPotIndex).getWin_amount());
                    potData.setNo_of_users(potList.get(selectedPotIndex).getNo_of_users_in_first_match());
                    potData.setNo_of_joinees("8");
                    potData.setJoined_id(potList.get(selectedPotIndex).getJoined_id());

                    // An inactive match blocks joining at every stage before any stage rule is
                    // checked.
                    if (getMatchData(viewPager.getCurrentItem()).getIs_active() == 0)
                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Match is currently inactive, it will open soon", Toast.LENGTH_SHORT);
                    else {
                        // Joining the final requires joinedPotLevel of 2 or more. Earlier stages
                        // have no level check here.
                        if (viewPager.getCurrentItem() == 2) {
                            if (joinedPotLevel < 2)
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "You need to join semi final first", Toast.LENGTH_SHORT);
                            else {
                                joinPot = new JoinPot(ActivityTournamentViewStanding.this, potData, getMatchData(viewPager.getCurrentItem()), ActivityTournamentViewStanding.class.getSimpleName(), true, buildTournamentData(), true, viewPager.getCurrentItem());
                            }
                        } else {
                            joinPot = new JoinPot(ActivityTournamentViewStanding.this, potData, getMatchData(viewPager.getCurrentItem()), ActivityTournamentViewStanding.class.getSimpleName(), true, buildTournamentData(), true, viewPager.getCurrentItem());
                        }
                    }
                }
            });

            // The page is filled only when a pot is selected and it has at least one match.
            // selectedPotIndex must be a valid index into potList.
            if (potList.size() > 0 && potList.get(selectedPotIndex).getMatches_list().size() > 0) {

                Common.get().convertDpToPixel(getResources().getDimension(R.dimen.image_size_large), ActivityTournamentViewStanding.this);

                // The selected sport mode must be a numeric string. It is used as an index into
                // AppConstants.sportNames, so a non-numeric value throws NumberFormatException and
                // an out-of-range value throws an index error.
                int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                // The whole path is lower-cased after formatting, including the sport name that is
                // inserted into it.
                String flagPath = String.format(getResources().getString(R.string.path_flag), AppConstants.sportNames[sportMode]).toLowerCase();
                Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + flagPath + matches[position].getTeam1_flag() + ".png")).placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(imgTeam1);
                Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + flagPath + matches[position].getTeam2_flag() + ".png")).placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(imgTeam2);

                // The start time must use the "yyyy-MM-dd HH:mm:ss" pattern. It is shown as day
                // and short month, for example "05 Mar". If parsing fails, txtDate keeps its
                // layout text.
                String strDate = matches[position].getMatch_start_datetime();

                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar cal = Calendar.getInstance();
                try {
                    SimpleDateFormat sdformat_ = new SimpleDateFormat("dd MMM");
                    cal.setTime(sdFormat.parse(strDate));
                    String pmFormatted = sdformat_.format(cal.getTimeInMillis());
                    cal.setTime(sdFormat.parse(strDate));
                    sdformat_.format(cal.getTimeInMillis());

                    txtDate.setText(pmFormatted);
                } catch (ParseException ignored) {
                }

                // Carries a semi final cancellation over to the final page, because a cancelled
                // semi final leaves no final to play.
                if (position == 2 && pageLoading) {
                    cancelledLayout.setVisibility(View.VISIBLE);
                    txtDateTime.setTextColor(Color.RED);
                    txtDateTime.setText("Cancelled");
                    imgCancelled.setVisibility(View.VISIBLE);
                }

                // On the semi final, the view-squad button appears when both the super 8 and the
                // semi final have status "1" and the final does not.
                if (position == 1 && matches[0].getMatch_status().equals("1") && matches[position].getMatch_status().equals("1") && !matches[2].getMatch_status().equals("1"))
                    btnViewSquad.setVisibility(View.VISIBLE);

                // On the final, the view-squad button appears when both the semi final and the
                // final have status "1".
                if (position == 2 && matches[1].getMatch_status().equals("1") && matches[position].getMatch_status().equals("1"))
                    btnViewSquad.setVisibility(View.VISIBLE);

                btnViewSquad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only one squad request can run at a time. The flag is cleared in both
                        // callbacks, so a failure does not lock the button.
                        if (dataLoading)
                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hold on, data is being loaded", Toast.LENGTH_SHORT);
                        else {
                            dataLoading = true;
                            ApiInterface apiInterface;
                            apiInterface = ApiClient.getClient(ActivityTournamentViewStanding.this);
                            // The match id is taken from the page showing when the button is
                            // tapped, not from the page position this listener was built for.
                            apiInterface.getSquadsTournament(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), Common.get().getSelectedSportMode(), matches[viewPager.getCurrentItem()].getMatch_id(), firstValue, potId, contestId).enqueue(new Callback<SquadResponse>() {
                                @Override
                                public void onFailure(Call<SquadResponse> call, Throwable t) {
                                    dataLoading = false;
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }

                                @Override
                                public void onResponse(Call<SquadResponse> call, Response<SquadResponse> response) {
                                    // Cleared before the body is read, so a null or unsuccessful
                                    // body still allows a retry.
                                    dataLoading = false;
                                    SquadResponse squadResponse = response.body();

                                    if (squadResponse != null) {
                                        if (squadResponse.isSuccess()) {
                                            ArrayList<SquadData> squadData = squadResponse.getData();
                                            JoinPotNew joinPotNew = new JoinPotNew(ActivityTournamentViewStanding.this, new PotData(), getMatchData(viewPager.getCurrentItem()), ActivityTournamentViewStanding.class.getSimpleName());
                                            joinPotNew.setLiveTournamentViewSquad(true);
                                            joinPotNew.showJoinDialog(squadData);
                                        } else
                                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                    } else
                                        CustomToast.show_toast(ActivityTournamentViewStanding.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                });

                // Knockout is checked before match status, so a knocked-out stage never starts a
                // countdown or shows "Completed" or "Cancelled", whatever its status.
                if (matches[position].isIs_knockout()) {

                    txtDateTime.setTextColor(Color.RED);
                    txtDateTime.setText("Knocked Out");
                    fabScoreCard.setVisibility(View.GONE);
                    // Blocks entry into the next stage. The final (position 2) has no next stage,
                    // and the check keeps the index within the 3-slot array.
                    if (position != 2) nextRoundBlocked[position + 1] = true;

                    // The knocked-out panel appears only when an earlier page has already set
                    // fetchInProgress. The first knocked-out page built only sets the flag below.
                    if (fetchInProgress) {

                        knockedOutLayout.setVisibility(View.VISIBLE);
                        createSquadLayout.setVisibility(View.GONE);
                    }

                    fetchInProgress = true;

                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    fabScoreCard.setVisibility(View.GONE);
                } else if ((matches[position].getMatch_status().equals("0") || matches[position].getMatch_status().equals("1")) && !nextRoundBlocked[position]) {

                    try {
                        SimpleDateFormat sdFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String strDate1 = matches[position].getMatch_start_datetime();
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(sdFormat1.parse(strDate1));

                        long startTime = cal1.getTimeInMillis();
                        long curTimeStamp = Common.get().getServerDateTime();
                        // The countdown is measured against the server clock from Common, not the
                        // device clock. If the start time has already passed, the difference is
                        // zero or negative and CountDownTimer calls onFinish straight away, so the
                        // page shows "Live" with no ticks.
                        long differenceOfMilli = startTime - curTimeStamp;
                        new CountDownTimer(differenceOfMilli, 1000) {
                            public void onTick(long millisUntilFinished) {

                                // Splits the remaining time into whole units, subtracting each
                                // unit before taking the next. For example, 90,061,000 ms gives 1
                                // day, 1 hour, 1 minute and 1 second.
                                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                                txtDateTime.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s");

                                // More than two days left shows days, for example "3d : 4h : 5m".
                                // Two days or less shows total hours with seconds, so 1 day 1 hour
                                // 1 minute 1 second reads "25h : 1m : 1s ".
                                if (days > 2) {
                                    hours = hours - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)));
                                    txtDateTime.setText(days + "d : " + hours + "h : " + minutes + "m");
                                } else
                                    txtDateTime.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s ");
                            }

                            public void onFinish() {
                                try {
                                    // The timer can fire after the page has been built. Any
                                    // failure while updating the finished state is swallowed.
                                    if (txtDateTime != null)
                                        txtDateTime.setText("Live");

                                    try {
                                        long curTimeStamp = Common.get().getServerDateTime();
                                        Date d2 = dateFormat.parse(matches[position].getMatch_end_datetime());
                                        long finishTime = d2.getTime();
                                        // Once the scheduled end time has passed by server time,
                                        // the in-review markers are shown. Before that they are
                                        // hidden. A missing or unparseable end time is caught
                                        // below and changes nothing.
                                        if (finishTime < curTimeStamp) {
                                            txtMatchSafeDash.setVisibility(View.VISIBLE);
                                            txtMatchInReview.setVisibility(View.VISIBLE);
                                        } else {
                                            txtMatchSafeDash.setVisibility(View.GONE);
                                            txtMatchInReview.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } catch (Exception ignored) {

                                }
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (matches[position].getMatch_status().equals("2")) {
                    txtDateTime.setText("Completed");
                } else if (matches[position].getMatch_status().equals("3")) {

                    txtDateTime.setTextColor(Color.RED);
                    txtDateTime.setText("Cancelled");
                    imgCancelled.setVisibility(View.VISIBLE);

                    // Only a cancelled semi final sets this flag. It is read when the final page
                    // is built, and there it forces the cancelled look and suppresses the
                    // create-squad prompt.
                    if (position == 1) pageLoading = true;

                    if (position != 2) nextRoundBlocked[position + 1] = true;

                    cancelledLayout.setVisibility(View.VISIBLE);
                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    fabScoreCard.setVisibility(View.GONE);
                }

                txtMatch.setText(matches[position].getSeries_name());
                txtTeam1.setText(matches[position].getTeam1_shortname());
                txtTeam2.setText(matches[position].getTeam2_shortname());
                txtWinner.setText(matches[position].getWinner_team());


                // Built once per page and captured by the scorecard click below, so it reflects
                // the match data at bind time.
                com.calvitor.www.retrofit.match.MatchData matchInfoData = new com.calvitor.www.retrofit.match.MatchData();
                matchInfoData.setStatus(matches[position].getMatch_status());
                matchInfoData.setMatch_id(matches[position].getMatch_id());
                matchInfoData.setTeam1_shortname(matches[position].getTeam1_shortname());
                matchInfoData.setTeam2_shortname(matches[position].getTeam2_shortname());
                matchInfoData.setPlaying_11(matches[position].getPlaying_11());

                // A live ("1") or completed ("2") match shows the scorecard button and hides the
                // join and add actions.
                if (matches[position].getMatch_status().equals("1") || matches[position].getMatch_status().equals("2")) {

                    fabScoreCard.setVisibility(View.VISIBLE);
                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);

                } else if (matches[position].getMatch_status().equals("3")) {
                    fabScoreCard.setVisibility(View.GONE);
                    btnAddNewSquad.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);
                } else {

                    fabScoreCard.setVisibility(View.GONE);
                    // Adding a squad is allowed while the stage holds fewer than 12 squads. At 12
                    // the button hides. It also hides when an earlier stage has blocked this page.
                    if ((matches[position].getSquad_count()) < 12 && !nextRoundBlocked[position])
                        btnAddNewSquad.setVisibility(View.VISIBLE);
                    else
                        btnAddNewSquad.setVisibility(View.GONE);

                    // The create-squad prompt appears when the user's joined level is below this
                    // page's stage: level 1 on the semi final or the final, and level 2 on the
                    // final. A knocked-out stage or a cancelled semi final suppresses the prompt
                    // and changes neither layout.
                    if ((joinedPotLevel == 1 && position >= 1) || (joinedPotLevel == 2 && position == 2)) {
                        if (!matches[position].isIs_knockout() && !pageLoading) {
                            createSquadLayout.setVisibility(View.VISIBLE);
                            youHaveLayout.setVisibility(View.GONE);
                        }
                    } else {
                        createSquadLayout.setVisibility(View.GONE);
                        youHaveLayout.setVisibility(View.VISIBLE);
                    }
                }

                fabScoreCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent openPlayerStats = new Intent(ActivityTournamentViewStanding.this, ActivityPlayerStats.class);
                        openPlayerStats.putExtra("matchData", matchInfoData);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityTournamentViewStanding.this, fabScoreCard, "STANDINGS");
                        startActivity(openPlayerStats, options.toBundle());
                    }
                });

                btnAddNewSquad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the same final-stage gate as the select-squad button.
                        if (viewPager.getCurrentItem() == 2) {
                            if (joinedPotLevel < 2)
                                CustomToast.show_toast(ActivityTournamentViewStanding.this, "You need to join semi final first", Toast.LENGTH_SHORT);
                            else {
                                openTeamSelection(viewPager.getCurrentItem());
                            }
                        } else {
                            openTeamSelection(viewPager.getCurrentItem());
                        }
                    }
                });

                btnJoinMorePot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent in = new Intent(ActivityTournamentViewStanding.this, ActivityTournamentPots.class);
                        in.putExtra("tournamentData", buildTournamentData());
                        in.putExtra("matchData", (Serializable) getMatchList().get(viewPager.getCurrentItem()));
                        startActivity(in);
                    }
                });

                // Only the super 8 page keeps the join-more-pot button. The semi final and the
                // final hide it.
                if (position == 0) {
                    view.setTag("super8");
                    constraintFinal.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ActivityTournamentViewStanding.this));
                    TournamentAdapterSuper8 tournamentAdapterSuper8 = new TournamentAdapterSuper8();
                    recyclerView.setAdapter(tournamentAdapterSuper8);
                } else if (position == 1) {
                    view.setTag("semifinal");
                    constraintFinal.setVisibility(View.GONE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ActivityTournamentViewStanding.this));
                    TournamentAdapterSemiFinal tournamentAdapterSemiFinal = new TournamentAdapterSemiFinal();
                    recyclerView.setAdapter(tournamentAdapterSemiFinal);
                } else if (position == 2) {

                    view.setTag("final");
                    // The final shows a single bracket card inside a scroll view, not a list.
                    recyclerView.setVisibility(View.GONE);
                    constraintFinal.setVisibility(View.VISIBLE);
                    btnJoinMorePot.setVisibility(View.GONE);
                    viewSpace.setVisibility(View.GONE);

                    // pull-to-refresh only while the final page is scrolled to the top
                    constraintFinal.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            setRefreshEnabled((constraintFinal.getScrollY() == 0));
                        }
                    });

                    FrameLayout cardView1 = view.findViewById(R.id.card_view1);
                    FrameLayout cardView2 = view.findViewById(R.id.card_view2);
                    View loser = view.findViewById(R.id.view_loser);
                    View viewBottomVerticalLine = view.findViewById(R.id.view_bottom_vertical);
                    View viewTopVerticalLine = view.findViewById(R.id.view_top_vertical);
                    TextView txtSquadName1 = view.findViewById(R.id.txt_squad_name1);
                    TextView txtSquadName2 = view.findViewById(R.id.txt_squad_name2);
                    TextView txtGems1 = view.findViewById(R.id.txt_gems1);
                    TextView txtGems2 = view.findViewById(R.id.txt_gems2);
                    TextView txtWon1 = view.findViewById(R.id.txt_won1);
                    TextView txtMultipleWinner = view.findViewById(R.id.txt_multiple_winner);
                    TextView txtWinningAmount = view.findViewById(R.id.txt_winning_amount);
                    TextView txtWon2 = view.findViewById(R.id.txt_won2);
                    TextView txtVS = view.findViewById(R.id.txt_vs_card);
                    View viewLoser1 = view.findViewById(R.id.view_loser1);
                    View viewLoser2 = view.findViewById(R.id.view_loser2);
                    ImageView imgGems1 = view.findViewById(R.id.img_gem1);
                    ImageView imgGems2 = view.findViewById(R.id.img_gem2);
                    CircleImageView imgTeam1Card = view.findViewById(R.id.img_team1_card);
                    CircleImageView imgTeam2Card = view.findViewById(R.id.img_team2_card);
                    ImageView imgGroup = view.findViewById(R.id.img_group);
                    Button btnAddNewSquad1 = view.findViewById(R.id.btn_add_new_sqaud);
                    Button btnSwap1String1 = view.findViewById(R.id.btn_swap1);
                    Button btnSwap1String2 = view.findViewById(R.id.btn_swap2);
                    LinearLayout layoutScoreCard = view.findViewById(R.id.linear_score_card);
                    LinearLayout layoutViewSquads = view.findViewById(R.id.linear_view_squad);
                    TextView txtSquadName = view.findViewById(R.id.txt_squad_name);
                    LinearLayout layoutSwap = view.findViewById(R.id.linear_swap);
                    LinearLayout layoutYouWon = view.findViewById(R.id.layout_you_won);

                    txtWinningAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), potList.get(selectedPotIndex).getWin_amount()));

                    // The final's pairings. It must not be null, because size() is called on it
                    // below.
                    ArrayList<TournamentTeam> tournamentTeamList = matches[position].getTeam_list();
                    imgGroup.setImageDrawable(getResources().getDrawable(R.drawable.trophy_bg_grey));
                    imgGroup.setVisibility(View.VISIBLE);

                    layoutScoreCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent in = new Intent(view.getContext(), ActivityLiveScoreCardDetails.class);
                            in.putExtra("match_id", matches[viewPager.getCurrentItem()].getMatch_id());
                            in.putExtra("encoded", true);
                            view.getContext().startActivity(in);
                        }
                    });

                    btnAddNewSquad1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openTeamSelection(viewPager.getCurrentItem());
                        }
                    });

                    layoutSwap.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The swap uses the squad and pot labels saved while this page was
                            // built, not values read at tap time.
                            swapTeams(dateLabel, matchId, tournamentId, fourthLabel);
                        }
                    });

                    btnSwap1String1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            swapTeams(dateLabel, matchId, tournamentId, fourthLabel);
                        }
                    });

                    btnSwap1String2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            swapTeams(dateLabel, matchId, tournamentId, fourthLabel);
                        }
                    });

                    layoutViewSquads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                            matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                            matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                            matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                            matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                            matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                            matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                            matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                            matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                            matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                            matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                            matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                            // position is always 2 inside this branch, so the squad id and name
                            // come from the final's match.
                            new ViewSquad(ActivityTournamentViewStanding.this, matchData, Common.get().getSharedPrefData("userId"), matches[position].getSquad_id(), matches[position].getSquad_name(), matchLabel, "", "", buildTournamentData(), false);
                        }
                    });

                    txtMultipleWinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            com.calvitor.www.retrofit.tournament.PotData tournamentPot = potList.get(selectedPotIndex);

                            PotData potData = new PotData();
                            potData.setPot_id(tournamentPot.getPot_id());
                            potData.setBaseamount(tournamentPot.getBase_amount());
                            potData.setNo_of_users(tournamentPot.getNo_of_users_in_first_match());
                            potData.setNo_of_joinees("8");
                            potData.setScheme_type("4");
                            if (tournamentPot.isIs_multiple_winner())
                                potData.setIs_multiple_winner("1");
                            else
                                potData.setIs_multiple_winner("0");

                            com.calvitor.www.retrofit.match.MatchData match = new com.calvitor.www.retrofit.match.MatchData();
                            match.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                            match.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                            match.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                            match.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                            match.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                            match.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                            match.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                            match.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                            match.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                            match.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                            match.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                            new ShowWinnerBifurcation(ActivityTournamentViewStanding.this, tournamentPot.getPot_id(), "4", tournamentPot.isIs_multiple_winner() ? "1" : "0", "", true, "0");

                        }
                    });

                    // The "M" badge marks a multiple-winner pot. Tapping it opens the winner
                    // breakdown for that pot.
                    if ((potList.get(selectedPotIndex)).isIs_multiple_winner()) {
                        txtMultipleWinner.setVisibility(View.VISIBLE);
                        txtMultipleWinner.setText("M");
                        Common.get().ChangeGradientBackground(txtMultipleWinner, getResources().getColor(R.color.colorMultiplePot));
                    } else
                        txtMultipleWinner.setVisibility(View.GONE);

                    // A non-empty squad name here means the user has a squad in the final. Its id,
                    // name and pot are saved for the swap actions. matchId reads index 2 of the
                    // pot's match list, so that list must hold at least three matches or this
                    // throws.
                    if (matches[position].getSquad_name() != null) {
                        if (!matches[position].getSquad_name().isEmpty()) {
                            dateLabel = matches[position].getSquad_id();
                            fifthLabel = matches[position].getSquad_name();
                            matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(2)).getMatch_id();
                            tournamentId = potList.get(selectedPotIndex).getJoined_id();
                            fourthLabel = potList.get(selectedPotIndex).getPot_id();
                            // Statuses other than "0", "1" and "2", such as a cancelled "3", leave
                            // these layouts as the XML defines them.
                            switch (matches[position].getMatch_status()) {
                                case "0":

                                    layoutScoreCard.setVisibility(View.GONE);
                                    layoutSwap.setVisibility(View.VISIBLE);
                                    if ((joinedPotLevel == 1 && position >= 1) || (joinedPotLevel == 2 && position == 2)) {
                                        youHaveLayout.setVisibility(View.GONE);

                                    } else
                                        youHaveLayout.setVisibility(View.VISIBLE);

                                    layoutViewSquads.setVisibility(View.VISIBLE);
                                    txtSquadName.setText(matches[position].getSquad_name());

                                    // Uses the same 12-squad limit and blocked-stage rule as the
                                    // add-squad button above.
                                    if ((matches[position].getSquad_count()) < 12 && !nextRoundBlocked[position])
                                        btnAddNewSquad1.setVisibility(View.VISIBLE);
                                    else
                                        btnAddNewSquad1.setVisibility(View.GONE);

                                    break;
                                case "1":

                                    layoutScoreCard.setVisibility(View.VISIBLE);
                                    layoutSwap.setVisibility(View.GONE);
                                    youHaveLayout.setVisibility(View.GONE);
                                    layoutViewSquads.setVisibility(View.GONE);
                                    break;
                                case "2":

                                    layoutScoreCard.setVisibility(View.GONE);
                                    layoutSwap.setVisibility(View.GONE);
                                    youHaveLayout.setVisibility(View.GONE);
                                    layoutViewSquads.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }
                    // Only the first pairing is shown, since the final has a single pairing. Every
                    // widget is reset to the neutral look first and the swap labels are cleared.
                    // The own-team checks below then set the labels again, so this reset must run
                    // before them.
                    if (tournamentTeamList.size() > 0) {

                        imgTeam1Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                        imgTeam2Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                        imgGems1.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                        imgGems2.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                        txtSquadName1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        txtSquadName2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        txtVS.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        viewBottomVerticalLine.setBackgroundColor(getResources().getColor(R.color.black));
                        viewTopVerticalLine.setBackgroundColor(getResources().getColor(R.color.black));
                        viewLoser1.setVisibility(View.GONE);
                        viewLoser2.setVisibility(View.GONE);
                        loser.setVisibility(View.GONE);
                        layoutSwap.setVisibility(View.GONE);
                        layoutViewSquads.setVisibility(View.GONE);
                        youHaveLayout.setVisibility(View.GONE);
                        // Cleared so that if neither side is the user's own team, swap and
                        // view-squad work with empty labels, not with values left from the block
                        // above.
                        dateLabel = "";
                        fifthLabel = "";
                        matchLabel = "";

                        TournamentTeam teams = tournamentTeamList.get(0);

                        String url = "https://cdn.sportsapp.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + teams.getUser_image_1();
                        Picasso.get().load(Uri.parse(url)).fit().placeholder(R.drawable.placeholder).into(imgTeam1Card);

                        String url1 = "https://cdn.sportsapp.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + teams.getUser_image_2();
                        Picasso.get().load(Uri.parse(url1)).fit().placeholder(R.drawable.placeholder).into(imgTeam2Card);

                        switch (matches[position].getMatch_status()) {
                            case "0":

                                layoutScoreCard.setVisibility(View.GONE);
                                // The swap button appears only on the user's own card, and only
                                // before the match starts.
                                if (teams.isIs_own_team_1())
                                    btnSwap1String1.setVisibility(View.VISIBLE);
                                else if (teams.isIs_own_team_2())
                                    btnSwap1String2.setVisibility(View.VISIBLE);
                                else {
                                    btnSwap1String1.setVisibility(View.GONE);
                                    btnSwap1String2.setVisibility(View.GONE);
                                }

                                break;
                            case "1":

                                if (!teams.isIs_own_team_1())
                                    teams.isIs_own_team_2();

                                break;
                            case "2":

                                imgGroup.setImageDrawable(getResources().getDrawable(R.drawable.trophy_bg_colored));
                                layoutScoreCard.setVisibility(View.GONE);

                                if (!teams.isIs_own_team_1())
                                    teams.isIs_own_team_2();

                                // The losing card is greyed out. A winning side named "bye" gets
                                // no "won" label. "You won" appears only when the winner is the
                                // user's own side.
                                if (teams.isIs_win_1()) {
                                    viewLoser2.setVisibility(View.VISIBLE);
                                    if (!teams.getSquad_name_1().equalsIgnoreCase("bye"))
                                        txtWon1.setVisibility(View.VISIBLE);
                                    txtSquadName2.setTextColor(getResources().getColor(R.color.colorGray));
                                    txtGems2.setTextColor(getResources().getColor(R.color.colorGray));
                                    imgTeam2Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                                    imgGems2.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));

                                    if (teams.isIs_own_team_1())
                                        layoutYouWon.setVisibility(View.VISIBLE);

                                }
                                if (teams.isIs_win_2()) {
                                    viewLoser1.setVisibility(View.VISIBLE);
                                    if (!teams.getSquad_name_2().equalsIgnoreCase("bye"))
                                        txtWon2.setVisibility(View.VISIBLE);
                                    txtSquadName1.setTextColor(getResources().getColor(R.color.colorGray));
                                    txtGems1.setTextColor(getResources().getColor(R.color.colorGray));
                                    imgTeam1Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile_gray));
                                    imgGems1.setImageDrawable(getResources().getDrawable(R.drawable.ic_points_gray));

                                    if (teams.isIs_own_team_2())
                                        layoutYouWon.setVisibility(View.VISIBLE);

                                    // For a multiple-winner pot, both cards return to the normal
                                    // look with no loser marks. This reset sits only inside the
                                    // team-2-won branch.
                                    if ((potList.get(selectedPotIndex)).isIs_multiple_winner()) {
                                        viewLoser1.setVisibility(View.GONE);
                                        viewLoser2.setVisibility(View.GONE);
                                        txtSquadName1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        txtGems1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        imgTeam1Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                                        imgGems1.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                                        txtSquadName2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        txtGems2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                        imgTeam2Card.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                                        imgGems2.setImageDrawable(getResources().getDrawable(R.drawable.ic_points));
                                    }
                                }
                                break;
                        }

                        String selectedSportMode = Common.get().getSelectedSportMode();

                        // For sport modes "2" and "3", the scorecard link is always hidden on the
                        // final card, whatever the match status.
                        switch (selectedSportMode){
                            case "2":
                            case "3":
                                layoutScoreCard.setVisibility(View.GONE);
                                break;
                        }

                        // An empty name falls back to the yet_to_join text. getSquad_name_1 must
                        // not be null here, or isEmpty throws.
                        if (!teams.getSquad_name_1().isEmpty()) {
                            txtSquadName1.setText(teams.getSquad_name_1());
                        } else
                            txtSquadName1.setText(getResources().getString(R.string.yet_to_join));

                        if (!teams.getSquad_name_2().isEmpty()) {
                            txtSquadName2.setText(teams.getSquad_name_2());
                        } else
                            txtSquadName2.setText(getResources().getString(R.string.yet_to_join));

                        // Points and their icon are shown only when non-empty. Otherwise they keep
                        // the visibility set in the layout.
                        if (!teams.getSquad_point_1().isEmpty()) {
                            imgGems1.setVisibility(View.VISIBLE);
                            txtGems1.setVisibility(View.VISIBLE);
                            txtGems1.setText(Common.get().removeDecimalZeros(teams.getSquad_point_1()));
                        }
                        if (!teams.getSquad_point_2().isEmpty()) {
                            imgGems2.setVisibility(View.VISIBLE);
                            txtGems2.setVisibility(View.VISIBLE);
                            txtGems2.setText(Common.get().removeDecimalZeros(teams.getSquad_point_2()));
                        }
                        // The "(You)" suffix is what the card taps compare against. An own squad
                        // named "bye" becomes "bye(You)", which matches the "bye(you)"
                        // case-insensitive check.
                        if (teams.isIs_own_team_1()) {
                            txtSquadName1.setText(teams.getSquad_name_1() + "(You)");
                            dateLabel = teams.getSquad_id_1();
                            fifthLabel = teams.getSquad_name_1();
                            matchLabel = teams.getSquad_point_1();
                            matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(2)).getMatch_id();
                            tournamentId = potList.get(selectedPotIndex).getJoined_id();
                            fourthLabel = potList.get(selectedPotIndex).getPot_id();
                        }
                        // If both flags were set, team 2 would win here, because it is assigned
                        // last.
                        if (teams.isIs_own_team_2()) {
                            txtSquadName2.setText(teams.getSquad_name_2() + "(You)");
                            dateLabel = teams.getSquad_id_2();
                            fifthLabel = teams.getSquad_name_2();
                            matchLabel = teams.getSquad_point_2();
                            matchId = ((MatchData) potList.get(selectedPotIndex).getMatches_list().get(2)).getMatch_id();
                            tournamentId = potList.get(selectedPotIndex).getJoined_id();
                            fourthLabel = potList.get(selectedPotIndex).getPot_id();
                        }

                        cardView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Placeholder and bye names only show a toast. A real squad opens
                                // ViewSquad, except that before the match starts ("0") only the
                                // user's own card can be opened.
                                if (txtSquadName1.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), Toast.LENGTH_SHORT);
                                } else if (txtSquadName1.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), Toast.LENGTH_SHORT);
                                } else if (txtSquadName1.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", Toast.LENGTH_SHORT);

                                } else if (txtSquadName1.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", Toast.LENGTH_SHORT);

                                } else {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !teams.isIs_own_team_1()) {
                                        if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", Toast.LENGTH_SHORT);
                                    } else {
                                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                                        // Opens the squad of side 1 of the pairing, passing the
                                        // viewer's user id and the saved own-squad labels for
                                        // comparison.
                                        new ViewSquad(ActivityTournamentViewStanding.this, matchData, tournamentTeamList.get(0).getU_id_1(), tournamentTeamList.get(0).getSquad_id_1(), tournamentTeamList.get(0).getSquad_name_1(), Common.get().getSharedPrefData("userId"), dateLabel, fifthLabel, buildTournamentData(), false);
                                    }
                                }
                            }
                        });
                        cardView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (txtSquadName2.getText().toString().equals(getResources().getString(R.string.to_be_determined))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.to_be_determined), Toast.LENGTH_SHORT);
                                } else if (txtSquadName2.getText().toString().equals(getResources().getString(R.string.yet_to_join))) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, getResources().getString(R.string.yet_to_join), Toast.LENGTH_SHORT);
                                } else if (txtSquadName2.getText().toString().equalsIgnoreCase("bye(you)")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As you have not joined this round, your opponent has been declared as winner", Toast.LENGTH_SHORT);
                                } else if (txtSquadName2.getText().toString().equalsIgnoreCase("bye")) {
                                    CustomToast.show_toast(ActivityTournamentViewStanding.this, "As your opponent has not joined, you are declared the winner of this round", Toast.LENGTH_SHORT);
                                } else {
                                    if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0") && !teams.isIs_own_team_2()) {
                                        if (matches[viewPager.getCurrentItem()].getMatch_status().equals("0"))
                                            CustomToast.show_toast(ActivityTournamentViewStanding.this, "Hey chill, match isn't live yet!", Toast.LENGTH_SHORT);
                                    } else {
                                        com.calvitor.www.retrofit.match.MatchData matchData = new com.calvitor.www.retrofit.match.MatchData();
                                        matchData.setTeam1_shortname(matches[viewPager.getCurrentItem()].getTeam1_shortname());
                                        matchData.setTeam2_shortname(matches[viewPager.getCurrentItem()].getTeam2_shortname());
                                        matchData.setTeam1_name(matches[viewPager.getCurrentItem()].getTeam1_name());
                                        matchData.setTeam2_name(matches[viewPager.getCurrentItem()].getTeam2_name());
                                        matchData.setMaster_team1(matches[viewPager.getCurrentItem()].getTeam1());
                                        matchData.setMaster_team2(matches[viewPager.getCurrentItem()].getTeam2());
                                        matchData.setMatch_start_datetime(matches[viewPager.getCurrentItem()].getMatch_start_datetime());
                                        matchData.setMatch_id(matches[viewPager.getCurrentItem()].getMatch_id());
                                        matchData.setSeries_id(matches[viewPager.getCurrentItem()].getSeries_id());
                                        matchData.setStatus(matches[viewPager.getCurrentItem()].getMatch_status());
                                        matchData.setPlaying_11(matches[viewPager.getCurrentItem()].getPlaying_11());
                                        // Same as card 1, but for side 2 of the pairing.
                                        new ViewSquad(ActivityTournamentViewStanding.this, matchData, tournamentTeamList.get(0).getU_id_2(), tournamentTeamList.get(0).getSquad_id_2(), tournamentTeamList.get(0).getSquad_name_2(), Common.get().getSharedPrefData("userId"), dateLabel, fifthLabel, buildTournamentData(), false);
                                    }
                                }
                            }
                        });
                    }
                }

                container.addView(view);
                return view;
            }
            // Reached when there is no pot or no match. The inflated page is returned without
            // being added to the container.
            return view;
        }
    }

}
