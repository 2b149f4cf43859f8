/*
 * Binds a list of followed users into RecyclerView rows that show a name, a round avatar and a
 * follow/unfollow button, and runs the follow and unfollow network requests behind that button. A
 * row tap opens either the viewer's own profile or the other user's profile. A button click first
 * needs a saved squad name: if none is stored, showSquadNameDialog collects one, saves it, and
 * then continues to updateFollowButton. updateFollowButton follows at once, or goes through
 * showUnfollowDialog for confirmation. The fields loggedUserId and targetUserId are shared by all
 * these methods, and binds and clicks overwrite them, so a request uses whichever target was
 * assigned last.
 */
package com.calvitor.www.calvitor.main;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.follow.FriendFollowResponse;
import com.calvitor.www.retrofit.follow.FriendUnfollowResponse;
import com.calvitor.www.retrofit.follow.NewFollowing;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the caller's list by reference, so rows that the unfollow flow removes or restores change
 * the caller's list too.
 */
public class AdapterNewFollowing extends RecyclerView.Adapter<AdapterNewFollowing.FollowerHolder> {

    Context context;
    ArrayList<NewFollowing> followingList = new ArrayList<>();
    public int selectedIndex = 0;
    public int clickedIndex = 0;
    onClickListener listener;
    ApiInterface apiInterface;
    AppCompatActivity activity;


    /**
     * The context must be the hosting ActivityProfileFollInfo, and the Retrofit API client is
     * built from it. The activity argument is later passed to CallUpdateUserData and used to load
     * the shake animation.
     */
    public AdapterNewFollowing(ActivityProfileFollInfo context, ArrayList<NewFollowing> followingList, onClickListener listener, AppCompatActivity activity) {
        this.context = context;
        this.followingList = followingList;
        apiInterface = ApiClientSocial.getClient(context);
        this.listener = listener;
        this.activity = activity;

    }


    /**
     * Looks up the row views once per inflated row, so onBindViewHolder can reuse them when the
     * row is recycled.
     */
    public class FollowerHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView userImage;
        Button followButton;
        RelativeLayout followLayout;
        View divider;

