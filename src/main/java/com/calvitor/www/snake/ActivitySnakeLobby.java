/*
 * Runs the lobby where a player waits for a Snake match: it joins or rejoins a pot over the
 * repository's socket, shows the players and a countdown, and then opens the game board or the
 * result screen. onCreate reads the intent extras, and subscribeToLobbyStatus registers socket
 * listeners whose replies drive everything that follows: a connect reply leads to callJoin or
 * sendReconnect, join and reconnect replies fill the lobby and start the timer, and start or end
 * replies open the next screen. Those replies set the matchStarted, gameStarted and matchEnded
 * flags, so a reply that lands while the activity is paused is acted on later by onResume. A
 * timeout panel offers a retry, which re-checks the wallet through checkBalance; that method
 * splits the entry fee into bonus, deposit and winning amounts before the join is sent again.
 * Network callbacks, chosen by API level, drive a connection banner.
 */
package com.calvitor.www.snake;

import android.app.Dialog;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.gson.Gson;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.common.RazorPayCheckout;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivitySnakeLobbyBinding;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.ludo.JoinStatusData;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.ludo.StartData;
import com.calvitor.www.retrofit.ludo.UserData;
import com.calvitor.www.snake.fragments.FragmentLudoPots;
import com.calvitor.www.snake.game.GameBoard;
import com.calvitor.www.snake.repo.RepositoryLudo;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.tooltip.Tooltip;

