/*
 * Runs one online chess match on screen. It sizes the board and side panels from the display,
 * reads the match setup from the launching Intent, and exchanges JSON messages with the game
 * server through the shared GameRepo socket. Server messages arrive on listener callbacks, move to
 * the UI thread and are dispatched by a type code. A move update (601) is turned from square names
 * into board indexes and played on ChessBoardView, then the colour to move and the two pausable
 * clocks are reset. Moves the board view plays come back through pieceMoved for sound and
 * highlighting. The shared gameEnded and disconnectHandled flags make later messages ignored after
 * the end, and let the match-end and quit paths disconnect the socket only once.
 */
package com.calvitor.www.chess;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.primitives.Chars;
import com.google.gson.Gson;
import com.calvitor.www.chess.ChessEngine.Board;
import com.calvitor.www.chess.ChessEngine.Engine;
import com.calvitor.www.chess.ChessEngine.Listeners.MoveListener;
import com.calvitor.www.chess.ChessEngine.Move;
import com.calvitor.www.chess.Model.chessUserData;
import com.calvitor.www.chess.custom.CustomDialogDataModel;
import com.calvitor.www.chess.custom.CustomDialogGlowClass;
import com.calvitor.www.chess.custom.ICustomDialogCallback;
import com.calvitor.www.common.BaseGameBoardActivity;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.commonflow.dialog.InstructionsDialog;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityChessBoardBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.ludo.LudoPotData;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.attention.PulseAnimator;
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInAnimator;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MoveListener, so ChessBoardView reports the moves it plays through pieceMoved. The
 * activity owns the Engine, and its board is pointed at the view's board each time a new Board is
 * installed.
 */
public class ActivityChessBoard extends BaseGameBoardActivity implements MoveListener {

    Serializable potData;
    /**
     * Static defaults that setupDynamicUi overwrites from the screen width, so the values are
     * shared by all instances and hold the most recently computed sizes.
     */
    public static int boardTopMargin = 30;
    public static int boardBorderWidth = 30;
    ActivityChessBoardBinding binding;
    /**
     * Comes from the isUserWhite extra and is passed to setTurnState. When it is false,
     * setTurnState flips the board and sets isOpponentTurn.
     */
    boolean userIsWhite;
    /**
     * Match length in milliseconds from the Intent. A value of 0 (extra missing) makes
     * refreshClockText skip, which leaves the clocks blank and selfTimeLeft at its default.
     */
    int gameDuration;
    boolean isStarted = false;
    private ChessBoardView chessBoard;
    /**
     * Remaining time in milliseconds, so 600,000 is 10 minutes. Each clock tick writes the latest
     * value back here, so startClocks can rebuild a timer from where the old one stopped.
     */
    public long selfTimeLeft = 600000;
    private long opponentTimeLeft = 600000;
    /**
     * Clock tick period in milliseconds, so the shown time changes once a second.
     */
    private final long tickInterval = 1000;
    private final Engine engine = new Engine();
    private final boolean canResume = true;
    private final boolean canReset = true;
    CountDownTimer startCounterTimer;
    /**
     * Maps a square's file letter to its 0-based index for applyOpponentMove, e.g. 'e' to 4.
     */
    private final char[] fileLabels = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h'};
    /**
     * Only setTurnState sets this, to true, when the user is not white, and nothing resets it.
     * startClocks and setPlayerEnabledState combine it with the enabled colour to tell the user's
     * side from the opponent's.
     */
    boolean isOpponentTurn = false;
    /**
     * The last server move played. It is kept so that the same from/to pair arriving again, for
     * example in a reconnect reply, is not applied twice.
     */
    String lastFromMove;
    String lastToMove;
    SoundPool soundPool;
    /**
     * SoundPool ids filled by initSound. pieceMoved picks one by index.
     */
    int[] soundIds = new int[5];
    /**
     * Either 1 or 0, toggled by the sound switch. It is passed as both stereo volumes to
     * SoundPool.play, and playWinSound plays only at 1.
     */
    float volume = 1;
    ArrayList<chessUserData> players = new ArrayList<>();
    chessUserData selfUser, opponentUser;
    String opponentUserId;


    private GameRepo gameRepo;
    private final String defaultValue = "";
    /**
     * Copied from each move update and sent back unchanged in the 801 turn message.
     */
    int checkIndex = 0;
    /**
     * Piece code of the most recent capture for each colour, as sent by the server. White uses 1
     * to 5 and black -1 to -5, matching updatePanelBackgrounds. A value of 0 highlights nothing.
     */
    int lastCapturedWhite = 0;
    int lastCapturedBlack = 0;
    /**
     * Rebuilt by every startClocks call. The clock for the side to move runs while the other is
     * paused.
     */
    CountDownTimerWithPause selfClock, opponentClock;
    YoYo.YoYoString pulseAnimation;
    /**
     * When isFromViewBoard is true, startClocks never runs either clock or shows a turn indicator,
     * and Back finishes at once without the exit dialog. isRejoin selects the restore path in
     * readIntentExtras.
     */
    Boolean isFromViewBoard = false, isRejoin = false;
    String transactionId, roomId;
    String joinedId = "", token = "";
    Dialog reconnectDialog;
    /**
     * Once true, the socket listeners stop handling messages; only the connect-status and
     * match-end listeners ignore it.
     */
    boolean gameEnded = false;
    /**
     * Set by the match-end handler and by the 4002 case, so disconnectSocket is called at most
     * once between them. The match-end listener also drops messages once this is set.
     */
    boolean disconnectHandled = false;
    /**
     * Set when the user confirms exit. openWinningScreen then finishes without opening the winning
     * screen.
     */
    boolean forceQuitting = false;

    CustomDialogGlowClass matchEndDialog;

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Handles the user-reconnect reply. The payload carries a full move state plus both clock
     * times, so handleMoveUpdate runs with isTimer true before the reconnecting dialog is
     * dismissed. It is held in a field and passed to GameRepo by registerSocketListeners.
     */
    OnTaskCompletionListener<JSONObject> reconnectListener = new OnTaskCompletionListener<JSONObject>() {
        @Override
        public void onTaskCompleted(JSONObject getReconnect) throws JSONException {

            Log.d("TAG_ActivityChessBoard", "getUserReconnect: " + getReconnect);
            // Checked on the callback thread, so a reply that arrives after the game ended never
            // reaches the UI thread.
            if(gameEnded)
                return;
            runOnUiThread(() -> handleReconnect(getReconnect));
        }
        @Override
        public void onError(JSONObject getReconnect) {
            Log.d("TAG_NEW_33", "onTaskCompleted: " + new Gson().toJson(getReconnect));
        }
        private void handleReconnect(JSONObject getReconnect) {
            handleMoveUpdate(getReconnect,true);
            dismissReconnectDialog();
        }
    };



