/*
 * Builds a 15×15 Ludo grid of FieldViewSpeed cells and sizes them as squares on the first layout.
 * Construction fills fieldViewCells with 225 nulls and shuffles playerOrder. buildBoard() then
 * fills each player's color, pawn, shadow, score, background and arrow resources, and passes
 * squareDrawables to a GameFieldPositionSpeed. It swaps in colored, indexed cells at the positions
 * that object lists, adds all 225 cells row by row, and indexes the game cells in fieldViewCells.
 * buildBoard() has to run before the first onLayout(), which reads fieldViews, and getInstance()
 * returns the most recently constructed board.
 */
package com.calvitor.www.Ludo.game;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.calvitor.www.calvitor.R;

import java.util.ArrayList;
import java.util.Collections;

public class LudoBoardSpeed extends GridLayout {

    Context context;
    /**
     * Contains 0–3 once each in random order; buildBoard() iterates it to fill the per-player
     * arrays.
     */
    ArrayList<Integer> playerOrder = new ArrayList<>();
    /**
     * Player colors in slots 0–3; buildBoard() sets slots 4 and 5 to white.
     */
    public int playerColors[] = new int[6];          // Ludo board colors.
    public int roundDrawables[] = new int[4];        // Token selection graphic.
    public int darkColors[] = new int[4];
    public int pawnDrawables[] = new int[4];        // Pawns graphic.
    public int shadowDrawables[] = new int[4];       // Pawn shadow graphic.
    public int scoreDrawables[]=new int[4];// Score graphics.
    /**
     * Colored table backgrounds per player; backgroundDrawables, by contrast, gets the transparent
     * drawable for every player.
     */
    public int bgDrawables[] = new int[4];           // Table background graphics.
    public int noHomeArrowDrawables[] = new int[4];  // Arrows without home.
    public int arrowDrawables[] = new int[4];
    /**
     * buildBoard() sets slots 0–3 to the transparent background, 4 to the plain square and 5 to
     * the semi-transparent square; the six-slot array goes to GameFieldPositionSpeed.
     */
    public int squareDrawables[] = new int[6];
    public int backgroundDrawables[] = new int[4];   // to set background drawable for each player
    /**
     * Indexed [row][column]; stays null until buildBoard() runs.
     */
    public FieldViewSpeed[][] fieldViews;
    public GameFieldPositionSpeed gameField;
    int boardSize = 15;                              // Number of rows and columns of the board grid.
    /**
     * Game cells by field index, with nulls where no cell has that index. The size stays fixed at
     * 225, so storing a cell whose index is 225 or more throws.
     */
    public ArrayList<FieldViewSpeed> fieldViewCells = new ArrayList<>();

    ArrayList<ImageView> imageCells = new ArrayList<>();
    /**
     * Most recently constructed board; null until one exists.
     */
    static LudoBoardSpeed instance;

    private final AttributeSet attributes;
    /**
     * Set once onLayout() has sized the cells; afterwards cell sizes are not recomputed.
     */
    private boolean sizedLayout;


    public LudoBoardSpeed(Context context, AttributeSet attrs) {


        super(context, attrs);

        attributes = attrs;
        this.context = context;
        sizedLayout = false;
        // set() needs an existing element at the target position, so one null per grid cell (225
        // in total) is added ahead of buildBoard().
        for (int cell = 0; cell < (boardSize * boardSize); cell++) {
            fieldViewCells.add(null);
            imageCells.add(null);
        }
        // Children may draw outside their own bounds and into the padding.
        setClipChildren(false);
        setClipToPadding(false);
        shufflePlayerOrder();
        instance = this;
    }

    /**
     * Returns null before any LudoBoardSpeed is constructed.
     */
    public static LudoBoardSpeed getInstance() {
        return instance;
    }

