/*
 * Runs one Ludo match screen. After the board is measured, it sizes the board and the player
 * homes, then sends typed JSON messages through GameRepo and redraws coins, dice and timers from
 * the typed replies. A turn runs from a 601 message through the dice animation, the coin choice,
 * the step-by-step move and the capture check, to an 801 message from sendurnComplete. The fields
 * diceNo, diceIndex, currentTurnUserId and currentPlayerIndex hold the live turn. Delayed
 * callbacks compare a captured diceIndex with the field, so they give up once a newer turn has
 * arrived. Chat runs on a separate socket that feeds one public list and three private lists.
 */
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
import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import com.calvitor.www.Ludo.ZoomInAnimator;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.Ludo.dialog.PositiveBtnClickListener;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.LudoModel.ChatData;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import com.google.gson.Gson;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import android.graphics.Rect;
import android.view.Gravity;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.GeneralResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.view.animation.AnimationUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.commonflow.SocketGame;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.socket.SocketChat;
import android.view.ViewParent;
import androidx.cardview.widget.CardView;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.squareup.picasso.Picasso;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.Switch;
import com.calvitor.www.carrom.animation.BounceInAnimator;
import com.calvitor.www.carrom.animation.FlashAnimator;
/**
 * Implements three chat adapter callbacks. A quick-phrase tap (onMessageClickListener) and an
 * emoji tap (onEmojiClick) send through sendChatEmitPublic or sendChatEmitPrivate, depending on
 * isPublicChat. A recipient tap (onPlayerClicked) switches isPublicChat and the list the chat
 * adapter shows.
 */