    /**
     * Handles the server's match-end message. It does not check gameEnded, because its own handler
     * is what sets that flag; disconnectHandled guards it instead.
     */
    OnTaskCompletionListener<JSONObject> matchEndListener = new OnTaskCompletionListener<JSONObject>() {
        @Override
        public void onTaskCompleted(JSONObject getMatchEND) throws JSONException {
            Log.d("TAG_ActivityChessBoard", "getMatchEND: " + getMatchEND.toString());
            if(disconnectHandled)
                return;
            runOnUiThread(() -> handleMatchEnd(getMatchEND));
        }
        @Override
        public void onError(JSONObject getMatchEND) {
        }
        private void handleMatchEnd(JSONObject getMatchEND) {
            // Set first, so every other socket listener stops handling messages even if the
            // parsing below fails.
            gameEnded = true;

            // Checked again on the UI thread. Two end messages can both pass the first check
            // before either handler runs, and only the first one may disconnect and show the
            // dialog.
            if (!disconnectHandled) {
                disconnectHandled = true;
                gameRepo.disconnectSocket(defaultValue);
                try {
                    // data.matchEndMsg is required. If it is missing, the JSONException is only
                    // logged, and neither the dialog nor the winning screen follows.
                    JSONObject dataObj = getMatchEND.getJSONObject("data");
                    String endMsg = dataObj.getString("matchEndMsg");
                    // The whole message is also mapped to MatchStartData, which endGame later
                    // hands to the winning screen.
                    MatchStartData data = new Gson().fromJson(getMatchEND.toString(), MatchStartData.class);
                    showMatchFinishedDialog(endMsg, data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Network observation code.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        // Registered only below API 21, by checkNetwork. Both branches end in getNetworkType,
        // which reads the current network itself, so the icon follows the real state whichever
        // branch runs.
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isNetwork = activeNetwork != null && activeNetwork.isConnected();
            if (isNetwork) {
                networkBad();
            } else
                networkGood();
        }
    };

    /**
     * Both indicators refresh the icon from the current connection; neither keeps its own state.
     */
    private void showNetworkBad() {
        getNetworkType();
    }

    private void showNetworkOk() {
        getNetworkType();
    }

    /**
     * Opens the opponent's profile using the id stored by setupPlayers. The unused View parameter
     * lets the method serve as a click-listener reference.
     */
    private void openOpponentProfile(View v) {
        Intent ct = new Intent(this, ActivityOpponentProfile.class);
        ct.putExtra("userId",opponentUserId);
        startActivity(ct);
    }

    /**
     * Opens the user's own profile through the navigation screen, with action set to profile and
     * isFinish set to true.
     */
    private void openProfile(View v) {
        Intent ct = new Intent(this, ActivityNavigationManage.class);
        ct.putExtra("action","profile");
        ct.putExtra("isFinish",true);
        startActivity(ct);
    }
    /**
     * Handles server type 402. It disconnects the socket and dismisses any reconnecting dialog,
     * then shows the server's message in a dialog that cannot be cancelled. Okay is the only way
     * out, and it finishes the activity.
     */
    private void showMatchCancelled(MatchStartData matchDetails) {
        Log.d("TAG_ActivityChessBoard", "matchCancelled: ");
        gameRepo.disconnectSocket(defaultValue);
        dismissReconnectDialog();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment dlg = new NewDialogFragment(this);
        dlg.newInstance(view, "OOPS!");
        dlg.setCancelable(false);

        Button ok = view.findViewById(R.id.btn_okay);
        ok.setText("Okay");
        TextView message = view.findViewById(R.id.txt_info);
        message.setText(matchDetails.getMsg());
        ok.setOnClickListener(v -> dismissAndExit(dlg, v));
        dlg.show();
    }

    /**
     * Plays a server-reported move on the board. Each square arrives as a file letter plus a rank
     * digit. Moves whose turn equals the user's own name are skipped, as are empty squares and a
     * repeat of the last pair. Parse errors, such as a one-character square or a non-digit rank,
     * throw inside the try and are only logged, leaving the board unchanged.
     */
    private void applyOpponentMove(String turn, String from, String to, String san, String promotion) {

        Log.d("TAG_ActivityChessBoard", "moveCoin: turn:" + turn);
        Log.d("TAG_ActivityChessBoard", "moveCoin: from_move:" + from);
        Log.d("TAG_ActivityChessBoard", "moveCoin: to_move:" + to);
        Log.d("TAG_ActivityChessBoard", "moveCoin: san:" + san);
        Log.d("TAG_ActivityChessBoard", "moveCoin: promotion:" + promotion);

        // Empty square names return before any parsing.
        if (from.equals("") || to.equals("")) return;
        try {
            if (!turn.equals(selfUser.getUserName())) {

                // Example: from "e2" to "e4" gives file 4, rank 1 for the source and file 4, rank
                // 3 for the target. The Move is then built from 1*16+4 = 20 to 3*16+4 = 52.
                char[] fromNotationCharArray = from.toCharArray();
                char[] toNotationCharArray = to.toCharArray();
                int fIndex1 = Chars.indexOf(fileLabels, toNotationCharArray[0]);
                int rIndex1 = Integer.parseInt(String.valueOf(toNotationCharArray[1])) - 1;
                int fIndex2 = Chars.indexOf(fileLabels, fromNotationCharArray[0]);
                int rIndex2 = Integer.parseInt(String.valueOf(fromNotationCharArray[1])) - 1;

                // squares are indexed rank * 16 + file
                Move m = new Move(chessBoard.board, (rIndex2 * 16) + fIndex2, (rIndex1 * 16) + fIndex1);

                // A repeat of the previous pair returns without touching the board. The new pair
                // is stored before movePiece runs.
                if (lastFromMove != null && lastToMove != null)
                    if (lastFromMove.equals(from) && lastToMove.equals(to)) {
                        lastFromMove = from;
                        lastToMove = to;
                        return;
                    }

                lastFromMove = from;
                lastToMove = to;

                // A SAN containing '=' marks a promotion. The counter for the promoted piece is
                // raised for whichever colour the board currently has enabled, which
                // setPlayerEnabledState has not yet switched for this update. updateCapturedCounts
                // adds these counters to the starting piece counts.
                if (san.contains("=")) {
                    if (promotion.equalsIgnoreCase("q")) {
                        if (chessBoard.getWhiteEnabled()) {
                            chessBoard.whiteQueenPromotions++;
                        } else {
                            chessBoard.blackQueenPromotions++;
                        }
                    } else if (promotion.equalsIgnoreCase("r")) {
                        if (chessBoard.getWhiteEnabled()) {
                            chessBoard.whiteRookPromotions++;
                        } else {
                            chessBoard.blackRookPromotions++;
                        }
                    } else if (promotion.equalsIgnoreCase("n")) {
                        if (chessBoard.getWhiteEnabled()) {
                            chessBoard.whiteKnightPromotions++;
                        } else {
                            chessBoard.blackKnightPromotions++;
                        }
                    }if (promotion.equalsIgnoreCase("b")) {
                        if (chessBoard.getWhiteEnabled()) {
                            chessBoard.whiteBishopPromotions++;
                        } else {
                            chessBoard.blackBishopPromotions++;
                        }
                    }
                    // The promotion letter is passed through to the view; a non-promotion move
                    // passes an empty string.
                    chessBoard.movePiece(m.from, m.to, promotion);
                } else {

                    chessBoard.movePiece(m.from, m.to, "");

                }
            }
        } catch (Exception ex) {
            Log.d("TAG_ActivityChessBoard", "moveCoin:Error " + ex.getMessage());
            ex.printStackTrace();

        }

    }

    /**
     * Plays the win sound only while the sound switch is on. The MediaPlayer releases itself when
     * playback completes, and a null result from create is skipped.
     */
    private void playWinSound() {
        if (volume == 1) {
            MediaPlayer mp = MediaPlayer.create(ActivityChessBoard.this, R.raw.ludo_win);
            if (mp != null) {
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
        }
    }

    /**
     * Sizes the board and panels from the display size in pixels. Example for a 1080 x 2340
     * display: margin 36, boardTopMargin 29, a board container 1044 wide and 1073 high,
     * boardBorderWidth 58, and a ChessBoardView 986 wide and 1015 high with the top margin as
     * padding.
     */
    private void setupDynamicUi() {
        Point displaySize = getDisplaySize();
        int screenWidth = displaySize.x;
        int screenHeight = displaySize.y;

        // Holds the screen width in pixels. Math.ceil on an int value leaves it unchanged.
        int widthInInches = (int) Math.ceil(screenWidth);
        int margin = widthInInches / 30;
        boardTopMargin = widthInInches / 37;
        Log.d("DYNAMIC_TESTING", "setDynamicUI:setDynamicUI "+boardTopMargin);
        int boardWidth = widthInInches - margin;
        int boardHeight = boardTopMargin + boardWidth;
        RelativeLayout.LayoutParams board_params = new RelativeLayout.LayoutParams(boardWidth, boardHeight);
        board_params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        binding.boardContainer.setLayoutParams(board_params);

        // The border is 1/18 of the container width. The ChessBoardView is as wide as the
        // container minus one border, and as high as that plus the top margin.
        boardBorderWidth = boardWidth / 18;
        int board_height = boardWidth - boardBorderWidth;

        chessBoard = findViewById(R.id.offlineChessBoard);
        chessBoard.setMoveListener(this);
        RelativeLayout.LayoutParams chess_board_params = new RelativeLayout.LayoutParams(board_height, boardTopMargin + board_height);
        chess_board_params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        chessBoard.setPadding(0, boardTopMargin, 0, 0);
        chessBoard.setLayoutParams(chess_board_params);

        binding.boardFrame.setPadding(0, boardTopMargin, 0, 0);



        // Inset of the name, image and timer views from the screen edges: 1/25 of the width, or 43
        // px at 1080.
        int posTxtMargin = screenWidth / 25;

        /**
         * Top User 1 Views
         */
        int userTxtImgSize = screenHeight / 17;
        // Player images are a seventeenth of the screen height, 137 px at 2340. Clock icons are
        // half that and name widths 1.6 times that.
        RelativeLayout.LayoutParams u1ImgLayoutParam = new RelativeLayout.LayoutParams(userTxtImgSize, userTxtImgSize);
        u1ImgLayoutParam.addRule(RelativeLayout.ABOVE, R.id.txt_user_1);
        u1ImgLayoutParam.setMargins(posTxtMargin, 5, 0, 0);
        binding.userOneCard.setLayoutParams(u1ImgLayoutParam);

        double txtUserSize1 = 1.6;
        int u1NameWidth = (int) (userTxtImgSize * txtUserSize1);
        // TextView.setTextSize takes scaled pixels, so a 137 px image height gives a name text
        // size of 13 sp. The timers use 1.7 times that size.
        int txtUserSize = userTxtImgSize / 10;
        RelativeLayout.LayoutParams u1NameLayoutParam = new RelativeLayout.LayoutParams(u1NameWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        u1NameLayoutParam.addRule(RelativeLayout.ABOVE, R.id.rl_chessborad);
        u1NameLayoutParam.setMargins(posTxtMargin, 0, 0, 0);
        binding.txtOpponentName.setLayoutParams(u1NameLayoutParam);
        binding.txtOpponentName.setTextSize(txtUserSize);

        int clockImgSize = userTxtImgSize / 2;
        LinearLayout.LayoutParams clockImgU1Param = new LinearLayout.LayoutParams(clockImgSize, clockImgSize);
        binding.imgTopClock.setLayoutParams(clockImgU1Param);

        binding.txtSelfTimer.setTextSize((int) (txtUserSize * 1.7));

        RelativeLayout.LayoutParams u1CountParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        u1CountParam.addRule(RelativeLayout.ABOVE, R.id.rl_chessborad);
        u1CountParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        u1CountParam.setMargins(0, 0, posTxtMargin, clockImgSize / 3);
        binding.topTimerLayout.setLayoutParams(u1CountParam);

        /**
         * Top User2 2 Views
         */
        RelativeLayout.LayoutParams u2ImgLayoutParam = new RelativeLayout.LayoutParams(userTxtImgSize, userTxtImgSize);
        u2ImgLayoutParam.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_user1_card);
        u2ImgLayoutParam.addRule(RelativeLayout.RIGHT_OF, R.id.img_user1_card);
        u2ImgLayoutParam.setMargins(5, 0, 0, 0);
        binding.opponentTurnIndicator.setLayoutParams(u2ImgLayoutParam);

        /*
         * Player Moves Layouts of Player1
         * */

        // Game Panel Dynamic Height according to device

        int totalMargin = boardBorderWidth + userTxtImgSize + txtUserSize + 75;
        // Space left for the captured-piece panels: half the screen height minus half the board
        // and the fixed items, halved again. For 1080 x 2340, totalMargin is 58+137+13+75 = 283,
        // giving (1170 - (493 + 283)) / 2 = 197. The 75 is logged as the toolbar height.
        int available = (screenHeight / 2) - ((board_height / 2) + totalMargin);
        available = available / 2;
        Log.d("TAG_ActivityChessBoard", "setDynamicUI: height/2:" + (screenHeight / 2));
        Log.d("TAG_ActivityChessBoard", "setDynamicUI: board_height:" + board_height);
        Log.d("TAG_ActivityChessBoard", "setDynamicUI: boardBorder:" + boardBorderWidth);
        Log.d("TAG_ActivityChessBoard", "setDynamicUI: userImage:" + userTxtImgSize);
        Log.d("TAG_ActivityChessBoard", "setDynamicUI: userNameTextSize:" + txtUserSize);
        Log.d("TAG_ActivityChessBoard", "setDynamicUI: toolbarHeight:" + 75);
        Log.d("TAG_ActivityChessBoard", "setDynamicUI: panelAvailableHeight:" + available);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height1 = displayMetrics.heightPixels;
        // The result is first capped at 150, then taller displays override it by band. From 2400
        // to 2600 it is 150; up to 2800, 170; up to 3000, 190; above that, 200. Each higher band
        // also shrinks the text size by a further 3. A height on a boundary takes the first
        // matching band, so exactly 2600 gets 150. For 2340 no band applies, so 197 stays capped
        // at 150.
        available = available < 150 ? available : 150;
        if (height1 >=  2400 && height1 <= 2600) {
            available = 150;
        }else if(height1 >= 2600 && height1 <= 2800){
            available = 170;
            txtUserSize -= 3;
        }else if(height1 >= 2800 && height1 <= 3000){
            available = 190;
            txtUserSize -= 6;
        }else if(height1 >= 3000){
            available = 200;
            txtUserSize -= 9;
        }

        // Each captured-piece panel is available wide and 1.2 times that high, e.g. 150 x 180. One
        // params object is shared by the five white panels.
        LinearLayout.LayoutParams p1m1 = new LinearLayout.LayoutParams(available, (int) (available * 1.2));
        binding.whitePawnPanel.setLayoutParams(p1m1);
        binding.whiteBishopPanel.setLayoutParams(p1m1);
        binding.whiteKnightPanel.setLayoutParams(p1m1);

        binding.whiteRookPanel.setLayoutParams(p1m1);
        binding.whiteQueenPanel.setLayoutParams(p1m1);

        binding.txtWhitePawnCount.setTextSize(txtUserSize);
        binding.txtWhiteBishopCount.setTextSize(txtUserSize);
        binding.txtWhiteKnightCount.setTextSize(txtUserSize);
        binding.txtWhiteRookCount.setTextSize(txtUserSize);
        binding.txtWhiteQueenCount.setTextSize(txtUserSize);


        /*First row top*/

        RelativeLayout.LayoutParams ip2ImgLayoutParam = new RelativeLayout.LayoutParams(userTxtImgSize, userTxtImgSize);
        ip2ImgLayoutParam.addRule(RelativeLayout.BELOW,R.id.rl_chessborad);
        ip2ImgLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ip2ImgLayoutParam.setMargins(0, boardTopMargin, posTxtMargin, 0);
        binding.userTwoCard.setLayoutParams(ip2ImgLayoutParam);

        RelativeLayout.LayoutParams ip2NameLayoutParam = new RelativeLayout.LayoutParams(u1NameWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ip2NameLayoutParam.addRule(RelativeLayout.BELOW, R.id.img_user2_card);
        ip2NameLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ip2NameLayoutParam.setMargins(0, 0, posTxtMargin, 0);
        binding.txtSelfName.setLayoutParams(ip2NameLayoutParam);
        binding.txtSelfName.setTextSize(txtUserSize);

        LinearLayout.LayoutParams clockImgPlayer2Param = new LinearLayout.LayoutParams(clockImgSize, clockImgSize);
        binding.imgBottomClock.setLayoutParams(clockImgPlayer2Param);

        binding.txtOpponentTimer.setTextSize((int) (txtUserSize * 1.7));


        RelativeLayout.LayoutParams ip2CountParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ip2CountParam.addRule(RelativeLayout.BELOW, R.id.rl_chessborad);
        ip2CountParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ip2CountParam.setMargins(posTxtMargin, boardTopMargin + (clockImgSize / 3), 0, 0);
        binding.bottomTimerLayout.setLayoutParams(ip2CountParam);

        RelativeLayout.LayoutParams ip2Img2LayoutParam = new RelativeLayout.LayoutParams(userTxtImgSize, userTxtImgSize);
        ip2Img2LayoutParam.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_user2_card);
        ip2Img2LayoutParam.addRule(RelativeLayout.LEFT_OF, R.id.img_user2_card);
        ip2Img2LayoutParam.setMargins(0, 0, 5, 0);
        binding.selfTurnIndicator.setLayoutParams(ip2Img2LayoutParam);

        /*Layout for captured items*/
        LinearLayout.LayoutParams p2m1 = new LinearLayout.LayoutParams(available, (int) (available * 1.2));
        binding.blackPawnPanel.setLayoutParams(p2m1);
        binding.blackBishopPanel.setLayoutParams(p2m1);
        binding.blackKnightPanel.setLayoutParams(p2m1);
        binding.blackRookPanel.setLayoutParams(p2m1);
        binding.blackQueenPanel.setLayoutParams(p2m1);

        binding.txtBlackPawnCount.setTextSize(txtUserSize);
        binding.txtBlackBishopCount.setTextSize(txtUserSize);
        binding.txtBlackKnightCount.setTextSize(txtUserSize);
        binding.txtBlackRookCount.setTextSize(txtUserSize);
        binding.txtBlackQueenCount.setTextSize(txtUserSize);

    }

    /**
     * Installs a fresh Board and points the engine at the view's board, so both work on the same
     * position. readIntentExtras calls this before any FEN or move is applied.
     */
    private void initBoard() {
        Board myBoard = new Board();
        chessBoard.setBoard(myBoard);
        engine.board = chessBoard.board;
    }

    /**
     * Shows gameDuration on both clocks and resets both remaining times to it. Seconds are the
     * total seconds minus the whole minutes. For example, 600,000 ms gives 10 and 0, shown as
     * 10:00, and 65,000 ms gives 1 and 5, shown as 1:05.
     */
    private void refreshClockText() {
        if (gameDuration != 0) {
            selfTimeLeft = gameDuration;
            opponentTimeLeft = gameDuration;


            long selfTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(selfTimeLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(selfTimeLeft));
            long opponentSeconds = TimeUnit.MILLISECONDS.toSeconds(opponentTimeLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(opponentTimeLeft));

            long selfTimeMinute = TimeUnit.MILLISECONDS.toMinutes(selfTimeLeft);
            long opponentMinute = TimeUnit.MILLISECONDS.toMinutes(opponentTimeLeft);

            String selfSecond = String.valueOf(selfTimeSeconds);
            String opponentSecond = String.valueOf(opponentSeconds);
            if (selfSecond.length() > 2)
                selfSecond = selfSecond.substring(0, 2);
            if (opponentSecond.length() > 2)
                opponentSecond = opponentSecond.substring(0, 2);
            if (opponentSeconds < 10)
                binding.txtOpponentTimer.setText(opponentMinute + ":0" + opponentSecond);
            else
                binding.txtOpponentTimer.setText(opponentMinute + ":" + opponentSecond);

            if (selfTimeSeconds < 10)
                binding.txtSelfTimer.setText(selfTimeMinute + ":0" + selfSecond);
            else
                binding.txtSelfTimer.setText(selfTimeMinute + ":" + selfSecond);
        }
    }

    /**
     * value tells whether the user is white. For a black user the board is flipped, the move
     * panels are re-anchored and isOpponentTurn is set. The final block then sets the enabled
     * colour from whiteEnabled alone, replacing what the first block set; for example, (true,
     * false) ends with black enabled.
     */
    private void setTurnState(boolean value, boolean whiteEnabled) {

        if (value) {
            chessBoard.setBlackEnabled(false);
            chessBoard.setWhiteEnabled(true);
            binding.txtTurn.setText("Your turn");
        } else {
            binding.txtTurn.setText("Opponent's turn");
            chessBoard.setFlipped(true);
            adjustPanelLayout();
            chessBoard.setBlackEnabled(false);
            chessBoard.setWhiteEnabled(true);

            isOpponentTurn = true;
        }

        if (whiteEnabled) {
            chessBoard.setWhiteEnabled(true);
            chessBoard.setBlackEnabled(false);
        } else {
            chessBoard.setBlackEnabled(true);
            chessBoard.setWhiteEnabled(false);
        }

    }

    /**
     * Five spaces keep the timer views from collapsing while no time is known.
     */
    private void clearClockText() {
        binding.txtSelfTimer.setText("     ");
        binding.txtOpponentTimer.setText("     ");
    }

    private void setupClickListeners() {

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imgOpponent.setOnClickListener(this::openOpponentProfile);
        binding.imgSelf.setOnClickListener(this::openProfile);

        binding.soundToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two radio buttons only display the state. Tapping the toggle flips them,
                // their colours and volume together.
                if (binding.rbSoundOn.isChecked()) {
                    binding.rbSoundOn.setChecked(false);
                    binding.rbSoundOff.setChecked(true);
                    binding.rbSoundOn.setTextColor(getResources().getColor(R.color.colorTextGrey));
                    binding.rbSoundOff.setTextColor(getResources().getColor(R.color.colorBrown));
                    volume = 0;
                } else {
                    binding.rbSoundOn.setChecked(true);
                    binding.rbSoundOff.setChecked(false);
                    binding.rbSoundOff.setTextColor(getResources().getColor(R.color.colorTextGrey));
                    binding.rbSoundOn.setTextColor(getResources().getColor(R.color.colorBrown));
                    volume = 1;
                }
            }
        });

        // Consumes every touch while the countdown overlay is visible, so the board cannot be used
        // during the start countdown.
        binding.countdownOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Splits the player list by comparing each id with the userId stored in shared preferences.
     * The matching entry becomes selfUser, and every other entry is written to opponentUser, so
     * the last non-matching one is kept. Both must be set before the names and images below are
     * shown.
     */
    private void setupPlayers() {

        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                Log.d("TAG_ActivityChessBoard", "setPlayersUi: self: " + players.get(i).toString());
                selfUser = players.get(i);
            } else {
                Log.d("TAG_ActivityChessBoard", "setPlayersUi: opponent: " + players.get(i).toString());
                opponentUser = players.get(i);
                opponentUserId = players.get(i).getUserId();
            }
        }

        binding.txtSelfName.setText(selfUser.getUserName());
        Picasso.get().load(selfUser.getUserImage()).placeholder(R.drawable.team_1_img).into(binding.imgSelf);

        binding.txtOpponentName.setText(opponentUser.getUserName());
        Picasso.get().load(Uri.parse(opponentUser.getUserImage())).placeholder(R.drawable.team_1_img).into(binding.imgOpponent);

    }




