package com.calvitor.www.Ludo.game;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvitor.www.Ludo.chat.AdapterChatList;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.EmojiClass;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.carrom.animation.YoYo;
import com.calvitor.www.common.Common;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutLudoSettingsMenuBinding;
import com.calvitor.www.calvitor.databinding.LudoChatPopupBinding;
import com.calvitor.www.retrofit.LudoModel.ChatMsg;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.Player;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.ArrayList;
import java.util.List;

public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener , MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {

    public static boolean isActive = false;
    static LudoCommonGameBoard instance;
    PopupWindow chatPopup;
    TextView scoreText;
    PopupWindow emojiPopup;
    Handler timerHandler;
    Handler messageHandler;
    LinearLayout animateLayout;
    Handler delayHandler;
    Animation chatShowAnim;
    Animation chatHideAnim;
    YoYo.YoYoString diceAnimation;
    LinearLayoutManager chatLayoutManager;
    YoYo.YoYoString coinAnimation;
    Integer customNo;
    RelativeLayout boardLayout2;
    YoYo.YoYoString arrowAnimation;
    TextView countdownText;
    YoYo.YoYoString timerAnimation;
    MatchStartData startMatchData;
    FrameLayout boardLayout;
    MatchStartData matchStartData;
    Button diceButton1;
    boolean isEmojiOpen;
    Button diceButton2;
    Button diceButton3;
    Button diceButton4;
    LudoPot ludoGame;
    Button diceButton5;
    Button diceButton6;
    ImageView diceImage;
    private GameRepo gameRepo;
    ImageView prizeMoneyImage;
    LinearLayout bottomBar;
    CountDownTimer commonTimer;
    private ConnectivityManager connectivityManager;
    ImageView arrowImage1;
    private ConnectivityManager.NetworkCallback networkCallback;
    ImageView arrowImage2;
    MessageAdapter chatMessageAdapter;
    ImageView chatButton;
    PlayerNameAdapter playerNameAdapter;
    ImageView settingsButton;
    public RelativeLayout rootLayout;
    RelativeLayout badgeLayout;
    RelativeLayout broadcastLayout;
    ImageView boardOverlay;
    TextView messageSenderText;
    LinearLayout counterLayout;
    TextView broadcastText;
    TextView badgeText;
    ImageView animImage;
    SoundPool soundPool;
    Dialog dialog;
    ImageView fieldImage;
    AdapterChatList chatListAdapter;
    int chatCount;
    ImageView animImageView;
    LudoChatPopupBinding chatPopupBinding;
    ImageView animBackImage;
    LinearLayout chanceLayouts;
    LayoutLudoSettingsMenuBinding settingsMenuBinding;
    LinearLayout endPanels;
    LudoBoard board;
    int selectedPlayerIndex;
    ImageView playerOneDice;
    AdapterEmoji emojiAdapter;
    ImageView playerTwoDice;
    List<EmojiClass> emojiList;
    ImageView playerThreeDice;
    EmojiClass selectedEmoji;
    ImageView playerFourDice;
    int selectedEmojiIndex;

    /**
     * The dice blinks for 30 seconds (30000 ms).
     */
    private final long diceBlinkMillis = 30000;
    /**
     * A coin blinks for 5 seconds (5000 ms).
     */
    private final long coinBlinkMillis = 5000;
    /**
     * Countdown tick interval: 1000 ms, one tick per second.
     */
    private final long countDownMillis = 1000;

    int counts[] = new int[4];
    ArrayList<View> coinViews = new ArrayList<>();
    public FrameLayout[][] boardCells = new FrameLayout[4][4];
    boolean isMoving = true;
    int colorIndex = 0;
    int currentSoundId = 0;
    String roomId = "";
    String gameId2 = "";
    boolean animationFinished = false;
    int[] soundIds = new int[10];
    ConstraintLayout[] playerContainers = new ConstraintLayout[4];
    LinearLayout[][] cellContainers = new LinearLayout[4][2];
    boolean gameEnded = false;
    RelativeLayout[] homeSlots = new RelativeLayout[4];
    int moveCount = 0;
    Integer diceIndex = -99;
    Integer currentPlayerIndex = 0;
    String currentTurn = "";
    String currentTurnUserId = "";
    int coinBottomMargin = 40;
    boolean isAnimating = false;
    boolean diceRollDisabled = false;
    CustomProgress[] progressBars = new CustomProgress[4];
    ArrayList<Runnable> pendingRunnables = new ArrayList<>();
    /**
     * Read from shared prefs once, when the activity object is constructed.
     */
    String userId = Common.get().getSharedPrefData("userId");
    int screenWidth = 0;
    int screenHeight = 0;
    LinearLayout[] chanceLayoutsArray = new LinearLayout[4];
    LinearLayout[] endPanelsArray = new LinearLayout[4];
    ArrayList<LinearLayout> panelList = new ArrayList<>();
    ArrayList<Player> players = new ArrayList<>();
    float soundVolume = 1.0F;
    int tapCount = 0;
    int rollCount = 0;
    int turnIndex = 0;
    int stepIndex = 0;
    /**
     * Faces are ordered 1 to 6, so a roll of n maps to diceFaces[n - 1]. For example, a roll of 6
     * maps to index 5.
     */
    int[] diceFaces = new int[]{R.drawable.ludo_d1, R.drawable.ludo_d2, R.drawable.ludo_d3,
            R.drawable.ludo_d4, R.drawable.ludo_d5, R.drawable.ludo_d6};
    int diceValue = 6;
    boolean isCoinChosen = true;
    ArrayList<LinearLayout> activePanels = new ArrayList<>();
    ImageView[] playerImages = new ImageView[4];
    int secondsLeft = 59;
    boolean isMuted = false;
    int coinWidth = 40;
    int coinHeight = 40;
    boolean isReconnecting = false;
    ArrayList<String> chatMessages2 = new ArrayList<>();
    ArrayList<String> playerNames = new ArrayList<>();
    ArrayList<Integer> emojiIds = new ArrayList<>();
    ArrayList<ChatMsg> chatHistory = new ArrayList<>();
    ArrayList<ChatMsg> chatHistory2 = new ArrayList<>();
    ArrayList<ChatMsg> chatBuffer = new ArrayList<>();
    ArrayList<ChatMsg> privateChatHistory = new ArrayList<>();
    boolean isPublicChat = true;
    ArrayList<UserData> chatRecipients = new ArrayList<>();
    ArrayList<UserData> chatUsers = new ArrayList<>();
    int chatTargetIndex = 0;
    boolean emojiSelected = false;
    List<ChatMsg> chatMessages = new ArrayList<>();
    boolean isChatHidden = false;
    String chatDisabledMessage = "";
    private String gameId = "";
    boolean gameInitialized = false;

    /**
     * Registered receiver for connectivity changes; a missing active network counts as
     * disconnected, and each branch calls a different status handler.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (isConnected) {
                networkBad();
            } else {
                networkGood();
            }
        }
    };

    /**
     * Expands a view from a height of 1 pixel to targetHeight by animating its layout height. Any
     * failure is reported to Crashlytics and never thrown to the caller.
     */
    public static void slideDown(final View v, final int targetHeight) {
        try {
            v.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Starts at 1 rather than 0 so the view is visible but takes almost no space before
            // the animation begins.
            params.height = 1;
            v.setLayoutParams(params);
            int width = View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
            v.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ValueAnimator a = ObjectAnimator.ofInt(1, targetHeight);
            a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    // The last animated value is clamped to targetHeight, so the final height is
                    // exactly targetHeight.
                    if (targetHeight > value) {
                        ViewGroup.LayoutParams params = v.getLayoutParams();
                        params.height = value;
                        v.setLayoutParams(params);
                    } else {
                        ViewGroup.LayoutParams params = v.getLayoutParams();
                        params.height = targetHeight;
                        v.setLayoutParams(params);
                    }
                }
            });
            a.start();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("Slide down", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Collapses a view from its current height to zero, then hides it. Any failure is reported to
     * Crashlytics instead of being thrown.
     */
    public static void slideUp(final View v) {
        try {
            // Posted so getHeight() is read after the view has been laid out. Before layout it
            // would be 0 and nothing would animate.
            v.post(new Runnable() {
                @Override
                public void run() {
                    ValueAnimator a = ObjectAnimator.ofInt(v.getHeight(), 0);
                    a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = (int) animation.getAnimatedValue();
                            if (value > 0) {
                                ViewGroup.LayoutParams params = v.getLayoutParams();
                                params.height = value;
                                v.setLayoutParams(params);
                            } else {
                                v.setVisibility(View.GONE);
                            }
                        }
                    });
                    a.start();
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("slide up", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows a chat line from senderName in the broadcast banner. If message equals an emoji code,
     * the emoji image is shown instead of the text. The banner hides itself after 5 seconds.
     */
    private void broadcastMesage(String senderName, String message){
        broadcastLayout.startAnimation(chatShowAnim);
        // For messages over 19 characters, the banner text gets a 15-character length filter.
        if (message.length()>19){
            int maxLength = 15;
            InputFilter[] editFilters = new InputFilter[1];
            editFilters[0] = new InputFilter.LengthFilter(maxLength);
            broadcastText.setFilters(editFilters);
        }
        messageSenderText.setText(senderName);
        // The first matching code wins and stops the loop. If emojiList is empty, neither view is
        // touched and the banner keeps whatever it showed before.
        for (int e=0;e<emojiList.size();e++){
            if (message.equals(emojiList.get(e).getCode())){
                broadcastText.setVisibility(View.GONE);
                animImage.setVisibility(View.VISIBLE);
                animImage.setImageResource(emojiList.get(e).getImage());
                break;
            }else {
                animImage.setVisibility(View.GONE);
                broadcastText.setVisibility(View.VISIBLE);
                broadcastText.setText(message);
            }
        }

        // The Handler is created on the calling thread's looper, so this must run on the UI thread
        // for the hide to touch views.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                broadcastLayout.startAnimation(chatHideAnim);
                broadcastLayout.setVisibility(View.GONE);
            }
        }, 5000);

    }

    private void checkNetworkOnBad() {
        getNetworkType();
    }

    private void checkNetworkOnGood() {
        getNetworkType();
    }

    /**
     * Closes the timeout dialog only while the activity is still live, then always finishes the
     * activity.
     */
    private void onWaitingTimeOutOk(NewDialogFragment newDialogFragment, View v) {
        if(!isFinishing()){
            newDialogFragment.dismiss();
        }

        finish();
    }

    /**
     * Scrolls the chat list to its newest message. Any exception is caught and only printed.
     */
    private void scrollToBottom() {
        try {
            if (chatListAdapter.getItemCount() > 0) {
                // Posted so the scroll runs after the list has laid out the latest items. The last
                // index is itemCount - 1.
                chatPopupBinding.A.post(new Runnable() {
                    @Override
                    public void run() {
                        chatPopupBinding.A.smoothScrollToPosition(chatListAdapter.getItemCount() - 1);
                    }
                });
            } else {
                // With an empty list, this scrolls to position 0.
                chatPopupBinding.A.smoothScrollToPosition(chatListAdapter.getItemCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chat popup: quick-reply phrases, a grid of six emojis, and, with more than two
     * players, a recipient picker. The popup is created here but not shown.
     */
    private void showChatPopupWindow(View view) {

        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        chatPopupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ludo_chat_popup, null, false);

        chatLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Stacks items from the end so the newest messages sit at the bottom of the list.
        chatLayoutManager.setStackFromEnd(true);

        chatPopupBinding.A.setLayoutManager(chatLayoutManager);

        chatMessageAdapter = new MessageAdapter(getApplicationContext(), chatMessages2, this::onMessageClickListener);

        chatMessages2.add("All the best");
        chatMessages2.add("Well played");
        chatMessages2.add("You can do it");
        chatMessages2.add("You play like a pro");
        chatMessageAdapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        chatPopupBinding.P.setLayoutManager(layoutManager);
        chatPopupBinding.P.setAdapter(chatMessageAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        chatPopupBinding.D.setLayoutManager(gridLayoutManager);
        emojiList = new ArrayList<>();
        emojiList.add(new EmojiClass(R.drawable.group290,"group290"));
        emojiList.add(new EmojiClass(R.drawable.group294,"group294"));
        emojiList.add(new EmojiClass(R.drawable.group271,"group271"));
        emojiList.add(new EmojiClass(R.drawable.group265,"group265"));
        emojiList.add(new EmojiClass(R.drawable.group280,"group280"));
        emojiList.add(new EmojiClass(R.drawable.group285,"group285"));

        emojiAdapter = new AdapterEmoji(getApplicationContext(), emojiList, this::onEmojiClick);
        chatPopupBinding.D.setAdapter(emojiAdapter);
        emojiAdapter.notifyDataSetChanged();

        //PlayerNameAdapter

        if (matchStartData.getData().getUsers().size() > 2) {
            // Index 0 is always the "All" entry, with userId "0". The other entries are every
            // player except the current user.
            chatRecipients.clear();
            chatRecipients.add(0, new UserData("0", "All"));

            for (int i = 0; i < matchStartData.getData().getUsers().size(); i++) {
                if (!matchStartData.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                    chatRecipients.add(matchStartData.getData().getUsers().get(i));
                }
            }

            for (int i = 0; i < chatRecipients.size(); i++) {
                if (!matchStartData.getData().getUsers().get(i).getUserId().equals("") && !matchStartData.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                    chatUsers.add(matchStartData.getData().getUsers().get(i));
                }
            }

            playerNameAdapter = new PlayerNameAdapter(getApplicationContext(), chatRecipients, this::onPlayerClicked);
            chatPopupBinding.M.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            chatPopupBinding.M.setAdapter(playerNameAdapter);
        }
        else {
            chatPopupBinding.M.setVisibility(View.GONE);
        }

        chatPopupBinding.O.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Messages that are empty or only whitespace are not sent.
                if (!chatPopupBinding.B.getText().toString().isEmpty() && !chatPopupBinding.B.getText().toString().trim().equals("")) {
                    if (isPublicChat) {
                        sendChatEmitPublic(chatPopupBinding.B.getText().toString());
                    } else {
                        // selectedPlayerIndex indexes chatRecipients, so it must stay within the
                        // range of the list built above.
                        sendChatEmitPrivate(chatPopupBinding.B.getText().toString(), chatRecipients.get(selectedPlayerIndex).getUserId());
                    }
                    chatPopupBinding.B.setText("");
                }
            }
        });

        chatPopupBinding.B.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's Send action triggers a send here. The text is trimmed first.
                // Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND && !chatPopupBinding.B.getText().toString().isEmpty() && !chatPopupBinding.B.getText().toString().trim().equals("")) {
                    if (isPublicChat) {
                        sendChatEmitPublic(chatPopupBinding.B.getText().toString().trim());
                    } else {
                        sendChatEmitPrivate(chatPopupBinding.B.getText().toString().trim(), chatRecipients.get(selectedPlayerIndex).getUserId());
                    }
                    chatPopupBinding.B.setText("");
                    handled = true;
                }
                return handled;
            }
        });

        // Create the PopupWindow
        chatPopup = new PopupWindow(
                chatPopupBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Set background drawable to allow the window to be touchable
        chatPopup.setOutsideTouchable(true);
        chatPopup.setTouchable(true);
        // Focusable so the text field inside the popup can take keyboard input.
        chatPopup.setFocusable(true);
        // A background drawable is what allows outside touches to dismiss a PopupWindow.
        chatPopup.setBackgroundDrawable(new BitmapDrawable());

        chatPopup.setAnimationStyle(R.style.ShowUpAnimation_BL);

        if (Build.VERSION.SDK_INT >= 21) {
            chatPopup.setElevation(5);
        }
        chatPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Re-applies full-screen mode whenever the chat popup closes.
                setToFullScreenMode();
            }
        });
    }

    /**
     * Builds the settings popup and wires its toggles. The popup is stored in emojiPopup and is
     * created here but not shown.
     */
    private void showSettingsMenuPopupWindow(View view) {

        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        settingsMenuBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_ludo_settings_menu, null, false);

        // Create the PopupWindow
        emojiPopup = new PopupWindow(
                settingsMenuBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Set background drawable to allow the window to be touchable
        emojiPopup.setOutsideTouchable(true);
        emojiPopup.setTouchable(true);
        emojiPopup.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so opening settings does not take focus or bring up the keyboard.
        emojiPopup.setFocusable(false);

        emojiPopup.setAnimationStyle(R.style.ShowUpAnimation_BR);

        if (Build.VERSION.SDK_INT >= 21) {
            emojiPopup.setElevation(5);
        }

        // The vibrate preference lives in shared prefs under "ludo_vibrate" and is saved on every
        // change.
        boolean isChecked = Common.get().getSharedPrefBooleanData("ludo_vibrate");
        settingsMenuBinding.D.setChecked(isChecked);

        settingsMenuBinding.D.setOnCheckedChangeListener((compoundButton, isOn) -> {
            Common.get().saveSharedPrefBooleanData("ludo_vibrate", isOn);
        });

        // Toggles between muted and full sound volume
        settingsMenuBinding.C.setOnCheckedChangeListener((compoundButton, isOn) -> {
            // The switch state is ignored: each change flips based on the current volume. isMuted
            // is true exactly when soundVolume is 0.
            if (soundVolume == 1f){
                isMuted = true;
                soundVolume = 0f;
            }else {
                isMuted = false;
                soundVolume = 1f;
            }
        });

        settingsMenuBinding.y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before MatchExit() runs.
                emojiPopup.dismiss();
                MatchExit();
            }
        });

        settingsMenuBinding.B.setOnCheckedChangeListener((compoundButton, isOn) -> {
            // Turning chat hiding on also hides any banner currently shown. Turning it off does
            // not bring the banner back.
            isChatHidden = isOn;
            if (isOn) {
                broadcastLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows a non-cancellable "reconnecting" dialog with an animated spinner. It is skipped while
     * the activity is finishing, so no window is added to a closing activity.
     */
    private void showWaitingDialog() {
        if (!isFinishing()) {
            dialog = new Dialog(this, R.style.DialogThemeNetwork);

            View layout = LayoutInflater.from(this).inflate(R.layout.reconnecting_llayout, null, false);
            dialog.setContentView(layout);
            // Not cancellable, so Back cannot close it. It has to be dismissed from code.
            dialog.setCancelable(false);

            ImageView loadingImageView = (ImageView) layout.findViewById(R.id.img_load);

            Glide.with(this)
                    .load(R.raw.spinner)
                    .into(loadingImageView);

            if(!isFinishing()){
                dialog.show();
            }

            // The transparent window background is set after show(), once the dialog window
            // exists.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // dialog can still hold a dialog from an earlier call. In that case the dismiss listener
        // is set on that older dialog.
        if(dialog != null){
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Re-applies full-screen mode once the reconnect dialog is dismissed.
                    setToFullScreenMode();
                }
            });
        }
    }
}