public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener , MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {

    /**
     * Kill-route flag, copied from each match snapshot in checkPositions. While it is true, a
     * begun coin with place 0 is drawn at position 99, the step walk turns 52 into 99, and
     * checkPLayPossibility accepts 99 as a movable position. The field is static and public, so it
     * outlives this activity instance.
     */
    public static boolean isActive = false;
    /**
     * Set to this activity in onCreate.
     */
    static LudoCommonGameBoard instance;
    /**
     * Chat popup, built once in showChatPopupWindow. chatListeners calls isShowing to decide
     * whether an incoming message raises the banner and the unread badge.
     */
    PopupWindow chatPopup;
    TextView scoreText;
    /**
     * Holds the settings menu popup built in showSettingsMenuPopupWindow and shown from the
     * backgroundImage click.
     */
    PopupWindow emojiPopup;
    Handler timerHandler;
    Handler messageHandler;
    LinearLayout animateLayout;
    /**
     * Runs the per-step runnable of startStepAnimation. That runnable reposts itself here every
     * 300 ms and removes itself once its dice index is stale.
     */
    Handler delayHandler;
    /**
     * Fade-in and fade-out for the chat banner, loaded in initViews. chatListeners cancels both
     * before showing a new message, so a fade still running from the previous message does not act
     * on the new one.
     */
    Animation chatShowAnim;
    Animation chatHideAnim;
    YoYo.YoYoString diceAnimation;
    LinearLayoutManager chatLayoutManager;
    YoYo.YoYoString coinAnimation;
    /**
     * Face chosen with the six number buttons (1 to 6). sendurnComplete sends it in the 801
     * message and then sets it back to null. Android's JSONObject drops a key that is put with a
     * null value, so when no button was pressed the message carries no customNo key.
     */
    Integer customNo;
    /**
     * Board container. initSound looks it up and init resizes it to fifteen field heights.
     */
    RelativeLayout boardLayout2;
    YoYo.YoYoString arrowAnimation;
    TextView countdownText;
    YoYo.YoYoString timerAnimation;
    /**
     * Latest 601 turn message, stored by repoListeners. checkMForMoveMentCompletion polls until it
     * is non-null.
     */
    MatchStartData matchData;
    FrameLayout boardLayout;
    /**
     * Match details from the data intent extra. Its user list fixes player order, seat colours,
     * chat recipients and prize texts, so players, homeSlots and the other per-player arrays use
     * its indexes.
     */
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
    /**
     * Shared GameRepo instance from onCreate. Game and chat socket calls go through it, except the
     * direct disconnects made on message 4002.
     */
    private GameRepo gameRepo;
    ImageView prizeMoneyImage;
    LinearLayout bottomBar;
    CountDownTimer commonTimer;
    private ConnectivityManager connectivityManager;
    ImageView arrowImage1;
    /**
     * Network callback that checkNetwork registers on Lollipop and later; onDestroy unregisters
     * it.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    ImageView arrowImage2;
    MessageAdapter chatMessageAdapter;
    ImageView boardOverlay;
    PlayerNameAdapter playerNameAdapter;
    ImageView settingsButton;
    public RelativeLayout rootLayout;
    RelativeLayout badgeLayout;
    RelativeLayout broadcastLayout;
    TextView messageSenderText;
    LinearLayout counterLayout;
    TextView broadcastText;
    TextView badgeText;
    ImageView animImage;
    SoundPool soundPool;
    /**
     * Reconnecting dialog from showWaitingDialog. It is dismissed when a 601 or 1001 message
     * arrives, hidden by waitingTimeOut and dismissed again in onDestroy.
     */
    Dialog dialog;
    ImageView fieldImage;
    /**
     * Chat list adapter. It receives all four history lists and chatTargetIndex, and
     * onPlayerClicked tells it which list to show.
     */
    AdapterChatList chatListAdapter;
    int chatCount;
    /**
     * Image inside animateLayout that walks a moving coin; geAnimView repaints it with the token
     * of the player holding the turn.
     */
    ImageView animImageView;
    LudoChatPopupBinding chatPopupBinding;
    /**
     * Image inside animBackLayout that walks a captured coin home; geAnimView(int) repaints it
     * with the captured player's token.
     */
    ImageView animBackImage;
    LayoutLudoSettingsMenuBinding settingsMenuBinding;
    /**
     * Board view found in initViews. Its fieldViewCells map a board index to a FieldView, and its
     * drawable and colour arrays are indexed by seat slot.
     */
    LudoBoard board;
    /**
     * Position in chatRecipients of the chosen chat target. Position 0 is the All entry; a private
     * send reads the user id at this position.
     */
    int selectedPlayerIndex;
    ImageView playerOneDice;
    AdapterEmoji emojiAdapter;
    ImageView playerTwoDice;
    List<EmojiClass> emojiList;
    ImageView playerThreeDice;
    EmojiClass selectedEmoji;
    ImageView playerFourDice;
    int selectedEmojiIndex;

    private final long diceBlinkMillis = 30000;
    private final long coinBlinkMillis = 5000;
    private final long countDownMillis = 1000;

    /**
     * Coin count per player on the field last passed to showFieldCoins, which replaces the array
     * on every call. layoutPlayers and both manageCoinsOnBoard overloads read it straight after
     * that call to count how many players share the field.
     */
    int counts[] = new int[4];
    /**
     * Scratch list of coin views shared by the layout methods. Each one clears it on entry and,
     * for three or four coins, fills it so it can re-add the views in order.
     */
    ArrayList<View> coinViews = new ArrayList<>();
    /**
     * Home cells per [player][coin], filled in setPlayersView. coinToHome and coinToHomeFromserver
     * put a coin view back into its own cell here.
     */
    public FrameLayout[][] boardCells = new FrameLayout[4][4];
    /**
     * Silences the jump sound on the first step of a move. checkMForMoveMentCompletion sets it to
     * true, and startStepAnimation sets it to false at the end of every run, so only later steps
     * play the sound.
     */
    boolean isMoving = true;
    /**
     * Stream id of the last jump sound. startStepAnimation stops that stream before playing the
     * next jump.
     */
    int colorIndex = 0;
    /**
     * Stream id of the last dice, timer or start sound. The stream is stopped before another sound
     * takes over.
     */
    int currentSoundId = 0;
    /**
     * Joined room id from the Joined extra. It is sent as joinedId in game and chat messages, and
     * together with gameId2 it keys the chat socket.
     */
    String roomId = "";
    /**
     * Value of the token extra; second key of every chat socket call.
     */
    String gameId2 = "";
    boolean animationFinished = false;
    /**
     * Ids returned by SoundPool.load in initSound: 0 dice, 1 step jump, 2 first move, 3 small win,
     * 4 game start, 5 cut, 6 losing, 7 win, 8 timer, 9 player change.
     */
    int[] soundIds = new int[10];
    /**
     * One ConstraintLayout per board corner; createExtraCoutContainer adds its spacers and count
     * containers to these. In a two-player match, seat 1 is stored at corner 2.
     */
    ConstraintLayout[] playerContainers = new ConstraintLayout[4];
    /**
     * Count containers per [corner][axis]: axis 0 is the x row and axis 1 the y column, both
     * created hidden by createExtraCoutContainer. showFieldCoins fills the container beside a
     * crowded safe field, and ClearAllCountDisplay empties it again.
     */
    LinearLayout[][] cellContainers = new LinearLayout[4][2];
    /**
     * Set once the game is over (message 402, or a reconnect reply other than 1001). A later
     * socket disconnect then does not open the waiting dialog.
     */
    boolean gameEnded = false;
    /**
     * Home container per player. setChanceCount and checkWinner lay a full-size overlay on top of
     * it.
     */
    RelativeLayout[] homeSlots = new RelativeLayout[4];
    int moveCount = 0;
    /**
     * Turn token from the server; -99 means no turn has arrived yet. Delayed callbacks capture it
     * and do nothing if a newer turn has replaced it by the time they run.
     */
    Integer diceIndex = -99;
    /**
     * Position in players of currentTurnUserId, recomputed by setplayerTurn.
     */
    Integer currentPlayerIndex = 0;
    /**
     * User whose turn is ending. checkMForMoveMentCompletion copies the old currentTurnUserId here
     * before taking the new one, and coinToHome picks its delay by comparing this value with the
     * local user.
     */
    String currentTurn = "";
    /**
     * User id of the turn reported by the latest server data. It decides which device may roll,
     * move and report.
     */
    String currentTurnUserId = "";
    /**
     * Bottom margin inside a coin view. init recomputes it as half a field height minus 3.
     */
    int coinBottomMargin = 40;
    /**
     * True while the local user holds the turn. repoListeners then ignores the 702 and 704
     * replays, because this device already animates its own roll and move.
     */
    boolean isAnimating = false;
    /**
     * Set when the turn countdown ends; cleared when a new countdown starts. While it is set,
     * checkPLayPossibility reports no move, coin choices are not sent with 703 and dice taps are
     * not reported.
     */
    boolean diceRollDisabled = false;
    /**
     * Turn timer ring per player, created in setPlayersView. startCountDown drives the ring at
     * currentPlayerIndex.
     */
    CustomProgress[] progressBars = new CustomProgress[4];
    /**
     * Delayed runnables posted on handler. Each removes itself when it runs, and onDestroy removes
     * those still queued so they do not send a turn complete after the screen is gone.
     */
    ArrayList<Runnable> pendingRunnables = new ArrayList<>();
    /**
     * Local user id, read once from shared preferences. It is compared with the turn ids to decide
     * whether this device acts for the turn.
     */
    String localUserId = Common.get().getSharedPrefData("userId");
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Missed-chance boxes per player, coloured by setChanceCount.
     */
    LinearLayout[] chanceLayouts = new LinearLayout[4];
    /**
     * Next-dice preview strip per player, taken from one of the two strips in the name view
     * depending on the seat. checkPositions fills strip 0.
     */
    LinearLayout[] endPanels = new LinearLayout[4];
    /**
     * The four corner panels in layout order. init sizes them and setPlayersView fills them.
     */
    ArrayList<LinearLayout> panelList = new ArrayList<>();
    /**
     * One Player per match user, in user order. An empty user id still gets a blank Player, so
     * indexes stay aligned with the user list and with every per-player array.
     */
    ArrayList<Player> players = new ArrayList<>();
    /**
     * Volume for both channels, 1 or 0. The mute switch, the mute icon and onPause set it. The cut
     * and win sounds play only while it is exactly 1.
     */
    float soundVolume = 1.0F;
    int tapCount = 0;
    int rollCount = 0;
    int turnIndex = 0;
    int stepIndex = 0;
    /**
     * Faces are ordered 1 to 6, so a roll of n maps to diceDrawables[n - 1]. For example, a roll of 6
     * maps to index 5.
     */
    int[] diceDrawables = new int[]{R.drawable.ludo_d1, R.drawable.ludo_d2, R.drawable.ludo_d3,
            R.drawable.ludo_d4, R.drawable.ludo_d5, R.drawable.ludo_d6};
    int diceSides = 6;
    /**
     * False while a coin move runs and true once it has ended. checktimeoutForMovement waits for
     * true before sending the turn complete.
     */
    boolean isCoinChosen = true;
    /**
     * Name, avatar and timer areas for the four corners, in layout order.
     */
    ArrayList<LinearLayout> activePanels = new ArrayList<>();
    /**
     * Glow image per player; startBlinking flashes the glow of the player holding the turn.
     */
    ImageView[] highlightViews = new ImageView[4];
    int secondsLeft = 59;
    /**
     * Remembers a mute so that onResume does not turn the volume back on.
     */
    boolean isMuted = false;
    /**
     * Percent of a field height subtracted from a field centre when placing a moving coin; init
     * turns these into animOffsetX and animOffsetY.
     */
    int coinWidth = 40;
    int coinHeight = 40;
    boolean isReconnecting = false;
    /**
     * Quick phrases shown in the chat popup; a tap sends the phrase at that position.
     */
    ArrayList<String> chatMessages2 = new ArrayList<>();
    ArrayList<String> playerNames = new ArrayList<>();
    ArrayList<Integer> emojiIds = new ArrayList<>();
    /**
     * Public chat history, the list at chat index 0.
     */
    ArrayList<ChatMsg> chatHistory = new ArrayList<>();
    /**
     * Private history with the user at chatUsers position 0; chatMessages3 and chatBuffer hold
     * positions 1 and 2. A private message to or from a user beyond position 2 is not stored.
     */
    ArrayList<ChatMsg> chatHistory2 = new ArrayList<>();
    ArrayList<ChatMsg> chatBuffer = new ArrayList<>();
    ArrayList<ChatMsg> chatMessages3 = new ArrayList<>();
    /**
     * True while the All target is selected; decides between public and private sending.
     */
    boolean isPublicChat = true;
    /**
     * Recipients row: All at position 0, then the other users. It is built only when the match has
     * more than two users.
     */
    ArrayList<UserData> chatRecipients = new ArrayList<>();
    /**
     * Other users in order. A user's position here picks the private history list used for that
     * conversation.
     */
    ArrayList<UserData> chatUsers = new ArrayList<>();
    /**
     * Chat list index passed to the adapter: 0 for public, otherwise the chatUsers position plus
     * one.
     */
    int chatTargetIndex = 0;
    boolean emojiSelected = false;
    /**
     * Messages received while the popup is closed. Its size is the badge count, and opening the
     * popup clears it.
     */
    List<ChatMsg> chatMessages = new ArrayList<>();
    /**
     * Set by the mute chat switch. Incoming messages are still stored but do not raise the banner.
     */
    boolean isChatHidden = false;
    String chatDisabledMessage = "";
    /**
     * Value of the gameMode extra; key of the game socket in every game message.
     */
    private String gameId = "";
    /**
     * Set once the start counter ends or a running match is restored. Before that, back presses
     * are ignored.
     */
    boolean gameInitialized = false;

    /**
     * Connectivity receiver used below Lollipop. checkNetwork registers it and onDestroy
     * unregisters it.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (isConnected) {
                networkGood();
            } else {
                networkBad();
            }
        }
    };
    /**
     * Handler for the tracked turn-complete runnables in pendingRunnables.
     */
    Handler handler;
    /**
     * Zoom played on the moving coin image at the start of each step; stopped before a new one
     * starts.
     */
    YoYo.YoYoString turnAnimation;
    ImageView ludoAvatar;
    /**
     * Layout that carries a captured coin's image back toward its home.
     */
    LinearLayout animBackLayout;
    ImageView ivDiceFrame;
    ImageView ivDice;
    /**
     * Dice value from the latest server data. A dice tap only reveals this value.
     */
    int diceNo;
    /**
     * Offsets computed in init and subtracted from a field centre so the moving layout lands on
     * that field.
     */
    int animOffsetX;
    int animOffsetY;
    ImageView iconView;
    ImageView overlayView;
    ImageView markerView;
    public FrameLayout[][] frameGrid;
    String statusText;
    Integer activeTurnIndex;
    /**
     * Value of the isChatEnabled extra; startCounter uses it to switch chat on or dim it.
     */
    boolean chatEnabled;
    ImageView emojiImage;
    ImageView networkIcon;
    ImageView extraImage;
    ImageView closeWinnerButton;
    ImageView backImage;
    ImageView closeIcon;
    ImageView middleImage;
    ImageView backgroundImage;
    LinearLayout numberLayout;
    int playerRotateIndex;
    int chatScrollPosition;
    /**
     * Turn countdown. startCountDown cancels the previous one before starting another.
     */
    CountDownTimer countDownTimer;
    ImageView rollButton;
    ImageView indicatorImage;
    YoYo.YoYoString blinkAnimation;
    /**
     * Flash animations of the two arrows beside the dice.
     */
    YoYo.YoYoString diceBlinkLeft;
    YoYo.YoYoString diceBlinkRight;
    ImageView resultImage;
    ImageView diceLockImage;
    /**
     * Step state of startStepAnimation: the position being animated, the number of steps taken and
     * the number of steps to take.
     */
    int lastCoinPos;
    int homeCount;
    int safeCount;

    /**
     * Expands v from 1 px to targetHeight pixels with a ValueAnimator and leaves it visible. Each
     * frame writes the animated value into the layout height, and the last frame writes
     * targetHeight itself. Errors are recorded in Crashlytics rather than thrown.
     * showWinnerBifurcation calls it with 150 dp or 206 dp converted to pixels.
     */
    public static void slideDown(final View v, final int targetHeight) {
        try {
            v.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Starts at 1 px to match the animator's first value. This also replaces whatever
            // height slideUp left in the params.
            params.height = 1;
            v.setLayoutParams(params);
            int width = View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
            v.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ValueAnimator a = ObjectAnimator.ofInt(1, targetHeight);
            a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    // Values below the target are applied as they come; the final value sets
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
     * Collapses v from its current height to 0 and then hides it. The work is posted so that
     * getHeight reads the laid-out height rather than 0 for a view that has not been measured yet.
     */
    public static void slideUp(final View v) {
        try {
            v.post(new Runnable() {
                @Override
                public void run() {
                    ValueAnimator a = ObjectAnimator.ofInt(v.getHeight(), 0);
                    a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = (int) animation.getAnimatedValue();
                            // Positive values shrink the view. At 0 the view is hidden instead,
                            // and its params keep the last small height until slideDown resets
                            // them.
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
     * Shows a chat message in the banner: the sender name, plus either the emoji image whose code
     * equals the text or the text itself. After five seconds it starts the fade-out and hides the
     * banner.
     */
    private void broadcastMesage(String senderName, String message){
        broadcastLayout.startAnimation(chatShowAnim);
        // A message longer than 19 characters installs a 15-character length filter on the banner
        // text view. The filter stays on the view for later messages too.
        if (message.length()>19){
            int maxLength = 15;
            InputFilter[] editFilters = new InputFilter[1];
            editFilters[0] = new InputFilter.LengthFilter(maxLength);
            broadcastText.setFilters(editFilters);
        }
        messageSenderText.setText(senderName);
        // Compares the text with each emoji code. A match shows that image and stops the loop;
        // otherwise the text is shown. With an empty emoji list, neither view is updated.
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

        // Each call posts its own hide, 5000 ms after the message was shown.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                broadcastLayout.startAnimation(chatHideAnim);
                broadcastLayout.setVisibility(View.GONE);
            }
        }, 5000);

    }

    /**
     * Both network checks only refresh the network icon through getNetworkType.
     */
    private void checkNetworkOnBad() {
        getNetworkType();
    }

    private void checkNetworkOnGood() {
        getNetworkType();
    }

    /**
     * Closes the dialog unless the activity is already finishing, then finishes in either case.
     */
    private void onWaitingTimeOutOk(NewDialogFragment newDialogFragment, View v) {
        if(!isFinishing()){
            newDialogFragment.dismiss();
        }

        finish();
    }

    /**
     * Scrolls the chat list to its newest item. The scroll is posted so it runs after the adapter
     * has applied the change just notified. An empty list scrolls to position 0.
     */
    private void scrollToBottom() {
        try {
            if (chatListAdapter.getItemCount() > 0) {
                chatPopupBinding.chatMsgListPublic.post(new Runnable() {
                    @Override
                    public void run() {
                        chatPopupBinding.chatMsgListPublic.smoothScrollToPosition(chatListAdapter.getItemCount() - 1);
                    }
                });
            } else {
                chatPopupBinding.chatMsgListPublic.smoothScrollToPosition(chatListAdapter.getItemCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chat popup once. It sets up the quick phrases, the emoji grid, the recipients row
     * for matches with more than two users, and both send handlers. The popup is only created
     * here; the boardOverlay click shows it.
     */
    private void showChatPopupWindow(View view) {

        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        chatPopupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ludo_chat_popup, null, false);

        chatLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Stacks from the end so the newest messages sit at the bottom.
        chatLayoutManager.setStackFromEnd(true);

        chatPopupBinding.chatMsgListPublic.setLayoutManager(chatLayoutManager);

        // The adapter holds the same list that is filled below, so notifyDataSetChanged makes the
        // four phrases appear.
        chatMessageAdapter = new MessageAdapter(getApplicationContext(), chatMessages2, this::onMessageClickListener);

        chatMessages2.add("All the best");
        chatMessages2.add("Well played");
        chatMessages2.add("You can do it");
        chatMessages2.add("You play like a pro");
        chatMessageAdapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        chatPopupBinding.staticMessageRecycler.setLayoutManager(layoutManager);
        chatPopupBinding.staticMessageRecycler.setAdapter(chatMessageAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        chatPopupBinding.emojiRecycler.setLayoutManager(gridLayoutManager);
        // Each emoji is sent as its code string. Incoming text equal to a code is shown as that
        // image by broadcastMesage.
        emojiList = new ArrayList<>();
        emojiList.add(new EmojiClass(R.drawable.group290,"group290"));
        emojiList.add(new EmojiClass(R.drawable.group294,"group294"));
        emojiList.add(new EmojiClass(R.drawable.group271,"group271"));
        emojiList.add(new EmojiClass(R.drawable.group265,"group265"));
        emojiList.add(new EmojiClass(R.drawable.group280,"group280"));
        emojiList.add(new EmojiClass(R.drawable.group285,"group285"));

        emojiAdapter = new AdapterEmoji(getApplicationContext(), emojiList, this::onEmojiClick);
        chatPopupBinding.emojiRecycler.setAdapter(emojiAdapter);
        emojiAdapter.notifyDataSetChanged();

        //PlayerNameAdapter

        if (matchStartData.getData().getUsers().size() > 2) {
            // Entry 0 is the All target with id 0, so the other users sit at position 1 or later
            // and onPlayerClicked treats position 0 as public.
            chatRecipients.clear();
            chatRecipients.add(0, new UserData("0", "All"));

            for (int i = 0; i < matchStartData.getData().getUsers().size(); i++) {
                if (!matchStartData.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                    chatRecipients.add(matchStartData.getData().getUsers().get(i));
                }
            }

            // Fills chatUsers with the users whose id is non-empty and not the local user's. Their
            // order decides which private list each conversation uses.
            for (int i = 0; i < chatRecipients.size(); i++) {
                if (!matchStartData.getData().getUsers().get(i).getUserId().equals("") && !matchStartData.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                    chatUsers.add(matchStartData.getData().getUsers().get(i));
                }
            }

            // The row reports taps through onPlayerClicked.
            playerNameAdapter = new PlayerNameAdapter(getApplicationContext(), chatRecipients, this::onPlayerClicked);
            chatPopupBinding.playerNameRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            chatPopupBinding.playerNameRecycler.setAdapter(playerNameAdapter);
        }
        else {
            chatPopupBinding.playerNameRecycler.setVisibility(View.GONE);
        }

        // Sends the typed text unless it is blank, either to everyone or to the recipient at
        // selectedPlayerIndex, then clears the field. This button sends the text untrimmed; the
        // keyboard action below trims it first.
        chatPopupBinding.imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chatPopupBinding.edtMessage.getText().toString().isEmpty() && !chatPopupBinding.edtMessage.getText().toString().trim().equals("")) {
                    if (isPublicChat) {
                        sendChatEmitPublic(chatPopupBinding.edtMessage.getText().toString());
                    } else {
                        sendChatEmitPrivate(chatPopupBinding.edtMessage.getText().toString(), chatRecipients.get(selectedPlayerIndex).getUserId());
                    }
                    chatPopupBinding.edtMessage.setText("");
                }
            }
        });

        // Keyboard send action with the same rules. It returns true only for a handled send, so
        // other keyboard actions keep their default behaviour.
        chatPopupBinding.edtMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND && !chatPopupBinding.edtMessage.getText().toString().isEmpty() && !chatPopupBinding.edtMessage.getText().toString().trim().equals("")) {
                    if (isPublicChat) {
                        sendChatEmitPublic(chatPopupBinding.edtMessage.getText().toString().trim());
                    } else {
                        sendChatEmitPrivate(chatPopupBinding.edtMessage.getText().toString().trim(), chatRecipients.get(selectedPlayerIndex).getUserId());
                    }
                    chatPopupBinding.edtMessage.setText("");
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
        // Focusable so the message field can take the keyboard.
        chatPopup.setFocusable(true);
        chatPopup.setBackgroundDrawable(new BitmapDrawable());

        chatPopup.setAnimationStyle(R.style.ShowUpAnimation_BL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            chatPopup.setElevation(5);
        }
        // Showing the popup and the keyboard can bring the system bars back, so dismissal restores
        // full screen.
        chatPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setToFullScreenMode();
            }
        });
    }

    /**
     * Builds the settings popup with vibrate, sound and mute-chat switches and an exit row. The
     * popup is only created here; the backgroundImage click shows it.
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
        // Not focusable, unlike the chat popup, because it has no text input.
        emojiPopup.setFocusable(false);

        emojiPopup.setAnimationStyle(R.style.ShowUpAnimation_BR);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            emojiPopup.setElevation(5);
        }

        // The switch starts from the stored vibrate choice and writes every change back.
        // vibrateDevie and the settings dialog read the same key.
        boolean isChecked = Common.get().getSharedPrefBooleanData("ludo_vibrate");
        settingsMenuBinding.vibrateSwitch.setChecked(isChecked);

        settingsMenuBinding.vibrateSwitch.setOnCheckedChangeListener((compoundButton, isOn) -> {
            Common.get().saveSharedPrefBooleanData("ludo_vibrate", isOn);
        });

        // Toggles between muted and full sound volume
        settingsMenuBinding.soundSwitch.setOnCheckedChangeListener((compoundButton, isOn) -> {
            // The switch position is not read. The volume flips from its current value, and
            // isMuted records the result so onResume keeps it.
            if (soundVolume == 1f){
                isMuted = true;
                soundVolume = 0f;
            }else {
                isMuted = false;
                soundVolume = 1f;
            }
        });

        // Closes the menu first, then asks for confirmation through MatchExit.
        settingsMenuBinding.exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPopup.dismiss();
                MatchExit();
            }
        });

        // Muting hides the banner at once. chatListeners checks the flag before showing later
        // messages.
        settingsMenuBinding.muteChatSwitch.setOnCheckedChangeListener((compoundButton, isOn) -> {
            isChatHidden = isOn;
            if (isOn) {
                broadcastLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows a non-cancelable reconnecting dialog with a spinner loaded through Glide, unless the
     * activity is finishing. Each call creates a new dialog and stores it in the field.
     */
    void showWaitingDialog() {
        if (!isFinishing()) {
            dialog = new Dialog(this, R.style.DialogThemeNetwork);

            View layout = LayoutInflater.from(this).inflate(R.layout.reconnecting_llayout, null, false);
            dialog.setContentView(layout);
            dialog.setCancelable(false);

            ImageView loadingImageView = layout.findViewById(R.id.img_load);

            Glide.with(this)
                    .load(R.raw.spinner)
                    .into(loadingImageView);

            if(!isFinishing()){
                dialog.show();
            }

            // The window background is made transparent so only the layout's own drawing shows
            // around the spinner.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Dismissal re-enters full screen. The listener is attached to whichever dialog the field
        // holds at this point.
        if(dialog != null){
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setToFullScreenMode();
                }
            });
        }
    }

    /**
     * Hides each safe field's count container once that field holds four coin views or fewer,
     * because layoutPlayers can then show every coin. Field to container pairs: 2 [1][0], 10
     * [1][1], 15 [2][1], 23 [2][0], 28 [3][0], 36 [3][1], 41 [0][1], 49 [0][0]. These are the same
     * pairs that showFieldCoins fills.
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
     * Asks the user to confirm leaving. On yes, it sends message 4001 with the joined room; the
     * 4002 reply, handled in repoListeners, disconnects both sockets and closes the screen. On no,
     * it restores full screen.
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
     * Draws one frame of a captured coin walking back. nextMoveMent is the position still to walk;
     * at 0 the coin is placed in its home cell through coinToHome. Otherwise animBackLayout jumps
     * in 30 ms to the centre of that position's field. Only the first coin captured in a move is
     * moved this way; later ones arrive with isCoinClicked true and stay put.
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
                animBackLayout.animate()
                        .x(getRect(currentLocationView).exactCenterX() - animOffsetX)
                        .y(getRect(currentLocationView).exactCenterY() - animOffsetY)
                        .setDuration(30)
                        .start();
            }
        }
    }

    /**
     * Stores a sent private message in the list for the recipient's position in chatUsers (0, 1 or
     * 2), using the local user id as the message's user id, then refreshes and scrolls. A
     * recipient not found there, or beyond position 2, stores nothing.
     */
    void addPrivateMessage(String Sender, String UserId, String message) {
        // each private chat window belongs to the user at the same position in the chat user list
        for (int i = 0; i < chatUsers.size(); i++) {
            if (chatUsers.get(i).getUserId().equals(UserId)) {
                if (i == 0) {
                    chatHistory2.add(new ChatMsg(Sender, message, Common.get().getSharedPrefData("userId")));
                    chatListAdapter.notifyDataSetChanged();
                    scrollToBottom();
                } else if (i == 1) {
                    chatMessages3.add(new ChatMsg(Sender, message, Common.get().getSharedPrefData("userId")));
                    chatListAdapter.notifyDataSetChanged();
                    scrollToBottom();
                } else if (i == 2) {
                    chatBuffer.add(new ChatMsg(Sender, message, Common.get().getSharedPrefData("userId")));
                    chatListAdapter.notifyDataSetChanged();
                    scrollToBottom();
                }
                break;
            }
        }
    }

    /**
     * Stores a public message with its sender id, then refreshes the list and scrolls to it.
     */
    void addPublicMessage(String Sender, String UserId, String message) {
        chatHistory.add(new ChatMsg(Sender, message, UserId));

        chatListAdapter.notifyDataSetChanged();

        scrollToBottom();
    }

    /**
     * Finishes a move that takes a coin out of home. No steps are walked: the coin view moves
     * straight from its home cell to the board. The turn complete is then scheduled after 1000 ms
     * on the mover's device and 1600 ms on the others. A call whose dice index is no longer
     * current is ignored.
     */
    void animateFirstMove(int playerCoinIndex) {
        if (playerCoinIndex != diceIndex) return;
        // true tells updateCoinView that the coin leaves its home cell rather than a board field.
        updateCoinView(true);
        soundPool.play(soundIds[2], soundVolume, soundVolume, 1, 0, 1);
        isCoinChosen = true;

        if (localUserId.equals(currentTurnUserId)) {
            Runnable coinClickError = new Runnable() {
                @Override
                public void run() {
                    sendurnComplete(playerCoinIndex);
                    pendingRunnables.remove(this);
                }
            };

            pendingRunnables.add(coinClickError);
            // Nothing is posted once the activity is finishing; the runnable stays in the list
            // until onDestroy.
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
     * Animates one step of a move. The layout snaps with no duration to endIndex, the previous
     * position, then slides for 300 ms to startIndex, the new position, with a zoom on the coin
     * image as it starts. startStepAnimation passes the positions in that order, so a coin going
     * from 7 to 8 snaps to the field of 7 and slides to the field of 8.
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
     * Redraws the arrow on the field just before home for the seat at position. The cell's first
     * background layer is kept. The second layer is the arrowDrawables image when all four coins
     * have their safe route flag set, otherwise the noHomeArrowDrawables image. The inset pushes
     * the arrow toward one side depending on which gate field it is (13, 26, 39 or 52); any other
     * index keeps an 8 px inset on every side.
     */
    void changePlayerGate(int position, Player player) {
        // Seat slot: in a two-player match, position 1 is drawn in slot 2.
        int gateIndex = players.size() == 2 && position == 1 ? 2 : position;
        Drawable[] layer = new Drawable[2];
        layer[0] = ((LayerDrawable) board.fieldViewCells.get(Player.arrow_before_home[gateIndex]).getBackground()).getDrawable(0);
        if (player.isCoinASafeRoute() && player.isCoinBSafeRoute() && player.isCoinCSafeRoute() && player.isCoinDSafeRoute()) {
            layer[1] = getResources().getDrawable(board.arrowDrawables[gateIndex]);
            LayerDrawable drawable = new LayerDrawable(layer);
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

    /**
     * Connects the chat socket if needed and routes each incoming message on the UI thread. The
     * banner shows unless chat is muted, the badge grows while the popup is closed, and the
     * message is stored by type: 1102 is public, anything else is private.
     */
    void chatListeners() {
        if(!gameRepo.isSocketChatConnected(roomId, gameId2)){
            gameRepo.connectChatSocket(roomId, gameId2);
        }

       gameRepo.getMessage(new OnTaskCompletionListener<ChatData>() {
           @Override
           public void onTaskCompleted(ChatData jsonObject) throws JSONException {
               runOnUiThread(() -> {
                   try {
                       chatShowAnim.cancel();
                       chatHideAnim.cancel();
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
                           chatListAdapter.notifyDataSetChanged();
                           scrollToBottom();
                       } else {
                           // A private message goes to the list for the sender's position in
                           // chatUsers. A sender not listed, or beyond position 2, appears only in
                           // the banner.
                           for (int i = 0; i < chatUsers.size(); i++) {
                               if (chatUsers.get(i).getUserId().equals(jsonObject.getData().getUserId())) {
                                   if (i == 0) {
                                       chatHistory2.add(new ChatMsg(jsonObject.getData().getSender(), jsonObject.getData().getMessage(), jsonObject.getData().getUserId()));
                                       chatListAdapter.notifyDataSetChanged();
                                       scrollToBottom();
                                   } else if (i == 1) {
                                       chatMessages3.add(new ChatMsg(jsonObject.getData().getSender(), jsonObject.getData().getMessage(), jsonObject.getData().getUserId()));
                                       chatListAdapter.notifyDataSetChanged();
                                       scrollToBottom();
                                   } else if (i == 2) {
                                       chatBuffer.add(new ChatMsg(jsonObject.getData().getSender(), jsonObject.getData().getMessage(), jsonObject.getData().getUserId()));
                                       chatListAdapter.notifyDataSetChanged();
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
     * Handles a chosen coin, index 0 to 3 for A to D, from a tap or an automatic pick by
     * checkPLayPossibility. A call for the current turn records the coin and stops its highlights
     * on any device. The move runs only on the device whose user holds the turn; other devices
     * follow through message 704 and checkCoinClickFromServer.
     */
    void checkCoinClick(int index, int playerCoinIndex) {
        if (playerCoinIndex != diceIndex) return;
        players.get(currentPlayerIndex).setCurrentPlayerCoin(index);
        players.get(currentPlayerIndex).stopHighlights();

        if (currentTurnUserId.equals(localUserId)) {
            // Locks every coin of every seated player, so a second tap cannot start another move
            // during this one.
            for (int auti = 0; auti < players.size(); auti++) {
                if (!players.get(auti).getUserId().isEmpty()) {
                    players.get(auti).getCoinAView(0, false).setEnabled(false);
                    players.get(auti).getCoinBView(0, false).setEnabled(false);
                    players.get(auti).getCoinCView(0, false).setEnabled(false);
                    players.get(auti).getCoinDView(0, false).setEnabled(false);

                }
            }
            isCoinChosen = false;
            // Position 0 is home, so the coin leaves home through animateFirstMove. Otherwise the
            // old position is stored as the last one before the new position is set, because
            // startStepAnimation walks from the last position.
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
            // After the turn timer has run out, the move is still shown locally but not reported
            // with 703.
            if (!diceRollDisabled)
                sendCoinClick(index);
        }

    }

    /**
     * Plays a coin move reported by message 704 for another user's turn. It uses the same home and
     * board cases as checkCoinClick but sends nothing; the caller has just selected the coin.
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

    /**
     * Six seconds after onCreate, a start counter still on screen sends the screen to
     * waitingTimeOut, which disconnects the game socket and shows the closing dialog.
     */
    void checkCounterHided() {
        // if the counter is still on screen after the delay, treat it as a timeout
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("ludo_counter", "rlcounter_shown" + counterLayout.isShown());
                if (counterLayout.isShown()) {
                    waitingTimeOut();
                }
            }
        }, 6000);
    }


    /**
     * Runs after a coin has finished walking. On a safe field nothing is captured and the turn
     * complete is scheduled. Otherwise each coin of every other seated player standing on the same
     * field is sent home: its position becomes 0, its view is hidden, and a runnable walks it back
     * one field every 30 ms. At 0 the runnable hands off to coinToHome, which schedules the turn
     * complete. With no capture, the turn complete is scheduled at the end of this method.
     */
    void checkForOtherCoinsInPos(){  //move coins to start position if cut
        Handler handlera = new Handler();
        Handler handlerb = new Handler();
        Handler handlerc = new Handler();
        Handler handlerd = new Handler();
        // One-element arrays let the anonymous runnables below count positions down, because
        // captured locals must be effectively final.
        int[] coinPos = {0};
        int[] coinPosB = {0};
        int[] coinPosC = {0};
        int[] coinPosD = {0};

        boolean isFound = false;
        if (isSafeZone(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex))){
            // pass the turn on after a delay

            isCoinChosen = true;
            // Captures the current dice index, so a late runnable sends nothing for a newer turn.
            int turnIndex = diceIndex;

            if (currentTurnUserId.equals(localUserId)){
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        pendingRunnables.remove(this);
                        sendurnComplete(turnIndex);
                    }
                };
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1000);
                }
            }
            else {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        pendingRunnables.remove(this);
                        sendurnComplete(turnIndex);
                    }
                };
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1600);
                }
            }

            return;

        }
        for (int k = 0; k < players.size(); k++) {
            if (!players.get(k).getUserId().isEmpty() && k != currentPlayerIndex) {

                //cut coin A
                if (players.get(k).getCoinAPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    // The other coin is captured when its board field, mapped through its own seat
                    // slot, equals the field the moving coin reached.
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k, players.get(k).getCoinAPos())) {

                        // Keeps the old position as the starting point of the walk back.
                        coinPos[0] = players.get(k).getCoinAPos();
                        players.get(k).setCoinALastPos(coinPos[0]);



                        // Targeted field center crd
                        players.get(k).setCoinAPos(0);
                        players.get(k).getCoinAView(0, false).setVisibility(View.GONE);
                        FieldView targetField = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);
                        geAnimView(k);
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();
                        // The cut sound plays for the first capture of the move only. The current
                        // sound is stopped first, and the cut sound plays only at full volume.
                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                if (cut != null) {
                                    cut.setOnCompletionListener(MediaPlayer::release);
                                    cut.start();
                                }
                            }
                        }
                        int finalI = k;
                        // Records whether an earlier coin was already captured in this move;
                        // MovePlayerToStart moves the walking image only for the first one.
                        boolean finalIsFound = isFound;
                        handlera.post(new Runnable() {
                            @Override
                            public void run() {

                                // Reposts itself every 30 ms until the count reaches 0. Position
                                // 99 steps to 52 and then counts down. A coin at 5 shows fields 5,
                                // 4, 3, 2 and 1, then goes home on the call with 0, about 150 ms
                                // later.
                                if (coinPos[0] != 0) {
                                    handlera.postDelayed(this, 30);
                                }


                                MovePlayerToStart(finalI, 0, coinPos[0], finalIsFound);
                                if (coinPos[0] == 99) {
                                    coinPos[0] = 52;
                                } else {
                                    coinPos[0]--;
                                }
                            }
                        });

                        // Later captures in this move see true and only ride along without moving
                        // the image.
                        isFound = true;

                    }
                }
                //cut coin B
                if (players.get(k).getCoinBPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    // Same capture test and walk for coin B, with its own handler and counter so
                    // several captured coins can walk at once.
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k, players.get(k).getCoinBPos())){

                        coinPosB[0] = players.get(k).getCoinBPos();
                        players.get(k).setCoinBLastPos(coinPosB[0]);


                        players.get(k).setCoinBPos(0);
                        players.get(k).getCoinBView(0, false).setVisibility(View.GONE);

                        FieldView targetField = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));

                        geAnimView(k);
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);


                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                if (cut != null) {
                                    cut.setOnCompletionListener(MediaPlayer::release);
                                    cut.start();
                                }
                            }
                        }
                        int finalI = k;
                        boolean finalIsFound1 = isFound;
                        handlerb.post(new Runnable() {
                            @Override
                            public void run() {

                                if (coinPosB[0] != 0) {
                                    handlerb.postDelayed(this, 30);
                                }

                                MovePlayerToStart(finalI, 1, coinPosB[0], finalIsFound1);
                                if (coinPosB[0] == 99) {
                                    coinPosB[0] = 52;
                                } else {
                                    coinPosB[0]--;
                                }
                            }
                        });

                        isFound = true;
                    }
                }
                //cut coin C
                if (players.get(k).getCoinCPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    // Same capture test and walk for coin C.
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k,players.get(k).getCoinCPos())){
                        coinPosC[0] = players.get(k).getCoinCPos();
                        players.get(k).setCoinCLastPos(coinPosC[0]);

                        players.get(k).setCoinCPos(0);
                        players.get(k).getCoinCView(0, false).setVisibility(View.GONE);
                        FieldView targetField = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));

                        geAnimView(k);
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);


                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                cut.setOnCompletionListener(MediaPlayer::release);
                                cut.start();
                            }
                        }
                        int finalI = k;
                        boolean finalIsFound2 = isFound;
                        handlerc.post(new Runnable() {
                            @Override
                            public void run() {

                                if (coinPosC[0] != 0) {
                                    handlerc.postDelayed(this, 30);
                                }

                                MovePlayerToStart(finalI, 2, coinPosC[0], finalIsFound2);
                                if (coinPosC[0] == 99) {
                                    coinPosC[0] = 52;
                                } else {
                                    coinPosC[0]--;
                                }
                            }
                        });


                        isFound = true;
                    }
                }

                //cut coin D
                if (players.get(k).getCoinDPos() != 0 && players.get(currentPlayerIndex).getCoinPos() != 0) {
                    // Same capture test and walk for coin D.
                    if (players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex) == players.get(k).getMoveIndex((players.size()==2 && k == 1) ? 2 : k,players.get(k).getCoinDPos())){

                        coinPosD[0] = players.get(k).getCoinDPos();
                        players.get(k).setCoinDLastPos(coinPosD[0]);


                        // Targeted field center crd
                        players.get(k).setCoinDPos(0);
                        players.get(k).getCoinDView(0, false).setVisibility(View.GONE);
                        FieldView targetField = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex((players.size()==2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));


                        geAnimView(k);
                        animBackLayout.animate()
                                .x(getRect(targetField).exactCenterX() - animOffsetX)
                                .y(getRect(targetField).exactCenterY() - animOffsetY)
                                .setDuration(0)
                                .start();

                        geAnimView().clearAnimation();
                        geAnimView().setAnimation(null);
                        if (!isFound) {
                            soundPool.stop(currentSoundId);
                            if (soundVolume == 1) {
                                MediaPlayer cut = MediaPlayer.create(this, R.raw.sl_cut);
                                if (cut != null) {
                                    cut.setOnCompletionListener(MediaPlayer::release);
                                    cut.start();
                                }
                            }
                        }
                        int finalI = k;
                        boolean finalIsFound4 = isFound;
                        handlerd.post(new Runnable() {
                            @Override
                            public void run() {

                                if (coinPosD[0] != 0) {
                                    handlerd.postDelayed(this, 30);
                                }

                                MovePlayerToStart(finalI, 3, coinPosD[0], finalIsFound4);
                                if (coinPosD[0] == 99) {
                                    coinPosD[0] = 52;
                                } else {
                                    coinPosD[0]--;
                                }
                            }
                        });


                        isFound = true;
                    }
                }
            }
        }
        // No capture: the turn complete is scheduled here, after 1000 ms on the mover's device and
        // 1600 ms elsewhere.
        if (!isFound){
            isCoinChosen = true;
            int turnIndex = diceIndex;
            if (currentTurnUserId.equals(localUserId)){
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        sendurnComplete(turnIndex);
                        pendingRunnables.remove(this);
                    }
                };
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1000);
                }
            }
            else {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        sendurnComplete(turnIndex);
                        pendingRunnables.remove(this);
                    }
                };
                pendingRunnables.add(r);
                if (!isFinishing()) {
                    handler.postDelayed(r, 1600);
                }
            }
        }

    }

    /**
     * Applies the latest match data: dice number, dice index and whose turn it is. It then locks
     * all coins and checks positions. Until matchStartData is set, it retries every 30 ms with no
     * limit.
     */
    void checkMForMoveMentCompletion(){ //applies the latest match data, retrying until it has arrived

        if (matchData!=null) {

            diceNo = matchData.getData().getDiceNo();

            // On the first turn, diceIndex is still -99, so activeTurnIndex takes the new index;
            // on later turns it keeps the previous one.
            if (diceIndex!=-99) {
                activeTurnIndex= diceIndex;
                diceIndex = matchData.getData().getDiceIndex();
            }
            else {
                activeTurnIndex=diceIndex = matchData.getData().getDiceIndex();
            }

            // currentTurn keeps the user whose turn is ending. Only on the first message, when
            // there is no such user, does it take the new turn's user.
            if (currentTurnUserId.isEmpty()){
                currentTurn = matchData.getData().getTurn();
            }
            else {
                currentTurn = currentTurnUserId;
            }


            currentTurnUserId = matchData.getData().getTurn();



            // Makes the first step of the coming move silent; see isMoving.
            isMoving = true;
            // Locks every seated player's coins until the dice animation decides which can move.
            for (int k = 0; k <players.size(); k++) {

                if (!players.get(k).getUserId().isEmpty()) {
                players.get(k).getCoinAView(0, false).setEnabled(false);
                players.get(k).getCoinBView(0, false).setEnabled(false);
                players.get(k).getCoinCView(0, false).setEnabled(false);
                players.get(k).getCoinDView(0, false).setEnabled(false);
                }
            }

            // A local turn blocks the 702 and 704 replays in repoListeners.
            isAnimating = currentTurnUserId.equals(localUserId);
            // Starts a full 30 s turn with the dice enabled for the local user. Passing false for
            // isCountDown resets every timer ring before the ticks take over.
            setplayerTurn(30000, true, false);


            checkPositions(matchData);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkMForMoveMentCompletion();
                }
            }, 30);
        }


    }

    /**
     * Watches connectivity and shows a toast on changes. It uses a default-network callback from
     * Android N, an internet-capability request on Lollipop to M, and the connectivity broadcast
     * before Lollipop. onDestroy undoes the matching registration.
     */
    void checkNetwork() {
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    networkGood();
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    networkBad();
                }

                @Override
                public void onLost(Network network) {
                    networkBad();
                }

                @Override
                public void onUnavailable() {
                    networkBad();
                }
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
            else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        }
        else {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Decides whether the current player can move with diceNo; it returns false when nothing can
     * move, and the caller then ends the turn. Position 0 is home, 1 up to
     * Player.firstPlayerMoves.length is the path, and 99 is the kill-route position. If exactly
     * one coin can move, it is picked after 500 ms through checkCoinClick. If several can, the
     * local user sees them highlighted. In both cases the result is true.
     */
    boolean checkPLayPossibility(final int playerIndex) {

        boolean movable = false;
        // After the timer has run out, no move is offered.
        if (diceRollDisabled) {
            return false;
        }

        // The player holding the turn, whether or not that is the local user.
        Player localPlayer = players.get(currentPlayerIndex);

        // Case 1: Coin A movable
        if (((localPlayer.getCoinAPos() > 0 && localPlayer.getCoinAPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinAPos() == 99)) &&
                ((localPlayer.getCoinBPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinBPos() != 99 && localPlayer.getCoinBPos() > 0)) &&
                ((localPlayer.getCoinCPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinCPos() != 99 && localPlayer.getCoinCPos() > 0)) &&
                ((localPlayer.getCoinDPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinDPos() != 99 && localPlayer.getCoinDPos() > 0))) {

            // Coin A is the only choice: it can advance, or sits at 99 on a kill route, while
            // every other coin is either home on a roll below six or, on a kill route, on the path
            // too close to the end. Example: a roll of 4 with A at 10 and B, C and D home picks A.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(0, playerIndex);
                }
            }, 500);
            return true;
        }

        // Case 2: Coin B movable
        if (((localPlayer.getCoinBPos() > 0 && localPlayer.getCoinBPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinBPos() == 99)) &&
                ((localPlayer.getCoinAPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinAPos() != 99 && localPlayer.getCoinAPos() > 0)) &&
                ((localPlayer.getCoinCPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinCPos() != 99 && localPlayer.getCoinCPos() > 0)) &&
                ((localPlayer.getCoinDPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinDPos() != 99 && localPlayer.getCoinDPos() > 0))) {

            // Same test with coin B as the only choice.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(1, playerIndex);
                }
            }, 500);
            return true;
        }

        // Case 3: Coin C movable
        if (((localPlayer.getCoinCPos() > 0 && localPlayer.getCoinCPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinCPos() == 99)) &&
                ((localPlayer.getCoinBPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinBPos() != 99 && localPlayer.getCoinBPos() > 0)) &&
                ((localPlayer.getCoinAPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinAPos() != 99 && localPlayer.getCoinAPos() > 0)) &&
                ((localPlayer.getCoinDPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinDPos() != 99 && localPlayer.getCoinDPos() > 0))) {

            // Same test with coin C as the only choice.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(2, playerIndex);
                }
            }, 500);
            return true;
        }

        // Case 4: Coin D movable
        if (((localPlayer.getCoinDPos() > 0 && localPlayer.getCoinDPos() + diceNo <= Player.firstPlayerMoves.length) ||
                (isActive && localPlayer.getCoinDPos() == 99)) &&
                ((localPlayer.getCoinBPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinBPos() != 99 && localPlayer.getCoinBPos() > 0)) &&
                ((localPlayer.getCoinCPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinCPos() != 99 && localPlayer.getCoinCPos() > 0)) &&
                ((localPlayer.getCoinAPos() == 0 && diceNo != diceSides) ||
                        (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length && isActive && localPlayer.getCoinAPos() != 99 && localPlayer.getCoinAPos() > 0))) {

            // Same test with coin D as the only choice.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkCoinClick(3, playerIndex);
                }
            }, 500);
            return true;
        }

        // All coins at home and no top dice value: nothing can move
        if (localPlayer.getCoinAPos() == 0 && localPlayer.getCoinBPos() == 0 &&
                localPlayer.getCoinCPos() == 0 && localPlayer.getCoinDPos() == 0 && diceNo != diceSides) {
            return movable;
        }


        // Top dice value: a coin at home may start
        if (diceNo == diceSides) {
            // With a six, a single home coin starts automatically when each other coin is on the
            // path too close to the end and not at 99. This check covers A; the next three cover
            // B, C and D.
            if (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinAPos() == 0 && localPlayer.getCoinBPos() != 99 &&
                    localPlayer.getCoinDPos() != 99 && localPlayer.getCoinCPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(0, playerIndex);
                    }
                }, 500);
                return true;
            }

            if (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() == 0 && localPlayer.getCoinAPos() != 99 &&
                    localPlayer.getCoinCPos() != 99 && localPlayer.getCoinDPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(1, playerIndex);
                    }
                }, 500);
                return true;
            }

            if (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() == 0 && localPlayer.getCoinAPos() != 99 &&
                    localPlayer.getCoinBPos() != 99 && localPlayer.getCoinDPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(2, playerIndex);
                    }
                }, 500);
                return true;
            }

            if (localPlayer.getCoinAPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinBPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinCPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() == 0 && localPlayer.getCoinAPos() != 99 &&
                    localPlayer.getCoinBPos() != 99 && localPlayer.getCoinCPos() != 99) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkCoinClick(3, playerIndex);
                    }
                }, 500);
                return true;
            }

            // Otherwise every coin a six can move is highlighted for the local user, including
            // home coins, since 0 + 6 fits the path.
            if (localPlayer.getCoinAPos() + diceNo <= Player.firstPlayerMoves.length ||
                    localPlayer.getCoinAPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(1, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            if (localPlayer.getCoinBPos() + diceNo <= Player.firstPlayerMoves.length ||
                    localPlayer.getCoinBPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(2, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }
            if (localPlayer.getCoinCPos() + diceNo <= Player.firstPlayerMoves.length ||
                    localPlayer.getCoinCPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(3, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }
            // If D cannot move, the result so far is returned; if it can, it is highlighted and
            // the method ends with true.
            if (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length &&
                    localPlayer.getCoinDPos() != 99) {
                return movable;
            }
            if (currentTurnUserId.equals(localUserId)) {
                localPlayer.startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
            }
        } else {
            // Any other dice value: only coins already on the board may move
            if ((localPlayer.getCoinAPos() > 0 && localPlayer.getCoinAPos() + diceNo <= Player.firstPlayerMoves.length) ||
                    localPlayer.getCoinAPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(1, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            if ((localPlayer.getCoinBPos() > 0 && localPlayer.getCoinBPos() + diceNo <= Player.firstPlayerMoves.length) ||
                    localPlayer.getCoinBPos() == 99) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(2, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            if (localPlayer.getCoinCPos() > 0 &&
                    (localPlayer.getCoinCPos() + diceNo <= Player.firstPlayerMoves.length || localPlayer.getCoinCPos() == 99)) {
                if (currentTurnUserId.equals(localUserId)) {
                    localPlayer.startHighlight(3, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                }
                movable = true;
            }

            // A coin D that is home, or that cannot fit the roll, ends the check with the result
            // so far.
            if (localPlayer.getCoinDPos() <= 0 ||
                    (localPlayer.getCoinDPos() + diceNo > Player.firstPlayerMoves.length && localPlayer.getCoinDPos() != 99)) {
                return movable;
            }
            if (currentTurnUserId.equals(localUserId)) {
                localPlayer.startHighlight(4, currentPlayerIndex, players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
            }
        }


        return true;
    }


    /**
     * Applies a full server snapshot: the next-dice preview, the kill-route flag, and for each
     * seated user the missed-chance count, coin flags and coin places. It then redraws the gate
     * arrows on a kill route and adds any winner overlay. Players are matched to users by id. A
     * failure is recorded in Crashlytics with the snapshot as JSON.
     */
    void checkPositions(MatchStartData matchData) {

        try {
            // Only preview strip 0 is filled from the snapshot.
            setFutureChanceCount(0, matchData.getData().getNextThree());
            geAnimView().setVisibility(View.GONE);

            isActive = matchData.getData().isKillRoute();
            for (int i = 0; i < players.size(); i++) {
                final Player players_data = players.get(i);

                for (UserData user : matchData.getData().getUsers()) {

                    if (!user.getUserId().isEmpty() && user.getUserId().equals(players_data.userId)) {
                        setChanceCount(i, user.getTimeoutCnt());
                        for (int j = 0; j < user.getPosition().size(); j++) {


                            // Coin numbers 1 to 4 map to A to D. On a kill route, a place of 0
                            // with the begin flag is drawn at position 99. Any other place of 0
                            // sends the coin to its home cell, and every other place goes to that
                            // board field.
                            switch (user.getPosition().get(j).getCoin()) {
                                case 1:

                                    players_data.setCoinABegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinASafeRoute(user.getPosition().get(j).isSafeRoute());


                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinAPos(), 99, 0);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinAPos(), user.getPosition().get(j).getPlace(), 0);
                                    } else if (!isActive && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinAPos(), user.getPosition().get(j).getPlace(), 0);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinAPos(), user.getPosition().get(j).getPlace(), 0);
                                    }
                                    break;
                                case 2:

                                    players_data.setCoinBBegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinBSafeRoute(user.getPosition().get(j).isSafeRoute());


                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinBPos(), 99, 1);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinBPos(), user.getPosition().get(j).getPlace(), 1);
                                    } else if (!isActive && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinBPos(), user.getPosition().get(j).getPlace(), 1);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinBPos(), user.getPosition().get(j).getPlace(), 1);
                                    }
                                    break;
                                case 3:

                                    players_data.setCoinCBegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinCSafeRoute(user.getPosition().get(j).isSafeRoute());


                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinCPos(), 99, 2);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinCPos(), user.getPosition().get(j).getPlace(), 2);
                                    } else if (!isActive && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinCPos(), user.getPosition().get(j).getPlace(), 2);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinCPos(), user.getPosition().get(j).getPlace(), 2);
                                    }
                                    break;
                                case 4:

                                    players_data.setCoinDBegin(user.getPosition().get(j).isBegin());
                                    players_data.setCoinDSafeRoute(user.getPosition().get(j).isSafeRoute());


                                    if (isActive && user.getPosition().get(j).getPlace() == 0 && user.getPosition().get(j).isBegin()) {
                                        updateCoinFromServer(i, players_data.getCoinDPos(), 99, 3);
                                    } else if (isActive && !user.getPosition().get(j).isBegin() && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinDPos(), user.getPosition().get(j).getPlace(), 3);
                                    } else if (!isActive && user.getPosition().get(j).getPlace() == 0) {
                                        coinToHomeFromserver(i, players_data.getCoinDPos(), user.getPosition().get(j).getPlace(), 3);
                                    } else {
                                        updateCoinFromServer(i, players_data.getCoinDPos(), user.getPosition().get(j).getPlace(), 3);
                                    }
                                    break;
                            }
                        }


                        // Gate arrows change only on a kill route.
                        if (isActive) {
                            changePlayerGate(i, players_data);
                        }

                    }
                }


                // Adds the winner overlay once a player has won; checkWinner(int) guards against
                // doing it twice.
                checkWinner(i);
            }
        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().setCustomKey("Check positions", e + "" + new Gson().toJson(matchData));
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }



    /**
     * Ends the match screen. It disconnects the game socket, starts an asynchronous wallet
     * refresh, opens the result screen with the end data and finishes this one; the wallet
     * response may arrive after the finish.
     */
    void checkWinner(MatchStartData obj) {

        gameRepo.disconnectSocket(gameId); // Disconnect from socket when game ends
        Intent in = new Intent(LudoCommonGameBoard.this, ActivityGameWinning.class);
        f_get_wallet();
        in.putExtra("data", obj);
        startActivity(in);

        this.finish();

    }


    /**
     * Sends the turn complete for play_id 2 s after the move has finished. While a move is still
     * running (isCoinChosen false), it checks again every 30 ms, and each retry is tracked in
     * pendingRunnables.
     */
    void checktimeoutForMovement(final int play_id) {

        if (isCoinChosen) {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    sendurnComplete(play_id);
                }
            };
            pendingRunnables.add(runnable);
            if (!isFinishing()) {
                handler.postDelayed(runnable, 1000 * 2);
            }
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    checktimeoutForMovement(play_id);
                }
            };
            pendingRunnables.add(runnable);
            if (!isFinishing()) {
                handler.postDelayed(runnable, 30);
            }
        }
    }

    /**
     * Restores a match when the screen was opened from the lobby with isFromReconnect. Chat is
     * switched on or dimmed from the match data. A match that is not ready yet only sends ready. A
     * running match takes its turn, dice, remaining time and coin places from the intent. Example:
     * a turnTime of 12000 leaves an 18000 ms countdown, shown as 60 percent.
     */
    void checkuserFromLobbyReconnect() {

        if(getIntent().getBooleanExtra("isFromReconnect",false)) {
            Log.e("ludo","Reconnect chat enable"+matchStartData.getData().isChat());
            Log.e("ludo","Reconnect lobby"+matchStartData.getData());
            if (matchStartData.getData().isChat()) {
                boardLayout.setVisibility(View.VISIBLE);
                boardOverlay.setAlpha(1f);
                chatListeners();
            } else {
                boardLayout.setVisibility(View.VISIBLE);
                boardOverlay.setAlpha(0.4f);
                settingsMenuBinding.muteChatLayout.setVisibility(View.GONE);
            }

            MatchStartData getMatchData = (MatchStartData) getIntent().getSerializableExtra("data");
            if (!getMatchData.getData().isReadyToStart()) {
                sendReady();
            } else {
                counterLayout.setVisibility(View.GONE);
                gameInitialized = true;
                currentTurnUserId = currentTurn = getMatchData.getData().getTurn();
                diceNo = getMatchData.getData().getDiceNo();
                activeTurnIndex=diceIndex = getMatchData.getData().getDiceIndex();
                setplayerTurn(30000L - getMatchData.getData().getTurnTime(), getMatchData.getData().isDiceClick(), true);
                checkPositions(getMatchData);

                // The dice is not clickable and the coin-click flag is set. If no coin can move,
                // the turn complete is scheduled, after 400 ms on the mover's device and 1000 ms
                // elsewhere.
                if (!getMatchData.getData().isDiceClick()) {
                    if (getMatchData.getData().isCoinClick()) {
                        stopDiceBlinking();
                        if (!checkPLayPossibility(diceIndex)) {
                            isCoinChosen = true;
                            final int turnDiceValue = diceIndex;
                            if (localUserId.equals(currentTurn)) {
                                Runnable runnable=new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingRunnables.remove(this);
                                        sendurnComplete(turnDiceValue);
                                    }
                                };
                                pendingRunnables.add(runnable);
                                if(!isFinishing())
                                    handler.postDelayed(runnable, 400);
                            } else {
                                Runnable runnable=new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingRunnables.remove(this);
                                        sendurnComplete(turnDiceValue);
                                    }
                                };
                                pendingRunnables.add(runnable);
                                if(!isFinishing())
                                    handler.postDelayed(runnable, 1000);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Last frame of a captured coin's walk. It hides the walking image, takes the coin view off
     * the field where the capture happened and re-lays that field, then puts the coin view back in
     * its home cell at coin size. It also marks the move finished and schedules the turn complete:
     * after 1000 ms when currentTurn is the local user, 1600 ms otherwise.
     */
    void coinToHome(int index1, int index) {

        FieldView parnt;
        geAnimView(index1).setVisibility(View.GONE);

        // The capture field is the field the moving coin stands on; this part is skipped when that
        // coin has position 0.
        if(players.get(currentPlayerIndex).getCoinPos()!=0) {
            parnt = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));

            if (parnt != null) {

                switch (index) {

                    case 0:
                        parnt.removeView(players.get(index1).getCoinAView(0,false));
                        break;
                    case 1:
                        parnt.removeView(players.get(index1).getCoinBView(0,false));
                        break;
                    case 2:
                        parnt.removeView(players.get(index1).getCoinCView(0,false));
                        break;
                    case 3:
                        parnt.removeView(players.get(index1).getCoinDView(0,false));
                        break;
                }

                layoutPlayers(parnt);

            }
        }
        FrameLayout v = boardCells[index1][index];
        View  ch=null;
        switch (index) {

            case 0:
               ch= players.get(index1).getCoinAView(board.tokenDrawables[players.size() == 2 && index1==1?2:index1],true);
                break;
            case 1:
                ch= players.get(index1).getCoinBView(board.tokenDrawables[players.size() == 2 && index1==1?2:index1],true);
                break;
            case 2:
                ch= players.get(index1).getCoinCView(board.tokenDrawables[players.size() == 2 && index1==1?2:index1],true);
                break;
            case 3:
                ch= players.get(index1).getCoinDView(board.tokenDrawables[players.size() == 2 && index1==1?2:index1],true);
                break;
        }

        ch.bringToFront();
        v.addView(ch);

        ImageView imPL = ch.findViewById(R.id.img_player);
        LinearLayout.LayoutParams im = (LinearLayout.LayoutParams) imPL.getLayoutParams();
        // Same bottom margin as other resting coins, so the returned coin sits like them in the
        // cell.
        im.bottomMargin = coinBottomMargin;
        im.topMargin = 0;
        im.leftMargin = 0;
        im.rightMargin = 0;
        imPL.setLayoutParams(im);

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(Common.width   ,( Common.width  ));
        params2.gravity = Gravity.CENTER;
        ch.setLayoutParams(params2);
        isCoinChosen=true;
        final int turnDiceValue=diceIndex;
        if (currentTurn.equals(localUserId)) {
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    sendurnComplete(turnDiceValue);
                }
            };
            pendingRunnables.add(runnable);
            if(!isFinishing())
                handler.postDelayed(runnable, 1000);
        } else {
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    sendurnComplete(turnDiceValue);
                }
            };
            pendingRunnables.add(runnable);
            if(!isFinishing())
                handler.postDelayed(runnable, 1600);
        }
    }

    /**
     * Puts a coin in its home cell from server data; players who have left are skipped. The coin
     * is made current, its place and last place are stored, and its view leaves its current
     * parent, which is re-laid. The view is then added to the home cell at coin size. Errors go to
     * Crashlytics.
     */
    void coinToHomeFromserver(int index1,int index, int pos, int currentHomePos) {
        if(players.get(index1).getLeft())
            return;
        try {
            players.get(index1).setCurrentPlayerCoin(currentHomePos);
            players.get(index1).updateCoinPosFromServer(pos);
            players.get(index1).updateCoinLast(index);

            // The parent is typed as FrameLayout, so the FrameLayout overload of
            // manageCoinsOnBoard is the one called.
            FrameLayout v = (FrameLayout) players.get(index1).getView().getParent();
            if(v!=null) {
                v.removeView(players.get(index1).getView());
                manageCoinsOnBoard(v);
            }


            FrameLayout cellLay = boardCells[index1][currentHomePos];
            View view = players.get(index1).getView();
            view.bringToFront();
            cellLay.addView(view);

            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(Common.width   ,Common.width );
            params2.gravity = Gravity.CENTER;
            view.setLayoutParams(params2);

            ImageView imPL = view.findViewById(R.id.img_player);
            LinearLayout.LayoutParams im = (LinearLayout.LayoutParams) imPL.getLayoutParams();
            im.bottomMargin = coinBottomMargin;
            im.topMargin = 0;
            im.leftMargin = 0;
            im.rightMargin = 0;
            imPL.setLayoutParams(im);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("Coin update from server", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * For each corner, adds six spacer views, one field long, chained along the axis: with x, a
     * thin row at the top or bottom edge; with y, a thin column at the right or left edge. It then
     * adds one hidden rounded container anchored beside a chosen spacer. That container becomes
     * cellContainers[corner][0] for x or [1] for y, the count badge of the safe field next to it.
     * onGlobalLayout calls this once per axis after init, because the spacer size reads a measured
     * field height.
     */
    void createExtraCoutContainer(String axis) {
        LinearLayout[] extraLay = new LinearLayout[6];


        for (int i = 0; i < panelList.size(); i++) {
            // Spacer j is chained to spacer j - 1, so the six spacers together run along the
            // corner's side.
            for (int j = 0; j < 6; j++) {
                LinearLayout lay = new LinearLayout(this);
                lay.setId(View.generateViewId());

                ConstraintLayout.LayoutParams params = null;
                switch (i) {
                    case 0:
                        if(axis.equals("x")) {
                            params = new ConstraintLayout.LayoutParams(
                                    board.fieldViews[0][0].getHeight(), 10);

                            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.leftToRight = extraLay[j - 1].getId();
                            }

                        }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10,
                                    board.fieldViews[0][0].getHeight()
                            );
                            params.rightToRight=ConstraintLayout.LayoutParams.PARENT_ID;

                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }
                        break;

                    case 1:
                        if(axis.equals("x")) {
                            params = new ConstraintLayout.LayoutParams(
                                     board.fieldViews[0][0].getHeight(),  0);
                            params.bottomToBottom=ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.leftToRight = extraLay[j - 1].getId();
                            }
                        }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10,
                                    board.fieldViews[0][0].getHeight()
                            );
                            params.rightToRight=ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }
                            else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }
                        break;
                    case 2:
                        if(axis.equals("x")) {
                        params = new ConstraintLayout.LayoutParams(
                                board.fieldViews[0][0].getHeight(), 10);
                            params.bottomToBottom=ConstraintLayout.LayoutParams.PARENT_ID;
                        if (j != 0) {
                            params.leftToRight = extraLay[j - 1].getId();
                        }
                         }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10,
                                    board.fieldViews[0][0].getHeight()
                            );
                            params.leftToLeft=ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }
                        break;
                    case 3:
                    if(axis.equals("x")) {
                        params = new ConstraintLayout.LayoutParams(
                                 board.fieldViews[0][0].getHeight(),
                                0);
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        if (j != 0) {
                            params.leftToRight = extraLay[j - 1].getId();
                        }
                        }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10, board.fieldViews[0][0].getHeight()
                            );
                            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }

                        break;
                    default:
                        break;
                }
                lay.setLayoutParams(params);
                extraLay[j] = lay;
                playerContainers[i].addView(lay);
            }

            // Anchors per corner and axis. Corner 0: below spacer 2, or left of spacer 4. Corner
            // 1: above spacer 1, or left of spacer 2. Corner 2: above spacer 3, or right of spacer
            // 1. Corner 3: below spacer 4, or right of spacer 3.
            LinearLayout lay = new LinearLayout(this);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            lay.setBackground(getResources().getDrawable(R.drawable.background_curved_ludo_blue));
            switch (i){
                case 0:
                    if(axis.equals("x")) {
                        params.topToBottom = extraLay[2].getId();
                        params.leftToLeft=extraLay[2].getId();
                        params.rightToRight=extraLay[2].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        cellContainers[i][0]=lay;
                    }else {
                        params.topToTop=extraLay[4].getId();
                        params.bottomToBottom=extraLay[4].getId();
                         params.rightToLeft=extraLay[4].getId();
                        lay.setOrientation(LinearLayout.VERTICAL);
                        lay.setLayoutParams(params);
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;

                    }
                    break;
                case 1:
                    if(axis.equals("x")) {
                        params.bottomToTop = extraLay[1].getId();
                        params.leftToLeft = extraLay[1].getId();
                        params.rightToRight = extraLay[1].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        cellContainers[i][0]=lay;
                    }else {
                        lay.setOrientation(LinearLayout.VERTICAL);
                        params.topToTop = extraLay[2].getId();
                        params.bottomToBottom = extraLay[2].getId();
                        params.rightToLeft = extraLay[2].getId();
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        lay.setLayoutParams(params);

                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;
                    }

                    break;
                case 2:
                    if(axis.equals("x")) {
                        params.bottomToTop = extraLay[3].getId();
                        params.leftToLeft = extraLay[3].getId();
                        params.rightToRight = extraLay[3].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        cellContainers[i][0]=lay;
                    }else {
                        params.topToTop=extraLay[1].getId();

                        params.bottomToBottom=extraLay[1].getId();
                        params.leftToRight=extraLay[1].getId();
                        lay.setOrientation(LinearLayout.VERTICAL);
                        lay.setLayoutParams(params);
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;

                    }

                    break;
                case 3:
                    if(axis.equals("x")) {
                        params.topToBottom = extraLay[4].getId();
                        params.leftToLeft = extraLay[4].getId();
                        params.rightToRight = extraLay[4].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        cellContainers[i][0]=lay;
                    }else {
                        params.topToTop = extraLay[3].getId();

                        params.bottomToBottom = extraLay[3].getId();
                        params.leftToRight = extraLay[3].getId();
                        lay.setOrientation(LinearLayout.VERTICAL);
                        lay.setLayoutParams(params);
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;

                    }

                    break;
            }

        }


    }

    /**
     * Fetches the wallet with the stored ppmId, token and key and passes the response to
     * send_broadCast. A failure is only printed.
     */
    void f_get_wallet() {
        Call<GeneralResponse> call = ApiClient.getClient(this).
                getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),
                        "");
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                GeneralResponse generalResponse = response.body();
                if (generalResponse != null) {
                    send_broadCast(generalResponse.getTotal_amount(), generalResponse.getDeposit_amount(), generalResponse.getBonus_amount(), generalResponse.getWinning_amount(), generalResponse.isSuccess()
                    ,generalResponse.getSeries_amount(),generalResponse);
                }
            }
        });
    }

    /**
     * Resets the step image's animation and paints it with the current player's token, using the
     * two-player seat slot mapping.
     */
    ImageView geAnimView() {
        animImageView.clearAnimation();

        animImageView.setImageResource(board.tokenDrawables[players.size()==2&&currentPlayerIndex==1?2:currentPlayerIndex]);
        return animImageView;
    }

    /**
     * Reads the intent extras. roomId, gameId2 and gameId key every later socket call, so this
     * must run before any of them.
     */
    void getIntents(){
        matchStartData =
                (MatchStartData) getIntent().getSerializableExtra("data");
        ludoGame = (LudoPot) getIntent().getSerializableExtra("potdata");
        roomId = getIntent().getStringExtra("Joined");
        gameId2 = getIntent().getStringExtra("token");
        chatEnabled = getIntent().getBooleanExtra("isChatEnabled", false);
        chatDisabledMessage = getIntent().getStringExtra("chatMsg");
        gameId = getIntent().getStringExtra("gameMode");
    }

    /**
     * Sets the network icon for Wi-Fi, mobile or no connection. Other connected types leave the
     * icon unchanged.
     */
    public void getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                networkIcon.setImageResource(R.drawable.ic_wifi_white);
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkIcon.setImageResource(R.drawable.img_network);
            }
        }else{
            networkIcon.setImageResource(R.drawable.ludo_no_network);
        }

    }

    /**
     * Returns a rect from the view's top-left corner to half its width and height, so exactCenterX
     * is x plus a quarter of the width. Example: x 100 and width 60 give 100 to 130 and a centre
     * of 115; callers then subtract animOffsetX.
     */
    Rect getRect(View view) {
        return new Rect((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getWidth() / 2, (int) view.getY() + view.getHeight() / 2);
    }

    /**
     * With three or more coins on the field, asks the owning Player to reorder each coin with a
     * positive top margin, which is the lower row of the grid layout. The player_id and coin_no
     * tags on each coin view name its owner and its coin.
     */
    void resetCoinZOrder(FieldView view) {
        if (view.getChildCount() >= 3) {
            coinViews.clear();
            for (int i = 0; i < view.getChildCount(); i++) {
                FrameLayout.LayoutParams marginParams = (FrameLayout.LayoutParams) view.getChildAt(i).getLayoutParams();
                if(marginParams.topMargin>0) {

                    players.get((int) view.getChildAt(i).getTag(R.id.player_id)).ChangeZorder((int) view.getChildAt(i).getTag(R.id.coin_no));

                }
            }
        }
    }

    /**
     * Collapses the prize panel and hides its dim backdrop.
     */
    void hideWinnerBifurcation() {
        closeWinnerButton.setVisibility(View.GONE);
        slideUp(bottomBar);
    }


    // Shows per-player coin counts on a safe-zone field.
    void showFieldCoins(FieldView v){
        // Builds count badges for a safe field. counts[i] is the number of player i's coins whose
        // mapped field is this field, and each non-zero count becomes a numbered circle in that
        // player's colour. The circles are re-added in the order the players' coin views appear on
        // the field. Example: two coins of player 0 and three of player 2 give counts 2, 0, 3, 0
        // and circles 2 and 3.
        ArrayList<Integer>playersInField=new ArrayList<>();

        // Fields that are not safe zones get no badges.
        if(!isSafeZone(v.getIndex()))
            return;


        // A fresh array on each call; the layout methods read it right after.
        counts=new int[4];

        for(int i=0;i<players.size();i++) {

            switch (i) {
                case 0:
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[0]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[0]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[0]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[0]++;

                    break;
                case 1:
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[1]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[1]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[1]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[1]++;

                    break;
                case 2:
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[2]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[2]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[2]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[2]++;

                    break;

                case 3:
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[3]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[3]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[3]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[3]++;




                    break;

            }


        }

        // Collects each distinct player_id tag among the field's children, in child order.
        for (int i=0;i<v.getChildCount();i++){
            View child=v.getChildAt(i);
            ImageView imageView=child.findViewById(R.id.img_player);

            if(playersInField.size()==0) {
                playersInField.add(((int) child.getTag(R.id.player_id)));
            }else{
                boolean isAddedPlayer=false;
                for(int a=0;a<playersInField.size();a++){
                    if(playersInField.get(a).equals(child.getTag(R.id.player_id)))
                        isAddedPlayer=true;
                }
                if(!isAddedPlayer)
                    playersInField.add(((int) child.getTag(R.id.player_id)));

            }



        }

        // Circle size is 30 or 40 px, chosen by comparing the two stored screen sizes.
        LinearLayout.LayoutParams params;
        if (screenHeight*2>screenWidth){
            params=new LinearLayout.LayoutParams(30,30);
        }else{
            params=new LinearLayout.LayoutParams(40,40);
        }


        // Each safe field has its own container. The branches below differ only in which container
        // they fill.
        if(v.getIndex()==2){
            cellContainers[1][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[1][0].addView(tv);

                }

            }



            // One entry per player: its circle, or an empty View when the player has no count, so
            // position i matches player i.
            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[1][0].getChildCount();a++){
                    View child=cellContainers[1][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            // Re-added in field order; for example, player 2's circle comes first if player 2's
            // coin was the field's first child. The container is shown whenever there are players.
            cellContainers[1][0].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[1][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[1][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[1][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[1][0].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[1][0].setVisibility(View.VISIBLE);


        }else if(v.getIndex()==10){
            // Field 10 uses container [1][1]; the steps match field 2.
            cellContainers[1][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[1][1].addView(tv);

                }
            }




            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[1][1].getChildCount();a++){
                    View child=cellContainers[1][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[1][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[1][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[1][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[1][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[1][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[1][1].setVisibility(View.VISIBLE);



        }else if(v.getIndex()==15){
            // Field 15 uses container [2][1]; the steps match field 2.
            cellContainers[2][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[2][1].addView(tv);

                }
            }




            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[2][1].getChildCount();a++){
                    View child=cellContainers[2][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[2][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[2][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[2][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[2][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[2][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[2][1].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==23){
            // Field 23 uses container [2][0]; the steps match field 2.
            cellContainers[2][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[2][0].addView(tv);

                }
            }




            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[2][0].getChildCount();a++){
                    View child=cellContainers[2][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[2][0].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[2][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[2][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[2][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[2][0].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[2][0].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==28){
            // Field 28 uses container [3][0]; the steps match field 2.
            cellContainers[3][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[3][0].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[3][0].getChildCount();a++){
                    View child=cellContainers[3][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[3][0].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[3][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[3][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[3][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[3][0].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[3][0].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==36){
            // Field 36 uses container [3][1]; the steps match field 2.
            cellContainers[3][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[3][1].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[3][1].getChildCount();a++){
                    View child=cellContainers[3][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[3][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[3][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[3][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[3][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[3][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[3][1].setVisibility(View.VISIBLE);


        }else if(v.getIndex()==41){
            // Field 41 uses container [0][1]; the steps match field 2.
            cellContainers[0][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[0][1].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[0][1].getChildCount();a++){
                    View child=cellContainers[0][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[0][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[0][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[0][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[0][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[0][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[0][1].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==49){
            // Field 49 uses container [0][0]; the steps match field 2.
            cellContainers[0][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[0][0].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[0][0].getChildCount();a++){
                    View child=cellContainers[0][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[0][0].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[0][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[0][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[0][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[0][0].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[0][0].setVisibility(View.VISIBLE);

        }


    }

    /**
     * Sizes everything from the measured field height h: board 15 h, centre 3 h, corner panels 6
     * h, coin views 1.7 h, and coin bottom margin h / 2 - 3. With h = 60 that gives 900, 180, 360,
     * 102 and 27 px. It then creates the players and their home views, and slides the hidden
     * moving image between the first two path fields.
     */
    void init() {
        int checkSize = (board.fieldViews[0][0].getHeight()) * 3;
        int boardSize = (board.fieldViews[0][0].getHeight()) * 15;
        int playerSize = (board.fieldViews[0][0].getHeight()) * 6;
        coinBottomMargin = (board.fieldViews[0][0].getHeight()) / 2 - 3;


        // Common.width and Common.height are read later by every layout that resets a single coin
        // or a returned coin.
        Common.height = (int) (board.fieldViews[0][0].getHeight() * 1.7);
        Common.width = (int) (board.fieldViews[0][0].getHeight() * 1.7);

        // The offsets are coinWidth and coinHeight percent of a field's height, for example h = 60
        // and 40 give 24 px. It is subtracted from a field's centre when placing
        // animateLayout.
        animOffsetX = (int) (board.fieldViews[0][0].getHeight() * (coinWidth / 100f));
        animOffsetY = (int) (board.fieldViews[0][0].getHeight() * (coinHeight / 100f));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Common.height, Common.width);
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        clp.bottomMargin = coinBottomMargin;
        clp.rightMargin = 0;
        clp.topMargin = 0;
        clp.leftMargin = 0;
        animImageView.setLayoutParams(clp);
        animBackImage.setLayoutParams(clp);

        animateLayout.setLayoutParams(lp);
        animBackLayout.setLayoutParams(lp);

        // Players must exist before setPlayersView reads them and attaches their coin views.
        setPlayers(board.fieldViews[0][0].getHeight());

        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(boardSize, boardSize);
        p.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        boardLayout2.setLayoutParams(p);

        RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(checkSize, checkSize);
        cp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        middleImage.setLayoutParams(cp);

        RelativeLayout.LayoutParams clp00 = (RelativeLayout.LayoutParams) panelList.get(0).getLayoutParams();
        clp00.height = playerSize;
        clp00.width = playerSize;
        panelList.get(0).setLayoutParams(clp00);
        RelativeLayout.LayoutParams clp01 = (RelativeLayout.LayoutParams) panelList.get(1).getLayoutParams();
        clp01.height = playerSize;
        clp01.width = playerSize;
        panelList.get(1).setLayoutParams(clp01);
        RelativeLayout.LayoutParams clp02 = (RelativeLayout.LayoutParams) panelList.get(2).getLayoutParams();
        clp02.height = playerSize;
        clp02.width = playerSize;
        panelList.get(2).setLayoutParams(clp02);
        RelativeLayout.LayoutParams clp03 = (RelativeLayout.LayoutParams) panelList.get(3).getLayoutParams();
        clp03.height = playerSize;
        clp03.width = playerSize;
        panelList.get(3).setLayoutParams(clp03);

        setPlayersView(playerSize);

        // Fields of positions 1 and 2 mapped with slot 0; used only for the hidden slide below.
        FieldView startFieldView = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 1));
        FieldView endFieldView = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 2));


        animateLayout.animate()
                .x(getRect(startFieldView).exactCenterX() - animOffsetX)
                .y(getRect(startFieldView).exactCenterY() - animOffsetY)
                .setDuration(0)
                .start();

        geAnimView().setVisibility(View.VISIBLE);

        geAnimView().setVisibility(View.INVISIBLE);
        animateLayout.animate()
                .x(getRect(endFieldView).exactCenterX() - animOffsetX)
                .y(getRect(endFieldView).exactCenterY() - animOffsetY)
                .setDuration(300)
                .start();
    }

    /**
     * Loads the ten sounds into a one-stream SoundPool with game audio attributes, so starting a
     * sound can cut off the one playing. It also looks up boardLayout2, which init resizes later.
     */
    void initSound() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttrib)
                    .build();
        } else {
            // Old method
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        soundIds[0] = soundPool.load(this, R.raw.sl_dice, 1);
        soundIds[1] = soundPool.load(this, R.raw.ludo_jump, 1);
        soundIds[2] = soundPool.load(this, R.raw.sl_jump_2, 1);
        soundIds[3] = soundPool.load(this, R.raw.ludo_small_win, 1);
        soundIds[4] = soundPool.load(this, R.raw.game_start, 1);
        soundIds[5] = soundPool.load(this, R.raw.sl_cut, 1);
        soundIds[6] = soundPool.load(this, R.raw.sl_loosing, 1);
        soundIds[7] = soundPool.load(this, R.raw.ludo_win, 1);
        soundIds[8] = soundPool.load(this, R.raw.sl_timer, 1);
        soundIds[9] = soundPool.load(this, R.raw.change_player, 1);
        boardLayout2 = findViewById(R.id.rl_board);

    }

    /**
     * Finds the views, builds both popups and attaches the chat list adapter. The popups come
     * first because the adapter uses emojiList, which showChatPopupWindow builds, and binds to the
     * popup's list.
     */
    void initViews() {
        board = null;
        board = findViewById(R.id.board);

        diceImage = findViewById(R.id.img_dice);
        rootLayout = findViewById(R.id.lnr_anim);
        backImage = findViewById(R.id.img_back);
        closeWinnerButton = findViewById(R.id.img_dark_bg);
        closeIcon = findViewById(R.id.img_mute);
        settingsButton = findViewById(R.id.img_setting);
        bottomBar = findViewById(R.id.lnr_price_distr);
        arrowImage1 = findViewById(R.id.img_arrow1);
        arrowImage2 = findViewById(R.id.img_arrow2);
        middleImage = findViewById(R.id.img_middle);

        animImageView = findViewById(R.id.img_animate);
        animateLayout = findViewById(R.id.lnrimg_animate);
        animBackLayout = findViewById(R.id.lnrimg_anim_back);
        animBackImage = findViewById(R.id.img_anim_back);
        networkIcon = findViewById(R.id.img_network);
        prizeMoneyImage = findViewById(R.id.img_prize_money);
        boardOverlay = findViewById(R.id.img_chat);
        backgroundImage = findViewById(R.id.img_settings_menu);
        numberLayout = findViewById(R.id.number_layout);
        counterLayout = findViewById(R.id.rl_counter);
        countdownText = findViewById(R.id.txt_counter);
        scoreText = findViewById(R.id.txt_starting_game);

        diceButton1 = findViewById(R.id.btn1);
        diceButton2 = findViewById(R.id.btn2);
        diceButton3 = findViewById(R.id.btn3);
        diceButton4 = findViewById(R.id.btn4);
        diceButton5 = findViewById(R.id.btn5);
        diceButton6 = findViewById(R.id.btn6);

        panelList.add(findViewById(R.id.img_player1));
        panelList.add(findViewById(R.id.img_player2));
        panelList.add(findViewById(R.id.img_player3));
        panelList.add(findViewById(R.id.img_player4));

        activePanels.add(findViewById(R.id.rl_player1));
        activePanels.add(findViewById(R.id.rl_player2));
        activePanels.add(findViewById(R.id.rl_player3));
        activePanels.add(findViewById(R.id.rl_player4));

        // The dice stays disabled, showing the six face, until a turn makes it clickable.
        diceImage.setEnabled(false);

        diceImage.setImageResource(diceDrawables[5]);

        broadcastLayout = findViewById(R.id.rl_broadcast);
        messageSenderText = findViewById(R.id.txt_playername);
        broadcastText = findViewById(R.id.txt_broadcast_msg);
        animImage = findViewById(R.id.img_emoji);

        boardLayout = findViewById(R.id.frame_chat);
        badgeLayout = findViewById(R.id.count_layout);
        badgeText = findViewById(R.id.txt_count);

        chatShowAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        chatHideAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

        showChatPopupWindow(boardOverlay);

        showSettingsMenuPopupWindow(backgroundImage);

        chatListAdapter = new AdapterChatList(getApplicationContext(),
                chatHistory, isPublicChat, chatHistory2,
                chatMessages3, chatBuffer, chatTargetIndex, chatUsers, chatScrollPosition, emojiList);
        chatPopupBinding.chatMsgListPublic.setAdapter(chatListAdapter);

    }





    /**
     * True when moveIndex is one of the safe zone fields of the player holding the turn.
     */
    boolean isSafeZone(int moveIndex) {
        int[] safe = players.get(currentPlayerIndex).safeZones;
        for (int safeMove : safe) {
            if (safeMove == moveIndex) return true;
        }
        return false;
    }

    // Arranges the coins standing on one field so that they do not fully cover each other.
    void layoutPlayers(FieldView fieldView) {
        // Errors while arranging coins are caught and recorded in Crashlytics, so a bad layout
        // does not close the screen.
        try {
            coinViews.clear();
            ImageView playerImage;
            View playerContainer;


            // More than one coin: two coins share the cell side by side at half width; three or
            // four form a 2 by 2 grid of smaller images; more than four are grouped by owner, and
            // the safe field shows count badges.
            if (fieldView.getChildCount() > 1) {
                int height = fieldView.getHeight();
                int width = fieldView.getHeight() / 2;


                if (fieldView.getChildCount() == 2) {
                    height = fieldView.getHeight();
                    width = fieldView.getHeight() / 2 + fieldView.getHeight() * 0;


                }
                ArrayList<Integer> tagList = new ArrayList<>();
                int countSum = 0;
                // countSum is the number of players present according to showFieldCoins, and
                // tagList holds the distinct coin image tags in child order.
                if (fieldView.getChildCount() > 4) {
                    showFieldCoins(fieldView);

                    for (int i : counts) {
                        if (i > 0) countSum++;
                    }
                    // collect the distinct player tags on this field
                    for (int i = 0; i < fieldView.getChildCount(); i++) {
                        ImageView mCoinImageView = fieldView.getChildAt(i).findViewById(R.id.img_player);
                        if (tagList.size() == 0) {
                            tagList.add((Integer) mCoinImageView.getTag());
                        } else {
                            boolean found = false;
                            for (Integer tag : tagList) {
                                if (tag.equals(mCoinImageView.getTag())) {
                                    found = true;
                                }
                            }
                            if (!found) tagList.add((Integer) mCoinImageView.getTag());

                        }
                    }

                } else {

                    // Four coins or fewer fit on the cell, so the count badges are cleared.
                    ClearAllCountDisplay();

                }

                int mTag = 0;
                for (int i = 0; i < fieldView.getChildCount(); i++) {
                    playerContainer = fieldView.getChildAt(i);
                    playerImage = playerContainer.findViewById(R.id.img_player);
                    if (playerImage != null) {

                        FrameLayout.LayoutParams coinLP = new FrameLayout.LayoutParams(width, height);
                        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        plp.bottomMargin = 0;


                        // Two coins: the second is shifted right by half the field height, so with
                        // h = 60 they start at 0 and 30.
                        if (fieldView.getChildCount() == 2) {

                            int baseLineOffset = fieldView.getHeight() / 2;
                            if (i == 0) {

                                coinLP.bottomMargin = 0;
                                coinLP.rightMargin = 0;
                                coinLP.topMargin = 0;
                                coinLP.leftMargin = 0;

                            } else if (i == 1) {

                                coinLP.bottomMargin = 0;
                                coinLP.rightMargin = 0;
                                coinLP.topMargin = 0;
                                coinLP.leftMargin = baseLineOffset;

                            }

                        } else if (fieldView.getChildCount() > 4) {

                            // Two owners: coins with the first coin's tag stay left, the others
                            // shift right by half the height.
                            if (countSum == 2) {
                                int baseLineOffset = fieldView.getHeight() / 2;
                                if (mTag == 0) {
                                    mTag = (int) playerImage.getTag();
                                }


                                if ((int) playerImage.getTag() == mTag) {

                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = 0;
                                    coinLP.leftMargin = 0;

                                } else {

                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = 0;
                                    coinLP.leftMargin = baseLineOffset;

                                }
                            } else if (countSum == 3) {
                                // Three owners take the first three quadrants of the grid, in
                                // tagList order.
                                coinLP = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                                plp = new LinearLayout.LayoutParams((fieldView.getHeight() - (int) (fieldView.getHeight() * 0.3f)), (fieldView.getHeight() - (int) (fieldView.getHeight() * 0.3f)));
                                coinLP.gravity = Gravity.CENTER_VERTICAL;
                                plp.gravity = Gravity.CENTER_VERTICAL;
                                int baseLineOffset = fieldView.getHeight() / 3;
                                int miniCoinOffset = (int) fieldView.getHeight() / 8;

                                mTag = (int) playerImage.getTag();
                                if (tagList.get(0).equals(mTag)) {

                                    plp.bottomMargin = coinBottomMargin;
                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = 0;
                                    coinLP.leftMargin = -miniCoinOffset;


                                } else if (tagList.get(1).equals(mTag)) {

                                    plp.bottomMargin = coinBottomMargin;
                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = 0;
                                    coinLP.leftMargin = baseLineOffset + miniCoinOffset;

                                } else if (tagList.get(2).equals(mTag)) {
                                    plp.bottomMargin = coinBottomMargin - miniCoinOffset;
                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = baseLineOffset;
                                    coinLP.leftMargin = -miniCoinOffset;
                                }
                            } else if (countSum == 4) {
                                // Four owners take one quadrant each, in tagList order.
                                coinLP = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                                plp = new LinearLayout.LayoutParams((fieldView.getHeight() - (int) (fieldView.getHeight() * 0.3f)), (fieldView.getHeight() - (int) (fieldView.getHeight() * 0.3f)));
                                coinLP.gravity = Gravity.CENTER_VERTICAL;
                                plp.gravity = Gravity.CENTER_VERTICAL;
                                int baseLineOffset = fieldView.getHeight() / 3;
                                int miniCoinOffset = (int) fieldView.getHeight() / 8;

                                mTag = (int) playerImage.getTag();
                                if (tagList.get(0).equals(mTag)) {

                                    plp.bottomMargin = coinBottomMargin;
                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = 0;
                                    coinLP.leftMargin = -miniCoinOffset;


                                } else if (tagList.get(1).equals(mTag)) {

                                    plp.bottomMargin = coinBottomMargin;
                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = 0;
                                    coinLP.leftMargin = baseLineOffset + miniCoinOffset;

                                } else if (tagList.get(2).equals(mTag)) {
                                    plp.bottomMargin = coinBottomMargin - miniCoinOffset;
                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = baseLineOffset;
                                    coinLP.leftMargin = -miniCoinOffset;

                                } else if (tagList.get(3).equals(mTag)) {
                                    plp.bottomMargin = coinBottomMargin - miniCoinOffset;
                                    coinLP.bottomMargin = 0;
                                    coinLP.rightMargin = 0;
                                    coinLP.topMargin = baseLineOffset;
                                    coinLP.leftMargin = baseLineOffset + miniCoinOffset;
                                }
                            }


                        } else {
                            // Three or four coins: images shrink to 70 percent, and quadrant i
                            // gets a left of -h/8 or h/3 + h/8 and a top of 0 or h/3. With h = 60
                            // the left is -7 or 27, the top 0 or 20, and the image side 42.
                            coinLP = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
                            plp = new LinearLayout.LayoutParams((fieldView.getHeight() - (int) (fieldView.getHeight() * 0.3f)), (fieldView.getHeight() - (int) (fieldView.getHeight() * 0.3f)));
                            coinLP.gravity = Gravity.CENTER_VERTICAL;
                            plp.gravity = Gravity.CENTER_VERTICAL;
                            int baseLineOffset = (fieldView.getHeight() / 3);
                            int miniCoinOffset = (fieldView.getHeight() / 8);
                            if (i == 0) {

                                plp.bottomMargin = coinBottomMargin;
                                coinLP.bottomMargin = 0;
                                coinLP.rightMargin = 0;
                                coinLP.topMargin = 0;
                                coinLP.leftMargin = -miniCoinOffset;

                                coinViews.add(playerContainer);

                            } else if (i == 1) {

                                plp.bottomMargin = coinBottomMargin;
                                coinLP.bottomMargin = 0;
                                coinLP.rightMargin = 0;
                                coinLP.topMargin = 0;
                                coinLP.leftMargin = baseLineOffset + miniCoinOffset;

                                coinViews.add(playerContainer);

                            } else if (i == 2) {
                                plp.bottomMargin = coinBottomMargin - miniCoinOffset;
                                coinLP.bottomMargin = 0;
                                coinLP.rightMargin = 0;
                                coinLP.topMargin = baseLineOffset;
                                coinLP.leftMargin = -miniCoinOffset;
                                coinViews.add(playerContainer);
                            } else if (i == 3) {
                                plp.bottomMargin = coinBottomMargin - miniCoinOffset;
                                coinLP.bottomMargin = 0;
                                coinLP.rightMargin = 0;
                                coinLP.topMargin = baseLineOffset;
                                coinLP.leftMargin = baseLineOffset + miniCoinOffset;
                                coinViews.add(playerContainer);

                            }

                        }


                        playerImage.setLayoutParams(plp);
                        playerContainer.setLayoutParams(coinLP);
                    }


                }

                // The coins are re-added in order, with the lower row brought to the front.
                if (fieldView.getChildCount() == 3 || fieldView.getChildCount() == 4) {
                    fieldView.removeAllViews();
                    for (int i = 0; i < coinViews.size(); i++) {
                        if (i == 2 || i == 3) {
                            coinViews.get(i).bringToFront();
                        }
                        fieldView.addView(coinViews.get(i));

                    }
                }


            } else if (fieldView.getChildCount() == 1) {
                // A lone coin is reset to full coin size and centred.
                playerContainer = fieldView.getChildAt(0);
                FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(Common.width, Common.height);
                playerImage = playerContainer.findViewById(R.id.img_player);
                if (playerImage != null) {
                    LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    clp.bottomMargin = coinBottomMargin;
                    clp.rightMargin = 0;
                    clp.topMargin = 0;
                    clp.leftMargin = 0;
                    playerImage.setLayoutParams(clp);

                    plp.gravity = Gravity.CENTER;

                    playerContainer.setLayoutParams(plp);

                }

            }

        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().setCustomKey("Manage Coin", ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * ViewGroup version of the coin layout, used where the previous parent is typed as ViewGroup.
     * Badges are built or cleared only when that parent is a FieldView. The cell rules match
     * layoutPlayers.
     */
    void manageCoinsOnBoard(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        try{ coinViews.clear();
            if(viewGroup.getChildCount() >1 ){
                // Shared cells are full height and half a height wide.
                int topMargin = viewGroup.getHeight() - viewGroup.getHeight() * 0;
                int sideWidth =  (int) (viewGroup.getHeight() / 2 + (viewGroup.getHeight() * 0));
                if(viewGroup.getChildCount() == 2){
                    sideWidth =  (int) (viewGroup.getHeight() / 2 + (viewGroup.getHeight() * 0));
                }
                ArrayList<Integer> list = new ArrayList<>();
                int activeCoinCount = 0;

                // Count badges and owner order, as in layoutPlayers.
                if(viewGroup.getChildCount() >4 && viewGroup instanceof FieldView){
                    showFieldCoins((FieldView) viewGroup);
                    for (int count : counts) {
                        if (count > 0) {
                            activeCoinCount++;
                        }
                    }
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View containerView = viewGroup.getChildAt(i);
                        ImageView View = containerView.findViewById(R.id.img_player);
                        if (list.size() == 0){list.add((Integer) View.getTag());} else {boolean ishas = false;
                            for (Integer value : list) {if(value.equals(View.getTag())){ishas = true;} }
                            if(ishas == false)list.add((Integer) View.getTag());}
                    }
                }else {
                    if(viewGroup instanceof FieldView){
                        ClearAllCountDisplay();
                    }
                }
                // In the two-owner case, compareResult becomes the first coin's tag.
                int compareResult = 0;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View containerView = viewGroup.getChildAt(i);
                    ImageView playerImageView = containerView.findViewById(R.id.img_player);
                    if (playerImageView != null) {
                        FrameLayout.LayoutParams containerViewParams = new FrameLayout.LayoutParams(sideWidth, topMargin);
                        LinearLayout.LayoutParams playerImageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        playerImageViewParams.bottomMargin = 0;
                        if (viewGroup.getChildCount() == 2) {
                            int sideTopMargin = (int) (viewGroup.getHeight() / 2);
                            if (i == 0) {
                                containerViewParams.bottomMargin = 0;
                                containerViewParams.rightMargin = 0;
                                containerViewParams.topMargin = 0;
                                containerViewParams.leftMargin = 0;
                            } else if (i == 1) {
                                containerViewParams.bottomMargin = 0;
                                containerViewParams.rightMargin = 0;
                                containerViewParams.topMargin = 0;
                                containerViewParams.leftMargin = sideTopMargin;
                            }
                        }else if(viewGroup.getChildCount() >4){
                            if(activeCoinCount==2){
                                int sideTopMargin = (int) (viewGroup.getHeight() / 2);
                                if(compareResult==0){compareResult=(Integer) playerImageView.getTag();}
                                if((Integer) playerImageView.getTag()==compareResult){
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = 0;
                                    containerViewParams.leftMargin = 0;
                                }else {
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = 0;
                                    containerViewParams.leftMargin = sideTopMargin;
                                }
                            } else if(activeCoinCount ==3){
                                containerViewParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams.WRAP_CONTENT), FrameLayout.LayoutParams.WRAP_CONTENT);
                                playerImageViewParams = new LinearLayout.LayoutParams(viewGroup.getHeight()-(int)(viewGroup.getHeight() * 0.30F), viewGroup.getHeight()-(int)(viewGroup.getHeight() * 0.30F));
                                containerViewParams.gravity = Gravity.CENTER_VERTICAL;
                                playerImageViewParams.gravity = Gravity.CENTER_VERTICAL;
                                int sideTopMargin = (int) (viewGroup.getHeight() / 3);
                                int tFactor =  (int) (viewGroup.getHeight() / 8);
                                compareResult=(Integer) playerImageView.getTag();
                                if(list.get(0).equals(compareResult)){
                                    playerImageViewParams.bottomMargin = coinBottomMargin;
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = 0;
                                    containerViewParams.leftMargin = -tFactor;
                                }else
                                if(list.get(1).equals(compareResult)){
                                    playerImageViewParams.bottomMargin =coinBottomMargin;
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = 0;
                                    containerViewParams.leftMargin = sideTopMargin+tFactor;
                                }
                                else
                                if(list.get(2).equals(compareResult)){
                                    playerImageViewParams.bottomMargin = coinBottomMargin-tFactor;
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = sideTopMargin;
                                    containerViewParams.leftMargin = -tFactor;
                                }
                            }else if(activeCoinCount == 4){
                                containerViewParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams.WRAP_CONTENT), FrameLayout.LayoutParams.WRAP_CONTENT);
                                playerImageViewParams = new LinearLayout.LayoutParams(viewGroup.getHeight()-(int)(viewGroup.getHeight() * 0.30F), viewGroup.getHeight()-(int) (viewGroup.getHeight() * 0.30F));
                                containerViewParams.gravity = Gravity.CENTER_VERTICAL;
                                playerImageViewParams.gravity = Gravity.CENTER_VERTICAL;
                                int sideTopMargin = (int) (viewGroup.getHeight() / 3);
                                int tFactor =  (int) (viewGroup.getHeight() / 8);
                                compareResult=(Integer) playerImageView.getTag();
                                if(list.get(0).equals(compareResult)){
                                    playerImageViewParams.bottomMargin = coinBottomMargin;
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = 0;
                                    containerViewParams.leftMargin = -tFactor;
                                }else
                                if(list.get(1).equals(compareResult)){
                                    playerImageViewParams.bottomMargin =coinBottomMargin;
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = 0;
                                    containerViewParams.leftMargin = sideTopMargin+tFactor;
                                }
                                else
                                if(list.get(2).equals(compareResult)){
                                    playerImageViewParams.bottomMargin = coinBottomMargin-tFactor;
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = sideTopMargin;
                                    containerViewParams.leftMargin = -tFactor;
                                }else

                                if(list.get(3).equals(compareResult)){
                                    playerImageViewParams.bottomMargin = coinBottomMargin-tFactor;
                                    containerViewParams.bottomMargin = 0;
                                    containerViewParams.rightMargin = 0;
                                    containerViewParams.topMargin = sideTopMargin;
                                    containerViewParams.leftMargin = sideTopMargin+tFactor;
                                }
                            }
                        } else {
                            containerViewParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams.WRAP_CONTENT), FrameLayout.LayoutParams.WRAP_CONTENT);
                            playerImageViewParams = new LinearLayout.LayoutParams(viewGroup.getHeight()-(int)(viewGroup.getHeight() * 0.30F), viewGroup.getHeight()-(int) (viewGroup.getHeight() * 0.30F));
                            containerViewParams.gravity = Gravity.CENTER_VERTICAL;
                            playerImageViewParams.gravity = Gravity.CENTER_VERTICAL;
                            int sideTopMargin = (int) (viewGroup.getHeight() / 3);
                            int tFactor =  (int) (viewGroup.getHeight() / 8);
                            if (i == 0) {
                                playerImageViewParams.bottomMargin = coinBottomMargin;
                                containerViewParams.bottomMargin = 0;
                                containerViewParams.rightMargin = 0;
                                containerViewParams.topMargin = 0;
                                containerViewParams.leftMargin = -tFactor;
                                coinViews.add(containerView);
                            } else if (i == 1) {
                                playerImageViewParams.bottomMargin =coinBottomMargin;
                                containerViewParams.bottomMargin = 0;
                                containerViewParams.rightMargin = 0;
                                containerViewParams.topMargin = 0;
                                containerViewParams.leftMargin = sideTopMargin+tFactor;
                                coinViews.add(containerView);
                            }
                            else if (i == 2) {
                                playerImageViewParams.bottomMargin = coinBottomMargin-tFactor;
                                containerViewParams.bottomMargin = 0;
                                containerViewParams.rightMargin = 0;
                                containerViewParams.topMargin = sideTopMargin;
                                containerViewParams.leftMargin = -tFactor;
                                coinViews.add(containerView);
                            }
                            else if (i == 3) {
                                playerImageViewParams.bottomMargin = coinBottomMargin-tFactor;
                                containerViewParams.bottomMargin = 0;
                                containerViewParams.rightMargin = 0;
                                containerViewParams.topMargin = sideTopMargin;
                                containerViewParams.leftMargin = sideTopMargin+tFactor;
                                coinViews.add(containerView);
                            }
                        }
                        playerImageView.setLayoutParams(playerImageViewParams);
                        containerView.setLayoutParams(containerViewParams);
                    }
                }

                // With three or four coins, re-add them in order and bring the lower row to the front
                if (viewGroup.getChildCount() == 3 || viewGroup.getChildCount() == 4) {
                    viewGroup.removeAllViews();
                    for (int k= 0; k<coinViews.size(); k++){
                        if (k == 2) {
                            coinViews.get(k).bringToFront();
                        }
                        if (k == 3) {
                            coinViews.get(k).bringToFront();
                        }
                        viewGroup.addView(coinViews.get(k));
                    }
                }
            }else if(viewGroup.getChildCount() ==1){
                View containerView = viewGroup.getChildAt(0);
                FrameLayout.LayoutParams containerViewParams = new FrameLayout.LayoutParams(Common.width, Common.height);
                ImageView playerImageView = containerView.findViewById(R.id.img_player);
                if(playerImageView !=null){
                    LinearLayout.LayoutParams playerImageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    playerImageViewParams.bottomMargin = coinBottomMargin;
                    playerImageViewParams.rightMargin = 0;
                    playerImageViewParams.topMargin = 0;
                    playerImageViewParams.leftMargin = 0;
                    playerImageView.setLayoutParams(playerImageViewParams);
                    containerViewParams.gravity = Gravity.CENTER;
                    containerView.setLayoutParams(containerViewParams);
                }

            }
        }catch (Exception e){ FirebaseCrashlytics.getInstance().setCustomKey("Manage Coin", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);}
    }

    /**
     * Both network callbacks show a long toast through runOnUiThread, because connectivity
     * callbacks may arrive off the main thread.
     */
    void networkBad() { runOnUiThread(() -> { Toast.makeText( this, "nConnected !!", Toast.LENGTH_LONG).show(); }); }
    void networkGood() { runOnUiThread(() -> { Toast.makeText( this, "Connected !!", Toast.LENGTH_LONG).show(); }); }
    @Override
    public void onBackPressed() {
        // Back opens the exit confirmation once the game has started and is ignored before that;
        // the default back action is not called.
        if (gameInitialized) { MatchExit(); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up in order: full screen, layout, GameRepo, default vibrate setting, network watch,
        // intent extras, views and popups, handlers, sounds, the board and the click listeners.
        // Work that needs the board's size waits for the first global layout, and the six-second
        // start check runs last.
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
        else{
            // Pre-Kitkat
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ludo_board);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        gameRepo = GameRepo.getInstance(this); instance =this;
        // screenWidth takes the display height and screenHeight the display width; showFieldCoins
        // and setPlayersView compare the two fields.
        screenWidth = displayMetrics.heightPixels; screenHeight = displayMetrics.widthPixels;
        // Until the marker key is saved, vibrate is switched on and the marker written, so a later
        // choice by the user is kept.
        if(Common.get().getSharedPrefBooleanData("ludo_isseleced") == false) {
            Common.get().saveSharedPrefBooleanData("ludo_vibrate", true);
            Common.get().saveSharedPrefBooleanData("ludo_isseleced", true);
        }

        checkNetwork();
        getIntents();
        initViews();
        delayHandler = new Handler();
        handler = new Handler(); timerHandler = new Handler();
        initSound();
        board.buildBoard();
        numberLayout.setVisibility(View.GONE);

        // The prize button toggles the prize panel, tracking its state in isEmojiOpen.
        prizeMoneyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if(isEmojiOpen){ hideWinnerBifurcation(); isEmojiOpen = false; }else { showWinnerBifurcation(); isEmojiOpen = true; } }
        });

        boardOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat opens only if the match allows it; opening clears the unread badge and
                // scrolls to the newest message.
                if(matchStartData.getData().isChat()){
                    setBadgeCount(null);
                    chatPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 8, 10);
                    scrollToBottom();
                }
                else{
                    CustomToast.show_toast(LudoCommonGameBoard.this, chatDisabledMessage, Toast.LENGTH_LONG);
                }
            }
        });

        backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 10,10);
            }
        });

        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { hideWinnerBifurcation(); isEmojiOpen = false; }
        });

        closeWinnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { hideWinnerBifurcation(); isEmojiOpen = false; }
        });

        // Runs once, after the board has its size. It calls init, then builds the x and y count
        // containers, then restores a reconnecting match or sends ready, then registers the socket
        // listeners, and finally removes itself.
        board.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try{
                    init();
                }catch (Exception e){
                    Toast.makeText(LudoCommonGameBoard.this, e.toString(), Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().setCustomKey("init() crash", e.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                createExtraCoutContainer("x");
                createExtraCoutContainer("y");
                if(getIntent().getBooleanExtra("isFromReconnect", false)) checkuserFromLobbyReconnect();else sendReady();
                repoListeners(); board.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });



        // The value is already in diceNo from the server data. The tap plays the roll and, on the
        // local turn before the timer ends, reports it with 701.
        diceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollDice();
                if(currentTurnUserId.equals(localUserId) && diceRollDisabled == false) {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject data = new JSONObject();
                    try {
                        jsonObject.put("type", 701);
                        data.put("diceNo", diceNo);
                        data.put("diceIndex", diceIndex);
                        jsonObject.put("data", data);
                        // Emit to backend
                        gameRepo.sendPPMCMSG(jsonObject, gameId);
                    } catch (JSONException e) { e.printStackTrace(); }
                }
            }
        });

        // These six buttons pick customNo 1 to 6 in order.
        diceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 1; }
        });
        diceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 2; }
        });
        diceButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 3; }
        });
        diceButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 4; }
        });
        diceButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 5; }
        });
        diceButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 6; }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { MatchExit(); }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mute icon toggle; isMuted keeps the choice across onResume.
                if(soundVolume == 1){ isMuted = true; soundVolume = 0; closeIcon.setImageResource(R.drawable.ludo_sound_off); } else{ isMuted = false; soundVolume = 1; closeIcon.setImageResource(R.drawable.sound_on); } }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { showSettingDialog(); }
        });


        // Starts the six-second check that ends the screen if the game has not started.
        checkCounterHided();
    }

    @Override
    protected void onDestroy() {
        // Removes queued turn-complete runnables so they do not send after the screen is gone.
        for (Runnable runnable : pendingRunnables) {
            handler.removeCallbacks(runnable);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        // Unregisters whichever listener checkNetwork registered for this API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onEmojiClick(int pos) {
        // The emoji is sent as its code text to the current chat target.
        selectedEmojiIndex = pos; emojiSelected = true; selectedEmoji = emojiList.get(pos);
        if(isPublicChat ){
            sendChatEmitPublic(selectedEmoji.getCode());
        }else{
            sendChatEmitPrivate(selectedEmoji.getCode(), chatRecipients.get(selectedPlayerIndex).getUserId());
        }
    }

    @Override
    public void onMessageClickListener(int pos) {
        // Sends the tapped quick phrase to the current chat target.
        if(isPublicChat ){
            sendChatEmitPublic(chatMessages2.get(pos));
        }else{
            sendChatEmitPrivate(chatMessages2.get(pos), chatRecipients.get(selectedPlayerIndex).getUserId());

        }
    }

    /**
     * Silences sounds while paused; onResume restores them unless the user muted.
     */
    @Override
    protected void onPause() { super.onPause(); soundVolume = 0; }

    @Override
    public void onPlayerClicked(int pos, boolean ispublic) {

        // Position 0 is All. Any other position is looked up by user id in chatUsers, and the list
        // index is that position plus one. With recipients All, B, C and chatUsers B, C, tapping C
        // gives 2.
        selectedPlayerIndex = pos;
        if(pos!=0){
            for(int i=0; i<chatUsers.size() ; i++){
                if(chatUsers.get(i).getUserId().equals(chatRecipients.get(pos).getUserId())){
                    chatTargetIndex = i+1;
                    break;
                }
            }
        }else {
            chatTargetIndex = pos;
        }
        isPublicChat = ispublic;
        chatListAdapter.updateList(chatTargetIndex);
        scrollToBottom();
    }

    @Override
    protected void onResume() { super.onResume(); if(!isMuted){soundVolume = 1;} setToFullScreenMode(); }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus, for example after a dialog closes, re-enters full screen.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setToFullScreenMode();
        }
    }


    void repoListeners() {

        // Registers the game socket listeners. Each callback does its work on the UI thread, and
        // most exceptions inside are swallowed.
        gameRepo.getPpMsMsg(this.gameId, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject response) throws JSONException {
                MatchStartData data = new Gson().fromJson(response.toString(), MatchStartData.class);
                runOnUiThread(() -> {
                    try {
                        Log.e("Ludo", "" + new Gson().toJson(data));
                        // Message types: 502 starts the pre-game counter, 601 carries a new turn,
                        // 702 and 704 replay another user's dice roll and coin choice, 402 reports
                        // an error and closes, and 4002 confirms an exit.
                        if (data.getType() == 502) {
                            startCounter(data.getData().getCounter());
                        } else if (data.getType() == 601) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            counterLayout.setVisibility(View.GONE);
                            gameInitialized = true;
                            // Stored before checkMForMoveMentCompletion runs, because that method
                            // reads it.
                            matchData = data;
                            checkMForMoveMentCompletion();
                        } else if (data.getType() == 702) {
                            // Dice events are replayed only on other players' turns and only when
                            // no animation is running. The animation uses this message's diceIndex
                            // and diceNo.
                            if (!currentTurnUserId.equals(localUserId)) {
                                if (!isAnimating) {
                                    diceNo = data.getData().getDiceNo();
                                    diceIndex = data.getData().getDiceIndex();
                                    startDiceAnimation(diceIndex, diceNo);
                                }
                            }
                        } else if (data.getType() == 704) {
                            if (!currentTurnUserId.equals(localUserId)) {
                                if (!isAnimating) {
                                    // Server coin numbers run 1 to 4; setCurrentPlayerCoin takes 0
                                    // to 3.
                                    players.get(currentPlayerIndex).setCurrentPlayerCoin(data.getData().getCoin() - 1);
                                    checkCoinClickFromServer();
                                }
                            }
                        } else if (data.getType() == 402) {
                            // Marks the game over so a following disconnect does not show the
                            // waiting dialog.
                            gameEnded = true;
                            gameRepo.disconnectSocket(gameId);
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View dialogView = inflater.inflate(R.layout.dialog_info_general, null, false);
                            NewDialogFragment newDialogFragment = new NewDialogFragment(LudoCommonGameBoard.this);
                            newDialogFragment.newInstance(dialogView, "OOPS!");
                            newDialogFragment.setCancelable(false);
                            Button okay = dialogView.findViewById(R.id.btn_okay);
                            okay.setText("Okay");
                            TextView txtInfo = dialogView.findViewById(R.id.txt_info);
                            txtInfo.setText(data.getMsg());
                            okay.setOnClickListener(view -> closeDialog(newDialogFragment, view));
                            newDialogFragment.show();
                        } else if (data.getType() == 4002) {
                            SocketGame.get(LudoCommonGameBoard.this, gameId).disconnect();
                            SocketChat.get(LudoCommonGameBoard.this, roomId, gameId2).disconnect();
                            finish();
                        }
                    } catch (Exception e) {

                    }

                });

            }

            @Override
            public void onError(JSONObject error) {

            }

            private void closeDialog(NewDialogFragment newDialogFragment, View view) {
                if (!isFinishing()) {
                    newDialogFragment.dismiss();
                }
                finish();
            }
        });

        gameRepo.getMatchEND(this.gameId, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject response) throws JSONException {
                runOnUiThread(() -> {
                    // Match end: the chat socket is closed, the win sound plays at full volume,
                    // and checkWinner opens the result screen.
                    MatchStartData data = new Gson().fromJson(response.toString(), MatchStartData.class);
                    gameRepo.disconnectChatSocket(roomId, gameId2);
                    if (soundVolume == 1) {
                        MediaPlayer mp;
                        mp = MediaPlayer.create(LudoCommonGameBoard.this, R.raw.ludo_win);
                        if (mp != null) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp.start();
                        }
                    }
                    checkWinner(data);
                });
            }

            @Override
            public void onError(JSONObject error) {

            }
        });

        gameRepo.getSocketDisconnect(this.gameId, new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String response) throws JSONException {
                // On a socket disconnect, the waiting dialog opens unless the game is over, and
                // every coin and the dice are locked.
                runOnUiThread(() -> {
                    if (!gameEnded) {
                        showWaitingDialog();
                    }


                    for (int i = 0; i < players.size(); i++) {
                        if (!players.get(i).getUserId().isEmpty()) {
                            players.get(i).getCoinAView(0, false).setEnabled(false);
                            players.get(i).getCoinBView(0, false).setEnabled(false);
                            players.get(i).getCoinCView(0, false).setEnabled(false);
                            players.get(i).getCoinDView(0, false).setEnabled(false);
                            players.get(i).stopHighlights();
                        }
                    }
                    diceImage.setEnabled(false);
                    stopDiceBlinking();
                });
            }

            @Override
            public void onError(String error) {

            }
        });

        gameRepo.getReconnect(this.gameId, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject response) throws JSONException {
                runOnUiThread(() -> {
                    MatchStartData data = new Gson().fromJson(response.toString(), MatchStartData.class);
                    Log.e("Ludo", "Reconnect" + new Gson().toJson(data));
                    try {
                        // Type 1001 restores the running match the same way
                        // checkuserFromLobbyReconnect does. Any other type ends the game with an
                        // info dialog whose OK button opens the result screen.
                        if (data.getType() == 1001) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            counterLayout.setVisibility(View.GONE);
                            gameInitialized = true;
                            currentTurnUserId = data.getData().getTurn();
                            currentTurn = currentTurnUserId;
                            diceNo = data.getData().getDiceNo();
                            diceIndex = data.getData().getDiceIndex();
                            activeTurnIndex = diceIndex;
                            setplayerTurn(30000L - data.getData().getTurnTime(), data.getData().isDiceClick(), true);
                            checkPositions(data);

                            if (!data.getData().isDiceClick()) {
                                if (data.getData().isCoinClick()) {
                                    stopDiceBlinking();
                                    if (!checkPLayPossibility(diceIndex)) {
                                        isCoinChosen = true;
                                        final int diceValue = diceIndex;
                                        if (localUserId.equals(currentTurnUserId)) {
                                            Runnable turnTask = new Runnable() {
                                                @Override
                                                public void run() {
                                                    pendingRunnables.remove(this);
                                                    sendurnComplete(diceValue);
                                                }
                                            };
                                            pendingRunnables.add(turnTask);
                                            if (!isFinishing()) {
                                                handler.postDelayed(turnTask, 400);
                                            }

                                        } else {
                                            Runnable turnTask = new Runnable() {
                                                @Override
                                                public void run() {
                                                    pendingRunnables.remove(this);
                                                    sendurnComplete(diceValue);
                                                }
                                            };
                                            pendingRunnables.add(turnTask);
                                            if (!isFinishing()) {
                                                handler.postDelayed(turnTask, 1000);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            gameEnded = true;
                            gameRepo.disconnectSocket(gameId);
                            f_get_wallet();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            View viewInfo = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
                            TextView txtMessage = viewInfo.findViewById(R.id.txt_message);
                            txtMessage.setText(data.getMsg());
                            NewDialogFragment newDialogFragment = new NewDialogFragment(LudoCommonGameBoard.this);
                            newDialogFragment.newInstance(viewInfo, " Info");
                            newDialogFragment.setCancelable(false);
                            if (!isFinishing()) {
                                newDialogFragment.show();
                            }
                            Button okay = viewInfo.findViewById(R.id.btn_ok);
                            Button cancel = viewInfo.findViewById(R.id.btn_cancel);
                            cancel.setVisibility(View.GONE);
                            okay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(LudoCommonGameBoard.this, ActivityGameWinning.class);
                                    intent.putExtra("data", data);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    } catch (Exception e) {

                    }
                });
            }

            @Override
            public void onError(JSONObject error) {

            }
        });

        gameRepo.getsocketReconnect(new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String response) throws JSONException {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onError(String error) {

            }
        }, this.gameId);


        gameRepo.getJoinReplay(this.gameId, new OnTaskCompletionListener<JoinData>() {
            @Override
            public void onTaskCompleted(JoinData response) throws JSONException {
                runOnUiThread(() -> {
                    try {
                        // After a join replay, the client sends its reconnect message.
                        sendReconnect();
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void onError(JoinData error) {

            }
        });
    }

    /**
     * Plays the roll for the current turn with the value the server already sent.
     */
    void rollDice() {
        startDiceAnimation(diceIndex, diceNo);
    }

    /**
     * Sends a private chat message (type 1103) through the chat socket and adds it to the local
     * private list straight away.
     */
    void sendChatEmitPrivate(String msg, String receiver) {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 1103);
            bodyObj.put("userId", Common.get().getSharedPrefData("userId"));
            bodyObj.put("joinedId", roomId);
            bodyObj.put("sender", Common.get().getSharedPrefData("team_name"));
            bodyObj.put("msg", msg);
            bodyObj.put("reciepient", receiver);
            jsonObject.put("data", bodyObj);
            gameRepo.emitPpmChat(jsonObject,roomId,gameId2);
            addPrivateMessage(Common.get().getSharedPrefData("team_name"), receiver, msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a public chat message (type 1101); incoming public messages arrive as 1102. The local
     * copy is added straight away.
     */
    void sendChatEmitPublic(String msg) {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 1101);
            bodyObj.put("userId", Common.get().getSharedPrefData("userId"));
            bodyObj.put("joinedId", roomId);
            bodyObj.put("sender", Common.get().getSharedPrefData("team_name"));
            bodyObj.put("msg", msg);
            jsonObject.put("data", bodyObj);
            gameRepo.emitPpmChat(jsonObject,roomId,gameId2);
            addPublicMessage(Common.get().getSharedPrefData("team_name"), Common.get().getSharedPrefData("userId"), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the chosen coin with message 703, numbered 1 to 4: index 2, coin C, is sent as 3.
     */
    void sendCoinClick(int coinNo) {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 703);
            bodyObj.put("coin", coinNo + 1);
            bodyObj.put("diceIndex", diceIndex);
            jsonObject.put("data", bodyObj);
            gameRepo.sendPPMCMSG(jsonObject,gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the game socket that this client is ready (type 501) for the joined room.
     */
    void sendReady() {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 501);
            bodyObj.put("joinedId", roomId);
            jsonObject.put("data", bodyObj);
            gameRepo.sendPPMCMSG(jsonObject,gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reconnect request with user and room, sent through GameRepo's reconnect call.
     */
    void sendReconnect() {
        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            bodyObj.put("userId", localUserId);
            bodyObj.put("joinedId", roomId);
            jsonObject.put("data", bodyObj);
            gameRepo.sendReconnect(jsonObject,gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, stores the wallet amounts in shared preferences. On failure with error type 2 or
     * 3, logs the user out with the response message.
     */
    void send_broadCast(String totalAmount, String depositAmount, String bonusAmount, String winAmount, Boolean status, String msg, GeneralResponse response) {
        if (status) {
            Common.get().saveSharedPrefData("totalAmount", totalAmount);
            Common.get().saveSharedPrefData("depositAmount", depositAmount);
            Common.get().saveSharedPrefData("bonusAmount", bonusAmount);
            Common.get().saveSharedPrefData("winnigamount", winAmount);
            Common.get().saveSharedPrefData("seriesAmount", msg);
            Common.get().saveSharedPrefData("isOtpVerified", response.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", response.getSeries_specific_bonus());
        } else if (response.getError_type() != null) {
            if (response.getError_type().equals("2") || response.getError_type().equals("3")) {
                new CallLogOut(this, response.getMessage());
            }
        }

    }

    /**
     * Ends the turn with message 801, carrying the user, the dice index and any custom face. A
     * stale index is dropped, so late calls send nothing once diceIndex has moved on.
     */
    void sendurnComplete(int index) {
        if (index != diceIndex) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        JSONObject bodyObj = new JSONObject();
        try {
            jsonObject.put("type", 801);
            bodyObj.put("userId", currentTurnUserId);
            bodyObj.put("diceIndex", index);
            bodyObj.put("customNo", customNo);
            jsonObject.put("data", bodyObj);
            gameRepo.sendPPMCMSG(jsonObject,gameId);
            // Cleared so the next turn does not send the same face again.
            customNo = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * null clears the unread list and hides the badge; otherwise the message is added and the
     * count is shown.
     */
    public void setBadgeCount(ChatData data) {
        try {
            if (data == null) {
                chatMessages.clear();
                badgeLayout.setVisibility(View.GONE);
                return;
            }
            chatMessages.add(new ChatMsg(data.getData().getSender(), data.getData().getMessage(), data.getData().getUserId()));
            if (chatMessages.size() > 0) {
                badgeLayout.setVisibility(View.VISIBLE);
                badgeText.setText("" + chatMessages.size());
            } else {
                badgeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Colours the missed-chance boxes and removes a player from the board at three misses. Players
     * already marked as winner or as left are skipped.
     */
    void setChanceCount(final int playerIndex, int count) {

        if (players.get(playerIndex).getWinnerDeclared() || players.get(playerIndex).getLeft()) {
            return;
        }

        // Missed chances are shown red, remaining ones green
        LinearLayout linearLayout = chanceLayouts[playerIndex];
        // The first count boxes are red and the rest green; with a count of 2 and three boxes:
        // red, red, green.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (count != 0 && i <= (count - 1)) {
                linearLayout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.red_box));
            } else {
                linearLayout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.green_box));
            }
        }


        // All four coins are made visible again before the check below.
        players.get(playerIndex).getCoinAView(0, false).setVisibility(View.VISIBLE);
        players.get(playerIndex).getCoinBView(0, false).setVisibility(View.VISIBLE);
        players.get(playerIndex).getCoinCView(0, false).setVisibility(View.VISIBLE);
        players.get(playerIndex).getCoinDView(0, false).setVisibility(View.VISIBLE);

        // Three missed chances: the player is removed from the board
        if (count >= 3) {

            players.get(playerIndex).getCoinAView(0, false).setEnabled(false);
            players.get(playerIndex).getCoinBView(0, false).setEnabled(false);
            players.get(playerIndex).getCoinCView(0, false).setEnabled(false);
            players.get(playerIndex).getCoinDView(0, false).setEnabled(false);

            players.get(playerIndex).setCoinAPos(0);
            players.get(playerIndex).setCoinBPos(0);
            players.get(playerIndex).setCoinCPos(0);
            players.get(playerIndex).setCoinDPos(0);

            players.get(playerIndex).setCoinALastPos(0);
            players.get(playerIndex).setCoinBLastPos(0);
            players.get(playerIndex).setCoinCLastPos(0);
            players.get(playerIndex).setCoinDLastPos(0);


            players.get(playerIndex).getCoinAView(0, false).setVisibility(View.GONE);
            players.get(playerIndex).getCoinBView(0, false).setVisibility(View.GONE);
            players.get(playerIndex).getCoinCView(0, false).setVisibility(View.GONE);
            players.get(playerIndex).getCoinDView(0, false).setVisibility(View.GONE);

            if (players.get(playerIndex).getCoinAView(0, false).getParent() != null) {
                ViewParent parent = players.get(playerIndex).getCoinAView(0, false).getParent();

                ((ViewGroup) parent).removeView(players.get(playerIndex).getCoinAView(0, false));

                if (parent instanceof FieldView) {

                    layoutPlayers((FieldView) parent);


                }
            }

            if (players.get(playerIndex).getCoinBView(0, false).getParent() != null) {
                ViewParent parent = players.get(playerIndex).getCoinBView(0, false).getParent();


                ((ViewGroup) parent).removeView(players.get(playerIndex).getCoinBView(0, false));


                if (parent instanceof FieldView) {

                    layoutPlayers((FieldView) parent);


                }
            }

            if (players.get(playerIndex).getCoinCView(0, false).getParent() != null) {
                ViewParent parent = players.get(playerIndex).getCoinCView(0, false).getParent();


                ((ViewGroup) parent).removeView(players.get(playerIndex).getCoinCView(0, false));


                if (parent instanceof FieldView) {

                    layoutPlayers((FieldView) parent);


                }
            }

            if (players.get(playerIndex).getCoinDView(0, false).getParent() != null) {
                ViewParent parent = players.get(playerIndex).getCoinDView(0, false).getParent();


                ((ViewGroup) parent).removeView(players.get(playerIndex).getCoinDView(0, false));


                if (parent instanceof FieldView) {

                    layoutPlayers((FieldView) parent);


                }
            }


            if (!players.get(playerIndex).getLeft()) {


                RelativeLayout.LayoutParams layoutParamsImage = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageView image = new ImageView(this);
                image.setLayoutParams(layoutParamsImage);


                image.setImageResource(R.drawable.ludo_user_left);
                image.setBackgroundResource(R.color.colorTransparentDarkbg);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    image.setElevation(50);
                }


                image.setPadding(50, 50, 50, 50);
                homeSlots[playerIndex].addView(image);

                chanceLayouts[playerIndex].setVisibility(View.INVISIBLE);

                players.get(playerIndex).setLeft(true);
            }
        }


    }

    /**
     * Shows the next dice values in the player's preview strip. Every face is hidden first, then
     * the first values are shown, up to the strip's size. Values must be 1 to 6; for example, 6,
     * 2, 5 shows those three faces.
     */
    void setFutureChanceCount(final int playerIndex, int[] count) {


        LinearLayout linearLayout = endPanels[playerIndex];


        for (int i = 0; i < linearLayout.getChildCount(); i++) {

            linearLayout.getChildAt(i).setVisibility(View.GONE);

        }

        for (int i = 0; i < count.length; i++) {


            if (i < linearLayout.getChildCount()) {
                ImageView imgDice = (ImageView) linearLayout.getChildAt(i);
                linearLayout.getChildAt(i).setVisibility(View.VISIBLE);

                imgDice.setImageResource(diceDrawables[count[i] - 1]);
            }

        }

    }

    /**
     * Creates one Player per match user, in order. Coin taps pass the diceIndex at tap time to
     * checkCoinClick, so a tap that arrives for a replaced turn is ignored there. Empty seats get
     * a blank Player with no listeners.
     */
    void setPlayers(int position) {


        for (int i = 0; i < matchStartData.getData().getUsers().size(); i++) {


            UserData userData = matchStartData.getData().getUsers().get(i);
            if (!userData.getUserId().isEmpty()) {

                Player player = new Player(userData.getUserId(), userData.getUserName(),
                        userData.getUserImage(), LudoCommonGameBoard.this, i,
                        position, new Player.onClickedCoinAListner() {


                    @Override
                    public void onClick(int position) {

                        checkCoinClick(position, diceIndex);
                    }
                },
                        new Player.onClickedCoinBListner() {


                            @Override
                            public void onClick(int position) {
                                checkCoinClick(position, diceIndex);


                            }
                        },
                        new Player.onClickedCoinCListner() {


                            @Override
                            public void onClick(int position) {
                                checkCoinClick(position, diceIndex);


                            }
                        },
                        new Player.onClickedCoinDListner() {


                            @Override
                            public void onClick(int position) {
                                checkCoinClick(position, diceIndex);


                            }
                        });

                players.add(player);
            } else {
                Player player = new Player("", "",
                        "", LudoCommonGameBoard.this, 0,
                        0, null, null, null, null);

                players.add(player);
            }

        }


    }

    /**
     * Builds the home and name views for each user in the seat colour, then fills empty corners
     * with placeholders. In a two-player match, seat 1 uses corner and colour slot 2, so the two
     * players sit opposite each other.
     */
    void setPlayersView(int coinSize) {

        int imageViewSize = Common.get().convertDpToPixel(84, LudoCommonGameBoard.this);
        int nameSize = Common.get().convertDpToPixel(76, LudoCommonGameBoard.this);


        // Smaller avatar and name sizes when the stored height times two exceeds the stored width.
        if (screenHeight * 2 > screenWidth) {
            imageViewSize = Common.get().convertDpToPixel(65, LudoCommonGameBoard.this);
            nameSize = Common.get().convertDpToPixel(58, LudoCommonGameBoard.this);

        }


        for (int i = 0; i < matchStartData.getData().getUsers().size(); i++) {


            final View view = getLayoutInflater().inflate(R.layout.layot_player, null, false);
            final RelativeLayout lnr_player = view.findViewById(R.id.lnr_player);
            final LinearLayout lnr_border = view.findViewById(R.id.lnr_border);
            final CardView crd_player = view.findViewById(R.id.crd_player);
            final ImageView img_highlight = view.findViewById(R.id.frame_highlight);
            final ConstraintLayout consPlayerContainer = view.findViewById(R.id.consPlayerContainer);
            highlightViews[i] = img_highlight;


            homeSlots[i] = lnr_player;
            FrameLayout img_player1 = view.findViewById(R.id.imgPlayer1);
            FrameLayout img_player2 = view.findViewById(R.id.imgPlayer2);
            FrameLayout img_player3 = view.findViewById(R.id.imgPlayer3);
            FrameLayout img_player4 = view.findViewById(R.id.imgPlayer4);

            // In a two-player match the second player takes the opposite corner
            int number = i;
            if (players.size() == 2 && i == 1) number = 2;


            lnr_player.setBackgroundColor(board.darkColors[number]);
            crd_player.setCardBackgroundColor(board.playerColors[number]);
            img_player1.setBackgroundResource(board.roundDrawables[number]);
            img_player2.setBackgroundResource(board.roundDrawables[number]);
            img_player3.setBackgroundResource(board.roundDrawables[number]);
            img_player4.setBackgroundResource(board.roundDrawables[number]);
            lnr_border.setBackgroundResource(board.playerBorderDrawables[number]);

            if (!matchStartData.getData().getUsers().get(i).getUserId().isEmpty()) {



                // The four coin views start in their home cells, which are recorded in boardCells
                // for later returns.
                img_player1.addView(players.get(i).getCoinAView(board.tokenDrawables[number], false));
                img_player2.addView(players.get(i).getCoinBView(board.tokenDrawables[number], false));
                img_player3.addView(players.get(i).getCoinCView(board.tokenDrawables[number], false));
                img_player4.addView(players.get(i).getCoinDView(board.tokenDrawables[number], false));


                FrameLayout.LayoutParams params_coin1 = (FrameLayout.LayoutParams) players.get(i).getCoinAView(board.tokenDrawables[number], false).getLayoutParams();

                params_coin1.gravity = Gravity.CENTER;


                ImageView imgPlayerA = players.get(i).getCoinAView(board.tokenDrawables[number], false).findViewById(R.id.img_player);
                ImageView imgPlayerB = players.get(i).getCoinBView(board.tokenDrawables[number], false).findViewById(R.id.img_player);

                ImageView imgPlayerC = players.get(i).getCoinCView(board.tokenDrawables[number], false).findViewById(R.id.img_player);
                ImageView imgPlayerD = players.get(i).getCoinDView(board.tokenDrawables[number], false).findViewById(R.id.img_player);

                LinearLayout.LayoutParams imagAParams = (LinearLayout.LayoutParams) imgPlayerA.getLayoutParams();

                LinearLayout.LayoutParams imagBParams = (LinearLayout.LayoutParams) imgPlayerB.getLayoutParams();

                LinearLayout.LayoutParams imagCParams = (LinearLayout.LayoutParams) imgPlayerC.getLayoutParams();
                LinearLayout.LayoutParams imagDParams = (LinearLayout.LayoutParams) imgPlayerD.getLayoutParams();


                imagAParams.setMargins(0, 0, 0, coinBottomMargin);
                imagBParams.setMargins(0, 0, 0, coinBottomMargin);
                imagCParams.setMargins(0, 0, 0, coinBottomMargin);
                imagDParams.setMargins(0, 0, 0, coinBottomMargin);


                imgPlayerA.setLayoutParams(imagAParams);
                imgPlayerB.setLayoutParams(imagBParams);
                imgPlayerC.setLayoutParams(imagCParams);
                imgPlayerD.setLayoutParams(imagDParams);

                players.get(i).getCoinAView(board.tokenDrawables[number], false).setLayoutParams(params_coin1);
                players.get(i).getCoinBView(board.tokenDrawables[number], false).setLayoutParams(params_coin1);
                players.get(i).getCoinCView(board.tokenDrawables[number], false).setLayoutParams(params_coin1);
                players.get(i).getCoinDView(board.tokenDrawables[number], false).setLayoutParams(params_coin1);

                boardCells[i][0] = img_player1;
                boardCells[i][1] = img_player2;
                boardCells[i][2] = img_player3;
                boardCells[i][3] = img_player4;


                view.setLayoutParams(new LinearLayout.LayoutParams(coinSize, coinSize));


            }

            if (matchStartData.getData().getUsers().size() == 2) {
                if (i == 0) {
                    panelList.get(i).addView(view);
                    playerContainers[i] = consPlayerContainer;
                } else {
                    if (i == 1) {
                        playerContainers[2] = consPlayerContainer;
                        panelList.get(2).addView(view);
                    }
                }
            } else {
                playerContainers[i] = consPlayerContainer;
                panelList.get(i).addView(view);

            }


            if (!matchStartData.getData().getUsers().get(i).getUserId().isEmpty()) {


                final View viewName = getLayoutInflater().inflate(R.layout.player_name_view, null, false);

                TextView txt_name = viewName.findViewById(R.id.txtplayername);
                ImageView image = viewName.findViewById(R.id.image);
                CustomProgress progress = viewName.findViewById(R.id.sprogressbar);
                LinearLayout lnr_chance = viewName.findViewById(R.id.lnr_chance_player);

                LinearLayout lnr_left = viewName.findViewById(R.id.lnr_coming_dice_right);
                LinearLayout lnr_right = viewName.findViewById(R.id.lnr_coming_dice_left);
                chanceLayouts[i] = lnr_chance;

                // Seat 0, and seat 1 when there are more than two players, use lnr_left; the
                // others use lnr_right.
                if (i == 0 || (players.size() != 2 && i == 1)) {
                    endPanels[i] = lnr_left;

                } else if ((players.size() == 2 && i == 1) || i == 2 || i == 3) {
                    endPanels[i] = lnr_right;
                }
                final int a = i;


                // An avatar tap opens the user's own profile or the opponent's profile.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (matchStartData.getData().getUsers().get(a).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                            Intent intent = new Intent(LudoCommonGameBoard.this, ActivityNavigationManage.class);
                            intent.putExtra("action", "profile");
                            intent.putExtra("isFinish", true);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(LudoCommonGameBoard.this, ActivityOpponentProfile.class);
                            intent.putExtra("userId", matchStartData.getData().getUsers().get(a).getUserId());
                            startActivity(intent);
                        }

                    }
                });


                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txt_name.getLayoutParams();
                params.width = imageViewSize;
                txt_name.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) progress.getLayoutParams();
                params1.height = imageViewSize;
                params1.width = imageViewSize;
                progress.setLayoutParams(params1);


                // The second resize replaces the first, so the ring ends up nameSize square.
                ViewGroup.LayoutParams params_ = progress.getLayoutParams();
                params_.height = nameSize;
                params_.width = nameSize;
                progress.setLayoutParams(params_);

                viewName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                progress.setFrameThickness(3);
                progress.setFrameProgressColor(getResources().getColor(R.color.colorGreenLight));

                progressBars[i] = progress;

                txt_name.setText(matchStartData.getData().getUsers().get(i).getUserName());
                Picasso.get().load(matchStartData.getData().getUsers().get(i).getUserImage())
                        .placeholder(getResources().getDrawable(R.drawable.placeholder))
                        .into(image);


                if (matchStartData.getData().getUsers().size() == 2) {
                    if (i == 0) {
                        activePanels.get(i).addView(viewName);
                    } else {
                        if (i == 1) {
                            activePanels.get(2).addView(viewName);
                        }
                    }
                } else {
                    activePanels.get(i).addView(viewName);

                }


            }


        }


        // Fill the empty corners with placeholder homes
        for (int i = 0; i < panelList.size(); i++) {

            // Corners with nobody seated get an empty home in that corner's colours.
            if (panelList.get(i).getChildCount() == 0) {
                final View view = getLayoutInflater().inflate(R.layout.layot_player, null, false);
                final RelativeLayout lnr_player = view.findViewById(R.id.lnr_player);
                final LinearLayout lnr_border = view.findViewById(R.id.lnr_border);
                final CardView crd_player = view.findViewById(R.id.crd_player);
                final ConstraintLayout consPlayerContainer = view.findViewById(R.id.consPlayerContainer);
                FrameLayout img_player1 = view.findViewById(R.id.imgPlayer1);
                FrameLayout img_player2 = view.findViewById(R.id.imgPlayer2);
                FrameLayout img_player3 = view.findViewById(R.id.imgPlayer3);
                FrameLayout img_player4 = view.findViewById(R.id.imgPlayer4);

                lnr_player.setBackgroundColor(board.darkColors[i]);
                crd_player.setCardBackgroundColor(board.playerColors[i]);
                img_player1.setBackgroundResource(board.roundDrawables[i]);
                img_player2.setBackgroundResource(board.roundDrawables[i]);
                img_player3.setBackgroundResource(board.roundDrawables[i]);
                img_player4.setBackgroundResource(board.roundDrawables[i]);
                lnr_border.setBackgroundResource(board.playerBorderDrawables[i]);


                playerContainers[i] = consPlayerContainer;

                panelList.get(i).addView(view);


            }

        }


    }

    /**
     * Hides the status and navigation bars with sticky immersive mode and keeps the screen on. It
     * is called after popups, dialogs and focus changes that can bring the bars back.
     */
    void setToFullScreenMode() {
        try {
            View decorView = LudoCommonGameBoard.this.getWindow().getDecorView();

            // Hide both the navigation bar and the status bar.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            } else {

                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


            }


            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Starts a turn on screen. It finds the player whose id is currentTurnUserId, and enables the
     * dice only for the local user when setDiceEnable is true. For the local user it vibrates and
     * flashes the dice arrows. It then starts the countdown and the player glow.
     */
    void setplayerTurn(long START_TIME_IN_MILLIS, boolean setDiceEnable, boolean isCountDown) {


        for (int i = 0; i < players.size(); i++) {

            if (players.get(i).getUserId().equals(currentTurnUserId)) {
                currentPlayerIndex = i;
            }
        }


        if (currentTurnUserId.equals(localUserId))
            diceImage.setEnabled(setDiceEnable);
        else
            diceImage.setEnabled(false);


        if (currentTurnUserId.equals(localUserId)) {
            vibrateDevie();
            startDiceBlink();
        } else {

            stopDiceBlinking();

        }

        startCountDown(START_TIME_IN_MILLIS, isCountDown, diceIndex);
        startBlinking();
    }

    /**
     * Settings dialog with the vibrate switch only; the sound row is hidden.
     */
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
        if (!isFinishing()) {
            newDialogFragment.show();
        }
    }

    /**
     * Shows the prize panel with the first prize. With more than two users it also shows the
     * second prize and slides 206 dp instead of 150 dp.
     */
    void showWinnerBifurcation() {
        bottomBar.setVisibility(View.VISIBLE);
        closeWinnerButton.setVisibility(View.VISIBLE);
        final LinearLayout playerFirst = findViewById(R.id.lnr_first);
        final LinearLayout playerSecond = findViewById(R.id.lnr_second);
        final TextView txtFirstPrize = findViewById(R.id.txt_first_prize);
        final TextView txtSecondPrize = findViewById(R.id.txt_second_prize);
        int move_distance = Common.get().convertDpToPixel(150, this);
        txtFirstPrize.setText(matchStartData.getData().getFirst());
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
     * Hides every glow and flashes only the current player's, stopping the previous flash first.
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

    /**
     * Runs the turn timer. The ring shows the remaining share of 30 s, so 18000 ms left is 60
     * percent. When isMine is false, every ring is reset to 0 before ticking. At the end, the roll
     * is disabled, coins are locked, and checktimeoutForMovement runs at once on the mover's
     * device and after 5 s elsewhere.
     */
    void startCountDown(long duration, boolean isMine, int turn) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        diceRollDisabled = false;
        if (isMine) {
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
                // Integer seconds of 5 or less cover the last 6 s. delay cycles from 1 to 5 and a
                // beep starts at 1, so with 100 ms ticks the beep repeats about every 500 ms. The
                // stop on every tick ends each beep after about 100 ms.
                if (((int) millisUntilFinished / 1000) <= 5) {
                    if (delay == 5) {
                        delay = 1;
                    } else {
                        delay++;
                    }
                    soundPool.stop(currentSoundId);
                    if (delay == 1) {
                        // No beep for a turn that has been replaced.
                        if (turn == diceIndex) {
                            currentSoundId = soundPool.play(soundIds[8], soundVolume, soundVolume, 1, 0, 1f);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                soundPool.stop(currentSoundId);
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

    /**
     * Pre-game countdown over duration ms, with a bounce each second. At the end it plays the
     * start sound, hides the counter, marks the game started, and switches chat on or dims it.
     */
    void startCounter(int duration) {
        scoreText.setText("Game starts in");
        countdownText.setVisibility(View.VISIBLE);
        CountDownTimer counterTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long l) {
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

    /**
     * Plays a 500 ms spin and zoom of the dice, then shows the face for diceValue; a value of 0
     * leaves the sprite. If the turn is still current and a coin can move, the choice is left to
     * checkPLayPossibility. Otherwise the turn complete is scheduled, after 400 ms on the mover's
     * device and 1000 ms elsewhere.
     */
    void startDiceAnimation(final int playerIndex, final int diceValue) {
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
                    diceImage.setImageResource(diceDrawables[diceValue - 1]);
                }
                // Checked again after the delay, because a new turn may have arrived during the
                // animation.
                if (playerIndex != diceIndex) return;
                stopDiceBlinking();
                if (checkPLayPossibility(playerIndex)) {
                    return;
                }
                isCoinChosen = true;
                int moveIndex = diceIndex;
                if (localUserId.equals(currentTurnUserId)) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            sendurnComplete(moveIndex);
                            pendingRunnables.remove(this);
                        }
                    };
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

    /**
     * Shows and flashes both arrows next to the dice until stopDiceBlinking.
     */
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

    /**
     * Walks the current coin from its last position, one field every 300 ms, for diceNo steps. The
     * coin view is hidden while the moving image steps. At the end the view is shown on its new
     * field, a small-win sound may play, and checkForOtherCoinsInPos looks for captures.
     */
    void startStepAnimation(final int playerIndex) {
        if (playerIndex != diceIndex) return;
        players.get(currentPlayerIndex).getView().setVisibility(View.GONE);
        lastCoinPos = players.get(currentPlayerIndex).getCoinLastPos();
        homeCount = 0;
        safeCount = diceNo;
        // Moves the coin one field every 300 ms until it has gone as many steps as the dice shows.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A new turn stops the walk.
                if (playerIndex != diceIndex) {
                    delayHandler.removeCallbacks(this);
                    return;
                }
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
                        if (soundVolume == 1.0f) {
                            MediaPlayer mediaPlayer = MediaPlayer.create(LudoCommonGameBoard.this, R.raw.ludo_small_win);
                            if (mediaPlayer != null) {
                                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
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
                    // The next step is posted before the position advances; the check at the top
                    // ends the walk.
                    delayHandler.postDelayed(this, 300);
                    // 99 counts as the field before 1. On a kill route, for a coin without the
                    // safe route, 52 becomes 99. Example: from 50 with a 3, the steps land on 51,
                    // 99 and 1, sliding from 50, 51 and 99.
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
                    // The field before this step: position - 1, 51 for 99, and 99 when the result
                    // is 0.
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


    /**
     * Hides and stops the two dice arrows.
     */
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

    /**
     * Places one coin from server data on its board field; players who have left are skipped. If
     * the coin is already on that field, only the z-order is fixed. Otherwise the coin leaves its
     * parent, which is re-laid, and joins the new field.
     */
    void updateCoinFromServer(int otherCoinIndex, int lastPos, int pos, int type) {
        if (players.get(otherCoinIndex).getLeft()) {
            return;
        }
        players.get(otherCoinIndex).stopHighlights();
        players.get(otherCoinIndex).setCurrentPlayerCoin(type);
        players.get(otherCoinIndex).updateCoinPosFromServer(pos);
        players.get(otherCoinIndex).updateCoinLast(lastPos);

        // Declared as ViewGroup, so the ViewGroup overload of manageCoinsOnBoard runs below.
        ViewGroup frameLayout = (FrameLayout) players.get(otherCoinIndex).getView().getParent();
        FieldView directFieldView = board.fieldViewCells.get(players.get(otherCoinIndex).getMoveIndex(
                ((players.size() == 2 && otherCoinIndex == 1) ? 2 : otherCoinIndex), pos));
        if (players.get(otherCoinIndex).getView().getParent() instanceof FieldView && directFieldView.index ==
                ((FieldView) players.get(otherCoinIndex).getView().getParent()).index) {
            resetCoinZOrder(directFieldView);
            return;
        }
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

    /**
     * Moves the current coin's view to its new field after a move. With isChild true, the view
     * leaves its home cell. With false, it leaves the previous board field, which is re-laid, or
     * its current parent when the last position falls outside that case. The view is then added to
     * the new field when the position is not 0, or is 99 on a kill route.
     */
    void updateCoinView(boolean isChild) {
        try {
            players.get(currentPlayerIndex).stopHighlights();
            if (isChild) {
                FrameLayout frameLayout1 = (FrameLayout) players.get(currentPlayerIndex).getView().getParent();
                frameLayout1.removeView(players.get(currentPlayerIndex).getView());
            } else {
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

    /**
     * Vibrates for 100 ms when the stored vibrate choice is true.
     */
    void vibrateDevie() {
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Common.get().getSharedPrefBooleanData("ludo_vibrate", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }
    /**
     * Hides any open dialog, disconnects from the game and tells the player
     * that the joined game is over.
     */
    void waitingTimeOut()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.hide();
        }

        // The game socket is closed before the dialog opens, and the OK button finishes the
        // screen.
        gameRepo.disconnectSocket(gameId);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment preferenceDialog = new com.calvitor.www.custom.NewDialogFragment(this);
        preferenceDialog.newInstance(customView, "OOPS!");
        preferenceDialog.setCancelable(false);
        Button button = customView.findViewById(R.id.btn_okay);
        button.setText("Okay");
        TextView txtView = customView.findViewById(R.id.txt_info);
        txtView.setText("Your previous joined game was canceled/completed. Join a new pot to play!");
        button.setOnClickListener(v -> {
            preferenceDialog.dismiss();
            finish();
        });
        preferenceDialog.show();
    }

    /**
     * Resets the animation image and sets it to the token of the given player.
     * In a two-player game player 1 uses the third token image.
     *
     * @param player is player obj/identifier currently holds chance
     * @return the animation image view
     */

    ImageView geAnimView(int player)
    {
        animBackImage.clearAnimation();

        if (players.size() == 2 && player == 1)
        {
            animBackImage.setImageResource(board.tokenDrawables[2]);
        }
        else
        {
            animBackImage.setImageResource(board.tokenDrawables[player]);
        }
        return animBackImage;
    }

    /**
     * @param player is player id currently holds chance
     *               Winner UI is added once to the player's home slot when the player has won
     */

    void checkWinner(int player) {
        if (players.get(player).isWinner() && !players.get(player).getWinnerDeclared()) {
            ImageView winnerUserImg = new ImageView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            winnerUserImg.setLayoutParams(layoutParams);
            winnerUserImg.setImageResource(R.drawable.ludo_winner_user);
            winnerUserImg.setBackgroundResource(R.color.colorTransparentDarkbg);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                winnerUserImg.setElevation(50);
            }
            winnerUserImg.setPadding(50, 50, 50, 50);
            homeSlots[player].addView(winnerUserImg);
            // Hides the chance boxes under the overlay. The declared flag stops a second overlay
            // and later chance updates for this player.
            chanceLayouts[player].setVisibility(View.INVISIBLE);
            players.get(player).setWinnerDeclared(true);
        }
    }

    /**
     * Arranges the coins that share one cell of the board.
     *
     * @param view is cell of board which needs to wrap coin views and manage the layout params for them
     */


    void manageCoinsOnBoard(FrameLayout view) {
        try {
            // Same cell rules as layoutPlayers; chosen when the coin's former parent is typed as
            // FrameLayout.
            coinViews.clear();
            int H = 0;
            int W = 0;
            int cellH = 0;
            int Color = 0;



            if (view.getChildCount() > 1) {
                // H is the full height and W half the height for shared cells.
                H = view.getHeight() - (view.getHeight() * 0);
                W = view.getHeight() / 2 + (view.getHeight() * 0);
                if (view.getChildCount() == 2) {
                    W = view.getHeight() / 2 + (view.getHeight() * 0);
                }
                ArrayList<Integer> colors = new ArrayList();


                // Badges only for a FieldView with more than four coins. cellH counts the players
                // there, and colors holds the distinct coin tags in child order.
                if (view.getChildCount() > 4 && view instanceof FieldView) {
                    FieldView fieldView = (FieldView) view;
                    showFieldCoins(fieldView);

                    for (Integer count : counts) {
                        if (count > 0) cellH++;
                    }

                    for (int i = 0; i < view.getChildCount(); i++) {
                        ImageView imageView = view.getChildAt(i).findViewById(R.id.img_player);

                        if (colors.size() == 0) {
                            colors.add((Integer) imageView.getTag());
                        } else {
                            boolean matchFound = false;

                            for (Integer color : colors) {
                                if (color.equals(imageView.getTag())) {
                                    matchFound = true;
                                }
                            }
                            if (!matchFound) {
                                colors.add((Integer) imageView.getTag());
                            }
                        }

                    }
                } else {
                    if (view instanceof FieldView) {
                        ClearAllCountDisplay();
                    }
                }


                for (int i = 0; i < view.getChildCount(); i++) {
                    View coinView = view.getChildAt(i);

                    ImageView imageView = coinView.findViewById(R.id.img_player);
                    if (imageView != null) {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(W, H);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        linearLayoutParams.bottomMargin = 0;
                        // Two coins: the first at left 0, the second at half the height.
                        if (view.getChildCount()== 2) {
                            int w = view.getHeight() / 2;

                            if (i == 0) {
                                layoutParams.bottomMargin = 0;
                                layoutParams.rightMargin = 0;
                                layoutParams.topMargin = 0;
                                layoutParams.leftMargin = 0;
                            }

                            else if (i == 1) {
                                layoutParams.bottomMargin = 0;
                                layoutParams.rightMargin = 0;
                                layoutParams.topMargin = 0;
                                layoutParams.leftMargin = w;
                            }
                        }

                        else if (view.getChildCount() > 4 ) {
                            // Two owners split left and right by the first coin's tag.
                            if (cellH == 2) {
                                int w = view.getHeight() / 2;
                                if (Color == 0) {
                                    Color = (Integer) imageView.getTag();
                                }
                                if ((Integer) imageView.getTag() == Color) {
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = 0;
                                }
                                else {
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = w;
                                }


                            } else if (cellH== 3) {

                                // Three owners take quadrants by their order in colors.
                                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                linearLayoutParams = new LinearLayout.LayoutParams((view.getHeight() - ((int) (view.getHeight() * 0.3f))), (view.getHeight() - ((int) (view.getHeight() * 0.3f))));
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                int w = view.getHeight() / 3;
                                int h = view.getHeight() / 8;

                                Color = (Integer)imageView.getTag();
                                if(colors.get(0).equals(Color)) {
                                    linearLayoutParams.bottomMargin = coinBottomMargin;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = -h;
                                }
                                else if(colors.get(1).equals(Color)) {
                                    linearLayoutParams.bottomMargin = coinBottomMargin;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = w + h;

                                }
                                else if(colors.get(2).equals(Color)){
                                    linearLayoutParams.bottomMargin = coinBottomMargin - h;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = w;
                                    layoutParams.leftMargin = -h;
                                }


                            }

                            else if (cellH == 4) {

                                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                linearLayoutParams = new LinearLayout.LayoutParams((view.getHeight() - ((int) (view.getHeight() * 0.3f))), (view.getHeight() - ((int) (view.getHeight() * 0.3f))));
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                int w = view.getHeight() / 3;
                                int h = view.getHeight() / 8;

                                Color = (Integer)imageView.getTag();
                                if(colors.get(0).equals(Color)) {
                                    linearLayoutParams.bottomMargin = coinBottomMargin;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = -h;
                                }
                                else if(colors.get(1).equals(Color)) {
                                    linearLayoutParams.bottomMargin = coinBottomMargin;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = 0;
                                    layoutParams.leftMargin = w + h;

                                }
                                else if(colors.get(2).equals(Color)){
                                    linearLayoutParams.bottomMargin = coinBottomMargin - h;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = w;
                                    layoutParams.leftMargin = -h;
                                }
                                else if(colors.get(3).equals(Color)) {
                                    linearLayoutParams.bottomMargin = coinBottomMargin - h;
                                    layoutParams.bottomMargin = 0;
                                    layoutParams.rightMargin = 0;
                                    layoutParams.topMargin = w;
                                    layoutParams.leftMargin = w + h;
                                }
                            }

                        }

                        else {
                            // Three or four coins form a 2 by 2 grid at 70 percent size. With h =
                            // 60 the image side is 42, the left 0 − 7 or 27, and the top 0 or 20.
                            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            linearLayoutParams = new LinearLayout.LayoutParams((view.getHeight() - ((int) (view.getHeight() * 0.3f))), (view.getHeight() - ((int) (view.getHeight() * 0.3f))));
                            layoutParams.gravity = Gravity.CENTER_VERTICAL;
                            linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                            int w = view.getHeight() / 3;
                            int h = view.getHeight() / 8;

                            if (i == 0) {
                                linearLayoutParams.bottomMargin = coinBottomMargin;
                                layoutParams.bottomMargin = 0;
                                layoutParams.rightMargin = 0;
                                layoutParams.topMargin = 0;
                                layoutParams.leftMargin = -h;
                                coinViews.add(coinView);
                            } else if (i == 1) {
                                linearLayoutParams.bottomMargin = coinBottomMargin;
                                layoutParams.bottomMargin = 0;
                                layoutParams.rightMargin = 0;
                                layoutParams.topMargin = 0;
                                layoutParams.leftMargin = w + h;
                                coinViews.add(coinView);

                            } else if (i == 2) {
                                linearLayoutParams.bottomMargin = coinBottomMargin - h;
                                layoutParams.bottomMargin = 0;
                                layoutParams.rightMargin = 0;
                                layoutParams.topMargin = w;
                                layoutParams.leftMargin = -h;
                                coinViews.add(coinView);
                            } else if (i == 3) {
                                linearLayoutParams.bottomMargin = coinBottomMargin - h;
                                layoutParams.bottomMargin = 0;
                                layoutParams.rightMargin = 0;
                                layoutParams.topMargin = w;
                                layoutParams.leftMargin = w + h;
                                coinViews.add(coinView);
                            }


                        }


                        imageView.setLayoutParams(linearLayoutParams);
                        coinView.setLayoutParams(layoutParams);
                    }
                }
                // Re-added in order with the lower row in front.
                if(view.getChildCount() == 3||view.getChildCount() == 4){
                    view.removeAllViews();
                    for(int i = 0; i< coinViews.size();i++){
                        if(i == 2 || i == 3 )coinViews.get(i).bringToFront();
                        view.addView(coinViews.get(i));
                    }
                }
            }
            else if(view.getChildCount() == 1){

                // A single coin goes back to full coin size, centred.
                View coinView = view.getChildAt(0);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Common.width, Common.height);
                ImageView imgView = coinView.findViewById(R.id.img_player);
                if(imgView!= null) {
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    linearLayoutParams.bottomMargin = coinBottomMargin;
                    linearLayoutParams.rightMargin = 0;
                    linearLayoutParams.topMargin = 0;
                    linearLayoutParams.leftMargin = 0;

                    imgView.setLayoutParams(linearLayoutParams);

                    layoutParams.gravity = Gravity.CENTER;
                    coinView.setLayoutParams(layoutParams);
                }

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("Manage Coin", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
}
