/*
 * Inflates the completed-games list, attaches a parent adapter to the standings list held by this
 * fragment, and requests the user's completed quiz standings on each view creation. The request
 * sends userId, token and key from shared preferences. A successful reply refills the list in
 * place and notifies the adapter. Error codes 2 or 3 start the log-out flow with the server's
 * message, and any other outcome shows a generic toast. A shimmer placeholder runs while the call
 * is pending.
 */
package com.calvitor.www.quiz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentGameCompletedBinding;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.quiz.CompletedViewStandingData;
import com.calvitor.www.quiz.QuizViewStanding;
import com.calvitor.www.quiz.ui.adapter.AdapterGameHistoryParent;
import com.calvitor.www.retrofit.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's completed quizzes, grouped by date; a match opens its standings. */
public class FragmentGameCompleted extends Fragment {
    FragmentGameCompletedBinding binding;
    /**
     * The list is passed to the adapter when the view is created and is refilled in place, so the
     * reference the adapter received stays current.
     */
    private final ArrayList<QuizViewStanding> standings = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_completed, container, false);
        binding.gameHistoryList.setAdapter(new AdapterGameHistoryParent(getActivity(), standings));
        loadStandings();
        return binding.getRoot();
    }

    void loadStandings() {
        // When offline, the method returns before the shimmer starts, so nothing is left animating
        // and the current rows stay as they are.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getActivity(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }
        binding.shimmerLeague.startShimmer();
        binding.shimmerLeague.setVisibility(View.VISIBLE);
        ApiClient.getClient(requireContext()).getQuizCompletedViewStandings(Common.get().getSharedPrefData("userId"),
                Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key")).enqueue(new Callback<CompletedViewStandingData>() {
            @Override
            public void onResponse(Call<CompletedViewStandingData> call, Response<CompletedViewStandingData> response) {
                // The reply can arrive after the fragment has been removed; in that case no UI
                // work is done.
                if (!isAdded()) return;
                hideShimmer();
                // Retrofit gives a null body for non-success HTTP responses, and that case falls
                // through to the generic toast.
                CompletedViewStandingData result = response.body();
                if (result != null && result.getSuccess()) {
                    standings.clear();
                    standings.addAll(result.getData());
                    binding.gameHistoryList.getAdapter().notifyDataSetChanged();
                } else if (result != null && (result.getErrorCode() == 2 || result.getErrorCode() == 3)) {
                    // Error codes 2 and 3 hand the server's message to the log-out flow instead of
                    // showing a toast.
                    new CallLogOut(getActivity(), result.getMessage());
                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<CompletedViewStandingData> call, Throwable t) {
                if (!isAdded()) return;
                hideShimmer();
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Both callbacks call this method, so the placeholder stops on every path that gets a reply.
     */
    private void hideShimmer() {
        binding.shimmerLeague.stopShimmer();
        binding.shimmerLeague.setVisibility(View.GONE);
    }
}