    //********************************************************************************************
    //   Build board.
    //   Function that builds the Ludo board layout.
    //********************************************************************************************
    void buildBoard() {

        // Set number of rows and columns based on board size.
        setRowCount(boardSize);
        setColumnCount(boardSize);

        fieldViews = new FieldViewSpeed[boardSize][boardSize];

        // Get player color schemes sequence from shuffled playOrder.
        for (int i : playerOrder) {

            // Every case fills slot i, equal to its own case value, in each array; with 0–3
            // present once each, every player slot 0–3 is written.
            switch (i) {

                // Sequence for first color scheme.
                case 0:
                    playerColors[i] = context.getResources().getColor(R.color.red);
                    roundDrawables[i] = R.drawable.select_token_moves_red;
                    backgroundDrawables[i] = R.drawable.background_transparent;
                    bgDrawables[i] = R.drawable.red_bg;                  //bg

                    darkColors[i] = context.getResources().getColor(R.color.reddark);

                    scoreDrawables[i] = R.drawable.socre_red_speed_ludo;    //score

                    pawnDrawables[i] = R.drawable.pawn_red;           //pawns
                    shadowDrawables[i] = R.drawable.token_shadow_red;  //shadow

                    squareDrawables[i] = R.drawable.background_transparent;

                    noHomeArrowDrawables[i] = R.drawable.red_arrow_nohome;
                    arrowDrawables[i] = R.drawable.red_arrow;
                    break;

                // Sequence for second player color scheme.
                case 1:
                    playerColors[i] = context.getResources().getColor(R.color.green);
                    darkColors[i] = context.getResources().getColor(R.color.greendark);
                    bgDrawables[i] = R.drawable.green_bg;
                    pawnDrawables[i] = R.drawable.pawn_green;
                    shadowDrawables[i] = R.drawable.token_shadow_green;
                    backgroundDrawables[i] = R.drawable.background_transparent;
                    roundDrawables[i] = R.drawable.select_token_moves_green;

                    squareDrawables[i] = R.drawable.background_transparent;

                    scoreDrawables[i] =R.drawable.socre_green_speed_ludo;

                    noHomeArrowDrawables[i] = R.drawable.green_arrow__nohome;
                    arrowDrawables[i] = R.drawable.green_arrow;

                    break;

                // Sequence for third player color scheme.
                case 2:
                    playerColors[i] = context.getResources().getColor(R.color.yellow);
                    roundDrawables[i] = R.drawable.select_token_moves_yellow;
                    backgroundDrawables[i] = R.drawable.background_transparent;
                    darkColors[i] = context.getResources().getColor(R.color.yellowdark);
                    pawnDrawables[i] = R.drawable.pawn_yellow;
                    shadowDrawables[i] = R.drawable.token_shadow_yellow;
                    squareDrawables[i] = R.drawable.background_transparent;
                    bgDrawables[i] = R.drawable.yellow_bg;
                    noHomeArrowDrawables[i] = R.drawable.yellow_arrow__nohome;
                    arrowDrawables[i] = R.drawable.yellow_arrow;
                    scoreDrawables[i] =R.drawable.socre_yellow_speed_ludo;
                    break;

                // Sequence for fourth player color scheme.
                case 3:
                    playerColors[i] = context.getResources().getColor(R.color.blue);
                    roundDrawables[i] = R.drawable.select_token_moves_blue;
                    backgroundDrawables[i] = R.drawable.background_transparent;
                    darkColors[i] = context.getResources().getColor(R.color.bluedark);
                    scoreDrawables[i] =R.drawable.socre_blue_speed_ludo;
                    pawnDrawables[i] = R.drawable.pawn_blue;
                    shadowDrawables[i] = R.drawable.token_shadow_blue;
                    squareDrawables[i] = R.drawable.background_transparent;
                    bgDrawables[i] = R.drawable.blue_bg;
                    noHomeArrowDrawables[i] = R.drawable.blue_arrow_nohome;
                    arrowDrawables[i] = R.drawable.blue_arrow;
                    break;
            }
        }

        // The two slots after the four players both take white from the io.evdezo resources.
        playerColors[4] = context.getResources().getColor(io.evdezo.R.color.white);
        playerColors[5] = context.getResources().getColor(io.evdezo.R.color.white);
        // Grid sequence colors .

        squareDrawables[4] = R.drawable.square;


        // Neutral semi-transparent square.
        squareDrawables[5] = R.drawable.squaretransperant;

        // Create instance of gamefield position object, which defines Ludo tokens movement logic.
        gameField = new GameFieldPositionSpeed(squareDrawables);

        // Create FieldView object.
        for (int row = 0; row < boardSize; row++)

            for (int column = 0; column < boardSize; column++) {

                // Every position starts as a plain square with index 0 tagged "false" until the
                // game-field pass overwrites track positions.
                fieldViews[row][column] = new FieldViewSpeed(getContext(), R.drawable.square, 0);
                fieldViews[row][column].setTag("false");
            }

        // Each game field overwrites the cell at [x][y], with x as the row and y as the column,
        // using that field's color and index and a "true" tag; a later field at the same position
        // replaces an earlier one.
        for (int myfield = 0; myfield < gameField.getMyGamefield().size(); myfield++) {

            int x = gameField.getMyGamefield().get(myfield).getX();
            int y = gameField.getMyGamefield().get(myfield).getY();
            int myfieldIndex = gameField.getMyGamefield().get(myfield).getIndex();
            int myfieldClr = gameField.getMyGamefield().get(myfield).getMyColor();     // Returns cell color.
            gameField.getMyGamefield().get(myfield).getPlayer_id();

            fieldViews[x][y] = new FieldViewSpeed(getContext(), myfieldClr, myfieldIndex);
            fieldViews[x][y].setTag("true");
            fieldViews[x][y].setIndex(myfieldIndex);
        }

        for (int row = 0; row < boardSize; row++) {

            for (int column = 0; column < boardSize; column++) {

                // The tag is a string, so this test clears the background only of cells still
                // tagged "false".
                if (!fieldViews[row][column].getTag().equals("true")) {

                    // Make non-game sequence squares transparent
                    fieldViews[row][column].setBackgroundResource(android.R.color.transparent);

                }

                //Add all views to the table in predefine sequence.
                addView(fieldViews[row][column]);
            }
        }

        // Index the game cells by their field index.
        View view;
        // The children appear in the same row-major order they were added and are all
        // FieldViewSpeed, so the cast holds; a game cell with index 40 goes into slot 40.
        for (int i = 0; i < getChildCount(); i++) {

            view = getChildAt(i);
            FieldViewSpeed imageTile = (FieldViewSpeed) view;

            if (imageTile.getTag().equals("true")) {

                fieldViewCells.set(imageTile.getIndex(), imageTile);
            }
        }
    }


