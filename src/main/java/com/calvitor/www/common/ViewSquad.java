/*
 * Loads a fantasy squad from the server and shows it in a bottom sheet, either as one squad
 * grouped by player category or as a two-squad comparison. A constructor stores the match, user
 * and squad ids and calls doTask. doTask picks get_team_data_compare, getBestSquads or getSquad,
 * and each network callback hands the TeamDataResponse to ShowCompareTeam or
 * preview_selected_player to build or update the sheet. A static isLoading flag is shared by every
 * instance: the guarded constructors take their arguments only while it is clear, and delayed
 * runnables clear it after 500 or 1500 ms. Refresh buttons repeat the same request with isRefresh
 * true so the sheet already on screen is updated. Sharing passes the categoryMap built by the last
 * preview to SocialShare.
 */
package com.calvitor.www.common;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallBestSquads;
import com.calvitor.www.common.Calls.CallViewTeam;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.ActivityViewStanding;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPlayerCompare;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ActivityPrivatePot;
import com.calvitor.www.calvitor.main.Adapter.AdapterPots;
import com.calvitor.www.calvitor.main.Adapter.AdapterViewSquad;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.viewstanding.TeamCategoryData;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Holds the ids of one squad view and the views and adapter of its sheet, so later refresh,
 * compare, edit and share taps can reuse them after the first response.
 */
public class ViewSquad {
    /**
     * userId and squadId pick the squad to load, and the sOpponent fields pick the other squad. An
     * empty sOpponentTeamId hides the compare button and makes edit fall back to squadId. The four
     * *Selected fields keep the last compare arguments so the refresh button can repeat exactly
     * that request.
     */
    String userId = "", squadId = "", squadName = "", Selected_userdata_id, firstUserTeamName = "",
            secondUserTeamName = "", sOpponentId = "",
            sOpponentTeamId = "", sOpponentCricketLeagueId = "", sOpponentTeamName = "", useridSelected = "",
            user_team_idSelected = "", user_id2Selected = "", user_team_id2Selected = "";
    /**
     * These are static, so every response, and setData, overwrites them for all instances;
     * preview_selected_player compares each player's series team id with iCountry1Id to split the
     * squad between the two sides.
     */
    public static String iCountry1Name = "", iCountry1Id = "";
    String iCountry2Name = "", iCountry2Id = "";
    /**
     * Parsed from the selected sport mode and used as an index into the AppConstants arrays
     * (groundViews, curvedBackgrounds, categoryCounts, categoryIds, positionNames), so it must be
     * a valid index for all of them.
     */
    int gameMode;
    MatchData matchData;
    TournamentData tournamentData;
    ImageView img_refresh = null, img_edit_squad, img_share, img_down;
    AppCompatActivity activity;
    BottomSheetDialog mBottomSheetDialog, mBottomSheetDialogCompare, bottomSheetDialog;
    AdapterViewSquad adapterViewSquad;
    boolean isFromSocial = false, isSelfTeam;
    /**
     * Static guard shared by all instances; while true, the guarded constructors leave activity
     * null, which makes doTask and preview_selected_player return at once.
     */
    static boolean isLoading;
    Boolean isCompare = false;
    LinearLayout background = null, lnr_refresh;
    TextView txt_sqaud_Name = null;
    Button btn_viewsquad = null;
    TextView opponenet_sqaud_name = null;
    TextView txt_team1_point = null;
    TextView txt_team2_point = null;
    TextView txt_team_first = null;
    TextView txt_team_first_count = null;
    TextView txt_team_second = null;
    TextView txt_team_second_count = null;
    TextView txt_team_first1 = null;
    TextView txt_team_first_count2 = null;
    TextView txt_team_second2 = null;
    TextView txt_team_second_count2 = null;
    RecyclerView recycler_compare = null;
    View sheetView = null;
    Animation anim;
    TextView total_points;
    boolean isShowTotalPoints = false;
    /**
     * Parallel lists: entry i holds the players of one non-empty category and categoryNames entry
     * i its display name. They are cleared and refilled in place rather than replaced, so an
     * adapter built on them sees refreshed data.
     */
    ArrayList<ArrayList<TeamPlayerData>> categoryMap = new ArrayList<>();
    ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Role slots that share_code fills from categoryMap just before handing players to
     * SocialShare; the five multiplier slots are used only in mode 23.
     */
    TeamPlayerData oneXPlayer,
            captainPlayer,
            starPlayer,
            onePointFiveXPlayer,
            twoXPlayer,
            twoPointFiveXPlayer,
            threeXPlayer,
            substitutePlayer1,
            substitutePlayer2;

    /**
     * Number of players in the shown squad from each side, recounted on every preview and passed
     * to SocialShare.
     */
    int nfirstTeamPlayerCount = 0, nSecondTeamPlayerCount = 0;
    /**
     * isBanner sets the isShowPot extra when editing outside a tournament; isBestSquad routes
     * loading and refresh to getBestSquads instead of getSquad.
     */
    boolean isBanner = false, isBestSquad = false;
    String leagueId, bestSquadPoints = "";

