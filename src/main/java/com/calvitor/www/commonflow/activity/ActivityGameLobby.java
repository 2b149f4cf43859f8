/*
 * Runs the waiting lobby for a game pot. It connects the GameRepo socket for the chosen gameMode,
 * joins the pot or reconnects to an earlier room, lists the other players with a countdown, and
 * opens the matching game screen when the server starts the match. onCreate reads the launch
 * extras, builds the pot UI and calls initListener, whose join-reply handler answers the connected
 * message (101) with callJoin or a reconnect request, depending on whether roomId is set. Later
 * socket messages fill the opponent list (301, 302), start the game (401, or 1001 on reconnect),
 * time the lobby out (402) or confirm an exit (4002). roomId, token, ludoPot and the isGameStart,
 * isPause, isGameEnd and isTimeout flags are shared between those callbacks and the lifecycle
 * methods, so a start or end message that arrives while paused is acted on in onResume.
 */
package com.calvitor.www.commonflow.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.gson.Gson;
import com.calvitor.www.Ludo.game.LudoCommonGameBoard;
import com.calvitor.www.chess.ActivityChessBoard;
import com.calvitor.www.chess.Model.chessUserData;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.commonflow.AESCrypt;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.JoinGamePot;
import com.calvitor.www.commonflow.adapter.AdapterGameOpponents;
import com.calvitor.www.commonflow.dialog.DialogUtils;
import com.calvitor.www.commonflow.dialog.PositiveBtnClickListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityLudoLobbyBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.ludo.UserData;
import com.calvitor.www.snake.game.SllCommonGameBoard;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The View.OnClickListener interface serves only the connectivity banner; onClick ignores every
 * other view id, and the other buttons get their own anonymous listeners in onCreate.
 */
public class ActivityGameLobby extends AppCompatActivity implements View.OnClickListener {
    /**
     * Encrypted with the per-match key and sent as the client_id extra whenever mode "28" launches
     * the external app, from the reconnect, start and onResume paths alike.
     */
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private final String TAG = "TAG_ActivityGameLobby";
    ActivityLudoLobbyBinding binding;


