/*
 * Shows a list of strings in a RecyclerView: each row is inflated from one layout, and its text
 * view gets the string at that position.
 */
package com.calvitor.www.carrom.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;

import java.util.List;

/**
 * One row per line of a game's "what's new" features, shown in the resource download prompt.
 */
public class AdapterWhatsNew extends RecyclerView.Adapter<AdapterWhatsNew.Holder> {

    private final Activity activity;
    /**
     * The list is kept as passed in, not copied, so changes to it appear only once the adapter is
     * told of them.
     */
    private final List<String> features;

    public AdapterWhatsNew(Activity activity, List<String> features) {
        this.activity = activity;
        this.features = features;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params and
        // leaves the attaching to RecyclerView.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.layout_list_whats_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Positions run from 0 to getItemCount() minus one, so get stays inside the list.
        holder.text.setText(features.get(position));
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused each time the row is rebound.
            text = itemView.findViewById(R.id.txt_list);
        }
    }
}
