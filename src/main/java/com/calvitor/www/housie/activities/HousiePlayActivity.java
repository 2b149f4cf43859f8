/*
 * Runs one live housie round for the pot passed in the "potData" extra. It loads the match state
 * from the server, then either counts down to the start or joins the round at the index the server
 * reports, and calls the drawn numbers one by one. For each number it waits 3 seconds, opens a
 * timed quiz question, reports the answer and marks matching ticket cells before moving to the
 * next index. After the last number, or once the server says the match has ended, it waits 60
 * seconds, fetches the final result and shows the winnings with share and winners buttons.
 */
package com.calvitor.www.housie.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ProgressBarHousieQuiz;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.housie.adapters.NumberAdapter;
import com.calvitor.www.housie.adapters.TicketAdapter;
import com.calvitor.www.housie.apis.Client;
import com.calvitor.www.housie.models.Numbers;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.housie.models.QuestionSet;
import com.calvitor.www.housie.models.ResultResponse;
import com.calvitor.www.housie.models.Ticket;
import com.calvitor.www.housie.models.TicketNumber;
import com.calvitor.www.housie.models.Tickets;
import com.calvitor.www.housie.models.UserWinnerList;
import com.calvitor.www.housie.models.WinAmount;
import com.calvitor.www.housie.models.WinnerPrizes;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All screen state lives in fields shared by the callbacks. On Android, Retrofit callbacks,
 * Handler delays and countdown finish listeners all run on the main thread and update the same
 * lists. For that reason the lists handed to the adapters are only cleared and refilled, never
 * replaced.
 */
