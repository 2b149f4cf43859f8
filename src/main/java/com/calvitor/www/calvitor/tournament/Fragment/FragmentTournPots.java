/*
 * Shows the pots of one tournament match as a list fetched from the server, and starts the join
 * flow for a chosen pot. onCreate reads the match, the tournament and an optional pot_id from the
 * host activity's intent and registers two broadcast receivers, then onViewCreated wires refresh
 * and the filter cards and calls loadPots. loadPots refills the shared pots list and rebuilds
 * PotsAdapter, whose rows start a JoinPot and record selectedPotId. When a team-created or wallet
 * broadcast arrives later, the receivers look that id up again in pots to continue joining the
 * same pot.
 */
package com.calvitor.www.calvitor.tournament.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.tournament.ActivityTournPotsAll;
import com.calvitor.www.calvitor.tournament.ActivityTournamentPots;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.TournPotResponse;
import com.calvitor.www.retrofit.tournament.TournamentData;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTournPots extends Fragment {

    RecyclerView potsRecycler;
    /**
     * Backing list shared by the adapter, both receivers and openAllPots; loadPots clears and
     * refills this same object rather than replacing it, so every holder of the reference sees the
     * new pots.
     */
    ArrayList<PotData> pots=new ArrayList<>();
    /**
     * Static, so the chosen pot id is shared by every instance of this fragment and outlives a
     * single instance; set by a join click or a deep link, and matched against pot ids in both
     * receivers.
     */
    static String selectedPotId="";
    ShimmerFrameLayout shimmerLayout;
    SwipeRefreshLayout swipeRefresh;
    TeamCreationReceiver teamCreationReceiver;
    MyWalletRequestReceiver walletRequestReceiver;
    MatchData matchData;
    AppBarLayout appBar;
    /**
     * potId holds a pot to open on the first load, taken from the intent; the value "no" marks
     * that nothing is pending.
     */
    String tournamentId, ppmId, token, key, potId;
    ApiInterface apiInterface;
    TournamentData tournamentData;
    /**
     * Most recent join flow started from this screen; TeamCreationReceiver calls joinPot on it
     * once a new team id arrives.
     */
    JoinPot mJoinPot;
    LinearLayoutManager layoutManager;
    TextView entryFeeFilterText, winAmountFilterText;
    ImageView winAmountFilterImage, entryFeeFilterImage;
    CardView winAmountFilterCard, entryFeeFilterCard;
    /**
     * Position of the deep-linked pot in pots, or -1 when no pot with that id was found.
     */
    int selectedIndex=-1;
    Boolean pendingFlag=false;
    Boolean joinFlag=false;
    boolean joinDisabled=false;
    boolean winAmountFilterFlag=true;
    boolean entryFeeFilterFlag=true;

    /**
     * Receives TEAM_CREATED_RESPONSE broadcasts, joins the selected pot with the created team and
     * reloads the list after a successful join.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // If the broadcast has no isFromActivity extra, equals on null throws, the catch
                // swallows it and the success_pot_joined reload below is skipped as well.
                if (intent.getStringExtra("isFromActivity").equals(ActivityTournamentPots.class.getSimpleName())) {
                    if (intent.getBooleanExtra("success", false)) {
                        String created_id = intent.getStringExtra("created_teamid");
                        boolean isFound=false;
                        PotData selectedPot=null;
                        // The pot is looked up by id rather than by position, because a refresh
                        // may have reordered or removed it; if it is gone, isFound stays false and
                        // nothing is joined.
                        for(int i=0;i<pots.size();i++){
                            if(selectedPotId.equals(pots.get(i).getPot_id())){
                                isFound=true;
                                selectedPot=pots.get(i);
                                break;
                            }
                        }

                        // The join is skipped while the host's resumeFlag is set, which
                        // openAllPots sets; a host that is not ActivityTournamentPots throws
                        // ClassCastException, which the catch swallows.
                        if(mJoinPot!= null && isFound && !((ActivityTournamentPots) getActivity()).resumeFlag) {
                            mJoinPot.joinPot(created_id,selectedPot);
                        }
                    }
                }

                // A completed join changes member counts and joined state, so the list is fetched
                // again.
                if(intent.getBooleanExtra("success_pot_joined", false)){
                    loadPots();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Receives MY_WALLET_RESPONSE broadcasts; on success it scrolls the list to the top and
     * restarts the join flow for the selected pot.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean success = intent.getBooleanExtra("success", false);
                boolean success_pot_joined = intent.getBooleanExtra("success_pot_joined", false);

                if (success) {
                    // SNAP_TO_START aligns the target row with the top edge of the list, so
                    // position 0 ends up fully visible.
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };

                    smoothScroller.setTargetPosition(0);
                    // layoutManager is only assigned after the first successful loadPots; before
                    // that this call throws, the catch swallows it and the join below is not
                    // started.
                    layoutManager.startSmoothScroll(smoothScroller);

                    boolean isFound=false;
                    PotData pot=null;
                    for(int i=0; i< pots.size(); i++){
                        if(selectedPotId.equals(pots.get(i).getPot_id())){
                            isFound=true;
                            pot=pots.get(i);
                            break;
                        }
                    }

                    // A new JoinPot replaces mJoinPot unless the same broadcast already reports a
                    // joined pot or the all-pots screen has set resumeFlag.
                    if(isFound && !success_pot_joined && !((ActivityTournamentPots) getActivity()).resumeFlag) {
                        mJoinPot=new JoinPot((AppCompatActivity) getActivity(), pot, matchData, ActivityTournamentPots.class.getSimpleName(), true, tournamentData,null);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host intent must carry matchData and tournamentData extras; without extras
        // getExtras() returns null and creation fails here or at getTournament_id below.
        matchData = (MatchData) getActivity().getIntent().getExtras().getSerializable("matchData");
        apiInterface = ApiClient.getClient(FacebookSdk.getApplicationContext());

        tournamentData = (TournamentData) getActivity().getIntent().getExtras().getSerializable("tournamentData");

        tournamentId = tournamentData.getTournament_id();
        potId = getActivity().getIntent().getExtras().getString("pot_id");
        // An absent pot_id becomes the "no" marker, so loadPots can test potId without a null
        // check.
        if(potId==null)
            potId="no";

        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletRequestReceiver = new MyWalletRequestReceiver();
        // Registered on the activity in onCreate and unregistered from it in onDestroy, so the
        // receivers live as long as the fragment; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching them.
        ContextCompat.registerReceiver(getActivity(), walletRequestReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        registerTeamReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tourn_pots, container, false);
    }

    /**
     * Registers TeamCreationReceiver for TEAM_CREATED_RESPONSE on the activity, using the same
     * non-exported flag as the wallet receiver.
     */
    void registerTeamReceiver() {
        IntentFilter intentFilter;
        intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        ContextCompat.registerReceiver(getActivity(), teamCreationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers are created in onCreate; unregistering through getActivity() matches the
        // context they were registered with.
        if(teamCreationReceiver!=null)
            getActivity().unregisterReceiver(teamCreationReceiver);
        if(walletRequestReceiver!=null)
            getActivity().unregisterReceiver(walletRequestReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        potsRecycler = view.findViewById(R.id.recycler_pots);
        shimmerLayout = view.findViewById(R.id.shimmer_tournament_pot);
        swipeRefresh = view.findViewById(R.id.swipe_Refresh);

        winAmountFilterCard = view.findViewById(R.id.lnr_win_amt_filter);
        entryFeeFilterCard = view.findViewById(R.id.lnr_entry_fee_filter);

        appBar = view.findViewById(R.id.app_bar);
        winAmountFilterImage = view.findViewById(R.id.img_win_amt_filter);
        entryFeeFilterImage = view.findViewById(R.id.img_entry_fee_filter);
        entryFeeFilterText = view.findViewById(R.id.txt_entry_fee_filter);
        winAmountFilterText = view.findViewById(R.id.txt_win_amt_filter);

        // Pulling to refresh simply refetches the whole pot list.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPots();
            }
        });

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int position) {
                // Offset 0 means the app bar is fully expanded; refresh is enabled only then so a
                // downward drag while the bar is collapsed expands it instead of reloading.
                if(position == 0)
                    swipeRefresh.setEnabled(true);
                else
                    swipeRefresh.setEnabled(false);
            }
        });

        // Both filter cards lead to the same screen; neither sorts this list nor reads the filter
        // flags.
        winAmountFilterCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                openAllPots();
            }
        });

        entryFeeFilterCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                openAllPots();
            }
        });

        loadPots();
    }

    /**
     * Opens the all-pots screen with the current match, the loaded pots and the tournament, and
     * then sets the host's resumeFlag, which stops both receivers from starting joins.
     */
    void openAllPots() {
        Intent i = new Intent(getActivity(), ActivityTournPotsAll.class);
        i.putExtra("match_data", matchData);
        i.putExtra("data", pots);
        i.putExtra("tournamentData", tournamentData);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        ((ActivityTournamentPots) getActivity()).resumeFlag = true;
    }

    /**
     * Credentials are re-read from shared preferences on every call, so a refresh uses the values
     * stored at that moment.
     */
    void loadPots() {
        apiInterface = ApiClient.getClient(FacebookSdk.getApplicationContext());
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");

        // The request is asynchronous; Retrofit on Android delivers onResponse and onFailure on
        // the main thread, so the views can be updated directly in the callbacks.
        apiInterface.getTournamentPots(ppmId, token, key, Common.get().getSelectedSportMode(), matchData.getSeries_id(), matchData.getMatch_id(), tournamentId).enqueue(new Callback<TournPotResponse>() {
            @Override
            public void onResponse(Call<TournPotResponse> call, Response<TournPotResponse> response) {
                TournPotResponse data = response.body();
                // Animates the swap from the shimmer placeholder to the list inside the refresh
                // layout.
                TransitionManager.beginDelayedTransition(swipeRefresh);
                shimmerLayout.setVisibility(View.GONE);

                potsRecycler.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);

                if(data!=null){
                    if(data.isSuccess()) {
                        pots.clear();
                        pots.addAll(data.getData().getTournament_pots());
                        // Publishes the total joined count through RxBus as the first element of
                        // the title pair, leaving the second element null.
                        RxBus.getTitleSubject().onNext(new String[]{Integer.toString(data.getTotal_joined_id()), null});
                        boolean potFound=false;
                        // A pot id from the intent opens its join flow once; potId is then reset
                        // to "no". Example: pot_id "P7" is found on the first load, so JoinPot
                        // opens and a later refresh skips both this loop's match and the toast.
                        for(PotData p: pots){
                            if(p.getPot_id().equals(potId)){
                                potFound=true;
                                new JoinPot((AppCompatActivity) getActivity(), p, matchData, ActivityPot.class.getSimpleName(), false, null,null);
                                potId="no";
                                break;
                            }
                        }
                        // The toast shows only when an id was requested but absent; potId is not
                        // reset then, so a later load that does contain the pot still opens it.
                        if(!potFound && !potId.equals("no"))
                            CustomToast.show_toast(getActivity(), "Pot is no longer available", Toast.LENGTH_LONG);

                        // Every successful load builds a new adapter and layout manager; the new
                        // adapter triggers onAttachedToRecyclerView again, and the replaced
                        // layoutManager is the one the wallet receiver scrolls.
                        PotsAdapter potsAdapter = new PotsAdapter();
                        layoutManager = new LinearLayoutManager(getActivity());
                        potsRecycler.setLayoutManager(layoutManager);
                        potsRecycler.setAdapter(potsAdapter);
                    }
                    else {
                        // Error types "2" and "3" send the user through CallLogOut with the server
                        // message; any other error type is only shown as a toast.
                        if (data.getError_type().equals("2") || data.getError_type().equals("3")) {
                            CallLogOut callLogOut = new CallLogOut((AppCompatActivity) getActivity(), data.getMessage());
                        } else {
                            CustomToast.show_toast(getActivity(), data.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                }
                else {
                    // Retrofit gives a null body for non-2xx responses, so server errors and empty
                    // bodies share this generic message.
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<TournPotResponse> call, Throwable t) {
                // On failure the shimmer is hidden but the list's visibility is left as it was.
                shimmerLayout.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Binds pots straight from the fragment's list, so its item count follows pots after clear and
     * addAll.
     */
    public class PotsAdapter extends RecyclerView.Adapter<PotsAdapter.Holder> {

        @Override
        public int getItemCount() {
            return pots.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Handles a pending deep link once the list has been laid out.
            recyclerView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Deep link state lives in shared preferences; deep_tourn_data equal
                            // to "-1" means the link is not for a tournament pot, and then nothing
                            // is handled.
                            boolean isDeepLinking = Common.get().getSharedPrefBooleanData("is_deep_linking");

                            Common.get().getSharedPrefData("deep_match_data");
                            String deepPotData = Common.get().getSharedPrefData("deep_pot_data");
                            String deepJoinedId = Common.get().getSharedPrefData("deep_joined_id");
                            String deepTournData = Common.get().getSharedPrefData("deep_tourn_data");

                            boolean isJoinedIdFound = false;

                            if(isDeepLinking && !deepTournData.equals("-1")) {

                                // The flag is cleared before matching, so the same link is handled
                                // on one layout only, even when the pot is missing.
                                Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                                selectedIndex=-1;
                                // Finds the linked pot by id and checks whether the invite's
                                // joined id matches that pot's invite id.
                                for (int i = 0; i < pots.size(); i++) {
                                    if(deepPotData.equals(pots.get(i).getPot_id())) {
                                        selectedIndex=i;
                                        if (deepJoinedId.equals(pots.get(selectedIndex).getJoined_id_invite())) {
                                            isJoinedIdFound = true;
                                        }
                                        break;
                                    }
                                }
                                // Outcomes are checked in order: pot missing, then unjoined
                                // (joined_id "0") with matching invite id starts a join, then a
                                // mismatched invite id, else already joined. Example: pot found,
                                // joined_id "0", invite id differs, so the mismatch toast shows.
                                if(selectedIndex==-1) {
                                    CustomToast.show_toast(ActivityTournamentPots.getInstance(), getResources().getString(R.string.pot_doesnt_exist), Toast.LENGTH_SHORT);
                                }
                                else if(pots.get(selectedIndex).getJoined_id().equals("0") && isJoinedIdFound) {
                                    selectedPotId = pots.get(selectedIndex).getPot_id();
                                    mJoinPot=new JoinPot((AppCompatActivity) getActivity(), pots.get(selectedIndex), matchData, ActivityTournamentPots.class.getSimpleName(), true, tournamentData,null);
                                }
                                else if (!isJoinedIdFound) {
                                    CustomToast.show_toast(ActivityTournamentPots.getInstance(), getResources().getString(R.string.pot_joined_id_mismatch), Toast.LENGTH_SHORT);
                                }
                                else{
                                    CustomToast.show_toast(ActivityTournamentPots.getInstance(), getResources().getString(R.string.pot_already_joined), Toast.LENGTH_SHORT);
                                }
                            }

                            // Removing the listener after the first global layout makes the check
                            // run once per attach instead of on every layout pass.
                            recyclerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    });
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // "#,###" groups thousands and drops decimals, rounding half-even: 25000 becomes
            // "25,000" and 1500.6 becomes "1,501".
            DecimalFormat ft = new DecimalFormat("#,###");

            PotData dt = pots.get(position);

            // Capacity and joined count are parsed from strings; a non-numeric value throws
            // NumberFormatException out of onBindViewHolder.
            int maxJoinees = Integer.parseInt(dt.getNo_of_joinees());
            int joinees = Integer.parseInt(dt.getNo_of_users());

            String distribution = dt.getWinning_distribution();

            if(distribution!=null) {

                // The distribution is comma-separated prize amounts: "5000,2000" shows 5000 as the
                // top prize and 2000 as the second; a null distribution leaves the prize views as
                // a recycled row last bound them.
                String twi[] = distribution.split(",");

                if (twi != null && twi.length != 0) {
                    holder.prizeMoney.setText(getResources().getString(R.string.Rs) + twi[0]);

                    if (twi.length > 1) {
                        holder.secondPrizeHeading.setVisibility(View.VISIBLE);
                        holder.secondPrize.setVisibility(View.VISIBLE);
                        holder.secondPrize.setText(getResources().getString(R.string.Rs) + twi[1]);
                    } else {
                        holder.secondPrizeHeading.setVisibility(View.GONE);
                        holder.secondPrize.setVisibility(View.GONE);
                    }
                }
            }

            // Capacity is the bar maximum and joined users are drawn as secondary progress, so 7
            // of 10 fills seventy percent.
            holder.progressBar.setMax(maxJoinees);
            holder.progressBar.setSecondaryProgress(joinees);
            String teamsInfo = "";

            // The squad allowance is chosen by capacity band: 5 gives 1 squad, 25 gives 5, 45
            // gives 9 and 60 or more gives all 12.
            if(maxJoinees<10)
                teamsInfo="You can join with only 1 squad in this Pot.";
            else if(maxJoinees<20)
                teamsInfo="You can join with 3 unique squads in this Pot.";
            else if(maxJoinees<30)
                teamsInfo="You can join with 5 unique squads in this Pot.";
            else if(maxJoinees<40)
                teamsInfo="You can join with 7 unique squads in this Pot.";
            else if(maxJoinees<60)
                teamsInfo="You can join with 9 unique squads in this Pot.";
            else
                teamsInfo="You can join with all 12 squads in this Pot.";

            holder.text.setVisibility(View.VISIBLE);

            // A win amount of "0" marks a practice pot: orange label at 16 sp, pot image shown,
            // heading hidden, and the squad text replaced.
            if(dt.getWinamount().equals("0")) {
                holder.winCash.setText("#KhelaKya");
                holder.winCash.setTextSize(16);
                holder.winCash.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.potImage.setVisibility(View.VISIBLE);
                holder.winCashHeading.setVisibility(View.GONE);
                teamsInfo = "The difference between ordinary and extraordinary is Practice.";
            }
            else{

                // Strings longer than five characters go to ActivityPot.format as a long, for
                // example "250000"; shorter ones such as "25000" are grouped to "25,000" and
                // prefixed with the currency string.
                if(dt.getWinamount().length()>5) {
                    Long winAmount = Long.parseLong(dt.getWinamount());
                    holder.winCash.setText(ActivityPot.format(winAmount));
                }
                else {
                    String winAmount = ft.format(Double.parseDouble(dt.getWinamount()));
                    holder.winCash.setText(getResources().getString(R.string.Rs) + winAmount);
                }

                holder.winCash.setTextColor(getResources().getColor(R.color.colorGreen));
                // Restores the size captured when the holder was built, in pixels because
                // getTextSize returns pixels, undoing the 16 sp a recycled practice row may have
                // set.
                holder.winCash.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.winCashTextSize);
                // Restores the pot image visibility the inflated layout started with, again
                // undoing a practice-row change.
                holder.potImage.setVisibility(holder.potImageVisibility);
                holder.winCashHeading.setVisibility(View.VISIBLE);
            }

            holder.text.setText(teamsInfo);



            // Value "2" means all winners and "1" a count shown in thousands past 1000, so 2500
            // reads "2.5 K Winners"; every branch sets the text but hides the view.
            if(dt.getIs_multiple_winner().equals("2")) {
                holder.winnersText.setText("All Winners");
                holder.winnersText.setVisibility(View.GONE);
            }
            else if(dt.getIs_multiple_winner().equals("1")) {

                float winners = Float.parseFloat(dt.getNo_of_winners());
                if(winners >= 1000) {
                    holder.winnersText.setText((winners/1000) + " K Winners");
                }else {
                    holder.winnersText.setText(dt.getNo_of_winners() + " Winners");
                }
                holder.winnersText.setVisibility(View.GONE);
            }
            else{
                holder.winnersText.setVisibility(View.GONE);
                holder.winnersText.setText(dt.getNo_of_winners() + " Winner");
            }

            // Shown as joined users over capacity, for example "7/10".
            holder.memberCount.setText(dt.getNo_of_users() + "/" + dt.getNo_of_joinees());

            // A base amount of "0" reads "Play Free" with the fee heading hidden; otherwise the
            // fee is grouped like the win amount.
            if(dt.getBaseamount().equals("0")) {
                holder.entryFee.setText(("Play Free"));
                holder.entryFeeHeading.setVisibility(View.GONE);
            }
            else{
                String entryFee = ft.format(Double.parseDouble(dt.getBaseamount()));
                holder.entryFee.setText(getResources().getString(R.string.Rs) + entryFee);
                holder.entryFeeHeading.setVisibility(View.VISIBLE);
            }


            if(joinDisabled){
                holder.joinButton.setEnabled(false);
            }

            // A pot where the user already has a team in the joined id shows the invite button in
            // place of join.
            if (dt.getTotal_no_of_teams_in_joined_id() >= 1) {
                holder.joinButton.setVisibility(View.GONE);
                holder.inviteButton.setVisibility(View.VISIBLE);
            } else {
                holder.joinButton.setVisibility(View.VISIBLE);
                holder.inviteButton.setVisibility(View.GONE);
            }

            // The bonus badge appears only for paid pots the user has not joined and whose bonus
            // percentage is not zero.
            if(dt.getBaseamount().equals("0") || dt.getTotal_no_of_teams_in_joined_id() >= 1)
                holder.bonusLayout.setVisibility(View.GONE);
            else {
                int bonusPercentage = Integer.parseInt(dt.getBonus_percentage());
                if(bonusPercentage!=0) {
                    holder.bonusLayout.setVisibility(View.VISIBLE);
                    holder.bonusPercent.setText(dt.getBonus_percentage()+"%");
                }
                else
                    holder.bonusLayout.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v;
            Holder holder;
            // Inflates each row from the fragment's activity, so it must be attached when rows are
            // created.
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );

            v = li.inflate(R.layout.layout_pot_item_view, parent, false);
            holder = new Holder(v);

            return holder;
        }

        class Holder extends RecyclerView.ViewHolder {

            TextView memberCount, prizeHeading, prizeMoney, secondPrizeHeading, secondPrize, bonusPercent, winCash, entryFee, entryFeeHeading, winnersText, text;
            ConstraintLayout potItem, joinButton, inviteButton;
            LinearLayout bonusLayout;
            ProgressBar progressBar;
            ImageView trophyImage, potImage;
            TextView winCashHeading;
            /**
             * Defaults read from the freshly inflated row, restored in onBindViewHolder so
             * recycled rows lose practice-pot styling.
             */
            float winCashTextSize;
            int potImageVisibility;

            public Holder(@NonNull View itemView) {
                super(itemView);

                memberCount=itemView.findViewById(R.id.txt_member_count);
                prizeHeading=itemView.findViewById(R.id.txt_prize_h);
                prizeMoney=itemView.findViewById(R.id.txt_prize_money);
                secondPrizeHeading=itemView.findViewById(R.id.txt_second_prize_h);
                secondPrize=itemView.findViewById(R.id.txt_second_prize);
                bonusLayout=itemView.findViewById(R.id.lnr_bonus);
                bonusPercent=itemView.findViewById(R.id.txt_bonus_percent);
                winCash=itemView.findViewById(R.id.txt_win_cash);
                winCashTextSize=winCash.getTextSize();
                potItem=itemView.findViewById(R.id.lnr_pot_item);
                trophyImage=itemView.findViewById(R.id.img_trophy);
                winCashHeading=itemView.findViewById(R.id.txt_win_cash_h);
                joinButton=itemView.findViewById(R.id.btn_join);
                entryFee=itemView.findViewById(R.id.txt_entry_fee);
                entryFeeHeading=itemView.findViewById(R.id.txt_entry_fee_h);
                potImage=itemView.findViewById(R.id.img_pot);
                potImageVisibility=potImage.getVisibility();
                winnersText=itemView.findViewById(R.id.txt_winners);
                text=itemView.findViewById(R.id.txt_text);
                progressBar=itemView.findViewById(R.id.progress_bar);
                inviteButton=itemView.findViewById(R.id.btn_invite);

                // Invite builds a deep link for the pot at this row's current adapter position,
                // with the match and tournament.
                inviteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new GetDeepLink(pots.get(getAdapterPosition()), matchData, (AppCompatActivity) getActivity(),tournamentData);
                    }
                });

                joinButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Recording selectedPotId lets the receivers find this pot again after a
                        // team is created or the wallet responds.
                        PotData potData = pots.get(getAdapterPosition());
                        selectedPotId=potData.getPot_id();
                        mJoinPot=new JoinPot((AppCompatActivity) getActivity(), pots.get(getAdapterPosition()), matchData, ActivityTournamentPots.class.getSimpleName(), true, tournamentData,null);
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        PotData dt = pots.get(getAdapterPosition());
                    }
                });
            }
        }
    }
}
