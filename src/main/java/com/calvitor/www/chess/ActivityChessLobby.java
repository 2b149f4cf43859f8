/*
 * Runs the waiting room a player sits in after paying for a chess pot. It reads the pot and
 * payment details from the launching intent, connects the shared chess socket and then follows a
 * chain of server events. Connect leads to a join-game request, a true status leads to a
 * join-chess request, and the room payload gives the room number and player list. Match start or a
 * successful reconnection then opens the board screen. The observers share roomNo, users,
 * boardIntent and the pause and match flags: roomNo decides between a fresh join and a reconnect,
 * and isPaused decides whether the board opens at once or in onResume. Cancellations show a retry
 * panel that refreshes the wallet and searches again, and a network listener drives a connectivity
 * banner.
 */
package com.calvitor.www.chess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.chess.Model.chessUserData;
import com.calvitor.www.chess.ViewModel.ChessViewModel;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityChessLobbyBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.calvitor.www.snake.repo.RepositoryLudo;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInAnimator;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityChessLobby extends AppCompatActivity {

    ActivityChessLobbyBinding binding;
    /**
     * Pot read from the launching intent; its id and base amount go into every analytics map and
     * every join and reconnect payload, and the object itself is forwarded to the board and
     * winning screens.
     */
    chessPotData potData;
    /**
     * Countdown shown while the room fills. It is rebuilt from the server's loading_time on each
     * room payload, and the previous one is stopped first so that two countdowns never drive the
     * same views.
     */
    private ProgressBarQuiz progressBar;
    /**
     * Holds the delayed hide of the connectivity banner, so that networkBad can cancel a pending
     * hide and keep a warning visible.
     */
    private final Handler netBannerHandler = new Handler();
    /**
     * Player list of the current room. Each payload that carries users clears it and refills it in
     * place, so the same list object is what the board and winning screens receive.
     */
    ArrayList<chessUserData> users = new ArrayList<>();
    /**
     * Payment reference from the intent, sent with join and reconnect payloads; onPotJoined sets
     * it to an empty string after a wallet retry.
     */
    String transactionId;
    String depositAmount;
    String winningAmount;
    String bonus;
    String gameType;
    /**
     * Stays null until a room payload arrives. While it is set, a socket connect sends a reconnect
     * request instead of a new join. Cancellation paths reset it to null so that the next connect
     * starts fresh.
     */
    String roomNo;
    Call<GeneralResponse> walletCall;
    ChessViewModel chessViewModel;
    private RepositoryLudo repository;
    /**
     * True between onPause and onResume; a match that starts while this is true is launched later
     * from onResume instead of at once.
     */
    Boolean isPaused =false;
    /**
     * isMatchStarted is set once a match-start payload with a true status, or a successful
     * reconnection with users, has been handled.
     */
    Boolean isMatchStarted=false;
    /**
     * Set as soon as any successful-reconnection payload arrives, before its status is checked,
     * and forwarded to the board as "isReconnect".
     */
    Boolean isReconnecting=false;
    /**
     * Board launch intent, built by the match-start or reconnection observer; onResume reuses it
     * when isMatchStarted is set.
     */
    Intent boardIntent;
    private ConnectivityManager connectivityManager;
    /**
     * Registered only on API 21 and above by setNetListener, and unregistered in onDestroy on the
     * same SDK condition.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
     /**
      * Wait in milliseconds between a game-over payload and opening the winning screen.
      */
     private final long delayMillis = 1000;

    @Override
    public void onBackPressed() {
        if(binding.retryLayout.getVisibility()==View.VISIBLE)
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // On API 19 and above, sticky immersive mode hides both system bars and lets them reappear
        // briefly on a swipe.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        else
        {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Fullscreen window, kept awake, because the lobby can sit idle until an opponent joins.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(ActivityChessLobby.this, R.layout.activity_chess_lobby);
        // The ViewModel is scoped to this activity, and every observer registered in
        // observeViewModel reads socket events from it.
        chessViewModel = new ViewModelProvider(this).get(ChessViewModel.class);
        repository = RepositoryLudo.getInstance(this.getApplication());
        // Bounce on the "searching" label: 6000 ms per cycle, repeated 30 times.
        YoYo.with(new BounceInAnimator())
                .duration(6000)
                .repeat(30)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(binding.searchingText);
        // Must run before observeViewModel, because the observers read potData and transactionId
        // as soon as the socket connects.
        getIntents();
        setNetListener();
        observeViewModel();
        // Retry path: fetch the wallet, and on a usable response send_broadCast calls onPotJoined,
        // which resets the UI and joins again.
        binding.tryAgainButton.setOnClickListener(v->f_get_wallet());
        // Gives up on searching: the wallet service is started with the same success flag
        // onPotJoined uses, then the screen closes.
        binding.tryPotButton.setOnClickListener(v->{
            Intent intent = new Intent(ActivityChessLobby.this, ServiceUpdateWallet.class);
            intent.putExtra("success_pot_joined", true);
            startService(intent);
            finish();
        });

        try {
            binding.user1Text.setText(Common.get().getSharedPrefData("team_name"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a blocking progress dialog and fetches the wallet with the stored ppmId, token and
     * key. A non-null body goes to send_broadCast; a null body or a network failure only hides the
     * dialog, which leaves the retry panel on screen.
     */
    void f_get_wallet() {
        Common.get().showProgressDialog(ActivityChessLobby.this);
        walletCall = ApiClient.getClient(ActivityChessLobby.this).getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), "");
        walletCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> _call, @NonNull Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                GeneralResponse generalResponse = response.body();
                if (generalResponse != null) {
                    send_broadCast(generalResponse.getTotal_amount(), generalResponse.getDeposit_amount(),
                            generalResponse.getBonus_amount(), generalResponse.getWinning_amount(), generalResponse.isSuccess(), generalResponse.getSeries_amount(),generalResponse);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> _call, @NonNull Throwable t) {
                Common.get().hideProgressDialog();
                t.printStackTrace();

            }
        });

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates views after the screen is gone.
        if (progressBar != null)
            progressBar.stop();
        // Unregisters whichever listener setNetListener registered for this SDK level: the
        // broadcast receiver below API 21, the network callback from API 21 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            unregisterReceiver(connectivityReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;

    }


    @Override
    protected void onResume() {
        super.onResume();
        // If a match started while the screen was paused, the stored board intent is launched now
        // and the lobby closes.
        isPaused = false;
        if(isMatchStarted){
            startActivity(boardIntent);
            finish();
        }
    }

    /**
     * Shows a non-cancelable dialog with the server message and hides its cancel button, so OK,
     * which closes the lobby, is the only way out.
     */
    void showMessageDialog(String msg) {
        View customView = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView message = customView.findViewById(R.id.txt_message);
        message.setText(msg);
        NewDialogFragment dialogFragment = new NewDialogFragment(ActivityChessLobby.this);
        dialogFragment.newInstance(customView, " oops!");
        dialogFragment.setCancelable(false);
        dialogFragment.show();
        Button btnOk = customView.findViewById(R.id.btn_ok);
        Button btnCancel = customView.findViewById(R.id.btn_cancel);
        btnCancel.setVisibility(View.GONE);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * On success, caches the wallet figures in shared preferences and then joins again. On failure
     * with error type "2" or "3", it starts the logout flow and returns without joining. Any other
     * failure still reaches onPotJoined; for example, isSuccess false with error type "1" searches
     * again without updating the cache.
     */
    void send_broadCast(String total_amount, String deposit_amount,
                        String bonus_amount, String winning_amount, Boolean isSuccess, String seriesAmount, GeneralResponse generalResponse) {
        if (isSuccess) {
            Common.get().saveSharedPrefData("totalAmount", total_amount);
            Common.get().saveSharedPrefData("depositAmount", deposit_amount);
            Common.get().saveSharedPrefData("bonusAmount", bonus_amount);
            Common.get().saveSharedPrefData("winnigamount", winning_amount);
            Common.get().saveSharedPrefData("seriesAmount", seriesAmount);
            Common.get().saveSharedPrefData("isOtpVerified", generalResponse.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", generalResponse.getSeries_specific_bonus());
        } else {
            if(generalResponse.getError_type()!=null && (generalResponse.getError_type().equals("2") || generalResponse.getError_type().equals("3")))
            {
                    new CallLogOut(ActivityChessLobby.this,generalResponse.getMessage());
                    return;
            }
        }
        onPotJoined();

    }



    /**
     * Reads the payment extras and the serialized pot. The winning amount is parsed as a float for
     * display, so a pot whose winning amount is not numeric throws here.
     */
    void getIntents(){
        transactionId=getIntent().getStringExtra("transactionId");
        bonus=getIntent().getStringExtra("bonus");
        gameType=getIntent().getStringExtra("type");
        winningAmount=getIntent().getStringExtra("winning");
        depositAmount=getIntent().getStringExtra("deposit");
        potData=(chessPotData)getIntent().getSerializableExtra("potData");

        binding.amountText.setText(getResources().getString(R.string.Rs)+
                Common.get().formatAmountWithDecimal(Float.parseFloat(potData.getWinning_amount())));

    }

    /**
     * Builds the pot-join payload with the user's identity, image and split payment amounts. It is
     * sent after a successful join-game reply, or on a socket reconnect before any room was
     * assigned. A JSONException is only printed, so a partly filled object is still sent.
     */
    void sendJoinChessRequest(){
        JSONObject object=new JSONObject();
        try {
            object.put("pot_id",potData.getId());
            object.put("userId", Common.get().getSharedPrefData("userId"));
            object.put("userName",Common.get().getSharedPrefData("team_name"));
            object.put("userImage",Common.get().getImageUrl());
            object.put("transactionId",transactionId);
            object.put("totalAmount",potData.getBase_amount());
            object.put("bonus",bonus);
            object.put("deposit",depositAmount);
            object.put("winning",winningAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("chess  : joinchess",object.toString());
        chessViewModel.joinChessObservable(object);
    }

    /**
     * First handshake step after a fresh socket connect: identifies the user with the stored token
     * and userId.
     */
    void sendJoinGameRequest(){
        JSONObject object=new JSONObject();
        try {
            object.put("authorization",Common.get().getSharedPrefData("token"));
            object.put("userId", Common.get().getSharedPrefData("userId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("chess  : joingame",object.toString());
        chessViewModel.joinGameObservable(object);
    }

    /**
     * Called after a wallet refresh on retry. It notifies the wallet service, clears
     * transactionId, restores the searching UI, restarts the bounce animation at 3000 ms per cycle
     * and runs observeViewModel again, which reconnects the socket and re-registers the observers.
     */
    void onPotJoined(){
        Intent intent = new Intent(ActivityChessLobby.this, ServiceUpdateWallet.class);
        intent.putExtra("success_pot_joined", true);
        startService(intent);
        transactionId="";
        binding.progressBinding.textView.setText("");
        binding.searchingText.setText("Searching");
        binding.playersText.setText("Waiting for opponent to join");
        binding.retryLayout.setVisibility(View.GONE);
        YoYo.with(new BounceInAnimator())
                .duration(3000)
                .repeat(30)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(binding.searchingText);

        observeViewModel();

    }


    /**
     * Connects the socket and registers one observer per server event. The usual order is connect,
     * game join, chess join (room and users), other user joined, then start match, which opens the
     * board. The reconnect, cancel and game-over observers can interrupt that flow at any point
     * and lead to the board, the retry panel, a dialog or the winning screen.
     */
    void observeViewModel(){
        binding.progressBinding.textView.setText("");

        Gson gson=new Gson();
        // Connect is requested before the observers are attached; the connect event itself arrives
        // later through socketconnectObservable.
        ChessSocketSingleton.get(ActivityChessLobby.this).connect();
        chessViewModel.socketconnectObservable().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Log.e("chess","connect lobby"+jsonObject.toString());
                try {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Pot_Id", potData.getId());
                    map.put("Entry_Fees", potData.getBase_amount());
                    map.put("User_Id", Common.get().getSharedPrefData("userId"));

                        map.put("Socket_Status", "Connected");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect", map);
                    // A null roomNo means no room has been assigned yet, so the full handshake
                    // starts; otherwise the socket dropped mid-wait and a reconnect request naming
                    // the stored room is sent.
                    if(roomNo==null) {
                        sendJoinGameRequest();
                    }
                    else {
                        JSONObject object=new JSONObject();
                        try {
                            object.put("pot_id",potData.getId());
                            object.put("userId", Common.get().getSharedPrefData("userId"));
                            object.put("userName",Common.get().getSharedPrefData("team_name"));
                            object.put("transactionId",transactionId);
                            object.put("roomno",roomNo);
                        }catch (Exception ignored){

                        }
                        chessViewModel.sendReconnectRequest(object);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        chessViewModel.getGameJoin().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try {
                    Log.e("chess : gamejoin",jsonObject.toString());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Pot_Id", potData.getId());
                    map.put("Entry_Fees", potData.getBase_amount());
                    map.put("User_Id", Common.get().getSharedPrefData("userId"));
                    // The analytics status mirrors the join-game reply, and only a true status
                    // moves on to the pot join.
                    if(jsonObject.getBoolean("status"))
                        map.put("Socket_Status", "Connected");
                    else
                        map.put("Socket_Status", "Failed");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", map);
                    if(jsonObject.getBoolean("status")) {
                        sendJoinChessRequest();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        chessViewModel.getChessJoin().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try {
                    Log.e("chess  : joinRoomStatus",jsonObject.toString());
                    // Storing the room number here switches later socket connects to the reconnect
                    // path.
                    roomNo=jsonObject.getString("roomno");
                    users.clear();
                    Type type = new TypeToken<ArrayList<chessUserData>>(){}.getType();
                    try {
                        if (progressBar != null)
                            progressBar.stop();
                        // loading_time from the payload sets the countdown length; the progress
                        // panel is made visible before it starts.
                        progressBar = new ProgressBarQuiz(jsonObject.getInt("loading_time"),binding.progressBinding.circularProgressBar
                                ,binding.progressBinding.textView);
                        binding.progressBinding.rootLayout.setVisibility(View.VISIBLE);
                        progressBar.start();
                        // Users are parsed after the countdown setup in the same inner try, so a
                        // missing loading_time or users key leaves the list empty and the
                        // single-player branch below runs.
                        users.addAll(gson.fromJson(jsonObject.getString("users"), type));
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    // With two or more players, entry 0 is made the current user. For example, [B,
                    // A] with own id A is swapped to [A, B], so the left slot shows A and the
                    // right slot shows B.
                    if(users.size()>1) {
                        if (!users.get(0).getUserId().equals(Common.get().getSharedPrefData("userId")))
                            Collections.swap(users, 0, 1);

                        binding.user1Text.setText(users.get(0).getUserName());
                        Picasso.get().load(Uri.parse(users.get(0).getUserImage())).placeholder(R.drawable.profile).into(binding.user1Image);
                        binding.user2Text.setText(users.get(1).getUserName());
                        Picasso.get().load(Uri.parse(users.get(1).getUserImage())).placeholder(R.drawable.profile).into(binding.user2Image);
                        binding.searchingLayout.setVisibility(View.GONE);
                    }
                    else{
                        binding.user1Text.setText(Common.get().getSharedPrefData("team_name"));
                        Picasso.get().load(Uri.parse(Common.get().getImageUrl())).placeholder(R.drawable.profile).into(binding.user1Image);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });


        chessViewModel.getOtherUserJoin().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                Log.e("chess:otherPlayerJoined",jsonObject.toString());
                Type type = new TypeToken<ArrayList<chessUserData>>() {}.getType();
                users.clear();
                try {
                    users.addAll(gson.fromJson(jsonObject.getString("users"), type));
                } catch (JSONException e) {
                    e.printStackTrace();
                }



                // Shows the second list entry as the opponent without reordering the list, and
                // hides the searching panel.
                binding.user2Text.setText(users.get(1).getUserName());
                Picasso.get().load(Uri.parse(users.get(1).getUserImage())).placeholder(R.drawable.profile).into(binding.user2Image);
                binding.searchingLayout.setVisibility(View.GONE);
            }
        });

        chessViewModel.startMatch().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {
                Log.e("chess:startMatch", object.toString());
                try {

                    Log.d("TAG_LOBBY_002","matchStart Lobby json: "+object);

                    // A false status is ignored here; only a true one builds the board intent and
                    // marks the match as started.
                    if(object.getBoolean("status")){
                        boardIntent=new Intent(ActivityChessLobby.this, ActivityChessBoard.class);
                        boardIntent.putExtra("playerTurn",object.getJSONObject("player_turns").toString());
                        boardIntent.putExtra("gameDuration",object.getInt("single_player_time"));
                        boardIntent.putExtra("potData",potData);
                        boardIntent.putExtra("userList", users);
                        boardIntent.putExtra("transactionId",transactionId);
                        boardIntent.putExtra("roomID",roomNo);
                        // White moves first, so the user whose turn starts the match plays white.
                        boardIntent.putExtra("isUserWhite",object.getString("player_turn").equals(Common.get().getSharedPrefData("userId")));
                        isMatchStarted=true;
                        vibrateDevie();
                        // While paused, the intent is kept and onResume launches it, because
                        // isMatchStarted is already true.
                        if(isPaused){

                        }
                        else {
                            startActivity(boardIntent);
                            finish();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("TAG_LOBBY_002","matchStart:ERROR "+e.getMessage());
                }
            }
        });

        chessViewModel.getglobalMove().observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged (JSONObject object){



                }
            });



        chessViewModel.socketDisconnect().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {
                Log.e("chess:socketDisconnect", object.toString());
            }
        });

        chessViewModel.reconnectSocket().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                    Log.e("chess","reconnect lobby"+jsonObject.toString());
                    // Runs only if no room was assigned yet, and then re-sends the pot join
                    // directly without repeating the join-game step.
                    if(roomNo==null) {
                        sendJoinChessRequest();
                    }
            }
        });
        chessViewModel.successReconnection().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                try{
                    isReconnecting=true;
                    Log.e("chess  : reconnection",jsonObject.toString());
                    Log.d("TAG_LOBBY_002","successReconnection Lobby json: "+jsonObject);
                    Log.d("TAG_LOBBY_002","successReconnection Lobby list 1: "+new Gson().toJson(users));
                    // A true status restores the match; a false one cancels the room and goes to
                    // handleJoinStatus.
                    if(jsonObject.getBoolean("status")){

                        Type type = new TypeToken<ArrayList<chessUserData>>() {}.getType();
                        users.clear();
                        try {
                            users.addAll(gson.fromJson(jsonObject.getString("users"), type));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A true status with an empty user list means the match is already over,
                        // so the message dialog is shown instead of the board.
                        if(users!=null && users.size() >0) {
                            String fen = jsonObject.getString("match_fen");
                            // Double quotes are stripped from the match_fen string before it is
                            // passed on as "FEN".
                            fen = fen.replace("\"", "");
                            boardIntent = new Intent(ActivityChessLobby.this, ActivityChessBoard.class);
                            boardIntent.putExtra("playerTurn", jsonObject.getJSONObject("player_turns").toString());
                            boardIntent.putExtra("potData", potData);
                            boardIntent.putExtra("userList", users);
                            // Unlike a fresh start, the board receives the saved position, the
                            // status code as a string and whether it is the user's turn, but no
                            // game duration or colour flag.
                            boardIntent.putExtra("match_status_code", String.valueOf(jsonObject.getInt("match_status_code")));
                            boardIntent.putExtra("isReconnect", isReconnecting);
                            boardIntent.putExtra("FEN", fen);
                            boardIntent.putExtra("transactionId", transactionId);
                            boardIntent.putExtra("roomID", roomNo);
                            boardIntent.putExtra("isSelfTurn", jsonObject.getString("player_turn").equals(Common.get().getSharedPrefData("userId")));
                            Log.d("TAG_LOBBY_002","reconnect Lobby: "+new Gson().toJson(users));
                            isMatchStarted=true;
                            if(isPaused){

                            }
                            else {
                                startActivity(boardIntent);
                                finish();
                            }
                        }
                        else {
                            showMessageDialog("Match ended due to user network disconnection/user turn timeout.\n"
                                  );
                        }
                    }else{
                        // Clears the room, drops the socket and shows the retry panel.
                        // handleJoinStatus then reads the same false status and adds the server's
                        // message dialog on top.
                        roomNo=null;
                        Log.e("chess reconnect:canceled:", jsonObject.toString());
                        ChessSocketSingleton.get(ActivityChessLobby.this).disconnect();
                        binding.progressBinding.getRoot().setVisibility(View.INVISIBLE);
                        binding.searchingText.clearAnimation();
                        binding.playersText.setText("No opponent has joined");
                        binding.searchingText.setText("No opponent");
                        binding.retryLayout.setVisibility(View.VISIBLE);

                        handleJoinStatus(jsonObject);


                    }
                }
                catch (Exception e){

                }

            }
        });

        chessViewModel.gameOver().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject object) {

                // The socket is dropped at once, and the winning screen opens after delayMillis
                // (1000 ms).
                ChessSocketSingleton.get(ActivityChessLobby.this).disconnect();
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Mode", AppConstants.gameNames[2]);
                            map.put("Date_and_Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
                            ApplicationMain.getInstance().pushCleverTapEventNew("End_Game", map);
                            chessUserData otherUser = null;
                            // The opponent is the last user whose id differs from the stored
                            // userId; it stays null if every entry matches.
                            for (chessUserData user : users) {
                                if (!user.getUserId().equals(Common.get().getSharedPrefData("userId")))
                                    otherUser = user;
                            }
                            Intent intent = new Intent(ActivityChessLobby.this, ActivityChessWinning.class);
                            intent.putExtra("json", object.toString());
                            intent.putExtra("potData", potData);
                            intent.putExtra("otherUser", otherUser);
                            intent.putExtra("userList", users);
                            startActivity(intent);
                            finish();
                        }
                        catch (Exception e){

                        }
                    }
                }, delayMillis);

            }
        });
        chessViewModel.gameCancelled().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                   // Clearing the room makes the next socket connect start a fresh join instead of
                   // a reconnect.
                   roomNo=null;
                Log.e("chess  : gamecanceled",jsonObject.toString());
                handleJoinStatus(jsonObject);
            }
        });




    }



    /**
     * A true status shows the retry panel and drops the socket; a false one shows the server's msg
     * in the closing dialog. If the status key is missing, the parse fails before msg is read,
     * status stays true and the retry panel is shown. If only msg is missing, the dialog text is
     * empty.
     */
    private void handleJoinStatus(JSONObject jsonObject){
        String msg = "";
        boolean status = true;
        try {
            status= jsonObject.getBoolean("status");
            msg = jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(status){
            ChessSocketSingleton.get(ActivityChessLobby.this).disconnect();
            binding.progressBinding.getRoot().setVisibility(View.INVISIBLE);
            binding.searchingText.clearAnimation();
            binding.playersText.setText("No opponent has joined");
            binding.searchingText.setText("No opponent");
            binding.retryLayout.setVisibility(View.VISIBLE);
        }
        else {
            showMessageDialog(msg);
        }
    }
    /**
     * Turns the banner green, removes its click listener and posts a hide after 3000 ms on
     * netBannerHandler.
     */
    void networkGood() {
        L.d(ActivitySnakeLobby.class, "networkGood!" );
        binding.netConnectivityText.setOnClickListener(null);
        binding.netConnectivityText.setText("Your internet connection looks good");
                binding.netConnectivityText.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));
        netBannerHandler.postDelayed(() -> runOnUiThread(() -> {
            binding.netConnectivityText. setVisibility(View.GONE);
        }), 3000);
    }

    void networkBad() {
        // Cancels any pending hide from networkGood first, so a quick good-then-bad change leaves
        // the warning on screen.
        netBannerHandler.removeCallbacksAndMessages(null);
        runOnUiThread(() -> binding.netConnectivityText. setVisibility(View.VISIBLE));
        binding.netConnectivityText.setText("Poor internet connection you may lose the game. Check Now.");
              binding.netConnectivityText.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }



    /**
     * Picks the listener by SDK level: API 24 and above follows the default network, API 21 to 23
     * follows any network with internet capability, and lower levels use the connectivity
     * broadcast. Network callbacks arrive off the main thread, so each one switches to the UI
     * thread before touching the banner.
     */
    void setNetListener() {
        connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // initializing connectivity manager object
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                private void runNetworkLost() { networkBad(); }

                private void runNetworkGood() {
                    networkGood();
                }

                private void runNetworkBad() {
                    networkBad();
                }

                private void runNetworkUnavailable() { networkBad(); }

                @Override
                public void onAvailable(Network network) {

                    runOnUiThread(() -> {
                        runNetworkGood();
                    });
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    // Capability changes only call super and leave the banner unchanged.
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    runOnUiThread(() -> {
                        runNetworkBad();
                    });
                }

                @Override
                public void onLost(Network network) {
                    runOnUiThread(() -> {
                        runNetworkLost();
                    });
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> {
                        runNetworkUnavailable();
                    });
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        } else registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Used only below API 21. It checks the active network on each connectivity broadcast and
     * shows the good banner when it is connected, otherwise the bad one.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (isConnected) {
                runOnUiThread(() -> runNetworkGood());
            } else {
                runOnUiThread(() -> runNetworkBad());
            }
        }

        private void runNetworkGood() {
            networkGood();
        }

        private void runNetworkBad() {
            networkBad();
        }
    };

    /**
     * Vibrates once for 300 ms when a match starts, using VibrationEffect on API 26 and above and
     * the older duration call below.
     */
    void vibrateDevie() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(300);
        }
    }
}
