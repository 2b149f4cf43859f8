package com.calvitor.www.Ludo.game;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.carrom.animation.BounceInAnimator;
import com.calvitor.www.carrom.animation.FlashAnimator;
import com.calvitor.www.carrom.animation.YoYo;
import com.calvitor.www.common.Common;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutLudoSettingsMenuBinding;
import com.calvitor.www.retrofit.LudoModel.ChatMsg;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.Player;
import java.util.ArrayList;

/**
 * Activity that draws a Ludo match: turn timers, dice roll, step-by-step coin movement, coin
 * placement from server updates, winner panel and settings. It also receives player, message and
 * emoji callbacks from the chat adapters.
 */
public class LudoCommonGameBoard extends AppCompatActivity implements
        PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {
    /**
     * Static, so the value is shared by every instance. When true, a coin that is not on its safe
     * route steps from 51 to 99 instead of 52.
     */
    public static boolean isActive;
    PopupWindow chatPopup;
    TextView scoreText;
    Handler delayHandler;
    LinearLayout bottomBar;
    Handler handler;
    YoYo.YoYoString blinkAnimation;
    YoYo.YoYoString diceBlinkLeft;
    YoYo.YoYoString diceBlinkRight;
    FrameLayout boardLayout;
    MatchStartData matchStartData;
    boolean chatEnabled;
    ImageView resultImage;
    CountDownTimer countDownTimer;
    ImageView diceImage;
    ImageView arrowImage1;
    ImageView arrowImage2;
    public RelativeLayout rootLayout;
    LinearLayout counterLayout;
    TextView countdownText;
    ImageView diceLockImage;
    SoundPool soundPool;
    LayoutLudoSettingsMenuBinding settingsMenuBinding;
    LudoBoard board;
    ImageView closeWinnerButton;
    ImageView boardOverlay;
    ImageView backgroundImage;
    private final long countDownMillis;
    ArrayList<View> coinViews;
    public FrameLayout[][] boardCells;
    boolean isMoving;
    int currentSoundId;
    int colorIndex;
    String roomId;
    boolean animationFinished;
    int[] soundIds;
    int diceNo;
    Integer diceIndex;
    String currentTurnUserId;
    CustomProgress[] progressBars;
    ArrayList<Runnable> pendingRunnables;
    String localUserId;
    ArrayList<Player> players;
    float soundVolume;
    int currentPlayerIndex;
    int lastCoinPos;
    int homeCount;
    int safeCount;
    int[] diceDrawables;
    boolean isCoinChosen;
    ImageView[] highlightViews;
    boolean diceRollDisabled;
    ArrayList<ChatMsg> chatMessages3;
    boolean gameInitialized;

    void showSettingDialog() {
        View alertLayout = ((LayoutInflater) this.getSystemService(
                LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sssl_setting, null, false);
        NewDialogFragment newDialogFragment = new NewDialogFragment(this);
        newDialogFragment.newInstance(alertLayout, "Settings");
        Button btn_ok = alertLayout.findViewById(R.id.btn_ok);
        Switch switch_vibrate = alertLayout.findViewById(R.id.switch_vibrate);
        Switch switch_sound = alertLayout.findViewById(R.id.switch_sound);
        RelativeLayout rl_sound = alertLayout.findViewById(R.id.rl_sound);
        rl_sound.setVisibility(View.GONE);

        // The switch is saved on every toggle, not when OK is pressed, so closing the dialog any
        // other way still keeps the change.
        switch_vibrate.setChecked(Common.get().getSharedPrefBooleanData("ludo_vibrate"));

        switch_vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Common.get().saveSharedPrefBooleanData("ludo_vibrate", isChecked);
            }

        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDialogFragment.dismiss();
            }
        });
        // Skips showing the dialog over an activity that is already closing.
        if (!isFinishing()) {
            newDialogFragment.show();
        }
    }

    void showWinnerBifurcation() {
        bottomBar.setVisibility(View.VISIBLE);
        closeWinnerButton.setVisibility(View.VISIBLE);
        final LinearLayout playerFirst = findViewById(R.id.lnr_first);
        final LinearLayout playerSecond = findViewById(R.id.lnr_second);
        final TextView txtFirstPrize = findViewById(R.id.txt_first_prize);
        final TextView txtSecondPrize = findViewById(R.id.txt_second_prize);
        int move_distance = Common.get().convertDpToPixel(150, this);
        txtFirstPrize.setText(matchStartData.getData().getFirst());
        // With more than two users a second prize row is shown, so the panel slides down 206 dp
        // instead of 150 dp.
        if (matchStartData.getData().getUsers().size() > 2) {
            playerSecond.setVisibility(View.VISIBLE);
            move_distance = Common.get().convertDpToPixel(206, this);
            txtSecondPrize.setText(matchStartData.getData().getSecond());
        } else {
            playerSecond.setVisibility(View.GONE);
        }
        slideDown(bottomBar, move_distance);
    }

    /**
     * Hides every seat's highlight first so only the current player's highlight is left blinking.
     * The old endless flash (repeat -1) is stopped before a new one starts.
     */
    void startBlinking() {
        for (int i = 0; i < players.size(); i++) {
            highlightViews[i].setVisibility(View.GONE);
            highlightViews[i].clearAnimation();
        }
        if (blinkAnimation != null) {
            blinkAnimation.stop(true);
        }
        highlightViews[currentPlayerIndex].setVisibility(View.VISIBLE);
        blinkAnimation = YoYo.with(new FlashAnimator()).duration(900).repeat(-1).playOn(highlightViews[currentPlayerIndex]);


    }

    void startCountDown(long duration, boolean isMine, int turn) {
        // Only one turn timer may drive the progress bars, so any running timer is cancelled
        // first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        diceRollDisabled = false;
        if (isMine) {
            // Progress is the share of a 30000 ms turn still left. For example, 15000 ms gives 50
            // and 30000 ms gives 100.
            progressBars[currentPlayerIndex].setProgress((duration / 30000f) * 100);
        } else {
            for (CustomProgress progressBar : progressBars) {
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
            }
        }

        countDownTimer = new CountDownTimer(duration, 100) {
            int delay = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                progressBars[currentPlayerIndex].setProgress((millisUntilFinished / 30000f) * 100);
                // Only the last five seconds tick. With 100 ms ticks, delay cycles 1 to 5, so the
                // warning sound restarts every fifth tick, about every 500 ms.
                if (((int) millisUntilFinished / 1000) <= 5) {
                    if (delay == 5) {
                        delay = 1;
                    } else {
                        delay++;
                    }
                    soundPool.stop(currentSoundId);
                    if (delay == 1) {
                        // The warning is played only while the seat this timer was started for
                        // still holds the dice.
                        if (turn == diceIndex) {
                            currentSoundId = soundPool.play(soundIds[8], soundVolume, soundVolume, 1, 0, 1f);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                soundPool.stop(currentSoundId);
                // On timeout the dice is locked and the coins of every occupied seat are disabled.
                // An empty user id marks a vacant seat, which is skipped.
                diceRollDisabled = true;
                for (int i = 0; i < players.size(); i++) {
                    if (!players.get(i).getUserId().isEmpty()) {
                        players.get(i).getCoinAView(0, false).setEnabled(false);
                        players.get(i).getCoinBView(0, false).setEnabled(false);
                        players.get(i).getCoinCView(0, false).setEnabled(false);
                        players.get(i).getCoinDView(0, false).setEnabled(false);
                        players.get(i).stopHighlights();
                    }
                }
                // diceIndex is copied now, so the timeout check, even when delayed, acts on the
                // turn that expired. For another player's turn the check waits 5000 ms.
                int moveIndex = diceIndex;
                if (currentTurnUserId.equals(localUserId)) {
                    checktimeoutForMovement(moveIndex);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checktimeoutForMovement(moveIndex);
                        }
                    }, 5000);
                }
            }
        }.start();
    }

    void startCounter(int duration) {
        scoreText.setText("Game starts in");
        countdownText.setVisibility(View.VISIBLE);
        CountDownTimer counterTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long l) {
                // Seconds are truncated, so 2999 ms left shows 2.
                int seconds = (int) (l / 1000);
                countdownText.setText("" + seconds);
                YoYo.with(new BounceInAnimator())
                        .duration(1000)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateDecelerateInterpolator())
                        .playOn(countdownText);
            }

            @Override
            public void onFinish() {
                currentSoundId = soundPool.play(soundIds[4], soundVolume, soundVolume, 3, 0, 1f);
                scoreText.setText("Please wait while initializing the game....");
                counterLayout.setVisibility(View.GONE);
                gameInitialized = true;
                // The board is revealed either way. With chat it is fully opaque and the chat
                // controls are wired. Without chat the overlay is dimmed to 0.4 and the mute
                // control is hidden.
                if(chatEnabled) {
                    boardLayout.setVisibility(View.VISIBLE);
                    boardOverlay.setAlpha(1.0f);
                    settingsMenuBinding.muteChatLayout.setVisibility(View.VISIBLE);
                    chatListeners();

                } else {
                    boardLayout.setVisibility(View.VISIBLE);
                    boardOverlay.setAlpha(0.4f);
                    settingsMenuBinding.muteChatLayout.setVisibility(View.GONE);
                }

            }
        };
        counterTimer.start();
    }

    void startDiceAnimation(final int playerIndex, final int diceValue) {
        // Rolls for a seat that no longer holds the dice are ignored.
        if (playerIndex != diceIndex) return;
        diceImage.setEnabled(false);
        if (currentSoundId != 0) {
            soundPool.stop(currentSoundId);
        }
        soundPool.play(soundIds[0], soundVolume, soundVolume, 1, 0, 1f);
        diceImage.setImageResource(R.drawable.dicesprite3);
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.01f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(500);
        animationSet.addAnimation(AnimationUtils.loadAnimation(LudoCommonGameBoard.this, R.anim.zoomin));
        Animation scaleAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(scaleAnimation);
        diceImage.startAnimation(animationSet);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                diceImage.clearAnimation();
                if (diceValue != 0) {
                    // A dice value of 1 to 6 maps to diceDrawables index 0 to 5. A value of 0
                    // leaves the rolling sprite showing.
                    diceImage.setImageResource(diceDrawables[diceValue - 1]);
                }
                // The turn can change during the 500 ms roll, so it is checked again before
                // anything is acted on.
                if (playerIndex != diceIndex) return;
                stopDiceBlinking();
                // When this returns true, the method stops here. Otherwise the turn is completed
                // without a move, after 400 ms for the local player and 1000 ms for a remote one.
                if (checkPLayPossibility(playerIndex)) {
                    return;
                }
                isCoinChosen = true;
                // The turn index is captured so the delayed completion reports the turn that
                // rolled.
                int moveIndex = diceIndex;
                if (localUserId.equals(currentTurnUserId)) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            sendurnComplete(moveIndex);
                            pendingRunnables.remove(this);
                        }
                    };
                    // Each pending completion is kept in pendingRunnables until it runs, and then
                    // removes itself. If the activity is finishing, it is listed but never posted.
                    pendingRunnables.add(runnable);
                    if (!isFinishing()) {
                        handler.postDelayed(runnable, 400);
                    }
                } else {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            pendingRunnables.remove(this);
                            sendurnComplete(moveIndex);
                        }
                    };
                    pendingRunnables.add(runnable);
                    if (!isFinishing()) {
                        handler.postDelayed(runnable, 1000);
                    }

                }
            }
        }, 500);
    }

    void startDiceBlink() {
        arrowImage1.setVisibility(View.VISIBLE);
        arrowImage2.setVisibility(View.VISIBLE);
        diceBlinkLeft = YoYo.with(new FlashAnimator())
                .duration(500)
                .repeat(-1)
                .playOn(arrowImage1);
        diceBlinkRight = YoYo.with(new FlashAnimator())
                .duration(500)
                .repeat(-1)
                .playOn(arrowImage2);
    }

    void startStepAnimation(final int playerIndex) {
        if (playerIndex != diceIndex) return;
        players.get(currentPlayerIndex).getView().setVisibility(View.GONE);
        lastCoinPos = players.get(currentPlayerIndex).getCoinLastPos();
        homeCount = 0;
        // homeCount counts the steps taken and safeCount is the target. A roll of 3 gives three
        // steps 300 ms apart, and the fourth run finishes the move.
        safeCount = diceNo;
        // Moves the coin one field every 300 ms until it has gone as many steps as the dice shows.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (playerIndex != diceIndex) {
                    delayHandler.removeCallbacks(this);
                    return;
                }
                // Final run: the coin is placed on its target field, the hidden animation view is
                // dropped, and the loop ends because nothing is posted again.
                if (homeCount >= safeCount) {
                    isMoving = true;
                    soundPool.stop(currentSoundId);
                    soundPool.stop(colorIndex);
                    colorIndex = soundPool.play(soundIds[1], soundVolume, soundVolume, 1, 0, 1f);

                    animationFinished = true;
                    players.get(currentPlayerIndex).getView().setVisibility(View.VISIBLE);
                    geAnimView().setVisibility(View.INVISIBLE);
                    updateCoinView(false);
                    if (players.get(currentPlayerIndex).isSingleCoinWinner()) {
                        soundPool.stop(currentSoundId);
                        // The win jingle plays only at full volume, so any lower volume setting
                        // skips it.
                        if (soundVolume == 1.0f) {
                            MediaPlayer mediaPlayer = MediaPlayer.create(LudoCommonGameBoard.this, R.raw.ludo_small_win);
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                        }
                    }
                    checkForOtherCoinsInPos();
                } else {
                    if (!isMoving) {
                        soundPool.stop(currentSoundId);
                        soundPool.stop(colorIndex);
                        colorIndex = soundPool.play(soundIds[1], soundVolume, soundVolume, 1, 0, 1f);
                    }
                    Log.e("before count ", "" + lastCoinPos);
                    // The next step is scheduled before the position is advanced. The finishing
                    // branch never posts, which ends the loop.
                    delayHandler.postDelayed(this, 300);
                    // Position wraps from 99 to 1. When isActive and the coin is off its safe
                    // route, 52 becomes 99. Example: 51 goes to 99 with previous 51, then 99 goes
                    // to 1 with previous 99.
                    if (lastCoinPos == 99) {
                        lastCoinPos = 0;
                    }
                    lastCoinPos = lastCoinPos + 1;
                    homeCount = homeCount + 1;
                    if (isActive && !players.get(currentPlayerIndex).isCurrentCoinSafeRoute()) {
                        if (lastCoinPos == 52) {
                            lastCoinPos = 99;
                        }
                    }
                    Log.e("after count ", "" + lastCoinPos);
                    // The field stepped from is needed for the move animation, and it follows the
                    // same wrap: 99 maps back to 51 and 0 maps back to 99.
                    int lasCount = lastCoinPos - 1;
                    if (lastCoinPos == 99) {
                        lasCount = 51;
                    }
                    if (lasCount == 0) {
                        lasCount = 99;
                    }
                    Log.e("lasCount ", "" + lasCount);
                    animateOtherMove(lastCoinPos, lasCount);
                }
                isMoving = false;
            }
        };
        delayHandler.post(runnable);
    }


    void stopDiceBlinking() {
        arrowImage1.setVisibility(View.GONE);
        arrowImage2.setVisibility(View.GONE);
        if (diceBlinkLeft != null) {
            diceBlinkLeft.stop(true);
        }
        if (diceBlinkRight != null) {
            diceBlinkRight.stop(true);
        }

    }

    void updateCoinFromServer(int otherCoinIndex, int lastPos, int pos, int type) {
        // Coins of a player who has left are not moved.
        if (players.get(otherCoinIndex).getLeft()) {
            return;
        }
        players.get(otherCoinIndex).stopHighlights();
        players.get(otherCoinIndex).setCurrentPlayerCoin(type);
        players.get(otherCoinIndex).updateCoinPosFromServer(pos);
        players.get(otherCoinIndex).updateCoinLast(lastPos);

        ViewGroup frameLayout = (FrameLayout) players.get(otherCoinIndex).getView().getParent();
        FieldView directFieldView = board.fieldViewCells.get(players.get(otherCoinIndex).getMoveIndex(
                ((players.size() == 2 && otherCoinIndex == 1) ? 2 : otherCoinIndex), pos));
        // If the coin already sits in its target field, only its stacking order is refreshed.
        // Removing and re-adding it is skipped.
        if (players.get(otherCoinIndex).getView().getParent() instanceof FieldView && directFieldView.index ==
                ((FieldView) players.get(otherCoinIndex).getView().getParent()).index) {
            resetCoinZOrder(directFieldView);
            return;
        }
        // Coins left in their previous field are re-arranged after this coin is taken out.
        if (frameLayout != null) {
            frameLayout.removeView(players.get(otherCoinIndex).getView());
            manageCoinsOnBoard(frameLayout);
        } else {
            LinearLayout parent = (LinearLayout) players.get(otherCoinIndex).getView().getParent();
            if (parent != null) {
                parent.removeView(players.get(otherCoinIndex).getView());
            }
        }

        directFieldView.addView(players.get(otherCoinIndex).getView());
        layoutPlayers(directFieldView);
    }

    void updateCoinView(boolean isChild) {
        try {
            players.get(currentPlayerIndex).stopHighlights();
            if (isChild) {
                FrameLayout frameLayout1 = (FrameLayout) players.get(currentPlayerIndex).getView().getParent();
                frameLayout1.removeView(players.get(currentPlayerIndex).getView());
            } else {
                // The coin is lifted from its last board field only when that position indexes the
                // move table, or is 99 on the non-safe route. Otherwise it is taken from whatever
                // container holds it.
                if (players.get(currentPlayerIndex).getCoinLastPos() < Player.firstPlayerMoves.length || (isActive && !players.get(currentPlayerIndex).isCurrentCoinSafeRoute() && players.get(currentPlayerIndex).getCoinLastPos() == 99)) {
                    FieldView directFieldViewParent = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveLastIndex(
                            (players.size() != 2 || currentPlayerIndex != 1) ? currentPlayerIndex : 2));
                    directFieldViewParent.removeView(players.get(currentPlayerIndex).getView());
                    Log.e("updateCoinView", "last pos:" + players.get(currentPlayerIndex).getCoinLastPos());

                    layoutPlayers(directFieldViewParent);
                } else {
                    FrameLayout frameLayout = (FrameLayout) players.get(currentPlayerIndex).getView().getParent();
                    frameLayout.removeView(players.get(currentPlayerIndex).getView());
                }
            }
            // A position of 0 puts the coin in no board field, so it is left detached here.
            if (players.get(currentPlayerIndex).getCoinPos() != 0 || (isActive && !players.get(currentPlayerIndex).isCurrentCoinSafeRoute() && players.get(currentPlayerIndex).getCoinPos() == 99)) {
                FieldView directFieldView = board.fieldViewCells.get(
                        players.get(currentPlayerIndex).getMoveIndex((players.size() != 2 || currentPlayerIndex != 1) ? currentPlayerIndex : 2));
                directFieldView.addView(players.get(currentPlayerIndex).getView());
                layoutPlayers(directFieldView);
                Log.e("updateCoinView", "curr pos:" + players.get(currentPlayerIndex).getCoinPos());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("updateCoinView", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    void vibrateDevie() {
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibration is off unless the stored preference is true, and it defaults to false. API 26
        // and later use VibrationEffect, while older versions use the plain duration call.
        if (Common.get().getSharedPrefBooleanData("ludo_vibrate", false)) {
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

}