import java.math.BigDecimal;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySnakeLobby extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared repository that owns the socket. Each listener in subscribeToLobbyStatus is
     * registered on it, and sendExit, sendReconnect and joinSll all go through it.
     */
    private RepositoryLudo repository;
    private ActivitySnakeLobbyBinding binding;
    /**
     * The lobby countdown. A join or reconnect reply stops the old one before creating a new one,
     * so only one timer runs at a time. onDestroy stops it too.
     */
    private ProgressBarQuiz progressTimer;
    /**
     * Posts the delayed hide of the network banner. networkBad clears its queue so a pending hide
     * cannot remove a "poor connection" warning.
     */
    private final Handler netBannerHandler = new Handler();
    private ConnectivityManager connectivityManager;
    /**
     * Set only on API 21 and above. onDestroy unregisters it on the same condition under which
     * setNetListener registered it.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * The pot being joined. On a fresh join it comes from the intent. On a rejoin it is replaced
     * by the pot details in the reconnect reply.
     */
    private LudoPot pot;
    private String transactionId;
    /**
     * bonus, deposit and winning start as intent extras and are sent as they are in the join
     * payload. A retry overwrites them with the split that checkBalance computes.
     */
    private String bonus;
    private String deposit;
    private String winning;
    private String type;
    /**
     * "1" when a discount code applies, otherwise "0". getIntents defaults it to "0" when the
     * extra is missing, so the equals and parseInt calls in callJoin never see null.
     */
    private String discountApplied;
    /**
     * A non-empty room id from the intent marks a rejoin. The join reply replaces it, and the
     * timeout handlers and the retry reset it to "" so the next connect sends a fresh join.
     */
    private String roomId = "";

    /**
     * Navigation flags set by the socket handlers. When a handler finds the activity paused, it
     * sets its flag and returns without navigating, and onResume then navigates based on these
     * flags.
     */
    Boolean matchStarted = false;
    Boolean paused = false;
    Boolean gameStarted = false;
    Boolean rejoining = false;
    Boolean matchEnded = false;

    /**
     * Hold the latest start or reconnect reply and the match-end reply, so onResume can build the
     * next screen's extras after a pause.
     */
    StartData startData = new StartData();
    StartData endData = new StartData();

    /**
     * The bonus share of the entry fee, written by checkBalance. showInsufficientBalance reads it
     * to decide whether to show the bonus rows.
     */
    float bonusUsed = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snake_lobby);

        // Clears the status text on the pots list fragment, but only when that fragment has a live
        // static instance.
        if (FragmentLudoPots.getInstance() != null) {
            FragmentLudoPots.getInstance().binding.txtStatus.setText("");
        }

        // The waiting view stays up until a connect reply or a reconnect reply hides it.
        showWaitingProgress();
        repository = RepositoryLudo.getInstance(getApplication());
        getIntents();
        // A room id in the intent means the player is returning to a pot. The pot UI is then
        // filled later by the reconnect reply, not from intent data here.
        if (roomId != null && !roomId.isEmpty()) {
            rejoining = true;
            binding.txtPleaseWait.setText("Please wait while we take you to your pot!");
        } else {
            rejoining = false;
            setUiWithPotData();
        }
        // Drops any existing socket first. subscribeToLobbyStatus then connects again when
        // isSocketConnected reports it as down, and registers the listeners.
        repository.disconnectSocket();
        subscribeToLobbyStatus();

        binding.btnInvite.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.txtSelectPot.setOnClickListener(this);
        binding.txtRetry.setOnClickListener(this);
        binding.txtNetConnectivity.setOnClickListener(this);

        setNetListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressTimer != null) {
            progressTimer.stop();
        }
        // Mirrors setNetListener: below API 21 a broadcast receiver was registered, and from API
        // 21 on a network callback was registered instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        paused = false;
        // Replays navigation that a handler skipped while paused. The reconnect case is checked
        // first, then a started but unfinished match, then a finished match.
        if (gameStarted) {
            Intent intent = new Intent(ActivitySnakeLobby.this, GameBoard.class);
            intent.putParcelableArrayListExtra("players", startData.getUsers());
            intent.putExtra("winAmount", pot.getWinAmount());
            intent.putExtra("startData", startData);
            intent.putExtra("isFromReconnect", true);

            // If the pot details are missing, the NullPointerException is caught here, so the
            // board still opens without the background and pot id extras.
            try {
                intent.putExtra("potBgUrl", startData.getPotDetails().getPot_bg_url());
                intent.putExtra("potId", startData.getPotDetails().getPotId().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            intent.putExtra("RoomId", roomId);
            startActivity(intent);
            finish();
            Log.d("EXIT_TAG", "started Board:" + roomId);
        } else if (matchStarted && !matchEnded) {

            HashMap<String, Object> pushPropertyPOT = new HashMap<>();
            pushPropertyPOT.put("SLL_Entry_Amount", pot.getBaseamount());
            pushPropertyPOT.put("SLL_Winning_Amount", pot.getWinAmount());
            pushPropertyPOT.put("POT_ID", pot.getPotId());
            pushPropertyPOT.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            pushPropertyPOT.put("Type", pot.getPrivate() ? "2" : "1");

            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", pushPropertyPOT);

            Intent intent = new Intent(ActivitySnakeLobby.this, GameBoard.class);
            intent.putParcelableArrayListExtra("players", startData.getUsers());
            intent.putExtra("winAmount", pot.getWinAmount());
            intent.putExtra("isCheckGameStatus", true);
            try {
                intent.putExtra("potBgUrl", startData.getPotDetails().getPot_bg_url());
                intent.putExtra("potId", startData.getPotDetails().getPotId().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("RoomId", roomId);
            startActivity(intent);
            finish();
            Log.d("EXIT_TAG", "started Board:" + roomId);
        } else if (matchEnded) {
            // The match ended while paused, so the result screen is built from the stored endData.
            Intent intent = new Intent(ActivitySnakeLobby.this, ActivitySnakeResult.class);
            intent.putParcelableArrayListExtra("users", endData.getUsers());
            intent.putExtra("potData", endData.getPotDetails());
            startActivity(intent);
            finish();
        }

        super.onResume();
    }

    /**
     * Connects the socket if needed and registers six listeners. Each listener passes its reply to
     * runOnUiThread before it touches views, and each onError is empty. A retry calls this again.
     */
    void subscribeToLobbyStatus() {
        if (!repository.isSocketConnected()) {
            repository.connectSocket();
        }

        repository.getConnectStatus(new OnTaskCompletionListener<JSONObject>() {
            private void handleConnectStatus(JSONObject connectStatus) {
                try {
                    // A true status means the socket is up. A false status shows the server's
                    // message, and the activity finishes after 3 seconds.
                    if (connectStatus.getBoolean("status")) {
                        hideWaitingProgress();
                        Log.d("EXIT_TAG", "getConnectStatus: \nRoomID:" + roomId + " \nRejoin:" + rejoining);
                        // Either a room id is held or this is a rejoin, so the server is asked to
                        // reconnect rather than to join again. Its answer arrives through
                        // getUserReconnect.
                        if ((roomId != null && !roomId.isEmpty()) || rejoining) {

                            Log.d("EXIT_TAG", " getConnectStatus false");
                            JSONObject joinDetails = new JSONObject();
                            // The "potData" key carries the rejoining flag, not pot data.
                            joinDetails.put("potData", rejoining);
                            joinDetails.put("roomId", roomId);
                            joinDetails.put("userId", Common.get().getSharedPrefData("userId"));
                            repository.sendReconnect(joinDetails);
                        } else {
                            Log.d("EXIT_TAG", "getConnectStatus true");

                            HashMap<String, Object> pushProperty = new HashMap<>();
                            // Fresh join path: the pot here came from the intent, and
                            // setUiWithPotData has already used it in onCreate.
                            pushProperty.put("Pot_Id", pot.getId());
                            pushProperty.put("Entry_Fees", pot.getBaseamount());
                            pushProperty.put("User_Id", Common.get().getSharedPrefData("userId"));
                            pushProperty.put("Game_Mode", AppConstants.gameNames[1]);
                            if (connectStatus.getBoolean("status"))
                                pushProperty.put("Socket_Status", "Connected");
                            else
                                pushProperty.put("Socket_Status", "Failed");
                            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect", pushProperty);

                            callJoin();
                        }
                    } else {
                        CustomToast.show_toast(ActivitySnakeLobby.this, connectStatus.get("msg").toString(), Toast.LENGTH_SHORT);
                        new Handler().postDelayed(ActivitySnakeLobby.this::finish, 3000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTaskCompleted(JSONObject connectStatus) throws JSONException {
                runOnUiThread(() -> handleConnectStatus(connectStatus));
            }

            @Override
            public void onError(JSONObject object) {

            }
        });

        // Handles the server's reply to joinSll. Type 4884 logs out. Type 0 is a refusal, handled
        // by a chain of block checks. Any other type is treated as a successful join.
        repository.getJoinSllStatus(new OnTaskCompletionListener<JoinStatusData>() {
            @Override
            public void onTaskCompleted(JoinStatusData joinStatus) throws JSONException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        String joinStatusString = gson.toJson(joinStatus, JoinStatusData.class);
                        try {
                            // If getType() is null, the NullPointerException is caught below and
                            // the reply falls through to the success handling.
                            if (joinStatus.getType().intValue() == 4884) {
                                //call logout api
                                new CallLogOut(ActivitySnakeLobby.this, joinStatus.getMsg());
                                return;
                            } else if (joinStatus.getType().intValue() == 0) {

                                // KYC is checked before email, and email before state. The
                                // matching flag is saved so that a later callJoin refuses locally
                                // without sending anything.
                                if (joinStatus.getIs_kyc_block() == 1) {
                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_kyc_block", joinStatus.getIs_kyc_block() == 1);
                                    privatetimeOut();
                                    DialogUtils.showIsKYCDialog(ActivitySnakeLobby.this, joinStatus.getMsg());
                                } else if (joinStatus.getIs_email_block() == 1) {
                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_email_block", joinStatus.getIs_email_block() == 1);
                                    privatetimeOut();
                                    DialogUtils.showEmailDialog(ActivitySnakeLobby.this, joinStatus.getMsg());
                                } else if (!joinStatus.isIs_state_valid()) {
                                    // The state dialog only stores the chosen state. The lobby
                                    // switches to the timeout panel, and the player must start a
                                    // new join from there.
                                    new StateValidation(ActivitySnakeLobby.this, new StateSelectionListener() {
                                        @Override
                                        public void onStateSelected(String state, String id) {
                                            Common.get().saveSharedPrefData("State", state);
                                            Common.get().saveSharedPrefData("state_id", id);
                                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                        }

                                        @Override
                                        public void onStateSelectionError() {
                                            CustomToast.show_toast(ActivitySnakeLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                                            Common.get().saveSharedPrefData("State", "0");
                                            Common.get().saveSharedPrefData("state_id", "0");
                                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                        }
                                    }).showStateDialog();
                                    Common.get().hideProgressDialog();
                                    privatetimeOut();
                                } else {
                                    // A type 0 reply with no block flag set only shows the
                                    // server's message. The lobby is left as it is.
                                    CustomToast.show_toast(ActivitySnakeLobby.this, joinStatus.getMsg(), Toast.LENGTH_SHORT);
                                }
                                return;
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        HashMap<String, Object> pushProperty = new HashMap<>();
                        pushProperty.put("Pot_Id", pot.getPotId());
                        pushProperty.put("Entry_Fees", pot.getBaseamount());
                        pushProperty.put("User_Id", Common.get().getSharedPrefData("userId"));
                        pushProperty.put("Game_Mode", AppConstants.gameNames[1]);
                        if (joinStatus.isStatus())
                            pushProperty.put("Socket_Status", "Connected");
                        else
                            pushProperty.put("Socket_Status", "Failed");
                        ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", pushProperty);

                        // The room id from the reply is passed to the board and used for any later
                        // reconnect.
                        roomId = joinStatus.getRoomId();
                        Log.d("EXIT_TAG", "getRoomId: " + roomId);
                        pot.setCode(joinStatus.getCode());
                        binding.txtCode.setText("pot code: " + pot.getCode());

                        // timeRemaining is passed to a new ProgressBarQuiz together with the
                        // circular bar and label. When the countdown finishes, it calls
                        // onBackPressed.
                        int timeRemaining = joinStatus.getTimeRemaining();

                        L.d(ActivitySnakeLobby.class, "timeRemaining: " + timeRemaining);
                        if (progressTimer != null) {
                            progressTimer.stop();
                        }
                        progressTimer = new ProgressBarQuiz(joinStatus.getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                        progressTimer.setOnFinishListener(ActivitySnakeLobby.this::onBackPressed);
                        progressTimer.start();
                        // Only public pots show the countdown. For private pots, setUiWithPotData
                        // and callJoin keep it invisible.
                        if (!pot.getPrivate()) {
                            binding.progressbarQuiz.getRoot().setVisibility(View.VISIBLE);
                        }
                        try {
                            // For a private pot, the first user in the reply is the creator, and
                            // only the creator sees the back, box and invite controls. An empty
                            // users list throws inside this try, and the views are left unchanged.
                            if (pot.getPrivate()) {
                                if (joinStatus.getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    binding.imgBack.setVisibility(View.VISIBLE);
                                    binding.imgBox.setVisibility(View.VISIBLE);
                                    binding.btnInvite.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgBack.setVisibility(View.GONE);
                                    binding.imgBox.setVisibility(View.GONE);
                                    binding.btnInvite.setVisibility(View.GONE);
                                }
                            } else {
                                binding.imgBack.setVisibility(View.GONE);
                                binding.imgBox.setVisibility(View.GONE);
                                binding.btnInvite.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                        // A public pot shows the first listed user as the opponent once anyone is
                        // listed. A private pot waits until at least two users are listed.
                        if (!pot.getPrivate() && joinStatus.getUsers().size() > 0) {
                            binding.cardUserSecond.setVisibility(View.VISIBLE);
                            binding.txtPlayerNameSecond.setVisibility(View.VISIBLE);
                            Picasso.get().load(joinStatus.getUsers().get(0).getUserImage())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                    .into(binding.imgPlayerSecond);
                            binding.txtPlayerNameSecond.setText(joinStatus.getUsers().get(0).getUserName());

                        }else if (pot.getPrivate() && joinStatus.getUsers().size() > 1) {
                            binding.cardUserSecond.setVisibility(View.VISIBLE);
                            binding.txtPlayerNameSecond.setVisibility(View.VISIBLE);
                            Picasso.get().load(joinStatus.getUsers().get(0).getUserImage())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                    .into(binding.imgPlayerSecond);
                            binding.txtPlayerNameSecond.setText(joinStatus.getUsers().get(0).getUserName());
                        }
                    }
                });
            }

            @Override
            public void onError(JoinStatusData joinStatus) {

            }
        });
        // Called when another player joins. A private pot keeps its invite button visible but
        // disables and fades it. A public pot, or a missing pot, hides the button. The opponent
        // card is then filled.
        repository.getJoinOthersStatus(new OnTaskCompletionListener<UserData>() {
            private void showOtherUser(UserData otherUser) {
                if (pot != null) {
                    if (pot.getPrivate()) {
                        binding.btnInvite.setEnabled(false);
                        binding.btnInvite.setAlpha(0.3f);
                    } else {
                        binding.btnInvite.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnInvite.setVisibility(View.GONE);
                }

                binding.cardUserSecond.setVisibility(View.VISIBLE);
                binding.txtPlayerNameSecond.setVisibility(View.VISIBLE);

                binding.txtPlayerNameSecond.setText(otherUser.getUserName());
                Picasso.get().load(otherUser.getUserImage())
                        .placeholder(getResources().getDrawable(R.drawable.ic_user))
                        .into(binding.imgPlayerSecond);
            }

            @Override
            public void onTaskCompleted(UserData otherUser) throws JSONException {
                runOnUiThread(() -> showOtherUser(otherUser));
            }

            @Override
            public void onError(UserData userData) {

            }
        });

        repository.getStartMatchStatus(new OnTaskCompletionListener<StartData>() {
            private void handleStartMatch(StartData startData) {
                Log.e("asdfSnakeLobby", "startMatchStatus: " + startData.toString());
                // A false status ends the lobby through timeOut: a private pot closes after 2
                // seconds, while a public pot shows the retry panel.
                if (startData.isStatus()) {
                    repository.DestroyInsatance();

                    // matchStarted is set before the paused check, so onResume can open the board
                    // later. It also stops the delayed exit posted by the back and select-pot
                    // buttons.
                    matchStarted = true;
                    ActivitySnakeLobby.this.startData = startData;

                    if (paused) {
                        return;
                    }

                    Intent intent = new Intent(ActivitySnakeLobby.this, GameBoard.class);
                    intent.putParcelableArrayListExtra("players", startData.getUsers());
                    intent.putExtra("winAmount", pot.getWinAmount());
                    try {
                        intent.putExtra("potBgUrl", ActivitySnakeLobby.this.startData.getPotDetails().getPot_bg_url());
                        intent.putExtra("potId", startData.getPotDetails().getPotId().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("RoomId", roomId);
                    startActivity(intent);
                    finish();
                    Log.d("EXIT_TAG", "started Board:" + roomId);
                    // roomId is cleared only after it has been copied into the intent.
                    roomId = "";
                } else {
                    timeOut();
                }
            }

            @Override
            public void onTaskCompleted(StartData startData) throws JSONException {
                runOnUiThread(() -> handleStartMatch(startData));
            }

            @Override
            public void onError(StartData startData) {

            }
        });

        // Handles the server's answer to sendReconnect. A live game opens the board, a pot still
        // waiting restores the lobby, and a false status shows a blocking dialog.
        repository.getUserReconnect(new OnTaskCompletionListener<StartData>() {

            private void closeDialogAndExit(NewDialogFragment dialog, View view) {
                dialog.dismiss();
                repository.disconnectSocket();
                finish();
            }

            private void handleReconnect(StartData startData) {
                // The analytics event is sent only when the reply carries pot details, because its
                // fields come from them.
                if (startData.getPotDetails() != null) {
                    HashMap<String, Object> pushProperty = new HashMap<>();
                    pushProperty.put("Pot_Id", startData.getPotDetails().getId());
                    pushProperty.put("Entry_Fees", startData.getPotDetails().getBaseamount());
                    pushProperty.put("User_Id", Common.get().getSharedPrefData("userId"));
                    pushProperty.put("Game_Mode", AppConstants.gameNames[1]);
                    if (startData.isStatus())
                        pushProperty.put("Socket_Status", "Connected");
                    else
                        pushProperty.put("Socket_Status", "Failed");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect", pushProperty);

                }

                if (startData.isStatus()) {
                    // The game is already running, so gameStarted lets onResume open the board
                    // with isFromReconnect if the activity is paused.
                    if (startData.isGameStart()) {
                        gameStarted = true;

                        ActivitySnakeLobby.this.startData = startData;
                        repository.DestroyInsatance();

                        // On a rejoin the pot comes from the reply. This must happen before the
                        // paused return, since onResume and pot.getWinAmount below read it.
                        if (rejoining) {
                            pot = startData.getPotDetails();
                        }

                        if (paused) {
                            return;
                        }

                        Intent intent = new Intent(ActivitySnakeLobby.this, GameBoard.class);
                        intent.putParcelableArrayListExtra("players", startData.getUsers());
                        intent.putExtra("winAmount", pot.getWinAmount());
                        intent.putExtra("startData", startData);
                        try {
                            intent.putExtra("potBgUrl", startData.getPotDetails().getPot_bg_url());
                            intent.putExtra("potId", startData.getPotDetails().getPotId().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("isFromReconnect", true);
                        intent.putExtra("RoomId", roomId);
                        startActivity(intent);
                        finish();
                        Log.d("EXIT_TAG", "started Board:" + roomId);

                    } else if (rejoining) {
                        pot = startData.getPotDetails();
                        pot.setCode(startData.getCode());
                        binding.txtCode.setText("pot code: " + pot.getCode());
                        Gson gson = new Gson();
                        String jsonInString = gson.toJson(pot, LudoPot.class);
                        type = pot.getPrivate() ? "2" : "1";

                        if (pot.getPrivate()) {
                            if (startData.getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                binding.btnInvite.setVisibility(View.VISIBLE);
                                binding.imgBox.setVisibility(View.VISIBLE);
                            }
                        }

                        if (progressTimer != null) {
                            progressTimer.stop();
                        }
                        progressTimer = new ProgressBarQuiz(startData.getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                        progressTimer.setOnFinishListener(ActivitySnakeLobby.this::onBackPressed);
                        progressTimer.start();
                        if (!pot.getPrivate()) {
                            binding.progressbarQuiz.getRoot().setVisibility(View.VISIBLE);
                        }

                        // This is the setUiWithPotData call that onCreate skipped for a rejoin,
                        // now that pot is set.
                        setUiWithPotData();

                        hideWaitingProgress();
                    }
                } else {
                    // The reconnect was refused. The dialog cannot be cancelled, and its Okay
                    // button dismisses it, disconnects the socket and finishes the activity.
                    binding.txtWinAmount.setVisibility(View.GONE);
                    binding.txtSelectPot.setVisibility(View.GONE);

                    LayoutInflater infl = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View dialogLayout = infl.inflate(R.layout.dialog_info_general, null, false);
                    NewDialogFragment dialog = new NewDialogFragment(ActivitySnakeLobby.this);
                    dialog.newInstance(dialogLayout, "OOPS!");
                    dialog.setCancelable(false);

                    Button okayButton = dialogLayout.findViewById(R.id.btn_okay);
                    okayButton.setText("Okay");
                    TextView txtInfo = dialogLayout.findViewById(R.id.txt_info);
                    txtInfo.setText(startData.getMsg());

                    okayButton.setOnClickListener(view -> {
                        closeDialogAndExit(dialog, view);
                    });

                    dialog.show();
                    // For a private pot, timeOutforretry also finishes the activity after 2
                    // seconds, even while the dialog is still open.
                    timeOutforretry();
                }
            }

            @Override
            public void onTaskCompleted(StartData startData) throws JSONException {
                runOnUiThread(() -> handleReconnect(startData));
            }

            @Override
            public void onError(StartData startData) {

            }
        });

        repository.getMatchEnd(new OnTaskCompletionListener<StartData>() {
            private void handleMatchEnd(StartData endData) {
                String dataModel1 = new Gson().toJson(endData, StartData.class);
                L.d(GameBoard.class, "EndData: " + dataModel1);

                // ServiceUpdateWallet is started with success_pot_joined only when the activity is
                // not paused.
                Intent intent1 = new Intent(ActivitySnakeLobby.this, ServiceUpdateWallet.class);
                intent1.putExtra("success_pot_joined", true);

                ActivitySnakeLobby.this.endData = endData;

                if (!paused) {
                    startService(new Intent(intent1));
                }

                // endData is stored before the status check, and matchEnded is set before the
                // paused return, so onResume can open the result screen.
                if (endData.isStatus()) {
                    matchEnded = true;

                    if (paused) {
                        return;
                    }

                    Intent intent = new Intent(ActivitySnakeLobby.this, ActivitySnakeResult.class);
                    intent.putParcelableArrayListExtra("users", endData.getUsers());
                    intent.putExtra("potData", endData.getPotDetails());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onTaskCompleted(StartData endData) throws JSONException {
                runOnUiThread(() -> handleMatchEnd(endData));
            }

            @Override
            public void onError(StartData endData) {

            }
        });
    }

    /**
     * Picks a connectivity watcher by API level. API 24 and above follow the default network, API
     * 21 to 23 watch any network with internet capability, and older versions use the
     * CONNECTIVITY_ACTION broadcast.
     */
    void setNetListener() {
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                private void onAvailableNetwork() {
                    networkGood();
                }

                private void onLosingNetwork() {
                    networkBad();
                }

                private void onLostNetwork() {
                    networkBad();
                }

                private void onUnavailableNetwork() {
                    networkBad();
                }

                @Override
                public void onAvailable(@NonNull Network network) {
                    // Network callbacks run on a system thread, not the main thread, so the banner
                    // updates are posted to the UI thread.
                    runOnUiThread(() -> onAvailableNetwork());
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    runOnUiThread(() -> onLosingNetwork());
                }

                @Override
                public void onLost(@NonNull Network network) {
                    // Another network with internet may still be up on API 21 to 23.
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && activeNetwork != null && activeNetwork.isConnected())
                        return;
                    runOnUiThread(() -> onLostNetwork());
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> onUnavailableNetwork());
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                NetworkRequest request = builder
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                // Before API 24 there is no default-network callback, so a request for
                // internet-capable networks is used instead. onLost then checks the active network
                // as well.
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        } else {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @SuppressWarnings("deprecation")
        @Override
        public void onReceive(Context context, Intent intent) {

            // Decides on each broadcast by polling the active network, not by reading the intent's
            // extras.
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

            if (isConnected) {
                runOnUiThread(() -> onNetworkGood());
            } else {
                runOnUiThread(() -> onNetworkBad());

            }
        }

        private void onNetworkBad() {
            networkBad();
        }

        private void onNetworkGood() {
            networkGood();
        }
    };

    void networkBad() {
        // A poor connection makes the banner tappable, so the player can re-check it through
        // onClick.
        binding.txtNetConnectivity.setOnClickListener(this);
        // Cancels a hide still pending from networkGood. Example: if good arrives and bad follows
        // within 3 seconds, the warning stays on screen.
        netBannerHandler.removeCallbacksAndMessages(null);
        runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.VISIBLE));
        binding.txtNetConnectivity.setText("Poor internet connection you may lose the game. Check Now.");
        binding.txtNetConnectivity.setBackgroundColor(
                getResources().getColor(R.color.colorQuizConnectBad));
    }

    void networkGood() {
        L.d(ActivitySnakeLobby.class, "networkGood!");
        // A good connection turns off the tap-to-check action and hides the banner 3 seconds after
        // showing the good message.
        binding.txtNetConnectivity.setOnClickListener(null);
        binding.txtNetConnectivity.setText("Your internet connection looks good");
        binding.txtNetConnectivity.setBackgroundColor(
                getResources().getColor(R.color.colorQuizConnectGood));

        netBannerHandler.postDelayed(() -> runOnUiThread(
                () -> binding.txtNetConnectivity.setVisibility(View.GONE)), 3000);
    }

    @Override
    public void onBackPressed() {
        // Back only acts for a private pot: it tells the server the player is leaving, drops the
        // socket and closes. For a public pot, back does nothing.
        if (pot != null && pot.getPrivate()) {
            repository.sendExit();
            repository.disconnectSocket();
            super.onBackPressed();
        }
    }

    void getIntents() {
        transactionId = getIntent().getStringExtra("transactionId");
        bonus = getIntent().getStringExtra("bonus");
        type = getIntent().getStringExtra("type");
        winning = getIntent().getStringExtra("winning");
        deposit = getIntent().getStringExtra("deposit");

        pot = (LudoPot) getIntent().getSerializableExtra("potData");

        // The room id may be null when the extra is absent, and the check in onCreate allows for
        // that.
        roomId = getIntent().getStringExtra("roomId");
        discountApplied = getIntent().getStringExtra("isDiscountCodeApply");

        if (discountApplied == null) {
            discountApplied = "0";
        }

        L.d(ActivitySnakeLobby.class, "roomId: " + roomId);
        L.d(ActivitySnakeLobby.class, "bonus: " + bonus);
        L.d(ActivitySnakeLobby.class, "deposit: " + deposit);
        L.d(ActivitySnakeLobby.class, "winning: " + winning);
    }

    void hideWaitingProgress() {
        binding.lnrWaiting.setVisibility(View.GONE);
        binding.layoutContent.setVisibility(View.VISIBLE);
    }

    void callJoin() {
        // Local gates checked before any join is sent. They use flags saved by earlier join
        // replies, and a state_id of "0" means no state is chosen. Each gate shows a dialog,
        // switches to the timeout panel and returns.
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            privatetimeOut();
            DialogUtils.showIsKYCDialog(ActivitySnakeLobby.this, "Your kyc is blocked. Please contact customer support!");
            return;
        } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            privatetimeOut();
            DialogUtils.showEmailDialog(ActivitySnakeLobby.this, "Your Email Id is blocked. Please contact our customer care.");
            return;
        } else if (Common.get().getSharedPrefData("state_id").equals("0")) {
            new StateValidation(ActivitySnakeLobby.this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String state, String id) {
                    Common.get().saveSharedPrefData("State", state);
                    Common.get().saveSharedPrefData("state_id", id);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivitySnakeLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            }).showStateDialog();

            privatetimeOut();
            return;
        } else {
            // Undoes the timeout panel that an earlier attempt may have left, before the new join
            // is sent.
            binding.lnrTimeout.setVisibility(View.GONE);
            binding.cardUser.setVisibility(View.VISIBLE);
            binding.imgVs.setVisibility(View.VISIBLE);
            binding.txtVs.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.txtPlayersText.setVisibility(View.VISIBLE);

            // A private pot waits for invited players, so the opponent card, the divider and the
            // timer stay hidden.
            if (pot.getPrivate()) {
                binding.cardUserSecond.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
            }
        }

        JSONObject joinDetails = new JSONObject();
        try {
            joinDetails.put("pot", pot.getId());
            joinDetails.put("userId", Common.get().getSharedPrefData("userId"));
            joinDetails.put("userName", Common.get().getSharedPrefData("team_name"));
            joinDetails.put("userImage", Common.get().getImageUrl());
            joinDetails.put("transactionId", transactionId);
            // With a discount, totalAmount is the pot's amount parsed as an integer, and the saved
            // coupon id is attached. Without a discount, the base amount is sent with an empty
            // code id.
            if (discountApplied.equals("1")) {
                joinDetails.put("totalAmount", Integer.parseInt(pot.getAmount()));
                joinDetails.put("discountCodeId", Common.get().getSharedPrefData("coupon_id"));
            } else {
                joinDetails.put("totalAmount", pot.getBaseamount());
                joinDetails.put("discountCodeId", "");
            }
            joinDetails.put("bonus", bonus);
            joinDetails.put("deposit", deposit);
            joinDetails.put("base_amount", pot.getBaseamount() + "");
            joinDetails.put("isDiscountCodeApply", Integer.parseInt(discountApplied));
            joinDetails.put("winning", winning);
            joinDetails.put("isPrivate", pot.getPrivate());
            // A pot without a code is sent as type 1 with an empty code. A pot with a code is sent
            // as type 2 with that code.
            joinDetails.put("type", pot.getCode() == null ? 1 : 2);
            joinDetails.put("code", pot.getCode() != null ? pot.getCode() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        repository.joinSll(joinDetails);
        Log.d("TAG_GAMEREPO: ", "joinLudo" + joinDetails);
        // After a discounted join, the saved coupon-available flag is cleared.
        if (discountApplied.equals("1"))
            Common.get().saveSharedPrefBooleanData("is_cooupon_available", false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_retry:
                // Retry starts over as a fresh join: there is no rejoin, no room id and no socket.
                // The button stays disabled until the wallet refresh answers, so repeated taps
                // cannot start parallel retries.
                rejoining = false;
                roomId = "";
                binding.txtRetry.setEnabled(false);
                binding.txtRetry.setOnClickListener(null);
                repository.disconnectSocket();

                ServiceUpdateWallet.f_get_wallet(this, new OnTaskCompletionListener<Boolean>() {
                    @Override
                    public void onError(Boolean aBoolean) {
                        binding.txtRetry.setEnabled(true);
                        binding.txtRetry.setOnClickListener(ActivitySnakeLobby.this);
                    }

                    @Override
                    public void onTaskCompleted(Boolean aBoolean) throws JSONException {
                        // checkBalance recomputes bonus, deposit and winning from the refreshed
                        // wallet. When funds are short, it opens the top-up dialog itself.
                        boolean isSufficient = checkBalance();
                        L.d(ActivitySnakeLobby.class, "isSufficient: " + isSufficient);
                        L.d(ActivitySnakeLobby.class, "aBoolean: " + aBoolean);
                        if (isSufficient && aBoolean) {
                            binding.lnrTimeout.setVisibility(View.GONE);
                            binding.cardUser.setVisibility(View.VISIBLE);
                            binding.imgVs.setVisibility(View.VISIBLE);
                            binding.txtVs.setVisibility(View.VISIBLE);
                            binding.viewLine.setVisibility(View.VISIBLE);
                            binding.txtPlayersText.setVisibility(View.VISIBLE);
                            binding.txtRetry.setEnabled(true);
                            binding.txtRetry.setOnClickListener(ActivitySnakeLobby.this);

                            Intent intent = new Intent(ActivitySnakeLobby.this, ServiceUpdateWallet.class);
                            intent.putExtra("success_pot_joined", true);
                            startService(intent);

                            Boolean b = repository.isSocketConnected();
                            L.d(ActivitySnakeLobby.class, "repository.isSocketConnected(): " + b);
                            // Reconnects and re-registers the listeners. With roomId empty and
                            // rejoining false, the connect reply leads to callJoin, which sends
                            // the new split.
                            subscribeToLobbyStatus();
                        } else if (!isSufficient) {
                            binding.txtRetry.setEnabled(true);
                            binding.txtRetry.setOnClickListener(ActivitySnakeLobby.this);
                        } else {
                            binding.txtRetry.setEnabled(true);
                            binding.txtRetry.setOnClickListener(ActivitySnakeLobby.this);
                            CustomToast.show_toast(ActivitySnakeLobby.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }
                });
                break;
            case R.id.txt_net_connectivity:
                // Tapping the banner re-checks connectivity and shows the matching state.
                if (Common.get().isNetworkAvailable(ActivitySnakeLobby.this)) {
                    networkGood();
                } else {
                    networkBad();
                }
                break;
            case R.id.btn_invite:
                // The button is disabled for 500 ms to absorb repeated taps. A deep link is built
                // only when the pot has a code.
                binding.btnInvite.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.btnInvite.setEnabled(true);
                    }
                }, 500);
                if (pot != null && pot.getCode() != null) {
                    new GetDeepLink(this, pot, "12");
                }
                break;
            case R.id.txt_select_pot:
            case R.id.img_back:
                // The exit runs after 1 second and checks matchStarted at that moment, so a start
                // reply that arrives during the wait cancels the exit.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!matchStarted) {
                            repository.sendExit();
                            repository.disconnectSocket();
                            finish();
                        }
                    }
                }, 1000);
                break;
        }
    }

    void setUiWithPotData() {
        // A private pot hides the second player and the timer and shows a validity notice. A
        // public pot hides the back button and the code.
        if (pot.getPrivate()) {
            binding.viewLine.setVisibility(View.GONE);
            binding.cardUserSecond.setVisibility(View.GONE);
            binding.txtEntryAmountSecond.setVisibility(View.GONE);
            binding.txtPlayerNameSecond.setVisibility(View.GONE);
            binding.txtEntryAmtTextSecond.setVisibility(View.GONE);
            binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
            CustomToast.show_toast(this, "This pot will be valid only for 10 minutes.", Toast.LENGTH_SHORT);
        } else {
            binding.imgBack.setVisibility(View.GONE);
            binding.txtCode.setVisibility(View.GONE);
        }
        // The win-amount text already in the layout is used as the format pattern, so it is read
        // before being replaced.
        binding.txtWinAmount.setText(String.format(binding.txtWinAmount.getText().toString(), pot.getWinAmount()));
        binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));
        binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), pot.getBaseamount()));
        Picasso.get().load(Common.get().getImageUrl())
                .placeholder(getResources().getDrawable(R.drawable.ic_user))
                .into(binding.imgPlayer);
    }

    void showWaitingProgress() {
        ThreeBounce threeBounce = new ThreeBounce();
        binding.spinKit.setIndeterminateDrawable(threeBounce);

        binding.layoutContent.setVisibility(View.GONE);
        binding.lnrWaiting.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the pot status. A private pot then closes after 2 seconds. A public pot, or an unknown
     * pot, has its room id cleared and is swapped to the timeout panel.
     */
    void timeOut() {

        if (pot != null) {
            HashMap<String, Object> pushPropertyPOT = new HashMap<>();
            pushPropertyPOT.put("SLL_Entry_Amount", pot.getBaseamount());
            pushPropertyPOT.put("SLL_Winning_Amount", pot.getWinAmount());
            // The pot id for analytics falls back to getId when getPotId is null.
            pushPropertyPOT.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            pushPropertyPOT.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            pushPropertyPOT.put("Type", pot.getPrivate() ? "2" : "1");

            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", pushPropertyPOT);

            if (pot.getPrivate()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivitySnakeLobby.this.finish();
                    }
                }, 2 * 1000);

                return;
            }
        }

        roomId = "";
        binding.imgBox.setVisibility(View.GONE);
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.cardUserSecond.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.lnrTimeout.setVisibility(View.VISIBLE);

    }

    /**
     * Like timeOut, but it never closes the activity. The timeout panel is always shown, so a
     * blocked player stays on screen while the dialog is up.
     */
    void privatetimeOut() {
        if (pot != null) {
            HashMap<String, Object> pushPropertyPOT = new HashMap<>();
            pushPropertyPOT.put("SLL_Entry_Amount", pot.getBaseamount());
            pushPropertyPOT.put("SLL_Winning_Amount", pot.getWinAmount());
            pushPropertyPOT.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            pushPropertyPOT.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            pushPropertyPOT.put("Type", pot.getPrivate() ? "2" : "1");

            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", pushPropertyPOT);
        }

        roomId = "";
        binding.imgBox.setVisibility(View.GONE);
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.cardUserSecond.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.lnrTimeout.setVisibility(View.VISIBLE);

    }

    /**
     * Runs the same steps as timeOut. Its caller is the failed-reconnect path.
     */
    void timeOutforretry() {
        if (pot != null) {
            HashMap<String, Object> pushPropertyPOT = new HashMap<>();
            pushPropertyPOT.put("SLL_Entry_Amount", pot.getBaseamount());
            pushPropertyPOT.put("SLL_Winning_Amount", pot.getWinAmount());
            pushPropertyPOT.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            pushPropertyPOT.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            pushPropertyPOT.put("Type", pot.getPrivate() ? "2" : "1");

            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", pushPropertyPOT);


            if (pot.getPrivate()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivitySnakeLobby.this.finish();
                    }
                }, 2 * 1000);

                return;
            }
        }

        roomId = "";
        binding.imgBox.setVisibility(View.GONE);
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.cardUserSecond.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.lnrTimeout.setVisibility(View.VISIBLE);

    }

    // Checks the wallet covers the entry fee and splits it into bonus, deposit and winning parts
    boolean checkBalance() {
        // The deposit, total and bonus values are read from shared preferences as strings and
        // parsed into floats.
        float TotalDeposite = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        String wallet = Common.get().getSharedPrefData("totalAmount");
        float aBounas = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float possibleTotal = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        L.d(ActivitySnakeLobby.class, "TotalDeposit: " + TotalDeposite);
        L.d(ActivitySnakeLobby.class, "TotalWalletAmount: " + wallet);
        L.d(ActivitySnakeLobby.class, "BonusAvailable: " + aBounas);

        float aWinning = 0.0F;
        boolean isSuff = true;
        float aPayable;
        // First pass, used only when the player holds a bonus: it decides whether the wallet
        // covers the fee and, if not, opens the dialog with the shortfall.
        if (aBounas > 0.0F) {
            // The money the player can spend without bonus: the total minus the bonus.
            float maxBon = Common.floatRound(possibleTotal - aBounas);
            // The first deduct percentage is the share of the fee that may be paid from bonus.
            Float percentage = Float.parseFloat(String.valueOf(this.pot.getDeductJson().get(0)));
            float PoolDed = (new BigDecimal(Float.parseFloat(this.pot.getBaseamount().toString())))
                    .multiply(new BigDecimal(percentage.floatValue() / 100.0F)).floatValue();

            // Private pots draw no bonus, so their whole fee falls on deposit and winnings.
            PoolDed = this.pot.getPrivate() ? 0.0F : Common.floatCiel(PoolDed);

            aPayable = (float) this.pot.getBaseamount().intValue() - PoolDed;
            // Example, ignoring the Common rounding helpers: fee 50, percentage 10, bonus 3.
            // PoolDed is 5 and aPayable is 45. Since 5 > 3, the extra 2 moves to payable, giving
            // 47, and PoolDed is capped at 3.
            if (PoolDed > aBounas) {
                aPayable = Common.floatRound(aPayable + (PoolDed - aBounas));
                PoolDed = aBounas;
            }
            this.bonusUsed = PoolDed;

            // Continuing the example with a total of 40: maxBon is 37, 47 > 37, so the dialog asks
            // for 10 more and shows 37 and 3.
            if (aPayable > maxBon) {
               isSuff = false;
               this.showInsufficientBalance(String.valueOf(aPayable - maxBon), String.valueOf(maxBon), String.valueOf(PoolDed));
            }
        } else {
            // Without a bonus, the whole fee is compared against the wallet total. Example: fee 50
            // and total 30 leave 20 short.
            aPayable = (float) this.pot.getBaseamount().intValue();
            if (Float.parseFloat(wallet) < (float) this.pot.getBaseamount().intValue()) {
                isSuff = false;
                this.showInsufficientBalance(String.valueOf(Common.floatRound((float) this.pot.getBaseamount().intValue() - Float.parseFloat(wallet))), String.valueOf(possibleTotal), "0");
            }
        }

        // Second pass, computing the split that is sent with the join. It starts from zero bonus,
        // so for a private pot or a player without bonus, aPayable from the first pass stands: the
        // full fee.
        this.bonusUsed = 0.0F;
        float aDepositavailable = Float.parseFloat(wallet);
        // The non-bonus share is rounded down with floatFloor, and the rest of the fee is the
        // bonus share. Example: fee 50, percentage 10, gives PoolDed 45 and poolcheck 5.
        if (aBounas > 0.0F && !this.pot.getPrivate()) {
            Float percentage = 100.0F - Float.valueOf(Float.parseFloat(String.valueOf(this.pot.getDeductJson().get(0))));
            float PoolDed = Common.floatFloor((new BigDecimal(Float.parseFloat(this.pot.getBaseamount().toString())))
                    .multiply(new BigDecimal(percentage.floatValue() / 100.0F)).floatValue());
            aPayable = PoolDed;

            float poolcheck = Common.floatRound((float) this.pot.getBaseamount().intValue() - PoolDed);

            this.bonusUsed = poolcheck;
            // When the bonus cannot cover its share, the gap is added to payable. Example: bonus 3
            // against poolcheck 5 gives payable 47 and bonusUsed 3.
            if (aBounas < poolcheck) {
                aPayable = Common.floatRound(PoolDed + (poolcheck - aBounas));
                this.bonusUsed = aBounas;
            }
        }

        // Deposit is spent first, and any remainder comes from winnings. Example: payable 47 and
        // deposit 30 give deposit 30 and winning 17. Payable 20 gives deposit 20 and winning 0.
        if (TotalDeposite >= aPayable) {
            aDepositavailable = aPayable;
        } else {
            aDepositavailable = TotalDeposite;
            aWinning = aPayable - TotalDeposite;
        }

        // These strings replace the intent values and are what callJoin sends next.
        this.bonus = Float.toString(this.bonusUsed);
        this.deposit = Float.toString(aDepositavailable);
        this.winning = Float.toString(aWinning);

        L.d(ActivitySnakeLobby.class, "bonus: " + this.bonus);
        L.d(ActivitySnakeLobby.class, "deposit: " + this.deposit);
        L.d(ActivitySnakeLobby.class, "winning: " + this.winning);
        return isSuff;
    }

    /**
     * Shows the top-up dialog. amount is the shortfall, and it prefills the editable field.
     * depositeAmt and bonusAmt are shown as the usable deposit and the bonus applied.
     */
    void showInsufficientBalance(String amount, String depositeAmt, String bonusAmt) {
        LayoutInflater infl = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogLayout = infl.inflate(R.layout.dialog_insufficient_balance, null, false);
        // The wallet shown here is winnings plus deposit. The line below subtracts the series
        // amount from it.
        Float TotalWalletAmt = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
        Float BonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Dialog dialog = new Dialog(ActivitySnakeLobby.this, R.style.DialogTheme);

        Button btnLater = dialogLayout.findViewById(R.id.btn_add_to_wallet);
        ImageView imgbonus = dialogLayout.findViewById(R.id.img_b_info);
        TextView txtwallet = dialogLayout.findViewById(R.id.txt_available_bal);
        TextView txtEntry = dialogLayout.findViewById(R.id.txt_entry_fee);
        TextView txtTotal = dialogLayout.findViewById(R.id.txt_total_dep);
        TextView txtDiscount = dialogLayout.findViewById(R.id.txt_discount);
        TextView txtDiscount_1 = dialogLayout.findViewById(R.id.txt_discount_text);
        TextView txtBonus = dialogLayout.findViewById(R.id.txt_total_bonus);
        TextView edtAmount = dialogLayout.findViewById(R.id.edt_amount);
        TextView txtseries = dialogLayout.findViewById(R.id.txt_series_text);
        TextView txtseries1 = dialogLayout.findViewById(R.id.txt_series);
        TextView txtwallet_1 = dialogLayout.findViewById(R.id.txt_deposit_available);
        TextView txtBonusAvail = dialogLayout.findViewById(R.id.txt_bonus_available);
        TextView txtBonusAvail_1 = dialogLayout.findViewById(R.id.txt_bonus_available_h);
        TextView txtBonusAvail_2 = dialogLayout.findViewById(R.id.txt_bonus_available_last);
        TextView txtBonus_1 = dialogLayout.findViewById(R.id.txt_bonus_h);

        txtDiscount_1.setVisibility(View.GONE);
        txtDiscount.setVisibility(View.GONE);

        // bonusUsed, as left by checkBalance before this call, hides every bonus row when it is
        // zero.
        if (bonusUsed == 0) {
            txtBonus.setVisibility(View.GONE);
            txtBonusAvail.setVisibility(View.GONE);
            txtBonusAvail_1.setVisibility(View.GONE);
            txtBonusAvail_2.setVisibility(View.GONE);
            txtBonus_1.setVisibility(View.GONE);
            imgbonus.setVisibility(View.GONE);
        }
        txtwallet_1.setText(String.format(txtwallet_1.getText().toString(),  Common.floatRound(TotalWalletAmt - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txtBonusAvail.setText(String.format(txtBonusAvail.getText().toString(), BonusAvailable));

        // The series row appears only when series bonus applies and the series amount parses to a
        // non-zero integer.
        if (Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") && Integer.parseInt(Common.get().getSharedPrefData("seriesAmount")) != 0) {
            txtseries.setVisibility(View.VISIBLE);
            txtseries1.setVisibility(View.VISIBLE);
            txtseries1.setText(Common.get().getSharedPrefData("seriesAmount"));
        } else {
            txtseries.setVisibility(View.GONE);
            txtseries1.setVisibility(View.GONE);
        }
        pot.getBaseamount();
        txtwallet.setText(getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        txtTotal.setText(getResources().getString(R.string.Rs) + depositeAmt);
        txtBonus.setText(getResources().getString(R.string.Rs) + bonusAmt);
        txtEntry.setText(getResources().getString(R.string.Rs) + pot.getBaseamount());
        // The shortfall prefills the amount field, and the player may change it before paying.
        edtAmount.setText("" + amount);

        String bonusInfo = "Bonus amount is calculated on the per squad basis.\n*Not applicable to private pots.";

        // The info icon shows the bonus rules in a tooltip.
        imgbonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Tooltip.Builder(view)
                        .setText(bonusInfo)
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(getResources().getColor(R.color.colorOrange))
                        .setTextColor(getResources().getColor(io.evdezo.R.color.white))
                        .show();
            }
        });
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialog.setContentView(dialogLayout);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The amount must be non-empty and must not start with "0", so "0" and "05" are
                // refused with a toast inside the dialog.
                if (!edtAmount.getText().toString().isEmpty() && !edtAmount.getText().toString().startsWith("0")) {
                    // A static marker set on ActivityPot before payment, naming this screen as the
                    // source.
                    ActivityPot.sharedStringB = "fromSLL";
                    Intent intent = null;
                    // The payment path is chosen by saved flags: the in-app checkout first, then
                    // the payment options screen when seamless payments are active, and otherwise
                    // the plain payment screen.
                    if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                        new RazorPayCheckout(ActivitySnakeLobby.this, edtAmount.getText().toString() + "");
                    } else if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                        intent = new Intent(ActivitySnakeLobby.this, ActivityPaymentOptions.class);
                    } else {
                        intent = new Intent(ActivitySnakeLobby.this, ActivityPayment.class);
                    }
                    // Razorpay checkout runs on its own, no payment screen to open
                    if (intent != null) {
                        intent.putExtra("amount", edtAmount.getText().toString() + "");
                        startActivity(intent);
                    }
                    dialog.dismiss();
                } else {
                    CustomToast.show_toast(ActivitySnakeLobby.this, dialogLayout, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);

                }
            }
        });
        dialog.show();
        // The window background is made transparent after show, so the dialog layout draws its own
        // edges.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
