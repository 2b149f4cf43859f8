package com.calvitor.www.Ludo.game;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.common.Common;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.LudoModel.Player;
import java.util.ArrayList;

public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener
{
    ArrayList<Player> players;

    /**
     * ux reference to ludo board
     */
    LudoBoard board;
    Dialog dialog;

    public FrameLayout[][] boardCells;
    LinearLayout[] chanceLayouts;
    RelativeLayout[] homeSlots;
    ImageView animBackImage;
    ImageView animImage;

    int coinBottomMargin;
    int[] counts;
    ArrayList<View> coinViews;

    private String gameId;
    private final long countDownMillis;
    private GameRepo gameRepo;
    /**
     * Hides any open dialog, disconnects from the game and tells the player
     * that the joined game is over.
     */
    void waitingTimeOut()
    {
        // hide() only runs on a dialog that is still showing; a null or already hidden dialog is
        // left alone.
        if (dialog != null && dialog.isShowing())
        {
            dialog.hide();
        }

        gameRepo.disconnectSocket(gameId);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment preferenceDialog = new com.calvitor.www.custom.NewDialogFragment(this);
        preferenceDialog.newInstance(customView, "OOPS!");
        // Not cancelable, so back or an outside tap cannot close it; the Okay button is the only
        // way out, and it always finishes the screen.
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

        // With two players, player 1 takes the token image at index 2 instead of index 1. Every
        // other player uses its own index, which must be inside tokenDrawables.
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
        // The winnerDeclared flag makes this run once per player, so repeated calls never stack
        // more overlays on the home slot.
        if (players.get(player).isWinner() && !players.get(player).getWinnerDeclared()) {
            ImageView winnerUserImg = new ImageView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            winnerUserImg.setLayoutParams(layoutParams);
            winnerUserImg.setImageResource(R.drawable.ludo_winner_user);
            winnerUserImg.setBackgroundResource(R.color.colorTransparentDarkbg);

            // setElevation exists only from API 21, so older devices get the overlay without a
            // raised z-order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                winnerUserImg.setElevation(50);
            }
            winnerUserImg.setPadding(50, 50, 50, 50);
            homeSlots[player].addView(winnerUserImg);
            // Hides this player's chance indicator once the winner overlay covers the home slot.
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
            // coinViews is a shared field, so it is emptied on every call. Only the 3-or-4-coin
            // branch fills it, with coins in child order.
            coinViews.clear();
            int H = 0;
            int W = 0;
            int cellH = 0;
            int Color = 0;



            if (view.getChildCount() > 1) {
                // Multiplying by 0 adds nothing: H is the full cell height and W is half of it.
                // For a height of 80, each coin is 40 wide and 80 tall.
                H = view.getHeight() - (view.getHeight() * 0);
                W = view.getHeight() / 2 + (view.getHeight() * 0);
                if (view.getChildCount() == 2) {
                    W = view.getHeight() / 2 + (view.getHeight() * 0);
                }
                ArrayList<Integer> colors = new ArrayList();


                // A field cell holding more than four coins is grouped by color rather than placed
                // coin by coin.
                if (view.getChildCount() > 4 && view instanceof FieldView) {
                    FieldView fieldView = (FieldView) view;
                    showFieldCoins(fieldView);

                    // cellH is the number of nonzero entries in counts after showFieldCoins runs.
                    // It picks the layout for 2, 3 or 4 groups.
                    for (Integer count : counts) {
                        if (count > 0) cellH++;
                    }

                    // Collects each distinct img_player tag once, in child order, so colors.get(k)
                    // names the group for slot k. Each tag must be an Integer.
                    for (int i = 0; i < view.getChildCount(); i++) {
                        ImageView imageView = (ImageView) view.getChildAt(i).findViewById(R.id.img_player);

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
                    // A field cell with two to four coins shows each coin, so any count display is
                    // cleared.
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
                        // Two coins sit side by side: the first at left 0, the second shifted
                        // right by half the cell height.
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
                            if (cellH == 2) {
                                int w = view.getHeight() / 2;
                                // The first color seen keeps the left half; every coin of any
                                // other color goes to the right half.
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

                                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                // Coin images are the cell height minus 30 percent, truncated. For
                                // a height of 96 that is 96 - 28 = 68.
                                linearLayoutParams = new LinearLayout.LayoutParams((view.getHeight() - ((int) (view.getHeight() * 0.3f))), (view.getHeight() - ((int) (view.getHeight() * 0.3f))));
                                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                                linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                                // Quadrant offsets: w is a third and h an eighth of the cell
                                // height. For a height of 96, w = 32 and h = 12, so the left
                                // column sits at -12 and the right at 44. The bottom row starts 32
                                // down, with its bottom margin 12 less than coinBottomMargin.
                                int w = view.getHeight() / 3;
                                int h = view.getHeight() / 8;

                                // Each coin takes the quadrant of its color group, so coins of one
                                // color overlap in the same place.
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
                            // Three or four coins take quadrants by child index, in the order
                            // top-left, top-right, bottom-left, bottom-right. Any fifth coin keeps
                            // the default parameters.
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
                // Re-adding the coins in collected order draws later coins above earlier ones, so
                // the bottom row covers the top row.
                if(view.getChildCount() == 3||view.getChildCount() == 4){
                    view.removeAllViews();
                    for(int i = 0; i< coinViews.size();i++){
                        if(i == 2 || i == 3 )coinViews.get(i).bringToFront();
                        view.addView(coinViews.get(i));
                    }
                }
            }
            else if(view.getChildCount() == 1){

                View coinView = view.getChildAt(0);
                // A single coin gets the fixed size from Common.width and Common.height and is
                // centered in the cell. -1 is MATCH_PARENT for the image.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Common.width, Common.height);
                ImageView imgView = coinView.findViewById(R.id.img_player);
                if(imgView!= null) {
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-1, -1);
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
