/*
 * Shows a dropdown of a fixed number of rows inflated from a menu-item layout, and reports the
 * tapped row's position to the listener the caller passed in.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.DropdownMenuItemBinding;

import java.util.ArrayList;

public class AdapterState extends RecyclerView.Adapter<AdapterState.StateHolder> {
    private final Context context;
    ArrayList<String> states;
    OnitemClickLister clickListener;

    public AdapterState(Context context, ArrayList<String> states, OnitemClickLister itemClickLister) {
        this.context = context;
        this.states = states;
        this.clickListener = itemClickLister;
    }

    @Override
    public void onBindViewHolder(@NonNull StateHolder holder, int position) {
        // Binding only attaches the tap handler, which reports the position captured at bind time.
        holder.binding.itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onStateClicked(position);
            }
        });
    }

    @NonNull
    @Override
    public StateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DropdownMenuItemBinding bindingAdapter = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dropdown_menu_item, parent, false);
        return new StateHolder(bindingAdapter);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 12 and does not follow the size of the states list, so the
        // listener receives positions 0 through 11.
        return 12;
    }

    /**
     * Callback the owner implements to learn which row index was tapped.
     */
    public interface OnitemClickLister {
        void onStateClicked(int position);
    }

    public class StateHolder extends RecyclerView.ViewHolder {
        DropdownMenuItemBinding binding;

        public StateHolder(DropdownMenuItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
