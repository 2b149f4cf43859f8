/*
 * Lists opponent players in a RecyclerView, each row showing the user's name and image. Picasso
 * loads the image and shows the ic_user drawable as a placeholder while it loads. The users list
 * is held by reference, so the caller notifies the adapter after changing it.
 */
package com.calvitor.www.Ludo.adapter;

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

public class AdapterLudoOpponents extends RecyclerView.Adapter<AdapterLudoOpponents.LudoPotsHolder> {

    private final List<UserData> users;
    private final Activity activity;

    /**
     * The list comes first and the activity second. The activity supplies resources for the
     * placeholder.
     */
    public AdapterLudoOpponents( List<UserData> pots, Activity activity) {

        this.users = pots;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(final LudoPotsHolder holder, int position) {
        final UserData   data = users.get(position);

        // Picasso cancels any earlier request on the same ImageView when a recycled row is
        // rebound, so rows don't show a stale image.
        Picasso.get()
                .load(data.getUserImage())
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_user))
                .into(holder.binding.imgPlayerSecond);

        holder.binding.txtPlayerNameSecond.setText(data.getUserName());

    }

    @Override
    public LudoPotsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        AdapterLudoOpponentsBinding Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_ludo_opponents, parent, false);
        return new LudoPotsHolder(Binding);
    }

    public class LudoPotsHolder extends RecyclerView.ViewHolder {
        AdapterLudoOpponentsBinding binding;

        public LudoPotsHolder(AdapterLudoOpponentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
