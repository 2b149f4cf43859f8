/*
 * Shows a match result for the first two players in the player list passed in the intent, along
 * with the pot. The current user is moved to the front of the list, so index 0 is the viewer and
 * index 1 the opponent. The winner text, the profile links and the follow toggle all depend on
 * this order. Sharing draws the screen to a bitmap, stores it in MediaStore and opens a share
 * chooser, first asking for storage permission on older Android. Play again refreshes the wallet
 * before rejoining the same pot. The follow toggle changes its icon at once and changes it back if
 * the request does not succeed.
 */
package com.calvitor.www.snake;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinSnakeLadder;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivitySnakeResultBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.follow.FriendFollowResponse;
import com.calvitor.www.retrofit.follow.FriendUnfollowResponse;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.ludo.UserData;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySnakeResult extends AppCompatActivity implements View.OnClickListener {

    /**
     * Player list from the intent; showResult reorders it in place and later code reads it by
     * index, so it needs at least two entries.
     */
    ArrayList<UserData> users;
    ActivitySnakeResultBinding binding;
    LudoPot pot;
    /**
     * Starts false and flips before each follow or unfollow request is sent; the request callbacks
     * set it back on failure.
     */
    boolean following = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snake_result);

        pot = (LudoPot) getIntent().getSerializableExtra("potData");
        users = getIntent().getParcelableArrayListExtra("users");
        // Copies the pot's id into its pot-id field before the pot is reused for play again.
        pot.setPotId(pot.getId());

        showResult();

        // Play again is offered only for public pots that are still active.
        if (pot.getPrivate() || !pot.isActive())
            binding.btnPlayAgain.setVisibility(View.GONE);

        binding.btnPlayAgain.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        binding.imgPlayer1.setOnClickListener(this);
        binding.imgPlayer2.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; 0 is PackageManager.PERMISSION_GRANTED, so
        // sharing resumes right after the user allows storage access.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            share_code(binding.rootLayout);
        }
    }

    void shareResult() {
        // From Android 10 on, inserting into MediaStore needs no storage permission, so only older
        // versions check WRITE_EXTERNAL_STORAGE. Runtime requests exist only from API 23, hence
        // the M guard around the request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        } else {
            share_code(binding.rootLayout);
        }
    }

    void showResult() {
        // The copy keeps indexes stable while users is edited: finding the current user at index i
        // moves that entry to the front, so [B, A] with A logged in becomes [A, B]. The loop
        // starts at 1 because a user already at 0 needs no move, and it stops at the first match.
        ArrayList<UserData> newUsers = new ArrayList<>(users);
        for (int i = 1; i < newUsers.size(); i++){
            if(newUsers.get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))){
                users.remove(i);
                users.add(0, newUsers.get(i));
                break;
            }
        }
        // Winner view: the big text shows the viewer's winnings and the first group is shown in
        // place of the second.
        if (users.get(0).isWinner()) {
            binding.txtTextSmall.setText("You won");
            binding.txtTextBig.setVisibility(View.VISIBLE);
            binding.txtTextBig.setText(String.format(getResources().getString(R.string.Rs_with_amount),
                    users.get(0).getWon()));

            binding.group2Won.setVisibility(View.GONE);
            binding.group1Won.setVisibility(View.VISIBLE);

            binding.txtPlayer1.setText(users.get(0).getUserName());
            binding.txtPlayer2.setText(users.get(1).getUserName());

            Picasso.get().load(users.get(0).getUserImage())
                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                    .into(binding.imgPlayer1);

            Picasso.get().load(users.get(1).getUserImage())
                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                    .into(binding.imgPlayer2);

        } else {
            // Loser view: the second group is shown, with the opponent's winnings when the
            // opponent is marked as winner, and that text hidden otherwise.
            binding.txtTextBig.setText("You lose");
            binding.txtTextBig.setVisibility(View.VISIBLE);
            binding.group1Won.setVisibility(View.GONE);
            binding.group2Won.setVisibility(View.VISIBLE);
            binding.txtTextBig.setVisibility(View.VISIBLE);

            if (users.get(1).isWinner())
                binding.txtWonPlayer2.setText(String.format(getResources().getString(R.string.Rs_with_amount),
                        users.get(1).getWon()));
            else
                binding.txtWonPlayer2.setVisibility(View.GONE);

            binding.txtPlayer1.setText(users.get(0).getUserName());
            binding.txtPlayer2.setText(users.get(1).getUserName());

            Picasso.get().load(users.get(0).getUserImage())
                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                    .into(binding.imgPlayer1);

            Picasso.get().load(users.get(1).getUserImage())
                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                    .into(binding.imgPlayer2);

        }
    }

    /**
     * Renders the root layout to a bitmap, stores it through MediaStore and offers it as a JPEG
     * with the share text. If no image can be stored a toast is shown; other exceptions are
     * swallowed.
     */
    private void share_code(View view) {
        try {
            Bitmap bitmap = getBitmapFromView(view);
            Uri imageUri = getImageUri(bitmap);
            // A failed render makes getBitmapFromView return null. Compressing null in getImageUri
            // then throws, which yields a null Uri and leads to this toast.
            if (imageUri == null) {
                Toast.makeText(this, "Unable to share result. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.result_share_text_snake));
            startActivity(Intent.createChooser(shareIntent, "Share result Using :"));
        } catch (Exception e) {
            String err = e.getMessage();
        }
    }

    public Uri getImageUri(Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage stores the bitmap with an empty title and description and returns a
            // content URI string; any exception along the way makes this method return null.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "", "");
            return Uri.parse(path);
        } catch (Exception e) {
            // Returning null instead of throwing lets share_code show its toast.
            String err = e.getMessage();
            return null;
        }
    }

    private Bitmap getBitmapFromView(View view) {
        try {
            return loadBitmapFromView(view);
        } catch (Exception error) {
            String err = error.toString();
        }
        return null;
    }

    public Bitmap loadBitmapFromView(View v) {
        // The view must already be laid out: a zero width or height makes createBitmap throw, and
        // getBitmapFromView turns that into null.
        int height = (v.getHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Draws the view and all its children at their current state onto the bitmap.
        v.draw(c);
        return b;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_add:
                // The flag picks the action; each method flips the flag and the icon itself before
                // its request returns.
                if (following)
                    unfollowUser();
                else
                    followUser();
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.img_share:
                shareResult();
                break;

            // After the reordering the first avatar is the viewer, so it opens the viewer's own
            // profile through the navigation activity with action "profile".
            case R.id.img_player1: {
                Intent nextIntent = new Intent(this, ActivityNavigationManage.class);
                nextIntent.putExtra("action", "profile");
                nextIntent.putExtra("isFinish", true);
                startActivity(nextIntent);
            }
            break;

            case R.id.img_player2: {
                // Index 1 is the opponent after showResult's reordering.
                Intent intent = new Intent(this, ActivityOpponentProfile.class);
                intent.putExtra("userId", users.get(1).getUserId());
                startActivity(intent);
            }
            break;

            case R.id.btn_play_again:
                // The wallet is fetched first, and the join starts only when the fetch reports
                // true; an error and a false result show the same toast.
                ServiceUpdateWallet.f_get_wallet(this, new OnTaskCompletionListener<Boolean>() {
                    @Override
                    public void onError(Boolean response) {
                        Toast.makeText(ActivitySnakeResult.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTaskCompleted(Boolean response) throws JSONException {
                        if (response) {
                            // Rejoins the same pot; the fourth argument is "2" for a private pot
                            // and "1" otherwise.
                            new JoinSnakeLadder(
                                    ActivitySnakeResult.this,
                                    pot,
                                    "12",
                                    pot.getPrivate() ? "2" : "1",
                                    Boolean.TRUE);
                        } else
                            Toast.makeText(ActivitySnakeResult.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            default:
                break;

        }
    }

    /**
     * Clears the follow state and icon before the call. Both are restored when the body is
     * missing, when the server reports no success, or when the request fails. The toast appears
     * only on success.
     */
    void unfollowUser() {
        following = false;
        binding.imgAdd.setImageResource(R.drawable.ic_plus);
        String ppmId, authToken, PPM_sessionKey, userId, otherUserId;
        ppmId = Common.get().getSharedPrefData("ppmId");
        authToken = Common.get().getSharedPrefData("token");
        PPM_sessionKey = Common.get().getSharedPrefData("key");
        userId = Common.get().getSharedPrefData("userId");
        otherUserId = users.get(1).getUserId();

        // Session values come from shared preferences; the target is always the opponent at index
        // 1.
        ApiClientSocial.getClient(this).getFriendUnfollow(
                ppmId,
                authToken,
                PPM_sessionKey,
                userId,
                otherUserId
        ).enqueue(new Callback<FriendUnfollowResponse>() {
            @Override
            public void onResponse(Call<FriendUnfollowResponse> call, Response<FriendUnfollowResponse> response) {
                FriendUnfollowResponse unfollowResponse = response.body();

                if (unfollowResponse != null) {
                    if (unfollowResponse.isSuccess()) {
                        CustomToast.show_toast(ActivitySnakeResult.this, "You have unfollowed " + users.get(1).getUserName() +
                                " now", Toast.LENGTH_SHORT);
                    } else {
                        binding.imgAdd.setImageResource(R.drawable.ic_minus);
                        following = true;
                    }
                } else {
                    binding.imgAdd.setImageResource(R.drawable.ic_minus);
                    following = true;
                }
            }

            @Override
            public void onFailure(Call<FriendUnfollowResponse> call, Throwable t) {
                binding.imgAdd.setImageResource(R.drawable.ic_minus);
                following = true;
            }
        });
    }

    /**
     * Works like unfollowUser in reverse: it sets following and the minus icon up front, then goes
     * back to the plus icon and false on a null body, an unsuccessful reply or a network failure.
     */
    void followUser() {
        following = true;
        binding.imgAdd.setImageResource(R.drawable.ic_minus);
        String ppmId, authToken, PPM_sessionKey, userId, otherUserId;
        ppmId = Common.get().getSharedPrefData("ppmId");
        authToken = Common.get().getSharedPrefData("token");
        PPM_sessionKey = Common.get().getSharedPrefData("key");
        userId = Common.get().getSharedPrefData("userId");
        otherUserId = users.get(1).getUserId();

        ApiClientSocial.getClient(this).getFriendFollow(
                ppmId,
                authToken,
                PPM_sessionKey,
                userId,
                otherUserId
        ).enqueue(new Callback<FriendFollowResponse>() {
            @Override
            public void onResponse(Call<FriendFollowResponse> call, Response<FriendFollowResponse> response) {
                FriendFollowResponse unfollowResponse = response.body();
                if (unfollowResponse != null) {
                    if (unfollowResponse.isSuccess()) {
                        CustomToast.show_toast(ActivitySnakeResult.this, "You are following " + users.get(1).getUserName() +
                                " now", Toast.LENGTH_SHORT);
                    } else {
                        binding.imgAdd.setImageResource(R.drawable.ic_plus);
                        following = false;
                    }
                } else {
                    binding.imgAdd.setImageResource(R.drawable.ic_plus);
                    following = false;
                }
            }

            @Override
            public void onFailure(Call<FriendFollowResponse> call, Throwable t) {
                binding.imgAdd.setImageResource(R.drawable.ic_plus);
                following = false;
            }
        });
    }
}
