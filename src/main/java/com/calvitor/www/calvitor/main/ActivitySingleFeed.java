/*
 * Shows one feed post, picked by the deep_feed_id stored in shared preferences, in a RecyclerView
 * backed by AdapterSocial. onCreate first chooses a mode. If the stored "skipped" value is not
 * "0", or FragmentSocial.comingSoon is set, a notice layout is shown and pull-to-refresh gets no
 * listener. Otherwise refresh is wired and the user's name, level and photo are loaded. In both
 * modes, loadFeed(false) runs once at the end of onCreate. loadFeed appends on that first load,
 * replaces the list on refresh, and clears the is_deep_linking preference after the first
 * successful load.
 */
package com.calvitor.www.calvitor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.Calls.CallIndividualUserData;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivitySingleFeedBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.Adapter.AdapterSocial;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.feed.FeedData;
import com.calvitor.www.retrofit.feed.FeedResponse;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySingleFeed extends AppCompatActivity {
/**
 * Generated binding for activity_single_feed. Every view here is reached through it.
 */
ActivitySingleFeedBinding binding;
ApiInterface api;
/**
 * Owned here and handed to AdapterSocial. loadFeed changes it in place before notifying the
 * adapter.
 */
ArrayList<FeedData> feedItems = new ArrayList<>();
AdapterSocial feedAdapter;
/**
 * Filled from the first entry of the user-data response.
 */
UserData user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_single_feed);
        api = ApiClientSocial.getClient(this);
        // The down arrow only closes this screen.
        binding.imgDown.setOnClickListener( v -> {
            finish();
        });

        // Notice mode: in this branch no refresh listener is set, so pulling down never calls
        // loadFeed(true).
        if(!Common.get().getSharedPrefData("skipped").equals("0") || FragmentSocial.comingSoon){
            binding.layoutSkip.setVisibility(View.VISIBLE);
            binding.progressbar.setVisibility(View.GONE);

            // Okay opens the login screen and finishes this one.
            binding.btnOkay.setOnClickListener(view -> {
                startActivity(new Intent(this,ActivityLoginMain.class));
                finish();
            });

            // Coming soon replaces the notice text and hides the Okay button, leaving the down
            // arrow or back as the ways out.
            if(FragmentSocial.comingSoon){
                binding.txtSkip.setText("Coming Soon!");
                binding.btnOkay.setVisibility(View.GONE);
            }
        }
        else{
            binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadFeed(true);
                }
            });
        }

        // The adapter is attached before any request, so the first response can be inserted
        // straight into it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerSocial.setLayoutManager(linearLayoutManager);
        feedAdapter = new AdapterSocial(feedItems,this);
        binding.recyclerSocial.setAdapter(feedAdapter);

        // The exact inverse of the notice condition, so user data is loaded only in the normal
        // mode.
        if(Common.get().getSharedPrefData("skipped").equals("0") && !FragmentSocial.comingSoon)
            loadUserData();

        loadFeed(false);
    }

    /**
     * With isRefresh false, the returned items are appended and only the inserted range is
     * notified. With true, the list is cleared and fully reloaded. With no connection, the API is
     * not called: the refresh spinner stops, the progress bar hides and the info text is shown
     * instead.
     */
    void loadFeed(boolean isRefresh){
        if(!ConnectivityReceiver.isConnected()){
            CustomToast.show_toast(ActivitySingleFeed.this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            binding.swipeRefresh.setRefreshing(false);
            binding.progressbar.setVisibility(View.GONE);
            binding.txtInfo.setVisibility(View.VISIBLE);
            binding.txtInfo.setText("Unable to reach what you are looking for. We are working on it. Please try again later.");
            return;
        }



        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        // The post to fetch comes from shared preferences, not from the Intent.
        String deep_feed_id = Common.get().getSharedPrefData("deep_feed_id");

        api.getSingleFeed(ppmId, token, key,deep_feed_id).enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {

                FeedResponse responseBody = response.body();
                binding.swipeRefresh.setRefreshing(false);
                binding.txtInfo.setVisibility(View.GONE);
                binding.progressbar.setVisibility(View.GONE);
                if (responseBody != null){
                    // A previous null body or failure leaves the list INVISIBLE. Any new body
                    // makes it visible again, even an unsuccessful one.
                    if(binding.recyclerSocial.getVisibility() == View.INVISIBLE){
                        binding.recyclerSocial.setVisibility(View.VISIBLE);
                    }
                    if(responseBody.isSuccess()){

                        if(!isRefresh) {
                            feedItems.addAll(responseBody.getData());
                            // The range starts at the old size. Example: 0 items before and 1
                            // returned gives size 1, so the start is 1 - 1 = 0 and the count is 1.
                            feedAdapter.notifyItemRangeInserted(feedItems.size() - responseBody.getData().size(), responseBody.getData().size());
                            // Only a successful non-refresh load resets the deep-linking flag.
                            Common.get().saveSharedPrefBooleanData("is_deep_linking",false);
                        }
                        else{
                            feedItems.clear();
                            feedItems.addAll(responseBody.getData());
                            feedAdapter.notifyDataSetChanged();
                        }
                    }
                    else{
                        // An unsuccessful body shows the server's own message and keeps the
                        // current items.
                        CustomToast.show_toast(ActivitySingleFeed.this, responseBody.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
                else {
                    CustomToast.show_toast(ActivitySingleFeed.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    binding.recyclerSocial.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                binding.progressbar.setVisibility(View.GONE);
                binding.txtInfo.setVisibility(View.VISIBLE);
                binding.txtInfo.setText("Unable to reach what you are looking for. We are working on it. Please try again later.");
                // On failure the list is hidden and the info text takes its place until a later
                // response arrives.
                binding.recyclerSocial.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Requests the user's data through CallIndividualUserData and fills the header when it
     * completes. onError does nothing, so the header keeps its layout defaults.
     */
    void loadUserData(){
        new CallIndividualUserData(ActivitySingleFeed.this,"").setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
            @Override
            public void onTaskCompleted(UserDataResponse userDataResponse) throws JSONException {
                user = userDataResponse.getUser_data().get(0);

                binding.txtUserName.setText(user.getFull_name());
                binding.txtUserName.setText(user.getTeam_name());

                binding.txtUserLevel.setText(Common.get().getSharedPrefStringData("state_name"));
                String image_url = Common.get().getImageUrl();
                loadProfileImage(image_url);
            }

            @Override
            public void onError(UserDataResponse e) {

            }
        });
    }

    /**
     * The cached copy for this URL is invalidated, and both Picasso cache policies are set to
     * NO_CACHE, so a photo changed at the same URL is downloaded again. The image passes through
     * CircleTransform, and the camera icon shows until it arrives.
     */
    void loadProfileImage(String image_url){
        Picasso.get().invalidate(image_url);
        Picasso.get()
                .load(image_url)
                .transform(new CircleTransform())
                .placeholder(getResources().getDrawable(R.drawable.ic_photo_camera))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(binding.imgUser);
    }
}