        public FollowerHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.textViewTeamName);
            userImage = view.findViewById(R.id.img_user);
            followButton = view.findViewById(R.id.textViewUnfollow);
            divider = view.findViewById(R.id.viewHorizontal);
            followLayout = view.findViewById(R.id.rel_follow);
        }

    }

    public interface onClickListener {
    }

    FriendUnfollowResponse unfollowResponse;
    Call<FriendUnfollowResponse> pendingUnfollowCall;
    /**
     * Read from shared preferences on each bind and compared with targetUserId to choose between
     * own-row and other-user behaviour.
     */
    String loggedUserId;
    /**
     * Overwritten by every bind and every click. The follow and unfollow requests read it at the
     * moment they are created.
     */
    String targetUserId;
    /**
     * Holds the row taken out during an optimistic unfollow, so it can be put back at the same
     * index if the request fails.
     */
    NewFollowing removedFollowing;
    /**
     * isFollow is the row's current state: true leads to the confirmation dialog, false starts a
     * follow. The follow path switches the button to the grey Unfollow look before the request. It
     * reverts to the orange Follow look on a null body, an unsuccessful body or a network failure.
     * Only a successful body marks the item as followed, so a later rebind keeps the new look.
     */
    final void updateFollowButton(int position, Button button, Boolean isFollow, String userName) {
        // Credentials are read from shared preferences on every call and sent with the two user
        // ids.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String accessToken = Common.get().getSharedPrefData("token");
        String appKey = Common.get().getSharedPrefData("key");

        if (isFollow) {
            showUnfollowDialog(position, button, userName);
        } else {
            button.setText("Unfollow");
            button.setTextColor(context.getResources().getColor(R.color.colorGrey));
            button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));
            // Reads the shared id fields, so targetUserId must already hold this row's user; both
            // click paths assign it before calling here.
            Call<FriendFollowResponse> friendFollow = apiInterface.getFriendFollow(ppmId, accessToken, appKey, loggedUserId, targetUserId);
            friendFollow.enqueue(new Callback<FriendFollowResponse>() {
                @Override
                public void onResponse(Call<FriendFollowResponse> call, Response<FriendFollowResponse> response) {
                    FriendFollowResponse followResponse = response.body();
                    if (followResponse != null) {
                        if (followResponse.isSuccess()) {
                            CustomToast.show_toast(context, "You are following "+userName + " now", Toast.LENGTH_SHORT);
                            followingList.get(position).setFollow(true);
                        } else {
                            button.setText("Follow");
                            button.setTextColor(context.getResources().getColor(R.color.colorOrange));
                            button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));
                        }
                    } else {
                        button.setText("Follow");
                        button.setTextColor(context.getResources().getColor(R.color.colorOrange));
                        button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));
                    }
                }

                @Override
                public void onFailure(Call<FriendFollowResponse> call, Throwable t) {
                    button.setText("Follow");
                    button.setTextColor(context.getResources().getColor(R.color.colorOrange));
                    button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));
                }
            });
        }
    }

    /**
     * Shows a confirmation dialog. On confirm, it changes the UI at once, sends the request, and
     * undoes the UI change on any kind of failure.
     */
    private void showUnfollowDialog(int position, Button button, String userName){
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String accessToken = Common.get().getSharedPrefData("token");
        String appKey = Common.get().getSharedPrefData("key");

        // Inflated without a parent because the view is handed to NewDialogFragment instead of
        // being attached here.
        View view = ((LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_follow_cancel_request,
                null, false);

        Button btn_okay = view.findViewById(R.id.btn_okay);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView txtBlock = view.findViewById(R.id.txtBlock);

        txtBlock.setText("You'll not see any updates from "+userName+" after this. Are you sure you want to continue?");
        btn_okay.setText("Unfollow");



        NewDialogFragment dialog = new NewDialogFragment(context);
        dialog.newInstance(view,"Confirmation");
        dialog.show();

        btn_okay.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                dialog.dismiss();

                // The activity's count is set one below the size taken before the removal further
                // down, so 5 rows give a count of 4.
                if (context instanceof ActivityProfileFollInfo && targetUserId.equals(loggedUserId)){
                    ((ActivityProfileFollInfo)context).updateCount(followingList.size() - 1);
                }

                pendingUnfollowCall = apiInterface.getFriendUnfollow(ppmId,accessToken,appKey,loggedUserId, targetUserId);
                // Captured once in a final local, so all response callbacks take the same branch
                // even if a later bind changes targetUserId before the reply arrives.
                final boolean isOwnList = targetUserId.equals(loggedUserId);
                // Update the list or button right away; restored below if the request fails
                if (isOwnList) {
                    // Saved so each failure branch can reinsert the same item at the same
                    // position.
                    removedFollowing = followingList.get(position);
                    followingList.remove(position);
                    notifyItemRemoved(position);
                }else {
                    button.setText("Follow");
                    button.setTextColor(context.getResources().getColor(R.color.colorOrange));
                    button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));
                }
                pendingUnfollowCall.enqueue(new Callback<FriendUnfollowResponse>() {
                    @Override
                    public void onResponse(Call<FriendUnfollowResponse> call, Response<FriendUnfollowResponse> response) {
                        unfollowResponse = response.body();
                        if (unfollowResponse!=null) {
                            // A body that reports failure restores the row or the button and shows
                            // the server's message.
                            if (!unfollowResponse.isSuccess()) {
                                if (isOwnList) {
                                    followingList.add(position,removedFollowing);
                                    notifyItemInserted(position);
                                }else {
                                    button.setText("Unfollow");
                                    button.setTextColor(context.getResources().getColor(R.color.colorGrey));
                                    button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));
                                }
                                CustomToast.show_toast(context, response.body().getMsg(), Toast.LENGTH_SHORT);
                            } else if (!isOwnList) {
                                followingList.get(position).setFollow(false);
                            }
                        }else {
                            // A null body, as Retrofit gives for a non-2xx response, is handled
                            // like a failure but with a generic message.
                            CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            if (isOwnList) {
                                followingList.add(position,removedFollowing);
                                notifyItemInserted(position);
                            }else {
                                button.setText("Unfollow");
                                button.setTextColor(context.getResources().getColor(R.color.colorGrey));
                                button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<FriendUnfollowResponse> call, Throwable t) {
                        // A network or conversion failure restores the row or button without any
                        // message.
                        if (isOwnList) {
                            followingList.add(position,removedFollowing);
                            notifyItemInserted(position);
                        } else {
                            button.setText("Unfollow");
                            button.setTextColor(context.getResources().getColor(R.color.colorGrey));
                            button.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));
                        }
                    }
                });
            }
        });

        // Cancel only closes the dialog; nothing has been changed before confirmation.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                dialog.dismiss();


            }
        });
    }

    /**
     * Collects a squad name before the first follow action and saves it through
     * CallUpdateUserData. On success it carries on with the original button action for the same
     * row and item.
     */
    void showSquadNameDialog(int position, FollowerHolder holder, NewFollowing following, String userName){
        View teamNameDialog = LayoutInflater.from(context).inflate(R.layout.dialog_create_squad, null,false);

        NewDialogFragment fragment = new NewDialogFragment(context);
        fragment.newInstance(teamNameDialog, "Set your Squad Name");
        fragment.show();
        EditText teamName = teamNameDialog.findViewById(R.id.edt_squad_name);
        Button create = teamNameDialog.findViewById(R.id.btn_save);
        TextView error = teamNameDialog.findViewById(R.id.txt_sqaud_error);

        teamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the server error left from a previous attempt.
                error.setVisibility(View.GONE);
            }
        });


        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = teamName.getText().toString();
                // Checks run in order and stop at the first failure: empty, shorter than 6, longer
                // than 12, then any character other than letters, digits and spaces. For example,
                // "Red 7" has 5 characters and fails the minimum, while "Red Lions 7" has 11 and
                // passes.
                if (name.isEmpty()) {
                    teamName.setError("Name Required!");
                    teamName.requestFocus();
                } else if (name.length() < 6) {
                    teamName.setError("Minimum 6 Characters!");
                    teamName.requestFocus();
                } else if (name.length() > 12) {
                    teamName.setError("Maximum 12 Characters!");
                    teamName.requestFocus();
                } else if (!name.matches("[a-zA-Z0-9 ]*")) {
                    teamName.setError("Special characters not allowed");
                    teamName.requestFocus();
                } else {
                    // The progress dialog is hidden again in both completion callbacks.
                    Common.get().showProgressDialog(context);
                    CallUpdateUserData update = new CallUpdateUserData(activity, teamName.getText().toString());

                    update.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object result) {

                            Common.get().hideProgressDialog();
                            // The shake and the error text run 50 ms after the progress dialog is
                            // hidden. The result is cast to UserDataResponse, so onError has to
                            // deliver that type or the cast throws.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                                    teamName.clearAnimation();
                                    shake.reset();
                                    teamName.startAnimation(shake);

                                    UserDataResponse response = (UserDataResponse) result;
                                    error.setText(response.getMessage());
                                    error.setVisibility(View.VISIBLE);

                                }
                            }, 50);

                        }

                        @Override
                        public void onTaskCompleted(Object result) {
                            Common.get().hideProgressDialog();
                            UserDataResponse response = (UserDataResponse) result;

                            // An unsuccessful result leaves the dialog open and shows no message.
                            if (response.isSuccess()) {
                                fragment.dismiss();
                                // Saving the name means later button clicks see a stored team_name
                                // and skip this dialog.
                                Common.get().saveSharedPrefData("team_name",teamName.getText().toString());
                                // Reassigned because other binds may have overwritten the shared
                                // field while the dialog was open.
                                targetUserId = following.getUserId();
                                // following.isFollow() is read at this moment, so the action
                                // matches the item's current state.
                                updateFollowButton(position, holder.followButton, following.isFollow(), userName);
                            }
                        }

                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Counts the shared list directly, so the unfollow flow's removals and reinsertions change
        // the count.
        return followingList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final FollowerHolder holder, final int position) {
        final NewFollowing following = followingList.get(position);
        // The last row hides its divider. The else branch is needed because a recycled holder
        // keeps the visibility from its previous row.
        if (position == followingList.size() - 1){
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.nameText.setText(following.getName());
        // This is the only place loggedUserId is assigned, and it is refreshed on every bind.
        loggedUserId = Common.get().getSharedPrefData("userId");
        targetUserId = following.getUserId();

        // The button is hidden on the viewer's own row.
        if (loggedUserId.equals(targetUserId))
            holder.followButton.setVisibility(View.GONE);
        else
            holder.followButton.setVisibility(View.VISIBLE);

        // Both branches set text, colour and background, so a recycled row never keeps the other
        // state's look.
        if (following.isFollow()){
            holder.followButton.setText("Unfollow");
            holder.followButton.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.followButton.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));
        } else {
            holder.followButton.setText("Follow");
            holder.followButton.setTextColor(context.getResources().getColor(R.color.colorOrange));
            holder.followButton.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));
        }
        // Built from a fixed CDN base, a path string resource and the item's image file name.
        String imageUrl = "https://cdn.calvitor.com/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image)+following.getImage_name();
        // Drops the cached entry and bypasses both the memory and network caches, so a changed
        // avatar stored under the same file name is fetched again. The placeholder shows until the
        // load finishes, and CircleTransform crops the image round.
        Picasso.get().invalidate(imageUrl);
        Picasso.get()
                .load(imageUrl)
                .transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.userImage);

        // Listeners are attached again on each bind and capture this bind's position, holder and
        // item.
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userName = following.getName();
                targetUserId = following.getUserId();

                // With no squad name saved yet, the click goes through the squad-name dialog
                // first.
                if (Common.get().getSharedPrefData("team_name").equals("")) {
                    showSquadNameDialog(position, holder, following, userName);
                }else {
                    updateFollowButton(position, holder.followButton, following.isFollow(), userName);
                }
            }
        });

        holder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                targetUserId = following.getUserId();

                // Tapping the viewer's own row opens the profile section of
                // ActivityNavigationManage. Any other row opens ActivityOpponentProfile with that
                // user's id.
                if (Common.get().getSharedPrefData("userId").equals(targetUserId)) {
                    Intent intent = new Intent(context, ActivityNavigationManage.class);
                    intent.putExtra("action", "profile");
                    intent.putExtra("isFinish", true);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, ActivityOpponentProfile.class);
                    intent.putExtra("userId", targetUserId);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public FollowerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent only for its layout parameters and not attached, because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recycler_following, parent, false);
        return new FollowerHolder(v);
    }

}
