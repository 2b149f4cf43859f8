/*
 * Tracks one player's four coins on the speed Ludo board: their route positions, begun and
 * route-mode flags, coin views, and the ripple highlights drawn around movable coins. A position
 * is 0 for a coin in its yard, 1 to 57 for one more than an index into a route array from moves,
 * and 99 for the route's entry cell in moves_New. Callers choose a coin with setCurrentPlayerCoin,
 * or a tap on a coin view does it; the per-coin switch methods (getCoinPos, updateCoinPos,
 * getMoveIndex and the others) then act on that coin. The start highlight methods attach ripples
 * to cells taken from the ActivitySpeedLudoBoard and LudoBoardSpeed singletons and enable the coin
 * views, and stopHighlights detaches those ripples again. The route tables are static and shared
 * by every instance.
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

import com.calvitor.www.Ludo.game.ActivitySpeedLudoBoard;
import com.calvitor.www.Ludo.game.LudoBoardSpeed;
import com.calvitor.www.Ludo.game.RippleBackgroundblue;
import com.calvitor.www.Ludo.game.RippleBackgroundgree;
import com.calvitor.www.Ludo.game.RippleBackgroundred;
import com.calvitor.www.Ludo.game.RippleBackgroundyellow;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;

public class PlayerSpeed {
    /**
     * Each route array holds 57 board cell numbers: 51 cells of the shared 1 to 52 loop, starting
     * one past the seat's entry cell, then five lane cells, then a final cell. A coin at position
     * p stands on element p-1. For example, position 1 on this array is cell 2 and position 57 is
     * cell 73.
     */
    public static int[] firstPlayerMoves;
    public static int[] secondPlayerMoves;
    public static int[] thirdPlayerMoves;
    /**
     * The lane cells of this route and the third route run downward (72 to 68 and 67 to 63), so
     * the lane cells cannot be reached by adding to a cell number.
     */
    public static int[] forthfPlayerMoves;

    /**
     * These equal the entry cells in moves_New (1, 14, 27 and 40), listed in player order rather
     * than in the rotated order that moves_New uses.
     */
    static int player1Round = 1;
    static int player2Round = 14;
    static int player3Round = 27;
    static int player4Round = 40;

    /**
     * These hold the same numbers as moves_before_home, the last loop cell of each route, for
     * example 52 for the route that starts at cell 2, again in player order.
     */
    static int player1beforeHome = 52;
    static int player2beforeHome = 13;
    static int player3beforeHome = 26;
    static int player4beforeHome = 39;

    /**
     * Same four numbers as arrow_before_home, in the same order. Each is the first lane cell of
     * the matching moves entry.
     */
    static int player1beforeHomeSpeed = 72;
    static int player2beforeHomeSpeed = 53;
    static int player3beforeHomeSpeed = 58;
    static int player4beforeHomeSpeed = 67;


    static {
        // Worked example for this route: positions 1 to 51 give cells 2 to 52, positions 52 to 56
        // give lane cells 53 to 57, and position 57 gives final cell 73.
        firstPlayerMoves = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 73};
        secondPlayerMoves = new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 58, 59, 60, 61, 62, 74};
        thirdPlayerMoves = new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 67, 66, 65, 64, 63, 75};
        forthfPlayerMoves = new int[]{41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 72, 71, 70, 69, 68, 76};
        // moves is rotated: index 0 is the fourth route, 1 the first, 2 the second and 3 the
        // third. The turns, step and iputRoute arguments used across the class index this order,
        // not the player order. The three tables below follow the same order.
        moves = new int[][]{forthfPlayerMoves, firstPlayerMoves, secondPlayerMoves, thirdPlayerMoves};
        // moves_New[r] is the loop cell just before moves[r][0], for example 40 before 41 and 1
        // before 2. A coin position of 99 resolves to this cell.
        moves_New = new int[]{40, 1, 14, 27};
        // moves_before_home[r] is element 51 (index 50) of moves[r], the last loop cell before the
        // lane. updateCoinPos looks it up with Common.findIndex to set its wrap threshold.
        moves_before_home = new int[]{39, 52, 13, 26};
        // arrow_before_home[r] is element 52 (index 51) of moves[r], the first lane cell: 72, 53,
        // 58 and 67.
        arrow_before_home = new int[]{72, 53, 58, 67};

    }

    /**
     * These are declared after the static block. The block may still assign them, because Java
     * allows a plain assignment to a static field that is declared later in the text.
     */
    public static int[][] moves;
    public static int[] moves_New;
    public static int[] moves_before_home;
    public static int[] arrow_before_home;

    public String playerName;
    public String userId;
    int index;
    /**
     * Copied into the player_id tag of every coin view that this instance inflates.
     */
    private int playerNumber;
    Drawable viewADrawable, viewBDrawable, viewCDrawable, viewDDrawable;
    /**
     * Read through getCoinBegin and updateCoinPosFromServer. In a speed game, a begun coin that
     * the server reports at 0 is placed on 99 instead of its yard.
     */
    boolean isCoinABegin = false, isCoinBBegin = false, isCoinCBegin = false, isCoinDBegin = false;
    Boolean isWinnerDeclared = false, isLeft = false;
    int diceNo;
    /**
     * Selects coin A to D as 0 to 3 for every per-coin switch. Each coin view's tap handler
     * overwrites it. A value outside 0 to 3 makes those switches fall to their defaults: -99,
     * true, false or null, or no write at all.
     */
    private int currentPlayerCoin = 0;
    /**
     * Reassigned by each get*View call that inflates a view, so it points at the image of the most
     * recently created coin view, whichever coin that was.
     */
    ImageView img_player;
    Context context;
    String UserImage;

    ViewGroup parent1, parent2, parent3, parent4;

    /**
     * One ripple per colour and coin. A start highlight call replaces the field with a new ripple,
     * and stopHighlights detaches the ripple and nulls the field.
     */
    RippleBackgroundblue ripple1b, ripple2b, ripple3b, ripple4b;
    RippleBackgroundgree ripple1g, ripple2g, ripple3g, ripple4g;
    RippleBackgroundred ripple1r, ripple2r, ripple3r, ripple4r;
    RippleBackgroundyellow ripple1y, ripple2y, ripple3y, ripple4y;
    /**
     * Cached ripple size for track cells. A value of 0 means unknown and triggers a read from
     * boardCells[0][0]. Each yard highlight overwrites the cache with its yard cell's size.
     */
    int rippleheight = 0, ripplewidth = 0;

    /**
     * Only stores its arguments. Coin views are inflated later, on the first get*View call, so the
     * highlight methods and ChangeZorder need those calls to have happened first.
     */
    public PlayerSpeed(String userId, String playerName, String UserImage, Context
            context, int playerNumber, int viewHeight, onClickedCoinAListner clickAlistner,
                       onClickedCoinBListner clickBlistner, onClickedCoinCListner clickClistner,
                       onClickedCoinDListner clickDlistner) {
        this.userId = userId;
        this.playerName = playerName;
        this.UserImage = UserImage;
        this.context = context;
        this.playerNumber = playerNumber;
        this.clicklistenerA = clickAlistner;
        this.clicklistenerB = clickBlistner;
        this.clicklistenerC = clickClistner;
        this.clicklistenerD = clickDlistner;
        this.viewHeight = viewHeight;

    }

    /**
     * Each coin tap calls the listener for that coin with the coin index 0 to 3, after
     * currentPlayerCoin has been set to that index.
     */
    public interface onClickedCoinAListner {
        void onClick(int pos);
    }

    public interface onClickedCoinBListner {
        void onClick(int pos);
    }

    public interface onClickedCoinCListner {
        void onClick(int pos);
    }

    public interface onClickedCoinDListner {
        void onClick(int pos);
    }


    /**
     * i chooses the ripple colour (0 red, 1 green, 2 yellow, 3 blue) and is also the yard row
     * passed on to boardCells. The playerNumber argument here is the coin, 1 to 4 for A to D, not
     * the field of the same name. step is the moves route index. Other values of i draw nothing.
     */
    public void startHighlight(int playerNumber, int i, int step) {

        switch (i) {
            case 0:
                startHighlightred(playerNumber, i, step);
                break;
            case 1:
                startHighlightgreen(playerNumber, i, step);
                break;
            case 2:
                startHighlightyellow(playerNumber, i, step);
                break;
            case 3:
                startHighlightblue(playerNumber, i, step);
                break;
            default:
                break;
        }
    }

    /**
     * For the coin given as playerNumber (1 to 4), builds a new blue ripple. A coin at position 0
     * gets the ripple in its yard cell boardCells[i][coin - 1], sized to that cell. Any other coin
     * gets it in the track cell fieldViewCells.get(cell), centred and sized from the cache, with
     * cell looked up by getMoveIndexonCoin(step, coin). The coin view is then enabled and brought
     * to the front so it draws above the ripple and receives taps.
     */
    public void startHighlightblue(int playerNumber, int i, int step) {

        // Fallback for a track highlight before any yard highlight has run: the ripple takes the
        // size of the first board cell.
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout frameLayout = ActivitySpeedLudoBoard.getInstance().boardCells[0][0];
            rippleheight = frameLayout.getLayoutParams().height;
            ripplewidth = frameLayout.getLayoutParams().width;
        }
        if (playerNumber == 1) {
            // The new ripple overwrites ripple1b. stopHighlights can only remove ripples still
            // referenced by these fields, so it should run before the same coin is highlighted
            // again.
            ripple1b = new RippleBackgroundblue(ActivitySpeedLudoBoard.getInstance(), null);
            if (getCoinAPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                // Width and height are copied from the yard cell so the ripple covers it. They are
                // also cached so that later track ripples use the same size.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1b.setLayoutParams(params);
                imageView.addView(ripple1b);
                ripple1b.startRippleAnimation();
            } else {
                // getMoveIndexonCoin reads position minus one, which is why it runs only in this
                // branch where the position is not 0. For example, step 1 with coin A at position
                // 5 gives moves[1][4], cell 6.
                int pos = getMoveIndexonCoin(step, 0);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                // The layout params are set after addView, so the given size and centring take
                // effect at the next layout pass of the cell.
                view.addView(ripple1b);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1b.setLayoutParams(params);


                ripple1b.startRippleAnimation();
            }

            // Enabling lets the coin's click listener fire. bringToFront keeps the coin above the
            // ripple that was just added to the same cell.
            viewA.setEnabled(true);
            viewA.bringToFront();

        } else if (playerNumber == 2) {
            ripple2b = new RippleBackgroundblue(ActivitySpeedLudoBoard.getInstance(), null);
            // Same steps for coin B. Its yard cell is column 1, and the track lookup uses coin
            // index 1.
            if (getCoinBPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2b.setLayoutParams(params);
                imageView.addView(ripple2b);

                ripple2b.startRippleAnimation();
            } else {
                // For example, step 2 with coin B at 99 gives moves_New[2], cell 14.
                int pos = getMoveIndexonCoin(step, 1);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple2b);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2b.setLayoutParams(params);


                ripple2b.startRippleAnimation();
            }

            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (playerNumber == 3) {
            ripple3b = new RippleBackgroundblue(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin C: yard column 2 and coin index 2 for the track cell.
            if (getCoinCPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3b.setLayoutParams(params);
                imageView.addView(ripple3b);

                ripple3b.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 2);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple3b);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3b.setLayoutParams(params);


                ripple3b.startRippleAnimation();
            }

            viewC.setEnabled(true);
            viewC.bringToFront();

        } else if (playerNumber == 4) {
            ripple4b = new RippleBackgroundblue(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin D: yard column 3 and coin index 3.
            if (getCoinDPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4b.setLayoutParams(params);
                imageView.addView(ripple4b);

                ripple4b.startRippleAnimation();
            } else {
                // For example, step 0 with coin D at position 12 gives moves[0][11], cell 52.
                int pos = getMoveIndexonCoin(step, 3);

                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple4b);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4b.setLayoutParams(params);

                ripple4b.startRippleAnimation();
            }

            viewD.setEnabled(true);
            viewD.bringToFront();

        }

    }

    /**
     * Same layout steps as startHighlightblue with a green ripple. startHighlight sends i = 1
     * here, so yard highlights use row 1 of boardCells.
     */
    public void startHighlightgreen(int playerNumber, int i, int step) {
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout frameLayout = ActivitySpeedLudoBoard.getInstance().boardCells[0][0];
            rippleheight = frameLayout.getLayoutParams().height;
            ripplewidth = frameLayout.getLayoutParams().width;
        }
        if (playerNumber == 1) {
            ripple1g = new RippleBackgroundgree(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin A still in its yard gets the ripple in the yard cell and refreshes the cached
            // ripple size.
            if (getCoinAPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1g.setLayoutParams(params);
                imageView.addView(ripple1g);
                ripple1g.startRippleAnimation();
            } else {
                // For example, step 1 with coin A at position 52 gives moves[1][51], cell 53, the
                // first lane cell of that route.
                int pos = getMoveIndexonCoin(step, 0);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple1g);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1g.setLayoutParams(params);


                ripple1g.startRippleAnimation();
            }

            viewA.setEnabled(true);
            viewA.bringToFront();

        } else if (playerNumber == 2) {
            ripple2g = new RippleBackgroundgree(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin B uses yard column 1 and coin index 1, as in the blue version.
            if (getCoinBPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2g.setLayoutParams(params);
                imageView.addView(ripple2g);
                ripple2g.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 1);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple2g);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2g.setLayoutParams(params);


                ripple2g.startRippleAnimation();
            }

            // Without enabling, the coin view stays as its get*View call left it and taps would
            // not reach the listener.
            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (playerNumber == 3) {
            ripple3g = new RippleBackgroundgree(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin C uses yard column 2 and coin index 2.
            if (getCoinCPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3g.setLayoutParams(params);
                imageView.addView(ripple3g);
                ripple3g.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 2);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple3g);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3g.setLayoutParams(params);


                ripple3g.startRippleAnimation();
            }

            viewC.setEnabled(true);
            viewC.bringToFront();

        } else if (playerNumber == 4) {
            ripple4g = new RippleBackgroundgree(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin D uses yard column 3 and coin index 3.
            if (getCoinDPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4g.setLayoutParams(params);
                imageView.addView(ripple4g);
                ripple4g.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 3);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple4g);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4g.setLayoutParams(params);

                ripple4g.startRippleAnimation();
            }

            viewD.setEnabled(true);
            viewD.bringToFront();

        }

    }

    /**
     * Same layout steps as startHighlightblue with a red ripple, reached from startHighlight with
     * i = 0, so yard highlights use row 0 of boardCells.
     */
    public void startHighlightred(int playerNumber, int i, int step) {
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout frameLayout = ActivitySpeedLudoBoard.getInstance().boardCells[0][0];
            rippleheight = frameLayout.getLayoutParams().height;
            ripplewidth = frameLayout.getLayoutParams().width;
        }
        if (playerNumber == 1) {
            ripple1r = new RippleBackgroundred(ActivitySpeedLudoBoard.getInstance(), null);
            if (getCoinAPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1r.setLayoutParams(params);
                imageView.addView(ripple1r);

                ripple1r.startRippleAnimation();

            } else {
                // For example, step 0 with coin A at position 1 gives moves[0][0], cell 41.
                int pos = getMoveIndexonCoin(step, 0);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple1r);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1r.setLayoutParams(params);
                ripple1r.startRippleAnimation();
            }

            viewA.setEnabled(true);
            viewA.bringToFront();

        } else if (playerNumber == 2) {
            ripple2r = new RippleBackgroundred(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin B: yard column 1, coin index 1.
            if (getCoinBPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2r.setLayoutParams(params);
                imageView.addView(ripple2r);
                ripple2r.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 1);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple2r);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2r.setLayoutParams(params);


                ripple2r.startRippleAnimation();
            }

            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (playerNumber == 3) {
            ripple3r = new RippleBackgroundred(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin C: yard column 2, coin index 2.
            if (getCoinCPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3r.setLayoutParams(params);
                imageView.addView(ripple3r);

                ripple3r.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 2);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple3r);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3r.setLayoutParams(params);


                ripple3r.startRippleAnimation();
            }

            viewC.setEnabled(true);
            viewC.bringToFront();

        } else if (playerNumber == 4) {
            ripple4r = new RippleBackgroundred(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin D: yard column 3, coin index 3.
            if (getCoinDPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4r.setLayoutParams(params);
                imageView.addView(ripple4r);

                ripple4r.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 3);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple4r);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4r.setLayoutParams(params);

                ripple4r.startRippleAnimation();
            }

            viewD.setEnabled(true);
            viewD.bringToFront();

        }

    }

    /**
     * Same layout steps as startHighlightblue with a yellow ripple, reached from startHighlight
     * with i = 2, so yard highlights use row 2 of boardCells.
     */
    public void startHighlightyellow(int playerNumber, int i, int step) {
        if (rippleheight == 0 || ripplewidth == 0) {
            FrameLayout frameLayout = ActivitySpeedLudoBoard.getInstance().boardCells[0][0];
            rippleheight = frameLayout.getLayoutParams().height;
            ripplewidth = frameLayout.getLayoutParams().width;
        }
        if (playerNumber == 1) {
            ripple1y = new RippleBackgroundyellow(ActivitySpeedLudoBoard.getInstance(), null);
            if (getCoinAPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple1y.setLayoutParams(params);
                imageView.addView(ripple1y);
                ripple1y.startRippleAnimation();
            } else {
                // For example, step 3 with coin A at position 57 gives moves[3][56], cell 75, the
                // final cell of that route.
                int pos = getMoveIndexonCoin(step, 0);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);
                view.addView(ripple1y);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple1y.setLayoutParams(params);


                ripple1y.startRippleAnimation();
            }

            viewA.setEnabled(true);
            viewA.bringToFront();

        } else if (playerNumber == 2) {
            ripple2y = new RippleBackgroundyellow(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin B: yard column 1, coin index 1.
            if (getCoinBPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple2y.setLayoutParams(params);
                imageView.addView(ripple2y);
                ripple2y.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 1);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple2y);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple2y.setLayoutParams(params);


                ripple2y.startRippleAnimation();
            }

            viewB.setEnabled(true);
            viewB.bringToFront();

        } else if (playerNumber == 3) {
            ripple3y = new RippleBackgroundyellow(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin C: yard column 2, coin index 2.
            if (getCoinCPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple3y.setLayoutParams(params);
                imageView.addView(ripple3y);

                ripple3y.startRippleAnimation();
            } else {
                // For example, step 3 with coin C at position 56 gives moves[3][55], cell 63, the
                // last lane cell of the route that starts at 28.
                int pos = getMoveIndexonCoin(step, 2);
                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple3y);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple3y.setLayoutParams(params);
                ripple3y.startRippleAnimation();
            }

            viewC.setEnabled(true);
            viewC.bringToFront();

        } else if (playerNumber == 4) {
            ripple4y = new RippleBackgroundyellow(ActivitySpeedLudoBoard.getInstance(), null);
            // Coin D: yard column 3, coin index 3.
            if (getCoinDPos() == 0) {
                FrameLayout imageView = ActivitySpeedLudoBoard.getInstance().boardCells[i][playerNumber - 1];
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = imageView.getLayoutParams().height;
                params.width = imageView.getLayoutParams().width;
                rippleheight = params.height;
                ripplewidth = params.width;
                ripple4y.setLayoutParams(params);
                imageView.addView(ripple4y);

                ripple4y.startRippleAnimation();
            } else {
                int pos = getMoveIndexonCoin(step, 3);

                FrameLayout view = LudoBoardSpeed.getInstance().fieldViewCells.get(pos);

                view.addView(ripple4y);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = rippleheight;
                params.width = ripplewidth;
                params.gravity = Gravity.CENTER;
                ripple4y.setLayoutParams(params);

                ripple4y.startRippleAnimation();
            }

            viewD.setEnabled(true);
            viewD.bringToFront();

        }

    }

    /**
     * Goes through all 16 ripple fields. For each one it stops the animation, detaches the ripple
     * from whichever cell holds it, and nulls the field. The null checks skip fields that were
     * never set, so a second call does nothing.
     */
    public void stopHighlights() {

        if (ripple1b != null) {
            ripple1b.stopRippleAnimation();
            // The parent can be null once the ripple has left its cell. The cast relies on every
            // holder being a board cell FrameLayout, which is a ViewGroup.
            if (ripple1b.getParent() != null) {
                ((ViewGroup) ripple1b.getParent()).removeView(ripple1b);
            }
            ripple1b = null;
        }
        if (ripple2b != null) {
            ripple2b.stopRippleAnimation();
            if (ripple2b.getParent() != null) {
                ((ViewGroup) ripple2b.getParent()).removeView(ripple2b);
            }
            ripple2b = null;
        }
        if (ripple3b != null) {
            ripple3b.stopRippleAnimation();
            if (ripple3b.getParent() != null) {
                ((ViewGroup) ripple3b.getParent()).removeView(ripple3b);
            }
            ripple3b = null;
        }
        if (ripple4b != null) {
            ripple4b.stopRippleAnimation();
            if (ripple4b.getParent() != null) {
                ((ViewGroup) ripple4b.getParent()).removeView(ripple4b);
            }
            ripple4b = null;
        }
        if (ripple1r != null) {
            ripple1r.stopRippleAnimation();
            if (ripple1r.getParent() != null) {
                ((ViewGroup) ripple1r.getParent()).removeView(ripple1r);
            }
            ripple1r = null;
        }
        if (ripple2r != null) {
            ripple2r.stopRippleAnimation();
            if (ripple2r.getParent() != null) {
                ((ViewGroup) ripple2r.getParent()).removeView(ripple2r);
            }
            ripple2r = null;
        }
        if (ripple3r != null) {
            ripple3r.stopRippleAnimation();
            if (ripple3r.getParent() != null) {
                ((ViewGroup) ripple3r.getParent()).removeView(ripple3r);
            }
            ripple3r = null;
        }
        if (ripple4r != null) {
            ripple4r.stopRippleAnimation();
            if (ripple4r.getParent() != null) {
                ((ViewGroup) ripple4r.getParent()).removeView(ripple4r);
            }
            ripple4r = null;
        }
        if (ripple1g != null) {
            ripple1g.stopRippleAnimation();
            if (ripple1g.getParent() != null) {
                ((ViewGroup) ripple1g.getParent()).removeView(ripple1g);
            }
            ripple1g = null;
        }
        if (ripple2g != null) {
            ripple2g.stopRippleAnimation();
            if (ripple2g.getParent() != null) {
                ((ViewGroup) ripple2g.getParent()).removeView(ripple2g);
            }
            ripple2g = null;
        }
        if (ripple3g != null) {
            ripple3g.stopRippleAnimation();
            if (ripple3g.getParent() != null) {
                ((ViewGroup) ripple3g.getParent()).removeView(ripple3g);
            }
            ripple3g = null;
        }
        if (ripple4g != null) {
            ripple4g.stopRippleAnimation();
            if (ripple4g.getParent() != null) {
                ((ViewGroup) ripple4g.getParent()).removeView(ripple4g);
            }
            ripple4g = null;
        }

        if (ripple1y != null) {
            ripple1y.stopRippleAnimation();
            if (ripple1y.getParent() != null) {
                ((ViewGroup) ripple1y.getParent()).removeView(ripple1y);
            }
            ripple1y = null;
        }
        if (ripple2y != null) {
            ripple2y.stopRippleAnimation();
            if (ripple2y.getParent() != null) {
                ((ViewGroup) ripple2y.getParent()).removeView(ripple2y);
            }
            ripple2y = null;
        }
        if (ripple3y != null) {
            ripple3y.stopRippleAnimation();
            if (ripple3y.getParent() != null) {
                ((ViewGroup) ripple3y.getParent()).removeView(ripple3y);
            }
            ripple3y = null;
        }
        if (ripple4y != null) {
            ripple4y.stopRippleAnimation();
            if (ripple4y.getParent() != null) {
                ((ViewGroup) ripple4y.getParent()).removeView(ripple4y);
            }
            ripple4y = null;
        }

    }


    /**
     * Created lazily by the get*View methods. The highlight methods and ChangeZorder dereference
     * these fields directly, so they must not be null when those methods run.
     */
    View viewA, viewB, viewC, viewD;

    /**
     * Cells 2, 15, 28 and 41 are the first cells of the four routes. Cells 10, 23, 36 and 49 each
     * lie eight cells further along the same route.
     */
    public int[] safeZones = new int[]{2, 10, 15, 23, 28, 36, 41, 49};
    /**
     * Positions use the class encoding: 0 yard, 1 to 57 route index plus one, 99 entry cell. Each
     * coin's highlight and move lookups read these fields.
     */
    public int coinAPos = 0, coinBPos = 0, coinCPos = 0, coinDPos = 0;
    /**
     * Each starts at 1, so before any updateCoinLast call getMoveLastIndex maps a coin to its
     * route's first cell.
     */
    int coinALastPos = 1, coinBLastPos = 1, coinCLastPos = 1, coinDLastPos = 1;
    /**
     * True by default. When false during a speed game, updateCoinPos makes the coin circle the
     * loop instead of entering its lane. A coin at 99 takes the same circling path even when this
     * flag is true.
     */
    boolean coinASafeRoute = true, coinBSafeRoute = true, coinCSafeRoute = true, coinDSafeRoute = true;


    public Boolean getLeft() {
        return isLeft;
    }

    public void setLeft(Boolean left) {
        isLeft = left;
    }

    public int getCurrentPlayerCoin() {
        return currentPlayerCoin;
    }

    public void setCurrentPlayerCoin(int currentPlayerCoin) {
        this.currentPlayerCoin = currentPlayerCoin;
    }

    /**
     * Returns true for an out-of-range coin index, which makes updateCoinPos use plain addition
     * for it.
     */
    public boolean isCurrentCoinSafeRoute() {
        switch (getCurrentPlayerCoin()) {
            case 0:
                return isCoinASafeRoute();
            case 1:
                return isCoinBSafeRoute();
            case 2:
                return isCoinCSafeRoute();
            case 3:
                return isCoinDSafeRoute();
            default:
                return true;
        }
    }


    /**
     * All four route arrays have 57 entries, so the first route's length serves as the final
     * position for every route. The current coin wins when it reaches that position, which is cell
     * 73, 74, 75 or 76.
     */
    public boolean isSingleCoinWinner() {
        return getCoinPos() == firstPlayerMoves.length;
    }

    /**
     * All four coins must be at position 57. A coin parked at 99 does not count.
     */
    public boolean isWinner() {
        return (getCoinAPos() == firstPlayerMoves.length && getCoinBPos() == firstPlayerMoves.length && getCoinCPos() == firstPlayerMoves.length && getCoinDPos() == firstPlayerMoves.length);
    }

    public Boolean getWinnerDeclared() {
        return isWinnerDeclared;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        isWinnerDeclared = winnerDeclared;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The left and top edges come from the view's x and y, but right and bottom add only half the
     * width and height. The rect therefore covers the upper-left quarter of the view, with
     * coordinates truncated to int.
     */
    Rect getRect(View view) {
        return new Rect((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getWidth() / 2,
                (int) view.getY() + view.getHeight() / 2);
    }

    public boolean isCoinABegin() {
        return isCoinABegin;
    }

    public void setCoinABegin(boolean coinABegin) {
        isCoinABegin = coinABegin;
    }

    public boolean isCoinBBegin() {
        return isCoinBBegin;
    }

    public void setCoinBBegin(boolean coinBBegin) {
        isCoinBBegin = coinBBegin;
    }

    public boolean isCoinCBegin() {
        return isCoinCBegin;
    }

    public void setCoinCBegin(boolean coinCBegin) {
        isCoinCBegin = coinCBegin;
    }

    public boolean isCoinDBegin() {
        return isCoinDBegin;
    }

    public void setCoinDBegin(boolean coinDBegin) {
        isCoinDBegin = coinDBegin;
    }

    /**
     * Returns false for an out-of-range coin index.
     */
    public boolean getCoinBegin() {
        switch (getCurrentPlayerCoin()) {
            case 0:
                return isCoinABegin();
            case 1:
                return isCoinBBegin();
            case 2:
                return isCoinCBegin();
            case 3:
                return isCoinDBegin();
            default:
                return false;
        }
    }


    public int getDiceNo() {
        return diceNo;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public int getCoinAPos() {
        return coinAPos;
    }

    public void setCoinAPos(int coinAPos) {
        this.coinAPos = coinAPos;
    }

    public int getCoinBPos() {
        return coinBPos;
    }

    public void setCoinBPos(int coinBPos) {
        this.coinBPos = coinBPos;
    }

    public int getCoinCPos() {
        return coinCPos;
    }

    public void setCoinCPos(int coinCPos) {
        this.coinCPos = coinCPos;
    }

    public int getCoinDPos() {
        return coinDPos;
    }

    public void setCoinDPos(int coinDPos) {
        this.coinDPos = coinDPos;
    }

    /**
     * Returns -99 when currentPlayerCoin is outside 0 to 3. A caller that compares against 0 or 57
     * treats that as a coin on neither.
     */
    public int getCoinPos() {
        switch (getCurrentPlayerCoin()) {
            case 0:
                return getCoinAPos();
            case 1:
                return getCoinBPos();
            case 2:
                return getCoinCPos();
            case 3:
                return getCoinDPos();
            default:
                return -99;
        }
    }

    public int getCoinLastPos() {
        switch (getCurrentPlayerCoin()) {
            case 0:
                return getCoinALastPos();
            case 1:
                return getCoinBLastPos();
            case 2:
                return getCoinCLastPos();
            case 3:
                return getCoinDLastPos();
            default:
                return -99;
        }
    }


    /**
     * value is the dice roll and iputRoute the moves index. Outside the first two branches the
     * move is plain addition. In a speed game, when the coin is off its safe route or sits at 99,
     * the result is measured against a threshold T, the value Common.findIndex returns for the
     * route's last loop cell. A landing at T+2 becomes 99, a landing beyond T+1 wraps modulo 52,
     * and anything else adds. A result above 57 other than 99 is dropped.
     */
    public void updateCoinPos(int value, int iputRoute) {
        if (getCoinPos() == 0) {
            // a coin leaving home always lands on the first cell of its route
            value = 1;
        } else if ((ActivitySpeedLudoBoard.isActive && !isCurrentCoinSafeRoute()) || (ActivitySpeedLudoBoard.isActive && isCurrentCoinSafeRoute() && getCoinPos() == 99)) {
            // If findIndex yields that cell's array index, T is 50 on every route. From 48, a roll
            // of 4 makes 52, which becomes 99: the entry cell right after the last loop cell,
            // instead of the first lane cell.
            if (getCoinPos() + value == Common.findIndex(moves[iputRoute], moves_before_home[iputRoute]) + 2) {
                value = 99;
            } else if (getCoinPos() + value > Common.findIndex(moves[iputRoute], moves_before_home[iputRoute]) + 1) {
                // Reached for any sum above T+1, which includes a coin at 99, since 99 plus a roll
                // exceeds any threshold below 99.
                Log.e("coinposcurr pos ", "" + getCoinPos());
                // A coin at 99 keeps the bare roll as its new position. From 99 a roll of 3 gives
                // position 3, which is moves[r][2]: three cells past the entry cell, for example
                // cell 4 after cell 1 when r is 1.
                if (getCoinPos() != 99) {
                    // The modulo wraps past the loop's end. With T at 50, position 50 plus a roll
                    // of 4 is 54, which becomes 2 and gives moves[1][1], cell 3: four steps on
                    // from cell 51 through 52, 1 and 2.
                    value = (getCoinPos() + value) % 52;
                }
                Log.e("updated pos ", "" + value);
            } else {
                // Sums up to T+1 stay on the loop and simply add.
                value = getCoinPos() + value;
            }

        } else {
            // normal move forward
            value = getCoinPos() + value;
        }

        Log.e("positon set on pl", "" + value);

        // Overshoot guard. From 55 a roll of 4 gives 59, which is above 57, so the method returns
        // and the coin does not move. 99 passes as the entry-cell marker.
        if (value != 99 && value > firstPlayerMoves.length) {
            return;
        }
        // Writes only into the coin chosen by currentPlayerCoin. Any other index stores nothing.
        switch (getCurrentPlayerCoin()) {
            case 0:
                setCoinAPos(value);
                break;
            case 1:
                setCoinBPos(value);
                break;
            case 2:
                setCoinCPos(value);
                break;
            case 3:
                setCoinDPos(value);
                break;
        }
    }

    public void setCoinASafeRoute(boolean coinASafeRoute) {
        this.coinASafeRoute = coinASafeRoute;
    }

    public void setCoinBSafeRoute(boolean coinBSafeRoute) {
        this.coinBSafeRoute = coinBSafeRoute;
    }

    public void setCoinCSafeRoute(boolean coinCSafeRoute) {
        this.coinCSafeRoute = coinCSafeRoute;
    }

    public void setCoinDSafeRoute(boolean coinDSafeRoute) {
        this.coinDSafeRoute = coinDSafeRoute;
    }

    public int getCoinALastPos() {
        return coinALastPos;
    }

    public void setCoinALastPos(int coinALastPos) {
        this.coinALastPos = coinALastPos;
    }

    public int getCoinBLastPos() {
        return coinBLastPos;
    }

    public void setCoinBLastPos(int coinBLastPos) {
        this.coinBLastPos = coinBLastPos;
    }

    public int getCoinCLastPos() {
        return coinCLastPos;
    }

    public void setCoinCLastPos(int coinCLastPos) {
        this.coinCLastPos = coinCLastPos;
    }

    public int getCoinDLastPos() {
        return coinDLastPos;
    }

    public void setCoinDLastPos(int coinDLastPos) {
        this.coinDLastPos = coinDLastPos;
    }


    /**
     * Records the given position for the current coin, which getMoveLastIndex later resolves to a
     * cell. Indexes outside 0 to 3 are ignored.
     */
    public void updateCoinLast(int value) {
        switch (getCurrentPlayerCoin()) {
            case 0:
                setCoinALastPos(value);
                break;

            case 1:
                setCoinBLastPos(value);
                break;

            case 2:
                setCoinCLastPos(value);
                break;

            case 3:
                setCoinDLastPos(value);
                break;

        }
    }


    public boolean isCoinASafeRoute() {
        return coinASafeRoute;
    }

    public boolean isCoinBSafeRoute() {
        return coinBSafeRoute;
    }

    public boolean isCoinCSafeRoute() {
        return coinCSafeRoute;
    }

    public boolean isCoinDSafeRoute() {
        return coinDSafeRoute;
    }

    /**
     * Returns the current coin's view, creating it with image resource 0 if it does not exist yet.
     * switchPlayer is false, so an existing view is reused. Returns null for an index outside 0 to
     * 3. For B and D this call also disables the view.
     */
    public View getView() {
        switch (getCurrentPlayerCoin()) {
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


    /**
     * Resolves the current coin to a cell on route turns. Position 0 maps to the first cell
     * moves[turns][0], 99 maps to moves_New[turns], and p maps to moves[turns][p-1]. For example,
     * turns 2 at position 0 gives cell 15. Positions above 57 throw.
     */
    public int getMoveIndex(int turns) {
        switch (getCurrentPlayerCoin()) {
            case 0:
                if (getCoinAPos() == 0)
                    return moves[turns][getCoinAPos()];
                else if (getCoinAPos() == 99)
                    return moves_New[turns];
                else
                    return moves[turns][getCoinAPos() - 1];

            case 1:
                if (getCoinBPos() == 0)
                    return moves[turns][getCoinBPos()];
                else if (getCoinBPos() == 99)
                    return moves_New[turns];
                else return moves[turns][getCoinBPos() - 1];

            case 2:
                if (getCoinCPos() == 0)
                    return moves[turns][getCoinCPos()];
                else if (getCoinCPos() == 99)
                    return moves_New[turns];
                else return moves[turns][getCoinCPos() - 1];

            case 3:
                if (getCoinDPos() == 0)
                    return moves[turns][getCoinDPos()];

                else if (getCoinDPos() == 99)
                    return moves_New[turns];
                else return moves[turns][getCoinDPos() - 1];
        }

        return -99;
    }


    /**
     * Set by the constructor.
     */
    int viewHeight;


    /**
     * Returns coin A's view, creating it on first use or after switchPlayer discards the old one.
     * imageView is a drawable resource id, applied and stored as the image's tag only when a view
     * is created. The view starts disabled, and the highlight methods enable it.
     */
    public View getCoinAView(int imageView, boolean switchPlayer) {

        if (switchPlayer) {
            if (viewA != null) {
                // The discarded view is hidden and made inert but stays in its parent. The caller
                // receives a freshly inflated view and must attach it.
                viewA.setVisibility(View.GONE);
                viewA.setOnClickListener(null);
                viewA.setEnabled(false);
                viewA.setClickable(false);
                viewA = null;
            }
        }


        if (viewA == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout root's own layout params are not applied. That is why
            // the params are set explicitly a few lines below.
            viewA = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewA.findViewById(R.id.img_player);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the coin index before calling the listener means the per-coin
                    // getters called from the listener act on coin A.
                    currentPlayerCoin = 0;
                    if (clicklistenerA != null) {
                        clicklistenerA.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerA " + " " + currentPlayerCoin);
                }
            };

            viewA.setOnClickListener(listener);

            // The resource id is also stored as the image's tag, so other code can read which
            // drawable the coin shows.
            img_player.setImageResource(imageView);

            img_player.setTag(imageView);
            // player_id and coin_no tags let code that only holds the view recover the seat and
            // the coin.
            viewA.setTag(R.id.player_id, this.playerNumber);
            viewA.setTag(R.id.coin_no, 0);

            // Sized from the shared Common width and height, centred inside a LinearLayout parent.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(Common.width, Common.height);
            p.gravity = Gravity.CENTER;
            viewA.setLayoutParams(p);

            viewA.setEnabled(false);
        }

        // Runs on every call, including for an existing view, so any animation left on the coin is
        // cancelled when it is fetched.
        viewA.clearAnimation();
        return viewA;
    }


    /**
     * Raises the chosen coin's view above its siblings in the current cell. The view must already
     * exist. Indexes outside 0 to 3 do nothing.
     */
    public void ChangeZorder(int coinno) {
        switch (coinno) {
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

    /**
     * Supplied by the constructor and may be null. Each tap handler checks for null before
     * calling.
     */
    onClickedCoinAListner clicklistenerA;
    onClickedCoinBListner clicklistenerB;
    onClickedCoinCListner clicklistenerC;
    onClickedCoinDListner clicklistenerD;


    /**
     * Same as getCoinAView for coin B, with index 1 and coin_no tag 1. Unlike A and C, the view is
     * disabled on every call, so fetching it after a highlight switches it off again.
     */
    public View getCoinBView(int imageView, boolean switchPlayer) {

        if (switchPlayer) {
            if (viewB != null) {
                viewB.setVisibility(View.GONE);
                viewB.setOnClickListener(null);
                viewB.setEnabled(false);
                viewB.setClickable(false);
                viewB = null;
            }
        }

        if (viewB == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewB = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewB.findViewById(R.id.img_player);

            viewB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Coin B tap: index 1 is stored before the listener runs.
                    currentPlayerCoin = 1;
                    if (clicklistenerB != null) {
                        clicklistenerB.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerB " + " " + currentPlayerCoin);
                }
            });

            img_player.setImageResource(imageView);

            img_player.setTag(imageView);
            viewB.setTag(R.id.player_id, this.playerNumber);
            viewB.setTag(R.id.coin_no, 1);

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(Common.width, Common.height);
            p.gravity = Gravity.CENTER;
            viewB.setLayoutParams(p);
        }

        viewB.clearAnimation();
        viewB.setEnabled(false);
        return viewB;
    }

    /**
     * Same as getCoinAView for coin C, with index 2 and coin_no tag 2. The view is disabled only
     * when it is created.
     */
    public View getCoinCView(int imageView, boolean switchPlayer) {

        if (switchPlayer) {
            if (viewC != null) {
                viewC.setVisibility(View.GONE);
                viewC.setOnClickListener(null);
                viewC.setEnabled(false);
                viewC.setClickable(false);
                viewC = null;
            }
        }

        if (viewC == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewC = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewC.findViewById(R.id.img_player);

            viewC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPlayerCoin = 2;
                    if (clicklistenerC != null) {
                        clicklistenerC.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerC " + " " + currentPlayerCoin);
                }
            });

            img_player.setImageResource(imageView);

            img_player.setTag(imageView);
            viewC.setTag(R.id.player_id, this.playerNumber);
            viewC.setTag(R.id.coin_no, 2);

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(Common.width, Common.height);
            p.gravity = Gravity.CENTER;
            viewC.setLayoutParams(p);

            viewC.setEnabled(false);
        }

        viewC.clearAnimation();
        return viewC;
    }
    /**
     * Same as getCoinBView for coin D, with index 3 and coin_no tag 3, including disabling the
     * view on every call.
     */
    public View getCoinDView(int imageview, boolean switchPlayer) {
        if (switchPlayer) {
            if (viewD != null) {
                viewD.setVisibility(View.GONE);
                viewD.setOnClickListener(null);
                viewD.setEnabled(false);
                viewD.setClickable(false);
                viewD = null;
            }
        }
        if (viewD == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewD = inflater.inflate(R.layout.ludo_layout_player, null, false);
            img_player = viewD.findViewById(R.id.img_player);
            viewD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Coin D tap: index 3 is stored before the listener runs.
                    currentPlayerCoin = 3;
                    if (clicklistenerD != null) {
                        clicklistenerD.onClick(currentPlayerCoin);
                    }
                    Log.e("coinclickfirst", "clicklistenerD " + " " + currentPlayerCoin);
                }
            });

            img_player.setImageResource(imageview);

            img_player.setTag(imageview);

            viewD.setTag(R.id.player_id, this.playerNumber);
            viewD.setTag(R.id.coin_no, 3);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(Common.width, Common.height);
            p.gravity = Gravity.CENTER;
            viewD.setLayoutParams(p);
        }

        viewD.clearAnimation();
        viewD.setEnabled(false);

        return viewD;
    }


    /**
     * Works like getMoveIndex, but for an explicit coin 0 to 3 and without the position-0 case. A
     * coin at 0 reads index -1 and throws, so only coins on the board may be passed. For example,
     * coin 2 at position 56 with turns 3 gives moves[3][55], cell 63.
     */
    public int getMoveIndexonCoin(int turns,int coin) {
        switch (coin) {
            case 0:
                if (getCoinAPos() == 99)
                    return moves_New[turns];
                else
                    return moves[turns][getCoinAPos() - 1];

            case 1:
                if (getCoinBPos() == 99)
                    return moves_New[turns];
                else
                    return moves[turns][getCoinBPos() - 1];

            case 2:
                if (getCoinCPos() == 99)
                    return moves_New[turns];
                else
                    return moves[turns][getCoinCPos() - 1];

            case 3:

                if (getCoinDPos() == 99)
                    return moves_New[turns];
                else
                    return moves[turns][getCoinDPos() - 1];

        }
        return -99;
    }

    /**
     * Stateless lookup from a given position. 99 maps to moves_New[turns] and p maps to
     * moves[turns][p-1]. Any bad index, such as position 0, a position above 57, or turns outside
     * 0 to 3, is caught and returns -99.
     */
    public int getMoveIndex(int turns,int lastpos) {
        try {
            // position 99 maps to the route's entry cell
            if (lastpos == 99) {
                Log.e("move index", "" + moves_New[turns]);
                return moves_New[turns];
            }
            // For example, turns 0 with lastpos 52 gives moves[0][51], cell 72.
            return moves[turns][lastpos - 1];
        } catch (Exception e) {
            return -99;
        }
    }

    /**
     * Same mapping as getMoveIndex, but from the current coin's last-position field. Those fields
     * start at 1, so a fresh coin maps to the first route cell, for example cell 2 for turns 1. A
     * stored 0 would throw.
     */
    public int getMoveLastIndex(int turns) {
        switch (getCurrentPlayerCoin()) {
            case 0:
                if (getCoinALastPos() == 99)
                    return moves_New[turns];
                else return moves[turns][getCoinALastPos() - 1];

            case 1:
                if (getCoinBLastPos() == 99)
                    return moves_New[turns];
                else return moves[turns][getCoinBLastPos() - 1];

            case 2:
                if (getCoinCLastPos() == 99)
                    return moves_New[turns];
                else return moves[turns][getCoinCLastPos() - 1];

            case 3:

                if (getCoinDLastPos() == 99)
                    return moves_New[turns];
                else return moves[turns][getCoinDLastPos() - 1];

        }
        return -99;
    }

    /**
     * Writes a position received for the current coin directly, without updateCoinPos's arithmetic
     * or overshoot guard. In a speed game, a 0 for a coin that has begun becomes 99, so the coin
     * stays on its entry cell instead of going back to its yard. Any other value is stored as
     * given.
     */
    public void updateCoinPosFromServer(int obtained) {
        switch (getCurrentPlayerCoin()) {
            case 0:
                if(ActivitySpeedLudoBoard.isActive && obtained == 0 && isCoinABegin())
                    setCoinAPos(99);
                else
                     setCoinAPos(obtained);
                break;
            case 1:
                if(ActivitySpeedLudoBoard.isActive && obtained == 0 && isCoinBBegin())
                    setCoinBPos(99);
                else
                    setCoinBPos(obtained);
                break;
            case 2:
                if(ActivitySpeedLudoBoard.isActive && obtained == 0 && isCoinCBegin())
                    setCoinCPos(99);
                else
                    setCoinCPos(obtained);
                break;
            case 3:
                if(ActivitySpeedLudoBoard.isActive && obtained == 0 && isCoinDBegin())
                    setCoinDPos(99);
                else
                    setCoinDPos(obtained);
                break;
        }
    }
}
