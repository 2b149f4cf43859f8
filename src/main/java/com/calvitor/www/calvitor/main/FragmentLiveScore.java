/*
 * Loads live scores for sport "1" when the view is created and lists them in a RecyclerView, or
 * shows an error text when the request fails, returns nothing or cannot be displayed.
 * fetchLiveScores issues one Retrofit call with the saved credentials, and its callback either
 * passes the data to showScores or shows the error view. The call is kept in a field so that
 * onDestroyView can cancel it, and a cancelled call's failure callback returns without touching
 * the views. Error types "2" and "3" in a response hand control to CallLogOut.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.football.Adapter.AdapterLiveScore;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.LiveScore.LiveScore;
import com.calvitor.www.retrofit.match.LiveScore.LiveScoreResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentLiveScore extends Fragment {
    //Views
    TextView errorText;
    ProgressBar progressBar;
    private RecyclerView recyclerView;
    AdapterLiveScore adapter;
    ImageView backButton;

    //Data
    LiveScoreResponse liveScoreResponse;

    //Call
    Call<LiveScoreResponse> liveScoreCall;
    ApiInterface apiInterface;

     /**
      * The framework needs a public no-argument constructor to recreate the fragment.
      */
     public FragmentLiveScore(){}

    /**
     * A new adapter and layout manager are built on each call, so the list is replaced rather than
     * updated.
     */
    private void showScores(ArrayList<LiveScore> scores) {
        //Init adapter
        adapter = new AdapterLiveScore(scores);

        //Create layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        //set layout manager and adapter to recyclerview
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hides any earlier error text before trying again; without a connection only a toast is
     * shown, and the progress bar is left as it was.
     */
    private void fetchLiveScores() {
        errorText.setVisibility(View.GONE);
        //Check connection
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(getContext(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            return;
        }

        //Get credential details
        final String ppmId = Common.get().getSharedPrefData("ppmId");
        final String token = Common.get().getSharedPrefData("token");
        final String auth = Common.get().getSharedPrefData("key");
        // The sport is fixed here instead of being taken from the selected sport mode.
        final String sport = "1";

        //Define requester
        liveScoreCall = apiInterface.getLiveScoreDetails(ppmId, token, auth, sport);
        liveScoreCall.enqueue(new Callback<LiveScoreResponse>() {
            @Override
            public void onFailure(Call<LiveScoreResponse> call, Throwable t) {
                // onDestroyView cancels the call, and cancellation arrives here; returning keeps
                // the callback off views that are being destroyed.
                if (call.isCanceled()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                t.toString();
            }

            @Override
            public void onResponse(Call<LiveScoreResponse> call, Response<LiveScoreResponse> response) {
                liveScoreResponse = response.body();
                progressBar.setVisibility(View.GONE);

                if (liveScoreResponse != null) {
                    // A success flag with a null or empty data list still counts as an error for
                    // display.
                    if (liveScoreResponse.isSuccess() && (liveScoreResponse.getData() != null) && (liveScoreResponse.getData().size() > 0)) {
                        //Now Success
                        try {
                            // If building the list throws, the error text is shown and the screen
                            // stays usable.
                            showScores(response.body().getData());
                        } catch (Exception ex) {
                            errorText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                }

                // Runs after the display branches, so a logout error type triggers CallLogOut
                // whether or not the success flag was set.
                if (liveScoreResponse != null && liveScoreResponse.getError_type() != null
                        && (liveScoreResponse.getError_type().equals("2") || liveScoreResponse.getError_type().equals("3"))) {
                    progressBar.setVisibility(View.GONE);
                    new CallLogOut((AppCompatActivity) getActivity(), liveScoreResponse.getMessage());
                }
            }
        });
    }

    //Lifecycle methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so fetchLiveScores, which onCreateView calls, finds it ready.
        apiInterface = ApiClient.getClient(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fragment_live_score, container, false);

        //Init views
        errorText = view.findViewById(R.id.live_score_error);
        progressBar = view.findViewById(R.id.live_progress);
        recyclerView = view.findViewById(R.id.rec_liveScore);

        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // A new request starts each time the view is created, including after returning from the
        // back stack.
        fetchLiveScores();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels before the base call, so a late response does not update views that are being
        // released.
        if (liveScoreCall != null) {
            liveScoreCall.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
