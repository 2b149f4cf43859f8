/*
 * Lays out a 15 by 15 grid of FieldView squares for a four-colour race board. The constructor
 * pre-sizes the index lists and shuffles the numbers 0 to 3. createBoard then loads per-colour
 * resource ids into the public arrays and builds a GameFieldPosition from playerSquare. It places
 * one FieldView per listed path cell and blank placeholders elsewhere, and records path squares in
 * fieldViews by index. The first onLayout sizes every cell to a fifteenth of the width in portrait
 * or the height in landscape. createBoard must run before the first layout pass, because onLayout
 * reads board.
 */
package com.calvitor.www.commonflow.game;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.calvitor.www.calvitor.R;

import java.util.ArrayList;
import java.util.Collections;

public class GameBoard extends GridLayout {
    public GameFieldPosition my_game_field;
    /**
     * Slots 0 to 3 hold per-colour values; slots 4 and 5 of colors and playerSquare hold the
     * neutral entries set at the end of createBoard, which is why these two arrays have six slots.
     */
    public int[] colors = new int [6];
    public int[] colorsDrawable = new int[4];

    public int [] colorsDark = new int[4];

    public int [] playerIcon = new int[4];

    public int [] outSidePlayerBorder = new int[4];
    public int [] playerArrowBeforeHome = new int[4];

    public int [] playerArrow = new int[4];

    public int [] playerSquare = new int[6];

    public int [] profileBorder = new int[4];
    public FieldView[][] board;

    public int [] playerBorder = new int[4];
    private final AttributeSet attrs;
    Context context;
    private boolean layoutDone;

    /**
     * Indexed by a square's getIndex value, not by grid position; any slot that no path square
     * claims stays null.
     */
    public ArrayList<FieldView> fieldViews = new ArrayList<>();

    ArrayList<ImageView> lottieViews = new ArrayList<>();

    int board_size = 15;

    ArrayList<Integer> positions = new ArrayList<>();

    /**
     * Returns the GameBoard constructed most recently, or null before any has been constructed.
     */
    public static GameBoard getInstance() {
        return instance;
    }

    static GameBoard instance;
    public GameBoard(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.attrs = attrs;
        this.context = context;

        layoutDone = false;

        // 225 nulls make set(index, view) valid for any index below 225 without growing the list.
        for (int i=0;i<board_size*board_size;i++){
            fieldViews.add(null);
            lottieViews.add(null);
        }

        setClipChildren(false);
        setClipToPadding(false);
        generateRandomArray();
        instance = this;
    }

