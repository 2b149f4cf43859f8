/*
 * Shows a housie pot before it starts and hands the player to HousiePlayActivity when the
 * countdown ends. onCreate reads the pot and payment extras and builds the views. It then either
 * joins the pot on the server and reloads its details, or loads the details straight away.
 * showPotDetails fills the prize and ticket lists that the adapters already hold, and starts a
 * MyTimer. The timer's completion, the network listeners and startIfLive all read the shared
 * tickets list and isNetworkConnected to decide whether to open the play screen, show a
 * reconnecting overlay or end the screen. A wallet broadcast receiver can reopen the join flow
 * after a successful payment for this same pot.
 */
package com.calvitor.www.housie.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinHousie;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.housie.MyTimer;
import com.calvitor.www.housie.adapters.PrizesAdapter;
import com.calvitor.www.housie.adapters.TicketAdapter;
import com.calvitor.www.housie.apis.Client;
import com.calvitor.www.housie.models.PotListResponse;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.housie.models.Prizes;
import com.calvitor.www.housie.models.TicketNumber;
import com.calvitor.www.housie.models.Tickets;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HousieStartActivity extends AppCompatActivity {

    Context context;
    /**
     * Session values read from shared preferences in onCreate and sent with every join and details
     * request; imageUrl comes from Common instead.
     */
    String token,userId,authKey,teamName,imageUrl;
    TextView dateText, timeRemainingText, buyTicketsText;
    TextView userJoinText, winAmountText, ticketsBoughtText, ticketsSoldText;
    RelativeLayout mainLayout,bottomLayout;
    RecyclerView prizesList, ticketList;
    TicketAdapter ticketAdapter;
    PrizesAdapter prizesAdapter;
    ImageView backButton;
    /**
     * isNetworkConnected is written by whichever network listener checkNetwork registered, and is
     * read when the countdown ends and in openPlayActivity.
     */
    boolean isTimerFinished,isGameStarted,isNetworkConnected;
    /**
     * Both are kept so onDestroy can unregister the same callback that checkNetwork registered.
     */
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    View reconnectingLayout;
    TextView connectionText;

    ShimmerFrameLayout shimmerLayout;

    /**
     * Filled from the server's noOfUsers and copied into the pot handed to the play screen.
     */
    Integer userCount;
    /**
     * Payment details from the launching intent, passed unchanged to the join request.
     */
    private String transactionId,bonus,deposit,winning,type;
    /**
     * "1" means a coupon was applied. getIntents turns a missing extra into "0", so the equals and
     * parseInt calls in joinPot always get a value.
     */
    private String discountCodeApplied;
    /**
     * Deserialized from the potData extra; the buy handler, the join and details requests and the
     * play-screen hand-off all assume it is non-null.
     */
    private Pots pot;
    private MyTimer countdownTimer;

    // Check net
    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        // Used only below API 21, where checkNetwork registers it for CONNECTIVITY_ACTION
        // broadcasts.
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is up, so null counts as
            // disconnected.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                isNetworkConnected = true;
                // startIfLive opens the play screen only if tickets are held and the countdown
                // view already reads "LIVE"; otherwise only the flag changes.
                startIfLive();
            } else {
                isNetworkConnected = false;
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housie_start);

        context = this;

        // The wallet receiver and network listeners are registered before the views are looked up.
        // getIntents must run before the entrySource check at the end of onCreate.
        initialiseWallet();
        checkNetwork();
        getIntents();

        // Reconnecting layout
        reconnectingLayout = findViewById(R.id.reconnecting_layout_housie);
        connectionText = reconnectingLayout.findViewById(R.id.internet_connection_text);

        prizesList = findViewById(R.id.prizes_list);
        buyTicketsText = findViewById(R.id.buy_more_text);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        prizesList.setHasFixedSize(true);
        prizesList.setLayoutManager(layoutManager);
        // The adapter holds the same prizes list that showPotDetails fills later, so
        // notifyDataSetChanged is enough to show the new rows.
        prizesAdapter = new PrizesAdapter(context, prizes);
        prizesList.setAdapter(prizesAdapter);

        ticketList = findViewById(R.id.ticket_list);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        ticketList.setHasFixedSize(true);
        ticketList.setLayoutManager(layoutManager2);
        // The adapter gets the shared tickets list, which is filled in place when the details
        // arrive.
        ticketAdapter = new TicketAdapter(context, tickets,"Start",null);
        ticketList.setAdapter(ticketAdapter);

        mainLayout = findViewById(R.id.rl_main);

        shimmerLayout = findViewById(R.id.shimmer);
        // The shimmer runs until hideShimmer is called at the end of a successful details load.
        shimmerLayout.startShimmer();

        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        dateText = findViewById(R.id.txt_date);
        timeRemainingText = findViewById(R.id.txt_time_remaining);
        userJoinText = findViewById(R.id.userjoin_text);
        winAmountText = findViewById(R.id.win_amount_text);
        ticketsBoughtText = findViewById(R.id.txt_ticket_bought);
        ticketsSoldText = findViewById(R.id.tckt_sold_txt);

        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        authKey = Common.get().getSharedPrefData("key");
        teamName = Common.get().getSharedPrefData("team_name");
        imageUrl = Common.get().getImageUrl();

        bottomLayout = findViewById(R.id.llBottom);
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Non-incremental pot with no tickets yet: a join needs a free user slot and room
                // for a ticket, otherwise "Pot is Full" is shown. Non-incremental pot with tickets
                // already: only the ticket limit is checked, and nothing happens at the limit.
                // Incremental pot: only the ticket limit is checked, with the toast at the limit.
                // For example, maxTickets 3 with 3 bought on an incremental pot shows the toast.
                if (!pot.ismIncremental()) {
                    if (pot.getPurchaseTicket().size() == 0) {
                        if (pot.getNoOfUsers() < pot.getMaxUsers()) {
                            if (pot.getPurchaseTicket().size()<pot.getMaxTickets()) {
                                // Recorded so MyWalletRequestReceiver can match a later payment
                                // broadcast to this pot.
                                Common.selectedHousiePotId = String.valueOf(pot.getmId());
                                // Kept in joinHousie so the countdown's completion can cancel the
                                // dialog if it is still open.
                                joinHousie = new JoinHousie(HousieStartActivity.this,pot,"21",
                                        "1",false, true, "fromHousiePotDetail");
                            }
                        } else {
                            CustomToast.show_toast(context, "Pot is Full, Please join other pots", Toast.LENGTH_SHORT);
                        }
                    }
                    else{
                        if (pot.getPurchaseTicket().size() < pot.getMaxTickets()) {
                            Common.selectedHousiePotId = String.valueOf(pot.getmId());
                            joinHousie = new JoinHousie(HousieStartActivity.this,pot,"21",
                                    "1",false, true, "fromHousiePotDetail");
                        }
                    }

                }
                else {
                    if (pot.getPurchaseTicket().size() < pot.getMaxTickets()) {
                        Common.selectedHousiePotId = String.valueOf(pot.getmId());
                        joinHousie = new JoinHousie(HousieStartActivity.this,pot,"21",
                                "1",false, true, "fromHousiePotDetail");
                    }
                    else {
                        CustomToast.show_toast(context, "Pot is Full, Please join other pots", Toast.LENGTH_SHORT);
                    }
                }
            }
        });

        // Check where have we come from
        if(entrySource.equals("Join"))
            joinPot();
        else
            callPotDetails();
    }


    /**
     * Read from the isFrom extra. "Join" makes onCreate call joinPot, which reloads the details on
     * success; any other value loads the details directly. The extra must be present, because
     * equals is called on this field.
     */
    String entrySource;


    @Override
    protected void onDestroy() {
        // Tears down what onCreate set up: the timer, the wallet receiver, and whichever network
        // listener matches the API level chosen in checkNetwork.
        super.onDestroy();
        if(countdownTimer!=null)
            countdownTimer.destroy();

        if(walletReceiver!=null)
            unregisterReceiver(walletReceiver);

        // These two branches mirror the registration branches in checkNetwork, so each API level
        // removes only what it added.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP)
            unregisterReceiver(networkChangeReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Picks a network listener by API level. API 24 and up tracks the default network. API 21 to
     * 23 tracks any network with internet capability. Older versions fall back to the connectivity
     * broadcast.
     */
    void checkNetwork(){
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // Reaching a network may open the play screen at once, through startIfLive, if
                    // the game is already live.
                    isNetworkConnected = true;
                    startIfLive();
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    // Clears the flag as soon as the network is about to go, before onLost
                    // arrives.
                    isNetworkConnected = false;
                }

                @Override
                public void onLost(@NonNull Network network) {
                    // With the default-network callback, a replacement default arrives as a new
                    // onAvailable, so clearing the flag here is enough.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        isNetworkConnected = false;
                    } else {
                        // Another network with internet may still be up on API 21 to 23.
                        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                        isNetworkConnected = activeNetwork != null && activeNetwork.isConnected();
                    }
                }

                @Override
                public void onUnavailable() {
                    isNetworkConnected = false;
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            }
            else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                // Limits the API 21 to 23 callback to networks that offer internet access.
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

                connectivityManager.registerNetworkCallback(builder.build(),
                        networkCallback);
            }

        }
        else {
            // Legacy path; onDestroy unregisters this receiver only below API 21.
            registerReceiver(networkChangeReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }


    /**
     * Copies all launch extras into fields; potData must be a serialized Pots.
     */
    void getIntents(){
        transactionId = getIntent().getStringExtra("transactionId");
        bonus =  getIntent().getStringExtra("bonus");
        type = getIntent().getStringExtra("type");
        winning = getIntent().getStringExtra("winning");
        deposit = getIntent().getStringExtra("deposit");
        entrySource = getIntent().getStringExtra("isFrom");
        pot = (Pots) getIntent().getSerializableExtra("potData");

        discountCodeApplied = getIntent().getStringExtra("isDiscountCodeApply");
        if (discountCodeApplied == null)
            discountCodeApplied = "0";
    }


    /**
     * Checks run in order: connectivity, a KYC block, an email block, then a stored state. Only
     * when all pass is the join request sent. On success the pot details are loaded again.
     */
    private void joinPot() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {

            if (Common.get().getSharedPrefBooleanData("is_kyc_block")) {
                Common.get().hideProgressDialog();
                DialogUtils.showIsKYCDialog(this, "Your kyc is blocked. " +
                        "Please contact customer support!");
            }
            else if (Common.get().getSharedPrefBooleanData("is_email_block")) {
                Common.get().hideProgressDialog();
                DialogUtils.showEmailDialog(this,
                        "Your Email Id is blocked. Please contact our customer care.");
            }
            else if(!Common.get().getSharedPrefData("state_id").equals("0")) {
                // With a coupon ("1"), the parsed pot amount and the stored coupon_id are sent;
                // otherwise the base amount and an empty coupon id. The base amount is always sent
                // as text as well. For example, a coupon with amount "45" sends 45.
                Client.getResult().joinPotAPI(
                        authKey, token, userId,
                        transactionId, pot.getmId() + "", discountCodeApplied.equals("1")?Integer.parseInt(pot.getAmount()):pot.getBaseAmount(),
                        winning + "", deposit, bonus, teamName, imageUrl,"", Integer.parseInt(discountCodeApplied),
                        pot.getBaseAmount() + "",discountCodeApplied.equals("1")?Common.get().getSharedPrefData("coupon_id"):""
                ).enqueue(new Callback<PotListResponse>() {
                    @Override
                    public void onResponse(Call<PotListResponse> call, Response<PotListResponse> response) {
                        if(response.body() == null){
                            CustomToast.show_toast(context, mainLayout, "" + response.message(), Toast.LENGTH_SHORT);
                        }
                        else if(response.body().isSuccess()){

                            // After a successful coupon join, the stored coupon-available flag is
                            // set to false.
                            if (discountCodeApplied.equals("1"))
                                Common.get().saveSharedPrefBooleanData("is_cooupon_available",
                                        false);

                            CustomToast.show_toast(context, mainLayout, "" + response.body().getMessage(), Toast.LENGTH_SHORT);
                            // Reloads the details so the new tickets, counts and prizes appear.
                            callPotDetails();
                        }
                        else {
                            CustomToast.show_toast(context, mainLayout, "" + response.body().getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Call<PotListResponse> call, Throwable t) {
                        CustomToast.show_toast(context, mainLayout,"" + t.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            }
            else {
                // The listener only saves the chosen state or resets it to "0". It does not call
                // joinPot again, so the join waits for the next attempt.
                new StateValidation(this, new StateSelectionListener() {
                    @Override
                    public void onStateSelected(String stateName, String state_id) {
                        Common.get().saveSharedPrefData("State", stateName);
                        Common.get().saveSharedPrefData("state_id", state_id);
                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                    }

                    @Override
                    public void onStateSelectionError() {
                        CustomToast.show_toast(HousieStartActivity.this,
                                "Could not select state", Snackbar.LENGTH_SHORT);
                        Common.get().saveSharedPrefData("State", "0");
                        Common.get().saveSharedPrefData("state_id", "0");
                        Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                    }
                }).showStateDialog();
                Common.get().hideProgressDialog();
            }

        }
    }


    /**
     * Parses the details JSON. Expected fields are success, message and data. data needs
     * winAmount, noOfUsers, totalTickets, startTime, winnerList, maxTickets and purchasedTickets,
     * each with the type its cast assumes.
     */
    private void showPotDetails(JsonObject response) {
        boolean success = response.get("success").getAsBoolean();
        String message = response.get("message").getAsString();

        if(success){

            JsonObject data = (JsonObject) response.get("data");

            // Winnings amount
            DecimalFormat df = new DecimalFormat("###.#");
            // winAmount arrives as text and is shown with at most one decimal, for example
            // "1250.74" becomes "1250.7" and "500.0" becomes "500". This rounded string is also
            // what the prize math uses.
            String amount = df.format(Double.parseDouble(data.get("winAmount").getAsString()));
            winAmountText.setText("₹ " + amount);

            // User count
            userCount = Integer.parseInt(data.get("noOfUsers").toString());
            // noOfUsers, totalTickets and maxTickets are read with toString. They must be JSON
            // numbers, since a JSON string would keep its quotes and fail parseInt.
            userJoinText.setText("" + userCount);

            // Tickets sold
            Integer ticketsSold = Integer.parseInt(data.get("totalTickets").toString());
            ticketsSoldText.setText("" + ticketsSold);

            // Time and countdown
            JsonElement mDate = data.get("startTime");

            dateText.setText("" + Common.get().getHousieDate(mDate.getAsString()));
            // The timer gets the raw startTime and the view it writes to. startIfLive later
            // compares this view's text to "LIVE".
            countdownTimer = new MyTimer(mDate.getAsString(), timeRemainingText);
            countdownTimer.start();

            // The completion listener is attached right after start.
            countdownTimer.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                @Override
                public void onTaskCompleted(Object object) throws JSONException {
                    Log.d("Called","onFinish");
                    isTimerFinished = true;

                    // Any join dialog still open is closed once the countdown ends.
                    if (joinHousie != null)
                        joinHousie.cancelDialog();

                    // If tickets were purchased before, then only allow auto start
                    if(tickets.size()>0){
                        // Check if net is connected
                        if(isNetworkConnected){

                            // With tickets and a network, the game opens once, guarded by
                            // isGameStarted. Without a network, the reconnecting overlay is shown,
                            // and a later onAvailable can open the game through startIfLive. With
                            // no tickets, a dialog ends the screen.
                            if (!isGameStarted) {
                                CustomToast.show_toast(context, mainLayout,
                                        "Match Started", Toast.LENGTH_SHORT);

                                // A new Pots gets only the fields the play screen is handed, plus
                                // the fresh user count instead of the pot's own.
                                Pots pot1 = new Pots();
                                pot1.setmId(pot.getmId());
                                pot1.setmDate(pot.getmDate());
                                pot1.setWinAmount(pot.getWinAmount());
                                pot1.setMaxTickets(pot.getMaxTickets());
                                pot1.setNoOfWinners(pot.getNoOfWinners());
                                pot1.setNoOfUsers(userCount);

                                // Open Game Activity
                                Intent intent = new Intent(getApplicationContext(), HousiePlayActivity.class);
                                // finish right after startActivity removes this screen from the
                                // back stack.
                                intent.putExtra("potData",pot1);
                                startActivity(intent);
                                finish();
                            }
                        }
                        else {
                            // Show reconnecting screen
                            showReconnectingDialog();
                        }
                    }
                    else {
                        // No tickets found, cancel dialog
                        showCancelDialog();
                    }
                }

                @Override
                public void onError(Object object) {
                    CustomToast.show_toast(context, mainLayout, "" + object.toString(), Toast.LENGTH_SHORT);
                }
            });


            // Prize structure
            JsonObject prizeStructure = (JsonObject) data.get("winnerList");
            // Each winnerList key is a prize title. Its value must be an object with percent and
            // totalUsers; any other value is skipped and adds no row.
            for (Iterator<String> iterator = prizeStructure.keySet().iterator(); iterator.hasNext();) {
                Prizes prizes1 = new Prizes();

                String key = iterator.next();
                prizes1.setTitle(key);

                if (prizeStructure.get(key) instanceof JsonObject) {
                    JsonObject object3 = (JsonObject) prizeStructure.get(key);
                    // The prize per user comes from the rounded win amount. For example, win
                    // amount "1000", percent 20 and totalUsers 4 give 1000*20/100/4 = 50, shown as
                    // "50".
                    double prize = calculatePrize(amount,
                            object3.get("percent").toString(),
                            object3.get("totalUsers").getAsString());

                    prizes1.setPrizes(new DecimalFormat("#.##").format(prize));
                    // The code is totalUsers as raw JSON text.
                    prizes1.setCode(object3.get("totalUsers").toString());

                    // New rows are appended to the list the adapter already shows; the list is not
                    // cleared first.
                    prizes.add(prizes1);
                }
            }

            prizesAdapter.notifyDataSetChanged();
            prizesList.setVisibility(View.VISIBLE);

            Integer maxTickets = Integer.parseInt(data.get("maxTickets").toString());

            // Ticket details
            JsonArray purchasedTickets = (JsonArray) data.get("purchasedTickets");

            // With 2 of 3 tickets bought, the label reads "Tickets Bought 2/3"; with none it is
            // hidden.
            if(purchasedTickets.size()>0) {
                ticketsBoughtText.setVisibility(View.VISIBLE);
                ticketsBoughtText.setText("Tickets Bought " + purchasedTickets.size() + "/" + maxTickets);
            }
            else
                ticketsBoughtText.setVisibility(View.GONE);

            // The Integer is unboxed for the comparison, so the buy bar hides exactly when every
            // allowed ticket is bought, for example 3 of 3.
            if (purchasedTickets.size() == maxTickets)
                bottomLayout.setVisibility(View.GONE);
            else
                bottomLayout.setVisibility(View.VISIBLE);

            // Each purchased ticket becomes a Tickets entry with its number and two views of its
            // cells: keyed numbers carrying result and position, and a plain list of integers.
            for(int i=0;i<purchasedTickets.size();i++){
                JsonObject object = (JsonObject) purchasedTickets.get(i);
                Tickets tickets1 = new Tickets();
                // The ticket number is the raw JSON text, so a JSON string would keep its quotes.
                tickets1.setmTicketNumber("" + object.get("ticketNo"));

                JsonObject ticketNumbers = (JsonObject) object.get("ticketNumbers");

                // Each key is a number on the ticket. When its value is an object, result and
                // position are stored as raw JSON text; otherwise only the number is kept.
                Iterator<String> keys = ticketNumbers.keySet().iterator();
                List<TicketNumber> numbers = new ArrayList<>();
                while(keys.hasNext()) {
                    TicketNumber ticketNumber = new TicketNumber();
                    String key = keys.next();
                    ticketNumber.setmNumber(key);

                    if (ticketNumbers.get(key) instanceof JsonObject) {
                        JsonObject object2 = (JsonObject) ticketNumbers.get(key);
                        ticketNumber.setmCode(object2.get("result").toString());
                        ticketNumber.setmPosition(object2.get("position").toString());
                    }

                    numbers.add(ticketNumber);
                    // The same list instance is set on every pass, so the ticket ends up holding
                    // every number added.
                    tickets1.setTicketNumberList(numbers);
                }
                tickets.add(tickets1);

                // Get only ticket numbers
                String ticketNumbersArray = object.get("ticketNumbersArray").toString();
                // ticketNumbersArray must be a JSON array of integers; Gson reads it as
                // List<Integer> through the TypeToken.
                tickets1.setOnlyTicketNumberList(new Gson().fromJson(ticketNumbersArray,
                        new TypeToken<List<Integer>>(){}.getType()));

            }

            // Runs after the tickets list is filled, because the label depends on its size.
            updateBuyButtonText();
            ticketAdapter.notifyDataSetChanged();
            mainLayout.setVisibility(View.VISIBLE);
            // Both the main layout and the prize list become visible only after a successful
            // response; a failed one leaves the shimmer running.
            hideShimmer(shimmerLayout,prizesList);

        }
        else {
            CustomToast.show_toast(context, mainLayout, "" + message, Toast.LENGTH_SHORT);
        }

    }


    /**
     * Loads the details for the current pot and passes any non-null body to showPotDetails. It
     * needs pot to be set, and is reached from onCreate and after a successful join.
     */
    public void callPotDetails() {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {
            Client.getResult().potDetails(
                    authKey, token, userId, pot.getmId()+""
            ).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null)
                        showPotDetails(response.body());
                    else
                        CustomToast.show_toast(context, mainLayout, "" + response.message(), Toast.LENGTH_SHORT);
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CustomToast.show_toast(context, mainLayout,"" + t.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }


    /**
     * Created once and filled in place, so the adapters made in onCreate keep pointing at the
     * data.
     */
    private final List<Prizes> prizes = new ArrayList<>();
    private final List<Tickets> tickets = new ArrayList<>();

    /**
     * percent and users must be whole numbers, or parseInt throws. For example, "1000", "25" and
     * "2" give 1000*25/100/2 = 125.0. A users value of 0 divides a double by zero, which gives
     * Infinity or NaN rather than an exception.
     */
    public double calculatePrize(String winAmount, String percent, String users){
        double amount = Double.parseDouble(winAmount);
        double percentage = Integer.parseInt(percent);
        return (amount*percentage)/(100)/Integer.parseInt(users);
    }

    /**
     * The label depends only on whether the tickets list is empty.
     */
    void updateBuyButtonText() {
        // Update button text
        if(tickets.size()>0)
            buyTicketsText.setText("Buy more tickets");
        else
            buyTicketsText.setText("Buy tickets");
    }

    /**
     * The latest join dialog helper, replaced whenever a join flow starts and cancelled when the
     * countdown ends.
     */
    JoinHousie joinHousie;
    /**
     * Handles wallet-response broadcasts. It reopens the join flow only when the payment
     * succeeded, the selected pot id matches this pot, the pot was not already joined, and
     * ActivityPot.sharedStringB equals "fromHousiePotDetail". Any exception during this check is
     * caught and ignored.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isPaymentSuccess = intent.getBooleanExtra("success", false);
                boolean alreadyJoined = intent.getBooleanExtra("success_pot_joined", false);

                if (isPaymentSuccess) {

                    Pots tempPots = null;
                    boolean showDialog = false;
                    // The pot id is compared as text with the id stored by the buy handler before
                    // the join started.
                    if (Common.selectedHousiePotId.equals(pot.getmId() + "")) {
                        tempPots = pot;
                        showDialog = true;
                    }

                    if (showDialog && !alreadyJoined && ActivityPot.sharedStringB.equals("fromHousiePotDetail")) {
                        joinHousie = new JoinHousie(HousieStartActivity.this, tempPots,
                                "21", "1", false, true, "fromHousiePotDetail");
                    }

                }
            }
            catch (Exception e){}
        }
    }

    MyWalletRequestReceiver walletReceiver;

    /**
     * Registered as not exported, so only broadcasts from this app reach it. onDestroy unregisters
     * it.
     */
    void initialiseWallet(){
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        ContextCompat.registerReceiver(this, walletReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Hands the pot to the play screen and ends this one. runOnUiThread is used because network
     * callbacks can call this off the main thread; when offline, the overlay text changes but the
     * hand-off still goes ahead.
     */
    void openPlayActivity(){
        // First check if internet was lost
        if(!isNetworkConnected) {
            // This only changes the text in the reconnecting layout; it does not make the layout
            // visible.
            runOnUiThread(() -> showRedirecting());
        }

        // The fields copied here match those copied when the countdown ends, so the play screen
        // gets the same data on either path.
        Pots pot1 = new Pots();
        pot1.setmId(pot.getmId());
        pot1.setmDate(pot.getmDate());
        pot1.setWinAmount(pot.getWinAmount());
        pot1.setMaxTickets(pot.getMaxTickets());
        pot1.setNoOfWinners(pot.getNoOfWinners());
        pot1.setNoOfUsers(userCount);

        // Open Game Activity
        Intent intent = new Intent(getApplicationContext(), HousiePlayActivity.class);
        intent.putExtra("potData",pot1);
        startActivity(intent);
        finish();
    }

    // Called if open net
    void startIfLive(){
        // Open play screen if already joined & tickets available
        if(tickets.size()>0 && timeRemainingText.getText().toString().equals("LIVE"))
            openPlayActivity();
    }


    private void showRedirecting() {
        connectionText.setText("Redirecting to game");
    }

    public void showReconnectingDialog() {
        // The layout stays visible until the activity finishes; a reconnect clears it only by
        // opening the play screen.
        reconnectingLayout.setVisibility(View.VISIBLE);

        ImageView spinner = reconnectingLayout.findViewById(R.id.img_load);
        // Glide loads the spinner animation from a raw resource.
        Glide.with(this).load(R.raw.spinner).into(spinner);
    }

    /**
     * Shown when the countdown ends with no tickets. It cannot be cancelled, and its button
     * dismisses it and finishes the activity. Any inflation or display error is caught and
     * printed.
     */
    public void showCancelDialog() {
        try {
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dialog_info_general, null, false);

            // The dialog needs an AppCompatActivity, which holds here because context is this
            // activity.
            NewDialogFragment newDependentDialogFragment = new NewDialogFragment((((AppCompatActivity) context)));
            newDependentDialogFragment.newInstance(layout,"OOPS!");
            newDependentDialogFragment.setCancelable(false);

            Button okayButton = layout.findViewById(R.id.btn_okay);
            okayButton.setText("Okay");

            TextView infoText = layout.findViewById(R.id.txt_info);
            infoText.setText("Game is live");

            okayButton.setOnClickListener(view -> closeCancelDialog(newDependentDialogFragment, view));

            newDependentDialogFragment.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismissing before finish keeps the dialog from outliving the activity's window.
     */
    private void closeCancelDialog(NewDialogFragment newDependentDialogFragment, View view) {
        newDependentDialogFragment.dismiss();
        finish();
    }


    /**
     * Stops the placeholder animation and swaps in the given content view.
     */
    private void hideShimmer(ShimmerFrameLayout shimmerLayout, ViewGroup layout){
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

}
