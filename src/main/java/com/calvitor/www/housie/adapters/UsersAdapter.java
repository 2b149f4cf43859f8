/*
 * Lists the users of one winner category with their name, amount and profile picture;
 * WinnerAdapter builds one of these for each category row's nested list.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvitor.www.common.Common;
import com.calvitor.www.housie.models.WinnerUser;
import com.calvitor.www.calvitor.R;

import java.util.List;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.ViewHolder> {

    private final Context context;
    private final List<WinnerUser> users;

    public UsersAdapter(Context context, List<WinnerUser> users) {
        this.context = context;
        this.users = users;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, amountText;

        ImageView userImage;

        public ViewHolder(View mLayout) {
            super(mLayout);

            nameText = mLayout.findViewById(R.id.name_text);
            amountText = mLayout.findViewById(R.id.amount_text);
            userImage = mLayout.findViewById(R.id.user_image);

        }
    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A name equal to the team_name value in shared preferences is shown as "You" instead of
        // the name.
        if(users.get(position).getmName().equals(Common.get().getSharedPrefData("team_name"))){
            holder.nameText.setText("You");
        }else{
            holder.nameText.setText(users.get(position).getmName()); }
        // Shows the amount between a rupee sign and "/-", for example "₹ 500 /-".
        holder.amountText.setText("\u20B9 " + users.get(position).getmAmount() + " /-");

        // Glide shows the profile drawable until the image at the profile link has loaded into the
        // row's image view.
        Glide.with(context).load(users.get(position).getmProfileLink()).placeholder(R.drawable.profile) .
                into(holder.userImage);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_housie_users, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }
}