public class HousiePlayActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate. It is used for resources, both adapters, the question
     * dialog and the isFinishing check before a dialog is shown.
     */
    Context context;
    String userId;
    /**
     * Read from the "potData" extra in onCreate, before initViews reads its user count. Its id
     * goes into every server request, and the winners button writes the final result into it
     * before passing it on.
     */
    private Pots pot;
    ShimmerFrameLayout shimmerLayout;
    /**
     * Read from shared preferences in onCreate and sent, together with userId, as the first
     * arguments of every request.
     */
    String token, apiKey;
    RecyclerView numberRecyclerView, ticketRecyclerView;
    TicketAdapter ticketAdapter;
    NumberAdapter numberAdapter;
    /**
     * calledNumbers holds the numbers called so far, newest first, and is the list NumberAdapter
     * shows. drawnNumbers holds the whole round in the server's draw order. Example: after the
     * draws 12, 7, 30, calledNumbers is [30, 7, 12], so index 0 is always the latest call.
     */
    List<Numbers> calledNumbers = new ArrayList<>(), drawnNumbers = new ArrayList<>();
    private ConnectivityManager connectivityManager;
    /**
     * networkCallback is registered in checkNetwork on API 21 and up and unregistered in
     * onDestroy. The callback also uses connectivityManager for the active-network check on API 21
     * to 23.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * The tickets TicketAdapter shows. handleNumbersResponse rebuilds them from ticketResult and
     * loadTickets rebuilds them from userTickets, always in place so the adapter keeps seeing this
     * same list.
     */
    private final List<Tickets> tickets = new ArrayList<>();
    /**
     * One question per drawn number: showQuestion(i) reads questions.get(i) for
     * drawnNumbers.get(i). The server must therefore send at least as many questions as numbers.
     */
    ArrayList<QuestionSet> questions = new ArrayList<>();
    /**
     * Prize rows in the order of the keys in the server's result object. The list is refilled
     * after each load and each answer, and updatePrizeResult shows it.
     */
    private final List<WinnerPrizes> prizes = new ArrayList<>();
    LinearLayout prizeRow1, prizeRow2, prizeRow3, prizeRow4, prizeRow5, prizeRow6,
            bottomResultLayout, resultLayout, numberLeftLayout;
    Button viewAllWinnersButton;
    CircularProgressBar circularProgressBar;
    ProgressBarHousieQuiz questionTimer;
    private RelativeLayout networkGoneLayout;
    RelativeLayout mainLayout, bottomLayout, timerView;
    private ImageView loadingImage;
    ImageView outerRingHighlight, groupImage;
    Animation blinkAnimation;
    Dialog questionDialog;
    ImageView prizeImage1, prizeImage2, prizeImage3, prizeImage4, prizeImage5, prizeImage6, shareButton, backButton;

    UserWinnerList userWinnerList = new UserWinnerList();
    /**
     * Tickets from the final result reply. They are filled before loadTickets turns them into
     * tickets, and the same list is also handed to TicketAdapter.
     */
    List<Ticket> userTickets = new ArrayList<>();
    private final List<UserWinnerList> winnerLists = new ArrayList<>();

    /**
     * currentIndex is the position in drawnNumbers of the number on screen. selectedOption is 0 to
     * 3 for the tapped card, or 10 when no card was tapped, and it is sent to the server as is.
     * startCountdown and remainingSeconds hold server values that are divided by 1000 before use
     * as countdown seconds.
     */
    int currentIndex, selectedOption = 10, startCountdown, remainingSeconds, timerSoundId, correctSoundId;
    /**
     * True for 3 seconds after a first back press. A second press within that window closes the
     * screen.
     */
    Boolean exitPending = false;
    /**
     * answerResult is "NA" until a card is tapped, then "Yes" or "No"; sendAnswer reports this
     * value. winAmount is the user's final winnings text: it is set before GameStop and parsed by
     * the winners button.
     */
    String currentNumber, answerResult = "NA", winAmount;
    TextView timerLabel, timerText, numberText, congratsText, resultText, groupNumberText, numbersLeftText;
    TextView prizeAmount1, prizeTitle1, prizeResult1, prizeAmount2, prizeTitle2, prizeResult2,
            prizeAmount3, prizeTitle3, prizeResult3, prizeAmount4, prizeTitle4, prizeResult4,
            prizeAmount5, prizeTitle5, prizeResult5, prizeAmount6, prizeTitle6, prizeResult6;

    SoundPool soundPool;
    ToggleButton volumeButton;
    Runnable questionRunnable;
    Handler handler;

    /**
     * GameStop sets isWinner from the win amount, and it is copied into the pot for the winners
     * screen. anyTicketUpdated is reset for each question and becomes true when the question's
     * number is on a ticket.
     */
    boolean isWinner = false, anyTicketUpdated = false;

    /**
     * matchEnded comes from the latest answer reply. When it is true, startMatch opens no further
     * question and goes to the final countdown. wonTickets holds the per-ticket prize counts from
     * that reply.
     */
    boolean matchEnded = false;
    List<Tickets> wonTickets = new ArrayList<>();

    // Network + pause/resume state
    boolean networkConnected = false;
    /**
     * True between onPause and onResume. While it is true, sounds are muted and selectAnswer does
     * not start the next number.
     */
    Boolean paused = false;
    // Which request to resume after network restores
    boolean resultPending = false;   // true = fetchResult() should run on reconnect
    // When true, onResume() calls callAPI() again.
    // Set when a question dialog closes; cleared when the next number starts.
    boolean needsRefresh = false;

    private final String sampleTicketNumbers = "{\"3\":{\"position\":10,\"result\":2},\"6\":{\"position\":19,\"result\":0},\"11\":{\"position\":2,\"result\":0},\"16\":{\"position\":20,\"result\":2},\"22\":{\"position\":3,\"result\":2},\"28\":{\"position\":12,\"result\":0},\"33\":{\"position\":4,\"result\":2},\"34\":{\"position\":13,\"result\":0},\"36\":{\"position\":22,\"result\":0},\"41\":{\"position\":5,\"result\":1},\"43\":{\"position\":14,\"result\":2},\"53\":{\"position\":15,\"result\":2},\"57\":{\"position\":24,\"result\":0},\"64\":{\"position\":7,\"result\":0},\"67\":{\"position\":25,\"result\":1}}";

    /**
     * Sets up the screen in a fixed order. pot is read first because initViews shows its user
     * count, and initViews runs before the volume button and callAPI use the views. Network
     * watching is registered here, and showQuestion shows its dialog only after that watcher has
     * set networkConnected to true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_housie_play);
        context = this;
        pot = (Pots) getIntent().getSerializableExtra("potData");

        // On the first run, sound defaults to on. The "housie_selected" flag stops later runs from
        // resetting the user's choice.
        if (!Common.get().getSharedPrefBooleanData("housie_selected")) {
            Common.get().saveSharedPrefBooleanData("housie_sound", true);
            Common.get().saveSharedPrefBooleanData("housie_selected", true);
        }

        initViews();
        checkNetwork();

        initSound();

        // Set before the listener is attached, so this call does not rewrite the preference.
        // soundVolume itself is set from the preference in onResume.
        volumeButton.setChecked(Common.get().getSharedPrefBooleanData("housie_sound"));

        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        apiKey = Common.get().getSharedPrefData("key");

        // Starts the first load of the match state. The reply decides between the cancel dialog,
        // the final result, the start countdown or joining the running round.
        callAPI();

        // Toggling saves the choice and at once switches the volume of every later sound between
        // full and silent.
        volumeButton.setOnCheckedChangeListener((btn, b) -> {
            Common.get().saveSharedPrefBooleanData("housie_sound", b);
            if (b) soundVolume = 1.0f;
            else soundVolume = 0.0f;
        });

        // Pushes a "Start_Game" event through ApplicationMain, carrying the mode name and the
        // server time.
        HashMap<String, Object> propertyMap = new HashMap<>();
        propertyMap.put("Mode", AppConstants.gameNames[5]);
        propertyMap.put("Date_and_Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
        ApplicationMain.getInstance().pushCleverTapEventNew("Start_Game", propertyMap);
    }

    /**
     * Stops everything that could still fire after the screen is gone: the pending question, the
     * question timer, the sound pool and the dialog. It then removes the network watcher that
     * checkNetwork registered for this API level.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (questionRunnable != null) {
            // startMatch sets handler together with questionRunnable, so handler is not null here.
            handler.removeCallbacks(questionRunnable);
        }
        if (questionTimer != null) {
            questionTimer.stop();
        }
        if (soundPool != null) {
            soundPool.release();
        }

        if (questionDialog != null && questionDialog.isShowing()) {
            questionDialog.dismiss();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(connectivityReceiver);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Two presses within 3 seconds are needed to leave; the first press only arms exitPending and
     * shows a hint. The pending question is removed before finishing so it does not open on a
     * closing screen.
     */
    @Override
    public void onBackPressed() {
        if(!exitPending) {
            exitPending = true;
            new Handler().postDelayed(() -> exitPending = false, 3000);
            CustomToast.show_toast(HousiePlayActivity.this, "Press Back again to exit", Toast.LENGTH_LONG);
        } else{
            if (questionRunnable != null) {
                handler.removeCallbacks(questionRunnable);
            }
            finish();
        }
    }

    /**
     * Network callbacks can arrive off the main thread. The flag is therefore stored at once, and
     * the view changes are posted to the UI thread.
     */
    void setConnected(boolean connected) {
        networkConnected = connected;
        runOnUiThread(() -> onNetworkChanged(connected));
    }

    /**
     * Chooses how to watch connectivity by API level. From 24 it uses the default network
     * callback, on 21 to 23 a callback for any network with internet capability, and below 21 the
     * connectivity broadcast. Every path ends in setConnected.
     */
    void checkNetwork() {
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    setConnected(true);
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    setConnected(false);
                }

                @Override
                public void onLost(Network network) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setConnected(false);
                    } else {
                        // Another network with internet may still be up on API 21 to 23.
                        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                        setConnected(activeNetwork != null && activeNetwork.isConnected());
                    }
                }

                @Override
                public void onUnavailable() {
                    setConnected(false);
                }
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();

                connectivityManager.registerNetworkCallback(request, networkCallback);
            }

        } else {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, filter);
        }

    }

    /**
     * Switches the screen from play mode to result mode. It hides the number, ring, bottom bar and
     * numbers-left count, and shows the result block, the share button and the winners button.
     * Only the exact strings "0", "0.0" and "0.00" count as no prize. Any other text, for example
     * "0.000", is treated as a win and shown as "Won ₹ 0.000 /-".
     */
    public void GameStop(String winAmount) {
        bottomLayout.setVisibility(View.GONE);
        viewAllWinnersButton.setVisibility(View.VISIBLE);
        numberText.clearAnimation();
        numberText.setVisibility(View.GONE);
        outerRingHighlight.setVisibility(View.GONE);
        numberText.setWidth(1);
        numberText.setHeight(1);
        resultLayout.setVisibility(View.VISIBLE);

        if (winAmount.equals("0.0") || winAmount.equals("0") || winAmount.equals("0.00")) {
            isWinner = false;
            resultText.setVisibility(View.GONE);
            congratsText.setTextColor(context.getResources().getColor(io.evdezo.R.color.white));
            congratsText.setText("No Prize Win");
        } else {
            isWinner = true;
            congratsText.setVisibility(View.VISIBLE);
            resultText.setTextColor(context.getResources().getColor(R.color.colorGreenLight));
            resultText.setText("Won ₹ " + winAmount + " /-");
        }

        numberLeftLayout.setVisibility(View.GONE);
        groupNumberText.setVisibility(View.GONE);
        groupImage.setVisibility(View.GONE);
        volumeButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the view as currently laid out into a new ARGB_8888 bitmap of the same size.
     * Bitmap.createBitmap throws if the view has zero width or height, for example before layout.
     */
    public Bitmap loadBitmapFromView(View v) {
        int height = v.getHeight();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Rebuilds tickets from userTickets once the final result arrives. Each ticket's numbers come
     * from a JSON object keyed by number, with a position and a result code for each. Codes are
     * then normalised, and every cell's present flag is cleared so no cell stays highlighted on
     * the result view.
     */
    void loadTickets() {
        List<TicketNumber> drawn = new ArrayList<>();
        drawn.clear();
        tickets.clear();
        for (int i = 0; i < userTickets.size(); i++) {
            Tickets t = new Tickets();
            // Double quotes are removed from the ticket number, the same form
            // handleNumbersResponse gives its tickets.
            t.setmTicketNumber(userTickets.get(i).getTicketNo().replaceAll("\"", ""));
            t.setmWonCount(userTickets.get(i).getWonPrizesCnt() + "");

            String str = userTickets.get(i).getTicketNumbers().replaceAll("\\'", "'");
            JsonObject jsonObject = new Gson().fromJson(str, JsonObject.class);
            Set<String> set = jsonObject.keySet();
            List<TicketNumber> ticketList = new ArrayList<>();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                TicketNumber ticketNumber = new TicketNumber();
                String key = (String) iterator.next();
                ticketNumber.setmNumber(key);
                // A value that is not an object leaves the code and position unset.
                if (jsonObject.get(key) instanceof JsonObject) {
                    JsonObject subJsonObject = (JsonObject) jsonObject.get(key);
                    ticketNumber.setmCode(subJsonObject.get("result").getAsString());
                    ticketNumber.setmPosition(subJsonObject.get("position").getAsString());
                }
                drawn.add(ticketNumber);
                ticketList.add(ticketNumber);
                t.setTicketNumberList(ticketList);
            }
            t.setOnlyTicketNumberList(userTickets.get(i).getTicketNumbersArray());
            tickets.add(t);
        }

        // drawn holds every cell of every ticket, so each cell matches at least itself. A matching
        // code of "0" or "1" gives "1", and any other code gives "2". If the same number is on two
        // tickets, the last match in drawn order decides the code.
        for (int i = 0; i < tickets.size(); i++) {
            for (int k = 0; k < tickets.get(i).getTicketNumberList().size(); k++) {
                for (int j = 0; j < drawn.size(); j++) {
                    if (((TicketNumber) tickets.get(i).getTicketNumberList().get(k)).getmNumber().equals(drawn.get(j).getmNumber())) {
                        ((TicketNumber) tickets.get(i).getTicketNumberList().get(k)).setNumberPresent(false);
                        if (drawn.get(j).getmCode().equals("0") || drawn.get(j).getmCode().equals("1")) {
                            ((TicketNumber) tickets.get(i).getTicketNumberList().get(k)).setmCode("1");
                        } else {
                            ((TicketNumber) tickets.get(i).getTicketNumberList().get(k)).setmCode("2");
                        }
                    }
                }
            }
        }
        ticketAdapter.notifyDataSetChanged();
    }

    /**
     * Tells the ticket adapter which number to highlight. When that number is on any ticket, it
     * shows the blinking ring and marks the newest called number (index 0) as present for
     * NumberAdapter. calledNumbers must not be empty here; startMatch calls this right after
     * adding the new number.
     */
    void updateHighlight() {
        List<String> ticketNumbers = new ArrayList<>();
        ticketAdapter.setHighLightNumber(currentNumber);
        // With no current number, the list stays empty, so the ring is hidden and the newest call
        // is not marked.
        if (currentNumber != null) {
            for (int i = 0; i < tickets.size(); i++) {
                for (int j = 0; j < tickets.get(i).getTicketNumberList().size(); j++) {
                    ticketNumbers.add(((TicketNumber) tickets.get(i).getTicketNumberList().get(j)).getmNumber());
                }
            }
        }
        if (ticketNumbers.contains(currentNumber)) {
            outerRingHighlight.setVisibility(View.VISIBLE);
            outerRingHighlight.setAnimation(blinkAnimation);
            calledNumbers.get(0).setNumberPresent(true);
        } else {
            outerRingHighlight.setVisibility(View.INVISIBLE);
            outerRingHighlight.clearAnimation();
            calledNumbers.get(0).setNumberPresent(false);
        }
        numberAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the present flag on exactly the ticket cells equal to currentNumber and clears it on
     * all others. currentNumber must not be null.
     */
    void markPresentNumbers() {
        for (int i = 0; i < tickets.size(); i++) {
            for (int j = 0; j < tickets.get(i).getTicketNumberList().size(); j++) {
                ((TicketNumber) tickets.get(i).getTicketNumberList().get(j)).setNumberPresent(currentNumber.equals(((TicketNumber) tickets.get(i).getTicketNumberList().get(j)).getmNumber()));
            }
        }
        ticketAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every ticket cell whose number has been called and still has code "0" as "1"; codes
     * "1" and "2" are left as they are. Example: with calledNumbers [30, 7], a cell 7 with "0"
     * becomes "1", and a cell 30 with "2" stays "2". The adapter refresh is then posted to the UI
     * thread.
     */
    void refreshTicketCodes() {
        if (calledNumbers.size() != 0 && tickets.size() != 0) {
            for (int j = 0; j < calledNumbers.size(); j++) {
                for (int i = 0; i < tickets.size(); i++) {
                    for (int k = 0; k < tickets.get(i).getTicketNumberList().size(); k++) {
                        if (calledNumbers.get(j).getNumber().equals(((TicketNumber) tickets.get(i).getTicketNumberList().get(k)).getmNumber())) {
                            if (((TicketNumber) tickets.get(i).getTicketNumberList().get(k)).getmCode().equals("0")) {
                                ((TicketNumber) tickets.get(i).getTicketNumberList().get(k)).setmCode("1");
                            }
                        }
                    }
                }
            }
        }

        runOnUiThread(this::refreshTickets);
    }

    // Connectivity updates before Lollipop
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            setConnected(networkInfo != null && networkInfo.isConnected());
        }
    };

    /**
     * Restores the sound level from the saved preference, since onPause forced it to 0.
     */
    @Override
    protected void onResume() {
        paused = false;
        if (Common.get().getSharedPrefBooleanData("housie_sound")) {
            soundVolume = 1.0f;
        } else {
            soundVolume = 0.0f;
        }
        // A question closed while the screen was paused: reload the match state.
        if (needsRefresh) {
            needsRefresh = false;
            callAPI();
        }
        super.onResume();
    }

    /**
     * Mutes all sounds while the screen is hidden and sets paused, which stops selectAnswer from
     * starting the next number.
     */
    @Override
    protected void onPause() {
        paused = true;
        soundVolume = 0f;
        super.onPause();
    }

    /**
     * Runs on the UI thread through setConnected. On loss, only the question dialog is dismissed
     * and the overlay shown; the question timer is not stopped here. On return, the overlay is
     * hidden, and if announceWinner could not ask for the result, fetchResult asks now.
     */
    private void onNetworkChanged(boolean connected) {
        if (!connected) {
            // NETWORK LOST
            if (questionDialog != null && questionDialog.isShowing()) {
                questionDialog.dismiss();
            }

            networkGoneLayout.setVisibility(View.VISIBLE);

        } else {
            // NETWORK BACK
            networkGoneLayout.setVisibility(View.GONE);
            if (resultPending) {
                resultPending = false;
                fetchResult();
            }
        }
    }

    // --- Helper questions/answers
    public void callAPI() {
        // Without a connection, the load is skipped with a toast and is not retried from here. A
        // failed request only shows its error text, while a reply that cannot be handled closes
        // the screen.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(HousiePlayActivity.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }
        Client.getResult().getNumbers(apiKey, token, userId, pot.getmId() + "")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CustomToast.show_toast(HousiePlayActivity.this, mainLayout, t.getMessage() + "", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            handleNumbersResponse(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                            CustomToast.show_toast(HousiePlayActivity.this, mainLayout,
                                    "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            finish();
                        }
                    }
                });
    }

    /**
     * Turns the match-state reply into screen state. A failed reply closes the screen, a cancelled
     * match shows the cancel dialog, and an ended match goes straight to the final countdown.
     * Otherwise every list is refilled from questions, numbers, result and ticketResult. The reply
     * then decides whether to count down to the start, begin at the first number, or join at the
     * reported index.
     */
    private void handleNumbersResponse(JsonObject res) {
        // A non-2xx response has a null body, so this line throws and callAPI's catch logs it,
        // shows a message and closes the screen.
        boolean success = res.get("success").getAsBoolean();
        String message = res.get("message").getAsString();
        if (!success) {
            CustomToast.show_toast(HousiePlayActivity.this, mainLayout, message + "", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        JsonObject object = (JsonObject) res.get("data");
        if (object.get("matchCancelled").getAsBoolean()) {
            showContent(shimmerLayout, ticketRecyclerView);
            showCancelDialog(message);
            return;
        } else if (object.get("matchEnd").getAsBoolean()) {
            showContent(shimmerLayout, ticketRecyclerView);
            CustomToast.show_toast(HousiePlayActivity.this, mainLayout, "Match Finished", Toast.LENGTH_SHORT);
            callFinalAPI();
            return;
        }
        // Cleared together so that a reload, for example from onResume, replaces the previous
        // state instead of appending to it.
        questions.clear();
        drawnNumbers.clear();
        prizes.clear();
        tickets.clear();
        calledNumbers.clear();

        JsonArray jsonArray = (JsonArray) object.get("questions");
        for (int i = 0; i < jsonArray.size(); i++) {
            QuestionSet questionSet = new QuestionSet();
            JsonObject jsonObject = (JsonObject) jsonArray.get(i);
            questionSet.setmQuestionEng(jsonObject.get("ques_en").getAsString());
            questionSet.setmQuestionHindi(jsonObject.get("ques_hi").getAsString());
            questionSet.setmAnswerEng(jsonObject.get("ans_en").getAsString());
            questionSet.setmAnswerHindi(jsonObject.get("ans_hi").getAsString());
            Gson gson = new Gson();
            // Option lists arrive as JSON arrays of strings, and showQuestion reads four entries
            // from each.
            questionSet.setmOptionEng(gson.fromJson(jsonObject.get("opt_en").toString(), new TypeToken<List<String>>() {
            }.getType()));
            questionSet.setmOptionHindi(gson.fromJson(jsonObject.get("opt_hi").toString(), new TypeToken<List<String>>() {
            }.getType()));
            questions.add(questionSet);
        }

        Gson gson = new Gson();
        // numbers is the whole round in draw order, and each entry starts with code "NA".
        List<Integer> list = gson.fromJson(object.get("numbers").toString(), new TypeToken<List<Integer>>() {
        }.getType());
        for (int i = 0; i < list.size(); i++) {
            Numbers numbers = new Numbers();
            numbers.setNumber(list.get(i) + "");
            numbers.setCode("NA");
            drawnNumbers.add(numbers);
        }

        JsonObject jsonObject1 = (JsonObject) object.get("result");
        Set<String> set1 = jsonObject1.keySet();
        Iterator iterator1 = set1.iterator();
        // winAmt is the total pot. noOfUsers is shown as the group count, and the winners button
        // later parses it back from that text.
        double finalWinningAmount = Double.parseDouble(object.get("winAmt").getAsString());
        int numberOfWinner = Integer.parseInt(object.get("noOfUsers").getAsString());
        groupNumberText.setText(numberOfWinner + "");
        while (iterator1.hasNext()) {
            WinnerPrizes winnerPrizes = new WinnerPrizes();
            String key = (String) iterator1.next();
            winnerPrizes.setTitle(key);
            if (jsonObject1.get(key) instanceof JsonObject) {
                JsonObject jsonObject2 = (JsonObject) jsonObject1.get(key);
                // Each prize's amount per winner is winAmt / 100 × percent / totalUsers, formatted
                // to at most two decimals. Example: winAmt 1000, percent 20 and totalUsers 3 give
                // 10 × 20 / 3 = 66.666…, shown as "66.67". percent must be an integer string. A
                // totalUsers of 0 gives Infinity or NaN from the double division instead of an
                // exception.
                double winningAmount = (finalWinningAmount / 100) * Integer.parseInt(jsonObject2.get("percent").getAsString()) / jsonObject2.get("totalUsers").getAsInt();
                winnerPrizes.setPrizes(new DecimalFormat("#.##").format(winningAmount));
                winnerPrizes.setTotalUser(jsonObject2.get("totalUsers").getAsString());
                winnerPrizes.setCompleteUser(jsonObject2.get("completeUsers").getAsString());
                prizes.add(winnerPrizes);
            }
        }

        updatePrizeResult();

        JsonArray ticketArray = (JsonArray) object.get("ticketResult");
        for (int i = 0; i < ticketArray.size(); i++) {
            JsonObject object1 = (JsonObject) ticketArray.get(i);
            Tickets t = new Tickets();
            // toString keeps the JSON quotes around a string value, which is why they are stripped
            // from ticketNo; wonPrizesCnt is kept as its raw JSON text.
            t.setmTicketNumber(object1.get("ticketNo").toString().replaceAll("\"", ""));
            t.setmWonCount(object1.get("wonPrizesCnt").toString());
            JsonObject jsonObject2 = (JsonObject) object1.get("ticketNumbers");
            Set<String> set = jsonObject2.keySet();
            Iterator iterator = set.iterator();
            List<TicketNumber> drawn = new ArrayList<>();
            while (iterator.hasNext()) {
                TicketNumber ticketNumber = new TicketNumber();
                String key = (String) iterator.next();
                ticketNumber.setmNumber(key);
                if (jsonObject2.get(key) instanceof JsonObject) {
                    JsonObject subJsonObject = (JsonObject) jsonObject2.get(key);
                    ticketNumber.setmCode(subJsonObject.get("result").getAsString());
                    ticketNumber.setmPosition(subJsonObject.get("position").getAsString());
                }
                drawn.add(ticketNumber);
                t.setTicketNumberList(drawn);
            }
            tickets.add(t);
            Gson gson1 = new Gson();
            t.setOnlyTicketNumberList(gson1.fromJson(object1.get("ticketNumbersArray").toString(), new TypeToken<List<Integer>>() {
            }.getType()));
        }
        ticketAdapter.notifyDataSetChanged();
        // if match is started or not ....
        if (object.get("matchStart").getAsBoolean()) {
            showContent(shimmerLayout, ticketRecyclerView);
            currentIndex = object.get("index").getAsInt();
            remainingSeconds = object.get("remainingSec").getAsInt();

            // Index 0 starts normally, including its question.
            if (currentIndex == 0) {
                mainLayout.setVisibility(View.VISIBLE);
                timerView.setVisibility(View.GONE);
                startMatch(0);
            } else {
                mainLayout.setVisibility(View.GONE);
                timerView.setVisibility(View.VISIBLE);
                // Joining mid-round, the number at index is only displayed, with no question, and
                // only the numbers before it go into calledNumbers, newest first. Example: index 5
                // in a round of 20 gives calledNumbers [n4, n3, n2, n1, n0] and 15 numbers left.
                currentNumber = drawnNumbers.get(currentIndex).getNumber();
                numberText.setText(drawnNumbers.get(currentIndex).getNumber());
                numbersLeftText.setText(drawnNumbers.size() + "");
                for (int i = 0; i < currentIndex; i++) {
                    calledNumbers.add(drawnNumbers.get(i));
                }
                Collections.reverse(calledNumbers);
                numbersLeftText.setText((drawnNumbers.size() - calledNumbers.size()) + "");
                numberAdapter.notifyDataSetChanged();
                // With under 1000 left, the next number starts at once. Otherwise the whole
                // seconds left are counted down, for example 4300 gives 4, and then advanceMatch
                // moves on to index + 1.
                if ((remainingSeconds / 1000) == 0) {
                    mainLayout.setVisibility(View.VISIBLE);
                    timerView.setVisibility(View.GONE);
                    startMatch(++currentIndex);
                } else {
                    ProgressBarQuiz progressBarQuiz = new ProgressBarQuiz(remainingSeconds / 1000, circularProgressBar, timerLabel);
                    progressBarQuiz.start();
                    progressBarQuiz.setOnFinishListener(this::advanceMatch);
                }
            }
        } else {
            // Before the start, matchStartRemaining is counted down in whole seconds, and then
            // beginMatch starts at index 0.
            startCountdown = object.get("matchStartRemaining").getAsInt();
            timerView.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            showContent(shimmerLayout, ticketRecyclerView);
            ProgressBarQuiz progressBarQuiz = new ProgressBarQuiz(startCountdown / 1000, circularProgressBar, timerLabel);
            progressBarQuiz.start();
            progressBarQuiz.setOnFinishListener(this::beginMatch);
        }

        // Runs after the branch above, so on a mid-round join the codes of numbers already called
        // are brought up to date.
        refreshTicketCodes();
    }

    /**
     * Binds the views and wires the two lists. NumberAdapter shows calledNumbers in a horizontal
     * strip, and TicketAdapter shows tickets vertically in "Play" mode. Both adapters keep these
     * list objects. The method also sets the play-mode visibility and the pot's user count, so pot
     * must be set before it runs.
     */
    private void initViews() {
        numberRecyclerView = findViewById(R.id.number_recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        numberRecyclerView.setHasFixedSize(true);
        numberRecyclerView.setLayoutManager(mLayoutManager);
        numberAdapter = new NumberAdapter(context, calledNumbers);
        numberRecyclerView.setAdapter(numberAdapter);

        ticketRecyclerView = findViewById(R.id.ticket_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        ticketRecyclerView.setHasFixedSize(true);
        ticketRecyclerView.setLayoutManager(layoutManager);
        ticketAdapter = new TicketAdapter(context, tickets, "Play", userTickets);
        ticketRecyclerView.setAdapter(ticketAdapter);

        volumeButton = findViewById(R.id.volume_btn);
        outerRingHighlight = findViewById(R.id.outer_ring_highlight);
        mainLayout = findViewById(R.id.rl_main);
        bottomLayout = findViewById(R.id.llBottom);
        bottomResultLayout = findViewById(R.id.llbottomresult);
        networkGoneLayout = findViewById(R.id.network_gone_layout);
        loadingImage = findViewById(R.id.img_load_housie);
        Glide.with(HousiePlayActivity.this)
                .load(R.raw.spinner)
                .into(loadingImage);
        numberLeftLayout = findViewById(R.id.number_left_layout);
        numbersLeftText = findViewById(R.id.txt_number_left);
        viewAllWinnersButton = findViewById(R.id.view_allwinner_btn);
        // This button is visible only after GameStop, when winAmount holds the result. The win
        // flag, amount and group count are stored in pot, pot goes to HousieWinnerActivity, and
        // this screen closes.
        viewAllWinnersButton.setOnClickListener(v -> {
            Intent detailIntent = new Intent(context, HousieWinnerActivity.class);
            pot.setmWinner(isWinner);
            pot.setWinningAmount(Double.parseDouble(winAmount));
            pot.setNoOfUsers(Integer.parseInt(groupNumberText.getText().toString()));
            detailIntent.putExtra("potData", pot);
            context.startActivity(detailIntent);
            finish();
        });

        shimmerLayout = findViewById(R.id.shimmer);
        // The shimmer runs until showContent stops it, which every branch of handleNumbersResponse
        // does.
        shimmerLayout.startShimmer();

        resultLayout = findViewById(R.id.llresult);
        numberText = findViewById(R.id.txt_number);
        // The number text and the highlight ring share the same blink animation.
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        congratsText = findViewById(R.id.txt_congrets);
        resultText = findViewById(R.id.txt_result);
        groupNumberText = findViewById(R.id.txt_group_number);
        groupImage = findViewById(R.id.img_group);
        shareButton = findViewById(R.id.img_share);
        shareButton.setOnClickListener(v -> {
            // Below Android Q saving the screenshot needs storage permission. requestPermissions exists only from
            // API 23, so below that a denied permission leaves the tap without effect.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(HousiePlayActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                shareScreenshot();
            }
        });
        backButton = findViewById(R.id.img_back);
        // Same double-press rule as onBackPressed, including removal of the pending question.
        backButton.setOnClickListener(v -> {
            if (!exitPending) {
                exitPending = true;
                new Handler().postDelayed(() -> exitPending = false, 3000);
                CustomToast.show_toast(HousiePlayActivity.this, "Press Back again to exit", Toast.LENGTH_LONG);
            } else {
                if (questionRunnable != null) {
                    handler.removeCallbacks(questionRunnable);
                }
                finish();
            }
        });

        circularProgressBar = findViewById(R.id.circularProgressbar);
        timerLabel = findViewById(R.id.tv);
        timerText = findViewById(R.id.timerTxt);
        timerView = findViewById(R.id.rrTimerView);

        // Initial play-mode visibility. GameStop later flips these views for the result view.
        bottomLayout.setVisibility(View.VISIBLE);
        viewAllWinnersButton.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        numberText.setVisibility(View.VISIBLE);
        groupNumberText.setVisibility(View.VISIBLE);
        groupNumberText.setText(pot.getNoOfUsers() + "");
        groupImage.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.GONE);

        prizeRow1 = findViewById(R.id.ll1);
        prizeRow2 = findViewById(R.id.ll2);
        prizeRow3 = findViewById(R.id.ll3);
        prizeRow4 = findViewById(R.id.ll4);
        prizeRow5 = findViewById(R.id.ll5);
        prizeRow6 = findViewById(R.id.ll6);

        prizeImage1 = findViewById(R.id.img1);
        prizeImage2 = findViewById(R.id.img2);
        prizeImage3 = findViewById(R.id.img3);
        prizeImage4 = findViewById(R.id.img4);
        prizeImage5 = findViewById(R.id.img5);
        prizeImage6 = findViewById(R.id.img6);

        prizeAmount1 = findViewById(R.id.txtamount1);
        prizeTitle1 = findViewById(R.id.txttitle1);
        prizeResult1 = findViewById(R.id.txtresult1);

        prizeAmount2 = findViewById(R.id.txtamount2);
        prizeTitle2 = findViewById(R.id.txttitle2);
        prizeResult2 = findViewById(R.id.txtresult2);

        prizeAmount3 = findViewById(R.id.txtamount3);
        prizeTitle3 = findViewById(R.id.txttitle3);
        prizeResult3 = findViewById(R.id.txtresult3);

        prizeAmount4 = findViewById(R.id.txtamount4);
        prizeTitle4 = findViewById(R.id.txttitle4);
        prizeResult4 = findViewById(R.id.txtresult4);

        prizeAmount5 = findViewById(R.id.txtamount5);
        prizeTitle5 = findViewById(R.id.txttitle5);
        prizeResult5 = findViewById(R.id.txtresult5);

        prizeAmount6 = findViewById(R.id.txtamount6);
        prizeTitle6 = findViewById(R.id.txttitle6);
        prizeResult6 = findViewById(R.id.txtresult6);
    }

    /**
     * Shows one row per prize for 1 to 6 prizes, filling the rows in order and hiding the rows
     * past the count. For 3 to 6 prizes, the bottom bar's weightSum is set to the count so the
     * visible rows share its width. With 0 prizes or more than 6, nothing changes.
     */
    public void updatePrizeResult() {
        if (prizes.size() == 6) {
            bottomResultLayout.setWeightSum(6);
            setData(prizeAmount1, prizeTitle1, prizeResult1, prizeImage1, prizes.get(0).getTitle(), prizes.get(0).getPrizes(), prizes.get(0).getCompleteUser(), prizes.get(0).getTotalUser());
            setData(prizeAmount2, prizeTitle2, prizeResult2, prizeImage2, prizes.get(1).getTitle(), prizes.get(1).getPrizes(), prizes.get(1).getCompleteUser(), prizes.get(1).getTotalUser());
            setData(prizeAmount3, prizeTitle3, prizeResult3, prizeImage3, prizes.get(2).getTitle(), prizes.get(2).getPrizes(), prizes.get(2).getCompleteUser(), prizes.get(2).getTotalUser());
            setData(prizeAmount4, prizeTitle4, prizeResult4, prizeImage4, prizes.get(3).getTitle(), prizes.get(3).getPrizes(), prizes.get(3).getCompleteUser(), prizes.get(3).getTotalUser());
            setData(prizeAmount5, prizeTitle5, prizeResult5, prizeImage5, prizes.get(4).getTitle(), prizes.get(4).getPrizes(), prizes.get(4).getCompleteUser(), prizes.get(4).getTotalUser());
            setData(prizeAmount6, prizeTitle6, prizeResult6, prizeImage6, prizes.get(5).getTitle(), prizes.get(5).getPrizes(), prizes.get(5).getCompleteUser(), prizes.get(5).getTotalUser());
        } else if (prizes.size() == 5) {
            prizeRow6.setVisibility(View.GONE);
            bottomResultLayout.setWeightSum(5);
            setData(prizeAmount1, prizeTitle1, prizeResult1, prizeImage1, prizes.get(0).getTitle(), prizes.get(0).getPrizes(), prizes.get(0).getCompleteUser(), prizes.get(0).getTotalUser());
            setData(prizeAmount2, prizeTitle2, prizeResult2, prizeImage2, prizes.get(1).getTitle(), prizes.get(1).getPrizes(), prizes.get(1).getCompleteUser(), prizes.get(1).getTotalUser());
            setData(prizeAmount3, prizeTitle3, prizeResult3, prizeImage3, prizes.get(2).getTitle(), prizes.get(2).getPrizes(), prizes.get(2).getCompleteUser(), prizes.get(2).getTotalUser());
            setData(prizeAmount4, prizeTitle4, prizeResult4, prizeImage4, prizes.get(3).getTitle(), prizes.get(3).getPrizes(), prizes.get(3).getCompleteUser(), prizes.get(3).getTotalUser());
            setData(prizeAmount5, prizeTitle5, prizeResult5, prizeImage5, prizes.get(4).getTitle(), prizes.get(4).getPrizes(), prizes.get(4).getCompleteUser(), prizes.get(4).getTotalUser());
        } else if (prizes.size() == 4) {
            prizeRow6.setVisibility(View.GONE);
            prizeRow5.setVisibility(View.GONE);
            bottomResultLayout.setWeightSum(4);
            setData(prizeAmount1, prizeTitle1, prizeResult1, prizeImage1, prizes.get(0).getTitle(), prizes.get(0).getPrizes(), prizes.get(0).getCompleteUser(), prizes.get(0).getTotalUser());
            setData(prizeAmount2, prizeTitle2, prizeResult2, prizeImage2, prizes.get(1).getTitle(), prizes.get(1).getPrizes(), prizes.get(1).getCompleteUser(), prizes.get(1).getTotalUser());
            setData(prizeAmount3, prizeTitle3, prizeResult3, prizeImage3, prizes.get(2).getTitle(), prizes.get(2).getPrizes(), prizes.get(2).getCompleteUser(), prizes.get(2).getTotalUser());
            setData(prizeAmount4, prizeTitle4, prizeResult4, prizeImage4, prizes.get(3).getTitle(), prizes.get(3).getPrizes(), prizes.get(3).getCompleteUser(), prizes.get(3).getTotalUser());
        } else if (prizes.size() == 3) {
            bottomResultLayout.setWeightSum(3);
            prizeRow6.setVisibility(View.GONE);
            prizeRow5.setVisibility(View.GONE);
            prizeRow4.setVisibility(View.GONE);
            setData(prizeAmount1, prizeTitle1, prizeResult1, prizeImage1, prizes.get(0).getTitle(), prizes.get(0).getPrizes(), prizes.get(0).getCompleteUser(), prizes.get(0).getTotalUser());
            setData(prizeAmount2, prizeTitle2, prizeResult2, prizeImage2, prizes.get(1).getTitle(), prizes.get(1).getPrizes(), prizes.get(1).getCompleteUser(), prizes.get(1).getTotalUser());
            setData(prizeAmount3, prizeTitle3, prizeResult3, prizeImage3, prizes.get(2).getTitle(), prizes.get(2).getPrizes(), prizes.get(2).getCompleteUser(), prizes.get(2).getTotalUser());
        } else if (prizes.size() == 2) {
            prizeRow6.setVisibility(View.GONE);
            prizeRow5.setVisibility(View.GONE);
            prizeRow4.setVisibility(View.GONE);
            prizeRow3.setVisibility(View.GONE);
            setData(prizeAmount1, prizeTitle1, prizeResult1, prizeImage1, prizes.get(0).getTitle(), prizes.get(0).getPrizes(), prizes.get(0).getCompleteUser(), prizes.get(0).getTotalUser());
            setData(prizeAmount2, prizeTitle2, prizeResult2, prizeImage2, prizes.get(1).getTitle(), prizes.get(1).getPrizes(), prizes.get(1).getCompleteUser(), prizes.get(1).getTotalUser());
        } else if (prizes.size() == 1) {
            prizeRow6.setVisibility(View.GONE);
            prizeRow5.setVisibility(View.GONE);
            prizeRow4.setVisibility(View.GONE);
            prizeRow3.setVisibility(View.GONE);
            prizeRow2.setVisibility(View.GONE);
            setData(prizeAmount1, prizeTitle1, prizeResult1, prizeImage1, prizes.get(0).getTitle(), prizes.get(0).getPrizes(), prizes.get(0).getCompleteUser(), prizes.get(0).getTotalUser());
        }
    }

    /**
     * Captures the window, saves it to the shared image store and opens a chooser to send it
     * together with a text message. The receiving app is granted read access to the image. A save
     * that yields no Uri shows a toast, and any other exception is dropped without a message.
     */
    void shareScreenshot() {
        try {
            String linkName = "https://housie.example/housie";

            String message = String.format("Hey, check my results on the new game Housie Trivia on QuizArena." +
                    " Click on the link to visit the Housie Trivia mode %s", linkName);

            Bitmap bitmap = takeScreenshot();
            Uri imageUri = getImageUri(bitmap);
            if (imageUri == null) {
                CustomToast.show_toast(HousiePlayActivity.this, "Unable to share result. Please try again.", Toast.LENGTH_SHORT);
                return;
            }
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(intent, "Share my " + "QuizArena" + " Notification Content :"));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Uses the root view above the content so the capture includes everything drawn in the window.
     */
    public Bitmap takeScreenshot() {
        View rootView = findViewById(android.R.id.content).getRootView();
        return loadBitmapFromView(rootView);
    }

    /**
     * Inserts the bitmap into MediaStore with an empty title and description and returns its
     * content Uri. insertImage returns null when it fails, and Uri.parse then throws; the catch
     * turns that, and any other error, into a null return, which shareScreenshot reports.
     */
    public Uri getImageUri(Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(
                    this.getContentResolver(),
                    inImage,
                    "",
                    "");
            return Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Any request code is accepted here. When the first permission asked for is granted, sharing
     * runs again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareScreenshot();
        }
    }

    /**
     * Fills one prize row from a server prize key. Seven keys are known, each with its own label
     * and icon; any other key leaves the row as it was. The amount reads "Rs amount" and the
     * result reads "completed/total Winner", for example "2/5 Winner".
     */
    public void setData(TextView tPrize, TextView title, TextView result, ImageView img,
                        String type, String winAmount, String winner, String total) {
        if (type.equals("firstLine")) {
            title.setText("1st Line");
            tPrize.setText("Rs " + winAmount);
            result.setText(winner + "/" + total + " Winner");
            img.setBackground(context.getResources().getDrawable(R.drawable.ic_white_first_line_housie));
        } else if (type.equals("secondLine")) {
            title.setText("Center Line");
            tPrize.setText("Rs " + winAmount);
            result.setText(winner + "/" + total + " Winner");
            img.setBackground(context.getResources().getDrawable(R.drawable.ic_white_second_line_housie));
        } else if (type.equals("thirdLine")) {
            title.setText("3rd Line");
            tPrize.setText("Rs " + winAmount);
            result.setText(winner + "/" + total + " Winner");
            img.setBackground(context.getResources().getDrawable(R.drawable.ic_white_third_line_housie));
        } else if (type.equals("fullHousie")) {
            title.setText("Full Housie");
            tPrize.setText("Rs " + winAmount);
            result.setText(winner + "/" + total + " Winner");
            img.setBackground(context.getResources().getDrawable(R.drawable.ic_white_full_housie));
        } else if (type.equals("lastManStand")) {
            title.setText("Last Man Standing");
            tPrize.setText("Rs " + winAmount);
            result.setText(winner + "/" + total + " Winner");
            img.setBackground(context.getResources().getDrawable(R.drawable.ic_white_last_man_standing));
        } else if (type.equals("fourCorner")) {
            title.setText("Four Corner");
            tPrize.setText("Rs " + winAmount);
            result.setText(winner + "/" + total + " Winner");
            img.setBackground(context.getResources().getDrawable(R.drawable.ic_white_four_corner_housie));
        } else if (type.equals("quickFive")) {
            title.setText("Quick Five");
            tPrize.setText("Rs " + winAmount);
            result.setText(winner + "/" + total + " Winner");
            img.setBackground(context.getResources().getDrawable(R.drawable.ic_white_quick_5_housie));
        }
    }

    /// Question Dialog Code
    public void showQuestion(int index) {
        // Resets the per-question answer state. The values 10 and "NA" mean no option was chosen,
        // and they are what sendAnswer reports if the timer ends untouched.
        selectedOption = 10;
        anyTicketUpdated = false;
        answerResult = "NA";
        // Sets the questionDialog with the request window features
        questionDialog = new Dialog(context);
        questionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        questionDialog.setContentView(R.layout.dialog_housie_question);
        // Not cancelable, so only the timer ends the question.
        questionDialog.setCancelable(false);

        final int questionIndex = index;
        // newIndex is the next number to call once this question is resolved.
        final int newIndex = index + 1;

        TextView txtquestion = questionDialog.findViewById(R.id.txt_question);
        TextView txtOption1 = questionDialog.findViewById(R.id.txt_option_1);
        TextView txtOption2 = questionDialog.findViewById(R.id.txt_option_2);
        TextView txtOption3 = questionDialog.findViewById(R.id.txt_option_3);
        TextView txtOption4 = questionDialog.findViewById(R.id.txt_option_4);

        CardView cardOption1 = questionDialog.findViewById(R.id.card_option_1);
        CardView cardOption2 = questionDialog.findViewById(R.id.card_option_2);
        CardView cardOption3 = questionDialog.findViewById(R.id.card_option_3);
        CardView cardOption4 = questionDialog.findViewById(R.id.card_option_4);

        CircularProgressBar cpb = questionDialog.findViewById(R.id.circularProgressbar);
        TextView tvv = questionDialog.findViewById(R.id.tv);

        // Picks the sound level as the question opens: silent while paused, otherwise from the
        // preference.
        if (paused) {
            soundVolume = 0f;
        } else {
            if (Common.get().getSharedPrefBooleanData("housie_sound")) {
                soundVolume = 1f;
            } else {
                soundVolume = 0f;
            }

        }

        // The question timer gets a length of 10 and plays the timer sound from the shared pool.
        // It starts even when the dialog below is not shown.
        questionTimer = new ProgressBarHousieQuiz(10, cpb, tvv, soundPool, timerSoundId, HousiePlayActivity.this);
        questionTimer.start();

        // Only the English question and options are shown, and each question must have four
        // options.
        txtquestion.setText(questions.get(questionIndex).getmQuestionEng());
        txtOption1.setText((CharSequence) questions.get(questionIndex).getmOptionEng().get(0));
        txtOption2.setText((CharSequence) questions.get(questionIndex).getmOptionEng().get(1));
        txtOption3.setText((CharSequence) questions.get(questionIndex).getmOptionEng().get(2));
        txtOption4.setText((CharSequence) questions.get(questionIndex).getmOptionEng().get(3));

        // The answer is matched against the option texts, so it must equal one option's text
        // exactly to count.
        final String answer = questions.get(questionIndex).getmAnswerEng();

        cardOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all four listeners allows only one tap per question.
                cardOption1.setOnClickListener(null);
                cardOption2.setOnClickListener(null);
                cardOption3.setOnClickListener(null);
                cardOption4.setOnClickListener(null);
                // The index of the tapped card is kept for the server and for the red highlight in
                // selectAnswer.
                selectedOption = 0;
                cardOption1.setCardBackgroundColor(getResources().getColor(R.color.colorQuizSelect));
                if (answer.equals(txtOption1.getText().toString())) {
                    answerResult = "Yes";
                } else {
                    answerResult = "No";
                }

            }
        });

        cardOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardOption1.setOnClickListener(null);
                cardOption2.setOnClickListener(null);
                cardOption3.setOnClickListener(null);
                cardOption4.setOnClickListener(null);
                selectedOption = 1;
                cardOption2.setCardBackgroundColor(getResources().getColor(R.color.colorQuizSelect));
                if (answer.equals(txtOption2.getText().toString())) {
                    answerResult = "Yes";
                } else {
                    answerResult = "No";
                }
            }
        });

        cardOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardOption1.setOnClickListener(null);
                cardOption2.setOnClickListener(null);
                cardOption3.setOnClickListener(null);
                cardOption4.setOnClickListener(null);
                selectedOption = 2;
                cardOption3.setCardBackgroundColor(getResources().getColor(R.color.colorQuizSelect));
                if (answer.equals(txtOption3.getText().toString())) {
                    answerResult = "Yes";
                } else {
                    answerResult = "No";
                }
            }
        });

        cardOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardOption1.setOnClickListener(null);
                cardOption2.setOnClickListener(null);
                cardOption3.setOnClickListener(null);
                cardOption4.setOnClickListener(null);
                selectedOption = 3;
                cardOption4.setCardBackgroundColor(getResources().getColor(R.color.colorQuizSelect));
                if (answer.equals(txtOption4.getText().toString())) {
                    answerResult = "Yes";
                } else {
                    answerResult = "No";
                }
            }
        });

        // When the timer ends, selectAnswer reveals the answer, reports it and schedules the next
        // number.
        questionTimer.setOnFinishListener(() -> selectAnswer(answer, txtOption1, cardOption1,
                txtOption2, cardOption2, txtOption3, cardOption3, txtOption4, cardOption4, questionIndex, newIndex));

        // The dialog is shown only while the activity is not finishing and is online. The timer
        // and its finish listener run in either case.
        if (!((Activity) context).isFinishing() && networkConnected) {
            questionDialog.show();
            Window window = questionDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Offline, no answer is sent; instead the codes of called numbers are refreshed so the number
     * shows as called. Online, anyTicketUpdated is set when the question's number is on a ticket
     * and is sent with currentIndex and selectedOption. The reply goes to handleAnswerResponse,
     * and any error there is only logged.
     */
    public void sendAnswer(Integer questionIndex, String answer) {
        if (!ConnectivityReceiver.isConnected()) {
            refreshTicketCodes();
            return;
        }
        String drawnNumber = drawnNumbers.get(questionIndex).getNumber();
        for (int i = 0; i < tickets.size(); i++) {
            for (int j = 0; j < tickets.get(i).getTicketNumberList().size(); j++) {
                if (((TicketNumber) tickets.get(i).getTicketNumberList().get(j)).getmNumber().equals(drawnNumber)) {
                    anyTicketUpdated = true;
                }
            }
        }
        // startMatch set currentIndex to the index whose question this is.
        Client.getResult().sendAnswer(apiKey, token, userId, pot.getmId() + "", currentIndex,
                selectedOption, anyTicketUpdated).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CustomToast.show_toast(HousiePlayActivity.this, mainLayout, t.getMessage() + "", Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    handleAnswerResponse(questionIndex, answer, response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A reply without success is ignored. Otherwise the handler records whether the match has
     * ended, takes the per-ticket prize counts and updates the codes for the question's number. It
     * then recomputes the prize rows with the same share formula as handleNumbersResponse.
     */
    private void handleAnswerResponse(Integer questionIndex, String answer, JsonObject res) {
        boolean success = res.get("success").getAsBoolean();
        String message = res.get("message").getAsString();

        if (!success) {
            return;
        }
        JsonObject object = res.get("data").getAsJsonObject();
        prizes.clear();
        // startMatch reads this flag before opening the next question.
        matchEnded = object.get("matchEnd").getAsBoolean();
        wonTickets.clear();
        JsonArray wonPrizes = object.get("wonPrizes").getAsJsonArray();
        double finalWinningAmount = Double.parseDouble(object.get("winAmt").getAsString());
        for (int i = 0; i < wonPrizes.size(); i++) {
            JsonObject object1 = wonPrizes.get(i).getAsJsonObject();
            Tickets t = new Tickets();
            t.setmTicketNumber(object1.get("ticketNo").toString().replaceAll("\"", ""));
            t.setmWonCount(object1.get("wonPrizesCnt").toString());
            wonTickets.add(t);
        }
        // answer is answerResult as it stood when selectAnswer ran.
        updateTicketData(drawnNumbers.get(questionIndex).getNumber(), answer, wonTickets);

        JsonObject jsonObject1 = object.get("result").getAsJsonObject();
        Set<String> set1 = jsonObject1.keySet();
        Iterator iterator1 = set1.iterator();
        while (iterator1.hasNext()) {
            WinnerPrizes winnerPrizes = new WinnerPrizes();
            String key = (String) iterator1.next();
            winnerPrizes.setTitle(key);
            if (jsonObject1.get(key) instanceof JsonObject) {
                JsonObject jsonObject2 = (JsonObject) jsonObject1.get(key);
                double winningAmount = (finalWinningAmount / 100) * Integer.parseInt(jsonObject2.get("percent").getAsString()) / jsonObject2.get("totalUsers").getAsInt();
                winnerPrizes.setPrizes(new DecimalFormat("#.##").format(winningAmount));
                winnerPrizes.setTotalUser(jsonObject2.get("totalUsers").getAsString());
                winnerPrizes.setCompleteUser(jsonObject2.get("completeUsers").getAsString());
                prizes.add(winnerPrizes);
            }
        }
        updatePrizeResult();
    }

    /**
     * Copies each ticket's won count from the wonTickets entry at the same position when their
     * ticket numbers match, so wonTickets needs an entry for every ticket index. Every cell
     * holding the answered number gets "2" for "Yes" and "1" for anything else, "NA" included. If
     * any cell matched, the strike sound plays 600 ms later.
     */
    public void updateTicketData(String ticketNumber, String answer, List<Tickets> wonTickets) {
        for (int i = 0; i < tickets.size(); i++) {
            if (tickets.get(i).getmTicketNumber().equals(wonTickets.get(i).getmTicketNumber())) {
                tickets.get(i).setmWonCount(wonTickets.get(i).getmWonCount());
            }
            for (int j = 0; j < tickets.get(i).getTicketNumberList().size(); j++) {
                for (int k = 0; k < drawnNumbers.size(); k++) {
                    if (((TicketNumber) tickets.get(i).getTicketNumberList().get(j)).getmNumber().equals(ticketNumber)) {
                        anyTicketUpdated = true;
                        if (answer.equalsIgnoreCase("Yes")) {
                            ((TicketNumber) tickets.get(i).getTicketNumberList().get(j)).setmCode("2");
                        } else {
                            ((TicketNumber) tickets.get(i).getTicketNumberList().get(j)).setmCode("1");
                        }
                    }
                }
            }
        }

        if (anyTicketUpdated) {
            new Handler().postDelayed(this::playStrikeSound, 600);
        }
        ticketAdapter.notifyDataSetChanged();
    }

    // Fetches the final result again once the network is back
    private void fetchResult() {
        // onNetworkChanged calls this when announceWinner could not reach the server. It handles
        // the reply like announceWinner, but sends no end event. needsRefresh is cleared so coming
        // back to the screen does not reload the match. A failed request or an unusable reply
        // closes the screen, while an exception only shows a toast.
        needsRefresh = false;
        Client.getResult().getResult(apiKey, token, userId, pot.getmId() + "")
                .enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        CustomToast.show_toast(HousiePlayActivity.this, mainLayout,
                                "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        finish();
                    }

                    @Override
                    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                        try {
                            userTickets.clear();
                            ResultResponse body = response.body();
                            if (body != null) {
                                if (body.getSuccess()) {
                                    // Only the first win amount entry is used. GameStop runs
                                    // before the tickets and numbers are loaded, and loadTickets
                                    // needs userTickets to be filled first.
                                    winAmount = ((WinAmount) body.getData().getWinAmount().get(0)).getWinAmount();
                                    GameStop(winAmount);
                                    userTickets.addAll(body.getData().getTickets());
                                    loadCalledNumbers(body.getData().getNumbers());
                                    loadTickets();
                                } else {
                                    CustomToast.show_toast(HousiePlayActivity.this, mainLayout, body.getMessage() + "", Toast.LENGTH_SHORT);
                                    finish();
                                }
                            } else {
                                CustomToast.show_toast(HousiePlayActivity.this, mainLayout,
                                        "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                finish();
                            }
                        } catch (Exception e) {
                            CustomToast.show_toast(HousiePlayActivity.this, mainLayout,
                                    "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Replaces calledNumbers with the final list, reversed so the last call comes first as during
     * play, and clears the first entry's present flag. With an empty list, the adapter is not
     * refreshed.
     */
    void loadCalledNumbers(List<Integer> list) {
        calledNumbers.clear();
        for (int i = 0; i < list.size(); i++) {
            Numbers numbers = new Numbers();
            numbers.setCode("NA");
            numbers.setNumber(String.valueOf(list.get(i)));
            calledNumbers.add(numbers);
        }

        Collections.reverse(calledNumbers);

        if (calledNumbers.size() != 0) {
            calledNumbers.get(0).setNumberPresent(false);
            numberAdapter.notifyDataSetChanged();
        }
    }

    /// Sounds
    void initSound() {
        // Hardware volume keys control the music stream while this screen is shown. From Lollipop
        // the pool plays at most one stream at a time, so a new sound can cut off one still
        // playing; older devices allow ten. Loading is asynchronous, and the four ids are kept for
        // later play calls.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // CREATE A MODERN SOUNDPOOL INSTANCE.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attrs)
                    .build();
        } else {
            // CREATE A DEPRECATED SOUNDPOOL INSTANCE
            // noinspection deprecation
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }

        timerSoundId = soundPool.load(this, R.raw.sl_timer, 1);
        correctSoundId = soundPool.load(this, R.raw.housie_correct, 1);
        wrongSoundId = soundPool.load(this, R.raw.housie_wrong, 1);
        strikeSoundId = soundPool.load(this, R.raw.housie_strike_out, 1);
    }

    /**
     * Left and right volume for every play call, always 1 or 0. The preference, the toggle,
     * onPause and showQuestion set it.
     */
    public float soundVolume = 1f;
    /**
     * Holds the stream id returned by the latest play call.
     */
    int playingStreamId;
    int wrongSoundId;
    int strikeSoundId;

    /**
     * Plays the strike sound once, at normal rate and priority 1.
     */
    private void playStrikeSound() {
        playingStreamId = soundPool.play(strikeSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
    }

    /**
     * Shows the server message in a non-cancelable alert, and OK closes the screen.
     */
    public void showCancelDialog(String message) {
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_error, null, false);

        TextView txtBlock = view.findViewById(R.id.txtBlock);
        txtBlock.setText(message + "");

        Button btnOK = view.findViewById(R.id.btn_ok);

        NewDialogFragment dialogFragment = new NewDialogFragment(HousiePlayActivity.this);
        dialogFragment.newInstance(view, "Alert!");
        dialogFragment.setCancelable(false);
        dialogFragment.show();

        btnOK.setOnClickListener(view1 -> {
            finish();
        });
    }

    /**
     * Calls the number at index in drawnNumbers. Past the end, it goes to the final countdown.
     * Otherwise it shows and records the number, refreshes the highlights and, unless the server
     * said the match has ended, opens that number's question 3 seconds later.
     */
    public void startMatch(int index) {
        // A timer or delayed step that ends after the screen is gone draws and asks nothing more.
        if (isDestroyed()) {
            return;
        }
        if (index >= drawnNumbers.size()) {
            CustomToast.show_toast(context, mainLayout, "Match Finished", Toast.LENGTH_SHORT);
            callFinalAPI();
        } else {
            // A new number is underway, so onResume must not reload the match.
            needsRefresh = false;
            final int newInx = index;
            currentNumber = drawnNumbers.get(index).getNumber();
            currentIndex = index;
            numberText.setText(drawnNumbers.get(index).getNumber());
            numberText.setAnimation(blinkAnimation);
            // Reverse, append, reverse puts the new number at index 0. Example: [7, 12] becomes
            // [12, 7], then [12, 7, 30], then [30, 7, 12].
            Collections.reverse(calledNumbers);
            calledNumbers.add(drawnNumbers.get(index));
            Collections.reverse(calledNumbers);

            numberAdapter.notifyDataSetChanged();

            // Numbers left counts the drawn numbers not yet in calledNumbers.
            numbersLeftText.setText((drawnNumbers.size() - calledNumbers.size()) + "");
            updateHighlight();
            markPresentNumbers();
            if (!matchEnded) {
                // A new Handler is made each time, and questionRunnable always points to the
                // latest pending question, which onDestroy and the back press remove.
                handler = new Handler();
                questionRunnable = () -> showQuestion(newInx);
                handler.postDelayed(questionRunnable, 3000);
            } else {
                CustomToast.show_toast(context, mainLayout, "Match Finished", Toast.LENGTH_SHORT);
                callFinalAPI();
            }
        }
    }

    /**
     * Reveals the result when the question timer ends. The card whose text equals the answer turns
     * green with the correct sound, the answer is reported, and a wrongly chosen card turns red
     * with the wrong sound. With no card tapped, selectedOption is 10 and no card turns red. After
     * 3 seconds the dialog closes and, unless paused, startMatch calls the next index.
     */
    void selectAnswer(String answer, TextView txtOption1, CardView cardOption1,
                             TextView txtOption2, CardView cardOption2, TextView txtOption3, CardView cardOption3,
                             TextView txtOption4, CardView cardOption4, int questionIndex, int index) {
        if (answer.equals(txtOption1.getText().toString())) {
            cardOption1.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardGreen));
            playingStreamId = soundPool.play(correctSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
        } else if (answer.equals(txtOption2.getText().toString())) {
            cardOption2.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardGreen));
            playingStreamId = soundPool.play(correctSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
        } else if (answer.equals(txtOption3.getText().toString())) {
            cardOption3.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardGreen));
            playingStreamId = soundPool.play(correctSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
        } else if (answer.equals(txtOption4.getText().toString())) {
            cardOption4.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardGreen));
            playingStreamId = soundPool.play(correctSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
        }

        // Reported after the green reveal and before the red one; answerResult is still "NA" if
        // nothing was tapped.
        sendAnswer(questionIndex, answerResult);

        if (selectedOption == 3) {
            if (!answer.equals(txtOption4.getText().toString())) {
                cardOption4.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardRed));
                playingStreamId = soundPool.play(wrongSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
            }
        }
        if (selectedOption == 2) {
            if (!answer.equals(txtOption3.getText().toString())) {
                if (selectedOption == 2) {
                    cardOption3.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardRed));
                    playingStreamId = soundPool.play(wrongSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
                }

            }
        }
        if (selectedOption == 1) {
            if (!answer.equals(txtOption2.getText().toString())) {
                if (selectedOption == 1) {
                    cardOption2.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardRed));
                    playingStreamId = soundPool.play(wrongSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
                }

            }
        }
        if (selectedOption == 0) {
            if (!answer.equals(txtOption1.getText().toString())) {
                if (selectedOption == 0) {
                    cardOption1.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBoardRed));
                    playingStreamId = soundPool.play(wrongSoundId, soundVolume, soundVolume, 1, 0, 1.0f);
                }
            }
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                questionDialog.dismiss();
                // onResume() reloads the match if the next number does not start here
                needsRefresh = true;
                // While paused, the match is resumed from onResume() via callAPI().
                if (!paused) {
                    startMatch(index);
                }
            }
        }, 3000);
    }

    // Final API
    public void callFinalAPI() {
        // Starts a 60-second wait in the timer view before the result is requested. needsRefresh
        // is cleared so onResume does not reload the match during the wait.
        needsRefresh = false;
        mainLayout.setVisibility(View.GONE);
        timerView.setVisibility(View.VISIBLE);

        ProgressBarQuiz progressBarQuiz = new ProgressBarQuiz(60, circularProgressBar, timerLabel);
        progressBarQuiz.start();
        progressBarQuiz.setOnFinishListener(this::announceWinner);
    }

    private void announceWinner() {
        // Marks that we have a fetchResult() pending.
        // If the network is down at this moment, onNetworkChanged() will call
        // fetchResult() once the network is back.
        resultPending = true;

        mainLayout.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.GONE);
        timerText.setText("Please wait... Winner announce shortly");
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(HousiePlayActivity.this, "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
            return;
        }
        // A failed request closes the screen. Any reply, even an unsuccessful one, first pushes
        // the "End_Game" event. On success, resultPending is cleared and the result view is built
        // as in fetchResult.
        Client.getResult().getResult(apiKey, token, userId, pot.getmId() + "").enqueue(new Callback<ResultResponse>() {
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                CustomToast.show_toast(HousiePlayActivity.this, mainLayout, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                finish();
            }

            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                try {
                    HashMap<String, Object> propertyMap = new HashMap<>();
                    propertyMap.put("Mode", AppConstants.gameNames[5]);
                    propertyMap.put("Date_and_Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
                    ApplicationMain.getInstance().pushCleverTapEventNew("End_Game", propertyMap);
                    userTickets.clear();
                    ResultResponse body = response.body();
                    if (body != null) {
                        if (body.getSuccess()) {
                            winAmount = ((WinAmount) body.getData().getWinAmount().get(0)).getWinAmount();
                            resultPending = false;
                            GameStop(winAmount);
                            userTickets.addAll(body.getData().getTickets());
                            loadCalledNumbers(body.getData().getNumbers());
                            loadTickets();
                        } else {
                            CustomToast.show_toast(HousiePlayActivity.this, mainLayout, body.getMessage() + "", Toast.LENGTH_SHORT);
                            finish();
                        }
                    } else {
                        CustomToast.show_toast(HousiePlayActivity.this, mainLayout, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        finish();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    CustomToast.show_toast(HousiePlayActivity.this, mainLayout, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Ends the loading shimmer and shows the given content. Each branch of the first reply's
     * handling calls this.
     */
    private void showContent(ShimmerFrameLayout shimmer, ViewGroup content) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the match from the first number once the start countdown ends.
     */
    private void beginMatch() {
        mainLayout.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.GONE);
        startMatch(0);
    }

    /**
     * Continues with the next number once the remaining time of the current one ends.
     */
    private void advanceMatch() {
        mainLayout.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.GONE);
        // The pre-increment stores the next index in currentIndex before startMatch, which sets it
        // again to the same value.
        startMatch(++currentIndex);
    }

    /**
     * Refreshes the ticket list.
     */
    private void refreshTickets() {
        ticketAdapter.notifyDataSetChanged();
    }

}
