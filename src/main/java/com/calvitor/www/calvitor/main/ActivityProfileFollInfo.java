/*
 * Shows a user's followers and followings as two swipeable pages, each filled from the same follow
 * endpoint one page of 10 at a time, with a search box that filters the visible page through a
 * separate friend-search call. onCreate builds the pager, reads the user id from the launching
 * intent and wires the search controls. Each page's RecyclerView is created lazily in the pager
 * adapter's instantiateItem, which also triggers that page's first fetch. The field listMode ties
 * these together: it tracks the visible page and decides which list a search queries and which
 * RecyclerView shows the results.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.follow.FollowResponse;
import com.calvitor.www.retrofit.follow.NewFollower;
import com.calvitor.www.retrofit.follow.NewFollowing;
import com.calvitor.www.retrofit.follow.UserFriendData;
import com.calvitor.www.retrofit.follow.UserFriendResponse;
import com.calvitor.www.retrofit.search.SearchData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the callback target for both list adapters, which receive this activity as their
 * listener arguments.
 */
public class ActivityProfileFollInfo extends AppCompatActivity implements AdapterNewFollower.onUnfollowListener, AdapterNewFollowing.onClickListener {

    public                  int                             pageIndexX=0;
    public                  int                             pageIndexY=0;
    /**
     * Holds the most recently created instance so getInstance can hand it out; it is set in
     * onCreate and never cleared here.
     */
    static                  ActivityProfileFollInfo         activityInstance;
    ImageView                                               backImage, arrowImage;
    TabLayout                                               tabLayout;
    ViewPager                                               viewPager;
    ConstraintLayout                                        swipeContainer,layoutSearch;
    FollowResponse                                          followResponse;
    Call<FollowResponse>                                    followCall;
    /**
     * Filled from shared preferences once in onCreate; getFollowingDetails uses these fields,
     * while getFollowerDetails and searchFriends read the preferences again on each call.
     */
    String                                                  savedPpmId, savedToken, savedKey;
    View                                                    noResultView;
    RecyclerView                                            followingRecycler, followerRecycler;
    LinearLayoutManager                                     layoutManager;
    AdapterNewFollowing                                     followingAdapter;
    AdapterNewFollower                                      followerAdapter;
    AdapterUserFriend                                       userFriendAdapter;
    UserFriendResponse                                      userFriendResponse;
    Call<UserFriendResponse>                                userFriendCall;
    LayoutInflater                                          layoutInflater;
    EditText                                                searchEdit;
    AdapterUserFriend.SearchAdapterListener                 searchAdapterListener;
    /**
     * errorText is reassigned by each page's instantiateItem, so after both pages exist it points
     * at whichever page was built last; the two fields below keep the per-page references.
     */
    TextView                                                errorText, noResultText,followingLoadMore,followerLoadMore;
    TextView                                                followerErrorText, followingErrorText;
    int                                                     searchOffset = 0;
    int                                                     searchLimit = 0;
    int                                                     launchValue;
    String                                                  userId, followingCount, followerCount, searchText;
    /**
     * Page size sent to the server; the offset steps and the "last page" check below use a literal
     * 10, so these must stay at 10 for paging to line up.
     */
    int                                                     followerPageSize = 10, followingPageSize = 10;
    /**
     * Server-side offsets for the next page, advanced by 10 after each successful reply; for
     * example three loads move followerOffset 0 → 10 → 20 → 30.
     */
    int                                                     followerOffset = 0, followingOffset = 0;
    /**
     * Search results; cleared and refilled by searchFriends and shared with every
     * AdapterUserFriend built in setupSearchAdapter.
     */
    List<UserFriendData>                                    friendList = new ArrayList<>();
    ArrayList<NewFollower>                                  followerList = new ArrayList<>();
    ArrayList<NewFollowing>                                 followingList = new ArrayList<>();
    ArrayList<SearchData>                                   searchResults;
    ArrayList<UserFriendData>                               searchList = new ArrayList<>();
    /**
     * Set to "2" while the followers page (position 0) is selected and "1" for the followings
     * page; the same codes are sent as the mode argument to the server.
     */
    String                                                  listMode = "";
    ApiInterface                                            apiInterface;
    String                                                  searchQuery = "";
    Boolean                                                 isSearchEnabled = true;
    boolean isLoading = false;
    /**
     * Each flag makes the first successful append clear its list before adding, so only later
     * pages accumulate on top of it.
     */
    boolean followersLoaded = false;
    boolean followingsLoaded = false;


