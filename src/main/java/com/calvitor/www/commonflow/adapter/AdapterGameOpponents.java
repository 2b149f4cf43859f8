/*
 * Lists game opponents, one row per UserData, each with the player's image and name.
 */
package com.calvitor.www.commonflow.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterLudoOpponentsBinding;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterGameOpponents extends RecyclerView.Adapter<AdapterGameOpponents.LudoPotsHolder> {

    public int mode;
    private final List<UserData> data;
    private final Activity activity;

    public AdapterGameOpponents(List<UserData> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final LudoPotsHolder holder, int position) {

        final UserData ludoPot = data.get(position);

        // Picasso shows the user icon, taken from the activity's resources, until the image loads.
        // That drawable is the only use of the activity reference here.
        Picasso.get()
                .load(ludoPot.getUserImage())
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_user))
                .into(holder.binding.imgPlayerSecond);

        holder.binding.txtPlayerNameSecond.setText(ludoPot.getUserName());

    }

    /**
     * Each row is inflated from adapter_ludo_opponents through data binding and is not attached to
     * the parent, because the RecyclerView adds it itself.
     */
    @Override
    public LudoPotsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterLudoOpponentsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_ludo_opponents, parent, false);
        return new LudoPotsHolder(binding);
    }


    /**
     * Holds the binding for one opponent row so a bind reaches its views without looking them up.
     */
    public class LudoPotsHolder extends RecyclerView.ViewHolder {
        AdapterLudoOpponentsBinding binding;

        public LudoPotsHolder(AdapterLudoOpponentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
