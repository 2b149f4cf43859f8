package in.glg.rummy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import in.glg.rummy.GameRoom.RummyTableActivity;
import in.glg.rummy.R;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.activities.RummyHomeActivity;
import in.glg.rummy.activities.RummyInstance;
import in.glg.rummy.adapter.RummyLobbyAdapterTypeOne;
import in.glg.rummy.adapter.RummyLobbyAdapterTypeTwo;
import in.glg.rummy.adapter.RummyLobbySliderAdapter;
import in.glg.rummy.adapter.RummyMyJoinedTableAdaper;
import in.glg.rummy.api.RummyOnResponseListener;
import in.glg.rummy.api.requests.RummyLobbyDataRequest;
import in.glg.rummy.api.response.RummyJoinTableResponse;
import in.glg.rummy.api.response.RummyLobbyTablesResponse;
import in.glg.rummy.api.response.RummyLoginResponse;
import in.glg.rummy.engine.RummyGameEngine;
import in.glg.rummy.enums.RummyGameEvent;
import in.glg.rummy.exceptions.RummyGameEngineNotRunning;
import in.glg.rummy.models.RummyBaseTrRequest;
import in.glg.rummy.models.RummyEvent;
import in.glg.rummy.models.RummyFavouriteRequest;
import in.glg.rummy.models.RummyJoinRequest;
import in.glg.rummy.models.RummyJoinedTable;
import in.glg.rummy.models.RummyPromotionData;
import in.glg.rummy.models.RummySearchTableRequest;
import in.glg.rummy.models.RummyTable;
import in.glg.rummy.utils.RummyConstants;
import in.glg.rummy.utils.RummyErrorCodes;
import in.glg.rummy.utils.RummyPrefManager;
import in.glg.rummy.utils.RummyTLog;
import in.glg.rummy.utils.RummyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.text.WordUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class RummyLobbyFragmentNew extends RummyBaseFragment implements View.OnClickListener {

    /**
     * Horizontal promotion slider. autoScroll posts its scroll steps onto this view, so
     * setIdsToViews must bind it before onResume starts the timer.
     */
    RecyclerView slider_rv;
    LinearLayoutManager horizontalLayoutManager;
    /**
     * Slider auto-scroll timer. It is non-null only between autoScroll and stopAutoScroll, which
     * lets autoScroll skip creating a second timer when onResume runs again.
     */
    Timer timer;
    private final String EventTag = "LobbyScreen";
    private static final String TAG = RummyLobbyFragmentNew.class.getSimpleName();
    private LinearLayout llContainerLobby, ll_table_list_view, ll_other_games_lebel, ll_no_table_layout, ll_my_favorite_lable, ll_my_joined_lable;
    private ListView tablesList;
    /**
     * Table list from the last successful lobby reply. The same list object is stored in
     * RummyUtils.lobbyTablesList, so the in-place sorts here reorder that shared list as well. It
     * is null until the first reply, and setFilteredListNew returns early while it is null.
     */
    private List<RummyTable> tables;
    private ProgressBar progressBar;
    private ShimmerFrameLayout mShimmerViewContainer1, mShimmerViewContainer2, mShimmerViewContainer3, mShimmerViewContainer4, mShimmerViewContainer5, mShimmerViewContainer6, mShimmerViewContainer7, mShimmerViewContainer8, mShimmerViewContainer9;
    private RummyApplication mRummyApplication;
    private LinearLayout ll_profile_menu, progress_layout;
    private LinearLayout ll_how_to_play_rummy;
    private LinearLayout ll_add_cash_header_lobby_tourney;
    private LinearLayout ll_header_private_table_name;
    private TextView tv_balance_header_lobby_tourney;
    public Activity mActivity;
    private RelativeLayout llPointsRummy, llDealsRummy, llPoolsRummy, llTournamentGames;
    private RummyLoginResponse userData;
    /**
     * Static, so every instance of this fragment shares one Volley queue built from the
     * application context, and the queue outlives the fragment.
     */
    private static RequestQueue queue;
    private TextView tv_points_rummy, tv_deals_rummy, tv_pools_rummy, tv_header_title, tv_tournaments;
    private String[] gameTypeArray;
    private LinearLayout llRummyGamesAll;
    private ImageView iv_sort_table_list;
    /**
     * Holds tables after sortTablesList and lobbyList after setFilteredListNew; the adapters are built
     * on it.
     */
    private List<RummyTable> mSortedList;
    /**
     * Handles the reply to the chipreload request sent by loadChips. The code must parse as an
     * integer, or Integer.parseInt throws. Success stores the new fun chip count in the shared
     * user data and reports it. The too-many-chips code reports the minimum balance needed before
     * a reload. Any other code still opens the dialog, with an empty message.
     */
    private RummyOnResponseListener chipLoadListner = new RummyOnResponseListener(RummyLoginResponse.class) {
        @Override
        public void onResponse(Object mObject) {
            if (mObject != null) {
                RummyLoginResponse response = (RummyLoginResponse) mObject;
                int errorCode = Integer.parseInt(response.getCode());
                String message = "";
                if (errorCode == RummyErrorCodes.SUCCESS) {
                    RummyApplication.getInstance().getUserData().setFunChips(response.getFunChips());
                    // Builds the message from the success text, the new fun chip count and the
                    // chips title in lower case, joined by single spaces.
                    message = String.format("%s %s %s", mActivity.getString(R.string.chips_reload_success_msg), response.getFunChips(), mActivity.getString(R.string.lobby_chips_title).toLowerCase());

                } else if (errorCode == RummyErrorCodes.PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN) {
                    message = String.format("%s %s %s", mActivity.getString(R.string.balance_reload_err_msg), response.getMinToReload(), mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                }
                showGenericDialog(mActivity, message);
            }
        }
    };
    private Button cash_switch_btn, free_switch_btn;
    private ListView myJoinedListView;
    private ListView favListView;
    private TextView tv_cash_free_switch_cash_lebel, tv_cash_free_switch_free_lebel;
    private LinearLayout ll_cash_free_switch_btn_container;
    /**
     * Set by joinTable before any request is sent. Both join listeners, launchTableActivity and
     * the low balance dialog read it later, so none of them should run before a join has started.
     */
    private RummyTable mSelectedTable;
    private RummyLobbyAdapterTypeOne lobbyAdapterTypeOne;
    private RummyLobbyAdapterTypeTwo lobbyAdapterTypeTwo;
    private RummyMyJoinedTableAdaper myJoinedTableAdaper;

    /**
     * When false, the table list container and the favorites list stay hidden in
     * checkForFreeCashStatus, checkForGameTypeStatus and sortTablesList.
     */
    public boolean isListViewEnable = true;
    private int[] intro_bgs;

    ImageView iv_show_filter;

    RummyLobbySliderAdapter lobbySliderAdapter;
    private List<RummyPromotionData> list_promotion = new ArrayList<>();
    //Filter Start
    private String str_6_players = "", str_2_players = "", str_101_pool = "", str_201_pool = "", str_2_deals = "", str_3_deals = "";
    /**
     * Filter choices from the filter dialog. Each str_ field above is either empty, meaning off,
     * or a fixed label set by its toggle, and the filter methods test only whether it is empty.
     * These four booleans select entry fee bands. All of these fields keep their values when the
     * dialog closes, and setFilteredListNew reads them on every pass.
     */
    private boolean is_ultra_low = false, is_low = false, is_medium = false, is_high = false;
    //Filter End

    public RummyLobbyFragmentNew() {

    }

    /**
     * Reply to the favorite_game request from SetFavouriteData. The reply itself is not read,
     * because the list was already redrawn before the request was sent.
     */
    private RummyOnResponseListener favGameListner = new RummyOnResponseListener(RummyLoginResponse.class) {
        @Override
        public void onResponse(Object mObject) {
            if (isDetached()) return;
        }
    };

    /**
     * Reply to list_gamesettings. Only code 200 with a non-empty table list replaces tables; any
     * other reply, or null, keeps the previous tables. In every case the current tab is clicked
     * again, which re-filters from whatever tables holds, and the shimmer placeholders are
     * stopped.
     */
    private RummyOnResponseListener lobbyDataListener = new RummyOnResponseListener(RummyLobbyTablesResponse.class) {
        @Override
        public void onResponse(Object mObject) {
            if (mObject != null) {
                Log.e("asmith", "get lobby data recieved on lobby");
                RummyLobbyTablesResponse response = (RummyLobbyTablesResponse) mObject;
                if (response.getCode().equalsIgnoreCase("200") && response.getTables() != null && response.getTables().size() > 0) {
                    tables = response.getTables();
                    if (tables != null && tables.size() > 0) {
                        for (int i = 0; i < tables.size(); i++) {
                            RummyTable table = tables.get(i);
                        }
                    }
                    // Plain assignment, so RummyUtils.lobbyTablesList and tables are the same list
                    // and are sorted together.
                    RummyUtils.lobbyTablesList = tables;
                    sortTablesList();
                    Log.e("asmith", "table size rec " + tables.size());
                }
            }
            // The tab click goes through onClick and touches views and resources, so it is skipped
            // once the fragment is no longer added.
            if (isAdded()) {
                checkForGameVariant();
            }
            hideProgress();
        }
    };

    /**
     * reset all game type tabs to the unselected look
     */
    private void UnselectedAllGameType() {
        llPointsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_game_type_unselected_bg));
        llDealsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_game_type_unselected_bg));
        llPoolsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_game_type_unselected_bg));
        llTournamentGames.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_game_type_unselected_bg));
        // Fonts need a context. Without one, only the backgrounds are reset and the tabs keep
        // their old typefaces.
        if (getContext() != null) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rummy_rubik_regular);
            tv_pools_rummy.setTypeface(typeface);
            tv_points_rummy.setTypeface(typeface);
            tv_deals_rummy.setTypeface(typeface);
            tv_tournaments.setTypeface(typeface);

        }
    }

    /**
     * refund api, requests a refund of the current table entry
     */
    private void callRefundApi() {
        try {
            // Reads the REST access token saved in preferences. getHeaders below sends it in the
            // Authorization header.
            String TOKEN = RummyPrefManager.getString(getContext(), "accessTokenREST", "");
            RummyApplication instance = RummyApplication.getInstance();
            String Url = RummyUtils.getApiSeverAddress() + RummyUtils.refundApiUrl;
            Map<String, String> mParams = new HashMap<>();
            // The queue field is created on the first call and reused afterwards.
            if (queue == null)
                queue = Volley.newRequestQueue(getContext().getApplicationContext());
            mParams.clear();
            // All body fields come from the current-table values held by RummyApplication, not
            // from mSelectedTable.
            mParams.put("tableid", instance.getCurrentTableId());
            mParams.put("bet", instance.getCurrentTableBet());
            mParams.put("amount", instance.getCurrentTableAmount());
            mParams.put("game_type", instance.getCurrentTableGameType());
            mParams.put("id", instance.getCurrentTableSeqId());
            mParams.put("user_id", instance.getCurrentTableUserId());
            mParams.put("order_id", instance.getCurrentTableOrderId());
            // The map becomes the JSON body of a POST. The success listener only logs the reply,
            // so nothing on screen changes after a refund.
            JsonObjectRequest mJsonObjReqRefundApi = new JsonObjectRequest(Request.Method.POST, Url, new JSONObject(mParams), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {

                        RummyTLog.e(TAG + "refund api response", response.toString());

                    } catch (Exception e) {
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    RummyTLog.e("jdoe", "calling error response");
                    RummyTLog.e(TAG, "Error: " + error.getMessage());

                    // In Volley, NoConnectionError is a subclass of NetworkError, so it must be
                    // tested before the NetworkError branch. Here it is logged together with
                    // TimeoutError.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        RummyTLog.e(TAG, "Error: Volley Time out error");
                    } else if (error instanceof AuthFailureError) {
                        RummyTLog.e(TAG, "Error: Volley Authentication error");
                    } else if (error instanceof ServerError) {
                        RummyTLog.e(TAG, "Error: Volley server error");
                    } else if (error instanceof NetworkError) {
                        RummyTLog.e(TAG, "Error: Volley Network error");
                    } else if (error instanceof ParseError) {
                        RummyTLog.e(TAG, "Error: Volley parse error");
                    }

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Token " + TOKEN);
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            //Retry policy, in case of successive timeout
            int socketTimeout = 60000;//60 seconds
            // The timeout is 60 000 ms with one retry and a backoff multiplier of 1.0. Volley adds
            // timeout times multiplier to the timeout on each retry, so the retry waits 60 000 +
            // 60 000 × 1.0 = 120 000 ms. A silent server can therefore delay the error listener by
            // about 180 000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            mJsonObjReqRefundApi.setRetryPolicy(policy);
            RummyTLog.e(TAG, "URl = " + mJsonObjReqRefundApi.toString() + " params = " + mParams.toString());
            // Exceptions while building or queuing the request, such as getContext() being null
            // when the queue is first created, are caught below and only printed, so that refund
            // is not sent.
            queue.add(mJsonObjReqRefundApi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param payType arg can be ( cash or free)
     *                check for game pay type
     */
    private void checkForFreeCashStatus(String payType) {
        // Favorites stay hidden in both branches. isListViewEnable decides only whether the main
        // table list container shows.
        if (isListViewEnable) {
            ll_table_list_view.setVisibility(View.VISIBLE);
            favListView.setVisibility(View.GONE);
        } else {
            ll_table_list_view.setVisibility(View.GONE);
            favListView.setVisibility(View.GONE);
        }
        llRummyGamesAll.setVisibility(View.VISIBLE);
        llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.rummy_white));
        // A payType other than cash or free matches neither case, so only the visibility changes
        // above happen.
        switch (payType) {
            case "cash":
                // Stores 1 for cash and 0 for free under tableCost in preferences. A tournament
                // tab, or no tab at all, matches no inner case and leaves the list as it was.
                RummyPrefManager.saveInt(mActivity, "tableCost", 1);
                RummyUtils.game_amount_pay_type = "cash";
                if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0){
                    // Points has no sub-variant, so empty strings turn off the pool and deal
                    // checks. Pools pass the 101 and 201 toggles, and deals pass the best-of-2 and
                    // best-of-3 toggles.
                    switch (RummyUtils.game_type_selected) {
                        case "points":
                            setFilteredListNew("", "");
                            break;
                        case "pools":
                            setFilteredListNew(str_101_pool, str_201_pool);
                            break;
                        case "deals":
                            setFilteredListNew(str_2_deals, str_3_deals);
                            break;
                    }
                }
                break;
            case "free":
                Log.e("jdoe", "calling click free games");
                RummyPrefManager.saveInt(mActivity, "tableCost", 0);
                RummyUtils.game_amount_pay_type = "free";
                if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0){
                    switch (RummyUtils.game_type_selected) {
                        case "points":
                            setFilteredListNew("", "");
                            break;
                        case "pools":
                            setFilteredListNew(str_101_pool, str_201_pool);
                            break;
                        case "deals":
                            setFilteredListNew(str_2_deals, str_3_deals);
                            break;
                    }
                }

                break;
        }
    }

    /**
     * @param tabName id of the clicked game type tab
     *                check for game type status according to arg, respectively show hide views
     */
    private void checkForGameTypeStatus(int tabName) {

        // Every tab first gets the unselected colour, background and regular font. The branch
        // below then restyles only the clicked tab, so after any of the four tab ids exactly one
        // tab looks selected.
        tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_unselected_text_color));
        tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_unselected_text_color));
        tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_unselected_text_color));
        tv_tournaments.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_unselected_text_color));
        UnselectedAllGameType();


        if (isListViewEnable) {
            favListView.setVisibility(View.GONE);
            ll_table_list_view.setVisibility(View.VISIBLE);
        } else {
            favListView.setVisibility(View.GONE);
            ll_table_list_view.setVisibility(View.GONE);
        }
        llRummyGamesAll.setVisibility(View.VISIBLE);
        llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.rummy_white));
        // Each game tab branch also writes RummyUtils.game_type_selected, which
        // setFilteredListNew, the filter dialog and checkForGameVariant read later.
        if (tabName == R.id.llDealsRummyGame) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rummy_rubik_medium);
            tv_deals_rummy.setTypeface(typeface);
            tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_selected_text_color));
            selectedGameType(llDealsRummy);
            RummyUtils.game_type_selected = "deals";
        } else if (tabName == R.id.llPointsRummyGame) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rummy_rubik_medium);
            tv_points_rummy.setTypeface(typeface);
            tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_selected_text_color));
            selectedGameType(llPointsRummy);
            RummyUtils.game_type_selected = "points";
        } else if (tabName == R.id.llPoolsRummyGame) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.rummy_rubik_medium);
            tv_pools_rummy.setTypeface(typeface);
            tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_selected_text_color));
            selectedGameType(llPoolsRummy);
            RummyUtils.game_type_selected = "pools";
        } else if (tabName == R.id.llTournamentGames) {
            tv_tournaments.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_selected_text_color));
            selectedGameType(llTournamentGames);
            RummyUtils.game_type_selected = "tournament";
        }
    }

    /**
     * check game variant by RummyUtils.game_type_selected
     */
    private void checkForGameVariant() {
        // performClick calls onClick right away, so this re-sorts and re-filters as if the user
        // had tapped the tab. A stored tournament variant launches the tournament screen through
        // the host activity every time this runs, including from lobbyDataListener. A non-empty
        // variant that matches none of the four names clicks nothing.
        if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0) {
            Log.e("gameVariant", "" + RummyUtils.game_type_selected);
            if (RummyUtils.game_type_selected.equalsIgnoreCase("points"))
                llPointsRummy.performClick();
            else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools"))
                llPoolsRummy.performClick();
            else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals"))
                llDealsRummy.performClick();
            else if (RummyUtils.game_type_selected.equalsIgnoreCase("tournament"))
                llTournamentGames.performClick();
        } else {
            //no variant selected yet, default to points
            llPointsRummy.performClick();
            Log.e("gameVariant", "game variant null point click");

        }
    }

    /**
     * Empties the eight shared RummyUtils variant lists so setFilteredListNew can rebuild them
     * from tables on each pass. Without this, entries from earlier passes and earlier replies
     * would pile up.
     */
    private void clearAllList() {
        RummyUtils.points2PlayersList.clear();
        RummyUtils.points6PlayersList.clear();
        RummyUtils.pools2Players101List.clear();
        RummyUtils.pools2Players201List.clear();
        RummyUtils.pools6Players101List.clear();
        RummyUtils.pools6Players201List.clear();
        RummyUtils.dealsBestOf2List.clear();
        RummyUtils.dealsBestOf3List.clear();

    }

    /**
     * Puts a cash table into the matching points, pools or deals list of RummyUtils,
     * split by player count, skipping bets that are already present.
     */
    private void sortListBasedonGameAndPlayers(RummyTable rummyTable) {
        // The variant name comes from RummyUtils.getVariantType. Points is detected ignoring case,
        // by pr or points, while Pools and Deals are matched case-sensitively.
        String name = RummyUtils.getVariantType(rummyTable.getTable_type());

        final boolean isPoints = name.toLowerCase().contains("pr") || name.toLowerCase().contains("points");
        final boolean isPools = name.contains("Pools");
        final boolean isDeals = name.contains("Deals");
        // Only tables whose cost is CASH_CASH are ever added. Any other cost leaves all eight
        // lists unchanged.
        String tableCost = rummyTable.getTable_cost();
        String maxPlayer = rummyTable.getMaxplayer();
        String bet = rummyTable.getBet();
        String tableType = rummyTable.getTable_type();

        if (isPoints) {
            if (maxPlayer.equalsIgnoreCase("2")) {
                if (!RummyUtils.containsBet(RummyUtils.points2PlayersList, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                    RummyUtils.points2PlayersList.add(rummyTable);
                } else {
                    if (RummyUtils.points2PlayersList.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.points2PlayersList.add(rummyTable);
                    }
                }
            } else {
                if (!RummyUtils.containsBet(RummyUtils.points6PlayersList, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                    RummyUtils.points6PlayersList.add(rummyTable);
                } else {
                    if (RummyUtils.points6PlayersList.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.points6PlayersList.add(rummyTable);
                    }
                }
            }
        } else if (isPools) {
            // Any pools table whose type lacks 101 goes to the 201 lists. Any max player value
            // other than 2 counts as six-player.
            if (tableType.contains("101")) {
                if (maxPlayer.equalsIgnoreCase("2")) {
                    if (!RummyUtils.containsBet(RummyUtils.pools2Players101List, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.pools2Players101List.add(rummyTable);
                    } else {
                        if (RummyUtils.pools2Players101List.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                            RummyUtils.pools2Players101List.add(rummyTable);
                        }
                    }
                } else {
                    if (!RummyUtils.containsBet(RummyUtils.pools6Players101List, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.pools6Players101List.add(rummyTable);
                    } else {
                        if (RummyUtils.pools6Players101List.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                            RummyUtils.pools6Players101List.add(rummyTable);
                        }
                    }
                }
            } else {
                if (maxPlayer.equalsIgnoreCase("2")) {

                    if (!RummyUtils.containsBet(RummyUtils.pools2Players201List, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.pools2Players201List.add(rummyTable);
                    } else {
                        if (RummyUtils.pools2Players201List.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                            RummyUtils.pools2Players201List.add(rummyTable);
                        }
                    }
                } else {
                    if (!RummyUtils.containsBet(RummyUtils.pools6Players201List, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.pools6Players201List.add(rummyTable);
                    } else {
                        if (RummyUtils.pools6Players201List.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                            RummyUtils.pools6Players201List.add(rummyTable);
                        }
                    }
                }
            }
        }
        // This is a separate if, not an else-if, so a name that matched points or pools and also
        // contains Deals is added to a deals list as well. Types without BEST_OF_2 go to the
        // best-of-3 list.
        if (isDeals) {
            if (tableType.contains("BEST_OF_2")) {

                if (!RummyUtils.containsBet(RummyUtils.dealsBestOf2List, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                    RummyUtils.dealsBestOf2List.add(rummyTable);
                } else {
                    if (RummyUtils.dealsBestOf2List.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.dealsBestOf2List.add(rummyTable);
                    }
                }
            } else {
                if (!RummyUtils.containsBet(RummyUtils.dealsBestOf3List, bet) && tableCost.equalsIgnoreCase("CASH_CASH")) {
                    RummyUtils.dealsBestOf3List.add(rummyTable);
                } else {
                    if (RummyUtils.dealsBestOf3List.size() == 0 && tableCost.equalsIgnoreCase("CASH_CASH")) {
                        RummyUtils.dealsBestOf3List.add(rummyTable);
                    }
                }
            }
        }

    }

    /**
     * Called from onClick after checkForGameTypeStatus has already styled the tab. For the three
     * game tabs it sets game_type_selected again. It then re-filters for the current pay type
     * through checkForFreeCashStatus and resets the header title. Any other id skips the
     * assignments but still re-filters.
     */
    private void clickOnRummyTab(int viewId) {
        if (viewId == R.id.llPointsRummyGame) {
            RummyUtils.game_type_selected = "points";

            HashMap<String, String> trackEventHashMap = new HashMap<>();

            trackEventHashMap.put("track_event_tag", EventTag);

            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "PointsClickCash");

            } else {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "PointsClickFree");

            }
        } else if (viewId == R.id.llPoolsRummyGame) {
            RummyUtils.game_type_selected = "pools";
            HashMap<String, String> trackEventHashMap = new HashMap<>();

            trackEventHashMap.put("track_event_tag", EventTag);
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "PoolsClickCash");

            } else {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "PoolsClickFree");

            }
        } else if (viewId == R.id.llDealsRummyGame) {
            RummyUtils.game_type_selected = "deals";
            HashMap<String, String> trackEventHashMap = new HashMap<>();
            trackEventHashMap.put("track_event_tag", EventTag);
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "DealClickCash");

            } else {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "DealClickFree");
            }
        }
        checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
        tv_header_title.setText("Rummy");
    }

    //    for lobby design type 1
    private List<RummyTable> getFreeTableWithVariantForLobbyType1(List<RummyTable> temp, String tableVariant) {


        // Picks at most two points, four pools or two deals free tables from temp, in temp's
        // order. Each loop stops at a running total, not a per-loop count, so an empty group lets
        // a later loop take its place. Example: with no two-player points table, the six-player
        // loop adds two six-player tables before the size reaches 2. Any other variant returns an
        // empty list.
        List<RummyTable> myList = new ArrayList<>();

        if (tableVariant.equalsIgnoreCase("points")) {


            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("2") && t.getTable_type().toLowerCase().contains("pr")) {
                    myList.add(t);
                }
                // The size test runs after each element, so the loop ends once one match is in.
                // With no match it scans the whole list.
                if (myList.size() == 1)
                    break;
            }
            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("6") && t.getTable_type().toLowerCase().contains("pr")) {
                    myList.add(t);
                }
                if (myList.size() >= 2)
                    break;
            }

            return myList;

        } else if (tableVariant.equalsIgnoreCase("pools")) {

            // Pools fill slots in this order: 2-player 101, 6-player 101, 2-player 201, 6-player
            // 201, matching type names exactly. Example: if there is no six-player 101 table, the
            // 2-player 201 loop keeps adding until the size is 3, so two 2-player 201 tables
            // appear.
            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("2") && t.getTable_type().equalsIgnoreCase("101_POOL")) {
                    myList.add(t);
                }
                if (myList.size() == 1)
                    break;
            }
            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("6") && t.getTable_type().equalsIgnoreCase("101_POOL")) {
                    myList.add(t);
                }
                if (myList.size() >= 2)
                    break;
            }

            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("2") && t.getTable_type().equalsIgnoreCase("201_POOL")) {
                    myList.add(t);
                }
                if (myList.size() >= 3)
                    break;
            }
            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("6") && t.getTable_type().equalsIgnoreCase("201_POOL")) {
                    myList.add(t);
                }
                if (myList.size() >= 4)
                    break;
            }
            return myList;

        } else if (tableVariant.equalsIgnoreCase("deals")) {
            // Deals take the first two-player BEST_OF_2 table and the first two-player BEST_OF_3
            // table. Six-player deal tables are never chosen here.
            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("2") && t.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
                    myList.add(t);
                }
                if (myList.size() == 1)
                    break;
            }
            for (RummyTable t : temp) {
                if (t.getMaxplayer().equalsIgnoreCase("2") && t.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
                    myList.add(t);
                }
                if (myList.size() >= 2)
                    break;
            }

            return myList;
        }
        return myList;

    }

    //    for lobby design type 2
    private List<RummyTable> getFreeTableWithVariantForLobbyType2(List<RummyTable> temp, String tableVariant) {

        // Works on the merged entries built in setFilteredListNew, where one entry can carry both
        // the two-player and the six-player flag. A combined entry is taken first. The later loops
        // run only when isFreeTableListValid finds no entry yet covering that player count.
        // Example for points: if a combined pr entry exists, both checks pass and the list holds
        // that single entry; otherwise up to one two-player and one six-player entry are added.
        List<RummyTable> myList = new ArrayList<>();

        if (tableVariant.equalsIgnoreCase("points")) {
            for (RummyTable t : temp) {
                if (t.isSixplayer() && t.isTwoplayer())
                    if (t.getTable_type().toLowerCase().contains("pr")) {
                        myList.add(t);
                        break;
                    }
            }
            if (!isFreeTableListValid(myList, "pr", "2"))
                for (RummyTable t : temp) {
                    if (t.isTwoplayer() && t.getTable_type().toLowerCase().contains("pr")) {
                        myList.add(t);
                        break;
                    }
                }
            if (!isFreeTableListValid(myList, "pr", "6"))
                for (RummyTable t : temp) {
                    if (t.isSixplayer() && t.getTable_type().toLowerCase().contains("pr")) {
                        myList.add(t);
                        break;
                    }
                }
            return myList;

        } else if (tableVariant.equalsIgnoreCase("pools")) {
            // Combined 101 and combined 201 entries are taken first. Then any player count still
            // uncovered for each pool size is filled from single-flag entries, so the list holds
            // at most four entries. isFreeTableListValid lowercases the type before matching 101
            // or 201, and digits are not affected by case.
            for (RummyTable t : temp) {
                if (t.isSixplayer() && t.isTwoplayer())
                    if (t.getTable_type().equalsIgnoreCase("101_POOL")) {
                        myList.add(t);
                        break;
                    }
            }
            for (RummyTable t : temp) {
                if (t.isSixplayer() && t.isTwoplayer())
                    if (t.getTable_type().equalsIgnoreCase("201_POOL")) {
                        myList.add(t);
                        break;
                    }
            }
            if (!isFreeTableListValid(myList, "101", "2"))
                for (RummyTable t : temp) {
                    if (t.isTwoplayer() && t.getTable_type().equalsIgnoreCase("101_POOL")) {
                        myList.add(t);
                        break;
                    }
                }
            if (!isFreeTableListValid(myList, "101", "6"))
                for (RummyTable t : temp) {
                    if (t.isSixplayer() && t.getTable_type().equalsIgnoreCase("101_POOL")) {
                        myList.add(t);
                        break;
                    }
                }
            if (!isFreeTableListValid(myList, "201", "2"))
                for (RummyTable t : temp) {
                    if (t.isTwoplayer() && t.getTable_type().equalsIgnoreCase("201_POOL")) {
                        myList.add(t);
                        break;
                    }
                }
            if (!isFreeTableListValid(myList, "201", "6"))
                for (RummyTable t : temp) {
                    if (t.isSixplayer() && t.getTable_type().equalsIgnoreCase("201_POOL")) {
                        myList.add(t);
                        break;
                    }
                }
            return myList;

        } else if (tableVariant.equalsIgnoreCase("deals")) {
            // Deals ignore the six-player flag and take the first entries with the two-player flag
            // for BEST_OF_2 and BEST_OF_3. An entry with both flags also qualifies.
            for (RummyTable t : temp) {
                if (t.isTwoplayer() && t.getTable_type().equalsIgnoreCase("BEST_OF_2")) {
                    myList.add(t);
                    break;
                }
            }

            for (RummyTable t : temp) {
                if (t.isTwoplayer() && t.getTable_type().equalsIgnoreCase("BEST_OF_3")) {
                    myList.add(t);
                    break;
                }
            }
            return myList;
        }
        return myList;
    }

    /**
     * Tells whether the list already holds a table of the given variant for the given player count ("2" or "6").
     */
    private boolean isFreeTableListValid(List<RummyTable> freeTableList, String variant, String player) {
        // Any player value other than 2 or 6 makes every entry fail, so the result is false. An
        // entry carrying both flags satisfies both counts.
        for (RummyTable t : freeTableList) {
            if (player.equalsIgnoreCase("2")) {
                if (t.isTwoplayer() && t.getTable_type().toLowerCase().contains(variant)) {
                    return true;
                }
            } else if (player.equalsIgnoreCase("6")) {
                if (t.isSixplayer() && t.getTable_type().toLowerCase().contains(variant)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a bet string passes the entry fee bands. An empty bet fails. With free games
     * enabled, every non-empty bet passes, so the bands have no effect. Selecting all four bands,
     * or none, also passes everything. Otherwise the bet must fall in at least one selected band.
     * The bet is parsed before any of these checks, so a non-numeric bet throws
     * NumberFormatException.
     */
    private boolean isFoundTableWithEntryFee(String bot, boolean isFreeEnable) {
        boolean result = false;
        String tableVariant = RummyUtils.game_type_selected;
        if (!bot.equalsIgnoreCase("")) {
            Double buyin = Double.parseDouble(bot);
            if (isFreeEnable) {
                return true;
            } else {
                // The variant comes from RummyUtils.game_type_selected, not from the table, so
                // every table in one pass uses the same set of limits. Points, PR and strikes use
                // the _points limits; every other variant uses the _other limits.
                if (tableVariant.equalsIgnoreCase("PR") || tableVariant.equalsIgnoreCase("strikes") || tableVariant.equalsIgnoreCase("points")) {
                    if (is_ultra_low && is_low && is_medium && is_high) {
                        return true;
                    } else if (!is_ultra_low && !is_low && !is_medium && !is_high) {
                        return true;
                    } else {
                        // Ultra-low is strictly below its limit and high is strictly above its
                        // limit, while the low and medium ranges include both ends. Example: a bet
                        // of 50 with only low selected passes when bet_low_min_points ≤ 50 ≤
                        // bet_low_max_points.
                        if (is_ultra_low && buyin < RummyConstants.bet_ultra_low_points) {
                            return true;
                        }
                        if (is_low && (buyin >= RummyConstants.bet_low_min_points && buyin <= RummyConstants.bet_low_max_points)) {
                            return true;
                        }
                        if (is_medium && (buyin >= RummyConstants.bet_medium_min_points && buyin <= RummyConstants.bet_medium_max_points)) {
                            return true;
                        }
                        if (is_high && buyin > RummyConstants.bet_high_points) {
                            return true;
                        }
                    }
                } else {
                    if (is_ultra_low && is_low && is_medium && is_high) {
                        return true;
                    } else if (!is_ultra_low && !is_low && !is_medium && !is_high) {
                        return true;
                    } else {
                        if (is_ultra_low && buyin < RummyConstants.bet_ultra_low_other) {
                            return true;
                        }
                        if (is_low && (buyin >= RummyConstants.bet_low_min_other && buyin <= RummyConstants.bet_low_max_other)) {
                            return true;
                        }
                        if (is_medium && (buyin >= RummyConstants.bet_medium_min_other && buyin <= RummyConstants.bet_medium_max_other)) {
                            return true;
                        }
                        if (is_high && buyin > RummyConstants.bet_high_other) {
                            return true;
                        }
                    }
                }

            }
        }
        return result;
    }

    /**
     * Deals bypass the player toggles and accept any max player value except 6. Otherwise, both
     * toggles off or both on accept every table, and a single toggle accepts only that count.
     * Example: with two on and six off, 2 gives true and 6 gives false; an unexpected count such
     * as 4 also fails.
     */
    private boolean isFoundTableWithPlayer(String playerCount, String six, String two) {
        boolean result = false;
        if (RummyUtils.game_type_selected.equalsIgnoreCase("deals"))
            return !playerCount.equalsIgnoreCase("6");
        if ((six.equalsIgnoreCase("") && two.equalsIgnoreCase(""))) {
            return true;
        } else if (playerCount.equalsIgnoreCase("2") && six.equalsIgnoreCase("") && !two.equalsIgnoreCase("")) {
            return true;
        } else if (playerCount.equalsIgnoreCase("6") && !six.equalsIgnoreCase("") && two.equalsIgnoreCase("")) {
            return true;
        } else if (!six.equalsIgnoreCase("") && !two.equalsIgnoreCase("")) {
            return true;
        }
        return result;
    }

    /**
     * setFilteredListNew passes the table type and the variant in upper case, and val and val2 are
     * tested only for emptiness. Points need PR in the type plus the string getCombineVariantType
     * returns for the variant. Pools need POOL: with only val set the type must contain 101, with
     * only val2 set it must contain 201, and with both or neither any pool passes. Deals need
     * BEST, with the same rule using 2 and 3. Tournament and other variants match nothing.
     */
    private boolean isFoundTableWithVariant(String table_type, String tableVariant, String val, String val2) {
        boolean result = false;
        if ((tableVariant.equalsIgnoreCase("PR") || tableVariant.equalsIgnoreCase("strikes") || tableVariant.equalsIgnoreCase("points"))
                && table_type.toUpperCase().contains("pr".toUpperCase())) {
            if (table_type.toUpperCase().contains(RummyUtils.getCombineVariantType(tableVariant, ""))) {
                return true;
            }
        } else if (tableVariant.equalsIgnoreCase("pools")) {
            if (table_type.toUpperCase().contains("pool".toUpperCase())) {
                if ((val.equalsIgnoreCase("") && val2.equalsIgnoreCase(""))) {
                    return true;
                } else if (!val.equalsIgnoreCase("") && !val2.equalsIgnoreCase("")) {
                    return true;
                } else if ((table_type.contains("101") && !val.equalsIgnoreCase("") && val2.equalsIgnoreCase(""))) {
                    return true;
                } else if ((table_type.contains("201") && val.equalsIgnoreCase("") && !val2.equalsIgnoreCase(""))) {
                    return true;
                }
            }
        } else if (tableVariant.equalsIgnoreCase("deals")) {
            if (table_type.toUpperCase().contains("best".toUpperCase())) {
                if ((val.equalsIgnoreCase("") && val2.equalsIgnoreCase(""))) {
                    return true;
                } else if (!val.equalsIgnoreCase("") && !val2.equalsIgnoreCase("")) {
                    return true;
                } else if ((table_type.contains("2") && !val.equalsIgnoreCase("") && val2.equalsIgnoreCase(""))) {
                    // Example: BEST_OF_3 with only best-of-2 on contains BEST and has val set, but
                    // has no 2 in its type, and the next branch needs val empty, so it fails.
                    return true;
                } else if ((table_type.contains("3") && val.equalsIgnoreCase("") && !val2.equalsIgnoreCase(""))) {
                    return true;
                }
            }
        }
        return result;
    }

    /**
     * Sends list_gamesettings through the game engine, and the reply arrives in lobbyDataListener.
     * If the engine is not running, a toast appears and the placeholders stop, while tables keeps
     * its old value.
     */
    private void getLobbyData() {
        RummyLobbyDataRequest lobbyRequest = new RummyLobbyDataRequest();
        lobbyRequest.setCommand("list_gamesettings");
        lobbyRequest.setUuid(RummyUtils.generateUuid());
        try {

            RummyGameEngine.getInstance();
            RummyGameEngine.sendRequestToEngine(mActivity.getApplicationContext(), RummyUtils.getObjXMl(lobbyRequest), lobbyDataListener);

        } catch (RummyGameEngineNotRunning e) {
            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            RummyTLog.e(TAG, "getLobbyData" + e.getLocalizedMessage());
            hideProgress();
        }
    }

    private void getPromotionsData() {
        Log.e(TAG, "calling get promotion");
    }

    /**
     * Stops all nine shimmer placeholders and hides their container. showProgress is its mirror
     * and runs in onCreateView, so the placeholders animate until a lobby reply or an engine
     * error.
     */
    private void hideProgress() {
        mShimmerViewContainer1.stopShimmer();
        mShimmerViewContainer2.stopShimmer();
        mShimmerViewContainer3.stopShimmer();
        mShimmerViewContainer4.stopShimmer();
        mShimmerViewContainer5.stopShimmer();
        mShimmerViewContainer6.stopShimmer();
        mShimmerViewContainer7.stopShimmer();
        mShimmerViewContainer8.stopShimmer();
        mShimmerViewContainer9.stopShimmer();
        hideView(progress_layout);
    }

    private void showProgress() {
        mShimmerViewContainer1.startShimmer();
        mShimmerViewContainer2.startShimmer();
        mShimmerViewContainer3.startShimmer();
        mShimmerViewContainer4.startShimmer();
        mShimmerViewContainer5.startShimmer();
        mShimmerViewContainer6.startShimmer();
        mShimmerViewContainer7.startShimmer();
        mShimmerViewContainer8.startShimmer();
        mShimmerViewContainer9.startShimmer();
        showView(progress_layout);
    }

    private void init() {

        Bundle bundle = getArguments();

        // Reads the launch arguments. The strikes variant is shown under the points tab, any other
        // game_variant is stored as given, and the pay type is reset to cash whenever arguments
        // exist. A bundle without game_variant makes getString return null, and equalsIgnoreCase
        // then throws.
        if (bundle != null) {
            if (bundle.getString("game_variant").equalsIgnoreCase("strikes"))
                RummyUtils.game_type_selected = "points";
            else
                RummyUtils.game_type_selected = bundle.getString("game_variant");
            RummyUtils.game_amount_pay_type = "cash";

            String fav_variant = bundle.getString("fav_variant");

        }
        mRummyApplication = RummyApplication.getInstance();
        RummyApplication instance = RummyApplication.getInstance();
        if (instance != null) {
            // joinTable and SetFavouriteData later read the user id and nick name from userData.
            userData = instance.getUserData();
        }
        int[] tag = getResources().getIntArray(R.array.players_items);
        String[] playerMaxTag = new String[tag.length];
        for (int ii = 0; ii < tag.length; ii++) {
            playerMaxTag[ii] = String.valueOf(tag[ii]);
        }
    }

    private void selectedFilter(View view, TextView tv) {
        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_bottom_pupup_filter_tab_selected_bg));
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_popup_filter_selected_text_color));
    }

    private void selectedGameType(View view) {
        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_game_type_selected_bg));
    }

    /**
     * Shows game_amount_pay_type in the header switch. The filter icon shows only in cash mode, so
     * the filter dialog can be opened only there. Any value other than cash is drawn as free.
     */
    private void setCashFreeSwitch() {
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            showView(iv_show_filter);
            tv_cash_free_switch_cash_lebel.setTextColor(getResources().getColor(R.color.rummy_cash_free_switch_on_text_color));
            showView(cash_switch_btn);
            tv_cash_free_switch_free_lebel.setTextColor(getResources().getColor(R.color.rummy_cash_free_switch_off_text_color));
            hideView(free_switch_btn);
        } else {
            hideView(iv_show_filter);
            tv_cash_free_switch_cash_lebel.setTextColor(getResources().getColor(R.color.rummy_cash_free_switch_off_text_color));
            hideView(cash_switch_btn);
            tv_cash_free_switch_free_lebel.setTextColor(getResources().getColor(R.color.rummy_cash_free_switch_on_text_color));
            showView(free_switch_btn);
        }

    }

    /**
     * Replaces the promotion list and rebuilds the slider adapter when the list has items. An
     * empty list hides the slider. Null changes the field without touching the view.
     */
    private void setData(List<RummyPromotionData> list_promotion) {
        Log.e(TAG, "calling setdata promotion");
        this.list_promotion = list_promotion;
        if (list_promotion != null) {
            try {
                if (list_promotion.size() > 0) {
                    showView(slider_rv);
                    setUpRV();
                } else {
                    hideView(slider_rv);
                }
            } catch (Exception e) {
                Log.e(TAG, "EXP: setDepositResponseData-->> " + e.toString());
            }
        }
    }

    /**
     * First draws every chip in the dialog from the current filter fields, then wires toggles that
     * change those fields at once. Because the fields change on tap, closing the dialog without
     * Apply keeps the new choices for later passes, even though the list is not redrawn until
     * Apply or another re-filter.
     */
    private void setDataAndClickListenersOnFilters(final Dialog dialog) {
        final LinearLayout ll_filter_best_2 = dialog.findViewById(R.id.ll_filter_best_2);
        final LinearLayout ll_filter_best_3 = dialog.findViewById(R.id.ll_filter_best_3);
        final LinearLayout ll_filter_101 = dialog.findViewById(R.id.ll_filter_101);
        final LinearLayout ll_filter_201 = dialog.findViewById(R.id.ll_filter_201);
        final LinearLayout ll_filter_ultra_low = dialog.findViewById(R.id.ll_filter_ultra_low);
        final LinearLayout ll_filter_low = dialog.findViewById(R.id.ll_filter_low);
        final LinearLayout ll_filter_medium = dialog.findViewById(R.id.ll_filter_medium);
        final LinearLayout ll_filter_high = dialog.findViewById(R.id.ll_filter_high);
        final LinearLayout ll_filter_player_2 = dialog.findViewById(R.id.ll_filter_player_2);
        final LinearLayout ll_filter_player_6 = dialog.findViewById(R.id.ll_filter_player_6);

        final Button btn_clear_all = dialog.findViewById(R.id.btn_clear_all);
        final Button btn_filter_apply = dialog.findViewById(R.id.btn_filter_apply);
        final TextView tv_best_of_2 = dialog.findViewById(R.id.tv_best_of_2);
        final TextView tv_best_of_3 = dialog.findViewById(R.id.tv_best_of_3);
        final TextView tv_pool_101 = dialog.findViewById(R.id.tv_pool_101);
        final TextView tv_pool_201 = dialog.findViewById(R.id.tv_pool_201);
        final TextView tv_ultra_low = dialog.findViewById(R.id.tv_ultra_low);
        final TextView tv_low = dialog.findViewById(R.id.tv_low);
        final TextView tv_medium = dialog.findViewById(R.id.tv_medium);
        final TextView tv_high = dialog.findViewById(R.id.tv_high);
        final TextView tv_player_2 = dialog.findViewById(R.id.tv_player_2);
        final TextView tv_player_6 = dialog.findViewById(R.id.tv_player_6);

        // An empty str_ field means the chip is off; any other value means it is on.
        if (str_2_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_2, tv_best_of_2);
        } else {
            selectedFilter(ll_filter_best_2, tv_best_of_2);
        }
        if (str_3_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_3, tv_best_of_3);
        } else {
            selectedFilter(ll_filter_best_3, tv_best_of_3);
        }
        if (str_2_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_2, tv_player_2);
        } else {
            selectedFilter(ll_filter_player_2, tv_player_2);
        }
        if (str_6_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_6, tv_player_6);
        } else {
            selectedFilter(ll_filter_player_6, tv_player_6);
        }
        if (str_101_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_101, tv_pool_101);
        } else {
            selectedFilter(ll_filter_101, tv_pool_101);
        }
        if (str_201_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_201, tv_pool_201);
        } else {
            selectedFilter(ll_filter_201, tv_pool_201);
        }
        if (is_ultra_low) {
            selectedFilter(ll_filter_ultra_low, tv_ultra_low);
        } else {
            unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
        }
        if (is_low) {
            selectedFilter(ll_filter_low, tv_low);
        } else {
            unSelectedFilter(ll_filter_low, tv_low);
        }
        if (is_medium) {
            selectedFilter(ll_filter_medium, tv_medium);
        } else {
            unSelectedFilter(ll_filter_medium, tv_medium);
        }
        if (is_high) {
            selectedFilter(ll_filter_high, tv_high);
        } else {
            unSelectedFilter(ll_filter_high, tv_high);
        }

        ll_filter_best_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggle pattern is shared by the six string chips: an empty field becomes
                // the chip's fixed label (2, 3, 101, 201, 2 or 6), and any label becomes empty
                // again. The filter methods look only at emptiness.
                if (str_2_deals.equalsIgnoreCase("")) {
                    str_2_deals = "2";
                    selectedFilter(view, tv_best_of_2);
                } else {
                    str_2_deals = "";
                    unSelectedFilter(view, tv_best_of_2);
                }
            }
        });
        ll_filter_best_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_3_deals.equalsIgnoreCase("")) {
                    str_3_deals = "3";
                    selectedFilter(view, tv_best_of_3);
                } else {
                    str_3_deals = "";
                    unSelectedFilter(view, tv_best_of_3);
                }
            }
        });
        ll_filter_101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_101_pool.equalsIgnoreCase("")) {
                    str_101_pool = "101";
                    selectedFilter(view, tv_pool_101);
                } else {
                    str_101_pool = "";
                    unSelectedFilter(view, tv_pool_101);
                }
            }
        });
        ll_filter_201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_201_pool.equalsIgnoreCase("")) {
                    str_201_pool = "201";
                    selectedFilter(view, tv_pool_201);
                } else {
                    str_201_pool = "";
                    unSelectedFilter(view, tv_pool_201);
                }
            }
        });
        ll_filter_player_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_2_players.equalsIgnoreCase("")) {
                    str_2_players = "2";
                    selectedFilter(view, tv_player_2);
                } else {
                    str_2_players = "";
                    unSelectedFilter(view, tv_player_2);
                }
            }
        });
        ll_filter_player_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_6_players.equalsIgnoreCase("")) {
                    str_6_players = "6";
                    selectedFilter(view, tv_player_6);
                } else {
                    str_6_players = "";
                    unSelectedFilter(view, tv_player_6);
                }
            }
        });
        ll_filter_ultra_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fee chips flip booleans instead of strings. They restyle the captured
                // layout, which is the same object as the clicked view.
                if (is_ultra_low) {
                    is_ultra_low = false;
                    unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
                } else {
                    is_ultra_low = true;
                    selectedFilter(ll_filter_ultra_low, tv_ultra_low);
                }
            }
        });
        ll_filter_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_low) {
                    is_low = false;
                    unSelectedFilter(ll_filter_low, tv_low);
                } else {
                    is_low = true;
                    selectedFilter(ll_filter_low, tv_low);
                }
            }
        });
        ll_filter_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_medium) {
                    is_medium = false;
                    unSelectedFilter(ll_filter_medium, tv_medium);
                } else {
                    is_medium = true;
                    selectedFilter(ll_filter_medium, tv_medium);
                }
            }
        });
        ll_filter_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (is_high) {
                    is_high = false;
                    unSelectedFilter(ll_filter_high, tv_high);
                } else {
                    is_high = true;
                    selectedFilter(ll_filter_high, tv_high);
                }
            }
        });
        // Resets every filter field and chip but does not redraw the list. The cleared state takes
        // effect on Apply or on the next re-filter.
        btn_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_101_pool = "";
                str_201_pool = "";
                str_2_deals = "";
                str_3_deals = "";
                str_2_players = "";
                str_6_players = "";
                is_ultra_low = false;
                is_low = false;
                is_medium = false;
                is_high = false;


                unSelectedFilter(ll_filter_101, tv_pool_101);
                unSelectedFilter(ll_filter_201, tv_pool_201);
                unSelectedFilter(ll_filter_best_2, tv_best_of_2);
                unSelectedFilter(ll_filter_best_3, tv_best_of_3);
                unSelectedFilter(ll_filter_player_2, tv_player_2);
                unSelectedFilter(ll_filter_player_6, tv_player_6);
                unSelectedFilter(ll_filter_high, tv_high);
                unSelectedFilter(ll_filter_medium, tv_medium);
                unSelectedFilter(ll_filter_low, tv_low);
                unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
            }
        });
        btn_filter_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-filters with the sub-variant toggles that belong to the selected tab. For
                // tournament no branch runs and the dialog just closes.
                if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                    setFilteredListNew("", "");
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    setFilteredListNew(str_101_pool, str_201_pool);
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                    setFilteredListNew(str_2_deals, str_3_deals);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the displayed lobby from tables in one pass. Each table has its two-player and
     * six-player flags cleared, is fed to sortListBasedonGameAndPlayers, and must then pass the
     * player, variant, entry fee and pay type checks. Passing favorites are only counted. The rest
     * are split into free FUNCHIPS_FUNCHIPS tables and other tables, joined tables are matched
     * separately, and the chosen free tables are put in front before new adapters are built.
     */
    private void setFilteredListNew(String poolData1, String poolData2) {
        List<RummyTable> favoriteList = new ArrayList<RummyTable>();
        List<RummyTable> lobbyList = new ArrayList<RummyTable>();
        List<RummyTable> freeTableList = new ArrayList<RummyTable>();
        List<RummyTable> myJoinedList = new ArrayList<RummyTable>();
        String payType = RummyUtils.getGamepayType(RummyUtils.game_amount_pay_type);
        // Returning here skips clearAllList, so the shared variant lists keep their previous
        // contents until a reply arrives.
        if (tables == null)
            return;
        clearAllList();
        for (int i = 0; i < tables.size(); i++) {
            RummyTable table = tables.get(i);
            table.setTwoplayer(false);
            table.setSixplayer(false);
            // This runs before any filter, so the shared variant lists hold every cash table,
            // whatever the tab, pay type or filter choices.
            sortListBasedonGameAndPlayers(table);
            // The four checks run in this order and stop at the first false, so a table that fails
            // the player or variant check never has its bet parsed.
            if (isFoundTableWithPlayer(table.getMaxplayer(), str_6_players, str_2_players) &&
                    isFoundTableWithVariant(table.getTable_type().toUpperCase(), RummyUtils.game_type_selected.toUpperCase(), poolData1, poolData2) &&
                    isFoundTableWithEntryFee(table.getBet(), RummyUtils.isFreeGamesEnabled) &&
                    isTableExistAccordingToGamePayType(table, RummyUtils.isFreeGamesEnabled, payType)) {

                // Favorites are only counted here; they never reach lobbyList or freeTableList.
                if (table.getFavorite() != null && table.getFavorite().equalsIgnoreCase("true")) {
                    favoriteList.add(table);

                } else {

                    // Type2 merges tables that share bet and table type into the first one seen,
                    // and its flags mark which player counts exist. Example: a 2-player and a
                    // 6-player 101_POOL table at the same bet become one entry with both flags,
                    // and only that first object is listed.
                    if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                        if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
                            Log.e(TAG, "free table filter = " + new Gson().toJson(table));
                            RummyTable tempTable = isTableExist(freeTableList, table);
                            if (tempTable != null) {
                                if (table.getMaxplayer().equalsIgnoreCase("2"))
                                    tempTable.setTwoplayer(true);
                                else if (table.getMaxplayer().equalsIgnoreCase("6"))
                                    tempTable.setSixplayer(true);
                            } else {
                                // These flags are set on the objects held in tables and are
                                // cleared at the start of each pass.
                                if (table.getMaxplayer().equalsIgnoreCase("2"))
                                    table.setTwoplayer(true);
                                else if (table.getMaxplayer().equalsIgnoreCase("6"))
                                    table.setSixplayer(true);
                                freeTableList.add(table);
                            }
                        } else {
                            RummyTable existingTable = isTableExist(lobbyList, table);
                            if (existingTable != null) {
                                if (table.getMaxplayer().equalsIgnoreCase("2"))
                                    existingTable.setTwoplayer(true);
                                else if (table.getMaxplayer().equalsIgnoreCase("6"))
                                    existingTable.setSixplayer(true);
                            } else {
                                if (table.getMaxplayer().equalsIgnoreCase("2"))
                                    table.setTwoplayer(true);
                                else if (table.getMaxplayer().equalsIgnoreCase("6"))
                                    table.setSixplayer(true);
                                lobbyList.add(table);
                            }
                        }
                    } else {
                        // Other designs list every passing table separately, with no merging.
                        if (table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS"))
                            freeTableList.add(table);
                        else
                            lobbyList.add(table);
                    }
                }
            }
        }

        // Links the app's joined tables to lobby tables by the last underscore-separated part of
        // the table id. For an id such as a_b_42 that part is 42, and it must equal the joined
        // entry's game setting id; an id without an underscore is compared whole. Each joined
        // entry adds at most its first match, taken from all of tables, not only the filtered
        // ones.
        List<RummyJoinedTable> myJoindTablesId = RummyApplication.getInstance().getJoinedTableIds();
        for (int i = 0; i < myJoindTablesId.size(); i++) {
            RummyJoinedTable joinedTable = myJoindTablesId.get(i);
            String gameSettingsId = joinedTable.getGameSettingId();
            for (int j = 0; j < tables.size(); j++) {
                RummyTable table = tables.get(j);
                String[] splitUnique = table.getId().split("_");
                String uniqueId = "";
                if (splitUnique.length > 0)
                    uniqueId = splitUnique[splitUnique.length - 1];
                if (uniqueId.equalsIgnoreCase(gameSettingsId)) {
                    myJoinedList.add(table);
                    break;
                }
            }
        }

        // Inserting at index 0 from the last element backward keeps the chosen free tables in
        // their own order, ahead of the other tables. Example: free [A, B] and lobby [C] become
        // [A, B, C].
        if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
            List<RummyTable> freeTableWithVariant = getFreeTableWithVariantForLobbyType2(freeTableList, RummyUtils.game_type_selected);
            for (int i = freeTableWithVariant.size() - 1; i >= 0; i--)
                lobbyList.add(0, freeTableWithVariant.get(i));
        } else {
            List<RummyTable> freeTableWithVariant = getFreeTableWithVariantForLobbyType1(freeTableList, RummyUtils.game_type_selected);
            for (int i = freeTableWithVariant.size() - 1; i >= 0; i--) {
                lobbyList.add(0, freeTableWithVariant.get(i));
            }
        }

        // mSortedList becomes lobbyList, a new list, so it no longer shares order with tables. A new
        // adapter is built on every pass.
        setSortedList(lobbyList);
        if (mSortedList != null) {
            if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                lobbyAdapterTypeTwo = new RummyLobbyAdapterTypeTwo(mActivity, mSortedList, this);
                tablesList.setAdapter(lobbyAdapterTypeTwo);
                lobbyAdapterTypeTwo.notifyDataSetChanged();
            } else {
                lobbyAdapterTypeOne = new RummyLobbyAdapterTypeOne(mActivity, mSortedList, this);
                tablesList.setAdapter(lobbyAdapterTypeOne);
                lobbyAdapterTypeOne.notifyDataSetChanged();
            }

            // This visibility of ll_other_games_lebel is overridden further down, where it depends
            // only on favorites and joined tables.
            if (mSortedList.size() == 0) {
                hideView(ll_other_games_lebel);
            } else {
                showView(ll_other_games_lebel);
            }
        }

        // The favorites list is only hidden here; nothing in this pass fills it or shows it.
        if (favoriteList.size() <= 0) {
            favListView.setVisibility(View.GONE);
            ll_my_favorite_lable.setVisibility(View.GONE);

        }

        // The joined section gets a fresh adapter over myJoinedList on each pass. RefreshAdapter
        // later notifies whichever adapter was built last.
        if (myJoinedList.size() > 0) {
            ll_my_joined_lable.setVisibility(View.VISIBLE);
            myJoinedListView.setVisibility(View.VISIBLE);
            myJoinedTableAdaper = new RummyMyJoinedTableAdaper(mActivity, myJoinedList, this);
            myJoinedListView.setAdapter(myJoinedTableAdaper);

            if (myJoinedTableAdaper != null) {
                myJoinedTableAdaper.notifyDataSetChanged();
            }
        } else {
            ll_my_joined_lable.setVisibility(View.GONE);
            myJoinedListView.setVisibility(View.GONE);
        }

        if (favoriteList.size() <= 0 && myJoinedList.size() <= 0)
            hideView(ll_other_games_lebel);
        else
            showView(ll_other_games_lebel);

        // The empty-state layout shows only when there are no favorites, no joined tables and no
        // listed tables, free picks included.
        if (favoriteList.size() == 0 && myJoinedList.size() == 0)
            if (mSortedList != null && mSortedList.size() == 0)
                ll_no_table_layout.setVisibility(View.VISIBLE);
            else
                ll_no_table_layout.setVisibility(View.GONE);
        else
            ll_no_table_layout.setVisibility(View.GONE);
    }

    /**
     * Returns the first entry with the same bet and table type, ignoring case and max players.
     * That is what lets a two-player and a six-player table share one merged entry. Returns null
     * if no entry matches.
     */
    private RummyTable isTableExist(List<RummyTable> list, RummyTable table) {
        for (int i = 0; i < list.size(); i++) {
            RummyTable temp = list.get(i);
            if (temp.getBet().equalsIgnoreCase(table.getBet()) && temp.getTable_type().equalsIgnoreCase(table.getTable_type())) {

                return temp;
            }
        }
        return null;
    }

    /**
     * With free games enabled, any CASH_CASH or FUNCHIPS_FUNCHIPS table passes, whatever the cash
     * or free switch says. Otherwise the cost must equal the code RummyUtils.getGamepayType
     * derives from that switch. Other cost values fail in both cases.
     */
    private boolean isTableExistAccordingToGamePayType(RummyTable table, boolean isFreeGamesEnabled, String payType) {

        if (isFreeGamesEnabled) {
            return table.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS") ||
                    table.getTable_cost().equalsIgnoreCase("CASH_CASH");
        } else {
            if (table.getTable_cost().equalsIgnoreCase(payType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds every view field from the inflated layout. It must run before setListnersToViews and
     * before any show or hide call, because those use the fields without null checks.
     */
    private void setIdsToViews(View v) {
        slider_rv = v.findViewById(R.id.slider_rv);
        ll_profile_menu = v.findViewById(R.id.ll_profile_menu);
        ll_how_to_play_rummy = v.findViewById(R.id.ll_how_to_play_rummy); //how to play code
        ll_add_cash_header_lobby_tourney = v.findViewById(R.id.ll_add_cash_header_lobby_tourney);
        tv_balance_header_lobby_tourney = v.findViewById(R.id.tv_balance_header_lobby_tourney);
        tv_deals_rummy = v.findViewById(R.id.tv_deals_rummy);
        tv_points_rummy = v.findViewById(R.id.tv_points_rummy);
        tv_pools_rummy = v.findViewById(R.id.tv_pools_rummy);
        tv_tournaments = v.findViewById(R.id.tv_tournaments);

        llPointsRummy = v.findViewById(R.id.llPointsRummyGame);
        llPoolsRummy = v.findViewById(R.id.llPoolsRummyGame);
        llDealsRummy = v.findViewById(R.id.llDealsRummyGame);
        llTournamentGames = v.findViewById(R.id.llTournamentGames);

        llContainerLobby = v.findViewById(R.id.llContainerLobby);
        llRummyGamesAll = v.findViewById(R.id.llRummyGamesAll);
        progressBar = v.findViewById(R.id.lobby_progress);
        tablesList = v.findViewById(R.id.lobbylist);
        favListView = v.findViewById(R.id.favListView);
        myJoinedListView = v.findViewById(R.id.myJoinedListView);
        ll_my_favorite_lable = v.findViewById(R.id.ll_my_favorite_lable);
        ll_my_joined_lable = v.findViewById(R.id.ll_my_joined_lable);
        ll_other_games_lebel = v.findViewById(R.id.ll_other_games_lebel);
        ll_table_list_view = v.findViewById(R.id.ll_table_list_view);

        ll_cash_free_switch_btn_container = v.findViewById(R.id.ll_cash_free_switch_btn_container);
        tv_cash_free_switch_cash_lebel = v.findViewById(R.id.tv_cash_free_switch_cash_lebel);
        tv_cash_free_switch_free_lebel = v.findViewById(R.id.tv_cash_free_switch_free_lebel);
        cash_switch_btn = v.findViewById(R.id.cash_switch_btn);
        free_switch_btn = v.findViewById(R.id.free_switch_btn);
        iv_sort_table_list = v.findViewById(R.id.iv_sort_table_list);
        ll_no_table_layout = v.findViewById(R.id.ll_no_table_layout);
        iv_show_filter = v.findViewById(R.id.iv_show_filter);


        ll_header_private_table_name = v.findViewById(R.id.ll_header_private_table_name);
        tv_header_title = v.findViewById(R.id.tv_header_title);

        progress_layout = v.findViewById(R.id.progress_layout);
        mShimmerViewContainer1 = v.findViewById(R.id.shimmer_view_container1);
        mShimmerViewContainer2 = v.findViewById(R.id.shimmer_view_container2);
        mShimmerViewContainer3 = v.findViewById(R.id.shimmer_view_container3);
        mShimmerViewContainer4 = v.findViewById(R.id.shimmer_view_container4);
        mShimmerViewContainer5 = v.findViewById(R.id.shimmer_view_container5);
        mShimmerViewContainer6 = v.findViewById(R.id.shimmer_view_container6);
        mShimmerViewContainer7 = v.findViewById(R.id.shimmer_view_container7);
        mShimmerViewContainer8 = v.findViewById(R.id.shimmer_view_container8);
        mShimmerViewContainer9 = v.findViewById(R.id.shimmer_view_container9);

    }

    /**
     * The fragment itself handles every click registered here, and onClick dispatches on the view
     * id.
     */
    private void setListnersToViews() {
        ll_profile_menu.setOnClickListener(this);
        ll_how_to_play_rummy.setOnClickListener(this); //how to play code
        ll_add_cash_header_lobby_tourney.setOnClickListener(this);
        llDealsRummy.setOnClickListener(this);
        llPointsRummy.setOnClickListener(this);
        llPoolsRummy.setOnClickListener(this);
        llTournamentGames.setOnClickListener(this);
        iv_sort_table_list.setOnClickListener(this);
        ll_cash_free_switch_btn_container.setOnClickListener(this);
        iv_show_filter.setOnClickListener(this);

    }

    private void setSortedList(List<RummyTable> mSortedList) {
        this.mSortedList = mSortedList;
    }

    /**
     * Builds a new slider adapter over list_promotion and a horizontal, non-reversed layout
     * manager. autoScroll reads both fields, so they are replaced together.
     */
    private void setUpRV() {
        lobbySliderAdapter = new RummyLobbySliderAdapter(mActivity, list_promotion, this);
        horizontalLayoutManager
                = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        if (slider_rv != null) {
            slider_rv.setLayoutManager(horizontalLayoutManager);
            slider_rv.setAdapter(lobbySliderAdapter);
        }

    }

    /**
     * Formats the user's balances for the header. Only the real chip amount reaches the screen,
     * prefixed with the rupee_text string. The fun chip and in-play values are formatted the same
     * way.
     */
    private void setUserNameAndChipsDetails(RummyLoginResponse userData) {
        if (userData != null) {
            String rs = mActivity.getString(R.string.rupee_text);
            String UsableRs = "", inPlayReal = "";
            String finalUsableFun = "";


            String funChip = userData.getFunChips();
            String realChip = userData.getRealChips();
            String realInPlay = userData.getRealInPlay();
            if (funChip != null && funChip.length() > 0) {
                // Example: if the formatter returns 250 it becomes 250.00, while 250.5 stays as it
                // is. A balance that does not parse as a number throws NumberFormatException.
                String decimalFun = RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(String.format("%s", funChip)));

                if (decimalFun.contains("."))
                    finalUsableFun = decimalFun;
                else
                    finalUsableFun = decimalFun + ".00";
            } else {
                finalUsableFun = String.format("%s", "0.00");
            }
            if (realChip != null && realChip.length() > 0) {
                // The format call puts a space before the value, but Double.parseDouble trims it,
                // so 150 still parses as 150.0.
                inPlayReal = RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(String.format("%s %s", "", realChip)));

                if (inPlayReal.contains("."))
                    UsableRs = inPlayReal;
                else
                    UsableRs = inPlayReal + ".00";
            } else {
                // With no real chips the result is a space followed by 0.00, so the header shows
                // the prefix, a space and 0.00.
                UsableRs = String.format("%s %s", "", "0.00");
            }

            tv_balance_header_lobby_tourney.setText(rs + UsableRs);
            SpannableString realChipUsable = new SpannableString(UsableRs);

            if (realInPlay != null && realInPlay.length() > 0) {
                realInPlay = String.format("%s %s", rs, RummyUtils.formatBlalanceInlacDecimal(Double.valueOf(realInPlay)));
                if (!realInPlay.contains("."))
                    realInPlay = realInPlay + ".00";

            } else {
                realInPlay = String.format("%s %s", rs, "0.00");
            }

            SpannableString realChipInPlayPlusUsable = new SpannableString(realInPlay);

        }
    }

    /**
     * Dialog for choosing between cash and free. The tick icons use INVISIBLE rather than GONE, so
     * the rows keep their layout. Picking a row sets game_amount_pay_type and restyles the rows.
     * If the fragment is still added, it then runs toggleCashFreeSwitch, which redraws the switch
     * and re-filters.
     */
    private void showCashFreeFilterDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.rummy_dialog_gametype_cash_free_filter);

        ImageView iv_close_game_type_filter_layout = dialog.findViewById(R.id.iv_close_game_type_filter_layout);

        LinearLayout ll_cash_game = dialog.findViewById(R.id.ll_cash_game);
        LinearLayout ll_free_game = dialog.findViewById(R.id.ll_free_game);

        TextView tv_cash_game = dialog.findViewById(R.id.tv_cash_game);
        TextView tv_free_game = dialog.findViewById(R.id.tv_free_game);

        ImageView iv_cash_game = dialog.findViewById(R.id.iv_cash_game);
        ImageView iv_free_game = dialog.findViewById(R.id.iv_free_game);


        iv_close_game_type_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            selectedFilterGameType(ll_cash_game, tv_cash_game);
            showView(iv_cash_game);
            invisibleView(iv_free_game);
            unSelectedFilterGameType(ll_free_game, tv_free_game);
        } else {
            invisibleView(iv_cash_game);
            showView(iv_free_game);
            selectedFilterGameType(ll_free_game, tv_free_game);
            unSelectedFilterGameType(ll_cash_game, tv_cash_game);
        }

        ll_cash_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RummyUtils.game_amount_pay_type = "cash";
                selectedFilter(view, tv_cash_game);

                unSelectedFilter(ll_free_game, tv_free_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                if (isAdded())
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                dialog.dismiss();

            }
        });
        ll_free_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RummyUtils.game_amount_pay_type = "free";
                selectedFilter(view, tv_free_game);
                unSelectedFilter(ll_cash_game, tv_cash_game);
                invisibleView(iv_cash_game);
                showView(iv_free_game);
                if (isAdded())
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void selectedFilterGameType(View view, TextView tv) {
        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_bottom_pupup_filter_tab_selected_bg));
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_selected_tab_color));
    }

    /**
     * Shows only the filter sections that apply to the selected tab. For deals the player section
     * is made invisible, which matches isFoundTableWithPlayer ignoring player toggles for deals.
     * For any other tab the sections keep their layout defaults.
     */
    private void showGameFilterDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.rummy_dialog_game_filter);

        ImageView iv_close_filter_layout = dialog.findViewById(R.id.iv_close_filter_layout);
        LinearLayout ll_select_deal_part_filter = dialog.findViewById(R.id.ll_select_deal_part_filter);
        LinearLayout ll_select_pool_part_filter = dialog.findViewById(R.id.ll_select_pool_part_filter);
        LinearLayout ll_select_entry_fee_filter = dialog.findViewById(R.id.ll_select_entry_fee_filter);
        LinearLayout ll_select_players_part_filter = dialog.findViewById(R.id.ll_select_players_part_filter);
        TextView title = dialog.findViewById(R.id.title_tv);

        // WordUtils.capitalize upper-cases the first letter of each word, so pools becomes Pools.
        title.setText(WordUtils.capitalize(RummyUtils.game_type_selected));

        if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
            hideView(ll_select_pool_part_filter);
            hideView(ll_select_deal_part_filter);
            showView(ll_select_players_part_filter);
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
            showView(ll_select_pool_part_filter);
            hideView(ll_select_deal_part_filter);
            showView(ll_select_players_part_filter);
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
            hideView(ll_select_pool_part_filter);
            showView(ll_select_deal_part_filter);
            invisibleView(ll_select_players_part_filter);
        }
        iv_close_filter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        setDataAndClickListenersOnFilters(dialog);

        dialog.show();
    }

    /**
     * Simple message dialog that ignores touches outside it and closes only through its OK button.
     */
    private void showGenericDialog(String message) {
        final Dialog dialog = new Dialog(mActivity, R.style.RummySimpleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rummy_dialog_generic);
        dialog.setCanceledOnTouchOutside(false);

        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        TextView mTextView = dialog.findViewById(R.id.dialog_msg_tv);
        mTextView.setText(message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void unSelectedFilter(View view, TextView tv_ultra_low) {
        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_bottom_pupup_filter_tab_unselected_bg));
        tv_ultra_low.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_popup_filter_unselected_text_color));
    }

    private void unSelectedFilterGameType(View view, TextView tv_ultra_low) {
        view.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.rummy_bottom_pupup_filter_tab_unselected_bg));
        tv_ultra_low.setTextColor(ContextCompat.getColor(mActivity, R.color.rummy_game_type_unselected_private_text_color));
    }

    /**
     * Cancels the slider timer and clears the field, so the next autoScroll, run from onResume,
     * starts a new timer.
     */
    private void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Any value other than free, ignoring case, is treated as cash. The pay type is written before
     * setCashFreeSwitch and checkForFreeCashStatus because both read it.
     */
    private void toggleCashFreeSwitch(String payType) {
        if (payType.equalsIgnoreCase("free")) {
            RummyUtils.game_amount_pay_type = "free";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
        } else {
            RummyUtils.game_amount_pay_type = "cash";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
        }
    }

    /**
     * Called with the table whose favorite flag changed. The list is first re-sorted and
     * re-filtered for the current tab, so the screen updates before the engine replies, and
     * sortTablesList also copies favorite flags from the app's favorite list. A null table gets
     * only that redraw. Otherwise a favorite_game request goes to the engine with the add or
     * remove value and the user's id, nick name and message uuid.
     */
    public void SetFavouriteData(String addOrRemove, RummyTable rTable) {
        Log.e("asmith", "set fav to engine to - " + addOrRemove);
        sortTablesList();
        if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
            setFilteredListNew("", "");
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
            setFilteredListNew(str_101_pool, str_201_pool);
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
            setFilteredListNew(str_2_deals, str_3_deals);
        }

        if (rTable == null) {
            return;
        }

        RummyFavouriteRequest favouriteTable = new RummyFavouriteRequest();
        favouriteTable.setCommand("favorite_game");
        favouriteTable.setSet(addOrRemove);
        favouriteTable.setTableId(rTable.getTable_id());
        favouriteTable.setTableCost(rTable.getTable_cost());
        favouriteTable.setUser_id(userData.getUserId());
        favouriteTable.setNick_name(userData.getNickName());
        favouriteTable.setUuid(userData.getMsg_uuid());

        try {
            RummyGameEngine.getInstance();
            RummyGameEngine.sendRequestToEngine(mActivity.getApplicationContext(), RummyUtils.getObjXMl(favouriteTable), favGameListner);

        } catch (RummyGameEngineNotRunning e) {
            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            RummyTLog.d(TAG, "getTableData" + e.getLocalizedMessage());
        }

    }

    /**
     * Starts a timer that fires at once and then every 5000 ms. Each tick moves the slider forward
     * one item or wraps it to the start. Example with three items: a last fully visible position
     * of 0 scrolls to 1, then 1 scrolls to 2, and at 2 it scrolls back to 0. A second call while
     * the timer exists does nothing.
     */
    public void autoScroll() {
        try {
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {

                        // The tick runs on the Timer thread, so the scroll is posted to the main thread.
                        slider_rv.post(new Runnable() {
                            @Override
                            public void run() {
                                // findLastCompletelyVisibleItemPosition returns -1 when no item is
                                // fully visible. That is below the last index, so the slider moves
                                // to position 0.
                                if (horizontalLayoutManager != null && horizontalLayoutManager.findLastCompletelyVisibleItemPosition() < lobbySliderAdapter.getItemCount() - 1) {
                                    slider_rv.smoothScrollToPosition(horizontalLayoutManager.findLastCompletelyVisibleItemPosition() + 1);
                                } else if (horizontalLayoutManager != null && horizontalLayoutManager.findLastCompletelyVisibleItemPosition() == lobbySliderAdapter.getItemCount() - 1) {
                                    slider_rv.smoothScrollToPosition(0);
                                }
                            }
                        });
                    }
                }, 0, 5000);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Checks whether the app's joined table list already holds this table id, ignoring case. It
     * walks a copy, so it can remove null entries and entries with a null table id from the real
     * list without a ConcurrentModificationException. The walk returns on the first match, so
     * entries after it are not cleaned.
     */
    public boolean isFoundTable(RummyTable table) {
        boolean isFound = false;
        List<RummyJoinedTable> myJoindTablesId = mRummyApplication.getJoinedTableIds();
        for (RummyJoinedTable mJoinedTable : new ArrayList<>(myJoindTablesId)) {
            if (mJoinedTable != null) {
                if (mJoinedTable.getTabelId() != null && mJoinedTable.getTabelId().equalsIgnoreCase(table.getTable_id()))
                    return true;

                if (mJoinedTable.getTabelId() == null)
                    mRummyApplication.getJoinedTableIds().remove(mJoinedTable);

            } else
                mRummyApplication.getJoinedTableIds().remove(mJoinedTable);

        }
        return isFound;
    }

    /**
     * Starts a join for a tapped table. If two tables are already joined and this one is not among
     * them, it shows the maximum tables message instead. Otherwise it records the table in
     * mSelectedTable and sends either search_join_table or join_table. Their replies go to
     * searchTableResponse and joinTableListner respectively.
     */
    public void joinTable(RummyTable table, String minBuyinPoints) {

        showLoadingDialog(mActivity);

        mRummyApplication = RummyApplication.getInstance();
        List<RummyJoinedTable> myJoindTablesId = mRummyApplication.getJoinedTableIds();
        boolean isFoundTable = isFoundTable(table);

        // A table already in the joined list skips the limit, so returning to it still works when
        // two tables are joined.
        if (myJoindTablesId != null && myJoindTablesId.size() == 2 && !isFoundTable) {
            dismissLoadingDialog();
            showGenericDialog(mActivity, mActivity.getString(R.string.max_table_reached_msg));
        } else {

            if (table != null) {
                // randomly choose between a search-join and a direct join
                int intOrCo = (int) (Math.random() * 200 + 1);
                // intOrCo is between 1 and 200, and an even value sets turn. Example: 37 is odd,
                // so turn is false and a plain join_table is sent.
                boolean turn = intOrCo % 2 == 0;


                HashMap<String, String> trackEventHashMap = new HashMap<>();
                try {
                    trackEventHashMap.put("tableID", table.getTable_id());
                    trackEventHashMap.put("GameType", table.getTable_type());
                    trackEventHashMap.put("bet", table.getBet());
                } catch (Exception e) {
                    Log.e(TAG, "error in tracking transaction");
                }


                if (table.getTable_cost().toLowerCase().contains("cash")) {
                    trackEventHashMap.put("track_event_name", "cashGameClick");

                } else {
                    trackEventHashMap.put("track_event_name", "freeGameClick");
                }

                // This must happen before sending, because both reply listeners read
                // mSelectedTable.
                setSelectedTable(table);

                if (turn) {
                    // Only six-player points tables use search_join_table, which also carries bet,
                    // user id, max players, stream data and the game setting id. Every other
                    // table, and every table when turn is false, uses join_table with seat 0.
                    if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().toLowerCase().contains("pr")) {

                        RummySearchTableRequest joinRequest = new RummySearchTableRequest();
                        joinRequest.setCommand("search_join_table");
                        joinRequest.setTableId(table.getTable_id());
                        joinRequest.setUuid(RummyUtils.generateUuid());
                        joinRequest.setBet(table.getBet());
                        joinRequest.setUserId(userData.getUserId());
                        joinRequest.setTableType(table.getTable_type());
                        joinRequest.setTableCost(table.getTable_cost());
                        joinRequest.setMaxPlayers(table.getMaxplayer());
                        joinRequest.setOrderId(RummyApplication.getInstance().getCurrentTableOrderId());

                        joinRequest.setConversion(table.getConversion());
                        joinRequest.setStreamId(table.getStream_id());
                        joinRequest.setStreamName(table.getStream_name());
                        joinRequest.setUnique_gamesettings_id(table.getId());

                        joinRequest.setBuyinamount(minBuyinPoints);
                        joinRequest.setTableJoinAs("play");
                        joinRequest.setNickName(userData.getNickName());
                        try {

                            RummyGameEngine.getInstance();
                            RummyGameEngine.sendRequestToEngine(mActivity.getApplicationContext(), RummyUtils.getObjXMl(joinRequest), searchTableResponse);

                        } catch (RummyGameEngineNotRunning e) {
                            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                            RummyTLog.d(TAG, "getTableData" + e.getLocalizedMessage());
                        }


                    } else {
                        RummyJoinRequest joinRequest = new RummyJoinRequest();
                        joinRequest.setCommand("join_table");
                        joinRequest.setTableId(table.getTable_id());
                        joinRequest.setUuid(RummyUtils.generateUuid());
                        joinRequest.setTableJoinAs("play");
                        // This join_table also sends the current order id from RummyApplication;
                        // the one in the else branch does not.
                        joinRequest.setOrderId(RummyApplication.getInstance().getCurrentTableOrderId());
                        joinRequest.setTableType(table.getTable_type());
                        joinRequest.setTableCost(table.getTable_cost());
                        joinRequest.setBuyinamount(minBuyinPoints);
                        joinRequest.setSeat(0);
                        joinRequest.setCharNo("0");
                        try {

                            RummyGameEngine.getInstance();
                            RummyGameEngine.sendRequestToEngine(mActivity.getApplicationContext(), RummyUtils.getObjXMl(joinRequest), joinTableListner);
                        } catch (RummyGameEngineNotRunning e) {
                            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                            RummyTLog.d(TAG, "getTableData" + e.getLocalizedMessage());
                        }


                    }
                } else {
                    RummyJoinRequest joinRequest = new RummyJoinRequest();
                    joinRequest.setCommand("join_table");
                    joinRequest.setTableId(table.getTable_id());
                    joinRequest.setUuid(RummyUtils.generateUuid());
                    joinRequest.setTableJoinAs("play");
                    joinRequest.setTableType(table.getTable_type());
                    joinRequest.setTableCost(table.getTable_cost());
                    joinRequest.setBuyinamount(minBuyinPoints);
                    joinRequest.setSeat(0);
                    joinRequest.setCharNo("0");
                    try {

                        RummyGameEngine.getInstance();
                        RummyGameEngine.sendRequestToEngine(mActivity.getApplicationContext(), RummyUtils.getObjXMl(joinRequest), joinTableListner);
                    } catch (RummyGameEngineNotRunning e) {
                        Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                        RummyTLog.d(TAG, "getTableData" + e.getLocalizedMessage());
                    }

                }
            }
        }
    }

    /**
     * Brings the table screen to the front when at least one joined table exists. It passes no
     * extras, so no table is handed over from here.
     */
    public void launchJoinedTable() {
        if (getActivity() != null) {
            List<RummyJoinedTable> mRummyTables = RummyApplication.getInstance().getJoinedTableIds();
            if (mRummyTables != null && mRummyTables.size() > 0) {
                Intent launchTable = new Intent(getActivity(), RummyTableActivity.class);
                launchTable.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(launchTable);
            }
        }
    }

    /**
     * Opens the table screen for mSelectedTable with iamBack and isprivate set to false.
     * REORDER_TO_FRONT reuses a table activity already in the task. Nothing happens once the
     * fragment is detached.
     */
    public void launchTableActivity() {
        if (isAdded()) {
            int size = mRummyApplication.getJoinedTableIds().size();

            Intent tableIntent = null;
            tableIntent = new Intent(mActivity, RummyTableActivity.class);
            tableIntent.putExtra("iamBack", false);
            tableIntent.putExtra("table", mSelectedTable);
            tableIntent.putExtra("tableId", mSelectedTable.getTable_id());
            tableIntent.putExtra("isprivate", false);
            tableIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(tableIntent);
        }

    }

    /**
     * Replaces the home content frame with the given fragment, passing url, title and sub redirect type as arguments.
     */
    public void launchViewFragment(Fragment fragment, boolean isAddToBackStact, String tag, String url, String title, String subredirect_type) {
        int id = R.id.home_content_frame;

        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("title", title);
        b.putString("sub_redirect_type", subredirect_type);

        fragment.setArguments(b);
        // Uses the host activity's fragment manager, so this must be called while the fragment is
        // attached to an activity whose layout has home_content_frame.
        FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();

        ft.replace(id, fragment, tag);

        if (isAddToBackStact)
            ft.addToBackStack(tag);
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state. The change is lost if the activity is then recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * Orders tables by bet, highest first, parsing each bet as a double. Example: bets 5, 20 and
     * 10 sort to 20, 10, 5. A non-numeric bet throws NumberFormatException.
     */
    public class PlayerComparatorBetReverse implements Comparator<RummyTable> {
        @Override
        public int compare(RummyTable lhs, RummyTable rhs) {
            double bot_lhs = Double.parseDouble(lhs.getBet());
            double bot_rhs = Double.parseDouble(rhs.getBet());

            return bot_rhs < bot_lhs ? -1
                    : bot_rhs > bot_lhs ? 1
                    : 0;
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Keeps the host as mActivity for resources, dialogs and engine calls. The cast requires
        // the context to be an Activity.
        mActivity = (Activity) activity;
        Log.e("jdoe", "onattach call lobby fragment");
    }

    @Override
    public void onClick(View v) {

        Log.e("jdoe", "cliking id" + v.getId() + " " + v.getTag());

        final int id = v.getId();


        // Tab taps sort first, then restyle the tab, then re-filter through clickOnRummyTab, so
        // the new list is built from freshly sorted tables.
        if (id == R.id.llPointsRummyGame || id == R.id.llPoolsRummyGame || id == R.id.llDealsRummyGame) {
            sortTablesList();
            checkForGameTypeStatus(v.getId());
            clickOnRummyTab(v.getId());
        } else if (id == R.id.ll_add_cash_header_lobby_tourney) {
            HashMap<String, String> trackEventHashMap = new HashMap<>();
            trackEventHashMap.put("top_bar_click_type", "top_bar_click_add_cash");
            // Opens the add-cash flow through the host app's listener, passing a balance of 0.0.
            RummyInstance.getInstance().getRummyListener().lowBalance(0.0);

        } else if (id == R.id.ll_profile_menu) {
            // Leaves the game through RummyHomeActivity, so the cast below requires that host
            // activity.
            HashMap<String, String> trackEventHashMap = new HashMap<>();
            trackEventHashMap.put("top_bar_click_type", "top_bar_click_back_arrow");
            ((RummyHomeActivity) getActivity()).doExitFromGame();

        } else if (id == R.id.ll_how_to_play_rummy) { //how to play code
            showHowToPlayDialog();
        } else if (id == R.id.ll_cash_free_switch_btn_container) {

        } else if (id == R.id.llTournamentGames) {
            HashMap<String, String> trackEventHashMap = new HashMap<>();
            trackEventHashMap.put("track_event_tag", EventTag);

            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "TournamentsCash");

            } else {
                if (isAdded())
                    trackEventHashMap.put("track_event_name", "TournamentsFree");

            }
            // The tournament tab is styled here, but clickOnRummyTab is skipped, so the table list
            // is not re-filtered before the host activity launches tournaments.
            checkForGameTypeStatus(v.getId());
            ((RummyHomeActivity) getActivity()).launchTourney(RummyUtils.game_amount_pay_type);

        } else if (id == R.id.iv_sort_table_list) {
            // Flips the order, re-sorts tables in place and redraws the list for the current tab
            // with its filter toggles.
            if (isTableAccendingOrder)
                isTableAccendingOrder = false;
            else
                isTableAccendingOrder = true;
            sortTablesList();
            if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                setFilteredListNew("", "");
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                setFilteredListNew(str_101_pool, str_201_pool);
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                setFilteredListNew(str_2_deals, str_3_deals);
            }
        } else if (id == R.id.iv_show_filter) {
            showGameFilterDialog();
        }
    }

    /**
     * Sort direction chosen by the sort icon: true sorts by bet ascending, false by bet
     * descending.
     */
    private boolean isTableAccendingOrder = true;

    /**
     * Sorts tables in place and copies favorite flags onto them. Because Collections.sort and the
     * bubble sort are both stable, bet ends up as the primary key with current players, highest
     * first, as the tie-breaker. Example, ascending: 10/1 player, 5/3, 10/4 becomes 5/3, 10/1,
     * 10/4 after the bet sort. The player sort then gives 10/4, 5/3, 10/1, and the final bet pass
     * gives 5/3, 10/4, 10/1. With no tables nothing runs, not even the icon update.
     */
    public void sortTablesList() {

        if(tables != null && tables.size() > 0) {
            if (isTableAccendingOrder) {
                Collections.sort(tables, new PlayerComparatorBet());
                Collections.sort(tables, new PlayerComparator());
                sortTableListWithBetPlayer();
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.rummy_ic_lobby_sort_acending));
            } else {
                Collections.sort(tables, new PlayerComparatorBetReverse());
                Collections.sort(tables, new PlayerComparator());
                sortTableListWithBetPlayerReverse();
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.rummy_ic_lobby_sort_decending));
            }
            // mSortedList points at tables here until setFilteredListNew replaces it with its own
            // list.
            setSortedList(tables);

            // Copies the favorite flag onto every lobby table with the same type, bet and max
            // players. A flag set on an earlier pass is never cleared here.
            for (int i = 0; i < mRummyApplication.getMyfaverateList().size(); i++) {
                RummyTable tempTable = mRummyApplication.getMyfaverateList().get(i);
                for (int j = 0; j < tables.size(); j++) {
                    RummyTable lobbyTable = tables.get(j);
                    if (tempTable.getTable_type().equalsIgnoreCase(lobbyTable.getTable_type())
                            && tempTable.getBet().equalsIgnoreCase(lobbyTable.getBet())
                            && tempTable.getMaxplayer().equalsIgnoreCase(lobbyTable.getMaxplayer())) {
                        lobbyTable.setFavorite(tempTable.getFavorite());
                    }
                }

            }

            if (isListViewEnable) {
                ll_table_list_view.setVisibility(View.VISIBLE);
            } else {
                Log.e("asmith", "fav list false");
                favListView.setVisibility(View.GONE);
                ll_table_list_view.setVisibility(View.GONE);
                llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.rummy_white));

            }
        }
    }

    /**
     * Reply to join_table. Success and already-in-play both clear the app's event list, add the
     * returned table id to the joined list when mSelectedTable is not already there, and open the
     * table screen. Every failure code calls the refund API. Low balance, a full table and code
     * 483 also show a message; other codes show nothing. The loading dialog is dismissed here,
     * also for a null reply.
     */
    private RummyOnResponseListener joinTableListner = new RummyOnResponseListener(RummyJoinTableResponse.class) {
        @Override
        public void onResponse(Object mObject) {

            if (mObject != null) {
                RummyJoinTableResponse joinTableResponse = (RummyJoinTableResponse) mObject;
                int errorCode = Integer.parseInt(joinTableResponse.getCode());
                if (errorCode == RummyErrorCodes.PLAYER_ALREADY_INPLAY || errorCode == RummyErrorCodes.SUCCESS) {
                    mRummyApplication.clearEventList();
                    boolean isFoundTable = isFoundTable(mSelectedTable);
                    if (!isFoundTable) {

                        RummyJoinedTable mRummyJoinedTable = new RummyJoinedTable();
                        // The joined entry stores the table id from the reply, which isFoundTable
                        // later compares with the lobby table id.
                        mRummyJoinedTable.setTabelId(joinTableResponse.getTableId());
                        mRummyApplication.setJoinedTableIds(mRummyJoinedTable);

                    }
                    launchTableActivity();

                } else if (errorCode == RummyErrorCodes.LOW_BALANCE) {
                    callRefundApi();
                    // Tables whose cost is not CASH_CASH get the free chip message, whose OK
                    // button reloads chips. Cash tables get a message with the amount from
                    // getRestAmounttoAdd for the table's bet, and the bet is passed to
                    // showErrorBalanceBuyChips.
                    if (!mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                        showLowBalanceDialog(mActivity, mActivity.getResources().getString(R.string.low_balance_free_chip));
                    } else {
                        String low_balance_message = getResources().getString(R.string.rummy_low_balance_first) + " " + getResources().getString(R.string.rupee_symbol)
                                + getRestAmounttoAdd("" + mSelectedTable.getBet()) + " " + getResources().getString(R.string.rummy_low_balance_second);
                        showErrorBalanceBuyChips(mActivity, low_balance_message, mSelectedTable.getBet());
                    }

                } else if (errorCode == RummyErrorCodes.TABLE_FULL) {
                    callRefundApi();
                    showGenericDialog(mActivity, "This rummy_table is full");

                } else if (errorCode == 483) {
                    callRefundApi();
                    showStateBlockDialog(mActivity, mActivity.getResources().getString(R.string.state_block_message));

                } else {
                    callRefundApi();

                }

            }
            dismissLoadingDialog();
        }
    };

    /**
     * Reply to search_join_table. It closes dialogs on arrival and handles success like
     * joinTableListner. Low balance and a full table only show a message, without the refund call;
     * code 483 and unknown codes do call the refund API.
     */
    private RummyOnResponseListener searchTableResponse = new RummyOnResponseListener(RummyJoinTableResponse.class) {
        @Override
        public void onResponse(Object mObject) {
            dismissDialog();
            if (mObject != null) {
                RummyJoinTableResponse joinTableResponse = (RummyJoinTableResponse) mObject;
                int errorCode = Integer.parseInt(joinTableResponse.getCode());
                if (errorCode == RummyErrorCodes.PLAYER_ALREADY_INPLAY || errorCode == RummyErrorCodes.SUCCESS) {
                    mRummyApplication.clearEventList();

                    boolean isFoundTable = isFoundTable(mSelectedTable);
                    if (!isFoundTable) {

                        RummyJoinedTable mRummyJoinedTable = new RummyJoinedTable();
                        mRummyJoinedTable.setTabelId(joinTableResponse.getTableId());
                        mRummyApplication.setJoinedTableIds(mRummyJoinedTable);
                    }
                    launchTableActivity();

                } else if (errorCode == RummyErrorCodes.LOW_BALANCE) {
                    // The free chip message is shown here whatever the table's cost.
                    showGenericDialog(mActivity, mActivity.getResources().getString(R.string.low_balance_free_chip));

                } else if (errorCode == RummyErrorCodes.TABLE_FULL) {
                    showGenericDialog(mActivity, "This rummy_table is full");

                } else if (errorCode == 483) {
                    callRefundApi();
                    showStateBlockDialog(mActivity, mActivity.getResources().getString(R.string.state_block_message));

                } else {
                    callRefundApi();

                }

            }
            dismissLoadingDialog();
        }
    };

    public void showErrorPopUp(String message) {
        showGenericDialog(mActivity, message);
    }

    /**
     * Message dialog whose OK button closes it and then, for tables that are not CASH_CASH, sends
     * a chipreload request through loadChips. The close icon only closes. It reads mSelectedTable
     * when OK is tapped.
     */
    public void showLowBalanceDialog(Context mContext, String message) {
        final Dialog dialog = new Dialog(mContext, R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.rummy_dialog_generic);

        TextView mTextView = dialog.findViewById(R.id.dialog_msg_tv);
        mTextView.setText(message);
        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                    loadChips();
                }
            }
        });
        ImageView close_btn = dialog.findViewById(R.id.popUpCloseBtn);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setSelectedTable(RummyTable mSelectedTable) {
        this.mSelectedTable = mSelectedTable;
    }

    /**
     * Sends chipreload to the engine, and chipLoadListner shows the outcome. If the engine is not
     * running, only a toast appears.
     */
    private void loadChips() {
        RummyBaseTrRequest chipRequest = new RummyBaseTrRequest();
        chipRequest.setCommand("chipreload");
        chipRequest.setUuid(RummyUtils.generateUuid());
        try {
            RummyGameEngine.getInstance();
            RummyGameEngine.sendRequestToEngine(mActivity.getApplicationContext(), RummyUtils.getObjXMl(chipRequest), chipLoadListner);

        } catch (RummyGameEngineNotRunning e) {
            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            RummyTLog.d(TAG, "getTableData" + e.getLocalizedMessage());
        }
    }

    /**
     * Orders tables by bet, lowest first. Equal bets compare as 0, so Collections.sort keeps their
     * existing order.
     */
    public class PlayerComparatorBet implements Comparator<RummyTable> {
        @Override
        public int compare(RummyTable lhs, RummyTable rhs) {
            double players_lhs = Double.parseDouble(lhs.getBet());
            double players_rhs = Double.parseDouble(rhs.getBet());

            return players_rhs > players_lhs ? -1
                    : players_rhs < players_lhs ? 1
                    : 0;
        }
    }

    /**
     * Orders tables by current player count, highest first, parsed with Integer.parseInt. A null
     * or non-numeric count throws NumberFormatException.
     */
    public class PlayerComparator implements Comparator<RummyTable> {
        @Override
        public int compare(RummyTable lhs, RummyTable rhs) {
            int players_lhs = Integer.parseInt(lhs.getCurrent_players());
            int players_rhs = Integer.parseInt(rhs.getCurrent_players());

            return players_rhs < players_lhs ? -1
                    : players_rhs > players_lhs ? 1
                    : 0;
        }
    }

    /**
     * Builds the lobby: reads the arguments, binds views and listeners, starts the placeholders,
     * sets up the slider, restores the tab through checkForGameVariant and fills the header
     * balance. For a new instance tables is still null, so the tab click only restyles the tabs
     * and setFilteredListNew returns early.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.rummy_fragment_lobby_new, container, false);
        // Records in the shared RummyUtils state that the player is in this lobby screen.
        RummyUtils.LobbyTypePlayerIn = "new_lobby";

        init();
        setIdsToViews(v);
        setListnersToViews();
        showProgress();
        setUpRV();
        getPromotionsData();
        // This must come after setIdsToViews and setListnersToViews, because performClick needs
        // the bound tab views and their onClick listener.
        checkForGameVariant();
        if (RummyApplication.getInstance() != null) {
            RummyLoginResponse userData = RummyApplication.getInstance().getUserData();
            if (userData != null)
                setUserNameAndChipsDetails(userData);
        }

        tablesList.setNestedScrollingEnabled(false);

        RummyTLog.e("jdoe", "calling lobby fragment on create view");
        setCashFreeSwitch();

        return v;

    }

    // how to play dialog
    private void showHowToPlayDialog() {
        // Shows the rules dialog. The close icon's listener is attached after show, which works
        // because the dialog's views already exist by then.
        final Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);

        dialog.setContentView(R.layout.rummy_dialog_how_to_play_details);

        AppCompatImageView close_btn = dialog.findViewById(R.id.ivClubDetailsClose);


        LinearLayout ll_tab_13_cards_rules = dialog.findViewById(R.id.ll_tab_13_cards_rules);
        LinearLayout ll_tab_sequence = dialog.findViewById(R.id.ll_tab_sequence);
        LinearLayout ll_tab_joker = dialog.findViewById(R.id.ll_tab_joker);
        LinearLayout ll_tab_sets = dialog.findViewById(R.id.ll_tab_sets);
        LinearLayout ll_tab_how_to_group = dialog.findViewById(R.id.ll_tab_how_to_group);
        LinearLayout ll_tab_how_to_add = dialog.findViewById(R.id.ll_tab_how_to_add);
        LinearLayout ll_tab_how_to_discard = dialog.findViewById(R.id.ll_tab_how_to_discard);
        LinearLayout ll_tab_score = dialog.findViewById(R.id.ll_tab_score);


        ll_tab_13_cards_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab_sequence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab_joker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab_sets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab_how_to_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab_how_to_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab_how_to_discard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        dialog.show();
        close_btn.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("jdoe", "on detach call lobby fragment");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RummyTLog.e("jdoe", "calling lobby fragment on created view");

        // Asks for lobby data one second after the view exists, and only when the engine socket is
        // connected. With no connection, no request is made here and the placeholders keep
        // running.
        if (RummyGameEngine.getInstance().isSocketConnected()) {
            Handler handler = new Handler();
            Runnable delayrunnable = new Runnable() {
                @Override
                public void run() {
                    getLobbyData();
                }
            };
            handler.postDelayed(delayrunnable, 1000);
        }

    }

    /**
     * Applies one gamesetting_update event to the matching lobby table. doInBackground only hands
     * over the tables reference, so all the work happens in onPostExecute on the main thread. The
     * table with the same id, searched from the end, gets new current, total and joined counts, a
     * new table id and status Open. tables is then re-sorted with the ascending steps of
     * sortTablesList and the adapters are notified, and both still run when no id matches.
     */
    private class RefreshAdapter extends AsyncTask<RummyEvent, Integer, List<RummyTable>> {
        RummyEvent [] event;
        @Override
        protected List<RummyTable> doInBackground(RummyEvent... arg0) {
            event = arg0;
            return tables;
        }

        @Override
        protected void onPostExecute(final List<RummyTable> tables) {
            if (tables != null && tables.size() > 0) {
                String id = event[0].getId();
                for (int i = tables.size() - 1; i >= 0; i--) {
                    RummyTable tempGameSetting = tables.get(i);
                    if (id.equalsIgnoreCase(tempGameSetting.getId())) {
                        tempGameSetting.setCurrent_players(event[0].getCurrentPlayers());
                        tempGameSetting.setTotal_player(event[0].getTotalPlayers());
                        tempGameSetting.setTable_id(event[0].getTableId());
                        tempGameSetting.setJoined_players(event[0].getJoinedPlayers());
                        tempGameSetting.setStatus("Open");
                        break;
                    }
                }
                try {
                    Collections.sort(tables, new PlayerComparatorBet());
                    Collections.sort(tables, new PlayerComparator());
                    sortTableListWithBetPlayer();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The adapters list the same table objects, so the new counts appear even though
                // the shown order is not rebuilt.
                if (RummyUtils.lobbyDesignType.equalsIgnoreCase("type2")) {
                    if (lobbyAdapterTypeTwo != null)
                        lobbyAdapterTypeTwo.notifyDataSetChanged();
                } else {
                    if (lobbyAdapterTypeOne != null)
                        lobbyAdapterTypeOne.notifyDataSetChanged();
                }

                if (myJoinedTableAdaper != null) {
                    myJoinedTableAdaper.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Bubble sort on bet, lowest first. It swaps only when the left bet is strictly greater, so
     * equal bets keep their order and the player-count order from PlayerComparator survives as the
     * tie-breaker. Each comparison parses both bets again, so the cost grows with the square of
     * the table count.
     */
    private void sortTableListWithBetPlayer() {
        for (int i = 0; i < tables.size(); i++) {
            for (int j = 1; j < tables.size() - i; j++) {

                if (Double.parseDouble(tables.get(j - 1).getBet()) > Double.parseDouble(tables.get(j).getBet())) {
                    RummyTable tempTable = tables.get(j - 1);
                    tables.set(j - 1, tables.get(j));
                    tables.set(j, tempTable);
                }
            }
        }
    }

    /**
     * The same bubble sort with the comparison reversed, giving the highest bet first while
     * keeping the order of equal bets.
     */
    private void sortTableListWithBetPlayerReverse() {
        for (int i = 0; i < tables.size(); i++) {
            for (int j = 1; j < tables.size() - i; j++) {

                if (Double.parseDouble(tables.get(j - 1).getBet()) < Double.parseDouble(tables.get(j).getBet())) {
                    RummyTable tempTable = tables.get(j - 1);
                    tables.set(j - 1, tables.get(j));
                    tables.set(j, tempTable);
                }
            }
        }
    }

    @Subscribe
    public void onMessageEvent(RummyGameEvent event) {
        if (!event.name().equalsIgnoreCase("SERVER_CONNECTED")) {
            event.name().equalsIgnoreCase("SERVER_DISCONNECTED");
        }
    }

    /**
     * BALANCE_UPDATE writes every chip field into the shared user data before refreshing the
     * header. gamesetting_update is applied through RefreshAdapter on the main thread.
     */
    @Subscribe
    public void onMessageEvent(RummyEvent event) {
        // With the default EventBus thread mode, this runs on whatever thread posted the event.
        String title = event.getEventName();
        if (title.equalsIgnoreCase("BALANCE_UPDATE")) {
            // These setters change the shared user object held by RummyApplication, so other
            // screens reading it see the new balances.
            RummyLoginResponse mUser = RummyApplication.getInstance().getUserData();

            mUser.setFunChips(event.getFunChips());
            mUser.setFunInPlay(event.getFunInPlay());
            mUser.setRealChips(event.getReaChips());
            mUser.setRealInPlay(event.getRealInPlay());
            mUser.setLoyalityChips(event.getLoyaltyChips());
            setUserNameAndChipsDetails(mUser);
        } else if (title.equalsIgnoreCase("gamesetting_update")) {
            // A new task is created for each event, and each task patches one table.
            new RefreshAdapter().execute(event);
        } else if (title.equalsIgnoreCase("HEART_BEAT")) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RummyTLog.e("jdoe", "calling lobby fragment on start ");
        // Registers for EventBus events here and unregisters only in onDestroy, so balance and
        // table updates keep arriving while the fragment is stopped. The isRegistered check
        // prevents a second registration when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RummyTLog.e("jdoe", "calling lobby fragment on destroy ");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer here and restarting it in onResume keeps the slider from scrolling
        // while the screen is not in front.
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        autoScroll();
    }

    /**
     * Writes nothing and does not call super. A recreated fragment therefore gets its choices back
     * only from the static RummyUtils fields and its arguments, and its filter toggles start empty
     * again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

}
