/*
 * Lists the user's past games for one game number, grouped under date headers, and loads further
 * pages as the user scrolls. getData requests a page using the stored user id and token, the game
 * number and the pagination cursor from the previous response. The observer appends the returned
 * rows to list, replaces the cursor and refreshes the adapter. The scroll listener and isLoading
 * together stop a second request from starting while one is pending, and a null or empty cursor
 * ends further loading. Tapping a row with status 2 opens ActivityGameDetails for that join.
 */
package com.calvitor.www.commonflow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.commonflow.adapter.AdapterGameHistory;
import com.calvitor.www.commonflow.adapter.RecyclerSectionItemDecoration;
import com.calvitor.www.commonflow.model.GameViewModel;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityStickCricketHistoryBinding;
import com.calvitor.www.retrofit.stick_cricket.GameHistoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityGameHistory extends AppCompatActivity {
    ActivityStickCricketHistoryBinding binding;
    private GameViewModel gameViewModel;

    /**
     * Parses the full server timestamp; the literal T and Z must appear in the text exactly, or
     * parse throws.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Header text format: two-digit day, full month name, a comma and a two-digit year.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM, yy");

    /**
     * Declared before adapter so that it is already set when the adapter's field initializer
     * passes it in.
     */
    private final List<GameHistoryData.Data> list = new ArrayList<>();
    private final String mode = "";
    private int gameNo;
    /**
     * Cursor for the next page. It is null for the first request and then holds whatever each
     * accepted response returns; null or empty means there are no more pages.
     */
    private String pagination = null;

    private final AdapterGameHistory adapter = new AdapterGameHistory(list, position -> {
        GameHistoryData.Data data = list.get(position);
        // Only rows with status 2 open the details screen; taps on any other row do nothing.
        if (data.getStatus() == 2)
            startActivity(new Intent(this, ActivityGameDetails.class)
                    .putExtra("join_id", data.getJoinedId())
                    .putExtra("gameNo", gameNo));
    });
    /**
     * Starts true so that scrolling before the first response cannot trigger a pagination request.
     */
    private boolean isLoading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stick_cricket_history);
        gameViewModel = ViewModelProviders.of(this).get(GameViewModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerSectionItemDecoration(80, false, new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                // The part before "T" is the calendar date, so a header starts at position 0 or
                // wherever the date differs from the row above.
                String currDate = list.get(position).getCreatedDate().split("T")[0];
                return position == 0 || !currDate.equals(list.get(position - 1).getCreatedDate().split("T")[0]);
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                GameHistoryData.Data data = list.get(position);
                try {
                    Date date = simpleDateFormat.parse(data.getCreatedDate());
                    return dateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A timestamp that fails to parse gives an empty header instead of a crash.
                return "";
            }
        }));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Loads the next page only when no request is pending, a cursor exists and the
                // last item is on screen. For example, 5 visible children starting at position 15
                // with 20 items gives 20 >= 20, which triggers a load.
                if (!isLoading && pagination != null && !pagination.isEmpty() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= list.size()) {
                    getData(true);
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.imgBack.setOnClickListener(v -> finish());

        getData(false);
    }

    private void getData(boolean isPaginationCall) {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT);
            return;
        }

        isLoading = true;
        // Re-read on every call; it is 0 if the intent has no "gameNo".
        gameNo = getIntent().getIntExtra("gameNo", 0);

        Common.get().showProgressDialog(this);

        gameViewModel.getGameHistory(Common.get().getSharedPrefData("userId"),
                Common.get().getSharedPrefData("token"), gameNo, pagination
        ).observe(this, gameHistoryResponse -> {
            // Cleared on every response, failures included, so a later scroll can retry with the
            // unchanged cursor.
            isLoading = false;
            Common.get().hideProgressDialog();

            // A failed first page tells the user; a failed pagination call returns silently and
            // keeps the rows already shown.
            if (!isPaginationCall) {
                if (gameHistoryResponse == null || !(gameHistoryResponse.getErrorMsg()==null || gameHistoryResponse.getErrorMsg().isEmpty())) {
                    CustomToast.show_toast(ActivityGameHistory.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    return;
                }

                // If no data is available
                if (gameHistoryResponse.getGameData() == null
                        || gameHistoryResponse.getGameData().getData() == null
                        || gameHistoryResponse.getGameData().getData().isEmpty()) {
                    CustomToast.show_toast(ActivityGameHistory.this, "Game History not available", Toast.LENGTH_LONG);
                    return;
                }

                list.addAll(gameHistoryResponse.getGameData().getData());
                pagination = gameHistoryResponse.getGameData().getPagination();
                adapter.notifyDataSetChanged();
            } else {
                // Unlike the first-page branch, this treats getSuccess false as no data and does
                // not look at the error message.
                if (gameHistoryResponse == null
                        || !gameHistoryResponse.getSuccess()
                        || gameHistoryResponse.getGameData() == null
                        || gameHistoryResponse.getGameData().getData() == null
                        || gameHistoryResponse.getGameData().getData().isEmpty()) {
                    return;
                }
                pagination = gameHistoryResponse.getGameData().getPagination();
                list.addAll(gameHistoryResponse.getGameData().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
