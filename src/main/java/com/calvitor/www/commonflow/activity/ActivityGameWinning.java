/*
 * Runs the screen shown after a match ends: it reads the MatchStartData passed as the "data"
 * extra, sorts its users by rank, splits them into a winner grid and a loser grid, and offers
 * sharing a screenshot of the result, joining the same pot again, or a rematch. Join again
 * refreshes the wallet and hands the pot to JoinGamePot; rematch refreshes the wallet, makes sure
 * a squad name exists, splits the entry fee into bonus, deposit and winnings parts, and sends a
 * rematch event through GameRepo. showRematch listens on the repository socket and marks the
 * senders of type 1011 and 1013 messages on the grids. On a type 401 message, or a type 1001
 * reconnect with matchStatus true, it opens the board for game number 24 or 12 and finishes. The
 * fee fields, JoinedId, token and gameMode are state shared between the dialogs, the socket
 * handlers, joinAgain and callReMatch, and isJoinAgain, when true, makes onBackPressed and
 * onDestroy skip tearing down the repository socket and the network listener.
 */
package com.calvitor.www.commonflow.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.calvitor.www.Ludo.SocketLudo;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.Ludo.game.LudoCommonGameBoard;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CouponCode;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ItemOffsetDecoration;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RazorPayCheckout;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.JoinGamePot;
import com.calvitor.www.commonflow.adapter.AdapterGameResult;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityGameWinningBinding;
import com.calvitor.www.calvitor.main.ActivityPayment;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.snake.game.SllCommonGameBoard;
import com.calvitor.www.snake.viewmodels.LudoViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.tooltip.Tooltip;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for one view, the connectivity banner, whose click handler is
 * installed by networkBad and removed by networkGood; the other buttons use their own anonymous
 * listeners.
 */