    /**
     * Rejoin path: rebuilds the position from the saved FEN and, like initBoard, points the engine
     * at the view's board.
     */
    private void loadBoardFromFen(String old_fen) {

        Board myBoard = new Board();
        myBoard.fromFEN(old_fen);
        chessBoard.setBoard(myBoard);
        engine.board = chessBoard.board;

    }


    /**
     * Applies a server state snapshot. It reads turn, checkIndex and last_move, refreshes the
     * capture highlights, plays the move, enables the colour to move and restarts the clocks.
     * isTimer is true for reconnect replies, which carry both remaining times; for a live 601
     * update the clocks continue from the local remaining times. A message without data is
     * ignored.
     */
    private void handleMoveUpdate(JSONObject getDataRes,boolean isTimer) {
        if (!getDataRes.has("data"))
            return;

        try {
            JSONObject data = getDataRes.getJSONObject("data");

            String turn = data.getString("turn");
            // These two values are discarded, but getBoolean and getJSONArray throw when the key
            // is missing. So the update still requires in_check and legal_moves to be present, or
            // it stops here with nothing applied.
            data.getBoolean("in_check");
            checkIndex = data.getInt("checkIndex");
            data.getJSONArray("legal_moves");
            JSONObject last_move = data.getJSONObject("last_move");

            String from_move = last_move.getString("from");
            String to_move = last_move.getString("to");
            String promotion = last_move.getString("promotion");
            String san = last_move.getString("san");

            // The capture codes are optional; when they are absent, the previous values stay.
            if (data.has("last_captured_white"))
                lastCapturedWhite = data.getInt("last_captured_white");
            if (data.has("last_captured_black"))
                lastCapturedBlack = data.getInt("last_captured_black");

            updatePanelBackgrounds();

            // Order matters. The move is applied while the old colour is still enabled, because
            // the promotion count depends on it. Only then does setPlayerEnabledState switch to
            // the side named by turn, which startClocks reads.
            applyOpponentMove(turn, from_move, to_move, san, promotion);
            setPlayerEnabledState(turn);
            // A missing self or opponent time becomes 0 ms. setClockTimes also calls startClocks.
            if (isTimer) {
                int self_time = data.has("self") ? data.getInt("self") : 0;
                int opponent_time = data.has("opponent") ? data.getInt("opponent") : 0;
                setClockTimes(self_time,opponent_time);
            } else {
                startClocks();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the end message with both buttons hidden, so the dialog cannot be answered. After 3000
     * ms it is dismissed if it is still showing and the activity is not destroyed, and endGame
     * runs either way.
     */
    private void showMatchFinishedDialog(String endMsg, MatchStartData data) {
        CustomDialogDataModel customDialogDataModel = new CustomDialogDataModel();
        customDialogDataModel.setTitle("Match Finished");
        customDialogDataModel.setDescription(endMsg);
        customDialogDataModel.setHideNegativeButton(true);
        customDialogDataModel.setHidePositiveButton(true);
        matchEndDialog = new CustomDialogGlowClass(ActivityChessBoard.this, customDialogDataModel, new ICustomDialogCallback() {
            @Override
            public void onNegativeButtonClickListener() {

            }

            @Override
            public void onPositiveButtonClickListener() {

            }
        });
        matchEndDialog.show();



        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (matchEndDialog != null && matchEndDialog.isShowing())
                    if(!isDestroyed())
                        matchEndDialog.dismiss();
                endGame(data);
            }
        }, 3000);


    }


