/*
 * Binds the lobby's promotion list to banner rows, one per item, loading each banner URL with
 * Glide into the row's ImageView. The list is held by reference, so the adapter must be notified
 * after the list changes.
 */
package in.glg.rummy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.glg.rummy.R;
import in.glg.rummy.fragments.RummyLobbyFragmentNew;
import in.glg.rummy.models.RummyPromotionData;

import java.util.List;

/** The lobby's promotion banners. */
public class RummyLobbySliderAdapter extends RecyclerView.Adapter<RummyLobbySliderAdapter.MyViewHolder> {
    private final Context context;
    private final List<RummyPromotionData> promotions;

    public RummyLobbySliderAdapter(Context context, List<RummyPromotionData> promotions, RummyLobbyFragmentNew fragment) {
        this.context = context;
        this.promotions = promotions;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.rummy_lobby_slider_listitem, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Glide ties each load to its target view. When a recycled holder is bound again, the new
        // banner replaces the pending or shown one.
        Glide.with(context).load(promotions.get(position).bannerImageUrl).into(holder.banner);
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView banner;

        MyViewHolder(View itemView) {
            super(itemView);
            // intro_iv must exist in the row layout; otherwise banner is null and the Glide load
            // fails.
            banner = itemView.findViewById(R.id.intro_iv);
        }
    }
}
