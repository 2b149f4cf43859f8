/*
 * Runs the waiting screen where a player is matched into a quiz pot before the questions start. It
 * reads the pot and payment details from the launching intent, opens the shared quiz socket and
 * sends a join once the socket reports it is connected. Join, player-joined, player-left and
 * reconnect events update joinedPlayers, which is redrawn as a grid. A start event with status
 * true opens ActivityQuestions; status false shows a retry panel. roomId decides whether a new
 * connection sends a fresh join or a reconnect. A network callback or broadcast receiver shows a
 * connection banner, and getIntents must run before any socket event reads potData.
 */
package com.calvitor.www.quiz.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ItemOffsetDecoration;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityFindingPeopleBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.quiz.ui.adapter.AdapterFindingPlayer;
import com.calvitor.www.quiz.ui.adapter.AdapterQuizMultiWinner;
import com.calvitor.www.quiz.viewmodels.FindingPlayerModel;
import com.calvitor.www.quiz.viewmodels.QuizMainPageViewModel;
import com.calvitor.www.retrofit.quiz.QuizJoinedPlayerData;
import com.calvitor.www.retrofit.quiz.QuizPotList;
import com.calvitor.www.socket.SocketSingleton;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityFindingPeople extends AppCompatActivity {


    /**
     * Created by DataBindingUtil in onCreate before any other method touches a view, so every view
     * access below goes through it.
     */
    ActivityFindingPeopleBinding binding;

    AdapterFindingPlayer findingPlayerAdapter;

    int maxPlayers = 14;
    //Intent
    String gameMode = "";

    private QuizMainPageViewModel mainPageViewModel;
    FindingPlayerModel findingPlayerModel;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    AdapterQuizMultiWinner multiWinnerAdapter;

    GridLayoutManager gridLayoutManager;
    private final Handler handler = new Handler();
    /**
     * Schedules the delayed hide of the good-connection banner, and showBadConnection clears what
     * it holds.
     */
    private final Handler netBannerHandler = new Handler();
    /**
     * Read by the span lookup in refreshPlayerGrid; with 3, every cell spans 2 of the 6 grid
     * columns.
     */
    int rowGroupSize = 3;

    /**
     * Backs the player grid adapter. It grows from the join reply and from player-joined events,
     * is replaced by reconnect status, and is cleared when a search finds nobody.
     */
    ArrayList<QuizJoinedPlayerData> joinedPlayers = new ArrayList<>();
    /**
     * Filled from the users array of a start or reconnect event and passed to ActivityQuestions as
     * the "players" extra.
     */
    ArrayList<QuizJoinedPlayerData> startingPlayers = new ArrayList<>();

    /**
     * All but roomId come from intent extras in getIntents. roomId stays empty until a successful
     * join and is reset to empty when a search fails; the connect-status observer sends a fresh
     * join when it is empty and a reconnect otherwise.
     */
    String matchType = "",  winning="", deposit="",bonus="", roomId = "";
    /**
     * referPotData falls back to potData when the intent has no "PotdataFOrRefer" extra, so
     * joinQuiz can read team and series names from either.
     */
    QuizPotList potData,referPotData;

    /**
     * The countdown shown while waiting. startTimer replaces it and onDestroy stops it.
     */
    ProgressBarQuiz progressBar;

    /** The socket that observeViewModel's listeners are on. */
    SocketSingleton observedSocket;



    Double defaultAmount = 20.0;

    /**
     * discountCodeApplied is "1" when a coupon applies; getIntents turns a missing extra into "0",
     * and joinQuiz parses it as an int.
     */
    String noOfQuestions,  discountCodeApplied = "";

    /**
     * Clears any pending hide first, so a good-connection timer posted earlier cannot hide this
     * warning. It must run on the UI thread, which networkBad arranges.
     */
    private void showBadConnection() {
        netBannerHandler.removeCallbacksAndMessages(null);
        binding.timeText.setVisibility(View.VISIBLE);
        binding.timeText.setText("Poor internet connection you may lose the game. Check Now.");
        binding.timeText.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    private void hideConnectionBanner() {
        binding.timeText.setVisibility(View.GONE);
    }

    /**
     * Runs from netBannerHandler and goes through runOnUiThread before touching the view.
     */
    private void hideBanner() {
        ActivityFindingPeople.this.runOnUiThread(this::hideConnectionBanner);
    }

    /**
     * Sets no visibility, so the good message only shows on a banner that showBadConnection
     * already made visible; it then hides itself after 3000 ms unless a bad report cancels the
     * hide.
     */
    private void showGoodConnection() {
        binding.timeText.setText("Your internet connection looks good");
        binding.timeText.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));

        netBannerHandler.postDelayed(this::hideBanner,3000);
    }

    /**
     * Handles the server's reply to a join. It first reports a Socket_Joined event with pot, fee,
     * user and status. On success it starts the countdown, records the room, adds the server's
     * users plus the local player and updates the prize labels. On failure it shows a toast,
     * closes the screen and disconnects the socket.
     */
    private void onJoinResponse(Gson gson, JSONObject jsonObject) {

        Common.get().hideProgressDialog();
        try {
            HashMap<String, Object> pushProperty = new HashMap<>();
            pushProperty.put("Pot_Id", potData.getPot_id());
            pushProperty.put("Entry_Fees", potData.getBaseAmount());
            pushProperty.put("User_Id",Common.get().getSharedPrefData("userId"));
            pushProperty.put("Game_Mode", AppConstants.gameNames[0]);
            if(jsonObject.getBoolean("status")){
                pushProperty.put("Socket_Status","Connected");
            }else {
                pushProperty.put("Socket_Status","Failed");
            }
            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined",pushProperty);
            if (jsonObject.getBoolean("status")) {

                // The server's remaining time plus one is passed to the countdown; a timeRemaining
                // of 29 starts it at 30.
                startTimer(jsonObject.getInt("timeRemaining")+1);

                QuizJoinedPlayerData quizJoinedPlayerData = new QuizJoinedPlayerData();
                quizJoinedPlayerData.setStatus(true);
                quizJoinedPlayerData.setUserId(Common.get().getSharedPrefData("userId"));
                quizJoinedPlayerData.setUserImage(Common.get().getImageUrl());
                quizJoinedPlayerData.setUserName("You");
                quizJoinedPlayerData.setUserNo(jsonObject.getInt("userNo"));

                // Kept both in the field, for the reconnect decision, and in shared preferences
                // under quiz_room_id.
                roomId = jsonObject.getString("roomId");

                Common.get().saveSharedPrefData("quiz_room_id", roomId);

                // A TypeToken carries the generic ArrayList type, which Gson needs to build
                // QuizJoinedPlayerData elements rather than plain maps.
                Type type = new TypeToken<ArrayList<QuizJoinedPlayerData>>() {
                }.getType();
                joinedPlayers.addAll(gson.fromJson(jsonObject.getString("users"), type));

                // The local player, shown as "You", is added after the server's list, so it is
                // always the last cell of the grid.
                joinedPlayers.add(quizJoinedPlayerData);

                // Must run after the list grows, because the card's visibility depends on the
                // player count.
                updateMultiWinnerVisibility();

                // A positive winAmt shows the prize: "Win Cash" once more than one player is
                // listed, "Win Upto" while the local player is alone.
                if(jsonObject.getInt("winAmt")>0){

                    if(joinedPlayers.size()>1){
                        binding.statusText.setText("Win Cash");
                    }else {
                        binding.statusText.setText("Win Upto");
                    }

                    binding.actionText.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.actionText.setText(  getResources().getString(R.string.Rs)+jsonObject.getString("winAmt"));

                }

                // Rebuilds the layout manager and adapter so the grid reflects the new list.
                refreshPlayerGrid();


            } else {

                CustomToast.show_toast(ActivityFindingPeople.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                finish();
                SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).disconnect();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * A zero-duration animation with fillAfter sets the image to endAngle at once, turning about
     * its centre from 0; 180 flips the arrow and 0 resets it.
     */
    private void rotateView(float endAngle, ImageView imageView) {
        RotateAnimation rotate = new RotateAnimation(
                0, endAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        imageView.startAnimation(rotate);
    }

    /**
     * From API 21 it uses a NetworkCallback: on API 24+ it follows the default network, on 21–23
     * any network with internet capability. Below 21 it registers connectivityReceiver. onDestroy
     * undoes the matching registration, so both fields must stay set. The callbacks do not arrive
     * on the main thread, which is why they go through networkGood and networkBad.
     */
    void checkNetwork(){
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    networkGood();
                }


                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    networkBad();
                }

                @Override
                public void onLost(Network network) {
                    networkBad();
                }

                @Override
                public void onUnavailable() {
                    networkBad();
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();

                connectivityManager.registerNetworkCallback(request, networkCallback);
            }

        } else {

            registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

    /**
     * The winner card shows only when the pot has several winners and more players have joined
     * than there are winner places. With noOfWinners "3", three players leave it INVISIBLE and a
     * fourth shows it. INVISIBLE keeps its layout space.
     */
    void updateMultiWinnerVisibility(){

        if(potData.getIsMultipleWinner()==1 && joinedPlayers.size()>Integer.parseInt(potData.getNoOfWinners())){

            binding.cardView.setVisibility(View.VISIBLE);

        }else {
            binding.cardView.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * The reverse of showLoader: shows the name, count and countdown and hides the loader panel.
     */
    void showJoiningViews(){
        binding.nameText.setVisibility(View.VISIBLE);
        binding.countText.setVisibility(View.VISIBLE);
        binding.progressQuiz.getRoot().setVisibility(View.VISIBLE);

        binding.rightLayout.setVisibility(View.GONE);

    }

    /**
     * Checks blocks in order: a KYC block, then an email block, then an unset state (state_id
     * "0"). Each of these stops without a join. The unset state opens the state dialog and returns
     * to the retry panel, so the user can join again after choosing. Otherwise it builds the join
     * payload and sends it.
     */
    void joinQuiz() throws JSONException {

        if(Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showIsKYCDialog(ActivityFindingPeople.this,"Your kyc is blocked. Please contact customer support!");
        } else if(Common.get().getSharedPrefBooleanData("is_email_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showEmailDialog(ActivityFindingPeople.this,"Your Email Id is blocked. Please contact our customer care.");
        }else if (Common.get().getSharedPrefData("state_id").equals("0")) {
                /* Show Dialog  */

            StateValidation stateValidation = new StateValidation(ActivityFindingPeople.this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String selectedState, String stateId) {
                    Common.get().saveSharedPrefData("State", selectedState);
                    Common.get().saveSharedPrefData("state_id", stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivityFindingPeople.this,"Could not select state",Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            });

            // The dialog's callbacks only save the choice. The join waits until the user taps
            // navigationText, which calls joinAgain.
            stateValidation.showStateDialog();

            binding.leftLayout.setVisibility(View.VISIBLE);
            showJoiningViews();
            Common.get().hideProgressDialog();
        }else {
            Common.get().showProgressDialog(ActivityFindingPeople.this);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pot", Integer.parseInt(potData.getPot_id()));
            jsonObject.put("userId", Common.get().getSharedPrefData("userId"));
            jsonObject.put("userName", Common.get().getSharedPrefData("team_name"));
            jsonObject.put("userImage", Common.get().getImageUrl());
            jsonObject.put("transactionId", Common.get().getSharedPrefData("quiztransactionid"));

            // With a coupon, the total is the pot's amount parsed as an int and the coupon id is
            // sent; without one, the base amount is sent with an empty coupon id.
            if(discountCodeApplied.equals("1")){
                jsonObject.put("totalAmount", Integer.parseInt(potData.getAmount()));
                jsonObject.put("discountCodeId", Common.get().getSharedPrefData("coupon_id"));
            }else {
                jsonObject.put("totalAmount", potData.getBaseAmount());
                jsonObject.put("discountCodeId","");
            }



            jsonObject.put("bonus", bonus);
            jsonObject.put("deposit", deposit);
            jsonObject.put("winning", winning);
            // Only match type "1" sends a match name. Teams "A" and "B" give "A vs B"; an empty
            // second team gives just "A". Other types send an empty string, and seriesName follows
            // the same rule.
            jsonObject.put("matchName",  matchType.equals("1")?referPotData.getTeam1Name()+ (referPotData.getTeam2Name().isEmpty()?"": " vs ")+ referPotData.getTeam2Name():"");
            jsonObject.put("seriesName", matchType.equals("1")? referPotData.getSeries():"");
            jsonObject.put("base_amount","" + potData.getBaseAmount());
            jsonObject.put("isDiscountCodeApply",Integer.parseInt(discountCodeApplied));

            Log.d("TEST_AASD", "callJoin: "+jsonObject);

            // Once a join uses the coupon, the stored coupon-available flag is cleared.
            if(discountCodeApplied.equals("1")){
                Common.get().saveSharedPrefBooleanData("is_cooupon_available", false);
            }

            // This observer only hides the progress dialog; the player list and timer change in
            // onJoinResponse, on the join observable.
            findingPlayerModel.joinQuizWithTeamObservable(jsonObject).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    Common.get().hideProgressDialog();
                }
            });
        }

    }

    /**
     * Uses binding.requestList, so it must run after setContentView. The multi-winner adapter is
     * attached only when potData has a non-empty winner list.
     */
    void getIntents() {
        bonus = getIntent().getStringExtra("bonus");
        matchType = getIntent().getStringExtra("type");
        gameMode = getIntent().getStringExtra("gameMode");
        winning = getIntent().getStringExtra("winning");
        deposit = getIntent().getStringExtra("deposit");
        potData = (QuizPotList) getIntent().getSerializableExtra("potData");

        referPotData = (QuizPotList) getIntent().getSerializableExtra("PotdataFOrRefer");

        discountCodeApplied=getIntent().getStringExtra("isDiscountCodeApply");

        if (discountCodeApplied==null){
            discountCodeApplied="0";
        }
        if (referPotData==null){
            referPotData=potData;
        }

        if (potData!=null && potData.getWinnerList()!=null && potData.getWinnerList().size()>0){
            multiWinnerAdapter = new AdapterQuizMultiWinner(potData.getWinnerList(),ActivityFindingPeople.this);

            binding.requestList.setLayoutManager(new LinearLayoutManager(this));
            binding.requestList.setAdapter(multiWinnerAdapter);
        }

    }

    void joinAgain() {

        // A failed search dropped the socket with its listeners, so a new one is observed. After
        // the state dialog the socket and its observers stay: a dropped connection is reopened
        // (its connect-status observer sends the join), a live one only gets the join again.
        SocketSingleton socket = SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected"));
        // Compares references, so only a different instance from SocketSingleton.get registers the
        // observers again.
        if (socket != observedSocket) {
            observeViewModel();
        } else if (!socket.isConnected()) {
            socket.connect();
        } else {
            try {
                joinQuiz();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    //With Broadcast
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        // Used only below API 21. On each connectivity broadcast it reads the active network. A
        // null network counts as disconnected.
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected)
                networkGood();
            else
                networkBad();

        }
    };

    /**
     * Moves the banner change onto the UI thread, because network callbacks arrive on another
     * thread.
     */
    void networkBad() {
        ActivityFindingPeople.this.runOnUiThread(this::showBadConnection);

    }

    void networkGood() {
        ActivityFindingPeople.this.runOnUiThread(this::showGoodConnection);

    }

    /**
     * Back works only while the retry panel (leftLayout) is showing; during a search it is
     * ignored, because super is not called. Leaving also disconnects the shared socket.
     */
    @Override
    public void onBackPressed() {

        if (binding.leftLayout.getVisibility() == View.VISIBLE) {
            finish();
            SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).disconnect();
        }

    }


    /**
     * Order matters. The binding must exist before getIntents, and the socket is disconnected
     * before observeViewModel so that observeViewModel can connect it again and its connect-status
     * observer sends the join.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         mainPageViewModel = new ViewModelProvider(this).get(QuizMainPageViewModel.class);
        binding = DataBindingUtil.setContentView(ActivityFindingPeople.this, R.layout.activity_finding_people);
        findingPlayerModel = new ViewModelProvider(this).get(FindingPlayerModel.class);
        checkNetwork();
        getIntents();


       SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).disconnect();
        observeViewModel();
        // The loader stays until a successful join reply starts the countdown, which calls
        // showJoiningViews.
        showLoader();

        noOfQuestions  = getIntent().getStringExtra("no_of_questions");

        binding.firstImage.setOnClickListener(v -> onBackPressed());

        // A press anywhere on the root collapses the winner list and resets the arrow. Only
        // ACTION_DOWN is consumed.
        binding.getRoot().setOnTouchListener((v, event) -> {

            if(event.getAction()==MotionEvent.ACTION_DOWN){
                binding.requestList.setVisibility(View.GONE);
                rotateView(0f,binding.secondImage);

                return true;
            }


            return false;
        });

        // The retry button. It does nothing while offline. Otherwise it swaps the retry panel for
        // the search views and loader, then rejoins through joinAgain.
        binding.navigationText.setOnClickListener(v -> {
            try {


                if (!ConnectivityReceiver.isConnected()) {
                    return;
                }


                    binding.leftLayout.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.progressQuiz.getRoot().setVisibility(View.VISIBLE);
                binding.peopleList.setVisibility(View.VISIBLE);
                binding.countText.setText("Finding members to join");

                showLoader();

                joinAgain();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Leaves the screen and disconnects the shared quiz socket.
        binding.detailText.setOnClickListener(v -> {
            SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).disconnect();
            finish();
        });

        // Toggles the winner list and turns the arrow to match: 180 when open, 0 when closed.
        binding.cardView.setOnClickListener(new View.OnClickListener() {

            final Boolean defaultValue = Boolean.FALSE;

            @Override
            public void onClick(View v) {

                if(binding.requestList.getVisibility()==View.VISIBLE){
                    binding.requestList.setVisibility(View.GONE);
                    rotateView(0f,binding.secondImage);

                }else
                {
                    binding.requestList.setVisibility(View.VISIBLE);
                    rotateView(180f,binding.secondImage);
                }

            }
        });



        // Added once here, while refreshPlayerGrid only swaps the layout manager and adapter, so
        // the spacing is not stacked on each refresh.
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.margin_smaller);
        binding.peopleList.addItemDecoration(itemDecoration);
    }

    /**
     * Stops the countdown and undoes whichever registration checkNetwork made for this SDK level:
     * the receiver below API 21, the callback from 21.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(progressBar!=null){
            progressBar.stop();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(connectivityReceiver);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Builds a new six-column GridLayoutManager and a new adapter over joinedPlayers on every
     * call, so each event redraws the whole grid.
     */
    void refreshPlayerGrid() {


        gridLayoutManager = new GridLayoutManager(this, 6);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The count comes from rowGroupSize, not the list. With 3, columnInRow is 0 and
                // every position gets span 2, three per row. With 5, positions 3 and 4 would get
                // span 3; with 4, position 3 would span all 6.
                int totalSize = rowGroupSize;

                int columnInRow = totalSize % 3;
                if (totalSize < 3) {

                    return 6;
                } else {
                    if (columnInRow != 0 && position > (totalSize - 1) - columnInRow) {
                        if (columnInRow == 1)
                            return 6;
                        else
                            return 3;
                    }

                    return 2;
                }

            }
        });

        binding.peopleList.setLayoutManager(gridLayoutManager);
        findingPlayerAdapter = new AdapterFindingPlayer(ActivityFindingPeople.this, joinedPlayers);

        binding.peopleList.setAdapter(findingPlayerAdapter);

    }

    /**
     * Puts a ThreeBounce drawable on the loading view and hides the name, count and countdown
     * while the right panel shows.
     */
    void showLoader() {
        ThreeBounce doubleBounce = new ThreeBounce();
        binding.loadingView.setIndeterminateDrawable(doubleBounce);

        binding.nameText.setVisibility(View.INVISIBLE);
        binding.countText.setVisibility(View.INVISIBLE);
        binding.progressQuiz.getRoot().setVisibility(View.GONE);

        binding.rightLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Records the socket being observed and connects it if needed. It then registers
     * lifecycle-bound observers for connect status, join reply, players joining and leaving, quiz
     * start, reconnect status and disconnect. joinAgain calls it again when SocketSingleton hands
     * back a different socket.
     */
    void observeViewModel() {

        Gson gson = new Gson();

        observedSocket = SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected"));
        if (!SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).isConnected()) {
            SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).connect();
        }

        // Each connect report is sent as a Socket_Connect event. A successful connect sends a
        // fresh join when there is no room yet, and a reconnect for the saved room when there is
        // one.
        findingPlayerModel.getSocketConectStatusObservable().observe(ActivityFindingPeople.this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Common.get().hideProgressDialog();
                try {

                    HashMap<String, Object> pushProperty = new HashMap<>();

                    pushProperty.put("Pot_Id", potData.getPot_id());
                    pushProperty.put("Entry_Fees", potData.getBaseAmount());
                    pushProperty.put("User_Id", Common.get().getSharedPrefData("userId"));
                    pushProperty.put("Game_Mode", AppConstants.gameNames[0]);
                    if (jsonObject.getBoolean("status")) {
                        pushProperty.put("Socket_Status", "Connected");
                    } else {
                        pushProperty.put("Socket_Status", "Failed");

                    }
                    ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect", pushProperty);


                    if (jsonObject.getBoolean("status")) {

                        try {

                            if(roomId.isEmpty()){
                                joinQuiz();
                            }else {
                                reconnectUser();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        findingPlayerModel.getQuizJoinObservable().observe(ActivityFindingPeople.this, jsonObject -> onJoinResponse(gson, jsonObject));

        // Each event is one player: it is parsed whole and appended, and its own winAmt updates
        // the prize labels as in onJoinResponse.
        findingPlayerModel.getOtherJoinPlayersObservable().observe(ActivityFindingPeople.this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Common.get().hideProgressDialog();
                try {
                    QuizJoinedPlayerData quizJoinedPlayerData = gson.fromJson(jsonObject.toString(), QuizJoinedPlayerData.class);

                    joinedPlayers.add(quizJoinedPlayerData);

                    updateMultiWinnerVisibility();

                    if(jsonObject.getInt("winAmt")>0){

                        if(joinedPlayers.size()>1){
                            binding.statusText.setText("Win Cash");
                        }else {
                            binding.statusText.setText("Win Upto");
                        }

                        binding.actionText.setVisibility(View.VISIBLE);
                        binding.statusText.setVisibility(View.VISIBLE);
                        binding.actionText.setText( getResources().getString(R.string.Rs)+ jsonObject.getString("winAmt"));

                    }

                    refreshPlayerGrid();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // For the matching userId, flag 1 marks the player as left and flag 2 as back; other flags
        // change nothing. The grid is refreshed even when status is false. Parse errors are
        // swallowed.
        findingPlayerModel.getUserStatusOnLeftObservable().observe(ActivityFindingPeople.this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("status")) {

                        for (QuizJoinedPlayerData playerData : joinedPlayers) {
                            if (playerData.getUserId().equals(jsonObject.getString("userId"))) {

                                if (jsonObject.getInt("flag") == 1 ) {
                                    playerData.setLeft(Boolean.TRUE);
                                } else if (jsonObject.getInt("flag") == 2) {
                                    playerData.setLeft(Boolean.FALSE);
                                }

                            }
                        }

                    }

                    refreshPlayerGrid();

                } catch (Exception e) {

                }
            }
        });

        // On status true the screen finishes and opens ActivityQuestions with the starting
        // players, pot, question count and the prize label text. On false, roomId is cleared so
        // the next connect sends a fresh join. After 300 ms, it starts ServiceUpdateWallet, shows
        // the retry panel, empties the grid and disconnects.
        findingPlayerModel.getQuizStartObservable().observe(ActivityFindingPeople.this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("status")) {
                        finish();
                        startingPlayers.clear();
                        Type type = new TypeToken<ArrayList<QuizJoinedPlayerData>>() {
                        }.getType();
                        startingPlayers.addAll(gson.fromJson(jsonObject.getString("users"), type));

                            Intent intent = new Intent(ActivityFindingPeople.this, ActivityQuestions.class);
                            intent.putExtra("no_of_questions", noOfQuestions);
                            intent.putExtra("potData", potData);
                            intent.putParcelableArrayListExtra("players", startingPlayers);
                            intent.putExtra("winAmount", binding.actionText.getText().toString());
                            startActivity(intent);

                    }else {
                        roomId = "";
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                Intent serviceIntent = new Intent(ActivityFindingPeople.this, ServiceUpdateWallet.class);
                                serviceIntent.putExtra("success_pot_joined", true);
                                startService(serviceIntent);

                                binding.leftLayout.setVisibility(View.VISIBLE);
                                binding.progressQuiz.getRoot().setVisibility(View.INVISIBLE);
                                binding.countText.setText("No players found to play this pot");
                                binding.nameText.setVisibility(View.INVISIBLE);
                                joinedPlayers.clear();
                                refreshPlayerGrid();
                                binding.peopleList.setVisibility(View.INVISIBLE);
                                SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).disconnect();
                            }
                        },300);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // On status true with matchStatus true, the match is under way, so it saves the start time
        // and opens the questions. With matchStatus false, the player list is replaced from the
        // server. Status false disconnects and closes the screen.
        findingPlayerModel.socketReconnectStatusObservable().observe(ActivityFindingPeople.this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Log.i("socket", " \n socket reconnectionStauts Listener  :: " + jsonObject.toString());
                try {



                    if (jsonObject.getBoolean("status")) {

                        if(jsonObject.getBoolean("matchStatus")){
                            finish();
                            startingPlayers.clear();

                            Type type = new TypeToken<ArrayList<QuizJoinedPlayerData>>() {
                            }.getType();
                            startingPlayers.addAll(gson.fromJson(jsonObject.getString("users"), type));


                                long startTime = jsonObject.getLong("startTimeInMillis");
                                long onSeverTime = jsonObject.getLong("serverTimeInMillis");
                                long onPhoneTime = Calendar.getInstance().getTimeInMillis();
                                long actualStartTime = 0L;

                                // Shift the server start time onto the phone's clock
                                if (onSeverTime > onPhoneTime) {
                                    actualStartTime = startTime - (onSeverTime - onPhoneTime);
                                } else {
                                    actualStartTime = startTime + (onPhoneTime - onSeverTime);
                                }

                            Common.get().saveSharedPrefData("quiz_start_time",Long.toString(actualStartTime));
                                    Intent intent = new Intent(ActivityFindingPeople.this, ActivityQuestions.class);
                                    intent.putExtra("no_of_questions", noOfQuestions);
                                    intent.putExtra("potData", potData);
                                    intent.putParcelableArrayListExtra("players", startingPlayers);
                                    intent.putExtra("winAmount", binding.actionText.getText().toString());
                                    startActivity(intent);



                        }else {
                            Type type = new TypeToken<ArrayList<QuizJoinedPlayerData>>() {
                            }.getType();
                            joinedPlayers.clear();
                            joinedPlayers.addAll(gson.fromJson(jsonObject.getString("users"), type));

                            updateMultiWinnerVisibility();

                            // The prize is read from the last entry of the server's users array.
                            if(jsonObject.getJSONArray("users").getJSONObject(jsonObject.getJSONArray("users").length()-1).getInt("winAmt")>0){


                                if(joinedPlayers.size()>1){
                                    binding.statusText.setText("Win Cash");
                                }else {
                                    binding.statusText.setText("Win Upto");
                                }

                                binding.actionText.setVisibility(View.VISIBLE);
                                binding.statusText.setVisibility(View.VISIBLE);

                                binding.actionText.setText(   getResources().getString(R.string.Rs)+ jsonObject.getJSONArray("users").getJSONObject(jsonObject.getJSONArray("users").length()-1).getString("winAmt"));

                            }

                            refreshPlayerGrid();


                        }

                    } else {
                        SocketSingleton.get(ActivityFindingPeople.this, Common.get().getSharedPrefData("quiz_type_selected")).disconnect();

                        finish();
                    }
                } catch (Exception e) {

                }

            }
        });

        // Registered with an empty handler, so a disconnect changes nothing on this screen.
        findingPlayerModel.socketDisconnectObservable().observe(ActivityFindingPeople.this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {

            }
        });
    }

    /**
     * Any running countdown is stopped before a new one starts. Its finish listener is empty, so
     * reaching zero changes nothing here; the screen waits for the start event.
     */
    void startTimer(int timerVal) {

        showJoiningViews();

        if(progressBar!=null){
            progressBar.stop();
        }
        progressBar = new ProgressBarQuiz(timerVal, binding.progressQuiz.circularProgressBar, binding.progressQuiz.textView);
        progressBar.setOnFinishListener(() -> {

        });
        progressBar.start();

    }

    /**
     * Sends the saved roomId and userId. This call's own observer is empty; the screen reacts
     * through the reconnect-status observer set up in observeViewModel.
     */
    void reconnectUser(){


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roomId",roomId);
            jsonObject.put("userId", Common.get().getSharedPrefData("userId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("socket", "socket reconnectUSer emit roomId" + roomId);

        findingPlayerModel.reconnectUSerListenObservable(jsonObject).observe(ActivityFindingPeople.this, new Observer<JSONObject>() {
            @Override
            public void onChanged(final JSONObject jsonObject) {

            }
        });
    }

}
