/*
 * Lists the signed-in player's private pots for one chosen match and lets them start a new private
 * pot from one of their squads. Creating the view fetches the match list into a spinner; choosing
 * a real match fetches that match's squads and pots, keeps only private pots, and updates the
 * countdown or live/completed status. The create-pot button fetches the player's squads and then
 * opens either a prompt to build a first squad or a checkbox dialog for picking one squad before
 * the create-pot screen. Selection state (selectedMatch, selectedSquadId, selectedSquadName) is
 * shared between the fragment, the dialogs and the squad adapter. Pending network calls, the
 * squads task and the countdown are cancelled when the fragment is destroyed.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.Calls.CallGetSquads;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RazorPayCheckout;
import com.calvitor.www.custom.GeneralArrayAdapter;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCreatePot;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPrivatePotList;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.match.MatchesResponse;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.SquadAndPotsResponse;
import com.calvitor.www.retrofit.viewstanding.SquadList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMyPrivatePot extends Fragment {
    ApiInterface apiInterface;
    /**
     * Read from the "skipped" shared preference in onCreateView; onCreatePotClick fetches squads
     * only when it is "0" and shows a login prompt for any other value.
     */
    String skippedFlag = "0";
    RecyclerView potRecycler;
    AdapterPrivatePotList potListAdapter;
    Spinner matchesSpinner;
    TextView matchStatusCaption, matchStatusText, noPotText, potJoinedCountText, networkErrorText, noTeamsText, infoText, messageText;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout createPotLayout;
    RelativeLayout matchStatusLayout;
    Button addMoneyButton , confirmButton , createPotButton;
    public MatchData selectedMatch;
    ArrayList<MatchData> matches = new ArrayList<>();
    Call<MatchesResponse> matchesCall;
    /**
     * Same list object handed to potListAdapter, so it is cleared and refilled in place and the
     * adapter is told with notifyDataSetChanged.
     */
    ArrayList<PotList> privatePots = new ArrayList<>();
    ArrayList<SquadData> squads = new ArrayList<>();
    /**
     * Parses a match's start time in the device's default time zone to compute how long the
     * countdown runs.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Call<SquadAndPotsResponse> squadsAndPotsCall;
    CallGetSquads squadsTask;
    /**
     * isJoiningPrivatePot is sent to team selection as an extra; shouldCreatePot decides whether
     * the squad dialog's confirm button opens the create-pot screen.
     */
    Boolean isJoiningPrivatePot = false , shouldCreatePot=true;
    NewDialogFragment confirmDialog;
    long walletBalance = 0 , pendingAmount = 0, entryAmount =0;
    int joinedSquadCount = 0;
    /**
     * An empty selectedSquadId means no squad is checked in the squad dialog; lastSquadId is set
     * only when the player has exactly 12 squads.
     */
    String lastSquadId = "", selectedSquadId = "", selectedSquadName = "";
    RecyclerTeamsAdapter teamsAdapter;
    RecyclerView teamsRecycler;
    CountDownTimer countDownTimer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        View v = inflater.inflate(R.layout.fragment_my_private_pot, container, false);
        matchStatusLayout = v.findViewById(R.id.rl_matchStatus);
        potRecycler = v.findViewById(R.id.recycler_private_pot);
        matchesSpinner = v.findViewById(R.id.spnr_matches);
        matchStatusCaption = v.findViewById(R.id.txt_match_status_caption);
        matchStatusText = v.findViewById(R.id.txt_match_status);
        potJoinedCountText = v.findViewById(R.id.txt_pot_joined_count);
        noPotText = v.findViewById(R.id.txt_no_pot);
        swipeRefresh = v.findViewById(R.id.swipe_refresh);
        networkErrorText = v.findViewById(R.id.txt_network_error);
        createPotLayout=v.findViewById(R.id.lnr_create_pot);
        createPotButton=v.findViewById(R.id.btn_create_own_pot);
        skippedFlag = Common.get().getSharedPrefData("skipped");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        potRecycler.setLayoutManager(layoutManager);
        // The adapter also gets this fragment, so pot rows can reach it.
        potListAdapter = new AdapterPrivatePotList(privatePots,getActivity(),this);
        potRecycler.setItemAnimator(new DefaultItemAnimator());
        potRecycler.setAdapter(potListAdapter);
        // The first load shows the blocking progress dialog, while a pull-to-refresh shows only
        // the swipe spinner, as chosen by the flag.
        get_viewstanding_data(false);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                get_viewstanding_data(true);
            }
        });
        createPotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreatePotClick();
            }
        });
        return v;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(null);
    }

    @Override
    public void onDestroy() {
        // Cancels both Retrofit calls, the squads task and the countdown so none of their
        // callbacks or ticks touch this fragment's views after it is destroyed.
        if(matchesCall != null){
            matchesCall.cancel();
        }
        if(squadsAndPotsCall != null){
            squadsAndPotsCall.cancel();
        }
        if(squadsTask != null){
            squadsTask.cancel();
        }
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    void get_viewstanding_data(Boolean isSwipeRefresh){
        // With no connection it stops any refresh spinner, shows a toast and sends no request, so
        // the spinner keeps its earlier contents.
        networkErrorText.setVisibility(View.GONE);
        if (!ConnectivityReceiver.isConnected()) {
            swipeRefresh.setRefreshing(false);
            CustomToast.show_toast(getActivity(),"Oops! Not connected to Internet!" ,Toast.LENGTH_SHORT);
            return;
        }
        if(!isSwipeRefresh) {
            Common.get().showProgressDialog(getActivity());
        }else{
            swipeRefresh.setRefreshing(true);
        }
        String playerId = Common.get().getSharedPrefData("ppmId");
        String playerToken = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        // apiInterface is created only here, and loadSquadsAndPots reuses it, so this method must
        // have run before a match can be selected.
        apiInterface = ApiClient.getClient(getActivity());
        matchesCall = apiInterface.getViewStandingData(playerId, playerToken, key, Common.get().getSelectedSportMode(), "","");

        matchesCall.enqueue(new Callback<MatchesResponse>() {
            @Override
            public void onResponse(Call<MatchesResponse> call, Response<MatchesResponse> response) {
                swipeRefresh.setRefreshing(false);
                MatchesResponse responseBody = response.body();
                Common.get().hideProgressDialog();
                // Fallback spinner contents with a single "No Matches" entry, used in every branch
                // that has no match list to show.
                String[] noMatches = { "No Matches" };

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, noMatches);
                // Placeholder spinner entry with id "-99", placed at index 0 so nothing is loaded
                // until the player picks a real match.
                MatchData matchData = new MatchData();
                matchData.setMatch_name("Select Match");
                matchData.setMatch_id("-99");
                networkErrorText.setVisibility(View.GONE);
                if(responseBody!=null) {
                    if(responseBody.getData()!=null) {
                        if (responseBody.isSuccess()) {
                            if (responseBody.getData() != null && responseBody.getData().size() > 0) {
                                // The list is cleared first so a refresh replaces the matches
                                // instead of appending to them.
                                matches.clear();
                                for (MatchData mData : responseBody.getData()) {
                                    matches.add(mData);
                                }

                                if (matches.size() > 0) {
                                    // Inserting the placeholder at 0 keeps spinner position i
                                    // equal to matches index i; for example, three server matches
                                    // give four entries and position 2 selects the second server
                                    // match.
                                    matches.add(0, matchData);
                                    GeneralArrayAdapter adapter1 = new GeneralArrayAdapter<MatchData>(getActivity(), R.layout.layout_spinner, R.id.txt_spinner, matches, false, 0);
                                    adapter1.setDropDownViewResource(R.layout.layout_spinner_dropdown_full_width);
                                    matchesSpinner.setAdapter(adapter1);
                                    matchesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            String matchId = matches.get(i).getMatch_id();
                                                // Position 0 is the placeholder: it clears
                                                // selectedMatch and hides the status and create-pot
                                                // areas instead of calling the server.
                                                if(i!=0) {
                                                    selectedMatch = matches.get(i);
                                                    loadSquadsAndPots(matchId);
                                                }else {
                                                    selectedMatch = null;
                                                    matchStatusLayout.setVisibility(View.INVISIBLE);
                                                    noPotText.setVisibility(View.VISIBLE);
                                                    createPotLayout.setVisibility(View.GONE);
                                                }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                } else {
                                    matchesSpinner.setAdapter(adapter);
                                }
                            } else {
                                matchesSpinner.setAdapter(adapter);
                            }
                        } else {
                            // Error types "2" and "3" hand the server message to CallLogOut; other
                            // failures change nothing on screen.
                            if (responseBody.getError_type() != null && (responseBody.getError_type().equals("2") || responseBody.getError_type().equals("3"))) {
                                new CallLogOut((AppCompatActivity) getActivity(), responseBody.getMessage(), FragmentMyPrivatePot.this);
                            }
                        }
                    }else {
                        matchesSpinner.setAdapter(adapter);
                        noPotText.setVisibility(View.VISIBLE);
                        networkErrorText.setVisibility(View.GONE);
                    }
                }
                else{
                    matchesSpinner.setAdapter(adapter);
                    noPotText.setVisibility(View.VISIBLE);
                    networkErrorText.setVisibility(View.GONE);
                }

                Common.get().hideProgressDialog();
            }

            @Override
            public void onFailure(Call<MatchesResponse> call, Throwable t) {
                // A failed request shows the network error text in place of the "no pot" text.
                noPotText.setVisibility(View.GONE);
                networkErrorText.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                Common.get().hideProgressDialog();
            }
        });
    }


    void loadSquadsAndPots(String matchId){
        networkErrorText.setVisibility(View.GONE);
        // Without a connection it only shows a toast, so the previous pot list stays on screen.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getActivity(),"Sorry! Not connected to internet" ,Toast.LENGTH_SHORT);
            return;
        }
        String playerId = Common.get().getSharedPrefData("ppmId");
        String playerToken = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        Common.get().showProgressDialog(getActivity());
        squadsAndPotsCall = apiInterface.getSquadsAndPots(playerId, playerToken, key, Common.get().getSelectedSportMode(), matchId);
        squadsAndPotsCall.enqueue(new Callback<SquadAndPotsResponse>() {
            @Override
            public void onResponse(Call<SquadAndPotsResponse> call, Response<SquadAndPotsResponse> response) {
                Common.get().hideProgressDialog();
                SquadAndPotsResponse rp = response.body();
                if(rp!=null) {
                    if (rp.isSuccess()) {
                        privatePots.clear();
                        // Keeps only pots whose scheme type is 2 and whose referral code is
                        // non-empty, collected across all of the player's squads for this match.
                        for(SquadList squadList : rp.getSquad_list()){
                            for(int i = 0; i< squadList.getPot_list().size(); i++){
                                if(((PotList) squadList.getPot_list().get(i)).getScheme_type() == 2) {
                                    if(!((PotList) squadList.getPot_list().get(i)).getReferral_code().equals("")){
                                        privatePots.add((PotList) squadList.getPot_list().get(i));
                                    }
                                }
                            }
                        }
                        // No private pots and status "0" (not started) shows the create-pot area
                        // with the countdown; no pots with status "1" or "2" shows the "no pot"
                        // text; any other case shows the status area with the list.
                        if(privatePots.size() == 0 && selectedMatch.getStatus().equals("0") )  {
                            createPotLayout.setVisibility(View.VISIBLE);
                            updateMatchStatus(selectedMatch);
                            noPotText.setVisibility(View.GONE);
                            matchStatusLayout.setVisibility(View.VISIBLE);
                        }
                        else if(privatePots.size() == 0 && (selectedMatch.getStatus().equals("1") || selectedMatch.getStatus().equals("2")) ){
                            createPotLayout.setVisibility(View.GONE);
                            noPotText.setVisibility(View.VISIBLE);
                            matchStatusLayout.setVisibility(View.INVISIBLE);
                        }

                        else {
                            updateMatchStatus(selectedMatch);
                            createPotLayout.setVisibility(View.GONE);
                            noPotText.setVisibility(View.GONE);
                            matchStatusLayout.setVisibility(View.VISIBLE);
                        }
                        // Run after every successful response, including when the filtered list is
                        // empty, so rows from the previous match are cleared.
                        potListAdapter.notifyDataSetChanged();
                    } else {
                        if(rp.getError_type() != null) {
                            if (rp.getError_type().equals("2") || rp.getError_type().equals("3")) {
                                new CallLogOut((AppCompatActivity) getActivity(), rp.getMessage(), FragmentMyPrivatePot.this);
                            }
                        }
                    }
                }else{
                    // A response with no body shows a long toast and leaves the current list and
                    // layout unchanged.
                    CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(Call<SquadAndPotsResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                networkErrorText.setVisibility(View.VISIBLE);
                noPotText.setVisibility(View.GONE);
                t.printStackTrace();
                CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_LONG);
            }
        });
    }

    void updateMatchStatus(MatchData matchData){
        if(matchData!=null) {
            // Status "0" runs a countdown to the start time; "1" shows LIVE and "2" shows
            // COMPLETED, and both stop any running countdown.
            if(matchData.getStatus().equals("0")){
                try {
                    Date eventDate = dateFormat.parse(matchData.getMatch_start_datetime());
                    long startTimeMilSec = eventDate.getTime();
                    long currentTimeMilsec = Common.get().getServerDateTime();
                    // diff is the start time minus the server clock, so a start time already
                    // passed gives zero or less and CountDownTimer calls onFinish at once, showing
                    // LIVE.
                    long diff = startTimeMilSec - currentTimeMilsec;

                    if(countDownTimer != null){
                        // Only one countdown may write to matchStatusText, so the timer from a
                        // previously selected match is stopped before a new one starts.
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(diff, 1000) {


                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining time into whole days, then hours, minutes and
                            // seconds of the remainder; for example 3 days 4 h 5 m 6 s gives 3, 4,
                            // 5 and 6.
                            long noOfDays = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            long millis = millisUntilFinished - TimeUnit.DAYS.toMillis(noOfDays);
                            long hours = TimeUnit.MILLISECONDS.toHours(millis);
                            millis -= TimeUnit.HOURS.toMillis(hours);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
                            millis -= TimeUnit.MINUTES.toMillis(minutes);
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
                            // More than two days shows days, hours and minutes, e.g. "3 D : 4 H :
                            // 5 M "; otherwise days are folded into hours, so 1 day 2 h 3 m 4 s
                            // shows "26 H : 3 M : 4 S ".
                            if(noOfDays > 2){
                                // millis is already under one day here, so the subtracted term is
                                // zero and the hours value shows unchanged.
                                matchStatusText.setText(noOfDays + " D : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))) + " H : " + minutes+ " M ");
                            }else{
                                matchStatusText.setText((24* noOfDays + hours) + " H : " + minutes+ " M : " + seconds + " S ");
                            }
                        }

                        public void onFinish() {
                            if (matchStatusCaption != null) {
                                matchStatusCaption.setText("Match is");
                                matchStatusText.setText("LIVE");
                            }
                        }
                    }.start();
                } catch (ParseException e) {
                    // An unparseable start time only logs the exception, so no countdown starts
                    // and the status text keeps its previous value.
                    e.printStackTrace();
                }
            }else if(matchData.getStatus().equals("1")){
                matchStatusText.setText("LIVE");
                matchStatusLayout.setVisibility(View.VISIBLE);
                matchStatusCaption.setText("Match is");
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                }
            }else if(matchData.getStatus().equals("2")){
                matchStatusLayout.setVisibility(View.VISIBLE);
                matchStatusCaption.setText("Match is");
                matchStatusText.setText("COMPLETED");
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                }
            }

            // The joined-pot count is shown for every status, including when no status branch
            // matched.
            potJoinedCountText.setText(String.valueOf(matchData.getTotal_pot_join()));
        }

    }

    /**
     * Shows a prompt that leads to team selection to create a squad
     * @param teamId squad to open; "" or "0" creates a new one
     * @param teamName not used
     */
    void showCreateSquadPrompt(String teamId, String teamName){
        LayoutInflater inflater = null;
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_create_squad_prompt, null, false);

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnOkay = view.findViewById(R.id.btn_okay);

        // The dialog is built on ActivityNavigationManage.getInstance() rather than on this
        // fragment's activity.
        NewDialogFragment dialogFragment = new NewDialogFragment(ActivityNavigationManage.getInstance());
        dialogFragment.newInstance(view, "create squad");
        dialogFragment.show();

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A teamId of "" or "0" makes openTeamSelection start a new squad; any other id
                // opens that squad.
                openTeamSelection(teamId, view);
                dialogFragment.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFragment.dismiss();
            }
        });
    }

    void onCreatePotClick(){
        if (skippedFlag.equals("0")) {
            // selectedMatch must be set here; the create-pot area is shown only after a real match
            // has loaded, which sets it.
            String seriesId = selectedMatch.getSeries_id();
            String matchId = selectedMatch.getMatch_id();
            String contestId = "";
            // Kept in squadsTask so onDestroy can cancel it; contestId is passed empty.
            squadsTask = new CallGetSquads((ActivityNavigationManage) getActivity(), seriesId, matchId, contestId);
            squadsTask.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
                @Override
                public void onTaskCompleted(SquadResponse Response) {
                    // Clears any earlier squad choice so the dialog opens with nothing checked and
                    // its confirm button disabled.
                    selectedSquadId = "";
                    selectedSquadName = "";
                    squads.clear();
                    squads.addAll(Response.getData());
                    if(squads.size()==0) {
                        // With no squads the player is sent to build one first, using "0" as the
                        // new-squad id.
                        showCreateSquadPrompt("0","");
                    }else {
                        shouldCreatePot = true;
                        showMultipleTeamsDialog(squads);
                    }
                }
                @Override
                public void onError(SquadResponse Response) { }
            });
        } else {

            // For any "skipped" value other than "0", this dialog offers to go to login.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_to_login, null, false);

            Button btnCancel = view.findViewById(R.id.btn_cancel);
            Button btnOkay = view.findViewById(R.id.btn_okay);

            final NewDialogFragment dialogFragmentLogin = new NewDialogFragment(getActivity());
            dialogFragmentLogin.newInstance(view, "please login");
            dialogFragmentLogin.show();

            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent loginIntent = new Intent(getActivity(), ActivityLoginMain.class);
                    startActivity(loginIntent);
                    // finishAffinity closes this activity and the ones below it in its task, so
                    // Back does not lead from the login screen to this screen.
                    getActivity().finishAffinity();
                    dialogFragmentLogin.dismiss();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogFragmentLogin.dismiss();
                }
            });
        }
    }

    void showMultipleTeamsDialog(ArrayList<SquadData> data) {
        LayoutInflater inflater = null;
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_multiple_teams, null, false);
        // These views are stored in fields because the adapter and the checkbox listener update
        // them while the dialog is open.
        infoText = view.findViewById(R.id.txt_info);
        noTeamsText = view.findViewById(R.id.txt_no_teams);
        messageText = view.findViewById(R.id.txt_message);
        teamsRecycler = view.findViewById(R.id.recycler_teams);
        confirmButton = view.findViewById(R.id.btn_confirm);
        addMoneyButton = view.findViewById(R.id.btn_add_money);

        confirmButton.setText(String.format(getResources().getString(R.string.button_entry_fee), "0"));

        confirmDialog = new NewDialogFragment(ActivityNavigationManage.getInstance());

        confirmButton.setText("Continue");
        // Confirm stays disabled until a squad checkbox is checked and is disabled again when it
        // is unchecked.
        confirmButton.setEnabled(false);

        if (data.size() > 0) {
            noTeamsText.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
        }

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        teamsRecycler.setLayoutManager(manager);

        // Each cell takes one of two columns, and the listed count/position pairs take the whole
        // row; for example 7 squads make count 8, so position 6, the last squad, spans both
        // columns.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int count = data.size() + 1;
                return (count == 1 && position == 0 ||
                        count == 3 && position == 2 ||
                        count == 5 && position == 4 ||
                        count == 7 && position == 6 ||
                        count == 8 && position == 6 ? 2 : 1);
            }
        });

        teamsAdapter = new RecyclerTeamsAdapter(data);
        teamsRecycler.setAdapter(teamsAdapter);

        // With exactly 12 squads the twelfth squad's id is kept so the adapter can center that
        // row.
        if (data.size() == 12) {
            lastSquadId = data.get(11).getSquad_id();
        }

        confirmDialog.newInstance(view, "confirmation");
        confirmDialog.show();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens create-pot with whatever squad the checkbox listener last recorded; the
                // dialog is dismissed either way.
                if(shouldCreatePot){
                    openCreatePot(selectedSquadId, selectedSquadName, view);
                }
                confirmDialog.dismiss();
            }
        });

        addMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "");
                // The Razorpay flag is checked first, then the seamless flag, and ActivityPayment
                // is used when neither preference is set; each route is passed entryAmount.
                if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                    new RazorPayCheckout((AppCompatActivity) getActivity(), String.valueOf(entryAmount));
                } else if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                    Intent intent = new Intent(getActivity(), ActivityPaymentOptions.class);
                    intent.putExtra("amount", entryAmount);
                    startActivity(intent, activityOptionsCompat.toBundle());
                } else {
                    Intent intent = new Intent(getActivity(), ActivityPayment.class);
                    intent.putExtra("amount", entryAmount);
                    startActivity(intent, activityOptionsCompat.toBundle());
                }
                confirmDialog.dismiss();
                CustomToast.show_toast(getContext(), "Just a second", Toast.LENGTH_SHORT);
            }
        });

        ArrayList<SquadData> unJoinedSquads = new ArrayList<>();

        for (int i = 0 ; i < data.size(); i++){
            if(data.get(i).getSquad_id().equals("0")){
                unJoinedSquads.add(data.get(i));
                return;
            }
            unJoinedSquads.add(data.get(i));
        }
    }

    void openTeamSelection(String squadId, View v) {
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "");
        Intent intent = new Intent(ActivityNavigationManage.getInstance(), ActivityTeamSelection.class);
        intent.putExtra("isJoiningPrivatePot", isJoiningPrivatePot);
        intent.putExtra("isJoiningPrivatePot", isJoiningPrivatePot);
        // Both branches pass the match; only an existing squad also gets its id under the key
        // "TeamId".
        if (squadId.equals("") || squadId.equals("0")) {
            intent.putExtra("match_data", selectedMatch);
            intent.putExtra("isCreateNewSquad", true);
        } else {
            intent.putExtra("match_data", selectedMatch);
            intent.putExtra("isCreateNewSquad", false);
            intent.putExtra("TeamId", squadId);
        }
        startActivity(intent, activityOptionsCompat.toBundle());
    }

    void openCreatePot(String squadId, String squadName, View v) {
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "");
        // The squad id goes under "teamId", a different key from the "TeamId" used by
        // openTeamSelection.
        Intent intent = new Intent(getActivity(), ActivityCreatePot.class);
        intent.putExtra("match_data", selectedMatch);
        intent.putExtra("teamId", squadId);
        intent.putExtra("squad_name", squadName);
        startActivity(intent, activityOptionsCompat.toBundle());
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorNavHeader));
        }
        ((ActivityNavigationManage)getActivity()).toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorNavHeader)));
        ((ActivityNavigationManage)getActivity()).toolbar.setTitle("MY PRIVATE POT");
    }

   /**
    * Shows one checkbox per squad and lets only one be checked; the checked id is held in the
    * fragment's selectedSquadId, which every bind compares against.
    */
   class RecyclerTeamsAdapter extends RecyclerView.Adapter<RecyclerTeamsAdapter.TeamsHolder> {
        int itemCount = 0;
        /**
         * True only while onBindViewHolder calls setChecked, so the checkbox listener can tell
         * binding apart from a user tap.
         */
        boolean isBinding = false;
        ArrayList<SquadData> squads;

        RecyclerTeamsAdapter(ArrayList<SquadData> squads) {
            this.squads = squads;
        }

        @Override
        public int getItemCount() {
            // Also stores the count, which onBindViewHolder reads to detect the 12-squad layout.
            itemCount = squads.size();
            return itemCount;
        }

        @Override
        public void onBindViewHolder(TeamsHolder holder, int position) {
            if(squads.size() == 0){
                holder.teamCheckBox.setVisibility(View.GONE);
                holder.mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                holder.createButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
                return;
            }

            if (position < squads.size()) {
                holder.teamCheckBox.setText(squads.get(position).getSquad_name());

                // Holders are recycled, so enabled state, colour and gravity are reset before this
                // row's own rules are applied.
                holder.teamCheckBox.setEnabled(true);
                holder.teamCheckBox.setTextColor(getResources().getColor(R.color.black));
                holder.mainLayout.setGravity(Gravity.LEFT);
                // setChecked fires the change listener; the flag makes it return early so binding
                // neither changes the selection nor re-notifies other rows.
                isBinding = true;
                holder.teamCheckBox.setChecked(squads.get(position).getSquad_id().equals(selectedSquadId));
                isBinding = false;

                // Once any squad is checked, each row bound afterwards is disabled and greyed, and
                // the dialog shows the limit message in place of the normal text.
                if (!selectedSquadId.equals("")) {
                    holder.teamCheckBox.setEnabled(false);
                    holder.teamCheckBox.setTextColor(getResources().getColor(R.color.colorGrey));
                    holder.teamCheckBox.clearAnimation();
                    holder.teamCheckBox.clearFocus();
                    holder.teamCheckBox.destroyDrawingCache();
                    noTeamsText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                    noTeamsText.setText("Maximum squad limit for pot reached");
                }

                // A squad the server marks as joined is always shown checked and cannot be
                // toggled; joinedSquadCount grows by one each time such a row is bound.
                if (squads.get(position).isIs_join()) {
                    joinedSquadCount = joinedSquadCount + 1;
                    holder.teamCheckBox.setChecked(true);
                    holder.teamCheckBox.setEnabled(false);
                }

                // Long.parseLong throws NumberFormatException if the stored "totalAmount" is not a
                // whole number.
                if (walletBalance > Long.parseLong(Common.get().getSharedPrefData("totalAmount"))) {
                    holder.teamCheckBox.setEnabled(false);
                }

                // center the last squad when there are 12 of them
                if (itemCount == 12) {
                    if (squads.get(position).getSquad_id().equals(lastSquadId))
                        holder.mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
        }

        @Override
        public TeamsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_recycler_multiple_teams, parent, false);
            return new TeamsHolder(view);
        }

        class TeamsHolder extends RecyclerView.ViewHolder {
            CheckBox teamCheckBox;
            LinearLayout mainLayout;
            Button createButton;
            TeamsHolder(View itemView) {
                super(itemView);
                teamCheckBox = itemView.findViewById(R.id.chk_teams);
                mainLayout = itemView.findViewById(R.id.layout_main);
                createButton = itemView.findViewById(R.id.btn_create_squad);
                // Listener attached once per holder; it reads getAdapterPosition, so it follows
                // whatever squad the holder is currently bound to.
                teamCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (isBinding) {
                            return;
                        }
                        // Checking records the squad's id and name and enables Confirm; unchecking
                        // clears them, restores the normal message and buttons, and disables
                        // Confirm.
                        if (b) {
                            teamCheckBox.setTextColor(getResources().getColor(R.color.colorGreen));
                            confirmButton.setEnabled(true);
                            selectedSquadId = squads.get(getAdapterPosition()).getSquad_id();
                            selectedSquadName = squads.get(getAdapterPosition()).getSquad_name();
                        } else {
                            selectedSquadId = "";
                            selectedSquadName = "";
                            noTeamsText.setVisibility(View.GONE);
                            messageText.setVisibility(View.VISIBLE);
                            teamCheckBox.setTextColor(getResources().getColor(R.color.black));
                            confirmButton.setVisibility(View.VISIBLE);
                            addMoneyButton.setVisibility(View.GONE);
                            noTeamsText.setVisibility(View.GONE);
                            messageText.setVisibility(View.VISIBLE);
                            confirmButton.setEnabled(false);
                        }

                        // Every other row is rebound so its checkbox reflects the new
                        // selectedSquadId, which unchecks the others and, when a squad is now
                        // selected, disables them.
                        for (int i = 0; i < squads.size(); i++) {
                            if (i != getAdapterPosition()) {
                                // While the RecyclerView is computing a layout, notifyItemChanged
                                // is not allowed, so that row is skipped after a 20 ms pause
                                // instead of being refreshed.
                                if (teamsRecycler.isComputingLayout()) {
                                    try {
                                        Thread.sleep(20);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    notifyItemChanged(i);
                                }

                            }
                        }
                    }
                });
                // Sends the player to team selection to build a new squad for the selected match
                // and closes the squad dialog.
                createButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "");
                        Intent intent = new Intent(getActivity(), ActivityTeamSelection.class);
                        intent.putExtra("match_data", selectedMatch);
                        intent.putExtra("isCreateNewSquad", true);
                        startActivity(intent, activityOptionsCompat.toBundle());
                        confirmDialog.dismiss();
                    }
                });
            }
        }
    }
}
