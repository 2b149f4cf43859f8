/*
 * Tracks one Ludo player's four coins: where each stands on its route, where it stood before its
 * last move, its begin and safe-route flags, and the view that draws it on the board. The static
 * route tables turn a coin's step count into a board cell number, one route per indexArrow. The
 * getMoveIndex variants do that lookup, and updateCoinPos moves the selected coin by a dice value.
 * currentPlayerCoin is the shared state that ties this together: clicking a coin view sets it
 * before calling that coin's listener, and most per-coin getters and updaters then act on that
 * coin. startHighlight adds ripple animations on the yard or track cells of coins that may move
 * and enables their views, and stopHighlights removes the ripples again.
 */
package com.calvitor.www.retrofit.LudoModel;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvitor.www.Ludo.game.ActivityLudoBoard;
import com.calvitor.www.Ludo.game.LudoBoard;
import com.calvitor.www.Ludo.game.RippleBackground;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;

/**
 * Positions follow one convention throughout. 0 means the coin is still in its yard. 1 to 57 is
 * one more than an index into the coin's route. 99 marks the route's start cell, which is looked
 * up in moves_New instead of the route table.
 */
public class Player {

    /**
     * Route at moves index 1, with 57 entries. The first 51 follow the shared track from cell 2 to
     * 52, the next five (53 to 57) form the home column, and the last is the finish cell. Start
     * cell 1 is not in the array; it comes from moves_New. Every route has 57 entries, so
     * firstPlayerMoves.length serves as the finish position for all players.
     */
    public static int[] firstPlayerMoves = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20
            , 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47
            , 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 73};
    /**
     * Same shape as firstPlayerMoves. It starts after cell 14, runs 15 to 52 and then 1 to 13 on
     * the shared track, then the home column 58 to 62, and finishes at 74.
     */
    public static int[] secondPlayerMoves = new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31
            , 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8
            , 9, 10, 11, 12, 13, 58, 59, 60, 61, 62, 74};
    /**
     * Shared track 28 to 52 and then 1 to 26, followed by home column 67 down to 63 and finish 75.
     * The home column is listed in falling cell numbers, so the array order, not the numbers, sets
     * the walking direction.
     */
    public static int[] thirdPlayerMoves = new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45
            , 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
            23, 24, 25, 26, 67, 66, 65, 64, 63, 75};
    /**
     * Shared track 41 to 52 and then 1 to 39, followed by home column 72 down to 68 and finish 76.
     */
    public static int[] forthfPlayerMoves = new int[]{41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7
            , 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34,
            35, 36, 37, 38, 39, 72, 71, 70, 69, 68, 76};

    /**
     * Start cell of each player. These are the same numbers as moves_New, but in player order
     * rather than moves order.
     */
    static int player1Round = 1;
    static int player2Round = 14;
    static int player3Round = 27;
    static int player4Round = 40;

    /**
     * Last shared-track cell before each player's home column. These are the same numbers as
     * moves_before_home, in player order.
     */
    static int player1beforeHome = 52;
    static int player2beforeHome = 13;
    static int player3beforeHome = 26;
    static int player4beforeHome = 39;

    /**
     * Indexed by indexArrow. Index 0 holds the fourth route and indexes 1 to 3 hold the first to
     * third, and moves_New and moves_before_home use the same order. Example: indexArrow 1 with
     * position 5 reads moves[1][4], which is cell 6.
     */
    public static int[][] moves = new int[][]{forthfPlayerMoves, firstPlayerMoves, secondPlayerMoves, thirdPlayerMoves};
    /**
     * Start cell per indexArrow, returned whenever a coin's position is 99. Each value is the cell
     * just before the first entry of the matching route; for example, 40 comes before 41 in
     * moves[0].
     */
    public static int[] moves_New = new int[]{40, 1, 14, 27};
    /**
     * Cell before home per indexArrow. updateCoinPos finds this value in the route to know where
     * the shared track ends, and in every route it sits at index 50.
     */
    public static int[] moves_before_home = new int[]{39, 52, 13, 26};
    /**
     * Holds the same four values as moves_before_home.
     */
    public static int[] arrow_before_home = new int[]{39, 52, 13, 26};

    Context context;
    /**
     * Points to the image view of whichever coin view was inflated last, because each getCoinXView
     * overwrites it.
     */
    ImageView img_player;

    View viewA;
    View viewB;
    View viewC;
    View viewD;

    public String playerName;

    public String userId;
    String UserImage;
    private int playerNumber;
    /**
     * Index 0 to 3 of the coin that the per-coin getters and updaters work on. A coin click sets
     * it before calling the listener, so a listener that reads getCoinPos sees the clicked coin.
     */
    private int currentPlayerCoin = 0;
    int diceNo;
    int index;

    Drawable viewADrawable;
    Drawable viewBDrawable;
    Drawable viewCDrawable;
    Drawable viewDDrawable;

    boolean isCoinABegin = false;
    boolean isCoinBBegin = false;
    boolean isCoinCBegin = false;
    boolean isCoinDBegin = false;

    Boolean isLeft = false;
    Boolean isWinnerDeclared = false;

    /**
     * Current highlight of each coin. startHighlight sets these and stopHighlights clears them.
     */
    RippleBackground ripple1, ripple2, ripple3, ripple4;

    ViewGroup parent1;
    ViewGroup parent2;
    ViewGroup parent3;
    ViewGroup parent4;
    /**
     * Ripple size cached from a board cell. Zero means not yet measured, which startHighlight
     * checks for.
     */
    int rippleheight = 0;
    int ripplewidth = 0;

    /**
     * Two cells per route: each route's first entry (2, 15, 28, 41) and the cell eight further on
     * (10, 23, 36, 49).
     */
    public int[] safeZones = new int[]{2, 10, 15, 23, 28, 36, 41, 49};

    /**
     * Position of each coin in the convention above; the starting 0 means every coin begins in its
     * yard.
     */
    public int coinAPos = 0;
    public int coinBPos = 0;
    public int coinCPos = 0;
    public int coinDPos = 0;
    /**
     * Position of each coin before its latest move, stored by updateCoinLast and read by
     * getMoveLastIndex. It starts at 1, the first route entry, not at 0.
     */
    int coinALastPos = 1;
    int coinBLastPos = 1;
    int coinCLastPos = 1;
    int coinDLastPos = 1;

    /**
     * While a flag is true, or while the board is not active, updateCoinPos adds the dice value
     * straight on toward the home column. When the flag is false on an active board, the coin
     * wraps around the 52-cell shared track instead.
     */
    boolean coinASafeRoute = true;
    boolean coinBSafeRoute = true;
    boolean coinCSafeRoute = true;
    boolean coinDSafeRoute = true;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    /**
     * Each listener receives the 0-based index of the clicked coin. The four interfaces share one
     * shape, one per coin.
     */
    public interface onClickedCoinAListner {
        void onClick(int c);
    }

    public interface onClickedCoinBListner {
        void onClick(int c);
    }

    public interface onClickedCoinCListner {
        void onClick(int c);
    }

    public interface onClickedCoinDListner {
        void onClick(int c);
    }

    onClickedCoinAListner clicklistenerA;
    onClickedCoinBListner clicklistenerB;
    onClickedCoinCListner clicklistenerC;
    onClickedCoinDListner clicklistenerD;

    int viewHeight;

    /**
     * Only stores its arguments. No coin view exists until the matching getCoinXView is called.
     */
    public Player(String userId, String playerName, String UserImage, Context context, int playerNumber, int viewHeight, onClickedCoinAListner clicklistenerA
            , onClickedCoinBListner clicklistenerB, onClickedCoinCListner clicklistenerC, onClickedCoinDListner clicklistenerD) {
        this.userId = userId;
        this.playerName = playerName;
        this.UserImage = UserImage;
        this.context = context;
        this.playerNumber = playerNumber;
        this.clicklistenerA = clicklistenerA;
        this.clicklistenerB = clicklistenerB;
        this.clicklistenerC = clicklistenerC;
        this.clicklistenerD = clicklistenerD;
        this.viewHeight = viewHeight;
    }

    /**
     * zOrder is a 0-based coin index, and any other value does nothing. The chosen coin's view
     * must already have been built by getCoinXView, or bringToFront is called on null.
     */
    public void ChangeZorder(int zOrder) {


        switch (zOrder) {
            case 0:
                viewA.bringToFront();
                break;
            case 1:
                viewB.bringToFront();
                break;
            case 2:
                viewC.bringToFront();
                break;
            case 3:
                viewD.bringToFront();
                break;
        }
    }

    public int getCoinALastPos() {
        return coinALastPos;
    }

    public int getCoinAPos() {
        return coinAPos;
    }

    /**
     * Returns coin A's view, inflating it on first use. With reset true, an existing view is
     * hidden, stripped of its click listener and dropped, so a fresh one with the new drawable is
     * built. With reset false, an existing view is returned as it is and drawablePosition is
     * ignored.
     */
    public View getCoinAView(int drawablePosition, boolean reset) {
        if (reset){
            if (viewA!=null){
                viewA.setVisibility(View.GONE);
                viewA.setOnClickListener(null);
                viewA.setEnabled(false);
                viewA.setClickable(false);
                viewA = null;
            }
        }
        if (viewA == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewA = mInflater.inflate(R.layout.ludo_layout_player, null, false);
            // Overwrites the shared img_player with this coin's image view.
            img_player = viewA.findViewById(R.id.img_player);
            viewA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the selected coin before calling the listener, so that getCoinPos and
                    // similar getters refer to coin A during the callback.
                    currentPlayerCoin = 0;
                    if (clicklistenerA != null) {
                        clicklistenerA.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerA  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(drawablePosition);
            // The drawable id is also stored as a tag, so other code can read which image this
            // coin shows.
            img_player.setTag(drawablePosition);
            // These tags tell any code holding the view which player and which coin (0 for A) it
            // belongs to.
            viewA.setTag(R.id.player_id, playerNumber);
            viewA.setTag(R.id.coin_no, 0);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Common.width, Common.height);
            params.gravity = Gravity.CENTER;
            viewA.setLayoutParams(params);
            // The view is built disabled; startHighlight enables it when the coin may move.
            viewA.setEnabled(false);


        }
        // Any running animation is cleared on every call, whether the view is new or cached.
        viewA.clearAnimation();
        return viewA;
    }

    public int getCoinBLastPos() {
        return coinBLastPos;
    }

    public int getCoinBPos() {
        return coinBPos;
    }

    /**
     * Same build and reset rules as getCoinAView, for coin index 1.
     */
    public View getCoinBView(int drawablePosition, boolean reset) {
        if (reset){
            if (viewB!=null){
                viewB.setVisibility(View.GONE);
                viewB.setOnClickListener(null);
                viewB.setEnabled(false);
                viewB.setClickable(false);
                viewB = null;
            }
        }
        if (viewB == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            viewB = mInflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewB.findViewById(R.id.img_player);
            viewB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 1;
                    if (clicklistenerB != null) {
                        clicklistenerB.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerB  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(drawablePosition);
            img_player.setTag(drawablePosition);
            viewB.setTag(R.id.player_id, playerNumber);
            viewB.setTag(R.id.coin_no, 1);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Common.width, Common.height);
            params.gravity = Gravity.CENTER;
            viewB.setLayoutParams(params);


        }
        viewB.clearAnimation();
        // Here the view is disabled on every call, cached or new, not only when it is first
        // inflated.
        viewB.setEnabled(false);
        return viewB;
    }

    /**
     * Begin flag of the selected coin; a coin index outside 0 to 3 yields false.
     */
    public boolean getCoinBegin() {
        switch (currentPlayerCoin) {
            case 0:
                return isCoinABegin();
            case 1:
                return isCoinBBegin();
            case 2:
                return isCoinCBegin();
            case 3:
                return isCoinDBegin();
        }
        return false;
    }

    public int getCoinCLastPos() {
        return coinCLastPos;
    }

    public int getCoinCPos() {
        return coinCPos;
    }

    /**
     * Same build and reset rules as getCoinAView, for coin index 2.
     */
    public View getCoinCView(int drawablePosition, boolean reset) {
        if (reset){
            if (viewC!=null){
                viewC.setVisibility(View.GONE);
                viewC.setOnClickListener(null);
                viewC.setEnabled(false);
                viewC.setClickable(false);
                viewC = null;
            }
        }
        if (viewC == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            viewC = mInflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewC.findViewById(R.id.img_player);
            viewC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 2;
                    if (clicklistenerC != null) {
                        clicklistenerC.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerC  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(drawablePosition);
            img_player.setTag(drawablePosition);
            viewC.setTag(R.id.player_id, playerNumber);
            viewC.setTag(R.id.coin_no, 2);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Common.width, Common.height);
            params.gravity = Gravity.CENTER;
            viewC.setLayoutParams(params);
            viewC.setEnabled(false);


        }
        viewC.clearAnimation();
        return viewC;
    }

    public int getCoinDLastPos() {
        return coinDLastPos;
    }

    public int getCoinDPos() {
        return coinDPos;
    }

    /**
     * Same build and reset rules as getCoinAView, for coin index 3. As with coin B, the view is
     * disabled on every call.
     */
    public View getCoinDView(int drawablePosition, boolean reset) {
        if (reset){
            if (viewD!=null){
                viewD.setVisibility(View.GONE);
                viewD.setOnClickListener(null);
                viewD.setEnabled(false);
                viewD.setClickable(false);
                viewD = null;
            }
        }
        if (viewD == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewD = mInflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewD.findViewById(R.id.img_player);
            viewD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 3;
                    if (clicklistenerD != null) {
                        clicklistenerD.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerD  " + currentPlayerCoin);
                }
            });
            img_player.setImageResource(drawablePosition);
            img_player.setTag(drawablePosition);
            viewD.setTag(R.id.player_id, playerNumber);
            viewD.setTag(R.id.coin_no, 3);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Common.width, Common.height);
            params.gravity = Gravity.CENTER;
            viewD.setLayoutParams(params);
        }
        viewD.clearAnimation();
        viewD.setEnabled(false);
        return viewD;
    }

    /**
     * Returns -99 when currentPlayerCoin is outside 0 to 3.
     */
    public int getCoinLastPos() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinALastPos();
            case 1:
                return getCoinBLastPos();
            case 2:
                return getCoinCLastPos();
            case 3:
                return getCoinDLastPos();
        }
        return -99;
    }

    /**
     * Position of the selected coin, or -99 when currentPlayerCoin is outside 0 to 3.
     * isSingleCoinWinner and updateCoinPos read the coin through this.
     */
    public int getCoinPos() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinAPos();
            case 1:
                return getCoinBPos();
            case 2:
                return getCoinCPos();
            case 3:
                return getCoinDPos();
        }
        return -99;
    }

    public int getCurrentPlayerCoin() {
        return currentPlayerCoin;
    }

    public int getDiceNo() {
        return diceNo;
    }

    public int getIndex() {
        return index;
    }

    public Boolean getLeft() {
        return isLeft;
    }

    /**
     * Maps the selected coin's position to a board cell on route indexArrow. Position 0 maps to
     * the route's first entry, the same cell as position 1. Position 99 maps to the start cell in
     * moves_New. Any other position p maps to moves[indexArrow][p - 1]. Example: coin A at 99 with
     * indexArrow 2 gives cell 14.
     */
    public int getMoveIndex(int indexArrow) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinAPos() == 0) {
                    return moves[indexArrow][getCoinAPos()];
                } else if (getCoinAPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 0) {
                    return moves[indexArrow][getCoinBPos()];
                } else if (getCoinBPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinBPos() - 1];
            case 2:
                if (getCoinCPos() == 0) {
                    return moves[indexArrow][getCoinCPos()];
                } else if (getCoinCPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinCPos() - 1];
            case 3:
                if (getCoinDPos() == 0) {
                    return moves[indexArrow][getCoinDPos()];
                } else if (getCoinDPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinDPos() - 1];
        }
        return -99;
    }

    /**
     * Like getMoveIndex, but for an explicit coin index 0 to 3 and with no case for position 0, so
     * the coin must be out of its yard; startHighlight calls it only then. Example: coin C at
     * position 52 on indexArrow 1 reads moves[1][51], which is cell 53.
     */
    public int getMoveIndexonCoin(int indexArrow, int coinNo) {
        switch (coinNo) {
            case 0:
                if (getCoinAPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinAPos() - 1];
            case 1:
                if (getCoinBPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinBPos() - 1];
            case 2:
                if (getCoinCPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinCPos() - 1];
            case 3:
                if (getCoinDPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinDPos() - 1];
        }
        return -99;
    }

    /**
     * Cell of the selected coin's last position. Last positions start at 1, so a coin that has not
     * moved maps to its route's first entry.
     */
    public int getMoveLastIndex(int indexArrow) {
        switch (currentPlayerCoin) {
            case 0:
                if (getCoinALastPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinALastPos() - 1];
            case 1:
                if (getCoinBLastPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinBLastPos() - 1];
            case 2:
                if (getCoinCLastPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinCLastPos() - 1];
            case 3:
                if (getCoinDLastPos() == 99) {
                    return moves_New[indexArrow];
                }
                return moves[indexArrow][getCoinDLastPos() - 1];
        }
        return -99;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    /**
     * Rectangle from the view's top-left corner spanning half its width and half its height, with
     * the float coordinates cut to whole pixels.
     */
    Rect getRect(View view) {
        return new Rect((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getWidth() / 2, (int) view.getY() + view.getHeight() / 2);
    }

    /**
     * Returns the selected coin's view, or null for a coin index outside 0 to 3. Drawable 0 with
     * reset false means an existing view comes back unchanged.
     */
    public View getView() {
        switch (currentPlayerCoin) {
            case 0:
                return getCoinAView(0, false);
            case 1:
                return getCoinBView(0, false);
            case 2:
                return getCoinCView(0, false);
            case 3:
                return getCoinDView(0, false);


        }
        return null;
    }

    public Boolean getWinnerDeclared() {
        return isWinnerDeclared;
    }

    public boolean isCoinABegin() {
        return isCoinABegin;
    }

    public boolean isCoinASafeRoute() {
        return coinASafeRoute;
    }

    public boolean isCoinBBegin() {
        return isCoinBBegin;
    }

    public boolean isCoinBSafeRoute() {
        return coinBSafeRoute;
    }

    public boolean isCoinCBegin() {
        return isCoinCBegin;
    }

    public boolean isCoinCSafeRoute() {
        return coinCSafeRoute;
    }

    public boolean isCoinDBegin() {
        return isCoinDBegin;
    }

    public boolean isCoinDSafeRoute() {
        return coinDSafeRoute;
    }

    /**
     * Defaults to true for a coin index outside 0 to 3.
     */
    public boolean isCurrentCoinSafeRoute() {
        switch (currentPlayerCoin) {
            case 0:
                return isCoinASafeRoute();
            case 1:
                return isCoinBSafeRoute();
            case 2:
                return isCoinCSafeRoute();
            case 3:
                return isCoinDSafeRoute();
        }
        return true;
    }

    /**
     * True when the selected coin's position equals the route length 57, its finish entry.
     */
    public boolean isSingleCoinWinner() {
        return getCoinPos() == firstPlayerMoves.length;
    }


    /**
     * All four coins must be at 57; a coin at 99 or at any other position keeps this false.
     */
    public boolean isWinner() {
        return getCoinAPos() == firstPlayerMoves.length &&
                getCoinBPos() == firstPlayerMoves.length &&
                getCoinCPos() == firstPlayerMoves.length &&
                getCoinDPos() == firstPlayerMoves.length;
    }

    public void setCoinABegin(boolean coinABegin) {
        isCoinABegin = coinABegin;
    }

    public void setCoinALastPos(int coinALastPos) {
        this.coinALastPos = coinALastPos;
    }

    public void setCoinAPos(int coinAPos) {
        this.coinAPos = coinAPos;
    }

    public void setCoinASafeRoute(boolean coinASafeRoute) {
        this.coinASafeRoute = coinASafeRoute;
    }

    public void setCoinBBegin(boolean coinBBegin) {
        isCoinBBegin = coinBBegin;
    }

    public void setCoinBLastPos(int coinBLastPos) {
        this.coinBLastPos = coinBLastPos;
    }

    public void setCoinBPos(int coinBPos) {
        this.coinBPos = coinBPos;
    }

    public void setCoinBSafeRoute(boolean coinBSafeRoute) {
        this.coinBSafeRoute = coinBSafeRoute;
    }

    public void setCoinCBegin(boolean coinCBegin) {
        isCoinCBegin = coinCBegin;
    }

    public void setCoinCLastPos(int coinCLastPos) {
        this.coinCLastPos = coinCLastPos;
    }

    public void setCoinCPos(int coinCPos) {
        this.coinCPos = coinCPos;
    }

    public void setCoinCSafeRoute(boolean coinCSafeRoute) {
        this.coinCSafeRoute = coinCSafeRoute;
    }

    public void setCoinDBegin(boolean coinDBegin) {
        isCoinDBegin = coinDBegin;
    }

    public void setCoinDLastPos(int coinDLastPos) {
        this.coinDLastPos = coinDLastPos;
    }

    public void setCoinDPos(int coinDPos) {
        this.coinDPos = coinDPos;
    }

    public void setCoinDSafeRoute(boolean coinDSafeRoute) {
        this.coinDSafeRoute = coinDSafeRoute;
    }

    public void setCurrentPlayerCoin(int currentPlayerCoin) {
        this.currentPlayerCoin = currentPlayerCoin;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLeft(Boolean left) {
        isLeft = left;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        isWinnerDeclared = winnerDeclared;
    }

    /**
     * coinNumber is 1-based here (1 to 4 for coins A to D), unlike the 0-based coin index used
     * elsewhere, and other values only run the size check. A coin at position 0 gets a ripple on
     * yard cell boardCells[rowIndex][coinNumber - 1], sized to that cell. A coin on the track gets
     * a centred ripple in the route cell from getMoveIndexonCoin, sized from the cache. In both
     * cases the coin's view is enabled and raised, so it must already exist.
     */
    public void startHighlight(int coinNumber, int rowIndex, int indexArrow) {
        // Measures once from the first board cell, so track ripples have a size even before any
        // yard highlight sets one.
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout boardcell = ActivityLudoBoard.getInstance().boardCells[0][0];
            rippleheight = boardcell.getLayoutParams().height;
            ripplewidth = boardcell.getLayoutParams().width;
        }
        if (coinNumber == 1) {
            ripple1 = new RippleBackground(ActivityLudoBoard.getInstance(), null);
            if (getCoinAPos() == 0) {
                FrameLayout boardCell = ActivityLudoBoard.getInstance().boardCells[rowIndex][coinNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = boardCell.getLayoutParams().height;
                params.width = boardCell.getLayoutParams().width;
                // A yard highlight also refreshes the cached size that later track highlights use.
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1.setLayoutParams(params);
                boardCell.addView(ripple1);

                ripple1.startRippleAnimation();
            } else {
                // coinNumber 1 is coin index 0 for the route lookup.
                FrameLayout boardcell = LudoBoard.getInstance().fieldViewCells.get(getMoveIndexonCoin(indexArrow, 0));
                boardcell.addView(ripple1);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1.setLayoutParams(params);
                ripple1.startRippleAnimation();
            }
            // getCoinXView leaves views disabled, so this is what makes the coin respond to clicks
            // for the turn.
            viewA.setEnabled(true);
            viewA.bringToFront();
        } else if (coinNumber == 2) {
            // Same steps as for coin 1, applied to coin B with coin index 1 for the track lookup.
            ripple2 = new RippleBackground(ActivityLudoBoard.getInstance(), null);

            if (getCoinBPos() == 0) {
                FrameLayout boardCell = ActivityLudoBoard.getInstance().boardCells[rowIndex][coinNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = boardCell.getLayoutParams().height;
                params.width = boardCell.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2.setLayoutParams(params);
                boardCell.addView(ripple2);
                ripple2.startRippleAnimation();
            } else {
                FrameLayout boardcell = LudoBoard.getInstance().fieldViewCells.get(getMoveIndexonCoin(indexArrow, 1));
                boardcell.addView(ripple2);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2.setLayoutParams(params);
                ripple2.startRippleAnimation();
            }
            viewB.setEnabled(true);
            viewB.bringToFront();
        } else if (coinNumber == 3) {
            // Same steps as for coin 1, applied to coin C with coin index 2 for the track lookup.
            ripple3 = new RippleBackground(ActivityLudoBoard.getInstance(), null);

            if (getCoinCPos() == 0) {
                FrameLayout boardCell = ActivityLudoBoard.getInstance().boardCells[rowIndex][coinNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = boardCell.getLayoutParams().height;
                params.width = boardCell.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3.setLayoutParams(params);
                boardCell.addView(ripple3);
                ripple3.startRippleAnimation();
            } else {
                FrameLayout boardcell = LudoBoard.getInstance().fieldViewCells.get(getMoveIndexonCoin(indexArrow, 2));
                boardcell.addView(ripple3);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3.setLayoutParams(params);
                ripple3.startRippleAnimation();
            }
            viewC.setEnabled(true);
            viewC.bringToFront();
        } else if (coinNumber == 4) {
            // Same steps as for coin 1, applied to coin D with coin index 3 for the track lookup.
            ripple4 = new RippleBackground(ActivityLudoBoard.getInstance(), null);

            if (getCoinDPos() == 0) {
                FrameLayout boardCell = ActivityLudoBoard.getInstance().boardCells[rowIndex][coinNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = boardCell.getLayoutParams().height;
                params.width = boardCell.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4.setLayoutParams(params);
                boardCell.addView(ripple4);
                ripple4.startRippleAnimation();
            } else {

                FrameLayout boardcell = LudoBoard.getInstance().fieldViewCells.get(getMoveIndexonCoin(indexArrow, 3));
                boardcell.addView(ripple4);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4.setLayoutParams(params);
                ripple4.startRippleAnimation();
            }
            viewD.setEnabled(true);
            viewD.bringToFront();
        }
    }

    /**
     * Stops and detaches every ripple still referenced, then clears the reference. Coins with no
     * ripple are skipped, so a second call does nothing.
     */
    public void stopHighlights() {
        if (ripple1 != null) {
            ripple1.stopRippleAnimation();
            // Detaches only when attached; removeView needs the parent cast to a ViewGroup.
            if (ripple1.getParent() != null) {
                ((ViewGroup) ripple1.getParent()).removeView(ripple1);
            }
            ripple1 = null;
        }
        if (ripple2 != null) {
            ripple2.stopRippleAnimation();
            if (ripple2.getParent() != null) {
                ((ViewGroup) ripple2.getParent()).removeView(ripple2);
            }
            ripple2 = null;
        }
        if (ripple3 != null) {
            ripple3.stopRippleAnimation();
            if (ripple3.getParent() != null) {
                ((ViewGroup) ripple3.getParent()).removeView(ripple3);
            }
            ripple3 = null;
        }
        if (ripple4 != null) {
            ripple4.stopRippleAnimation();
            if (ripple4.getParent() != null) {
                ((ViewGroup) ripple4.getParent()).removeView(ripple4);
            }
            ripple4 = null;
        }

    }

    /**
     * Stores lastPos for the selected coin only; an out-of-range coin index changes nothing.
     */
    public void updateCoinLast(int lastPos) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinALastPos(lastPos);
                break;
            case 1:
                setCoinBLastPos(lastPos);
                break;
            case 2:
                setCoinCLastPos(lastPos);
                break;
            case 3:
                setCoinDLastPos(lastPos);
                break;
        }
    }

    /**
     * Moves the selected coin by diceNo on route indexArrow. A coin in its yard always goes to
     * position 1, whatever the dice. On an active board, a coin not on its safe route, or one
     * sitting at 99, stays on the shared track. The index of moves_before_home in the route marks
     * the track's end, and with that cell at index 50 the limits below work out to 52 and 51.
     * Otherwise the dice value is simply added.
     */
    public void updateCoinPos(int diceNo, int indexArrow) {
        int coinPosupdate = diceNo;
        if (getCoinPos() == 0) {
            coinPosupdate = 1;
        } else if (ActivityLudoBoard.isActive && !isCurrentCoinSafeRoute() || (ActivityLudoBoard.isActive && isCurrentCoinSafeRoute() && getCoinPos() == 99)) {
            // Landing one step past the track's end means reaching the start cell. Example:
            // position 50 plus 2 is 52, so the coin goes to 99, which is cell 1 on indexArrow 1.
            if ((getCoinPos() + diceNo) == (Common.findIndex(moves[indexArrow], moves_before_home[indexArrow]) + 2)) {
                coinPosupdate = 99;
            } else if ((getCoinPos() + diceNo) <= (Common.findIndex(moves[indexArrow], moves_before_home[indexArrow]) + 1)) {
                coinPosupdate = (getCoinPos() + diceNo);
            } else {
                Log.e("coinposcurr pos ", getCoinPos() + "");
                // Passing the end wraps by 52: position 50 plus 4 gives 54 mod 52 = 2, which is
                // cell 3 on indexArrow 1. From 99 the sum always exceeds 52, so the result stays
                // diceNo, counting the dice steps from the start cell: 99 with a 3 becomes
                // position 3, cell 4.
                if (getCoinPos() != 99) {
                    coinPosupdate = (getCoinPos() + diceNo) % 52;
                }
                Log.e("updated pos ", coinPosupdate + "");
            }
        } else {
            // Safe route or inactive board: straight addition, which can carry the coin past index
            // 50 into the home column.
            coinPosupdate = (getCoinPos() + diceNo);
        }

        Log.e("positon set on pl", coinPosupdate + "");
        // A result above 57 other than 99 is dropped and the coin keeps its position; 57 itself,
        // the finish, is stored.
        if (coinPosupdate == 99 || coinPosupdate <= firstPlayerMoves.length) {
            switch (currentPlayerCoin) {
                case 0:
                    setCoinAPos(coinPosupdate);
                    break;
                case 1:
                    setCoinBPos(coinPosupdate);
                    break;
                case 2:
                    setCoinCPos(coinPosupdate);
                    break;
                case 3:
                    setCoinDPos(coinPosupdate);
                    break;
            }
        }
    }
    /**
     * Stores a position sent by the server for the selected coin as it is. The one exception is on
     * an active board: a reported 0 for a coin whose begin flag is set becomes 99, placing the
     * coin on its start cell instead of in the yard.
     */
    public void updateCoinPosFromServer(int updatedPos) {
        switch (currentPlayerCoin) {
            case 0:
                setCoinAPos(ActivityLudoBoard.isActive&&updatedPos==0&&isCoinABegin() ? 99 :  updatedPos);
                break;
            case 1:
                setCoinBPos(ActivityLudoBoard.isActive&&updatedPos==0&&isCoinBBegin() ?99: updatedPos);
                break;
            case 2:
                setCoinCPos(ActivityLudoBoard.isActive&&updatedPos==0&&isCoinCBegin() ?99:  updatedPos);
                break;
            case 3:
                setCoinDPos(ActivityLudoBoard.isActive&&updatedPos==0&&isCoinDBegin() ? 99 : updatedPos);
                break;
        }
    }

    /**
     * Cell for an explicit position on route indexArrow: 99 gives the start cell and p gives
     * moves[indexArrow][p - 1]. Any failure, such as position 0 giving index -1 or a position
     * above 57, returns -99 instead of throwing.
     */
    public int getMoveIndex(int indexArrow, int currPos) {
        try {
            if (currPos == 99) {
                Log.e("move index", moves_New[indexArrow] + "");
                return moves_New[indexArrow];
            }
            return moves[indexArrow][currPos - 1];
        } catch (Exception e) {
            return -99;
        }
    }
}
