/*
 * Shows another player's profile and lets the viewing user follow, unfollow, mute, block or report
 * that player. onCreate starts two loads at once. loadOpponentUserData fills the header and splits
 * the player's per-sport stats into an "other" list and a "pinned" list, adding a synthetic quiz
 * total. refreshOpponentData fetches the social counts and the follow, mute and block flags into
 * singleUserData. Each social action reads or edits singleUserData, updates the screen first, then
 * sends a request and restores the old label or flag when the server refuses. Mute, block, unmute,
 * unblock and report all go through getMuteUser, which sends whatever action code pendingAction
 * holds.
 */
package com.calvitor.www.calvitor.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallIndividualUserData;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomBottomSheetDialog;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityProfileOpponentBinding;
import com.calvitor.www.calvitor.databinding.DialogBottomSheetBinding;
import com.calvitor.www.calvitor.main.Adapter.AdapterProfileMatchData;
import com.calvitor.www.calvitor.main.Adapter.MatchDataProfilePagerAdapter;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClientBridgeScreen;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.follow.FriendFollowResponse;
import com.calvitor.www.retrofit.follow.FriendUnfollowResponse;
import com.calvitor.www.retrofit.follow.SingleUserResponse;
import com.calvitor.www.retrofit.follow.UserMuteResponse;
import com.calvitor.www.retrofit.login.StatsNew;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import easypay.appinvoke.manager.PaytmAssist;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expects the opponent's user id as the "userId" intent extra; the viewer's id and the request
 * credentials come from shared preferences.
 */
public class ActivityOpponentProfile extends AppCompatActivity {

    /**
     * Generated binding for the profile layout; every view access in this class goes through it,
     * so it must be set before any listener or callback touches the screen.
     */
    ActivityProfileOpponentBinding binding;

    UserData userData;
    /**
     * allStats is the adapter's list and holds otherStats followed by pinnedStats. An adapter
     * position below otherStats.size() therefore indexes otherStats, and any higher one indexes
     * pinnedStats after subtracting that size. All three lists are appended to only by
     * loadOpponentUserData.
     */
    ArrayList<StatsNew> allStats = new ArrayList<>(), otherStats = new ArrayList<>(), pinnedStats = new ArrayList<>();
    /**
     * Sport types from AppConstants.gridGameModes stored as decimal strings, so they are matched
     * by string equality against each stat's sport_type.
     */
    ArrayList<String> pinnedSportTypes = new ArrayList<>();
    /**
     * pendingAction holds the code getMuteUser sends: "1" mute, "2" block, "3" unmute, "4"
     * unblock, "5" report. reportReason is sent with every such request and stays empty until the
     * report dialog fills it.
     */
    String viewerUserId = "", opponentUserId = "", pendingAction = "", reportReason = "";

    public List<GameDetail> gameDetails = new ArrayList<>();
    ArrayList<String> tabTitles = new ArrayList<>();
    ArrayList<Integer> sportIds = new ArrayList<>();
    /**
     * Tab the match-data sheet switches to after its delay: 0 for an entry from otherStats, 1 for
     * one from pinnedStats.
     */
    int initialTabIndex = 0;

    /**
     * socialApi carries every profile, follow, unfollow and mute request made in this class.
     */
    ApiInterface socialApi, bridgeApi;

    /**
     * Latest profile-state response, null until refreshOpponentData's first successful reply. The
     * follow button checks it before reading the follow or block flag.
     */
    SingleUserResponse singleUserData;
    Call<SingleUserResponse> singleUserCall;

    FriendFollowResponse followResponse;
    Call<FriendFollowResponse> followCall;

    FriendUnfollowResponse unfollowResponse;
    Call<FriendUnfollowResponse> unfollowCall;

    UserMuteResponse muteResponse;
    Call<UserMuteResponse> muteCall;

    /**
     * Read once in onCreate and used by the follow and unfollow requests; refreshOpponentData and
     * getMuteUser read fresh copies from preferences into locals with the same names.
     */
    String ppmId, token, apiKey;

    /**
     * Replaced each time the options sheet opens; getMuteUser closes it when a mute, block or
     * report request succeeds.
     */
    private CustomBottomSheetDialog muteSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because the listeners below and both loaders' callbacks write through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_opponent);

