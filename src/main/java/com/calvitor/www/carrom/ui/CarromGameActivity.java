/*
 * Hosts the libGDX carrom Game inside a frame layout and overlays a native HUD of names, avatars,
 * scores, queen markers, turn timers and waste-attempt indicators. It links the game to the socket
 * repository in both directions. The game calls the emit methods, which stamp the local user id,
 * serialize the model with Gson into a JSONObject and send it through RepositoryCarrom. Server
 * events registered in registerGameListeners are parsed back into models and passed to Game, and
 * HUD callbacks from the game reach the views through runOnUiThread. Network callbacks and
 * onResume check the socket and send a reconnect request built from roomId and userId. A match
 * end, or a reconnect reply whose status is false, opens WinnerActivity and finishes this
 * activity.
 */
package com.calvitor.www.carrom.ui;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.gson.Gson;
import com.calvitor.carrom.Game;
import com.calvitor.carrom.manager.IGameManager;
import com.calvitor.carrom.model.ClickStrikerEmit;
import com.calvitor.carrom.model.FinalPositionEmit;
import com.calvitor.carrom.model.GlobalClickStrikerListener;
import com.calvitor.carrom.model.GlobalFinalPositionListener;
import com.calvitor.carrom.model.GlobalPiecePositionListener;
import com.calvitor.carrom.model.GlobalReleaseStrikerListener;
import com.calvitor.carrom.model.NextTurnUserDataListener;
import com.calvitor.carrom.model.PiecePositionEmit;
import com.calvitor.carrom.model.ReconnectData;
import com.calvitor.carrom.model.ReleaseStrikerEmit;
import com.calvitor.carrom.model.RespawnEmit;
import com.calvitor.carrom.model.UsersList;
import com.calvitor.carrom.network.INetworkClient;
import com.calvitor.carrom.util.Log;
import com.calvitor.carrom.views.IHudCallback;
import com.calvitor.www.carrom.model.CarromMatchEnd;
import com.calvitor.www.carrom.model.CustomCountDownTimer;
import com.calvitor.www.carrom.repo.RepositoryCarrom;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.carrom.CarromPots;
import com.calvitor.www.retrofit.carrom.UserDataCarrom;
import com.calvitor.www.socket.SocketCarrom;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class CarromGameActivity extends AndroidApplication implements INetworkClient, IHudCallback {
    /**
     * A single-thread executor used only by onPause to run drawFrameTask away from the UI thread;
     * submitted tasks run one at a time, in submit order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Each submit runs this once on the single executor thread. It waits 100 ms first, and an
     * interrupt during the wait is swallowed, so graphics.onDrawFrame(null) is still called.
     */
    private final Runnable drawFrameTask = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {

            }
            graphics.onDrawFrame(null);
        }
    };
    /**
     * Read from the "winAmount" extra, defaulting to 0; shown as "Rs." plus the amount and
     * forwarded to Game and to WinnerActivity.
     */
    int winAmount;
    Gson gson;
    Game game;

    FrameLayout containerLayout;
    TextView playerName;
    TextView opponentName;
    TextView winAmountValue;
    TextView gameModeLabel;
    TextView gameMessageView;

    ImageView playerContainer;
    ImageView playerPiece;
    ImageView opponentPiece;
    ImageView playerQueen;
    ImageView opponentQueen;
    ImageView playerAvatar;
    ImageView opponentAvatar;

    TextView playerPieceCount;
    TextView opponentPieceCount;
    ProgressBar playerTimer;
    ProgressBar opponentTimer;
    /**
     * Created in onCreate. Each tick fills whichever progress bar matches playerTurn at that
     * moment, and on finish both bars are refilled to full.
     */
    CustomCountDownTimer turnTimer;


    /**
     * Written by onTurnStarted and by the reconnect handler; read by the timer's tick on the UI
     * thread to pick which bar to move.
     */
    boolean playerTurn = false;
    /**
     * True from onPause until onResume; while set, showToast returns before inflating, vibrating
     * or showing anything.
     */
    boolean paused;

    ProgressDialog progressDialog;

    LinearLayout reconnectingLayout;

    RadioButton playerWasteAttemptIndicator1;
    RadioButton playerWasteAttemptIndicator2;
    RadioButton opponentWasteAttemptIndicator1;
    RadioButton opponentWasteAttemptIndicator2;
    TextView timeOutView;
    /**
     * Defaults to 15 when the extra is missing. It sets both bar maxima in milliseconds (15 gives
     * 15000) and is the length passed to turnTimer.start at each turn.
     */
    private int secondsPerTurn;

    private RepositoryCarrom repository;
    /**
     * Loaded from the "potData" serializable extra in readIntentExtras and handed on to
     * WinnerActivity.
     */
    private CarromPots carromPots;

    private ConnectivityManager connectivityManager;
    /**
     * Only created on API 21 and above; onDestroy unregisters it under the same version check.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * roomId comes from the "RoomId" extra and is sent with userId in every reconnect request;
     * openWinnerScreen clears it to an empty string.
     */
    String userId, roomId;
    DialogFragment fullScreenDialog;
    /**
     * After the first toast has been shown, only Foul messages produce further toasts.
     */
    boolean toastShown = false;

    /**
     * Called when the server reports a waste attempt; it answers that event through the
     * repository.
     */
    public void emitWasteAttempt() {
        L.d(CarromGameActivity.class, "emitWasteAttempt");
        repository.sendWasteAttempt();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // Requests two samples per pixel for multisample anti-aliasing, and the wakelock keeps the
        // screen on during the match.
        config.numSamples = 2;
        config.useWakelock = true;
        repository = RepositoryCarrom.getInstance(ApplicationMain.getInstance());

        Intent intent = getIntent();
        // Stays empty when there is no intent. Otherwise each UserDataCarrom from the "players"
        // extra is copied into a UsersList, which is the type Game and the server models use.
        ArrayList<UsersList> userLists = new ArrayList<>();
        if (intent != null) {
            ArrayList<UserDataCarrom> userDataCarromArrayList = intent.getParcelableArrayListExtra("players");
            userLists = new ArrayList<>(userDataCarromArrayList.size());
            for (UserDataCarrom userDataCarrom : userDataCarromArrayList) {
                UsersList usersList = new UsersList();
                usersList.setUserNo(userDataCarrom.getUserNo());
                usersList.setUserId(userDataCarrom.getUserId());
                usersList.setUserImage(userDataCarrom.getUserImage());
                usersList.setUserName(userDataCarrom.getUserName());
                userLists.add(usersList);
            }
            winAmount = getIntent().getIntExtra("winAmount", 0);
            secondsPerTurn = getIntent().getIntExtra("secondsPerTurn", 15);
            userId = getIntent().getStringExtra("userId");
            roomId = getIntent().getStringExtra("RoomId");
            L.d(CarromGameActivity.class, roomId);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int heightPixels = metrics.heightPixels;

        // The screen height in pixels and the carrom type from shared preferences go to the game.
        // The activity is passed twice because it implements both INetworkClient and IHudCallback.
        // A non-numeric preference makes Integer.parseInt throw here.
        game = new Game(heightPixels, this, this, userLists, winAmount, userId, Integer.parseInt(Common.get().getSharedPrefData("carrom_type_selected")));

        setContentView(R.layout.activity_carrom_game);
        gson = new Gson();
        containerLayout = findViewById(zendesk.commonui.R.id.container);
        // Builds the libGDX view for the game; it is added to the container only after the HUD
        // views are bound.
        View gameView = initializeForView(game, config);

        playerContainer = findViewById(R.id.player_container);
        playerQueen = findViewById(R.id.player_queen);
        opponentQueen = findViewById(R.id.opponent_queen);
        playerPieceCount = findViewById(R.id.player_piece_count);
        opponentPieceCount = findViewById(R.id.opponent_piece_count);
        playerPiece = findViewById(R.id.player_piece);
        opponentPiece = findViewById(R.id.opponent_piece);
        playerName = findViewById(R.id.player_name);
        opponentName = findViewById(R.id.opponent_name);
        winAmountValue = findViewById(R.id.winAmountValue);
        playerAvatar = findViewById(R.id.player_avatar);
        opponentAvatar = findViewById(R.id.opponent_avatar);
        timeOutView = findViewById(R.id.time_out);
        playerTimer = findViewById(R.id.player_timer);
        // Bar maxima are in milliseconds so the tick handler can scale remaining ticks by 100
        // against them.
        playerTimer.setMax(secondsPerTurn * 1000);
        opponentTimer = findViewById(R.id.opponent_timer);
        opponentTimer.setMax(secondsPerTurn * 1000);
        winAmountValue.setText("Rs." + winAmount);

        playerWasteAttemptIndicator1 = findViewById(R.id.player_waste_attempt_indicator1);
        playerWasteAttemptIndicator2 = findViewById(R.id.player_waste_attempt_indicator2);
        opponentWasteAttemptIndicator1 = findViewById(R.id.opponent_waste_attempt_indicator1);
        opponentWasteAttemptIndicator2 = findViewById(R.id.opponent_waste_attempt_indicator2);

        gameModeLabel = findViewById(R.id.gameMode);
        gameMessageView = findViewById(R.id.gameMessage);
        reconnectingLayout = findViewById(R.id.reconnecting_layout);
        // Consumes every touch, so while the reconnecting overlay is visible, input can't reach
        // the board or HUD beneath it.
        reconnectingLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // The local user is matched case-insensitively against entry 0. On a match entry 0 is the
        // player and entry 1 the opponent; otherwise the roles swap. The list must hold at least
        // two entries.
        if (Common.get().getSharedPrefData("userId").equalsIgnoreCase(userLists.get(0).getUserId())) {
            String p1Name = userLists.get(0).getUserName();
            String p2Name = userLists.get(1).getUserName();

            String p1Image = userLists.get(0).getUserImage();
            String p2Image = userLists.get(1).getUserImage();

            String p1Id = userLists.get(0).getUserId();
            String p2Id = userLists.get(1).getUserId();

            playerName.setText(userLists.get(0).getUserName());
            opponentName.setText(userLists.get(1).getUserName());
            // In the "20" type the first-listed user shows white pucks and the second black,
            // whichever side is local. Any other type shows the mixed icon on both sides.
            if (Common.get().getSharedPrefData("carrom_type_selected").equals("20")) {
                playerPiece.setImageResource(R.mipmap.white_puck);
                opponentPiece.setImageResource(R.mipmap.black_puck);
            } else {
                playerPiece.setImageResource(R.mipmap.mixed);
                opponentPiece.setImageResource(R.mipmap.mixed);
            }

            // Each avatar loads asynchronously, and the ic_user drawable is shown until the image
            // arrives.
            RequestCreator playerImageRequest = Picasso.get().load(userLists.get(0).getUserImage());
            playerImageRequest.placeholder(getResources().getDrawable(R.drawable.ic_user));
            playerImageRequest.into(playerAvatar);

            RequestCreator opponentImageRequest = Picasso.get().load(userLists.get(1).getUserImage());
            opponentImageRequest.placeholder(getResources().getDrawable(R.drawable.ic_user));
            opponentImageRequest.into(opponentAvatar);

        } else {

            String p1Name = userLists.get(1).getUserName();
            String p2Name = userLists.get(0).getUserName();

            String p1Image = userLists.get(1).getUserImage();
            String p2Image = userLists.get(0).getUserImage();

            String p1Id = userLists.get(1).getUserId();
            String p2Id = userLists.get(0).getUserId();

            playerName.setText(userLists.get(1).getUserName());
            opponentName.setText(userLists.get(0).getUserName());
            if (Common.get().getSharedPrefData("carrom_type_selected").equals("20")) {
                playerPiece.setImageResource(R.mipmap.black_puck);
                opponentPiece.setImageResource(R.mipmap.white_puck);
            } else {
                playerPiece.setImageResource(R.mipmap.mixed);
                opponentPiece.setImageResource(R.mipmap.mixed);
            }

            RequestCreator playerImageRequest = Picasso.get().load(userLists.get(1).getUserImage());
            playerImageRequest.placeholder(getResources().getDrawable(R.drawable.ic_user));
            playerImageRequest.into(playerAvatar);

            RequestCreator opponentImageRequest = Picasso.get().load(userLists.get(0).getUserImage());
            opponentImageRequest.placeholder(getResources().getDrawable(R.drawable.ic_user));
            opponentImageRequest.into(opponentAvatar);

        }

        // preScale(-1, 1) flips the x axis, so the player's frame is a horizontal mirror of the
        // profile_container bitmap. The final true filters the scaled result.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.profile_container);
        Matrix m = new Matrix();
        m.preScale(-1, 1);
        Bitmap bmp = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        playerContainer.setImageBitmap(bmp);

        containerLayout.addView(gameView);
        // Listeners are registered before the ready message, so server events that follow it
        // already have handlers.
        registerGameListeners();

        repository.sendReady();

        turnTimer = new CustomCountDownTimer(secondsPerTurn) {
            @Override
            public void onFinish() {
                // On finish both bars are refilled to their maximum. This is the same full state
                // that startTurnTimer sets at the start of a turn.
                runOnUiThread(() -> {
                    playerTimer.setProgress(playerTimer.getMax());
                    opponentTimer.setProgress(opponentTimer.getMax());

                });
            }

            @Override
            public void onTick(int remainingTicks) {
                runOnUiThread(() -> {
                    if (playerTurn) {
                        // Remaining ticks times 100 is compared against the millisecond maximum.
                        // With 15 seconds per turn the max is 15000, so 150 ticks fill the bar and
                        // 75 fill half.
                        playerTimer.setProgress(remainingTicks * 100);
                    } else {
                        opponentTimer.setProgress(remainingTicks * 100);
                    }
                });

            }
        };

        // These steps need game to exist, because updateGameModeText reads its mode. The
        // full-screen dialog stays up until a next-turn or reconnect event dismisses it.
        readIntentExtras();
        registerNetworkCallback();
        updateGameModeText();
        showFullScreenDialog();
        progressDialog = new ProgressDialog(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters under the same API 21 check that guarded registration, so the callback is
        // only removed when it was created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public void onMessageFromGame(IHudCallback.MessageType type, String message, String details) {
        // Game callbacks can arrive off the UI thread, so each HUD update is posted with
        // runOnUiThread.
        runOnUiThread(() -> showToast(message, details, type));
    }

    @Override
    public void onOpponentScoreUpdate(int score) {
        runOnUiThread(() -> showOpponentScore(score));
    }

    @Override
    protected void onPause() {
        // In immersive mode, a frame draw is queued before super.onPause(). The submit returns at
        // once, so the draw runs about 100 ms later on the executor thread, after onPause has
        // already returned.
        if (useImmersiveMode) {
            executor.submit(drawFrameTask);
        }
        super.onPause();
        // Set only after super.onPause has returned, so toasts are suppressed from here until
        // onResume clears the flag.
        paused = true;
    }

    @Override
    public void onPlayerScoreUpdate(int score) {
        runOnUiThread(() -> showPlayerScore(score));
    }

    @Override
    public void onQueenPottedByOpponent(boolean queenPotted) {
        runOnUiThread(() -> showOpponentQueen(queenPotted));
    }

    @Override
    public void onQueenPottedByPlayer(boolean queenPotted) {
        runOnUiThread(() -> showPlayerQueen(queenPotted));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the game first, then checks the socket for the selected carrom
        // type.
        if (game != null)
            game.onActivityResume();

        // If the socket has dropped while paused, the blocking overlay is shown and a reconnect
        // request is sent. Otherwise the overlay is hidden.
        if (!SocketCarrom.get(ApplicationMain.getInstance(), Common.get().getSharedPrefData("carrom_type_selected")).getSocket().connected()) {
            L.d(CarromGameActivity.class, "Reconnect start");
            reconnectingLayout.setVisibility(View.VISIBLE);
            reconnectToSocket();
            Log.d("Reconnect", "onResume");
        } else {

            reconnectingLayout.setVisibility(View.GONE);
        }

        paused = false;
    }

    @Override
    public void onStrikerRelease() {
        // Each release starts its own HandlerThread. After 3000 ms it calls
        // game.onStrikerAnimationComplete on that background thread, then quits the looper so the
        // thread ends.
        HandlerThread handlerThread = new HandlerThread("StrikerExecutor");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> { completeStrikerAnimation();
            handlerThread.quit();
        }, 3 * 1000);
    }

    public void onTimeOut(boolean timedOut) {
        // The banner is shown on the UI thread. The view's postDelayed hides it 2000 ms later, and
        // that hide again goes through runOnUiThread.
        runOnUiThread(this::showTimeOut);
        timeOutView.postDelayed(() -> hideTimeOutOnUiThread(), 2 * 1000);
    }

    @Override
    public void onTurnStarted(boolean isPlayerTurn) {
        // playerTurn is set before the timer restarts, so the first tick already moves the correct
        // side's bar.
        playerTurn = isPlayerTurn;
        runOnUiThread(this::startTurnTimer);
    }

    private void completeStrikerAnimation() {
        game.onStrikerAnimationComplete();
    }

    private void showTimeOut() {
        timeOutView.setVisibility(View.VISIBLE);
    }

    private void hideTimeOutOnUiThread() {
        runOnUiThread(this::hideTimeOut);
    }

    /**
     * Both bars are reset to full first; only the active side then drains, because onTick touches
     * just one bar.
     */
    private void startTurnTimer() {
        playerTimer.setProgress(playerTimer.getMax());
        opponentTimer.setProgress(opponentTimer.getMax());

        turnTimer.start(secondsPerTurn);
    }

    /**
     * Runs when a network becomes available. It reconnects only if the socket reports it is
     * disconnected, and otherwise clears the overlay.
     */
    private void checkSocketConnection() {
        if (!SocketCarrom.get(ApplicationMain.getInstance(), Common.get().getSharedPrefData("carrom_type_selected")).getSocket().connected()) {
            Log.d("Reconnect", "onNetwork");
            reconnectToSocket();
        } else {

            reconnectingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows the overlay and sends nothing; the reconnect is sent later, when onAvailable
     * reaches checkSocketConnection.
     */
    private void showReconnecting() {
        L.d(CarromGameActivity.class, "Reconnect network disconnect");
        reconnectingLayout.setVisibility(View.VISIBLE);

    }

    private void registerNetworkCallback() {
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Connectivity callbacks arrive on a system thread, so each one moves its work onto
            // the UI thread before touching views.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    runOnUiThread(() -> onNetworkAvailable());
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    runOnUiThread(() -> onNetworkLosing());
                }

                @Override
                public void onLost(Network network) {
                    // Before API 24 the callback watches every internet-capable network. Losing
                    // one while the active network is still connected is ignored, so the overlay
                    // appears only when no connected network remains.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isConnected()) {
                        return;
                    }
                    runOnUiThread(() -> onNetworkLost());
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> onNetworkUnavailable());
                }

                private void onNetworkAvailable() {
                    checkSocketConnection();
                }

                // Losing a network has no effect; the overlay waits for onLost or onUnavailable.
                private void onNetworkLosing() {
                    doNothing();
                }

                private void onNetworkLost() {
                    showReconnecting();
                }

                private void onNetworkUnavailable() {
                    showReconnecting();
                }
            };
            // From API 24 the callback follows the system default network. From API 21 to 23 it
            // follows any network with internet capability. Below API 21 nothing is registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest
                        .Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        }
    }

    private void showFullScreenDialog() {
        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = fragmentManager.findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);

        fullScreenDialog = new FullScreenDialogFragment();
        // The dialog is shown under the tag "fullScreen" and stored in fullScreenDialog, so the
        // next-turn and reconnect handlers can dismiss it.
        fullScreenDialog.show(fragmentManager, "fullScreen");
    }

    private void updateGameModeText() {
        // Nothing changes when the game has no mode. Otherwise the label is the enum name plus "
        // MODE", for example "REGULAR MODE".
        if (game.getGameMode() != null) {
            String modeText = game.getGameMode().name() + " MODE";
            gameModeLabel.setText(modeText);

            IGameManager.PotType myPotType = game.getGameManager().getMyPotType();

            String message = null;
            // In REGULAR mode the message depends on the local pot type, and any other pot type
            // leaves the message view as it was. Every other mode shows the fixed score target.
            if (game.getGameMode() == IGameManager.GameMode.REGULAR) {
                if (myPotType == IGameManager.PotType.WHITE_PUCK) {
                    message = "POT WHITE PIECES";
                } else if (myPotType == IGameManager.PotType.BLACK_PUCK) {
                    message = "POT BLACK PIECES";
                }
            } else {
                message = "SCORE 160 POINTS TO WIN";
            }

            if (message != null) {
                gameMessageView.setText(message);
            }
        }
    }

    /**
     * Navigate to winner screen
     */
    private void openWinnerScreen(String joinedId) {
        // roomId is cleared first, so any reconnect sent after this point carries an empty room
        // id.
        roomId = "";
        Intent intent = new Intent(this, WinnerActivity.class);
        intent.putExtra("winAmount", winAmount);
        intent.putExtra("joined_id", joinedId);
        intent.putExtra("carromPots", carromPots);
        startActivity(intent);
        // finish removes this activity, so leaving the winner screen doesn't return to the
        // finished board.
        finish();
    }

    /**
     * Of the extras read here, only carromPots is kept in a field for openWinnerScreen.
     */
    private void readIntentExtras() {
        String transactionId = getIntent().getStringExtra("transactionId");
        String bonusAmt = getIntent().getStringExtra("bonus");
        String type = getIntent().getStringExtra("type");
        String winningAmt = getIntent().getStringExtra("winning");
        String depositAmt = getIntent().getStringExtra("deposit");
        carromPots = (CarromPots) getIntent().getSerializableExtra("potData");
    }

    /**
     * Each listener parses the incoming JSONObject with the shared Gson into a model and hands it
     * to the game. View changes inside the listeners go through runOnUiThread.
     */
    private void registerGameListeners() {
        repository.getGlobalDiceClick(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onError(JSONObject data) {

            }

            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                L.d(CarromGameActivity.class, "getGlobalDiceClick" + data.toString());
                // A striker click from the server becomes a GlobalClickStrikerListener and sets
                // the striker position in the game.
                game.onReceiveStrikerPosition(gson.fromJson(data.toString(), GlobalClickStrikerListener.class));

            }
        });
        repository.getNextTurnUserData(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onError(JSONObject data) {

            }

            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                // Every next-turn event tries to dismiss the waiting dialogs, so the first one
                // after start or reconnect clears them.
                runOnUiThread(this::hideDialogs);

                String loggedInUserId = Common.get().getSharedPrefData("userId");

                L.d(CarromGameActivity.class, "User Id " +loggedInUserId + "\n\n Data " + data.toString());

                gson.excluder().excludeFieldsWithoutExposeAnnotation();

                NextTurnUserDataListener nextTurnUserData = gson.fromJson(data.toString(), NextTurnUserDataListener.class);

                // Despite its name, this is true when the local user is entry 0 of the server
                // list; it selects index 0 or 1 for the player and the opponent.
                boolean playerOneTurn = Common.get().getSharedPrefData("userId").equalsIgnoreCase(nextTurnUserData.getUsersLists().get(0).getUserId());

                int attemptMissedPlayer = nextTurnUserData.getUsersLists().get(playerOneTurn ? 0 : 1).getAttemptMissed();
                int attemptMissedOpponent = nextTurnUserData.getUsersLists().get(playerOneTurn ? 1 : 0).getAttemptMissed();

                float remainingTimePlayer = nextTurnUserData.getUsersLists().get(playerOneTurn ? 0 : 1).getRemainingTimeInSeconds();
                float remainingTimeOpponent = nextTurnUserData.getUsersLists().get(playerOneTurn ? 1 : 0).getRemainingTimeInSeconds();

                runOnUiThread(() -> updateWasteAttempts(attemptMissedPlayer, attemptMissedOpponent));
                // The game gets the whole turn payload together with the local user id and works
                // out turn ownership itself.
                game.onReceiveNextTurnUserData(nextTurnUserData, Common.get().getSharedPrefData("userId"));
            }

            // The player's row fills indicator2 first and then indicator1, while the opponent's
            // row fills 1 then 2. For example, one miss each checks the player's indicator2 and
            // the opponent's indicator1, and two or more check both.
            private void updateWasteAttempts(int attemptMissedPlayer, int attemptMissedOpponent) {
                playerWasteAttemptIndicator2.setChecked(attemptMissedPlayer >= 1);
                playerWasteAttemptIndicator1.setChecked(attemptMissedPlayer >= 2);
                opponentWasteAttemptIndicator1.setChecked(attemptMissedOpponent >= 1);
                opponentWasteAttemptIndicator2.setChecked(attemptMissedOpponent >= 2);
            }

            private void hideDialogs() {
                // An IllegalStateException from a dismiss is printed and swallowed. If the first
                // dismiss throws, the later lines in the block are skipped.
                try {
                    fullScreenDialog.dismiss();
                    progressDialog.dismiss();
                    reconnectingLayout.setVisibility(View.GONE);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });

        repository.getStrikerReleaseListener(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onError(JSONObject data) {

            }

            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                // The striker release is decoded and passed to the game, which plays the shot from
                // the server's data.
                game.onReceiveStrikerReleased(gson.fromJson(data.toString(), GlobalReleaseStrikerListener.class));
            }
        });

        repository.getFinalPositionListener(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onError(JSONObject data) {

            }

            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                Log.d(CarromGameActivity.class.getSimpleName(), "getFinalPositionListener " + data.toString());
                // Authoritative final piece positions after a shot are decoded and applied by the
                // game.
                game.onReceiveFinalPosition(gson.fromJson(data.toString(), GlobalFinalPositionListener.class));
            }
        });
        repository.getPiecePositions(new OnTaskCompletionListener<JSONObject>() {

            @Override
            public void onError(JSONObject data) {

            }

            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                L.d(CarromGameActivity.class, "getPiecePositions " + data.toString());
                // In-flight piece positions are decoded and forwarded so the board can follow the
                // shooter's motion.
                game.onReceivePiecePositions(gson.fromJson(data.toString(), GlobalPiecePositionListener.class));
            }
        });
        repository.getWasteAttemptListener(new OnTaskCompletionListener<JSONObject>() {

            @Override
            public void onError(JSONObject data) {

            }

            // On a waste-attempt event the client answers the server, shows the timeout banner for
            // two seconds and sets both bars to full, which is secondsPerTurn times 1000.
            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                L.d(CarromGameActivity.class, "getWasteAttemptListener " + data.toString());
                emitWasteAttempt();
                onTimeOut(true);
                playerTimer.setProgress(secondsPerTurn * 1000);
                opponentTimer.setProgress(secondsPerTurn * 1000);
            }
        });

        repository.getReconnectListener(new OnTaskCompletionListener<JSONObject>() {

            @Override
            public void onError(JSONObject data) {

            }

            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                // The overlay and dialogs are hidden on every reconnect reply, before the status
                // is checked.
                ReconnectData reconnectData = gson.fromJson(data.toString(), ReconnectData.class);
                String joinedId = reconnectData.getJoinedId();
                L.d(CarromGameActivity.class, "Joined Id" + joinedId);
                String myUserId = userId;
                String nextTurnUserId = reconnectData.getNextUsersId();
                L.d(CarromGameActivity.class, "My user Id " + myUserId + " Next Turn: " + nextTurnUserId);
                runOnUiThread(this::postHideReconnectLayout);

                // HUD state is restored only when the reply carries at least two users; entry 0 or
                // 1 is chosen as local by the same user-id match used elsewhere.
                if (reconnectData.getUsers() != null && reconnectData.getUsers().size() > 1) {
                    boolean playerOneTurn = Common.get().getSharedPrefData("userId").equalsIgnoreCase(reconnectData.getUsers().get(0).getUserId());
                    // These call the HUD callbacks directly, and each one posts its own update to
                    // the UI thread.
                    onPlayerScoreUpdate(reconnectData.getUsers().get(playerOneTurn ? 0 : 1).getTotalScore());
                    onOpponentScoreUpdate(reconnectData.getUsers().get(playerOneTurn ? 1 : 0).getTotalScore());

                    onQueenPottedByPlayer(reconnectData.getUsers().get(playerOneTurn ? 0 : 1).isPocketQueen());
                    onQueenPottedByOpponent(reconnectData.getUsers().get(playerOneTurn ? 1 : 0).isPocketQueen());

                    // playerTurn is true when the server's next user id matches the local user,
                    // case-insensitively.
                    playerTurn = Common.get().getSharedPrefData("userId").equalsIgnoreCase(reconnectData.getNextUsersId());

                    int attemptMissedPlayer = reconnectData.getUsers().get(playerOneTurn ? 0 : 1).getAttemptMissed();
                    int attemptMissedOpponent = reconnectData.getUsers().get(playerOneTurn ? 1 : 0).getAttemptMissed();

                    float remainingTimePlayer = reconnectData.getUsers().get(playerOneTurn ? 0 : 1).getRemainingTimeInSeconds();
                    float remainingTimeOpponent = reconnectData.getUsers().get(playerOneTurn ? 1 : 0).getRemainingTimeInSeconds();

                    runOnUiThread(() -> updateWasteAttempts(attemptMissedPlayer, attemptMissedOpponent));

                    // The timer restarts with the server's remaining seconds, truncated to an int,
                    // so 7.8 seconds becomes 7.
                    if (playerTurn)
                        turnTimer.start((int) remainingTimePlayer);
                    else
                        turnTimer.start((int) remainingTimeOpponent);
                }
                // A false status means the match is over, so the winner screen opens. Otherwise
                // the game resumes from the reconnect data.
                if (!reconnectData.isStatus()) {
                    openWinnerScreen(reconnectData.getJoinedId());
                } else {
                    game.onReconnect(reconnectData);
                }
            }

            // runOnUiThread followed by a view post defers the hide to a later pass of the UI
            // message queue.
            private void postHideReconnectLayout() {
                reconnectingLayout.post(this::hideReconnectLayout);
            }

            private void hideReconnectLayout() {
                reconnectingLayout.setVisibility(View.GONE);
                fullScreenDialog.dismiss();
                progressDialog.dismiss();
            }

            private void updateWasteAttempts(int attemptMissedPlayer, int attemptMissedOpponent) {
                playerWasteAttemptIndicator2.setChecked(attemptMissedPlayer >= 1);
                playerWasteAttemptIndicator1.setChecked(attemptMissedPlayer >= 2);
                opponentWasteAttemptIndicator1.setChecked(attemptMissedOpponent >= 1);
                opponentWasteAttemptIndicator2.setChecked(attemptMissedOpponent >= 2);
            }
        });

        repository.getGlobalDisconnect(new OnTaskCompletionListener<JSONObject>() {

            @Override
            public void onError(JSONObject data) {

            }

            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                L.d(CarromGameActivity.class, data.toString());
                // Reconnects only when the active network is connected. On API levels below 21 this
                // event is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Checks the device connection itself before retrying, so a server-side
                    // disconnect with no network doesn't trigger a reconnect request.
                    if (Common.get().isNetworkAvailable(CarromGameActivity.this)) {
                        reconnectToSocket();
                    }
                }

            }
        });

        repository.getMatchEnd(new OnTaskCompletionListener<CarromMatchEnd>() {

            @Override
            public void onError(CarromMatchEnd data) {

            }

            @Override
            public void onTaskCompleted(CarromMatchEnd data) throws JSONException {
                // The repository instance is destroyed on every match-end event, whatever its
                // status. The winner screen opens only when the status is true.
                repository.DestroyInsatance();
                String joinedId = data.getJoinedId();
                L.d(CarromGameActivity.class, "Joined Id" + joinedId);
                if (data.isStatus()) {
                    openWinnerScreen(data.getJoinedId());
                }
            }
        });
    }

    /**
     * Sends the local user id with every piece position from the game, and only when at least one
     * position exists.
     */
    private void sendRespawnPositions() {
        UsersList userData = new UsersList();
        userData.setUserId(Common.get().getSharedPrefData("userId"));
        userData.setPiecesPos(game.getAllPiecePos());

        if (!userData.getPiecesPos().isEmpty()) {
            RespawnEmit respawnEmit = new RespawnEmit();
            respawnEmit.setUserData(userData);
            try {
                // Gson serializes the model to a string, which is parsed into a JSONObject for the
                // repository. A JSONException is printed and nothing is sent.
                JSONObject jsonObject = new JSONObject(gson.toJson(respawnEmit));
                L.d(CarromGameActivity.class, "Respawn " + jsonObject.toString());
                repository.sendFinalPositionsPiecesAfterPieceRespawn(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void doNothing() {

    }

    @Override
    public void onBackPressed() {
        //block default behavior
    }

    /**
     * The payload is roomId and userId. A JSONException while building it is only printed, and the
     * request is still sent with whatever fields were added.
     */
    public void reconnectToSocket() {
        Log.d("room_id", roomId);
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", roomId);
            data.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        repository.sendReconnect(data);
    }

    private void hideTimeOut() {
        timeOutView.setVisibility(View.GONE);
    }

    private void showToast(String message, String message2, MessageType type) {
        if (paused)
            return;

        // The layout is inflated with no parent; the second line is shown only when message2 is
        // non-null and hidden otherwise.
        View toastLayout = LayoutInflater.from(this).inflate(R.layout.custom_toast, null);
        TextView toastMessage = toastLayout.findViewById(zendesk.commonui.R.id.message);

        toastMessage.setText(message);
        TextView message2TextView = toastLayout.findViewById(R.id.details_message);
        if (message2 != null) {
            message2TextView.setText(message2);
            message2TextView.setVisibility(View.VISIBLE);
        } else {
            message2TextView.setVisibility(View.GONE);
        }

        // Vibrates for 100 ms on every unpaused message, even when the toast itself is suppressed.
        Gdx.input.vibrate(100);
        // Equivalent to showing when no toast has been shown yet or when the type is Foul. The
        // first message of any type always shows.
        if (!toastShown || (toastShown && type == MessageType.Foul)) {
            toastShown = true;
            Toast toast = new Toast(this);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setView(toastLayout);
            toast.show();
        }
    }

    private void showOpponentScore(int i) {
        opponentPieceCount.setText(String.valueOf(i));
    }

    private void showPlayerScore(int i) {
        playerPieceCount.setText(String.valueOf(i));
    }

    /**
     * The opponent marker follows the flag, and the player's marker is hidden only when the
     * opponent potted the queen.
     */
    private void showOpponentQueen(boolean potted) {
        opponentQueen.setVisibility(potted ? View.VISIBLE : View.GONE);
        if (potted)
            playerQueen.setVisibility(View.GONE);
    }

    /**
     * The opponent marker is always hidden here. With true, the player marker shows alone; with
     * false, both are hidden.
     */
    private void showPlayerQueen(boolean potted) {
        playerQueen.setVisibility(potted ? View.VISIBLE : View.GONE);
        opponentQueen.setVisibility(View.GONE);
    }

    @Override
    public void emitFinalPositionOfPieces(FinalPositionEmit finalPositionEmit) {
        // The local user id from preferences is stamped on the model before serialization, so the
        // server can tell which client sent the positions.
        finalPositionEmit.setUserId(Common.get().getSharedPrefData("userId"));

        try {
            JSONObject jsonObject = new JSONObject(gson.toJson(finalPositionEmit));
            L.d(CarromGameActivity.class, "emitFinalPositionOfPieces" + jsonObject.toString());
            repository.sendFinalPositionsPieces(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void emitFinalPositionOfPiecesAfterPieceRespawn() {

        // A dedicated thread waits 1000 ms before sending, giving respawned pieces time to settle.
        // It then quits its looper.
        HandlerThread handlerThread = new HandlerThread("RespawnPos");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> { sendRespawnPositions();
            handlerThread.quit();
        }, 1 * 1000);
    }

    @Override
    public void emitPiecePositions(PiecePositionEmit piecePositionEmit) {
        // Same stamping and JSON conversion as the other emitters; on a JSONException nothing is
        // sent.
        piecePositionEmit.setUserId(Common.get().getSharedPrefData("userId"));
        try {
            JSONObject jSonObject = new JSONObject(gson.toJson(piecePositionEmit));
            L.d(CarromGameActivity.class, "sendPiecePositions" + jSonObject.toString());
            repository.sendPiecePositions(jSonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void emitStrikerPosition(ClickStrikerEmit clickStrikerEmit) {


        try {
            // The striker's position is sent through the repository's sendClickDice channel.
            clickStrikerEmit.setUserId(Common.get().getSharedPrefData("userId"));
            JSONObject jsonObject = new JSONObject(gson.toJson(clickStrikerEmit));

            repository.sendClickDice(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void emitStrikerReleased(ReleaseStrikerEmit releaseStrikerEmit) {
        try {
            // The release is sent first and logged afterwards; a JSONException skips both.
            releaseStrikerEmit.setUserId(Common.get().getSharedPrefData("userId"));
            JSONObject root = new JSONObject(gson.toJson(releaseStrikerEmit));
            repository.sendReleaseStriker(root);
            L.d(CarromGameActivity.class, "releaseStriker" + root.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
