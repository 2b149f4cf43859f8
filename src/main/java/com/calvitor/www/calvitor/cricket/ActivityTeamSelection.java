/*
 * Lets a user build, edit or clone a squad of players for one match, check it against per-sport
 * limits and post it to the server. onCreate binds the views, reads the intent extras into
 * matchData and the mode flags, then loadSquads fetches the saved squads and chains into
 * loadPlayers. loadPlayers fills the shared list Common.get().list_all_player, and most of this
 * screen works on that list by reading and setting per-player flags such as selected, captain,
 * disabled and the 1X–5X multipliers. The tab pages from MyPagerAdapter show filtered views of
 * that list, and update_button recounts it after changes. The Next button runs validateSquad and
 * then populateSelectedPlayers, which switches to the summary layout. Saving runs
 * validateCaptains, may first ask for a squad name, then calls submitSquad and saveSquad, and on
 * success hands off to onSquadSaved or handleTournamentSquadSaved for navigation and notification.
 */
package com.calvitor.www.calvitor.cricket;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.common.Calls.CallGetSquads;
import com.calvitor.www.common.Calls.CallPlayersData;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.FlipAnimation;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ShowRulesBottomSheet;
import com.calvitor.www.common.WrappingViewPager;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.Walkthrough;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterSelectedPlayers;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.football.Fragment.FragmentFootball;
import com.calvitor.www.calvitor.football.Fragment.FragmentPlayerList;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ActivityPrivatePot;
import com.calvitor.www.calvitor.main.ActivityWalkthrough;
import com.calvitor.www.calvitor.main.Adapter.AdapterViewSquadTeamSelec;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.FragmentPot;
import com.calvitor.www.calvitor.tournament.ActivityTournamentPots;
import com.calvitor.www.calvitor.tournament.Adapter.AdapterTournamentCretaeSquad;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.GemsAscComparator;
import com.calvitor.www.calvitor.utils.GemsDscComparator;
import com.calvitor.www.calvitor.utils.PickedByAscComparator;
import com.calvitor.www.calvitor.utils.PickedByDscComparator;
import com.calvitor.www.calvitor.utils.PointsAscComparator;
import com.calvitor.www.calvitor.utils.PointsDscComparator;
import com.calvitor.www.calvitor.vo.FilterData;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;
import com.calvitor.www.retrofit.selectsquad.PlayerResponse;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the activity, the class is a java.util.Observer. The two public static strings
 * below can be read without an instance, and getInstance returns the screen most recently created
 * by onCreate.
 */
public class ActivityTeamSelection extends AppCompatActivity implements Observer {
    /**
     * Team id of the first side. validateSquad, update_button and showSquadPreview compare each
     * player's series team id with it to count first-team picks. It is set from matchData in
     * onCreate and loadPlayers, and cleared to "" when the tournament "now" path switches matches.
     */
    public static String masterTeam1Id = "";
    public static String team1ShortName = "";
    /**
     * Set in onCreate and returned by getInstance. loadPlayers also passes it as the Context for
     * dp-to-pixel conversion.
     */
    static ActivityTeamSelection instance;

    TextView criteriaOneText, criteriaTwoText, criteriaThreeText, toText, toText2, selectionHeaderText, timeRemainingText,
            squadNameText, resetText, team1Text, team2Text, firstTeamText, secondTeamText, warningText, guruText,
            firstTeamFullNameText, secondTeamFullNameText, playScoreText, remainingBallsText;
    public TextView firstTeamCountText, secondTeamNameText, secondTeamCountText, firstTeamNameText, selectedCountText,
            gemsLeftText;
    /**
     * One entry per player category. onCreate fills it with plain TextViews so update_button can
     * write to it before the tabs exist, and getTabView later swaps in the real tab labels so the
     * counts show on the tabs.
     */
    public TextView[] tabTextViews;
    TabLayout teamTabs;
    LinearLayout walkthroughLayout, bottomFirstLayout, scoreTextsLayout, playScoreLayout, team1FullNameLayout,
            team2FullNameLayout, bottomLayout, mainLayout, resetLayout, selectedTeamsLayout, teamFilterLayout,
            pointFilterLayout, gemsFilterLayout, selectedByFilterLayout, filterHeadingLayout, lnrMsgContainer,
            categoryFilterLayout, starLayout, pointFilterSelectedLayout, captainLayout, zFactorLayout, gemsLayout,
            infoLayout2, bottomSheetLayout;
    public LinearLayout playerSelectionLayout;
    View walkthroughView, background_view, line1View, line2View, dividerView;
    ImageView backImage, dropImage, resetImage, rulesImage2, tournamentImage2, tournamentImage, rulesButton,
            teamFilterImage, selectedByFilterImage, pointFilterImage, gemsFilterImage, pointFilterSelectedImage;
    RecyclerView selectedTeamRecycler, seriesRecycler, matchesRecycler;
    public Button saveSquadButton, nextButton;
    Button viewSquadButton;
    ConstraintLayout toolbarLayout, infoLayout, liveFantasyOptionsLayout;
    RelativeLayout menuBackgroundLayout, circularMenuLayout, mainRelativeLayout, infoRelativeLayout;
    CoordinatorLayout coordinatorLayout;
    CardView topCard, playerSelectionCard;
    FrameLayout squadSelectionFrame, frmLayoutHeader;
    FloatingActionButton fab;
    ProgressBar progressBar;
    public WrappingViewPager teamViewPager;
    public Animation floatAnimation, fadeOutAnimation, fadeInAnimation, shakeAnimation;

    /**
     * Drives the countdown inside the tournament dialog. It is cancelled when the dialog is
     * cancelled or dismissed, and before a new one starts.
     */
    CountDownTimer countDownTimer;
    /**
     * Drives the match-start countdown in the header. startCountdown cancels the old one before
     * starting another, and onDestroy cancels it.
     */
    CountDownTimer liveCountdownTimer;
    /**
     * The last sort comparator chosen from the filter bar. The team filter passes it to every page
     * so a newly filtered list keeps the same order.
     */
    Comparator<MatchPlayerData> currentComparator;
    LiveScoreViewModel liveScoreViewModel;
    AdapterSelectedPlayers spAdapter;
    /**
     * Sport mode parsed once in onCreate. Several other methods re-parse
     * Common.get().getSelectedSportMode() each time instead of using this field.
     */
    int sportMode;
    MyPagerAdapter pagerAdapter;
    /**
     * Count of selected players per category, in the order of AppConstants.categoryIdsForSave for
     * the mode. populateSelectedPlayers rebuilds it, and saveSquad sends it as a comma-separated
     * string.
     */
    private int[] categoryCounts;
    ApiInterface apiInterface;
    String fromActivity;
    /**
     * A FragmentObserver. MyPagerAdapter.getItem clears its observers and registers the first
     * page's fragment as the single observer.
     */
    Observable playerObservable;
    CallGetSquads squadsCall;
    CallPlayersData playersCall;
    Call<GeneralResponse> saveSquadCall;
    private FragmentManager fragmentManager;
    /**
     * Maps page position to the fragment tag recorded by MyPagerAdapter.instantiateItem, so
     * getFragment can find live pages through the FragmentManager.
     */
    private Map<Integer, String> fragmentTags;
    String blogLink;
    BottomSheetDialog filterDialog;
    LayoutInflater layoutInflater;
    public String matchId;
    public String seriesId;
    AdapterFilter filterAdapter;
    /**
     * "-1" is the id of the "All" entry in the team filter. Otherwise it holds a team id taken
     * from the filter list built in onCreate.
     */
    public String selectedFilterId = "-1";
    String firstTeamShortName, secondTeamShortName, team1Flag, team2Flag, team1Name, team2Name;
    String matchStartDateTime;
    public MatchData matchData;
    int position;
    TournamentData tournamentData;
    String currentSquadId;

    boolean isTournamentMode = false, showTournamentPot = false;
    /**
     * Parses match start datetimes such as those from matchData. sdf2 formats the "MMM dd" date
     * range shown in the tournament dialog.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd");
    /**
     * Set once the user picks "now" in the tournament dialog. The later, now and all-joined paths
     * check it so broadcastTeamCreated is sent only before the first switch to another match.
     */
    Boolean teamCreationDone = false;
    /**
     * Cleared in validateCaptains and sent unchanged as one field of the save request.
     */
    String extraSquadData = "";
    public Boolean isCreatingNewSquad = false;
    public Boolean joiningPrivatePot = false;
    boolean isCloning = false;
    String cloneSquadId = "";
    /**
     * "0" marks a new squad. An empty string makes populate_sqaud_view fall back to the first
     * saved squad. Otherwise it holds the saved squad id passed in as "TeamId".
     */
    String selectedSquadId = "0";
    /**
     * Players shown in the summary recycler. It is rebuilt by populateSelectedPlayers and by the
     * category-order button, and sorted in place by sortByPoints.
     */
    public ArrayList<MatchPlayerData> selectedPlayerList = new ArrayList<>();
    /**
     * Scratch list for showSquadPreview, cleared and refilled each time the preview opens.
     */
    ArrayList<MatchPlayerData> selectedPlayers = new ArrayList<>();
    View pendingView = null;
    Boolean isShowPot = false;
    /**
     * Saved squads from the server as JSON objects read by key, for example "squad_id" and
     * "user_players_id". Its length gives the next squad number: with two saved squads the header
     * reads "My Squad 3".
     */
    JSONArray squadsJson = new JSONArray();
    /**
     * Snapshot of the raw player list. loadSavedSquad rebuilds fresh player objects from it so one
     * squad's flags do not carry into another.
     */
    JSONArray playersJson = new JSONArray();
    /**
     * The three sort states toggle between ascending and descending on each tap of their filter
     * button. The other flags here are not read in this class.
     */
    Boolean pointsSortState = false, secondaryFlag = false, gemsSortState = false, tertiaryFlag = false,
            enabledFlag = true, activeFlag = true, pickedBySortState = false;

    /**
     * Recomputed from the shared player list by validateSquad, and the two team counts also by
     * update_button. gemsSpent feeds the gems-left value sent on save.
     */
    Integer selectedCount = 0, team1SelectedCount = 0, team2SelectedCount = 0, gemsSpent = 0;

    /**
     * Match player ids filled by validateCaptains. In mode "23" captainId and viceCaptainId are
     * overwritten with the 3X and 2X ids before saving.
     */
    String captainId = "", viceCaptainId = "", oneXPlayerId = "", twoXPlayerId = "", threeXPlayerId = "",
            fourXPlayerId = "", fiveXPlayerId = "";
    public String team2MasterId = "";
    String team2ShortName = "";

    /**
     * Only reservedCountK is used here: validateCaptains resets it to 0 and saveSquad sends it as
     * a string.
     */
    int reservedCountA = 0, reservedCountB = 0, reservedCountC = 0, reservedCountD = 0, reservedCountE = 0, reservedCountF = 0,
            reservedCountG = 0, reservedCountH = 0, reservedCountI = 0, reservedCountJ = 0, reservedCountK = 0;

    /**
     * Filled by validateSquad. The ids are comma separated, the update flag is "0" for a new squad
     * and "1" for an edit, and the note reads "created new squad" for new ones.
     */
    String selectedPlayerIds = "", squadUpdateFlag = "0", squadCreationNote = "";
    /**
     * True when the shared preference "team_name" is non-empty. When it is false, the save button
     * first asks for a squad name.
     */
    boolean hasTeamName = false;
    /**
     * Appended by assignTeamSeries, and only while one of the two team ids is still empty.
     */
    public ArrayList<MatchPlayerData> team1Players = new ArrayList<>();
    public ArrayList<MatchPlayerData> team2Players = new ArrayList<>();
    String squadName = "";
    ArrayList<MatchData> tournamentMatches = new ArrayList<>();

    /**
     * Fetches the live score for the match's mapping id, then re-posts Common.get().runnable after
     * 15000 ms. Because that runnable calls this method, the fetch repeats every 15 s until
     * onPause, or onCreate in another mode, removes the callback from the shared handler.
     */
    private void refreshLiveScore() {
        liveScoreViewModel.getLiveScore(matchData.getMapping_id());
        Common.get().handler.postDelayed(Common.get().runnable, 15000);
    }

    /**
     * Clears every selection, role, multiplier and disabled flag on the shared list, then
     * refilters the pages and recounts. It is called from the Reset dialog's Yes button, and any
     * exception is swallowed.
     */
    private void resetSelection() {
        try {
            for (MatchPlayerData item : Common.get().list_all_player) {
                item.setIs_selected(false);
                item.setIs_team_captain(false);
                item.setIs_team_vice_captain(false);
                item.setIs_team_sustitute_1(false);
                item.setIs_team_sustitute_2(false);
                item.setDisabled(false);
                item.setIs_1X(false);
                item.setIs_2X(false);
                item.setIs_3X(false);
                item.setIs_4X(false);
                item.setIs_5X(false);
            }
            refreshFragmentFilters();
            update_button();
        }
        catch (Exception e){}
    }

