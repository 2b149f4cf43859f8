package com.calvitor.www.Ludo.game;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvitor.www.Ludo.chat.AdapterChatList;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.EmojiClass;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LudoChatPopupBinding;
import com.calvitor.www.retrofit.LudoModel.ChatMsg;
import com.calvitor.www.retrofit.LudoModel.Player;
import com.calvitor.www.retrofit.LudoModel.UserData;
import java.util.ArrayList;
import java.util.List;

public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {
    Button confirmButton;
    Button diceButton2;
    Button chatToggleButton;
    Button diceButton4;
    Button diceButton5;
    Button diceButton6;
    public RelativeLayout rootLayout;
    RelativeLayout boardLayout2;
    RelativeLayout broadcastLayout;
    LinearLayout animateLayout;
    LinearLayout animBackLayout;
    RelativeLayout badgeLayout;
    FrameLayout boardLayout;
    TextView messageSenderText;
    TextView broadcastText;
    TextView badgeText;
    TextView countdownText;
    TextView scoreText;
    ImageView backImage;
    ImageView settingsButton;
    ImageView closeIcon;
    ImageView middleImage;
    ImageView animImageView;
    ImageView diceImage;
    ImageView arrowImage1;
    ImageView arrowImage2;
    ImageView networkIcon;
    ImageView animBackImage;
    ImageView prizeMoneyImage;
    ImageView boardOverlay;
    ImageView backgroundImage;
    ImageView closeWinnerButton;
    ImageView animImage;
    ArrayList<UserData> chatUsers;
    ArrayList<ChatMsg> chatHistory;
    ArrayList<ChatMsg> chatBuffer;
    ArrayList<Player> players;
    ArrayList<ChatMsg> chatHistory2;
    ArrayList<ChatMsg> chatMessages3;
    ArrayList<View> coinViews;
    ArrayList<LinearLayout> activePanels;
    ArrayList<LinearLayout> panelList;
    List<EmojiClass> emojiList;
    LinearLayout bottomBar;
    LinearLayout counterLayout;
    LinearLayout numberLayout;
    int[] diceDrawables;
    Animation chatShowAnim;
    Animation chatHideAnim;
    SoundPool soundPool;
    int[] soundIds;
    int[] counts;
    int playerRotateIndex;
    int currentPlayerIndex;
    int chatTargetIndex;
    int chatScrollPosition;
    int animOffsetX;
    int animOffsetY;
    int maxTurnSteps;
    int coinBottomMargin;
    private final long countDownMillis;
    boolean isPublicChat;
    AdapterChatList chatListAdapter;
    LudoBoard board;

    public FrameLayout[][] boardCells;
    LudoChatPopupBinding chatPopupBinding;

    void init() {
        // Every size here is a multiple of one field's height h, so this must run after the board
        // has been laid out. Before layout getHeight() returns 0, every size collapses to 0, and
        // coinBottomMargin becomes -3. With h = 60 the board is 900, the middle image 180, each
        // player panel 360 and the coin margin 27.
        int checkSize = (board.fieldViews[0][0].getHeight()) * 3;
        int boardSize = (board.fieldViews[0][0].getHeight()) * 15;
        int playerSize = (board.fieldViews[0][0].getHeight()) * 6;
        coinBottomMargin = (board.fieldViews[0][0].getHeight()) / 2 - 3;


        Common.height = (int) (board.fieldViews[0][0].getHeight() * 1.7);
        Common.width = (int) (board.fieldViews[0][0].getHeight() * 1.7);

        // The offset is maxTurnSteps percent of a field's height, for example h = 60 and
        // maxTurnSteps = 40 give 24 px. It is subtracted from a field's centre when placing
        // animateLayout.
        animOffsetX = (int) (board.fieldViews[0][0].getHeight() * (maxTurnSteps / 100f));
        animOffsetY = (int) (board.fieldViews[0][0].getHeight() * (maxTurnSteps / 100f));

        // Common.height and Common.width hold the same value, so the argument order has no effect.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Common.height, Common.width);
        // The same LayoutParams instance is given to both images, so a later change to it affects
        // both.
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        clp.bottomMargin = coinBottomMargin;
        clp.rightMargin = 0;
        clp.topMargin = 0;
        clp.leftMargin = 0;
        animImageView.setLayoutParams(clp);
        animBackImage.setLayoutParams(clp);

        animateLayout.setLayoutParams(lp);
        animBackLayout.setLayoutParams(lp);

        setPlayers(board.fieldViews[0][0].getHeight());

        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(boardSize, boardSize);
        // -1 is RelativeLayout.TRUE, the value that verb rules such as CENTER_IN_PARENT expect.
        p.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        boardLayout2.setLayoutParams(p);

        RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(checkSize, checkSize);
        cp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        middleImage.setLayoutParams(cp);

        // panelList must already hold the four panels added in initViews, in player order.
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

        // Start and end fields come from the current player's move indices for steps 1 and 2, so
        // currentPlayerIndex must be valid in players.
        FieldView startFieldView = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 1));
        FieldView endFieldView = board.fieldViewCells.get(players.get(currentPlayerIndex).getMoveIndex(0, 2));


        // A zero duration places the layout on the start field at once, before the 300 ms slide to
        // the end field below.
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

    void initSound() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // With a single stream, starting a sound stops the one still playing, so sounds never
            // overlap.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttrib)
                    .build();
        } else {
            // Old method
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Sounds are played by index into soundIds, so this order is part of the contract and the
        // array needs at least ten slots. SoundPool loads asynchronously, so a sound played right
        // after loading may stay silent.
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
        // init() sizes boardLayout2, so this lookup must happen before init() runs.
        boardLayout2 = (RelativeLayout) findViewById(R.id.rl_board);

    }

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

        confirmButton = findViewById(R.id.btn1);
        diceButton2 = findViewById(R.id.btn2);
        chatToggleButton = findViewById(R.id.btn3);
        diceButton4 = findViewById(R.id.btn4);
        diceButton5 = findViewById(R.id.btn5);
        diceButton6 = findViewById(R.id.btn6);

        // Index 0 to 3 stands for player 1 to 4 in both lists. add() appends, so calling initViews
        // again would add duplicates.
        panelList.add((LinearLayout) findViewById(R.id.img_player1));
        panelList.add((LinearLayout) findViewById(R.id.img_player2));
        panelList.add((LinearLayout) findViewById(R.id.img_player3));
        panelList.add((LinearLayout) findViewById(R.id.img_player4));

        activePanels.add((LinearLayout) findViewById(R.id.rl_player1));
        activePanels.add((LinearLayout) findViewById(R.id.rl_player2));
        activePanels.add((LinearLayout) findViewById(R.id.rl_player3));
        activePanels.add((LinearLayout) findViewById(R.id.rl_player4));

        // The dice starts disabled and shows diceDrawables[5], so that array needs at least six
        // entries.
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

        // The lists are passed by reference, but isPublicChat, chatTargetIndex and
        // chatScrollPosition are copied as values. Later changes to these fields are not seen by
        // the adapter.
        chatListAdapter = new AdapterChatList(getApplicationContext(),
                chatHistory, isPublicChat, chatHistory2,
                chatMessages3, chatBuffer, chatTargetIndex, chatUsers, chatScrollPosition, emojiList);
        // chatPopupBinding must be non-null by this point. The popup setup above runs first.
        chatPopupBinding.chatMsgListPublic.setAdapter(chatListAdapter);

    }





    /**
     * Only the current player's safe zones are checked. An empty array yields false.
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
        // Any exception is reported to Crashlytics and swallowed, so a failure can leave some
        // coins re-laid and others not. A field with no children is left unchanged.
        try {
            // coinViews is shared across calls and is refilled only in the three- or four-coin
            // branch.
            coinViews.clear();
            ImageView playerImage;
            View playerContainer;


            // Layout depends on the child count n. One coin is centred, two sit side by side,
            // three or four form a 2×2 grid by child index, and more than four are grouped so that
            // each player's coins share one spot.
            if (fieldView.getChildCount() > 1) {
                int height = fieldView.getHeight();
                int width = fieldView.getHeight() / 2;


                if (fieldView.getChildCount() == 2) {
                    height = fieldView.getHeight();
                    width = fieldView.getHeight() / 2 + fieldView.getHeight() * (int) (0);


                }
                ArrayList<Integer> tagList = new ArrayList<>();
                int countSum = 0;
                // Above four coins, positions go by player rather than by coin. countSum is the
                // number of positive entries in counts, and tagList holds the distinct tags in
                // child order. tagList must hold at least countSum tags; a shorter list throws and
                // ends in the catch below.
                if (fieldView.getChildCount() > 4) {
                    showFieldCoins(fieldView);

                    for (int i : counts) {
                        if (Integer.valueOf(i).intValue() > 0) countSum++;
                    }
                    // collect the distinct player tags on this field
                    for (int i = 0; i < fieldView.getChildCount(); i++) {
                        ImageView mCoinImageView = ((ImageView) (fieldView.getChildAt(i)).findViewById(R.id.img_player));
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

                    ClearAllCountDisplay();

                }

                int mTag = 0;
                for (int i = 0; i < fieldView.getChildCount(); i++) {
                    playerContainer = fieldView.getChildAt(i);
                    playerImage = ((ImageView) playerContainer.findViewById(R.id.img_player));
                    if (playerImage != null) {

                        FrameLayout.LayoutParams coinLP = new FrameLayout.LayoutParams(width, height);
                        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        plp.bottomMargin = 0;


                        // Each coin is half the field wide, and the second is shifted right by
                        // h/2, so h = 60 puts it at x = 30.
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

                            // With two players, mTag 0 means no tag has been chosen yet. The first
                            // tag seen goes left and every other coin goes right, offset by half
                            // the field's height.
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
                                // With three or four players, images shrink to 70% of the field
                                // and sit in quadrants chosen by their player's position in
                                // tagList. h = 60 gives 42 px images, with offsets h/3 = 20 and
                                // h/8 = 7, so left margins are -7 or 27 and top margins 0 or 20.
                                // If countSum is 1 or above 4, coins keep the half-width params
                                // created above with no margins.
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
                            // For three or four coins the grid follows child index: 0 and 1 on
                            // top, 2 and 3 below, using the same 42 px size and offsets as the
                            // per-player case for h = 60. Only this branch fills coinViews.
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

                // Children are removed and re-added in coinViews order after their new params are
                // set. A FrameLayout draws later children on top, so the bottom row covers the top
                // row.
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
                playerContainer = fieldView.getChildAt(0);
                // A single coin gets the full Common.width × Common.height size, centred on the
                // field, the same size init() gives animateLayout.
                FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(Common.width, Common.height);
                playerImage = ((ImageView) playerContainer.findViewById(R.id.img_player));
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

            // The key holds the last exception's text. Recording the exception does not rethrow
            // it.
            FirebaseCrashlytics.getInstance().setCustomKey("Manage Coin", ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }


}
