/*
 * Shows the user's live pots in a vertical list and fetches them again on every onResume.
 * onCreateView connects the views and the adapter to the pots list, and onResume calls
 * loadHistory. loadHistory checks connectivity, reads the session values from shared preferences,
 * starts the shimmer unless the host activity says it has refreshed, and enqueues getLiveHistory.
 * The callback runs on the main thread through Client's executor; it refills pots in place, picks
 * the list, the no-data text or a toast, and notifies the adapter once at the end.
 */
package com.calvitor.www.housie.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.housie.activities.HousieHistoryActivity;
import com.calvitor.www.housie.adapters.LivePotAdapter;
import com.calvitor.www.housie.apis.Client;
import com.calvitor.www.housie.apis.SubmitResource;
import com.calvitor.www.housie.models.LivePot;
import com.calvitor.www.housie.models.LivePotResponse;
import com.calvitor.www.calvitor.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveFragment extends Fragment {


    Context context;

    // Root View
    View rootView;

    // Views
    ShimmerFrameLayout shimmerLayout;
    RecyclerView recyclerView;

    String userId, token, key;

    LivePotAdapter adapter;

    TextView noDataText;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<LivePot> pots = new ArrayList<>();

    /**
     * Host activity cast in onCreateView; its refreshed flag decides whether the shimmer runs.
     */
    HousieHistoryActivity activity;

    private void loadHistory() {

        // Check for Internet Connectivity
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getActivity(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            // Returns before any request or shimmer, leaving the current list unchanged.
            return;
        }

        // Initialize Client
        SubmitResource submitResource = Client.getResult();

        // Show ShimmerView
        if (!activity.refreshed){
            // Skipped when activity.refreshed is true, so the current entries stay visible while
            // the request runs.
            shimmerLayout.startShimmer();
            shimmerLayout.setVisibility(View.VISIBLE);
        }

        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");

        // Asks for type "1" with skip "0" and limit "100", a single fetch with no later pages.
        Call<LivePotResponse> call = submitResource.getLiveHistory(key, token, userId, "1", "0", "100");
        call.enqueue(new Callback<LivePotResponse>() {
            @Override
            public void onFailure(Call<LivePotResponse> call, Throwable t) {
                showContent(shimmerLayout, recyclerView);
                // Adding an empty string turns a null message into the text "null".
                CustomToast.show_toast(context, rootView, t.getMessage() + "",
                        Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(Call<LivePotResponse> call, Response<LivePotResponse> response) {
                // No notify follows the clear at once; the single notify at the end of the
                // callback reports the clear and any refill together, in every branch.
                pots.clear();
                // The shimmer stops for every response, successful or not.
                showContent(shimmerLayout, recyclerView);
                // Retrofit leaves body() null for a status outside 2xx, which leads to the last
                // toast.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {

                        // A null or empty data list shows the no-data text over an empty list.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            noDataText.setVisibility(View.GONE);
                            pots.addAll(response.body().getData());
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CustomToast.show_toast(context, rootView, "You haven't Joined any Live match",
                                Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(context, rootView,
                            "Unable to reach what you are looking for. We are working on it. Please try again later.",
                            Toast.LENGTH_SHORT);
                }

                // Runs on every path through onResponse, so after a reply the adapter always
                // matches pots.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops and hides the shimmer and shows the given view, which every caller here passes as the
     * recycler view.
     */
    private void showContent(ShimmerFrameLayout shimmerLayout, ViewGroup viewGroup) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live, container, false);

        context = getActivity();
        activity = (HousieHistoryActivity) getActivity();

        shimmerLayout = rootView.findViewById(R.id.shimmer);
        noDataText = rootView.findViewById(R.id.no_data_found_text);
        recyclerView = rootView.findViewById(R.id.my_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new LivePotAdapter(context, pots);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so each return to this screen sends a new request and replaces the
        // list.
        loadHistory();
        super.onResume();
    }
}
