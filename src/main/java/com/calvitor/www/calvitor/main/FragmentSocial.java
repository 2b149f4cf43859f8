/*
 * Shows a paged social feed for signed-in users and a sign-in prompt for everyone else. Signed-in
 * means "skipped" equals "0" and the static comingSoon flag is false, and that check gates swipe
 * refresh, the user header, the feed requests and the tooltip. Feed pages are fetched through
 * getSocialData: onResume and swipe refresh reload from offset 0 and replace the list, while
 * scrolling to the bottom appends the next page. The fields feedItems, offset, loadingMore and
 * endReached carry paging state between calls and Retrofit callbacks. A broadcast receiver
 * registered on the host activity updates a badge on the notification icon from a saved count.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.BadgeDrawable;
import com.calvitor.www.common.Calls.CallIndividualUserData;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.databinding.FragmentSocialBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.Adapter.AdapterSocial;
import com.calvitor.www.calvitor.vm.ProfileUpdate;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.feed.FeedData;
import com.calvitor.www.retrofit.feed.FeedResponse;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSocial extends Fragment {

    FragmentSocialBinding binding;
    public AdapterSocial adapter;
    /**
     * The same list instance is handed to AdapterSocial, so the adapter sees changes only through
     * in-place edits followed by notify calls; replacing the list would disconnect it from the
     * adapter.
     */
    ArrayList<FeedData> feedItems = new ArrayList<>();
    ApiInterface apiInterface;
    public ProfileUpdate profileUpdate;
    UserData userData;

    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Server offset for the next page; reset to 0 by a swipe reload and advanced by 10 after each
     * successful page.
     */
    int offset = 0;
    int pageSize = 10;
    /**
     * Set before a scroll-triggered load so repeated scroll events cannot start overlapping
     * requests; every exit path of getSocialData and both callbacks clear it.
     */
    boolean loadingMore;
    /**
     * Set when the server returns an empty page; from then on scroll loads return at once until a
     * swipe reload resets it.
     */
    private boolean endReached = false;

    /**
     * Assigned in onCreate, so getInstance returns null until a first instance has been created
     * and afterwards returns the most recently created one.
     */
    static FragmentSocial instance;
    SimpleTooltip tooltip;
    /**
     * When true, the screen behaves like the signed-out case but shows "Coming Soon!" and hides
     * the login button.
     */
    public static boolean comingSoon;

    private void openLogin(View iv) {

        Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
        getActivity().startActivity(intent);
        getActivity().finish();

    }

    public static FragmentSocial getInstance() {
        return instance;
    }

    /**
     * With hasNext true the tooltip is kept in the field so onPause can dismiss it; otherwise it
     * is held only locally. Dismissing either saves "isSocialFeed2", which stops onResume from
     * showing it again.
     */
    void showTooltip(View targetView, String msg, Boolean hasNext) {

        SimpleTooltip.Builder builder = new SimpleTooltip.Builder(getActivity());

        builder.anchorView(targetView)
                .text(msg)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(getResources().getColor(R.color.colorOrange))
                .textColor(getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(getResources().getColor(R.color.colorOrange))
                .highlightShape(1)
                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                    @Override
                    public void onDismiss(SimpleTooltip tooltip) {
                        Common.get().saveSharedPrefBooleanData("isSocialFeed2", true);
                    }
                });

        if (hasNext) {
            tooltip = builder.build();
            tooltip.show();
        } else {
            SimpleTooltip tooltip = builder.build();
            tooltip.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so the client exists before onCreateView and onResume issue feed requests.
        apiInterface = ApiClientSocial.getClient(getActivity());
        instance = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social, container, false);

        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Signed-in users open user search; signed-out users get a login dialog from the
                // host chosen by "isAppVersion" (1 uses the bottom-navigation screen, anything
                // else the cricket screen); with comingSoon set the tap does nothing.
                if (Common.get().getSharedPrefData("skipped").equals("0") && !comingSoon) {
                    Intent intent = new Intent(getContext(), ActivitySearchUsers.class);
                    startActivity(intent);
                } else {
                    if(!comingSoon) {
                        int version = Common.get().getSharedPrefIntegerDataVersion("isAppVersion");
                        if(version == 1)
                        ActivityBottomNavigation.Companion.getInstance().showLoginDialog();
                        else
                            ActivityCricket.getInstance().showLoginDialog();
                    }
                }

            }
        });

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The refresh listener is attached only for signed-in users, so for others pulling down
        // never starts a load.
        if (Common.get().getSharedPrefData("skipped").equals("0") && !comingSoon) {
            binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getSocialData(true);
                }
            });
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerSocial.setLayoutManager(layoutManager);

        adapter = new AdapterSocial(feedItems, (AppCompatActivity) getActivity());
        binding.recyclerSocial.setAdapter(adapter);

        binding.recyclerSocial.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls are checked; for example 5 visible rows starting at
                // position 5 in a list of 10 gives 10 >= 10, which requests the next page.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    if (!loadingMore) {
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            loadingMore = true;
                            getSocialData(false);
                        }
                    }
                }
            }
        });

        binding.notificationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), ActivityNotification.class);
                startActivity(i);
            }
        });

        // Scoped to this fragment and observed with the view's lifecycle owner, so the observer is
        // removed when the view is destroyed; each new path reloads the profile picture.
        profileUpdate = new ViewModelProvider(this).get(ProfileUpdate.class);

        profileUpdate.getProfileUpdate().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String profilePath) {

                loadProfileImage(profilePath);
            }
        });

        // Registered against the host activity on every view creation. A previous receiver is
        // unregistered before registering again, and the last one in onDestroy.
        registerNotificationReceiver();

        // Signed-out or coming-soon users get the skip panel instead of the user header, and the
        // progress bar is hidden because no feed request follows.
        if (Common.get().getSharedPrefData("skipped").equals("0") && !comingSoon) {
            loadUserData();
        } else {
            binding.skipLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.notificationImage.setVisibility(View.GONE);
            binding.okayButton.setOnClickListener(v -> {
                openLogin(v);
            });

            if(comingSoon) {
                binding.skipText.setText("Coming Soon!");
                binding.okayButton.setVisibility(View.GONE);
            }
        }

        return binding.getRoot();
    }

    /**
     * Fills the header from the first user entry of the response; the level text comes from the
     * saved "state_name" and the image from Common's image URL, not from the response. onError
     * leaves the header unchanged.
     */
    void loadUserData() {

        new CallIndividualUserData((AppCompatActivity) getActivity(), "").setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
            @Override
            public void onTaskCompleted(UserDataResponse result) throws JSONException {
                userData = result.getUser_data().get(0);
                binding.userNameText.setText(userData.getFull_name());
                binding.userNameText.setText(userData.getTeam_name());
                binding.userLevelText.setText(Common.get().getSharedPrefStringData("state_name"));
                String profileImageLink = Common.get().getImageUrl();
                loadProfileImage(profileImageLink);
            }

            @Override
            public void onError(UserDataResponse result) {

            }
        });
    }

    NotificationReceiver notificationReceiver;

    /**
     * Unregistering a receiver that is no longer registered throws IllegalArgumentException, so
     * the earlier receiver is removed inside a try before a new one is registered on the host
     * activity.
     */
    void registerNotificationReceiver() {

        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.NOTIFICATION_RESPONSE");

        if (notificationReceiver != null) {
            try {
                getActivity().unregisterReceiver(notificationReceiver);
            } catch (Exception e) {
            }
        }

        notificationReceiver = new NotificationReceiver();

        getActivity().registerReceiver(notificationReceiver, intentFilter);
    }

    /**
     * Updates the badge only for signed-in users; a count that parseInt rejects throws inside
     * setBadgeCount and is caught here.
     */
    public class NotificationReceiver
            extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    setBadgeCount(Common.get().getSharedPrefData("notification_count"));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Removes the receiver registered by the most recent view creation from the host activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (notificationReceiver != null) {
                getActivity().unregisterReceiver(notificationReceiver);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Only a tooltip stored in the field can be dismissed here; one built with hasNext false has
     * no reference kept.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (tooltip != null)
            tooltip.dismiss();
    }

    /**
     * Each return to the screen reloads the feed from the first page, and the tooltip reappears
     * until it has been dismissed once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Common.get().getSharedPrefData("skipped").equals("0") && !comingSoon) {
            getSocialData(true);
            if (!Common.get().getSharedPrefBooleanData("isSocialFeed2")) {
                showTooltip(binding.searchLayout, "Enter your friend's squad name to search his profile", true);
            }
        }
    }

    /**
     * The cache entry for the path is invalidated and both caches are bypassed, so a new image
     * uploaded under the same URL is fetched from the network rather than shown from cache.
     */
    void loadProfileImage(String profileImgPath) {

        Picasso.get().invalidate(profileImgPath);

        Picasso.get().load(profileImgPath)
                .transform(new CircleTransform())
                .placeholder(getResources().getDrawable(R.drawable.profile_one))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(binding.userImage);
    }

    /**
     * isSwipe true reloads from offset 0 and replaces the list; false fetches the page at the
     * current offset and appends it.
     */
    public void getSocialData(boolean isSwipe) {

        // Past the end a scroll load does nothing, but loadingMore must still be cleared or later
        // scrolls would stay blocked.
        if (endReached && !isSwipe) {
            loadingMore = false;
            return;
        }

        if (!ConnectivityReceiver.isConnected()) {

            CustomToast.show_toast(getContext(), "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            binding.swipeRefresh.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            binding.infoText.setVisibility(View.VISIBLE);
            binding.infoText.setText("Unable to reach what you are looking for. We are working on it. Please try again later.");

            loadingMore = false;
            return;
        }

        // The refresh spinner is shown only when the main progress bar is already gone, so the
        // first load does not show two spinners.
        if (isSwipe) {
            offset = 0;
            endReached = false;

            if (binding.progressBar.getVisibility() == View.GONE) {
                binding.swipeRefresh.setRefreshing(true);
            }
        }

        // The credentials come from shared preferences and are sent with the page size and offset
        // as strings.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        String userId = Common.get().getSharedPrefData("userId");

        apiInterface.getFeed(ppmId, token, key, userId, pageSize + "", offset + "").enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {

                loadingMore = false;

                FeedResponse feedResponse = response.body();

                binding.swipeRefresh.setRefreshing(false);

                binding.infoText.setVisibility(View.GONE);

                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);

                // Retrofit returns a null body for non-success HTTP responses; in that case the
                // list is hidden and a generic message shown.
                if (feedResponse != null) {

                    if (binding.recyclerSocial.getVisibility() == View.INVISIBLE) {
                        binding.recyclerSocial.setVisibility(View.VISIBLE);
                    }

                    if (feedResponse.isSuccess()) {

                        // An empty page marks the end, but the offset below still advances for it.
                        if (feedResponse.getData().size() == 0)
                            endReached = true;

                        if (!isSwipe) {

                            feedItems.addAll(feedResponse.getData());
                            // The insert range starts at the new size minus the page size; for
                            // example 10 existing items plus 10 new gives size 20, so positions 10
                            // to 19 are inserted.
                            adapter.notifyItemRangeInserted(feedItems.size() - feedResponse.getData().size(), feedResponse.getData().size());
                        } else {
                            feedItems.clear();
                            feedItems.addAll(feedResponse.getData());
                            adapter.notifyDataSetChanged();
                        }

                        // For example, after two successful pages the offset is 20.
                        offset += 10;
                    } else {
                        // The server reported failure: its message is shown, and the list and
                        // offset are left unchanged.
                        CustomToast.show_toast(getActivity(), feedResponse.getMsg(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    binding.recyclerSocial.setVisibility(View.INVISIBLE);
                }
            }

            // Network or conversion failures hide the list and show the info text in its place,
            // and loadingMore is cleared so a later scroll can retry.
            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {

                FragmentSocial.this.binding.swipeRefresh.setRefreshing(false);

                loadingMore = false;
                binding.swipeRefresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                binding.infoText.setVisibility(View.VISIBLE);
                binding.infoText.setText("Unable to reach what you are looking for. We are working on it. Please try again later.");
                binding.recyclerSocial.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Expects the notification icon's drawable to be a LayerDrawable with an ic_badge layer; an
     * existing BadgeDrawable in that layer is reused, otherwise a new one is created. parseInt
     * throws NumberFormatException for non-numeric text, and mutate keeps the change from reaching
     * other users of the same drawable state.
     */
    public void setBadgeCount(String count) {

        LayerDrawable icon;
        icon = (LayerDrawable) binding.notificationImage.getDrawable();

        BadgeDrawable checkBadge;

        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        if (reuse != null && reuse instanceof BadgeDrawable) {
            checkBadge = (BadgeDrawable) reuse;
        } else {
            checkBadge = new BadgeDrawable(getActivity());
        }

        checkBadge.setCount(Integer.parseInt(count));
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, checkBadge);
    }
}
