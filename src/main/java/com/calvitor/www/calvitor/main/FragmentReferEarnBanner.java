/*
 * Shows one banner image: newInstance puts the URL in the arguments bundle, and onCreateView reads
 * it back, inflates the banner layout and has Picasso load the image into it.
 */
package com.calvitor.www.calvitor.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvitor.www.calvitor.R;
import com.squareup.picasso.Picasso;

public class FragmentReferEarnBanner extends Fragment {

    String imageUrl = "";

    /**
     * The URL goes into the arguments rather than a field because the system restores arguments
     * when it recreates the fragment.
     */
    public static FragmentReferEarnBanner newInstance(String url){
        Bundle args = new Bundle();
        args.putString("url", url);
        FragmentReferEarnBanner fragment = new FragmentReferEarnBanner();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.viewpager_banner, container, false);
        // getArguments() is null if the fragment was built without newInstance.
        imageUrl = getArguments().getString("url");
        ImageView imageView = view.findViewById(R.id.pagerImg);
        // Evicts any cached copy of this URL so Picasso fetches the image again on each view
        // creation.
        Picasso.get().invalidate(imageUrl);
        Picasso.get().load(imageUrl).into(imageView);
        return view;
    }
}
