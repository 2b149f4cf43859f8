/*
 * Shows a list of followers, each row with a round profile picture, a name and a button whose look
 * follows the row's follow flag. Binding a row wires that button. When no team_name is stored,
 * showSquadNameDialog asks for one and, once it is saved, goes on into followUser; followUser
 * either sends a follow request or, for a row already followed, hands over to showUnfollowDialog
 * for confirmation. Both requests restyle the button before the server answers and restore it when
 * the request does not succeed. All rows share the currentUserId and selectedUserId fields, which
 * are refreshed from shared preferences and the clicked row just before each request is built.
 */
package com.calvitor.www.calvitor.main;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.follow.FriendFollowResponse;
import com.calvitor.www.retrofit.follow.FriendUnfollowResponse;
import com.calvitor.www.retrofit.follow.NewFollower;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Nothing calls notifyItemChanged after a follow state changes: the clicked Button is restyled
 * directly, and the model flag is updated so that a later rebind draws the same state.
 */
public class AdapterNewFollower extends RecyclerView.Adapter<AdapterNewFollower.FollowerHolder> {

    Context context;
    /**
     * The constructor replaces this with the caller's list, so the adapter reads and changes the
     * caller's own objects; each row position indexes into it.
     */
    ArrayList<NewFollower> followers = new ArrayList<>();
    ApiInterface apiInterface;
    /**
     * Shared across all rows: onBindViewHolder overwrites both for each row it binds, so the click
     * handler reloads them before any request uses them.
     */
    String currentUserId,selectedUserId;
    /**
     * These fields hold only the most recent follow call and its response; each new follow click
     * replaces them.
     */
    Call<FriendFollowResponse> followCall;
    FriendFollowResponse followResponse;
    Call<FriendUnfollowResponse> unfollowCall;
    FriendUnfollowResponse unfollowResponse;
    AppCompatActivity activity;

    onUnfollowListener unfollowListener;

    /**
     * Called with the unfollowed user's id once the server confirms an unfollow; the parameter is
     * named shortName but receives the row's getUserId() value.
     */
    public interface onUnfollowListener{
        void onOkClick(String shortName);
    }

    /**
     * The API client is built from the profile activity passed as context, while activity is kept
     * separately for the squad-name update call and its shake animation.
     */
    public AdapterNewFollower(ActivityProfileFollInfo context, ArrayList<NewFollower> followers, onUnfollowListener unfollowListener, AppCompatActivity activity) {
        this.followers = followers;
        apiInterface = ApiClientSocial.getClient(context);
        this.context = context;
        this.unfollowListener = unfollowListener;
        this.activity = activity;
    }

