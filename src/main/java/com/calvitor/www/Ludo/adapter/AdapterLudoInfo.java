/*
 * Shows help entries in a RecyclerView. Each row is inflated with data binding and filled with a
 * title, a text and an image, which Glide loads through the stored context. The list passed in is
 * kept by reference, so the caller must notify the adapter after changing it.
 */
package com.calvitor.www.Ludo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterSpeedLudoInfoBinding;
import com.calvitor.www.retrofit.ludo.LudoInfoData;

import java.util.List;

public class AdapterLudoInfo extends RecyclerView.Adapter<AdapterLudoInfo.InfoHandler> {

    List<LudoInfoData.Data> items;
    private final Context context;
    private final Activity activity;

    /**
     * The argument order is activity, list, context. Only the context is used for loading images.
     */
    public AdapterLudoInfo(Activity activity, List<LudoInfoData.Data> pots, Context context) {
        this.context = context;
        this.items = pots;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final InfoHandler holder, int position) {
        final LudoInfoData.Data data = items.get(position);
        holder.binding.txtTitle.setText(data.getTitle());
        holder.binding.txtInfo.setText(data.getText());
        // Glide loads the image asynchronously into the row's ImageView. A recycled row's request
        // is replaced by the new one.
        Glide.with(context).load(data.getImage()).into(holder.binding.imgInfo);
    }

    @Override
    public InfoHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        AdapterSpeedLudoInfoBinding Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_speed_ludo_info, parent, false);
        return new InfoHandler(Binding);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches views without lookups.
     */
    public class InfoHandler extends RecyclerView.ViewHolder {
        AdapterSpeedLudoInfoBinding binding;

        public InfoHandler(AdapterSpeedLudoInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