        // Built before refreshOpponentData runs, since that method calls socialApi straight away.
        socialApi = ApiClientSocial.getClient(getApplication());
        bridgeApi = ApiClientBridgeScreen.getClient(PaytmAssist.getContext());

        // Example: gridGameModes {1, 3} yields pinnedSportTypes ["1", "3"].
        for (int i = 0; i < AppConstants.gridGameModes.length; i++) {
            pinnedSportTypes.add(Integer.toString(AppConstants.gridGameModes[i]));
        }

        viewerUserId = Common.get().getSharedPrefData("userId");
        // Id of the profile being viewed; both loads below send it.
        opponentUserId = getIntent().getStringExtra("userId");

        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        apiKey = Common.get().getSharedPrefData("key");

        // Both requests run at the same time and can finish in either order. Names and stats
        // depend on the first, while counts and the follow, mute and block state depend on the
        // second.
        loadOpponentUserData();
        refreshOpponentData();

        binding.imgSettings.setOnClickListener(view -> showMuteBlockSheet());
        binding.imgBack.setOnClickListener(view -> onBackPressed());

        // Opens the follower list (value 1) for the opponent and passes the counts as currently
        // shown, so they are whatever text the views hold if the counts have not arrived yet.
        binding.lnrFollowers.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ActivityProfileFollInfo.class);
            intent.putExtra("value", 1);
            intent.putExtra("userId", opponentUserId);
            intent.putExtra("following_count", binding.txtFollowing.getText().toString());
            intent.putExtra("follower_count", binding.txtFollowers.getText().toString());
            startActivity(intent);
        });

        // Same screen with value 2, for the following list.
        binding.lnrFollowing.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ActivityProfileFollInfo.class);
            intent.putExtra("value", 2);
            intent.putExtra("userId", opponentUserId);
            intent.putExtra("following_count", binding.txtFollowing.getText().toString());
            intent.putExtra("follower_count", binding.txtFollowers.getText().toString());
            startActivity(intent);
        });

        Integer.parseInt(Common.get().getSelectedSportMode());

        // Ignored until the profile state has loaded, and while the opponent is blocked. A viewer
        // with no saved "team_name" must first choose a squad name; the follow request runs only
        // after that name is saved.
        binding.txtFollow.setOnClickListener(view -> {
            if (singleUserData != null && singleUserData.getData() != null && !singleUserData.getData().getBlock()) {
                if (Common.get().getSharedPrefData("team_name").equals("")) {
                    showSAvaSqaudName();
                } else {
                    followOpponent();
                }
            }
        });

        // With a non-empty otherStats, position 0 opens the first tab at its first entry. With an
        // empty otherStats, 0 is not below its size, so the sheet opens on the pinned tab instead.
        binding.lnrViewAll.setOnClickListener(view -> {
            showMatchDataSheet(0);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ConnectivityReceiver.isConnected();
    }

    /**
     * Shows the squad-name dialog, checks the name locally, sends it with CallUpdateUserData, and
     * on success stores it and continues with followOpponent.
     */
    void showSAvaSqaudName() {

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.dialog_create_squad, null, false);

        final NewDialogFragment dialogFragment = new NewDialogFragment(this);
        dialogFragment.newInstance(view, "Set your Squad Name");
        dialogFragment.show();

        EditText txtUpi = view.findViewById(R.id.edt_squad_name);
        Button okay = view.findViewById(R.id.btn_save);
        TextView txtError = view.findViewById(R.id.txt_sqaud_error);

        // Any edit hides the server message that onError puts in txtError.
        txtUpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                txtError.setVisibility(View.GONE);
            }
        });

        // Checks run in order and stop at the first failure, so "ab!" reports the minimum length
        // rather than the special character. Accepted names are 6 to 12 letters, digits or spaces:
        // "Team 1" passes, while "my_team" fails on the underscore.
        okay.setOnClickListener(v -> {

            String name = txtUpi.getText().toString();

            if (name.isEmpty()) {
                txtUpi.setError("Name Required!");
                txtUpi.requestFocus();
            } else if (name.length() < 6) {
                txtUpi.setError("Minimum 6 Characters!");
                txtUpi.requestFocus();
            } else if (name.length() > 12) {
                txtUpi.setError("Maximum 12 Characters!");
                txtUpi.requestFocus();
            } else if (!name.matches("[a-zA-Z0-9 ]*")) {
                txtUpi.setError("Special characters not allowed");
                txtUpi.requestFocus();
            } else {
                // The progress dialog shown here is hidden in both callbacks below.
                Common.get().showProgressDialog(ActivityOpponentProfile.this);
                CallUpdateUserData call = new CallUpdateUserData(ActivityOpponentProfile.this, txtUpi.getText().toString());
                call.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                    @Override
                    public void onError(Object result) {

                        Common.get().hideProgressDialog();

                        // The shake and the server message are posted 50 ms after the progress
                        // dialog is hidden. result must be a UserDataResponse, or the cast throws
                        // when the runnable runs.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            Animation animation = AnimationUtils.loadAnimation(ActivityOpponentProfile.this.getApplicationContext(), R.anim.shake);
                            txtUpi.clearAnimation();
                            animation.reset();
                            txtUpi.startAnimation(animation);
                            UserDataResponse response = (UserDataResponse) result;
                            txtError.setText(response.getMessage());
                            txtError.setVisibility(View.VISIBLE);
                        }, 50);
                    }

                    @Override
                    public void onTaskCompleted(Object result) {

                        Common.get().hideProgressDialog();

                        UserDataResponse userData = (UserDataResponse) result;
                        // Only a successful save closes the dialog; otherwise it stays open for
                        // another try. Saving "team_name" makes later follow taps skip this
                        // dialog.
                        if (userData.isSuccess()) {
                            dialogFragment.dismiss();
                            Common.get().saveSharedPrefData("team_name", txtUpi.getText().toString());
                            followOpponent();
                        }
                    }
                });

            }
        });

    }

    /**
     * Loads the opponent's profile, fills the header, and builds the stats lists used by the card
     * list and the match-data sheet. Called once, from onCreate.
     */
    private void loadOpponentUserData() {

        // Hidden again in both callbacks; on error the header and the stats list stay empty.
        Common.get().showProgressDialog(this);
        CallIndividualUserData call = new CallIndividualUserData(this, opponentUserId);
        call.setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
            @Override
            public void onError(UserDataResponse result) {
                Common.get().hideProgressDialog();
            }

            @Override
            public void onTaskCompleted(UserDataResponse result) throws JSONException {

                // Assumes at least one entry; an empty user_data list makes get(0) throw.
                userData = result.getUser_data().get(0);

                Common.get().hideProgressDialog();

                binding.txtUserName.setText(userData.getTeam_name());
                String memberSince = Common.get().getDateProfile(userData.getRegister_date());
                binding.txtMemberSince.setText(memberSince);
                binding.txtAbout.setText(userData.getAbout_me());
                binding.txtCity.setText(userData.getState());

                // The follow tooltip shows only while this stored flag is false. Saving it right
                // after stops the tooltip on later visits, and ShowTooltip chains the settings
                // tooltip when this one is dismissed.
                if (!Common.get().getSharedPrefBooleanData("isShowFollowTooltip")) {
                    ShowTooltip(binding.txtFollow, "Click here to follow " + userData.getTeam_name());
                    Common.get().saveSharedPrefBooleanData("isShowFollowTooltip", true);
                }

                // The image URL joins a fixed base, the user-image path resource and the profile
                // image's file name.
                String finalUrl = "https://cdn.fantasyapp.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image)
                        + userData.getProfile_image_name();

                // Dropping the cached entry and skipping both the memory and the network cache
                // makes Picasso download the image on every visit, so a replaced picture with the
                // same file name still shows.
                Picasso.get().invalidate(finalUrl);
                Picasso.get()
                        .load(finalUrl)
                        .transform(new CircleTransform())
                        .placeholder(ActivityOpponentProfile.this.getResources().getDrawable(R.drawable.ic_user))
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(binding.imgUser);

                Integer.parseInt(Common.get().getSelectedSportMode());

                // Gathers every stat whose sport type is in the first quizSportTypes group into
                // one synthetic "QUIZ" row.
                StatsNew quizStats = new StatsNew();

                int potWinCount = 0;
                double amount = 0;
                int totalJoined = 0;
                int totalWinned = 0;
                int position = 0;
                int quizPotWins = 0;
                ArrayList<Integer> temperoryList = new ArrayList<>();

                // Boxed into a list so that contains can test membership by value.
                for (int quizSportType : AppConstants.quizSportTypes[0]) {
                    temperoryList.add(quizSportType);
                }

                // Each sport_type, pot_win, pot_joined, match_joined and win_amount must be
                // numeric text, since parseInt or parseDouble throws otherwise. Quiz rows are
                // merged, and every other row gets its icons and goes into pinnedStats or
                // otherStats.
                for (int i = 0; i < userData.getStats_new().size(); i++) {

                    String sportType = userData.getStats_new().get(i).getSport_type();
                    // totalWinned sums pot_win over every row, quiz rows included.
                    totalWinned += Integer.parseInt(userData.getStats_new().get(i).getPot_win());
                    double tempamount = Double.parseDouble(userData.getStats_new().get(i).getWin_amount());

                    // potWinCount sums match_joined and position sums pot_joined for quiz rows.
                    // For example, two quiz rows with match_joined "2" and "3" give the quiz row a
                    // match_joined of "5".
                    if (temperoryList.contains(Integer.parseInt(sportType))) {
                        potWinCount += Integer.parseInt(userData.getStats_new().get(i).getMatch_joined());
                        position += Integer.parseInt(userData.getStats_new().get(i).getPot_joined());
                        quizPotWins += Integer.parseInt(userData.getStats_new().get(i).getPot_win());
                        amount += Double.parseDouble(userData.getStats_new().get(i).getWin_amount());

                    } else {
                        // The sport type is used as an array index, so it must be a valid index
                        // into both statIcons and gameIcons.
                        userData.getStats_new().get(i).setImageResource(AppConstants.statIcons[Integer.parseInt(sportType)]);
                        userData.getStats_new().get(i).setImageResourceMini(AppConstants.gameIcons[Integer.parseInt(sportType)]);
                        // Compared as strings, so a sport_type of "2" matches a pinned "2", but
                        // "02" would not.
                        if (pinnedSportTypes.contains(sportType)) {
                            pinnedStats.add(userData.getStats_new().get(i));
                        } else {
                            otherStats.add(userData.getStats_new().get(i));
                        }
                    }

                    // totalJoined sums pot_joined over every row, quiz rows included, so both
                    // header totals cover all sports.
                    totalJoined += Integer.parseInt(userData.getStats_new().get(i).getPot_joined());
                    tempamount = Double.parseDouble(userData.getStats_new().get(i).getWin_amount());

                }

                // Totals are written back as strings to match the fields of the rows from the
                // server; the amount uses Double.toString, so zero becomes "0.0".
                quizStats.setMatch_joined(Integer.toString(potWinCount));
                quizStats.setPot_joined(Integer.toString(position));
                quizStats.setPot_win(Integer.toString(quizPotWins));
                quizStats.setWin_amount(Double.toString(amount));
                quizStats.setSport_text("QUIZ");
                // The quiz row uses sport type "6" and takes index 6 of both icon arrays, so those
                // arrays need at least seven entries. The row is added even when there are no quiz
                // rows, with every total at zero.
                quizStats.setSport_type("6");
                quizStats.setImageResource(AppConstants.statIcons[Integer.parseInt("6")]);
                quizStats.setImageResourceMini(AppConstants.gameIcons[Integer.parseInt("6")]);
                pinnedStats.add(quizStats);

                // When the player has won nothing, both lists keep the server's order, with the
                // quiz row last in pinnedStats.
                if (totalWinned != 0) {
                    Collections.sort(otherStats, new StatsNew.PotsPlayedComparator());
                    Collections.sort(pinnedStats, new StatsNew.PotsPlayedComparator());
                }

                // Order matters: showMatchDataSheet treats positions below otherStats.size() as
                // otherStats entries and the rest as pinnedStats entries.
                allStats.addAll(otherStats);
                allStats.addAll(pinnedStats);

                binding.txtPlayedPots.setText(Integer.toString(totalWinned));
                binding.txtTotalPots.setText(Integer.toString(totalJoined));

                AdapterProfileMatchData matchDataAdapter = new AdapterProfileMatchData(allStats, 0);
                matchDataAdapter.setData(AdapterProfileMatchData.TabType.Games, true);
                // The tapped position indexes allStats; showMatchDataSheet maps it back to a tab
                // and an index within that tab's list.
                matchDataAdapter.setOnClickListener(position1 -> openMatchData(position1));

                binding.recyclerMatchData.setAdapter(matchDataAdapter);

            }
        });

    }

    private void openMatchData(int position) {
        showMatchDataSheet(position);
    }

    /**
     * Example: with 3 entries in otherStats, position 4 opens tab 1 with position 1, the second
     * pinnedStats entry, while position 2 opens tab 0 with position 2.
     */
    private void showMatchDataSheet(int position) {

        initialTabIndex = 0;
        if (position >= otherStats.size()) {
            initialTabIndex = 1;
            position = position - otherStats.size();
        }

        DialogBottomSheetBinding sheetBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_bottom_sheet, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(sheetBinding.getRoot());

        // Keeps up to two pages alive on each side of the current one, which covers both tabs.
        sheetBinding.viewPager.setOffscreenPageLimit(2);
        // Receives the position already made relative to the list of the chosen tab.
        sheetBinding.viewPager.setAdapter(new MatchDataProfilePagerAdapter(this, otherStats, pinnedStats, true, position));
        sheetBinding.tabs.setupWithViewPager(sheetBinding.viewPager);
        sheetBinding.tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.colorOrange));
        sheetBinding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorOrange));

        // The tab is switched 200 ms after setup, with smooth scrolling. initialTabIndex is read
        // when the runnable runs, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sheetBinding.viewPager.setCurrentItem(initialTabIndex, true);
            }
        }, 200);

        sheetBinding.imgDown.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Fetches the follower, following and post counts plus the follow, mute and block flags, and
     * replaces singleUserData. Called from onCreate and again after a successful follow or
     * unfollow.
     */
    private void refreshOpponentData() {

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String apiKey = Common.get().getSharedPrefData("key");
        viewerUserId = Common.get().getSharedPrefData("userId");
        opponentUserId = getIntent().getStringExtra("userId");

        // Uses credentials and ids freshly read just above rather than the fields set in onCreate.
        singleUserCall = socialApi.getSingleUser(ppmId, token, apiKey, viewerUserId, opponentUserId);
        singleUserCall.enqueue(new Callback<SingleUserResponse>() {
            @Override
            public void onResponse(Call<SingleUserResponse> call, Response<SingleUserResponse> response) {

                // Retrofit gives a null body for non-success HTTP codes, so such replies change
                // nothing on screen.
                singleUserData = response.body();

                if (singleUserData != null) {
                    if (singleUserData.isSuccess() && singleUserData.getData() != null) {

                        binding.txtFollowers.setText(String.valueOf(singleUserData.getData().getFollowers()));
                        binding.txtFollowing.setText(String.valueOf(singleUserData.getData().getFollowings()));
                        binding.txtPosts.setText(String.valueOf(singleUserData.getData().getFeedsCount()));

                        updateFollowButton();

                        // Only the disabling happens here; unblocking from the options sheet
                        // enables the button again.
                        if (singleUserData.getData().getBlock()) {
                            binding.txtFollow.setEnabled(false);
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
     * Toggles the follow state: an opponent already followed goes to the confirmation dialog, and
     * anyone else gets a follow request.
     */
    private void followOpponent() {

        if (singleUserData != null && singleUserData.getData() != null && singleUserData.getData().getFollowing()) {
            showUnfollowConfirm();
        } else {
            // The label flips before the request so the tap shows at once; each failure path below
            // sets it back to "Follow".
            binding.txtFollow.setText("Unfollow");
            followCall = socialApi.getFriendFollow(ppmId, token, apiKey, viewerUserId, opponentUserId);
            followCall.enqueue(new Callback<FriendFollowResponse>() {
                @Override
                public void onResponse(Call<FriendFollowResponse> call, Response<FriendFollowResponse> response) {

                    followResponse = response.body();

                    if (followResponse != null) {
                        if (followResponse.isSuccess()) {

                            // The local flag is set at once so a tap before the refresh returns
                            // asks to unfollow. The refresh then replaces singleUserData.
                            refreshOpponentData();
                            // The team name comes from userData, which loadOpponentUserData sets.
                            CustomToast.show_toast(ActivityOpponentProfile.this, "You are following " + userData.getTeam_name() + " now", Toast.LENGTH_SHORT);
                            singleUserData.getData().setFollowing(true);

                        } else {
                            binding.txtFollow.setText("Follow");
                        }
                    } else {
                        binding.txtFollow.setText("Follow");
                    }

                }

                @Override
                public void onFailure(Call<FriendFollowResponse> call, Throwable t) {
                    binding.txtFollow.setText("Follow");
                }
            });
        }

    }


    /**
     * Asks before unfollowing. Confirming sends the request; cancelling restores the "Unfollow"
     * label and sets the following flag to true.
     */
    private void showUnfollowConfirm() {

        @SuppressLint("InflateParams")
        View viewParam = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_follow_cancel_request, null, false);

        Button okay = viewParam.findViewById(R.id.btn_okay);
        Button cancel = viewParam.findViewById(R.id.btn_cancel);
        TextView txtMessage = viewParam.findViewById(R.id.txtBlock);
        txtMessage.setText("You'll not see any updates from " + userData.getTeam_name() + " after this. Are you sure you want to continue?");
        okay.setText("Unfollow");

        final NewDialogFragment dialogFragment = new NewDialogFragment(this);
        dialogFragment.newInstance(viewParam, "Confirmation");
        dialogFragment.show();

        okay.setOnClickListener(view -> {
            dialogFragment.dismiss();
            // Set before the request so the button updates at once; a refused request or a null
            // body puts "Unfollow" back.
            binding.txtFollow.setText("Follow");
            unfollowCall = socialApi.getFriendUnfollow(ppmId, token, apiKey, viewerUserId, opponentUserId);
            unfollowCall.enqueue(new Callback<FriendUnfollowResponse>() {
                @Override
                public void onResponse(Call<FriendUnfollowResponse> call, Response<FriendUnfollowResponse> response) {

                    unfollowResponse = response.body();

                    if (unfollowResponse != null) {
                        if (unfollowResponse.isSuccess()) {

                            // The local flag is cleared first; the refresh reply then replaces
                            // singleUserData with the server's state.
                            singleUserData.getData().setFollowing(false);
                            refreshOpponentData();

                        } else {
                            binding.txtFollow.setText("Unfollow");
                        }
                    } else {
                        binding.txtFollow.setText("Unfollow");
                    }

                }

                @Override
                public void onFailure(Call<FriendUnfollowResponse> call, Throwable t) {

                }
            });
        });

        cancel.setOnClickListener(view -> {
            dialogFragment.dismiss();
            binding.txtFollow.setText("Unfollow");
            singleUserData.getData().setFollowing(true);
        });

    }


    /**
     * Requires singleUserData and its data to be non-null, which refreshOpponentData checks before
     * calling.
     */
    private void updateFollowButton() {

        if (singleUserData.getData().getFollowing()) {
            binding.txtFollow.setText("Unfollow");
        } else {
            binding.txtFollow.setText("Follow");
        }

    }

    /**
     * Opens the options sheet. Each row's confirmation updates the switch and the local flag
     * first, then getMuteUser sends the matching code and restores the flag if the server refuses.
     */
    private void showMuteBlockSheet() {

        @SuppressLint("InflateParams")
        View viewParam = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_mute_user, null, false);

        muteSheet = new CustomBottomSheetDialog(this);
        muteSheet.setContentView(viewParam);
        muteSheet.show();

        ConstraintLayout lnrMute = viewParam.findViewById(R.id.layout_mute_user);
        ConstraintLayout lnrBlock = viewParam.findViewById(R.id.layout_block_user);
        ConstraintLayout lnrReport = viewParam.findViewById(R.id.layout_report_user);

        SwitchCompat switchMute = viewParam.findViewById(R.id.switch_mute_user);
        SwitchCompat switchBlock = viewParam.findViewById(R.id.switch_block_user);

        TextView txtBlock = viewParam.findViewById(R.id.txt_block_user);
        TextView txtMute = viewParam.findViewById(R.id.txt_mute_user);

        // The mute row shows only while the viewer follows the opponent; before the state loads,
        // the row keeps its layout visibility.
        if (singleUserData != null && singleUserData.getData() != null) {
            if (singleUserData.getData().getFollowing()) {
                lnrMute.setVisibility(View.VISIBLE);
            } else {
                lnrMute.setVisibility(View.GONE);
            }
        }

        // Block is offered whether or not the viewer follows the opponent.
        lnrBlock.setVisibility(View.VISIBLE);

        // Code "5" is set here and again when the report is confirmed.
        lnrReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = "5";
                showReportDialog();
                muteSheet.dismiss();
            }
        });

        // The switches and labels show the flags as they are when the sheet opens; the actions
        // below are attached to the rows.
        if (singleUserData != null && singleUserData.getData() != null) {
            if (singleUserData.getData().getMute()) {
                txtMute.setText("Unmute this user");
                switchMute.setChecked(true);
            } else {
                txtMute.setText("Mute this user");
                switchMute.setChecked(false);
            }
        }

        if (singleUserData != null && singleUserData.getData() != null) {
            if (singleUserData.getData().getBlock()) {
                txtBlock.setText("Unblock this user");
                switchBlock.setChecked(true);
            } else {
                txtBlock.setText("Block this user");
                switchBlock.setChecked(false);
            }
        }

        // Builds a new confirmation dialog on each tap. The current block flag chooses between
        // unblock, code "4", and block, code "2".
        lnrBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                @SuppressLint("InflateParams")
                View viewParam = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.dialog_social_block, null, false);

                final Button okay = viewParam.findViewById(R.id.btn_okay);
                final Button cancel = viewParam.findViewById(R.id.btn_cancel);
                final TextView title = viewParam.findViewById(R.id.txtBlock);
                NewDialogFragment blockDialog = new NewDialogFragment(ActivityOpponentProfile.this);

                if (singleUserData.getData().getBlock()) {
                    okay.setText("Unblock");
                    title.setText("Are you sure you want to unblock this user.\nYou will see future post uploaded by this user");
                    blockDialog.newInstance(viewParam, "Unblock User");
                    okay.setOnClickListener(view1 -> {
                        pendingAction = "4";
                        switchBlock.setChecked(false);
                        singleUserData.getData().setBlock(false);
                        // The follow button stays enabled only while the opponent is not blocked.
                        binding.txtFollow.setEnabled(!singleUserData.getData().getBlock());
                        getMuteUser();
                        blockDialog.dismiss();
                    });
                } else {
                    okay.setText("Block");
                    title.setText("Are you sure you want to block this user.\nYou will not see any future post uploaded by this user");
                    blockDialog.newInstance(viewParam, "Block User");
                    okay.setOnClickListener(view1 -> {
                        pendingAction = "2";
                        switchBlock.setChecked(true);
                        singleUserData.getData().setBlock(true);
                        binding.txtFollow.setEnabled(!singleUserData.getData().getBlock());
                        getMuteUser();
                        blockDialog.dismiss();
                    });
                }

                blockDialog.show();

                cancel.setOnClickListener(view12 -> {
                    blockDialog.dismiss();
                });

            }
        });

        // Same pattern for muting: the current mute flag chooses between unmute, code "3", and
        // mute, code "1".
        lnrMute.setOnClickListener(view -> {

            @SuppressLint("InflateParams")
            View viewParam1 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_social_block, null, false);

            final Button okay = viewParam1.findViewById(R.id.btn_okay);
            final Button cancel = viewParam1.findViewById(R.id.btn_cancel);
            final TextView title = viewParam1.findViewById(R.id.txtBlock);
            NewDialogFragment muteDialog = new NewDialogFragment(ActivityOpponentProfile.this);

            if (singleUserData.getData().getMute()) {
                okay.setText("Unmute");
                title.setText("If you  unmute " + userData.getTeam_name() + " then posts from this user will be displayed to you.");
                muteDialog.newInstance(viewParam1, "Unmute User");
                okay.setOnClickListener(view13 -> {
                    pendingAction = "3";
                    switchMute.setChecked(false);
                    singleUserData.getData().setMute(false);
                    getMuteUser();
                    muteDialog.dismiss();
                });
            } else {
                okay.setText("Mute");
                title.setText("If you mute " + userData.getTeam_name() + " then no posts from this user will be displayed to you.");
                muteDialog.newInstance(viewParam1, "Mute User");
                okay.setOnClickListener(view14 -> {
                    pendingAction = "1";
                    switchMute.setChecked(true);
                    singleUserData.getData().setMute(true);
                    getMuteUser();
                    muteDialog.onBackPressed();
                });
            }

            muteDialog.show();

            cancel.setOnClickListener(view15 -> {
                muteDialog.dismiss();
            });

        });

    }

    /**
     * Collects a free-text reason. Confirming stores it in reportReason, sends code "5" and closes
     * this screen.
     */
    private void showReportDialog() {

        @SuppressLint("InflateParams")
        View viewParam1 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_social_report, null, false);

        final Button okay = viewParam1.findViewById(R.id.btn_okay);
        final Button cancel = viewParam1.findViewById(R.id.btn_cancel);
        final EditText edtReason = viewParam1.findViewById(R.id.editTextReason);
        // Places the cursor after any text already in the field.
        edtReason.setSelection(edtReason.getText().length());

        okay.setText("Report");

        final NewDialogFragment dialogFragment = new NewDialogFragment(this);
        dialogFragment.newInstance(viewParam1, "Report");
        dialogFragment.show();

        okay.setOnClickListener(view14 -> {
            reportReason = edtReason.getText().toString();
            pendingAction = "5";
            getMuteUser();
            // The screen finishes right after the request is queued; getMuteUser has no undo case
            // for code "5".
            this.finish();
            dialogFragment.dismiss();
        });

        cancel.setOnClickListener(view15 -> {
            dialogFragment.dismiss();
        });

    }

    /**
     * Shows an orange tooltip anchored on txtView. Its dismiss listener shows the settings tooltip
     * only once: the flag is saved right after that call, so dismissing the settings tooltip,
     * which carries the same listener, does not chain again.
     */
    void ShowTooltip(final View txtView, String text) {

        final SimpleTooltip.OnDismissListener dismiss = new SimpleTooltip.OnDismissListener() {
            @Override
            public void onDismiss(SimpleTooltip tooltip) {
                if (!Common.get().getSharedPrefBooleanData("isSettingTooltip")) {
                    ShowTooltip(binding.imgSettings, "Click here to check available options");
                    Common.get().saveSharedPrefBooleanData("isSettingTooltip", true);
                }
            }
        };

        new SimpleTooltip.Builder(ActivityOpponentProfile.this)
                .anchorView(txtView)
                .text(text)
                .animated(true)
                .onDismissListener(dismiss)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(getResources().getColor(R.color.colorOrange))
                .textColor(getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(getResources().getColor(R.color.colorOrange))
                .highlightShape(0)
                .build()
                .show();

    }


    /**
     * Sends the stored code and reason for the opponent. Callers must set pendingAction and change
     * the local flag before calling, because a refusal undoes that change according to the code.
     */
    public void getMuteUser() {

        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String apiKey = Common.get().getSharedPrefData("key");

        muteCall = socialApi.getUserMute(ppmId, token, apiKey, viewerUserId, opponentUserId, pendingAction, reportReason);
        muteCall.enqueue(new Callback<UserMuteResponse>() {
            @Override
            public void onResponse(Call<UserMuteResponse> call, Response<UserMuteResponse> response) {

                muteResponse = response.body();

                if (muteResponse != null) {
                    if (muteResponse.isSuccess()) {
                        // Shows the server's message and closes the options sheet, which is open
                        // because every caller starts from it.
                        Toast.makeText(getApplicationContext(), muteResponse.getMsg(), Toast.LENGTH_LONG).show();
                        muteSheet.onBackPressed();
                    } else {
                        // Example: a refused block, "2", clears the block flag, enables the follow
                        // button and colours it orange; a refused unblock, "4", does the reverse
                        // in grey. A refused mute or unmute only resets the mute flag, and "5" has
                        // no case here.
                        switch (pendingAction) {
                            case "1":
                                singleUserData.getData().setMute(false);
                                break;
                            case "2":
                                singleUserData.getData().setBlock(false);
                                binding.txtFollow.setEnabled(true);
                                binding.txtFollow.setTextColor(getResources().getColor(R.color.colorOrange));
                                break;
                            case "3":
                                singleUserData.getData().setMute(true);
                                break;
                            case "4":
                                singleUserData.getData().setBlock(true);
                                binding.txtFollow.setEnabled(false);
                                binding.txtFollow.setTextColor(getResources().getColor(R.color.colorGrey));
                                break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<UserMuteResponse> call, Throwable t) {
                t.toString();
            }
        });

    }

}
