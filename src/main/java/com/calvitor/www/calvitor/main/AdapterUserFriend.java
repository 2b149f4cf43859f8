/*
 * Shows a list of users as rows with name, user id and a round thumbnail, and opens a profile when
 * a row is tapped. Rows are inflated from the shared user-search layout with its counts section
 * hidden. onBindViewHolder fills each row from the list entry at its position and loads the image
 * through Picasso. The tap handler compares the row's user id with the signed-in id in shared
 * preferences to pick which screen to start.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.follow.UserFriendData;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The users a search of one's followers or followings found. A tap opens the user's profile (one's
 * own through the navigation screen).
 */
public class AdapterUserFriend extends RecyclerView.Adapter<AdapterUserFriend.MyViewHolder> {

    private final Context context;
    /**
     * The list passed in at construction is kept as is, not copied; every size and bind call reads
     * it, so changes its owner makes show once the adapter is notified.
     */
    private final List<UserFriendData> friends;

    public interface SearchAdapterListener {
    }

    public AdapterUserFriend(Context context, List<UserFriendData> friends, SearchAdapterListener listener) {
        this(context, friends);
    }

    public AdapterUserFriend(Context context, List<UserFriendData> friends) {
        this.context = context;
        this.friends = friends;
    }

    /**
     * Looks up the row's views once per inflated row, so binding a recycled row does no view
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, userIdText;
        ImageView thumbnailImage;
        RelativeLayout rowLayout;
        View divider;

        public MyViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txt_name);
            userIdText = view.findViewById(R.id.txt_user_id);
            thumbnailImage = view.findViewById(R.id.img_thumbnail);
            rowLayout = view.findViewById(R.id.rel_search);
            divider = view.findViewById(R.id.view_horizontal);
            view.findViewById(R.id.lnr_counts).setVisibility(View.GONE); // a friend's answer has no counts
        }
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_user, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UserFriendData friend = friends.get(position);
        holder.nameText.setText(friend.getName());
        holder.userIdText.setText(friend.getUserId());
        // Hides the divider only under the last row: with 5 friends, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE. Both cases are set because a recycled row keeps its last
        // visibility.
        holder.divider.setVisibility(position == friends.size() - 1 ? View.GONE : View.VISIBLE);

        // The thumbnail address joins a fixed prefix, the user-image path resource and the
        // friend's image name.
        String imageUrl = "https://cdn.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + friend.getImage_name();
        // Shows the ic_user drawable until the image loads, then draws the image cropped to a
        // circle.
        Picasso.get().load(imageUrl).transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user)).into(holder.thumbnailImage);

        holder.rowLayout.setOnClickListener(v -> {
            Intent intent;
            // Your own row opens the navigation screen on its "profile" action with isFinish true.
            // Any other row opens the opponent profile for that user id.
            if (Common.get().getSharedPrefStringData("userId").equals(friend.getUserId())) {
                intent = new Intent(context, ActivityNavigationManage.class);
                intent.putExtra("action", "profile");
                intent.putExtra("isFinish", true);
            } else {
                intent = new Intent(context, ActivityOpponentProfile.class);
                intent.putExtra("userId", friend.getUserId());
            }
            context.startActivity(intent);
        });
    }
}
