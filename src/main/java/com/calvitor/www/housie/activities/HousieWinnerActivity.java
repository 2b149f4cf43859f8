/*
 * Shows the result screen for one finished housie pot. onCreate reads the Pots extra and the
 * user's credentials from shared preferences, then initilize fills the header from the pot and
 * starts a loading shimmer. callAPI then asks the server for the match result. handleResult turns
 * the reply's winner categories into WinnerList entries in the shared winners list that the
 * adapter displays. Calls must run in this order: the pot and context are set before initilize
 * reads them, and the views and adapter exist before the response arrives.
 */
package com.calvitor.www.housie.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.housie.adapters.WinnerAdapter;
import com.calvitor.www.housie.apis.Client;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.housie.models.WinnerList;
import com.calvitor.www.housie.models.WinnerUser;
import com.calvitor.www.calvitor.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HousieWinnerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Backing list handed to WinnerAdapter in initilize; handleResult only appends to it and then
     * notifies the adapter, so the adapter and this field must stay the same list instance.
     */
    private final List<WinnerList> winners = new ArrayList<>();
    Context context;
    String userId;
    String token;
    String key;
    ImageView backButton;
    ImageView resultImage;
    TextView resultText;
    TextView dateText;
    WinnerAdapter adapter;
    TextView timeText;
    TextView winAmountText;
    TextView ticketText;
    TextView winnerText;
    TextView userJoinText;
    RecyclerView winnerList;
    ShimmerFrameLayout shimmerLayout;
    LinearLayout headerFrame;
    private Pots pot;

    /**
     * Expects a reply with boolean "success", string "message" and an object "data". When
     * "data.matchEndResult" is not null, its "winnerList" object holds one entry per prize
     * category. A toast shows the server message on failure, or "Data is not available" when no
     * result exists yet.
     */
    private void handleResult(JsonObject result) {
        boolean success = result.get("success").getAsBoolean();
        String message = result.get("message").getAsString();
        if (success) {
            JsonObject json = (JsonObject) result.get("data");
            Integer.parseInt(json.get("id").toString());

            if (!json.get("matchEndResult").isJsonNull()) {
                JsonObject matchEndResult = (JsonObject) json.get("matchEndResult");
                JsonObject winnerLists = (JsonObject) matchEndResult.get("winnerList");

                // Each key of winnerList is a category name and becomes the row title. Rows keep
                // the object's key order.
                for (String data : winnerLists.keySet()) {
                    WinnerList winnerListModel = new WinnerList();
                    winnerListModel.setmTitle(data);
                    // Entries whose value is not a JSON object are skipped and add no row.
                    if (winnerLists.get(data) instanceof JsonObject) {
                        JsonObject list = (JsonObject) winnerLists.get(data);
                        // Gson's toString keeps JSON form, so a number 50 becomes "50", but a
                        // string value would keep its quotes.
                        winnerListModel.setmPercent(list.get("percent").toString());
                        winnerListModel.setmTotalUser(list.get("totalUsers").toString());
                        winnerListModel.setmCompleteUser(list.get("completeUsers").toString());
                        JsonArray winnerUsers = (JsonArray) list.get("users");
                        List<WinnerUser> winnerUserList = new ArrayList<>();
                        for (int i = 0; i < winnerUsers.size(); i++) {
                            WinnerUser model = new WinnerUser();
                            JsonObject user = (JsonObject) winnerUsers.get(i);
                            model.setmName(user.get("userName").getAsString());
                            model.setmAmount(user.get("winAmt").toString());
                            model.setmProfileLink(user.get("userImage").getAsString());
                            // Every user in the category gets the category's completeUsers count,
                            // not a per-user value.
                            model.setmCompleteUsers(list.get("completeUsers").toString());
                            winnerUserList.add(model);
                        }
                        winnerListModel.setWinnerUserList(winnerUserList);
                        winners.add(winnerListModel);
                    }
                }

                // The adapter already holds this list, so it only needs telling that items were
                // added. The header and list are then revealed in place of the shimmer.
                adapter.notifyDataSetChanged();
                headerFrame.setVisibility(View.VISIBLE);
                showContent(shimmerLayout, winnerList);
                winnerList.setVisibility(View.VISIBLE);
            } else {
                CustomToast.show_toast(context, headerFrame, "Data is not available", Toast.LENGTH_SHORT);
            }
        } else {
            CustomToast.show_toast(context, headerFrame, "" + message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Stops the shimmer animation before removing it from the layout, then shows the given content
     * view.
     */
    private void showContent(ShimmerFrameLayout shimmer_view_container, ViewGroup contentLayout) {
        shimmer_view_container.stopShimmer();
        shimmer_view_container.setVisibility(View.GONE);

        // Hide the shimmer and show the content layout
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Skips the request entirely when offline. Otherwise it sends the key, token and user id from
     * onCreate, with the pot id turned into a string, e.g. id 42 becomes "42".
     */
    public void callAPI() {
        if (!ConnectivityReceiver.isConnected()) {

            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        } else {
            Call<JsonObject> call = Client.getResult().getMatchResult(key, token, userId, pot.getmId() + "");
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Retrofit gives a null body for non-2xx replies or an empty payload. Both
                    // show the same message as a missing match result.
                    if (response.body() == null) {
                        CustomToast.show_toast(context, headerFrame, "Data is not available", Toast.LENGTH_SHORT);
                        return;
                    }
                    handleResult(response.body());
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Toast.makeText(HousieWinnerActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Wires the list to the winners field first, so rows added by handleResult appear. It then
     * fills the header with values from the pot extra and starts the shimmer that showContent
     * later stops.
     */
    public void initilize() {
        winnerList = findViewById(R.id.game_winner_list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        winnerList.setHasFixedSize(true);
        winnerList.setLayoutManager(manager);
        adapter = new WinnerAdapter(context, winners);
        winnerList.setAdapter(adapter);
        backButton = findViewById(R.id.img_back);
        resultText = findViewById(R.id.result_text);
        resultImage = findViewById(R.id.result_image);
        // A won pot shows the prize image, green text and the won amount on a second line, e.g.
        // "Won\n₹250". Otherwise it shows red "No Prize Won".
        if (pot.ismWinner()) {
            resultImage.setBackground(context.getResources().getDrawable(R.drawable.ic_prize_won));
            resultText.setText("Won\n₹" + pot.getWinningAmount());
            resultText.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            resultImage.setBackground(context.getResources().getDrawable(R.drawable.ic_no_prize_won));
            resultText.setText("No Prize Won");
            resultText.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        dateText = findViewById(R.id.date_text);
        dateText.setText(Common.get().getHousieDate(pot.getmDate()));
        timeText = findViewById(R.id.time_text);
        timeText.setText(Common.get().getTime(pot.getmDate()));
        // Drops a zero fraction and keeps at most one decimal, e.g. 1250.0 shows as "1250" and
        // 12.34 as "12.3".
        DecimalFormat df = new DecimalFormat("###.#");
        winAmountText = findViewById(R.id.win_amount_text);
        winAmountText.setText("₹" + df.format(pot.getWinAmount()));
        ticketText = findViewById(R.id.ticket_text);
        ticketText.setText("Tickets " + pot.getMaxTickets());
        winnerText = findViewById(R.id.winner_text);
        winnerText.setText(pot.getNoOfWinners() + " Winners");
        userJoinText = findViewById(R.id.userjoin_text);
        userJoinText.setText("User Joined " + pot.getNoOfUsers());
        headerFrame = findViewById(R.id.frm_header);
        shimmerLayout = findViewById(R.id.shimmer);

        shimmerLayout.startShimmer();

        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housie_winner);
        // The context must be set before initilize, which uses it for the layout manager, adapter
        // and resources.
        context = this;
        // The pot comes from the "potData" extra put by CompletePotAdapter. initilize and callAPI
        // both dereference it.
        pot = (Pots) getIntent().getSerializableExtra("potData");
        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        initilize();
        callAPI();
    }
}