    /**
     * Builds the pager and search UI; it does not fetch data itself, because the fetches start
     * when the pager instantiates each page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed on entry even though the search box requests focus below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(R.layout.activity_profile_following_info);
        apiInterface = ApiClientSocial.getClient(getApplicationContext());
        // Must be set before the pager creates its pages, since the fetch callbacks pass
        // getInstance() on to the append methods.
        activityInstance = this;
        searchList = new ArrayList<>();
        userFriendAdapter = new AdapterUserFriend(ActivityProfileFollInfo.this, searchList, searchAdapterListener);

        backImage = findViewById(R.id.img_back);
        tabLayout = findViewById(R.id.tab_mode);
        viewPager = findViewById(R.id.pager_playstatus);
        swipeContainer = findViewById(R.id.swipe_container);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        layoutSearch = findViewById(R.id.layout_search);
        searchEdit = findViewById(R.id.edt_search);
        noResultText = findViewById(R.id.txt_no_result_found);
        noResultView = findViewById(R.id.view_no_result_found);
        arrowImage = findViewById(R.id.img_arrow);

        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocusFromTouch();
        searchResults = new ArrayList<>();

        viewPager.setAdapter(new adapter_playerstatus());

        tabLayout.setupWithViewPager(viewPager);
        // Session credentials passed with every API call made by this screen.
        savedPpmId = Common.get().getSharedPrefData("ppmId");
        savedToken = Common.get().getSharedPrefData("token");
        savedKey = Common.get().getSharedPrefData("key");
        Intent intent = new Intent(getIntent());
        // A "value" of 1 opens the followers page; any other value, including a missing extra
        // (-1), opens the followings page.
        launchValue = intent.getIntExtra("value", -1);
        userId = intent.getStringExtra("userId");
        followingCount = intent.getStringExtra("following_count");
        followerCount = intent.getStringExtra("follower_count");
        if (launchValue == 1) {
            viewPager.setCurrentItem(0);
            listMode = "2";
        } else {
            viewPager.setCurrentItem(1);
            listMode = "1";
        }

        // Keeps listMode in step with swipes and tab taps so that a search targets the list the
        // user is looking at.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    listMode = "2";
                } else {
                    listMode = "1";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The arrow is tinted grey while the box is empty and with the timer colour once
                // text is present, hinting when a search can run.
                searchText = editable.toString();
                // Clearing the box undoes a search: the results are dropped and the current page's
                // RecyclerView gets its normal list adapter back.
                if (searchText.equals("")) {
                    arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_blue));
                    arrowImage.setColorFilter(getResources().getColor(R.color.colorGrey), PorterDuff.Mode.SRC_ATOP);
                    //User has cleared the text in the searchEdit
                    searchList.clear(); // Clear existing search results
                    noResultText.setVisibility(View.GONE); // Hide "No Result" text
                    noResultView.setVisibility(View.GONE); // Hide "No Result" view

                    // Reset the adapter to the follower and following lists
                    if (listMode == "2") {
                        // Position 0 (followers) is shown when listMode is "2"; any other value
                        // restores the followings adapter.
                        followerRecycler.setAdapter(followerAdapter);
                    } else {
                        followingRecycler.setAdapter(followingAdapter);
                    }
                } else {
                    arrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_blue));
                    arrowImage.setColorFilter(getResources().getColor(R.color.colorTimer), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        // The arrow runs the same search as the keyboard action; an empty box only shows a toast,
        // and the analytics event is sent in both cases.
        arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchEdit.getText().toString().isEmpty()) {
                    CustomToast.show_toast(ActivityProfileFollInfo.this, "Enter atleast 1 character of squad name.", Toast.LENGTH_SHORT);
                } else {
                    searchFriends();
                }
                ApplicationMain.getInstance().pushCleverTapEvent("Search_social");
            }

        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                if (textView.getText().toString().equals("")) {
                    CustomToast.show_toast(ActivityProfileFollInfo.this, "Enter atleast 1 character of squad name.", Toast.LENGTH_SHORT);
                    // Returning true on empty input marks the action as handled, so no other
                    // action processing follows the toast.
                    return true;
                }
                searchFriends();
                // Returning false after starting the search leaves the editor's default action
                // handling in place.
                return false;
            }
        });
    }


    /**
     * Queries the friend endpoint for the current page's mode with the typed text, always from
     * offset 0 with a count of 10, so search results are not paged. On a non-empty successful
     * reply it swaps the visible RecyclerView to a search adapter. On an empty or unsuccessful
     * reply it shows the no-result views, and on a missing body or a network failure it shows a
     * toast.
     */
    private void searchFriends() {

        String searchQuery = searchEdit.getText().toString();
        String savedPpmId = Common.get().getSharedPrefData("ppmId");
        String savedToken = Common.get().getSharedPrefData("token");
        String savedKey = Common.get().getSharedPrefData("key");

        // listMode selects whether followers ("2") or followings ("1") are searched, and userId
        // scopes the search to the profile being viewed.
        userFriendCall = apiInterface.getUserFriend(savedPpmId, savedToken, savedKey, userId, 0, 10, listMode, searchQuery);
        userFriendCall.enqueue(new Callback<UserFriendResponse>() {
            @Override
            public void onResponse(Call<UserFriendResponse> call, Response<UserFriendResponse> response) {
                // Retrofit gives a null body for non-success HTTP codes, which falls through to
                // the toast branch below.
                userFriendResponse = response.body();

                if (userFriendResponse != null) {
                    // A success flag with null or empty data is treated the same as a failure and
                    // shows the no-result views.
                    if (userFriendResponse.isSuccess() && userFriendResponse.getData() != null && userFriendResponse.getData().size() > 0) {
                        noResultText.setVisibility(View.GONE);
                        noResultView.setVisibility(View.GONE);
                        try {
                            friendList.clear();
                            friendList.addAll(userFriendResponse.getData());
                            setupSearchAdapter();
                        } catch (Exception e) {
                        }
                    } else {
                        noResultText.setVisibility(View.VISIBLE);
                        noResultView.setVisibility(View.VISIBLE);
                    }
                } else {
                    CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<UserFriendResponse> call, Throwable t) {
                CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Returns the instance stored by onCreate; it is null until one has been created.
     */
    public static ActivityProfileFollInfo getInstance() {
        return activityInstance;
    }

    /**
     * Shows friendList in the RecyclerView of the page chosen by listMode, building a new adapter
     * and layout manager on each call; the lists and adapters behind the two pages are left
     * untouched.
     */
    private void setupSearchAdapter() {
        if (listMode.equals("2")) {
            userFriendAdapter = new AdapterUserFriend(activityInstance, friendList);
            layoutManager = new LinearLayoutManager(this);
            followerRecycler.setLayoutManager(layoutManager);
            followerRecycler.setAdapter(userFriendAdapter);
        } else {
            userFriendAdapter = new AdapterUserFriend(activityInstance, friendList);
            layoutManager = new LinearLayoutManager(this);
            followingRecycler.setLayoutManager(layoutManager);
            followingRecycler.setAdapter(userFriendAdapter);
        }
    }

    /**
     * Adds one page of followers to the shared list and refreshes the existing adapter in place;
     * the context parameter is not used. If a search adapter is currently attached, it stays in
     * place until the search text is cleared.
     */
    private void appendFollowers(ActivityProfileFollInfo mContext, ArrayList<NewFollower> follower){
        if (!followersLoaded) {
            followerList.clear();
        }
        followersLoaded = true;
        followerList.addAll(follower);
        // notifyDataSetChanged is enough here because followerAdapter was built in instantiateItem
        // around this same followerList object.
        followerAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one page of followings and then rebuilds the adapter and layout manager around the
     * whole list. This reattaches the normal list to followingRecycler even if search results were
     * being shown there.
     */
    private void appendFollowings(ActivityProfileFollInfo mContext, ArrayList<NewFollowing> following){
        if (!followingsLoaded) {
            followingList.clear();
        }
        followingsLoaded = true;
        followingList.addAll(following);
        // The activity is passed twice, as the adapter's two listener roles, which this class
        // implements through onOkClick and the AdapterNewFollowing interface.
        followingAdapter = new AdapterNewFollowing(mContext, followingList,this,this);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        followingRecycler.setLayoutManager(layoutManager);
        followingRecycler.setAdapter(followingAdapter);
    }


    /**
     * Requests the next followers page (mode "2") at followerOffset and appends it. The load-more
     * control is hidden once a page returns fewer than 10 entries.
     */
    public void getFollowerDetails() {
        String savedPpmId = Common.get().getSharedPrefData("ppmId");
        String savedToken = Common.get().getSharedPrefData("token");
        String savedKey = Common.get().getSharedPrefData("key");

        // Called from instantiateItem, from the load-more button and again whenever page 0 is
        // recreated, so each call continues from the current offset instead of restarting at 0.
        followCall = apiInterface.getFollow(savedPpmId, savedToken, savedKey, userId, followerPageSize, "2", followerOffset);
        followCall.enqueue(new Callback<FollowResponse>() {

            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                followResponse = response.body();
                // followerErrorText is the followers page's own error text.
                followerErrorText.setVisibility(View.GONE);
                if (followResponse != null) {
                   try{
                    if (followResponse.isSuccess() && followResponse.getData() != null && followResponse.getData().getFollower() != null) {
                        // The offset moves forward before the append, so a later call continues
                        // after this page even if appending throws.
                        followerOffset = followerOffset + 10;
                        appendFollowers(ActivityProfileFollInfo.getInstance(), followResponse.getData().getFollower());
                        // A short page marks the end of the list: for example, 10 then 4 followers
                        // gives offset 20, and the 4-item reply hides load more and removes the
                        // padding reserved for it.
                        if (followResponse.getData().getFollower().size() < 10){
                            followerRecycler.setPadding(0,0,0,0);
                            followerLoadMore.setVisibility(View.GONE);
                        }else {
                            followerLoadMore.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                   }catch (Exception e){}
                }else{
                    CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Mirrors getFollowerDetails for followings (mode "1") using followingOffset and the
     * credentials cached in onCreate.
     */
    public void getFollowingDetails() {
        followCall = apiInterface.getFollow(savedPpmId, savedToken, savedKey, userId, followingPageSize, "1", followingOffset);
        followCall.enqueue(new Callback<FollowResponse>() {

            @Override
            public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
                followResponse = response.body();
                followingErrorText.setVisibility(View.GONE);

                if (followResponse != null) {
                    try{
                        if (followResponse.isSuccess() && followResponse.getData() != null && followResponse.getData().getFollowing() != null) {
                            // Same paging rule as followers: after a 10-item reply followed by a
                            // 3-item reply, followingOffset is 20 and load more is hidden.
                            followingOffset = followingOffset + 10;
                            appendFollowings(ActivityProfileFollInfo.getInstance(), response.body().getData().getFollowing());
                            if (followResponse.getData().getFollowing().size() < 10){
                                followingRecycler.setPadding(0,0,0,0);
                                followingLoadMore.setVisibility(View.GONE);
                            }else{
                                followingLoadMore.setVisibility(View.VISIBLE);
                            }
                        } else {
                            CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }catch (Exception e){}
                }else{
                    CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<FollowResponse> call, Throwable t) {
                CustomToast.show_toast(ActivityProfileFollInfo.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * Fetches the next followings page at the current offset whenever the following adapter
     * reports an OK click; the id it passes is not used here.
     */
    @Override
    public void onOkClick(String followingId) {
        getFollowingDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Supplies the two fixed pages, followers at 0 and followings at 1, and binds each page's
     * views to the activity fields as that page is created.
     */
    class adapter_playerstatus extends PagerAdapter {
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            // The page count must match the two positions handled in instantiateItem and
            // getPageTitle, or the pager would ask for a page that has no view.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                // Titles read the counts from the launching intent; updateCount later replaces the
                // followings title with a live number.
                return "Followers  " + getIntent().getStringExtra("follower_count");
            } else if (position == 1) {
                return "Followings  " + getIntent().getStringExtra("following_count");
            } else {
                return "";
            }
        }

        /**
         * Inflates a page, stores its views in the activity fields, attaches an adapter over the
         * shared list and starts that page's fetch. If the pager destroys and rebuilds a page, its
         * fields are reassigned and the next page at the current offset is requested.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //inflate the view
            View view = null;
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                switch (position) {
                    case 0:
                        view = inflater.inflate(R.layout.viewpager_follower_info, container, false);
                        followerRecycler = view.findViewById(R.id.recycler_follower);
                        errorText = view.findViewById(R.id.txt_error);
                        // The page-specific error field is kept here because errorText is
                        // overwritten when the other page is built.
                        followerErrorText = errorText;
                        followerLoadMore = view.findViewById(R.id.txt_load_more);
                        followerAdapter = new AdapterNewFollower(ActivityProfileFollInfo.this, followerList, ActivityProfileFollInfo.this,ActivityProfileFollInfo.this);
                        layoutManager = new LinearLayoutManager(getApplicationContext());

                        followerRecycler.setLayoutManager(layoutManager);
                        followerRecycler.setItemAnimator(new DefaultItemAnimator());
                        followerRecycler.setAdapter(followerAdapter);

                        // When the list already holds data, for example after the page is rebuilt,
                        // the error text is hidden at once instead of waiting for the fetch.
                        if (followerList.size() != 0){
                            errorText.setVisibility(View.GONE);
                        }
                       ActivityProfileFollInfo.this.getFollowerDetails();


                        // Each tap loads one more page, and the button is disabled and recoloured
                        // for 3 seconds to limit repeated requests.
                        followerLoadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getFollowerDetails();
                                followerLoadMore.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimaryDark));
                                followerLoadMore.setEnabled(false);
                                // The Handler is bound to the main looper here, so the re-enable
                                // runs on the UI thread 3000 ms later whether or not the request
                                // has finished.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        followerLoadMore.setEnabled(true);
                                        followerLoadMore.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
                                    }
                                }, 3000);
                            }
                        });

                        break;
                    case 1:
                        view = inflater.inflate(R.layout.viewpager_following_info, container, false);
                        followingRecycler = view.findViewById(R.id.recycler_following);
                        errorText = view.findViewById(R.id.txt_error);
                        followingErrorText = errorText;
                        followingLoadMore = view.findViewById(R.id.txt_load_more);
                        followingAdapter = new AdapterNewFollowing(ActivityProfileFollInfo.this, followingList, ActivityProfileFollInfo.this, ActivityProfileFollInfo.this);
                        layoutManager = new LinearLayoutManager(getApplicationContext());
                        followingRecycler.setLayoutManager(layoutManager);
                        followingRecycler.setItemAnimator(new DefaultItemAnimator());
                        followingRecycler.setAdapter(followingAdapter);

                        if (followingList.size() != 0){
                            errorText.setVisibility(View.GONE);
                        }
                        // Starts the first followings fetch as soon as this page is built, which
                        // can happen before the page is shown.
                        ActivityProfileFollInfo.this.getFollowingDetails();

                        followingLoadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (followingOffset >= 0) {
                                    getFollowingDetails();
                                    followingLoadMore.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimaryDark));
                                    followingLoadMore.setEnabled(false);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            followingLoadMore.setEnabled(true);
                                            followingLoadMore.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
                                        }
                                    }, 3000);
                                }
                            }
                        });
                        break;
                }

            // The pager expects instantiateItem to add the view to the container itself; the same
            // view object is returned as the key that isViewFromObject compares against.
            container.addView(view);
            return view;
        }

        /**
         * Removes the view added in instantiateItem; the activity fields keep their references
         * until the page is rebuilt.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }
    }

    /**
     * Overwrites the followings tab title (index 1) with a new count; this is the only path that
     * changes a tab title after setup.
     */
    public void updateCount(int followingCount){
        tabLayout.getTabAt(1).setText("Followings  " + followingCount);

    }
}
