/*
 * Shows the user's completed pots in a vertical list that is fetched once, when the view is
 * created. onCreateView connects the views and the adapter to the pots list, then calls
 * loadHistory. loadHistory checks connectivity, reads the session values from shared preferences,
 * starts the shimmer unless the host activity says it has refreshed, and enqueues
 * getCompletedHistory. The callback runs on the main thread through Client's executor; it refills
 * pots in place and shows the list, the no-data text or a toast, depending on the reply.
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
import com.calvitor.www.housie.adapters.CompletePotAdapter;
import com.calvitor.www.housie.apis.Client;
import com.calvitor.www.housie.apis.SubmitResource;
import com.calvitor.www.housie.models.CompletePot;
import com.calvitor.www.housie.models.CompletePotResponse;
import com.calvitor.www.calvitor.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedFragment extends Fragment {

    Context context;

    // Root View
    View rootView;

    ShimmerFrameLayout shimmerLayout;
    RecyclerView recyclerView;

    String userId, token, key;

    CompletePotAdapter adapter;

    TextView noDataText;

    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned, and
     * the adapter must be notified after each change.
     */
    private final List<CompletePot> pots = new ArrayList<>();

    /**
     * Host activity cast once in onCreateView; loadHistory reads its refreshed flag.
     */
    HousieHistoryActivity activity;

    private void loadHistory() {

        // Check for Internet Connectivity
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getActivity(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            // Returns before any request or shimmer, so whatever the list already shows stays as
            // it is.
            return;
        }

        // Initialize Client
        SubmitResource submitResource = Client.getResult();

        // Show ShimmerView
        if (!activity.refreshed) {
            // Skipped when activity.refreshed is true, so the current list stays on screen while
            // the request runs.
            shimmerLayout.startShimmer();
            shimmerLayout.setVisibility(View.VISIBLE);
        }

        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");

        // Asks once for type "2" with skip "0" and limit "100"; no later page is ever requested.
        Call<CompletePotResponse> call = submitResource.getCompletedHistory(key, token, userId, "2", "0", "100");
        call.enqueue(new Callback<CompletePotResponse>() {
            @Override
            public void onFailure(Call<CompletePotResponse> call, Throwable t) {
                showContent(shimmerLayout, recyclerView);
                // Adding an empty string turns a null message into the text "null" instead of
                // passing null to the toast.
                CustomToast.show_toast(context, rootView, t.getMessage() + "",
                        Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(Call<CompletePotResponse> call, Response<CompletePotResponse> response) {
                // Clearing and notifying first means the old entries disappear on every path
                // below, including the error toasts.
                pots.clear();
                adapter.notifyDataSetChanged();
                // The shimmer stops for every response, successful or not.
                showContent(shimmerLayout, recyclerView);
                // Retrofit leaves body() null when the status is outside 2xx, so server errors end
                // in the last branch.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {

                        // A null or empty data list counts as no data: the text is shown, and the
                        // list stays empty but visible.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            pots.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                        } else {
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CustomToast.show_toast(context, rootView, "You haven't Joined any Completed match",
                                Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(context, rootView,
                            "Unable to reach what you are looking for. We are working on it. Please try again later.",
                            Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Ends the loading state by stopping and hiding the shimmer and showing the given view, which
     * every caller here passes as the recycler view.
     */
    private void showContent(ShimmerFrameLayout shimmerLayout, ViewGroup viewGroup) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_completed, container, false);

        context = getActivity();
        activity = (HousieHistoryActivity) getActivity();

        shimmerLayout = rootView.findViewById(R.id.shimmer);
        noDataText = rootView.findViewById(R.id.no_data_found_text);
        recyclerView = rootView.findViewById(R.id.my_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CompletePotAdapter(context, pots);
        recyclerView.setAdapter(adapter);

        // Called only here, so the list is fetched once each time the view is created, not on each
        // resume.
        loadHistory();

        return rootView;
    }
}