    void createBoard() {
        setRowCount(board_size);
        setColumnCount(board_size);


        board = new FieldView[board_size][board_size];

        // Each of 0 to 3 appears once in positions and each case writes only slot index, so after
        // the loop slots 0 to 3 of every array hold their case's resources.
        for (int index: positions) {

            switch (index) {

                case 0:

                    colors[index] = context.getResources().getColor(R.color.red);
                    colorsDrawable[index] = R.drawable.roundplayer3;
                    profileBorder[index] = R.drawable.red_bg;
                    outSidePlayerBorder[index] = R.drawable.borderplayer3;
                    colorsDark[index] = context.getResources().getColor(R.color.reddark);
                    playerBorder[index] = R.drawable.player3border;
                    playerIcon[index] = R.drawable.tokenplayer3;
                    playerSquare[index] = R.drawable.square3;
                    playerArrowBeforeHome[index] = R.drawable.red_arrow_nohome;
                    playerArrow[index] = R.drawable.red_arrow;
                    break;

                case 1:

                    colors[index] = context.getResources().getColor(R.color.green);
                    colorsDark[index] = context.getResources().getColor(R.color.greendark);
                    profileBorder[index] = R.drawable.green_bg;
                    playerIcon[index] = R.drawable.tokenplayer1;
                    outSidePlayerBorder[index] = R.drawable.borderplayer1;
                    colorsDrawable[index] = R.drawable.roundplayer1;
                    playerSquare[index] = R.drawable.square1;
                    playerBorder[index] = R.drawable.player1border;
                    playerArrowBeforeHome[index] = R.drawable.green_arrow__nohome;
                    playerArrow[index] = R.drawable.green_arrow;

                    break;

                case 2:

                    colors[index] = context.getResources().getColor(R.color.yellow);
                    colorsDrawable[index] = R.drawable.roundplayer2;
                    playerBorder[index] = R.drawable.player2border;
                    outSidePlayerBorder[index] = R.drawable.borderplayer2;
                    colorsDark[index] = context.getResources().getColor(R.color.yellowdark);
                    playerIcon[index] = R.drawable.tokenplayer2;
                    playerSquare[index] = R.drawable.square2;
                    profileBorder[index] = R.drawable.yellow_bg;
                    playerArrowBeforeHome[index] = R.drawable.yellow_arrow__nohome;
                    playerArrow[index] = R.drawable.yellow_arrow;

                    break;

                case 3:

                    colors[index] = context.getResources().getColor(R.color.blue);
                    colorsDrawable[index] = R.drawable.roundplayer4;
                    playerBorder[index] = R.drawable.player4border;
                    outSidePlayerBorder[index] = R.drawable.borderplayer4;
                    colorsDark[index] = context.getResources().getColor(R.color.bluedark);
                    playerIcon[index] = R.drawable.tokenplayer4;
                    playerSquare[index] = R.drawable.square4;
                    profileBorder[index] = R.drawable.blue_bg;
                    playerArrowBeforeHome[index] = R.drawable.blue_arrow_nohome;
                    playerArrow[index] = R.drawable.blue_arrow;

                    break;


            }

        }

        colors[4] = context.getResources().getColor(io.evdezo.R.color.white);
        colors[5] = context.getResources().getColor(io.evdezo.R.color.white);

        playerSquare[4] = R.drawable.square;
        playerSquare[5] = R.drawable.squaretransperant;

        // GameFieldPosition receives playerSquare, not colors, so the path entries carry drawable
        // ids that are used below as FieldView backgrounds.
        my_game_field = new GameFieldPosition(playerSquare);
        // Every cell first gets a placeholder square with field index 0, so no overlay, tagged
        // "false"; path cells are overwritten in the next loop.
        for (int i=0;i<board_size;i++){
            for (int j=0;j<board_size;j++){
                board[i][j] = new FieldView(getContext(),R.drawable.square, 0);
                board[i][j].setTag("false");
            }
        }

        for (int i=0;i<my_game_field.getMyGamefield().size();i++){
            int row = my_game_field.getMyGamefield().get(i).getX();
            int column = my_game_field.getMyGamefield().get(i).getY();


            int my_index = my_game_field.getMyGamefield().get(i).getIndex();
            int my_drawable = my_game_field.getMyGamefield().get(i).getMyColor();
            my_game_field.getMyGamefield().get(i).getPlayer_id();

            // The replacement carries the index both as field_index, which picks any logo or arrow
            // overlay, and through setIndex, which the collection loop below reads.
            board[row][column] = new FieldView(getContext(), my_drawable, my_index);
            board[row][column].setTag("true");
            board[row][column].setIndex(my_index);
        }

        for (int i=0;i<board_size;i++){
            for (int j=0;j<board_size;j++){
                // Placeholders lose their background so only path cells show; views are added row
                // by row, in the same order as the nested loops.
                if (!board[i][j].getTag().equals("true")){
                    board[i][j].setBackgroundResource(android.R.color.transparent);
                }

                addView(board[i][j]);
            }
        }


        // collect the path squares by their index
        for (int i=0;i<getChildCount();i++){
            FieldView v = (FieldView) getChildAt(i);
            // Only path squares, tagged "true", are stored; if two shared an index, the later
            // child would take the slot.
            if (v.getTag().equals("true")){
                  fieldViews.set(v.getIndex(), v);
            }

        }
    }

    void generateRandomArray(){
        positions.clear();
        positions.add(0);
        positions.add(1);
        positions.add(2);
        positions.add(3);
        Collections.shuffle(positions);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Sizes are set only once; setLayoutParams requests another layout pass, and without the
        // flag each pass would request yet another.
        if (!layoutDone) {
            for (int i = 0;i<board_size;i++){
                for (int j =0;j<board_size;j++){
                    ViewGroup.LayoutParams layoutParams = board[i][j].getLayoutParams();
                    // Both dimensions come from the same edge, so cells are square: a 1080 px wide
                    // portrait board gives 1080 / 15 = 72 px cells; integer division drops the
                    // remainder, so 1000 px gives 66 px cells and leaves 10 px unused.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        layoutParams.width = (right - left) / getColumnCount();
                        layoutParams.height = (right - left) / getRowCount();
                    } else {
                        layoutParams.width = (bottom - top) / getColumnCount();
                        layoutParams.height = (bottom - top) / getRowCount();
                    }
                    board[i][j].setLayoutParams(layoutParams);
                }
            }
            layoutDone = true;
        }
    }
}