    /**
     * A zero-length rotation with fillAfter snaps the arrow image to an absolute angle. Each call
     * starts again from 0, so passing 0 puts the image back unrotated and 180 turns it over.
     */
    private void rotateImage(float degrees, ImageView image) {
        RotateAnimation rotate = new RotateAnimation(0, degrees, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        image.startAnimation(rotate);
    }

    /**
     * Posts the squad with the user's stored ppmId, token and key. Without connectivity it only
     * shows a toast. The response picks the tournament or normal success path, and a failure shows
     * the server message or a generic toast.
     */
    private void saveSquad(String matchIdValue, String seriesIdValue, String captain, String viceCaptain,
                           String team1Count, String team2Count, String gemsLeft, String ids,
                           String update, String teamId, String note, String squadId, String squadNumber) {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            return;
        }

        ArrayList<String> counterList = new ArrayList<>();

        // Per-category player counts, comma separated
        String count = "";
        // Joins the category counts without a trailing comma, for example {1, 4, 3, 3} becomes
        // "1,4,3,3".
        for (int i = 0; i < categoryCounts.length; i++) {
            count = count + Integer.toString(categoryCounts[i]);
            if (i != categoryCounts.length - 1)
                count = count + ",";
        }

        // The progress dialog opened here is hidden by both onResponse and onFailure.
        Common.get().showProgressDialog(this);
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        // Only the 5X, 4X and 1X ids are sent as separate fields. In mode "23" the 3X and 2X ids
        // travel as captain and vice captain through the captain parameters.
        saveSquadCall = apiInterface.PostSaveSquadPlayer(ppmId, token, key, Common.get().getSelectedSportMode(),
                matchIdValue, seriesIdValue, captain, viceCaptain, team1Count, team2Count,
                String.valueOf(reservedCountK), extraSquadData, gemsLeft, ids, update, teamId, note, squadId,
                squadNumber, count, fiveXPlayerId, fourXPlayerId, oneXPlayerId);

        saveSquadCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                GeneralResponse generalResponse = response.body();
                // A null body, as Retrofit gives for a non-2xx reply or a body that cannot be
                // converted, falls through to the generic toast.
                if(generalResponse != null) {
                    if(generalResponse.isSuccess()) {
                        if (isTournamentMode) {
                            // In tournament mode the user now counts as having a team name, so
                            // later saves on this screen skip the name dialog.
                            hasTeamName = true;
                            handleTournamentSquadSaved(generalResponse.getSquad_id());
                        } else {
                            onSquadSaved(generalResponse.getSquad_id());
                        }
                    }
                    else {
                        CustomToast.show_toast(ActivityTeamSelection.this, generalResponse.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
                else {
                    CustomToast.show_toast(ActivityTeamSelection.this,
                            "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(ActivityTeamSelection.this,
                        "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends the current selection using the values validateSquad left in the fields, so Next must
     * have run first. Gems left is the wallet balance minus gemsSpent: 100 gems with 87 spent
     * sends "13". Any exception is swallowed, and then nothing is sent.
     */
    private void submitSquad(String squadNumber) {
        try {
            this.saveSquad(this.matchId, this.seriesId, this.captainId, this.viceCaptainId,
                    String.valueOf(this.team1SelectedCount), String.valueOf(this.team2SelectedCount),
                    String.valueOf(Common.get().getGems().intValue() - this.gemsSpent.intValue()), this.selectedPlayerIds,
                    this.squadUpdateFlag, this.selectedSquadId, this.squadCreationNote, this.currentSquadId, squadNumber);
        } catch (Exception e) {
        }
    }

    /**
     * ct is the server time in milliseconds, and the timer counts down to matchStartDateTime. In
     * mode "23" no timer starts and the header reads "Yet to Start".
     */
    private void startCountdown(long ct) {
        if (!Common.get().getSelectedSportMode().equals("23")) {
            try {
                long endTime = sdf.parse(matchStartDateTime).getTime();

                if(liveCountdownTimer != null)
                    liveCountdownTimer.cancel();

                // If the start time is already past, the duration is zero or negative and
                // CountDownTimer calls onFinish at once, which shows "LIVE".
                liveCountdownTimer = new CountDownTimer(endTime - ct, 1000) {
                    @Override
                    public void onTick(long millis) {
                        // Splits the remaining time into parts. For 200,000,000 ms: 2 days leaves
                        // 27,200,000; 7 hours leaves 2,000,000; 33 minutes leaves 20,000; that is
                        // 20 seconds.
                        long days = TimeUnit.MILLISECONDS.toDays(millis);
                        millis -= TimeUnit.DAYS.toMillis(days);

                        long hours = TimeUnit.MILLISECONDS.toHours(millis);
                        millis -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                        millis -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

                        // Above two days the text shows days, hours and minutes. The subtracted
                        // term is zero here, because millis has already been reduced below one
                        // minute. Inning 1 or 2 adds a prefix, with "Half" wording for mode "3"
                        // and "Inn" otherwise.
                        if (days > 2) {
                            if (matchData.getInning() == 0) {
                                timeRemainingText.setText(days+"d : "+ (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))) +"h" + " : " + minutes + "m");
                            }
                            if (matchData.getInning() == 1) {
                                if(Common.get().getSelectedSportMode().equals("3")) {
                                    timeRemainingText.setText("1st & 2nd Half " + days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))) + "h" + " : " + minutes + "m");
                                }
                                else {
                                    timeRemainingText.setText("1st & 2nd Inn " + days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))) + "h" + " : " + minutes + "m");
                                }
                            }
                            if (matchData.getInning() == 2) {
                                if(Common.get().getSelectedSportMode().equals("3")) {
                                    timeRemainingText.setText("2nd Half " + days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))) + "h" + " : " + minutes + "m");
                                }
                                else{
                                    timeRemainingText.setText("2nd Inn " + days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))) + "h" + " : " + minutes + "m");
                                }
                            }
                        } else {
                            // At two days or less, days are folded into hours and seconds appear.
                            // The example above shows 24 × 2 + 7 = 55h : 33m : 20s.
                            if (matchData.getInning() == 0) {
                                timeRemainingText.setText(hours + (24 * days) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                            }
                            if (matchData.getInning() == 1) {
                                if(Common.get().getSelectedSportMode().equals("3")) {
                                    timeRemainingText.setText("1st & 2nd Half " + ((24 * days) + hours) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                                }else{
                                    timeRemainingText.setText("1st & 2nd Inn " + ((24 * days) + hours) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                                }
                            }
                            if (matchData.getInning() == 2) {
                                if(Common.get().getSelectedSportMode().equals("3")) {
                                    timeRemainingText.setText("2nd Half " + ((24 * days) + hours) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                                }else{
                                    timeRemainingText.setText("2nd Inn " + ((24 * days) + hours) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The view may be gone by the time the timer ends, hence the null check
                        // before writing "LIVE".
                        if (timeRemainingText != null) {
                            timeRemainingText.setText("LIVE");
                        }
                    }
                }.start();
            } catch (Exception ex) {
                // A start time that fails to parse leaves no timer, and the header keeps whatever
                // text it had.
                ex.toString();
            }
        }
        else
            timeRemainingText.setText("Yet to Start");
    }

    /**
     * Recounts the selection from the shared list, builds the id string, then checks the exact
     * squad size and each category minimum. It shows a toast and returns false on the first
     * failure. On success it sets the update flag, and for a new squad the next squad id. Any
     * exception, such as a non-numeric gems value, returns false without a toast.
     */
    private Boolean validateSquad() {
        try {
            selectedPlayerIds = "";
            squadUpdateFlag = "0";
            squadCreationNote = "";
            gemsSpent = 0;
            selectedCount = 0;
            team1SelectedCount = 0;
            team2SelectedCount = 0;
            gemsSpent = 0;
            selectedPlayerIds = "";
            squadUpdateFlag = "0";
            squadCreationNote = "";
            int mode = Integer.parseInt(Common.get().getSelectedSportMode());
            // Indexed by a category's position within AppConstants.categoryIds for the mode, found
            // through Common.findIndex, not by the raw category id.
            int[] countArray = new int[AppConstants.categoryCount[mode] + 1];

            int i = 0;
            for (MatchPlayerData item : Common.get().list_all_player) {
                if (item.getIs_selected()) {
                    selectedCount++;
                    gemsSpent += Integer.parseInt(item.getGems());
                    // i counts selected players so the first id gets no leading comma: picks 11,
                    // 12 and 13 give "11,12,13".
                    if (i == 0)
                        selectedPlayerIds = item.getMatch_player_id();
                    else
                        selectedPlayerIds += ("," + item.getMatch_player_id());
                    i++;
                }
                // A player whose team id matches neither side counts toward the total but toward
                // neither team count.
                if (item.getIs_selected() && item.getSeries_team_id().equals(masterTeam1Id)) {
                    team1SelectedCount++;
                }
                if (item.getIs_selected() && item.getSeries_team_id().equals(team2MasterId)) {
                    team2SelectedCount++;
                }
                if (item.getIs_selected())
                    countArray[Common.findIndex(AppConstants.categoryIds[mode], Integer.parseInt(item.getPlayer_category()))]++;
            }

            /**
             *  Validate Team Count
             *
             **/
            if (selectedCount != AppConstants.squadSize[mode]) {
                // Only the exact squad size passes. For a size of 11, both 10 and 12 picks are
                // rejected with the same message.
                CustomToast.show_toast(this, String.format("Select %1$s players to complete your Squad!",
                        AppConstants.squadSize[mode]), Toast.LENGTH_SHORT);
                return false;
            }
            /**
             *  Validate Player Count based on category
             *
             **/
            for (int j = 0; j < AppConstants.categoryCount[mode]; j++) {
                // Checks minimums only, in category order, and reports the first shortfall. When
                // the minimum is 1, a trailing "s" is dropped, so a name "Keepers" would read
                // "Select atleast 1 Keeper".
                if (countArray[j] < AppConstants.categoryLimits[mode][j][0]) {
                    int min = AppConstants.categoryLimits[mode][j][0];
                    String msg = AppConstants.positionNames[mode][j];
                    if (min == 1 && msg.charAt(msg.length() - 1) == 's')
                        msg = msg.substring(0, msg.length() - 1);
                    CustomToast.show_toast(this, String.format("Select atleast %1$s %2$s", min, msg), Toast.LENGTH_SHORT);
                    return false;
                }
            }

            // A new squad gets the next number after the saved ones: two saved squads give
            // currentSquadId "3". Editing sends update flag "1" and keeps the currentSquadId set
            // by loadSavedSquad.
            if (isCreatingNewSquad) {
                this.squadUpdateFlag = "0";
                this.squadCreationNote = "created new squad";
                this.currentSquadId = String.valueOf(squadsJson.length() + 1);
            } else {
                this.squadUpdateFlag = "1";
            }
            // Squad validation done, can proceed further
            return true;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Asks for a squad name, checks it locally, stores it on the server with CallUpdateUserData
     * and in preferences, then saves the squad. The dialog stays open on any check failure or
     * unsuccessful reply.
     */
    private void showCreateSquadDialog() {
        View squadView = layoutInflater.inflate(R.layout.dialog_create_squad, null, false);

        final NewDialogFragment alertFragment = new NewDialogFragment(this);
        alertFragment.newInstance(squadView, "Set your Squad Name");
        alertFragment.show();

        EditText squadNameInput;
        Button confirmButton;
        TextView squadErrorMessage;

        squadNameInput = squadView.findViewById(R.id.edt_squad_name);
        confirmButton = squadView.findViewById(R.id.btn_save);
        squadErrorMessage = squadView.findViewById(R.id.txt_sqaud_error);

        squadNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the server error as soon as the user edits the name.
                squadErrorMessage.setVisibility(View.GONE);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String squad = squadNameInput.getText().toString();
                // The checks run in this order: empty, under 6 characters, over 12, then letters,
                // digits and spaces only. "abc" gets "Minimum 6 Characters!", and "Team_One" (8
                // characters) fails only the last check.
                if (squad.isEmpty()) {
                    squadNameInput.setError("Name Required!");
                    squadNameInput.requestFocus();
                } else if (squad.length() < 6) {
                    squadNameInput.setError("Minimum 6 Characters!");
                    squadNameInput.requestFocus();
                } else if (squad.length() > 12) {
                    squadNameInput.setError("Maximum 12 Characters!");
                    squadNameInput.requestFocus();
                } else if (!squad.matches("[a-zA-Z0-9 ]*")) {
                    squadNameInput.setError("Special characters not allowed");
                    squadNameInput.requestFocus();
                } else {
                    Common.get().showProgressDialog(ActivityTeamSelection.this);

                    new CallUpdateUserData(ActivityTeamSelection.this, squadNameInput.getText().toString())
                            .setOnTaskCompletionListener(new OnTaskCompletionListener() {
                                @Override
                                public void onError(Object err) {
                                    Common.get().hideProgressDialog();
                                    // The shake and the server message are posted 50 ms after the
                                    // progress dialog is hidden.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Animation shake = AnimationUtils.loadAnimation(ActivityTeamSelection.this, R.anim.shake);
                                            squadNameInput.clearAnimation();
                                            shake.reset();
                                            squadNameInput.startAnimation(shake);
                                            // The error object is cast to UserDataResponse to read
                                            // its message.
                                            UserDataResponse result = (UserDataResponse) err;
                                            squadErrorMessage.setText(result.getMessage());
                                            squadErrorMessage.setVisibility(View.VISIBLE);
                                        }
                                    }, 50);
                                }

                                @Override
                                public void onTaskCompleted(Object result) {
                                    Common.get().hideProgressDialog();
                                    UserDataResponse response = (UserDataResponse) result;
                                    // An unsuccessful response returns silently, leaving the
                                    // dialog open without a message.
                                    if (!response.isSuccess())
                                        return;
                                    alertFragment.dismiss();
                                    Common.get().saveSharedPrefData("team_name", squadNameInput.getText().toString());
                                    // Passes the number of saved squads as the squad number, for
                                    // example "2" when two exist.
                                    submitSquad(squadsJson.length()+"");
                                }
                            });
                }
            }
        });
    }

    /**
     * Sends a "Squad_Saved" analytics event with the match details, then navigates or finishes
     * depending on the tournament, private-pot and show-pot flags, and finally tells the pot
     * screens that a squad exists.
     */
    private void onSquadSaved(String squadId) {
        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
        HashMap<String, Object> prop = new HashMap<String, Object>();

        prop.put("Squad_no", squadsJson.length());
        prop.put("Match_type", matchData.getMatch_type());
        prop.put("match_id", matchData.getMatch_id());
        prop.put("Sports_Mode", AppConstants.sportNames[mode]);
        prop.put("match_time", matchData.getMatch_start_datetime());
        prop.put("Innings_type", matchData.getInning());
        prop.put("match_name", matchData.getTeam1_shortname() + " vs " + matchData.getTeam2_shortname());
        prop.put("Team_1", matchData.getTeam1_name());
        prop.put("Team_2", matchData.getTeam2_name());
        prop.put("User_Id", Common.get().getSharedPrefData("userId"));
        prop.put("Series_Id", matchData.getSeries_id());
        ApplicationMain.getInstance().pushCleverTapEventNew("Squad_Saved", prop);
        ApplicationMain.getInstance().pushEvdezoEvent("Squad_Saved", prop);

        // Coming from the private pot screen forces a plain finish instead of opening a pot
        // screen.
        if (fromActivity != null && fromActivity.equalsIgnoreCase(ActivityPrivatePot.class.getSimpleName())) {
            this.isShowPot = false;
        }

        if (isTournamentMode) {
            // In tournament mode the tournament pots screen may open for the first match, and this
            // screen always finishes.
            if (showTournamentPot) {
                Intent i;
                i = new Intent(this, ActivityTournamentPots.class);
                i.putExtra("selectedTeamId", squadId);
                i.putExtra("tournamentData", tournamentData);
                i.putExtra("matchData", (Serializable) tournamentData.getMatch_list().get(0));
                startActivity(i);
            }
            finish();
        } else {
            // While joining a private pot this block neither navigates nor finishes.
            if (!joiningPrivatePot) {
                if (isShowPot) {
                    // If the all-pot screen exists it is brought to the front. Otherwise the
                    // single pot screen opens with the match marked as joined.
                    if(ActivityAllPot.getInstance() != null){
                        Intent intent = new Intent(this, ActivityAllPot.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        finish();
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent;
                        matchData.setIs_joined(1);
                        intent = new Intent(ActivityTeamSelection.this, ActivityPot.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // During the walkthrough the target becomes the walkthrough screen.
                        // Because a new Intent is built, the reorder flag is not kept.
                        if (Walkthrough.getInstance().isWalkthroughShowing()) {
                            intent = new Intent(ActivityTeamSelection.this, ActivityWalkthrough.class);
                        }
                        intent.putExtra("match_data", matchData);
                        intent.putExtra("selectedTeamId", squadId);
                        FragmentPot.joinPot = null;
                        startActivity(intent);
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }

        // Outside tournament mode, a broadcast is sent when there is no all-pot screen, and the
        // all-pot screen is called directly when there is one. In tournament mode
        // handleTournamentSquadSaved sends the broadcast itself.
        if (!isTournamentMode && ActivityAllPot.getInstance() == null) {
            broadcastTeamCreated(squadId);
        } else if (ActivityAllPot.getInstance() != null) {
            if (!isTournamentMode) {
                notifyAllPotCreated(squadId);
            }
        }
    }

    /**
     * Returns the screen most recently created by onCreate.
     */
    public static ActivityTeamSelection getInstance() {
        return instance;
    }

    /**
     * Fetches saved squads and then loads players, so squadsJson is always filled before
     * loadPlayers uses its length and contents. The prediction button shows only when the blog
     * link contains "http". On error only a toast appears and players are not loaded.
     */
    private void loadSquads(Boolean isNewSquad) {
        squadsCall = new CallGetSquads(this, seriesId, matchId, "");
        squadsCall.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
            @Override
            public void onTaskCompleted(SquadResponse response) {
                Common.get().list_all_player.clear();
                Gson gson = new Gson();

                try {
                    blogLink = response.getBlog_link();
                    if (blogLink != null && blogLink.toLowerCase().contains("http")) {
                        fab.setVisibility(View.VISIBLE);
                    } else {
                        fab.setVisibility(View.GONE);
                    }
                    // The typed response is round-tripped through Gson into a JSONArray, and later
                    // code reads squads by key from it.
                    squadsJson = new JSONArray(gson.toJson(response.getData()));
                    if (squadsJson.length() == 0) {
                        dropImage.setVisibility(View.GONE);
                    } else
                        dropImage.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadPlayers(isNewSquad);
            }

            @Override
            public void onError(SquadResponse error) {
                CustomToast.show_toast(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sets the team ids and short names from matchData, fetches the players, replaces the shared
     * list, then sets the playing-11 flag and team ids and keeps a JSON snapshot. Pager and tabs
     * are built only when isNewSquad is false, which is the first load. Afterwards it either
     * clears for a new squad or loads the saved one, and clones if asked.
     */
    private void loadPlayers(Boolean isNewSquad) {
        masterTeam1Id = matchData.getMaster_team1();
        team2MasterId = matchData.getMaster_team2();
        team1ShortName = matchData.getTeam1_shortname();
        team2ShortName = matchData.getTeam2_shortname();
        playersCall = new CallPlayersData(this, false, this.seriesId, this.matchId, this.matchData.getMaster_team1(), this.matchData.getMaster_team2());
        playersCall.setOnTaskCompletionListener(new OnTaskCompletionListener<PlayerResponse>() {
            @Override
            public void onTaskCompleted(PlayerResponse response) {
                try {
                    Gson gson = new Gson();
                    Common.get().list_all_player.clear();
                    Common.get().list_all_player.addAll(response.getData());
                    updatePlaying11Flag();
                    // The progress bar is replaced by the selection card only when at least one
                    // player came back.
                    if (Common.get().list_all_player.size() > 0) {
                        progressBar.setVisibility(View.GONE);
                        playerSelectionCard.setVisibility(View.VISIBLE);
                    }
                    assignTeamSeries();

                    playersJson = new JSONArray(gson.toJson(response.getData()));

                    // The tournament "now" path passes true here, so the existing pager and tab
                    // listeners are reused for the next match.
                    if (!isNewSquad) {
                        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        teamViewPager.setAdapter(pagerAdapter);
                        teamViewPager.setOffscreenPageLimit(4);
                        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
                        int tabCount = AppConstants.categoryCount[mode];
                        teamTabs.setupWithViewPager(teamViewPager);

                        // Each tab gets a custom view. Tab 0 is styled as selected, which also
                        // shows its help text, and the others as unselected.
                        for (int i = 0; i < tabCount; i++) {
                            teamTabs.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
                            if (i != 0)
                                SetUnSelectView(teamTabs, i);
                            else
                                SetOnSelectView(teamTabs, i);
                        }
                        teamTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                SetOnSelectView(teamTabs, tab.getPosition());
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                SetUnSelectView(teamTabs, tab.getPosition());
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    }
                    // A new squad shows the next squad number and clears all flags. Otherwise the
                    // squad in selectedSquadId is loaded, or the first one when it is "".
                    if (isCreatingNewSquad) {
                        selectionHeaderText.setText("My Squad " + (squadsJson.length() + 1));
                        resetToNewSquad();
                    } else
                        populate_sqaud_view(selectedSquadId);
                    update_button();

                    // Cloning matches cloneSquadId against the saved squads and copies that
                    // squad's players and roles into a new one.
                    if (isCloning) {
                        for (int i = 0; i < squadsJson.length(); i++) {
                            if (squadsJson.getJSONObject(i).getString("squad_id").equals(cloneSquadId)) {
                                clone_player_selection(squadsJson.getJSONObject(i).getString("user_players_id"), squadsJson.getJSONObject(i).getString("squad_name"), i);
                            }
                        }
                    }
                    CollapsingToolbarLayout.LayoutParams cardParams = new CollapsingToolbarLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // The top card gets a 50 dp bottom margin during the walkthrough and 17 dp
                    // otherwise.
                    if (Walkthrough.getInstance().isWalkthroughShowing()) {
                        cardParams.setMargins(0, 0, 0, Common.get().convertDpToPixel(50, instance));
                    } else
                        cardParams.setMargins(0, 0, 0, Common.get().convertDpToPixel(17, instance));

                    topCard.setLayoutParams(cardParams);
                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onError(PlayerResponse error) {
                progressBar.setVisibility(View.GONE);
                CustomToast.show_toast(getApplicationContext(),
                        "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Collects the selected players and their per-category counts, in categoryIdsForSave order as
     * the save request needs, binds them to the summary recycler and switches to the summary
     * layout. The Next button calls it only after validateSquad passes.
     */
    private void populateSelectedPlayers() {
        try {
            selectedPlayerList.clear();
            categoryCounts = new int[AppConstants.categoryCount[sportMode]];
            for (MatchPlayerData item : Common.get().list_all_player) {
                if (item.getIs_selected()) {
                    selectedPlayerList.add(item);
                    categoryCounts[Common.findIndex(AppConstants.categoryIdsForSave[sportMode], Integer.parseInt(item.getPlayer_category()))]++;
                }

            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            selectedTeamRecycler.setLayoutManager(layoutManager);

            spAdapter = new AdapterSelectedPlayers(selectedPlayerList, this);

            selectedTeamRecycler.setItemAnimator(new DefaultItemAnimator());
            selectedTeamRecycler.setHasFixedSize(true);
            selectedTeamRecycler.setAdapter(spAdapter);

            setSelectionLayout();
        }
        catch (Exception e){}
    }

    /**
     * Like resetSelection, but it also switches back to the picking layout. It is used for a new
     * squad and by startNewTeamCreation.
     */
    void resetToNewSquad() {
        try {
            for (MatchPlayerData player : Common.get().list_all_player) {
                player.setIs_selected(false);
                player.setDisabled(false);
                player.setIs_team_vice_captain(false);
                player.setIs_team_captain(false);
                player.setIs_team_sustitute_1(false);
                player.setIs_team_sustitute_2(false);
                player.setIs_1X(false);
                player.setIs_2X(false);
                player.setIs_3X(false);
                player.setIs_4X(false);
                player.setIs_5X(false);
            }
            showSelectionView();
            refreshFragmentFilters();
            update_button();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * From the picking layout, it asks for confirmation before leaving when any player is
     * selected, and finishes directly otherwise. From the summary layout it goes back to picking
     * instead of leaving.
     */
    void handleExit() {
        Integer count = 0;
        if (playerSelectionLayout.getVisibility() == View.VISIBLE) {
            try {
                for (MatchPlayerData player : Common.get().list_all_player) {
                    if (player.getIs_selected()) {
                        count++;
                    }
                }
                if (count > 0) {

                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);

                    TextView message = dialogView.findViewById(R.id.txt_message);
                    message.setText("Your squad is not saved.Do you want to exit?");
                    final NewDialogFragment dialog = new NewDialogFragment(this);
                    dialog.newInstance(dialogView, "Exit");
                    dialog.show();

                    Button ok = dialogView.findViewById(R.id.btn_ok);
                    Button cancel = dialogView.findViewById(R.id.btn_cancel);

                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else
                    finish();
            }
            catch (Exception e){}
        } else {
            showSelectionView();
        }
    }

    /**
     * Shows the selected players grouped by category on the sport's ground background, with
     * per-team counts. It returns without showing anything when nothing is selected.
     */
    void showSquadPreview() {
        BottomSheetDialog bottomDialog = new BottomSheetDialog(ActivityTeamSelection.this);
        View squadSummaryLayout = getLayoutInflater().inflate(R.layout.bottom_dialog_selected_player, null);

        RelativeLayout rlmain = squadSummaryLayout.findViewById(R.id.rl_main);

        squadNameText = squadSummaryLayout.findViewById(R.id.txt_sqaud_Name);
        firstTeamText = squadSummaryLayout.findViewById(R.id.txt_team_first);
        secondTeamText = squadSummaryLayout.findViewById(R.id.txt_team_second);
        TextView firstTeamSelectedText = squadSummaryLayout.findViewById(R.id.txt_team_first_count);
        TextView secondTeamSelectedText = squadSummaryLayout.findViewById(R.id.txt_team_second_count);
        ImageView editImage = squadSummaryLayout.findViewById(R.id.img_edit_squad);
        ImageView shareImage = squadSummaryLayout.findViewById(R.id.img_share);
        RecyclerView summaryRecycler = squadSummaryLayout.findViewById(R.id.recycler_view_squad);
        editImage.setVisibility(View.GONE);
        shareImage.setVisibility(View.GONE);

        ImageView downImage = squadSummaryLayout.findViewById(R.id.img_down);
        rlmain.setBackground(getResources().getDrawable(AppConstants.groundViews[sportMode]));

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.COLUMN);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        summaryRecycler.setLayoutManager(flexboxLayoutManager);

        selectedPlayers.clear();

        if(isCreatingNewSquad) {
            squadNameText.setText("My Squad " + (squadsJson.length() + 1));
        }
        else{
            squadNameText.setText(squadName);
        }

        for (MatchPlayerData player : Common.get().list_all_player) {
            if (player.getIs_selected()) {
                selectedPlayers.add(player);
            }
        }
        if (selectedPlayers.size() == 0)
            return;

        // These arrays are indexed by the raw category id, with slot 0 left null, so each category
        // id must lie between 1 and the mode's category count.
        int[] countArray = new int[AppConstants.categoryCount[sportMode] + 1];
        ArrayList<ArrayList<MatchPlayerData>> repList = new ArrayList<>();
        ArrayList<String> categoriesList = new ArrayList<>();

        ArrayList<MatchPlayerData>[] positionArrays = (ArrayList<MatchPlayerData>[]) new ArrayList[AppConstants.categoryCount[sportMode] + 1];
        for (int index = 1; index < positionArrays.length; index++) {
            positionArrays[index] = new ArrayList<>();
        }
        int firstTeam = 0, secondTeam = 0;
        for (MatchPlayerData player : selectedPlayers) {
            if (player.getSeries_team_id().equals(masterTeam1Id)) {
                firstTeam++;
            }
            if (player.getSeries_team_id().equals(team2MasterId)) {
                secondTeam++;
            }
            int categoryId = Integer.parseInt(player.getPlayer_category());
            countArray[categoryId]++;
            positionArrays[categoryId].add(player);
        }

        // Groups follow the order of AppConstants.categoryIds and skip empty categories. With ids
        // {1, 2, 3, 4} and no picks in 2, three groups appear, each with its position name.
        for (int i = 0; i < AppConstants.categoryIds[sportMode].length; i++) {
            int categoryId = AppConstants.categoryIds[sportMode][i];
            if (positionArrays[categoryId].size() > 0) {
                repList.add(positionArrays[categoryId]);
                categoriesList.add(AppConstants.positionNames[sportMode][Common.findIndex(AppConstants.categoryIds[sportMode], categoryId)]);
            }
        }

        firstTeamText.setText(team1ShortName);
        secondTeamText.setText(team2ShortName);
        firstTeamSelectedText.setText("" + firstTeam);
        secondTeamSelectedText.setText("" + secondTeam);

        downImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        final AdapterViewSquadTeamSelec adapter = new AdapterViewSquadTeamSelec(repList, categoriesList, ActivityTeamSelection.this, matchData);
        summaryRecycler.setAdapter(adapter);

        bottomDialog.setContentView(squadSummaryLayout);

        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(((View) squadSummaryLayout.getParent()));
        // A peek height of 3000 px makes the sheet open at full content height rather than a short
        // peek.
        sheetBehavior.setPeekHeight(3000);
        bottomDialog.show();
    }

    /**
     * Rebuilds fresh player objects from playersJson, which drops in-memory flags, then marks the
     * squad's players and roles. It then disables players who would break a category maximum, the
     * selection cap or the gem budget. Any exception is swallowed, which can leave the list half
     * prepared.
     */
    void loadSavedSquad(int index) {
        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
        int[] countArray = new int[AppConstants.categoryCount[mode] + 1];

        try {
            Gson gson = new Gson();
            Common.get().list_all_player = gson.fromJson(playersJson.toString(), new TypeToken<List<MatchPlayerData>>() {
            }.getType());
            if (Common.get().list_all_player.size() > 0) {
                progressBar.setVisibility(View.GONE);
                playerSelectionCard.setVisibility(View.VISIBLE);
            }
            for (MatchPlayerData item : Common.get().list_all_player) {
                item.setIs_selected(false);
                item.setIs_team_captain(false);
                item.setIs_team_vice_captain(false);
                item.setIs_1X(false);
                item.setIs_2X(false);
                item.setIs_3X(false);
                item.setIs_4X(false);
                item.setIs_5X(false);
            }
            // Keeps the squad id and name for the header, the preview and the update request.
            currentSquadId = squadsJson.getJSONObject(index).getString("squad_id");
            squadName = squadsJson.getJSONObject(index).getString("squad_name");
            selectionHeaderText.setText("Edit "+squadsJson.getJSONObject(index).getString("squad_name"));
            String userPlayersIds = squadsJson.getJSONObject(index).getString("user_players_id");
            int spentGems;
            int selected;
            // "0" means the squad has no saved players, so nothing is marked and counts stay at 0.
            if (!userPlayersIds.equals("0")) {
                String[] ids = userPlayersIds.split(",");

                String captainPlayerId = squadsJson.getJSONObject(index).getString("user_team_captain");
                String xFactorId = squadsJson.getJSONObject(index).getString("user_team_x_factor");
                String yFactorId = squadsJson.getJSONObject(index).getString("user_team_y_factor");
                String zFactorId = squadsJson.getJSONObject(index).getString("user_team_z_factor");
                String viceCaptainPlayerId = squadsJson.getJSONObject(index).getString("user_team_vice_captain");
                String[] subs = squadsJson.getJSONObject(index).getString("user_team_substitute").split(",");

                if (ids != null && ids.length != 0) {
                    for (int i = 0; i < ids.length; i++) {
                        for (MatchPlayerData player : Common.get().list_all_player) {
                            if (player.getMatch_player_id().equals(ids[i].trim())) {
                                player.setIs_selected(true);
                            }
                        }
                    }
                }
                spentGems = 0;
                selected = 0;
                // Category counts, gems and the total are taken from the newly marked players,
                // before any role is set.
                for (MatchPlayerData player : Common.get().list_all_player) {
                    if (player.getIs_selected()) {
                        countArray[Common.findIndex(AppConstants.categoryIds[mode], Integer.parseInt(player.getPlayer_category()))]++;
                        spentGems += Integer.parseInt(player.getGems());
                        selected++;
                    }
                }
                // Outside mode "23", captain, vice captain and substitutes are marked, the first
                // substitute id as sub 1 and any later one as sub 2. In mode "23" the same fields
                // map to multipliers: captain 3X, vice 2X, x 5X, y 4X and z 1X.
                for (MatchPlayerData player : Common.get().list_all_player) {
                    if (!Common.get().getSelectedSportMode().equals("23")) {
                        if (captainPlayerId != null && player.getMatch_player_id().equals(captainPlayerId.trim())) {
                            player.setIs_team_captain(true);
                        }
                        if (viceCaptainPlayerId != null && player.getMatch_player_id().equals(viceCaptainPlayerId.trim())) {
                            player.setIs_team_vice_captain(true);
                        }
                        if (subs.length != 0) {
                            for (int i = 0; i < subs.length; i++) {
                                if (player.getMatch_player_id().equals(subs[i].trim())) {
                                    if (i == 0)
                                        player.setIs_team_sustitute_1(true);
                                    else
                                        player.setIs_team_sustitute_2(true);
                                }
                            }
                        }
                    }
                    else {
                        if (captainPlayerId != null && player.getMatch_player_id().equals(captainPlayerId.trim())) {
                            player.setIs_3X(true);
                        }
                        if (viceCaptainPlayerId != null && player.getMatch_player_id().equals(viceCaptainPlayerId.trim())) {
                            player.setIs_2X(true);
                        }
                        if (xFactorId != null && player.getMatch_player_id().equals(xFactorId.trim())) {
                            player.setIs_5X(true);
                        }
                        if (yFactorId != null && player.getMatch_player_id().equals(yFactorId.trim())) {
                            player.setIs_4X(true);
                        }
                        if (zFactorId != null && player.getMatch_player_id().equals(zFactorId.trim())) {
                            player.setIs_1X(true);
                        }
                    }
                }
            } else {
                spentGems = 0;
                selected = 0;
            }
            // Disable players that no longer fit the category limit, squad size or gem budget
            for (int j = 0; j < Common.get().list_all_player.size(); j++) {
                MatchPlayerData player = Common.get().list_all_player.get(j);
                int i = Common.findIndex(AppConstants.categoryIds[mode], Integer.parseInt(player.getPlayer_category()));
                // With 100 gems and 85 spent, a 20-gem player is disabled because 20 > 15. This
                // pass also covers players already selected, so once limits are reached they are
                // disabled too.
                if (countArray[i] >= AppConstants.categoryLimits[mode][i][1] || selected >= AppConstants.maxSelectablePlayers[mode]
                        || Integer.parseInt(player.getGems()) > Common.get().getGems().intValue() - spentGems) {
                    player.setDisabled(true);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends an implicit broadcast with the created squad id and the source screen, and flags
     * standings for refresh. It also clears FragmentPot.joinPot.
     */
    void broadcastTeamCreated(String squadId) {
        FragmentPot.joinPot = null;
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        intent.putExtra("success", true);
        intent.putExtra("isCreateNewSquad", isCreatingNewSquad);
        intent.putExtra("created_teamid", squadId);
        intent.putExtra("isFromActivity", fromActivity);
        sendBroadcast(intent);

        Common.get().IS_REFRESH_VIEWSTANDING = true;
    }

    /**
     * Flags standings for refresh and tells the existing all-pot screen which squad was just
     * created.
     */
    void notifyAllPotCreated(String squadId) {
        Common.get().IS_REFRESH_VIEWSTANDING = true;
        ActivityAllPot.getInstance().setisFromTeamCreation(true, squadId);
    }

    /**
     * Marks the current match as having a squad, sends tournament analytics based on the joined
     * count, then either finishes when every match has a squad or opens a dialog offering to build
     * the next one now or later.
     */
    void handleTournamentSquadSaved(String squadId) {
        tournamentMatches.clear();
        Boolean allMatchesJoined = true;

        int joinedCount = 0;

        // The current match gets a joined count of 1, which the later loops read. joinedCount uses
        // the separate is_joined value.
        for (MatchData match : tournamentData.getMatch_list()) {
            if (match.getMatch_id().equals(matchData.getMatch_id())) {
                match.setJoined_match_count(1);
            }
            if (match.getIs_joined() == 1)
                joinedCount++;
        }

        try {
            HashMap<String, Object> props;

            if (joinedCount == 0) {
                props = new HashMap<String, Object>();
                props.put("Tournament_ID",  tournamentData.getTournament_id());
                ApplicationMain.getInstance().pushCleverTapEvent("Squad_1_Saved_Tmt", props);
            } else if (joinedCount == 1) {
                props = new HashMap<String, Object>();
                props.put("Sport_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())].toLowerCase());
                props.put("Tournament_Name",  tournamentData.getTournament_name());
                props.put("Series_Name",  tournamentData.getMatch_list().get(0).getSeries_label());
                props.put("Match_time_and_date",  tournamentData.getMatch_list().get(1).getMatch_start_datetime());
                props.put("Tournament_ID",  tournamentData.getTournament_id());
                ApplicationMain.getInstance().pushCleverTapEvent("Squad_2_Saved_Tmt", props);
            }

            if(joinedCount == 2) {
                props = new HashMap<String, Object>();
                props.put("Tournament_ID",  tournamentData.getTournament_id());
                ApplicationMain.getInstance().pushCleverTapEvent("Squad_3_Saved_Tmt", props);
            }
        }
        catch (Exception e){}

        // Collects matches up to and including the first one without a squad, which is what the
        // dialog lists. For matches joined, not joined, not joined, it shows the first two.
        for (MatchData m : tournamentData.getMatch_list()) {
            tournamentMatches.add(m);
            if (m.getJoined_match_count() == 0) {
                allMatchesJoined = false;
                break;
            }
        }

        // When every match has a squad, onSquadSaved runs with an empty id, after a broadcast
        // unless "now" was used earlier.
        if (allMatchesJoined) {
            if (!teamCreationDone)
                broadcastTeamCreated(squadId);
            onSquadSaved("");
            return;
        }

        View dialogView = layoutInflater.inflate(R.layout.dialog_tourn_success_team_creation, null, false);

        final NewDialogFragment dialog = new NewDialogFragment(this);
        dialog.newInstance(dialogView, tournamentData.getTournament_name());
        dialog.setCancelable(false);

        matchesRecycler = dialogView.findViewById(R.id.rc_matches_for_create);
        Button later = dialogView.findViewById(R.id.btn_later);
        Button now = dialogView.findViewById(R.id.btn_now);

        matchesRecycler.setLayoutManager(new LinearLayoutManager(this));
        AdapterTournamentCretaeSquad adapter = new AdapterTournamentCretaeSquad(tournamentMatches);
        matchesRecycler.setAdapter(adapter);

        // "Now" is enabled only when the last listed match is active. With two listed it checks
        // the match at index 1.
        if (tournamentData.getMatch_list().get(matchesRecycler.getAdapter().getItemCount() - 1).getIs_active() == 0) {
            now.setEnabled(false);
        } else {
            now.setEnabled(true);
            now.setTextColor(getResources().getColor(R.color.white));
        }

        // "Later" broadcasts once, may open the tournament pots screen, finishes, and sends an
        // analytics event based on how many matches were listed.
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!teamCreationDone)
                    broadcastTeamCreated(squadId);

                if (showTournamentPot) {
                    Intent i = new Intent(ActivityTeamSelection.this, ActivityTournamentPots.class);
                    i.putExtra("selectedTeamId", squadId);
                    i.putExtra("tournamentData", tournamentData);
                    i.putExtra("matchData", (Serializable) tournamentData.getMatch_list().get(0));
                    startActivity(i);
                }

                finish();
                try {
                    int pos = matchesRecycler.getAdapter().getItemCount();
                    if (pos == 2) {
                        HashMap<String, Object> props = new HashMap<String, Object>();
                        props.put("Sport_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())].toLowerCase());
                        props.put("Tournament_Name",  tournamentData.getTournament_name());
                        props.put("Match_Date",  tournamentData.getMatch_list().get(1).getMatch_start_datetime());
                        props.put("Series_Name",  tournamentData.getMatch_list().get(0).getSeries_label());
                        props.put("Tournament_ID",  tournamentData.getTournament_id());
                        ApplicationMain.getInstance().pushCleverTapEvent("Squad_2_Later_Tmt", props);
                    } else if (pos == 3) {
                        HashMap<String, Object> props = new HashMap<String, Object>();
                        props.put("Tournament_ID", tournamentData.getTournament_id());
                        ApplicationMain.getInstance().pushCleverTapEvent("Squad_3_Later_Tmt", props);
                    }
                } catch (Exception e){}
            }
        });

        // "Now" switches this screen to the first match still without a squad and reloads squads
        // and players for it, as a new squad.
        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!teamCreationDone)
                    broadcastTeamCreated(squadId);

                teamCreationDone = true;
                matchesRecycler.getAdapter().getItemCount();
                int count = 0;
                for (MatchData m : tournamentData.getMatch_list()) {
                    if (m.getJoined_match_count() == 0) {
                        // matchData is replaced, and the lines below copy its ids, names and flags
                        // into the fields the rest of the screen reads.
                        matchData = m;

                        try {
                            if (count == 1) {
                                HashMap<String, Object> props = new HashMap<String, Object>();
                                props.put("Tournament_ID", tournamentData.getTournament_id());
                                ApplicationMain.getInstance().pushCleverTapEvent("Squad_2_Now_Tmt", props);
                            }
                            if (count == 2) {
                                HashMap<String, Object> props = new HashMap<String, Object>();
                                props.put("Sport_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())].toLowerCase());
                                props.put("Tournament_Name",  tournamentData.getTournament_name());
                                props.put("Match_Date",  tournamentData.getMatch_list().get(2).getMatch_start_datetime());
                                props.put("Series_Name",  tournamentData.getMatch_list().get(0).getSeries_label());
                                props.put("Tournament_ID", tournamentData.getTournament_id());
                                ApplicationMain.getInstance().pushCleverTapEvent("Squad_3_Now_Tmt", props);
                            }
                        } catch (Exception e){}

                        try {
                            showSelectionView();
                            seriesId = matchData.getSeries_id();
                            matchId = matchData.getMatch_id();
                            firstTeamShortName = matchData.getTeam1_shortname();
                            secondTeamShortName = matchData.getTeam2_shortname();
                            team1Flag = matchData.getTeam1_flag();
                            team2Flag = matchData.getTeam2_flag();
                            matchStartDateTime = matchData.getMatch_start_datetime();
                            // The team ids are cleared here. loadSquads then reaches loadPlayers,
                            // which sets both ids again from the new matchData.
                            masterTeam1Id = "";
                            team2MasterId = "";
                            assignTeamSeries();
                            selectedPlayerList.clear();
                            scheduleCountdown();
                            // isCreatingNewSquad is set to true inside the argument, so the pager
                            // is reused and the loaded squad starts empty.
                            loadSquads(isCreatingNewSquad = true);
                            teamViewPager.setCurrentItem(0);
                        } catch (Exception e) {
                        }
                        // Stops after the first match without a squad. count is its index, so
                        // index 1 sends the second-squad event and index 2 the third.
                        return;
                    }
                    count++;
                }
            }
        });

        dialog.show();

        // The listener removes itself after the first layout pass.
        ViewTreeObserver vto = matchesRecycler.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if ((tournamentMatches.size() <= 1 || tournamentMatches.get(1).getJoined_match_count() >= 1)
                        && tournamentMatches.size() > 2) {
                    tournamentMatches.get(2).getJoined_match_count();
                }
                matchesRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Switches to the picking layout. It hides the summary views and shows the tabs, pager,
     * filters, help text, reset and Next, and the squad dropdown when squads exist. The tab bar is
     * excluded from the animated transition.
     */
    void showSelectionView() {
        teamTabs.setVisibility(View.VISIBLE);

        rotateImage(0, pointFilterSelectedImage);

        fadeOutAnimation.reset();
        fadeInAnimation.reset();

        Transition autoTransition = new AutoTransition();
        autoTransition.excludeChildren(R.id.tab_team, true);

        fab.clearAnimation();
        TransitionManager.beginDelayedTransition(mainLayout, autoTransition);
        teamViewPager.setVisibility(View.VISIBLE);
        if (blogLink != null && blogLink.toLowerCase().contains("http"))
            fab.setVisibility(View.VISIBLE);
        liveFantasyOptionsLayout.setVisibility(View.GONE);
        filterHeadingLayout.setVisibility(View.VISIBLE);
        playerSelectionLayout.setVisibility(View.VISIBLE);
        viewSquadButton.setVisibility(View.VISIBLE);
        if (squadsJson.length() == 0)
            dropImage.setVisibility(View.GONE);
        else
            dropImage.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        coordinatorLayout.setVisibility(View.GONE);
        selectedTeamsLayout.setVisibility(View.GONE);
        saveSquadButton.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        infoRelativeLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
        gemsLayout.setVisibility(View.VISIBLE);
        criteriaOneText.setVisibility(View.VISIBLE);
        criteriaTwoText.setVisibility(View.VISIBLE);
        criteriaThreeText.setVisibility(View.VISIBLE);
        toText2.setVisibility(View.VISIBLE);
        resetLayout.setVisibility(View.VISIBLE);
        rulesButton.setVisibility(View.VISIBLE);
        rulesImage2.setVisibility(View.GONE);
        tournamentImage2.setVisibility(View.GONE);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        cardParams.setMargins(0, Common.get().convertDpToPixel(160, ActivityTeamSelection.this), 0, 0);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Common.get().convertDpToPixel(50, ActivityTeamSelection.this)
        );

        Integer.parseInt(Common.get().getSelectedSportMode());
        starLayout.setOrientation(LinearLayout.HORIZONTAL);
        captainLayout.setOrientation(LinearLayout.HORIZONTAL);
        zFactorLayout.setOrientation(LinearLayout.HORIZONTAL);
        line1View.setVisibility(View.VISIBLE);
        line2View.setVisibility(View.GONE);
        zFactorLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the prediction screen with the blog link from the squads response.
     */
    void openPredictions() {
        Intent liveFeedIntent = new Intent(getApplicationContext(), ActivityPrediction.class);
        liveFeedIntent.putExtra("url", blogLink);
        liveFeedIntent.putExtra("name", "predictions");
        liveFeedIntent.putExtra("title", "PREDICTIONS");
        startActivity(liveFeedIntent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    /**
     * Shows the three tournament matches with flags, short names, labels and completion marks, the
     * date range from the first to the third match, and a countdown to the first match. It reads
     * match_list indexes 0, 1 and 2, so the list must hold at least three matches.
     */
    void showTournamentDialog() {
        Dialog tournamentDialog = new Dialog(this, R.style.DialogTheme);
        tournamentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tournamentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tournamentDialog.setContentView(R.layout.dialog_team_creation_tourn_data);

        TextView matchStatus = tournamentDialog.findViewById(R.id.txt_match_status);
        TextView dateView = tournamentDialog.findViewById(R.id.txt_date);
        TextView headingText = tournamentDialog.findViewById(R.id.txt_tourn_heading);
        TextView superCompleted = tournamentDialog.findViewById(R.id.txt_super_completed);
        TextView superTeam1 = tournamentDialog.findViewById(R.id.txt_sup_team1);
        TextView superTeam2 = tournamentDialog.findViewById(R.id.txt_sup_team2);
        TextView semiCompleted = tournamentDialog.findViewById(R.id.txt_semi_completed);
        TextView semiTeam1 = tournamentDialog.findViewById(R.id.txt_semi_team1);
        TextView semiTeam2 = tournamentDialog.findViewById(R.id.txt_semi_team2);
        TextView finalCompleted = tournamentDialog.findViewById(R.id.txt_final_completed);
        TextView finalTeam1 = tournamentDialog.findViewById(R.id.txt_final_team1);
        TextView finalTeam2 = tournamentDialog.findViewById(R.id.txt_final_team2);
        ImageView superFlag1 = tournamentDialog.findViewById(R.id.img_sup_team1);
        ImageView superFlag2 = tournamentDialog.findViewById(R.id.img_sup_team2);
        ImageView semiTeam1Flag = tournamentDialog.findViewById(R.id.img_semi_team1);
        ImageView semiTeam2Flag = tournamentDialog.findViewById(R.id.img_semi_team2);
        ImageView finalTeam1Flag = tournamentDialog.findViewById(R.id.img_final_team1);
        ImageView finalTeam2Flag = tournamentDialog.findViewById(R.id.img_final_team2);
        TextView superMatchLabel = tournamentDialog.findViewById(R.id.txt_sup_match_label);
        TextView semiMatchLabel = tournamentDialog.findViewById(R.id.txt_semi_match_label);
        TextView finalMatchLabel = tournamentDialog.findViewById(R.id.txt_final_match_label);

        // A match shows as completed when it has a win amount and status "2".
        if (tournamentData.getMatch_list().get(0).getWin_amount() != null && tournamentData.getMatch_list().get(0).getStatus().equals("2")) {
            superCompleted.setVisibility(View.VISIBLE);
        } else {
            superCompleted.setVisibility(View.GONE);
        }
        if (tournamentData.getMatch_list().get(1).getWin_amount() != null && tournamentData.getMatch_list().get(1).getStatus().equals("2")) {
            semiCompleted.setVisibility(View.VISIBLE);
        } else {
            semiCompleted.setVisibility(View.GONE);
        }
        if (tournamentData.getMatch_list().get(2).getWin_amount() != null && tournamentData.getMatch_list().get(2).getStatus().equals("2")) {
            finalCompleted.setVisibility(View.VISIBLE);
        } else {
            finalCompleted.setVisibility(View.GONE);
        }

        String mstartTimeStr;
        long serverTime = Common.get().getServerDateTime();

        // If parsing fails startTime stays 0, so the duration is negative and the timer finishes
        // at once with no text change.
        long startTime = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            mstartTimeStr = tournamentData.getMatch_list().get(0).getMatch_start_datetime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(mstartTimeStr));
            startTime = calendar.getTimeInMillis();
        } catch (Exception e) {
        }

        if (countDownTimer != null)
            countDownTimer.cancel();

        countDownTimer = new CountDownTimer(startTime - serverTime, 1000) {
            @Override
            public void onTick(long millis) {
                long days = TimeUnit.MILLISECONDS.toDays(millis);
                millis -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millis);

                millis -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

                millis -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                // Uses the same day and hour split as startCountdown. For 55 hours left it shows
                // "55h : mm : ss", and above two days it shows days instead.
                if (days > 2) {
                    if (matchStatus != null)
                        matchStatus.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))) + "h" + " : " + minutes + "m");
                } else {

                    if (matchStatus != null)
                        matchStatus.setText(((days * 24) + hours) + "h" + " : " + minutes + "m" + " : " + seconds + "s");
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();

        try {
            Date date1 = sdf.parse(tournamentData.getMatch_list().get(0).getMatch_start_datetime());
            Date date2 = sdf.parse(tournamentData.getMatch_list().get(2).getMatch_start_datetime());

            if (date1 != null && date2 != null)
                dateView.setText(sdf2.format(date1) + " - " + sdf2.format(date2));
        } catch (Exception e) {
        }


        int flagSize = Common.get().convertDpToPixel(getResources().getDimension(R.dimen.image_size_medium), ActivityTeamSelection.this);
        int mode = Integer.parseInt(Common.get().getSelectedSportMode());

        // Flag URLs are the url_flags string, then the path built from the sport name and
        // lowercased, then the flag name and ".png".
        String path = String.format(getResources().getString(R.string.path_flag), AppConstants.sportNames[mode]).toLowerCase();

        Picasso.get()
                .load(Uri.parse(getResources().getString(R.string.url_flags) + path +
                        tournamentData.getMatch_list().get(0).getTeam1_flag() + ".png"))
                .resize(flagSize, flagSize)
                .placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle))
                .into(superFlag1);

        Picasso.get()
                .load(Uri.parse(getResources().getString(R.string.url_flags) + path +
                        tournamentData.getMatch_list().get(0).getTeam2_flag() + ".png"))
                .resize(flagSize, flagSize)
                .placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle))
                .into(superFlag2);

        Picasso.get()
                .load(Uri.parse(getResources().getString(R.string.url_flags) + path +
                        tournamentData.getMatch_list().get(1).getTeam1_flag() + ".png"))
                .resize(flagSize, flagSize)
                .placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle))
                .into(semiTeam1Flag);

        Picasso.get()
                .load(Uri.parse(getResources().getString(R.string.url_flags) + path +
                        tournamentData.getMatch_list().get(1).getTeam2_flag() + ".png"))
                .resize(flagSize, flagSize)
                .placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle))
                .into(semiTeam2Flag);

        Picasso.get()
                .load(Uri.parse(getResources().getString(R.string.url_flags) + path +
                        tournamentData.getMatch_list().get(2).getTeam1_flag() + ".png"))
                .resize(flagSize, flagSize)
                .placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle))
                .into(finalTeam1Flag);

        Picasso.get()
                .load(Uri.parse(getResources().getString(R.string.url_flags) + path +
                        tournamentData.getMatch_list().get(2).getTeam2_flag() + ".png"))
                .resize(flagSize, flagSize)
                .placeholder(getResources().getDrawable(R.drawable.ic_placeholder_circle))
                .into(finalTeam2Flag);

        headingText.setText(tournamentData.getTournament_name());
        superTeam1.setText(tournamentData.getMatch_list().get(0).getTeam1_shortname());
        superTeam2.setText(tournamentData.getMatch_list().get(0).getTeam2_shortname());
        semiTeam1.setText(tournamentData.getMatch_list().get(1).getTeam1_shortname());
        semiTeam2.setText(tournamentData.getMatch_list().get(1).getTeam2_shortname());
        finalTeam1.setText(tournamentData.getMatch_list().get(2).getTeam1_shortname());
        finalTeam2.setText(tournamentData.getMatch_list().get(2).getTeam2_shortname());
        superMatchLabel.setText(tournamentData.getMatch_list().get(0).getSeries_label());
        semiMatchLabel.setText(tournamentData.getMatch_list().get(1).getSeries_label());
        finalMatchLabel.setText(tournamentData.getMatch_list().get(2).getSeries_label());

        tournamentDialog.show();
        // Cancelling or dismissing the dialog stops its countdown.
        tournamentDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
            }
        });
        tournamentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
            }
        });
    }

    /**
     * Opens the rules bottom sheet.
     */
    void showRules() {
        new ShowRulesBottomSheet(this).show();
    }

    /**
     * Sorts the shared list in place, then refilters every page so the new order appears in the
     * lists.
     */
    void sortPlayers(Comparator<MatchPlayerData> comparator) {
        Collections.sort(Common.get().list_all_player, comparator);
        refreshFragmentFilters();
    }

    /**
     * Animates and sets the text only when the value changes, so recounts that change nothing
     * leave the tab still.
     */
    void updateTextWithFlip(final TextView view, String updatedValue) {
        if (!view.getText().toString().equals(updatedValue)) {
            Animation anim = new FlipAnimation(view, view);
            anim.setDuration(500);
            view.startAnimation(anim);
            view.setText(updatedValue);
        }
    }

    /**
     * Styles the tab as selected and shows the help text for that category.
     */
    public void SetOnSelectView(TabLayout tab, int postion) {
        View tabLayoutView = (View) tab.getTabAt(postion).getCustomView();
        TextView txt_value = tabLayoutView.findViewById(R.id.txt_tab);
        TextView txt_type = tabLayoutView.findViewById(R.id.txt_type);
        txt_value.setTextColor(getResources().getColor(R.color.colorCountryName));
        txt_type.setTextColor(getResources().getColor(R.color.colorCountryName));
        txt_type.setTextAppearance(this, R.style.fontbold);
        txt_value.setTextAppearance(this, R.style.fontbold);
        showPlayerHelpText(postion);
    }

    /**
     * Restores the unselected tab colours and the semibold style.
     */
    public void SetUnSelectView(TabLayout tab, int postion) {
        View tabLayoutView = (View) tab.getTabAt(postion).getCustomView();

        TextView txt_value = tabLayoutView.findViewById(R.id.txt_tab);
        TextView txt_type = tabLayoutView.findViewById(R.id.txt_type);
        txt_value.setTextColor(getResources().getColor(R.color.colorTabTextColorUnSelected));
        txt_type.setTextColor(getResources().getColor(R.color.colorTabTextColorUnSelected));
        txt_type.setTextAppearance(this, R.style.fontsemibold);
        txt_value.setTextAppearance(this, R.style.fontsemibold);
    }

    /**
     * Each page filters by its category id from AppConstants.categoryIds. A page not yet created
     * gives a null fragment, and the caught exception ends the loop for the pages after it.
     */
    void refreshFragmentFilters() {
        try {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                FragmentPlayerList fragment = (FragmentPlayerList) pagerAdapter.getFragment(i);
                fragment.filter(Integer.toString(AppConstants.categoryIds[sportMode][i]));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Collects the role and multiplier ids from the shared list. If several players carry one
     * flag, the last in list order wins. Outside mode "23" it requires a captain and a vice
     * captain. In mode "23" it requires all five multipliers, checked in the order 1x, 1.5x, 2x,
     * 2.5x, 3x. An exception returns false without a toast.
     */
    Boolean validateCaptains() {
        captainId = "";
        viceCaptainId = "";
        extraSquadData = "";
        reservedCountK = 0;
        oneXPlayerId = "";
        twoXPlayerId = "";
        threeXPlayerId = "";
        fourXPlayerId = "";
        fiveXPlayerId = "";
        try {
            for (MatchPlayerData player : Common.get().list_all_player) {
                if (player.getIs_team_captain()) {
                    captainId = player.getMatch_player_id();
                }
                if (player.getIs_team_vice_captain()) {
                    viceCaptainId = player.getMatch_player_id();
                }
                if (player.isIs_1X()) {
                    oneXPlayerId = player.getMatch_player_id();
                }
                if (player.isIs_2X()) {
                    twoXPlayerId = player.getMatch_player_id();
                }
                if (player.isIs_3X()) {
                    threeXPlayerId = player.getMatch_player_id();
                }
                if (player.isIs_4X()) {
                    fourXPlayerId = player.getMatch_player_id();
                }
                if (player.isIs_5X()) {
                    fiveXPlayerId = player.getMatch_player_id();
                }
            }
            if (!Common.get().getSelectedSportMode().equals("23")) {
                if (captainId.equals("")) {
                    CustomToast.show_toast(this, "Your squad needs a Captain", Toast.LENGTH_SHORT);
                    return false;
                }
                if (viceCaptainId.equals("")) {
                    CustomToast.show_toast(this, "Your squad needs a Vice Captain", Toast.LENGTH_SHORT);
                    return false;
                }
            } else {
                // Live mode sends the 2x and 1.5x players as captain and vice captain
                captainId = threeXPlayerId;
                viceCaptainId = twoXPlayerId;
                if (oneXPlayerId.equals("")) {
                    CustomToast.show_toast(this, "Please select 1x player", Toast.LENGTH_SHORT);
                    return false;
                }
                if (twoXPlayerId.equals("")) {
                    CustomToast.show_toast(this, "Please select 1.5x player", Toast.LENGTH_SHORT);
                    return false;
                }
                if (threeXPlayerId.equals("")) {
                    CustomToast.show_toast(this, "Please select 2x player", Toast.LENGTH_SHORT);
                    return false;
                }
                if (fourXPlayerId.equals("")) {
                    CustomToast.show_toast(this, "Please select 2.5x player", Toast.LENGTH_SHORT);
                    return false;
                }
                if (fiveXPlayerId.equals("")) {
                    CustomToast.show_toast(this, "Please select 3x player", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Copies a saved squad into a new one. It resets the team filter to "All" on every page, marks
     * the squad as new, clears flags and disables every player, then re-enables and marks the
     * cloned players and roles.
     */
    public void clone_player_selection(String userPlayersIdStr, String squad_name, int position) {
        try {
            // Moves the filter selection back to entry 0, the "All" entry with id "-1".
            this.filterAdapter.filters.get(this.filterAdapter.selectedPosition).setSelected(false);
            this.filterAdapter.filters.get(0).setSelected(true);
            this.filterAdapter.selectedPosition = 0;
            selectedFilterId = "-1";
            for (int itemPos = 0; itemPos < pagerAdapter.getCount(); itemPos++) {
                FragmentPlayerList fr = (FragmentPlayerList) pagerAdapter.getFragment(itemPos);
                fr.setNewList(selectedFilterId, null);
            }
            isCreatingNewSquad = true;
            selectionHeaderText.setText("My Squad "+(squadsJson.length() + 1));
            selectedSquadId = "0";
            for (MatchPlayerData item : Common.get().list_all_player) {
                item.setIs_selected(false);
                item.setIs_team_captain(false);
                item.setIs_team_vice_captain(false);
                item.setIs_team_sustitute_1(false);
                item.setIs_team_sustitute_2(false);
                // Every player starts disabled, and only the cloned players are enabled again in
                // the loop below.
                item.setDisabled(true);
                item.setIs_1X(false);
                item.setIs_2X(false);
                item.setIs_3X(false);
                item.setIs_4X(false);
                item.setIs_5X(false);
            }

            if (!userPlayersIdStr.equals("0")) {
                String[] ids = userPlayersIdStr.split(",");
                if (ids != null && ids.length != 0) {
                    String xFactorId = squadsJson.getJSONObject(position).getString("user_team_x_factor");
                    String yFactorId = squadsJson.getJSONObject(position).getString("user_team_y_factor");
                    String zFactorId = squadsJson.getJSONObject(position).getString("user_team_z_factor");
                    String captainPlayerId = squadsJson.getJSONObject(position).getString("user_team_captain");
                    String viceCaptainPlayerId = squadsJson.getJSONObject(position).getString("user_team_vice_captain");

                    String[] subs = squadsJson.getJSONObject(position).getString("user_team_substitute").split(",");

                    for (int i = 0; i < ids.length; i++) {
                        for (MatchPlayerData player : Common.get().list_all_player) {
                            if (player.getMatch_player_id().equals(ids[i].trim())) {
                                player.setIs_selected(true);
                                player.setDisabled(false);
                            }
                            if (!Common.get().getSelectedSportMode().equals("23")) {
                                if (captainPlayerId != null && player.getMatch_player_id().equals(captainPlayerId.trim())) {
                                    player.setIs_team_captain(true);
                                }
                                if (viceCaptainPlayerId != null && player.getMatch_player_id().equals(viceCaptainPlayerId.trim())) {
                                    player.setIs_team_vice_captain(true);
                                }
                                // Substitute ids are compared without trimming. A squad with one
                                // substitute throws on subs[1], and that is caught after sub 1 is
                                // set.
                                if (subs != null && subs.length != 0) {
                                    try {
                                        if (player.getMatch_player_id().equals(subs[0]))
                                            player.setIs_team_sustitute_1(true);
                                        if (player.getMatch_player_id().equals(subs[1]))
                                            player.setIs_team_sustitute_2(true);
                                    }
                                    catch (Exception e){}
                                }
                            }
                            else {
                                if (captainPlayerId != null && player.getMatch_player_id().equals(captainPlayerId.trim())) {
                                    player.setIs_3X(true);
                                }
                                if (viceCaptainPlayerId != null && player.getMatch_player_id().equals(viceCaptainPlayerId.trim())) {
                                    player.setIs_2X(true);
                                }
                                if (xFactorId != null && player.getMatch_player_id().equals(xFactorId.trim())) {
                                    player.setIs_5X(true);
                                }
                                if (yFactorId != null && player.getMatch_player_id().equals(yFactorId.trim())) {
                                    player.setIs_4X(true);
                                }
                                if (zFactorId != null && player.getMatch_player_id().equals(zFactorId.trim())) {
                                    player.setIs_1X(true);
                                }
                            }
                        }
                    }
                }
            }
            refreshFragmentFilters();
            update_button();
            // The toast confirms the clone even when the squad had no players ("0").
            CustomToast.show_toast(this, "You have successfully Cloned " + squad_name, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Expands the app bar to its top, switches to the summary layout, and shows the tournament
     * button only in tournament mode. Mode "23" shows the live options and hides the captain rows.
     */
    void setSelectionLayout() {
        try {
            final AppBarLayout appbar = findViewById(R.id.app_bar);
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
            if (behavior != null) {
                behavior.setTopAndBottomOffset(0);
                // The nested pre-scroll call asks the layout to apply the offset just set.
                behavior.onNestedPreScroll(coordinatorLayout, appbar, null, 0, 1, new int[2]);
            }
            Transition autoTransition = new AutoTransition();
            autoTransition.excludeChildren(R.id.tab_team, true);

            TransitionManager.beginDelayedTransition(mainLayout, autoTransition);
            playerSelectionLayout.setVisibility(View.INVISIBLE);
            teamViewPager.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);
            filterHeadingLayout.setVisibility(View.GONE);
            teamTabs.setVisibility(View.GONE);
            dropImage.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            coordinatorLayout.setVisibility(View.VISIBLE);
            selectedTeamsLayout.setVisibility(View.VISIBLE);
            criteriaOneText.setVisibility(View.GONE);
            criteriaTwoText.setVisibility(View.GONE);
            criteriaThreeText.setVisibility(View.GONE);
            toText2.setVisibility(View.GONE);
            toText.setVisibility(View.GONE);
            rulesButton.setVisibility(View.GONE);
            resetLayout.setVisibility(View.GONE);
            gemsLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            infoRelativeLayout.setVisibility(View.GONE);
            saveSquadButton.setVisibility(View.VISIBLE);
            rulesImage2.setVisibility(View.VISIBLE);
            if (isTournamentMode) {
                tournamentImage2.setVisibility(View.VISIBLE);
            } else
                tournamentImage2.setVisibility(View.GONE);

            RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            cardParams.setMargins(0, Common.get().convertDpToPixel(120, ActivityTeamSelection.this), 0, 0);

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Common.get().convertDpToPixel(60, ActivityTeamSelection.this)
            );
            int sportsMode = Integer.parseInt(Common.get().getSelectedSportMode());

            if(sportsMode == Integer.parseInt("23")){
                liveFantasyOptionsLayout.setVisibility(View.VISIBLE);
                starLayout.setVisibility(View.GONE);
                captainLayout.setVisibility(View.GONE);
                zFactorLayout.setVisibility(View.GONE);
                line1View.setVisibility(View.GONE);
                line2View.setVisibility(View.GONE);
            }else{
                liveFantasyOptionsLayout.setVisibility(View.GONE);
                starLayout.setOrientation(LinearLayout.HORIZONTAL);
                captainLayout.setOrientation(LinearLayout.HORIZONTAL);
                zFactorLayout.setOrientation(LinearLayout.HORIZONTAL);
                line1View.setVisibility(View.VISIBLE);
                line2View.setVisibility(View.GONE);
                zFactorLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Reads the launch extras, first checking whether a team name is stored. A missing "TeamId"
     * becomes "". The match fields, tournament flags, team names and play-overs text are set, and
     * then the countdown starts.
     */
    void getIntents() {
        hasTeamName = !Common.get().getSharedPrefData("team_name").equals("");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                isCloning = bundle.getBoolean("isCloning");
                cloneSquadId = bundle.getString("squadId");

                joiningPrivatePot = bundle.getBoolean("isJoiningPrivatePot");
                isCreatingNewSquad = bundle.getBoolean("isCreateNewSquad");
                selectedSquadId = bundle.getString("TeamId");
                isShowPot = bundle.getBoolean("isShowPot");

                if (selectedSquadId == null) {
                    selectedSquadId = "";
                }
                matchData = (MatchData) bundle.getSerializable("match_data");
                Common.get().showMessage(this, lnrMsgContainer, "create_squad", "key_create_squad", matchData.getMatch_id());

                seriesId = matchData.getSeries_id();
                matchId = matchData.getMatch_id();
                firstTeamShortName = matchData.getTeam1_shortname();
                secondTeamShortName = matchData.getTeam2_shortname();
                team1Flag = matchData.getTeam1_flag();
                team2Flag = matchData.getTeam2_flag();
                matchStartDateTime = matchData.getMatch_start_datetime();
                team1Name = matchData.getTeam1_name();
                team2Name = matchData.getTeam2_name();

                tournamentData = (TournamentData) bundle.getSerializable("tournamentData");
                isTournamentMode = bundle.getBoolean("isTournament");
                showTournamentPot = bundle.getBoolean("isShowTournamentPot");
                position = bundle.getInt("position");
                fromActivity = bundle.getString("FromActivity");

                if (isTournamentMode) {
                    tournamentImage.setVisibility(View.VISIBLE);
                } else {
                    tournamentImage.setVisibility(View.GONE);
                }

                firstTeamFullNameText.setText(team1Name);
                secondTeamFullNameText.setText(team2Name);
                // sportMode is already set because onCreate parses it before calling this method.
                if (sportMode == 23){
                    playScoreText.setText("Play "+matchData.getMiscJson().getStartBall()+" - "+matchData.getMiscJson().getEndBall()+" Overs");
                }
                scheduleCountdown();
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * The order matters: sportMode is parsed before the arrays sized by it, findViews runs before
     * getIntents because getIntents writes into views, and getIntents runs before loadSquads
     * because the requests need matchData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_cricket_team_select);
        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);
        lnrMsgContainer = findViewById(R.id.lnr_msg_container);
        frmLayoutHeader = findViewById(R.id.frm_layout_header);
        starLayout = findViewById(R.id.linear_star);
        captainLayout = findViewById(R.id.linear_captain);
        zFactorLayout = findViewById(R.id.linear_z_factor);
        infoRelativeLayout = findViewById(R.id.rel_info);
        line1View = findViewById(R.id.line1);
        line2View = findViewById(R.id.line2);
        dividerView = findViewById(R.id.view3);
        playScoreText = findViewById(R.id.tv_play_score);
        remainingBallsText = findViewById(R.id.txt_remaining_balls);
        floatAnimation = AnimationUtils.loadAnimation(this, R.anim.float_anim);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
        L.d(ActivityTeamSelection.class, "game mode " + sportMode);
        tabTextViews = new TextView[AppConstants.categoryCount[sportMode]];
        for (int i = 0; i < tabTextViews.length; i++) {
            tabTextViews[i] = new TextView(this);
        }
        categoryCounts = new int[AppConstants.categoryCount[sportMode]];
        findViews();
        getIntents();
        masterTeam1Id = matchData.getMaster_team1();
        team1ShortName = matchData.getTeam1_shortname();
        team2ShortName = matchData.getTeam2_shortname();
        try {
            loadSquads(false);
        }
        catch (Exception e){}

        // Rebuilds the summary list in the shared list's current order and shows category labels
        // again.
        categoryFilterLayout.setOnClickListener(v -> {
            Common.get().ChangeGradientBackground(categoryFilterLayout, getResources().getColor(R.color.colorSelectedFilter));
            Common.get().ChangeGradientBackground(pointFilterSelectedLayout, getResources().getColor(R.color.colorunSelectedFilter));
            selectedPlayerList.clear();
            for (MatchPlayerData player : Common.get().list_all_player) {
                if (player.getIs_selected()) {
                    selectedPlayerList.add(player);
                }
            }
            spAdapter.setCategoryVisibility(true);
            spAdapter.notifyDataSetChanged();
        });
        // ascending belongs to this listener and flips on each tap, so the first tap calls
        // sortByPoints(true).
        pointFilterSelectedLayout.setOnClickListener(new View.OnClickListener() {
            Boolean ascending = false;

            @Override
            public void onClick(View v) {
                Common.get().ChangeGradientBackground(categoryFilterLayout, getResources().getColor(R.color.colorunSelectedFilter));
                Common.get().ChangeGradientBackground(pointFilterSelectedLayout, getResources().getColor(R.color.colorSelectedFilter));
                if (!ascending) {
                    sortByPoints(true);
                    ascending = true;
                } else {
                    sortByPoints(false);
                    ascending = false;
                }
            }
        });
        tournamentImage.setOnClickListener(v -> showTournamentDialog());
        tournamentImage2.setOnClickListener(v -> showTournamentDialog());
        fab.setOnClickListener(v -> openPredictions());
        background_view.setOnClickListener(v -> { });
        guruText.setOnClickListener(v -> { });
        backImage.setOnClickListener(v -> {
            try {
                handleExit();
            }
            catch (Exception e){}
        });
        // Opens the squad picker for this match only while the player pages are visible.
        squadSelectionFrame.setOnClickListener(view -> {
            ArrayList<SquadData> squadList = new Gson().fromJson(squadsJson.toString(), new TypeToken<List<SquadData>>() {
            }.getType());
            if (teamViewPager.getVisibility() == View.VISIBLE) {
                new JoinPotNew(ActivityTeamSelection.this, new PotData(), matchData,
                        ActivityTeamSelection.class.getSimpleName(), false, tournamentData, position)
                        .showJoinDialog(squadList);
            }
        });
        rulesButton.setOnClickListener(v -> {
            try {
                showRules();
            }
            catch (Exception e){}
        });
        rulesImage2.setOnClickListener(v -> {
            try {
                showRules();
            }
            catch (Exception e){}
        });
        teamFilterLayout.setOnClickListener(v -> showFilterBottomDialog());
        // The first tap sorts ascending and turns the arrow to 180. The next tap sorts descending
        // and resets it to 0. The comparator is kept for later team-filter changes.
        selectedByFilterLayout.setOnClickListener(v -> {
            if (pickedBySortState) {
                currentComparator = new PickedByDscComparator();
                pickedBySortState = false;
                sortPlayers(new PickedByDscComparator());
                rotateImage(0, selectedByFilterImage);
            } else {
                currentComparator = new PickedByAscComparator();
                sortPlayers(new PickedByAscComparator());
                pickedBySortState = true;
                rotateImage(180, selectedByFilterImage);
            }
        });
        pointFilterLayout.setOnClickListener(v -> {
            if (pointsSortState) {
                currentComparator = new PointsDscComparator();
                pointsSortState = false;
                sortPlayers(new PointsDscComparator());
                rotateImage(0, pointFilterImage);
            } else {
                currentComparator = new PointsAscComparator();
                sortPlayers(new PointsAscComparator());
                pointsSortState = true;
                rotateImage(180, pointFilterImage);
            }
        });
        gemsFilterLayout.setOnClickListener(v -> {
            if (gemsSortState) {
                currentComparator = new GemsDscComparator();
                gemsSortState = false;
                sortPlayers(new GemsDscComparator());
                rotateImage(0, gemsFilterImage);
            } else {
                currentComparator = new GemsAscComparator();
                sortPlayers(new GemsAscComparator());
                rotateImage(180, gemsFilterImage);
                gemsSortState = true;
            }
        });
        // Moves to the summary only when the selection passes validateSquad.
        nextButton.setOnClickListener(view -> {
            if (!validateSquad())
                return;
            populateSelectedPlayers();
        });
        // Roles are validated first on both paths. Without a stored team name, the name dialog
        // saves once the name is accepted. Otherwise the squad is saved at once, with the
        // saved-squad count as its number.
        saveSquadButton.setOnClickListener(view -> {
            if (!hasTeamName) {
                if (!validateCaptains())
                    return;
                showCreateSquadDialog();
            } else {
                if (!validateCaptains())
                    return;
                submitSquad(squadsJson.length() + "");
            }

        });
        // Asks before clearing the whole selection.
        resetLayout.setOnClickListener(view -> {
            try {
                View dialogView = layoutInflater.inflate(R.layout.dialog_reset, null, false);

                final NewDialogFragment dialog = new NewDialogFragment(this);
                dialog.newInstance(dialogView, "Reset Squad");
                dialog.show();

                Button ok = dialogView.findViewById(R.id.btn_ok);
                Button cancel = dialogView.findViewById(R.id.btn_cancel);
                ok.setText("Yes");

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resetSelection();
                        dialog.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            catch (Exception e){}
        });
        teamViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Refilters the page just shown by its category id. A page not yet created is skipped
            // through the caught exception.
            @Override
            public void onPageSelected(int position) {
                try {
                    FragmentPlayerList fr = (FragmentPlayerList) pagerAdapter.getFragment(position);
                    fr.filter(Integer.toString(AppConstants.categoryIds[sportMode][position]));
                }
                catch (Exception e){}
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewSquadButton.setOnClickListener(view -> {
            try {
                showSquadPreview();
            } catch (Exception e) {
                e.toString();
            }
        });
        mainRelativeLayout.setOnClickListener(v -> {
        });

        // Team filter entries: "All" with id "-1" starts selected, followed by the two teams with
        // their master ids.
        playerObservable = new FragmentObserver();
        ArrayList<FilterData> filtersList = new ArrayList<>();
        FilterData f1 = new FilterData();
        f1.setId("-1"); f1.setName("All");
        f1.setType("-"); f1.setSelected(true);
        filtersList.add(f1);

        FilterData f2 = new FilterData();
        f2.setId(matchData.getMaster_team1()); f2.setName(matchData.getTeam1_name());
        f2.setType("-"); f2.setSelected(false);
        filtersList.add(f2);

        FilterData f3 = new FilterData();
        f3.setId(matchData.getMaster_team2()); f3.setName(matchData.getTeam2_name());
        f3.setType("-"); f3.setSelected(false);
        filtersList.add(f3);

        filterAdapter = new AdapterFilter(filtersList);

        liveScoreViewModel.getScore().observe(this, new androidx.lifecycle.Observer<LiveFantasyResponse>() {
            @Override
            public void onChanged(LiveFantasyResponse liveFantasyResponse) {
                // Empty or null data leaves the texts unchanged. A remaining-ball count of 0 or
                // less switches the header to "Live", and a null count shows that the first
                // innings is in progress.
                if(liveFantasyResponse != null && liveFantasyResponse.getData() != null && !liveFantasyResponse.getData().isEmpty()) {

                    String str = Common.get().getRemainingBalls(liveFantasyResponse.getData().get(0).getCurrent_over(),
                            matchData.getMiscJson().getStartBall(), matchData.getMiscJson().getLockBall(), matchData,
                            liveFantasyResponse.getData().get(0));

                    if (str != null) {
                        remainingBallsText.setText(str + " balls left to start");
                        matchData.setBallLeft(str);
                        if (Integer.parseInt(str) <= 0) {
                            timeRemainingText.setText("Live");
                        }
                    } else {
                        remainingBallsText.setText("1st inn is in progress");
                    }
                }
            }
        });

        // Mode "23" shows the score views, fetches at once and schedules polling every 15 s. Other
        // modes remove any runnable still posted on the shared handler, which can come from an
        // earlier screen.
        if (Common.get().getSelectedSportMode().equals("23")){
            scoreTextsLayout.setVisibility(View.VISIBLE);
            playScoreLayout.setVisibility(View.VISIBLE);
            team1FullNameLayout.setVisibility(View.VISIBLE);
            team2FullNameLayout.setVisibility(View.VISIBLE);
            liveScoreViewModel.getLiveScore(matchData.getMapping_id());

            Common.get().runnable = () -> refreshLiveScore();

            Common.get().handler.postDelayed(Common.get().runnable, 15000);
        }else {
            if (Common.get().runnable != null)
                Common.get().handler.removeCallbacks(Common.get().runnable);

            scoreTextsLayout.setVisibility(View.GONE);
            playScoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels pending requests, the header countdown and the page observers before the activity is
     * torn down.
     */
    @Override
    public void onDestroy() {
        if (squadsCall != null)
            squadsCall.cancel();
        if (saveSquadCall != null)
            saveSquadCall.cancel();
        if (playersCall != null)
            playersCall.cancel();

        if(liveCountdownTimer != null)
            liveCountdownTimer.cancel();

        if(playerObservable != null)
            playerObservable.deleteObservers();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                handleExit();
            } catch (Exception e) {}
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops live polling while the screen is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Common.get().runnable != null) {
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }
    }

    /**
     * The walkthrough, when due, starts at step 2. In mode 23 the old runnable is removed before a
     * new one is posted, so only one polling loop runs.
     */
    @Override
    public void onResume() {
        if (Walkthrough.getInstance().shouldShowWalkthrough()) {
            walkthroughLayout = findViewById(R.id.lnr_walkthrough);
            walkthroughLayout.setVisibility(View.VISIBLE);
            walkthroughView = findViewById(R.id.include_walkthrough);
            Walkthrough.getInstance().setWalkthroughStep(2);
            Walkthrough.getInstance().startWalkthrough(ActivityTeamSelection.this, walkthroughView);
        }
        super.onResume();
        // Polling starts again when the screen returns in mode "23".
        if (sportMode == 23) {
            if (Common.get().runnable != null)
                Common.get().handler.removeCallbacks(Common.get().runnable);
            Common.get().runnable = () -> refreshLiveScore();
            Common.get().handler.postDelayed(Common.get().runnable, 15000);
        }
    }

    /**
     * An empty id loads the first saved squad, and none saved throws a JSONException that is
     * caught. A matching id loads that squad and hides the progress dialog 200 ms later. Either
     * way, counts and pages are refreshed at the end.
     */
    public void populate_sqaud_view(String TeamId) {
        try {
            Integer.parseInt(Common.get().getSelectedSportMode());
            starLayout.setOrientation(LinearLayout.HORIZONTAL);
            captainLayout.setOrientation(LinearLayout.HORIZONTAL);
            zFactorLayout.setOrientation(LinearLayout.HORIZONTAL);
            line1View.setVisibility(View.VISIBLE);
            line2View.setVisibility(View.GONE);
            zFactorLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            playerSelectionCard.setVisibility(View.GONE);

            if (!TeamId.equals("")) {
                selectedSquadId = TeamId;
                for (int i = 0; i < squadsJson.length(); i++) {
                    if (squadsJson.getJSONObject(i).getString("squad_id").equals(TeamId)) {
                        loadSavedSquad(i);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Common.get().hideProgressDialog();
                            }
                        }, 200);
                    }
                }
            } else {
                selectedSquadId = squadsJson.getJSONObject(0).getString("squad_id");
                loadSavedSquad(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        update_button();
        refreshFragmentFilters();
    }

    /**
     * Sets "true" when any player is flagged in play and "0" otherwise.
     */
    void updatePlaying11Flag() {
        boolean isPlaying11 = false;
        for (MatchPlayerData item : Common.get().list_all_player) {
            if (item.isIn_play()) {
                isPlaying11 = true;
                matchData.setPlaying_11("true");
                break;
            }
        }
        if (!isPlaying11) matchData.setPlaying_11("0");
    }

    /**
     * Reuses filterAdapter, so the last team choice stays marked. The apply button is hidden
     * because tapping an entry applies the filter and closes the sheet.
     */
    void showFilterBottomDialog() {
        filterDialog = new BottomSheetDialog(this);
        View filterLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_series_filter, null);
        seriesRecycler = filterLayout.findViewById(R.id.recycler_series);
        Button applyButton = filterLayout.findViewById(R.id.btn_filter_ok);
        TextView headerText = filterLayout.findViewById(R.id.txt_header);
        headerText.setText("Filter by Team");
        LinearLayout linearLayout = filterLayout.findViewById(R.id.bottom_sheet_series);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView rv = filterLayout.findViewById(R.id.recycler_series);
        rv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(filterAdapter);
        applyButton.setVisibility(View.GONE);

        filterDialog.setContentView(filterLayout);
        filterDialog.show();
    }

    /**
     * Limits {1, 4} show "Min 1" to "Max 4" with the category name. Limits {1, 1} show "1" and the
     * name without the "to" text.
     */
    public void showPlayerHelpText(int position) {
        infoLayout2.setVisibility(View.VISIBLE);
        warningText.setVisibility(View.GONE);
        int mode = Integer.parseInt(Common.get().getSelectedSportMode());
        int minCount = AppConstants.categoryLimits[mode][position][0];
        int maxCount = AppConstants.categoryLimits[mode][position][1];
        String msg = AppConstants.positionNames[mode][position];

        toText.setVisibility(View.VISIBLE);
        criteriaOneText.setText("Min " + minCount);
        criteriaTwoText.setText("Max " + maxCount);
        criteriaThreeText.setText(msg);
        if (minCount == maxCount && minCount == 1) {
            toText.setVisibility(View.GONE);
            criteriaOneText.setText("1");
            criteriaTwoText.setText("");
            criteriaThreeText.setText(msg);
        }
    }

    /**
     * Replaces the help row with a shaking warning.
     */
    public void showWarningMSg(String warning) {
        infoLayout2.setVisibility(View.GONE);
        warningText.setVisibility(View.VISIBLE);
        shakeAnimation.reset();
        warningText.clearAnimation();
        warningText.startAnimation(shakeAnimation);
        warningText.setText(warning);
    }

    /**
     * Only greys the button, which stays enabled. Tapping Next with an incomplete squad therefore
     * still runs validateSquad, which shows its toast.
     */
    public void slideDownInvisible(Button btn) {
        btn.setEnabled(true);
        btn.setBackgroundColor(getResources().getColor(R.color.colorLightGrey));
        btn.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    public void slideUpVisible(Button btn) {
        btn.setEnabled(true);
        btn.setBackgroundColor(getResources().getColor(R.color.colorAquaBlue));
        btn.setTextColor(getResources().getColor(R.color.colorNextBtn));
    }

    /**
     * Starts a blank squad numbered after the saved ones.
     */
    public void startNewTeamCreation() {
        isCreatingNewSquad = true;
        selectedSquadId = "0";
        selectionHeaderText.setText("My Squad " + (squadsJson.length() + 1));
        resetToNewSquad();
    }

    /**
     * Starts the header countdown from the server clock, and any exception is swallowed.
     */
    void scheduleCountdown(){
        try {
            long ct = Common.get().getServerDateTime();
            boolean val = Common.get().getSelectedSportMode().equals("23");
            L.d(ActivityTeamSelection.class, "Val "+val);
            startCountdown(ct);
        }catch (Exception e){e.toString();}
    }

    @Override
    public void update(Observable observable, Object o) {
        ((Integer) o).intValue();
        int type = FragmentFootball.requestCodeOne;
    }

    /**
     * Recounts the selection for the counters, gems left and per-tab counts. While the picking
     * layout is visible it also styles Next, View Squad and Reset. For a squad size of 11, Next
     * turns aqua at exactly 11 picks. Reset is dimmed and disabled with no picks.
     */
    public void update_button() {
        try {
            int mode = Integer.parseInt(Common.get().getSelectedSportMode());
            int[] countArray = new int[AppConstants.categoryCount[mode] + 1];
            team1SelectedCount = 0;
            team2SelectedCount = 0;
            // Shows the full balance first, and it is overwritten below once the spent total is
            // known.
            gemsLeftText.setText("" + (Common.get().getGems().intValue() - 0));
            int selected = 0;
            int totalGemsSpent = 0;
            for (MatchPlayerData item : Common.get().list_all_player) {
                if (item.getIs_selected()) {
                    totalGemsSpent += Integer.parseInt(item.getGems());
                    selected++;
                }
                if (item.getIs_selected() && item.getSeries_team_id().equals(masterTeam1Id)) {
                    team1SelectedCount++;
                }
                if (item.getIs_selected() && item.getSeries_team_id().equals(team2MasterId)) {
                    team2SelectedCount++;
                }
                if (item.getIs_selected())
                    countArray[Common.findIndex(AppConstants.categoryIds[mode], Integer.parseInt(item.getPlayer_category()))]++;
            }
            selectedCountText.setText(selected + " / " + AppConstants.squadSize[mode]);
            gemsLeftText.setText("" + (Common.get().getGems().intValue() - totalGemsSpent));
            firstTeamCountText.setText("" + team1SelectedCount);
            secondTeamCountText.setText("" + team2SelectedCount);
            for (int i = 0; i < tabTextViews.length; i++) {
                updateTextWithFlip(tabTextViews[i], "" + countArray[i]);
            }

            if (playerSelectionLayout.getVisibility() == View.VISIBLE) {
                if (selected == AppConstants.squadSize[mode]) {
                    slideUpVisible(nextButton);
                } else {
                    slideDownInvisible(nextButton);
                }

                if (selected > 0) {
                    viewSquadButton.setEnabled(true);
                    viewSquadButton.setBackgroundColor(getResources().getColor(R.color.colorViewSquadPurple));
                    viewSquadButton.setTextColor(getResources().getColor(R.color.white));

                    resetImage.clearColorFilter();
                    resetLayout.setEnabled(true);
                    resetText.setTextColor(getResources().getColor(R.color.colorAquaBlue));
                    resetLayout.setBackgroundResource(R.drawable.background_curved_team_sel);
                } else {
                    slideDownInvisible(viewSquadButton);
                    resetImage.setColorFilter(Color.parseColor("#5912ffd0"), PorterDuff.Mode.SRC_IN);
                    resetText.setTextColor(Color.parseColor("#5912ffd0"));
                    resetLayout.setEnabled(false);
                    resetLayout.setBackgroundResource(R.drawable.background_curved_dim);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * true sorts with PointsDscComparator and sets the arrow to 0. false sorts with
     * PointsAscComparator and sets it to 180. Category labels are hidden while the list is sorted
     * by points.
     */
    void sortByPoints(Boolean ascending) {
        spAdapter.setCategoryVisibility(false);
        if (!ascending) {
            rotateImage(180, pointFilterSelectedImage);
            Collections.sort(selectedPlayerList, new PointsAscComparator());
        } else {
            rotateImage(0, pointFilterSelectedImage);
            Collections.sort(selectedPlayerList, new PointsDscComparator());
        }

        spAdapter.notifyDataSetChanged();
    }

    /**
     * While either team id is empty, each player whose team differs from masterTeam1Id sets
     * team2MasterId and goes to team2Players, and the others go to team1Players. The loop stops
     * once both ids are set. It then matches the width of the two short-name views: with names of
     * 4 and 3 characters, the second view gets the first one's measured width.
     */
    void assignTeamSeries() {
        for (int i = 0; i < Common.get().list_all_player.size(); i++) {
            if (masterTeam1Id.isEmpty() || team2MasterId.isEmpty()) {
                if (!masterTeam1Id.equalsIgnoreCase(Common.get().list_all_player.get(i).getSeries_team_id())) {
                    team2MasterId = Common.get().list_all_player.get(i).getSeries_team_id();
                    team2Players.add(Common.get().list_all_player.get(i));
                } else {
                    team1Players.add(Common.get().list_all_player.get(i));
                }

            } else {
                break;
            }
        }

        int firstTeamLength = team1ShortName.length();
        int secondTeamLength = team2ShortName.length();

        firstTeamNameText.setText(team1ShortName);
        secondTeamNameText.setText(team2ShortName);

        try {
            if(firstTeamLength > secondTeamLength){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) secondTeamNameText.getLayoutParams();
                firstTeamNameText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int width = firstTeamNameText.getMeasuredWidth();
                params.width= width;
                secondTeamNameText.setLayoutParams(params);
            }else if (firstTeamLength != secondTeamLength){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstTeamNameText.getLayoutParams();
                secondTeamNameText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int width = secondTeamNameText.getMeasuredWidth();
                params.width= width;
                firstTeamNameText.setLayoutParams(params);
            }
        }catch (Exception e){e.toString();}
    }

    /**
     * Creates the API client and inflater and binds the views that other methods use, so it must
     * run before them.
     */
    private void findViews() {
        apiInterface = ApiClient.getClient(this);
        layoutInflater = LayoutInflater.from(this);
        topCard = findViewById(R.id.crd_top);
        selectionHeaderText = findViewById(R.id.txt_squad_selection);
        squadSelectionFrame = findViewById(R.id.fr_squad_selection);
        backImage = findViewById(R.id.img_back);
        timeRemainingText = findViewById(R.id.txt_time_remaining);
        bottomFirstLayout = findViewById(R.id.lnr_bottom_first);
        criteriaOneText = findViewById(R.id.txt_criteria_1);
        criteriaTwoText = findViewById(R.id.txt_criteria_2);
        criteriaThreeText = findViewById(R.id.txt_criteria_3);
        toText = findViewById(R.id.txt_to);
        rulesButton = findViewById(R.id.btn_rules);
        fab = findViewById(R.id.fab);
        gemsLayout = findViewById(R.id.lnr_gems);
        tournamentImage = findViewById(R.id.btn_tournament);
        tournamentImage2 = findViewById(R.id.btn_tournament_2);
        rulesImage2 = findViewById(R.id.btn_rules_2);
        infoLayout2 = findViewById(R.id.lnr_player_sel_info);
        warningText = findViewById(R.id.txt_warning);
        progressBar = findViewById(R.id.progress_bar);
        menuBackgroundLayout = findViewById(R.id.rl_menu_background);
        playerSelectionCard = findViewById(R.id.crd_player_selection);
        coordinatorLayout = findViewById(R.id.cordlayout_team_view);
        selectedTeamsLayout = findViewById(R.id.lnr_selected_teams);
        playerSelectionLayout = findViewById(R.id.lnr_player_selection);
        resetLayout = findViewById(R.id.lnr_Reset);
        background_view = findViewById(R.id.bg_view);
        circularMenuLayout = findViewById(R.id.rl_circluar_menu);
        toolbarLayout = findViewById(R.id.constoolbar);
        team1Text = findViewById(R.id.txt_team1);
        team2Text = findViewById(R.id.txt_team2);
        teamTabs = findViewById(R.id.tab_team);
        teamViewPager = findViewById(R.id.viewpager_team);
        selectedCountText = findViewById(R.id.txt_sel_player_count);
        gemsLeftText = findViewById(R.id.txt_gems_left);
        teamFilterLayout = findViewById(R.id.lnr_team_filter);
        selectedByFilterLayout = findViewById(R.id.lnr_selected_by_filter);
        pointFilterLayout = findViewById(R.id.lnr_point_filter);
        gemsFilterLayout = findViewById(R.id.lnr_gems_filter);
        teamFilterImage = findViewById(R.id.img_team_filter);
        selectedByFilterImage = findViewById(R.id.img_selected_by_filter);
        pointFilterImage = findViewById(R.id.img_point_filter);
        gemsFilterImage = findViewById(R.id.img_gems_filter);
        infoLayout = findViewById(R.id.lnr_info);
        liveFantasyOptionsLayout = findViewById(R.id.cons_live_fantasy_options);
        bottomLayout = findViewById(R.id.lnr_bottom);
        mainLayout = findViewById(R.id.lnr_main);
        mainRelativeLayout = findViewById(R.id.rl_main);
        dropImage = findViewById(R.id.img_drop);
        secondTeamNameText = findViewById(R.id.txt_second_team);
        secondTeamCountText = findViewById(R.id.txt_second_team_count);
        firstTeamNameText = findViewById(R.id.txt_first_team);
        firstTeamCountText = findViewById(R.id.txt_first_team_count);
        firstTeamFullNameText = findViewById(R.id.tv_first_team_fullname);
        secondTeamFullNameText = findViewById(R.id.tv_second_team_fullname);
        scoreTextsLayout = findViewById(R.id.layout_scoreTexts_tv);
        playScoreLayout = findViewById(R.id.linear_play_score_layout);
        team1FullNameLayout = findViewById(R.id.team1_fullname_layout);
        team2FullNameLayout = findViewById(R.id.team2_fullname_layout);
        toText2 = findViewById(R.id.txt_sel_h);
        nextButton = findViewById(R.id.btn_next);
        resetImage = findViewById(R.id.img_reset);
        resetText = findViewById(R.id.txt_reset);
        saveSquadButton = findViewById(R.id.btn_save_squad);
        bottomSheetLayout = findViewById(R.id.bottom_sheet);
        selectedTeamRecycler = findViewById(R.id.recycler_selected_team);
        viewSquadButton = findViewById(R.id.lnr_view_squad);
        filterHeadingLayout = findViewById(R.id.lnr_filter_heading);
        guruText = findViewById(R.id.txt_calvitor_guru);
        categoryFilterLayout = findViewById(R.id.lnr_category_filter);
        pointFilterSelectedImage = findViewById(R.id.img_point_filter_selected);
        pointFilterSelectedLayout = findViewById(R.id.lnr_point_filter_selected);

        // The tab indicator colour is set once here.
        teamTabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorTabPurple));
    }

    /**
     * Single-choice list of team filters. selectedPosition holds the chosen entry, and a tap
     * pushes the choice to every page.
     */
    class AdapterFilter extends RecyclerView.Adapter<AdapterFilter.HolderFilter> {
        int selectedPosition = 0;
        ArrayList<FilterData> filters;

        AdapterFilter(ArrayList<FilterData> filters) {
            this.filters = filters;
        }

        @Override
        public int getItemCount() {
            return filters.size();
        }

        @Override
        public void onBindViewHolder(final HolderFilter holder, final int position) {
            holder.nameText.setText(filters.get(position).getName());
            if(filters.get(position).isSelected()) {
                holder.nameText.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.nameText.setTextSize(12.0f);
                holder.radioImage.setImageResource(R.drawable.ic_check_box_selected);
            }
            else {
                holder.nameText.setTextColor(getResources().getColor(R.color.black));
                holder.nameText.setTextSize(11.0f);
                holder.radioImage.setImageResource(R.drawable.background_circle_border_grey);
            }
        }

        @Override
        public HolderFilter onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ActivityTeamSelection.this.getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
            return new HolderFilter(view);
        }

        class HolderFilter extends RecyclerView.ViewHolder {
            TextView nameText; ImageView radioImage; LinearLayout filterLayout;
            public HolderFilter(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.text1);
                radioImage = itemView.findViewById(R.id.img_radio);
                filterLayout = itemView.findViewById(R.id.lnr_filter_main);
                filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Tapping the chosen entry does nothing. Any other tap moves the
                            // selection, stores its id, refreshes the list on the next frame,
                            // re-lists every page with the current comparator and closes the
                            // sheet.
                            if (filters.get(getAdapterPosition()).isSelected()) {
                                if (getAdapterPosition() == selectedPosition) {
                                    return;
                                }
                                filters.get(getAdapterPosition()).setSelected(false);
                            } else {
                                selectedFilterId = filters.get(getAdapterPosition()).getId();
                                filters.get(selectedPosition).setSelected(false);
                                filters.get(getAdapterPosition()).setSelected(true);
                                selectedPosition = getAdapterPosition();
                            }
                            seriesRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                    filterAdapter.notifyDataSetChanged();
                                }
                            });
                            for (int itemPos = 0; itemPos < pagerAdapter.getCount(); itemPos++) {
                                FragmentPlayerList fr = (FragmentPlayerList) pagerAdapter.getFragment(itemPos);
                                fr.setNewList(selectedFilterId, currentComparator);
                            }
                            filterDialog.dismiss();
                        }
                        catch (Exception e){}
                    }
                });
            }
        }
    }

    /**
     * One FragmentPlayerList page per category of the current mode. It records page tags so the
     * activity can reach live pages, and it builds the custom tab views.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        Fragment currentFragment;
        private int primaryPosition = -1;
        Integer spareCountA = 0, spareCountB = 0, spareCountC = 0, spareCountD = 0, spareCountE = 0, spareCountF = 0,
                spareCountG = 0, spareCountH = 0, spareCountI = 0, spareCountJ = 0, spareCountK = 0;
        View tabLayoutView;
        String[] pageTitles;
        String[] types;

        /**
         * It also sets the activity's fragmentManager and replaces fragmentTags with an empty map.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            tabLayoutView = getLayoutInflater().inflate(R.layout.layout_tab, null, false);
            fragmentManager = fm;
            fragmentTags = new HashMap<Integer, String>();

            int mode = Integer.parseInt(Common.get().getSelectedSportMode());
            pageTitles = new String[AppConstants.categoryCount[mode]];
            types = AppConstants.categoryTypes[mode];
        }

        @Override
        public int getCount() {
            int mode = Integer.parseInt(Common.get().getSelectedSportMode());
            return AppConstants.categoryCount[mode];
        }

        /**
         * Returns null for a page that was never instantiated.
         */
        public Fragment getFragment(int position) {
            String tag = fragmentTags.get(position);
            if (tag == null)
                return null;
            return (Fragment) fragmentManager.findFragmentByTag(tag);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        /**
         * Stores the tab's count label in tabTextViews so update_button writes counts into the
         * visible tab, and sets the type label from categoryTypes.
         */
        public View getTabView(int position) {

            View tabView = getLayoutInflater().inflate(R.layout.layout_tab, null);
            TextView txt_tab = tabView.findViewById(R.id.txt_tab);
            TextView txt_type = tabView.findViewById(R.id.txt_type);
            txt_tab.setTypeface(Typeface.DEFAULT_BOLD);
            tabTextViews[position] = txt_tab;
            txt_type.setText(types[position]);
            final String selected = types[position];
            L.d(ActivityTeamSelection.class, "types "+selected);

            txt_tab.setText(pageTitles[position]);

            return tabView;
        }

        /**
         * The tag is recorded on every instantiation, including when FragmentPagerAdapter
         * reattaches an existing fragment, so getFragment can find it through the FragmentManager.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object ret = super.instantiateItem(container, position);
            if (ret instanceof Fragment) {
                Fragment fragment = (Fragment) ret;
                String tag = fragment.getTag();
                fragmentTags.put(position, tag);
            }
            return ret;
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

            // Only a WrappingViewPager needs to be re-measured
            if (!(container instanceof WrappingViewPager))
                return;

            // If the position is same as the primaryPosition, do nothing
            if (position == primaryPosition)
                return;

            Fragment fragment = (Fragment) object;
            WrappingViewPager viewPager = (WrappingViewPager) container;

            // If fragment or its view is null, return
            if (fragment == null || fragment.getView() == null)
                return;

            // primaryPosition starts at -1, so the first page shown is measured, and each later
            // page is measured once when it first becomes primary.
            primaryPosition = position;

            // Notify the ViewPager also to take the current view and measure it
            viewPager.onPageChanged(fragment.getView());
        }

        @Override
        public Fragment getItem(int position) {

            // Only the page at position 0 becomes the observer, replacing any earlier one.
            currentFragment = new FragmentPlayerList();
            if (position == 0) {
                playerObservable.deleteObservers();
                playerObservable.addObserver((Observer) currentFragment);
            }

            return currentFragment;
        }
    }
}
