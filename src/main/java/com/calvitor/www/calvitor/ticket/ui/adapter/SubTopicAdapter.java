/*
 * Single-choice list of sub-topics, built like the main-topic list. Selection lives in each
 * SubTopic's flag, a tap calls selectItem to make that row the only selected one and rebind all
 * rows, and getSelectedSubTopicPos reports the choice. setSubTopicList lets the same adapter show
 * a different set of sub-topics.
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
import com.calvitor.www.calvitor.ticket.model.SubTopic;

import java.util.List;

public class SubTopicAdapter extends RecyclerView.Adapter<SubTopicAdapter.SubTopicHolder>{
    public List<SubTopic> subTopics;
    public Activity activity;

    public SubTopicAdapter(Activity activity, List<SubTopic> subTopics){
        this.activity = activity;
        this.subTopics = subTopics;
    }

    public int getItemCount(){
        return subTopics.size();
    }

    /**
     * Returns the last index whose flag is set, or -1 if none is set or the list is empty; if only
     * index 2 is selected it returns 2.
     */
    public int getSelectedSubTopicPos(){
        int pos = -1;
        for (int i=0; i<subTopics.size(); i++){
            if (subTopics.get(i).getSelected()){
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Sets the flag only at pos, clears the rest and refreshes every row; passing -1 deselects
     * everything.
     */
    public void selectItem(int pos){
        for (int i=0; i<subTopics.size(); i++){
            subTopics.get(i).setSelected(i == pos);
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the new rows appear only after a
     * later notify call, such as the one in selectItem.
     */
    public void setSubTopicList(List<SubTopic> topicList){
        this.subTopics = topicList;
    }

    /**
     * Selected rows get purple 12sp text and the checked icon, and other rows get black 11sp text
     * and the disabled icon. Both branches set every property because holders are recycled.
     */
    public void onBindViewHolder(SubTopicHolder holder, final int position){
        holder.title.setText(subTopics.get(position).getSubTopicName());
        if (subTopics.get(position).getSelected()){
            holder.title.setTextColor(activity.getResources().getColor(R.color.colorTabPurple));
            holder.title.setTextSize(12);
            holder.radio.setImageResource(R.drawable.ic_check_box_selected);
        }
        else{
            holder.title.setTextColor(activity.getResources().getColor(R.color.black));
            holder.title.setTextSize(11);
            holder.radio.setImageResource(R.drawable.ic_check_box_selected_disabled);
        }
    }

    public SubTopicHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = activity.getLayoutInflater().inflate(R.layout.layout_recycler_item_series, parent, false);
        return new SubTopicHolder(view);
    }

    class SubTopicHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView radio;
        LinearLayout filterLayout;

        public SubTopicHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.text1);
            radio = itemView.findViewById(R.id.img_radio);
            filterLayout = itemView.findViewById(R.id.lnr_filter_main);

            filterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is detached or awaiting layout, so the tap is
                    // ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION){
                        SubTopicAdapter.this.selectItem(getAdapterPosition());
                    }
                }
            });
        }
    }
}
