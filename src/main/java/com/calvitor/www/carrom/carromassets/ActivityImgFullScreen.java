/*
 * Shows a list of image URLs in a ViewPager, starting at a given index. Its adapter builds one
 * ImageView per page and loads it with Picasso, and the close button finishes the activity.
 */
package com.calvitor.www.carrom.carromassets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.www.calvitor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A game's screenshots full screen, one per page, opened at the tapped one ("imageList",
 * "position"). Smallest version, written by the home helper because the games grid's download
 * prompt (AdapterGameImg) needs it; the carrom part owns it.
 */
public class ActivityImgFullScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_full_screen);
        ArrayList<String> images = getIntent().getStringArrayListExtra("imageList");
        // A missing extra becomes an empty list, so getCount returns 0 and the pager shows no
        // pages.
        if (images == null) images = new ArrayList<>();
        ViewPager pager = findViewById(R.id.pager_images);
        pager.setAdapter(new ImagesAdapter(images));
        // This must follow setAdapter. ViewPager clamps an index outside the list to the nearest
        // page, and a missing extra opens the first image.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.img_close).setOnClickListener(v -> finish());
    }

    static class ImagesAdapter extends PagerAdapter {
        private final ArrayList<String> images;

        ImagesAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the page's view itself, so comparing
            // references is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // Picasso loads the image in the background and shows the placeholder until it
            // arrives; each page is built only when ViewPager asks for it.
            Picasso.get().load(images.get(position)).placeholder(R.drawable.placeholder).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This removes the same view that instantiateItem added, so only pages near the
            // current one stay attached.
            container.removeView((View) object);
        }
    }
}
