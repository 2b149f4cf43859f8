package com.calvitor.www.Ludo.game;

import android.animation.Animator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.calvitor.www.Ludo.ZoomInAnimator;
import com.calvitor.www.Ludo.chat.AdapterChatList;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.Ludo.dialog.PositiveBtnClickListener;
import com.calvitor.www.carrom.animation.YoYo;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.retrofit.LudoModel.ChatData;
import com.calvitor.www.retrofit.LudoModel.ChatMsg;
import com.calvitor.www.retrofit.LudoModel.Player;
import com.calvitor.www.retrofit.LudoModel.UserData;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {
    public static boolean isActive;
    PopupWindow chatPopup;
    Handler handler;
    Animation chatShowAnim;
    Animation chatHideAnim;
    YoYo.YoYoString turnAnimation;
    private GameRepo gameRepo;
    RelativeLayout broadcastLayout;
    LinearLayout counterLayout;
    ImageView ludoAvatar;
    SoundPool soundPool;
    Dialog dialog;
    AdapterChatList chatAdapter;
    LinearLayout animateLayout;
    LinearLayout animBackLayout;
    LudoBoard board;
    ImageView ivDiceFrame;
    ImageView ivDice;
    private final long coinBlinkMillis;
    private final long countDownMillis;
    public FrameLayout[][] boardCells;
    String roomId;
    String gameId2;
    boolean animationFinished;
    int[] soundIds;
    LinearLayout[][] cellContainers;
    int diceNo;
    Integer diceIndex;
    String currentTurnUserId;
    ArrayList<Runnable> pendingRunnables;
    String localUserId;
    ArrayList<Player> players;
    float soundVolume;
    int currentPlayerIndex;
    boolean isCoinChosen;
    int animOffsetX;
    int animOffsetY;
    boolean diceRollDisabled;
    ArrayList<ChatMsg> chatHistory;
    ArrayList<ChatMsg> chatHistory2;
    ArrayList<ChatMsg> chatMessages3;
    ArrayList<ChatMsg> windowTwoChats;
    ArrayList<UserData> chatUsers;
    boolean isChatHidden;
    private String gameId;

    /**
     * Each count container is paired with one fixed field cell and is emptied and hidden only when
     * it has children and that cell holds four or fewer views. While its paired cell holds more
     * than four, the container is left as it is.
     */
    void ClearAllCountDisplay() {
        if (cellContainers[1][0].getChildCount() > 0) {
            if (board.fieldViewCells.get(2).getChildCount() <= 4) {
                cellContainers[1][0].removeAllViews();
                cellContainers[1][0].setVisibility(View.GONE);
            }
        }
        if (cellContainers[1][1].getChildCount() > 0) {
            if (board.fieldViewCells.get(10).getChildCount() <= 4) {
                cellContainers[1][1].removeAllViews();
                cellContainers[1][1].setVisibility(View.GONE);
            }
        }
        if (cellContainers[2][1].getChildCount() > 0) {
            if (board.fieldViewCells.get(15).getChildCount() <= 4) {
                cellContainers[2][1].removeAllViews();
                cellContainers[2][1].setVisibility(View.GONE);
            }
        }
        if (cellContainers[2][0].getChildCount() > 0) {
            if (board.fieldViewCells.get(23).getChildCount() <= 4) {
                cellContainers[2][0].removeAllViews();
                cellContainers[2][0].setVisibility(View.GONE);
            }
        }
        if (cellContainers[3][0].getChildCount() > 0) {
            if (board.fieldViewCells.get(28).getChildCount() <= 4) {
                cellContainers[3][0].removeAllViews();
                cellContainers[3][0].setVisibility(View.GONE);
            }
        }
        if (cellContainers[3][1].getChildCount() > 0) {
            if (board.fieldViewCells.get(36).getChildCount() <= 4) {
                cellContainers[3][1].removeAllViews();
                cellContainers[3][1].setVisibility(View.GONE);
            }
        }
        if (cellContainers[0][1].getChildCount() > 0) {
            if (board.fieldViewCells.get(41).getChildCount() <= 4) {
                cellContainers[0][1].removeAllViews();
                cellContainers[0][1].setVisibility(View.GONE);
            }
        }
        if (cellContainers[0][0].getChildCount() > 0) {
            if (board.fieldViewCells.get(49).getChildCount() <= 4) {
                cellContainers[0][0].removeAllViews();
                cellContainers[0][0].setVisibility(View.GONE);
            }
        }
    }

    /**
     * The exit message (type 4001, with roomId as joinedId) is sent only after the user confirms.
     * A JSON failure is only logged, and nothing is sent. Cancelling puts the screen back into
     * full-screen mode.
     */
    void MatchExit() {
        DialogUtils.showExitMatchDialog(LudoCommonGameBoard.this, "If you exit you will loose the game", new PositiveBtnClickListener() {
            @Override
            public void onPositiveBtnClick() {
                JSONObject obj = new JSONObject();
                JSONObject obje = new JSONObject();
                try {
                    obj.put("type", 4001);
                    obje.put("joinedId", roomId);
                    obj.put("data", obje);
                    gameRepo.sendPPMCMSG(obj, gameId);
                    Log.e("ludo", "matchExitJoinedId  " + roomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new DialogUtils.NegativeBtnClickListener() {
            @Override
            public void onNegativeBtnClick() {
                setToFullScreenMode();
            }
        });
    }

    /**
     * A movement of 0 sends the coin home through coinToHome. Any other value stops the turn
     * animation and shows the player's animation view. Unless the coin was clicked, it also snaps
     * animBackLayout to the target cell in 30 ms.
     */
    void MovePlayerToStart(int currentCellPlayerIndex, int playerCoinIndex, int nextMoveMent, boolean isCoinClicked) {
        if (nextMoveMent == 0) {
            coinToHome(currentCellPlayerIndex, playerCoinIndex);
        } else {
            if (turnAnimation != null) {
                turnAnimation.stop();
            }
            geAnimView(currentCellPlayerIndex).setVisibility(View.VISIBLE);
            // in a two player game the second player sits on board slot 2
            FieldView currentLocationView = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(players.size() == 2 && currentCellPlayerIndex == 1 ? 2 : currentCellPlayerIndex, nextMoveMent));
            geAnimView(currentCellPlayerIndex);
            if (!isCoinClicked) {
                // The cell centre minus animOffsetX/Y gives the layout's x/y, so the same offsets
                // must be used wherever this layout is placed on a cell.
                animBackLayout.animate()
                        .x(getRect(currentLocationView).exactCenterX() - animOffsetX)
                        .y(getRect(currentLocationView).exactCenterY() - animOffsetY)
                        .setDuration(30)
                        .start();
            }
        }
    }

    /**
     * Only the first three entries of chatUsers have a private window. A user id that is not
     * found, or sits at index 3 or beyond, drops the message. The stored message carries the local
     * user's id, not UserId.
     */
    void addPrivateMessage(String Sender, String UserId, String message) {
        // each private chat window belongs to the user at the same position in the chat user list
        for (int i = 0; i < chatUsers.size(); i++) {
            if (chatUsers.get(i).getUserId().equals(UserId)) {
                if (i == 0) {
                    chatHistory2.add(new ChatMsg(Sender, message, Common.get().getSharedPrefData("userId")));
                    chatAdapter.notifyDataSetChanged();
                    scrollToBottom();
                } else if (i == 1) {
                    chatMessages3.add(new ChatMsg(Sender, message, Common.get().getSharedPrefData("userId")));
                    chatAdapter.notifyDataSetChanged();
                    scrollToBottom();
                } else if (i == 2) {
                    windowTwoChats.add(new ChatMsg(Sender, message, Common.get().getSharedPrefData("userId")));
                    chatAdapter.notifyDataSetChanged();
                    scrollToBottom();
                }
                break;
            }
        }
    }

    void addPublicMessage(String Sender, String UserId, String message) {
        chatHistory.add(new ChatMsg(Sender, message, UserId));

        chatAdapter.notifyDataSetChanged();

        scrollToBottom();
    }

    /**
     * Acts only for the coin matching diceIndex. Because diceIndex is an Integer compared with an
     * int, it must be set before this runs, or unboxing throws.
     */
    void animateFirstMove(int playerCoinIndex) {
        if (playerCoinIndex != diceIndex) return;
        updateCoinView(true);
        soundPool.play(soundIds[2], soundVolume, soundVolume, 1, 0, 1);
        isCoinChosen = true;

        // The turn is reported complete after 1000 ms on the local player's turn and after 1600 ms
        // otherwise. Each runnable stays in pendingRunnables until it runs and removes itself.
        if (localUserId.equals(currentTurnUserId)) {
            Runnable coinClickError = new Runnable() {
                @Override
                public void run() {
                    sendurnComplete(playerCoinIndex);
                    pendingRunnables.remove(this);
                }
            };

            pendingRunnables.add(coinClickError);
            if (!isFinishing())
                handler.postDelayed(coinClickError, 1000);

        } else {
            Runnable timeOutQuit = new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    sendurnComplete(playerCoinIndex);
                }
            };
            pendingRunnables.add(timeOutQuit);
            if (!isFinishing())
                handler.postDelayed(timeOutQuit, 1600);
        }

    }

    /**
     * Both cells use the same two-player slot mapping as the other moves, keyed on
     * currentPlayerIndex. The layout is first placed on the end cell with zero duration, then
     * animated over 300 ms to the start cell. The zoom starts on the animation view when that
     * motion begins.
     */
    void animateOtherMove(int startIndex, int endIndex) {
        FieldView startView = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex, startIndex));
        FieldView endView = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex, endIndex));
        animateLayout.animate()
                .x(getRect(endView).exactCenterX() - animOffsetX)
                .y(getRect(endView).exactCenterY() - animOffsetY)
                .setDuration(0)
                .start();
        animateLayout.animate()
                .x(getRect(startView).exactCenterX() - animOffsetX)
                .y(getRect(startView).exactCenterY() - animOffsetY)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (turnAnimation != null) {
                            turnAnimation.stop();
                        }
                        turnAnimation = YoYo.with(new ZoomInAnimator())
                                .duration(300)
                                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                                .interpolate(new AccelerateDecelerateInterpolator())
                                .playOn(geAnimView());

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
        geAnimView().setVisibility(View.VISIBLE);

    }

    /**
     * The gate is the arrow cell before home for this seat, using board slot 2 for the second
     * player of a two-player game. Its background must already be a LayerDrawable, since layer 0
     * is reused from it. If all four coins are on the safe route, layer 1 is the arrow drawable;
     * otherwise it is the no-home arrow.
     */
    void changePlayerGate(int position, Player player) {
        int gateIndex = players.size() == 2 && position == 1 ? 2 : position;
        Drawable[] layer = new Drawable[2];
        layer[0] = ((LayerDrawable) board.fieldViewCells.get(Player.arrow_before_home[gateIndex]).getBackground()).getDrawable(0);
        if (player.isCoinASafeRoute() && player.isCoinBSafeRoute() && player.isCoinCSafeRoute() && player.isCoinDSafeRoute()) {
            layer[1] = getResources().getDrawable(board.arrowDrawables[gateIndex]);
            LayerDrawable drawable = new LayerDrawable(layer);
            // The inset of 8 on every side stays only for arrow cells other than 13, 26, 39 and
            // 52. For example, cell 13 with all coins safe gets left 15, top 0, right 15, bottom
            // 17.
            drawable.setLayerInset(1, 8, 8, 8, 8);
            switch (Player.arrow_before_home[gateIndex]) {
                case 13:
                    drawable.setLayerInset(1, 15, 0, 15, 17);
                    break;
                case 52:
                    drawable.setLayerInset(1, 0, 15, 17, 15);
                    break;
                case 26:
                    drawable.setLayerInset(1, 17, 15, 0, 15);
                    break;
                case 39:
                    drawable.setLayerInset(1, 15, 17, 15, 0);
                    break;
            }
            board.fieldViewCells.get(Player.arrow_before_home[gateIndex]).setBackground(drawable);
        } else {
            // The same four cells get insets rotated against the branch above, so the 17-pixel
            // side differs between the two drawables.
            layer[1] = getResources().getDrawable(board.noHomeArrowDrawables[gateIndex]);
            LayerDrawable drawable = new LayerDrawable(layer);
            drawable.setLayerInset(1, 8, 8, 8, 8);
            switch (Player.arrow_before_home[gateIndex]) {
                case 13:
                    drawable.setLayerInset(1, 0, 15, 17, 15);
                    break;
                case 52:
                    drawable.setLayerInset(1, 15, 17, 15, 0);
                    break;
                case 26:
                    drawable.setLayerInset(1, 15, 0, 15, 17);
                    break;
                case 39:
                    drawable.setLayerInset(1, 17, 15, 0, 15);
                    break;
            }
            board.fieldViewCells.get(Player.arrow_before_home[gateIndex]).setBackground(drawable);
        }
    }

    void chatListeners() {
        // Connect only if no chat socket is open for this room and gameId2, so a repeat call does
        // not open a second one.
        if(!gameRepo.isSocketChatConnected(roomId, gameId2)){
            gameRepo.connectChatSocket(roomId, gameId2);
        }

       gameRepo.getMessage(new OnTaskCompletionListener<ChatData>() {
           @Override
           public void onTaskCompleted(ChatData jsonObject) throws JSONException {
               // Every view change is posted to the UI thread. Any exception is caught here, so
               // one bad message cannot stop later ones.
               runOnUiThread(() -> {
                   try {
                       // Pending show/hide animations are cancelled first, so they cannot override
                       // the visibility set below.
                       chatShowAnim.cancel();
                       chatHideAnim.cancel();
                       // The broadcast banner and badge count change only while the chat popup is
                       // closed. A hidden chat still stores the message but shows no banner.
                       if (!chatPopup.isShowing()) {
                           if (!isChatHidden) {
                               broadcastLayout.setVisibility(View.VISIBLE);
                           }
                           setBadgeCount(jsonObject);
                       }

                       if (!isChatHidden) {
                           broadcastMesage(jsonObject.getData().getSender(), jsonObject.getData().getMessage());
                       }
                       // type 1102 is a public message, anything else is private
                       if (jsonObject.getType() == 1102) {
                           chatHistory.add(new ChatMsg(jsonObject.getData().getSender(), jsonObject.getData().getMessage(), jsonObject.getData().getUserId()));
                           chatAdapter.notifyDataSetChanged();
                           scrollToBottom();
                       } else {
                           // Private messages go to the window at the sender's position in
                           // chatUsers. Senders not found, or at index 3 or beyond, are dropped.
                           for (int i = 0; i < chatUsers.size(); i++) {
                               if (chatUsers.get(i).getUserId().equals(jsonObject.getData().getUserId())) {
                                   if (i == 0) {
                                       chatHistory2.add(new ChatMsg(jsonObject.getData().getSender(), jsonObject.getData().getMessage(), jsonObject.getData().getUserId()));
                                       chatAdapter.notifyDataSetChanged();
                                       scrollToBottom();
                                   } else if (i == 1) {
                                       chatMessages3.add(new ChatMsg(jsonObject.getData().getSender(), jsonObject.getData().getMessage(), jsonObject.getData().getUserId()));
                                       chatAdapter.notifyDataSetChanged();
                                       scrollToBottom();
                                   } else if (i == 2) {
                                       windowTwoChats.add(new ChatMsg(jsonObject.getData().getSender(), jsonObject.getData().getMessage(), jsonObject.getData().getUserId()));
                                       chatAdapter.notifyDataSetChanged();
                                       scrollToBottom();
                                   }
                                   break;
                               }
                           }


                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               });
           }

           @Override
           public void onError(ChatData jsonObject) {

           }
       },roomId,gameId2);



    }

    /**
     * Ignored unless the coin matches diceIndex and it is the local player's turn. The coin is
     * still recorded as current and highlights stop before the turn check.
     */
    void checkCoinClick(int index, int playerCoinIndex) {
        if (playerCoinIndex != diceIndex) return;
        players.get(currentPlayerIndex).setCurrentPlayerCoin(index);
        players.get(currentPlayerIndex).stopHighlights();

        if (currentTurnUserId.equals(localUserId)) {
            // Coins of every player with a non-empty user id are disabled, so a second tap cannot
            // move another coin this turn.
            for (int auti = 0; auti < players.size(); auti++) {
                if (!players.get(auti).getUserId().isEmpty()) {
                    players.get(auti).getCoinAView(0, false).setEnabled(false);
                    players.get(auti).getCoinBView(0, false).setEnabled(false);
                    players.get(auti).getCoinCView(0, false).setEnabled(false);
                    players.get(auti).getCoinDView(0, false).setEnabled(false);

                }
            }
            isCoinChosen = false;
            // A coin at position 0 moves with the first-move animation, with its last position set
            // to 0. Otherwise the old position is saved as the last position before updating, so
            // the step animation has both ends.
            if (players.get(currentPlayerIndex).getCoinPos() == 0) {
                players.get(currentPlayerIndex).updateCoinPos(diceNo, currentPlayerIndex);
                players.get(currentPlayerIndex).updateCoinLast(0);
                animateFirstMove(playerCoinIndex);
            } else {
                players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
                players.get(currentPlayerIndex).updateCoinPos(diceNo, currentPlayerIndex);
                animationFinished = false;
                startStepAnimation(playerCoinIndex);
            }
            // The click is reported to the server only while dice rolling is not disabled.
            if (!diceRollDisabled)
                sendCoinClick(index);
        }

    }

    /**
     * Same move handling as a local click, but driven by diceIndex. It disables no coins and sends
     * nothing back.
     */
    void checkCoinClickFromServer() {
        isCoinChosen = false;
        if (players.get(currentPlayerIndex).getCoinPos() == 0) {
            players.get(currentPlayerIndex).updateCoinPos(diceNo, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            animateFirstMove(diceIndex);
        } else {
            players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players.get(currentPlayerIndex).updateCoinPos(diceNo, currentPlayerIndex);
            animationFinished = false;
            startStepAnimation(diceIndex);
        }
    }

    void checkCounterHided() {
        // if the counter is still on screen after the delay, treat it as a timeout
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs 6000 ms after this is called.
                Log.d("ludo_counter", "rlcounter_shown" + counterLayout.isShown());
                if (counterLayout.isShown()) {
                    waitingTimeOut();
                }
            }
        }, 6000);
    }
}
