package com.calvitor.www.snake.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityGameBoardBinding;
import com.calvitor.www.common.Common;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.UserData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * The board both Snake & Ladder screens share (GameBoard for the snake pots, SllCommonGameBoard
 * for the common-flow game 12): cells 1 to 100, two players with coins A and B, the dice, the
 * turn timers and the coin animations. Players[0] is the local user (seat 1), players[1] the
 * opponent (seat 2). Each screen adds its own server messages.
 */
abstract class SnakeLadderBoard extends AppCompatActivity {

    /** {foot, top} of each ladder and {head, tail} of each snake of the board art. */
    final int[][] ladderCells = {{4, 14}, {9, 31}, {21, 42}, {28, 84}, {36, 44}, {51, 67}, {71, 91}, {80, 99}};
    final int[][] snakeCells = {{16, 6}, {47, 26}, {49, 11}, {56, 53}, {62, 19}, {64, 60}, {87, 24}, {93, 73}, {95, 75}, {98, 78}};
    static final int[] DICE_FACES = {R.drawable.sl_dice_1, R.drawable.sl_dice_2, R.drawable.sl_dice_3,
            R.drawable.sl_dice_4, R.drawable.sl_dice_5, R.drawable.sl_dice_6};

    ActivityGameBoardBinding binding;
    final Player[] players = new Player[2];
    /** The player in turn, alone in the list. */
    final ArrayList<Player> activePlayers = new ArrayList<>();
    final ArrayList<Integer> blockNumbers = new ArrayList<>();
    private final Map<Player, ImageView> coinImages = new HashMap<>();
    ToggleButton toggleButton;
    Dialog waitingDialog;

    String localUserId, roomId;
    /** Seat in turn (1 local, 2 opponent) and the seat the latest turn data named. */
    int currentPlayer, localSeat;
    int currentUsersIndex;
    /** True while a coin moves; received positions wait until it is false again. */
    boolean skipTurnSend;
    boolean gameNotStarted = true, backAllowed, diceRolled, coinMoved, turnSent, gameEnded;
    int animPos;
    final Handler animHandler = new Handler(Looper.getMainLooper());
    private CountDownTimer turnTimer;

    SoundPool soundPool;
    final int[] soundIds = new int[10];
    float soundVolume = 1;
    int soundStreamId;

    /** Sends the local roll, the local coin move, the end of a turn and the exit to the server. */
    abstract void sendDice(GameData data);

    abstract void sendCoin(GameData data);

    abstract void sendTurnComplete(GameData data);

    abstract void sendExit();

    /** The screen's own walk and listener pieces. */
    abstract Runnable newCoinWalk(int usersIndex, Player player, boolean returning);

    abstract android.animation.Animator.AnimatorListener newZoomInListener(Player player);

