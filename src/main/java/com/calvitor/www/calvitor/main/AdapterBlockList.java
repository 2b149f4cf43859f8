/*
 * Shows a list of blocked users in a RecyclerView, each row with a name and a circular avatar that
 * is downloaded without using Picasso's caches. Tapping a row opens a confirmation dialog.
 * Confirming removes the row at once and sends a mute request with type "4". If the server reports
 * failure, returns no body, or the call fails, the row is reinserted near its old index. emptyText
 * is shown when the list becomes empty and hidden again when a row is restored. The API client and
 * userId are set in onCreateViewHolder and shared by later calls.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.follow.BlockFollower;
import com.calvitor.www.retrofit.follow.BlockListData;
import com.calvitor.www.retrofit.follow.UserMuteResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterBlockList extends RecyclerView.Adapter<AdapterBlockList.FollowerHolder>{

    ArrayList<BlockListData> blockedList;
    Context context;
    ArrayList<BlockFollower> followers;
    TextView emptyText;

    ApiInterface apiInterface;
    /**
     * followerId ends up holding the user id of the last follower sent to muteFollower; userId is
     * read from shared preferences when holders are created.
     */
    String userId="", followerId = "";
    String lastId="";

    UserMuteResponse userMuteResponse;
    Call<UserMuteResponse> userMuteCall;


    public AdapterBlockList(ActivityBlockList context, ArrayList<BlockFollower> followers, TextView emptyText) {
        this.context = context;
        this.blockedList = this.blockedList;
        this.followers = followers;
        this.emptyText = emptyText;
    }

    @Override
    public int getItemCount() {
        return followers.size();
    }


    @Override
    public void onBindViewHolder(@NonNull FollowerHolder holder, final int position) {
        final BlockFollower blockedList = followers.get(position);

        // Only the last row hides its divider.
        if (position == followers.size() -1 ){
            holder.horizontalView.setVisibility(View.GONE);
        } else {
            holder.horizontalView.setVisibility(View.VISIBLE);
        }

        holder.nameText.setText(blockedList.getName());

        String imageName = "https://cdn.site.example/"
                + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + blockedList.getImage_name();

        // invalidate plus the NO_CACHE policies force a fresh download on every bind, so a changed
        // avatar stored under the same file name shows up at once.
        Picasso.get().invalidate(imageName);
        Picasso.get()
                .load(imageName)
                .transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.userImage);

        holder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the bound position goes stale once earlier rows are removed
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    showUnblockDialog(blockedList, (LinearLayout) view, currentPosition);
                }
            }
        });
    }

    @Override
    public FollowerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_block_list, parent, false);
        FollowerHolder holder = new FollowerHolder(view);

        // apiInterface and userId are set here rather than in the constructor. muteFollower relies
        // on them, and at least one holder always exists before any row can be tapped.
        apiInterface = ApiClientSocial.getClient(this.context);

        userId = Common.get().getSharedPrefData("userId");
        followerId = this.followerId;

        return holder;
    }

    public class FollowerHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        ImageView userImage;
        View horizontalView;
        Button unblockButton;
        LinearLayout followLayout;
        public FollowerHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textViewTeamName);
            userImage = itemView.findViewById(R.id.img_user);
            horizontalView = itemView.findViewById(R.id.viewHorizontal);
            unblockButton = itemView.findViewById(R.id.btn_unblock);
            followLayout = itemView.findViewById(R.id.rel_follow);
        }
    }


    private void showUnblockDialog(BlockFollower follower, LinearLayout imageView, int index) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.dialog_follow_cancel_request, null, false);
        Button btnOkay = promptsView.findViewById(R.id.btn_okay);
        Button btnNo = promptsView.findViewById(R.id.btn_cancel);
        TextView txtBlock = promptsView.findViewById(R.id.txtBlock);

        txtBlock.setText("Do you want to unblock " + follower.getName());
        btnOkay.setText("Unblock");

        final NewDialogFragment dialog = new NewDialogFragment(context);
        // newInstance is called on this instance to supply the prompt view and the title before
        // show.
        dialog.newInstance(promptsView, "Confirmation" );

        dialog.show();

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // muteFollower has to run before the removal, because it reads
                // followers.get(index) to capture the row for a possible restore.
                muteFollower(follower, imageView, index);
                // The removal is optimistic: the row disappears before the server answers, and the
                // empty label appears when the last row goes.
                followers.remove(index);
                notifyItemRemoved(index);
                if (followers.size() == 0){
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void muteFollower(BlockFollower follower, LinearLayout imageView, int position) {

        String ppm_user_id = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        final String usr_id = this.userId;
        final String folw_by = follower.getUserId();
        final String type = "4";
        final String mute = "";
        // The captured object is what the callbacks reinsert, and contains() below compares
        // against it.
        final BlockFollower current = this.followers.get(position);

        this.followerId = folw_by;

        userMuteCall = apiInterface.getUserMute(ppm_user_id, token, key, usr_id, folw_by, type, mute);
        // Retrofit delivers these callbacks on the Android main thread, so they can change the
        // list and views directly.
        userMuteCall.enqueue(new Callback<UserMuteResponse>() {
            @Override
            public void onResponse(Call<UserMuteResponse> call, Response<UserMuteResponse> response) {

                userMuteResponse = response.body();
                if (userMuteResponse != null) {
                    if (userMuteResponse.isSuccess()) {
                        // On success the row stays removed and the server's message is shown as a
                        // toast.
                        Toast.makeText(context, userMuteResponse.getMsg(), Toast.LENGTH_LONG).show();
                    } else {

                        // The contains check prevents inserting the row twice. Math.min clamps the
                        // index when other rows were removed in the meantime; for example,
                        // position 5 with 3 rows left inserts at 3, the end of the list.
                        if (!(followers.contains(current))) {
                            int index = Math.min(position, followers.size());
                            followers.add(index, current);
                            notifyItemInserted(index);
                        }

                        if (followers.size() != 0){
                            emptyText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A null body, such as from a non-2xx response, restores the row the same way
                    // as a reported failure.
                    if (!(followers.contains(current))) {
                        int index = Math.min(position, followers.size());
                        followers.add(index, current);
                        notifyItemInserted(index);
                    }

                    if (followers.size() != 0){
                        emptyText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserMuteResponse> call, Throwable t) {
                // A network or conversion failure also restores the row and hides the empty label.
                if (!(followers.contains(current))) {
                    int index = Math.min(position, followers.size());
                    followers.add(index, current);
                    notifyItemInserted(index);
                }

                if (followers.size() != 0){
                    emptyText.setVisibility(View.GONE);
                }
            }
        });
    }
}
