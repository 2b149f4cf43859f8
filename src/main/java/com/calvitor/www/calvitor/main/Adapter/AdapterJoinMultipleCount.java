/*
 * Shows a row of join-count choices, each as its value followed by x (e.g. 5 as "5x"), and draws
 * the one at selectedCount with the green circular background. A tap styles the tapped item at
 * once and calls the OnCountClick listener when the tapped position differs from the current one.
 * It then stores the position and rebinds every item. Both the listener and selectedCount work
 * with adapter positions, not the count values in the list.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomJoinCountSelectionBinding;

import java.util.ArrayList;

public class AdapterJoinMultipleCount extends RecyclerView.Adapter<AdapterJoinMultipleCount.JoinCount>{
    OnCountClick countClickListener;
    public interface OnCountClick{
        void onCountClickListener(int count);
    }
    private ArrayList<Integer> counts;
    /**
     * Holds an adapter position, starting at 0. For example, with counts [1, 5, 10], choosing
     * "10x" stores 2 and passes 2 to onCountClickListener.
     */
    private int selectedCount;
    private Context context;
    public AdapterJoinMultipleCount(Context context, ArrayList<Integer> counts, OnCountClick listener) {
        this.context = context;
        this.counts = counts;
        countClickListener = listener;
        selectedCount = 0;
    }
    public class JoinCount extends RecyclerView.ViewHolder{
        CustomJoinCountSelectionBinding binding;
        public JoinCount(@NonNull CustomJoinCountSelectionBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    @NonNull
    @Override
    public AdapterJoinMultipleCount.JoinCount onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomJoinCountSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.custom_join_count_selection,parent,false);
        return new JoinCount(binding);
    }

    private void onCountClicked(final JoinCount holder, final int position, View view) {

        // Styles the tapped item immediately; the rebind below then restyles all items from the
        // new selection.
        holder.binding.countLayout.setBackgroundResource(R.drawable.circular_green_background);
        holder.binding.txtCount.setTextColor(context.getResources().getColor(R.color.white));
        if(selectedCount != position){
            countClickListener.onCountClickListener(position);
        }
        selectedCount = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return counts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JoinCount holder, int position) {
        holder.binding.txtCount.setText(counts.get(position)+"x");
        if(selectedCount == position){
            holder.binding.countLayout.setBackgroundResource(R.drawable.circular_green_background);
            holder.binding.txtCount.setTextColor(context.getResources().getColor(R.color.white));
            selectedCount = position;
        } else {
            // The unselected style is set explicitly because a recycled holder may still carry the
            // green selected style.
            holder.binding.countLayout.setBackgroundResource(R.drawable.circular_transparent_background);
            holder.binding.txtCount.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The lambda captures the bind-time position, which is the value onCountClicked reports
        // and stores.
        holder.binding.countLayout.setOnClickListener(view -> onCountClicked(holder, position, view));
    }
}