    @Override
    public FollowerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_follower, parent, false);
        FollowerHolder followerViewHolder = new FollowerHolder(view);
        return followerViewHolder;

    }

    @Override
    public void onBindViewHolder(FollowerHolder holder, int position) {

        NewFollower follower = followers.get(position);

        updateFollowButton(follower,holder.unfollowButton);

        // Only the last row drops its divider; the else branch is needed because a recycled holder
        // may still carry GONE from an earlier binding as the last row.
        if(position==followers.size()-1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        // Same rule as updateFollowButton: a followed row gets a grey Unfollow button, any other
        // row an orange Follow button.
        if(follower.getFollow())
        {
            holder.unfollowButton.setText("Unfollow");
            holder.unfollowButton.setTextColor(context.getResources().getColor(R.color.colorGrey));
            holder.unfollowButton.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));

        }
        else
        {
            holder.unfollowButton.setText("Follow");
            holder.unfollowButton.setTextColor(context.getResources().getColor(R.color.colorOrange));
            holder.unfollowButton.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));

        }

        holder.nameView.setText(follower.getName());


        currentUserId=Common.get().getSharedPrefData("userId");
        selectedUserId=follower.getUserId();


        // The signed-in user's own row has no button, so they cannot follow themselves from this
        // list; the else branch restores visibility for recycled holders.
        if(currentUserId.equals(selectedUserId)) {
            holder.unfollowButton.setVisibility(View.GONE);
        }
        else {
            holder.unfollowButton.setVisibility(View.VISIBLE);
        }


        holder.unfollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reloaded here because later binds of other rows overwrite the shared fields, and
                // followUser and showUnfollowDialog read them when they build their requests.
                currentUserId=Common.get().getSharedPrefData("userId");
                selectedUserId=follower.getUserId();

                // An empty stored team_name sends the click through the squad-name dialog first;
                // both paths pass the follow flags as they were at click time.
                if(Common.get().getSharedPrefData("team_name").equals("")){
                    showSquadNameDialog(position,(Button) v,follower.getFollow(),follower.getFollowingRequest(),follower.getName());
                }else {
                    followUser(position,(Button) v,follower.getFollow(),follower.getFollowingRequest(),follower.getName());
                }

            }
        });

        String imageUrl = "https://cdn.appfiles.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + follower.getImage_name();
        // The cached copy is invalidated and both memory and network caches are skipped, so every
        // bind downloads the image again, showing ic_user until it arrives.
        Picasso.get().invalidate(imageUrl);
        Picasso.get()
                .load(imageUrl)
                .transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.imageView);

        holder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedUserId= follower.getUserId();
                // Tapping your own row opens ActivityNavigationManage with action profile and
                // isFinish set; any other row opens ActivityOpponentProfile for that row's user
                // id.
                if(Common.get().getSharedPrefData("userId").equals(selectedUserId)){
                    Intent intent = new Intent(context,ActivityNavigationManage.class);
                    intent.putExtra("action","profile");
                    intent.putExtra("isFinish",true);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, ActivityOpponentProfile.class);
                    intent.putExtra("userId", selectedUserId);
                    context.startActivity(intent);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return followers.size();
    }


    // A squad name must be set before following; after saving it the follow goes ahead
    void showSquadNameDialog(final int position, final Button btnView, final Boolean followState, final Boolean followingRequest, final String name) {
        View dialogView;
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with no parent because the NewDialogFragment hosts the view.
        dialogView = li.inflate(R.layout.dialog_create_squad, null, false);

        NewDialogFragment dialogFragment = new NewDialogFragment(context);
        dialogFragment.newInstance(dialogView, "Set your Squad Name");
        dialogFragment.show();

        final EditText edtName = dialogView.findViewById(R.id.edt_squad_name);
        final Button btnSet = dialogView.findViewById(R.id.btn_save);
        final TextView error = dialogView.findViewById(R.id.txt_sqaud_error);

        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A server error shown under the field is hidden as soon as the text is edited.
                error.setVisibility(View.GONE);
            }
        });


        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                String player_name = edtName.getText().toString();
                // The checks run in order and only the first failure is shown: "ab" fails the
                // 6-character minimum, "Team 42" (7 letters, digits and spaces) passes, and
                // "Team_42" fails only the character check.
                if (player_name.isEmpty()) {
                    edtName.setError("Name Required!");
                    edtName.requestFocus();
                } else if (player_name.length() < 6) {
                    edtName.setError("Minimum 6 Characters!");
                    edtName.requestFocus();
                } else if (player_name.length() > 12) {
                    edtName.setError("Maximum 12 Characters!");
                    edtName.requestFocus();
                } else if (!player_name.matches("[a-zA-Z0-9 ]*")) {
                    edtName.setError("Special characters not allowed");
                    edtName.requestFocus();
                } else {
                    Common.get().showProgressDialog(context);
                    CallUpdateUserData callUpdateUserData = new CallUpdateUserData(activity, edtName.getText().toString());
                    callUpdateUserData.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                        @Override
                        public void onError(Object errorMessage) {
                            Common.get().hideProgressDialog();
                            // The shake and the message run 50 ms after the progress dialog is
                            // hidden.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final Animation animShake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                                    edtName.clearAnimation();
                                    animShake.reset();
                                    edtName.startAnimation(animShake);
                                    // The error object is cast to UserDataResponse, so any other
                                    // type passed to onError throws ClassCastException.
                                    UserDataResponse response = (UserDataResponse) errorMessage;
                                    error.setText(response.getMessage());
                                    error.setVisibility(View.VISIBLE);
                                }
                            }, 50);
                        }

                        @Override
                        public void onTaskCompleted(Object obj) {
                            Common.get().hideProgressDialog();
                            // A response that is not successful only hides the progress dialog and
                            // leaves this dialog open with no message; on success the name is
                            // stored so later clicks skip this dialog, and the follow that was
                            // first requested goes ahead.
                            if (((UserDataResponse) obj).isSuccess()) {
                                dialogFragment.dismiss();
                                Common.get().saveSharedPrefData("team_name", edtName.getText().toString());
                                followUser(position,btnView,followState,followingRequest,name);
                            }
                        }
                    });
                }
            }
        });

    }



    /**
     * Applies the two button looks used throughout: a grey Unfollow when the row is followed, an
     * orange Follow otherwise; followUser and showUnfollowDialog repeat these looks inline.
     */
    private void updateFollowButton( NewFollower follower, Button btnView) {


        if(follower.getFollow()) {
            btnView.setText("Unfollow");
            btnView.setTextColor(context.getResources().getColor(R.color.colorGrey));
            btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));
        }
        else {
            btnView.setText("Follow");
            btnView.setTextColor(context.getResources().getColor(R.color.colorOrange));
            btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));

        }

    }


    final void followUser(final int position, final Button btnView, Boolean followState, Boolean followingRequest, final String name) {



        // The session values ppmId, token and key are read from shared preferences on each call
        // and sent with the request.
        final String ppmId = Common.get().getSharedPrefData("ppmId");
        final String token = Common.get().getSharedPrefData("token");
        final String key = Common.get().getSharedPrefData("key");

        // A true followState means the row is already followed, so the click becomes an unfollow
        // that needs confirmation rather than a request sent straight away.
        if(followState) {

            showUnfollowDialog(position,btnView,name);
        }

        else {

            // The button shows Unfollow before the server answers, and every path below that is
            // not a success sets it back to Follow; the model flag is set true only on success, so
            // it stays false otherwise.
            btnView.setText("Unfollow");
            btnView.setTextColor(context.getResources().getColor(R.color.colorGrey));
            btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));


            // Uses the shared id fields, which must already hold the signed-in user and this row's
            // user when the request is built.
            followCall = apiInterface.getFriendFollow(ppmId, token, key, currentUserId, selectedUserId);

            followCall.enqueue(new Callback<FriendFollowResponse>() {
                @Override
                public void onResponse(Call<FriendFollowResponse> call, Response<FriendFollowResponse> response) {

                    followResponse= response.body();

                    if (followResponse != null) {
                        if (followResponse.isSuccess()) {

                            CustomToast.show_toast(context,"You are following " + name + " now",Toast.LENGTH_SHORT);
                            // position is the index captured when the row was bound, so the flag
                            // is set on the entry at that index of the list.
                            followers.get(position).setFollow(true);

                        }

                        else {
                            btnView.setText("Follow");
                            btnView.setTextColor(context.getResources().getColor(R.color.colorOrange));
                            btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));

                        }
                    }
                    else{
                        btnView.setText("Follow");
                        btnView.setTextColor(context.getResources().getColor(R.color.colorOrange));
                        btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));

                    }
                }

                @Override
                public void onFailure(Call<FriendFollowResponse> call, Throwable t) {
                    btnView.setText("Follow");
                    btnView.setTextColor(context.getResources().getColor(R.color.colorOrange));
                    btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));

                }
            });

        }


    }

    /**
     * No request is sent unless Unfollow is pressed in the confirmation dialog; the session values
     * are read once when the dialog opens and reused by the request.
     */
    private void showUnfollowDialog(final int position,final Button btnView, final String name){

        final String ppmId = Common.get().getSharedPrefData("ppmId");
        final String token = Common.get().getSharedPrefData("token");
        final String key = Common.get().getSharedPrefData("key");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_follow_cancel_request, null, false);

        final Button okay=dialogView.findViewById(R.id.btn_okay);
        Button cancel=dialogView.findViewById(R.id.btn_cancel);
        TextView msg=dialogView.findViewById(R.id.txtBlock);

        msg.setText("You'll not see any updates from "+name+" after this. Are you sure you want to continue?");
        okay.setText("Unfollow");

        final NewDialogFragment dialog= new NewDialogFragment(context);
        dialog.newInstance(dialogView, "Confirmation");
        dialog.show();

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The model is marked as unfollowed as soon as the user confirms, before the
                // server answers. A failed request, a null body or an unsuccessful response restores
                // the button look and the model flag.
                followers.get(position).setFollow(false);

                dialog.dismiss();
                btnView.setText("Follow");
                btnView.setTextColor(context.getResources().getColor(R.color.colorOrange));
                btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_orange));

                // Copied to a local so the listener receives this row's id even if a later bind or
                // click replaces selectedUserId before the response arrives.
                final String unfollowUserId = selectedUserId;
                unfollowCall = apiInterface.getFriendUnfollow(ppmId, token, key,currentUserId,selectedUserId);
                unfollowCall.enqueue(new Callback<FriendUnfollowResponse>() {
                    @Override
                    public void onFailure(Call<FriendUnfollowResponse> call, Throwable t) {
                        followers.get(position).setFollow(true);
                        btnView.setText("Unfollow");
                        btnView.setTextColor(context.getResources().getColor(R.color.colorGrey));
                        btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));

                    }

                    @Override
                    public void onResponse(Call<FriendUnfollowResponse> call, Response<FriendUnfollowResponse> response) {
                        unfollowResponse = response.body();

                        if(unfollowResponse!=null){
                            if(unfollowResponse.isSuccess()){
                                // Only a successful response notifies the listener; the flag stays
                                // false as set when the user confirmed.
                                unfollowListener.onOkClick(unfollowUserId);
                                followers.get(position).setFollow(false);

                            }
                            else {
                                // The server declined, so the followed state and the grey Unfollow
                                // look come back.
                                followers.get(position).setFollow(true);
                                btnView.setText("Unfollow");
                                btnView.setTextColor(context.getResources().getColor(R.color.colorGrey));
                                btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));

                            }

                        }
                        else{

                            // A response with no body is handled like a refusal.
                            followers.get(position).setFollow(true);
                            btnView.setText("Unfollow");
                            btnView.setTextColor(context.getResources().getColor(R.color.colorGrey));
                            btnView.setBackground(context.getResources().getDrawable(R.drawable.background_curved_grey_border_transperant));
                        }



                    }
                });

            }


        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Unfollow button clears the flag, so on cancel the row stays followed
                // and this line sets that again.
                followers.get(position).setFollow(true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Looks up each row's views once per holder so binding does not repeat findViewById; the
     * widget with id textViewUnfollow serves both as Follow and as Unfollow button.
     */
    public class FollowerHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView imageView;
        Button unfollowButton;
        View divider;
        RelativeLayout followLayout;

        public FollowerHolder(View mView) {
            super(mView);

            nameView = mView.findViewById(R.id.textViewTeamName);
            imageView = mView.findViewById(R.id.img_user);
            unfollowButton = mView.findViewById(R.id.textViewUnfollow);
            divider=mView.findViewById(R.id.viewHorizontal);
            followLayout=mView.findViewById(R.id.rel_follow);
        }
    }
}
