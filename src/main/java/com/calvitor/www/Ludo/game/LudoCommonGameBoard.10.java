package com.calvitor.www.Ludo.game;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.Player;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Activity that draws a Ludo match: player homes, name panels, missed-chance and next-dice
 * indicators, and turn handling; it also receives player, message and emoji selections from the
 * chat adapters.
 */
public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick
        , AdapterEmoji.OnEmojiListener {

    Integer diceIndex;
    int colorIndex;
    ArrayList<View> coinViews;
    public static boolean isActive;
    String localUserId, currentTurnUserId;
    RelativeLayout[] homeSlots;
    public RelativeLayout rootLayout;
    int currentPlayerIndex;
    ArrayList<Player> players;
    MatchStartData matchStartData;
    int screenWidth, screenHeight, coinBottomMargin;
    LudoBoard board;
    int[] diceDrawables;
    ImageView[] highlightViews;
    ConstraintLayout[] playerContainers;
    public FrameLayout[][] boardCells;
    ImageView indicatorImage, diceImage, animImage;
    private final long diceBlinkMillis;
    private final long coinBlinkMillis;

    private final long countDownMillis;


    ArrayList<LinearLayout> activePanels;
    ArrayList<LinearLayout> panelList;


    LinearLayout[] chanceLayouts;
    LinearLayout[] endPanels;

    CustomProgress[] progressBars;


    /**
     * Updates the missed-chance boxes for one seat and, at three misses, removes that player's
     * coins and covers their home. Only valid for seats with a real user, since chanceLayouts is
     * filled only for those.
     */
    void setChanceCount(final int playerIndex, int count) {

        // Winners and players already removed keep their final display and ignore further counts.
        if (players.get(playerIndex).getWinnerDeclared() || players.get(playerIndex).getLeft()) {
            return;
        }

        // Missed chances are shown red, remaining ones green
        LinearLayout linearLayout = chanceLayouts[playerIndex];
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            // The first count boxes turn red and the rest green; with three boxes, count 2 gives
            // red, red, green and count 0 gives all green.
            if (count != 0 && i <= (count - 1)) {
                linearLayout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.red_box));
            } else {
                linearLayout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.green_box));
            }
        }


        // Coins are shown on every update, then hidden again below once three chances are missed.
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

            // Position and last position both go back to 0, so no later move or redraw places the
            // removed coins again.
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

            // Each coin is detached from its current cell; when that cell is a FieldView, the
            // coins still on it are laid out again to fill the gap.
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


            // Marking the player as left makes the early return at the top skip every later call,
            // so the overlay is added at most once.
            if (!players.get(playerIndex).getLeft()) {


                RelativeLayout.LayoutParams layoutParamsImage = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageView image = new ImageView(this);
                image.setLayoutParams(layoutParamsImage);


                image.setImageResource(R.drawable.ludo_user_left);
                image.setBackgroundResource(R.color.colorTransparentDarkbg);

                // setElevation exists only from Lollipop; the high elevation draws the overlay
                // above the home's other children.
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

    void setFutureChanceCount(final int playerIndex, int[] count) {


        LinearLayout linearLayout = endPanels[playerIndex];


        // All slots are hidden first, so an empty array leaves the panel blank and a shorter array
        // clears faces left from the previous call.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {

            linearLayout.getChildAt(i).setVisibility(View.GONE);

        }

        for (int i = 0; i < count.length; i++) {


            // Values beyond the number of dice slots are dropped, so an array longer than the
            // panel shows only its first child-count faces.
            if (i < linearLayout.getChildCount()) {
                ImageView imgDice = (ImageView) linearLayout.getChildAt(i);
                linearLayout.getChildAt(i).setVisibility(View.VISIBLE);

                // Each value is a 1-based dice face, so face 1 shows diceDrawables[0]; a value
                // below 1 or above diceDrawables.length throws.
                imgDice.setImageResource(diceDrawables[count[i] - 1]);
            }

        }

    }

    /**
     * Must run before setPlayersView, which reads players by index and uses players.size() to
     * decide the two-player corner layout.
     */
    void setPlayers(int position) {


        for (int i = 0; i < matchStartData.getData().getUsers().size(); i++) {


            UserData userData = matchStartData.getData().getUsers().get(i);
            // Every user entry yields exactly one Player, so players stays index-aligned with the
            // user list; an empty id gets a placeholder with no coin listeners.
            if (!userData.getUserId().isEmpty()) {

                Player player = new Player(userData.getUserId(), userData.getUserName(),
                        userData.getUserImage(), LudoCommonGameBoard.this, i,
                        position, new Player.onClickedCoinAListner() {


                    @Override
                    public void onClick(int position) {

                        // diceIndex is read when the coin is tapped, not when the listener is
                        // created, so the current roll is used.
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
     * Builds each seat's home and name panel and fills the per-seat view arrays used by the turn
     * and chance methods.
     */
    void setPlayersView(int coinSize) {

        int imageViewSize = Common.get().convertDpToPixel(84, LudoCommonGameBoard.this);
        int nameSize = Common.get().convertDpToPixel(76, LudoCommonGameBoard.this);


        // Height more than half the width picks the smaller sizes; for example 1920x1080 gives
        // 2160 > 1920, so homes use 65dp and names 58dp instead of 84dp and 76dp.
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
            // Only colors and the corner panel use this remapped slot; homeSlots, highlightViews,
            // boardCells, chanceLayouts, endPanels and progressBars stay indexed by the user's
            // position i.
            if (players.size() == 2 && i == 1) number = 2;


            lnr_player.setBackgroundColor(board.darkColors[number]);
            crd_player.setCardBackgroundColor(board.playerColors[number]);
            img_player1.setBackgroundResource(board.roundDrawables[number]);
            img_player2.setBackgroundResource(board.roundDrawables[number]);
            img_player3.setBackgroundResource(board.roundDrawables[number]);
            img_player4.setBackgroundResource(board.roundDrawables[number]);
            lnr_border.setBackgroundResource(board.playerBorderDrawables[number]);

            if (!matchStartData.getData().getUsers().get(i).getUserId().isEmpty()) {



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


                // Only homes of real users are sized to coinSize square; homes of empty seats keep
                // their default size.
                view.setLayoutParams(new LinearLayout.LayoutParams(coinSize, coinSize));


            }

            // In a two-player match the second seat goes to panel 2, leaving panels 1 and 3 empty
            // for the placeholder pass below.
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
                ImageView image = viewName.findViewById(com.visa.R.id.image);
                CustomProgress progress = viewName.findViewById(R.id.sprogressbar);
                LinearLayout lnr_chance = viewName.findViewById(R.id.lnr_chance_player);

                LinearLayout lnr_left = viewName.findViewById(R.id.lnr_coming_dice_right);
                LinearLayout lnr_right = viewName.findViewById(R.id.lnr_coming_dice_left);
                chanceLayouts[i] = lnr_chance;

                // Corners 0 and 1 take the view bound to lnr_left and corners 2 and 3 the one
                // bound to lnr_right; in a two-player match seat 1 sits on corner 2, so it takes
                // lnr_right.
                if (i == 0 || (players.size() != 2 && i == 1)) {
                    endPanels[i] = lnr_left;

                } else if ((players.size() == 2 && i == 1) || i == 2 || i == 3) {
                    endPanels[i] = lnr_right;
                }
                // The listener needs a final copy of the loop index to look up the user when
                // tapped.
                final int a = i;


                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tapping your own picture opens your profile screen; any other user's
                        // picture opens the opponent profile for that id.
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


                // This second sizing overrides the one above: the progress ring ends up nameSize
                // square, while the name text keeps the imageViewSize width.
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

            // Any corner still without a child gets an uncolored-by-player home in that corner's
            // own colors, so all four corners are always drawn.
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
     * Hides system bars so the board can use the whole screen.
     */
    void setToFullScreenMode() {
        try {
            View decorView = LudoCommonGameBoard.this.getWindow().getDecorView();

            // Hide both the navigation bar and the status bar.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Sticky immersive mode lets a swipe show the bars briefly, after which they hide
                // again on their own.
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


            // The window flag hides the status bar on every version, including those where the
            // system UI flags above are limited.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            // Keeps the display awake while this window is visible during a match.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Points the board at the player whose id matches currentTurnUserId and starts that turn's
     * timer and indicators.
     */
    void setplayerTurn(long START_TIME_IN_MILLIS, boolean setDiceEnable, boolean isCountDown) {


        for (int i = 0; i < players.size(); i++) {

            // The last matching seat wins; if no seat matches, currentPlayerIndex keeps its
            // previous value. currentTurnUserId must not be null.
            if (players.get(i).getUserId().equals(currentTurnUserId)) {
                currentPlayerIndex = i;
            }
        }


        // The dice is enabled only on the local user's turn, and then only when setDiceEnable is
        // true.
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

        // The countdown starts after the dice state is set, then the turn highlight blinks for
        // whoever is playing.
        startCountDown(START_TIME_IN_MILLIS, isCountDown, diceIndex);
        startBlinking();
    }




}
