/*
 * Shows user search results with name, follower and following counts, user id and a round profile
 * picture, and opens a profile screen when a row is tapped. The picture URL joins a fixed CDN
 * base, a path from string resources and the user's image name, and is fetched with Picasso's
 * caches bypassed. A tap compares the row's user id, read back from its text view, with the id
 * saved in shared preferences: a match opens the user's own profile through the navigation screen,
 * and any other id opens the opponent profile screen with that id.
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
import com.calvitor.www.retrofit.search.SearchData;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterSearchUser  extends RecyclerView.Adapter<AdapterSearchUser.MyViewHolder> {

    private final Context context;

    private final List<SearchData> searchResults;
    /**
     * Points at the same list as searchResults; nothing in this class gives it different contents.
     */
    private final List<SearchData> displayedResults;
    private SearchAdapterListener listener;

    /**
     * Declares no methods, so the listener passed in is stored but not called from this class.
     */
    public interface SearchAdapterListener {
    }

    public AdapterSearchUser(Context context, List<SearchData> searchResults, SearchAdapterListener searchAdapterListener) {
        this.context = context;
        this.listener = searchAdapterListener;

        this.searchResults = searchResults;
        displayedResults = searchResults;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView followersText;
        public TextView followingText;

        public ImageView thumbnailImage;
        public TextView userIdText;
        RelativeLayout rowLayout;

        View divider;

        public MyViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.txt_name);
            followersText = view.findViewById(R.id.txt_followers);
            followingText = view.findViewById(R.id.txt_following);

            thumbnailImage = view.findViewById(R.id.img_thumbnail);
            rowLayout = view.findViewById(R.id.rel_search);
            userIdText = view.findViewById(R.id.txt_user_id);

           divider = view.findViewById(R.id.view_horizontal);
        }


    }

    @Override
    public int getItemCount() {
        return displayedResults.size();
    }

    @Override
    public AdapterSearchUser.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_search_user, parent, false);

        return new AdapterSearchUser.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterSearchUser.MyViewHolder holder, int position) {
        final SearchData searchData = displayedResults.get(position);

        holder.nameText.setText(searchData.getName());
        holder.followersText.setText(searchData.getFollowers());
        holder.followingText.setText(searchData.getFollowings());
        holder.userIdText.setText(searchData.getUserId());

        // Hides the divider under the last row and shows it again on other rows, since holders are
        // reused.
        if (position == displayedResults.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        String imageName = "https://cdn.example/";

        // The path segment comes from the application instance's resources, not from the adapter's
        // context.
        imageName += ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + searchData.getImage_name();

        // Clears any cached copy of this URL first, and the NO_CACHE policies below skip the
        // memory and disk caches, so the image is downloaded again on each bind.
        Picasso.get()
                .invalidate(imageName);

        Picasso.get()
                .load(imageName)
                .transform(new CircleTransform())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.thumbnailImage);

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row id is read from the text view set at bind, so the comparison uses
                // exactly what is displayed; the stored preference must be non-null for equals to
                // be called on it.
                if (Common.get().getSharedPrefStringData("userId").equals(holder.userIdText.getText().toString())) {
                    Intent intent = new Intent(context, ActivityNavigationManage.class);
                    intent.putExtra("action", "profile");
                    intent.putExtra("isFinish", true);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ActivityOpponentProfile.class);
                    intent.putExtra("userId", holder.userIdText.getText().toString());
                    context.startActivity(intent);
                }
            }
        });
    }
}
