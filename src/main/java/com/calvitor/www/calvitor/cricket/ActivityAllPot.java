/*
 * Shows the pots available for one match, lets the user sort them by four columns, and reloads
 * them from the server, optionally through a disk cache that is patched with partial updates.
 * onCreate takes the match and pot list from intent extras, from the saved Bundle, or from a
 * shared-preferences snapshot written in onStop, then drops pots that cannot be joined and binds
 * the adapter. A swipe refresh calls getPotData, whose callback hands the response to
 * showPotResponse, which rebuilds potList and, when potIds is set, keeps only those pots in potIds
 * order. Two broadcast receivers update the squad button and wallet amount, and for sport mode
 * "23" a shared handler runnable polls the live score every 15 seconds.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.iainconnor.objectcache.CacheManager;
import com.iainconnor.objectcache.DiskCache;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.PotFilterDialog;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ActivityPrivatePot;
import com.calvitor.www.calvitor.main.Adapter.AdapterPotsAllPot;
import com.calvitor.www.calvitor.main.ParsePotDataTask;
import com.calvitor.www.calvitor.utils.FileUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.PotResponse;
import com.calvitor.www.retrofit.pot.SpecialPot;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityAllPot extends AppCompatActivity {
    CacheManager cacheManager;
    MatchData matchData;
    /**
     * Pot groups from the latest server response; each group holds its pots in getPot_dataa, and
     * showPotResponse flattens them into potList.
     */
    ArrayList<SpecialPot> specialPots = new ArrayList<>();
    /**
     * The list shown by the adapter and saved across restarts; onCreate may swap in a new instance
     * from preferences, but only before the adapter is built, so the adapter and this field share
     * the same list.
     */
    ArrayList<PotData> potList = new ArrayList<>();
    /**
     * Number of squads the user has for this match: with the match joined, 1 makes the button read
     * "Edit" and any other count makes it read "View"; TeamCreationReceiver adds one per created
     * team.
     */
    int totalSquads = 0;
    String heading;
    ApiInterface apiClient;
    PotResponse potResponse;
    /**
     * Ordered pot ids used as a filter by showPotResponse; once it is non-empty, a refresh shows
     * only these pots in this order, and each header sort rewrites it to match the sorted list.
     */
    ArrayList<String> potIds = new ArrayList<>();
    AdapterPotsAllPot potAdapter;
    MyWalletRequestReceiver walletReceiver;
    TeamCreationReceiver teamCreationReceiver;
    CountDownTimer potTimer;
    Call<JsonObject> potCall;
    Boolean resumed = true;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy, so getInstance
     * returns null once the screen is destroyed.
     */
    static ActivityAllPot current;
    String potType = "";
    boolean isFilter;
    /**
     * Read from the "isGetAllPotsNewMethodApply" preference in onCreate; each successful response
     * writes that preference again, so a server change takes effect the next time the screen is
     * created.
     */
    boolean useCache = false;

    String filterKey = "";
    /**
     * Each of these four flags holds the direction the next tap on its header will sort: true
     * sorts ascending and then flips to false, so taps alternate ascending and descending.
     */
    boolean winAmtAscending = true;
    boolean entryFeeAscending = true;
    boolean squadAscending = true;
    boolean winnersAscending = true;
    /**
     * Exactly one of these is set true by the most recent header tap; the header click handlers
     * are the only place the shown code writes them.
     */
    Boolean sortByWinAmt = false;
    Boolean sortByEntryFee = false;
    Boolean sortBySquad = false;
    Boolean sortByWinners = false;
    /**
     * Team id carried in the team-created broadcast; it comes from the extras, the preference
     * snapshot, or setisFromTeamCreation.
     */
    public String createdTeamId;

    //Activity Data from Intent
    Bundle extras;
    /**
     * True when onCreate got a saved Bundle; together with the "stopped_" preference it decides
     * whether the preference snapshot is read back.
     */
    Boolean restoredState = false;

    //Views
    ImageView backButton, infoButton, winAmtFilterIcon, entryFeeFilterIcon, squadFilterIcon, winnerFilterIcon;
    LinearLayout filterLayout, winAmtFilterLayout, entryFeeFilterLayout, squadFilterLayout, winnerFilterLayout;
    ConstraintLayout filterDataLayout, paymentLayout, liveFantasyOvers;
    CardView filterHeadingCard;
    TextView potsAvailableText, team1Text, team2Text, joinButtonText, nowText,
            noPotsText, timeRemainingText, totalAmountText, remainingBallsText,
            matchStatusText, playScoreText, teamStatusText,
            winAmtFilterText, entryFeeFilterText, squadFilterText, winnerFilterText;

    SwipeRefreshLayout swipeRefresh;
    RecyclerView potRecycler;
    LinearLayout manageTeamButton;
    ContentFrameLayout contentFrame;

    //Dialog Box Variables
    JoinPotNew joinDialog;


    //check is activity part of Team Creation Workflow
    Boolean isFromTeamCreation = false;

    /**
     * Supplies live-score results through LiveData; the observer in onCreate turns them into the
     * remaining-balls text.
     */
    LiveScoreViewModel liveScoreViewModel;

    /**
     * One polling step: fetches the score, then reposts the shared Common runnable after 15000 ms.
     * That runnable is set in startLiveScoreUpdates to call this method, so the two form a
     * 15-second loop until removeCallbacks runs in onPause, in the observer when balls reach zero,
     * or for other sport modes.
     */
    private void scheduleLiveScore() {
        liveScoreViewModel.getLiveScore(matchData.getMapping_id());
        Common.get().handler.postDelayed(Common.get().runnable, 15000);
    }

    public static ActivityAllPot getInstance() {
        return current;
    }

    /**
     * Loads the pots for this match. Without the cache, updateTime stays "0000" and the response
     * is parsed and shown as is. With the cache, the cached response's update time is sent; the
     * callback treats response type 1 as a full list that replaces the cache and type 0 as a
     * partial one merged into the cached potResponse.
     */
    public void getPotData() {
        String matchId = matchData.getMatch_id();
        String series_id = matchData.getSeries_id();
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String sportMode = Common.get().getSelectedSportMode();
        String updateTime = "0000";

        // showPotResponse and the error branches of the callback turn this spinner off again.
        swipeRefresh.setRefreshing(true);
        retrofit2.Call<JsonObject> call1;
        if (useCache) {
            File potCacheFile = FileUtils.getPotCacheFile(ActivityAllPot.this);
            try {
                // The cache manager is rebuilt on every load over the file from
                // FileUtils.getPotCacheFile.
                cacheManager = CacheManager.getInstance(
                        new DiskCache(potCacheFile, 102, 3145728)
                );
            } catch (IOException e) {
                e.printStackTrace();
                // Without a disk cache this screen loads its pots uncached, as when the flag is
                // off.
                useCache = false;
            }
            Type listType = new TypeToken<PotResponse>() {
            }.getType();

            // Cache entries are keyed by sport mode and match id, so mode "1" with match "42" uses
            // the key "1_42"; a failed cache open leaves potResponse null and the request asks
            // with "0000".
            potResponse = useCache ? (PotResponse) cacheManager.get(sportMode + "_" + matchId, PotResponse.class, listType) : null;
            if (potResponse == null) {
                Log.d("cache", "cache:cache not present for: " + sportMode + "_" + matchId);
                updateTime = "0000";
            } else {
                Log.d("cache", "cache:cache present for: " + sportMode + "_" + matchId);
                updateTime = potResponse.getUpdateTime();
            }
        }
        call1 = apiClient.getAllPots(ppmId, token, key, sportMode, series_id, matchId, "", "", updateTime);
        // Kept so onDestroy can cancel a request still in flight.
        potCall = call1;
        call1.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    // Both an HTTP success and a true "success" field in the body are needed;
                    // otherwise the else branch checks for a logout error.
                    if (response.isSuccessful() && response.body().get("success").getAsBoolean()) {
                        if(useCache) {
                            // Type 1 carries the full pot list: it overwrites the cache entry,
                            // stores the server's flag for the next screen creation, and is shown
                            // at once.
                            if (response.body().get("type").getAsInt() == 1) {
                                Gson gson = new Gson();
                                PotResponse potResponseCache = gson.fromJson(response.body(), PotResponse.class);

                                cacheManager.put(sportMode + "_" + matchId, potResponseCache);
                                Common.get().saveSharedPrefBooleanData("isGetAllPotsNewMethodApply",
                                        response.body().get("isGetAllPotsNewMethodApply").getAsBoolean());

                                Log.d("cache", "cache:saved all data for: " + sportMode + "_" + matchId);

                                showPotResponse(potResponseCache);
                            } else if (response.body().get("type").getAsInt() == 0) {
                                JsonObject potResponseJsonObject = response.body();
                                // Merge the partial update into the cached response, then cache and show it
                                new ParsePotDataTask(potResponse, potResponse1 -> {
                                    cacheManager.put(sportMode + "_" + matchId, potResponse1);
                                    showPotResponse(potResponse1);
                                }).execute(potResponseJsonObject);
                            }
                        } else {
                            // Cache off: the body is parsed and shown directly, and the server
                            // flag is still saved so the cache can be switched on for the next
                            // screen creation.
                            Gson gson = new Gson();
                            PotResponse potResponseCache = gson.fromJson(response.body(), PotResponse.class);
                            Common.get().saveSharedPrefBooleanData("isGetAllPotsNewMethodApply",
                                    response.body().get("isGetAllPotsNewMethodApply").getAsBoolean());
                            showPotResponse(potResponseCache);
                        }
                    } else {
                        swipeRefresh.setRefreshing(false);
                        // An "error_type" of "2" or "3" hands the server message to CallLogOut;
                        // any other failure only stops the spinner.
                        if (response.body().has("error_type") && (response.body().get("error_type").getAsString().equals("2") ||
                                response.body().get("error_type").getAsString().equals("3"))) {
                            new CallLogOut(ActivityAllPot.this, response.body().get("message").getAsString());
                        }
                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses, so these land here as "No
                    // Pots!".
                    swipeRefresh.setRefreshing(false);
                    CustomToast.show_toast(ActivityAllPot.this, "No Pots!", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                CustomToast.show_toast(ActivityAllPot.this,
                        "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Applies a server response: hides the progress dialog, publishes the match start time on
     * RxBus, restarts the countdown from it, and rebuilds potList from the groups before pushing
     * it to the adapter.
     */
    private void showPotResponse(PotResponse potResponse1) {
        Common.get().hideProgressDialog();
        swipeRefresh.setRefreshing(false);
        RxBus.getTimeUpdate().onNext(potResponse1.getMatch_start_datetime());

        startCountdown(potResponse1.getMatch_start_datetime());

        specialPots.clear();
        specialPots.addAll(potResponse1.getData());
        potList.clear();

        // Unfiltered with no saved ids: every pot is listed, group by group in server order.
        if (!isFilter && potIds.size() == 0) {
            for (SpecialPot specialPot : specialPots) {
                ArrayList<PotData> potDataList = specialPot.getPot_dataa();
                for (PotData potData : potDataList) {
                    potList.add(potData);
                }
            }
        } else {
            // The outer loop runs over potIds, so the result follows potIds order; ids match
            // case-insensitively, ids with no pot in the response are skipped, and pots whose id
            // is not listed are dropped. With isFilter true and potIds empty the list ends up
            // empty.
            for (String str : potIds) {
                for (SpecialPot specialPot : specialPots) {
                    ArrayList<PotData> potDataList = specialPot.getPot_dataa();
                    for (PotData potData : potDataList) {
                        String ppmIdStr = potData.getPot_id();
                        if (str.equalsIgnoreCase(ppmIdStr)) {
                            potList.add(potData);
                        }
                    }
                }
            }
        }

        if (potList != null && potList.size() > 0) {
            noPotsText.setVisibility(View.GONE);
        } else {
            noPotsText.setVisibility(View.VISIBLE);
        }

        potsAvailableText.setText("No.of pots available " + potList.size());
        // The adapter is given the same potList instance the sort handlers later reorder.
        potAdapter.setPotList(potList);
        potAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pot);

        // Order matters here: views are bound before the extras are read because noPotsText,
        // potsAvailableText and the others are used while the data is applied.
        current = this;
        setApiClient();
        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);

        initializeViews();

        useCache = Common.get().getSharedPrefBooleanData("isGetAllPotsNewMethodApply");
        restoredState = savedInstanceState != null;
        if (!restoredState) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }

        // No extras and no saved state leaves nothing to show, so the screen closes before any
        // receiver is registered; onDestroy skips the unregister calls while those fields are
        // null.
        if (extras == null) {
            finish();
            return;
        }

        matchData = (MatchData) extras.getSerializable("match_data");

        potList.clear();
        // "data", "potIdsArray" and "totalSquads" are the same keys onSaveInstanceState writes, so
        // this block reads either the launching intent or the saved Bundle.
        if (extras.getSerializable("data") != null) {
            potList.addAll((ArrayList<PotData>) extras.getSerializable("data"));
        }

        if (extras.getSerializable("potIdsArray") != null) {
            potIds = (ArrayList<String>) extras.getSerializable("potIdsArray");
        }
        totalSquads = extras.getInt("totalSquads");
        if (potIds == null) {
            potIds = new ArrayList<>();
        }

        // RECEIVER_NOT_EXPORTED limits both receivers to broadcasts from within this app.
        IntentFilter filter2 = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        ContextCompat.registerReceiver(this, walletReceiver, filter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        registerTeamCreationReceiver();

        //Restore data if all resources are destroyed
        boolean stopped = Common.get().getSharedPrefBooleanData("stopped_" + ActivityAllPot.class.getSimpleName());
        if (stopped && restoredState) {
            Common.get().saveSharedPrefBooleanData("stopped_" + ActivityAllPot.class.getSimpleName(), false);

            Gson gson = new Gson();
            Type potListType = new TypeToken<ArrayList<PotData>>() {
            }.getType();
            Type potIdsType = new TypeToken<ArrayList<String>>() {
            }.getType();

            matchData = gson.fromJson(Common.get().getSharedPrefData("match_data"), MatchData.class);
            // Replaces the potList reference; this is safe because the adapter is created further
            // down from whatever potList is at that point.
            potList = gson.fromJson(Common.get().getSharedPrefData("data"), potListType);
            potIds = gson.fromJson(Common.get().getSharedPrefData("potIdsArray"), potIdsType);
            heading = Common.get().getSharedPrefData("heading");
            isFilter = Common.get().getSharedPrefBooleanData("isFilter");
            totalSquads = Common.get().getSharedPrefIntegerData("totalSquads");
            createdTeamId = Common.get().getSharedPrefData("CreatedTeamId");
            potType = Common.get().getSharedPrefData("pot_type");
        }

        // Pots whose getAllow_join_pot is false are removed; any exception in this block is
        // swallowed and leaves the list as it stands.
        try {
            //remove pots that cannot be joined
            ArrayList<Integer> potsToBeRemoved = new ArrayList<>();
            for (int i = 0; i < potList.size(); i++) {
                if (!potList.get(i).getAllow_join_pot()) {
                    potsToBeRemoved.add(i);
                }
            }

            // Remove from the end so the remaining indices stay valid
            for (int i = potsToBeRemoved.size() - 1; i >= 0; i--) {
                int index = potsToBeRemoved.get(i);
                // index is a primitive int, so List.remove(int) removes by position rather than
                // remove(Object) searching for an Integer.
                potList.remove(index);
            }
        } catch (Exception e) {

        }

        if (potList != null && potList.size() > 0) {
            noPotsText.setVisibility(View.GONE);
        } else {
            noPotsText.setVisibility(View.VISIBLE);
        }

        Common.get().hideProgressDialog();

        // These extras are read after the snapshot block, so on a restore the Bundle's heading,
        // pot type, team id and filter flag override the values read from preferences.
        heading = extras.getString("heading");
        potType = extras.getString("pot_type");

        createdTeamId = extras.getString("CreatedTeamId");

        TextView txt_caption = findViewById(R.id.txt_caption);
        if (heading != null) {
            // An empty heading shows "All Pots"; a null one leaves the caption from the layout.
            txt_caption.setText(heading.equals("") ? "All Pots" : heading);
        }

        isFilter = extras.getBoolean("isFilter");
        if (isFilter) {
            filterDataLayout.setVisibility(View.VISIBLE);
        } else {
            filterDataLayout.setVisibility(View.GONE);
        }

        potsAvailableText.setText("No.of pots available " + potList.size());

        potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
        potRecycler.setAdapter(potAdapter);

        if (matchData != null) {
            team1Text.setText(matchData.getTeam1_shortname());
            team2Text.setText(matchData.getTeam2_shortname());
            // With the match joined, exactly one squad offers "Edit" and any other count offers
            // "View"; an unjoined match offers "Create".
            if (matchData.getIs_joined() == 1) {
                if (totalSquads == 1) {
                    joinButtonText.setText("Edit");
                    nowText.setText("Squad");
                } else {
                    joinButtonText.setText("View");
                    nowText.setText("Squad");
                }
            } else {
                joinButtonText.setText("Create");
                nowText.setText("Squad");
            }

            // Only sport modes "1" and "3" get an innings or halves label; any other mode leaves
            // matchStatusText as the layout defines it.
            if (Common.get().getSelectedSportMode().equals("1")) {
                if (matchData.getInning() == 1) {
                    matchStatusText.setVisibility(View.VISIBLE);
                    matchStatusText.setText("1st & 2nd Inn");
                } else if (matchData.getInning() == 2) {
                    matchStatusText.setVisibility(View.VISIBLE);
                    matchStatusText.setText("2nd Inn");
                } else {
                    matchStatusText.setVisibility(View.GONE);
                }
            } else if (Common.get().getSelectedSportMode().equals("3")) {
                if (matchData.getInning() == 1) {
                    matchStatusText.setVisibility(View.VISIBLE);
                    matchStatusText.setText("1st & 2nd Half");
                } else if (matchData.getInning() == 2) {
                    matchStatusText.setVisibility(View.VISIBLE);
                    matchStatusText.setText("2nd Half");
                } else {
                    matchStatusText.setVisibility(View.GONE);
                }
            }
        }


        // The balance comes from the "totalAmount" preference; MyWalletRequestReceiver redraws it
        // from the same preference.
        totalAmountText.setText(getResources().getString(R.string.Rs) +
                Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        potRecycler.setLayoutManager(layoutManager);
        potRecycler.setHasFixedSize(true);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView1 = inflater1.inflate(R.layout.dialog_pot_info, null, false);
                NewDialogFragment infoDialog = new NewDialogFragment(ActivityAllPot.this);
                infoDialog.newInstance(dialogView1, "pots info");
                infoDialog.show();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPotData();
            }
        });

        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applying a filter closes this screen and brings ActivityPot forward with
                // "filter_list" set; REORDER_TO_FRONT reuses an existing ActivityPot in the task
                // instead of stacking a new one.
                new PotFilterDialog(ActivityAllPot.this, new PotFilterDialog.onFilterApliedListner() {
                    @Override
                    public void onFilterApplied(String filterName) {
                        finish();
                        Intent potForFilterIntent = new Intent(ActivityAllPot.this, ActivityPot.class);
                        potForFilterIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        potForFilterIntent.putExtra("filter_list", true);
                        startActivity(potForFilterIntent);
                    }
                });
            }
        });

        manageTeamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the "skipped" preference is "0" the squad flow runs; any other value shows
                // the login prompt instead.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent intent = new Intent(ActivityAllPot.this, ActivityTeamSelection.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    //Condition to edit team when you have only one squad
                    if (matchData.getStatus().equalsIgnoreCase("0") && totalSquads == 1) {
                        intent.putExtra("match_data", matchData);
                        intent.putExtra("isCreateNewSquad", false);
                        intent.putExtra("FromActivity", ActivityPot.class.getSimpleName());
                        intent.putExtra("isShowPot", true);
                        startActivity(intent);
                    }
                    //If Fixture is not open;
                    else if (!matchData.getStatus().equals("0") || matchData.getIs_joined() == 1) {
                        // Kept in joinDialog so TeamCreationReceiver can dismiss it or run the
                        // join again.
                        joinDialog = new JoinPotNew(ActivityAllPot.this, new PotData(), matchData, ActivityAllPot.class.getSimpleName());
                        joinDialog.join(true, false);
                    } else {
                        //If fixture is open and users are the first time creating teams
                        intent.putExtra("match_data", matchData);
                        intent.putExtra("isCreateNewSquad", true);
                        startActivity(intent);
                    }
                } else {
                    LayoutInflater inflater_2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogView2 = inflater_2.inflate(R.layout.dialog_to_login, null, false);
                    Button okButton2 = dialogView2.findViewById(R.id.btn_okay);
                    Button cancelButton2 = dialogView2.findViewById(R.id.btn_cancel);
                    final NewDialogFragment dialog2 = new NewDialogFragment(ActivityAllPot.this);
                    dialog2.newInstance(dialogView2, "please login");
                    dialog2.show();

                    okButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ActivityAllPot.this, ActivityLoginMain.class);
                            startActivity(intent);
                            // finishAffinity clears this task so the login screen stands alone.
                            finishAffinity();
                            dialog2.dismiss();
                        }
                    });

                    cancelButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });
                }

            }
        });

        paymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddToWallet(ActivityAllPot.this).showDialog();
            }
        });

        // Each header tap makes its column the active sort, recolors the headers, sorts potList in
        // place in the direction held by its flag, binds a new adapter, and copies the new order
        // into potIds. For example, the first tap on win amount sorts ascending with the arrow
        // turned 180 degrees; the next tap sorts descending and turns it back to 0.
        winAmtFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByWinAmt = true;
                sortByEntryFee = false;
                sortBySquad = false;
                sortByWinners = false;

                resetFilterColors();
                highlightFilter(winAmtFilterText, winAmtFilterIcon);

                if (winAmtAscending) {
                    rotateArrow(180f, winAmtFilterIcon);
                    Collections.sort(potList, new WinAmtAscComparator());
                    winAmtAscending = false;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                } else {
                    rotateArrow(0f, winAmtFilterIcon);
                    Collections.sort(potList, new WinAmtDescComparator());
                    winAmtAscending = true;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                }
                // Rewriting potIds here means a later refresh keeps the pots in the order just
                // chosen, since showPotResponse follows potIds once it is non-empty.
                updatePotIds(potList);

            }
        });

        // Sorts by getBaseamount, following the same toggle pattern as the win-amount header.
        entryFeeFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByWinAmt = false;
                sortByEntryFee = true;
                sortBySquad = false;
                sortByWinners = false;

                resetFilterColors();
                highlightFilter(entryFeeFilterText, entryFeeFilterIcon);

                if (entryFeeAscending) {
                    rotateArrow(180f, entryFeeFilterIcon);
                    Collections.sort(potList, new EntryFeeAscComparator());
                    entryFeeAscending = false;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                } else {
                    rotateArrow(0f, entryFeeFilterIcon);
                    Collections.sort(potList, new EntryFeeDescComparator());
                    entryFeeAscending = true;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                }
                updatePotIds(potList);
            }
        });

        // Sorts by getFake_no_of_users, following the same toggle pattern.
        squadFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByWinAmt = false;
                sortByEntryFee = false;
                sortBySquad = true;
                sortByWinners = false;
                resetFilterColors();
                highlightFilter(squadFilterText, squadFilterIcon);

                if (squadAscending) {
                    rotateArrow(180f, squadFilterIcon);
                    Collections.sort(potList, new SquadAscComparator());
                    squadAscending = false;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                } else {
                    rotateArrow(0f, squadFilterIcon);
                    Collections.sort(potList, new SquadDescComparator());
                    squadAscending = true;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                }
                updatePotIds(potList);
            }
        });

        // Sorts by getNo_of_winners, following the same toggle pattern.
        winnerFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByWinAmt = false;
                sortByEntryFee = false;
                sortBySquad = false;
                sortByWinners = true;

                resetFilterColors();
                highlightFilter(winnerFilterText, winnerFilterIcon);

                if (winnersAscending) {
                    rotateArrow(180f, winnerFilterIcon);
                    Collections.sort(potList, new WinnersAscComparator());
                    winnersAscending = false;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                } else {
                    rotateArrow(0f, winnerFilterIcon);
                    Collections.sort(potList, new WinnersDescComparator());
                    winnersAscending = true;
                    potAdapter = new AdapterPotsAllPot(potList, ActivityAllPot.this, matchData, true);
                    potRecycler.setAdapter(potAdapter);
                }
                updatePotIds(potList);
            }
        });

        // The first countdown uses the start time carried in matchData; showPotResponse restarts
        // it with the start time from each server response.
        startCountdown(matchData.getMatch_start_datetime());

        startLiveScoreUpdates();

        // For the first live entry, Common.getRemainingBalls works out the balls left from the
        // current over and the start and lock balls in the match's misc JSON. A null result means
        // the first innings is still running; a count of zero or less on an open match (status
        // "0") switches the screen to Live, shows the time-up dialog and stops polling.
        liveScoreViewModel.getScore().observe(this, new Observer<LiveFantasyResponse>() {
            @Override
            public void onChanged(LiveFantasyResponse liveFantasyResponse) {
                if(liveFantasyResponse != null) {
                    if(liveFantasyResponse.getData() != null && !liveFantasyResponse.getData().isEmpty()) {
                        String remainingBalls = Common.get().getRemainingBalls(((LiveFantasyDataList) liveFantasyResponse.getData().get(0)).getCurrent_over(), matchData.getMiscJson().getStartBall(), matchData.getMiscJson().getLockBall(), matchData, (LiveFantasyDataList) liveFantasyResponse.getData().get(0));
                        remainingBallsText.setVisibility(View.VISIBLE);
                        if (remainingBalls != null) {
                            remainingBallsText.setText(remainingBalls + " balls left to start");
                            matchData.setBallLeft(remainingBalls);
                            if (Integer.parseInt(remainingBalls) <= 0 && matchData.getStatus().equals("0")) {
                                timeRemainingText.setAllCaps(false);
                                timeRemainingText.setText("Live");
                                onTimeUp();
                                Common.get().handler.removeCallbacks(Common.get().runnable);
                            }
                        } else {
                            remainingBallsText.setText("1st inn is in progress");
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the team-created broadcast once after setisFromTeamCreation armed it, then disarms it
     * so later resumes do not send it again.
     */
    void sendTeamCreatedBroadcast() {
        if (isFromTeamCreation) {
            Intent intent = new Intent();
            intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
            intent.putExtra("success", true);
            intent.putExtra("created_teamid", createdTeamId);
            // isFromActivity names the adapter's class, which differs from this activity's name
            // that TeamCreationReceiver checks before running the join again.
            intent.putExtra("isFromActivity", AdapterPotsAllPot.class.getSimpleName());
            sendBroadcast(intent);
        }
        isFromTeamCreation = false;
    }

    //Method to initialize all views
    private void initializeViews() {
        backButton = findViewById(R.id.img_back);
        winAmtFilterText = findViewById(R.id.txt_win_amt_filter);
        entryFeeFilterText = findViewById(R.id.txt_entry_fee_filter);
        squadFilterText = findViewById(R.id.txt_squad_filter);
        winnerFilterText = findViewById(R.id.txt_winner_filter);
        noPotsText = findViewById(R.id.txt_no_pots);
        contentFrame = findViewById(android.R.id.content);
        swipeRefresh = findViewById(R.id.swipe_to_refresh);
        timeRemainingText = findViewById(R.id.txt_time_remaining);
        totalAmountText = findViewById(R.id.txt_total_amount);
        paymentLayout = findViewById(R.id.layout_payment);
        filterHeadingCard = findViewById(R.id.lnr_filter_heading);
        winAmtFilterLayout = findViewById(R.id.lnr_win_amt_filter);
        entryFeeFilterLayout = findViewById(R.id.lnr_entry_fee_filter);
        squadFilterLayout = findViewById(R.id.lnr_squad_filter);
        winnerFilterLayout = findViewById(R.id.lnr_winner_filter);
        winAmtFilterIcon = findViewById(R.id.img_win_amt_filter);
        entryFeeFilterIcon = findViewById(R.id.img_entry_fee_filter);
        squadFilterIcon = findViewById(R.id.img_squad_filter);
        winnerFilterIcon = findViewById(R.id.img_winner_filter);
        team1Text = findViewById(R.id.txt_team1);
        infoButton = findViewById(R.id.img_info);
        potsAvailableText = findViewById(R.id.txt_pot_available);
        manageTeamButton = findViewById(R.id.btn_manage_team);
        filterDataLayout = findViewById(R.id.lnr_filter_data);
        filterLayout = findViewById(R.id.lnr_filter);
        team2Text = findViewById(R.id.txt_team2);
        potRecycler = findViewById(R.id.recycler_pot);
        joinButtonText = findViewById(R.id.txt_join);
        nowText = findViewById(R.id.txt_now);
        matchStatusText = findViewById(R.id.txt_match_status_safe);
        remainingBallsText = findViewById(R.id.txt_remaining_balls);
        playScoreText = findViewById(R.id.tv_play_score);
        teamStatusText = findViewById(R.id.team_status);
        liveFantasyOvers = findViewById(R.id.live_fantasy_overs);
    }

    //Method to rotate the heading filter arrow
    private void rotateArrow(float i, ImageView winAmtFilterIcon) {
        RotateAnimation rotate = new RotateAnimation(0, i, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        winAmtFilterIcon.startAnimation(rotate);
    }

    //Reset all filter values and colors
    void resetFilterColors() {
        winAmtFilterText.setTextColor(getResources().getColor(R.color.colorCountryName));
        entryFeeFilterText.setTextColor(getResources().getColor(R.color.colorCountryName));
        squadFilterText.setTextColor(getResources().getColor(R.color.colorCountryName));
        winnerFilterText.setTextColor(getResources().getColor(R.color.colorCountryName));
        winnerFilterText.setTextColor(getResources().getColor(R.color.colorCountryName));

        winAmtFilterIcon.clearColorFilter();
        entryFeeFilterIcon.clearColorFilter();
        squadFilterIcon.clearColorFilter();
        winnerFilterIcon.clearColorFilter();
    }

    //Highlight the selected filter
    void highlightFilter(TextView filterText, ImageView filterIcon) {
        filterText.setTextColor(getResources().getColor(R.color.colorOrange));
        filterIcon.setColorFilter(getResources().getColor(R.color.colorOrange), PorterDuff.Mode.SRC_IN);
    }

    //Receive team created broadcast to close the dialog box
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (joinDialog != null) {
                    joinDialog.dismiss();
                }

                Boolean success = intent.getBooleanExtra("success", false);
                if (success != null) {
                    if (success) {
                        matchData.setIs_joined(1);
                        // For example, 0 squads become 1 and the button reads "Edit"; 1 becomes 2
                        // and it reads "View".
                        totalSquads++;

                        if (matchData.getIs_joined() == 1) {
                            if (totalSquads == 1) {
                                joinButtonText.setText("Edit");
                                nowText.setText("Squad");
                            } else {
                                joinButtonText.setText("View");
                                nowText.setText("Squad");
                            }
                        } else {
                            joinButtonText.setText("Create");
                            nowText.setText("Squad");
                        }

                        PotData potData = (PotData) intent.getSerializableExtra("PotData");
                        if (potData.isIs_youtuber()) {
                            Intent privatePotIntent = new Intent(ActivityAllPot.this, ActivityPrivatePot.class);
                            privatePotIntent.putExtra("matchData", matchData);
                            privatePotIntent.putExtra("totalSquads", potData.getTotal_no_of_teams_in_joined_id());
                            privatePotIntent.putExtra("is_join_again", true);
                            privatePotIntent.putExtra("pot_code", potData.getReferral_code());
                            startActivity(privatePotIntent);
                        } else {
                            String broadcastReceiver = intent.getStringExtra("isFromActivity");
                            if (broadcastReceiver.equals(ActivityAllPot.class.getSimpleName())) {
                                boolean potJoined = intent.getBooleanExtra("success_pot_joined", false);
                                if (!potJoined) {
                                    if (joinDialog != null) {
                                        joinDialog.join(true, false);
                                    }
                                }
                            }
                        }
                    }
                }

                // Checked outside the success branch, so any broadcast reporting a joined pot
                // reloads the list.
                if (intent.getBooleanExtra("success_pot_joined", false)) {
                    getPotData();
                }
            } catch (Exception e) {
            }

        }
    }

    //Receive wallet request response
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean requestSuccess = intent.getBooleanExtra("success", false);
                if (requestSuccess != null) {
                    if (requestSuccess) {
                        totalAmountText.setVisibility(View.VISIBLE);
                        totalAmountText.setText(getResources().getString(R.string.Rs)
                                + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Registered from onCreate and unregistered in onDestroy, so team results arrive while this
     * screen exists, including while it is in the background.
     */
    void registerTeamCreationReceiver() {
        IntentFilter filter;
        filter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        ContextCompat.registerReceiver(this, teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    //On Back Pressed Method
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, ActivityPot.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("clear_filter", true);
        startActivity(intent);
    }

    //Method to update the potids arraylist
    private void updatePotIds(ArrayList<PotData> potData) {
        potIds.clear();
        for (PotData potData1 : potData) {
            String ppmIdStr = potData1.getPot_id();
            potIds.add(ppmIdStr);
        }
    }

    //When the match timer elapsed
    void onTimeUp() {
        try {
            if (timeRemainingText != null) {
                timeRemainingText.setText("Live");
            }
            LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView1 = inflater1.inflate(R.layout.dialog_info_general, null, false);
            final NewDialogFragment dialog1 = new NewDialogFragment(this);
            dialog1.newInstance(dialogView1, "Time is Up!");
            dialog1.setCancelable(false);
            dialog1.show();
            TextView infoText1 = dialogView1.findViewById(R.id.txt_info);
            infoText1.setText("Let's check the next upcoming matches");

            Button okayButton1 = dialogView1.findViewById(R.id.btn_okay);
            okayButton1.setText("Let's Go");

            okayButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                    Intent intent;
                    // An "isAppVersion" value of 1 returns to ActivityBottomNavigation, any other
                    // value to ActivityCricket; SINGLE_TOP reuses the target if it is already on
                    // top.
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        intent = new Intent(ActivityAllPot.this, ActivityBottomNavigation.class);
                    } else {
                        intent = new Intent(ActivityAllPot.this, ActivityCricket.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            });

            if (manageTeamButton != null) {
                manageTeamButton.setEnabled(false);
            }

            if (isFilter) {
                if (potAdapter != null) {
                    potAdapter.setMatchStatus(true);
                    potAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {

        }
    }

    //Initialize API Client
    private void setApiClient() {
        apiClient = ApiClient.getClient(getApplicationContext());
    }

    //Method to start Live Score Update Timer
    private void startLiveScoreUpdates() {
        if (Common.get().getSelectedSportMode().equals("23")) {
            if (matchData.getMiscJson() != null) {
                liveFantasyOvers.setVisibility(View.VISIBLE);
                playScoreText.setText("Play " + matchData.getMiscJson().getStartBall() + " - " + matchData.getMiscJson().getEndBall() + " Overs");
                teamStatusText.setText(matchData.getMiscJson().getLabel());
            } else {
                liveFantasyOvers.setVisibility(View.GONE);
            }
            liveScoreViewModel.getLiveScore(matchData.getMapping_id());
            Common.get().handler.postDelayed(Common.get().runnable = () -> {
                scheduleLiveScore();
            }, 15000);
        } else {
            liveFantasyOvers.setVisibility(View.GONE);
            remainingBallsText.setVisibility(View.GONE);
            if (Common.get().runnable != null) {
                Common.get().handler.removeCallbacks(Common.get().runnable);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //Start countdown timer until the match starts
    void startCountdown(String matchStartDate) {
        if (Common.get().getSelectedSportMode().equals("23")) {
            timeRemainingText.setAllCaps(true);
            timeRemainingText.setText("Yet to Start");
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar c = Calendar.getInstance();
                c.setTime(sdf.parse(matchStartDate));
                long matchStartTime = c.getTimeInMillis();

                if (potTimer != null) {
                    potTimer.cancel();
                }

                long serverDateTime = Common.get().getServerDateTime();

                // If the start time has already passed, the duration is zero or negative, and
                // CountDownTimer then calls onFinish right away, so onTimeUp runs.
                potTimer = new CountDownTimer(matchStartTime - serverDateTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        timeRemainingText.setText("");
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        //get diff of millisUntilFinished minus the days
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        //get diff of millisUntilFinished minus the hours
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        //get diff of millisUntilFinished minus the minutes
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                        hours = (days * 24) + hours;

                        timeRemainingText.setText(hours + "h : " + minutes + "m : " + seconds + "s");

                        // Above two days the display switches to days, hours and minutes: for 3
                        // days, 4 hours and 5 minutes, hours is first 72 + 4 = 76, then 76 - 72 =
                        // 4, and the second subtraction removes 0 because under a minute remains,
                        // giving "3d : 4h : 5m".
                        if (days > 2) {
                            hours = hours - TimeUnit.DAYS.toHours(days);
                            hours = hours - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)));
                            timeRemainingText.setText(days + "d : " + hours + "h : " + minutes + "m");
                        } else {
                            timeRemainingText.setText(hours + "h : " + minutes + "m : " + seconds + "s ");
                        }
                    }

                    @Override
                    public void onFinish() {
                        onTimeUp();
                    }
                }.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Comparator Classes
    class WinAmtDescComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot2.getWinamount()), Integer.parseInt(pot1.getWinamount()));
        }
    }

    class WinAmtAscComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot1.getWinamount()), Integer.parseInt(pot2.getWinamount()));
        }
    }

    class EntryFeeDescComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot2.getBaseamount()), Integer.parseInt(pot1.getBaseamount()));
        }
    }

    class EntryFeeAscComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot1.getBaseamount()), Integer.parseInt(pot2.getBaseamount()));
        }
    }

    /**
     * The squad sort uses getFake_no_of_users, not a count of the user's own squads.
     */
    class SquadDescComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot2.getFake_no_of_users()), Integer.parseInt(pot1.getFake_no_of_users()));
        }
    }

    class SquadAscComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot1.getFake_no_of_users()), Integer.parseInt(pot2.getFake_no_of_users()));
        }
    }

    class WinnersAscComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot1.getNo_of_winners()), Integer.parseInt(pot2.getNo_of_winners()));
        }
    }

    class WinnersDescComparator implements Comparator<PotData> {
        @Override
        public int compare(PotData pot1, PotData pot2) {
            return Integer.compare(Integer.parseInt(pot2.getNo_of_winners()), Integer.parseInt(pot1.getNo_of_winners()));
        }
    }

    @Override
    protected void onDestroy() {
        potRecycler.setAdapter(null);
        Common.get().saveSharedPrefBooleanData("stopped_" + ActivityAllPot.class.getSimpleName(), false);
        if (potTimer != null) {
            potTimer.cancel();
        }
        if (walletReceiver != null) {
            unregisterReceiver(walletReceiver);
        }
        if (teamCreationReceiver != null) {
            unregisterReceiver(teamCreationReceiver);
        }

        if (potCall != null) {
            potCall.cancel();
        }

        current = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Common.get().runnable != null) {
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoredState = true;
        extras = savedInstanceState;

        if (extras != null) {
            matchData = (MatchData) savedInstanceState.getSerializable("match_data");
            potList.clear();
            potList.addAll((ArrayList<PotData>) extras.getSerializable("data"));
            potIds = (ArrayList<String>) extras.getSerializable("potIdsArray");
            heading = extras.getString("heading");
            potType = extras.getString("pot_type");
            createdTeamId = extras.getString("CreatedTeamId");
            isFilter = extras.getBoolean("isFilter");
            totalSquads = extras.getInt("totalSquads");
            if (potAdapter != null) {
                potAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sends the armed team-created broadcast, if any, on each return to the foreground.
        sendTeamCreatedBroadcast();

        if (!resumed) {
            resumed = false;
        }
        // For mode "23", post rather than postDelayed runs the stored runnable at once, so the
        // loop resumes with an immediate fetch followed by 15-second repeats.
        boolean isLiveFantasy = Integer.parseInt(Common.get().getSelectedSportMode()) == Integer.parseInt("23");
        if (isLiveFantasy && Common.get().runnable != null) {
            Common.get().handler.post(Common.get().runnable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("match_data", matchData);
        outState.putSerializable("data", potList);
        outState.putString("heading", heading);
        outState.putBoolean("isFilter", isFilter);
        outState.putInt("totalSquads", totalSquads);
        outState.putSerializable("potIdsArray", potIds);
        outState.putString("CreatedTeamId", createdTeamId);
        outState.putString("pot_type", potType);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        //save all data before resources are destroyed.
        Common.get().saveSharedPrefBooleanData("stopped_" + ActivityAllPot.class.getSimpleName(), true);

        Gson gson = new Gson();
        String matchStr = gson.toJson(matchData);
        String potDataStr = gson.toJson(potList);
        String potIdsStr = gson.toJson(potIds);

        Common.get().saveSharedPrefData("match_data", matchStr);
        Common.get().saveSharedPrefData("data", potDataStr);
        Common.get().saveSharedPrefData("potIdsArray", potIdsStr);
        Common.get().saveSharedPrefData("heading", heading);
        Common.get().saveSharedPrefBooleanData("isFilter", isFilter);
        Common.get().saveSharedPrefIntegerData("totalSquads", totalSquads);
        Common.get().saveSharedPrefData("CreatedTeamId", createdTeamId);
        Common.get().saveSharedPrefData("pot_type", potType);
    }

    //Set is fromTeamCreationBroadcast
    public void setisFromTeamCreation(Boolean fromTeamCreation, String createdTeamID) {
        isFromTeamCreation = fromTeamCreation;
        createdTeamId = createdTeamID;
    }
}
