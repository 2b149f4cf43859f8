/*
 * Shows promotion banners in a RecyclerView, loading each banner image with Glide from the
 * promotion's URL. A tap on a banner collects that promotion's link and identifying fields into a
 * string map.
 */
package in.glg.rummy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.glg.rummy.R;
import in.glg.rummy.fragments.RummyTournamentsFragment;
import in.glg.rummy.models.RummyPromotionData;

import java.util.HashMap;
import java.util.List;

public class RummyTournamentSliderAdapter extends RecyclerView.Adapter<RummyTournamentSliderAdapter.MyViewHolder> {

    int mPosition;
    RummyTournamentsFragment tournamentsFragment;
    private List<RummyPromotionData> list_promotion;
    Context context;

    public RummyTournamentSliderAdapter(Context context, List<RummyPromotionData> list_promotion, RummyTournamentsFragment fragment) {
        this.list_promotion = list_promotion;
        this.context = context;
        tournamentsFragment = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.rummy_lobby_slider_listitem, parent, false);

        return new MyViewHolder(itemView);
    }

    private void setAnimation(View viewToAnimate) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rummy_slide_center);
        viewToAnimate.startAnimation(animation); // making animation running
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Glide loads asynchronously into the recycled image view, so a reused holder takes the
        // new banner.
        Glide.with(context)
                .load(list_promotion.get(position).bannerImageUrl)
                .into(holder.intro_iv);

        // Stores the adapter position on the item view so code that holds only the view can read
        // which promotion it shows.
        holder.itemView.setTag(position);

        holder.intro_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys are fixed strings. The numeric promotion id is turned into a string by
                // concatenation, and the other values go in as they are.
                HashMap<String, String> map = new HashMap<>();
                map.put("deeplink", list_promotion.get(position).deeplink);
                map.put("external_url", list_promotion.get(position).externalUrl);
                map.put("promotion_id", list_promotion.get(position).promotionId + "");
                map.put("title_name", list_promotion.get(position).titleName);
                map.put("product_name", list_promotion.get(position).productName);

            }
        });

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot rather than the promotion.
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return list_promotion.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView intro_iv, animate_slide_iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            intro_iv = itemView.findViewById(R.id.intro_iv);
            animate_slide_iv = itemView.findViewById(R.id.animation_slide_iv);
        }
    }
}