    /**
     * Takes the arguments only when no other sheet is loading; otherwise every field keeps its
     * default, activity stays null and the object does nothing. doTask(true) lets the points row
     * show even at status "0".
     */
    public ViewSquad(AppCompatActivity mContext, MatchData matchData, String userId, String squadId, String squadName, String sOpponentId, String sOpponentTeamId, String sOpponentTeamName, TournamentData tournamentData, Boolean isCompare) {
        if (!isLoading) {
            isLoading = true;
            this.activity = mContext;
            this.userId = userId;
            this.squadId = squadId;
            this.squadName = squadName;
            this.matchData = matchData;
            this.sOpponentTeamName = sOpponentTeamName;
            this.sOpponentId = sOpponentId;
            this.sOpponentTeamId = sOpponentTeamId;
            this.tournamentData = tournamentData;
            this.isCompare = isCompare;
            doTask(true);
        }
    }

    /**
     * Loads the best squads for the match, copies the self-team flag, both team ids and the squad
     * name from the response, and previews it. The points shown come from bestSquadPoints given to
     * the constructor, not from the response. isRefresh is passed through so a refresh updates the
     * sheet on screen instead of building a new one.
     */
    private void getBestSquads(final boolean isRefresh) {
        new CallBestSquads(activity, true, matchData.getMatch_id())
                .setOnTaskCompletionListener(new OnTaskCompletionListener<TeamDataResponse>() {
                    @Override
                    public void onTaskCompleted(TeamDataResponse result) {
                        isSelfTeam = result.getSelf_team();
                        iCountry1Id = result.getTeam1_id();
                        iCountry2Id = result.getTeam2_id();
                        squadName = result.getFirst_user_squad_name();
                        // Clears the guard 1500 ms after a response, so a new sheet cannot be
                        // started during that window.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                isLoading = false;
                            }
                        }, 1500);
                        preview_selected_player(result, squadName, isSelfTeam, isRefresh, Common.get().removeDecimalZeros(bestSquadPoints));
                    }

