/*
 * Shows one pot's leaderboard for a match, loading the standings page by page from the server and
 * adding extra rows taken from CleverTap display units. The paging cursor fields (nextPage,
 * lastScore, lastRank, lastRankRepetitionCount) are set from each successful response and sent
 * back for the next page; a pull-to-refresh or a squad swap resets them to zero. onCreateView
 * builds the views, the Retrofit interface and the adapter, wires the listeners and starts the
 * first load, so loadStandings and downloadPdf need it to have run first. A PDF download (after a
 * storage permission check), a winner-breakdown dialog, and a bottom bar in the host activity that
 * slides with scrolling complete the screen. onDetach cancels in-flight calls.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.displayunits.DisplayUnitListener;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterCurrentStandingDetails;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.DownloadTask;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotData;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotResponse;
import com.calvitor.www.retrofit.viewstanding.ViewStandingSquadList;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentLeaderboard extends Fragment implements DisplayUnitListener {

    /**
     * View references are bound in onCreateView and are only valid after it has run.
     */
    SwipeRefreshLayout swipeContainer;
    NestedScrollView nestedScroll;
    RecyclerView recyclerStanding;
    CardView potCategoryCard, pdfDownloadCard;
    ProgressBar progressBar, loadMoreProgress;
    TextView txtShowMore, txtPointHeader, txtRankHeader,txtPotCategory;
    ImageView imgPointHeader;

    ApiInterface apiInterface;
    /**
     * Kept in fields so onDetach can cancel requests still in flight.
     */
    Call<ViewStandingPotResponse> standingCall;
    Call<GeneralResponse> pdfCall;

    AdapterCurrentStandingDetails standingAdapter;
    MatchData matchData;
    PotList potList;
    AppCompatActivity activity;
    ViewStandingPotData standingPotData;
    TextView txtSquadsJoined;

    /**
     * Paging cursor. The server reads nextPage "0" as the first page and returns "-1" when no
     * pages are left. lastScore, lastRank and lastRankRepetitionCount are echoed from the previous
     * response so the server can continue its ranking on the next page.
     */
    String nextPage = "0", lastScore = "0";
    Integer lastRank = 0, lastRankRepetitionCount=0;
    String lastSquadId = "", placeholderText = "";
    /**
     * Holds the last "data" array parsed from a display unit, so the first page of standings can
     * merge these rows again after a refresh.
     */
    JSONArray ctDataArray = new JSONArray();
    public FragmentLeaderboard() {
        // Required empty public constructor
    }

    /**
     * Slides the play-games bar of an ActivityViewStanding host by its own height, moving it off
     * the bottom edge when hide is true and back to translation 0 otherwise. Any other host is
     * left untouched.
     */
    private void animatePlayGamesBar(boolean hide) {

        if (activity instanceof ActivityViewStanding) {

            LinearLayout ll_play_games = ((ActivityViewStanding) activity).findViewById(R.id.ll_play_games);

            if (hide) {
                // animate the linear layout downwards off screen

                ll_play_games.clearAnimation();
                ll_play_games.animate().translationY(ll_play_games.getHeight())
                        .setInterpolator(new AccelerateInterpolator(2))
                        .start();

            } else {
                // animate the linear layout up from the bottom
                ll_play_games.clearAnimation();
                ll_play_games.animate().translationY(0)
                        .setInterpolator(new DecelerateInterpolator(2))
                        .start();
            }
        }

    }

    /**
     * Removes the bar from the layout entirely, unlike the slide animation, which only moves it.
     * It is called once standings rows exist.
     */
    private void hidePlayGamesBar() {
        if (activity instanceof ActivityViewStanding) {
            LinearLayout ll_play_games = ((ActivityViewStanding) activity).findViewById(R.id.ll_play_games);
            ll_play_games.setVisibility(View.GONE);

        }
    }

    /**
     * Reports the unit as viewed, then parses the JSON array stored as a string under
     * custom_kv.data. Each entry whose "position" is at most the loaded row count plus one goes to
     * the adapter as a squad row tagged with the unit id. Example: with 20 rows loaded, an entry
     * at position 21 is added and one at position 25 is skipped.
     */
    private void addDisplayUnit(CleverTapDisplayUnit unit) {
        Log.d("ct_display:", "ct_display:" + unit.getJsonObject().toString());
        CleverTapAPI.getDefaultInstance(activity).pushDisplayUnitViewedEventForID(unit.getUnitID());

        try {
            JSONObject json = unit.getJsonObject().getJSONObject("custom_kv");
            String mData = json.getString("data");
            // The array is stored in the field before the loop. If the loop throws, for example
            // because no standings have arrived yet, the parsed entries are still merged later
            // when the first page loads.
            ctDataArray = new JSONArray(mData);
            Log.d("JsonArray", ctDataArray.toString());
            for (int i = 0; i < ctDataArray.length(); i++) {
                if ((standingPotData.getSquad_list().size()) + 1 >= Integer.parseInt(ctDataArray.getJSONObject(i).getString("position"))) {
                    ViewStandingSquadList squadInfo = new Gson().fromJson(ctDataArray.getJSONObject(i).toString(), ViewStandingSquadList.class);
                    squadInfo.setUnit_id(unit.getUnitID());

                    standingAdapter.addCTData(squadInfo);
                }

            }
            standingAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Log.d("ct_display:", "ct_display: exception");
            e.printStackTrace();
        }
    }

    /**
     * The bundle must carry Serializable "match_data" (MatchData) and "pot_list" (PotList),
     * because onCreateView reads both without null checks.
     */
    public static FragmentLeaderboard newArguments(Bundle bundle) {
        FragmentLeaderboard fragmentLeaderboard = new FragmentLeaderboard();
        fragmentLeaderboard.setArguments(bundle);
        return fragmentLeaderboard;
    }

    /**
     * Requests one page of standings with the given cursor. With no connection it shows a toast,
     * hides the load-more spinner and returns without any request. The callback updates the
     * adapter and stores the next cursor in the fields.
     */
    void loadStandings(String lastScore, int lastRank, int lastRankRepetitionCount, String nextPage, Boolean isRefresh) {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(activity, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            loadMoreProgress.setVisibility(View.GONE);
            return;
        }

        // Only a first, non-refresh load shows the blocking progress dialog. A refresh relies on
        // the swipe indicator, and later pages use the inline progress bar below.
        if (nextPage.equals("0") && !isRefresh) {
            Common.get().showProgressDialog(activity);
        }


        if (!nextPage.equals("0") && !isRefresh) {
            progressBar.setVisibility(View.VISIBLE);
        }


        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        try {
            // Credentials come from shared preferences, and the squad, pot and joined ids come
            // from the PotList passed in the arguments.
            standingCall = apiInterface.getViewStandingPotDetails(
                    ppmId,
                    token,
                    key,
                    Common.get().getSelectedSportMode(),
                    matchData.getMatch_id(),
                    potList.getSquad_id(),
                    potList.getPot_id(),
                    lastScore,
                    lastRank,
                    lastRankRepetitionCount,
                    nextPage, potList.getJoined_id());

            standingCall.enqueue(new Callback<ViewStandingPotResponse>() {
                @Override
                public void onResponse(Call<ViewStandingPotResponse> call, Response<ViewStandingPotResponse> response) {
                    // The dialog and the swipe indicator are cleared on every response, whatever
                    // its outcome.
                    Common.get().hideProgressDialog();

                    ViewStandingPotResponse viewStandingPotResponse = response.body();
                    swipeContainer.setRefreshing(false);

                    // A null body means Retrofit got no parsable successful response, such as an
                    // HTTP error code. Only the generic toast is shown in that case.
                    if (viewStandingPotResponse != null) {


                        if (viewStandingPotResponse.isSuccess()) {
                            progressBar.setVisibility(View.GONE);



                            // Uses the server's total user count, not the number of rows loaded so
                            // far.
                            txtSquadsJoined.setText("Squads (" + viewStandingPotResponse.getData().getNo_of_users() + ")");

                            standingPotData = viewStandingPotResponse.getData();

                            // The bar is hidden once any rows exist. It stays hidden afterwards,
                            // because nothing in this class sets it back to visible.
                            if(standingPotData.getSquad_list()!=null && standingPotData.getSquad_list().size()>0){
                                hidePlayGamesBar();
                            }

                            // Passes the page value that was requested, since the field is only
                            // advanced further down. The adapter therefore sees "0" on a first
                            // page or refresh.
                            standingAdapter.updateStadingList(standingPotData, FragmentLeaderboard.this.nextPage);

                            // On the first page, display-unit rows parsed earlier are placed again
                            // with the same position rule used in addDisplayUnit. This puts them
                            // back into a list the adapter has just rebuilt.
                            if (FragmentLeaderboard.this.nextPage == ("0") && ctDataArray.length() > 0) {
                                try {
                                    for (int i = 0; i < ctDataArray.length(); i++) {
                                        if ((standingPotData.getSquad_list().size()) + 1 >= Integer.parseInt(ctDataArray.getJSONObject(i).getString("position"))) {
                                            ViewStandingSquadList squadInfo = new Gson().fromJson(ctDataArray.getJSONObject(i).toString(), ViewStandingSquadList.class);

                                            standingAdapter.addCTData(squadInfo);
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                standingAdapter.notifyDataSetChanged();
                            }

                            // The cursor is advanced only after the adapter update and the
                            // first-page check above, because both read the old page value.
                            FragmentLeaderboard.this.nextPage = viewStandingPotResponse.getData().getNext_page();

                            FragmentLeaderboard.this.lastScore=viewStandingPotResponse.getData().getLast_score();
                            FragmentLeaderboard.this.lastRank=viewStandingPotResponse.getData().getLast_rank();
                            FragmentLeaderboard.this.lastRankRepetitionCount=viewStandingPotResponse.getData().getLast_rank_repetition_count();
                            // A page with no rows leaves lastSquadId as it was.
                            if (standingPotData.getSquad_list() != null && !standingPotData.getSquad_list().isEmpty()) {
                                FragmentLeaderboard.this.lastSquadId=viewStandingPotResponse.getData().getSquad_list().get(0).getSquad_id();
                            }

                            // "-1" marks the last page, so Show more is hidden. Any other value
                            // keeps it visible for the next request.
                            if (FragmentLeaderboard.this.nextPage.equals("-1")) {
                                txtShowMore.setVisibility(View.GONE);
                                loadMoreProgress.setVisibility(View.GONE);
                            } else {
                                txtShowMore.setVisibility(View.VISIBLE);
                                loadMoreProgress.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            loadMoreProgress.setVisibility(View.GONE);
                            CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                        }


                    } else {
                        CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onFailure(Call<ViewStandingPotResponse> call, Throwable t) {
                    Common.get().hideProgressDialog();
                    swipeContainer.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    loadMoreProgress.setVisibility(View.GONE);
                    t.printStackTrace();
                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs a click event, then asks the server whether the leaderboard PDF for this series, match,
     * pot and joined entry is ready. Status "true" with a non-empty path starts DownloadTask on
     * that path. An empty path asks the user to try again later, and any other status shows the
     * server's own message.
     */
    void downloadPdf() {
        HashMap<String, Object> arg = new HashMap<>();
        arg.put("Pot ID", potList.getPot_id());
        arg.put("Pot Fees", potList.getBaseamount());
        arg.put("User_id", Common.get().getSharedPrefData("userId"));
        ApplicationMain.getInstance().pushCleverTapEventNew("PDF_download_click", arg);

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        pdfCall = apiInterface.checkPdfDownload(
                ppmId,
                token,
                key,
                Common.get().getSelectedSportMode(),
                matchData.getSeries_id(),
                matchData.getMatch_id(),
                potList.getPot_id(),
                potList.getJoined_id()
        );

        pdfCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse generalResponse = response.body();

                if (generalResponse != null) {

                    // The status is compared as the string "true", not as a boolean.
                    if (generalResponse.getStatus().equals("true")) {

                        if (!generalResponse.getPath().isEmpty()) {
                            new DownloadTask(activity).execute(generalResponse.getPath());
                        } else {
                            CustomToast.show_toast(activity, "Please try after sometime. Your request is being processed, click again after some time.", Toast.LENGTH_SHORT);
                        }
                    } else {
                        CustomToast.show_toast(activity, generalResponse.getMessage(), Toast.LENGTH_SHORT);
                    }

                } else {
                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views and reads the arguments, builds the adapter, wires every listener, sets
        // the visibility of headers and the pot card, and then loads the first page.
        View view = inflater.inflate(R.layout.fragment_leaderboard_new, container, false);

        // The cast requires the host to be an ActivityViewStanding; any other host throws a
        // ClassCastException here.
        activity = (ActivityViewStanding) getActivity();

        // Both arguments are required. Missing arguments cause a NullPointerException further
        // down, where matchData and potList are used.
        matchData = (MatchData) getArguments().getSerializable("match_data");
        potList = (PotList) getArguments().getSerializable("pot_list");

        nestedScroll = view.findViewById(R.id.nestedScroll);
        pdfDownloadCard = view.findViewById(R.id.img_pdf_download);
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerStanding = view.findViewById(R.id.recycler_standing_details);
        swipeContainer = view.findViewById(R.id.swipe_container);
        txtShowMore = view.findViewById(R.id.txt_show_more);
        potCategoryCard = view.findViewById(R.id.pot_category);
        txtPointHeader = view.findViewById(R.id.txt_point_h);
        txtRankHeader = view.findViewById(R.id.txt_rank_h);
        txtPotCategory = view.findViewById(R.id.txt_pot_category);
        imgPointHeader = view.findViewById(R.id.img_point_h);
        loadMoreProgress = view.findViewById(R.id.progressBar1);

        txtSquadsJoined = view.findViewById(R.id.squads_joined);

        apiInterface = ApiClient.getClient(getContext());

        standingAdapter = new AdapterCurrentStandingDetails(activity, recyclerStanding, matchData, potList);
        recyclerStanding.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerStanding.setAdapter(standingAdapter);

        HashMap<String, Object> arg = new HashMap<String, Object>();
        arg.put("entry_fees", potList.getBaseamount());
        arg.put("winning_amount", potList.getWinamount());
        // Scheme type 3 reports a pot size of "0", and every other type reports max_users.
        arg.put("pot_size", potList.getScheme_type()!=3 ? potList.getMax_users() : "0");
        // The selected sport mode must be a numeric string that is a valid index into
        // AppConstants.sportNames. Otherwise parseInt or the array access throws.
        arg.put("Sports_Mode", AppConstants.sportNames[Integer.parseInt(Common.get().getSelectedSportMode())]);
        ApplicationMain.getInstance().pushCleverTapEventNew("View_Match_Leaderboard", arg);

        // Display units can arrive at any point after this, including before the first standings
        // response.
        CleverTapAPI.getDefaultInstance(getContext()).setDisplayUnitListener(this);
        //Set an Animation

        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down hides the bar and scrolling up brings it back. An event with no
                // vertical change does nothing.
                if (scrollY > oldScrollY) {
                    animatePlayGamesBar(true);
                } else if (scrollY < oldScrollY) {
                    animatePlayGamesBar(false);
                }
            }
        });


        standingAdapter.setOnSwapCompletedListener(new OnTaskCompletionListener<String[]>() {
            @Override
            public void onTaskCompleted(String[] ids) {
                // The id at index 1 is stored as "team_id", so the callback needs an array of at
                // least two elements.
                String swappedId = ids[1];
                Common.get().saveSharedPrefData("team_id", swappedId);
                // Resetting to the first page makes the adapter rebuild the list rather than
                // append to it.
                nextPage = "0";
                loadStandings("0", 0, 0,"0", false);

                final NewDialogFragment dialogFragment = new NewDialogFragment(getContext());
                dialogFragment.setCancelable(false);
                LayoutInflater inflater1 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view1 = inflater1.inflate(R.layout.dialog_info_general, null, false);

                ((TextView)view1.findViewById(R.id.txt_info)).setText("You have successfully swapped your squads");

                ((Button)view1.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the success dialog also finishes the host activity, so the user
                        // leaves this screen after a swap.
                        dialogFragment.dismiss();
                        activity.finish();
                    }
                });

                dialogFragment.newInstance(view1, "success!");
                dialogFragment.show();



            }

            @Override
            public void onError(String[] ids) {

            }
        });

        potCategoryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the PotList fields into a PotData for ShowWinnerBifurcation. is_special
                // is true for scheme types 1 and 3, and scheme_type and special_type are turned
                // into strings.
                PotData potData = new PotData();
                potData.setPot_id (potList.getPot_id());
                potData.setBaseamount (potList.getBaseamount());
                potData.setNo_of_users (potList.getNo_of_users());
                potData.setNo_of_joinees (potList.getMax_users());
                potData.setSchemename (potList.getPot_name());
                potData.setScheme_type (String.valueOf(potList.getScheme_type()));

                potData.setJoined_id (potList.getJoined_id());
                potData.setIs_special (potList.getScheme_type()==1 || potList.getScheme_type()==3);
                potData.setWinamount (potList.getWinamount());
                potData.setDiscount_json (potList.getDiscount_json());
                potData.setAll_join_discount (potList.isAll_join_discount());
                potData.setIs_offer_active (potList.isIs_offer_active());
                potData.setDiscount_timer (potList.getDiscount_timer());
                potData.setDiscount_timer_type (potList.getDiscount_timer_type());
                potData.setTotal_no_of_teams_in_joined_id (potList.getTotal_no_of_teams_in_joined_id());
                potData.setIs_multiple_winner (potList.getIs_multiple_winner());
                potData.setBonus_percentage (potList.getBonus_percentage());
                potData.setBonus_array (potList.getBonus_array());
                potData.setPercentage_winners (potList.getPercentage_winners());
                potData.setSpecial_type ("" + potList.getSpecial_type());
                potData.setIs_winning_distribution (potList.getIs_winning_distribution());

                // Match status "0" passes false as the fifth constructor argument, and every other
                // status passes true.
                if(matchData.getStatus().equalsIgnoreCase("0")){
                    new ShowWinnerBifurcation(activity, potData, matchData, null, false, null, true, false,false);
                }else{
                    new ShowWinnerBifurcation(activity, potData, matchData, null, true, null, true, false,false);
                    
                }
            }
        });

        pdfDownloadCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityReceiver.isConnected()) {

                    // -1 is PackageManager.PERMISSION_DENIED. If the permission is missing, the
                    // request is made only on API 23 and up, and the download waits for
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(getContext(),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == -1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(
                                    new String[]{android.Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE}
                                    , 1);
                        }
                    } else {
                        downloadPdf();
                    }

                } else {
                    CustomToast.show_toast(getContext(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                }

            }
        });

        txtShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtShowMore.setVisibility(View.VISIBLE);
                loadMoreProgress.setVisibility(View.VISIBLE);

                // Continues from the stored cursor, so each tap fetches the page after the last
                // one loaded.
                loadStandings(lastScore, lastRank, lastRankRepetitionCount,nextPage,false);

            }
        });

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fields are reset before the call so that the callback treats the reply as a
                // first page.
                lastRank=0;
                lastScore="0";
                lastRankRepetitionCount=0;
                nextPage="0";
                loadStandings(lastScore, lastRank, lastRankRepetitionCount,"0",true);

            }
        });

        // Status "0" hides the PDF card and the points and rank headers. Status "1" shows all of
        // them, and status "2" shows them all except the points header image. Any other status
        // keeps the layout defaults.
        if (matchData.getStatus().equals("0")) {
            pdfDownloadCard.setVisibility(View.GONE);
            txtPointHeader.setVisibility(View.GONE);
            txtRankHeader.setVisibility(View.GONE);
            imgPointHeader.setVisibility(View.GONE);
        } else if (matchData.getStatus().equals("1")) {
            txtPointHeader.setVisibility(View.VISIBLE);
            txtRankHeader.setVisibility(View.VISIBLE);
            imgPointHeader.setVisibility(View.VISIBLE);
            pdfDownloadCard.setVisibility(View.VISIBLE);
        } else if (matchData.getStatus().equals("2")) {
            txtPointHeader.setVisibility(View.VISIBLE);
            txtRankHeader.setVisibility(View.VISIBLE);
            imgPointHeader.setVisibility(View.GONE);
            pdfDownloadCard.setVisibility(View.VISIBLE);
        }

        // This chain and the next one both set the category text, and the second one runs last, so
        // its text always wins. Example: scheme type 3 with is_multiple_winner "0" is first shown,
        // then hidden again by the final else below with text "N Winner".
        if (potList.getScheme_type() == 3) {
            potCategoryCard.setVisibility(View.VISIBLE);
            txtPotCategory.setText(potList.getExact_winners() + " Winners");
        }else if (potList.getIs_multiple_winner().equals("0") ) {
            potCategoryCard.setVisibility(View.GONE);
        }else if(potList.getIs_multiple_winner().equals("1") || potList.getIs_multiple_winner().equals("2")){
            potCategoryCard.setVisibility(View.VISIBLE);
            txtPotCategory.setText(potList.getExact_winners() + " Winners");
        }

        if (potList.getIs_multiple_winner().equals("2")) {
            txtPotCategory.setText("All Winners");
        } else if (potList.getIs_multiple_winner().equals("1")) {
            // Counts of 1000 and above are shortened with float division. "2500" shows "2.5k
            // Winners", and "1000" shows "1.0k Winners", because Float's string form keeps the
            // decimal.
            float exactWinners = Float.parseFloat(potList.getExact_winners());
            if(exactWinners >= 1000) {
                txtPotCategory.setText((exactWinners / 1000f) + "k Winners");
            } else {
                txtPotCategory.setText(potList.getExact_winners() + " Winners");
            }
        } else {
            potCategoryCard.setVisibility(View.GONE);
            txtPotCategory.setText(potList.getExact_winners() + " Winner");
        }

        // The first load uses the field nextPage, which is "0" for a fresh fragment.
        loadStandings("0", 0, 0,nextPage,false);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (standingCall != null) {
            standingCall.cancel();
        }

        if (pdfCall != null) {
            pdfCall.cancel();
        }
        // Detaching the standings adapter runs its onDetachedFromRecyclerView, which cancels its calls.
        if (recyclerStanding != null) recyclerStanding.setAdapter(null);
    }

    @Override
    public void onDisplayUnitsLoaded(ArrayList<CleverTapDisplayUnit> units) {
        Log.d("units:", "units: received" + units.toString());
        for (int i = 0; i < units.size(); i++) {
            addDisplayUnit(units.get(i));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager
                .PERMISSION_GRANTED) {
            downloadPdf();
        } else {
            CustomToast.show_toast(activity, "Permission Denied !  Unable to download PDF", Toast.LENGTH_SHORT);
        }
    }

}
