/*
 * Lists winner categories, each with a display title, a prize count and a nested list of its
 * winning users built with UsersAdapter. A category with no winners shows a no-data message
 * instead of the nested list. All nested lists share one RecycledViewPool created in the
 * constructor, so inner rows can move between categories.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.housie.models.WinnerList;
import com.calvitor.www.calvitor.R;

import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.ViewHolder> {

    private final Context context;
    private final List<WinnerList> winners;
    /**
     * Shared by every nested list, so user rows created for one category can be reused by another.
     */
    RecyclerView.RecycledViewPool viewPool;
    /**
     * Holds only the adapter of the most recently bound row.
     */
    UsersAdapter usersAdapter;

    public WinnerAdapter(Context context, List<WinnerList> winners) {
        this.context = context;
        this.winners = winners;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText, prizeText,noDataText;

        RecyclerView nestedList;

        public ViewHolder(View mLayout) {
            super(mLayout);

            titleText = mLayout.findViewById(R.id.title_text);
            prizeText = mLayout.findViewById(R.id.prize_text);
            noDataText = mLayout.findViewById(R.id.no_data_found_text);
            nestedList = mLayout.findViewById(R.id.winner_nested_list);

        }
    }

    @Override
    public int getItemCount() {
        return this.winners.size();
    }

    /**
     * Maps category keys to labels, so "secondLine" becomes "Center Line". Any other key leaves
     * the text view as it was, which on a reused holder is the previous row's title.
     */
    public void setTitle(String mTitle,TextView titleText){

        if (mTitle.equals("firstLine")) {
            titleText.setText("1st Line");
        } else if (mTitle.equals("secondLine")) {
            titleText.setText("Center Line");
        } else if (mTitle.equals("thirdLine")) {
            titleText.setText("3rd Line");
        } else if (mTitle.equals("fullHousie")) {
            titleText.setText("Full Housie");
        } else if (mTitle.equals("lastManStand")) {
            titleText.setText("Last Man Standing");
        }  else if (mTitle.equals("fourCorner")) {
            titleText.setText("Four Corner");
        }  else if (mTitle.equals("quickFive")) {
            titleText.setText("Quick Five");
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        setTitle(winners.get(position).getmTitle(), holder.titleText);
        holder.prizeText.setText(this.winners.get(position).getmTotalUser()+" Prizes");
        holder.nestedList.setRecycledViewPool(viewPool);

        // An empty winner list hides the nested list and shows the no-data text. Both visibilities
        // are set in each branch because holders are reused across rows.
        if(winners.get(position).getWinnerUserList().size()>0){

            holder.noDataText.setVisibility(View.GONE);
            holder.nestedList.setVisibility(View.VISIBLE);
            // Builds a new UsersAdapter on each bind, for this category's users only.
            usersAdapter = new UsersAdapter(context, winners.get(position).getWinnerUserList());
            holder.nestedList.setAdapter(usersAdapter);
            usersAdapter.notifyDataSetChanged();
        } else {
            holder.noDataText.setVisibility(View.VISIBLE);
            holder.nestedList.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_housie_winner, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }
}
