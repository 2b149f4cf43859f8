/*
 * Shows the result screen after a carrom match. It loads the win data for the joined game id
 * through WinnerViewModel, puts the current player first and the opponent second, and switches
 * between the winner and loser views. From there the user can refetch the wallet and rejoin the
 * same pot (fetchWallet, then saveAmountsAndJoin, then JoinCarrom), share a screenshot of the main
 * layout, open either profile, and follow or unfollow the opponent. userResults is filled by
 * showWinnerData and read at index 1 by the profile, follow and follow-status code, so those
 * expect at least two loaded entries.
 */
package com.calvitor.www.carrom.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calvitor.www.carrom.model.CarromWinData;
import com.calvitor.www.carrom.model.UserResults;
import com.calvitor.www.carrom.viewmodel.WinnerViewModel;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinCarrom;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityWinnerBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.carrom.CarromPots;
import com.calvitor.www.retrofit.follow.FriendFollowResponse;
import com.calvitor.www.retrofit.follow.FriendUnfollowResponse;
import com.calvitor.www.retrofit.follow.SingleUserResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WinnerActivity extends AppCompatActivity {

    ActivityWinnerBinding binding;
    /**
     * Ordered result list; after showWinnerData, index 0 is the signed-in user (when present) and
     * index 1 the opponent.
     */
    ArrayList<UserResults> userResults = new ArrayList<>();
    WinnerViewModel viewModel;
    private String joinedId;
    /**
     * Amount shown in txtLoser; it comes from the launching intent, not from the loaded win data.
     */
    int winAmount;
    /**
     * Pot the finished game was played in; saveAmountsAndJoin reuses it to join another game in
     * the same pot.
     */
    private CarromPots mCommonData;

    /**
     * Kept in a field so the last wallet request stays reachable after it is enqueued.
     */
    Call<GeneralResponse> walletCall;
    private String joinedUserId;
    /**
     * When true, the opponent profile and the follow toasts use joinedUserId and opponentName
     * instead of userResults entry 1.
     */
    boolean hasJoinedId;
    String opponentName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_winner);
        viewModel = ViewModelProviders.of(this).get(WinnerViewModel.class);

        // Id of the joined game, passed to the view model to fetch its result.
        joinedId = getIntent().getStringExtra("joined_id");
        // Defaults to 0 when the launcher did not supply the extra.
        winAmount = getIntent().getIntExtra("winAmount", 0);

        mCommonData = (CarromPots) getIntent().getSerializableExtra("carromPots");

        // Listeners are wired by view id, so the ids name layout slots rather than actions:
        // buttonOne rejoins, imgLoserUser shares and imgPlayerTwo toggles follow.
        binding.imageThree.setOnClickListener(this::onCloseClicked);
        binding.buttonOne.setOnClickListener(this::onRefreshClicked);
        binding.imgLoserUser.setOnClickListener(this::onShareClicked);
        binding.imgStar.setOnClickListener(this::openProfile);
        binding.imageFour.setOnClickListener(this::openOpponentProfile);
        binding.imgPlayerTwo.setOnClickListener(this::onFollowClicked);

        loadWinnerData();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Fetches the wallet; a non-null response then joins the same pot again through
     * saveAmountsAndJoin.
     */
    private void onRefreshClicked(View view) {
        fetchWallet();
    }

    private void onShareClicked(View view) {
        shareResult();
    }

    private void openProfile(View view) {
        Intent intent = new Intent(this, ActivityNavigationManage.class);
        intent.putExtra("action", "profile");
        startActivity(intent);
    }

    private void openOpponentProfile(View view) {
        Intent intent = new Intent(this, ActivityOpponentProfile.class);
        // When hasJoinedId is set, joinedUserId is used. Otherwise it falls back to the second
        // entry of userResults; before the results are loaded the tap does nothing.
        if (!hasJoinedId && userResults.size() < 2) {
            return;
        }
        intent.putExtra("userId", hasJoinedId ? joinedUserId : userResults.get(1).getUserId());
        startActivity(intent);
    }

    /**
     * When offline it shows a toast and returns before the progress dialog is shown, so nothing is
     * left to hide.
     */
    void loadWinnerData() {

        if(!ConnectivityReceiver.isConnected()){
            CustomToast.show_toast(WinnerActivity.this,
                    "Oops! Not connected to Internet!",
                        Toast.LENGTH_LONG);
            return;
        }

        Common.get().showProgressDialog(this);

        // The dialog is hidden on the first emission whatever its content; a non-empty error
        // handler counts as failure even if the success flag is set.
        viewModel.getWinnerData(joinedId).observe(this, data -> {
            Common.get().hideProgressDialog();
            if(data == null || !data.getErrorHandler().isEmpty()) {
                showUnAvailabilityToast();
                return;
            }
            if(data.getSuccess()) {
                showWinnerData(data);
            } else if(data.getErrorCode() == 2 || data.getErrorCode() == 3) {
                new CallLogOut(WinnerActivity.this, data.getMessage());
            } else {
                showUnAvailabilityToast();
            }
        });

    }

    private void showUnAvailabilityToast() {
        CustomToast.show_toast(this,
                "Unable to reach what you are looking for." +
                        " We are working on it. Please try again later.", Toast.LENGTH_SHORT);
    }

    void showWinnerData(CarromWinData result) {
        // winAmount is turned into a float through its string form, so 150 becomes 150.0f before
        // formatting.
        binding.txtLoser.setText(Common.get().formatAmountWithDecimal(Float.parseFloat("" + winAmount)));
        userResults.clear();
        userResults.addAll(result.getData().getUsersLists());

        // The loop removes from and inserts into userResults, so it reads from this untouched copy
        // to keep the original indexes valid. Index 0 is skipped because it needs no move.
        // Example: [A, B] with the current user B gives i = 1, removal makes [A] and insertion
        // makes [B, A]. If the user is not found, the order stays as the server sent it.
        ArrayList<UserResults> list = new ArrayList<>(userResults);

        // move the current user to the first position
        for(int i=1 ; i<list.size() ; i++) {
            if(list.get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                userResults.remove(i);
                userResults.add(0, list.get(i));
                break;
            }
        }


        // Index 0 fills the player's own slot (imgStar, which opens the own profile); index 1
        // fills the opponent slot (imageFour).
        binding.txtCongratulations.setText(userResults.get(0).getUserName());
        RequestCreator req1 = Picasso.get().load(userResults.get(0).getUserImage());
        req1.placeholder(R.drawable.ic_user);
        req1.into(binding.imgStar);

        binding.textOne.setText(userResults.get(1).getUserName());
        RequestCreator req2 = Picasso.get().load(userResults.get(1).getUserImage());
        req2.placeholder(R.drawable.ic_user);
        req2.into(binding.imageFour);

        // Each of the three pairs below is complementary: exactly one view per pair is visible,
        // chosen by whether the first entry won. INVISIBLE keeps the hidden view's space, so the
        // layout does not shift.
        binding.layoutTop.setVisibility(userResults.get(0).isWinner() ? View.VISIBLE : View.INVISIBLE);
        binding.layoutBottom.setVisibility(userResults.get(0).isWinner() ? View.INVISIBLE : View.VISIBLE);

        binding.imageTwo.setVisibility(userResults.get(0).isWinner() ? View.VISIBLE : View.INVISIBLE);
        binding.imageOne.setVisibility(userResults.get(0).isWinner() ? View.INVISIBLE : View.VISIBLE);

        binding.imgWinnerUser.setVisibility(userResults.get(0).isWinner() ? View.VISIBLE : View.INVISIBLE);
        binding.imgPlayerThree.setVisibility(userResults.get(0).isWinner() ? View.INVISIBLE : View.VISIBLE);

        // Called only after userResults is filled, because the follow-status request reads entry
        // 1.
        loadFollowStatus();

    }


    /**
     * Balances are stored only when the wallet call succeeded, but the join below runs either way,
     * using the pot from the intent.
     */
    void saveAmountsAndJoin(String totalAmount, String depositAmount, String bonusAmount, String winningAmount, Boolean success, String seriesAmount, GeneralResponse generalResponse) {
        if(success) {
            Common.get().saveSharedPrefData("totalAmount", totalAmount);
            Common.get().saveSharedPrefData("depositAmount", depositAmount);
            Common.get().saveSharedPrefData("bonusAmount", bonusAmount);
            Common.get().saveSharedPrefData("winnigamount", winningAmount);
            Common.get().saveSharedPrefData("seriesAmount",seriesAmount);
            Common.get().saveSharedPrefData("isOtpVerified",generalResponse.getOtp_verified());
            Common.get().saveSharedPrefData("series_specific_bonus", generalResponse.getSeries_specific_bonus());


        }


        // The pot id is written to a static field before JoinCarrom is created.
        Common.selectedCarromPotId = String.valueOf(mCommonData.getPotId());

        // Only a stored value of "20" keeps type "20"; every other stored value maps to "22".
        String mCarromType =  Common.get().getSharedPrefData("carrom_type_selected").equals("20") ? "20" : "22";

        // Game mode 1 is passed as "1"; any other mode value is passed as "2".
        new JoinCarrom(this,mCommonData,mCarromType,mCommonData.getGame_mode() == 1 ? "1" : "2",true);


    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection with an empty title and
     * description, then parses the returned location into a Uri. Any exception yields null, which
     * shareScreenshot reports with a toast.
     */
    public Uri getImageUri(Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "", "");
            return Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }

    }


    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap. Bitmap.createBitmap
     * throws when the width or height is 0, for example before layout, and captureView turns that
     * into null.
     */
    public Bitmap loadBitmapFromView(View v) {
        int height = v.getHeight();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }


    private Bitmap captureView(View captureView) {
        try {
            return loadBitmapFromView(captureView);
        } catch (Exception e) {
            e.toString();
            return null;
        }
    }

    /**
     * Mirrors the follow button icon: true shows the minus icon (a tap unfollows), false shows the
     * plus icon (a tap follows).
     */
    boolean isFollowing = false;
    private void onFollowClicked(View view) {
        if(isFollowing) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    /**
     * The screenshot Uri and the share text go into one ACTION_SEND intent shown through a
     * chooser. Exceptions after the null check are swallowed, so a failed launch shows nothing to
     * the user.
     */
    private void shareScreenshot(View captureView) {
        try {
            Bitmap bitmap = captureView(captureView);
            Uri imageUri = getImageUri(bitmap);
            if (imageUri == null) {
                Toast.makeText(this, "Unable to share result. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            {
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
            }
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.result_share_text_carrom));
            startActivity(Intent.createChooser(share, "Share result Using :"));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Credentials come from shared preferences, and the last argument is sent empty.
     */
    void fetchWallet() {


        Common.get().showProgressDialog(this);
        walletCall = ApiClient.getClient(this).getWallet(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"), "");
        walletCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();
                GeneralResponse data = response.body();

                // A null body, such as from an HTTP error status, only hides the dialog: no toast
                // is shown and no join happens.
                if (null != data) {
                    saveAmountsAndJoin(data.getTotal_amount(),
                            data.getDeposit_amount(),
                            data.getBonus_amount(),
                            data.getWinning_amount(),
                            data.isSuccess(), data.getSeries_amount(), data);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Common.get().hideProgressDialog();
                t.printStackTrace();
                showUnAvailabilityToast();
            }
        });
    }

    /**
     * Below Android 10 the screenshot write needs storage permission. A result of -1 (denied)
     * requests it with request code 1 on Android 6 and later, and on older versions simply
     * returns; either way nothing is shared on that tap.
     */
    private void shareResult() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && permissionCheck == -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 1);
            }
            return;
        }
        shareScreenshot(binding.layoutMain);
    }

    /**
     * Updates the flag and icon before the request so the button responds at once. A false success
     * flag, a null body or a network failure restores the plus icon and false. The request targets
     * userResults entry 1 whatever hasJoinedId says.
     */
    void followUser() {
        isFollowing = true;

        binding.imgPlayerTwo.setImageResource(R.drawable.ic_minus);

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String userId = Common.get().getSharedPrefData("userId");
        String followingUserId = userResults.get(1).getUserId();

        ApiClientSocial.getClient(this).getFriendFollow(ppmId,token, key, userId, followingUserId)
                .enqueue(new Callback<FriendFollowResponse>() {
                    @Override
                    public void onResponse(Call<FriendFollowResponse> call, Response<FriendFollowResponse> response) {
                        FriendFollowResponse result = response.body();
                        if(result != null) {
                            if(result.isSuccess()) {
                                CustomToast.show_toast(WinnerActivity.this, "You are following "+(hasJoinedId ? opponentName : userResults.get(1).getUserName())+" now", Toast.LENGTH_SHORT);
                            } else {
                                binding.imgPlayerTwo.setImageResource(R.drawable.ic_plus);
                                isFollowing = false;
                            }
                        } else {
                            binding.imgPlayerTwo.setImageResource(R.drawable.ic_plus);
                            isFollowing = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendFollowResponse> call, Throwable t) {
                        binding.imgPlayerTwo.setImageResource(R.drawable.ic_plus);
                        isFollowing = false;
                    }
                });
    }

    /**
     * Mirror of followUser: it flips to the plus icon first, and a false success flag, a null body
     * or a network failure restores the minus icon and true.
     */
    void unfollowUser() {
        isFollowing = false;

        binding.imgPlayerTwo.setImageResource(R.drawable.ic_plus);

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String userId = Common.get().getSharedPrefData("userId");
        String followingUserId = userResults.get(1).getUserId();

        ApiClientSocial.getClient(this).getFriendUnfollow(ppmId,token, key, userId, followingUserId)
                .enqueue(new Callback<FriendUnfollowResponse>() {
                    @Override
                    public void onResponse(Call<FriendUnfollowResponse> call, Response<FriendUnfollowResponse> response) {
                        FriendUnfollowResponse result = response.body();
                        if(result != null) {
                            if(result.isSuccess()) {
                                CustomToast.show_toast(WinnerActivity.this, "You have unfollowed "+(hasJoinedId ? opponentName : userResults.get(1).getUserName())+" now", Toast.LENGTH_SHORT);
                            } else {
                                binding.imgPlayerTwo.setImageResource(R.drawable.ic_minus);
                                isFollowing = true;
                            }
                        } else {
                            binding.imgPlayerTwo.setImageResource(R.drawable.ic_minus);
                            isFollowing = true;
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendUnfollowResponse> call, Throwable t) {
                        binding.imgPlayerTwo.setImageResource(R.drawable.ic_minus);
                        isFollowing = true;
                    }
                });
    }

    /**
     * Asks whether the current user follows userResults entry 1. Only a successful response shows
     * imgPlayerTwo; "not following" leaves whichever icon is already set, and "following" switches
     * to the minus icon. An unsuccessful response or a network failure leaves the button and flag
     * unchanged.
     */
    void loadFollowStatus() {

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String userId = Common.get().getSharedPrefData("userId");
        String followingUserId = userResults.get(1).getUserId();

        ApiClientSocial.getClient(this).getSingleUser(ppmId,token, key, userId, followingUserId)
                .enqueue(new Callback<SingleUserResponse>() {
                    @Override
                    public void onResponse(Call<SingleUserResponse> call, Response<SingleUserResponse> response) {
                        SingleUserResponse response1 = response.body();
                        if(response1 != null && response1.isSuccess()) {
                            if(!response1.getData().getFollowing()) {
                                binding.imgPlayerTwo.setVisibility(View.VISIBLE);
                                isFollowing = false;
                            } else {
                                isFollowing = true;
                                binding.imgPlayerTwo.setVisibility(View.VISIBLE);
                                binding.imgPlayerTwo.setImageResource(R.drawable.ic_minus);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleUserResponse> call, Throwable t) {

                    }
                });
    }
}
