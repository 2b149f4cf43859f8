/*
 * Runs the Ludo waiting lobby. It reads the pot and payment details from the launching intent,
 * opens a fresh socket through LudoRepo and, when the join channel answers with type 101, either
 * sends a reconnect for an existing room or joins the pot through callJoin. Join replies fill the
 * opponent list and countdown. Match-channel messages hand off to the normal or speed board, and
 * reconnect replies either rebuild the lobby or go straight to a running match. The paused,
 * matchStarted and matchEnded flags let onResume finish a hand-off that arrived while the screen
 * was in the background, and network callbacks drive a connectivity banner.
 */
package com.calvitor.www.Ludo;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.gson.Gson;
import com.calvitor.www.Ludo.adapter.AdapterLudoOpponents;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.Ludo.dialog.PositiveBtnClickListener;
import com.calvitor.www.Ludo.game.ActivityLudoBoard;
import com.calvitor.www.Ludo.game.ActivitySpeedLudoBoard;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinLudoPot;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityLudoLobbyBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the connectivity banner, which networkBad attaches and
 * networkGood removes again.
 */
public class ActivityLudoLobby extends AppCompatActivity implements View.OnClickListener {
    ActivityLudoLobbyBinding binding;
    /**
     * Shared repo instance that carries all socket traffic. The lobby registers its listeners on
     * it in initListener and releases them with removeLobbyFunctions and DestroyInsatance before
     * handing off to a board.
     */
    private LudoRepo repo;
    /**
     * Pot being joined. It comes from the intent's potData extra, gets its code from a 301 reply
     * for a private pot's creator, and is replaced by the reply's pot details on a reconnect.
     */
    private LudoPot pot;
    /**
     * Last match-start or match-end payload, kept so that onResume can open the board or the
     * winning screen after a deferred hand-off.
     */
    MatchStartData matchData;
    AdapterLudoOpponents opponentAdapter;
    /**
     * Values passed through from the intent and copied into the join request; discountApplied
     * falls back to "0" when the extra is missing.
     */
    private String transactionId, bonus, deposit, winning, type, discountApplied;
    private ConnectivityManager connectivityManager;
    /**
     * Countdown shown while waiting. Before a new one is created the previous one is stopped, so
     * only one runs; onDestroy stops the last one.
     */
    private ProgressBarQuiz progressTimer;
    /**
     * Assigned only on API 21 and above, which is also the only case in which onDestroy
     * unregisters it.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * paused defers a 401 hand-off to onResume, rejoining marks a room id from the intent,
     * matchFailed makes join replies be ignored, and matchEnded switches onResume to the winning
     * screen.
     */
    Boolean matchStarted = false, paused = false, isSearching = false, rejoining = false, matchEnded = false,matchFailed = false;
    /**
     * roomId starts as the intent's roomId, which marks a rejoin. It is then set from a 301 reply
     * and cleared by privatetimeOut, timeOut, timeOutforretry and the retry button. The token from
     * the 301 reply is forwarded to the board.
     */
    private String roomId = "", token = "";
    /**
     * Holds the other players only, never the current user. The adapter is built on this same
     * list, so each clear or add is followed by notifyDataSetChanged.
     */
    private final List<UserData> opponents = new ArrayList<>();
    /**
     * Posts the delayed hiding of the good-connection banner; networkBad clears it so that a
     * pending hide cannot remove the bad-connection banner.
     */
    private final Handler netBannerHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ludo_lobby);
        repo = LudoRepo.getInstance(this.getApplication());
        // The waiting panel covers the whole lobby until a join reply of type 101 (when not
        // rejoining) or any reconnect reply hides it.
        showWaitingProgress();
        // Must run before the roomId check below and before setUiWithPotData, because both read
        // the fields filled from the intent.
        getIntents();
        opponentAdapter = new AdapterLudoOpponents(opponents, this);
        binding.recyclerPlayers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerPlayers.setAdapter(opponentAdapter);

        // A non-empty room id from the intent means the player already sits in a room. The waiting
        // text changes, and the pot UI is left for the reconnect reply to fill, since pot may not
        // describe that room.
        if (roomId != null && !roomId.isEmpty()) {
            rejoining = true;
            binding.txtPleaseWait.setText("Please wait while we take you to your pot!");
        } else {
            rejoining = false;
            setUiWithPotData();
        }
        // Any earlier socket is dropped first, so the listeners that initListener registers attach
        // to a connection opened by this lobby.
        repo.disconnectSocket();
        setNetListener();
        initListener();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving waits one second. A confirmation is asked only when opponents are
                // already listed. In both cases notifyAndExit just sends the exit message; the
                // lobby closes on the type 4002 branch of the match listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (opponents.size() > 0) {
                            MatchExit();
                        } else {
                            notifyAndExit();
                        }
                    }
                },1000);
            }
        });

        binding.txtSelectPot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the failed flag and closes the lobby without sending any exit message.
                matchFailed = false;
                finish();
            }
        });

        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for half a second so that rapid taps cannot start several
                // deep-link builds.
                binding.btnInvite.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.btnInvite.setEnabled(true);
                    }
                }, 500);

                // An invite needs the pot code, which a private pot's creator receives in a 301
                // reply or in the pot details of a reconnect reply.
                if (pot != null && pot.getCode() != null)
                {
                    new GetDeepLink(ActivityLudoLobby.this, pot,"24");
                }
            }
        });

        binding.txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing roomId and matchFailed lets join replies be handled again and keeps
                // them off the reconnect path.
                roomId = "";
                matchFailed = false;
                binding.txtRetry.setEnabled(false);
                // The listener is detached until the wallet call answers and the lobby stays open,
                // so only one retry runs at a time.
                View.OnClickListener retryListener = this;
                binding.txtRetry.setOnClickListener(null);
                repo.disconnectSocket();
                // The wallet is refreshed before the pot is joined again.
                ServiceUpdateWallet.f_get_wallet(ActivityLudoLobby.this, new OnTaskCompletionListener<Boolean>() {
                    @Override
                    public void onTaskCompleted(Boolean data) throws JSONException {
                        new JoinLudoPot(ActivityLudoLobby.this, pot, "Ludo", "1",true);
                        // A failed call also ends here; the join then stops short (offline) and
                        // leaves the lobby open, so the retry is offered again.
                        if (!isFinishing()) {
                            binding.txtRetry.setEnabled(true);
                            binding.txtRetry.setOnClickListener(retryListener);
                        }
                    }

                    @Override
                    public void onError(Boolean error) {
                        // On a wallet error the listener is reattached and no join is attempted.
                        binding.txtRetry.setEnabled(true);
                        binding.txtRetry.setOnClickListener(retryListener);
                    }
                });
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    void initListener() {
        // Connects the socket first. Each getX call below then registers one callback on the repo,
        // and each callback switches to the UI thread before it touches views or fields.
        repo.connectSocket();

        repo.getJoinReplay(new OnTaskCompletionListener<JoinData>() {
            @Override
            public void onTaskCompleted(JoinData data) throws JSONException {
                try {
                    runOnUiThread(() -> {
                        try {
                            // Type 4884 hands the reply's message to the logout call and skips
                            // every other branch.
                            if (data.getType() == 4884) {
                                new CallLogOut(ActivityLudoLobby.this, data.getMsg());
                                return;
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        Log.e("lobby", new Gson().toJson(data));
                        // After a 402 on the match channel marks the match failed, every join
                        // reply is dropped here until the retry or pot-selection button clears the
                        // flag.
                        if(matchFailed)
                            return;

                        // Type 101: on a rejoin the waiting panel stays up until the reconnect
                        // reply removes it; otherwise it is hidden now.
                        if (data.getType() == 101) {
                            if (!rejoining) {
                                hideWaitingProgress();
                            }
                            // With a room id the reconnect request carries the stored user id and
                            // that room as joinedId. Without one, the pot details are logged as an
                            // event and callJoin sends the join.
                            if (roomId != null && !roomId.isEmpty()) {
                                JSONObject sendObj = new JSONObject();
                                JSONObject dataObj = new JSONObject();
                                try {
                                    dataObj.put("userId", Common.get().getSharedPrefData("userId"));
                                    dataObj.put("joinedId", roomId);
                                    sendObj.put("data", dataObj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                repo.sendReconnect(sendObj);
                            } else {
                                // This path reads pot directly, so when there is no room id the
                                // intent's potData extra must have been set.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("Pot_Id", pot.getId());
                                map.put("Entry_Fees", pot.getBaseamount());
                                map.put("discounted_base_amt", pot.getDiscounted_base_amt());
                                map.put("cohort_id", pot.getCohort_id());
                                map.put("User_Id", Common.get().getSharedPrefData("userId"));


                                // Game mode 3 selects AppConstants.gameNames[16]; any other or missing
                                // mode selects AppConstants.gameNames[6].
                                if (pot.getGameMode()!=null && !pot.getGameMode().toString().isEmpty() && pot.getGameMode() == 3)
                                    map.put("Game_Mode", AppConstants.gameNames[16]);
                                else
                                    map.put("Game_Mode", AppConstants.gameNames[6]);

                                if (data.getType() == 0)
                                    map.put("Socket_Status", "Failed");
                                else map.put("Socket_Status", "Connected");
                                ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect", map);
                                // callJoin can stop at its block or state checks instead of
                                // sending the join.
                                callJoin();
                            }
                        } else if (data.getType() == 301) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Pot_Id", pot.getId());
                            map.put("Entry_Fees", pot.getBaseamount());
                            map.put("discounted_base_amt", pot.getDiscounted_base_amt());
                            map.put("cohort_id", pot.getCohort_id());
                            map.put("User_Id", Common.get().getSharedPrefData("userId"));


                            if (pot.getGameMode()!=null && !pot.getGameMode().toString().isEmpty() && pot.getGameMode() == 3)
                                map.put("Game_Mode", AppConstants.gameNames[16]);
                            else
                                map.put("Game_Mode", AppConstants.gameNames[6]);

                            if (data.getType() == 0)
                                map.put("Socket_Status", "Failed");
                            else map.put("Socket_Status", "Connected");
                            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", map);

                            // This room id and token are what the board later receives and what
                            // notifyAndExit sends when leaving.
                            roomId = data.getData().getJoinedId();
                            token = data.getData().getToken();

                            // On a private pot, only the player whose id equals the reply's
                            // generating user sees the code, back button and invite. Everyone else
                            // gets the layout without them, including on private pots.
                            if (pot.getPrivate() && data.getData().getGenerateUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                pot.setCode(data.getData().getCode());
                                binding.txtCode.setText("pot code: " + pot.getCode());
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

                            // The countdown restarts from the reply's remaining time only when no
                            // listed user has isR set. If any user has it, the current timer is
                            // left as it is.
                            boolean r = false;
                            for (UserData user : data.getData().getUsers()) {
                                if (user.isR()) {
                                    r = true;
                                    break;
                                }
                            }

                            if (!r) {
                                if (progressTimer != null) {
                                    progressTimer.stop();
                                }
                                progressTimer = new ProgressBarQuiz(data.getData().getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                                progressTimer.start();
                            }
                            // The list is rebuilt from scratch on each 301, so it mirrors the
                            // reply minus the user whose id equals the stored userId.
                            opponents.clear();
                            for (UserData user : data.getData().getUsers())
                                if (!user.getUserId().equals(Common.get().getSharedPrefData("userId")))
                                    opponents.add(user);
                            opponentAdapter.notifyDataSetChanged();
                        } else if (data.getType() == 302) {
                            // Type 302 appends one player built from the reply's flat fields
                            // without rebuilding the list, so a repeated 302 for the same user
                            // lists that user twice.
                            UserData user = new UserData();
                            user.setUserId(data.getData().getUserId());
                            user.setUserImage(data.getData().getUserImage());
                            user.setUserName(data.getData().getUserName());
                            user.setUserNo(data.getData().getUserNo());
                            opponents.add(user);
                            // The invite greys out once the room is full, counting the current
                            // user. Example: maxUsers 4 with three opponents gives 3 + 1 = 4.
                            if (pot != null && pot.getMaxUsers() != null && opponents.size() + 1 == pot.getMaxUsers()) {
                                binding.btnInvite.setEnabled(false);
                                binding.btnInvite.setAlpha(0.3f);
                            }
                            opponentAdapter.notifyDataSetChanged();
                        } else if (data.getType() == 0) {
                            if (data.getData().getIs_kyc_block() == 1){

                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_kyc_block",data.getData().getIs_kyc_block() == 1 ? true:false );
                                DialogUtils.showIsKYCDialog(ActivityLudoLobby.this,data.getMsg());
                                privatetimeOut();

                            }
                            else  if (data.getData().getIs_email_block() == 1){

                                Common.get().hideProgressDialog();
                                Common.get().saveSharedPrefBooleanData("is_email_block",data.getData().getIs_email_block() == 1 ? true:false );
                                DialogUtils.showEmailDialog(ActivityLudoLobby.this,data.getMsg());
                                privatetimeOut();

                            }
                            else if (!data.getData().isIs_state_valid()){
                                // The state picker only saves the choice to preferences. The lobby
                                // itself switches to the timeout panel through privatetimeOut and
                                // does not send the join again here.
                                StateValidation stateValidation = new StateValidation(ActivityLudoLobby.this, new StateSelectionListener() {
                                    @Override
                                    public void onStateSelected(String state, String stateId) {
                                        Common.get().saveSharedPrefData("State",state);
                                        Common.get().saveSharedPrefData("state_id",stateId);
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }

                                    @Override
                                    public void onStateSelectionError() {
                                        CustomToast.show_toast(ActivityLudoLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                                        Common.get().saveSharedPrefData("State","0");
                                        Common.get().saveSharedPrefData("state_id","0");
                                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                    }
                                });
                                stateValidation.showStateDialog();
                                Common.get().hideProgressDialog();
                                privatetimeOut();

                            }else if (data.getData().isInvalidCohortDetails()) {
                                Common.get().hideProgressDialog();
                                // An invalid cohort releases the repo's listeners, instance and
                                // socket and closes the lobby. The other refusals leave the lobby
                                // open on the timeout panel.
                                repo.removeLobbyFunctions();
                                repo.DestroyInsatance();
                                repo.disconnectSocket();
                                finish();
                            } else {
                                // Any other refusal shows the server message. timeOut then closes
                                // a private pot after two seconds or shows the timeout panel for a
                                // public one.
                                CustomToast.show_toast(ActivityLudoLobby.this, data.getMsg(), Toast.LENGTH_SHORT);
                                timeOut();
                            }

                        }
                    });
                }
                catch (Exception exception)
                {
                    // Exceptions thrown while posting to the UI thread end here and are discarded.
                    exception.toString();
                }
            }

            @Override
            public void onError(JoinData error) {

            }
        });

        // Match channel: type 401 starts the game, 402 fails the search and 4002 closes the lobby;
        // any other type changes nothing.
        repo.getPpMcMsg(new OnTaskCompletionListener<MatchStartData>() {
            @Override
            public void onTaskCompleted(MatchStartData data) throws JSONException {
                runOnUiThread(() -> {
                    if (data.getType() == 401) {
                        ArrayList<UserData> u = new ArrayList<>();
                        // With two players the list is reordered in place so that the current user
                        // comes first. When the user is already at index 0, moving index 1 to the
                        // end of a two-item list leaves the order unchanged.
                        if (data.getData().getUsers().size() == 2) {
                            if (!data.getData().getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                UserData user = data.getData().getUsers().get(0);
                                data.getData().getUsers().remove(user);
                                data.getData().getUsers().add(user);
                            } else {
                                UserData user = data.getData().getUsers().get(1);
                                data.getData().getUsers().remove(user);
                                data.getData().getUsers().add(user);
                            }
                        } else {
                            // Rotate the seats so the current user comes first, filling empty seats up to four
                            boolean found = false;
                            int i = 0;
                            // Example with three users and the current user at index 1: index 0 is
                            // skipped, then u gets user 1, user 2, an empty-id placeholder for
                            // index 3, wraps from 4 to 0 and takes user 0. The loop ends with four
                            // entries. The scan expects the stored userId to be in the list.
                            while (i >= 0) {
                                if (!found && data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    u.add(data.getData().getUsers().get(i));
                                    found = true;
                                    i = i + 1;
                                } else if (found) {
                                    if (i > 3)
                                        i = 0;
                                    else {
                                        if (i >= data.getData().getUsers().size()) {
                                            UserData user = new UserData();
                                            user.setUserId("");
                                            u.add(user);
                                        } else {
                                            u.add(data.getData().getUsers().get(i));
                                        }
                                        i = i + 1;
                                    }
                                } else {
                                    i = i + 1;
                                }

                                // Setting i to -1 is the only way out, so the loop stops as soon
                                // as four seats are filled, and any users beyond those four are
                                // left out.
                                if (u.size() == 4)
                                    i = -1;
                            }
                            // Only lists that do not have exactly two players are replaced by the
                            // rotated copy.
                            data.getData().setUsers(u);
                        }
                        // Set before the pause check so that onResume can launch the board from
                        // matchData if the screen is in the background right now.
                        matchStarted = true;
                        matchData = data;
                        if (paused) {
                            return;
                        }
                        // Speed mode picks the speed board. Both boards get the same extras,
                        // including the room id and token saved from the 301 reply.
                        if (data.getData().getSpeedMode()) {
                            Intent intent = new Intent(ActivityLudoLobby.this, ActivitySpeedLudoBoard.class);
                            intent.putExtra("data", data);
                            intent.putExtra("Joined", roomId);
                            intent.putExtra("token", token);
                            intent.putExtra("isChatEnabled", data.getData().isChat());
                            intent.putExtra("chatMsg", data.getData().getChatMsg());
                            intent.putExtra("potdata", pot);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ActivityLudoLobby.this, ActivityLudoBoard.class);
                            intent.putExtra("data", data);
                            intent.putExtra("Joined", roomId);
                            intent.putExtra("token", token);
                            intent.putExtra("isChatEnabled", data.getData().isChat());
                            intent.putExtra("chatMsg", data.getData().getChatMsg());
                            intent.putExtra("potdata", pot);
                            startActivity(intent);
                        }
                        // Same ending as the reconnect and onResume hand-offs: the lobby listeners
                        // and the repo instance are released, then the lobby closes.
                        repo.removeLobbyFunctions();
                        repo.DestroyInsatance();
                        finish();
                    } else if (data.getType() == 402) {
                        // matchFailed makes the join listener ignore later replies until the
                        // player retries or goes back to pot selection.
                        matchFailed = true;
                        CustomToast.show_toast(ActivityLudoLobby.this, data.getMsg(), Toast.LENGTH_SHORT);
                        timeOut();
                    }

                    // Checked separately from the 401/402 chain; this is the branch that closes
                    // the lobby after notifyAndExit.
                    if (data.getType() == 4002) {
                        repo.disconnectSocket();
                        finish();
                    }
                });
            }

            @Override
            public void onError(MatchStartData error) {

            }
        });

        // Registered with an empty body, so a socket disconnect causes no change in the lobby.
        repo.getSocketDisconnect(new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String data) throws JSONException {
                runOnUiThread(() -> {

                });
            }

            @Override
            public void onError(String error) {

            }
        });

        // Reconnect replies: type 1001 either rebuilds the waiting lobby or resumes a running
        // match; any other type shows the message in a dialog.
        repo.getReconnect(new OnTaskCompletionListener<MatchStartData>() {
            @Override
            public void onTaskCompleted(MatchStartData data) throws JSONException {
                runOnUiThread(() -> {
                    // Hides the waiting panel for every reply, which is what ends the wait on a
                    // rejoin.
                    hideWaitingProgress();
                    if (data.getType() == 1001) {
                        // A false match status means the room is still waiting, and the lobby is
                        // filled from the reply's pot details instead of from the intent.
                        if (!data.getData().getMatchStatus()) {
                            if (!data.getData().getPotDetails().getPrivate()) {
                                binding.viewLine.setVisibility(View.VISIBLE);
                                binding.imgBack.setVisibility(View.INVISIBLE);
                                // For public pots the countdown restarts from the reply only on a
                                // rejoin. Private pots hide the progress view instead.
                                if (rejoining) {
                                    if (progressTimer != null) {
                                        progressTimer.stop();
                                    }
                                    progressTimer = new ProgressBarQuiz(data.getData().getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                                    progressTimer.start();
                                }

                            } else {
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
                            // The view's current text is the format pattern, so the amount is
                            // filled only while the layout's original text is still there.
                            // setUiWithPotData uses the same pattern on the path that does not
                            // rejoin.
                            binding.txtWinAmount.setText(String.format(binding.txtWinAmount.getText().toString(), data.getData().getWinAmt()));
                            binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));
                            opponents.clear();
                            Picasso.get().load(Common.get().getImageUrl()).placeholder(getResources().getDrawable(R.drawable.ic_user)).into(binding.imgPlayer);
                            // When the current user's own entry has a discounted amount, that
                            // amount and the cohort id are copied into the pot details before they
                            // replace pot. The entry amount and the event below then use them.
                            for (int p = 0; p < data.getData().getUsers().size(); p++) {
                                if (data.getData().getUsers().get(p).getUserId().equals(Common.get().getSharedPrefData("userId")) && data.getData().getUsers().get(p).getDiscounted_base_amt() != null && !data.getData().getUsers().get(p).getDiscounted_base_amt().toString().isEmpty()) {
                                    data.getData().getPotDetails().setDiscounted_base_amt(data.getData().getUsers().get(p).getDiscounted_base_amt());
                                    data.getData().getPotDetails().setCohort_id(data.getData().getUsers().get(p).getCohort_id());
                                    break;
                                }
                            }
                            // From here on, pot is the server's copy, which later events, timeouts
                            // and hand-offs read.
                            pot = data.getData().getPotDetails();
                            if (pot.getDiscounted_base_amt() != null && !pot.getDiscounted_base_amt().toString().isEmpty()) {
                                // Example: a discounted amount of 40 fills Rs_with_amount with
                                // "40". Without one, the reply's base amount is shown instead of
                                // the pot's.
                                binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount),pot.getDiscounted_base_amt() + ""));
                            }
                            else {
                                binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount),data.getData().getBaseAmount()));
                            }

                            if (pot.getIsMultipleWinner() == 1){
                                binding.txtWinCashText.setText("WIN UPTO");
                            }
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Pot_Id", pot.getId());
                            map.put("Entry_Fees", pot.getBaseamount());
                            map.put("discounted_base_amt", pot.getDiscounted_base_amt());
                            map.put("cohort_id", pot.getCohort_id());
                            map.put("User_Id", Common.get().getSharedPrefData("userId"));


                            // Here the game mode comes from the reply's speed flag, not from pot's
                            // game mode as in the join listener.
                            if (data.getData().getSpeedMode())
                                map.put("Game_Mode", AppConstants.gameNames[16]);
                            else
                                map.put("Game_Mode", AppConstants.gameNames[6]);

                            if (data.getType() == 0)
                                map.put("Socket_Status", "Failed");
                            else map.put("Socket_Status", "Connected");
                            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", map);

                            for (UserData user : data.getData().getUsers())
                                if (!user.getUserId().equals(Common.get().getSharedPrefData("userId")))
                                    opponents.add(user);
                            opponentAdapter.notifyDataSetChanged();
                        } else {
                            // The match is already running: the seats get the same rotation as in
                            // the 401 branch, then the lobby goes straight to the board.
                            ArrayList<UserData> u = new ArrayList<>();
                            if (data.getData().getUsers().size() == 2) {
                                if (!data.getData().getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    UserData user = data.getData().getUsers().get(0);
                                    data.getData().getUsers().remove(user);
                                    data.getData().getUsers().add(user);
                                } else {
                                    UserData user = data.getData().getUsers().get(1);
                                    data.getData().getUsers().remove(user);
                                    data.getData().getUsers().add(user);
                                }
                            } else {
                                // Rotate the seats so the current user comes first, filling empty seats up to four
                                boolean found = false;
                                int i = 0;
                                while (i >= 0) {
                                    if (!found && data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                        u.add(data.getData().getUsers().get(i));
                                        found = true;
                                        i = i + 1;
                                    } else if (found) {
                                        if (i > 3)
                                            i = 0;
                                        else {
                                            if (i >= data.getData().getUsers().size()) {
                                                UserData user = new UserData();
                                                user.setUserId("");
                                                u.add(user);
                                            } else {
                                                u.add(data.getData().getUsers().get(i));
                                            }
                                            i = i + 1;
                                        }
                                    } else {
                                        i = i + 1;
                                    }

                                    if (u.size() == 4)
                                        i = -1;
                                }
                                data.getData().setUsers(u);
                            }
                            if (data.getData().getSpeedMode()) {
                                Intent intent = new Intent(ActivityLudoLobby.this, ActivitySpeedLudoBoard.class);
                                intent.putExtra("data", data);
                                intent.putExtra("Joined", roomId);
                                intent.putExtra("potdata", pot);
                                // The token here comes from this reply rather than the saved
                                // field, and isFromReconnect is set true only on this path.
                                intent.putExtra("token", data.getData().getToken());
                                intent.putExtra("isChatEnabled", data.getData().isChat());
                                intent.putExtra("chatMsg", data.getData().getChatMsg());
                                intent.putExtra("isFromReconnect", true);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ActivityLudoLobby.this, ActivityLudoBoard.class);
                                intent.putExtra("data", data);
                                intent.putExtra("Joined", roomId);
                                intent.putExtra("potdata", pot);
                                intent.putExtra("token", data.getData().getToken());
                                intent.putExtra("isChatEnabled", data.getData().isChat());
                                intent.putExtra("chatMsg", data.getData().getChatMsg());
                                intent.putExtra("isFromReconnect", true);
                                startActivity(intent);
                            }
                            repo.removeLobbyFunctions();
                            repo.DestroyInsatance();
                            finish();

                        }
                    } else {
                        // Any reply other than 1001 hides the prize and pot-selection texts and
                        // shows a dialog that cannot be cancelled; its Okay button disconnects the
                        // socket and closes the lobby.
                        binding.txtWinCashText.setVisibility(View.GONE);
                        binding.txtWinAmount.setVisibility(View.GONE);
                        binding.txtSelectPot.setVisibility(View.GONE);

                        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.dialog_info_general, null, false);
                        NewDialogFragment dialogFragment = new NewDialogFragment(ActivityLudoLobby.this);
                        dialogFragment.newInstance(popupView, "OOPS!");
                        dialogFragment.setCancelable(false);
                        Button btnOkay = popupView.findViewById(R.id.btn_okay);
                        btnOkay.setText("Okay");
                        ((TextView) popupView.findViewById(R.id.txt_info)).setText(data.getMsg());
                        btnOkay.setOnClickListener(v1 -> {
                            dialogFragment.dismiss();
                            repo.disconnectSocket();
                            finish();
                        });
                        if (!ActivityLudoLobby.this.isFinishing())
                            dialogFragment.show();

                        // timeOutforretry closes a private pot after two seconds. For a public pot
                        // it hides the seat views but, unlike timeOut, does not show the timeout
                        // panel.
                        timeOutforretry();
                    }
                });
            }

            @Override
            public void onError(MatchStartData error) {

            }
        });

        // Match end only records the data. onResume opens the winning screen from it, so that
        // hand-off happens on the next resume.
        repo.getMatchEND(new OnTaskCompletionListener<MatchStartData>() {
            @Override
            public void onTaskCompleted(MatchStartData data) throws JSONException {
                runOnUiThread(() -> {
                    matchEnded = true;
                    matchData = data;
                });
            }

            @Override
            public void onError(MatchStartData error) {

            }

        });
    }

    /**
     * Swaps the lobby layout for the waiting panel with a three-dot animation; hideWaitingProgress
     * does the reverse.
     */
    void showWaitingProgress() {
        ThreeBounce threeBounce = new ThreeBounce();
        binding.spinKit.setIndeterminateDrawable(threeBounce);
        binding.rootLayout.setVisibility(View.GONE);
        binding.lnrWaiting.setVisibility(View.VISIBLE);
    }

    /**
     * discountApplied defaults to "0" because callJoin calls equals on it and parses it as an
     * integer. The other extras can stay null and are passed on as they are.
     */
    void getIntents() {
        transactionId = getIntent().getStringExtra("transactionId");
        bonus = getIntent().getStringExtra("bonus");
        type = getIntent().getStringExtra("type");
        winning = getIntent().getStringExtra("winning");
        deposit = getIntent().getStringExtra("deposit");
        pot = (LudoPot) getIntent().getSerializableExtra("potData");
        roomId = getIntent().getStringExtra("roomId");
        discountApplied = getIntent().getStringExtra("isDiscountCodeApply");
        if(discountApplied == null)
            discountApplied = "0";
    }

    void hideWaitingProgress() {
        binding.lnrWaiting.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Devices older than Lollipop use the connectivity broadcast; newer ones use a callback. From
     * Nougat on it watches the default network, before that any network with internet capability.
     * onDestroy unregisters using the same version checks.
     */
    void setNetListener() {
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // NetworkCallback methods are not called on the main thread, so each banner
                    // update is posted to the UI thread.
                    runOnUiThread(() -> networkGood());
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onLost(@NonNull Network network) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> networkBad());
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        }
    }

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing active network counts as disconnected, the same as one that reports not
            // connected.
            if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                runOnUiThread(() -> networkGood());
            } else {
                runOnUiThread(() -> networkBad());
            }
        }
    };

    /**
     * Reads pot from the intent and runs only when not rejoining. Private pots show the code box
     * and hide the countdown; public pots hide the back button and code.
     */
    void setUiWithPotData() {
        if (pot.getPrivate()) {
            binding.imgBox.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.GONE);
            binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
            CustomToast.show_toast(ActivityLudoLobby.this, "This pot will be valid only for 10 minutes.", Toast.LENGTH_SHORT);

        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.imgBack.setVisibility(View.INVISIBLE);
            binding.txtCode.setVisibility(View.GONE);
        }
        if (pot.getIsMultipleWinner() == 1){
            binding.txtWinCashText.setText("WIN UPTO");
            binding.txtWinCashText.setText("WIN UPTO");
        }
        binding.txtWinAmount.setText(String.format(binding.txtWinAmount.getText().toString(), pot.getWinAmount()));
        binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));
        // A non-empty discounted amount takes priority over the base amount. Example: discounted
        // 40 and base 50 shows 40.
        if (pot.getDiscounted_base_amt() != null && !pot.getDiscounted_base_amt().toString().isEmpty()) {
            binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount),pot.getDiscounted_base_amt()));
        }else {
            binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount),pot.getBaseamount()));
        }

        Picasso.get().load(Common.get().getImageUrl()).placeholder(getResources().getDrawable(R.drawable.ic_user)).into(binding.imgPlayer);
    }

    /**
     * Refuses to join when the stored flags mark a KYC or email block, or when the saved state_id
     * is "0", showing the matching dialog and the timeout panel. Otherwise it restores the seat
     * views and sends the join request.
     */
    void callJoin() {

        if (Common.get().getSharedPrefBooleanData("is_kyc_block"))
        {
            privatetimeOut();
            DialogUtils.showIsKYCDialog(ActivityLudoLobby.this,"Your kyc is blocked. Please contact customer support!");
            return;
        }
        if (Common.get().getSharedPrefBooleanData("is_email_block"))
        {
            privatetimeOut();
            DialogUtils.showEmailDialog(ActivityLudoLobby.this,"Your Email Id is blocked. Please contact our customer care.");
            return;
        }

        // Picking a state in the dialog only saves it to preferences; nothing here sends the join
        // afterwards.
        if (Common.get().getSharedPrefData("state_id").equals("0")){
            StateValidation stateValidation = new StateValidation(ActivityLudoLobby.this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String state, String stateId) {
                    Common.get().saveSharedPrefData("State",state);
                    Common.get().saveSharedPrefData("state_id",stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivityLudoLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State","0");
                    Common.get().saveSharedPrefData("state_id","0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            });
            stateValidation.showStateDialog();
            privatetimeOut();
            return;
        }else {
            binding.lnrTimeout.setVisibility(View.GONE);
            binding.cardUser.setVisibility(View.VISIBLE);
            binding.imgVs.setVisibility(View.VISIBLE);
            binding.txtVs.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.txtPlayersText.setVisibility(View.VISIBLE);

            if (pot.getPrivate()) {
                binding.viewLine.setVisibility(View.INVISIBLE);
                binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
            }
            JSONObject object = new JSONObject();
            try {
                object.put("potId", pot.getPotId());
                object.put("userId", Common.get().getSharedPrefData("userId"));
                object.put("userName", Common.get().getSharedPrefData("team_name"));
                object.put("userImage", Common.get().getImageUrl());
                object.put("transactionId", transactionId);

                // When the discount flag is "1", amount is the pot amount parsed as an integer and
                // the saved coupon id is sent, whatever the discounted base. Otherwise amount is
                // the discounted base when it is set, else the base amount. Example: flag "0",
                // discounted 40, base 50 sends 40.
                if (pot.getDiscounted_base_amt() != null && !pot.getDiscounted_base_amt().toString().isEmpty()) {
                    if (discountApplied.equals("1"))
                    {
                        object.put("amount", Integer.parseInt(pot.getAmount()));
                        object.put("discountCodeId", Common.get().getSharedPrefData("coupon_id"));
                    }
                    else {
                        object.put("amount", pot.getDiscounted_base_amt());
                        object.put("discountCodeId", "");
                    }
                } else {
                    if (discountApplied.equals("1"))
                    {
                        object.put("amount", Integer.parseInt(pot.getAmount()));
                        object.put("discountCodeId", Common.get().getSharedPrefData("coupon_id"));
                    }else {
                        object.put("amount", pot.getBaseamount());
                        object.put("discountCodeId", "");
                    }
                }
                object.put("discounted_base_amt",pot.getDiscounted_base_amt());
                object.put("cohort_id",pot.getCohort_id());
                object.put("bonus", bonus);
                object.put("deposit", deposit);
                object.put("base_amount", pot.getBaseamount() + "");
                // The flag string is sent as a number here, so it has to hold digits, as the "0"
                // default does.
                object.put("isDiscountCodeApply", Integer.parseInt(discountApplied));
                object.put("winning", winning);
                object.put("code", pot.getCode() != null ? pot.getCode() : "");
                object.put("version", 102);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Replies to this request come back through the join listener as type 301, 302 or 0.
            repo.joinLudo(object);
            Log.d("TAG_GAMEREPO: ", "joinLudo" + object);
            // Once a coupon has been used for a join, the stored coupon-available flag is cleared.
            if (discountApplied.equals("1"))
                Common.get().saveSharedPrefBooleanData("is_cooupon_available", false);
        }
    }

    /**
     * Makes the banner tappable for a recheck and cancels any pending hide before showing the
     * bad-connection message.
     */
    void networkBad() {
        binding.txtNetConnectivity.setOnClickListener(this);
        netBannerHandler.removeCallbacksAndMessages(null);
        runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.VISIBLE));
        binding.txtNetConnectivity.setText("Poor internet connection you may lose the game. Check Now.");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    /**
     * Shows the good-connection message and hides the banner three seconds later, unless
     * networkBad cancels that first.
     */
    void networkGood() {
        L.d(ActivitySnakeLobby.class, "networkGood!");
        binding.txtNetConnectivity.setOnClickListener(null);
        binding.txtNetConnectivity.setText("Your internet connection looks good");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));

        netBannerHandler.postDelayed(() -> runOnUiThread(() -> {
            binding.txtNetConnectivity.setVisibility(View.GONE);
        }), 3000);
    }

    @Override
    public void onClick(View v) {
        // A tap on the banner rechecks connectivity and shows the matching banner.
        switch (v.getId()) {
            case R.id.txt_net_connectivity:
                if (Common.get().isNetworkAvailable(this))
                    networkGood();
                else
                    networkBad();
                break;
        }
    }

    /**
     * Logs the pot status event and always switches to the timeout panel. Unlike timeOut, it does
     * this even for private pots and never closes the lobby.
     */
    void privatetimeOut() {
        if (pot!=null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("SLL_Entry_Amount", pot.getBaseamount());
            map.put("discounted_base_amt", pot.getDiscounted_base_amt());
            map.put("cohort_id", pot.getCohort_id());
            map.put("SLL_Winning_Amount", pot.getWinAmount());
            // POT_ID falls back to id when potId is null, and Type is "2" for private pots and "1"
            // otherwise; timeOut and timeOutforretry use the same rules.
            map.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            // Time_Remaining is whatever the countdown text shows at that moment.
            map.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            map.put("Type", pot.getPrivate() ? "2" : "1");
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", map);
        }
        // Clearing roomId keeps a later join from taking the reconnect path.
        roomId = "";
        binding.cardUser.setVisibility(View.INVISIBLE);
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
     * Same event as privatetimeOut. For a private pot the lobby closes two seconds later instead
     * of showing the timeout panel.
     */
    void timeOut() {
        if (pot!=null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("SLL_Entry_Amount", pot.getBaseamount());
            map.put("discounted_base_amt", pot.getDiscounted_base_amt());
            map.put("cohort_id", pot.getCohort_id());
            map.put("SLL_Winning_Amount", pot.getWinAmount());
            map.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            map.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            map.put("Type", pot.getPrivate() ? "2" : "1");
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", map);
            // The early return also leaves roomId and the seat views unchanged for private pots.
            if (pot.getPrivate()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
                return;
            }
        }
        roomId = "";
        binding.cardUser.setVisibility(View.INVISIBLE);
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
     * Same as timeOut except that a public pot does not get the timeout panel shown; the reconnect
     * error dialog is on screen at that point instead.
     */
    void timeOutforretry() {

        if (pot!=null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("SLL_Entry_Amount", pot.getBaseamount());
            map.put("discounted_base_amt", pot.getDiscounted_base_amt());
            map.put("cohort_id", pot.getCohort_id());
            map.put("SLL_Winning_Amount", pot.getWinAmount());
            map.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            map.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            map.put("Type", pot.getPrivate() ? "2" : "1");
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", map);

            if (pot.getPrivate()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
                return;
            }
        }
        roomId = "";
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.imgBox.setVisibility(View.INVISIBLE);
        binding.lineMid.setVisibility(View.INVISIBLE);
        binding.txtCode.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        paused = false;
        // A match that started while the screen was paused launches now with the saved room id and
        // token. If the match has also ended, the winning screen opens instead and the wallet
        // update service starts with success_pot_joined.
        if (matchStarted && !matchEnded) {
            if (matchData.getData().getSpeedMode()) {
                Intent intent = new Intent(this, ActivitySpeedLudoBoard.class);
                intent.putExtra("data", matchData);
                intent.putExtra("Joined", roomId);
                intent.putExtra("potdata", pot);
                intent.putExtra("token", token);
                intent.putExtra("isChatEnabled", matchData.getData().isChat());
                intent.putExtra("chatMsg", matchData.getData().getChatMsg());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ActivityLudoBoard.class);
                intent.putExtra("data", matchData);
                intent.putExtra("Joined", roomId);
                intent.putExtra("potdata", pot);
                intent.putExtra("token", token);
                intent.putExtra("isChatEnabled", matchData.getData().isChat());
                intent.putExtra("chatMsg", matchData.getData().getChatMsg());
                startActivity(intent);
            }
            repo.removeLobbyFunctions();
            repo.DestroyInsatance();
            finish();
        } else if (matchEnded) {
            Intent intent = new Intent(this, ActivityLudoWinning.class);
            Intent intent1 = new Intent(this, ServiceUpdateWallet.class);
            intent1.putExtra("success_pot_joined", true);
            startService(intent1);
            intent.putExtra("data", matchData);
            startActivity(intent);
            finish();
        }
        // super.onResume runs after the hand-off checks, so a finishing lobby still completes its
        // resume.
        super.onResume();
    }

    /**
     * The confirmation dialog calls notifyAndExit only on its positive button; the null argument
     * passes no handler for the other button.
     */
    void MatchExit() {
        DialogUtils.showExitMatchDialog(
                this,"Are you sure you want to cancel this match?",
                new PositiveBtnClickListener() {
                    @Override
                    public void onPositiveBtnClick() {
                        notifyAndExit();
                    }
                },null);

    }

    /**
     * Sends a type 4001 message on the match channel with the current room id, even when that id
     * is empty. It closes nothing itself.
     */
    private void notifyAndExit() {

        JSONObject sendObj = new JSONObject();
        JSONObject dataObj = new JSONObject();
        try {
            sendObj.put("type", 4001);
            dataObj.put("joinedId", roomId);
            sendObj.put("data", dataObj);
            repo.sendPPMCMSG(sendObj);
            Log.e("ludo","matchExitJoinedId  "+roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled while in the lobby
    }

    @Override
    protected void onPause() {
        // paused is set after the base call; a 401 arriving from now on is stored and launched by
        // onResume.
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and unregisters the network listener that setNetListener chose. The
        // socket and repo listeners are not released here.
        super.onDestroy();
        if (progressTimer != null)
            progressTimer.stop();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }
}
