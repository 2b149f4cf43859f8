/*
 * Shows the result screen after a chess game, built from a JSON extra, a serialized user list and
 * a serialized opponent passed in the starting intent. onCreate sets up an immersive fullscreen
 * window and binds the layout, then calls getIntents, which fills the names, pictures and amount,
 * picks which image acts as the follow toggle and wires the profile taps. If that step leaves
 * followIcon or otherUser unset, the activity finishes at once. The follow toggle changes the icon
 * and flag before each request and reverts them when the request fails. The action button fetches
 * the wallet, stores the balances through send_broadCast and then hands potData to JoinChess.
 * Sharing draws containerLayout into a JPEG in the media store, asking for storage permission
 * first below Android Q.
 */
package com.calvitor.www.chess;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.chess.Model.chessUserData;
import com.calvitor.www.chess.ViewModel.ChessViewModel;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinChess;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityChessWinningBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.follow.FriendFollowResponse;
import com.calvitor.www.retrofit.follow.FriendUnfollowResponse;
import com.calvitor.www.retrofit.follow.SingleUserResponse;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityChessWinning extends AppCompatActivity {
    /**
     * Opponent read from the "otherUser" extra; its id is sent in every follow request and opened
     * when a picture not tagged with the current user is tapped.
     */
    chessUserData otherUser;
    ChessViewModel viewModel;
    /**
     * Kept in a field but only enqueued in f_get_wallet; nothing cancels it.
     */
    Call<GeneralResponse> walletCall;

    ActivityChessWinningBinding binding;
    /**
     * Parsed from "pot_details"; its active flag decides whether the action button shows, and its
     * id becomes Common.selectedCHESSPotID before joining.
     */
    chessPotData potData;
    /**
     * Returns null if rendering the view throws; share_code then shows a toast and shares nothing.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            return loadBitmapFromView(view);
        } catch (Exception e) {
            e.toString();
        }
        return null;
    }
    /**
     * Set in getIntents to firstImage when the current user won (or the winner is empty) and to
     * secondImage otherwise; it stays null if parsing throws first, and onCreate then finishes.
     */
    ImageView followIcon ;

    /**
     * Renders the view, saves it to the media store and offers it with the share text through a
     * chooser. If no image can be stored a toast is shown; other exceptions are swallowed.
     */
    private void share_code(View view) {
        try {
            Bitmap icon = getBitmapFromView(view);
            Uri imageUri = getImageUri(icon);
            if (imageUri == null) {
                CustomToast.show_toast(ActivityChessWinning.this, "Unable to share result. Please try again.", Toast.LENGTH_SHORT);
                return;
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.result_share_text_chess));
            startActivity(Intent.createChooser(share, "Share result Using :"));
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Whether the current user follows otherUser; the click listener in onCreate uses it to choose
     * between follow and unfollow.
     */
    boolean following = false;

    /**
     * Updates the flag and icon before the request so the tap shows at once; a null body, an
     * unsuccessful response or a network failure puts back the plus icon and false.
     */
    void follow(){
        following = true;
        followIcon.setImageResource(R.drawable.ic_minus);
        // Credentials are read from shared preferences on every call, so a token saved later is
        // picked up by the next request.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String chessKey = Common.get().getSharedPrefData("key");
        String chessUsesId = Common.get().getSharedPrefData("userId");
        ApiClientSocial.getClient(this).getFriendFollow(ppmId,token,chessKey,chessUsesId,otherUser.getUserId()).enqueue(new Callback<FriendFollowResponse>() {
            @Override
            public void onResponse(Call<FriendFollowResponse> call, Response<FriendFollowResponse> response) {
                FriendFollowResponse a = response.body();
                if(a != null){
                    if(a.isSuccess()){

                        CustomToast.show_toast(ActivityChessWinning.this,"You are following "+otherUser.getUserName()+" now",Toast.LENGTH_SHORT);

                    }else{
                        followIcon.setImageResource(R.drawable.ic_plus);
                        following = false;

                    }

                }else{
                    followIcon.setImageResource(R.drawable.ic_plus);
                    following = false;
                }
            }

            @Override
            public void onFailure(Call<FriendFollowResponse> call, Throwable t) {
                followIcon.setImageResource(R.drawable.ic_plus);
                following = false;
            }
        });
    }

    /**
     * The icon stays hidden until a successful response arrives; on failure or an unsuccessful
     * body nothing changes, so the toggle stays invisible.
     */
    void refreshFollowState(){
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String chessKey = Common.get().getSharedPrefData("key");
        String chessUsesId = Common.get().getSharedPrefData("userId");
        ApiClientSocial.getClient(this).getSingleUser(ppmId,token,chessKey,chessUsesId,otherUser.getUserId()).enqueue(new Callback<SingleUserResponse>() {
            @Override
            public void onResponse(Call<SingleUserResponse> call, Response<SingleUserResponse> response) {
                SingleUserResponse a = response.body();
                if(a != null){
                    if(a.isSuccess()){
                        // When not following, the image already set in the layout is kept and only
                        // visibility and the flag change.
                        if(!a.getData().getFollowing()){
                            followIcon.setVisibility(View.VISIBLE);
                            following = false;

                        }else{
                            following = true;
                            followIcon.setVisibility(View.VISIBLE);
                            followIcon.setImageResource(R.drawable.ic_minus);

                        }
                    }



                }
            }

            @Override
            public void onFailure(Call<SingleUserResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Mirror of follow: flag and icon flip to "not following" first and go back to minus and true
     * on any failure.
     */
    void unfollow(){
        following = false;
        followIcon.setImageResource(R.drawable.ic_plus);
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String chessKey = Common.get().getSharedPrefData("key");
        String chessUsesId = Common.get().getSharedPrefData("userId");
        ApiClientSocial.getClient(this).getFriendUnfollow(ppmId,token,chessKey,chessUsesId,otherUser.getUserId()).enqueue(new Callback<FriendUnfollowResponse>() {
            @Override
            public void onFailure(Call<FriendUnfollowResponse> call, Throwable t) {
                followIcon.setImageResource(R.drawable.ic_minus);
                following = true;
            }

            @Override
            public void onResponse(Call<FriendUnfollowResponse> call, Response<FriendUnfollowResponse> response) {
                FriendUnfollowResponse a = response.body();
                if(a != null){
                    if(a.isSuccess()){
                        CustomToast.show_toast(ActivityChessWinning.this,"You have unfollowed "+otherUser.getUserName()+" now",Toast.LENGTH_SHORT);

                    }else{
                        followIcon.setImageResource(R.drawable.ic_minus);
                        following = true;

                    }
                }else{
                    followIcon.setImageResource(R.drawable.ic_minus);
                    following = true;
                }
            }
        });
    }

    /**
     * The progress dialog shown here is hidden on both success and failure; a null body does
     * nothing further, so no join happens.
     */
    void f_get_wallet(){
        Common.get().showProgressDialog(ActivityChessWinning.this);
        walletCall = ApiClient.getClient(ActivityChessWinning.this).getWallet(Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                ""
        );

        walletCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                GeneralResponse res = response.body();
                if (res != null) {
                    // All wallet fields plus the whole response are passed on; send_broadCast
                    // decides between saving balances and logging out.
                    send_broadCast(res.getTotal_amount(), res.getDeposit_amount(), res.getBonus_amount(), res.getWinning_amount(),res.isSuccess(),res.getSeries_amount(),res);

                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                t.printStackTrace();
            }
        });


    }

    /**
     * A null bitmap makes compress throw, which is caught, so the method returns null and
     * share_code shows its toast.
     */
    public Uri getImageUri(Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // The image is inserted with an empty title and description, and the returned content
            // path is turned into the Uri attached to the share intent.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "", "");
            return Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;

    }

    /**
     * Replaced in getIntents by the serialized "userList" extra, which must hold both players for
     * the index lookups below.
     */
    ArrayList<chessUserData> userList = new ArrayList<>();


    /**
     * Reads the game result from the intent and fills the screen; the labelled try lets the
     * empty-winner branch leave early with break, and any exception is logged so the method still
     * reaches the click listeners.
     */
    void getIntents()
    {
        readIntent:
        try {
            String json = getIntent().getStringExtra("json");
            // A missing or malformed "json" extra throws here, which skips all filling and leaves
            // followIcon null.
            JSONObject j = new JSONObject(json);

            otherUser = (chessUserData) getIntent().getSerializableExtra("otherUser");
            JSONObject potJson = j.getJSONObject("pot_details");
            potData = new Gson().fromJson(potJson.toString(),chessPotData.class);
            // An inactive pot hides the action button, so the wallet fetch and join cannot start
            // from this screen.
            if(!potData.getIs_active())
                binding.actionButton.setVisibility(View.GONE);
            String winner = j.getString("player_won");

            userList = (ArrayList<chessUserData>)getIntent().getSerializableExtra("userList");

            // An empty winner, or one containing "null", is shown as a win for the current user,
            // with sixthImage in place of titleText. The break skips the rest of the try block,
            // and the two profile click listeners below are still attached on this path.
            if(winner == null || winner.isEmpty() || winner.contains("null")){

                int winnerIndex = 0;
                int loserIndex = 0;
                // winnerIndex ends at the last entry whose id matches the current user and
                // loserIndex at the last entry that does not; with [me, opponent] that gives 0 and
                // 1, and with no match winnerIndex stays 0.
                for(int a = 0 ; a < userList.size(); a++){
                    if(userList.get(a).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                        winnerIndex = a;
                    }else{
                        loserIndex = a;
                    }
                }

                binding.firstText.setText(j.getString("victory_msg"));

                binding.thirdText.setText(userList.get(winnerIndex).getUserName());
                Picasso.get().load(Uri.parse(userList.get(winnerIndex).getUserImage())).placeholder(R.drawable.team_1_img).into(binding.ninthImage);
                // Each picture's tag holds the user id it shows; the click listeners below compare
                // it with the current user id.
                binding.ninthImage.setTag(userList.get(winnerIndex).getUserId());
                // followIcon is assigned before the amount is parsed, so a bad amount in this
                // branch still leaves a usable toggle.
                followIcon = binding.firstImage;


                binding.secondText.setText(userList.get(loserIndex).getUserName());
                Picasso.get().load(Uri.parse(userList.get(loserIndex).getUserImage())).placeholder(R.drawable.team_1_img).into(binding.fifthImage);
                binding.fifthImage.setTag(userList.get(loserIndex).getUserId());

                // The amount string is parsed as a float before formatting; a non-numeric value
                // throws NumberFormatException, which the catch logs.
                binding.winningAmountText.setText(Common.get().formatAmountWithDecimal(Float.parseFloat(""+j.getString("winning_amount"))));

                binding.titleText.setVisibility(View.GONE);
                binding.sixthImage.setVisibility(View.VISIBLE);



                break readIntent;
            }



            int winnerIndex = 0;
            int loserIndex = 0;
            // Same lookup as above but keyed on the winner id from the JSON, so winnerIndex points
            // to the player who won.
            for(int a = 0 ; a < userList.size(); a++){
                if(userList.get(a).getUserId().equals(winner)){
                    winnerIndex = a;
                }else{
                    loserIndex = a;
                }
            }

            // Parsed before followIcon is assigned, so a non-numeric amount here leaves followIcon
            // null and onCreate finishes the activity.
            binding.winningAmountText.setText(Common.get().formatAmountWithDecimal(Float.parseFloat(""+j.getString("winning_amount"))));

            // The toggle sits next to whichever player is not the current user: firstImage when
            // the current user won, secondImage when the opponent won.
            if(userList.get(winnerIndex).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                followIcon = binding.firstImage;
                binding.sixthText.setText("YOU WON");
                binding.firstText.setText(j.getString("victory_msg"));
            }else{
                followIcon = binding.secondImage;
                binding.sixthText.setText("OPPONENT WON");
                binding.firstText.setText(j.getString("loser_msg"));
            }
            binding.thirdText.setText(userList.get(winnerIndex).getUserName());
            Picasso.get().load(Uri.parse(userList.get(winnerIndex).getUserImage())).placeholder(R.drawable.team_1_img).into(binding.ninthImage);
            binding.ninthImage.setTag(userList.get(winnerIndex).getUserId());


            binding.secondText.setText(userList.get(loserIndex).getUserName());
            Picasso.get().load(Uri.parse(userList.get(loserIndex).getUserImage())).placeholder(R.drawable.team_1_img).into(binding.fifthImage);
            binding.fifthImage.setTag(userList.get(loserIndex).getUserId());


        }
        catch (Exception e)
        {
            Log.e("ActivityChessWinning", "getIntents: " + e.getMessage());
        }

        // These listeners are attached whether or not the try succeeded; a tap on the current
        // user's picture opens their own profile, any other tap opens otherUser's profile instead
        // of the id in the tag.
        binding.ninthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getTag().equals(Common.get().getSharedPrefData("userId"))){

                    Intent intent = new Intent(ActivityChessWinning.this, ActivityNavigationManage.class);
                    intent.putExtra("isFinish", true);
                    intent.putExtra("action","profile");
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(ActivityChessWinning.this , ActivityOpponentProfile.class);
                    intent.putExtra("userId",otherUser.getUserId());
                    startActivity(intent);
                }

            }
        });

        binding.fifthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getTag().equals(Common.get().getSharedPrefData("userId"))){
                    Intent intent = new Intent(ActivityChessWinning.this, ActivityNavigationManage.class);
                    intent.putExtra("action","profile");
                    intent.putExtra("isFinish", true);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(ActivityChessWinning.this , ActivityOpponentProfile.class);
                    intent.putExtra("userId",otherUser.getUserId());
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap; a view not yet laid out has
     * zero width or height, createBitmap then throws, and getBitmapFromView turns that into null.
     */
    public Bitmap loadBitmapFromView(View v) {
        int h = v.getHeight();

        Bitmap b = Bitmap.createBitmap(v.getWidth(),h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // From KitKat on, sticky immersive mode hides the status and navigation bars and lets them
        // come back only briefly on a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // The fullscreen window flag keeps the status bar hidden, and the screen is kept on while
        // this activity is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The binding must exist before getIntents, which writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chess_winning);
        viewModel = new ViewModelProvider(this).get(ChessViewModel.class);
        getIntents();
        // Without a follow toggle or an opponent the follow actions and profile taps cannot work,
        // so the screen closes before any listener is set.
        if (followIcon == null || otherUser == null) {
            finish();
            return;
        }

        // Loads the real follow state before the toggle can be tapped; until it returns, following
        // stays false.
        refreshFollowState();
        followIcon.setOnClickListener(v->{
            if(following){
                unfollow();
            }else{
                follow();
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                f_get_wallet();
            }
        });
        binding.fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the board in view mode, passing the original userList extra on unchanged.
                Intent intent = new Intent(ActivityChessWinning.this, ActivityChessBoard.class);
                intent.putExtra("isFromViewBoard",true);
                intent.putExtra("userList",getIntent().getSerializableExtra("userList"));
                startActivity(intent);

            }
        });
        // thirdImage closes the result screen.
        binding.thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        binding.seventhImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareResult();

            }
        });
    }

    /**
     * The request code is not checked; the only request made here uses code 1 in shareResult, and
     * a grant of its single permission continues the share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            share_code(binding.containerLayout);

        }
    }

    /**
     * On success the balances are saved under these preference keys; on failure, error types "2"
     * and "3" construct CallLogOut and return, while any other failure still goes on to the join
     * below.
     */
    void send_broadCast(String totalAmount, String depositAmount, String bonusAmount, String winningAmount, Boolean status, String seriesAmount, GeneralResponse g) {


        if (status) {
            Common.get().saveSharedPrefData("totalAmount", totalAmount);
            Common.get().saveSharedPrefData("depositAmount", depositAmount);
            Common.get().saveSharedPrefData("bonusAmount", bonusAmount);
            Common.get().saveSharedPrefData("winnigamount", winningAmount);
            Common.get().saveSharedPrefData("seriesAmount", seriesAmount);
            Common.get().saveSharedPrefData("isOtpVerified", g.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", g.getSeries_specific_bonus());
        } else {
            if (g.getError_type() != null) {
                if (g.getError_type().equals("2")) {
                    new CallLogOut(ActivityChessWinning.this, g.getMessage());
                    return;
                } else if (g.getError_type().equals("3")) {
                    new CallLogOut(ActivityChessWinning.this, g.getMessage());
                    return;

                }
            }
        }
        // The pot id is stored as text in a static field before JoinChess is created with this
        // pot.
        Common.selectedCHESSPotID = String.valueOf(potData.getId());
        new JoinChess(ActivityChessWinning.this,potData,"18","1",true);
    }

    /**
     * Below Android Q writing to the media store needs WRITE_EXTERNAL_STORAGE; when it is denied
     * the request is made and sharing resumes in onRequestPermissionsResult, otherwise sharing
     * starts at once.
     */
    void shareResult(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(ActivityChessWinning.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        } else {
            // Permission has already
            // been granted
            share_code(binding.containerLayout);

        }
    }
}
