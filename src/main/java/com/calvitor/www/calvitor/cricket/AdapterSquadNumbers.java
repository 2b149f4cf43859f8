/*
 * Shows one icon from AppConstants.squadIcons per squad, each cell a thirteenth of the screen
 * width wide. It tracks a single selected index: that icon keeps full colour and shows its
 * indicator, and every other icon is desaturated to grey. Tapping a different icon reports the
 * squad to OnSquadClickListener, then moves the selection and rebinds every row.
 */
package com.calvitor.www.calvitor.cricket;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ListSquadNumbersBinding;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.selectsquad.SquadData;

import java.util.ArrayList;

public class AdapterSquadNumbers extends RecyclerView.Adapter<AdapterSquadNumbers.SquadNumberHolder> {

    private final AppCompatActivity activity;
    ArrayList<SquadData> squads;
    /**
     * Starts at 0, so the first squad shows as selected. setSelectedIndex changes it without
     * notifying, so the caller must refresh the list.
     */
    private int selectedIndex;
    OnSquadClickListener listener;

    interface OnSquadClickListener{
        void onSquadClick(int position, SquadData squadData);
    }


    public AdapterSquadNumbers(AppCompatActivity activity, ArrayList<SquadData> squads, OnSquadClickListener onSquadClickListener) {
        this.activity = activity;
        this.squads = squads;
        this.selectedIndex = 0;
        this.listener = onSquadClickListener;
    }

    @NonNull
    @Override
    public SquadNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListSquadNumbersBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_squad_numbers,
                parent, false);



        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Integer division: a 1080-pixel-wide display gives cells 83 pixels wide.
        int spacing = width / 13;

        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams( spacing, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new SquadNumberHolder(binding);
    }

    @Override
    public int getItemCount() {
        return squads.size();
    }

    public void setSelectedIndex(int index){
        this.selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(@NonNull SquadNumberHolder holder, int position) {
        // The position indexes squadIcons, so there can't be more squads than icons.
        holder.binding.squadNumberIcons.setImageResource( AppConstants.squadIcons[position] );
        if (selectedIndex == position) {
            holder.binding.squadNumberIcons.clearColorFilter();
            holder.binding.indicatorView.setVisibility(View.VISIBLE);
            this.selectedIndex = position;
        } else {
            // Zero saturation turns the icon grey; the selected branch clears this filter again on
            // rebinding.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            holder.binding.squadNumberIcons.setColorFilter(filter);
            holder.binding.layout.setBackgroundResource(0);
            holder.binding.indicatorView.setVisibility(View.GONE);
        }

        holder.binding.layout.setOnClickListener(
            view -> selectSquad(holder, position, view)
        );
    }

    private void selectSquad(SquadNumberHolder holder, int position, View view) {
        holder.binding.indicatorView.setVisibility(View.VISIBLE);
        // The listener fires only when the selection changes, but a tap on the selected icon still
        // rebinds the list.
        if (selectedIndex != position) {
            listener.onSquadClick(position, squads.get(position));
        }
        selectedIndex = position;
        // A full rebind is needed so the previously selected row loses its indicator and turns
        // grey.
        notifyDataSetChanged();

    }

    public class SquadNumberHolder extends RecyclerView.ViewHolder {

        ListSquadNumbersBinding binding;

        public SquadNumberHolder(@NonNull ListSquadNumbersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