    //********************************************************************************************
    //   Shuffle player order.
    //   Function to shuffle the order of players color schemes.
    //********************************************************************************************

    void shufflePlayerOrder() {

        // Emptying the list first means a repeated call still leaves exactly four entries.
        playerOrder.clear();
        playerOrder.add(0);
        playerOrder.add(1);
        playerOrder.add(2);
        playerOrder.add(3);

        Collections.shuffle(playerOrder);
    }

    //********************************************************************************************
    //   Layout parameters.
    //   Function to define the layout size for a Ludo board on mobile devices of different height and width.
    //********************************************************************************************

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        // Only the first layout pass sizes the cells, and it depends on buildBoard() having
        // created fieldViews; otherwise this loop throws NullPointerException.
        if (sizedLayout == false) {

            for (int row = 0; row < boardSize; row++) {

                for (int column = 0; column < boardSize; column++) {

                    // buildBoard() attached these params when it added each cell, so they are
                    // edited in place and then reassigned.
                    ViewGroup.LayoutParams params = fieldViews[row][column].getLayoutParams();

                    // Check the current device display orientation.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                        // Set the layout dimentions in portrait mode.
                        params.width = (r - l) / getColumnCount();
                        // In portrait both sides come from the board's width, keeping cells
                        // square: 720 px gives 720 / 15 = 48 px, and any remainder from the
                        // integer division is left unused.
                        params.height = (r - l) / getRowCount();

                    } else {

                        // Set the layout dimentions in landscape mode.
                        params.width = (b - t) / getColumnCount();
                        // In landscape both sides come from the board's height, so the 15 rows
                        // fit.
                        params.height = (b - t) / getRowCount();
                    }

                    // Set the parameters of the individual grid cell.
                    fieldViews[row][column].setLayoutParams(params);
                }


            }

            sizedLayout = true;
        }
    }

}
