/*
 * Shows a pager of banner images: each page inflates the bottom_refer_banner layout, adds it to
 * the pager container and sets its banner_img view from the drawable id held by the ImageHolder at
 * that position, and destroying a page removes that same view again.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ImageHolder;

import java.util.ArrayList;

public class BottomBannerAdapter extends PagerAdapter {

    ArrayList<ImageHolder> images;
    private final Context context;

    public BottomBannerAdapter(Context context, ArrayList<ImageHolder> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflating with attachToRoot false and then calling addView keeps layout params from the
        // container while this method decides when the page joins it.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(container.getContext()).inflate(R.layout.bottom_refer_banner, container, false);
        container.addView(view);

        ImageView img = view.findViewById(R.id.banner_img);

        img.setImageResource(images.get(position).getImage());

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
