/*
 * Runs the waiting lobby for a carrom match. It reads the pot and fee split from the launching
 * intent, connects the game socket, joins a room and shows opponents until the server starts the
 * match, then hands the room, players and fees to CarromGameActivity. Socket events reach
 * listeners registered in observeLobbyStatus and are moved to the UI thread before they touch
 * views. The fields roomId, matchStarted, reconnectPending and inBackground tie those listeners to
 * the lifecycle, so a start that arrives while paused is replayed in onResume. Retry recomputes
 * the fee split in checkWalletBalance, joins through the repository, then joins the socket room
 * again.
 */
package com.calvitor.www.carrom.ui;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.calvitor.www.carrom.repo.RepositoryCarrom;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityCarromLobbyBinding;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.quiz.ui.ActivityQuestions;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.carrom.CarromPots;
import com.calvitor.www.retrofit.carrom.JoinStatusCarrom;
import com.calvitor.www.retrofit.carrom.StartDataCarrom;
import com.calvitor.www.retrofit.carrom.UserDataCarrom;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.calvitor.www.socket.SocketCarrom;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tooltip.Tooltip;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for the select-pot, retry and connectivity-banner views in
 * bindClickListeners; retryJoinGame detaches itself from the retry view and attaches itself again.
 */
public class ActivityCarromLobby extends AppCompatActivity implements View.OnClickListener {

    /**
     * Data binding for activity_carrom_lobby; onCreate creates it first because every later setup
     * step writes to these views.
     */
    ActivityCarromLobbyBinding binding;
    private RepositoryCarrom carromRepository;
    /**
     * Pot taken from the "potData" extra; bindPotDetails, joinCarromRoom, checkWalletBalance and
     * the game-screen extras all dereference it, so the launching screen must supply it.
     */
    private CarromPots pot;
    /**
     * Set in observeLobbyStatus during onCreate; onClick and retryJoinGame call it directly and
     * rely on that having happened first.
     */
    private SocketCarrom socket;
    private ConnectivityManager connectivityManager;
    /**
     * Created only on Lollipop and later; onDestroy unregisters it under the same version test, so
     * the two checks must stay in step.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Lobby countdown; each join status stops the previous one before creating a new one, and
     * onDestroy stops the last one.
     */
    private ProgressBarQuiz progressTimer;
    /**
     * Starts as the intent extra and is replaced by the server's transaction id after a successful
     * retry join; joinCarromRoom sends whichever value is current.
     */
    private String transactionId;
    /**
     * Fee split held as strings: first taken from the intent, then overwritten by
     * checkWalletBalance on retry, and forwarded both in the join payload and to the game screen.
     */
    private String bonusValue;
    private String winningValue;
    private String depositValue;
    /**
     * Passed unchanged to joinGames and to the game screen.
     */
    private String gameType;
    /**
     * Empty means this client holds no room. The connect-status handler joins a room when it is
     * empty and sends a reconnect when it is set; the join status fills it, and retryJoinGame and
     * resetLobbyViews clear it.
     */
    private String roomId = "";
    /**
     * Turn length from the join status, passed on to the game screen.
     */
    private int secondsPerTurn;
    /**
     * Set when a successful start arrives; onResume uses it to open the game if that start came
     * while the lobby was paused.
     */
    Boolean matchStarted = false;
    /**
     * True between onPause and onResume; the start and reconnect handlers return early while it is
     * set and leave navigation to onResume.
     */
    Boolean inBackground = false;
    /**
     * Set when a reconnect reports the game already running; onResume checks it before
     * matchStarted, and both branches build the same extras.
     */
    Boolean reconnectPending = false;
    /**
     * Replaced by the start or reconnect payload; onResume reads its users when it opens the game
     * later.
     */
    StartDataCarrom startData = new StartDataCarrom();
    /**
     * Bonus share chosen by checkWalletBalance; showInsufficientBalanceDialog hides all bonus rows
     * when it is zero.
     */
    float bonusUsed = 0f;
    /**
     * Created with the activity, so it posts to the main looper; it only ever holds the delayed
     * banner hide, which showPoorConnectionWarning cancels.
     */
    Handler bannerHandler = new Handler();

    @Override
    public void onBackPressed() {
        // Back press is ignored while waiting in the lobby.
    }