                    @Override
                    public void onError(TeamDataResponse result) {
                        // On failure the guard is cleared at once, so the user can retry
                        // immediately.
                        isLoading = false;
                    }
                });
    }

    /**
     * Reads the height from system resources, so it is the whole display's height in pixels,
     * independent of any activity window.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Loads one squad by user and squad id and previews it with the first user's score from the
     * response. The second CallViewTeam argument is !isRefresh, so the first load and a refresh
     * differ in that flag, and the two empty strings leave out a second user and team.
     */
    private void getSquad(final boolean isRefresh) {
        new CallViewTeam(activity, !isRefresh, userId, squadId, "", "")
                .setOnTaskCompletionListener(new OnTaskCompletionListener<TeamDataResponse>() {
                    @Override
                    public void onTaskCompleted(TeamDataResponse result) {
                        isSelfTeam = result.getSelf_team();
                        iCountry1Id = result.getTeam1_id();
                        iCountry2Id = result.getTeam2_id();
                        // The server's squad name replaces the one given to the constructor and
                        // becomes the sheet title.
                        squadName = result.getFirst_user_squad_name();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                isLoading = false;
                            }
                        }, 1500);

                        ArrayList<ArrayList<TeamPlayerData>> player = result.getTeam_players_data();
                        preview_selected_player(result, squadName, isSelfTeam, isRefresh, Common.get().removeDecimalZeros(result.getFirst_user_score()));
                    }

                    @Override
                    public void onError(TeamDataResponse result) {
                        isLoading = false;
                    }
                });
    }

    /**
     * Logs a share analytics event, then walks the categoryMap from the last preview. It picks out
     * the special-role players and builds k, the player count per category. Both go to SocialShare
     * with the per-side counts, the squad and the sheet view to capture.
     */
    private void share_code(View mView, TeamDataResponse result, String squadName) {
        try {
            HashMap<String, Object> prodView = new HashMap<String, Object>();
            prodView.put("match_id", matchData.getMatch_id());
            prodView.put("match_type", matchData.getMatch_type());
            ApplicationMain.getInstance().pushCleverTapEvent("Squad_Share", prodView);
            ArrayList<TeamPlayerData> playerdata = new ArrayList<TeamPlayerData>();
            // k has one slot per category of this game mode, all starting at 0. Slot c-1 holds the
            // size of category c, so categories 1..4 with 1, 4, 2 and 4 players give [1, 4, 2, 4].
            int n1 = AppConstants.categoryCounts[gameMode];
            ArrayList<Integer> k = new ArrayList<>();
            for (int i = 0; i < n1; i++) {
                k.add(0);
            }
            // Clears the slots so players found by an earlier share do not carry over.
            oneXPlayer = captainPlayer = starPlayer = onePointFiveXPlayer = twoXPlayer = twoPointFiveXPlayer = threeXPlayer = substitutePlayer1 = substitutePlayer2 = null;

            // Outside mode 23 each player is tested for captain, then star, then substitute, and
            // only the first matching flag counts. The first substitute goes to slot 1, and every
            // later one overwrites slot 2.
            if (gameMode != Integer.parseInt("23")) {
                for (int i = 0; i < categoryMap.size(); i++) {
                    for (int k1 = 0; k1 < categoryMap.get(i).size(); k1++) {
                        if (categoryMap.get(i).get(k1).isIs_captain_player()) {
                            captainPlayer = (categoryMap.get(i).get(k1));
                        } else if (categoryMap.get(i).get(k1).getIs_star_player()) {
                            starPlayer = categoryMap.get(i).get(k1);
                        } else if (categoryMap.get(i).get(k1).isIs_substitute_player()) {
                            if (substitutePlayer1 == null) {
                                substitutePlayer1 = categoryMap.get(i).get(k1);
                            } else {
                                substitutePlayer2 = categoryMap.get(i).get(k1);
                            }
                        }
                    }
                    // Uses the first player's category for the whole list. This relies on every
                    // categoryMap entry being non-empty and holding a single category, which
                    // preview_selected_player ensures.
                    k.set(Integer.parseInt(categoryMap.get(i).get(0).getPlayer_category()) - 1, categoryMap.get(i).size());
                }
                // Star then captain are always added, as null when not found; substitutes are
                // added only when both were found.
                playerdata.add(starPlayer);
                playerdata.add(captainPlayer);
                if (substitutePlayer1 != null && substitutePlayer2 != null) {
                    playerdata.add(substitutePlayer1);
                    playerdata.add(substitutePlayer2);
                }


            } else {
                // In mode 23 each player fills the first multiplier slot whose flag is set, tested
                // from 1x up to 3x; a later player with the same flag replaces an earlier one.
                for (int i = 0; i < categoryMap.size(); i++) {
                    for (int k1 = 0; k1 < categoryMap.get(i).size(); k1++) {
                        if (categoryMap.get(i).get(k1).getOneXPlayer()) {
                            oneXPlayer = (categoryMap.get(i).get(k1));
                        } else if (categoryMap.get(i).get(k1).getOnePointFiveXPlayer()) {
                            onePointFiveXPlayer = categoryMap.get(i).get(k1);
                        } else if (categoryMap.get(i).get(k1).getTwoXPlayer()) {
                            twoXPlayer = categoryMap.get(i).get(k1);
                        } else if (categoryMap.get(i).get(k1).getTwoPointFiveXPlayer()) {
                            twoPointFiveXPlayer = categoryMap.get(i).get(k1);
                        } else if (categoryMap.get(i).get(k1).getThreeXPlayer()) {
                            threeXPlayer = categoryMap.get(i).get(k1);
                        }
                    }
                    k.set(Integer.parseInt(categoryMap.get(i).get(0).getPlayer_category()) - 1, categoryMap.get(i).size());
                }
                // All five multiplier slots are added in this fixed order, null where no player
                // had that flag.
                playerdata.add(oneXPlayer);
                playerdata.add(onePointFiveXPlayer);
                playerdata.add(twoXPlayer);
                playerdata.add(twoPointFiveXPlayer);
                playerdata.add(threeXPlayer);
            }
            SocialShare social_share = new SocialShare(activity, mView, mBottomSheetDialog, matchData, nfirstTeamPlayerCount, nSecondTeamPlayerCount, playerdata, k, squadId, result, squadName);
            // When sharing completes, both the sheet passed to the constructor and this squad
            // sheet are dismissed.
            social_share.setShareListener(new OnTaskCompletionListener() {
                @Override
                public void onTaskCompleted(Object result) throws JSONException {
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                    if (mBottomSheetDialog != null) {
                        mBottomSheetDialog.dismiss();
                    }

                }

                @Override
                public void onError(Object result) {

                }
            });
            social_share.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Clears the guard 500 ms later. doTask calls it before each request, so the guard is released
     * even when a response arrives later or not at all.
     */
    private void timer() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isLoading = false;

            }
        }, 500);
    }

    //region Compare Team
    void ShowCompareTeam(TeamDataResponse result, Boolean isRefresh) {
        ArrayList<TeamCategoryData> categoryData = result.getTeam_players_data_compare();
        if (!isRefresh) {
            mBottomSheetDialogCompare = new BottomSheetDialog(activity);
            sheetView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_player_compare, null);
            background = sheetView.findViewById(R.id.layout_background);
            img_down = sheetView.findViewById(R.id.img_down);
            txt_sqaud_Name = sheetView.findViewById(R.id.txt_sqaud_Name);
            btn_viewsquad = sheetView.findViewById(R.id.btn_viewsquad);
            opponenet_sqaud_name = sheetView.findViewById(R.id.opponenet_sqaud_name);
            txt_team1_point = sheetView.findViewById(R.id.txt_team1_point);
            txt_team2_point = sheetView.findViewById(R.id.txt_team2_point);
            txt_team_first = sheetView.findViewById(R.id.txt_team_first);
            txt_team_first_count = sheetView.findViewById(R.id.txt_team_first_count);
            txt_team_second = sheetView.findViewById(R.id.txt_team_second);
            txt_team_second_count = sheetView.findViewById(R.id.txt_team_second_count);
            txt_team_first1 = sheetView.findViewById(R.id.txt_team_first1);
            txt_team_first_count2 = sheetView.findViewById(R.id.txt_team_first_count2);
            txt_team_second2 = sheetView.findViewById(R.id.txt_team_second2);
            txt_team_second_count2 = sheetView.findViewById(R.id.txt_team_second_count2);
            lnr_refresh = sheetView.findViewById(R.id.lnr_refresh);
            img_refresh = sheetView.findViewById(R.id.img_refresh);
            TextView meText = sheetView.findViewById(R.id.txt_me);
            LinearLayout oppLayout = sheetView.findViewById(R.id.lnr_opp);
            // Text and icons are tinted white to stand out on the ground image chosen by gameMode.
            txt_sqaud_Name.setTextColor(activity.getResources().getColor(io.evdezo.R.color.white));
            btn_viewsquad.setTextColor(activity.getResources().getColor(io.evdezo.R.color.white));
            img_refresh.setColorFilter(ContextCompat.getColor(activity, io.evdezo.R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            img_down.setColorFilter(ContextCompat.getColor(activity, io.evdezo.R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            background.setBackgroundResource(AppConstants.groundViews[gameMode]);


            // Sport modes "5" and "2" swap in their own backgrounds for the "me" label and the
            // opponent layout; other modes keep the layout's own.
            if (Common.get().getSelectedSportMode().equalsIgnoreCase("5")) {
                meText.setBackgroundResource(R.drawable.background_button_compare_basketball);
                oppLayout.setBackgroundResource(R.drawable.background_button_compare_basketball);
            }
            if (Common.get().getSelectedSportMode().equalsIgnoreCase("2")) {
                meText.setBackgroundResource(R.drawable.background_button_compare_kabaddi);
                oppLayout.setBackgroundResource(R.drawable.background_button_compare_kabaddi);
            }
            // Closes the comparison and opens the single-squad sheet for this instance's userId
            // and squadId, which is the best squad when isBestSquad is set.
            btn_viewsquad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialogCompare.cancel();
                    if (isBestSquad) {
                        getBestSquads(false);
                    } else {
                        getSquad(false);
                    }
                }
            });
            img_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialogCompare.cancel();
                }
            });
            // Spins the icon and repeats the last compare request with the stored ids, as a
            // refresh.
            img_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rotateImage(img_refresh);
                    get_team_data_compare(useridSelected, user_team_idSelected, user_id2Selected, user_team_id2Selected, true);
                }
            });
            recycler_compare = sheetView.findViewById(R.id.recycler_compare);
            LinearLayoutManager ln = new LinearLayoutManager(activity);
            recycler_compare.setLayoutManager(ln);
            mBottomSheetDialogCompare.setContentView(sheetView);
            // The behavior is taken from the sheet view's parent, which exists only after
            // setContentView, so this order must be kept.
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            // A peek height equal to the display height makes the sheet open at full height
            // instead of partly collapsed.
            mBehavior.setPeekHeight(height);
            mBottomSheetDialogCompare.show();
        }
        // Stops a running rotation on the refresh icon before the new data is shown.
        if (anim != null) {
            anim.cancel();
            anim.reset();
            img_refresh.clearAnimation();
        }
        // The first summary row comes from categoryData entry 0 and the second from entry 1; each
        // shows both teams' names and counts.
        txt_team_first.setText(categoryData.get(0).getFirst_team_name());
        txt_team_first_count.setText(categoryData.get(0).getFirst_team_count());
        txt_team_second.setText(categoryData.get(0).getSecond_team_name());
        txt_team_second_count.setText(categoryData.get(0).getSecond_team_count());
        txt_team_first1.setText(categoryData.get(1).getFirst_team_name());
        txt_team_first_count2.setText(categoryData.get(1).getFirst_team_count());
        txt_team_second2.setText(categoryData.get(1).getSecond_team_name());
        txt_team_second_count2.setText(categoryData.get(1).getSecond_team_count());
        // The title keeps only the first character of the first user's last name word, so "Team
        // Alpha 3" becomes "My Squad 3".
        String[] nameParts = firstUserTeamName.split(" ");
        String title = "My Squad";
        title += " " + nameParts[nameParts.length - 1].charAt(0);
        txt_sqaud_Name.setText(title);
        opponenet_sqaud_name.setText(secondUserTeamName);
        // The refresh control appears only when the match status is "1".
        if (matchData.getStatus().equals("1")) {
            img_refresh.setVisibility(View.VISIBLE);
            lnr_refresh.setVisibility(View.VISIBLE);
        } else {
            img_refresh.setVisibility(View.GONE);
            lnr_refresh.setVisibility(View.GONE);
        }
        txt_team1_point.setText(Common.get().removeDecimalZeros(result.getFirst_user_score()));
        txt_team2_point.setText(Common.get().removeDecimalZeros(result.getSecond_user_score()));
        // A new adapter is set on every call, both first show and refresh, using the team ids from
        // the latest response.
        AdapterPlayerCompare adapterPlayerCompare = new AdapterPlayerCompare(activity, categoryData, iCountry1Id, iCountry2Id);
        recycler_compare.setAdapter(adapterPlayerCompare);
    }
    //endregion

    public void doTask(boolean isShowTotalPoints) {
        // An instance made while another sheet was loading has no activity and shows nothing.
        if (activity == null) {
            return;
        }
        timer();
        // Kept for preview_selected_player, which checks it to decide whether points show at
        // status "0" or for a social view.
        this.isShowTotalPoints = isShowTotalPoints;
        // Parsed again here so the sheet uses the sport mode selected at this moment.
        gameMode = Integer.parseInt(Common.get().getSelectedSportMode());
        if (isCompare) {
            ApplicationMain.getInstance().pushCleverTapEvent("Compare");
            // Own ids go first and the opponent's second, so the compare title "My Squad" names
            // the first user.
            get_team_data_compare(userId, squadId, sOpponentId, sOpponentTeamId, false);
        } else {
            if (isBestSquad) {
                getBestSquads(false);
            } else {
                getSquad(false);
            }
            // The page label depends on the hosting activity type; any other activity logs no
            // View_Squad event.
            HashMap<String, Object> viewSquad = new HashMap<String, Object>();
            if (activity instanceof ActivityPot || activity instanceof ActivityAllPot) {
                viewSquad.put("page", "Pot");
                ApplicationMain.getInstance().pushCleverTapEvent("View_Squad", viewSquad);
            } else if (activity instanceof ActivityViewStanding || activity instanceof ActivityViewStandingDetails) {
                viewSquad.put("page", "View_standing");
                ApplicationMain.getInstance().pushCleverTapEvent("View_Squad", viewSquad);
            } else if (activity instanceof ActivityBottomNavigation || activity instanceof ActivityCricket) {
                viewSquad.put("page", "league");
                ApplicationMain.getInstance().pushCleverTapEvent("View_Squad", viewSquad);
            }
        }
    }

    /**
     * Saves the four ids for the refresh button, then requests both squads in one call. A team id
     * of "0" on either side means that user has no squad for the round, so a toast is shown and no
     * request is made. Failures leave the screen unchanged.
     */
    void get_team_data_compare(String useridSelected1, String user_team_idSelected1, String user_id2Selected1, String user_team_id2Selected1, Boolean isRefresh) {
        useridSelected = useridSelected1;
        user_team_idSelected = user_team_idSelected1;
        user_id2Selected = user_id2Selected1;
        user_team_id2Selected = user_team_id2Selected1;
        if (!user_team_idSelected.equals("0") && !user_team_id2Selected.equals("0")) {
            new CallViewTeam(activity, !isRefresh, useridSelected1, user_team_idSelected1, user_id2Selected1, user_team_id2Selected1)
                    .setOnTaskCompletionListener(new OnTaskCompletionListener<TeamDataResponse>() {
                        @Override
                        public void onTaskCompleted(TeamDataResponse result) {
                            iCountry1Id = result.getTeam1_id();
                            iCountry2Id = result.getTeam2_id();
                            // These names feed the compare title and opponent label that
                            // ShowCompareTeam sets.
                            firstUserTeamName = result.getFirst_user_squad_name();
                            secondUserTeamName = result.getSecond_user_squad_name();
                            ShowCompareTeam(result, isRefresh);
                        }

                        @Override
                        public void onError(TeamDataResponse result) {

                        }
                    });
        } else {
            CustomToast.show_toast(activity, "You can't compare as you have not joined this round with any squad", Toast.LENGTH_SHORT);
        }

    }

    //region Preview Selected Player
    public void preview_selected_player(TeamDataResponse result, String userName, boolean isSelfTeam, boolean isRefresh, String points) {
        if (activity == null) {
            return;
        }
        ArrayList<ArrayList<TeamPlayerData>> list = new ArrayList<>();
        if (Common.get().getSelectedSportMode().equals("23")) {
            list = result.getTeam_players_data();
        } else {
            list = result.getTeam_players_data();
        }

        // For a social view gameMode is left as setData set it instead of being read from the
        // selected sport mode.
        if (!isFromSocial) {
            gameMode = Integer.parseInt(Common.get().getSelectedSportMode());
        }
        // By Java precedence this reads (not refresh and no dialog yet and activity set) or
        // isFromSocial, so a social view always gets a new dialog.
        if (!isRefresh && mBottomSheetDialog == null && activity != null || isFromSocial) {
            mBottomSheetDialog = new BottomSheetDialog(activity);
        }
        final View view = activity.getLayoutInflater().inflate(R.layout.bottom_dialog_selected_player, null);

        RelativeLayout rl_main = view.findViewById(R.id.rl_main);
        ImageView img_refresh = view.findViewById(R.id.img_refresh);
        LinearLayout lnr_refresh = view.findViewById(R.id.lnr_refresh);
        ImageView img_down = view.findViewById(R.id.img_down);
        ImageView img_edit_squad = view.findViewById(R.id.img_edit_squad);
        ImageView img_share = view.findViewById(R.id.img_share);
        RecyclerView recycler_view_squad = view.findViewById(R.id.recycler_view_squad);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.COLUMN);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        recycler_view_squad.setLayoutManager(layoutManager);
        rl_main.setBackground(activity.getResources().getDrawable(AppConstants.groundViews[gameMode]));
        if (isSelfTeam) {
            img_share.setVisibility(View.VISIBLE);
        } else {
            img_share.setVisibility(View.GONE);
        }
        img_edit_squad.setBackgroundResource(AppConstants.curvedBackgrounds[gameMode]);
        img_share.setBackgroundResource(AppConstants.curvedBackgrounds[gameMode]);
        lnr_refresh.setBackgroundResource(AppConstants.curvedBackgrounds[gameMode]);
        // With storage permission denied, this tap only asks for the permission, and the user must
        // tap again to share; otherwise the sheet's main layout is shared.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When denied, this tap only requests the permission and does not share.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    share_code(rl_main, result, userName);
                }
            }
        });
        // Spins the icon and reloads from the same source as the first load, with isRefresh true.
        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateImage(img_refresh);
                if (isBestSquad) {
                    getBestSquads(true);
                } else {
                    getSquad(true);
                }
            }
        });

        // Opens team selection to edit the squad: the opponent team id is used when set, otherwise
        // squadId, so an empty sOpponentTeamId with squadId "42" sends "42". FromActivity is the
        // host's class name for three hosts and the adapter name otherwise. Tournament data, when
        // present, replaces the isShowPot flag with tournament extras.
        img_edit_squad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, v, "");
                Intent intent = new Intent(activity, ActivityTeamSelection.class);
                String teamId = sOpponentTeamId.equals("") ? squadId : sOpponentTeamId;
                intent.putExtra("match_data", matchData);
                intent.putExtra("isCreateNewSquad", false);
                intent.putExtra("TeamId", teamId);
                if (activity instanceof ActivityPrivatePot || activity instanceof ActivityBottomNavigation ||
                        activity instanceof ActivityCricket) {
                    intent.putExtra("FromActivity", activity.getClass().getSimpleName());
                } else {
                    intent.putExtra("FromActivity", AdapterPots.class.getSimpleName());
                }

                if (tournamentData != null) {
                    intent.putExtra("isShowPot", false);
                    intent.putExtra("isTournament", true);
                    intent.putExtra("isShowTournamentPot", false);
                    intent.putExtra("tournamentData", tournamentData);
                } else {
                    intent.putExtra("isShowPot", !isBanner);
                }
                // When already inside team selection, that screen is finished before the new one
                // starts.
                if (activity instanceof ActivityTeamSelection) {
                    activity.finish();
                }
                activity.startActivity(intent);
                mBottomSheetDialog.cancel();
                mBottomSheetDialog = null;
            }
        });
        img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the dialog lets the next non-refresh preview create a new one, as the
                // check above requires null.
                mBottomSheetDialog.cancel();
                mBottomSheetDialog = null;
            }
        });

        final Button btn_compare = view.findViewById(R.id.btn_compare);
        LinearLayout lnr_points = view.findViewById(R.id.lnr_points);
        // total_points is captured only from the first view, the one attached to the dialog, so
        // refreshes write points into the sheet on screen.
        if (!isRefresh) {
            total_points = view.findViewById(R.id.total_points);
        }
        TextView txt_sqaud_Name = view.findViewById(R.id.txt_sqaud_Name);
        TextView txt_team_first = view.findViewById(R.id.txt_team_first);
        TextView txt_team_second = view.findViewById(R.id.txt_team_second);
        TextView txt_team_first_count = view.findViewById(R.id.txt_team_first_count);
        TextView txt_team_second_count = view.findViewById(R.id.txt_team_second_count);

        if (anim != null) {
            anim.cancel();
            anim.reset();
            img_refresh.clearAnimation();
        }
        // Status "0" hides points and refresh, "1" shows both with the points, and "2" shows
        // points without refresh; other values keep the layout defaults.
        if (matchData.getStatus().equals("0")) {
            lnr_points.setVisibility(View.GONE);
            lnr_refresh.setVisibility(View.GONE);
        } else if (matchData.getStatus().equals("1")) {
            lnr_points.setVisibility(View.VISIBLE);
            total_points.setText(points);
            lnr_refresh.setVisibility(View.VISIBLE);
        } else if (matchData.getStatus().equals("2")) {
            lnr_points.setVisibility(View.VISIBLE);
            total_points.setText(points);
            lnr_refresh.setVisibility(View.GONE);
        }
        // Edit and share stay visible only for the user's own squad at status "0" outside a social
        // view. Otherwise edit is hidden, a social view also hides share and refresh, and at
        // status "0" or for a social view the points row follows isShowTotalPoints.
        if (matchData.getStatus().equals("0") && isSelfTeam && !isFromSocial) {
            img_edit_squad.setVisibility(View.VISIBLE);
            img_share.setVisibility(View.VISIBLE);
        } else {
            img_edit_squad.setVisibility(View.GONE);
            if (isFromSocial) {
                img_share.setVisibility(View.GONE);
                lnr_refresh.setVisibility(View.GONE);
            }

            if (matchData.getStatus().equals("0") || isFromSocial) {
                if (isShowTotalPoints) {
                    lnr_points.setVisibility(View.VISIBLE);
                } else {
                    lnr_points.setVisibility(View.GONE);
                }
            } else {
                lnr_points.setVisibility(View.VISIBLE);
            }

        }
        // Another user's squad shows the name as given; for the user's own squad only the last
        // word is kept, so "Dream Squad 2" becomes "My Squad 2".
        if (!isSelfTeam) {
            txt_sqaud_Name.setText(userName);
        } else {
            String[] nameParts = userName.split(" ");
            String title = "My Squad";
            title += " " + nameParts[nameParts.length - 1];
            txt_sqaud_Name.setText(title);
        }
        // The empty check uses the nested category list outside mode 23 and the flat live list in
        // mode 23. A null live list does not count as empty. The toast is anchored to the dialog
        // window's content view.
        if ((list.size() == 0 && !Common.get().getSelectedSportMode().equals("23")) || (result.getLive_fantasy_players() != null && result.getLive_fantasy_players().size() == 0 && Common.get().getSelectedSportMode().equals("23"))) {
            CustomToast.show_toast(activity, mBottomSheetDialog.getWindow().findViewById(android.R.id.content), "Please select a player to view your team", Toast.LENGTH_SHORT);
        } else {
            // Compare is offered only for another user's squad, at a status other than "0", and
            // when an opponent team id is known.
            if (!isSelfTeam && !matchData.getStatus().equals("0") && !sOpponentTeamId.equals("")) {
                btn_compare.setVisibility(View.VISIBLE);
                btn_compare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomSheetDialog.cancel();
                        mBottomSheetDialog = null;
                        // Here the viewed squad goes first and this instance's own ids second, the
                        // reverse of the order doTask uses.
                        get_team_data_compare(sOpponentId, sOpponentTeamId, userId, squadId, false);
                    }
                });
            } else {
                btn_compare.setVisibility(View.GONE);
            }

            // tempList is indexed directly by player category, 1 to n, leaving slot 0 empty. A
            // category above n would overrun the array.
            int n = AppConstants.categoryCounts[gameMode];

            nfirstTeamPlayerCount = 0;
            nSecondTeamPlayerCount = 0;
            // Counts, names and category lists are reset so a refresh does not add to the previous
            // response's data.
            iCountry1Name = "";
            iCountry2Name = "";
            categoryMap.clear();
            categoryNames.clear();
            // indexed by player category, which starts at 1
            ArrayList<TeamPlayerData>[] tempList = new ArrayList[n + 1];
            for (int i = 1; i < n + 1; i++) {
                tempList[i] = new ArrayList<TeamPlayerData>();
            }

            // Mode 23 reads the flat live list; other modes read the nested list. A player whose
            // series team id matches iCountry1Id counts for side one and anything else for side
            // two. Each side's short name is taken from its last player seen.
            if (gameMode == Integer.parseInt("23")) {
                for (int i = 0; i < result.getLive_fantasy_players().size(); i++) {
                    TeamPlayerData playerData = (TeamPlayerData) result.getLive_fantasy_players().get(i);
                    if (iCountry1Id.equals(playerData.getSeries_team_id())) {
                        nfirstTeamPlayerCount++;
                        iCountry1Name = playerData.getTeam_shortname();
                    } else {
                        nSecondTeamPlayerCount++;
                        iCountry2Name = playerData.getTeam_shortname();
                    }
                    tempList[Integer.parseInt(playerData.getPlayer_category())].add(playerData);
                }
                // If one side had no players, its name is the match team whose short name differs
                // from the other side's. With teams X and Y and only Y players, side one becomes
                // X.
                if (iCountry1Name.isEmpty()) {
                    if (matchData.getTeam1_shortname().equals(iCountry2Name)) {
                        iCountry1Name = matchData.getTeam2_shortname();
                    } else {
                        iCountry1Name = matchData.getTeam1_shortname();
                    }
                } else if (iCountry2Name.isEmpty()) {
                    if (matchData.getTeam1_shortname().equals(iCountry1Name)) {
                        iCountry2Name = matchData.getTeam2_shortname();
                    } else {
                        iCountry2Name = matchData.getTeam1_shortname();
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    for (int k = 0; k < list.get(i).size(); k++) {
                        TeamPlayerData playerData = list.get(i).get(k);
                        if (iCountry1Id.equals(list.get(i).get(k).getSeries_team_id())) {
                            nfirstTeamPlayerCount++;
                            iCountry1Name = list.get(i).get(k).getTeam_shortname();
                        } else {
                            nSecondTeamPlayerCount++;
                            iCountry2Name = list.get(i).get(k).getTeam_shortname();
                        }
                        tempList[Integer.parseInt(playerData.getPlayer_category())].add(playerData);
                    }
                }
            }

            // Categories are added in the order of categoryIds for this mode, and empty ones are
            // skipped. With ids {1, 2, 3, 4} and no category 3 players, categoryMap gets the lists
            // for 1, 2 and 4. Each name is read from positionNames at that id's position in
            // categoryIds.
            for (int i = 0; i < AppConstants.categoryIds[gameMode].length; i++) {
                int item = AppConstants.categoryIds[gameMode][i];
                if (tempList[item].size() > 0) {
                    categoryMap.add(tempList[item]);
                    categoryNames.add(AppConstants.positionNames[gameMode][Common.findIndex(AppConstants.categoryIds[gameMode], item)]);
                }
            }

            txt_team_first.setText(iCountry1Name);
            txt_team_second.setText(iCountry2Name);
            txt_team_first_count.setText(nfirstTeamPlayerCount + "");
            txt_team_second_count.setText(nSecondTeamPlayerCount + "");
            // On refresh the existing adapter is told to redraw, since it already holds
            // categoryMap and categoryNames, which were refilled above.
            if (isRefresh) {
                adapterViewSquad.notifyDataSetChanged();
            } else {
                adapterViewSquad = new AdapterViewSquad(categoryMap, categoryNames, activity, matchData, isFromSocial, gameMode);
                recycler_view_squad.setAdapter(adapterViewSquad);
            }
            txt_team_first.setText(iCountry1Name);
            txt_team_first_count.setText(nfirstTeamPlayerCount + "");
            txt_team_second.setText(iCountry2Name);
            txt_team_second_count.setText(nSecondTeamPlayerCount + "");
            // The view is attached and shown only on first load. A 3000 px peek height opens the
            // sheet at full height on typical screens.
            if (!isRefresh) {
                mBottomSheetDialog.setContentView(view);
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
                mBehavior.setPeekHeight(3000);
                mBottomSheetDialog.show();
            }
        }
    }
    //endregion

    void rotateImage(ImageView img_refresh) {
        ObjectAnimator rotate;
        rotate = ObjectAnimator.ofFloat(img_refresh, "rotation", 180f, 0f);
        rotate.setRepeatCount(3);
        rotate.setDuration(700);
        rotate.start();
    }


    /**
     * iCountry1Id is static, so this changes it for every instance, while iCountry2Id and gameMode
     * are per instance. preview_selected_player keeps this gameMode when isFromSocial is true.
     */
    public void setData(String iCountry1Id, String iCountry2Id, int gameMode) {
        ViewSquad.iCountry1Id = iCountry1Id;
        this.iCountry2Id = iCountry2Id;
        this.gameMode = gameMode;
    }

    /**
     * Read only when edit is tapped outside a tournament, where isShowPot is sent as !isBanner.
     */
    public void setIsBanner(boolean isBanner) {
        this.isBanner = isBanner;
    }

    /**
     * Same as the first constructor, but also stores isBestSquad and the points to show, so doTask
     * loads the best squads with those points.
     */
    public ViewSquad(AppCompatActivity mContext, MatchData matchData, String userId, String squadId, String squadName, String sOpponentId, String sOpponentTeamId, String sOpponentTeamName, TournamentData tournamentData, Boolean isCompare, Boolean isBestSquad, String points) {
        if (!isLoading) {
            isLoading = true;
            this.activity = mContext;
            this.userId = userId;
            this.squadId = squadId;
            this.squadName = squadName;
            this.matchData = matchData;
            this.sOpponentTeamName = sOpponentTeamName;
            this.sOpponentId = sOpponentId;
            this.sOpponentTeamId = sOpponentTeamId;
            this.tournamentData = tournamentData;
            this.isCompare = isCompare;
            this.isBestSquad = isBestSquad;
            this.bestSquadPoints = points;
            doTask(true);
        }
    }

    /**
     * doTask runs here only when the guard was not already set.
     */
    public ViewSquad(AppCompatActivity mContext, MatchData matchData, String userId, String squadId, String squadName, String sOpponentId, String sOpponentTeamId, String sOpponentTeamName, TournamentData tournamentData, Boolean isCompare, BottomSheetDialog bottomSheetDialog) {
        if (!isLoading) {
            isLoading = true;
            this.activity = mContext;
            this.userId = userId;
            this.squadId = squadId;
            this.squadName = squadName;
            this.matchData = matchData;
            this.sOpponentTeamName = sOpponentTeamName;
            this.sOpponentId = sOpponentId;
            this.sOpponentTeamId = sOpponentTeamId;
            this.tournamentData = tournamentData;
            this.isCompare = isCompare;
            this.bottomSheetDialog = bottomSheetDialog;
            doTask(true);
        }
    }

    /**
     * No request is made here; a sheet appears only when preview_selected_player is later called
     * with a response. gameMode and the 500 ms guard reset run even when the guard was already
     * set, so the guard is released whichever instance set it.
     */
    public ViewSquad(AppCompatActivity mContext, MatchData matchData, String userId, String squadId, boolean isFromSocial) {
        if (!isLoading) {
            isLoading = true;
            this.activity = mContext;
            this.userId = userId;
            this.squadId = squadId;
            this.matchData = matchData;
            this.isFromSocial = isFromSocial;
        }
        gameMode = Integer.parseInt(Common.get().getSelectedSportMode());
        timer();
    }
}