    /**
     * Each call dismisses the earlier Dialog before it creates a new one and replaces the field,
     * so dismissReconnectDialog reaches the only one.
     */
    private void showReconnectingDialog() {
        if (!isFinishing()) {
            if (reconnectDialog != null)
                reconnectDialog.dismiss();
            reconnectDialog = new Dialog(this, R.style.DialogThemeNetwork);
            LayoutInflater mainFlater = LayoutInflater.from(this);
            View v = mainFlater.inflate(R.layout.reconnecting_llayout, null, false);
            reconnectDialog.setContentView(v);
            reconnectDialog.setCancelable(false);
            ImageView loadIV = v.findViewById(R.id.img_load);
            Glide.with(this).load(R.raw.spinner).into(loadIV);


            if (!isFinishing()) {
                // After the game has ended, the dialog appears only after 1500 ms and only if it
                // is not already showing by then. Otherwise it is shown at once.
                if (gameEnded) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (reconnectDialog != null && !reconnectDialog.isShowing()) {
                                reconnectDialog.show();
                            }
                        }
                    }, 1500);
                } else {
                    reconnectDialog.show();
                }
            }
            // Applied after show, giving the dialog window a transparent background around the
            // layout.
            reconnectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    /**
     * Always finishes the activity. The winning screen with the match data is opened first unless
     * the user forced a quit, and a failure to start it is only logged.
     */
    private void openWinningScreen(MatchStartData data) {


        try {
            if (forceQuitting == false) {
                Intent ct = new Intent(ActivityChessBoard.this, ActivityGameWinning.class);
                ct.putExtra("data", data);
                startActivity(ct);
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        finish();
    }

    /**
     * Cancels and rebuilds both clocks from selfTimeLeft and opponentTimeLeft, then runs the clock
     * for the side to move and pauses the other. The side comes from the enabled colour and
     * isOpponentTurn. If the enabled colour is the user's own (white for a white user, black for a
     * black user), the user's clock runs and the user's indicator pulses; otherwise the opponent's
     * does. Viewers get neither, and the captured counts are refreshed at the end.
     */
    void startClocks() {


        if (selfClock != null) {
            selfClock.cancel();
        }
        selfClock = new CountDownTimerWithPause(selfTimeLeft, tickInterval, false) {
            @Override
            public void onFinish() {
                String hms = "00:00";
                selfTimeLeft = 0;
                binding.txtSelfTimer.setText(hms);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes wrap at 60 here, so 3,700,000 ms shows 1:40. Seconds below 10 get a
                // leading zero, so 65,000 ms shows 1:05.
                long second = (millisUntilFinished / 1000) % 60;
                long minute = ((millisUntilFinished / (1000 * 60)) % 60);
                selfTimeLeft = millisUntilFinished;
                String hms = "";
                if (second < 10) {
                    hms = minute + ":0" + second;
                } else {
                    hms = minute + ":" + second;
                }
                binding.txtSelfTimer.setText(hms);
            }
        }.create();


        if (opponentClock != null) {
            opponentClock.cancel();
        }
        opponentClock = new CountDownTimerWithPause(opponentTimeLeft, tickInterval, false) {
            @Override
            public void onFinish() {
                String hms = "00:00";
                opponentTimeLeft = 0;
                binding.txtOpponentTimer.setText(hms);
                // Only the opponent's clock reports a timeout to the server. The user's own clock
                // just shows 00:00.
                raiseOpponentTimeout();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                opponentTimeLeft = millisUntilFinished;
                long second = (millisUntilFinished / 1000) % 60;
                long minute = ((millisUntilFinished / (1000 * 60)) % 60);

                String hms = "";
                if (second < 10) {
                    hms = minute + ":0" + second;
                } else {
                    hms = minute + ":" + second;
                }
                binding.txtOpponentTimer.setText(hms);
            }
        }.create();
        // The previous pulse is stopped before a new one starts, so only one indicator animates at
        // a time.
        if (pulseAnimation != null)
            pulseAnimation.stop();

        if (chessBoard.getWhiteEnabled()) {
            if (!isOpponentTurn) {
                binding.opponentTurnIndicator.clearAnimation();
                binding.selfTurnIndicator.clearAnimation();
                if(isFromViewBoard == false) {
                    selfClock.resume();
                    opponentClock.pause();

                    pulseAnimation = YoYo.with(new PulseAnimator()).duration(800).repeat(3000).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(binding.selfTurnIndicator);
                    binding.selfTurnIndicator.setVisibility(View.VISIBLE);
                    binding.opponentTurnIndicator.setVisibility(View.GONE);

                }
            } else {
                binding.opponentTurnIndicator.clearAnimation();
                binding.selfTurnIndicator.clearAnimation();
                if(isFromViewBoard == false) {
                    opponentClock.resume();
                    selfClock.pause();
                    pulseAnimation = YoYo.with(new PulseAnimator()).duration(800).repeat(3000).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(binding.opponentTurnIndicator);
                    binding.selfTurnIndicator.setVisibility(View.GONE);
                    binding.opponentTurnIndicator.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isOpponentTurn) {
                binding.opponentTurnIndicator.clearAnimation();
                binding.selfTurnIndicator.clearAnimation();
                if(isFromViewBoard == false) {
                    selfClock.resume();
                    opponentClock.pause();
                    pulseAnimation = YoYo.with(new PulseAnimator()).duration(800).repeat(3000).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(binding.selfTurnIndicator);
                    binding.selfTurnIndicator.setVisibility(View.VISIBLE);
                    binding.opponentTurnIndicator.setVisibility(View.GONE);
                }
            } else {
                binding.selfTurnIndicator.clearAnimation();
                binding.opponentTurnIndicator.clearAnimation();
                if(isFromViewBoard == false) {
                    opponentClock.resume();
                    selfClock.pause();
                    pulseAnimation = YoYo.with(new PulseAnimator()).duration(800).repeat(3000).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(binding.opponentTurnIndicator);
                    binding.selfTurnIndicator.setVisibility(View.GONE);
                    binding.opponentTurnIndicator.setVisibility(View.VISIBLE);
                }
            }
        }

        updateCapturedCounts();
    }

    /**
     * Asks before quitting a running match. The layout's btn_ok is relabelled Exit and calls
     * forceQuitMatch; btn_cancel only closes the dialog.
     */
    void showExitDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_reset, null, false);
        TextView message = view.findViewById(R.id.txt_message);
        message.setText("If you exit you will loose the game");
        NewDialogFragment dlg = new NewDialogFragment(this);
        dlg.newInstance(view, "Exit!");
        dlg.setCancelable(false);
        dlg.show();
        Button tw = view.findViewById(R.id.btn_ok);
        Button ok = view.findViewById(R.id.btn_cancel);
        tw.setText("Exit");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
            }
        });
        tw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
                forceQuitMatch();
            }
        });
    }


    /**
     * Network observation code.
     */
    void checkNetwork() {
        // Picks a network watcher by API level. API 24 and up follow the default network; API 21
        // to 23 watch any network with internet capability; older versions use the connectivity
        // broadcast. onDestroy unregisters by the same API split.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    networkGood();
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    networkBad();
                }

                @Override
                public void onLost(Network network) {
                    networkBad();
                }

                @Override
                public void onUnavailable() {
                    networkBad();
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            else {
                NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }

        } else {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


    /**
     * Sets the network icon from the active network. Wi-Fi and mobile each get their own icon and
     * no connection gets the no-signal icon. Any other connected type leaves the icon unchanged.
     */
    public void getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                binding.imgNetwork.setImageResource(R.drawable.ic_wifi_white);
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                binding.imgNetwork.setImageResource(R.drawable.ic_network_white);
            }
        } else
            binding.imgNetwork.setImageResource(R.drawable.ic_no_signal_white);
    }

    /**
     * On API 21 and up the pool allows one stream at a time, so a new sound can cut off one that
     * is still playing; older versions allow ten. Four sounds are loaded into the first four
     * slots.
     */
    void initSound() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            builder.setAudioAttributes(audioAttrib);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }

        soundIds[0] = soundPool.load(this, R.raw.capture, 1);
        soundIds[1] = soundPool.load(this, R.raw.move, 1);
        soundIds[2] = soundPool.load(this, R.raw.smallneigh, 1);
        soundIds[3] = soundPool.load(this, R.raw.check2, 1);
    }

    /**
     * Network callbacks may arrive off the UI thread, so icon updates are posted to it.
     */
    void networkBad() {
        runOnUiThread(() -> {
            showNetworkBad();
        });
    }

    void networkGood() {
        runOnUiThread(() -> {
            showNetworkOk();
        });
    }


    /**
     * Sets both remaining times from server values in milliseconds, shows them as refreshClockText
     * does, and restarts the clocks from them. For example, 125,000 and 9,000 show as 2:05 and
     * 0:09.
     */
    private void setClockTimes(int self_time,int opponent_time) {
        selfTimeLeft = self_time;
        opponentTimeLeft = opponent_time;

        long selfTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(selfTimeLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(selfTimeLeft));
        long opponentSeconds = TimeUnit.MILLISECONDS.toSeconds(opponentTimeLeft) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(opponentTimeLeft));

        long selfTimeMinute = TimeUnit.MILLISECONDS.toMinutes(selfTimeLeft);
        long opponentMinute = TimeUnit.MILLISECONDS.toMinutes(opponentTimeLeft);

        String selfSecond = String.valueOf(selfTimeSeconds);
        String opponentSecond = String.valueOf(opponentSeconds);
        if (selfSecond.length() > 2)
            selfSecond = selfSecond.substring(0, 2);
        if (opponentSecond.length() > 2)
            opponentSecond = opponentSecond.substring(0, 2);
        if (opponentSeconds < 10)
            binding.txtOpponentTimer.setText(opponentMinute + ":0" + opponentSecond);
        else
            binding.txtOpponentTimer.setText(opponentMinute + ":" + opponentSecond);

        if (selfTimeSeconds < 10)
            binding.txtSelfTimer.setText(selfTimeMinute + ":0" + selfSecond);
        else
            binding.txtSelfTimer.setText(selfTimeMinute + ":" + selfSecond);

        startClocks();
    }

    /**
     * Pushes a named event tagged with the mode from AppConstants.gameNames[2] and the server time
     * formatted as date and time.
     */
    private void trackEvent(String type) {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Mode", AppConstants.gameNames[2]);
        prop.put("Date_and_Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
        ApplicationMain.getInstance().pushCleverTapEventNew(type, prop);
    }

    private void hideCountdown() {
        binding.countdownOverlay.setVisibility(View.GONE);
        binding.txtCountdown.setVisibility(View.GONE);
        binding.txtTurn.setVisibility(View.GONE);

    }

    /**
     * Enables the colour whose turn it is. When turn is the user's id, the user's colour is
     * enabled: black for a black user, white otherwise. For any other value the opponent's colour
     * is enabled instead. In each branch the second if/else gives the same result as the first.
     * startClocks later reads the enabled colour to pick the running clock.
     */
    private void setPlayerEnabledState(String turn) {
        if (turn.equals(selfUser.getUserId())) {
            if (isOpponentTurn) {
                chessBoard.setBlackEnabled(true);
                chessBoard.setWhiteEnabled(false);
            } else {
                chessBoard.setBlackEnabled(false);
                chessBoard.setWhiteEnabled(true);
            }
            if (!isOpponentTurn) {
                chessBoard.setBlackEnabled(false);
                chessBoard.setWhiteEnabled(true);
            } else {
                chessBoard.setBlackEnabled(true);
                chessBoard.setWhiteEnabled(false);
            }
        } else {
            if (isOpponentTurn) {
                chessBoard.setBlackEnabled(false);
                chessBoard.setWhiteEnabled(true);
            } else {
                chessBoard.setBlackEnabled(true);
                chessBoard.setWhiteEnabled(false);
            }
            if (!isOpponentTurn) {
                chessBoard.setBlackEnabled(true);
                chessBoard.setWhiteEnabled(false);
            } else {
                chessBoard.setBlackEnabled(false);
                chessBoard.setWhiteEnabled(true);
            }
        }


    }


    /**
     * Sends type 4001 with joinedId and records the quit, so the winning screen is skipped if the
     * match then ends. The 4002 case in handlePpmMessage disconnects and finishes. Any exception
     * while building or sending shows a toast.
     */
    private void forceQuitMatch() {
        forceQuitting = true;
        try {
            JSONObject data1 = new JSONObject();
            data1.put("joinedId", joinedId);

            JSONObject socket_data = new JSONObject();
            socket_data.put("data", data1);
            socket_data.put("type", 4001);
            gameRepo.sendPPMCMSG(socket_data,defaultValue);
            Log.d("TAG_ActivityChessBoard", "forceQuitMatch  " + socket_data);
        } catch (Exception ex) {
            Toast.makeText(this, "Failed to quit match", Toast.LENGTH_SHORT).show();
            Log.d("TAG_ActivityChessBoard", "forceQuitMatch  req:Exception" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Runs in this order: clears the listener fields, plays the win sound, and cancels both clocks
     * so no tick updates views after the end. It then sends the End_Game event and opens the
     * winning screen, which finishes this activity.
     */
    private void endGame(MatchStartData data) {
        clearReconnectListeners();
        playWinSound();
        if (selfClock != null) {
            selfClock.cancel();
        }
        if (opponentClock != null) {
            opponentClock.cancel();
        }
        trackEvent("End_Game");
        openWinningScreen(data);
    }


    /**
     * Reads the match setup from the Intent and prepares the board. A new match keeps the starting
     * position and shows gameDuration on both clocks. A rejoin loads old_FEN, asks the server to
     * reconnect, re-applies the saved turn colour, restores the capture highlights and restarts
     * both clocks from the saved times. Missing extras fall back to false, 0 or null.
     */
    private void readIntentExtras() {
        String old_fen = getIntent().getStringExtra("FEN");
        isRejoin = getIntent().getBooleanExtra("isRejoin",false);
        joinedId = getIntent().getStringExtra("Joined");
        token = getIntent().getStringExtra("token");
        transactionId = getIntent().getStringExtra("transactionId");
        roomId = getIntent().getStringExtra("roomID");
        potData = getIntent().getSerializableExtra("potData");
        userIsWhite = getIntent().getBooleanExtra("isUserWhite", false);
        gameDuration = getIntent().getIntExtra("gameDuration", 0);
        players = (ArrayList<chessUserData>) getIntent().getSerializableExtra("userList");
        isFromViewBoard = getIntent().getBooleanExtra("isFromViewBoard", false);


        initBoard();

        // Called once with whiteEnabled false, so the board orientation and isOpponentTurn are set
        // on both paths. The rejoin branch calls it again with the saved colour.
        setTurnState(userIsWhite, false);
        if (!isRejoin) {
            refreshClockText();
        } else {
            old_fen = getIntent().getStringExtra("old_FEN");
            loadBoardFromFen(old_fen);
            sendReconnectRequest();
            boolean whiteEnabled = getIntent().getBooleanExtra("isWhiteEnabled", false);
            setTurnState(userIsWhite, whiteEnabled);
            int captureWhite = getIntent().getIntExtra("lastCaptureWhite", 0);
            int captureBlack = getIntent().getIntExtra("lastCaptureBlack", 0);
            int selfTimer = getIntent().getIntExtra("selfTimer", 0);
            int opponentTimer = getIntent().getIntExtra("opponentTimer", 0);
            if(captureWhite > 0)
                lastCapturedWhite = captureWhite;
            if(captureBlack > 0)
                lastCapturedBlack = captureBlack;
            updatePanelBackgrounds();
            // setClockTimes shows the saved times and starts the clocks at once. A later reconnect
            // reply passes through handleMoveUpdate and sets them again.
            setClockTimes(selfTimer,opponentTimer);

        }
    }

    private Point getDisplaySize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Dismisses the dialog unless the activity is already finishing, then finishes.
     */
    private void dismissAndExit(NewDialogFragment dlg, View v) {
        if (!isFinishing())
            dlg.dismiss();
        finish();
    }

    /* **************************
     * Server Communications
     ************************** */

    private void sendReconnectRequest() {
        // Sends the stored user id and joinedId on the reconnect channel; nothing is sent once the
        // game has ended. It is called on rejoin, when the socket reconnects, and after a join
        // reply.
        if(gameEnded)
            return;
        try {
            JSONObject data1 = new JSONObject();
            data1.put("userId", Common.get().getSharedPrefData("userId"));
            data1.put("joinedId", joinedId);

            JSONObject socket_data = new JSONObject();
            socket_data.put("data", data1);
            //send command to reconnect
            gameRepo.sendReconnect(socket_data,defaultValue);
            Log.d("TAG_ActivityChessBoard", "reconnectGame  req:" + socket_data);

        } catch (JSONException ex) {
            Log.d("TAG_ActivityChessBoard", "reconnectGame  err:" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses after 1000 ms and reads the field only then. Whichever reconnecting dialog is
     * current at that moment is closed, including one created during the delay.
     */
    void dismissReconnectDialog() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (reconnectDialog != null) {
                        reconnectDialog.dismiss();
                        reconnectDialog.cancel();
                    }

                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearReconnectListeners() {
        reconnectListener = null;
        matchEndListener = null;
        Log.d("TAG_ActivityChessBoard", "reconnectListener: " + reconnectListener);
    }

    /**
     * Sends type 501 with joinedId. onCreate calls it right after registerSocketListeners, so the
     * listeners are in place when any reply is handled.
     */
    void sendReady() {
        try {
            JSONObject socket_data = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("joinedId", joinedId);

            socket_data.put("type", 501);
            socket_data.put("data", data);
            gameRepo.sendPPMCMSG(socket_data,defaultValue);
            Log.d("TAG_ActivityChessBoard", "sendReady  req:" + 501);
        } catch (Exception ex) {
            Toast.makeText(this, "Failed to ready match", Toast.LENGTH_SHORT).show();
            Log.d("TAG_ActivityChessBoard", "sendReady  req:Exception" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /*
    * All socket listeners of this screen are registered from here
    * */
    void registerSocketListeners() {


        // Any connect-status message closes the reconnecting dialog; this listener does not check
        // gameEnded.
        gameRepo.getConnectStatus(defaultValue, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject getConnectStatus) throws JSONException {
                runOnUiThread(() -> {
                    dismissDialog();
                });

            }

            @Override
            public void onError(JSONObject getConnectStatus) {

            }

            private void dismissDialog() {
                dismissReconnectDialog();
            }
        });


        // Main game channel. Each message is parsed into MatchStartData to read its type, then
        // handed to the UI thread together with the raw JSON.
        gameRepo.getPpMsMsg(defaultValue, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject getPpMsMsg) throws JSONException {

                // Dropped on the callback thread once the game has ended, so a late 601 cannot
                // move pieces after a checkmate or stalemate sets the flag.
                if(gameEnded)
                    return;

                MatchStartData data = new Gson().fromJson(getPpMsMsg.toString(), MatchStartData.class);
                Log.d("TAG_ActivityChessBoard", "getPpMsMsg:" + getPpMsMsg);
                runOnUiThread(() -> handlePpmMessage(data, getPpMsMsg));
            }

            @Override
            public void onError(JSONObject getPpMsMsg) {

            }
            private void handlePpmMessage(MatchStartData data, JSONObject getPpMsMsg) {
                try {
                    // Type codes: 601 move update, 502 start countdown, 705 time-up report, 704
                    // clock sync, 402 match cancelled, and 4002 disconnect and finish. Other codes
                    // are ignored, and any exception in a case is only logged.
                    switch (data.getType()) {
                        case 601:
                            handleMoveUpdate(getPpMsMsg,false);
                            break;
                        case 502:
                            // The counter is passed to CountDownTimer, which reads it as
                            // milliseconds.
                            startCounter(data.getData().getCounter());
                            break;
                        case 705: {
                            JSONObject dataObj = getPpMsMsg.getJSONObject("data");
                            boolean time_up_status = dataObj.getBoolean("time_up_status");
                            // Only a time-up for someone other than the user makes this client
                            // send the 706 message.
                            if (time_up_status && !dataObj.getString("time_up_user").equals(selfUser.getUserId())) {
                                raiseOpponentTimeout();
                            }
                            break;
                        }
                        case 704: {
                            JSONObject dataObj = getPpMsMsg.getJSONObject("data");
                            int self = dataObj.getInt("self");
                            int opponent = dataObj.getInt("opponent");
                            setClockTimes(self,opponent);
                            break;
                        }
                        case 402:
                            showMatchCancelled(data);
                            break;
                        // Finishes even when another handler has already disconnected the socket.
                        case 4002:
                            if (!disconnectHandled) {
                                disconnectHandled = true;
                                gameRepo.disconnectSocket(defaultValue);
                            }
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    Log.d("TAG_ActivityChessBoard", "getPpMsMsg:" + e.getMessage());
                    e.printStackTrace();
                }

            }
        });

        // Losing the socket shows the reconnecting dialog. A connect-status message or a
        // user-reconnect reply later dismisses it.
        gameRepo.getSocketDisconnect(defaultValue, new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String getSocketDisconnect) throws JSONException {

                Log.d("TAG_ActivityChessBoard", "getSocketDisconnect: " + getSocketDisconnect);
                if(gameEnded)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showReconnectingDialog();
                    }
                });

            }

            @Override
            public void onError(String getSocketDisconnect) {

            }
        });
        // matchEndListener and reconnectListener are fields, so clearReconnectListeners can null
        // them; the other listeners are anonymous.
        gameRepo.getMatchEND(defaultValue, matchEndListener);
        // When the socket comes back, the client asks the server to reconnect it to the match.
        gameRepo.getsocketReconnect(new OnTaskCompletionListener<String>() {
            @Override
            public void onTaskCompleted(String getsocketReconnect) throws JSONException {
                Log.d("TAG_ActivityChessBoard", "getsocketReconnect: " + getsocketReconnect);
                if(gameEnded)
                    return;
                runOnUiThread(() -> requestReconnect());
            }

            @Override
            public void onError(String getsocketReconnect) {

            }

            private void requestReconnect() {
                sendReconnectRequest();
            }
        }, defaultValue);

        gameRepo.getJoinReplay(defaultValue, new OnTaskCompletionListener<JoinData>() {
            @Override
            public void onTaskCompleted(JoinData getJoinReplay) throws JSONException {

                runOnUiThread(() -> handleJoinReplay(getJoinReplay));


            }


            @Override
            public void onError(JoinData getJoinReplay) {

            }
            private void handleJoinReplay(JoinData joinDataModel) {
                try {
                    if(gameEnded)
                        return;
                    // Type 4884 logs the user out through CallLogOut. Any other join reply
                    // triggers a reconnect request, and exceptions are swallowed.
                    if (joinDataModel.getType().intValue() == 4884) {
                        new CallLogOut(ActivityChessBoard.this, joinDataModel.getMsg());
                        return;
                    }
                    sendReconnectRequest();
                }catch (Exception ignored){

                }

            }
        });

        gameRepo.getUserReconnect(defaultValue,reconnectListener);
        // Handled like reconnectListener, except that the reconnecting dialog is left open and
        // gameEnded is checked on the UI thread.
        gameRepo.getReconnect(defaultValue, new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject getReconnect) throws JSONException {

                ActivityChessBoard.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(gameEnded)
                            return;
                        Log.d("TAG_ActivityChessBoard", "getReconnect: " + getReconnect);
                        handleMoveUpdate(getReconnect,true);
                    }
                });
            }
            @Override
            public void onError(JSONObject getReconnect) {

            }
        });


    }


    /**
     * Sends type 706 with an empty data object after a 1000 ms delay. It is reached when the
     * opponent's clock hits zero and on a 705 for the other user, so both can send it.
     */
    void raiseOpponentTimeout() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    JSONObject data1 = new JSONObject();
                    data.put("data", data1);
                    data.put("type", 706);

                    gameRepo.sendPPMCMSG(data, defaultValue);
                    Log.d("TAG_ActivityChessBoard", "raiseOpponentTimeOut  req:" + data);

                } catch (Exception ex) {
                    Log.d("TAG_ActivityChessBoard", "raiseOpponentTimeOut  req:Exception" + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * Resets all ten captured-piece panels to grey, then colours the one matching each
     * last-capture code. The codes are 1 pawn, 2 knight, 3 bishop, 4 rook and 5 queen, positive
     * for the white row and negative for the black row. Any other value, including 0, leaves that
     * row grey.
     */
    void updatePanelBackgrounds() {

        binding.blackBishopPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.blackKnightPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.blackQueenPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.blackRookPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));

        binding.blackPawnPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.whiteBishopPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.whiteKnightPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.whiteQueenPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.whiteRookPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));
        binding.whitePawnPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_grey_chess));


        switch (lastCapturedWhite) {
            case 1:
                binding.whitePawnPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case 2:
                binding.whiteKnightPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case 3:
                binding.whiteBishopPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case 4:
                binding.whiteRookPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case 5:
                binding.whiteQueenPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
        }

        switch (lastCapturedBlack) {
            case -1:
                binding.blackPawnPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case -2:
                binding.blackKnightPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case -3:
                binding.blackBishopPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case -4:
                binding.blackRookPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
            case -5:
                binding.blackQueenPanel.setBackground(getResources().getDrawable(R.drawable.moves_panel_alfa_colored_chess));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A viewer leaves at once. A player must confirm, because exiting sends the quit message.
        if (isFromViewBoard)

            finish();
        else
            showExitDialog();
    }

    /**
     * The setup order matters. setupDynamicUi finds the ChessBoardView that initBoard and the
     * later steps use. Listeners are registered before sendReady. setupPlayers runs after
     * readIntentExtras has loaded the player list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chess_board);
        gameRepo = GameRepo.getInstance(this);
        // The game-18 socket: the common-flow lobby has it connected already, the chess lobby not.
        gameRepo.connectSocket("18");
        forceQuitting = false;
        setupDynamicUi();
        clearClockText();
        checkNetwork();
        initSound();
        registerSocketListeners();
        sendReady();
        setupClickListeners();
        readIntentExtras();
        setupPlayers();
        trackEvent("Start_Game");
        binding.imgRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    ArrayList<LudoPotData.InfoUrl> infoUrlList = AppConstants.infoUrls;

                    // With no help URLs, a built-in rules sheet is shown. Otherwise only entries
                    // of subtype rule go to the instructions dialog, and errors are swallowed.
                    if (infoUrlList == null || infoUrlList.isEmpty()) {
                        // if help url is empty
                        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(ActivityChessBoard.this);
                        mBottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottomsheet_ludo_rules, null));
                        mBottomSheetDialog.show();
                    } else {
                        // if help url is not empty

                        ArrayList<LudoPotData.InfoUrl> infoUrls = new ArrayList<>();
                        for (LudoPotData.InfoUrl infoUrl : infoUrlList) {
                            if (infoUrl.getSubtype().equals("rule")) {
                                infoUrls.add(infoUrl);
                            }
                        }

                        InstructionsDialog dia = InstructionsDialog.newInstance(infoUrls, "");
                        dia.show(getSupportFragmentManager(), null);
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Releases the dialog, timers and sound pool. The network watcher is unregistered by the same
     * API split that checkNetwork used to register it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG_ActivityChessBoard", "onDestroy: ");
        if (reconnectDialog != null)
            reconnectDialog.dismiss();
        if (selfClock != null)
            selfClock.cancel();
        if (opponentClock != null)
            opponentClock.cancel();
        if (startCounterTimer != null)
            startCounterTimer.cancel();
        if (soundPool != null)
            soundPool.release();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.unregisterReceiver(this.networkReceiver);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    protected void onResume() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        super.onResume();
    }

    /**
     * Called by the board view after a move; a move whose toString throws is dropped. The notation
     * gets a colour prefix from the sign of the piece, positive meaning white. Check, checkmate
     * and stalemate are tested for the side now to move and appended as a suffix.
     */
    @Override
    public void pieceMoved(Move move) {

        String notation = "";
        try {
            notation = move.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (move.piece > 0) {
            move.notation = "White moved " + notation + ". ";
        } else {
            move.notation = "Black moved " + notation + ". ";
        }

        // Check, checkmate and stalemate play sound index 3, captures play index 2, and quiet
        // moves play index 0. See initSound for which resource each index holds. Checkmate and
        // stalemate set gameEnded, so socket listeners other than match-end ignore later messages.
        if (chessBoard.board.inCheck(chessBoard.board.turn)) {
            if (chessBoard.board.isCheckmate()) {
                move.notation += "Checkmate!";
                gameEnded = true;
                soundPool.play(soundIds[3], volume, volume, 1, 0, 1.0f);
            } else {
                move.notation += "Check!";
                soundPool.play(soundIds[3], volume, volume, 1, 0, 1.0f);
            }
        } else if (chessBoard.board.isStalemate()) {
            move.notation += "Stalemate!";
            gameEnded = true;
            soundPool.play(soundIds[3], volume, volume, 1, 0, 1.0f);
        } else if (move.captured != 0) {
            soundPool.play(soundIds[2], volume, volume, 1, 0, 1.0f);
        } else {
            soundPool.play(soundIds[0], volume, volume, 1, 0, 1.0f);
        }

        // Hands the move to the view's checkMate, then marks its from and to squares as the last
        // move.
        chessBoard.checkMate(move);
        highlightLastMove(move);

        int currentTurn = chessBoard.board.turn;
    }

    private void highlightLastMove(Move move) {
        chessBoard.setLastMoveFrom(move.from);
        chessBoard.setLastMoveTo(move.to);
    }

    /**
     * Shows captured pieces per type as the start count, plus promotions to that type, minus the
     * pieces still on the board. For example, white with one rook left and no rook promotions
     * shows x1, and one queen promotion with one queen on the board also shows x1. Pawns use 8
     * minus the pawns on the board, so a promoted pawn is counted here too.
     */
    void updateCapturedCounts() {
        int whiteRook = 0;
        int whiteKnights = 0;
        int whiteBishop = 0;
        int whitePawn = 0;
        int whiteQueen = 0;
        int blackRook = 0;
        int blackKnights = 0;
        int blackBishop = 0;
        int blackPawn = 0;
        int blackQueen = 0;
        // piece codes: 1 pawn, 2 knight, 3 bishop, 4 rook, 5 queen; negative for black
        for (int i = 0; i < chessBoard.board.squares.length; i++) {
            if (chessBoard.board.squares[i] == 4)
                whiteRook++;
            if (chessBoard.board.squares[i] == 2)
                whiteKnights++;
            if (chessBoard.board.squares[i] == 3)
                whiteBishop++;
            if (chessBoard.board.squares[i] == 1)
                whitePawn++;
            if (chessBoard.board.squares[i] == 5)
                whiteQueen++;
            if (chessBoard.board.squares[i] == -4)
                blackRook++;
            if (chessBoard.board.squares[i] == -2)
                blackKnights++;
            if (chessBoard.board.squares[i] == -3)
                blackBishop++;
            if (chessBoard.board.squares[i] == -1)
                blackPawn++;
            if (chessBoard.board.squares[i] == -5)
                blackQueen++;
        }
        binding.txtBlackBishopCount.setText("x" + ((2 + chessBoard.blackBishopPromotions) - blackBishop));
        binding.txtBlackKnightCount.setText("x" + ((2 + chessBoard.blackKnightPromotions) - blackKnights));
        binding.txtBlackRookCount.setText("x" + ((2 + chessBoard.blackRookPromotions) - blackRook));
        binding.txtBlackQueenCount.setText("x" + ((1 + chessBoard.blackQueenPromotions) - blackQueen));
        binding.txtBlackPawnCount.setText("x" + (8 - blackPawn));
        binding.txtWhiteBishopCount.setText("x" + ((2 + chessBoard.whiteBishopPromotions) - whiteBishop));
        binding.txtWhiteKnightCount.setText("x" + ((2 + chessBoard.whiteKnightPromotions) - whiteKnights));
        binding.txtWhiteRookCount.setText("x" + ((2 + chessBoard.whiteRookPromotions) - whiteRook));
        binding.txtWhiteQueenCount.setText("x" + ((1 + chessBoard.whiteQueenPromotions) - whiteQueen));
        binding.txtWhitePawnCount.setText("x" + (8 - whitePawn));
    }

    /**
     * Shows the start countdown for counter milliseconds, with one bounce each second. Integer
     * division truncates, so a tick with 4,999 ms left shows 4. When it ends, the overlay, the
     * number and the turn text are hidden.
     */
    void startCounter(int counter) {
        Log.d("TAG_ActivityChessBoard", "startCounter: " + counter);
        binding.countdownOverlay.setVisibility(View.VISIBLE);
        binding.txtCountdown.setVisibility(View.VISIBLE);
        startCounterTimer = new CountDownTimer(counter, 1000) {

            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;

                binding.txtCountdown.setText("" + second);
                YoYo.with(new BounceInAnimator()).duration(1000).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(binding.txtCountdown);
            }

            public void onFinish() {
                hideCountdown();
            }
        }.start();
    }

    /**
     * Posted so it runs after the current layout pass. It re-anchors the second moves panel below
     * txt_user_2 and the first above img_user1_card. setTurnState calls it only for a black user.
     */
    void adjustPanelLayout() {

        binding.playerTwoMovesPanel.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.playerTwoMovesPanel.getHeight();
                RelativeLayout.LayoutParams playerMove2Param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                playerMove2Param.addRule(RelativeLayout.BELOW, R.id.txt_user_2);
                playerMove2Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
                binding.playerTwoMovesPanel.setLayoutParams(playerMove2Param);

                RelativeLayout.LayoutParams playerMove1Param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                playerMove1Param.addRule(RelativeLayout.ABOVE, R.id.img_user1_card);
                playerMove1Param.addRule(RelativeLayout.CENTER_HORIZONTAL);
                binding.playerOneMovesPanel.setLayoutParams(playerMove1Param);
            }
        });

    }

    /**
     * Builds the type 801 message for a move. It carries the from and to squares from the Move, a
     * promotion field filled from the turn argument, the last checkIndex received from the server,
     * and opponentTimeLeft as the timer. Failures are only logged.
     */
    public void turnCompletedCall(Move move, String turn) {
        try {
            JSONObject data1 = new JSONObject();
            data1.put("from", move.getFromMoveString());
            data1.put("to", move.getToMoveString());
            data1.put("promotion", turn);
            JSONObject data2 = new JSONObject();
            data2.put("move", data1);
            data2.put("checkIndex", checkIndex);
            data2.put("timer", opponentTimeLeft);

            JSONObject socket_data = new JSONObject();
            socket_data.put("data", data2);
            socket_data.put("type", 801);
            //send command to finish turn
            gameRepo.sendPPMCMSG(socket_data, defaultValue);
            Log.d("TAG_ActivityChessBoard", "turnCompletedCall  req:" + socket_data);


        } catch (Exception ex) {
            Log.d("TAG_ActivityChessBoard", "turnCompletedCall  req:Exception" + ex.getMessage());
            ex.printStackTrace();
        }
    }

}
