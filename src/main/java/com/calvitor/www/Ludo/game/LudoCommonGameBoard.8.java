package com.calvitor.www.Ludo.game;
import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvitor.www.Ludo.chat.AdapterChatList;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.EmojiClass;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.UserData;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {

    ImageView prizeMoneyImage, boardOverlay, animImage;
    Button confirmButton, chatToggleButton;
    PopupWindow emojiPopup, chatPopup;
    Button diceButton2, diceButton4, diceButton5, diceButton6;
    ImageView diceImage, exitButton, closeIcon, settingsButton, backgroundImage, closeWinnerButton;
    LinearLayout bottomPanel, bottomBar;


    public static boolean isActive = false;

    Handler delayHandler, timerHandler, handler;
    float soundVolume;
    int diceNo;
    boolean diceRollDisabled;
    String currentTurnUserId;
    MatchStartData matchStartData;
    Integer diceIndex;
    Integer customNo;
    int coinBottomMargin;
    static LudoCommonGameBoard instance;
    public FrameLayout[][] boardCells; ArrayList<Runnable> pendingRunnables;
    ArrayList<View> coinViews;
    String localUserId, chatDisabledMessage;
    private String gameId;
    AdapterChatList chatListAdapter;
    int chatTargetIndex, selectedPlayerIndex, screenWidth, screenHeight, selectedEmojiIndex; boolean isMuted, isEmojiOpen, gameInitialized;
    ArrayList<UserData> chatUsers, chatRecipients; ArrayList<String> chatMessages2; List<EmojiClass> emojiList; EmojiClass selectedEmoji;
    CountDownTimer countDownTimer; boolean isPublicChat, emojiSelected; int[] counts; LudoBoard board; private GameRepo gameRepo;
    private ConnectivityManager connectivityManager; private ConnectivityManager.NetworkCallback networkCallback;
    private final BroadcastReceiver networkReceiver;
    private final long countDownMillis;

    /**
     * Sizes and places the coin views inside one board cell, by how many it holds. With one child
     * the coin fills Common.width by Common.height, centred. With two, each takes half the cell's
     * width, side by side. With three or four, they form a two-by-two grid. A FieldView with more
     * than four children is laid out by how many entries in counts are positive. Any exception is
     * recorded to Crashlytics, and the rest of the cell's layout is skipped.
     */
    void manageCoinsOnBoard(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        try{ coinViews.clear();
            if(viewGroup.getChildCount() >1 ){
                // Both sizes come from the cell's height, so with height 60 each container is 30
                // wide and 60 tall. They stay zero until the cell has been laid out.
                int topMargin = viewGroup.getHeight() - viewGroup.getHeight() * 0;
                int sideWidth =  (int) (viewGroup.getHeight() / 2 + (viewGroup.getHeight() * 0));
                if(viewGroup.getChildCount() == 2){
                    sideWidth =  (int) (viewGroup.getHeight() / 2 + (viewGroup.getHeight() * 0));
                }
                // Holds the distinct R.id.img_player tags in the order they first appear among the
                // children. Later, list.get(0..3) picks a coin's grid slot by its tag, so every
                // coin of one tag shares a slot.
                ArrayList<Integer> list = new ArrayList<>();
                int activeCoinCount = 0;

                if(viewGroup.getChildCount() >4 && viewGroup instanceof FieldView){
                    showFieldCoins((FieldView) viewGroup);
                    // counts is read only after showFieldCoins has run on this cell. A null counts
                    // array throws here and ends up in the catch below.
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
                // Zero means no reference tag has been taken yet. In the two-owner case, the first
                // coin's tag becomes the reference.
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
                            // Two owners share the cell. Coins with the reference tag stay at the
                            // left edge, and the others shift right by half the height, e.g. 30 px
                            // for a 60 px cell.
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
                    // Every child is already held in coinViews at this point, so none is lost by
                    // removing them all.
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
     * Posted to the UI thread because connectivity callbacks can arrive on a background thread,
     * and a Toast must be shown from the main thread.
     */
    void networkBad() { runOnUiThread(() -> { Toast.makeText( this, "nConnected !!", Toast.LENGTH_LONG).show(); }); }
    void networkGood() { runOnUiThread(() -> { Toast.makeText( this, "Connected !!", Toast.LENGTH_LONG).show(); }); }
    @Override
    public void onBackPressed() {
        // Back does nothing until the game is initialized. super is never called, so Back alone
        // never finishes this screen. Leaving goes through MatchExit.
        if (gameInitialized) { MatchExit(); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        // FLAG_FULLSCREEN hides the status bar on every API level. FLAG_KEEP_SCREEN_ON stops the
        // display from sleeping during a match.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ludo_board);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        gameRepo = GameRepo.getInstance(this); instance =this;
        screenWidth = displayMetrics.heightPixels; screenHeight = displayMetrics.widthPixels;
        // First run only: vibration is switched on by default, then ludo_isseleced is stored so a
        // later user choice is never overwritten here.
        if(Common.get().getSharedPrefBooleanData("ludo_isseleced") == false) {
            Common.get().saveSharedPrefBooleanData("ludo_vibrate", true);
            Common.get().saveSharedPrefBooleanData("ludo_isseleced", true);
        }

        // board must be assigned by the calls above before buildBoard runs, or this line throws.
        checkNetwork();
        getIntents();
        initViews();
        delayHandler = new Handler();
        handler = new Handler(); timerHandler = new Handler();
        initSound();
        board.buildBoard();
        bottomPanel.setVisibility(View.GONE);

        prizeMoneyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if(isEmojiOpen){ hideWinnerBifurcation(); isEmojiOpen = false; }else { showWinnerBifurcation(); isEmojiOpen = true; } }
        });

        boardOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // init needs the board's measured size, so it runs on the first layout pass. The listener
        // removes itself at the end, so this happens once. If init throws, the error is shown and
        // reported, but the extra count containers, the ready or reconnect step, and the repo
        // listeners still run.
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
                // A reconnecting player checks back in from the lobby instead of announcing ready
                // again.
                if(getIntent().getBooleanExtra("isFromReconnect", false)) checkuserFromLobbyReconnect();else sendReady();
                repoListeners(); board.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });



        diceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dice animates on every tap. The roll is sent only on the local user's turn,
                // while rolling is not disabled. currentTurnUserId must be set before the first
                // tap, or this throws outside the try.
                rollDice();
                if(currentTurnUserId.equals(localUserId) && diceRollDisabled == false) {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject data = new JSONObject();
                    try {
                        // Payload sent: {"type":701,"data":{"diceNo":n,"diceIndex":i}}. If
                        // building it fails, nothing is sent and the error is only printed.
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

        // These six buttons pick customNo 1 to 6 in order. confirmButton gives 1 and
        // chatToggleButton gives 3, just like the dice buttons beside them.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 1; }
        });
        diceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { customNo = 2; }
        });
        chatToggleButton.setOnClickListener(new View.OnClickListener() {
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
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { MatchExit(); }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // soundVolume is only ever 1 or 0 here. isMuted records the user's choice, so
                // onResume restores sound only when the user has not muted it.
                if(soundVolume == 1){ isMuted = true; soundVolume = 0; closeIcon.setImageResource(R.drawable.ludo_sound_off); } else{ isMuted = false; soundVolume = 1; closeIcon.setImageResource(R.drawable.sound_on); } }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { showSettingDialog(); }
        });


        checkCounterHided();
    }

    @Override
    protected void onDestroy() {
        // Only callbacks posted on handler are removed. Work queued on delayHandler or
        // timerHandler is not cancelled here.
        for (Runnable runnable : pendingRunnables) {
            handler.removeCallbacks(runnable);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        // Unregistering follows the API level. A receiver or callback that was never registered
        // makes these calls throw IllegalArgumentException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onEmojiClick(int pos) {
        // selectedPlayerIndex indexes chatRecipients. A private emoji goes to the user chosen last
        // in onPlayerClicked.
        selectedEmojiIndex = pos; emojiSelected = true; selectedEmoji = emojiList.get(pos);
        if(isPublicChat ){
            sendChatEmitPublic(selectedEmoji.getCode());
        }else{
            sendChatEmitPrivate(selectedEmoji.getCode(), chatRecipients.get(selectedPlayerIndex).getUserId());
        }
    }

    @Override
    public void onMessageClickListener(int pos) {
        if(isPublicChat ){
            sendChatEmitPublic(chatMessages2.get(pos));
        }else{
            sendChatEmitPrivate(chatMessages2.get(pos), chatRecipients.get(selectedPlayerIndex).getUserId());

        }
    }

    @Override
    protected void onPause() { super.onPause(); soundVolume = 0; }

    @Override
    public void onPlayerClicked(int pos, boolean ispublic) {

        selectedPlayerIndex = pos;
        // Entry 0 is the public thread. A player's thread index is their position in chatUsers
        // plus one, so index 0 stays reserved. If the recipient is not found in chatUsers,
        // chatTargetIndex keeps its previous value.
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
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, e.g. after a dialog or popup closes, can bring the system bars back, so
        // immersive mode is applied again.
        if (hasFocus) {
            setToFullScreenMode();
        }
    }
}
