/*
 * Shows a leaderboard for one game, for the current or the previous month, chosen in a spinner.
 * onCreate builds the spinner labels and the month/year request pairs from the server clock.
 * onCreateView binds them to the spinner and wires the list, the gifts controls and
 * pull-to-refresh. Each selection or refresh calls loadLeaderBoard, which requests that month
 * asynchronously and, on success, refills the records list in place for the adapter that shares
 * it. Each successful response also sets whether the gifts controls show and which image the gifts
 * dialog loads. onCreate must fill yearMonthList before the spinner's first selection reaches
 * loadLeaderBoard.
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
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMonthlyLeader extends Fragment implements AdapterLeaderboard.OnItemClickListener {
    private FragmentLeaderboardBinding leaderboardBinding;
    private AdapterLeaderboard adapter;
    /**
     * Number of selectable months. It sizes monthLabels, bounds the loop in onCreate and is
     * written into txtNote. yearMonthList has two fixed rows, so that loop stays in range only
     * while this is at most 2.
     */
    private final int pageSize = 2;
    /**
     * Starts empty and changes only when a successful response carries a non-empty gifts URL. A
     * later response without one leaves the old value but hides the controls.
     */
    private String giftsUrl = "";
    /**
     * The one list the adapter reads. Responses clear and refill it rather than replacing it, so
     * the adapter's reference stays current.
     */
    private final ArrayList<LeaderBoardData> records = new ArrayList<>();
    /**
     * Indexed by Calendar.MONTH, where 0 is January.
     */
    private final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Spinner text, one per position, such as a month name in capitals followed by an apostrophe
     * and a two-digit year.
     */
    private final String [] monthLabels = new String[pageSize];
    /**
     * Row index equals spinner position. Column 0 is the month as 1 to 12 and column 1 is the
     * four-digit year, both as strings.
     */
    private final String [][] yearMonthList = new String[2][2];
    String gameId;

    /**
     * gameId is also put in the arguments so that a copy rebuilt through the no-argument
     * constructor can restore it in onCreate.
     */
    public FragmentMonthlyLeader(String gameId){
        this.gameId = gameId;
        Bundle arguments = new Bundle();
        arguments.putString("gameId", gameId);
        setArguments(arguments);
    }

    /**
     * Used by the system when it recreates the fragment. onCreate reads gameId back from the
     * arguments.
     */
    public FragmentMonthlyLeader() {
    }

    private void performGiftsClick(View v) {
        // txtGifts has no dialog of its own. It forwards to imgGifts's click handler, so both open the same
        // gifts dialog.
        leaderboardBinding.imgGifts.performClick();
    }

    /**
     * Inflates a bare image layout, hands it to NewDialogFragment with the title "Gifts!", then
     * loads the image into it.
     */
    private void showGiftsDialog(LayoutInflater inflater, View v) {
        View view = inflater.inflate(R.layout.dialog_imageview, null, false);

        NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.newInstance(view, "Gifts!");

        ImageView imageView = view.findViewById(R.id.imageview);

        // giftsUrl is only assigned a non-empty server value, and imgGifts and txtGifts are hidden otherwise, so
        // this loads the URL from the last response that had one.
        Picasso.get()
                .load(this.giftsUrl)
                .placeholder(getResources().getDrawable(R.drawable.calvitor_logo))
                .into(imageView);

        dialog.show();
    }

    private void refreshLeaderBoard() {
        // A refresh re-requests whichever month is selected in spinnerPeriod rather than going back to the
        // current month.
        loadLeaderBoard(leaderboardBinding.spinnerPeriod.getSelectedItemPosition());
    }


    /**
     * index is the tapped row's position in records. Row 0 opens the user's own profile through
     * ActivityNavigationManage with action "profile" and isFinish set. Any other row opens
     * ActivityOpponentProfile for that record's userId.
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
     * Sends the stored userId, the period "month", and the month and year from row spinnerIndex of
     * yearMonthList, with the fourth argument empty. spinnerIndex must be 0 or 1. The result
     * arrives later in the callback, which updates records and the gifts controls.
     */
    void loadLeaderBoard(int spinnerIndex){
        ApiInterface apiService = ApiClientSSL.getClient(getActivity());

        apiService.getLeaderBoardList(Common.get().getSharedPrefData("userId"), "month", yearMonthList[spinnerIndex][0] /* month */, "", yearMonthList[spinnerIndex][1] /* year */).enqueue(new Callback<LeaderBoardResponse2>() {
            @Override
            public void onResponse(Call<LeaderBoardResponse2> call, Response<LeaderBoardResponse2> response) {
                final LeaderBoardResponse2 body = response.body();

                String raw = String.valueOf(response.raw());
                L.d(FragmentMonthlyLeader.class, "Response: " + raw);

                // Cleared before any branch, so the refresh indicator stops on every response,
                // whether it succeeds or fails.
                leaderboardBinding.swipeRefresh.setRefreshing(false);

                // A missing body or an HTTP error leaves records as they were and only shows the
                // generic toast.
                if (body!=null && response.isSuccessful()) {
                    // The server can answer with success false. Its own message is then shown and
                    // the last loaded list stays.
                    if (body.isSuccess()) {
                        records.clear();
                        records.addAll(body.getData().getRecords());

                        // The first record is renamed before the notify so the list shows it. With
                        // a stored team name "Tigers" it reads "Tigers (You)".
                        records.get(0).setUserName(Common.get().getSharedPrefData("team_name") + " (You)");

                        adapter.notifyDataSetChanged();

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
                        // The text comes from the server's message field.
                        CustomToast.show_toast(getActivity(), body.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            // Reached when no HTTP response arrives at all. It shows the same toast and clears the
            // refresh indicator, like the error branch.
            @Override
            public void onFailure(Call<LeaderBoardResponse2> call, Throwable t) {
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                leaderboardBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments every time, so the value also exists after the system recreates
        // the fragment through the no-argument constructor.
        gameId = getArguments().getString("gameId");

        Calendar calendar = Calendar.getInstance();
        // Server time, not the device clock, decides which month counts as current.
        calendar.setTimeInMillis(Common.get().getServerDateTime());

        // A February server time (MONTH 1) gives row 0 as "2" and row 1 as "1" in the same year. A
        // January time makes index 1 compute 0 - 1 = -1, which wraps to 11 (December, "12") with
        // the year one lower.
        for (int index = 0; index < pageSize; index++) {
            // Re-read each pass so the subtraction always starts from the current month, not from
            // the previous pass's value.
            int month = calendar.get(Calendar.MONTH), year = calendar.get(Calendar.YEAR);
            month = month - index;
            if (month < 0) {
                month += 12;
                year = year - 1;
            }
            // year % 2000 keeps the last two digits for years 2000 to 2099, so 2031 gives "31".
            monthLabels[index] = monthNames[month].toUpperCase() + " '" + (year % 2000);
            // Calendar months run from 0, and the request expects them from 1.
            yearMonthList[index][0] = Integer.toString(month + 1);
            yearMonthList[index][1] = Integer.toString(year);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container. The fragment attaches the returned root itself.
        leaderboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaderboard, container, false);

        adapter = new AdapterLeaderboard(records, this);
        leaderboardBinding.recyclerLeaderboard.setAdapter(adapter);

        // Update texts
        TextView helpView = leaderboardBinding.txtHelp;
        // The layout's text is used as a format string, and "Month" fills its first placeholder.
        String templateText = helpView.getText().toString();
        helpView.setText(String.format(templateText, "Month"));

        helpView = leaderboardBinding.txtNote;
        templateText = helpView.getText().toString();
        // The note's template receives the count, "2", and the word "Months".
        helpView.setText(String.format(templateText, Integer.toString(pageSize), "Months"));

        //UI Operation
        leaderboardBinding.spinnerPeriod.setAdapter(new AdapterSpinner(getActivity(), null, monthLabels));

        // Nothing loads the list when the page opens. The first request comes from this listener
        // when spinnerPeriod reports its initial selection, and later requests come from selection changes and
        // swipeRefresh's refresh listener.
        leaderboardBinding.spinnerPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // position indexes yearMonthList directly. The value logged as month is actually the
            // year column of that row.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                L.d(FragmentMonthlyLeader.class, "position: " + position);
                String month = yearMonthList[position][1];
                L.d(FragmentMonthlyLeader.class, "yearMonthList[position][1]: " + month);

                loadLeaderBoard(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Routed through imgGifts, so both controls behave the same.
        leaderboardBinding.txtGifts.setOnClickListener(v->{
            performGiftsClick(v);
        });


        leaderboardBinding.imgGifts.setOnClickListener(v-> {
            showGiftsDialog(inflater, v);
        });

        // gameId "18" gets the pot-based points rule, and every other id gets the fixed +10/-5
        // rule.
        if (gameId.equals("18")) {
            leaderboardBinding.txtPointsRule.setText("Total Points = Winning Amount (pot you won) - Losing Amount (entry amount of pot you lost)");
        } else {
            leaderboardBinding.txtPointsRule.setText("Total Points = Winning a game will benefit you +10 points while losing a game will take out -5 points");
        }
        // Pulling down reloads the selected month through refreshLeaderBoard.
        leaderboardBinding.swipeRefresh.setOnRefreshListener(this::refreshLeaderBoard);
        return leaderboardBinding.getRoot();
    }

}
