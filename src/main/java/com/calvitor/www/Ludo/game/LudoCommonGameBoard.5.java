package com.calvitor.www.Ludo.game;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutLudoSettingsMenuBinding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.Player;
import com.calvitor.www.retrofit.ludo.LudoPot;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LudoCommonGameBoard extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick,
        AdapterEmoji.OnEmojiListener {

    /**
     * This is static, so it is shared by every instance of this activity.
     */
    public static boolean isActive;
    PopupWindow chatPopup;
    LinearLayout bottomBar;
    Handler handler;
    FrameLayout boardLayout;
    MatchStartData matchStartData;
    boolean chatEnabled;
    LudoPot ludoGame;
    ImageView emojiImage;
    ImageView networkIcon;
    public RelativeLayout rootLayout;
    LinearLayout waitingLayout;
    ImageView extraImage;
    Dialog dialog;
    ImageView animImageView;
    LayoutLudoSettingsMenuBinding settingsMenuBinding;
    LudoBoard board;
    ImageView closeWinnerButton;
    ImageView chatButton;
    private final long countDownMillis;
    ArrayList<View> coinViews;
    public FrameLayout[][] boardCells;
    int colorIndex;
    String roomId;
    String gameId2;
    ConstraintLayout[] playerContainers;
    LinearLayout[][] cellContainers;
    int diceNo;
    Integer diceIndex;
    Integer activeTurnIndex;
    String currentTurn;
    String currentTurnUserId;
    int coinBottomMargin;
    ArrayList<Runnable> pendingRunnables;
    String localUserId;
    ArrayList<LinearLayout> panelList;
    ArrayList<Player> players;
    int currentPlayerIndex;
    boolean isCoinChosen;
    String chatDisabledMessage;
    private String gameMode;
    boolean gameInitialized;

    void checkuserFromLobbyReconnect() {

        if(getIntent().getBooleanExtra("isFromReconnect",false)) {
            Log.e("ludo","Reconnect chat enable"+matchStartData.getData().isChat());
            Log.e("ludo","Reconnect lobby"+matchStartData.getData());
            // The board is shown either way. Only the chat button state and chat listeners depend
            // on the chat flag.
            if (matchStartData.getData().isChat()) {
                boardLayout.setVisibility(View.VISIBLE);
                chatButton.setAlpha(1f);
                chatListeners();
            } else {
                boardLayout.setVisibility(View.VISIBLE);
                chatButton.setAlpha(0.4f);
                settingsMenuBinding.muteChatLayout.setVisibility(View.GONE);
            }

            MatchStartData getMatchData = (MatchStartData) getIntent().getSerializableExtra("data");
            // A match not yet ready to start only sends ready. Otherwise the turn, dice and coin
            // positions are rebuilt from the intent data.
            if (!getMatchData.getData().isReadyToStart()) {
                sendReady();
            } else {
                waitingLayout.setVisibility(View.GONE);
                gameInitialized = true;
                currentTurnUserId = currentTurn = getMatchData.getData().getTurn();
                diceNo = getMatchData.getData().getDiceNo();
                activeTurnIndex=diceIndex = getMatchData.getData().getDiceIndex();
                // The time passed on is 30000 less the turn time from the server; for example, a
                // reported turn time of 12000 gives 18000.
                setplayerTurn(30000L - getMatchData.getData().getTurnTime(), getMatchData.getData().isDiceClick(), true);
                checkPositions(getMatchData);

                // This only restores a turn whose saved state has dice click off and coin click
                // on.
                if (!getMatchData.getData().isDiceClick()) {
                    if (getMatchData.getData().isCoinClick()) {
                        stopDiceBlinking();
                        // When no play is possible with the restored dice value, the turn is
                        // completed automatically instead of waiting for a coin tap.
                        if (!checkPLayPossibility(diceIndex)) {
                            isCoinChosen = true;
                            // Copied into a final local because the runnable needs it, and so the
                            // later turn completion sends the value seen now even if diceIndex
                            // changes before the delay ends.
                            final int turnDiceValue = diceIndex;
                            // The local player's completion is sent after 400 ms and another
                            // player's after 1000 ms.
                            if (localUserId.equals(currentTurn)) {
                                Runnable runnable=new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each runnable removes itself when it runs, so
                                        // pendingRunnables only holds completions that are still
                                        // waiting.
                                        pendingRunnables.remove(this);
                                        sendurnComplete(turnDiceValue);
                                    }
                                };
                                pendingRunnables.add(runnable);
                                // Nothing is posted once the activity is finishing, although the
                                // runnable is still added to the list.
                                if(!isFinishing())
                                    handler.postDelayed(runnable, 400);
                            } else {
                                Runnable runnable=new Runnable() {
                                    @Override
                                    public void run() {
                                        pendingRunnables.remove(this);
                                        sendurnComplete(turnDiceValue);
                                    }
                                };
                                pendingRunnables.add(runnable);
                                if(!isFinishing())
                                    handler.postDelayed(runnable, 1000);
                            }
                        }
                    }
                }
            }
        }
    }

    void coinToHome(int index1, int index) {

        FieldView parnt;
        geAnimView(index1).setVisibility(View.GONE);

        // A coin position of 0 skips removal from a board field.
        if(players.get(currentPlayerIndex).getCoinPos()!=0) {
            // In a two-player game, player 1 uses slot 2 here. For example, with 2 players index 1
            // maps to 2, and with 4 players index 1 stays 1.
            parnt = board.fieldViews.get(players.get(currentPlayerIndex).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));

            if (parnt != null) {

                switch (index) {

                    case 0:
                        parnt.removeView(players.get(index1).getCoinAView(0,false));
                        break;
                    case 1:
                        parnt.removeView(players.get(index1).getCoinBView(0,false));
                        break;
                    case 2:
                        parnt.removeView(players.get(index1).getCoinCView(0,false));
                        break;
                    case 3:
                        parnt.removeView(players.get(index1).getCoinDView(0,false));
                        break;
                }

                layoutPlayers(parnt);

            }
        }
        FrameLayout v = boardCells[index1][index];
        View  ch=null;
        // index must be 0 to 3, picking coin A to D. Any other value leaves ch null, and the next
        // line throws.
        switch (index) {

            case 0:
               // Same two-player slot mapping as above, so player 1 of 2 gets the image for slot
               // 2.
               ch= players.get(index1).getCoinAView(board.coinImages[players.size() == 2 && index1==1?2:index1],true);
                break;
            case 1:
                ch= players.get(index1).getCoinBView(board.coinImages[players.size() == 2 && index1==1?2:index1],true);
                break;
            case 2:
                ch= players.get(index1).getCoinCView(board.coinImages[players.size() == 2 && index1==1?2:index1],true);
                break;
            case 3:
                ch= players.get(index1).getCoinDView(board.coinImages[players.size() == 2 && index1==1?2:index1],true);
                break;
        }

        ch.bringToFront();
        v.addView(ch);

        ImageView imPL = ch.findViewById(R.id.img_player);
        // Margins left over from stacking on a board field are cleared, so only the bottom margin
        // applies in the home cell.
        LinearLayout.LayoutParams im = (LinearLayout.LayoutParams) imPL.getLayoutParams();
        im.bottomMargin = coinBottomMargin;
        im.topMargin = 0;
        im.leftMargin = 0;
        im.rightMargin = 0;
        imPL.setLayoutParams(im);

        // The coin is laid out as a square of Common.width on each side, centred in the cell.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(Common.width   ,( Common.width  ));
        params2.gravity = Gravity.CENTER;
        ch.setLayoutParams(params2);
        isCoinChosen=true;
        final int turnDiceValue=diceIndex;
        // The local player's turn completes after 1000 ms and another player's after 1600 ms.
        if (currentTurn.equals(localUserId)) {
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    sendurnComplete(turnDiceValue);
                }
            };
            pendingRunnables.add(runnable);
            if(!isFinishing())
                handler.postDelayed(runnable, 1000);
        } else {
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    pendingRunnables.remove(this);
                    sendurnComplete(turnDiceValue);
                }
            };
            pendingRunnables.add(runnable);
            if(!isFinishing())
                handler.postDelayed(runnable, 1600);
        }
    }

    void coinToHomeFromserver(int index1,int index, int pos, int currentHomePos) {
        // Players who have left are never moved.
        if(players.get(index1).getLeft())
            return;
        try {
            // The player model is updated before the view moves, so if the view work throws, the
            // model already holds the server position.
            players.get(index1).setCurrentPlayerCoin(currentHomePos);
            players.get(index1).updateCoinPosFromServer(pos);
            players.get(index1).updateCoinLast(index);

            // getParent is null when the coin view is not attached. In that case there is nothing
            // to remove, and the coin is only added to its home cell.
            FrameLayout v = (FrameLayout) players.get(index1).getView().getParent();
            if(v!=null) {
                v.removeView(players.get(index1).getView());
                // The coins left on that field are laid out again after one is taken away.
                manageCoinsOnBoard(v);
            }


            FrameLayout cellLay = boardCells[index1][currentHomePos];
            View view = players.get(index1).getView();
            view.bringToFront();
            cellLay.addView(view);

            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(Common.width   ,Common.width );
            params2.gravity = Gravity.CENTER;
            view.setLayoutParams(params2);

            ImageView imPL = view.findViewById(R.id.img_player);
            LinearLayout.LayoutParams im = (LinearLayout.LayoutParams) imPL.getLayoutParams();
            im.bottomMargin = coinBottomMargin;
            im.topMargin = 0;
            im.leftMargin = 0;
            im.rightMargin = 0;
            imPL.setLayoutParams(im);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().setCustomKey("Coin update from server", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * For each panel, this builds six spacer views chained along the axis, then one hidden
     * container anchored to a chosen spacer. Any axis other than "x" is treated as vertical.
     */
    void createExtraCoutContainer(String axis) {
        // extraLay is reused for each panel, so the anchors below always refer to the spacers of
        // the current panel.
        LinearLayout[] extraLay = new LinearLayout[6];


        // Only panel indices 0 to 3 get layout params, and a null params object is rejected by
        // setLayoutParams. So panelList must have at most four entries, and playerContainers must
        // have at least as many.
        for (int i = 0; i < panelList.size(); i++) {
            for (int j = 0; j < 6; j++) {
                LinearLayout lay = new LinearLayout(this);
                lay.setId(View.generateViewId());

                ConstraintLayout.LayoutParams params = null;
                switch (i) {
                    case 0:
                        if(axis.equals("x")) {
                            params = new ConstraintLayout.LayoutParams(
                                    board.cells[0][0].getHeight(), 10);

                            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            // Each spacer after the first is chained to the one before it.
                            if (j != 0) {
                                params.leftToRight = extraLay[j - 1].getId();
                            }

                        }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10,
                                    board.cells[0][0].getHeight()
                            );
                            params.rightToRight=ConstraintLayout.LayoutParams.PARENT_ID;

                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }
                        break;

                    case 1:
                        if(axis.equals("x")) {
                            params = new ConstraintLayout.LayoutParams(
                                     board.cells[0][0].getHeight(),  0);
                            params.bottomToBottom=ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.leftToRight = extraLay[j - 1].getId();
                            }
                        }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10,
                                    board.cells[0][0].getHeight()
                            );
                            params.rightToRight=ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }
                            else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }
                        break;
                    case 2:
                        if(axis.equals("x")) {
                        params = new ConstraintLayout.LayoutParams(
                                board.cells[0][0].getHeight(), 10);
                            params.bottomToBottom=ConstraintLayout.LayoutParams.PARENT_ID;
                        if (j != 0) {
                            params.leftToRight = extraLay[j - 1].getId();
                        }
                         }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10,
                                    board.cells[0][0].getHeight()
                            );
                            params.leftToLeft=ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }
                        break;
                    case 3:
                    if(axis.equals("x")) {
                        params = new ConstraintLayout.LayoutParams(
                                 board.cells[0][0].getHeight(),
                                0);
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        if (j != 0) {
                            params.leftToRight = extraLay[j - 1].getId();
                        }
                        }else {
                            params = new ConstraintLayout.LayoutParams(
                                    10, board.cells[0][0].getHeight()
                            );
                            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                            if (j != 0) {
                                params.topToBottom = extraLay[j - 1].getId();
                            }else {
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                            }
                        }

                        break;
                    default:
                        break;
                }
                lay.setLayoutParams(params);
                extraLay[j] = lay;
                playerContainers[i].addView(lay);
            }

            LinearLayout lay = new LinearLayout(this);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            lay.setBackground(getResources().getDrawable(R.drawable.background_curved_ludo_blue));
            switch (i){
                case 0:
                    if(axis.equals("x")) {
                        // The anchor spacer differs per panel and axis, for example spacer 2 for
                        // panel 0 on "x" and spacer 4 on the other axis.
                        params.topToBottom = extraLay[2].getId();
                        params.leftToLeft=extraLay[2].getId();
                        params.rightToRight=extraLay[2].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        // In "x" mode the container is stored at column 0, and otherwise at column
                        // 1. The other column of cellContainers[i] is left as it was.
                        cellContainers[i][0]=lay;
                    }else {
                        params.topToTop=extraLay[4].getId();
                        params.bottomToBottom=extraLay[4].getId();
                         params.rightToLeft=extraLay[4].getId();
                        lay.setOrientation(LinearLayout.VERTICAL);
                        lay.setLayoutParams(params);
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;

                    }
                    break;
                case 1:
                    if(axis.equals("x")) {
                        params.bottomToTop = extraLay[1].getId();
                        params.leftToLeft = extraLay[1].getId();
                        params.rightToRight = extraLay[1].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        cellContainers[i][0]=lay;
                    }else {
                        lay.setOrientation(LinearLayout.VERTICAL);
                        params.topToTop = extraLay[2].getId();
                        params.bottomToBottom = extraLay[2].getId();
                        params.rightToLeft = extraLay[2].getId();
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        lay.setLayoutParams(params);

                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;
                    }

                    break;
                case 2:
                    if(axis.equals("x")) {
                        params.bottomToTop = extraLay[3].getId();
                        params.leftToLeft = extraLay[3].getId();
                        params.rightToRight = extraLay[3].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        cellContainers[i][0]=lay;
                    }else {
                        params.topToTop=extraLay[1].getId();

                        params.bottomToBottom=extraLay[1].getId();
                        params.leftToRight=extraLay[1].getId();
                        lay.setOrientation(LinearLayout.VERTICAL);
                        lay.setLayoutParams(params);
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;

                    }

                    break;
                case 3:
                    if(axis.equals("x")) {
                        params.topToBottom = extraLay[4].getId();
                        params.leftToLeft = extraLay[4].getId();
                        params.rightToRight = extraLay[4].getId();
                        lay.setLayoutParams(params);
                        lay.setOrientation(LinearLayout.HORIZONTAL);
                        playerContainers[i].addView(lay);
                        lay.setPadding(10,5,10,5);
                        lay.setVisibility(View.GONE);
                        cellContainers[i][0]=lay;
                    }else {
                        params.topToTop = extraLay[3].getId();

                        params.bottomToBottom = extraLay[3].getId();
                        params.leftToRight = extraLay[3].getId();
                        lay.setOrientation(LinearLayout.VERTICAL);
                        lay.setLayoutParams(params);
                        lay.setPadding(5,10,5,10);
                        lay.setVisibility(View.GONE);
                        playerContainers[i].addView(lay);
                        cellContainers[i][1]=lay;

                    }

                    break;
            }

        }


    }

    void f_get_wallet() {
        Call<GeneralResponse> call = ApiClient.getClient(this).
                getWallet(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),
                        "");
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                GeneralResponse generalResponse = response.body();
                // A response with no body is ignored, so no wallet broadcast is sent.
                if (generalResponse != null) {
                    send_broadCast(generalResponse.getTotal_amount(), generalResponse.getDeposit_amount(), generalResponse.getBonus_amount(), generalResponse.getWinning_amount(), generalResponse.isSuccess()
                    ,generalResponse.getSeries_amount(),generalResponse);
                }
            }
        });
    }

    ImageView geAnimView() {
        animImageView.clearAnimation();

        // The animated image uses the coin image of the current player, with the same two-player
        // slot mapping as above.
        animImageView.setImageResource(board.coinImages[players.size()==2&&currentPlayerIndex==1?2:currentPlayerIndex]);
        return animImageView;
    }

    void getIntents(){
        matchStartData =
                (MatchStartData) getIntent().getSerializableExtra("data");
        ludoGame = (LudoPot) getIntent().getSerializableExtra("potdata");
        roomId = getIntent().getStringExtra("Joined");
        gameId2 = getIntent().getStringExtra("token");
        chatEnabled = getIntent().getBooleanExtra("isChatEnabled", false);
        chatDisabledMessage = getIntent().getStringExtra("chatMsg");
        gameMode = getIntent().getStringExtra("gameMode");
    }

    /**
     * Connection types other than wifi and mobile leave the icon unchanged.
     */
    public void getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                networkIcon.setImageResource(R.drawable.ic_wifi_white);
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkIcon.setImageResource(R.drawable.img_network);
            }
        }else{
            networkIcon.setImageResource(R.drawable.ludo_no_network);
        }

    }

    /**
     * This returns a rect of half the view's width and height, starting at its top-left corner.
     * For example, a view at (100, 200) sized 80 by 60 gives Rect(100, 200, 140, 230).
     */
    Rect getRect(View view) {
        return new Rect((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getWidth() / 2, (int) view.getY() + view.getHeight() / 2);
    }

    void resetCoinZOrder(FieldView view) {
        // Fields with fewer than three children are left untouched.
        if (view.getChildCount() >= 3) {
            coinViews.clear();
            for (int i = 0; i < view.getChildCount(); i++) {
                FrameLayout.LayoutParams marginParams = (FrameLayout.LayoutParams) view.getChildAt(i).getLayoutParams();
                // Only children with a positive top margin have their z-order changed. Each of
                // them must carry Integer tags for player_id and coin_no, or the cast throws.
                if(marginParams.topMargin>0) {

                    players.get((int) view.getChildAt(i).getTag(R.id.player_id)).ChangeZorder((int) view.getChildAt(i).getTag(R.id.coin_no));

                }
            }
        }
    }

    void hideWinnerBifurcation() {
        closeWinnerButton.setVisibility(View.GONE);
        slideUp(bottomBar);
    }
}