public class ActivityGameWinning extends AppCompatActivity implements View.OnClickListener {
    /**
     * gridLayoutManager lays out the winner grid and gridLayoutManagerL the loser grid; onCreate
     * picks a two-span or six-span grid for each from the list sizes.
     */
    GridLayoutManager gridLayoutManager,gridLayoutManagerL;
    ActivityGameWinningBinding binding;
    /**
     * Holds the delayed hide posted by networkGood; networkBad clears it so an earlier
     * good-network hide cannot remove the poor-connection banner three seconds later.
     */
    private final Handler netBannerHandler = new Handler();
    /**
     * Filled by checkWinning from the server user list; each user goes to exactly one of the two
     * lists depending on isWinner(), and the current player stays in them even though it is
     * removed from the data's own user list.
     */
    ArrayList<UserData> winnerList,looserList;
    /**
     * Holds every user of the finished match, winners and losers alike; showPopUp records each
     * sender's code here and counts the true ones into wint.
     */
    ArrayList<UserData> AllList;
    /**
     * adapterGameResult renders looserList and adapterGameResultL renders winnerList; both are
     * created in checkWinning through showBetterLuck and showWinning and are notified by
     * showPopUp.
     */
    AdapterGameResult adapterGameResult,adapterGameResultL;
    Boolean isWinner=false;
    /**
     * Item counts read live by the span lookups; onCreate raises them to a floor of 1, 2 or 3
     * depending on which grid shape it picked.
     */
    int totalSizeL=0;
    int totalSize=0;
    /**
     * totalBonusDeduction is the part of the entry fee paid from bonus and deposit_Amount the part
     * that must come from deposit plus winnings; showDialogAfterSquadDialog computes them and
     * showPaymentDialog computes them again, and joinAgain, the lobby intent and the rematch
     * payload read them.
     */
    float totalBonusDeduction=0,deposit_Amount=0;
    /**
     * depositDeductable and winningDeductable split deposit_Amount between the deposit balance and
     * the winnings balance; they are set when the fee is confirmed or in joinAgain and sent as
     * strings with the join.
     */
    float depositDeductable=0;
    float winningDeductable=0;
    /**
     * JoinedId starts as the finished match's joined id, is replaced by the one in a type 301
     * socket message and is cleared by timeOut for public pots; token comes from the same 301
     * message and is passed to the Ludo board.
     */
    private String JoinedId="",token="";
     /**
      * When true, onDestroy and onBackPressed leave the repository socket and lobby functions
      * alone; the join-again click sets it, and so does each path that finishes into a game board.
      */
     Boolean isJoinAgain=false;
     MatchStartData data;
     /**
      * The game number as a string; it keys every GameRepo call and the switches that pick the
      * analytics game name and the board screen.
      */
     String gameMode;
     private ConnectivityManager.NetworkCallback networkCallback;
     private android.net.ConnectivityManager connectivityManager;
     /**
      * Pot being played; it starts as the finished match's pot and rmatchPot replaces it with the
      * pot passed in.
      */
     private LudoPot ludoPot;
     private GameRepo repository;
     /**
      * Pot category code set by rmatchPot, "1" from the rematch button; analytics reports "1" as
      * public and "2" as private. It is null until rmatchPot runs, and joinGameWithoutApiCall and
      * joinAgain, which dereference it, are reached through rmatchPot's flow.
      */
     String potType;
     /**
      * Chooses what happens once the balance is enough: true goes straight to joinAgain, false
      * first shows the payment confirmation sheet.
      */
     Boolean isFromJoinAgain;
     /**
      * Number of AllList entries whose code is true; checkJoinAgainConditions hides join again
      * once it equals the user count.
      */
     int wint=0;
    private Boolean isConnectionLost=false;
     LudoViewModel viewModel;
    /**
     * Set true by a type 1011 message and false by most other socket messages; the dialog that
     * showPopUp posts three seconds later appears only if it is still true then.
     */
    boolean startgame=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds activity_game_winning; every handler below reaches its views through this binding.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_game_winning);

        // The "data" extra must be present: its game number is read on the next line without a
        // null check, so a missing extra throws here.
        data= (MatchStartData) getIntent().getSerializableExtra("data");
        // Concatenation with an empty string turns the int game number into the string form that
        // the switches and GameRepo calls compare against, for example 24 becomes "24".
        gameMode=""+data.getData().getGamenumber();

        // One GameRepo per application; listeners registered on it stay there until
        // removeLobbyFunctions or DestroyInsatance is called for this game number.
        repository=GameRepo.getInstance(getApplication());
        ludoPot=data.getData().getPotDetails();
        JoinedId=data.getData().getJoinedId();
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish goes through onDestroy, which tears down the socket unless isJoinAgain
                // was set.
                finish();
            }
        });
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareResult();
            }
        });
        binding.lnrJoinAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Disables the button for 500 ms so a double tap does not start two wallet
                    // refreshes and two joins.
                    binding.lnrJoinAgain.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.lnrJoinAgain.setEnabled(true);
                        }
                    }, 500);
                    // The wallet is refreshed before the join; only a true result leads to the
                    // join, and a false result or an error shows the same toast.
                    ServiceUpdateWallet.f_get_wallet(ActivityGameWinning.this, new OnTaskCompletionListener<Boolean>() {
                        @Override
                        public void onTaskCompleted(Boolean res) throws JSONException {
                            if(res) {
                                // Set before JoinGamePot so that if this screen is destroyed
                                // during the join, onDestroy leaves the socket and lobby functions
                                // in place.
                                isJoinAgain = true;
                                Log.d("GAMEMODEWINNER",gameMode+" number");
                                // Passes the finished match's pot, the game number, pot type "1"
                                // and the join-again flag to JoinGamePot.
                                new JoinGamePot(ActivityGameWinning.this, data.getData().getPotDetails(),
                                        gameMode + "", "1", isJoinAgain);
                            }
                            else{
                                Toast.makeText(ActivityGameWinning.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Boolean error) {
                            Toast.makeText(ActivityGameWinning.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        binding.lnrRematch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the hand-off flag: the rematch stays on this screen until a board is
                // started, so teardown on destroy remains active meanwhile.
                isJoinAgain=false;
                // Same 500 ms double-tap guard as the join-again button.
                binding.lnrRematch.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.lnrRematch.setEnabled(true);
                    }
                }, 500);
                // Unlike join again, the rematch goes ahead whatever boolean the wallet refresh
                // returns; only onError stops it, and it does so silently.
                ServiceUpdateWallet.f_get_wallet(ActivityGameWinning.this, new OnTaskCompletionListener<Boolean>() {
                    @Override
                    public void onTaskCompleted(Boolean res) throws JSONException {
                        // Starts reporting connectivity changes on the banner while the rematch is
                        // pending; onDestroy unregisters what this registers.
                        setNetListener();
                            // This call passes true for the join-again flag, so once the balance
                            // is enough showDialogAfterSquadDialog goes to joinAgain and
                            // callReMatch instead of the payment sheet.
                            rmatchPot(ActivityGameWinning.this, data.getData().getPotDetails(),
                                    gameMode + "", "1", true);
                    }
                    @Override
                    public void onError(Boolean error) {
                    }
                });
            }
        });
        // Runs before checkWinning, while AllList is still null; wint is 0 at this point, so the
        // && stops before AllList.size() is read.
        checkJoinAgainConditions();



        // An empty or missing user list leaves nothing to show, so the screen finishes at once.
        if(data.getData().getUsers()!=null && data.getData().getUsers().size()>0) {
            // Sorts in place by numeric rank, lowest first, so both grids list players in
            // finishing order; checkWinning then removes the current player from this sorted list.
            Collections.sort(data.getData().getUsers(), new RankAscComparator());

            // Builds winnerList, looserList, AllList and both adapters; the sizes and adapters
            // used below come from it.
            checkWinning();


            Common.get().getImageUrl();
            totalSizeL = looserList.size();

            // Loser grid shape: one loser uses a six-span grid with the lone item spanning the
            // whole row, two or four use a plain two-column grid, and any other count uses six
            // spans with three items per row.
            if (looserList.size() == 1) {
                gridLayoutManagerL = new GridLayoutManager(this, 6);
                totalSizeL = Math.max(totalSizeL, 1);

                gridLayoutManagerL.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Reads the field at call time, not a copy taken when the lookup was
                        // created, so the floor set above applies.
                        int totalSize = totalSizeL;

                        // Worked example for 5 items: the remainder is 2, so positions above 5 - 1
                        // - 2 = 2, that is 3 and 4, get span 3 and share the second row, while
                        // positions 0 to 2 get span 2 and fill the first. For 7 items the
                        // remainder is 1 and position 6 alone gets span 6.
                        int remainder = totalSize % 3;

                        // Fewer than three items: each one takes the full row
                        if (totalSize < 3) {
                            return 6;
                        }

                        // Leftover items in the last row share it evenly
                        if (remainder != 0 && position > totalSize - 1 - remainder) {
                            return (remainder == 1) ? 6 : 3;
                        }

                        // Otherwise three items per row
                        return 2;
                    }
                });
            } else if (looserList.size() == 2 || looserList.size() == 4) {
                // A two-span grid without a lookup gives each item span 1, so two or four items
                // lay out two per row.
                gridLayoutManagerL = new GridLayoutManager(this, 2);
                totalSizeL = Math.max(totalSizeL, 2);
            } else {
                gridLayoutManagerL = new GridLayoutManager(this, 6);
                // Raises a count of 0 to 3; counts of 3 and above are unchanged.
                totalSizeL = Math.max(totalSizeL, 3);
                gridLayoutManagerL.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int totalSize = totalSizeL;

                        int remainder = totalSize % 3;

                        // Fewer than three items: each one takes the full row
                        if (totalSize < 3) {
                            return 6;
                        }

                        // Leftover items in the last row share it evenly
                        if (remainder != 0 && position > totalSize - 1 - remainder) {
                            return (remainder == 1) ? 6 : 3;
                        }

                        // Otherwise three items per row
                        return 2;
                    }
                });
            }

            // The winner grid follows the same rules as the loser grid, with totalSize in place of
            // totalSizeL.
            totalSize = winnerList.size();

            if (winnerList.size() == 1) {
                gridLayoutManager = new GridLayoutManager(this, 6);
                totalSize = Math.max(totalSize, 1);

                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Qualified with ActivityGameWinning.this because the local variable
                        // shadows the field of the same name.
                        int totalSize = ActivityGameWinning.this.totalSize;
                        int remainder = totalSize % 3;

                        // Fewer than three items: each one takes the full row
                        if (totalSize < 3) {
                            return 6;
                        }

                        // Leftover items in the last row share it evenly
                        if (remainder != 0 && position > totalSize - 1 - remainder) {
                            return (remainder == 1) ? 6 : 3;
                        }

                        // Otherwise three items per row
                        return 2;
                    }
                });
            } else if (winnerList.size() == 2 || winnerList.size() == 4) {
                // Two or four winners go two per row, as in the loser grid.
                gridLayoutManager = new GridLayoutManager(this, 2);
                totalSize = Math.max(totalSize, 2);

            } else {
                gridLayoutManager = new GridLayoutManager(this, 6);
                totalSize = Math.max(totalSize, 3);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int totalSize = ActivityGameWinning.this.totalSize;
                        int remainder = totalSize % 3;

                        // Fewer than three items: each one takes the full row
                        if (totalSize < 3) {
                            return 6;
                        }

                        // Leftover items in the last row share it evenly
                        if (remainder != 0 && position > totalSize - 1 - remainder) {
                            return (remainder == 1) ? 6 : 3;
                        }

                        // Otherwise three items per row
                        return 2;
                    }
                });
            }

            // winnerRecycler gets adapterGameResultL, which showWinning built from winnerList;
            // looserRecycler gets adapterGameResult, built from looserList.
            binding.winnerRecycler.setLayoutManager(gridLayoutManager);
            // One decoration instance adds the horizontal-margin offset to items in both grids.
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.activity_horizontal_margin);
            binding.winnerRecycler.addItemDecoration(itemDecoration);
            binding.winnerRecycler.setAdapter(adapterGameResultL);

            binding.looserRecycler.setLayoutManager(gridLayoutManagerL);
            binding.looserRecycler.addItemDecoration(itemDecoration);
            binding.looserRecycler.setAdapter(adapterGameResult);
            // Runs after the lists and adapters exist, since messages handled in showRematch
            // update them through showPopUp.
            checkRematchCondition();

        }else{
            finish();
        }
    }
    /**
     * Decides whether the join-again row shows: it needs an active, non-private pot, and it is
     * hidden once wint is non-zero and equals the number of users. The back arrow is made visible
     * first, and any exception is logged and leaves the row as it was.
     */
    void checkJoinAgainConditions(){
        try {
            binding.imgBack.setVisibility(View.VISIBLE);
            if (data.getData().getPotDetails().isActive() && !data.getData().getPotDetails().getPrivate()) {
                if(wint!=0&&AllList.size()==wint)
                    binding.lnrJoinAgain.setVisibility(View.GONE);
                else
                    binding.lnrJoinAgain.setVisibility(View.VISIBLE);
            } else {
                binding.lnrJoinAgain.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Offers a rematch when the pot is active, a joined id is known and the server's showRematch
     * flag is set; otherwise the rematch row is hidden and join again is evaluated instead.
     */
    void checkRematchCondition(){
        if(data.getData().getPotDetails().isActive()&&!JoinedId.equals("")&&data.getData().getShowRematch()) {
            // The wallet is refreshed before balanceCheck reads the stored balances; the boolean
            // result is not consulted, and an error falls back to join again.
            ServiceUpdateWallet.f_get_wallet(ActivityGameWinning.this, new OnTaskCompletionListener<Boolean>() {
                @Override
                public void onTaskCompleted(Boolean res) throws JSONException {
                    // Enough balance opens the socket listeners for the rematch; too little leaves
                    // join again as the choice.
                    if(balanceCheck()) {
                        showRematch();
                    }
                    else{
                        checkJoinAgainConditions();
                    }
                }

                @Override
                public void onError(Boolean error) {
                    checkJoinAgainConditions();
                }
            });

        }else{
            binding.lnrRematch.setVisibility(View.GONE);
            checkJoinAgainConditions();

        }
    }
    void checkWinning(){
        winnerList=new ArrayList<>();
        looserList=new ArrayList<>();
        AllList=new ArrayList<>();
        UserData user=null;
        // Each user goes into exactly one of winnerList and looserList and into AllList
        // regardless; user ends up as the last winner in rank order.
        for(int i=0;i<data.getData().getUsers().size();i++){
            if(data.getData().getUsers().get(i).isWinner()){
                winnerList.add(data.getData().getUsers().get(i));
                user=data.getData().getUsers().get(i);
            }else
                looserList.add(data.getData().getUsers().get(i));
                AllList.add(data.getData().getUsers().get(i));
        }
        UserData mainUser=null;
        int remindex=0;
        // Finds the current player's index; the loop stops at the player's entry if it is a
        // winner, otherwise it runs on and remindex keeps the last match. If no entry matches the
        // stored id, remindex stays 0 and the top-ranked user is the one removed below.
        for(int i=0;i<data.getData().getUsers().size();i++){
            if(data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                mainUser=data.getData().getUsers().get(i);
                remindex=i;
            }
            if(data.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))
                &&data.getData().getUsers().get(i).isWinner()){
                isWinner=true;
                user=data.getData().getUsers().get(i);
                break;
            }
        }
        // Clears the rematch bubble on every entry so nothing shows until showPopUp marks a
        // sender; these are the same objects AllList holds, so AllList starts cleared too.
        for(int i=0;i<winnerList.size();i++) {
            winnerList.get(i).setShowChat(false);
            winnerList.get(i).setRematchMsg("");
        }
        for(int i=0;i<looserList.size();i++) {
            looserList.get(i).setShowChat(false);
            looserList.get(i).setRematchMsg("");
        }
        // Removes the current player from the data's user list only; the three lists built above
        // still contain that entry.
        data.getData().getUsers().remove(remindex);
        showWinning(user);
        showBetterLuck();
        // A zero win amount shows the text "#Respect" instead of a number.
        if(data.getData().getPotDetails().getWinAmount()!=0)
            binding.txtWonAmount.setText(data.getData().getPotDetails().getWinAmount()+"");
        else
            binding.txtWonAmount.setText("#Respect");
    }
    /**
     * Turns the rendered bitmap into a content Uri by inserting it into the device image store, so
     * the share intent can attach it as a stream.
     */
    public Uri getImageUri(Bitmap image) {
        try{
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // The image is stored in the device gallery through MediaStore. Any failure, including
            // a null bitmap, makes this return null, and share_code then shares nothing.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), image, "", "");
            return Uri.parse(path);
        }catch (Exception e){
            e.getMessage();
        }
        return null;
    }

    /**
     * Checks the first grant result only and ignores the request code; shareResult's single
     * request uses code 1, and a grant resumes the share at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            share_code(binding.rootLayout);
        }
    }

    /**
     * Below Android 10 the gallery insert needs WRITE_EXTERNAL_STORAGE; without it the permission
     * is requested and the share waits for onRequestPermissionsResult. From Android 10 the share
     * goes ahead with no check.
     */
    void shareResult() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // Runtime requests exist from Android 6; below that a denied permission just ends the
            // share.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            return;
        }
        share_code(binding.rootLayout);
    }

    /**
     * Returns null when drawing fails, for example when the view has zero width or height and
     * createBitmap rejects the size; share_code then shows its toast.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            return loadBitmapFromView(view);
        }catch (Exception e){
            e.toString();
        }
        return null;
    }

    /**
     * Draws the whole root layout, stores it as a JPEG image and opens the system chooser with an
     * ACTION_SEND intent carrying the image Uri.
     */
    private void share_code(View view) {
        try{
            Bitmap b = getBitmapFromView(view);
            Uri imageUri = getImageUri(b);
            if (imageUri == null) {
                Toast.makeText(this, "Unable to share result. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM,imageUri);
            intent.setType("image/jpeg");
            int gameNumber=data.getData().getGamenumber();
            // Each listed game number adds its own share caption from string resources; any other
            // number sends the image with no text. An exception anywhere in this method is
            // swallowed and nothing is shared.
            switch (gameNumber){
                case 12:intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_snake));break;
                case 24:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_ludo));
                    break;
                case 33:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_ant));
                    break;
                case 39:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_dinoRun));
                    break;
                case 32:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_fruitslice));
                    break;
                case 37:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_candy));
                    break;
                case 18:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_chess));
                    break;
                case 35:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_stackybird));
                    break;
                case 34:
                    intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_chainreaction));
                    break;
            }
            // createChooser shows the share picker even when a default app is set for this intent
            // type.
            startActivity(Intent.createChooser(intent, "Share result Using :"));
        }catch (Exception e){
            e.getMessage();
        }

    }

    /**
     * Completes a confirmed paid join without a join API call of its own: it closes the progress
     * dialog the confirm button opened, drops any open SocketLudo connection, records an analytics
     * event, starts ServiceUpdateWallet and opens ActivityGameLobby with the fee split.
     */
    void joinGameWithoutApiCall() {

        Common.get().hideProgressDialog();


        // The connection state is read once for the log and again for the check; an open
        // connection is closed before the lobby is started.
        boolean socketconnection=SocketLudo.get(this).isConnected();
        L.d(ActivityGameLobby.class, "SocketLudo.get(context).isConnected(): "+socketconnection);
        if (SocketLudo.get(this).isConnected()) {
            SocketLudo.get(this).disconnect();

        }

        HashMap<String,Object> fb_param_data=new HashMap<>();
        fb_param_data.put("pot_id",ludoPot.getPotId());
        fb_param_data.put("bonus_joining",  totalBonusDeduction);
        // Reports the first entry of the pot's deduction list as the bonus percentage; an empty
        // list reports an empty string.
        fb_param_data.put("bonus_percentage",ludoPot.getDeductJson().size()>0?ludoPot.getDeductJson().get(0):"");
        fb_param_data.put("entry_fees",ludoPot.getBaseamount());
        fb_param_data.put("winning_amount",ludoPot.getWinAmount());
        // Pot type "1" is reported as public and "2" as private; any other code is reported as it
        // is.
        fb_param_data.put("Pot_Type",potType.equals("1")?"public":potType.equals("2")?"private":potType);
        fb_param_data.put("pot_category",potType);
        fb_param_data.put("pot_size",ludoPot.getMaxUsers());
        fb_param_data.put("number_of_winners",ludoPot.getNoOfWinners());

        // Maps the game number to an index into AppConstants.gameNames; numbers not listed add no
        // Game_Mode entry.
        switch (gameMode){
            case "12":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[1]);
                break;
            case "18":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[2]);
                break;
            case "24":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[6]);
                break;
            case "28":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[8]);
                break;
            case "32":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[10]);
                break;
            case "33":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[11]);
                break;
            case "34":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[12]);
                break;
            case "35":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[13]);
                break;
            case "37":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[14]);
                break;
            case "39":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[15]);
                break;
            case "44":
                fb_param_data.put("Game_Mode",AppConstants.gameNames[16]);
                break;
        }
        // No coupon is applied on this path, so both coupon fields are reported as "NA".
        fb_param_data.put("Coupon_Code","NA");
        fb_param_data.put("Discounted_Entry_fees","NA");
        // Reports the stored fromBridgeScreen and fromNativeDisplay flags as "yes" or "no".
        if(Common.get().getSharedPrefBooleanData("fromBridgeScreen")){
            fb_param_data.put("From_BridgeScreen","yes");
        }else{
            fb_param_data.put("From_BridgeScreen","no");
        }
        if(Common.get().getSharedPrefBooleanData("fromNativeDisplay")){
            fb_param_data.put("From_Native_Display","yes");
        }else{
            fb_param_data.put("From_Native_Display","no");
        }
        // Pushes the analytics event through the application instance with the map built above.
        ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined",fb_param_data);



        // Clears the globally stored selected pot id before leaving for the lobby.
        Common.selectedLudoPotID="";
            // Starts ServiceUpdateWallet with success_pot_joined set to true.
            Intent i=new Intent(ActivityGameWinning.this,ServiceUpdateWallet.class);
            i.putExtra("success_pot_joined",true);
            startService(i);


            Common.get().saveSharedPrefData("quiz_type_selected",potType);

            Intent intent = new Intent(ActivityGameWinning.this, ActivityGameLobby.class);
            // REORDER_TO_FRONT brings an existing ActivityGameLobby instance forward instead of
            // creating another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Amounts travel as strings, for example "4.0" bonus, "30.0" deposit and "16.0"
            // winnings for a 50 entry with 4 bonus and 30 deposit balance; transactionId is empty
            // because no payment is made here.
            intent.putExtra("potData",ludoPot);
            intent.putExtra("transactionId","");
            intent.putExtra("bonus",""+totalBonusDeduction);
            intent.putExtra("deposit",""+depositDeductable);
            intent.putExtra("winning",""+winningDeductable);
            intent.putExtra("gameMode",""+gameMode);
            intent.putExtra("type",potType);
            startActivity(intent);

    }
    /**
     * Renders the view as currently laid out into a new ARGB_8888 bitmap of the same size, four
     * bytes per pixel, so a 1080 by 2000 view takes about 8.6 MB. A view not yet laid out has zero
     * size and createBitmap throws.
     */
    public Bitmap loadBitmapFromView(View v) {
        int height = v.getHeight();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
    /**
     * Shows the poor-connection banner and makes it tappable for a recheck.
     */
    void networkBad() {
        binding.txtNetConnectivity.setOnClickListener(this);
        // Cancels a pending hide from networkGood; without this the banner just shown would vanish
        // when that hide fires.
        netBannerHandler.removeCallbacksAndMessages(null);
        runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.VISIBLE));
        binding.txtNetConnectivity.setText("Poor internet connection you may lose the game. Check Now.");
        binding. txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    /**
     * Switches the banner to its good-connection text and colour and hides it after 3000 ms. It
     * does not make the banner visible, so the good message is seen only when the banner was
     * already showing.
     */
    void networkGood() {
        L.d(ActivityGameLobby.class, "networkGood!");
        // Removes the tap recheck, which the poor-connection state alone offers.
        binding.txtNetConnectivity.setOnClickListener(null);
        binding.txtNetConnectivity.setText("Your internet connection looks good");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));
        netBannerHandler.postDelayed(() -> runOnUiThread(() -> binding.txtNetConnectivity.setVisibility(View.GONE)),3000);
    }
    @Override
    public void onClick(View v) {
        // A tap rechecks connectivity through Common and switches the banner to the matching
        // state.
        if (v.getId() == R.id.txt_net_connectivity) {
            if (Common.get().isNetworkAvailable(this))
                networkGood();
            else
                networkBad();
        }
    }

    /**
     * Builds the winner adapter with the winner flag true and zeroes the winner grid's margins;
     * requestLayout applies the new margins.
     */
    void showWinning(UserData user){
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.winnerRecycler.getLayoutParams();
        adapterGameResultL =new AdapterGameResult(ActivityGameWinning.this, winnerList, true, gameMode);
        marginLayoutParams.setMargins(0,0, 0, 0);
        binding.winnerRecycler.requestLayout();
    }
    /**
     * Repeats the fee split of showDialogAfterSquadDialog without opening any dialog, returning
     * whether the non-bonus wallet can pay the part of the entry fee that bonus does not cover.
     * Balances come from shared preferences as strings, so a non-numeric stored value throws
     * NumberFormatException.
     */
    boolean balanceCheck(){

        String totalAmount = Common.get().getSharedPrefData("totalAmount");
        float totalBonusAmt = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float totalwallet = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));

        // With bonus available the pot's deduction list must have a first entry, the bonus
        // percentage, or get(0) throws.
        if(totalBonusAmt>0){
            float withoutBonus= Common.floatRound(totalwallet-totalBonusAmt);
            Float pertantage=Float.parseFloat(String.valueOf(ludoPot.getDeductJson().get(0)));
            // Worked example before Common's rounding helpers: entry 50, 10 percent, bonus balance
            // 3, wallet total 20. excbon is 5 and greger 45; since 5 exceeds 3 the missing 2 move
            // onto greger, making 47. withoutBonus is 17, and 47 > 17 returns false.
            Float excbon= Common.floatCiel(new BigDecimal(Float.parseFloat(ludoPot.getBaseamount().toString()))
                    .multiply(new BigDecimal(String.valueOf(pertantage/100))).floatValue());
            float greger=ludoPot.getBaseamount()-excbon;
            if(excbon>totalBonusAmt){
                greger=Common.floatFloor(greger+(excbon-totalBonusAmt));
            }
            if(greger>withoutBonus){
                return false;
            }
        }else{
            // Without bonus the check is that the stored total covers the entry fee; equal amounts
            // pass.
            return !(Float.parseFloat(totalAmount) < ludoPot.getBaseamount());
        }
        return true;
    }
    /**
     * Stores the pot, game number, type and flag that the dialogs and joinAgain read, then makes
     * sure a squad name exists before working out the fee.
     */
    void rmatchPot(AppCompatActivity context,LudoPot ludoPot,String gameMode,String type,Boolean isJoinAgain){
        this.ludoPot=ludoPot;
        this.gameMode=gameMode;
        this.potType=type;
        this.isFromJoinAgain=isJoinAgain;
        viewModel = new ViewModelProvider(context).get(LudoViewModel.class);
        // An empty stored team_name routes through the squad-name dialog, which goes on to
        // showDialogAfterSquadDialog once the name is saved.
        if(Common.get().getSharedPrefData("team_name").equals("")){
            showSAvaSqaudName();
        }else{
            showDialogAfterSquadDialog();
        }
    }
    /**
     * Builds the loser adapter with the winner flag false and zeroes the loser grid's margins.
     */
    void showBetterLuck(){
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.looserRecycler.getLayoutParams();
        adapterGameResult =new AdapterGameResult(ActivityGameWinning.this, looserList, false, gameMode);
        marginLayoutParams.setMargins(0,0, 0, 0);
        binding.looserRecycler.requestLayout();
    }
    /**
     * Opened from the offer row of the payment sheet.
     */
    void showCouponBottomSheet()
    {
        new CouponCode(this).showDialog();
    }
    /**
     * Asks for a squad name, checks it on the device, saves it to the server through
     * CallUpdateUserData and, on success, stores it as team_name and continues the rematch fee
     * flow.
     */
    void showSAvaSqaudName(){

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        View dialogLayout = layoutInflaterAndroid.inflate(R.layout.dialog_create_squad, null);

        NewDialogFragment newDialogFragment=new NewDialogFragment(this);
        newDialogFragment.newInstance(dialogLayout,"Set your Squad Name");
        newDialogFragment.show();
        EditText edtSquadName = dialogLayout.findViewById(R.id.edt_squad_name);
        Button btnSave = dialogLayout.findViewById(R.id.btn_save);
        TextView txtError=dialogLayout.findViewById(R.id.txt_sqaud_error);
        edtSquadName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing hides the server error text left by a failed save.
                txtError.setVisibility(View.GONE);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=edtSquadName.getText().toString();
                // Local rules in order: not empty, 6 to 12 characters, then letters, digits and
                // spaces alone. matches tests the whole string, so "Team 01" passes, "Team_01"
                // fails on the underscore and "Ace" fails on length.
                if (name.isEmpty()) {
                    edtSquadName.setError("Name Required!");
                    edtSquadName.requestFocus();
                } else if (name.length()<6) {
                    edtSquadName.setError("Minimum 6 Characters!");
                    edtSquadName.requestFocus();
                }else if(name.length()>12){
                    edtSquadName.setError("Maximum 12 Characters!");
                    edtSquadName.requestFocus();
                }else if(!name.matches("[a-zA-Z0-9 ]*")){
                    edtSquadName.setError("Special characters not allowed");
                    edtSquadName.requestFocus();
                }
                else{
                    // The progress dialog covers the save and is hidden in both callbacks.
                    Common.get().showProgressDialog(ActivityGameWinning.this);
                    new CallUpdateUserData(ActivityGameWinning.this,edtSquadName.getText().toString()).setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object response) {
                            Common.get().hideProgressDialog();
                            // After 50 ms the field shakes and the server's message, read from the
                            // UserDataResponse, is shown under it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation animShake= AnimationUtils.loadAnimation(ActivityGameWinning.this, R.anim.shake);
                                    edtSquadName.clearAnimation();
                                    animShake.reset();
                                    edtSquadName.startAnimation(animShake);
                                    UserDataResponse mainUserDataResponse= (UserDataResponse) response;
                                    txtError.setText(mainUserDataResponse.getMessage());
                                    txtError.setVisibility(View.VISIBLE);
                                }
                            },50);
                        }

                        @Override
                        public void onTaskCompleted(Object response) {
                            Common.get().hideProgressDialog();
                            UserDataResponse mainUserDataResponse= (UserDataResponse) response;
                            // A completed call with isSuccess false just hides the progress
                            // dialog; the name dialog stays open with no message.
                            if(mainUserDataResponse.isSuccess()){
                                newDialogFragment.dismiss();
                                // Saved locally under team_name, which the next rmatchPot checks
                                // and callReMatch sends as userName.
                                Common.get().saveSharedPrefData("team_name",edtSquadName.getText().toString());
                                showDialogAfterSquadDialog();
                            }
                        }
                    });
                }

            }
        });
    }
    /**
     * Works out how the entry fee is paid and either shows the top-up dialog with the shortfall or
     * continues to the payment sheet or joinAgain. Both deduction fields are reset first so a
     * previous attempt's values do not carry over.
     */
    void showDialogAfterSquadDialog() {

        totalBonusDeduction=0F;

        String totalAmount = Common.get().getSharedPrefData("totalAmount");
        float totalBonusAmt = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        float totalwallet = Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        deposit_Amount=0F;

        if(totalBonusAmt>0){

            // withoutBonus is the wallet total minus bonus, the money that can cover the non-bonus
            // part.
            float withoutBonus= Common.floatRound(totalwallet-totalBonusAmt);

            Float pertantage= Float.parseFloat(String.valueOf(ludoPot.getDeductJson().get(0)));
            // Worked example before Common's rounding helpers: entry 50, 20 percent, bonus balance
            // 4, total 30. excbon is 10 and deposit_Amount 40; bonus covers 4, so the other 6 move
            // to deposit_Amount, giving 46, and totalBonusDeduction is 4. withoutBonus is 26, so
            // the shortfall is 20.
            Float excbon= Common.floatCiel(new BigDecimal(Float.parseFloat(ludoPot.getBaseamount().toString()))
                    .multiply(new BigDecimal(String.valueOf(pertantage/100))).floatValue());
            deposit_Amount=ludoPot.getBaseamount()-excbon;

            float usebonus= excbon;
            if(excbon>totalBonusAmt){
                usebonus=totalBonusAmt;
                deposit_Amount=Common.floatFloor(deposit_Amount+(excbon-totalBonusAmt));
            }
            totalBonusDeduction=usebonus;

            if(deposit_Amount>withoutBonus){
                float differ= deposit_Amount-withoutBonus;
                // A shortfall under 1 is raised to 1, so the top-up is at least one unit; 0.4
                // becomes 1, while 20.3 goes through Common.floatRound.
                if(differ<1){
                    differ=1;
                }else{
                    differ=Common.floatRound(differ);
                }
                // Passes the shortfall, the non-bonus part and the bonus used as strings, for
                // example "20.0", "46.0" and "4.0".
                showInsufficientBalance(String.valueOf(differ),String.valueOf(deposit_Amount),String.valueOf(usebonus));
            }else {

                // With enough balance, the join-again flag from rmatchPot skips the payment sheet
                // and joins at once.
                if(!isFromJoinAgain){
                    showPaymentDialog();
                }else{
                    joinAgain();
                }
            }
        }else{
            // No bonus: the whole entry fee is the non-bonus part, the shortfall is measured
            // against the stored total, and "0" is shown as the bonus used.
            deposit_Amount=ludoPot.getBaseamount();
            if (Float.parseFloat(totalAmount) < ludoPot.getBaseamount()) {

                float differ=ludoPot.getBaseamount()-Float.parseFloat(totalAmount);
                if(differ<1){
                    differ=1;
                }else{
                    differ=Common.floatRound(differ);
                }
                showInsufficientBalance(String.valueOf(differ), String.valueOf(deposit_Amount), "0");

            } else {
                if(!isFromJoinAgain){
                    showPaymentDialog();
                }else{
                    joinAgain();
                }

            }

        }
    }
    /**
     * Shows the confirmation bottom sheet with the fee split and, on confirm, hands off to
     * joinGameWithoutApiCall. It computes totalBonusDeduction and deposit_Amount itself, replacing
     * the values left by showDialogAfterSquadDialog.
     */
    void showPaymentDialog() {
        float totalBonusAmt = Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("totalAmount"));
        Float.parseFloat(Common.get().getSharedPrefData("winnigamount"));
        // The deposit balance is captured when the sheet opens; the confirm button compares
        // against this value, not a fresh read.
        float depositAmount = Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        NewDialogFragment newDialogFragment=new NewDialogFragment(this);
        BottomSheetDialog mBottomsheetPayment = new BottomSheetDialog(this);
        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_pot_confirmation, null, false);
        mBottomsheetPayment.setContentView(dialogView);
        ConstraintLayout conVoucher=dialogView.findViewById(R.id.cons_coupon);
        // Coupon entry, discount rows, squad count rows and the per-row entry text are hidden on
        // this sheet.
        conVoucher.setVisibility(View.GONE);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        LinearLayout layout_texts = dialogView.findViewById(R.id.layout_texts);
        LinearLayout layout_Offer = dialogView.findViewById(R.id.lnr_view_offer);
        Button btn_confirm_payment_new = dialogView.findViewById(R.id.btn_confirm);
        TextView txtBottom = dialogView.findViewById(R.id.txt_bottom);
        TextView txtNote = dialogView.findViewById(R.id.txt_note);
        ConstraintLayout layout_series_bonus=dialogView.findViewById(R.id.layout_series_bonus);
        TextView tvxaddpotType = dialogView.findViewById(R.id.txt_x);
        TextView txtSquadText=dialogView.findViewById(R.id.txt_no_of_squad_text);
        TextView txtSeriesBonusAvailable=dialogView.findViewById(R.id.txt_series_bonus_available);
        TextView txtTotaSeriesBonuos=dialogView.findViewById(R.id.txt_total_series_bonus);
        TextView tvxaddxaddpot = dialogView.findViewById(R.id.txt_no_of_squad);
        TextView tvbonusbalance = dialogView.findViewById(R.id.txt_bonus_h);
        TextView tvMcashbalance = dialogView.findViewById(R.id.txt_deposit_available_h);
        TextView txtMainAvaiDep = dialogView.findViewById(R.id.txt_deposit_available);
        TextView txtDeposite=dialogView.findViewById(R.id.txt_deposit_available_last);
        TextView txtMainAvailbleBonus=dialogView.findViewById(R.id.txt_bonus_available_h);
        TextView txtBonusAvailble=dialogView.findViewById(R.id.txt_bonus_available);
        TextView txtBonus=dialogView.findViewById(R.id.txt_bonus_available_last);
        TextView txtx_entryText = dialogView.findViewById(R.id.txt_fees);
        TextView txtx_entry = dialogView.findViewById(R.id.txt_total_fees);
        TextView txtDiscountSixe = dialogView.findViewById(R.id.txt_discount);
        TextView txtDiscountText = dialogView.findViewById(R.id.txt_discount_text);
        TextView txtGrandTotal = dialogView.findViewById(R.id.txt_grand_total);
        TextView txtDiscountSubText = dialogView.findViewById(R.id.txt_discount_sub_text);
        Button btn_confirm_payment = dialogView.findViewById(R.id.btn_confirm_payment);
        TextView tvtotaldepo = dialogView.findViewById(R.id.txt_total_dep);
        TextView tvtotalbalance = dialogView.findViewById(R.id.txt_total_bonus);
        ImageView imgBonusInfo=dialogView.findViewById(R.id.img_b_info);
        txtDiscountSixe.setVisibility(View.GONE);
        txtDiscountText.setVisibility(View.GONE);
        txtDiscountSubText.setVisibility(View.GONE);
        txtSquadText.setVisibility(View.GONE);
        tvxaddpotType.setVisibility(View.GONE);
        txtx_entryText.setVisibility(View.GONE);
        tvxaddxaddpot.setText("Total Entry");

        // The view's current text serves as the String.format template for the bonus balance.
        txtBonusAvailble.setText(String.format(txtBonusAvailble.getText().toString(),totalBonusAmt));


        layout_texts.setVisibility(View.VISIBLE);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBottomsheetPayment.dismiss();

            }
        });
        // The banned states list comes from shared preferences and is placed in the note as
        // stored.
        txtNote.setText("By joining this pot, you accept FunArena T&C\'s and confirm that you are not a resident of "+Common.get().getSharedPrefData("bannedStates")+". " +
                "Bonus for every squad entry may change.");
        totalBonusDeduction=0F;
        deposit_Amount=0F;

        // Deposit plus winnings, added as BigDecimal from the stored strings, is shown as the
        // available deposit.
        BigDecimal total = new BigDecimal(Common.get().getSharedPrefData("depositAmount")).add(new BigDecimal(Common.get().getSharedPrefData("winnigamount")));
        // The bonus split applies to public pots with bonus available; private pots take the full
        // entry fee from deposit and winnings.
        if(totalBonusAmt > 0 && !ludoPot.getPrivate()) {
            Float pertantage=Float.parseFloat(String.valueOf(ludoPot.getDeductJson().get(0)));
            Float remain=100-pertantage;



            // Worked example before Common's rounding helpers: entry 50 at 20 percent gives remain
            // 80, deposit_Amount 40 and totalBonusDeduction 50 - 40 = 10. With bonus balance 4 the
            // branch below makes deposit_Amount 10 - 4 + 40 = 46 and the bonus 4.
            deposit_Amount=Common.floatFloor(new BigDecimal(ludoPot.getBaseamount().toString())
                    .multiply(new BigDecimal(String.valueOf(remain/100))).floatValue());

            totalBonusDeduction=Common.floatRound(ludoPot.getBaseamount()-deposit_Amount);

            if(totalBonusAmt<totalBonusDeduction){
                // Float.toString feeds BigDecimal the short decimal form of each float, so 10 - 4
                // + 40 gives exactly 46 rather than a value with binary noise.
                deposit_Amount=new BigDecimal(Float.toString(totalBonusDeduction)).subtract(new BigDecimal(Float.toString(totalBonusAmt))).add(new BigDecimal(Float.toString(deposit_Amount))).floatValue();
                totalBonusDeduction=totalBonusAmt;
            }
            tvtotaldepo.setText(String.format(tvtotaldepo.getText().toString(), Common.get().formatAmountWithDecimal(deposit_Amount)));
            tvtotalbalance.setText(String.format(tvtotalbalance.getText().toString(), Common.get().formatAmountWithDecimal(totalBonusDeduction)));
            // With nothing taken from bonus, the bonus rows and info icon are hidden.
            if(totalBonusDeduction==0F){
                tvtotalbalance.setVisibility(View.GONE);
                txtBonusAvailble.setVisibility(View.GONE);
                txtMainAvailbleBonus.setVisibility(View.GONE);
                txtBonus.setVisibility(View.GONE);
                tvbonusbalance.setVisibility(View.GONE);
                imgBonusInfo.setVisibility(View.GONE);
            }

            // A zero entry fee labels the button "Free Entry"; otherwise the hint shows the
            // non-bonus amount to be paid.
            if(ludoPot.getBaseamount()==0) {
                btn_confirm_payment_new.setHint("Free Entry");
            }else{
                btn_confirm_payment_new.setHint(String.format(getResources().getString(R.string.button_entry_fee), Float.toString(deposit_Amount)));
            }
        }else{
            tvtotalbalance.setVisibility(View.GONE);
            txtBonusAvailble.setVisibility(View.GONE);
            txtMainAvailbleBonus.setVisibility(View.GONE);
            txtBonus.setVisibility(View.GONE);
            tvbonusbalance.setVisibility(View.GONE);
            imgBonusInfo.setVisibility(View.GONE);

            deposit_Amount=ludoPot.getBaseamount();
            tvtotaldepo.setText(String.format(tvtotalbalance.getText().toString(), Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
            if(ludoPot.getBaseamount()==0) {
                btn_confirm_payment_new.setHint("Free Entry");
            }else{
                btn_confirm_payment_new.setHint(String.format(getResources().getString(R.string.button_entry_fee), Float.toString(ludoPot.getBaseamount())));
            }



        }


        txtMainAvaiDep.setText(String.format(txtMainAvaiDep.getText().toString(),Common.get().formatAmountForFloat(total.doubleValue())));
        txtGrandTotal.setText(String.format(txtGrandTotal.getText().toString(), Common.get().formatAmountWithDecimal(ludoPot.getBaseamount())));
        txtx_entry.setText(String.format(txtx_entryText.getText().toString(), ludoPot.getBaseamount()));
        imgBonusInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Tooltip.Builder(v)
                        .setText("Bonus amount is calculated on the per squad basis.\n" +
                                "*Not applicable to private pots.")
                        .setCornerRadius(15f)
                        .setCancelable(true)
                        .setBackgroundColor(getResources().getColor(R.color.colorOrange))
                        .setTextColor(getResources().getColor(R.color.white))
                        .show();
            }
        });
        btn_confirm_payment_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splits the non-bonus amount: deposit balance first, any remainder from winnings.
                // With 30 deposit and 46 to pay, 30 comes from deposit and 16 from winnings.
                depositDeductable = 0;
                winningDeductable = 0;
                if (depositAmount >= deposit_Amount) {
                    depositDeductable = deposit_Amount;
                } else {
                
                    depositDeductable = depositAmount;
                    winningDeductable = Common.floatRound(deposit_Amount - depositAmount);
                }
                // Offline, the sheet closes with a toast and no join is attempted.
                if (!ConnectivityReceiver.isConnected()) {
                    mBottomsheetPayment.dismiss();
                    CustomToast.show_toast(ActivityGameWinning.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
                } else {
                    // Disabled for 200 ms to absorb a double tap.
                    btn_confirm_payment_new.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btn_confirm_payment_new.setEnabled(true);
                        }
                    }, 200);
                    // The progress dialog shown here is hidden at the start of
                    // joinGameWithoutApiCall.
                    Common.get().showProgressDialog(ActivityGameWinning.this);
                    joinGameWithoutApiCall();
                    mBottomsheetPayment.dismiss();
                }

            }
        });

        layout_Offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponBottomSheet();
            }
        });
        // Shows the stored wallet total inserted into the Rs_with_amount string.
        txtBottom.setText(String.format(getResources().getString(R.string.Rs_with_amount), Common.get().getSharedPrefData("totalAmount")));
        mBottomsheetPayment.show();


    }
    /**
     * Shows the top-up dialog with balances, the fee split and the shortfall prefilled, and sends
     * the user to a payment screen with the entered amount.
     */
    void showInsufficientBalance(String amountText,String depoAmt,String bonusUsed){

        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_insufficient_balance, null, false);

            // Available deposit is winnings plus deposit; the stored series amount is subtracted
            // from it when the deposit row is filled.
            Float totAmt = Common.floatRound(Float.parseFloat(Common.get().getSharedPrefData("winnigamount")) + Float.parseFloat(Common.get().getSharedPrefData("depositAmount")));

            Float bonusAmount= Float.parseFloat(Common.get().getSharedPrefData("bonusAmount"));

            Dialog insufficientBalanceDialog = new Dialog(ActivityGameWinning.this, R.style.DialogTheme);
            Button btn_add_to_wallet;
            ImageView imgBonusInfo ;
            TextView txtFullAmout,txtx_entry;
            btn_add_to_wallet = dialogView.findViewById(R.id.btn_add_to_wallet);
            imgBonusInfo = dialogView.findViewById(R.id.img_b_info);
            txtFullAmout = dialogView.findViewById(R.id.txt_available_bal);
            txtx_entry = dialogView.findViewById(R.id.txt_entry_fee);
            TextView txtTotalDeposit = dialogView.findViewById(R.id.txt_total_dep);
            TextView txtDiscount = dialogView.findViewById(R.id.txt_discount);
            TextView txtDiscountText = dialogView.findViewById(R.id.txt_discount_text);
            TextView txtTotalBonus = dialogView.findViewById(R.id.txt_total_bonus);
            TextView edtAmount=dialogView.findViewById(R.id.edt_amount);

            TextView txtSeriesBonusText=dialogView.findViewById(R.id.txt_series_text);
            TextView txtSeriesBonus=dialogView.findViewById(R.id.txt_series);
            TextView txtDepositAvail=dialogView.findViewById(R.id.txt_deposit_available);
            TextView txtBonusAvail=dialogView.findViewById(R.id.txt_bonus_available);
            TextView txtBonusAvailH=dialogView.findViewById(R.id.txt_bonus_available_h);
            TextView txtBonusAvailLast=dialogView.findViewById(R.id.txt_bonus_available_last);
            TextView txtBonusH=dialogView.findViewById(R.id.txt_bonus_h);

            txtDiscountText.setVisibility(View.GONE);
            txtDiscount.setVisibility(View.GONE);

            txtDepositAvail.setText(String.format(txtDepositAvail.getText().toString(),
                    Common.floatRound(totAmt-Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")))));
            txtBonusAvail.setText(String.format(txtBonusAvail.getText().toString(),
                    bonusAmount));

            // With no bonus deduction the bonus rows and info icon are hidden.
            if(totalBonusDeduction==0F){
                txtTotalBonus.setVisibility(View.GONE);
                txtBonusAvail.setVisibility(View.GONE);
                txtBonusAvailH.setVisibility(View.GONE);
                txtBonusAvailLast.setVisibility(View.GONE);
                txtBonusH.setVisibility(View.GONE);
                imgBonusInfo.setVisibility(View.GONE);

            }

            // The series bonus row shows when the stored flag is set and the stored series amount
            // is non-zero.
            if(Common.get().getSharedPrefBooleanData("is_series_bonus_applicable")&&
                    Float.parseFloat(Common.get().getSharedPrefData("seriesAmount"))!=0){
                txtSeriesBonusText.setVisibility(View.VISIBLE);
                txtSeriesBonus.setVisibility(View.VISIBLE);
                txtSeriesBonus.setText(Common.get().getSharedPrefData("seriesAmount"));
            }else{
                txtSeriesBonusText.setVisibility(View.GONE);
                txtSeriesBonus.setVisibility(View.GONE);
            }


            txtFullAmout.setText(getResources().getString(R.string.Rs)+Common.get().getSharedPrefData("totalAmount"));
            txtTotalDeposit.setText(getResources().getString(R.string.Rs)+depoAmt);
            txtTotalBonus.setText(getResources().getString(R.string.Rs)+bonusUsed);
            txtx_entry.setText(getResources().getString(R.string.Rs)+ludoPot.getBaseamount());
            String amountEditText=""+amountText;
            // Prefills the shortfall, for example "20.0"; the user may change it before paying.
            edtAmount.setText(amountEditText);
            imgBonusInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Tooltip.Builder(v)
                            .setText("Bonus amount is calculated on the per squad basis.\n" +
                                    "*Not applicable to private pots.")
                            .setCornerRadius(15f)
                            .setCancelable(true)
                            .setBackgroundColor(getResources().getColor(R.color.colorOrange))
                            .setTextColor(getResources().getColor(R.color.white))
                            .show();
                }
            });
            edtAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            insufficientBalanceDialog.setContentView(dialogView);

            btn_add_to_wallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejects an empty amount or any amount starting with "0", so "0.5" is refused
                    // while "20.0" goes through.
                    if (edtAmount.getText().toString().isEmpty()||edtAmount.getText().toString().startsWith("0")) {
                        CustomToast.show_toast(ActivityGameWinning.this, dialogView, "Please enter a valid amount to continue.", Toast.LENGTH_SHORT);
                    }
                    else {
                        // Marks in ActivityPot's static field that the payment was started from
                        // this flow.
                        ActivityPot.sharedStringB="fromLudo";
                        // Payment route by stored flags: RazorPayCheckout when the SDK flag is on,
                        // otherwise ActivityPaymentOptions when seamless payment is active,
                        // otherwise ActivityPayment, each given the amount as a string.
                        if (Common.get().getSharedPrefBooleanData("isRazorpaySdkEnable")) {
                            new RazorPayCheckout(ActivityGameWinning.this, edtAmount.getText().toString());
                        } else {
                            if (Common.get().getSharedPrefBooleanData("seamless_active")) {
                                Intent intent = new Intent(ActivityGameWinning.this, ActivityPaymentOptions.class);
                                intent.putExtra("amount", "" + edtAmount.getText().toString());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ActivityGameWinning.this, ActivityPayment.class);
                                intent.putExtra("amount", "" + edtAmount.getText().toString());
                                startActivity(intent);
                            }
                        }
                        insufficientBalanceDialog.dismiss();
                    }

                }
            });

            insufficientBalanceDialog.show();
            // Sets the dialog window background transparent so only the inflated layout is drawn.
            insufficientBalanceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        }
    }
    /**
     * Opens a fresh socket for this game number and registers two listeners on the repository, one
     * through getPpMsMsg and one through getReconnect. Each payload is parsed with Gson into
     * MatchStartData and handled on the UI thread by its type code.
     */
    void showRematch() {
        repository.disconnectSocket(gameMode);
        repository.connectSocket(gameMode);
        // Messages are routed by their type field; codes not listed below are ignored.
        repository.getPpMsMsg(gameMode,new OnTaskCompletionListener<JSONObject>(){

            @Override
            public void onTaskCompleted(JSONObject result) throws JSONException {
                MatchStartData startData=new Gson().fromJson(result.toString(),MatchStartData.class);
                runOnUiThread(() -> {
                    // Type 1011 sets startgame and has showPopUp mark the sender with code true.
                    if (startData.getType() == 1011) {
                        startgame=true;
                        showPopUp(startData.getData().getUserId(),startData.getMsg(),true);
                    } else if (startData.getType() == 1013) {
                        // Type 1013 hides the rematch row, re-evaluates join again and has
                        // showPopUp mark the sender with code false.
                        startgame=false;
                        binding.lnrRematch.setVisibility(View.GONE);
                        checkJoinAgainConditions();
                        showPopUp(startData.getData().getUserId(),startData.getMsg(),false);
                    } else if (startData.getType() == 101) {
                        // Carries the rematch timeout in seconds and starts the countdown on the
                        // rematch row.
                        endTime=startData.getData().getRematchTimeout();
                        startProgress();
                    }
                    else if(startData.getType() == 402){
                        // Type 402 toasts the server message and runs timeOut, which finishes
                        // private pots after two seconds.
                        startgame=false;
                        CustomToast.show_toast(ActivityGameWinning.this, startData.getMsg(), Toast.LENGTH_SHORT);
                        timeOut();
                    }
                    else if(startData.getType()==0){
                        // Type 0 checks the block flags in order: KYC block, then email block,
                        // then an invalid state, which opens the state picker; otherwise the
                        // message is toasted. timeOut runs in each case.
                        startgame=false;
                        if (startData.getData().getIs_kyc_block() == 1) {
                            Common.get().hideProgressDialog();
                            // The block is stored so callReMatch refuses later attempts without
                            // contacting the server.
                            Common.get().saveSharedPrefBooleanData("is_kyc_block", startData.getData().getIs_kyc_block()==1);
                            DialogUtils.showIsKYCDialog(ActivityGameWinning.this,startData.getMessage());
                        } else if (startData.getData().getIs_email_block() == 1) {
                            Common.get().hideProgressDialog();
                            Common.get().saveSharedPrefBooleanData("is_email_block", startData.getData().getIs_email_block()==1);
                            DialogUtils.showEmailDialog(ActivityGameWinning.this,startData.getMessage());
                        }
                        else if(!startData.getData().isIs_state_valid())
                        {
                            // Selecting a state just saves it with the current timestamp; no
                            // rematch is sent from here. A failed selection stores "0", which
                            // callReMatch treats as no state.
                            StateValidation stateValidation = new StateValidation(ActivityGameWinning.this, new StateSelectionListener() {
                                @Override
                                public void onStateSelected(String selectedState, String id) {

                                    Common.get().saveSharedPrefData("State", selectedState);
                                    Common.get().saveSharedPrefData("state_id", id);
                                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());


                                }

                                @Override
                                public void onStateSelectionError() {
                                    CustomToast.show_toast(ActivityGameWinning.this, "Could not select state", Snackbar.LENGTH_SHORT);
                                    Common.get().saveSharedPrefData("State", "0");
                                    Common.get().saveSharedPrefData("state_id", "0");
                                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                                }
                            });

                            stateValidation.showStateDialog();
                            Common.get().hideProgressDialog();
                        }
                        else {
                            CustomToast.show_toast(ActivityGameWinning.this, startData.getMsg(), Toast.LENGTH_SHORT);
                        }
                        timeOut();

                    }
                    else if (startData.getType() == 101) {
                        if(JoinedId!=null&&!JoinedId.isEmpty()){
                            JSONObject joinabet=new JSONObject();
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("userId", Common.get().getSharedPrefData("userId"));
                                jsonObject.put("joinedId",JoinedId);
                                joinabet.put("data",jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            repository.sendReconnect(joinabet, gameMode);
                        }else {
                            HashMap<String, Object> socketParam = new HashMap<>();
                            socketParam.put("Pot_Id", ludoPot.getPotId());
                            socketParam.put("Entry_Fees", ludoPot.getBaseamount());
                            socketParam.put("User_Id", Common.get().getSharedPrefData("userId"));
                            switch (gameMode) {
                                case "12":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[1]);
                                    break;
                                case "18":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[2]);
                                    break;
                                case "24":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[6]);
                                    break;
                                case "28":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[8]);
                                    break;
                                case "32":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[10]);
                                    break;
                                case "33":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[11]);
                                    break;
                                case "34":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[12]);
                                    break;
                                case "35":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[13]);
                                    break;
                                case "37":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[14]);
                                    break;
                                case "39":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[15]);
                                    break;
                                case "44":
                                    socketParam.put("Game_Mode", AppConstants.gameNames[16]);
                                    break;
                            }
                            if(startData.getType()==0){
                                socketParam.put("Socket_Status", "Failed");
                            }else {
                                socketParam.put("Socket_Status", "Connected");
                            }
                            ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Connect",socketParam);
                        }
                    }
                    else if (startData.getType() == 301) {

                        // Type 301 supplies the new joined id and token, which replace the old
                        // ones and are what the board intents carry.
                        startgame=false;
                        HashMap<String, Object> socketParam = new HashMap<>();
                        socketParam.put("Pot_Id", ludoPot.getPotId());
                        socketParam.put("Entry_Fees", ludoPot.getBaseamount());
                        socketParam.put("User_Id", Common.get().getSharedPrefData("userId"));
                        socketParam.put("Socket_Status", "Connected");
                        switch (gameMode) {
                            case "12":
                                socketParam.put("Game_Mode", AppConstants.gameNames[1]);
                                break;
                            case "18":
                                socketParam.put("Game_Mode", AppConstants.gameNames[2]);
                                break;
                            case "24":
                                socketParam.put("Game_Mode", AppConstants.gameNames[6]);
                                break;
                            case "28":
                                socketParam.put("Game_Mode", AppConstants.gameNames[8]);
                                break;
                            case "32":
                                socketParam.put("Game_Mode", AppConstants.gameNames[10]);
                                break;
                            case "33":
                                socketParam.put("Game_Mode", AppConstants.gameNames[11]);
                                break;
                            case "34":
                                socketParam.put("Game_Mode", AppConstants.gameNames[12]);
                                break;
                            case "35":
                                socketParam.put("Game_Mode", AppConstants.gameNames[13]);
                                break;
                            case "37":
                                socketParam.put("Game_Mode", AppConstants.gameNames[14]);
                                break;
                            case "39":
                                socketParam.put("Game_Mode", AppConstants.gameNames[15]);
                                break;
                            case "44":
                                socketParam.put("Game_Mode", AppConstants.gameNames[16]);
                                break;
                        }
                        ApplicationMain.getInstance().pushCleverTapEventNew("Socket_Joined",socketParam);
                        JoinedId = startData.getData().getJoinedId();
                        token = startData.getData().getToken();

                    } else if (startData.getType() == 401) {
                        // Type 401 reorders the users so the current player comes first, opens the
                        // board for this game number, tears down the lobby listeners and finishes.
                        startgame=false;

                        ArrayList<UserData> listData=new ArrayList<>();
                        // With two users, the front one is moved to the end when it is someone
                        // else, so [other, me] becomes [me, other]; [me, other] stays as it is.
                        if(startData.getData().getUsers().size()==2){

                            if(!startData.getData().getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                                UserData mainu=startData.getData().getUsers().get(0);
                                startData.getData().getUsers().remove(mainu);
                                startData.getData().getUsers().add(mainu);
                            }else{
                                UserData mainu=startData.getData().getUsers().get(1);
                                startData.getData().getUsers().remove(mainu);
                                startData.getData().getUsers().add(mainu);
                            }
                        }else{
                            // Rotate the seats so the current user comes first, padding empty seats up to four
                            boolean ckeckFound=false;
                            int u=0;
                            // Trace for [A, B, me]: A and B are passed over, me is added at u=2,
                            // u=3 is past the end so an empty seat is added, u=4 wraps to 0, then
                            // A and B are added, giving [me, empty, A, B]. The current player must
                            // be in the list, or get(u) runs past its end and throws.
                            while(u>=0){

                                if(!ckeckFound&&startData.getData().getUsers().get(u).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                                    listData.add(startData.getData().getUsers().get(u));
                                    ckeckFound=true;
                                    u=u+1;
                                }else  if(ckeckFound){
                                    // Indices above 3 wrap to 0, so players at index 4 or above,
                                    // other than the current one, are never seated.
                                    if(u>3){
                                        u=0;
                                    }else{
                                        if(u>=startData.getData().getUsers().size()){
                                            UserData userDataClone=new UserData();
                                            userDataClone.setUserId("");
                                            listData.add(userDataClone);
                                        }else {
                                            listData.add(startData.getData().getUsers().get(u));
                                        }
                                        u=u+1;
                                    }
                                }else{
                                    u=u+1;
                                }
                                if(listData.size()==4){
                                    u=-1;
                                }
                            }
                            // Replaces the user list on the payload that goes to the Ludo board as
                            // "data".
                            startData.getData().setUsers(listData);
                        }



                        Intent i = null;

                        // Only game numbers "24" and "12" build a board intent here. Any other
                        // number starts nothing, and this screen is still torn down and finished,
                        // as the lobby does for a mode it has no board for.
                        switch (gameMode) {
                            case "24":
                                // The Ludo board receives the whole payload, the joined id, token,
                                // chat settings, pot and game number.
                                i = new Intent(ActivityGameWinning.this, LudoCommonGameBoard.class);
                                i.putExtra("data", startData);
                                i.putExtra("Joined", JoinedId);
                                i.putExtra("token", token);
                                i.putExtra("isChatEnabled",startData.getData().isChat());
                                i.putExtra("chatMsg",startData.getData().getChatMsg());
                                i.putExtra("potdata",ludoPot);
                                i.putExtra("gameMode", gameMode);
                                break;
                            case "12":
                                // SllCommonGameBoard receives the reordered players, the pot's win
                                // amount, the background URL, the pot id and the joined id as
                                // RoomId.
                                i = new Intent(ActivityGameWinning.this, SllCommonGameBoard.class);
                                i.putParcelableArrayListExtra("players", startData.getData().getUsers());
                                i.putExtra("winAmount", "" + ludoPot.getWinAmount());
                                // A missing pot details object or pot id is logged and the board
                                // starts without those two extras.
                                try {
                                    i.putExtra("potBgUrl",startData.getData().getPotDetails().getPot_bg_url());
                                    i.putExtra("potId",startData.getData().getPotDetails().getPotId().toString());
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                i.putExtra("RoomId", JoinedId);
                                i.putExtra("gameMode", gameMode);
                                break;
                            default:
                                break;
                        }

                        if (i != null)
                            startActivity(i);
                        // Removes the lobby functions and destroys the repository instance for
                        // this game number, and sets isJoinAgain so onDestroy skips its own
                        // teardown and disconnect.
                        repository.removeLobbyFunctions(gameMode);
                        repository.DestroyInsatance(gameMode);
                        isJoinAgain = true;
                        finish();

                    } else if(startData.getType()==1002){
                        // Type 1002 shows the server message in a dialog that back cannot dismiss;
                        // Okay disconnects the socket and finishes.
                        startgame=false;
                        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_info_general, null, false);
                        NewDialogFragment newDialogFragment=new NewDialogFragment(ActivityGameWinning.this);
                        newDialogFragment.newInstance(dialogView,"OOPS!");
                        newDialogFragment.setCancelable(false);
                        Button btn=dialogView.findViewById(R.id.btn_okay);
                        btn.setText("Okay");
                        TextView txtErrorMessage=dialogView.findViewById(R.id.txt_info);
                        txtErrorMessage.setText(startData.getMsg());
                        btn.setOnClickListener(v -> {
                            newDialogFragment.dismiss();
                            repository.disconnectSocket(gameMode);
                            Log.d("onResumeCarrom", "Reconnect timeout winning");
                            finish();
                        });
                        // The dialog is shown while the activity is not finishing; timeOut runs
                        // either way.
                        if(!isFinishing()) {
                            newDialogFragment.show();
                        }
                        timeOut();
                    }
                });
            }
            @Override
            public void onError(JSONObject errorResult) {
            }
        });

        // Reconnect answers: type 1001 with matchStatus true opens the board in reconnect mode,
        // 1001 with matchStatus false does nothing, and any other type shows the server message in
        // the same Okay dialog.
        repository.getReconnect(gameMode,new OnTaskCompletionListener<JSONObject>(){

            @Override
            public void onTaskCompleted(JSONObject result) throws JSONException {

                MatchStartData startData=new Gson().fromJson(result.toString(),MatchStartData.class);
                runOnUiThread(() -> {
                    if (startData.getType() == 1001) {

                        if (startData.getData().getMatchStatus()){
                            Intent i = null;

                            ArrayList<UserData> listData=new ArrayList<>();

                            // Same seat ordering as in the type 401 handler.
                            if(startData.getData().getUsers().size()==2){

                                if(!startData.getData().getUsers().get(0).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                                    UserData mainu=startData.getData().getUsers().get(0);
                                    startData.getData().getUsers().remove(mainu);
                                    startData.getData().getUsers().add(mainu);
                                }else{
                                    UserData mainu=startData.getData().getUsers().get(1);
                                    startData.getData().getUsers().remove(mainu);
                                    startData.getData().getUsers().add(mainu);
                                }
                            }else{
                                // Rotate the seats so the current user comes first, padding empty seats up to four
                                boolean ckeckFound=false;
                                int u=0;
                                while(u>=0){

                                    if(!ckeckFound&&startData.getData().getUsers().get(u).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                                        listData.add(startData.getData().getUsers().get(u));
                                        ckeckFound=true;
                                        u=u+1;
                                    }else  if(ckeckFound){
                                        if(u>3){
                                            u=0;
                                        }else{
                                            if(u>=startData.getData().getUsers().size()){
                                                UserData userDataClone=new UserData();
                                                userDataClone.setUserId("");
                                                listData.add(userDataClone);
                                            }else {
                                                listData.add(startData.getData().getUsers().get(u));
                                            }
                                            u=u+1;
                                        }
                                    }else{
                                        u=u+1;
                                    }
                                    if(listData.size()==4){
                                        u=-1;
                                    }
                                }
                                startData.getData().setUsers(listData);
                            }
                            switch (gameMode) {
                                case "24":
                                    i = new Intent(ActivityGameWinning.this, LudoCommonGameBoard.class);
                                    i.putExtra("data", startData);
                                    i.putExtra("Joined", JoinedId);
                                    i.putExtra("potdata", ludoPot);
                                    // The token comes from this payload rather than the token
                                    // field, and isFromReconnect is set on the board intent.
                                    i.putExtra("token", startData.getData().getToken());
                                    i.putExtra("isChatEnabled",startData.getData().isChat());
                                    i.putExtra("chatMsg",startData.getData().getChatMsg());
                                    i.putExtra("isFromReconnect", true);
                                    i.putExtra("gameMode", gameMode);
                                    break;
                                case "12":
                                    i = new Intent(ActivityGameWinning.this, SllCommonGameBoard.class);
                                    i.putParcelableArrayListExtra("players", startData.getData().getUsers());
                                    // The win amount comes from the payload's winAmt, not from the
                                    // pot.
                                    i.putExtra("winAmount", "" +startData.getData().getWinAmt());
                                    i.putExtra("startData",startData);
                                    try {
                                        i.putExtra("potBgUrl",startData.getData().getPotDetails().getPot_bg_url());
                                        i.putExtra("potId",startData.getData().getPotDetails().getPotId().toString());
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    i.putExtra("isFromReconnect", true);
                                    i.putExtra("RoomId", JoinedId);
                                    i.putExtra("gameMode", gameMode);
                                    break;
                                default:
                                    break;
                            }
                            // As in the rematch path, a number other than "24" or "12" starts nothing.
                            if (i != null)
                                startActivity(i);
                            repository.removeLobbyFunctions(gameMode);
                            repository.DestroyInsatance(gameMode);
                            isJoinAgain = true;
                            finish();

                        }
                    } else {

                        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_info_general, null, false);
                        NewDialogFragment newDialogFragment=new NewDialogFragment(ActivityGameWinning.this);
                        newDialogFragment.newInstance(dialogView,"OOPS!");
                        newDialogFragment.setCancelable(false);
                        Button btn=dialogView.findViewById(R.id.btn_okay);
                        btn.setText("Okay");
                        TextView txtErrorMessage=dialogView.findViewById(R.id.txt_info);
                        txtErrorMessage.setText(startData.getMsg());
                        btn.setOnClickListener(v -> {
                            newDialogFragment.dismiss();
                            repository.disconnectSocket(gameMode);
                            finish();
                        });
                        if(!isFinishing()) {
                            newDialogFragment.show();
                        }
                        timeOut();

                    }
                });
            }

            @Override
            public void onError(JSONObject errorResult) {

            }
        });
    }
    /**
     * Shows the rematch row and counts endTime seconds down on it, ticking once per second; when
     * the count ends the row hides and join again is evaluated. A timeout of 15 gives a 15000 ms
     * timer whose ticks show the whole seconds left, such as 10s.
     */
    void startProgress() {
        binding.lnrRematch.setVisibility(View.VISIBLE);
        new CountDownTimer((endTime * 1000), 1000) {
            public void onTick(long millisUntilFinished) {

                // Html.fromHtml with a flags argument exists from Android 7; older versions use
                // the single-argument form. The small tag shrinks the "s" suffix.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.txtTimer.setText(Html.fromHtml((millisUntilFinished / 1000) + "<small>s</small>",Html.FROM_HTML_MODE_COMPACT));
                } else {
                    binding.txtTimer.setText(Html.fromHtml((millisUntilFinished / 1000) + "<small>s</small>"));
                }
                Log.d("TIMEING", " : " +endTime+" : "+ Calendar.getInstance().getTimeInMillis());
            }
            public void onFinish() {
                binding.lnrRematch.setVisibility(View.GONE);
                checkJoinAgainConditions();
            }
        }.start();
    }
    /**
     * Rematch timeout in seconds from a type 101 message; being a long, its product with 1000 is
     * computed in long arithmetic.
     */
    long endTime;
    @Override
    public void onBackPressed() {
        // Back works while the join-again row is visible; otherwise the press is ignored and the
        // screen stays.
        if(binding.lnrJoinAgain.getVisibility()==View.VISIBLE){
            super.onBackPressed();
            // Without a hand-off, back also removes the lobby functions, destroys the repository
            // instance and disconnects the socket for this game number.
            if(!isJoinAgain){
                repository.removeLobbyFunctions(gameMode);
                repository.DestroyInsatance(gameMode);
                repository.disconnectSocket(gameMode);
            }
            Log.d("onResumeCarrom", "main back pressed winning");
        }

    }
    /**
     * Shows a sender's message in the grids and records its code in AllList; when every AllList
     * entry has isCode() true, it posts a check three seconds later.
     */
    void showPopUp(String userId,String msg,boolean code){
        // Marks the first matching entry in each grid list; these are the same objects AllList
        // holds, which is updated below with the code.
        for(int i=0;i<winnerList.size();i++){
            if(winnerList.get(i).getUserId().equals(userId)){
                winnerList.get(i).setShowChat(true);
                winnerList.get(i).setRematchMsg(msg);
                break;
            }
        }
        for(int i=0;i<looserList.size();i++) {
            if (looserList.get(i).getUserId().equals(userId)) {
                looserList.get(i).setShowChat(true);
                looserList.get(i).setRematchMsg(msg);
                break;
            }
        }
        // Both adapters are created together in checkWinning, so checking one covers both.
        if(adapterGameResult!=null){
            adapterGameResult.notifyDataSetChanged();
            adapterGameResultL.notifyDataSetChanged();
        }
        for(int i=0;i<AllList.size();i++){
            if(AllList.get(i).getUserId().equals(userId)){
                AllList.get(i).setShowChat(true);
                AllList.get(i).setRematchMsg(msg);
                AllList.get(i).setCode(code);
            }
        }
        // Recounted from scratch on each message, so a later code false lowers the count; the
        // count includes the current player's own entry.
        wint=0;
        for(int i=0;i<AllList.size();i++){
            if(AllList.get(i).isCode()){
                wint++;
            }
        }

        // Equality means every user, the current player included, has code true.
        if(AllList.size()==wint){


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Shown only if no other message set startgame to false during the 3000 ms
                    // wait.
                    if(startgame) {
                        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_info_general, null, false);
                        NewDialogFragment newDialogFragment = new NewDialogFragment(ActivityGameWinning.this);
                        newDialogFragment.newInstance(dialogView, "OOPS!");
                        newDialogFragment.setCancelable(false);
                        Button btn = dialogView.findViewById(R.id.btn_okay);
                        btn.setText("Okay");
                        TextView txtErrorMessage = dialogView.findViewById(R.id.txt_info);
                        txtErrorMessage.setText("Your previous joined game was canceled/completed. Join a new pot to play!");
                        btn.setOnClickListener(v -> {
                            newDialogFragment.dismiss();
                            repository.disconnectSocket(gameMode);
                            Log.d("onResumeCarrom", "rematch timeout winning");
                            finish();
                        });
                        if (!isFinishing()) {
                            newDialogFragment.show();
                        }
                        timeOut();
                    }
                }
            },3000);
        }


    }
    /**
     * Unless isJoinAgain is set, tears down the repository for this game number and unregisters
     * whichever connectivity listener setNetListener registered for this Android version.
     * connectivityManager is null when setNetListener never ran, so nothing is unregistered then.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!isJoinAgain) {
            Log.d("Tag_progress_stop", "Destroy");
            repository.removeLobbyFunctions(gameMode);
            repository.DestroyInsatance(gameMode);
            repository.disconnectSocket(gameMode);


            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    unregisterReceiver(networkStateReceiver);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    connectivityManager.unregisterNetworkCallback(networkCallback);
            }

        }
    }
    /**
     * Orders users by rank parsed as an int, lowest first: ranks "1", "3", "2" sort as 1, 2, 3. A
     * rank that is not an integer string throws NumberFormatException out of Collections.sort in
     * onCreate.
     */
    class RankAscComparator implements Comparator<UserData> {

        @Override
        public int compare(UserData o1, UserData o2) {
            if (Integer.parseInt(o1.getRank()) > Integer.parseInt(o2.getRank())) {
                return 1;
            }
            if (Integer.parseInt(o1.getRank()) < Integer.parseInt(o2.getRank())) {
                return -1;
            }
            return 0;
        }
    }
    /**
     * Joins the rematch once the balance is known to be enough: splits the non-bonus amount
     * between deposit and winnings, records an analytics event, starts the wallet service and
     * calls callReMatch. Offline, it just shows a toast.
     */
    void joinAgain(){
        float depositAmount=Float.parseFloat(Common.get().getSharedPrefData("depositAmount"));

        depositDeductable=0;
        winningDeductable=0;
        // Same split as the payment sheet's confirm button, but with the deposit balance read now:
        // deposit 30 and 46 to pay gives 30 from deposit and 16 from winnings.
        if(depositAmount>=deposit_Amount){
            depositDeductable=deposit_Amount;
        }else{
            depositDeductable=depositAmount;
            winningDeductable= Common.floatRound(deposit_Amount-depositAmount);

        }

        if (!ConnectivityReceiver.isConnected()){
            CustomToast.show_toast(ActivityGameWinning.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);}
        else {
            // callReMatch itself hides this progress dialog in its block and state branches but
            // not when it sends the rematch.
            Common.get().showProgressDialog(ActivityGameWinning.this);
            L.d(JoinGamePot.class, "joinGames");
            if (SocketLudo.get(ActivityGameWinning.this).isConnected()) {
                SocketLudo.get(ActivityGameWinning.this).disconnect();
            }
            HashMap<String,Object> fb_param_data=new HashMap<>();
            fb_param_data.put("pot_id",ludoPot.getPotId());
            fb_param_data.put("bonus_joining", totalBonusDeduction);
            // Here an empty deduction list reports "0" as the bonus percentage, and the pot code
            // is added.
            fb_param_data.put("bonus_percentage",ludoPot.getDeductJson().size()>0?ludoPot.getDeductJson().get(0):"0");
            fb_param_data.put("entry_fees",ludoPot.getBaseamount());
            fb_param_data.put("winning_amount",ludoPot.getWinAmount());
            fb_param_data.put("Pot_Type",potType.equals("1")?"public":potType.equals("2")?"private":potType);
            fb_param_data.put("pot_category",potType);
            fb_param_data.put("pot_size",ludoPot.getMaxUsers());
            fb_param_data.put("number_of_winners",ludoPot.getNoOfWinners());
            fb_param_data.put("Pot_code",ludoPot.getCode());


            switch (gameMode){
                case "12":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[1]);
                    break;
                case "18":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[2]);
                    break;
                case "24":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[6]);
                    break;
                case "28":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[8]);
                    break;
                case "32":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[10]);
                    break;
                case "33":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[11]);
                    break;
                case "34":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[12]);
                    break;
                case "35":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[13]);
                    break;
                case "37":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[14]);
                    break;
                case "39":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[15]);
                    break;
                case "44":
                    fb_param_data.put("Game_Mode",AppConstants.gameNames[16]);
                    break;
            }
            fb_param_data.put("Coupon_Code","NA");
            fb_param_data.put("Discounted_Entry_fees","NA");
            if(Common.get().getSharedPrefBooleanData("fromBridgeScreen")){
                fb_param_data.put("From_BridgeScreen","yes");
            }else{
                fb_param_data.put("From_BridgeScreen","no");
            }

            // The join-again path reports Play_Again without the native-display field; otherwise a
            // Pot_Joined event with that field is sent.
            if(isFromJoinAgain){
                ApplicationMain.getInstance().pushCleverTapEventNew("Play_Again",fb_param_data);
            }else{

                if(Common.get().getSharedPrefBooleanData("fromNativeDisplay")){
                    fb_param_data.put("From_Native_Display","yes");
                }else{
                    fb_param_data.put("From_Native_Display","no");
                }
                ApplicationMain.getInstance().pushCleverTapEventNew("Pot_Joined",fb_param_data);
            }
            Common.selectedLudoPotID="";
            Intent i=new Intent(ActivityGameWinning.this,ServiceUpdateWallet.class);
            i.putExtra("success_pot_joined",true);
            startService(i);
            callReMatch();

        }

    }
    /**
     * Used below Android 5, where connectivity arrives as a CONNECTIVITY_ACTION broadcast; each
     * broadcast checks the active network and updates the banner on the UI thread.
     */
    private BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            android.net.ConnectivityManager conxManager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo networkInfo = conxManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                runOnUiThread(() -> networkGood());
            } else {
                runOnUiThread(()->networkBad());
            }
        }
    };

    /**
     * Registers connectivity reporting for the banner: a NetworkCallback from Android 5, the
     * broadcast receiver before that. onDestroy unregisters whichever was chosen.
     */
    void setNetListener() {
        connectivityManager = (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // Network callbacks arrive off the main thread, so banner changes are posted
                    // with runOnUiThread.
                    runOnUiThread(() -> networkGood());
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onLost(@NonNull Network network) {
                    runOnUiThread(()->networkBad());
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> networkBad());
                }

                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                }
            };
            // From Android 7 the callback follows the system default network; on Android 5 and 6
            // it follows networks that have the internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {

                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                this.connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

            }
        } else {
            IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(networkStateReceiver, intentFilter);

        }
    }


    /**
     * Sends the rematch join over the repository socket after checking stored blocks. A stored KYC
     * or email block shows its dialog and sends nothing, and a state_id of "0" opens the state
     * picker and sends nothing.
     */
    void callReMatch(){
        if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showIsKYCDialog(ActivityGameWinning.this,"Your kyc is blocked. Please contact customer support!");
        } else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
            Common.get().hideProgressDialog();
            DialogUtils.showEmailDialog(ActivityGameWinning.this,"Your Email Id is blocked. Please contact our customer care.");
        }
        else if(Common.get().getSharedPrefData("state_id").equals("0")){
            StateValidation stateValidation = new StateValidation(ActivityGameWinning.this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String selectedState, String id) {

                    Common.get().saveSharedPrefData("State", selectedState);
                    Common.get().saveSharedPrefData("state_id", id);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());


                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivityGameWinning.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            });

            stateValidation.showStateDialog();
            Common.get().hideProgressDialog();

        }
        else
        {
            // Payload shape: eventType "rematch" and a data object with the joined id, pot and
            // schedule ids, the player's id, squad name and image, the entry amount, and the
            // bonus, deposit and winnings parts as strings such as "4.0", "30.0" and "16.0".
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject.put("eventType", "rematch");
                jsonObject1.put("joinedId", JoinedId);
                jsonObject1.put("potId", ludoPot.getPotId());
                jsonObject1.put("sch_id", ludoPot.getSch_id());
                jsonObject1.put("userId", Common.get().getSharedPrefData("userId"));
                jsonObject1.put("userName", Common.get().getSharedPrefData("team_name"));
                jsonObject1.put("userImage", Common.get().getImageUrl());
                jsonObject1.put("transactionId", "");
                jsonObject1.put("amount", ludoPot.getBaseamount());
                jsonObject1.put("bonus", totalBonusDeduction + "");
                jsonObject1.put("deposit", depositDeductable + "");
                jsonObject1.put("winning", winningDeductable + "");
                // A pot without a code sends an empty string.
                jsonObject1.put("code", ludoPot.getCode()!=null ? ludoPot.getCode() : "");
                jsonObject1.put("version",102);
                jsonObject.put("data", jsonObject1);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            repository.joinLudo(jsonObject, gameMode);
        }
    }
    /**
     * Records a pot status analytics event and ends the rematch attempt: a private pot finishes
     * the screen after 2000 ms and keeps JoinedId, while a public pot, or no pot, clears JoinedId
     * so checkRematchCondition no longer offers a rematch if it runs again.
     */
    void timeOut(){
        if(ludoPot!=null){
            HashMap<String, Object> map = new HashMap<>();

            map.put("SLL_Entry_Amount", ludoPot.getBaseamount());
            map.put("SLL_Winning_Amount", ludoPot.getWinAmount());
            // Falls back to getId when the pot id is null.
            map.put("POT_ID", ludoPot.getPotId()==null?ludoPot.getId():ludoPot.getPotId());
            // Type is "2" for private pots and "1" otherwise, the same codes potType uses.
            map.put("Type",ludoPot.getPrivate()?"2":"1");
            ApplicationMain.getInstance().pushCleverTapEvent("SLL_pot_status", map);
            if(ludoPot.getPrivate()){

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },2000);
                return;
            }
        }
        JoinedId="";
    }
}