    abstract android.animation.Animator.AnimatorListener newMoveEndListener(Player player, int usersIndex);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_board);
        setToFullScreenMode();
        localUserId = Common.get().getSharedPrefData("userId");
        roomId = getIntent().getStringExtra("RoomId");
        String potBgUrl = getIntent().getStringExtra("potBgUrl");
        if (potBgUrl != null && !potBgUrl.isEmpty()) {
            Picasso.get().load(potBgUrl).into(binding.imageView13);
        }
        toggleButton = findViewById(R.id.toggle_shine);
        initSound();

        // Rows from the top: 100..91, then 81..90, and so on down to 1..10
        for (int row = 9; row >= 0; row--) {
            for (int col = 0; col < 10; col++) {
                blockNumbers.add(row % 2 == 0 ? row * 10 + col + 1 : row * 10 + 10 - col);
            }
        }
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(this, 10));
        binding.recyclerView1.setAdapter(new AdapterBlocks(this, blockNumbers));
        binding.recyclerView1.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            for (Player player : players) {
                if (player != null) refreshPlayer(player);
            }
        });

        binding.imageView1.setEnabled(false);
        binding.imageView1.setOnClickListener(v -> rollDice());
        binding.imageView9.setOnClickListener(v -> showExitDialog());
        binding.imageView11.setOnClickListener(v -> soundVolume = soundVolume == 1 ? 0 : 1);
    }

    /** Seats a user: the local user takes seat 1 (red coins), the other seat 2 (blue coins). */
    void addPlayer(String userId, String name, String image, int coinA, int coinB, int usersIndex) {
        boolean local = userId.equals(localUserId);
        Player player = local
                ? new Player(userId, name, this, 1, this::onCoinClicked, this::onCoinClicked)
                : new Player(userId, name, this, 2, null, null);
        player.setUsersIndex(usersIndex);
        player.setCoinAPos(coinA == 0 ? 1 : coinA);
        player.setCoinBPos(coinB == 0 ? 1 : coinB);
        players[local ? 0 : 1] = player;
        (local ? binding.textView3 : binding.textView4).setText(name);
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).placeholder(R.drawable.ic_user).into(local ? binding.imageView14 : binding.imageView15);
        }
        player.getCoinAView();
        player.getCoinBView();
        player.hideHighlight();
        refreshPlayer(player);
    }

    void initSound() {
        soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
        // The same table as the Ludo board: 5 is the cut and 6 the losing sound of a capture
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
    }

    void setToFullScreenMode() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    void setActivePlayer(Player player) {
        activePlayers.clear();
        activePlayers.add(player);
    }

    /** Applies one turn's data: the seat it names takes the dice number and the dice index. */
    void takeTurnData(String userId, int usersIndex, int diceNo, int index) {
        if (waitingDialog != null) {
            waitingDialog.cancel();
            setToFullScreenMode();
        }
        currentUsersIndex = usersIndex;
        backAllowed = true;
        binding.linearLayout11.setVisibility(View.GONE);
        localSeat = userId.equals(localUserId) ? 1 : 2;
        players[localSeat - 1].setDiceNo(diceNo);
        players[localSeat - 1].setIndex(index);
        players[2 - localSeat].setDiceNo(-99);
        players[2 - localSeat].setIndex(-99);
    }

    /** Passes the turn to the seat the latest data named; a restored game plays no sound. */
    void changePlayer2(boolean fromReconnect) {
        currentPlayer = localSeat;
        setActivePlayer(players[currentPlayer - 1]);
        if (!fromReconnect) {
            soundPool.play(soundIds[9], soundVolume, soundVolume, 1, 0, 1f);
        }
        refreshState();
    }

    /** Shows whose turn it is; only the local player's turn opens the dice. */
    void refreshState() {
        diceRolled = false;
        coinMoved = false;
        turnSent = false;
        boolean mine = currentPlayer == 1;
        binding.imageView6.setVisibility(mine ? View.VISIBLE : View.INVISIBLE);
        binding.imageView7.setVisibility(mine ? View.INVISIBLE : View.VISIBLE);
        binding.divider1.setVisibility(mine ? View.GONE : View.VISIBLE);
        binding.divider2.setVisibility(mine ? View.VISIBLE : View.GONE);
        binding.imageView1.setImageResource(R.drawable.dicesprite3);
        binding.imageView2.setImageResource(R.drawable.dicesprite3);
        binding.imageView1.setEnabled(mine);
        players[0].hideHighlight();
    }

    /** The local roll: the server chose the number; both coins that can move are offered. */
    void rollDice() {
        if (currentPlayer != 1 || diceRolled || skipTurnSend) return;
        diceRolled = true;
        binding.imageView1.setEnabled(false);
        Player me = players[0];
        showDice(binding.imageView1, me.getDiceNo());
        sendDice(turnData(me, me.getDiceNo()));
        boolean canA = me.getCoinAPos() + me.getDiceNo() <= 100;
        boolean canB = me.getCoinBPos() + me.getDiceNo() <= 100;
        if (!canA && !canB) {
            // Only an exact roll reaches 100: with no coin able to move, the turn ends
            coinMoved = true;
            endTurnWithDelay(currentUsersIndex);
        } else {
            me.startHighlight();
        }
    }

    void showDice(ImageView dice, int diceNo) {
        soundPool.play(soundIds[0], soundVolume, soundVolume, 1, 0, 1f);
        if (diceNo >= 1 && diceNo <= 6) dice.setImageResource(DICE_FACES[diceNo - 1]);
    }

    void onCoinClicked(int coin) {
        Player me = players[0];
        if (!diceRolled || coinMoved || me.getCurrentPos() + me.getDiceNo() > 100) return;
        coinMoved = true;
        me.hideHighlight();
        me.updatePos(me.getDiceNo());
        movePieceTo(me, false, true, me.getIndex(), currentUsersIndex);
    }

    /** The opponent's roll and move as the server relays them. */
    void showOpponentDice(int diceNo) {
        players[1].setDiceNo(diceNo);
        showDice(binding.imageView2, diceNo);
    }

    void moveOpponentCoin(int coin, int diceNo) {
        Player other = players[1];
        other.setCurrentPlayerCoin(coin);
        other.updatePos(diceNo);
        movePieceTo(other, false, false, other.getIndex(), currentUsersIndex);
    }

    /**
     * Walks a coin from its last cell to its current one. A returning coin (sent back to cell 1)
     * runs backwards; a local move may also tell the server which coin moved.
     */
    void movePieceTo(Player player, boolean returning, boolean sendMove, int index, int usersIndex) {
        if (sendMove) {
            GameData data = turnData(player, player.getDiceNo());
            data.setIndex(index);
            data.setCoin(player.getCurrentPlayerCoin());
            sendCoin(data);
        }
        animPos = player.getLastPos();
        player.getView().setVisibility(View.INVISIBLE);
        placePlayerOnBoard(player);
        ImageView image = getCoinImage(player, true);
        animateCoinSnap(animPos, player);
        image.setVisibility(View.VISIBLE);
        animHandler.post(newCoinWalk(usersIndex, player, returning));
    }

    /** The moving image of a player's current coin, over the board, as large as a coin in its cell. */
    ImageView getCoinImage(Player player, boolean reset) {
        ImageView image = coinImages.get(player);
        if (image == null) {
            image = new ImageView(this);
            binding.relativeLayout5.addView(image, new android.widget.RelativeLayout.LayoutParams(cellSize() / 2, cellSize() / 2));
            coinImages.put(player, image);
        }
        if (reset) {
            image.setImageResource(player.getDrawable());
            image.bringToFront();
        }
        return image;
    }

    int cellSize() {
        return Math.max(1, binding.recyclerView1.getWidth() / 10);
    }

    View cellView(int cell) {
        RecyclerView.LayoutManager manager = binding.recyclerView1.getLayoutManager();
        return manager == null ? null : manager.findViewByPosition(blockNumbers.indexOf(cell));
    }

    /** Puts the coin image on a cell at once (the steps of a coin sent back). */
    void animateCoinSnap(int cell, Player player) {
        View view = cellView(cell);
        if (view == null) return;
        ImageView image = getCoinImage(player, false);
        image.setX(binding.recyclerView1.getX() + view.getX());
        image.setY(binding.recyclerView1.getY() + view.getY());
    }

    /** Hops the coin image onto a cell (the steps of a move). */
    void animateCoinBounce(int cell, Player player) {
        View view = cellView(cell);
        if (view == null) return;
        soundPool.play(soundIds[1], soundVolume, soundVolume, 1, 0, 1f);
        getCoinImage(player, false).animate()
                .x(binding.recyclerView1.getX() + view.getX())
                .y(binding.recyclerView1.getY() + view.getY())
                .setDuration(250).setInterpolator(new MyBounceInterpolator(0.2, 20)).start();
    }

    /** Slides the coin image up a ladder or down a snake, from its last cell to its current one. */
    void startTranslation(Player player, boolean up, int usersIndex) {
        View from = cellView(player.getLastPos());
        View to = cellView(player.getCurrentPos());
        ImageView image = getCoinImage(player, true);
        player.getView().setVisibility(View.INVISIBLE);
        float x = binding.recyclerView1.getX(), y = binding.recyclerView1.getY();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(image, "x", x + (from == null ? 0 : from.getX()), x + (to == null ? 0 : to.getX())),
                ObjectAnimator.ofFloat(image, "y", y + (from == null ? 0 : from.getY()), y + (to == null ? 0 : to.getY())));
        set.setDuration(up ? 800 : 1000);
        set.addListener(newZoomInListener(player));
        set.addListener(newMoveEndListener(player, usersIndex));
        image.setVisibility(View.VISIBLE);
        soundStreamId = soundPool.play(up ? soundIds[2] : soundIds[6], soundVolume, soundVolume, 1, 0, 1f);
        set.start();
    }

    /** Moves the view of the player's current coin into its cell. */
    void placePlayerOnBoard(Player player) {
        View coin = player.getView();
        View cell = cellView(player.getCurrentPos());
        if (cell == null) return;
        android.view.ViewGroup grid = cell.findViewById(R.id.lnr_block);
        // A cell's 2 x 2 grid holds up to four coins, each a quarter of the cell
        android.widget.GridLayout.LayoutParams params = new android.widget.GridLayout.LayoutParams();
        params.width = params.height = cellSize() / 2;
        if (coin.getParent() == grid && coin.getLayoutParams().width == params.width) return;
        if (coin.getParent() != null) ((android.view.ViewGroup) coin.getParent()).removeView(coin);
        grid.addView(coin, params);
    }

    /** Places both coins of a player. */
    void refreshPlayer(Player player) {
        int coin = player.getCurrentPlayerCoin();
        for (int c = 0; c < 2; c++) {
            player.setCurrentPlayerCoin(c);
            placePlayerOnBoard(player);
        }
        player.setCurrentPlayerCoin(coin);
    }

    /** Ends the turn that usersIndex names, unless another turn has started since. */
    void endTurnWithDelay(int usersIndex) {
        animHandler.postDelayed(() -> {
            if (usersIndex != currentUsersIndex || turnSent || gameEnded) return;
            turnSent = true;
            Player mover = activePlayers.get(0);
            sendTurnComplete(turnData(mover, mover.getDiceNo()));
        }, 500);
    }

    /** The turn as the server keeps it: mover, dice index and both players' coins. */
    GameData turnData(Player mover, int number) {
        GameData data = new GameData();
        data.setUserId(mover.getUserId());
        data.setUsersIndex(currentUsersIndex);
        data.setIndex(mover.getIndex());
        data.setDiceNo(mover.getDiceNo());
        data.setNumber(number);
        data.setCoinAPosition(mover.getCoinAPos());
        data.setCoinBPosition(mover.getCoinBPos());
        for (Player player : players) {
            UserData user = new UserData();
            user.setUserId(player.getUserId());
            user.setCoinAPosition(player.getCoinAPos());
            user.setCoinBPosition(player.getCoinBPos());
            data.getUsers().add(user);
        }
        return data;
    }

    /**
     * Times the turn: the local player has turnMillis to play, or the turn goes to the server
     * unplayed (number 0) and counts as skipped; the opponent's turn is given waitMillis.
     */
    void startTurnTimer(long turnMillis, long waitMillis) {
        if (turnTimer != null) turnTimer.cancel();
        boolean mine = currentPlayer == 1;
        long millis = mine ? turnMillis : waitMillis;
        int turnIndex = currentUsersIndex;
        turnTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                (mine ? binding.progressBar1 : binding.progressBar2).setProgress(100.0 * left / millis);
            }

            @Override
            public void onFinish() {
                if (gameEnded || turnIndex != currentUsersIndex) return;
                if (mine && !coinMoved && !turnSent) {
                    turnSent = true;
                    players[0].hideHighlight();
                    binding.imageView1.setEnabled(false);
                    sendTurnComplete(turnData(players[0], 0));
                } else if (!mine) {
                    onOpponentSilent();
                }
            }
        }.start();
    }

    /** The opponent's turn ran out without news from the server. */
    abstract void onOpponentSilent();

    /** Missed turns of a seat: the first timeOutCnt boxes turn red, of three. */
    void drawLives(int timeOutCnt, LinearLayout layout, int seat) {
        while (layout.getChildCount() < 3) {
            View box = new View(this);
            layout.addView(box, new LinearLayout.LayoutParams(24, 24));
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setBackgroundResource(i < timeOutCnt ? R.drawable.red_box : R.drawable.green_box);
        }
        layout.setTag(timeOutCnt);
    }

    void showConfetti() {
        soundPool.play(soundIds[7], soundVolume, soundVolume, 1, 0, 1f);
        binding.viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0).setSpeed(1f, 5f).setFadeOutEnabled(true).setTimeToLive(2000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE).addSizes(new Size(12, 5f))
                .setPosition(binding.viewKonfetti.getWidth() / 2f, binding.viewKonfetti.getHeight() / 3f)
                .burst(150);
    }

    void showWaitingDialog() {
        if (isFinishing() || (waitingDialog != null && waitingDialog.isShowing())) return;
        waitingDialog = new Dialog(this, R.style.DialogThemeNetwork);
        waitingDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.reconnecting_llayout, null, false));
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    void showExitDialog() {
        if (!backAllowed || gameEnded) return;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_reset, null, false);
        ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.sll_exit_message);
        NewDialogFragment dialog = new NewDialogFragment(this);
        dialog.newInstance(view, "Exit");
        Button ok = view.findViewById(R.id.btn_ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            sendExit();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onDestroy() {
        gameEnded = true;
        if (turnTimer != null) turnTimer.cancel();
        animHandler.removeCallbacksAndMessages(null);
        if (waitingDialog != null) waitingDialog.dismiss();
        soundPool.release();
        super.onDestroy();
    }
}
