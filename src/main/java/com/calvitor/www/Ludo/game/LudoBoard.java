/*
 * Builds a 15×15 Ludo grid of FieldView cells and sizes them as squares on the first layout pass.
 * The constructor fills fieldViewCells with 225 nulls and shuffles playerOrder. buildBoard() then
 * loads each player's colors and drawable IDs into the public arrays, hands squareDrawables to a
 * GameFieldPosition, and swaps in a colored, indexed cell at each position that object lists. It
 * then adds every cell row by row and records the game cells in fieldViewCells by their index.
 * buildBoard() must run before the first onLayout(), which reads fieldViews, and getInstance()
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

public class LudoBoard extends GridLayout {

    Context context;
    /**
     * Holds 0–3 once each in shuffled order; buildBoard() walks it to fill the per-player arrays.
     */
    ArrayList<Integer> playerOrder = new ArrayList<>();
    /**
     * Slots 0–3 are the player colors filled in buildBoard(); slots 4 and 5 are set to white
     * there.
     */
    public int playerColors[] = new int[6];          // Ludo board colors.
    public int roundDrawables[] = new int[4];        // Circular tokens normal graphic.
    public int darkColors[] = new int[4];
    public int tokenDrawables[] = new int[4];        // Tokens graphic.
    public int borderDrawables[] = new int[4];       // Tokens border graphic.
    public int playerBorderDrawables[] = new int[4]; // Player border graphic.
    public int backgroundDrawables[] = new int[4];   // Table background graphics.
    public int noHomeArrowDrawables[] = new int[4];  // Arrows without home.
    public int arrowDrawables[] = new int[4];        // Arrows with home.
    /**
     * Slots 0–3 are the player squares, 4 the plain grid square and 5 the semi-transparent square;
     * the whole six-slot array is handed to GameFieldPosition.
     */
    public int squareDrawables[] = new int[6];
    /**
     * Indexed [row][column], boardSize × boardSize; null until buildBoard() runs.
     */
    public FieldView[][] fieldViews;
    public GameFieldPosition gameField;
    int boardSize = 15;                              // Number of rows and columns of the board grid.
    /**
     * Game cells looked up by their field index; positions without a game cell stay null. The list
     * always holds 225 entries, so an index of 225 or more makes set() throw
     * IndexOutOfBoundsException.
     */
    public ArrayList<FieldView> fieldViewCells = new ArrayList<>();

    ArrayList<ImageView> imageCells = new ArrayList<>();
    /**
     * Last LudoBoard constructed; each new board overwrites it, and it is null before the first
     * one exists.
     */
    static LudoBoard instance;

    private final AttributeSet attributes;
    /**
     * False until onLayout() has sized the cells once; later layout passes leave the cell sizes as
     * they are.
     */
    private boolean sizedLayout;


    public LudoBoard(Context context, AttributeSet attrs) {


        super(context, attrs);

        attributes = attrs;
        this.context = context;
        sizedLayout = false;
        // List.set() can only replace existing entries, so both lists get one null slot per grid
        // cell (15 × 15 = 225) before buildBoard() stores cells by index.
        for(int cell = 0; cell < (boardSize * boardSize); cell++) {
            fieldViewCells.add(null);
            imageCells.add(null);
        }
        // Lets child cells draw beyond their own bounds and over this layout's padding.
        setClipChildren(false);
        setClipToPadding(false);
        shufflePlayerOrder();
        instance = this;
    }

    /**
     * Null if no LudoBoard has been constructed yet.
     */
    public static LudoBoard getInstance(){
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

        fieldViews = new FieldView[boardSize][boardSize];

        // Get player color schemes sequence from shuffled playOrder.
        for (int i : playerOrder) {

            // Each case writes slot i of every array, the same slot as its case value; because
            // playerOrder holds 0–3 once each, all four player slots end up filled.
            switch(i) {

                // Sequence for first color scheme.
                case 0:
                    playerColors[i] = context.getResources().getColor(R.color.red);
                    roundDrawables[i] = R.drawable.roundplayer3;
                    backgroundDrawables[i] = R.drawable.red_bg;
                    borderDrawables[i] = R.drawable.borderplayer3;
                    darkColors[i] = context.getResources().getColor(R.color.reddark);
                    playerBorderDrawables[i] = R.drawable.player3border;
                    tokenDrawables[i] = R.drawable.tokenplayer3;
                    squareDrawables[i] = R.drawable.square3;
                    noHomeArrowDrawables[i]=R.drawable.red_arrow_nohome;
                    arrowDrawables[i]=R.drawable.red_arrow;
                    break;

                // Sequence for second player color scheme.
                case 1:
                    playerColors[i] = context.getResources().getColor(R.color.green);
                    darkColors[i] = context.getResources().getColor(R.color.greendark);
                    backgroundDrawables[i] = R.drawable.green_bg;
                    tokenDrawables[i] = R.drawable.tokenplayer1;
                    borderDrawables[i] = R.drawable.borderplayer1;
                    roundDrawables[i] = R.drawable.roundplayer1;
                    squareDrawables[i] = R.drawable.square1;
                    playerBorderDrawables[i] =R.drawable.player1border;
                    noHomeArrowDrawables[i]=R.drawable.green_arrow__nohome;
                    arrowDrawables[i]=R.drawable.green_arrow;

                    break;

                // Sequence for third player color scheme.
                case 2:
                    playerColors[i] = context.getResources().getColor(R.color.yellow);
                    roundDrawables[i] = R.drawable.roundplayer2;
                    playerBorderDrawables[i] = R.drawable.player2border;
                    borderDrawables[i] = R.drawable.borderplayer2;
                    darkColors[i] = context.getResources().getColor(R.color.yellowdark);
                    tokenDrawables[i] = R.drawable.tokenplayer2;
                    squareDrawables[i] = R.drawable.square2;
                    backgroundDrawables[i] = R.drawable.yellow_bg;
                    noHomeArrowDrawables[i]=R.drawable.yellow_arrow__nohome;
                    arrowDrawables[i]=R.drawable.yellow_arrow;
                    break;

                // Sequence for fourth player color scheme.
                case 3:
                    playerColors[i] = context.getResources().getColor(R.color.blue);
                    roundDrawables[i] = R.drawable.roundplayer4;
                    playerBorderDrawables[i] = R.drawable.player4border;
                    borderDrawables[i] = R.drawable.borderplayer4;
                    darkColors[i] = context.getResources().getColor(R.color.bluedark);
                    tokenDrawables[i] = R.drawable.tokenplayer4;
                    squareDrawables[i] = R.drawable.square4;
                    backgroundDrawables[i] = R.drawable.blue_bg;
                    noHomeArrowDrawables[i]=R.drawable.blue_arrow_nohome;
                    arrowDrawables[i]=R.drawable.blue_arrow;
                    break;
            }
        }

        // Slots 4 and 5 lie past the four players and both get white from the io.evdezo resources.
        playerColors[4] = context.getResources().getColor(io.evdezo.R.color.white);
        playerColors[5] =context.getResources().getColor(io.evdezo.R.color.white);
        // Grid sequence colors .
        squareDrawables[4] = R.drawable.square;

        // Neutral semi-transparent square.
        squareDrawables[5] = R.drawable.squaretransperant;

        // Create instance of gamefield position object, which defines Ludo tokens movement logic.
        gameField = new GameFieldPosition(squareDrawables);

        // Create FieldView object.
        for(int row = 0; row < boardSize; row++)

            for(int column = 0; column < boardSize; column++) {

                // Every position first gets a plain square with index 0 tagged "false"; the pass
                // below replaces the positions that belong to the game field.
                fieldViews[row][column] = new FieldView(getContext(), R.drawable.square, 0);
                fieldViews[row][column].setTag("false");
            }

        // Each listed field replaces the cell at [x][y], with x as the row and y as the column,
        // using the field's color and index and tagging it "true"; if two fields share a position,
        // the later one wins.
        for(int myfield = 0; myfield < gameField.getMyGamefield().size(); myfield++) {

            int x = gameField.getMyGamefield().get(myfield).getX();
            int y = gameField.getMyGamefield().get(myfield).getY();
            int myfieldIndex = gameField.getMyGamefield().get(myfield).getIndex();
            int myfieldClr = gameField.getMyGamefield().get(myfield).getMyColor();     // Returns cell color.
            gameField.getMyGamefield().get(myfield).getPlayer_id();

            fieldViews[x][y] = new FieldView(getContext(), myfieldClr, myfieldIndex);
            fieldViews[x][y].setTag("true");
            fieldViews[x][y].setIndex(myfieldIndex);
        }

        for(int row = 0; row < boardSize; row++) {

            for(int column = 0; column < boardSize; column++) {

                // Tags are compared as strings, so only cells still tagged "false" lose their
                // background.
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
        // Children were added row by row and are all FieldViews, so the cast holds. A game cell
        // whose index is 12 is stored in slot 12 of fieldViewCells.
        for (int i = 0; i < getChildCount(); i++) {

            view = getChildAt(i);
            FieldView imageTile = (FieldView) view;

            if(imageTile.getTag().equals("true")) {

                fieldViewCells.set(imageTile.getIndex(), imageTile);
            }
        }
    }


    //********************************************************************************************
    //   Shuffle player order.
    //   Function to shuffle the order of players color schemes.
    //********************************************************************************************

    void shufflePlayerOrder() {

        // Clearing first keeps the list at exactly four entries if this is called again.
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

        // Runs only on the first pass and sizes every cell from this layout's bounds; fieldViews
        // must already be built, or the loop throws NullPointerException.
        if(sizedLayout == false) {

            for(int row = 0; row < boardSize; row++) {

                for(int column = 0; column < boardSize; column++) {

                    // Each cell received layout params when buildBoard() added it, so they are
                    // changed in place and set back.
                    ViewGroup.LayoutParams params = fieldViews[row][column].getLayoutParams();

                    // Check the current device display orientation.
                    if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                        // Set the layout dimentions in portrait mode.
                        params.width = (r - l) / getColumnCount();
                        // Portrait uses the board's width for both sides so cells stay square:
                        // 1080 px wide gives 1080 / 15 = 72 px cells. Integer division drops the
                        // remainder, so 1000 px gives 66 px cells and leaves 10 px unused.
                        params.height = (r - l) / getRowCount();

                    } else {

                        // Set the layout dimentions in landscape mode.
                        params.width = (b - t) / getColumnCount();
                        // Landscape uses the board's height instead, so all 15 rows fit
                        // vertically.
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
