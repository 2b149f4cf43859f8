/*
 * Shows the signed-in user's joined pots for one match, with the squads the user entered in each
 * pot. fill_SquadandPot fetches the user's squads, each carrying its own pot list, and on success
 * buildPotList merges those pots into one list without duplicates. attachSquadsToPots then gives
 * each pot a ranked copy of every squad that joined it. The fragment and
 * AdapterPotStaandingDetails share the pots list, so each rebuild edits it in place and then
 * notifies the adapter. A load runs on the first resume, on swipe-to-refresh and on each RxBus
 * swap event; later resumes only retry the one-time squad-switch tooltip.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPotStaandingDetails;
import com.calvitor.www.calvitor.databinding.FragmentNewJoinedPotsBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.SquadAndPotsResponse;
import com.calvitor.www.retrofit.viewstanding.SquadList;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentJoinedPots extends Fragment {
    //Retrofit calls
    Call<SquadAndPotsResponse> squadCall;
    /**
     * Built in onCreate, so it exists before any load that onResume or a refresh can start.
     */
    ApiInterface apiInterface;
    /**
     * Subscription to RxBus swap updates, made in onViewCreated and disposed in onDestroy or
     * before a new subscription is made.
     */
    Disposable swapDisposable;
    //Variables
    Boolean paused=false;
    /**
     * Stays true until the first buildPotList finishes; onResume reads it to choose between the
     * first load and a tooltip retry.
     */
    Boolean firstResume=true;
    MatchData matchData;
    //Binding
    FragmentNewJoinedPotsBinding binding;
    //Pots
    AdapterPotStaandingDetails potAdapter;
    /**
     * The adapter is built with this same list object, so it must be cleared and refilled in
     * place, never replaced.
     */
    ArrayList<PotList> pots = new ArrayList<>();
    //Squads
    ArrayList<SquadList> squads = new ArrayList<>();
    //Recycler List
    LinearLayoutManager layoutManager;

    //Create new instance
    public static FragmentJoinedPots newInstance() {
        FragmentJoinedPots fragment = new FragmentJoinedPots();
        return fragment;
    }

    /**
     * Merges the pots of all squads into pots, keyed on joined_id, keeping the first object seen
     * for each id; e.g. squad A with pots j1, j2 and squad B with j2, j3 give j1, j2 (from A), j3.
     */
    void buildPotList() {
        pots.clear();
        // Set during each scan of pots: true once a matching joined_id is found, and false when
        // the scan ends without a match.
        Boolean potExists=false;

        //For each Squad
        for (SquadList squadList:squads){

            //For each pot the squad have
            for (PotList potEntry:squadList.getPot_list()) {

                //if pots length is zero
                if (pots.size() == 0) {
                    pots.add(potEntry);
                } else {

                    //For each pot in main list
                    for (PotList holder : pots) {

                        //Check if pots already there
                        if (holder.getJoined_id().equals(potEntry.getJoined_id())) {
                            potExists = true;
                            break;
                        } else {
                            potExists = false;
                        }
                    }

                    //If pot doesn't exists add it in main list
                    if (!potExists) {
                        pots.add(potEntry);
                        potExists = false;
                    }
                }
            }
        }

        //Attach squad to to pots
        attachSquadsToPots(null);

        //Update pot view
        potAdapter.setShowAllPot(true);
        // The adapter gets matchData here as well as in its constructor.
        potAdapter.setMatchDetails(matchData);
        potAdapter.notifyDataSetChanged();

        // The empty-state panel shows when there are no pots, or when the only pot has an empty
        // win amount.
        if(pots.size()==0 || (pots.size()==1 && pots.get(0).getWinamount().equals(""))){
            binding.lnrNotJoined.setVisibility(View.VISIBLE);

            potAdapter.notifyDataSetChanged();
        } else {
            binding.lnrNotJoined.setVisibility(View.GONE);
            potAdapter.notifyDataSetChanged();
        }

        // The tooltip is offered only after the first build; firstResume is cleared next, so
        // refreshes skip this.
        if(firstResume){
            showSquadSwitchTooltip();
        }

        firstResume=false;
    }

    void showTooltip(View viewElement, String message){
        new SimpleTooltip.Builder(getActivity())
                .anchorView(viewElement)
                .text(message)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(getResources().getColor(R.color.colorOrange))
                .textColor(getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(getResources().getColor(R.color.colorOrange))
                .highlightShape(1)
                .build()
                .show();

    }

    /**
     * Waits 200 ms so the RecyclerView can lay out its rows. The tooltip then shows only if row 0
     * is fully visible and the fragment is not paused. The "isShowVSTooltip" shared preference
     * makes it appear once per install, because the flag is saved as soon as the tooltip is shown.
     */
    void showSquadSwitchTooltip(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //Find the first visible item
                int position= layoutManager.findFirstCompletelyVisibleItemPosition();

                if(position==0 && !paused){
                    //Find the first item view
                    View view=layoutManager.findViewByPosition(position);
                    // The anchor is the squad switch inside the first pot row's layout.
                    final  Switch switchSquad=view.findViewById(R.id.switch_squad);
                    if(!Common.get().getSharedPrefBooleanData("isShowVSTooltip")){
                        showTooltip(switchSquad, "Click here to display squad information outside");
                        Common.get().saveSharedPrefBooleanData("isShowVSTooltip",true);
                    }
                }

            }
        }, 200);
    }

    /**
     * Shown on first resume instead of loading when the "skipped" preference is not "0". The two
     * buttons are wired after show(), on views the dialog already holds.
     */
    void showLoginPrompt() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_to_login, null, false);
        final Button btn_okay, btn_cancel;

        btn_okay = layout.findViewById(R.id.btn_okay);
        btn_cancel = layout.findViewById(R.id.btn_cancel);

        final NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.newInstance(layout, "please login");
        dialog.show();

        btn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                getActivity().startActivity(intent);
                // finishAffinity closes this activity and those below it in the task, so Back from
                // the login screen does not return here.
                getActivity().finishAffinity();
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * For each pot, collects a fresh SquadList copy of each squad whose own pot list contains that
     * pot's joined_id. The copy takes its name and id from the squad, and its ranks, score, win
     * amount and winner flag from the squad's matching pot entry. With a non-null selectedSquad,
     * only the squad with that id is copied; in this code it is called only with null, so every
     * matching squad is copied.
     */
    void attachSquadsToPots(String selectedSquad) {
        //---------Attach Squad to Pots----------------------------------------------------------------------------------

        //Create Holder of all matched squads
        ArrayList<SquadList> pushSquads = new ArrayList<>();
        //Create squad object for each pot
        SquadList squ = new SquadList();

        //If Pots Size is greater than zero then proceed
        if (pots.size() > 0) {
            //Go through each pot in main pot list
            for (PotList pots : pots) {
                //Go through each squad of main squad list
                for (SquadList squads : squads) {
                    //Go through each pot in joined pots of squad
                    for (PotList joinedPot : squads.getPot_list()) {
                        //If joined pot id equal to pot id then proceed
                        if (pots.getJoined_id().equals(joinedPot.getJoined_id())) {
                            //Check if list already contains the squad
                            if (!pushSquads.contains(squads)) {
                                //If yes then don't add again
                                if (selectedSquad != null && selectedSquad.equals(squads.getSquad_id())) {
                                    // Selected-squad case: after one copy is added, the break
                                    // leaves this squad's pot scan at once.
                                    squ = new SquadList();

                                    squ.setSquad_name(squads.getSquad_name());

                                    squ.setPrevious_final_rank(joinedPot.getPrevious_final_rank());
                                    squ.setFinal_rank(joinedPot.getFinal_rank());
                                    squ.setTeam_score(joinedPot.getTeam_score());

                                    squ.setSquad_id(squads.getSquad_id());
                                    squ.setWin_amount(joinedPot.getCash_won_by_user());
                                    squ.setIs_winner(joinedPot.getIs_winner());

                                    //Add squad to matched squads
                                    pushSquads.add(squ);
                                    break;
                                } else if(selectedSquad==null) {
                                    // Null case: every squad joined to this pot gets its own copy,
                                    // so a pot's list may hold several squads.
                                    squ = new SquadList();

                                    squ.setSquad_name(squads.getSquad_name());

                                    squ.setPrevious_final_rank(joinedPot.getPrevious_final_rank());
                                    squ.setFinal_rank(joinedPot.getFinal_rank());
                                    squ.setTeam_score(joinedPot.getTeam_score());

                                    squ.setSquad_id(squads.getSquad_id());
                                    squ.setWin_amount(joinedPot.getCash_won_by_user());
                                    squ.setIs_winner(joinedPot.getIs_winner());

                                    //Add squad to matched squads
                                    pushSquads.add(squ);
                                }
                            }
                            // Only the first pot entry with this joined_id counts for each squad,
                            // so a squad adds at most one copy per pot.
                            break;
                        }
                    }
                }

                // When the match status is "0", squads keep the order of the server's squad list;
                // otherwise they are sorted by final rank.
                if (!matchData.getStatus().equals("0")) {
                    //Sort by rank in ascending order
                    Collections.sort(pushSquads, new RankAscComparator());
                }

                //Set the matched squad in the pots
                pots.setListSquads(pushSquads);
                //Clear the matched squad holder
                pushSquads = new ArrayList<>();
            }
        }

        // Closes the progress dialog that fill_SquadandPot opens for a non-refresh load; the
        // dialog stays up until the list is built.
        Common.get().hideProgressDialog();
    }

    //Main method
    public void fill_SquadandPot(Boolean isRefresh) {

        //Check connection
        if (!ConnectivityReceiver.isConnected()) {
            // Without a connection nothing is requested, and a spinner already started by a swipe
            // is not stopped here.
            CustomToast.show_toast(ActivityPot.getInstance(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            return;
        }

        //If match_data Would be null then return;
        if (matchData == null) {
            // matchData supplies the game id, so without it no request can be built.
            return;
        }

        //Get user credited details
        final String ppmId = Common.get().getSharedPrefData("ppmId");
        final String token = Common.get().getSharedPrefData("token");
        final String auth = Common.get().getSharedPrefData("key");

        final String game_id = matchData.getMatch_id();

        //Show progress dialogue
        if (isRefresh == false) {
            // A swipe refresh already shows its own spinner, so the blocking dialog is used only
            // for a normal load.
            Common.get().showProgressDialog(getContext());
        }

        //Make api call
        squadCall = apiInterface.getSquadsAndPots(ppmId, token, auth, Common.get().getSelectedSportMode(), game_id);
        // Retrofit on Android runs these callbacks on the main thread, so they may update views
        // directly.
        squadCall.enqueue(new Callback<SquadAndPotsResponse>() {
            //Failed
            @Override
            public void onFailure(Call<SquadAndPotsResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                binding.swipeRefresh.setRefreshing(false);
                t.printStackTrace();
                CustomToast.show_toast(ActivityPot.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }

            @Override
            public void onResponse(Call<SquadAndPotsResponse> call, Response<SquadAndPotsResponse> response) {
                // Both spinners are stopped first, before any branch, so every path leaves no
                // spinner running.
                binding.swipeRefresh.setRefreshing(false);
                Common.get().hideProgressDialog();

                SquadAndPotsResponse data = response.body();
                if (data != null) {
                    if (data.isSuccess()) {
                        squads.clear();
                        squads.addAll(data.getSquad_list());

                        // With no squads, the pots list is not rebuilt, so the adapter keeps
                        // whatever it last showed, behind the empty-state panel.
                        if (squads.size() == 0) {
                            binding.lnrNotJoined.setVisibility(View.VISIBLE);
                            return;
                        }
                        buildPotList();
                    } else {

                        // Error types "2" and "3" hand off to CallLogOut; other failures show the
                        // server message in a dialog.
                        if ((data.getError_type() != null) && (data.getError_type().equals("2") || data.getError_type().equals("3"))) {
                            new CallLogOut(ActivityPot.getInstance(), data.getMessage());
                        } else if (data.getMessage() != null) {
                            LayoutInflater inflate = (LayoutInflater) ActivityPot.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            final View layout = inflate.inflate(R.layout.dialog_info_general, null, false);
                            final NewDialogFragment dialog = new NewDialogFragment(ActivityPot.getInstance());
                            dialog.newInstance(layout, "OOPS!");
                            final Button btn_ok = layout.findViewById(R.id.btn_okay);
                            final TextView txt_message = layout.findViewById(R.id.txt_info);
                            txt_message.setText(data.getMessage());
                            btn_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Dismissing the error dialog also closes the hosting pot
                                    // activity.
                                    ActivityPot.getInstance().finish();
                                }
                            });
                            dialog.show();
                        }
                    }
                } else {
                    // A null body (for example a non-2xx response) is treated like a network
                    // failure.
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(ActivityPot.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            }
        });
    }

    //Main life cycle methods
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is tied to the pot activity rather than to this fragment's context.
        apiInterface= ApiClient.getClient(ActivityPot.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_joined_pots, container, false);

        if (getArguments() != null) {
            // newInstance sets no arguments, so matchData stays null unless the caller sets
            // "match_data"; loads then stop early.
            matchData = (MatchData) getArguments().getSerializable("match_data");
        }

        //Join Pot
        binding.btnJoinPot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the user to the pot activity's first tab to join a pot.
                ActivityPot.getInstance().changeTab(0);
            }
        });

        layoutManager = new LinearLayoutManager(ActivityPot.getInstance());
        // The adapter holds the fragment's own pots list, which buildPotList later refills.
        potAdapter = new AdapterPotStaandingDetails(pots, getContext(), matchData, (AppCompatActivity) getActivity());
        binding.recyclerStandingDetails.setLayoutManager(layoutManager);
        binding.recyclerStandingDetails.setAdapter(potAdapter);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fill_SquadandPot(true);
            }
        });

        // The listener only calls the base methods, so scrolling triggers nothing here.
        binding.recyclerStandingDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a request still in flight, so its callbacks do not touch a destroyed view.
        if (squadCall != null) {
            squadCall.cancel();
        }

        if (swapDisposable != null) {
            swapDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the delayed tooltip runnable, so a tooltip is not shown over a paused screen.
        paused=true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused=false;
        // Only the first resume loads data; later resumes rely on swipe refresh or swap events for
        // fresh data.
        if(firstResume){
            String skip=Common.get().getSharedPrefData("skipped");
            if(skip.equals("0")){
                fill_SquadandPot(false);
            }else{
                showLoginPrompt();
            }
        } else {
            showSquadSwitchTooltip();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs again when the view is rebuilt, so the old subscription is disposed
        // first to avoid duplicate reloads.
        if (swapDisposable != null) {
            swapDisposable.dispose();
        }
        swapDisposable = RxBus.getSwapUpdate().subscribeWith(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                // Each swap event reloads as a refresh, without the blocking progress dialog.
                fill_SquadandPot(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //Comparator
    public class RankAscComparator implements Comparator<SquadList> {
        /**
         * Orders squads by final rank, lowest first; e.g. ranks 3 and 1 return 1, so the squad
         * ranked 1 comes first.
         */
        @Override
        public int compare(SquadList squadList, SquadList t1) {
            int selectedSquadRank = squadList.getFinal_rank();
            int currentSquadRank = t1.getFinal_rank();

            if (selectedSquadRank > currentSquadRank) {
                return 1;
            } else if (selectedSquadRank < currentSquadRank) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