    /**
     * Order matters: the binding must exist before any view work, readIntentExtras must fill pot
     * before bindPotDetails reads it, and the socket is reset before observeLobbyStatus registers
     * listeners and connects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carrom_lobby);
        carromRepository = RepositoryCarrom.getInstance(getApplication());

        readIntentExtras();
        bindClickListeners();
        showWaitingView();
        bindPotDetails();

        // Drops any earlier socket so the connect in observeLobbyStatus yields a fresh connect
        // status; with roomId still empty, that status calls joinCarromRoom.
        carromRepository.disconnectSocket();

        observeLobbyStatus();
        // Banner updates depend on nothing else in the lobby, so the monitor can be set up last.
        registerNetworkMonitor();
    }

    /**
     * Cleanup mirrors registerNetworkMonitor: the receiver is unregistered below Lollipop and the
     * callback from Lollipop on, matching how each one was registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(progressTimer!=null)
            progressTimer.stop();
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP)
            unregisterReceiver(connectivityReceiver);

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before any later socket event is handled, so a start that arrives while another
        // screen is on top is deferred rather than launching the game from the background.
        inBackground = true;
    }

    /**
     * Replays a navigation that the start or reconnect handler deferred because inBackground was
     * set. Both branches send the stored startData users with the current room, pot, fee split and
     * turn length, then finish so the lobby leaves the back stack. If neither flag is set, the
     * lobby simply resumes.
     */
    @Override
    protected void onResume() {
        // Cleared before the checks; once a branch starts the game, finish ends this screen.
        inBackground = false;

        if(reconnectPending){
            Intent intent = new Intent(ActivityCarromLobby.this,
                    CarromGameActivity.class);
            intent.putParcelableArrayListExtra("players", startData.getUsers());
            intent.putExtra("winAmount", pot.getWinAmount());
            intent.putExtra("RoomId", roomId);
            intent.putExtra("token",
                    Common.get().getSharedPrefData("token"));
            intent.putExtra("socket-key",
                    Common.get().getSharedPrefData("key"));
            intent.putExtra("userId",
                    Common.get().getSharedPrefData("userId"));
            intent.putExtra("potData", pot);
            intent.putExtra("transactionId", transactionId);
            intent.putExtra("bonus", bonusValue);
            intent.putExtra("deposit", depositValue);
            intent.putExtra("winning", winningValue);
            intent.putExtra("type", gameType);
            intent.putExtra("secondsPerTurn", secondsPerTurn);
            startActivity(intent);
            finish();
        }else if(matchStarted){
            Intent intent = new Intent(ActivityCarromLobby.this,
                    CarromGameActivity.class);
            intent.putParcelableArrayListExtra("players", startData.getUsers());
            intent.putExtra("winAmount", pot.getWinAmount());
            intent.putExtra("RoomId", roomId);
            intent.putExtra("token",
                    Common.get().getSharedPrefData("token"));
            intent.putExtra("socket-key",
                    Common.get().getSharedPrefData("key"));
            intent.putExtra("userId",
                    Common.get().getSharedPrefData("userId"));
            intent.putExtra("potData", pot);
            intent.putExtra("transactionId", transactionId);
            intent.putExtra("bonus", bonusValue);
            intent.putExtra("deposit", depositValue);
            intent.putExtra("winning", winningValue);
            intent.putExtra("type", gameType);
            intent.putExtra("secondsPerTurn", secondsPerTurn);
            startActivity(intent);
            finish();
        }
        super.onResume();
    }

    /**
     * Reads the launch extras: pot as a Serializable extra and the fee split as strings; the split
     * may be replaced later by checkWalletBalance.
     */
    void readIntentExtras() {
        transactionId = getIntent().getStringExtra("transactionId");
        bonusValue = getIntent().getStringExtra("bonus");
        gameType = getIntent().getStringExtra("type");
        winningValue = getIntent().getStringExtra("winning");
        depositValue = getIntent().getStringExtra("deposit");
        pot = (CarromPots) getIntent().getSerializableExtra("potData");

        //For debugging
        L.d(ActivitySnakeLobby.class, "transactionId: " + transactionId);
        L.d(ActivitySnakeLobby.class, "bonus: " + bonusValue);
        L.d(ActivitySnakeLobby.class, "type: " + gameType);
        L.d(ActivitySnakeLobby.class, "winning: " + winningValue);
        L.d(ActivitySnakeLobby.class, "deposit: " + depositValue);
        L.d(ActivitySnakeLobby.class, "ludoPot: " + pot);
    }

    /**
     * The retry listener set here is removed while a retry is in flight and restored on each
     * completion path of retryJoinGame.
     */
    void bindClickListeners() {
        binding.txtSelectPot.setOnClickListener(this);
        binding.txtRetry.setOnClickListener(this);
        binding.txtNetConnectivity.setOnClickListener(this);
    }

