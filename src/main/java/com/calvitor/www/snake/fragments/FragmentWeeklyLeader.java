/*
 * Shows a leaderboard for one game, for the current or the previous week, chosen in a two-entry
 * spinner. Unlike the monthly page it computes no dates. The spinner position is sent as a 1-based
 * week number. Each selection or swipe refresh calls loadLeaderBoard, which asynchronously refills
 * the records list in place for the adapter sharing it. The response also sets whether the gifts
 * controls show and which image the gifts dialog loads. Tapping a row opens the user's own profile
 * for the first row and an opponent's profile for the others.
 */
package com.calvitor.www.snake.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterSpinner;
import com.calvitor.www.calvitor.databinding.FragmentLeaderboardBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.retrofit.ApiClientSSL;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.sll.LeaderBoardData;
import com.calvitor.www.retrofit.sll.LeaderBoardResponse2;
import com.calvitor.www.snake.adapter.AdapterLeaderboard;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentWeeklyLeader extends Fragment implements AdapterLeaderboard.OnItemClickListener {
    private FragmentLeaderboardBinding leaderboardBinding;
    private AdapterLeaderboard adapter;
    /**
     * Sizes weekLabels. onCreate fills exactly indices 0 and 1.
     */
    private final int pageSize = 2;
    /**
     * Holds the last non-empty gifts URL a successful response gave. When a response has none, the
     * controls are hidden instead of clearing it.
     */
    private String giftsUrl = "";

    /**
     * Shared with the adapter set in onCreateView. It is cleared and refilled in place, never
     * replaced.
     */
    private final ArrayList<LeaderBoardData> records = new ArrayList<>();
    /**
     * Position order matches the week number sent: index 0 sends "1" and index 1 sends "2".
     */
    private final String[] weekLabels = new String[pageSize];
    String gameId;

    /**
     * gameId goes into the arguments so that a fragment recreated through the no-argument
     * constructor gets it back in onCreate.
     */
    public FragmentWeeklyLeader(String gameId) {
        this.gameId = gameId;
        Bundle arguments = new Bundle();
        arguments.putString("gameId", gameId);
        setArguments(arguments);
    }

    /**
     * Used by the system when it recreates the fragment. onCreate reads gameId back from the
     * arguments.
     */
    public FragmentWeeklyLeader() {
    }

    private void performGiftsClick(View v) {
        // txtGifts has no dialog of its own. It forwards to imgGifts's click handler, so both open the same
        // gifts dialog.
        leaderboardBinding.imgGifts.performClick();
    }

    /**
     * Opens NewDialogFragment titled "Gifts!" and loads the current giftsUrl into its image,
     * showing the logo until the load finishes.
     */
    private void showGiftsDialog(LayoutInflater inflater, View v) {
        View view = inflater.inflate(R.layout.dialog_imageview, null, false);

        NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.newInstance(view, "Gifts!");

        ImageView imageView = view.findViewById(R.id.imageview);

        Picasso.get()
                .load(this.giftsUrl)
                .placeholder(getResources().getDrawable(R.drawable.calvitor_logo))
                .into(imageView);

        dialog.show();
    }

    private void refreshLeaderBoard() {
        // A refresh re-requests whichever week is selected in spinnerPeriod.
        loadLeaderBoard(leaderboardBinding.spinnerPeriod.getSelectedItemPosition());
    }

    /**
     * Row 0 opens the user's own profile screen with action "profile" and isFinish set. Other rows
     * open ActivityOpponentProfile with that record's userId.
     */
    @Override
    public void OnClick(int index) {
        String userId = records.get(index).getUserId();
        Intent intent;
        // The first record is the current user
        if(index==0)
        {
            intent = new Intent(getActivity(), ActivityNavigationManage.class);
            intent.putExtra("action", "profile");
            intent.putExtra("isFinish", true);
            getActivity().startActivity(intent);
        }
        else
        {
            intent = new Intent(getActivity(), ActivityOpponentProfile.class);
            intent.putExtra("userId", userId);
            getActivity().startActivity(intent);
        }

    }

    /**
     * Sends period "week" with the month and year arguments empty and the week number as
     * spinnerIndex + 1. Selecting "PREVIOUS WEEK" (position 1) sends "2".
     */
    void loadLeaderBoard(int spinnerIndex){
        ApiInterface apiService = ApiClientSSL.getClient(getActivity());

        apiService.getLeaderBoardList(Common.get().getSharedPrefData("userId"), "week", "", Integer.toString(spinnerIndex + 1), "").enqueue(new Callback<LeaderBoardResponse2>() {
            @Override
            public void onResponse(Call<LeaderBoardResponse2> call, Response<LeaderBoardResponse2> response) {
                final LeaderBoardResponse2 body = response.body();

                // Logs the parsed body re-serialised with Gson, not the raw HTTP line the monthly
                // page logs.
                String raw = new Gson().toJson(body, LeaderBoardResponse2.class);
                L.d(FragmentWeeklyLeader.class, "LeaderBoardResponse: " + raw);

                // Cleared before branching, so every response stops the refresh indicator.
                leaderboardBinding.swipeRefresh.setRefreshing(false);

                // A missing body or a non-2xx status keeps the current list and shows the generic
                // toast.
                if (body!=null && response.isSuccessful()) {
                    if (body.isSuccess()) {
                        records.clear();
                        records.addAll(body.getData().getRecords());

                        // Marks the first record as the user's, such as "Tigers (You)" for team
                        // name "Tigers", before the adapter is notified.
                        records.get(0).setUserName(Common.get().getSharedPrefData("team_name") + " (You)");

                        adapter.notifyDataSetChanged();

                        // Gifts controls show only for a non-null, non-empty URL, and that URL
                        // becomes the one the dialog loads.
                        if(body.getData().getGiftsUrl()!=null && !body.getData().getGiftsUrl().isEmpty())
                        {
                            giftsUrl = body.getData().getGiftsUrl();
                            leaderboardBinding.imgGifts.setVisibility(View.VISIBLE);
                            leaderboardBinding.txtGifts.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            leaderboardBinding.imgGifts.setVisibility(View.GONE);
                            leaderboardBinding.txtGifts.setVisibility(View.GONE);
                        }

                    } else {
                        // The server declined the request. Its message is shown and the list stays
                        // as last loaded.
                        CustomToast.show_toast(getActivity(), body.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            // Transport failure with no HTTP response. It stops the refresh indicator, logs the
            // throwable's message and shows the generic toast.
            @Override
            public void onFailure(Call<LeaderBoardResponse2> call, Throwable t) {
                leaderboardBinding.swipeRefresh.setRefreshing(false);
                String message = t.getMessage();
                L.d(FragmentWeeklyLeader.class, "LeaderBoardResponse: " + message);
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the arguments so that it survives recreation through the no-argument
        // constructor.
        gameId = getArguments().getString("gameId");

        // Labels are stored in capitals, as "CURRENT WEEK" and "PREVIOUS WEEK".
        weekLabels[0] = "Current Week".toUpperCase();
        weekLabels[1] = "Previous Week".toUpperCase();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        leaderboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard, container, false);

        // This adapter is over a separate empty list, and the one below replaces it before the
        // view is returned.
        leaderboardBinding.recyclerLeaderboard.setAdapter(new AdapterLeaderboard(new ArrayList<>(), this));


        // The layout's help text is a format string, and "Week" fills its placeholder.
        TextView helpView = leaderboardBinding.txtHelp;
        String templateText = helpView.getText().toString();
        helpView.setText(String.format(templateText, "Week"));

        helpView = leaderboardBinding.txtNote;
        // Fixed text replaces txtNote's template here, whereas the monthly page formats it with the
        // month count.
        helpView.setText("NOTE: Details up to the last 1 week will be displayed. A week is from Sun to Sat.");

        // recyclerLeaderboard must end up with the adapter over records, because responses refill that list and
        // notify this adapter.
        adapter = new AdapterLeaderboard(records, this);
        leaderboardBinding.recyclerLeaderboard.setAdapter(adapter);

        //UI Operation
        leaderboardBinding.spinnerPeriod.setAdapter(new AdapterSpinner(getActivity(), null, weekLabels));

        // Nothing loads the list when the page opens. The first request comes from this listener
        // when spinnerPeriod reports its initial selection, and later requests come from selection changes and
        // swipeRefresh's refresh listener.
        leaderboardBinding.spinnerPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // position, 0 or 1, goes straight to loadLeaderBoard, which turns it into the week
            // number.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                L.d(FragmentMonthlyLeader.class, "position: " + position);
                loadLeaderBoard(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Forwards to imgGifts, so both controls open the same dialog.
        leaderboardBinding.txtGifts.setOnClickListener(v->{
            performGiftsClick(v);
        });


        leaderboardBinding.imgGifts.setOnClickListener(v-> {
            showGiftsDialog(inflater, v);
        });

        // Game "18" shows the pot-based points rule, and any other game shows the +10/-5 rule.
        if (gameId.equals("18")) {
            leaderboardBinding.txtPointsRule.setText("Total Points = Winning Amount (pot you won) - Losing Amount (entry amount of pot you lost)");
        } else {
            leaderboardBinding.txtPointsRule.setText("Total Points = Winning a game will benefit you +10 points while losing a game will take out -5 points");
        }
        // Swipe reloads whichever week the spinner currently shows.
        leaderboardBinding.swipeRefresh.setOnRefreshListener(this::refreshLeaderBoard);
        return leaderboardBinding.getRoot();
    }
}
