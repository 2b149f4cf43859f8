/*
 * Shows a news feed, read from the bundled asset news_feed.json, in a vertical RecyclerView.
 * onCreateView parses the asset with org.json and then Gson into the news list, which the inner
 * adapter reads by position, giving the first and last rows extra outer margins. updateToolbar
 * overrides the common Fragment base class to recolour the status bar and the
 * ActivityNavigationManage toolbar and to set the title.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.newsfeed.NewsFeedData;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public class FragmentNewsFeed extends Fragment {

    RecyclerView recyclerView;
    JSONArray jsonArray;

    /**
     * Cleared and refilled on each onCreateView; because the instance is retained, the list object
     * survives configuration changes.
     */
    ArrayList<NewsFeedData> news=new ArrayList<>();

    public FragmentNewsFeed() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as news persist while
        // the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_news_feed, container, false);

        Gson gson = new GsonBuilder().create();

        String json=Common.get().loadJSONFromAsset(getContext(),"news_feed.json");

        try {
            // The asset is parsed with org.json, turned back into a string and mapped by Gson to
            // NewsFeedData; a JSONException is logged before the clear runs, so news keeps
            // whatever it held before.
            jsonArray   = new JSONArray(json);

            news.clear();

            news.addAll(Arrays.asList(gson.fromJson(jsonArray.toString(), NewsFeedData[].class)));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        recyclerView=root.findViewById(R.id.recycler_news_feed);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new NewsAdapter());

        return root;
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

        // setStatusBarColor exists only from Lollipop (API 21). The toolbar line below casts the
        // host to ActivityNavigationManage, and that cast throws for any other host.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorNavHeader));
        }

        ((ActivityNavigationManage)getActivity()).toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.colorNavHeader)));
        getActivity().setTitle("News Feed");


    }

    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder>{

        class NewsHolder extends RecyclerView.ViewHolder{

            CheckBox likeCheckBox;
            TextView titleText,timeText,descriptionText;
            /**
             * The row's params from inflation, restored for middle rows when a recycled row is
             * bound.
             */
            ViewGroup.LayoutParams defaultParams;

            public NewsHolder(View itemView) {
                super(itemView);

                likeCheckBox=itemView.findViewById(R.id.chk_like);
                titleText=itemView.findViewById(R.id.txt_news_title);
                timeText=itemView.findViewById(R.id.txt_news_time);
                descriptionText=itemView.findViewById(R.id.txt_news_desc);
                defaultParams=itemView.getLayoutParams();

                // Only shows a short toast for each change; the checked state is not kept in any
                // field or list here.
                likeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if(isChecked){
                            CustomToast.show_toast(getContext(),"Checked",Toast.LENGTH_SHORT);
                        }else{
                            CustomToast.show_toast(getContext(),"UnChecked",Toast.LENGTH_SHORT);
                        }

                    }
                });

            }
        }

        @Override
        public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view=layoutInflater.inflate(R.layout.layout_recycler_news_feed,parent,false);

            NewsHolder newsHolder=new NewsHolder(view);

            return newsHolder;
        }

        @Override
        public void onBindViewHolder(NewsHolder holder, int position) {

            // Rows are recycled, so every bind sets params. The first row gets an 8dp top and 4dp
            // bottom margin, the last row 4dp top and 8dp bottom, and the others their defaults.
            // With a single item both branches run, and the last-row margins win.
            if(position==0){
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                int dpMargin8= Common.get().convertDpToPixel(8,getContext());
                int dpMargin4= Common.get().convertDpToPixel(4,getContext());

                layoutParams.setMargins(dpMargin8,dpMargin8,dpMargin8,dpMargin4);

                holder.itemView.setLayoutParams(layoutParams);
            }

            if(position==news.size()-1){
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                int dpMargin8= Common.get().convertDpToPixel(8,getContext());
                int dpMargin4= Common.get().convertDpToPixel(4,getContext());

                layoutParams.setMargins(dpMargin8,dpMargin4,dpMargin8,dpMargin8);

                holder.itemView.setLayoutParams(layoutParams);

            }

            if(position!=0&&position!=news.size()-1){
                holder.itemView.setLayoutParams(holder.defaultParams);
            }

            // position indexes news directly, and getItemCount keeps it in range.
            holder.titleText.setText(news.get(position).getTitle());
            holder.timeText.setText(news.get(position).getTime());
            holder.descriptionText.setText(news.get(position).getDescription());

        }

        @Override
        public int getItemCount() {
            return news.size();
        }
    }

}