    /**
     * The win-amount view's layout text is the format template, so that layout string must hold a
     * placeholder. The entry fee shows only the integer part of the base amount: a base of 49.5
     * shows as 49.
     */
    void bindPotDetails() {
        binding.txtWinAmount
                .setText(String.format(binding.txtWinAmount.getText().toString(),
                        pot.getWinAmount()));
        binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));
        binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount),
                Integer.toString(pot.getBaseamount().intValue())));
    }

    /**
     * Chooses the monitoring mechanism by API level: a CONNECTIVITY_ACTION broadcast receiver
     * below Lollipop, a network callback from Lollipop on. From N the callback follows the default
     * network; between Lollipop and N it watches any network with the internet capability.
     */
    void registerNetworkMonitor() {
        connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP)
            registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Callbacks arrive off the main thread, so each one hops to the UI thread
                    // before touching the banner.
                    runOnUiThread(() -> onAvailableUi());
                }

                private void onAvailableUi() {
                    showConnectionGood();
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    runOnUiThread(() -> onLosingUi());
                }

                private void onLosingUi() {
                    showPoorConnectionWarning();
                }


                @Override
                public void onLost(Network network) {
                    // Before N the callback tracks every internet-capable network, so losing one
                    // of them need not mean the device is offline; if another network is still
                    // active and connected, the loss is ignored.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N && connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isConnected())
                        return;
                    runOnUiThread(() -> onLostUi());
                }

                private void onLostUi() {
                    showPoorConnectionWarning();
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> onUnavailableUi());
                }

                private void onUnavailableUi() {
                    showPoorConnectionWarning();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities nc) {
                    super.onCapabilitiesChanged(network, nc);
                }
            };
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        }

    }

    /**
     * Initial state before the socket connects: back and code views hidden, progress shown;
     * showSocketConnected later swaps in the content layout.
     */
    void showWaitingView(){
        binding.imgBack.setVisibility(View.GONE);
        binding.txtCode.setVisibility(View.GONE);
        binding.progressbarQuiz.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.txt_select_pot: {
                socket.disconnect();
                finish();
            }
            break;
            // Rechecks on demand: the banner text is replaced with the current result, and a good
            // result schedules the banner to hide.
            case R.id.txt_net_connectivity: {
                if (Common.get().isNetworkAvailable(this))
                    showConnectionGood();
                else
                    showPoorConnectionWarning();
            }
            break;
            case R.id.txt_retry: {
                retryJoinGame();
            }
            break;
        }
    }

    /**
     * Joins again after a timeout. The retry view is disabled and unhooked so repeated taps cannot
     * start parallel joins, and each completion path restores both. Order: wallet fetch, then
     * checkWalletBalance, then joinGames on the repository, then the socket join.
     */
    void retryJoinGame() {
        // Clearing roomId makes the next connect status call joinCarromRoom instead of sending a
        // reconnect for the old room.
        roomId = "";
        binding.txtRetry.setEnabled(false);
        binding.txtRetry.setOnClickListener(null);
        ServiceUpdateWallet.f_get_wallet(this, new OnTaskCompletionListener<Boolean>() {
            @Override
            public void onTaskCompleted(Boolean aBoolean) throws JSONException {
                // Recomputes the fee split and, when funds are short, has already opened the
                // insufficient-balance dialog before returning false.
                boolean isSufficient = checkWalletBalance();
                L.d(ActivitySnakeLobby.class, "isSufficient: " + isSufficient);
                L.d(ActivitySnakeLobby.class, "aBoolean: " + aBoolean);

                // Joins only when the balance suffices and the wallet fetch reported true; a false
                // fetch result with enough balance falls through to the generic error toast.
                if (isSufficient && aBoolean) {
                    binding.lnrTimeout.setVisibility(View.GONE);

                    binding.cardUser.setVisibility(View.VISIBLE);
                    binding.imgVs.setVisibility(View.VISIBLE);
                    binding.txtVs.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.txtPlayersText.setVisibility(View.VISIBLE);

                    // Uses the split just written by checkWalletBalance rather than the launch
                    // values; the three trailing arguments are passed empty.
                    carromRepository.joinGames(Common.get().getSharedPrefData("userId"),
                            pot.getBaseamount() + "",
                            winningValue + "",
                            depositValue + "",
                            bonusValue + "",
                            pot.getPotId() + "",
                            Common.get().getSharedPrefData("carrom_type_selected"),
                            gameType,
                            "",
                            "",
                            "").observe(ActivityCarromLobby.this, new Observer<GeneralResponse>() {

                        @Override
                        public void onChanged(GeneralResponse generalResponse) {
                            // The retry view is restored whether the join succeeds or fails.
                            binding.txtRetry.setEnabled(true);
                            binding.txtRetry.setOnClickListener(ActivityCarromLobby.this);
                            if (generalResponse != null) {
                                if (generalResponse.isSuccess()) {
                                    Intent intent_create_pot = new Intent(ActivityCarromLobby.this,
                                            ServiceUpdateWallet.class);
                                    intent_create_pot.putExtra("success_pot_joined", true);
                                    startService(intent_create_pot);
                                    // Must be stored before the socket join below, since
                                    // joinCarromRoom puts transactionId in its payload.
                                    transactionId = generalResponse.getTransactionId();
                                    // Connecting leads to a connect status. Because roomId was
                                    // cleared, that status calls joinCarromRoom. An already
                                    // connected socket sends the join directly.
                                    if(!socket.isConnected())
                                        socket.connect();
                                    else
                                        joinCarromRoom();
                                } else {
                                    CustomToast.show_toast(ActivityCarromLobby.this,
                                            generalResponse.getMessage(),
                                            Toast.LENGTH_SHORT);
                                }
                            } else {
                                CustomToast.show_toast(ActivityCarromLobby.this,
                                        "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                        Toast.LENGTH_SHORT);
                            }
                        }
                    });
                } else if (!isSufficient) {
                    // SHOWS INSUFFICIENT BALANCE DIALOG - WHILE JOINING
                    binding.txtRetry.setEnabled(true);
                    binding.txtRetry.setOnClickListener(ActivityCarromLobby.this);
                } else {
                    binding.txtRetry.setEnabled(true);
                    binding.txtRetry.setOnClickListener(ActivityCarromLobby.this);
                    CustomToast.show_toast(ActivityCarromLobby.this,
                            "Unable to reach what you are looking for. We are working on it. Please try again later.",
                            Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Boolean obj) {
                // Wallet fetch failed: only the retry view is restored and no message is shown.
                binding.txtRetry.setEnabled(true);
                binding.txtRetry.setOnClickListener(ActivityCarromLobby.this);
            }
        });
    }

    /**
     * Gets the socket for the selected carrom type, connects it if needed, and registers five
     * repository listeners. Each listener posts its work with runOnUiThread, so all view changes
     * happen on the UI thread.
     */
    void observeLobbyStatus() {

        socket = SocketCarrom.get(this,
                Common.get().getSharedPrefData("carrom_type_selected"));
        if (!socket.isConnected())
            socket.connect();

        carromRepository.getConnectStatus(new OnTaskCompletionListener<JSONObject>() {

            // A true status reveals the lobby and either joins a room (empty roomId) or asks the
            // server to restore this user in roomId. A false status shows the server message and
            // closes the lobby three seconds later.
            private void handleStatus(JSONObject obj) {
                try {
                    if (obj.getBoolean("status")) {
                        showSocketConnected();
                        Toast.makeText(ActivityCarromLobby.this, "Soceket connected", Toast.LENGTH_SHORT).show();
                        if (roomId.isEmpty())
                            joinCarromRoom();
                        else {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("roomId", roomId);
                                object.put("userId", Common.get().getSharedPrefData("userId"));
                                // The reconnect carries only the room and the user; its reply
                                // arrives in the getUserReconnect listener.
                                carromRepository.sendReconnect(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        CustomToast.show_toast(ActivityCarromLobby.this,
                                obj.get("msg").toString(), Toast.LENGTH_SHORT);
                        // NAVIGATE TO PREVIOUS ACTIVITY
                        new Handler().postDelayed(ActivityCarromLobby.this::finish, 3000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(JSONObject obj) {
                Log.d("Error", obj.toString());
            }

            @Override
            public void onTaskCompleted(JSONObject obj) throws JSONException {
                runOnUiThread(() -> handleStatus(obj));
            }
        });

        // Join confirmation: stores the room, turn length and room code, then restarts the
        // countdown from the server's remaining time.
        carromRepository.getJoinCarromStatus(
                new OnTaskCompletionListener<JoinStatusCarrom>() {
                    @Override
                    public void onTaskCompleted(JoinStatusCarrom joinStatus) throws JSONException {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ActivityCarromLobby.this,
                                        "Carrom joined", Toast.LENGTH_SHORT).show();
                                roomId = joinStatus.getRoomId();
                                secondsPerTurn = joinStatus.getSecondPerTurn();
                                // Stored on the pot, so a later joinCarromRoom sends this code and
                                // the game screen receives it inside potData.
                                pot.setCode(joinStatus.getCode());

                                int timeRemaining = joinStatus.getTimeRemaining(); //In seconds.
                                L.d(ActivitySnakeLobby.class, "timeRemaining: " + timeRemaining);
                                // In seconds
                                if(progressTimer!=null)
                                    progressTimer.stop();
                                // A fresh timer for each join status; the old one was stopped just
                                // above, so only one countdown drives the progress views.
                                progressTimer = new ProgressBarQuiz(
                                        joinStatus.getTimeRemaining()
                                        ,binding.progressbarQuiz.circularProgressBar
                                        ,binding.progressbarQuiz.textView);

                                progressTimer.setOnFinishListener(ActivityCarromLobby.this::onBackPressed);
                                progressTimer.start();

                                binding.progressbarQuiz.getRoot().setVisibility(View.VISIBLE);

                                // Only the first listed user is shown; an empty list leaves the
                                // second card as it was.
                                if (joinStatus.getUsers().size() > 0) {
                                    binding.cardUserSecond.setVisibility(View.VISIBLE);
                                    RequestCreator requestCreator =
                                            Picasso.get().load(joinStatus.getUsers()
                                                    .get(0).getUserImage());
                                    requestCreator.placeholder(getResources().getDrawable(R.drawable.ic_user));
                                    requestCreator.into(binding.imgPlayerSecond);
                                    binding.txtEntryAmountSecond.setText(String.format(getResources().getString(R.string.Rs_with_amount),
                                            Integer.toString(pot.getBaseamount().intValue())));
                                    binding.txtPlayerNameSecond.setText(joinStatus.getUsers()
                                            .get(0).getUserName());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(JoinStatusCarrom joinStatus) {

                    }
                });

        // Another player joined: the invite button is hidden and the second card is filled with
        // that player's name and picture, with the fee shown as this pot's base amount.
        carromRepository.getJoinOthersStatus(new OnTaskCompletionListener<UserDataCarrom>() {
            @Override
            public void onTaskCompleted(UserDataCarrom user) throws JSONException {
                runOnUiThread(() ->showNewOpponent(user));
            }

            private void showNewOpponent(UserDataCarrom userData) {
                Toast.makeText(ActivityCarromLobby.this,
                        "One more opponent added", Toast.LENGTH_SHORT).show();
                binding.btnInvite.setVisibility(View.GONE);

                binding.cardUserSecond.setVisibility(View.VISIBLE);
                binding.txtEntryAmountSecond.setVisibility(View.VISIBLE);
                binding.txtPlayerNameSecond.setVisibility(View.VISIBLE);

                binding.txtEntryAmountSecond.setText(String.format(getResources().getString(R.string.Rs_with_amount),
                        Integer.toString(pot.getBaseamount().intValue())));
                binding.txtPlayerNameSecond.setText(userData.getUserName());
                RequestCreator requestCreator =
                        Picasso.get().load(userData.getUserImage());
                requestCreator.placeholder(getResources().getDrawable(R.drawable.ic_user));
                requestCreator.into(binding.imgPlayerSecond);
            }

            @Override
            public void onError(UserDataCarrom userData) {

            }
        });

        // Match start. On success the payload is kept and matchStarted is set before the
        // inBackground check, so a paused lobby can still open the game in onResume. A false
        // status sends the lobby back to its timeout state.
        carromRepository.getStartMatchStatus(new OnTaskCompletionListener<StartDataCarrom>() {

            private void handleStart(StartDataCarrom startData) {
                Toast.makeText(ActivityCarromLobby.this, "Start match called", Toast.LENGTH_SHORT).show();
                if (startData.isStatus()) {
                    // Runs before the background check, so it happens whether the game opens now
                    // or later in onResume.
                    carromRepository.DestroyInsatance();
                    matchStarted = true;
                    ActivityCarromLobby.this.startData = startData;
                    if(inBackground){
                        return;
                    }

                    Intent intent = new Intent(ActivityCarromLobby.this,
                            CarromGameActivity.class);
                    intent.putParcelableArrayListExtra("players", startData.getUsers());
                    intent.putExtra("winAmount", pot.getWinAmount());
                    intent.putExtra("RoomId", roomId);
                    intent.putExtra("token",
                            Common.get().getSharedPrefData("token"));
                    intent.putExtra("socket-key",
                            Common.get().getSharedPrefData("key"));
                    intent.putExtra("userId",
                            Common.get().getSharedPrefData("userId"));
                    intent.putExtra("potData", pot);
                    intent.putExtra("transactionId", transactionId);
                    intent.putExtra("bonus", bonusValue);
                    intent.putExtra("deposit", depositValue);
                    intent.putExtra("winning", winningValue);
                    intent.putExtra("type", gameType);
                    intent.putExtra("secondsPerTurn", secondsPerTurn);
                    startActivity(intent);
                    finish();
                } else
                    resetLobbyViews();
            }

            @Override
            public void onTaskCompleted(StartDataCarrom startData) throws JSONException {
                runOnUiThread(() -> handleStart(startData));
            }

            @Override
            public void onError(StartDataCarrom startData) {

            }
        });

        // Reply to sendReconnect. A true status with the game running acts like a start but sets
        // reconnectPending; a true status without a running game changes nothing and leaves the
        // lobby waiting. A false status shows a blocking dialog with the server message.
        carromRepository.getUserReconnect(new OnTaskCompletionListener<StartDataCarrom>() {
            private void handleReconnect(StartDataCarrom startData) {
                if (startData.isStatus()) {
                    Toast.makeText(ActivityCarromLobby.this, "Reconnect status", Toast.LENGTH_SHORT).show();
                    if(startData.isGameStart()) {
                        reconnectPending = true;
                        ActivityCarromLobby.this.startData = startData;
                        carromRepository.DestroyInsatance();
                        if(inBackground){
                            return;
                        }

                        Intent intent = new Intent(ActivityCarromLobby.this,
                                CarromGameActivity.class);
                        intent.putParcelableArrayListExtra("players", startData.getUsers());
                        intent.putExtra("winAmount", pot.getWinAmount());
                        intent.putExtra("RoomId", roomId);
                        intent.putExtra("token",
                                Common.get().getSharedPrefData("token"));
                        intent.putExtra("socket-key",
                                Common.get().getSharedPrefData("key"));
                        intent.putExtra("userId",
                                Common.get().getSharedPrefData("userId"));
                        intent.putExtra("potData", pot);
                        intent.putExtra("transactionId", transactionId);
                        intent.putExtra("bonus", bonusValue);
                        intent.putExtra("deposit", depositValue);
                        intent.putExtra("winning", winningValue);
                        intent.putExtra("type", gameType);
                        intent.putExtra("secondsPerTurn", secondsPerTurn);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Failure path: the dialog cannot be cancelled, so its Okay button is the only
                    // way out, and it disconnects and finishes; the lobby is reset to its timeout
                    // state behind the dialog.
                    Toast.makeText(ActivityCarromLobby.this, "Time out error", Toast.LENGTH_SHORT).show();
                    binding.txtWinAmount.setVisibility(View.GONE);
                    LayoutInflater inflater = (LayoutInflater)
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.dialog_info_general, null, false);
                    NewDialogFragment dialog = new NewDialogFragment(ActivityCarromLobby.this);
                    dialog.newInstance(dialogView, "OOPS!");
                    dialog.setCancelable(false);
                    Button btn_okay = dialogView.findViewById(R.id.btn_okay);
                    btn_okay.setText("Okay");

                    TextView txt_message = dialogView.findViewById(R.id.txt_info);
                    txt_message.setText(startData.getMsg());
                    btn_okay.setOnClickListener(view -> {
                        dialog.dismiss();
                        carromRepository.disconnectSocket();
                        finish();
                    });
                    dialog.show();

                    resetLobbyViews();
                }

            }

            @Override
            public void onTaskCompleted(StartDataCarrom startData) throws JSONException {
                runOnUiThread(() -> handleReconnect(startData));
            }

            @Override
            public void onError(StartDataCarrom startData) {

            }
        });
    }

    /**
     * Shows the player views and sends the join request. The payload carries the pot id, this
     * user, the transaction id, the current fee split strings, the private flag and the room code,
     * with an empty code when the pot has none; the type is sent as a fixed constant.
     */
    void joinCarromRoom() {
        binding.lnrTimeout.setVisibility(View.GONE);
        binding.cardUser.setVisibility(View.VISIBLE);
        binding.imgVs.setVisibility(View.VISIBLE);
        binding.txtVs.setVisibility(View.VISIBLE);
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.txtPlayersText.setVisibility(View.VISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.VISIBLE);

        JSONObject object = new JSONObject();
        try {
            object.put("pot", pot.getId());
            object.put("userId", Common.get().getSharedPrefData("userId"));
            object.put("userName", Common.get().getSharedPrefData("team_name"));
            object.put("userImage", Common.get().getImageUrl());
            object.put("transactionId", transactionId);
            object.put("totalAmount", pot.getBaseamount());
            object.put("bonus", bonusValue);
            object.put("deposit", depositValue);
            object.put("winning", winningValue);
            object.put("isPrivate", pot.getPrivate());
            object.put("type", 2);
            object.put("code", (pot.getCode() == null) ? "" : pot.getCode());
        } catch (JSONException e) {
            // If a put fails, the trace is printed and the object built so far is still sent.
            e.printStackTrace();
        }
        // The reply comes back through the getJoinCarromStatus listener, which fills roomId.
        carromRepository.joinCarrom(object);
    }

    /**
     * Warning state: any pending hide from showConnectionGood is cancelled so the warning stays
     * up, and the banner becomes tappable to recheck.
     */
    void showPoorConnectionWarning() {
        binding.txtNetConnectivity.setOnClickListener(this);
        bannerHandler.removeCallbacksAndMessages(null);
        // On the UI thread runOnUiThread runs the lambda at once, so the banner is made visible
        // before its text and color are set.
        runOnUiThread(() -> showConnectionBanner());
        binding.txtNetConnectivity.setText("Poor internet connection you may lose the game. Check Now.");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    /**
     * Good state: tapping is disabled and a hide is scheduled three seconds out. This method never
     * makes the banner visible, so a good result after a warning updates the text and hides it
     * later, while a good result with no warning showing stays hidden.
     */
    void showConnectionGood() {
        L.d(ActivityQuestions.class, "networkGood!");
        binding.txtNetConnectivity.setOnClickListener(null);
        binding.txtNetConnectivity.setText("Your internet connection looks good");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));
        // The hide is posted on the main looper; a later warning removes it.
        bannerHandler.postDelayed(() -> postHideConnectionBanner(), 3000);
    }

    private void showConnectionBanner() {
        binding.txtNetConnectivity.setVisibility(View.VISIBLE);
    }

    private void postHideConnectionBanner() {
        // Already running on the main looper through bannerHandler, so runOnUiThread executes the
        // hide immediately.
        runOnUiThread(() -> hideConnectionBanner());
    }
    private void hideConnectionBanner() {
        binding.txtNetConnectivity.setVisibility(View.GONE);
    }

    void showSocketConnected() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.lnrWaiting.setVisibility(View.GONE);
    }

    /**
     * Used only below Lollipop; each broadcast reads the active network again rather than relying
     * on the intent extras.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {
            NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                runOnUiThread(() -> onConnected());
            } else
                runOnUiThread(() -> onDisconnected());
        }

        private void onConnected() {
            showConnectionGood();
        }

        private void onDisconnected() {
            showPoorConnectionWarning();
        }
    };

    /**
     * Timeout state: clears roomId so the next connect status joins a room again, hides both
     * player cards, the versus views and the countdown, and shows the timeout block with the retry
     * view. INVISIBLE keeps their space in the layout.
     */
    void resetLobbyViews() {
        roomId = "";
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
     * Opened by checkWalletBalance when funds are short. needBal prefills the amount field, tDep
     * and tBonus fill the deposit and bonus totals, and pot.getBaseamount fills the entry fee.
     */
    void showInsufficientBalanceDialog(String needBal, String tDep, String tBonus) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_insufficient_balance, null, false);

        // The deposit total is winnings plus deposit from shared preferences; these keys must hold
        // parseable numbers or parseFloat throws.
        Float totDep = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount"))+Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));
        Float totBonus = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        Button btnAddToWallet = dialogView.findViewById(R.id.btn_add_to_wallet);
        ImageView imgBInfo = dialogView.findViewById(R.id.img_b_info);

        TextView textView1 = dialogView.findViewById(R.id.txt_available_bal);
        TextView textView2 = dialogView.findViewById(R.id.txt_entry_fee);
        TextView textView3 = dialogView.findViewById(R.id.txt_total_dep);
        TextView textView4 = dialogView.findViewById(R.id.txt_discount);
        TextView textView5 = dialogView.findViewById(R.id.txt_discount_text);
        TextView textView6 = dialogView.findViewById(R.id.txt_total_bonus);
        TextView editText1 = dialogView.findViewById(R.id.edt_amount);
        TextView txtSeriesText = dialogView.findViewById(R.id.txt_series_text);
        TextView txtSeries = dialogView.findViewById(R.id.txt_series);

        TextView txtDepAQ = dialogView.findViewById(R.id.txt_deposit_available);
        TextView txtBonusAg = dialogView.findViewById(R.id.txt_bonus_available);
        TextView txtBonusAHeader = dialogView.findViewById(R.id.txt_bonus_available_h);
        TextView txtBonusA = dialogView.findViewById(R.id.txt_bonus_available_last);
        TextView txtBonusMainHeader = dialogView.findViewById(R.id.txt_bonus_h);


        textView5.setVisibility(View.GONE);
        textView4.setVisibility(View.GONE);

        // Bonus rows appear only when checkWalletBalance left a nonzero bonusUsed.
        if(bonusUsed == 0){
            textView6.setVisibility(View.GONE);
            txtBonusAg.setVisibility(View.GONE);
            txtBonusAHeader.setVisibility(View.GONE);
            txtBonusA.setVisibility(View.GONE);
            txtBonusMainHeader.setVisibility(View.GONE);
            imgBInfo.setVisibility(View.GONE);
        }

        // Available deposit excludes the series amount: for example, winnings 20 and deposit 30
        // with a series amount of 5 shows 45.
        txtDepAQ.setText(String.format(txtDepAQ.getText().toString(),
                Common.floatRound(totDep - Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
        txtBonusAg.setText(String.format(txtBonusAg.getText().toString(), totBonus));

        // The series row appears only when the flag is set and seriesAmount parses as a nonzero
        // integer; a decimal value there makes parseInt throw.
        if(Common.get().getSharedPrefBooleanData("is_series_bonus_applicable") &&
                Integer.parseInt(Common.get().getSharedPrefData("seriesAmount"))!=0){
            txtSeriesText.setVisibility(View.VISIBLE);
            txtSeries.setVisibility(View.VISIBLE);
            txtSeries.setText(Common.get().getSharedPrefData("seriesAmount"));
        }
        else{
            txtSeriesText.setVisibility(View.GONE);
            txtSeries.setVisibility(View.GONE);
        }

        pot.getBaseamount();
        // totalAmount is shown exactly as stored, without rounding.
        textView1.setText(getResources().getString(R.string.Rs) + Common.get().getSharedPrefData("totalAmount"));
        textView3.setText(getResources().getString(R.string.Rs) + tDep);
        textView6.setText(getResources().getString(R.string.Rs) + tBonus);
        textView2.setText(getResources().getString(R.string.Rs) + pot.getBaseamount());
        editText1.setText(needBal + "");

        imgBInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tooltip.Builder builder = new Tooltip.Builder(view);
                String msg = "Bonus amount is calculated on the per squad basis.\n" +
                        "*Not applicable to private pots.";
                builder.setText(msg);
                builder.setCornerRadius(15);
                builder.setCancelable(true);
                builder.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                builder.setTextColor(getResources().getColor(R.color.white));
                builder.show();
            }
        });

        editText1.addTextChangedListener(new TextWatcher() {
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

        dialog.setContentView(dialogView);
        btnAddToWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects an empty amount or any text starting with 0, so "0", "05" and "0.5" all
                // show the toast.
                if (editText1.getText().toString().isEmpty() || editText1.getText().toString().startsWith("0"))
                    CustomToast.show_toast(ActivityCarromLobby.this, dialogView,
                            "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                else {
                    // Static marker set before the payment screen opens; which screen opens
                    // depends on the seamless_active flag.
                    ActivityPot.sharedStringB = "fromCarrom";
                    Intent intent;
                    if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                        intent = new Intent(ActivityCarromLobby.this,
                                ActivityPaymentOptions.class);
                    } else {
                        intent = new Intent(ActivityCarromLobby.this,
                                ActivityPayment.class);
                    }
                    // The amount is passed on as the raw field text.
                    intent.putExtra("amount", editText1.getText().toString() + "");
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Works in two passes. The first decides sufficiency and opens the dialog when funds are
     * short; the second, after bonusUsed is reset, recomputes the deposit need and bonus share
     * used for the split. The bonus, deposit and winnings strings written at the end are what
     * retryJoinGame sends.
     */
    boolean checkWalletBalance() {
        float totalDeposit = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));
        String totalWalletAmount = Common.get().getSharedPrefData("totalAmount");
        float bonusAvailable = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float withWin = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));

        L.d(ActivitySnakeLobby.class, "TotalDeposit: " + totalDeposit);
        L.d(ActivitySnakeLobby.class, "TotalWalletAmount: " + totalWalletAmount);
        L.d(ActivitySnakeLobby.class, "BonusAvailable: " + bonusAvailable);

        float winning = 0f;
        boolean isSufficient = true;
        float needDeposit;

        // First pass with bonus: amountWithoutBonus is totalAmount less bonusAmount. Example:
        // total 100, bonus 5, base 100 and deduct 10 give amountWithoutBonus 95, a share of 10
        // capped to 5, and a deposit need of 95; 95 is not above 95, so it suffices.
        if (bonusAvailable > 0) {
            float amountWithoutBonus = Common.floatRound(withWin - bonusAvailable);
            // First element of the pot's deduct list, used as a percentage of the base amount.
            Float deductCommission = Float.parseFloat(String.valueOf(pot.getDeductJson().get(0)));
            BigDecimal b1 = new BigDecimal(Float.parseFloat(pot.getBaseamount().toString()));
            BigDecimal b2 = new BigDecimal(deductCommission / 100);
            // This is the bonus-eligible share of the fee. For example, base 100 at 10 gives a
            // share of 10 and a deposit need of 90.
            // Private pots draw no bonus, so their whole fee falls on deposit and winnings.
            float ansDeduct = pot.getPrivate() ? 0f : Common.floatCiel(b1.multiply(b2).floatValue());
            needDeposit = pot.getBaseamount().intValue() - ansDeduct;
            // When the bonus-eligible share exceeds the bonus balance, the shortfall moves onto
            // the deposit need and the share is capped at the balance.
            if (ansDeduct > bonusAvailable) {
                needDeposit = Common.floatRound(needDeposit + (ansDeduct - bonusAvailable));
                ansDeduct = bonusAvailable;
            }
            bonusUsed = ansDeduct;
            // The dialog asks for the deposit need minus amountWithoutBonus: with
            // amountWithoutBonus 80 and a need of 95, the field is prefilled with 15.0.
            if (needDeposit > amountWithoutBonus) {
                showInsufficientBalanceDialog(String.valueOf(needDeposit - amountWithoutBonus), String.valueOf(amountWithoutBonus),
                        String.valueOf(ansDeduct));
                isSufficient = false;
            }
        } else { // NO BONUS CASH ON ACCOUNT
            // Without bonus the whole base is needed. Example: base 50 and totalAmount 30 falls
            // short, and the dialog asks for 20.0.
            needDeposit = pot.getBaseamount().intValue();
            if (Float.parseFloat(totalWalletAmount) < pot.getBaseamount().intValue()) {
                isSufficient = false;
                showInsufficientBalanceDialog(String.valueOf(Common.floatRound(pot.getBaseamount().intValue() - Float.parseFloat(totalWalletAmount))),
                        String.valueOf(withWin), "0");
            }
        }

        // The second pass starts from zero, so private pots and accounts without bonus end with
        // bonusUsed 0 and keep the first pass's deposit need.
        bonusUsed = 0f;
        Float.parseFloat(totalWalletAmount);
        if (bonusAvailable > 0 && !pot.getPrivate()) {
            // The deposit share is the complement of the deduct percentage: deduct 10 gives 90, so
            // base 100 needs 90 from deposit and 10 from bonus.
            Float deductCommission = 100 - Float.parseFloat(String.valueOf(pot.getDeductJson().get(0)));
            BigDecimal b1 = new BigDecimal(Float.parseFloat(pot.getBaseamount().toString()));
            BigDecimal b2 = new BigDecimal(deductCommission / 100);
            needDeposit = Common.floatCiel(b1.multiply(b2).floatValue());
            float bonus = Common.floatRound(pot.getBaseamount().intValue() - needDeposit);
            bonusUsed = bonus;
            // Same capping as the first pass: with a bonus balance of 5 the need rises to 95 and
            // bonusUsed becomes 5.
            if (bonusAvailable < bonus) {
                needDeposit = Common.floatRound(needDeposit + (bonus - bonusAvailable));
                bonusUsed = bonusAvailable;
            }
        }

        // Deposit covers as much as it can; the rest is taken from winnings.
        if (totalDeposit >= needDeposit) {
            // With deposit 120 and need 95, the deposit share becomes 95 and winnings stay 0.
            totalDeposit = needDeposit;
        } else {
            // With deposit 60 and need 95, 35 comes from winnings and the deposit share stays 60.
            winning = needDeposit - totalDeposit;
        }

        // Float.toString gives strings such as "5.0"; these replace the launch values for
        // joinGames, joinCarromRoom and the game screen.
        bonusValue = Float.toString(bonusUsed);
        depositValue = Float.toString(totalDeposit);
        winningValue = Float.toString(winning);

        L.d(ActivitySnakeLobby.class, "bonus: " + bonusValue);
        L.d(ActivitySnakeLobby.class, "deposit: " + depositValue);
        L.d(ActivitySnakeLobby.class, "winning: " + winningValue);

        // False only when a first-pass check found a shortfall; the split fields are written
        // either way.
        return isSufficient;
    }
}
