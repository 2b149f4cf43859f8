/*
 * Fills a notification list with follow requests. The API client and the signed-in user's id are
 * fetched when rows are created, and each requester's avatar is loaded uncached. The accept button
 * calls acceptRequest directly, while the reject button does so only after a confirmation dialog.
 * Both paths first write the adapter-wide requestAction field, which acceptRequest then sends and
 * checks again in its callback. A successful response hides the row, removes the request from the
 * shared data and rebinds every row.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.follow.AcceptRejectFriendResponse;
import com.calvitor.www.retrofit.follow.FollowRequestData;
import com.calvitor.www.retrofit.follow.FollowerRequest;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the pending follow requests held in one FollowRequestData, one row per
 * getFollowerRequest() entry. Accepting or rejecting calls the social API and hides the row and
 * removes its request only after a successful response.
 */
public class AdapterFollowRequest extends RecyclerView.Adapter<AdapterFollowRequest.FollowerHolder> {
    
    /**
     * Its request list is changed in place by acceptRequest, so getItemCount and binding follow
     * the removals.
     */
    private final FollowRequestData requestData;
    Context context;
    ApiInterface apiInterface;
    Call<AcceptRejectFriendResponse> acceptCall;   
    AcceptRejectFriendResponse acceptResponse;
    /**
     * Stays empty until the first onCreateViewHolder reads it from shared preferences.
     */
    String currentUserId = "";
    String selectedUserId = "";
    // 1 accepts the request, 0 rejects it
    int requestAction;

    @Override
    public AdapterFollowRequest.FollowerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_recycler_notification_request, parent, false);
                
        FollowerHolder holder = new FollowerHolder(view);
        // Runs again for every new holder. acceptRequest depends on this having run, which is the
        // case because only rows that already exist can be tapped.
        apiInterface = ApiClientSocial.getClient(context);
        currentUserId = Common.get().getSharedPrefData("userId");
        return holder;
    }

    @Override
    public void onBindViewHolder(final FollowerHolder holder, final int position) {
       
        FollowRequestData model = requestData;
       
        // Hides the divider under the last row only. For example, with three requests the row at
        // position 2 has no divider.
        if (position == model.getFollowerRequest().size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // A holder whose request was handled was hidden; it shows again for the request it now
        // binds.
        holder.requestLayout.setVisibility(View.VISIBLE);
 
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {               
                // Written before the call because acceptRequest reads the field both to build the
                // request and inside its response callback.
                requestAction = 1; 
                acceptRequest(holder.requestLayout, position);
            }
        });

        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {               
                requestAction = 0;
                // Rejection is sent only if the user confirms in the dialog; cancelling leaves the
                // request untouched.
                showCancelDialog(holder.requestLayout, position);
            }
        });
       
        holder.nameText.setText(model.getFollowerRequest().get(position).getName());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityOpponentProfile.class);
                // Opens the profile of the requester shown in this row, looked up by the position
                // captured at bind time.
                intent.putExtra("userId", requestData.getFollowerRequest().get(position).getUserId());
                context.startActivity(intent);
            }
        });

        // The image URL is a fixed base, then the user-image path string resource, then the
        // requester's image file name.
        String url = "https://cdn.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) +
                requestData.getFollowerRequest().get(position).getImage_name();

        // Invalidating the entry and turning off the network and memory caches makes every bind
        // download the avatar again, so a new picture saved under the same file name still
        // appears.
        Picasso.get().invalidate(url);
        Picasso.get().load(url).transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.userImage);
    }

    private void acceptRequest(RelativeLayout layout, int position){
        // Each call carries the stored session credentials together with the current and selected
        // user ids.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        // The request object is kept so that the later removal targets this exact entry, even if
        // other rows have moved since this position was captured.
        final FollowerRequest request = requestData.getFollowerRequest().get(position);
        selectedUserId = request.getUserId();
        acceptCall = apiInterface.getAcceptRejectFriend(ppmId, token, key, currentUserId, selectedUserId, requestAction);
        acceptCall.enqueue(new Callback<AcceptRejectFriendResponse>() {
            @Override
            public void onResponse(Call<AcceptRejectFriendResponse> call, Response<AcceptRejectFriendResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so the null check also keeps
                // HTTP errors away from the success branch.
                acceptResponse = response.body();


                if (acceptResponse != null && acceptResponse.isSuccess()){

                    // requestAction is read when the response arrives, so the toast and analytics
                    // event depend on the value at that time. They fire only for an accept; both
                    // actions hide the row.
                    if(requestAction == 1){
                        layout.setVisibility(View.GONE);
                        CustomToast.show_toast(context, "Follow request accepted successfully.", Toast.LENGTH_SHORT);
                        ApplicationMain.getInstance().pushCleverTapEvent("Confirmed_request");
                    }else if(requestAction == 0){
                        layout.setVisibility(View.GONE);
                    }
                    // The handled request leaves the list, and the rows are bound again at their
                    // new positions.
                    requestData.getFollowerRequest().remove(request);
                    // Rebinding every row gives the click listeners fresh positions that match the
                    // shortened list.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<AcceptRejectFriendResponse> call, Throwable t) {
                String message = t.toString();                
            }
        });
    }

    private void showCancelDialog(RelativeLayout layout, final int position) {
        // Inflated without a parent because the view becomes the dialog's content rather than part
        // of the list.
        final View cancelView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_follow_cancel_request, null, false);
        Button okayButton = cancelView.findViewById(R.id.btn_okay);
        Button cancelButton = cancelView.findViewById(R.id.btn_cancel);
        TextView txtDescription = cancelView.findViewById(R.id.txtBlock);
        
        txtDescription.setText("Are you sure you want to delete this request?");

        final NewDialogFragment dialog = new NewDialogFragment(context);
        // The content view and title are set on this instance before show() displays it.
        dialog.newInstance(cancelView, "Confirmation");
        dialog.show();

        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed first, then the rejection is sent using requestAction as
                // set by the reject tap.
                acceptRequest(layout, position);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count drops by one after each successful accept or reject.
        return requestData.getFollowerRequest().size();
    }

    public class FollowerHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView acceptButton, rejectButton;
        View divider;
        RelativeLayout requestLayout, itemLayout;
        ImageView userImage;

        /**
         * Each view is looked up once per holder and reused on every rebind.
         */
        public FollowerHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textViewTeamName);
            userImage = itemView.findViewById(R.id.img_user);
            acceptButton = itemView.findViewById(R.id.img_checked);
            rejectButton = itemView.findViewById(R.id.img_close);
            divider = itemView.findViewById(R.id.viewHorizontal);
            requestLayout = itemView.findViewById(R.id.rel_noti_requset);
            itemLayout = itemView.findViewById(R.id.rel_notification);

        }
    }

    /**
     * The activity serves as the context for dialogs, toasts, image placeholders and starting the
     * profile screen.
     */
    public AdapterFollowRequest(ActivityNotification context, FollowRequestData values) {
        this.context = context;
        this.requestData = values;
    }
}
