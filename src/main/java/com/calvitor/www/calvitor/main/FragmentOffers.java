/*
 * Lists offers read from the bundled asset offers.json, showing each offer's title, description
 * and name plus an image loaded with Picasso. onCreateView recolours the status bar and toolbar,
 * parses the asset into the offers list and sets the title on one of two host activities, chosen
 * by a stored app-version setting. It then attaches the inner adapter, whose holders reach the
 * fragment's list through getOwnerAdapter and getOwnerFragment when a row is tapped. onResume
 * calls updateToolbar, which recolours the status bar again each time the fragment comes back.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.retrofit.offers.OffersVO;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public class FragmentOffers extends Fragment {

    RecyclerView recyclerView;
    AdapterOffersRecycler adapter;
    /**
     * Holds the parsed asset only long enough for Gson to map it.
     */
    JSONArray jsonArray;

    /**
     * Filled in onCreateView and read by position in the adapter and in each row's click handler.
     */
    ArrayList<OffersVO> offers=new ArrayList<>();


    public FragmentOffers() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so offers survives while the view is rebuilt.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // setStatusBarColor needs API 21 or later; the toolbar cast that follows requires an
        // ActivityNavigationManage host.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorNavHeader));
        }

        ((ActivityNavigationManage)getActivity()).toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorNavHeader)));

        final  View root=inflater.inflate(R.layout.activity_offers,container,false);

        Gson gson = new GsonBuilder().create();

        String json=Common.get().loadJSONFromAsset(getContext(),"offers.json");

        try {
            // A JSONException is logged before the clear runs, so offers keeps its earlier
            // content.
            jsonArray   = new JSONArray(json);

            offers.clear();

            offers.addAll(Arrays.asList(gson.fromJson(jsonArray.toString(), OffersVO[].class)));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorNavHeader));
        }

        // A stored "isAppVersion" value of 1 treats the host as ActivityBottomNavigation; any
        // other value casts it to ActivityCricket, and the cast throws if the actual host is of
        // the other type.
        if(Common.get().getSharedPrefIntegerDataVersion("isAppVersion")==1)
            ((ActivityBottomNavigation)getContext()).setTitle("OFFERS");
        else
            ((ActivityCricket)getContext()).setTitle("OFFERS");

        recyclerView=root.findViewById(R.id.recycler_offers);
        adapter=new AdapterOffersRecycler();
        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each return to the fragment, not only the first time the view is built.
        updateToolbar();
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorNavHeader));
        }


    }

    class AdapterOffersRecycler extends RecyclerView.Adapter<AdapterOffersRecycler.RecyclerHolder>{

        class RecyclerHolder extends RecyclerView.ViewHolder{

            ImageView offerImage;
            TextView captionText,offerNameText,descriptionText;
            /**
             * Params from inflation, reapplied at the start of every bind before the first and
             * last rows override them.
             */
            ViewGroup.LayoutParams defaultLayoutParams;

            public RecyclerHolder(View itemView) {
                super(itemView);

                defaultLayoutParams=itemView.getLayoutParams();

                offerImage=itemView.findViewById(R.id.img_offer);
                offerNameText=itemView.findViewById(R.id.txt_offer_name);
                captionText=itemView.findViewById(R.id.txt_caption);
                descriptionText=itemView.findViewById(R.id.txt_description);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition gives the row's current place in the adapter, which
                        // picks the offer whose title is toasted.
                        CustomToast.show_toast(getContext(),getOwnerAdapter().getOwnerFragment().offers.get(getAdapterPosition()).getOffer_title(),Toast.LENGTH_SHORT);
                    }
                });

            }

            final AdapterOffersRecycler getOwnerAdapter()
            {
                return AdapterOffersRecycler.this;
            }
        }

        @Override
        public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view=layoutInflater.inflate(R.layout.layout_recycler_offers,parent,false);

            RecyclerHolder recyclerHolder=new RecyclerHolder(view);

            return recyclerHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, int position) {

            // Resetting first strips first- or last-row margins from a recycled row. With a single
            // offer both branches below run, and the last-row margins (4dp top, 8dp bottom) win.
            holder.itemView.setLayoutParams(holder.defaultLayoutParams);

            if(position==0){
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                int dpMargin8= Common.get().convertDpToPixel(8,getContext());
                int dpMargin4= Common.get().convertDpToPixel(4,getContext());

                layoutParams.setMargins(dpMargin8,dpMargin8,dpMargin8,dpMargin4);

                holder.itemView.setLayoutParams(layoutParams);
            }

            if(position==offers.size()-1){
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                int dpMargin8= Common.get().convertDpToPixel(8,getContext());
                int dpMargin4= Common.get().convertDpToPixel(4,getContext());

                layoutParams.setMargins(dpMargin8,dpMargin4,dpMargin8,dpMargin8);

                holder.itemView.setLayoutParams(layoutParams);

            }

            holder.captionText.setText(offers.get(position).getOffer_title());
            holder.descriptionText.setText(offers.get(position).getOffer_desc());
            holder.offerNameText.setText(offers.get(position).getOffer_name());
            // Every row loads the same path ending in eng.png, built from url_flags plus
            // path_flags and cropped by CircleTransform, with profile_one shown while it loads.
            Picasso.get()
                    .load(Uri.parse(getResources().getString(R.string.url_flags)+getResources().getString(R.string.path_flags)+"eng.png"))
                    .transform(new CircleTransform())
                    .placeholder(getResources().getDrawable(R.drawable.profile_one))
                    .into(holder.offerImage);

        }

        @Override
        public int getItemCount() {
            return offers.size();
        }

        /**
         * Gives the nested holder an explicit handle on the outer fragment and its offers list.
         */
        final FragmentOffers getOwnerFragment()
        {
            return FragmentOffers.this;
        }
    }

}
