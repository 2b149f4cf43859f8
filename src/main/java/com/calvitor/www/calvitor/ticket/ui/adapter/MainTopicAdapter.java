/*
 * Single-choice list of main topics, where each TopicData carries its own selected flag. Tapping a
 * row calls selectItem, which sets the flag on the tapped item only and rebinds every row, so the
 * chosen topic shows purple, larger text and a checked icon. The adapter keeps the list it was
 * given, so the caller can read the choice from the items themselves or through
 * getSelectedTopicPos.
 */
package com.calvitor.www.calvitor.ticket.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.ticket.model.TopicData;

import java.util.List;

public class MainTopicAdapter extends RecyclerView.Adapter<MainTopicAdapter.MainTopicHolder>{
    public List<TopicData> topics;
    public Activity activity;

    public MainTopicAdapter(Activity activity, List<TopicData> topics){
        this.activity = activity;
        this.topics = topics;
    }

    public int getItemCount(){
        return topics.size();
    }

    /**
     * Scans the whole list and returns the index of the last selected item, or -1 when nothing is
     * selected or the list is empty.
     */
    public int getSelectedTopicPos(){
        int pos = -1;
        for (int i=0; i<topics.size(); i++){
            if (topics.get(i).getSelected()){
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Sets the flag at pos and clears every other one; a pos outside the list, such as -1, clears
     * all selections. notifyDataSetChanged rebinds all rows because the previously selected row
     * changes too.
     */
    public void selectItem(int pos){
        for (int i=0; i<topics.size(); i++){
            topics.get(i).setSelected(i == pos);
        }
        notifyDataSetChanged();
    }

    public void onBindViewHolder(MainTopicHolder holder, final int position){
        holder.title.setText(topics.get(position).getTopicName());
        if (topics.get(position).getSelected()){
            holder.title.setTextColor(activity.getResources().getColor(R.color.colorTabPurple));
            holder.title.setTextSize(12);
            holder.radio.setImageResource(R.drawable.ic_check_box_selected);
        }
        else {
            holder.title.setTextColor(activity.getResources().getColor(R.color.black));
            holder.title.setTextSize(11);
            holder.radio.setImageResource(R.drawable.ic_check_box_selected_disabled);
        }
    }

    public MainTopicHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = activity.getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
        return new MainTopicHolder(view);
    }

    /**
     * The item layout is shared with SubTopicAdapter, and the click target is the inner filter
     * layout, not the whole row.
     */
    class MainTopicHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView radio;
        LinearLayout filterLayout;


        public MainTopicHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.text1);
            radio = itemView.findViewById(R.id.img_radio);
            filterLayout = itemView.findViewById(R.id.lnr_filter_main);

            filterLayout.setOnClickListener(v->{
                // Ignores taps during a pending layout, when the holder has no adapter position
                // yet.
                if (getAdapterPosition() != RecyclerView.NO_POSITION){
                    MainTopicAdapter.this.selectItem(getAdapterPosition());
                }
            });
        }
    }
}