    /**
     * These flags link socket callbacks to the lifecycle. isGameStart is set by a 401 start
     * message and cleared by 402. isPause follows onPause and onResume. isGameEnd is set by the
     * match-end message. onResume reads all three to decide whether to open the board, the winning
     * screen or nothing.
     */
    Boolean isGameStart = false;
    Boolean isPause = false;
    Boolean isReconnect = false;
    /**
     * True when the screen opened with a roomId. The waiting overlay then stays up after the
     * socket connects (101), and only the reconnect reply removes it and, for a waiting public
     * pot, restarts the countdown.
     */
    Boolean isReJoin = false;
    Boolean isGameEnd = false;
    /**
     * Set by a 402 timeout message and cleared by retry and by select-pot. While it is true, the
     * join-reply handler drops every reply after the logout check, so a late 301 or 302 cannot
     * redraw a lobby that already shows the timeout panel.
     */
    Boolean isTimeout = false;
    /**
     * Joined id of the pot. It comes from the intent on a rejoin and is set from the 301 join
     * reply. Retry and the timeout methods clear it, so the next 101 reply leads to a fresh
     * callJoin instead of a reconnect request.
     */
    private String roomId = "";
    /**
     * Token from the 301 join reply. It goes to the Ludo board when the 401 start message or
     * onResume opens it; the reconnect path uses the token in its own reply instead.
     */
    private String token = "";
    /**
     * String code that picks the socket in every GameRepo call and the screen to open. "12", "18",
     * "24" and "28" lead to game screens here; the other listed codes only choose the analytics
     * Game_Mode label.
     */
    private String gameMode = "";
    private String transactionId;
    private String bonus;
    /**
     * Kept as the string "1" or "0". callJoin both compares it with "1" and parses it into the
     * join payload's isDiscountCodeApply number.
     */
    private String isDiscountCodeApply;
    private String type;
    private String winning;
    private String deposit;
    /**
     * Pot from the intent, replaced by the reconnect reply's pot details when a waiting rejoin is
     * answered. Invite links, the join payload, analytics and the boards opened later all read it.
     */
    private LudoPot ludoPot;
    /**
     * Opponents only; the current user is filtered out wherever the list is rebuilt. The same list
     * object is handed to the adapter, and each change here is followed by notifyDataSetChanged.
     */
    private List<com.calvitor.www.retrofit.LudoModel.UserData> users = new ArrayList<>();
    AdapterGameOpponents adapterGameOpponents;
    private ProgressBarQuiz progressBarQuiz;
    /**
     * Holds the delayed hide that networkGood queues, so networkBad can cancel it with
     * removeCallbacksAndMessages(null) before it fires.
     */
    private final Handler netBannerHandler = new Handler();
    private GameRepo repository;
    private boolean isStickCricketStart = false;
    ArrayList<UserData> sllStartData;
    /**
     * Last start (401) or match-end message, kept so onResume can open the board or the winning
     * screen after the activity was paused when it arrived.
     */
    MatchStartData matchStartDataTemp;
    /**
     * Raw JSON of the 401 message. startGameChess reads keys straight from JSON, so onResume
     * passes this object rather than the parsed MatchStartData.
     */
    private JSONObject matchStartDatastr;
    private Intent stickCricketIntent;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Used only below API 21. setNetListener registers it and onDestroy unregisters it under the
     * same version check, so it is never unregistered without having been registered.
     */
    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm =  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Network is present and connected
            boolean isAvailable = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
            if (isAvailable) {
                runOnUiThread(() -> networkGood());
            }
            else {
                runOnUiThread(() -> networkBad());
            }
        }
    };

    /**
     * Order matters here. getIntents must run before anything reads roomId, gameMode or ludoPot.
     * The adapter must exist before initListener registers handlers that call
     * notifyDataSetChanged. disconnectSocket for this mode is called before initListener calls
     * connectSocket again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ludo_lobby);
        getIntents();
        repository = GameRepo.getInstance(getApplication());
        isStickCricketStart = false;
        // The waiting overlay covers the lobby until a 101 connected reply for a fresh join, or
        // the reconnect reply for a rejoin, calls hideWaitingProgress.
        showWaitingProgress();

        adapterGameOpponents = new AdapterGameOpponents(users, this);
        binding.recyclerPlayers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerPlayers.setAdapter(adapterGameOpponents);
        // On a rejoin the pot UI is filled later by the reconnect reply (case 1001) rather than
        // from the intent's pot. Only a fresh join builds it now with setUiWithPotData, which
        // needs ludoPot to be non-null.
        if (!(roomId == null || roomId.isEmpty())) {
            isReJoin = true;
            binding.txtPleaseWait.setText("Please wait while we take you to your pot!");
        }
        else {
            isReJoin = false;
            setUiWithPotData();
        }

        repository.disconnectSocket(gameMode);

        setNetListener();
        initListener();

        // After a 1 s delay, a lobby that already lists opponents asks for confirmation first,
        // while an empty one sends the exit message at once. Neither path finishes the activity
        // here; the 4002 handler in initListener disconnects and closes the screen.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(users.size() > 0){
                            MatchExit();
                        }else {
                            notifyAndExit();
                        }
                    }
                },1000);
            }
        });

        // Goes back to pot selection. The lobby's handlers are removed from the repository and the
        // socket is disconnected before finish. isTimeout is reset to false first.
        binding.txtSelectPot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTimeout = false;
                repository.removeLobbyFunctions(gameMode);
                repository.disconnectSocket(gameMode);
                finish();
            }
        });

        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for 500 ms so a double tap does not build two GetDeepLink
                // share requests.
                binding.btnInvite.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.btnInvite.setEnabled(true);
                    }
                },500);

                if (ludoPot != null) {

                    // Only a pot that carries a code can be shared. For example, a private pot
                    // created here gets its code from the 301 reply. A blank gameMode falls back
                    // to "24".
                    if (ludoPot.getCode() != null) {
                        if(gameMode.trim().equals("")){
                            new GetDeepLink(ActivityGameLobby.this, ludoPot, "24");
                        }else {
                            new GetDeepLink(ActivityGameLobby.this, ludoPot, gameMode);
                        }
                    }
                }
            }
        });

        binding.txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing roomId makes the next socket connection a fresh join rather than a
                // reconnect. The click listener is removed until the wallet call answers and the
                // lobby stays open, so one retry runs at a time.
                roomId = "";
                isTimeout = false;
                binding.txtRetry.setEnabled(false);
                View.OnClickListener retryListener = this;
                binding.txtRetry.setOnClickListener(null);
                repository.disconnectSocket(gameMode);
                ServiceUpdateWallet.f_get_wallet(ActivityGameLobby.this, new OnTaskCompletionListener<Boolean>() {
                    @Override
                    public void onError(Boolean object) {
                        binding.txtRetry.setEnabled(true);
                        binding.txtRetry.setOnClickListener(retryListener);
                    }

                    @Override
                    public void onTaskCompleted(Boolean object) throws JSONException {
                        new JoinGamePot(ActivityGameLobby.this, ludoPot,gameMode ,"1",true);
                        // A failed call also ends here; the join then stops short (offline) and
                        // leaves the lobby open, so the retry is offered again.
                        if (!isFinishing()) {
                            binding.txtRetry.setEnabled(true);
                            binding.txtRetry.setOnClickListener(retryListener);
                        }
                    }
                });

            }
        });
    }

    /**
     * Handles the reply to sendReconnect, which the 101 handler sends when roomId is set. Type
     * 1001 with matchStatus true means the match is running, so seats are reordered and the board
     * opens with isFromReconnect. 1001 with matchStatus false means the pot is still waiting, so
     * the lobby UI and opponent list are rebuilt from the reply. Any other type shows the server
     * message in a dialog that cannot be cancelled and resets the lobby panels.
     */
    OnTaskCompletionListener<JSONObject> reconnectListener = new OnTaskCompletionListener<JSONObject>() {
        @Override
        public void onTaskCompleted(JSONObject response) throws JSONException {
            Log.d(TAG, "reconnectListener: "+ response);
            Log.d(TAG, "gameMode: "+gameMode);

            runOnUiThread(() -> {

                // The overlay is hidden for every reply type, which is the one point where a
                // rejoin leaves the waiting screen.
                hideWaitingProgress();
                MatchStartData data = new Gson().fromJson(response.toString(), MatchStartData.class);

                switch (data.getType()) {

                    case 1001:
                        if (data.getData().getMatchStatus()) {
                            ArrayList<com.calvitor.www.retrofit.LudoModel.UserData> m = new ArrayList<>();
                            // With two players the current user ends up at index 0. For users [A,
                            // B] with B current, A is removed and appended, giving [B, A]. With A
                            // current, B is removed and re-appended, leaving [A, B].
                            if (data.getData().getUsers().size() == 2) {
                                if (!data.getData().getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    com.calvitor.www.retrofit.LudoModel.UserData d = data.getData().getUsers().get(0);
                                    data.getData().getUsers().remove(d);
                                    data.getData().getUsers().add(d);
                                } else {
                                    com.calvitor.www.retrofit.LudoModel.UserData d = data.getData().getUsers().get(1);
                                    data.getData().getUsers().remove(d);
                                    data.getData().getUsers().add(d);
                                }
                            } else {
                                // Put the current user first, then the remaining seats in order, padded to four
                                int i = 0;
                                boolean ls = false;
                                // Example with three users [A, B, C] and B current. i skips A,
                                // adds B, adds C at i=2, adds a blank seat at i=3 because 3 is not
                                // below the size, wraps to 0 and adds A, and stops at four seats:
                                // [B, C, blank, A]. The current user must be in the list; until
                                // they are found i keeps rising, and get(i) throws
                                // IndexOutOfBoundsException once i reaches the size.
                                while (i >= 0) {
                                    if (!ls && data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                        ls = true;
                                        m.add(data.getData().getUsers().get(i));
                                        i = i + 1;
                                    } else {
                                        if (ls) {
                                            // Past the fourth index the scan wraps to 0 to fill
                                            // the remaining seats with users listed before the
                                            // current one. ls is already true, so the first branch
                                            // cannot match again.
                                            if (i > 3) {
                                                i = 0;
                                            } else {
                                                if (i < data.getData().getUsers().size()) {
                                                    m.add(data.getData().getUsers().get(i));
                                                } else {
                                                    com.calvitor.www.retrofit.LudoModel.UserData D = new com.calvitor.www.retrofit.LudoModel.UserData();
                                                    D.setUserId("");
                                                    m.add(D);
                                                }

                                                i = i + 1;
                                            }
                                        } else {
                                            i = i + 1;
                                        }
                                    }

                                    // Four seats end the loop by setting i to -1, the only way out
                                    // of the while condition. For example, a single user [A]
                                    // becomes [A, blank, blank, blank].
                                    if (m.size() == 4) {
                                        i = -1;
                                    }
                                }
                                data.getData().setUsers(m);
                            }

                            // Mode "12" opens SllCommonGameBoard, "18" the chess board via
                            // startGameChess, "24" LudoCommonGameBoard, and "28" an external app.
                            // Any other mode opens nothing, yet the teardown and finish below
                            // still run.
                            switch (gameMode) {
                                case "12":
                                    Intent i = new Intent(ActivityGameLobby.this, SllCommonGameBoard.class);
                                    i.putParcelableArrayListExtra("players", data.getData().getUsers());
                                    // The win amount comes from the reconnect reply here, while
                                    // the 401 path uses ludoPot.getWinAmount.
                                    i.putExtra("winAmount", "" + data.getData().getWinAmt());
                                    i.putExtra("startData", data);
                                try{
                                        // On reconnect, the pot background and id come from the
                                        // reconnect reply. If they are missing, the
                                        // exception is caught and those two extras are left out.
                                        LudoPot preffredPot = data.getData().getPotDetails();
                                    i.putExtra("potBgUrl", preffredPot.getPot_bg_url());
                                    i.putExtra("potId", preffredPot.getPotId().toString());

                                }
                                catch (Exception e){
                                    e.printStackTrace();

                                }

                                    i.putExtra("isFromReconnect", true);
                                    i.putExtra("RoomId", roomId);
                                    i.putExtra("gameMode", gameMode);
                                    startActivity(i);
                                    break;
                                case "18":
                                    try {
                                        LudoPot preffredPot = data.getData().getPotDetails();
                                        startGameChess(response, preffredPot, true);


                                    }
                                    catch (Exception e){
                                        Log.d(TAG, "onTaskCompleted: " +e.getMessage());
                                        e.printStackTrace();
                                    }
                                    break;
                                case "24":

                                    i = new Intent(ActivityGameLobby.this, LudoCommonGameBoard.class);
                                    i.putExtra("data", data);
                                    i.putExtra("Joined", roomId);
                                    i.putExtra("potdata", ludoPot);
                                    // Token from the reconnect reply. The 401 path passes the
                                    // token saved from the 301 join reply instead.
                                    i.putExtra("token", data.getData().getToken());
                                    i.putExtra("isChatEnabled", data.getData().isChat());
                                    i.putExtra("chatMsg", data.getData().getChatMsg());
                                    i.putExtra("isFromReconnect", true);
                                    i.putExtra("gameMode", gameMode);
                                    startActivity(i);
                                    break;

                                case "28":

                                    PackageManager manager = getPackageManager();
                                    // If that package is not installed, getLaunchIntentForPackage
                                    // returns null and nothing is launched, but the lobby still
                                    // tears down and finishes after the switch.
                                    Intent launchIntent = manager.getLaunchIntentForPackage("com.sticksports.stickcricketlive");
                                    if (launchIntent != null) {

                                        // Every extra is encrypted with the key delivered in the
                                        // match data, including the literal "NULL" date strings
                                        // and the attempt number turned into a string.
                                        String encriptKey = data.getData().getEncryptionKey();

                                        launchIntent.putExtra("client_id", AESCrypt.encrypt(CLIENT_ID, encriptKey));
                                        launchIntent.putExtra("user_id", AESCrypt.encrypt(Common.get().getSharedPrefData("userId"), encriptKey));
                                        launchIntent.putExtra("contest_id", AESCrypt.encrypt(roomId, encriptKey));
                                        launchIntent.putExtra("from_datetime", AESCrypt.encrypt("NULL", encriptKey));
                                        launchIntent.putExtra("to_datetime", AESCrypt.encrypt("NULL", encriptKey));
                                        launchIntent.putExtra("attempt_id", AESCrypt.encrypt(String.valueOf(data.getData().getAttempt_no()), encriptKey));

                                        startActivity(launchIntent);
                                    }
                                    break;
                            }
                            // Teardown in this order: the lobby's handlers are removed from the
                            // repository, the repository instance for this mode is dropped, and
                            // then the activity closes.
                            repository.removeLobbyFunctions(gameMode);
                            repository.DestroyInsatance(gameMode);
                            finish();


                        } else {

                            // For a waiting public pot the back arrow is hidden. On rejoin the
                            // countdown restarts from the server's timeRemaining, and any earlier
                            // timer is stopped first so two timers never drive the same views.
                            if (!data.getData().getPotDetails().getPrivate()) {
                                binding.viewLine.setVisibility(View.VISIBLE);
                                binding.imgBack.setVisibility(View.INVISIBLE);
                                if (isReJoin) {
                                    if (progressBarQuiz != null) {
                                        progressBarQuiz.stop();
                                    }
                                    progressBarQuiz = new ProgressBarQuiz(data.getData().getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                                    progressBarQuiz.start();
                                }

                            } else {
                                // Only the private pot's creator gets the code text, the code box,
                                // the invite button and the back arrow. Other players in a private
                                // pot cannot go back or invite. In both cases the countdown is
                                // hidden.
                                if (data.getData().getPotDetails().getGenerateUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    binding.txtCode.setText("pot code: " + data.getData().getPotDetails().getCode());

                                    binding.imgBack.setVisibility(View.VISIBLE);
                                    binding.imgBox.setVisibility(View.VISIBLE);
                                    binding.btnInvite.setVisibility(View.VISIBLE);
                                    binding.viewLine.setVisibility(View.INVISIBLE);
                                } else {
                                    binding.imgBox.setVisibility(View.GONE);
                                    binding.viewLine.setVisibility(View.VISIBLE);
                                    binding.imgBack.setVisibility(View.INVISIBLE);
                                    binding.btnInvite.setVisibility(View.GONE);
                                }

                                binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
                            }
                            // The text currently in the view serves as the format pattern, so the
                            // amount fills whatever placeholder that text holds.
                            binding.txtWinAmount.setText(String.format(binding.txtWinAmount.getText().toString(), data.getData().getWinAmt()));
                            binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), data.getData().getBaseAmount()));
                            binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));
                            // Cleared before the loop below refills it with every user from the
                            // reply except the current one.
                            users.clear();
                            Picasso.get()
                                    .load(Common.get().getImageUrl())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                    .into(binding.imgPlayer);
                            // Replaces the intent's pot with the server's pot details. Later
                            // invites and the boards opened by onResume then use this object.
                            ludoPot = data.getData().getPotDetails();

                            if (ludoPot.getIsMultipleWinner() == 1) {
                                binding.txtWinCashText.setText("WIN UPTO");
                            }

                            // Analytics event for the rejoined pot. Game_Mode is added only for
                            // the listed modes; for example, "18" or "28" sends no Game_Mode key.
                            HashMap<String, Object> eventHashMap = new HashMap<>();
                            eventHashMap.put("Pot_Id", ludoPot.getId());
                            eventHashMap.put("Entry_Fees", ludoPot.getBaseamount());
                            eventHashMap.put("User_Id", Common.get().getSharedPrefData("userId"));

                            switch (gameMode) {
                                case "12":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[1]);
                                    break;
                                case "24":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[6]);
                                    break;
                                case "32":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[10]);
                                    break;
                                case "33":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[11]);
                                    break;
                                case "34":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[12]);
                                    break;
                                case "35":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[13]);
                                    break;
                                case "37":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[14]);
                                    break;
                                case "39":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[15]);
                                    break;
                                case "44":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[16]);
                                    break;
                            }

                            // This check sits inside case 1001, so the type can never be 0 here
                            // and Socket_Status is always sent as "Connected".
                            if(data.getType() == 0){
                                eventHashMap.put("Socket_Status", "Failed");
                            }else {
                                eventHashMap.put("Socket_Status", "Connected");
                            }
                            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", eventHashMap);

                            for (com.calvitor.www.retrofit.LudoModel.UserData l : data.getData().getUsers()) {
                                if (!l.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    users.add(l);
                                }
                            }
                            adapterGameOpponents.notifyDataSetChanged();
                        }
                        break;
                    // Any reply type other than 1001 hides the win texts and the select-pot link
                    // and shows the server message. Okay disconnects and closes the screen. The
                    // dialog is shown only while the activity is not finishing. timeOutforretry
                    // then records the pot status and either schedules a close for a private pot
                    // or hides the lobby panels.
                    default:
                        binding.txtWinCashText.setVisibility(View.GONE);
                        binding.txtWinAmount.setVisibility(View.GONE);
                        binding.txtSelectPot.setVisibility(View.GONE);

                        LayoutInflater inflaterNoP = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        @SuppressLint("InflateParams") View mViewNoP = inflaterNoP.inflate(R.layout.dialog_info_general, null, false);
                        NewDialogFragment dialog = new NewDialogFragment(ActivityGameLobby.this);

                        dialog.newInstance(mViewNoP, "OOPS!");
                        dialog.setCancelable(false);

                        Button btnOkay = mViewNoP.findViewById(R.id.btn_okay);
                        btnOkay.setText("Okay");

                        TextView txt_info = mViewNoP.findViewById(R.id.txt_info);
                        txt_info.setText(data.getMsg());

                        btnOkay.setOnClickListener(v -> {
                            dialog.dismiss();
                            repository.disconnectSocket(gameMode);
                            finish();
                        });

                        if(!isFinishing()){
                            dialog.show();
                        }
                        timeOutforretry();
                }


            });

        }

        @Override
        public void onError(JSONObject object) {

        }
    };


    /**
     * Sends {"type":4001,"data":{"joinedId":roomId}} on this mode's socket. The screen stays open;
     * closing happens when the 4002 message arrives. With an empty roomId the message carries an
     * empty joinedId.
     */
    private void notifyAndExit() {
        JSONObject obMatchExited = new JSONObject();

        JSONObject obData = new JSONObject();
        try {
            obMatchExited.put("type", 4001);
            obData.put("joinedId", roomId);
            obMatchExited.put("data", obData);
            repository.sendPPMCMSG(obMatchExited, gameMode);
            Log.e("ludo", "matchExitJoinedId  " + roomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the chess start or reconnect payload straight from the JSON "data" object and opens
     * ActivityChessBoard. white, black, users and gameDuration are always required, because
     * getString and getInt throw when a key is missing. fen and old_fen are optional. turn, self,
     * opponent and the last_captured keys are read only on reconnect. Any exception ends in the
     * "catch CHESS" toast and no board opens.
     */
    private void startGameChess(JSONObject response,LudoPot ludoPot,boolean isReconnect){
        try {

            String whiteUserId;
            String turnUserId = "";
            boolean isUserWhite = false;
            boolean isUserTurn = false;
            int gameDuration;
            String fen = null, oldFen = null;
            int lastCaptureWhite = 0, lastCaptureBlack = 0, selfTimer = 0, opponentTimer = 0;
            ArrayList<chessUserData> userList = new ArrayList<>();

            JSONObject jsonObject = response.getJSONObject("data");
            whiteUserId= jsonObject.getString("white");
            String blackuserId= jsonObject.getString("black");

            JSONArray jsonArray=jsonObject.getJSONArray("users");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                Gson gson = new Gson();
                chessUserData chessUserData = gson.fromJson(String.valueOf(jsonObject1), chessUserData.class);
                userList.add(chessUserData);


            }

            // The current user plays white only when their id equals the "white" id. Otherwise the
            // board is told the user is black.
            if (whiteUserId.equals(Common.get().getSharedPrefData("userId"))) {
                isUserWhite = true;
            }

            // isUserTurn means it is white's turn, whoever the current user is. For example, with
            // white "u1" and turn "u1" it is true even when the current user is black. It is
            // passed on as isWhiteEnabled.
            if(isReconnect){
                turnUserId = jsonObject.getString("turn");
                if(turnUserId.equals(whiteUserId)){
                    isUserTurn = true;
                }
            }

            gameDuration = jsonObject.getInt("gameDuration");
            if(jsonObject.has("fen")){
                fen = jsonObject.getString("fen");
            }
            if(jsonObject.has("old_fen")){
                oldFen = jsonObject.getString("old_fen");
            }

            if(isReconnect){
                selfTimer = jsonObject.getInt("self");
                opponentTimer = jsonObject.getInt("opponent");
            }

            if(isReconnect){
                lastCaptureWhite = jsonObject.getInt("last_captured_white");
                lastCaptureBlack = jsonObject.getInt("last_captured_black");
            }

            // A board opens only when the users array had at least one entry; an empty array shows
            // a toast and leaves the lobby as it is.
            if(userList.size() > 0) {
                if (reconnectListener != null) {
                    reconnectListener = null;
                }

                Intent intent;
                intent = new Intent(ActivityGameLobby.this, ActivityChessBoard.class);

                intent.putExtra("potData", ludoPot);
                intent.putExtra("userList", userList);
                intent.putExtra("isRejoin", isReconnect);
                intent.putExtra("transactionId", transactionId);
                intent.putExtra("roomID", roomId);
                intent.putExtra("isUserWhite", isUserWhite);
                intent.putExtra("gameDuration", gameDuration);
                intent.putExtra("FEN", fen);
                intent.putExtra("Joined", roomId);
                intent.putExtra("whiteUserId", whiteUserId);

                // The saved position, timers, turn and capture values exist only in a reconnect
                // payload, so they are added only on that path.
                if(isReconnect){
                    intent.putExtra("old_FEN", oldFen);
                    intent.putExtra("selfTimer", selfTimer);
                    intent.putExtra("opponentTimer", opponentTimer);
                    intent.putExtra("turnUser", turnUserId);
                    intent.putExtra("isWhiteEnabled", isUserTurn);
                    intent.putExtra("lastCaptureWhite", lastCaptureWhite);
                    intent.putExtra("lastCaptureBlack", lastCaptureBlack);
                }

                startActivity(intent);
            }else {
                Toast.makeText(ActivityGameLobby.this, "match end popup", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e){
            Toast.makeText(ActivityGameLobby.this, "catch CHESS", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation used by the back arrow when opponents are listed. Only the positive choice
     * sends the exit message; no action is passed for the other button.
     */
    void MatchExit() {
        DialogUtils.showExitMatchDialog(this, "Are you sure you want to cancel this match?", new PositiveBtnClickListener() {
            @Override
            public void onPositiveBtnClick() {
                notifyAndExit();
            }
        }, null);
    }

    /**
     * Copies a LudoModel.UserData into the ludo.UserData type field by field. usersIndex is
     * derived as diceNo minus one; for example, diceNo 3 gives usersIndex 2.
     */
    public UserData addedData(com.calvitor.www.retrofit.LudoModel.UserData data) {
        UserData ludoPlayerItem = new UserData();
        ludoPlayerItem.setUserId(data.getUserId());
        ludoPlayerItem.setUserNo(data.getUserNo());
        ludoPlayerItem.setWon(data.getWon());
        ludoPlayerItem.setTotalScore(data.getTotalScore());
        ludoPlayerItem.setWinner(data.isWinner());
        ludoPlayerItem.setUserName(data.getUserName());
        ludoPlayerItem.setUserImage(data.getUserImage());
        ludoPlayerItem.setCoinAPosition(data.getCoinAPosition());
        ludoPlayerItem.setCoinBPosition(data.getCoinBPosition());
        ludoPlayerItem.setTime(data.getTime());
        ludoPlayerItem.setDiceNo(data.getDiceNo());
        ludoPlayerItem.setIndex(data.getIndex());
        ludoPlayerItem.setUsersIndex(data.getDiceNo() - 1);
        ludoPlayerItem.setDiceClick(data.isDiceClick());
        ludoPlayerItem.setCoinClick(data.isCoinClick());
        ludoPlayerItem.setMoveCoin(data.isMoveCoin());
        ludoPlayerItem.setTimeOutCnt(data.getTimeoutCnt());
        ludoPlayerItem.setTurn(data.getTurn());
        return ludoPlayerItem;
    }



    /**
     * Called from the 101 handler when no roomId is known. Account checks run first, in this
     * order: KYC block, email block, then an unset state (state_id "0"). Each one stops the join
     * and switches to the timeout panel through privatetimeOut. For the state case the panel
     * appears right after the dialog opens, without waiting for its answer, and no join is sent in
     * this call.
     */
    void callJoin() {
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            privatetimeOut();

            com.calvitor.www.Ludo.dialog.DialogUtils.showIsKYCDialog(ActivityGameLobby.this, "Your kyc is blocked. Please contact customer support!");
        } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            privatetimeOut();

            com.calvitor.www.Ludo.dialog.DialogUtils.showEmailDialog(ActivityGameLobby.this, "Your Email Id is blocked. Please contact our customer care.");
        } else if (Common.get().getSharedPrefData("state_id").equals("0")) {
            new StateValidation(this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String state, String stateId) {
                    Common.get().saveSharedPrefData("State", state);
                    Common.get().saveSharedPrefData("state_id", stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivityGameLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            }).showStateDialog();

            privatetimeOut();
        } else {

            // Restores the lobby panels that a previous timeout hid. A private pot then hides the
            // line and the countdown again, because it has no public timer.
            binding.lnrTimeout.setVisibility(View.GONE);
            binding.cardUser.setVisibility(View.VISIBLE);
            binding.imgVs.setVisibility(View.VISIBLE);
            binding.txtVs.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.txtPlayersText.setVisibility(View.VISIBLE);
            if (ludoPot.getPrivate()) {
                binding.viewLine.setVisibility(View.INVISIBLE);
                binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
            }

            JSONObject obj = new JSONObject();
            try {
                obj.put("potId", ludoPot.getPotId());
                obj.put("sch_id", ludoPot.getSch_id());
                obj.put("userId", Common.get().getSharedPrefData("userId"));
                obj.put("userName", Common.get().getSharedPrefData("team_name"));
                obj.put("userImage", Common.get().getImageUrl());
                obj.put("transactionId", transactionId);
                // With a discount, the amount is the pot's amount string parsed to an int, and the
                // stored coupon id is sent. Without one, the base amount is sent with an empty
                // discount id. Integer.parseInt needs a plain integer string and throws
                // NumberFormatException otherwise, which the JSONException catch below does not
                // handle.
                if (isDiscountCodeApply.equals("1")) {
                    obj.put("amount", Integer.parseInt(ludoPot.getAmount()));
                    obj.put("discountCodeId", Common.get().getSharedPrefData("coupon_id"));
                } else {
                    obj.put("amount", ludoPot.getBaseamount());
                    obj.put("discountCodeId", "");
                }
                obj.put("bonus", bonus);
                obj.put("deposit", deposit);
                obj.put("base_amount", "" + ludoPot.getBaseamount());
                obj.put("isDiscountCodeApply", Integer.parseInt(isDiscountCodeApply));
                obj.put("winning", winning);
                obj.put("code", ludoPot.getCode() != null ? ludoPot.getCode() : "");
                obj.put("version", 102);

                // Do not join when a required field is missing
                if (!obj.has("potId") ||
                        !obj.has("userId") ||
                        !obj.has("userName") ||
                        !obj.has("userImage") ||
                        !obj.has("amount") ||
                        !obj.has("bonus") ||
                        !obj.has("deposit") ||
                        !obj.has("winning") ||
                        !obj.has("version")) {
                    // org.json's put removes the key when the value is null. A bonus, deposit or
                    // winning extra missing from the intent therefore leaves its key out, and the
                    // method returns here without joining or touching the coupon flag.
                    return;
                }
                Log.d("TEST_AASD", "callJoin: "+obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The outcome is handled by the getJoinReplay handler registered in initListener: type
            // 301 fills the lobby, type 0 with block or state flags reports a rejection.
            repository.joinLudo(obj, gameMode);

            /** Make this coupon in-active after consuming single time **/
            if (isDiscountCodeApply.equals("1")) {
                Common.get().saveSharedPrefBooleanData("is_cooupon_available", false);
            }
        }
    }

    /**
     * Reads every launch extra. Only isDiscountCodeApply gets a default, "0", because callJoin
     * calls equals and parseInt on it. roomId and gameMode stay null when absent, and onCreate
     * treats a null roomId like an empty one.
     */
    void getIntents() {
        transactionId = getIntent().getStringExtra("transactionId");
        bonus = getIntent().getStringExtra("bonus");
        type = getIntent().getStringExtra("type");
        winning = getIntent().getStringExtra("winning");
        deposit = getIntent().getStringExtra("deposit");
        ludoPot = (LudoPot) getIntent().getSerializableExtra("potData");
        roomId = getIntent().getStringExtra("roomId");
        gameMode = getIntent().getStringExtra("gameMode");
        isDiscountCodeApply = getIntent().getStringExtra("isDiscountCodeApply");
        if (isDiscountCodeApply == null) {
            isDiscountCodeApply = "0";
        }
    }

    /**
     * The overlay and the lobby layout are shown one at a time; showWaitingProgress does the
     * reverse swap.
     */
    void hideWaitingProgress() {
        binding.lnrWaiting.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Connects this mode's socket and registers the handlers for join replies, game messages,
     * disconnect, reconnect and match end. Each handler posts to the UI thread with runOnUiThread
     * before touching views or lobby fields.
     */
    void initListener() {

       repository.connectSocket(gameMode);
        Log.d(TAG, "connectSocket: "+ repository.isSocketConnected(gameMode));

        repository.getJoinReplay(gameMode, new OnTaskCompletionListener<JoinData>() {
            @Override
            public void onTaskCompleted(JoinData jsonObject) throws JSONException {
                try {

                    runOnUiThread(() -> {
                        try {
                            // Type 4884 signs the user out with the server's message, and nothing
                            // else in this reply is handled.
                            if (jsonObject.getType() == 4884) {
                                new CallLogOut(ActivityGameLobby.this, jsonObject.getMsg());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG, "getJoinReplay: "+new Gson().toJson(jsonObject));

                        // After a timeout every later join reply is dropped, so a late 301 or 302
                        // cannot redraw the timed-out lobby.
                        if (isTimeout) {
                            return;
                        }

                        // Type 101 means the socket connected. For a fresh join the overlay goes
                        // now; a rejoin keeps it until the reconnect reply.
                        if (jsonObject.getType() == 101) {
                            if (!isReJoin) {
                                hideWaitingProgress();
                            }

                            // A known roomId asks to reconnect with
                            // {"data":{"userId":..,"joinedId":roomId}}; reconnectListener handles
                            // the reply. Otherwise the connect event is logged and callJoin sends
                            // the join.
                            if (!(roomId == null || roomId.isEmpty())) {
                                JSONObject emit = new JSONObject();
                                JSONObject data = new JSONObject();
                                try {
                                    data.put("userId", Common.get().getSharedPrefData("userId"));
                                    data.put("joinedId", roomId);
                                    emit.put("data", data);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                repository.sendReconnect(emit, gameMode);
                            } else {
                                // Game_Mode is set for modes 12, 24 and 32 to 39 here; "44" and
                                // the other modes send the event without that key.
                                HashMap<String, Object> eventHashMap = new HashMap<>();
                                eventHashMap.put("Pot_Id", ludoPot.getId());
                                eventHashMap.put("Entry_Fees", ludoPot.getBaseamount());
                                eventHashMap.put("User_Id", Common.get().getSharedPrefData("userId"));
                                switch (gameMode) {
                                    case "12":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[1]);
                                        break;
                                    case "24":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[6]);
                                        break;
                                    case "32":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[10]);
                                        break;
                                    case "33":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[11]);
                                        break;
                                    case "34":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[12]);
                                        break;
                                    case "35":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[13]);
                                        break;
                                    case "37":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[14]);
                                        break;
                                    case "39":
                                        eventHashMap.put("Game_Mode", AppConstants.gameNames[15]);
                                        break;
                                }
                                if(jsonObject.getType() == 0){
                                    eventHashMap.put("Socket_Status", "Failed");
                                }else {
                                    eventHashMap.put("Socket_Status", "Connected");
                                }
                                ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect", eventHashMap);
                                callJoin();
                            }


                        } else if (jsonObject.getType() == 301) {
                            // The whole join reply is kept as JSON in the static
                            // GameRepo.joinDetails field for use outside this screen.
                            GameRepo.joinDetails = new Gson().toJson(jsonObject).toString();
                            HashMap<String, Object> eventHashMap = new HashMap<>();
                            eventHashMap.put("Pot_Id", ludoPot.getId());
                            eventHashMap.put("Entry_Fees", ludoPot.getBaseamount());
                            eventHashMap.put("User_Id", Common.get().getSharedPrefData("userId"));

                            switch (gameMode) {
                                case "12":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[1]);
                                    break;
                                case "24":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[6]);
                                    break;
                                case "32":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[10]);
                                    break;
                                case "33":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[11]);
                                    break;
                                case "34":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[12]);
                                    break;
                                case "35":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[13]);
                                    break;
                                case "37":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[14]);
                                    break;
                                case "39":
                                    eventHashMap.put("Game_Mode", AppConstants.gameNames[15]);
                                    break;
                            }

                            if(jsonObject.getType() == 0){
                                eventHashMap.put("Socket_Status", "Failed");
                            }else {
                                eventHashMap.put("Socket_Status", "Connected");
                            }
                            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", eventHashMap);

                            // roomId lets a later 101 send a reconnect and lets notifyAndExit name
                            // the room. token is passed to the Ludo board when the match starts.
                            roomId = jsonObject.getData().getJoinedId();
                            token = jsonObject.getData().getToken();
                            // The pot's creator, identified by generateUserId, gets the code, the
                            // invite button and the back arrow. A joiner of a private pot, or
                            // anyone in a public pot, gets none of them.
                            if (ludoPot.getPrivate()) {
                                if (jsonObject.getData().getGenerateUserId().equals(Common.get().getSharedPrefData("userId"))) {

                                    ludoPot.setCode(jsonObject.getData().getCode());
                                    binding.txtCode.setText("pot code: " + ludoPot.getCode());

                                    binding.imgBack.setVisibility(View.VISIBLE);
                                    binding.btnInvite.setVisibility(View.VISIBLE);
                                    binding.viewLine.setVisibility(View.INVISIBLE);
                                    binding.imgBox.setVisibility(View.VISIBLE);
                                    binding.viewLine.setVisibility(View.INVISIBLE);

                                } else {
                                    binding.imgBack.setVisibility(View.INVISIBLE);
                                    binding.btnInvite.setVisibility(View.GONE);
                                    binding.txtCode.setVisibility(View.INVISIBLE);
                                    binding.viewLine.setVisibility(View.VISIBLE);
                                    binding.imgBox.setVisibility(View.GONE);
                                    binding.viewLine.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.imgBack.setVisibility(View.INVISIBLE);
                                binding.btnInvite.setVisibility(View.GONE);
                                binding.txtCode.setVisibility(View.INVISIBLE);

                                binding.viewLine.setVisibility(View.VISIBLE);
                                binding.imgBox.setVisibility(View.GONE);
                                binding.viewLine.setVisibility(View.VISIBLE);
                            }

                            // Any running countdown is stopped before a new one starts from the
                            // server's timeRemaining, so repeated 301 replies never leave two
                            // timers on the same views.
                            if (progressBarQuiz != null) {
                                progressBarQuiz.stop();
                            }
                            progressBarQuiz = new ProgressBarQuiz(jsonObject.getData().getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                            progressBarQuiz.start();
                            // The opponent list is rebuilt from the reply's full user list,
                            // skipping the current user.
                            users.clear();

                            for (com.calvitor.www.retrofit.LudoModel.UserData l : jsonObject.getData().getUsers()) {
                                if (!l.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    users.add(l);
                                }
                            }
                            adapterGameOpponents.notifyDataSetChanged();
                        } else if (jsonObject.getType() == 302) {

                            // Type 302 announces one more player. It is built from the message
                            // fields and appended without a duplicate check.
                            com.calvitor.www.retrofit.LudoModel.UserData user = new com.calvitor.www.retrofit.LudoModel.UserData();
                            user.setUserId(jsonObject.getData().getUserId());
                            user.setUserImage(jsonObject.getData().getUserImage());
                            user.setUserName(jsonObject.getData().getUserName());
                            user.setUserNo(jsonObject.getData().getUserNo());

                            users.add(user);
                            // Invites stop once the pot is full: opponents plus the current user
                            // equal maxUsers. For example, with maxUsers 4 the button greys out
                            // (alpha 0.3) when the third opponent arrives.
                            if(ludoPot != null && ludoPot.getMaxUsers() != null && (users.size()+1) == ludoPot.getMaxUsers()){
                                binding.btnInvite.setEnabled(false);
                                binding.btnInvite.setAlpha(0.3f);
                            }
                            adapterGameOpponents.notifyDataSetChanged();
                        } else if (jsonObject.getType() == 0) {
                            if(jsonObject.getData().getIs_kyc_block() == 1){
                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_kyc_block", jsonObject.getData().getIs_kyc_block() == 1);
                                com.calvitor.www.Ludo.dialog.DialogUtils.showIsKYCDialog(ActivityGameLobby.this, jsonObject.getMsg());
                                privatetimeOut();
                            }else if(jsonObject.getData().getIs_email_block() == 1){
                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_email_block", jsonObject.getData().getIs_email_block() == 1);
                                com.calvitor.www.Ludo.dialog.DialogUtils.showEmailDialog(ActivityGameLobby.this,jsonObject.getMsg());
                                privatetimeOut();
                            }else if(!jsonObject.getData().isIs_state_valid()){
                                new StateValidation(ActivityGameLobby.this, new StateSelectionListener() {
                                    @Override
                                    public void onStateSelected(String state, String stateId) {
                                        Common.get().saveSharedPrefData("State", state);
                                        Common.get().saveSharedPrefData("state_id", stateId);
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }

                                    @Override
                                    public void onStateSelectionError() {
                                        CustomToast.show_toast(ActivityGameLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                                        Common.get().saveSharedPrefData("State", "0");
                                        Common.get().saveSharedPrefData("state_id", "0");
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }
                                }).showStateDialog();
                                Common.get().hideProgressDialog();
                                privatetimeOut();
                            }else {
                                // Any other rejection shows the server message, and timeOut either
                                // closes a private pot after 2 s or shows the retry panel.
                                CustomToast.show_toast(ActivityGameLobby.this, jsonObject.getMsg(), Toast.LENGTH_SHORT);
                                timeOut();
                            }


                        }

                    });
                } catch (Exception e) {
                    String dataa = e.toString();
                }
            }

            @Override
            public void onError(JoinData object) {

            }
        });

        // Game messages for this mode: 401 starts the match, 402 times the lobby out, and 4002
        // confirms the exit requested by notifyAndExit.
        repository.getPpMsMsg(gameMode, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject object) throws JSONException {
                Log.d(TAG, "getPpMcMsg: "+ object.toString());
                Log.d(TAG, "gameMode: "+ gameMode);

                MatchStartData data = new Gson().fromJson(object.toString(), MatchStartData.class);
                runOnUiThread(() -> {

                    if (data.getType() == 401) {
                        ArrayList<com.calvitor.www.retrofit.LudoModel.UserData> m = new ArrayList<>();
                        if(data.getData().getUsers().size() == 2) {
                            if (!data.getData().getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                com.calvitor.www.retrofit.LudoModel.UserData d = data.getData().getUsers().get(0);
                                data.getData().getUsers().remove(d);
                                data.getData().getUsers().add(d);
                            } else {
                                com.calvitor.www.retrofit.LudoModel.UserData d = data.getData().getUsers().get(1);
                                data.getData().getUsers().remove(d);
                                data.getData().getUsers().add(d);
                            }
                        }else {
                            // Put the current user first, then the remaining seats in order, padded to four
                            int i = 0;
                            boolean ls = false;
                            while (i >= 0) {
                                if (!ls && data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    ls = true;
                                    m.add(data.getData().getUsers().get(i));
                                    i = i + 1;
                                } else {
                                    if (ls) {
                                        if (i > 3) {
                                            i = 0;
                                        } else {
                                            if (i < data.getData().getUsers().size()) {
                                                m.add(data.getData().getUsers().get(i));
                                            } else {
                                                com.calvitor.www.retrofit.LudoModel.UserData D = new com.calvitor.www.retrofit.LudoModel.UserData();
                                                D.setUserId("");
                                                m.add(D);
                                            }

                                            i = i + 1;
                                        }
                                    } else {
                                        i = i + 1;
                                    }
                                }

                                if (m.size() == 4) {
                                    i = -1;
                                }
                            }
                            data.getData().setUsers(m);
                        }
                        // Start state is saved before the pause check, so if the activity is
                        // paused the board opens from onResume with this data instead.
                        isGameStart = true;
                        matchStartDataTemp = data;
                        matchStartDatastr = object;
                        if(isPause){
                            return;
                        }
                        switch (gameMode) {
                            case "12":
                                Intent i = new Intent(ActivityGameLobby.this, SllCommonGameBoard.class);
                                i.putParcelableArrayListExtra("players", data.getData().getUsers());
                                // Win amount comes from the intent's pot here, while the reconnect
                                // path uses the value in its reply.
                                i.putExtra("winAmount", "" + ludoPot.getWinAmount());
                                try{
                                    // When the start message carries no pot details, empty strings
                                    // are sent as potBgUrl and potId rather than leaving the
                                    // extras out.
                                    if (matchStartDataTemp.getData().getPotDetails() != null){
                                        i.putExtra("potBgUrl",matchStartDataTemp.getData().getPotDetails().getPot_bg_url());
                                        i.putExtra("potId", matchStartDataTemp.getData().getPotDetails().getPotId().toString());
                                    }else {
                                        i.putExtra("potBgUrl","");
                                        i.putExtra("potId", "");
                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();

                                }

                                i.putExtra("RoomId", roomId);
                                i.putExtra("gameMode", gameMode);
                                startActivity(i);
                                break;
                            case "18":
                                startGameChess(object,ludoPot,false);
                                break;
                            case "24":
                                i = new Intent(ActivityGameLobby.this, LudoCommonGameBoard.class);
                                i.putExtra("data", data);
                                i.putExtra("Joined", roomId);
                                // Token saved from the 301 join reply.
                                i.putExtra("token", token);
                                i.putExtra("isChatEnabled", data.getData().isChat());
                                i.putExtra("chatMsg", data.getData().getChatMsg());
                                i.putExtra("potdata", ludoPot);
                                i.putExtra("gameMode", gameMode);
                                startActivity(i);
                                break;

                            case "28":

                                PackageManager manager = getPackageManager();
                                Intent launchIntent = manager.getLaunchIntentForPackage("com.sticksports.stickcricketlive");
                                if (launchIntent != null) {

                                    String encriptKey = data.getData().getEncryptionKey();

                                    launchIntent.putExtra("client_id", AESCrypt.encrypt(CLIENT_ID, encriptKey));
                                    launchIntent.putExtra("user_id", AESCrypt.encrypt(Common.get().getSharedPrefData("userId"), encriptKey));
                                    launchIntent.putExtra("contest_id", AESCrypt.encrypt(roomId, encriptKey));
                                    launchIntent.putExtra("from_datetime", AESCrypt.encrypt("NULL", encriptKey));
                                    launchIntent.putExtra("to_datetime", AESCrypt.encrypt("NULL", encriptKey));
                                    launchIntent.putExtra("attempt_id", AESCrypt.encrypt(String.valueOf(data.getData().getAttempt_no()), encriptKey));

                                    startActivity(launchIntent);
                                }
                                break;
                        }
                        // Same teardown as the reconnect path, and it runs even for a mode that
                        // opened no screen.
                        repository.removeLobbyFunctions(gameMode);
                        repository.DestroyInsatance(gameMode);
                        finish();
                    } else if (data.getType() == 402) {
                        isTimeout = true;
                        isGameStart = false;
                        CustomToast.show_toast(ActivityGameLobby.this, data.getMsg(), Toast.LENGTH_SHORT);
                        timeOut();
                        hideWaitingProgress();
                    }else if(data.getType() == 4002){
                        repository.disconnectSocket(gameMode);
                        finish();
                    }

                });
            }

            @Override
            public void onError(JSONObject object) {

            }
        });

        repository.getSocketDisconnect(gameMode, new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String jsonObject) throws JSONException {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onError(String object) {

            }
        });

        // The object currently held in reconnectListener is passed. Setting the field to null
        // later, in startGameChess or onDestroy, does not change what was registered here.
        repository.getReconnect(gameMode, reconnectListener);

        // Match end only records the flag and the data; nothing is shown until onResume, which
        // then opens the winning screen.
        repository.getMatchEND(gameMode, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject object) throws JSONException {
                MatchStartData data = new Gson().fromJson(object.toString(), MatchStartData.class);

                runOnUiThread(() -> {
                    isGameEnd = true;
                    matchStartDataTemp = data;
                });
            }

            @Override
            public void onError(JSONObject object) {

            }
        });
    }

    /**
     * Cancels any hide still pending from networkGood so the warning stays visible, and makes the
     * banner tappable for a manual re-check through onClick.
     */
    void networkBad() {
        binding.txtNetConnectivity.setOnClickListener(this);
        netBannerHandler.removeCallbacksAndMessages(null);
        runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.VISIBLE));
        binding.txtNetConnectivity.setText("Poor internet connection you may lose the game. Check Now.");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    /**
     * Tapping is turned off and the banner hides itself 3000 ms later unless networkBad cancels
     * that first.
     */
    void networkGood() {
        L.d(ActivityGameLobby.class, "networkGood!");
        binding.txtNetConnectivity.setOnClickListener(null);
        binding.txtNetConnectivity.setText("Your internet connection looks good");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));
        netBannerHandler.postDelayed(() -> runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.GONE)), 3000);
    }

    /**
     * Re-checks connectivity when the warning banner is tapped, then shows the good or bad banner.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_net_connectivity) {
            boolean isConnected = Common.get().isNetworkAvailable(this);
            if (isConnected) {
                networkGood();
            } else {
                networkBad();
            }
        }
    }

    /**
     * Unregistration follows the same API split as setNetListener. From API 21 on,
     * connectivityManager and networkCallback were set there, and below it the receiver was
     * registered.
     */
    @Override
    protected void onDestroy() {
        if (reconnectListener != null) {
            reconnectListener = null;
        }

        if(progressBarQuiz != null){
            progressBarQuiz.stop();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkStateReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        super.onDestroy();
    }

    /**
     * System back is swallowed. The lobby is left through the back arrow, select-pot, an error
     * dialog or a start or exit message.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Also runs on first start, when both flags are false and nothing happens. If a 401 arrived
     * while paused, the stored start data now opens the board and the lobby tears down. If the
     * match-end message arrived, the winning screen opens instead, together with the wallet
     * service.
     */
    @Override
    protected void onResume() {
        isPause = false;
        if (isGameStart && !isGameEnd) {
            Log.d(TAG, "onResume: ");

            Intent gameIntent = null;
            switch (gameMode) {
                case "12":
                    gameIntent = new Intent(ActivityGameLobby.this, SllCommonGameBoard.class);
                    gameIntent.putParcelableArrayListExtra("players", matchStartDataTemp.getData().getUsers());
                    gameIntent.putExtra("winAmount", "" + ludoPot.getWinAmount());
                    // isCheckGameStatus is added only on this delayed-start path.
                    gameIntent.putExtra("isCheckGameStatus", true);
                    try{
                        gameIntent.putExtra("potBgUrl",matchStartDataTemp.getData().getPotDetails().getPot_bg_url());
                        gameIntent.putExtra("potId", matchStartDataTemp.getData().getPotDetails().getPotId().toString());
                    }
                    catch (Exception e){
                        e.printStackTrace();

                    }

                    gameIntent.putExtra("RoomId", roomId);
                    gameIntent.putExtra("gameMode", gameMode);
                    break;
                case "18":
                    // Chess opens its board inside startGameChess, so gameIntent stays null and
                    // the startActivity check below skips it.
                    startGameChess(matchStartDatastr,ludoPot,false);
                    break;
                case "24":
                    gameIntent = new Intent(ActivityGameLobby.this, LudoCommonGameBoard.class);
                    gameIntent.putExtra("data", matchStartDataTemp);
                    gameIntent.putExtra("Joined", roomId);
                    gameIntent.putExtra("potdata", ludoPot);
                    gameIntent.putExtra("token", token);
                    gameIntent.putExtra("isChatEnabled", matchStartDataTemp.getData().isChat());
                    gameIntent.putExtra("chatMsg", matchStartDataTemp.getData().getChatMsg());
                    gameIntent.putExtra("gameMode", gameMode);
                    break;
                case "28":
                    gameIntent = getPackageManager().getLaunchIntentForPackage("com.sticksports.stickcricketlive");
                    if (gameIntent != null) {
                        String encriptKey = matchStartDataTemp.getData().getEncryptionKey();

                        gameIntent.putExtra("client_id", AESCrypt.encrypt(CLIENT_ID, encriptKey));
                        gameIntent.putExtra("user_id", AESCrypt.encrypt(Common.get().getSharedPrefData("userId"), encriptKey));
                        gameIntent.putExtra("contest_id", AESCrypt.encrypt(roomId, encriptKey));
                        gameIntent.putExtra("from_datetime", AESCrypt.encrypt("NULL", encriptKey));
                        gameIntent.putExtra("to_datetime", AESCrypt.encrypt("NULL", encriptKey));
                        gameIntent.putExtra("attempt_id", AESCrypt.encrypt(String.valueOf(matchStartDataTemp.getData().getAttempt_no()), encriptKey));
                    }
                    break;
            }
            if (gameIntent != null) {
                startActivity(gameIntent);
            }
            repository.removeLobbyFunctions(gameMode);
            repository.DestroyInsatance(gameMode);
            finish();
        } else {
            // A match that has ended opens the winning screen with the stored end data, and the
            // wallet service starts with success_pot_joined set.
            if (isGameEnd) {

                Intent intent = new Intent(ActivityGameLobby.this, ActivityGameWinning.class);
                Intent intentService = new Intent(ActivityGameLobby.this, ServiceUpdateWallet.class);
                intentService.putExtra("success_pot_joined", true);
                startService(intentService);
                intent.putExtra("data", matchStartDataTemp);
                startActivity(intent);
                finish();
            }
        }
        super.onResume();
    }

    /**
     * connectivityManager is stored here for every API level, but onDestroy uses it only from API
     * 21 on, where networkCallback is created as well.
     */
    void setNetListener() {
        connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        /***Listen the network change and update in this activity
         *
         *For API above android 21
         * *For API below android 21**/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    runOnUiThread(() -> networkGood());
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onLost(Network network) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> networkBad());
                }
            };

            // From API 24 the callback follows the default network. On API 21 to 23 it follows any
            // network with the internet capability. Below 21 the broadcast receiver listens for
            // connectivity changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest.Builder request = new NetworkRequest.Builder();
                request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                connectivityManager.registerNetworkCallback(request.build(), networkCallback);
            }
        } else {
            registerReceiver(networkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        }
    }

    /**
     * Used when joining is blocked by KYC, email or state. It logs the pot status event with the
     * countdown text, then clears roomId and swaps the lobby panels for the timeout panel. Unlike
     * timeOut, it never closes the screen for a private pot.
     */
    void privatetimeOut() {
        if (ludoPot != null) {

            /** Record ludo timer as a CleverTap event **/
            HashMap<String, Object> eventHashMap = new HashMap<>();
            eventHashMap.put("SLL_Entry_Amount", ludoPot.getBaseamount());
            eventHashMap.put("SLL_Winning_Amount", ludoPot.getWinAmount());
            // POT_ID falls back to the pot's id when potId is null.
            eventHashMap.put("POT_ID", ludoPot.getPotId() == null ? ludoPot.getId() : ludoPot.getPotId());
            eventHashMap.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            // Type is "2" for a private pot and "1" for a public one.
            eventHashMap.put("Type", ludoPot.getPrivate() ? "2" : "1");
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", eventHashMap);
        }

        roomId = "";
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.recyclerPlayers.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.imgBox.setVisibility(View.INVISIBLE);
        binding.lineMid.setVisibility(View.INVISIBLE);
        binding.txtCode.setVisibility(View.INVISIBLE);

        binding.lnrTimeout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the lobby from the intent's pot for a fresh join only, so ludoPot must be non-null
     * here. A private pot gets the box, no timer and a toast about its validity.
     */
    void setUiWithPotData() {
        if(ludoPot.getPrivate()){
            binding.imgBox.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.GONE);
            binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);

            CustomToast.show_toast(this,"This pot will be valid only for 10 minutes.",Toast.LENGTH_SHORT);
        }else
        {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.imgBack.setVisibility(View.INVISIBLE);
            binding.txtCode.setVisibility(View.GONE);
        }


        if(ludoPot.getIsMultipleWinner() == 1){
            binding.txtWinCashText.setText("WIN UPTO");
            binding.txtWinCashText.setText("WIN UPTO");
        }
        binding.txtWinAmount.setText(String.format(binding.txtWinAmount.getText().toString(),ludoPot.getWinAmount()));
        binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));
        // The int base amount is turned into a string and placed in the currency format.
        binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), Integer.toString(ludoPot.getBaseamount())));
        Picasso.get()
                .load(Common.get().getImageUrl())
                .placeholder(getResources().getDrawable(R.drawable.ic_user))
                .into(binding.imgPlayer);
    }

    /**
     * ThreeBounce is the bouncing-dots animation from the spinkit library, set as the spinner's
     * drawable each time the overlay is shown.
     */
    void showWaitingProgress() {
        ThreeBounce bounce = new ThreeBounce();
        binding.spinKit.setIndeterminateDrawable(bounce);
        binding.rootLayout.setVisibility(View.GONE);
        binding.lnrWaiting.setVisibility(View.VISIBLE);
    }

    /**
     * Called on a 402 message or a generic join rejection. For a private pot it logs the event and
     * finishes after 2000 ms, leaving the panels as they are. For a public or null pot it clears
     * roomId and shows the timeout panel with retry.
     */
    void timeOut() {
        if (ludoPot != null){

            /** Record ludo timer as a CleverTap event **/
            HashMap<String, Object> eventHashMap = new HashMap<>();
            eventHashMap.put("SLL_Entry_Amount", ludoPot.getBaseamount());
            eventHashMap.put("SLL_Winning_Amount", ludoPot.getWinAmount());
            eventHashMap.put("POT_ID", ludoPot.getPotId() == null ? ludoPot.getId() : ludoPot.getPotId());
            eventHashMap.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            eventHashMap.put("Type", ludoPot.getPrivate() ? "2" : "1");
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", eventHashMap);

            if (ludoPot.getPrivate()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },2000);
                return;
            }
        }

        roomId = "";
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.recyclerPlayers.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.imgBox.setVisibility(View.INVISIBLE);
        binding.lineMid.setVisibility(View.INVISIBLE);
        binding.txtCode.setVisibility(View.INVISIBLE);

        binding.lnrTimeout.setVisibility(View.VISIBLE);
    }

    /**
     * Same event and private-pot close as timeOut. For a public pot it hides the lobby panels
     * without showing the timeout panel; the reconnect error dialog calls it behind that dialog.
     */
    void timeOutforretry() {
        if (ludoPot != null){

            /** Record ludo timer as a CleverTap event **/
            HashMap<String, Object> eventHashMap = new HashMap<>();
            eventHashMap.put("SLL_Entry_Amount", ludoPot.getBaseamount());
            eventHashMap.put("SLL_Winning_Amount", ludoPot.getWinAmount());
            eventHashMap.put("POT_ID", ludoPot.getPotId() == null ? ludoPot.getId() : ludoPot.getPotId());
            eventHashMap.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            eventHashMap.put("Type", ludoPot.getPrivate() ? "2" : "1");
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", eventHashMap);

            if (ludoPot.getPrivate()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },2000);
                return;
            }
        }

        roomId = "";
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.recyclerPlayers.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.imgBox.setVisibility(View.INVISIBLE);
        binding.lineMid.setVisibility(View.INVISIBLE);
        binding.txtCode.setVisibility(View.INVISIBLE);
    }
}
