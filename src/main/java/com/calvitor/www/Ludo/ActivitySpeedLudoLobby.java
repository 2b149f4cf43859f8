/*
 * Runs the waiting lobby for a Ludo pot, from the moment the player is matched to a pot until the
 * game board opens or the wait fails. onCreate reads the launch extras and fills the view, then
 * drops any old socket on the shared SpeedLudoRepo before initListener connects again and
 * registers reply listeners. A type 101 reply leads either to callJoin for a fresh join or to a
 * reconnect request when a joinedId was passed in. Later join, match and reconnect replies fill
 * the opponent list, run the countdown and start the board; otherwise they show the timeout or
 * error views. The fields matchFound, paused, matchEnded, matchCancelled, joinedId and token carry
 * state between the socket callbacks and the lifecycle methods.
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
import android.net.NetworkInfo;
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.calvitor.www.common.JoinSpeedLudoPot;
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

public class ActivitySpeedLudoLobby extends AppCompatActivity implements View.OnClickListener {

    /**
     * Pot being joined. It comes from the "potData" extra and is replaced by the server's pot
     * details on a reconnect reply. When a private pot's creator joins, it also gets a code. It
     * goes to the board as "potdata" and feeds every analytics event.
     */
    LudoPot pot;
    ActivityLudoLobbyBinding binding;
    private String transactionId;
    private String bonus;
    private String deposit;
    private String winning;
    private String gameType;
    private String discountCodeApply;
    private SpeedLudoRepo speedLudoRepo;

    private ConnectivityManager connectivityManager;
    private ProgressBarQuiz progressBar;
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * matchFound and paused together hold back navigation. A match start that arrives while the
     * activity is paused is stored, and onResume acts on it later.
     */
    Boolean matchFound = false, paused = false;
    Boolean connectionReady = false;
    Boolean reconnecting = false;
    /**
     * Set only by the match-end listener. onResume then opens the winning screen instead of the
     * board.
     */
    Boolean matchEnded = false;
    /**
     * Set when a type 402 reply arrives. While it is true, every later join reply is ignored. The
     * select-pot and retry controls reset it.
     */
    Boolean matchCancelled = false;
    /**
     * Null or empty means a fresh join. Any other value makes onCreate take the reconnect path,
     * and it is also sent with exit and reconnect messages. The timeout paths and retry clear it.
     */
    private String joinedId = "";
    /**
     * Token from the type 301 reply, passed on to the board. A reconnect that goes straight to the
     * board uses the token in the reconnect reply instead.
     */
    private String token = "";
    MatchStartData matchStartData;
    AdapterLudoOpponents opponentsAdapter;
    /**
     * Every pot member except the current user. The adapter holds this same list, so each change
     * must be followed by notifyDataSetChanged.
     */
    private final List<UserData> opponents = new ArrayList<>();
    /**
     * Built when the activity is created on the main thread, so its delayed posts run there.
     * networkBad clears its pending hide, so a good banner's delayed hide cannot remove a later
     * bad banner.
     */
    private final Handler netBannerHandler = new Handler();

    /**
     * Sends an exit message of type 4001 that carries joinedId. The activity does not finish here:
     * it waits for the type 4002 reply in the match-message listener, which closes the socket and
     * finishes.
     */
    private void notifyAndExit() {
        JSONObject PPMCMsg = new JSONObject();
        JSONObject Data = new JSONObject();
        try {

            PPMCMsg.put("type", 4001);
            Data.put("joinedId", joinedId);
            PPMCMsg.put("data", Data);
            speedLudoRepo.sendPPMCMSG(PPMCMsg);
            Log.e("ludo", "matchExitJoinedId " + " " + joinedId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before notifyAndExit. It is used only when opponents are already
     * listed. The negative action is null, so dismissing the dialog leaves the lobby unchanged.
     */
    void MatchExit() {
        DialogUtils.showExitMatchDialog(ActivitySpeedLudoLobby.this, "Are you sure you want to cancel this match?", new PositiveBtnClickListener() {
            @Override
            public void onPositiveBtnClick() {
                notifyAndExit();
            }
        }, null);
    }

    /**
     * Called after a type 101 reply when no joinedId is held. A stored KYC block, email block or
     * missing state stops the join and switches to the timeout view. Otherwise the lobby views are
     * shown and a join payload is built from the pot and the intent extras, then sent.
     */
    void callJoin() {
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            privatetimeOut();
            DialogUtils.showIsKYCDialog(ActivitySpeedLudoLobby.this, "Your kyc is blocked. Please contact customer support!");
        } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            privatetimeOut();
            DialogUtils.showEmailDialog(ActivitySpeedLudoLobby.this, "Your Email Id is blocked. Please contact our customer care.");
        } else if (Common.get().getSharedPrefData("state_id").equals("0")) {
            StateValidation stateValidation = new StateValidation(ActivitySpeedLudoLobby.this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String stateid, String statename) {
                    Common.get().saveSharedPrefData("State", stateid);
                    Common.get().saveSharedPrefData("state_id", statename);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivitySpeedLudoLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            });
            stateValidation.showStateDialog();
            privatetimeOut();
        } else {
            binding.lnrTimeout.setVisibility(View.GONE);
            binding.cardUser.setVisibility(View.VISIBLE);
            binding.imgVs.setVisibility(View.VISIBLE);
            binding.txtVs.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.txtPlayersText.setVisibility(View.VISIBLE);

            // Private pots have no countdown, so the line and the progress ring made visible just
            // above are hidden again.
            if (pot.getPrivate()) {
                binding.viewLine.setVisibility(View.INVISIBLE);
                binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
            }
            JSONObject join = new JSONObject();
            try {

                join.put("potId", pot.getPotId());
                join.put("userId", Common.get().getSharedPrefData("userId"));
                join.put("userName", Common.get().getSharedPrefData("team_name"));
                join.put("userImage", Common.get().getImageUrl());
                join.put("transactionId", transactionId);
                // Amount rule: with a discount code, the pot's amount is parsed as an integer and
                // the stored coupon id is sent, whether or not a discounted base exists. Without a
                // code, the discounted base amount is used if present, else the base amount, with
                // an empty coupon id. Example: discounted 40, base 50, no code gives amount 40.
                if (pot.getDiscounted_base_amt() != null && !pot.getDiscounted_base_amt().toString().isEmpty()) {
                    if (discountCodeApply.equals("1")) {
                        join.put("amount", Integer.parseInt(pot.getAmount()));
                        join.put("discountCodeId", Common.get().getSharedPrefData("coupon_id"));
                    } else {
                        join.put("amount", pot.getDiscounted_base_amt());
                        join.put("discountCodeId", "");
                    }
                } else {
                    if (discountCodeApply.equals("1")) {
                        join.put("amount", Integer.parseInt(pot.getAmount()));
                        join.put("discountCodeId", Common.get().getSharedPrefData("coupon_id"));
                    } else {
                        join.put("amount", pot.getBaseamount());
                        join.put("discountCodeId", "");
                    }
                }
                join.put("discounted_base_amt", pot.getDiscounted_base_amt());
                join.put("cohort_id", pot.getCohort_id());

                join.put("bonus", bonus);
                join.put("deposit", deposit);
                join.put("base_amount", pot.getBaseamount() + "");
                // discountCodeApply must hold digits. getIntents defaults it to "0", and a
                // non-numeric value throws NumberFormatException, which the surrounding
                // JSONException catch does not handle.
                join.put("isDiscountCodeApply", Integer.parseInt(discountCodeApply));
                join.put("winning", winning);
                join.put("code", pot.getCode() != null ? pot.getCode() : "");
                join.put("version", 102);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            speedLudoRepo.joinLudo(join);

            Log.d("TAG_GAMEREPO: ", "joinLudo" + join);

            // The coupon is marked used as soon as the join is sent, before any server reply
            // confirms it.
            if (discountCodeApply.equals("1")) {
                Common.get().saveSharedPrefBooleanData("is_cooupon_available", false);
            }
        }
    }

    /**
     * Copies the launch extras into fields. "roomId" decides between a fresh join and a reconnect.
     * The discount flag falls back to "0", so its later equals and parseInt calls always have a
     * value.
     */
    void getIntents() {

        transactionId = getIntent().getStringExtra("transactionId");
        bonus = getIntent().getStringExtra("bonus");
        gameType = getIntent().getStringExtra("type");
        winning = getIntent().getStringExtra("winning");
        deposit = getIntent().getStringExtra("deposit");
        pot = (LudoPot) getIntent().getSerializableExtra("potData");
        joinedId = getIntent().getStringExtra("roomId");
        discountCodeApply = getIntent().getStringExtra("isDiscountCodeApply");
        if (discountCodeApply == null) {
            discountCodeApply = "0";
        }
    }

    /**
     * Swaps the waiting spinner for the lobby layout. It is the counterpart of
     * showWaitingProgress, which onCreate calls first.
     */
    void hideWaitingProgress() {

        binding.lnrWaiting.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Connects the socket and registers five listeners on the shared repository. Each callback
     * posts its work with runOnUiThread, so view and field updates run on the main thread whatever
     * thread the repository calls back on. It needs binding, pot and the opponents adapter to
     * exist, and onCreate sets them up before calling it.
     */
    void initListener() {

        speedLudoRepo.connectSocket();

        speedLudoRepo.getJoinReplay(new OnTaskCompletionListener<JoinData>() {
            @Override
            public void onTaskCompleted(JoinData data) throws JSONException {
                try {
                    runOnUiThread(() -> {

                        try {
                            // Type 4884 ends the session through CallLogOut with the server
                            // message. The return skips all other handling of this reply.
                            if (data.getType() == 4884) {

                                new CallLogOut(ActivitySpeedLudoLobby.this, data.getMsg());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e("lobby", new Gson().toJson(data));
                        // Once a cancel has arrived, join replies are dropped until select-pot or
                        // retry clears the flag.
                        if (!matchCancelled) {

                            // Type 101 is the connection reply. During a reconnect the spinner
                            // stays up; the reconnect reply hides it later.
                            if (data.getType() == 101) {
                                if (!reconnecting)
                                    hideWaitingProgress();

                                // Without a joinedId this is a fresh join: an analytics event is
                                // logged, then callJoin sends the join. With a joinedId the server
                                // is asked to restore the seat, and the getReconnect listener
                                // handles the answer.
                                if (joinedId == null || joinedId.isEmpty()) {
                                    HashMap<String, Object> para = new HashMap<>();
                                    para.put("Pot_Id", pot.getId());
                                    para.put("Entry_Fees", pot.getBaseamount());
                                    para.put("discounted_base_amt", pot.getDiscounted_base_amt());
                                    para.put("cohort_id", pot.getCohort_id());
                                    para.put("User_Id", Common.get().getSharedPrefData("userId"));
                                    // Game mode 3 selects one game-name entry and any other mode
                                    // selects another. The null check runs first, so the
                                    // comparison never unboxes a null.
                                    if (pot.getGameMode() != null && !pot.getGameMode().toString().isEmpty() && pot.getGameMode() == 3)
                                        para.put("Game_Mode", AppConstants.gameNames[16]);
                                    else
                                        para.put("Game_Mode", AppConstants.gameNames[6]);
                                    if (data.getType() == 0) {
                                        para.put("Socket_Status", "Failed");
                                    } else {
                                        para.put("Socket_Status", "Connected");
                                    }
                                    ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect", para);
                                    callJoin();

                                } else {
                                    //reconnect

                                    JSONObject join = new JSONObject();
                                    JSONObject Data = new JSONObject();
                                    try {
                                        Data.put("userId", Common.get().getSharedPrefData("userId"));
                                        Data.put("joinedId", joinedId);
                                        join.put("data", Data);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    speedLudoRepo.sendReconnect(join);

                                }

                            } else if (data.getType() == 301) {
                                HashMap<String, Object> para = new HashMap<>();
                                para.put("Pot_Id", pot.getId());
                                para.put("Entry_Fees", pot.getBaseamount());
                                para.put("discounted_base_amt", pot.getDiscounted_base_amt());
                                para.put("cohort_id", pot.getCohort_id());
                                para.put("User_Id", Common.get().getSharedPrefData("userId"));
                                if (pot.getGameMode() != null && !pot.getGameMode().toString().isEmpty() && pot.getGameMode() == 3)
                                    para.put("Game_Mode", AppConstants.gameNames[16]);
                                else
                                    para.put("Game_Mode", AppConstants.gameNames[6]);
                                if (data.getType() == 0) {
                                    para.put("Socket_Status", "Failed");
                                } else {
                                    para.put("Socket_Status", "Connected");
                                }
                                ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", para);
                                joinedId = data.getData().getJoinedId();
                                token = data.getData().getToken();
                                // The creator is the user whose id equals generateUserId. Other
                                // members of a private pot, and every member of a public pot, get
                                // no code, no invite button and no back arrow.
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
                                // The countdown restarts only when no listed user reports isR().
                                // Any running bar is stopped first, so two timers never write to
                                // the same ring and text.
                                boolean match = false;
                                for (UserData userData : data.getData().getUsers()) {
                                    if (userData.isR()) {
                                        match = true;
                                        break;
                                    }
                                }

                                if (!match) {
                                    if (progressBar != null)
                                        progressBar.stop();
                                    progressBar = new ProgressBarQuiz(data.getData().getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                                    progressBar.start();
                                }


                                // The list is rebuilt from scratch on each 301 reply, so repeated
                                // replies do not duplicate opponents. Entries are split by
                                // comparing user ids with the stored userId.
                                opponents.clear();
                                for (UserData userData : data.getData().getUsers()) {
                                    if (!userData.getUserId().equals(Common.get().getSharedPrefData("userId")))
                                        opponents.add(userData);
                                }
                                opponentsAdapter.notifyDataSetChanged();
                            } else if (data.getType() == 302) {
                                UserData userData = new UserData();
                                userData.setUserId(data.getData().getUserId());
                                userData.setUserImage(data.getData().getUserImage());
                                userData.setUserName(data.getData().getUserName());
                                userData.setUserNo(data.getData().getUserNo());
                                opponents.add(userData);
                                if (pot != null) {
                                    if (pot.getMaxUsers() != null && opponents.size() + 1 == pot.getMaxUsers()) {
                                        binding.btnInvite.setEnabled(false);
                                        binding.btnInvite.setAlpha(0.3f);
                                    }
                                }

                                opponentsAdapter.notifyDataSetChanged();

                            } else if (data.getType() == 0) {
                                if (data.getData().getIs_kyc_block() == 1) {
                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_kyc_block", data.getData().getIs_kyc_block() == 1);
                                    DialogUtils.showIsKYCDialog(ActivitySpeedLudoLobby.this, data.getMsg());
                                    privatetimeOut();
                                } else if (data.getData().getIs_email_block() == 1) {
                                    Common.get().hideProgressDialog();
                                    Common.get().saveSharedPrefBooleanData("is_email_block", data.getData().getIs_email_block() == 1);
                                    DialogUtils.showEmailDialog(ActivitySpeedLudoLobby.this, data.getMsg());
                                    privatetimeOut();
                                } else if (!data.getData().isIs_state_valid()) {
                                    StateValidation stateValidation = new StateValidation(ActivitySpeedLudoLobby.this, new StateSelectionListener() {
                                        @Override
                                        public void onStateSelected(String stateid, String statename) {
                                            Common.get().saveSharedPrefData("State", stateid);
                                            Common.get().saveSharedPrefData("state_id", statename);
                                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                        }

                                        @Override
                                        public void onStateSelectionError() {
                                            CustomToast.show_toast(ActivitySpeedLudoLobby.this, "Could not select state", Snackbar.LENGTH_SHORT);
                                            Common.get().saveSharedPrefData("State", "0");
                                            Common.get().saveSharedPrefData("state_id", "0");
                                            Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                        }
                                    });
                                    stateValidation.showStateDialog();
                                    Common.get().hideProgressDialog();
                                    privatetimeOut();
                                } else if (data.getData().isInvalidCohortDetails()) {
                                    Common.get().hideProgressDialog();
                                    speedLudoRepo.removeLobbyFunctions();
                                    speedLudoRepo.DestroyInsatance();
                                    speedLudoRepo.disconnectSocket();
                                    finish();
                                } else {
                                    CustomToast.show_toast(ActivitySpeedLudoLobby.this, data.getMsg(), Toast.LENGTH_SHORT);
                                    timeOut();
                                }

                            }
                        }
                    });
                } catch (Exception e) {
                    e.toString();
                }

            }

            @Override
            public void onError(JoinData error) {

            }
        });
        speedLudoRepo.getPpMcMsg(new OnTaskCompletionListener<MatchStartData>() {
            @Override
            public void onTaskCompleted(MatchStartData data) throws JSONException {


                runOnUiThread(() -> {

                    // Type 401 starts the match. Seats are reordered so the current user comes
                    // first, the data is kept, and the board opens unless the activity is paused.
                    if (data.getType() == 401) {

                        ArrayList<UserData> array = new ArrayList<>();

                        // With two players, whichever entry is the opponent is moved to the end,
                        // putting the current user at index 0. Example: [opp, me] becomes [me,
                        // opp], and [me, opp] stays as it is.
                        if (data.getData().getUsers().size() == 2) {
                            if (!data.getData().getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                UserData data_ = data.getData().getUsers().get(0);
                                data.getData().getUsers().remove(data_);
                                data.getData().getUsers().add(data_);
                            } else {
                                UserData data_ = data.getData().getUsers().get(1);
                                data.getData().getUsers().remove(data_);
                                data.getData().getUsers().add(data_);
                            }
                        } else {

                            // Start from the current user and fill four seats in order, padding empty seats
                            boolean coloradded = false;
                            // i walks forward from the current user's index, wraps from 4 back to
                            // 0, and adds an empty-id user for each index past the list. Example
                            // [A, me, C]: me, C, empty for index 3, then wrap to A gives [me, C,
                            // empty, A]. The current user must be in the list; otherwise get(i)
                            // runs past the end and throws.
                            for (int i = 0; i >= 0; ) {

                                if (!coloradded && data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {

                                    array.add(data.getData().getUsers().get(i));
                                    i++;
                                    coloradded = true;

                                } else {
                                    if (coloradded) {
                                        if (i > 3) {
                                            i = 0;
                                        } else {
                                            if (i >= data.getData().getUsers().size()) {

                                                UserData data_ = new UserData();
                                                data_.setUserId("");
                                                array.add(data_);

                                            } else {
                                                array.add(data.getData().getUsers().get(i));
                                            }
                                            i++;
                                        }
                                    } else {
                                        i++;
                                    }
                                }
                                // Setting i to -1 breaks the i >= 0 loop condition once four seats
                                // are filled.
                                if (array.size() == 4) {
                                    i = -1;

                                }

                            }

                            data.getData().setUsers(array);

                        }


                        // Stored before the paused check, so onResume can later open the board
                        // with the same data and ordering.
                        matchFound = true;
                        matchStartData = data;

                        if (paused)
                            return;

                        // speedMode chooses ActivitySpeedLudoBoard, otherwise ActivityLudoBoard.
                        // Both receive the same extras, including this lobby's joinedId and token.
                        if (data.getData().getSpeedMode()) {
                            Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivitySpeedLudoBoard.class);
                            intent.putExtra("data", data);
                            intent.putExtra("Joined", joinedId);
                            intent.putExtra("token", token);
                            intent.putExtra("isChatEnabled", data.getData().isChat());
                            intent.putExtra("chatMsg", data.getData().getChatMsg());
                            intent.putExtra("potdata", pot);

                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivityLudoBoard.class);
                            intent.putExtra("data", data);
                            intent.putExtra("Joined", joinedId);
                            intent.putExtra("token", token);
                            intent.putExtra("isChatEnabled", data.getData().isChat());
                            intent.putExtra("chatMsg", data.getData().getChatMsg());
                            intent.putExtra("potdata", pot);

                            startActivity(intent);

                        }
                        // The lobby listeners and the repository instance are released before
                        // finishing. The socket itself is not disconnected on this path.
                        speedLudoRepo.removeLobbyFunctions();
                        speedLudoRepo.DestroyInsatance();
                        finish();

                    } else if (data.getType() == 402) {

                        matchCancelled = true;

                        CustomToast.show_toast(ActivitySpeedLudoLobby.this, data.getMsg(), Toast.LENGTH_SHORT);
                        timeOut();
                    } else if (data.getType() == 4002) {

                        speedLudoRepo.disconnectSocket();
                        finish();

                    }

                });

            }

            @Override
            public void onError(MatchStartData error) {

            }
        });
        // Disconnect events are received, but the posted UI action is empty, so they change
        // nothing here.
        speedLudoRepo.getSocketDisconnect(new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String data) throws JSONException {

                runOnUiThread(() -> {
                });
            }

            @Override
            public void onError(String error) {

            }
        });
        // Reconnect reply. The spinner is hidden first whatever the outcome, so either the rebuilt
        // lobby or the error dialog becomes visible.
        speedLudoRepo.getReconnect(new OnTaskCompletionListener<MatchStartData>() {
            @Override
            public void onTaskCompleted(MatchStartData data) throws JSONException {


                runOnUiThread(() -> {

                    hideWaitingProgress();

                    if (data.getType() == 1001) {

                        // A false matchStatus means the match has not started, so the lobby is
                        // rebuilt from potDetails. True means it is already running, and the board
                        // opens directly.
                        if (!data.getData().getMatchStatus()) {


                            if (!data.getData().getPotDetails().getPrivate()) {
                                binding.viewLine.setVisibility(View.VISIBLE);
                                binding.imgBack.setVisibility(View.INVISIBLE);

                                // Only a reconnect launch restarts the countdown from the reply's
                                // remaining time. An existing bar is stopped first.
                                if (reconnecting) {

                                    if (progressBar != null)
                                        progressBar.stop();
                                    progressBar = new ProgressBarQuiz(data.getData().getTimeRemaining(), binding.progressbarQuiz.circularProgressBar, binding.progressbarQuiz.textView);
                                    progressBar.start();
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


                            // The view's current text serves as the format pattern, so this relies
                            // on it still holding its layout placeholder. A second format call on
                            // the same view would find none and leave the text unchanged.
                            binding.txtWinAmount.setText(String.format(binding.txtWinAmount.getText().toString(), data.getData().getWinAmt()));
                            binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));

                            opponents.clear();
                            Picasso.get()
                                    .load(Common.get().getImageUrl())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                    .into(binding.imgPlayer);

                            // The current user's own discounted amount and cohort are copied into
                            // the pot details before pot is replaced, so the entry fee shown and
                            // logged is that user's price. Only the first matching entry with a
                            // non-empty amount is used.
                            for (int i = 0; i < data.getData().getUsers().size(); i++) {
                                if (data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                                    if (data.getData().getUsers().get(i).getDiscounted_base_amt() != null && !data.getData().getUsers().get(i).getDiscounted_base_amt().toString().isEmpty()) {
                                        data.getData().getPotDetails().setDiscounted_base_amt(data.getData().getUsers().get(i).getDiscounted_base_amt());
                                        data.getData().getPotDetails().setCohort_id(data.getData().getUsers().get(i).getCohort_id());
                                        break;
                                    }
                                }
                            }
                            // From here on, pot is the server's copy, and that copy goes to the
                            // board and the analytics events.
                            pot = data.getData().getPotDetails();
                            if (pot.getDiscounted_base_amt() != null && !pot.getDiscounted_base_amt().toString().isEmpty()) {
                                binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), "" + pot.getDiscounted_base_amt()));
                            } else {
                                binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), data.getData().getBaseAmount()));
                            }
                            if (pot.getIsMultipleWinner() == 1)
                                binding.txtWinCashText.setText("WIN UPTO");
                            HashMap<String, Object> para = new HashMap<>();
                            para.put("Pot_Id", pot.getId());
                            para.put("Entry_Fees", pot.getBaseamount());
                            para.put("discounted_base_amt", pot.getDiscounted_base_amt());
                            para.put("cohort_id", pot.getCohort_id());
                            para.put("User_Id", Common.get().getSharedPrefData("userId"));
                            // Here the game name follows the reply's speedMode rather than the
                            // pot's game mode used in the join path.
                            if (data.getData().getSpeedMode()) {
                                para.put("Game_Mode", AppConstants.gameNames[16]);
                            } else {
                                para.put("Game_Mode", AppConstants.gameNames[6]);
                            }
                            if (data.getType() == 0) {
                                para.put("Socket_Status", "Failed");
                            } else {
                                para.put("Socket_Status", "Connected");
                            }
                            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined", para);
                            // The opponent list was cleared above and is refilled with every user
                            // except the current one.
                            for (UserData userData : data.getData().getUsers()) {
                                if (!userData.getUserId().equals(Common.get().getSharedPrefData("userId")))
                                    opponents.add(userData);
                            }
                            opponentsAdapter.notifyDataSetChanged();

                        } else {

                            // The match is already running: seats are reordered exactly as for
                            // type 401. The board then opens with the reply's own token and
                            // isFromReconnect set to true.
                            ArrayList<UserData> array = new ArrayList<>();

                            if (data.getData().getUsers().size() == 2) {
                                if (!data.getData().getUsers().get(0).getUserId()
                                        .equals(Common.get().getSharedPrefData("userId"))) {
                                    UserData data_ = data.getData().getUsers().get(0);
                                    data.getData().getUsers().remove(data_);
                                    data.getData().getUsers().add(data_);
                                } else {
                                    UserData data_ = data.getData().getUsers().get(1);
                                    data.getData().getUsers().remove(data_);
                                    data.getData().getUsers().add(data_);
                                }
                            } else {
                                // Start from the current user and fill four seats in order, padding empty seats
                                boolean coloradded = false;
                                for (int i = 0; i >= 0; ) {

                                    if (!coloradded && data.getData().getUsers().get(i).getUserId().equals(
                                            Common.get().getSharedPrefData("userId"))) {

                                        array.add(data.getData().getUsers().get(i));
                                        i++;
                                        coloradded = true;

                                    } else {
                                        if (coloradded) {
                                            if (i > 3) {
                                                i = 0;
                                            } else {
                                                if (i >= data.getData().getUsers().size()) {

                                                    UserData data_ = new UserData();
                                                    data_.setUserId("");
                                                    array.add(data_);

                                                } else {
                                                    array.add(data.getData().getUsers().get(i));
                                                }
                                                i++;
                                            }
                                        } else {
                                            i++;
                                        }
                                    }
                                    if (array.size() == 4) {
                                        i = -1;

                                    }

                                }

                                data.getData().setUsers(array);

                            }

                            if (data.getData().getSpeedMode()) {
                                Intent intent = new Intent(ActivitySpeedLudoLobby.this,
                                        ActivitySpeedLudoBoard.class);
                                intent.putExtra("data", data);
                                intent.putExtra("Joined", joinedId);
                                intent.putExtra("potdata", pot);
                                intent.putExtra("token", data.getData().getToken());
                                intent.putExtra("isChatEnabled", data.getData().isChat());
                                intent.putExtra("chatMsg", data.getData().getChatMsg());
                                intent.putExtra("isFromReconnect", true);

                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(ActivitySpeedLudoLobby.this,
                                        ActivityLudoBoard.class);
                                intent.putExtra("data", data);
                                intent.putExtra("Joined", joinedId);
                                intent.putExtra("potdata", pot);
                                intent.putExtra("token", data.getData().getToken());
                                intent.putExtra("isChatEnabled", data.getData().isChat());
                                intent.putExtra("chatMsg", data.getData().getChatMsg());
                                intent.putExtra("isFromReconnect", true);

                                startActivity(intent);

                            }
                            speedLudoRepo.removeLobbyFunctions();
                            speedLudoRepo.DestroyInsatance();
                            finish();
                        }
                    } else {

                        // Any reply other than 1001 is treated as an error. The win texts and the
                        // pot selector are hidden, and a non-cancellable dialog shows the message;
                        // Okay closes the socket and the lobby.
                        binding.txtWinCashText.setVisibility(View.GONE);
                        binding.txtWinAmount.setVisibility(View.GONE);
                        binding.txtSelectPot.setVisibility(View.GONE);

                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.dialog_info_general,
                                null, false);

                        NewDialogFragment dialog = new NewDialogFragment(ActivitySpeedLudoLobby.this);
                        dialog.newInstance(view, "OOPS!");
                        dialog.setCancelable(false);

                        Button btnClose = view.findViewById(R.id.btn_okay);
                        btnClose.setText("Okay");
                        TextView txtInfo = view.findViewById(R.id.txt_info);
                        txtInfo.setText(data.getMsg());
                        btnClose.setOnClickListener(v -> {
                            dialog.dismiss();
                            speedLudoRepo.disconnectSocket();
                            finish();
                        });
                        // The dialog is not shown if the activity is already finishing, such as
                        // after an earlier finish call.
                        if (!isFinishing())
                            dialog.show();
                        // timeOutforretry clears joinedId and hides the lobby views but does not
                        // show the timeout panel, so the dialog is the only visible control.
                        timeOutforretry();
                    }

                });

            }

            @Override
            public void onError(MatchStartData error) {

            }
        });
        // Match end only records state on the UI thread. onResume reads matchEnded to open the
        // winning screen.
        speedLudoRepo.getMatchEND(new OnTaskCompletionListener<MatchStartData>() {
            @Override
            public void onTaskCompleted(MatchStartData data) throws JSONException {

                runOnUiThread(() -> {
                    matchEnded = true;
                    matchStartData = data;
                });
            }

            @Override
            public void onError(MatchStartData error) {

            }
        });
    }

    /**
     * Shows the bad-connection banner and makes it tappable for a recheck. Pending hides are
     * removed first, so a delayed hide from an earlier good event cannot clear this warning.
     */
    void networkBad() {

        binding.txtNetConnectivity.setOnClickListener(this);
        netBannerHandler.removeCallbacksAndMessages(null);
        runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.VISIBLE));
        binding.txtNetConnectivity.setText("Poor internet connection you may lose the game. Check Now.");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    /**
     * Shows the good-connection text, drops the tap handler, and posts a hide 3000 ms later
     * through netBannerHandler so networkBad can cancel it.
     */
    void networkGood() {
        L.d(ActivitySnakeLobby.class, "networkGood!");
        binding.txtNetConnectivity.setOnClickListener(null);
        binding.txtNetConnectivity.setText("Your internet connection looks good");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));

        netBannerHandler.postDelayed(() -> runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.GONE)), 3000);
    }

    /**
     * Only the connectivity banner is handled. A tap re-tests the network and redraws the banner
     * through networkGood or networkBad.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.txt_net_connectivity:
                if (Common.get().isNetworkAvailable(ActivitySpeedLudoLobby.this)) {
                    networkGood();
                } else {
                    networkBad();
                }
                break;
        }
    }

    /**
     * Used only below Lollipop. setNetListener registers it for the connectivity broadcast, and
     * onDestroy unregisters it under the same version check.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connMgr;

            connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            // A null active network counts as disconnected, so the bad banner is shown.
            if (networkInfo != null && networkInfo.isConnected()) {
                runOnUiThread(() -> notifyNetworkGood());
            } else {
                runOnUiThread(() -> notifyNetworkBad());
            }
        }

        private void notifyNetworkGood() {
            networkGood();
        }

        private void notifyNetworkBad() {
            networkBad();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps the screen on while the player waits for opponents, so the lobby and its countdown
        // stay visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ludo_lobby);
        speedLudoRepo = SpeedLudoRepo.getInstance(getApplication());

        // The spinner is shown before the extras are read, so the lobby layout stays hidden until
        // a socket reply calls hideWaitingProgress.
        showWaitingProgress();
        getIntents();

        opponentsAdapter = new AdapterLudoOpponents(opponents, this);

        binding.recyclerPlayers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerPlayers.setAdapter(opponentsAdapter);
        // On the reconnect path the pot UI is not filled here; the reconnect reply fills it from
        // the server's pot details.
        if (joinedId != null && !joinedId.isEmpty()) {
            reconnecting = true;
            binding.txtPleaseWait.setText("Please wait while we take you to your pot!");
        } else {
            reconnecting = false;
            setUiWithPotData();
        }

        // Drops any connection the shared repository still holds, so initListener's connectSocket
        // starts from a closed socket.
        speedLudoRepo.disconnectSocket();

        setNetListener();
        initListener();

        // The back arrow waits 1 second, then asks for confirmation when opponents are present, or
        // sends the exit message directly when the lobby is empty.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (opponents.size() > 0)
                            MatchExit();
                        else
                            notifyAndExit();
                    }
                }, 1000);
            }
        });
        // Choosing another pot clears the cancel flag and closes the lobby, returning to the
        // previous screen.
        binding.txtSelectPot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                matchCancelled = false;
                finish();

            }
        });
        // The invite button is disabled for 500 ms to absorb double taps. A deep link is built
        // only when the pot has a code, which the private pot's creator receives in the type 301
        // reply.
        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     binding.btnInvite.setEnabled(false);
                                                     new Handler().postDelayed(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             binding.btnInvite.setEnabled(true);
                                                         }
                                                     }, 500);

                                                     if (pot != null) {
                                                         if (pot.getCode() != null)
                                                             new GetDeepLink(ActivitySpeedLudoLobby.this, pot, "24");
                                                     }

                                                 }
                                             }
        );
        // Retry clears joinedId so the join is fresh and resets the cancel flag. It removes its
        // own listener so one retry runs at a time, then drops the socket. The wallet is refreshed before
        // JoinSpeedLudoPot starts the join again. When the lobby stays open after the wallet call
        // (a failed call, or a join that stops short), the listener is restored and the button
        // re-enabled.
        binding.txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Inside the anonymous class, this is the retry listener itself. It is kept so the
            // wallet callbacks can reinstall it.
            View.OnClickListener retryListener = this;

            joinedId = "";
            matchCancelled = false;
            binding.txtRetry.setEnabled(false);
            binding.txtRetry.setOnClickListener(null);
            speedLudoRepo.disconnectSocket();
            ServiceUpdateWallet.f_get_wallet(ActivitySpeedLudoLobby.this, new OnTaskCompletionListener<Boolean>() {
                @Override
                public void onTaskCompleted(Boolean data) throws JSONException {
                    // The pot is joined again with the same pot data; the returned object is not
                    // used further here.
                    JoinSpeedLudoPot joinPot = new JoinSpeedLudoPot(ActivitySpeedLudoLobby.this, pot, "Ludo", "1", true);
                    // A failed call also ends here; the join then stops short (offline) and
                    // leaves the lobby open, so the retry is offered again.
                    if (!isFinishing()) {
                        binding.txtRetry.setOnClickListener(retryListener);
                        binding.txtRetry.setEnabled(true);
                    }
                }

                @Override
                public void onError(Boolean error) {
                    binding.txtRetry.setOnClickListener(retryListener);
                    binding.txtRetry.setEnabled(true);
                }
            });
            }
        });

    }

    /**
     * Stops the countdown and unregisters whichever network listener setNetListener registered.
     * The two checks split at Lollipop, so exactly one of them runs, and on Lollipop and up
     * connectivityManager was set in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressBar != null)
            progressBar.stop();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            unregisterReceiver(networkReceiver);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

    }

    /**
     * Marks the pause, so a type 401 reply arriving now stores the match instead of opening the
     * board.
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused = true;

    }

    /**
     * A match found while paused opens its board now, unless a match end was also recorded. A
     * recorded match end opens the winning screen and starts the wallet service with the
     * pot-joined flag. super.onResume is called last, after any finish call.
     */
    @Override
    protected void onResume() {

        paused = false;
        if (matchFound && !matchEnded) {

            if (matchStartData.getData().getSpeedMode()) {
                Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivitySpeedLudoBoard.class);
                intent.putExtra("data", matchStartData);
                intent.putExtra("Joined", joinedId);
                intent.putExtra("potdata", pot);
                intent.putExtra("token", token);
                intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                startActivity(intent);

            } else {
                Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivityLudoBoard.class);
                intent.putExtra("data", matchStartData);
                intent.putExtra("Joined", joinedId);
                intent.putExtra("potdata", pot);
                intent.putExtra("token", token);
                intent.putExtra("isChatEnabled", matchStartData.getData().isChat());
                intent.putExtra("chatMsg", matchStartData.getData().getChatMsg());
                startActivity(intent);

            }
            speedLudoRepo.removeLobbyFunctions();
            speedLudoRepo.DestroyInsatance();
            finish();

        } else if (matchEnded) {

            Intent intent = new Intent(ActivitySpeedLudoLobby.this, ActivityLudoWinning.class);
            Intent WalletService = new Intent(this, ServiceUpdateWallet.class);
            WalletService.putExtra("success_pot_joined", true);
            startService(WalletService);
            intent.putExtra("data", matchStartData);
            startActivity(intent);
            finish();

        }
        super.onResume();
    }

    /**
     * Back does nothing. The lobby is left only through its own controls, server replies or
     * dialogs.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Used when the join is stopped locally. It logs the pot status with the countdown text,
     * clears joinedId, hides the lobby views, shows the timeout panel and logs a refund event.
     * Unlike timeOut, a private pot also gets the panel instead of closing.
     */
    void privatetimeOut() {
        if (pot != null) {
            HashMap<String, Object> para = new HashMap<>();
            para.put("SLL_Entry_Amount", pot.getBaseamount());
            para.put("discounted_base_amt", pot.getDiscounted_base_amt());
            para.put("cohort_id", pot.getCohort_id());
            para.put("SLL_Winning_Amount", pot.getWinAmount());

            // Uses potId when present and falls back to id, so the event always names the pot.
            para.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            para.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            para.put("Type", pot.getPrivate() ? "2" : "1");

            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", para);

        }
        joinedId = "";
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
        sendRefundEvent();

    }

    /**
     * Logs a refund analytics event whose reason is always "no opponent found". It reads pot with
     * no null check, so callers need pot set.
     */
    void sendRefundEvent() {

        HashMap<String, Object> data = new HashMap<>();
        data.put("game mode", "Speed Ludo");
        data.put("entry fees", pot.getBaseamount());
        data.put("winning amount", pot.getWinAmount());
        data.put("pot type", pot.getPrivate() ? "Private" : "Regular");
        data.put("pot size", pot.getMaxUsers());
        data.put("number of winners", pot.getNoOfWinners());
        data.put("pot id", pot.getPotId());
        data.put("refund reason", "no opponent found");

        ApplicationMain.getInstance().pushCleverTapEventNew("pot refund", data);
    }

    /**
     * Chooses the network listener by API level. onDestroy must unregister it under the same
     * split.
     */
    void setNetListener() {

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {

                    runOnUiThread(() -> notifyNetworkAvailable());

                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }

                @Override
                public void onLost(Network network) {

                    runOnUiThread(() -> notifyNetworkLost());

                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    runOnUiThread(() -> notifyNetworkBad());
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> notifyNetworkUnavailable());
                }

                private void notifyNetworkAvailable() {
                    networkGood();
                }

                private void notifyNetworkUnavailable() {
                    networkBad();
                }

                private void notifyNetworkLost() {
                    networkBad();
                }

                private void notifyNetworkBad() {
                    networkBad();
                }
            };

            // On N and up the callback follows the default network. On Lollipop through M it
            // watches any network with internet capability. All callbacks post to the UI thread
            // before touching the banner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                @SuppressLint("InlinedApi") NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            }


        } else {
            this.registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
    }

    /**
     * Fills the lobby from the pot extra on a fresh join. A private pot shows the code box, hides
     * the countdown and warns that it is valid for 10 minutes; a public pot hides the back arrow
     * and the code.
     */
    void setUiWithPotData() {

        if (pot.getPrivate()) {
            binding.imgBox.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.GONE);
            binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
            CustomToast.show_toast(ActivitySpeedLudoLobby.this, "This pot will be valid only for 10 minutes.", Toast.LENGTH_SHORT);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.imgBack.setVisibility(View.INVISIBLE);
            binding.txtCode.setVisibility(View.GONE);
        }
        if (pot.getIsMultipleWinner() == 1) {
            binding.txtWinCashText.setText("WIN UPTO");
            binding.txtWinCashText.setText("WIN UPTO");
        }
        binding.txtWinAmount.setText(String.format(binding.txtWinAmount.getText().toString(), pot.getWinAmount()));
        binding.txtPlayerName.setText(Common.get().getSharedPrefData("team_name"));
        // The discounted base amount is shown when present, else the base amount, mirroring the
        // amount rule callJoin uses without a discount code.
        if (pot.getDiscounted_base_amt() != null && !pot.getDiscounted_base_amt().toString().isEmpty()) {
            binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), pot.getDiscounted_base_amt()));
        } else {
            binding.txtEntryAmount.setText(String.format(getResources().getString(R.string.Rs_with_amount), pot.getBaseamount()));
        }

        Picasso.get()
                .load(Common.get().getImageUrl())
                .placeholder(getResources().getDrawable(R.drawable.ic_user))
                .into(binding.imgPlayer);

    }

    /**
     * Hides the lobby behind a ThreeBounce spinner. It stays up until hideWaitingProgress runs on
     * a socket reply.
     */
    void showWaitingProgress() {

        ThreeBounce indeterminateDrawable = new ThreeBounce();
        binding.spinKit.setIndeterminateDrawable(indeterminateDrawable);

        binding.rootLayout.setVisibility(View.GONE);
        binding.lnrWaiting.setVisibility(View.VISIBLE);

    }

    /**
     * Handles a server-side failure or cancel. After logging the pot status, a private pot closes
     * the lobby after 2000 ms, while a public pot clears joinedId, shows the timeout panel with
     * retry, and logs a refund.
     */
    void timeOut() {

        if (pot != null) {
            HashMap<String, Object> para = new HashMap<>();
            para.put("SLL_Entry_Amount", pot.getBaseamount());
            para.put("discounted_base_amt", pot.getDiscounted_base_amt());
            para.put("cohort_id", pot.getCohort_id());
            para.put("SLL_Winning_Amount", pot.getWinAmount());

            para.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            para.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            para.put("Type", pot.getPrivate() ? "2" : "1");

            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", para);

            // The return skips the panel and the refund event for private pots, so the delayed
            // finish is their only outcome.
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

        joinedId = "";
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
        sendRefundEvent();

    }

    /**
     * Same as timeOut for private pots. For public pots it resets joinedId and hides the lobby
     * views but leaves the timeout panel hidden, since the error dialog is shown instead.
     */
    void timeOutforretry() {

        if (pot != null) {
            HashMap<String, Object> para = new HashMap<>();
            para.put("SLL_Entry_Amount", pot.getBaseamount());
            para.put("discounted_base_amt", pot.getDiscounted_base_amt());
            para.put("cohort_id", pot.getCohort_id());
            para.put("SLL_Winning_Amount", pot.getWinAmount());

            para.put("POT_ID", pot.getPotId() == null ? pot.getId() : pot.getPotId());
            para.put("Time_Remaining", binding.progressbarQuiz.textView.getText().toString());
            para.put("Type", pot.getPrivate() ? "2" : "1");

            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", para);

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

        joinedId = "";
        binding.cardUser.setVisibility(View.INVISIBLE);
        binding.imgVs.setVisibility(View.INVISIBLE);
        binding.viewLine.setVisibility(View.INVISIBLE);
        binding.txtPlayersText.setVisibility(View.INVISIBLE);
        binding.txtVs.setVisibility(View.INVISIBLE);
        binding.progressbarQuiz.getRoot().setVisibility(View.INVISIBLE);
        binding.imgBox.setVisibility(View.INVISIBLE);
        binding.lineMid.setVisibility(View.INVISIBLE);
        binding.txtCode.setVisibility(View.INVISIBLE);
        sendRefundEvent();

    }

}
