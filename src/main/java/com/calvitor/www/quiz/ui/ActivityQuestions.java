/*
 * Runs one live quiz session on screen, alternating a 3-second "next question" countdown with a
 * 12-second question timer, showing the questions the view model delivers, sending the tapped
 * answer, colouring the result and keeping a leaderboard of the joined players current. Questions
 * arrive ahead of need into nextQuestion with questionReady set, and the two timer finish
 * callbacks, together with waitDone and timeRemaining, decide whether the screen shows the
 * question, a please-wait message or the result screen. When the quiz-end event brings final
 * standings, they are stored and ActivityQuizResult opens once no question timer is running.
 * Connectivity changes drive a status banner through a network callback, or a broadcast receiver
 * before Lollipop, and onResume shows an ended dialog once the clock is past the quiz's expected
 * end.
 */
package com.calvitor.www.quiz.ui;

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
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ProgressBarQuiz;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityQuestionsBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.quiz.ui.adapter.AdapterLeaderBoard;
import com.calvitor.www.quiz.ui.adapter.AdapterQuizMultiWinner;
import com.calvitor.www.quiz.viewmodels.QuestionsViewModel;
import com.calvitor.www.retrofit.quiz.AnswerData;
import com.calvitor.www.retrofit.quiz.LeaderBoardData;
import com.calvitor.www.retrofit.quiz.QuestionsData;
import com.calvitor.www.retrofit.quiz.QuizJoinedPlayerData;
import com.calvitor.www.retrofit.quiz.QuizPotList;
import com.calvitor.www.socket.SocketSingleton;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, and onClick dispatches on the view id; its back key does
 * nothing, so the ended dialog calls the superclass version to leave.
 */
public class ActivityQuestions extends AppCompatActivity implements View.OnClickListener {

    private ActivityQuestionsBinding binding;
    /**
     * optionTexts and optionCards hold the four answer views in the same order. One index from
     * selectedOption or correctOption therefore addresses the shown text, the card and the
     * question's option arrays alike.
     */
    private TextView[] optionTexts;
    private CardView[] optionCards;
    private ProgressBarQuiz questionTimer;
    private ProgressBarQuiz nextQuestionTimer;
    /**
     * Created with the activity, so its posts run on the main thread. networkBad clears its queue
     * so that a hide scheduled by networkGood cannot remove a bad-connection banner that replaced
     * it.
     */
    private final Handler netBannerHandler = new Handler();
    private QuestionsViewModel questionsViewModel;
    private SocketSingleton socketSingleton;
    /**
     * currentQuestion is the one on screen; nextQuestion is the latest one delivered by the view
     * model, and it becomes current only in showQuestion.
     */
    private QuestionsData currentQuestion, nextQuestion;
    /**
     * Set when the 3-second countdown finishes and cleared when a new countdown starts. Combined
     * with timeRemaining at zero, it tells a late question arrival that the screen is idle and
     * waiting for it.
     */
    private boolean waitDone;
    /**
     * Index 0–3 of the tapped option card; it indexes optionCards, optionTexts and both option
     * arrays of currentQuestion.
     */
    private int selectedOption;
    /**
     * Index of the option whose English text matches the server's correct answer, or -1 when none
     * matches.
     */
    private int correctOption;
    /**
     * Set by the quiz-end event once final standings are stored. onQuestionTimerFinished reads it
     * to go to results, and openResultScreen clears it.
     */
    private boolean quizEnded;
    private int totalQuestions;

    private AdapterLeaderBoard leaderBoardAdapter;
    long quizStartTime;
    private AnswerData answerData;
    private final int countdownSeconds = 3;

    private final int retryLimit = 3;
    /**
     * True between onPause and onResume; while it is true, the quiz-end handler does not start the
     * wallet update service.
     */
    Boolean isPaused = false;
    /**
     * Seconds into a question before layoutThree is shown; the same amount is subtracted from the
     * elapsed time reported with an answer.
     */
    private final float minTimeLimit = 2f;
    /**
     * Must equal the 12 that showQuestion gives the question timer, because onQuestionTick derives
     * elapsed time as this value minus the time remaining.
     */
    private final float questionTimeLimit = 12f;
    /**
     * Backs leaderBoardAdapter and is seeded from the joined players in onCreate. Updates replace
     * or change entries at their index, so the notifyItemChanged positions stay valid.
     */
    private final ArrayList<LeaderBoardData> leaderBoardEntries = new ArrayList<>();
    /**
     * Standings from the quiz-end event, passed to the result screen; it is cleared before each
     * refill so a repeated end event does not duplicate rows.
     */
    private final ArrayList<LeaderBoardData> finalLeaderBoard = new ArrayList<>();
    JSONObject potDetails;

    private final boolean resumedOnce = false;
    private boolean answered = false;
    private boolean englishLanguage = true;
    private boolean questionReady = false;

    QuizPotList quizPot;

    /**
     * Seconds elapsed and left in the current question. timeRemaining at or below zero means no
     * question timer is counting: it starts at 0 and onQuestionTimerFinished sets it back to 0.
     */
    private float timePassed=0;
    private float timeRemaining=0;
    private final int lifelineCount = 3;
    private boolean firstQuestion = true;
    private final boolean autoAdvance = true;
    /**
     * Set for 3 seconds by the pre-Lollipop receiver after a connection appears, and cleared early
     * by the reconnect event.
     */
    private boolean networkRetryPending = false;
    /**
     * Tracks whether the multiple-winners list is open, so the arrow rotation and visibility stay
     * in step.
     */
    private boolean winnersExpanded = false;

    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    private void showNetworkBanner() {
        binding.textFifth.setVisibility(View.VISIBLE);
    }

    private void hideNetworkBanner() {
        binding.textFifth.setVisibility(View.GONE);
    }

    /**
     * Posts the hide to the UI thread; networkGood schedules this 3 seconds after a
     * good-connection message.
     */
    private void hideNetworkBannerLater() {
        runOnUiThread(this::hideNetworkBanner);
    }

    /**
     * Rounds the remaining time to one decimal and derives the elapsed time from it. For example,
     * 9430 gives 9.43 s, formatted as "9.4", so timePassed = 12 − 9.4 = 2.6. That is at least
     * minTimeLimit, so layoutThree becomes visible.
     */
    private void onQuestionTick(float millisUntilFinished) {
        DecimalFormat df = new DecimalFormat("#.#");
        timeRemaining = Float.valueOf(df.format(millisUntilFinished / 1000));
        timePassed = Float.valueOf(df.format(timePassed));
        timePassed = questionTimeLimit - timeRemaining;
        if (timePassed >= minTimeLimit) {
            L.d(ActivityQuestions.class, "timeRemaining: " + timeRemaining);
            L.d(ActivityQuestions.class, "timePassed: " + timePassed);
            L.d(ActivityQuestions.class, "---------------------------------------");
            binding.layoutThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The question timer ended. If the next question has already arrived, the countdown starts at
     * once. If the quiz has ended with standings, the result screen opens. Otherwise a please-wait
     * screen is shown until getQuestionsList or the quiz-end event moves things on; timeRemaining
     * is zeroed first so those handlers see the idle state.
     */
    private void onQuestionTimerFinished() {
        timeRemaining = 0;
        if (questionReady) {
            showNextQuestionWait();
        } else {
            if (finalLeaderBoard != null && finalLeaderBoard.size() > 0 && quizEnded) {
                openResultScreen();
            } else {
                binding.layoutThree.setVisibility(View.GONE);
                binding.layoutOne.setVisibility(View.GONE);
                binding.layoutFour.setVisibility(View.VISIBLE);
                binding.progressSecond.getRoot().setVisibility(View.GONE);
                binding.layoutTwo.setVisibility(View.GONE);

                // Uses the number of the question just finished to pick the wording: at or past
                // totalQuestions, the user is told results are coming, otherwise that a next
                // question is coming.
                if (currentQuestion.getQnNo() >= totalQuestions) {
                    binding.textEleventh.setText("Please wait we'll take you to the final results");
                } else {
                    binding.textEleventh.setText("Please wait we'll take you to next question!");
                }
            }
        }
    }

    /**
     * A visibility of 0 means the system bars have come back. After 2 seconds the same full-screen
     * flags that onCreate sets are applied again; KitKat and later get immersive sticky mode,
     * while older versions set each flag separately and add the window full-screen flag.
     */
    private void onSystemUiChanged(View decorView, int visibility) {
        if (visibility == 0) {

            new Handler().postDelayed(() -> {
                //And to reapply them, we can simply add in the method again
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }, 2000);
        }
    }

    /**
     * Keeps layoutThree hidden on every countdown tick, since the question's tick may have shown
     * it.
     */
    private void onNextQuestionTick(float millisUntilFinished) {
        binding.layoutThree.setVisibility(View.GONE);
    }

    /**
     * The countdown ended and waitDone is set. If a question is buffered, it is shown now. If not,
     * the please-wait screen stays up and getQuestionsList calls showNextQuestionWait when the
     * question arrives, which starts a fresh countdown.
     */
    private void onNextQuestionTimerFinished() {
        binding.layoutOne.setVisibility(View.GONE);
        waitDone = true;
        if (questionReady) {
            showQuestion();
        } else {
            binding.layoutThree.setVisibility(View.GONE);
            binding.layoutOne.setVisibility(View.GONE);
            binding.layoutFour.setVisibility(View.VISIBLE);
            binding.progressSecond.getRoot().setVisibility(View.GONE);
            binding.layoutTwo.setVisibility(View.GONE);

            binding.textEleventh.setText("Please wait we'll take you to next question!");
        }
    }

    /**
     * Rotates from 0 to the given angle with no duration, and fillAfter keeps the end state. The
     * angle is therefore absolute: 180 flips the arrow and 0 restores it.
     */
    private void rotateArrow(float angle, ImageView arrow) {
        RotateAnimation rotate = new RotateAnimation(0, angle,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        arrow.startAnimation(rotate);
    }

    /**
     * Closes the multiple-winners list only if it is open, so calling it when already closed
     * changes nothing.
     */
    private void collapseWinners() {
        if (winnersExpanded) {
            binding.layoutMultipleWinners.setVisibility(View.GONE);
            rotateArrow(0f, binding.imageFirst);
            winnersExpanded = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Each option card sets answered and its index, sends the answer at once, then closes the
        // winners list. The network banner click rechecks connectivity, and the two language tabs
        // restyle themselves and switch englishLanguage.
        switch (v.getId()) {
            case R.id.txt_net_connectivity:
                if (Common.get().isNetworkAvailable(this)) {
                    networkGood();
                } else {
                    networkBad();
                }
                break;
            case R.id.card_option_1:
                answered = true;
                selectedOption = 0;
                sendAnswer();
                collapseWinners();
                break;
            case R.id.card_option_2:
                answered = true;
                selectedOption = 1;
                sendAnswer();
                collapseWinners();
                break;
            case R.id.card_option_3:
                answered = true;
                selectedOption = 2;
                sendAnswer();
                collapseWinners();
                break;
            case R.id.card_option_4:
                answered = true;
                selectedOption = 3;
                sendAnswer();
                collapseWinners();
                break;
            case R.id.frame:
                collapseWinners();
                break;
            case R.id.card_multiple_win:
                boolean isExpanded = winnersExpanded;
                L.d(ActivityQuestions.class, "isExpanded: " + isExpanded);
                if (winnersExpanded) {
                    binding.layoutMultipleWinners.setVisibility(View.GONE);
                    rotateArrow(0f, binding.imageFirst);
                    winnersExpanded = false;
                } else {
                    binding.layoutMultipleWinners.setVisibility(View.VISIBLE);
                    rotateArrow(180f, binding.imageFirst);
                    winnersExpanded = true;
                }
                break;
            // The language flag is read by the next showQuestion and showNextQuestionWait; the
            // question already on screen is not redrawn here.
            case R.id.txt_hindi:
                binding.textFirst.setBackground(null);
                binding.textSecond.setBackground(getResources().getDrawable(R.drawable.background_blue_curved));
                binding.textFirst.setTextColor(getResources().getColor(R.color.black));
                binding.textSecond.setTextColor(getResources().getColor(R.color.white));
                englishLanguage = false;
                logLanguageChange("Hindi");
                break;
            case R.id.txt_english:
                binding.textSecond.setBackground(null);
                binding.textFirst.setBackground(getResources().getDrawable(R.drawable.background_blue_curved));
                binding.textFirst.setTextColor(getResources().getColor(R.color.white));
                binding.textSecond.setTextColor(getResources().getColor(R.color.black));
                englishLanguage = true;
                logLanguageChange("English");
                break;
        }
    }

    /**
     * Moves the buffered question on screen and resets all per-question state, including
     * timeRemaining to 12, so that a question arriving during this timer is only buffered by
     * getQuestionsList. Clearing questionReady means the question that arrives next is the one the
     * following countdown will show.
     */
    void showQuestion() {
        answered = false;
        timeRemaining = 12;
        timePassed = 0;
        questionReady = false;
        currentQuestion = nextQuestion;

        // Re-attaches the option listeners that sendAnswer removed, so exactly one tap per
        // question reaches sendAnswer.
        binding.cardThird.setOnClickListener(this);
        binding.cardFourth.setOnClickListener(this);
        binding.cardFifth.setOnClickListener(this);
        binding.cardSixth.setOnClickListener(this);
        binding.textTwelfth.setVisibility(View.VISIBLE);
        binding.progressSecond.getRoot().setVisibility(View.VISIBLE);
        binding.layoutTwo.setVisibility(View.GONE);
        binding.layoutFour.setVisibility(View.VISIBLE);
        binding.layoutOne.setVisibility(View.GONE);

        // Marks every entry as belonging to a new question, re-sorts by the leaderboard comparator
        // and resets the adapter's shared rankCounter to 1 before the full redraw.
        if (leaderBoardAdapter != null) {
            for (LeaderBoardData d : leaderBoardEntries) {
                d.setNewQuestion(true);
            }
            Collections.sort(leaderBoardEntries, new LeaderBoardData.LeaderBoardComparator());
            AdapterLeaderBoard.rankCounter = 1;
            leaderBoardAdapter.notifyDataSetChanged();
        }

        binding.cardThird.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBlack));
        binding.cardFourth.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBlack));
        binding.cardFifth.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBlack));
        binding.cardSixth.setCardBackgroundColor(getResources().getColor(R.color.colorQuizBlack));

        // Fills the question text, the "n / total" counter and four options from the chosen
        // language; the option arrays are read at indexes 0–3.
        if (englishLanguage) {
            binding.textEleventh.setText(currentQuestion.getQueEn());
            binding.textTwelfth.setText(currentQuestion.getQnNo() + " / " + totalQuestions);
            binding.textSeventh.setText(currentQuestion.getOptEn()[0]);
            binding.textEighth.setText(currentQuestion.getOptEn()[1]);
            binding.textNinth.setText(currentQuestion.getOptEn()[2]);
            binding.textTenth.setText(currentQuestion.getOptEn()[3]);
        } else {
            binding.textEleventh.setText(currentQuestion.getQueHi());
            binding.textTwelfth.setText(currentQuestion.getQnNo() + " / " + totalQuestions);
            binding.textSeventh.setText(currentQuestion.getOptHi()[0]);
            binding.textEighth.setText(currentQuestion.getOptHi()[1]);
            binding.textNinth.setText(currentQuestion.getOptHi()[2]);
            binding.textTenth.setText(currentQuestion.getOptHi()[3]);
        }

        // Stops any previous timer before replacing it, so an old instance cannot fire its finish
        // callback during the new question.
        if (questionTimer != null) {
            questionTimer.stop();
        }

        // The first argument 12 matches questionTimeLimit; ticks feed onQuestionTick and the
        // finish runs onQuestionTimerFinished.
        questionTimer = new ProgressBarQuiz((int) timeRemaining,
                binding.progressSecond.circularProgressBar,
                binding.progressSecond.textView);
        questionTimer.setOnMilliTickListener(this::onQuestionTick);
        questionTimer.setOnFinishListener(this::onQuestionTimerFinished);
        questionTimer.start();
    }

    /**
     * Shows the between-questions screen and starts the 3-second countdown, clearing waitDone
     * until it ends. The winners card is made visible only when hasMultipleWinners holds.
     */
    void showNextQuestionWait() {
        waitDone = false;
        if (hasMultipleWinners()) {
            binding.cardSecond.setVisibility(View.VISIBLE);
        }
        if (englishLanguage) {
            binding.textSixth.setText("Next question will appear in");
        } else {
            binding.textSixth.setText("अगला प्रश्न कुछ क्षणों में");
        }
        // The first call, from onCreate, also shows the player count, win amount and the counter
        // "1 / total". Later calls hide those views and show the buffered question's number
        // instead.
        if (firstQuestion) {
            firstQuestion = false;
            binding.layoutThree.setVisibility(View.GONE);
            binding.layoutTwo.setVisibility(View.VISIBLE);
            binding.layoutFour.setVisibility(View.GONE);
            binding.layoutOne.setVisibility(View.GONE);
            binding.textFourth.setVisibility(View.VISIBLE);
            binding.textFifteenth.setVisibility(View.VISIBLE);
            binding.textSixteenth.setVisibility(View.VISIBLE);
            binding.progressSecond.getRoot().setVisibility(View.INVISIBLE);
            binding.textTwelfth.setVisibility(View.INVISIBLE);
            // Uses the layout's current text as a format string with the player count, which
            // happens once because firstQuestion is cleared first.
            binding.textFourth.setText(String.format(binding.textFourth.getText().toString(), leaderBoardEntries.size()));
            String winAmount = getIntent().getStringExtra("winAmount");
            if (winAmount == null) winAmount = "-";
            binding.textFifteenth.setText(winAmount);
            binding.textTwelfth.setText("1" + " / " + totalQuestions);
        } else {
            binding.layoutThree.setVisibility(View.GONE);
            binding.progressSecond.getRoot().setVisibility(View.GONE);
            binding.layoutTwo.setVisibility(View.VISIBLE);
            binding.layoutFour.setVisibility(View.GONE);
            binding.layoutOne.setVisibility(View.GONE);
            binding.textFourth.setVisibility(View.GONE);
            binding.textFifteenth.setVisibility(View.GONE);
            binding.textSixteenth.setVisibility(View.GONE);
            binding.textTwelfth.setVisibility(View.VISIBLE);
            binding.textTwelfth.setText(nextQuestion.getQnNo() + " / " + totalQuestions);
        }
        // Same leaderboard reset as in showQuestion, so standings are re-sorted at the start of
        // each countdown as well.
        if (leaderBoardAdapter != null) {
            for (LeaderBoardData d : leaderBoardEntries) {
                d.setNewQuestion(true);
            }
            Collections.sort(leaderBoardEntries, new LeaderBoardData.LeaderBoardComparator());
            AdapterLeaderBoard.rankCounter = 1;
            leaderBoardAdapter.notifyDataSetChanged();
        }

        // Stopping the old countdown before replacing it keeps two finish callbacks from calling
        // showQuestion twice.
        if (nextQuestionTimer != null) {
            nextQuestionTimer.stop();
        }

        nextQuestionTimer = new ProgressBarQuiz(countdownSeconds,
                binding.progressFirst.circularProgressBar,
                binding.progressFirst.textView);
        nextQuestionTimer.setOnMilliTickListener(this::onNextQuestionTick);
        nextQuestionTimer.setOnFinishListener(this::onNextQuestionTimerFinished);
        nextQuestionTimer.start();
    }

    /**
     * Sends an analytics event with the first game mode name and the server time converted to a
     * date-time string.
     */
    void logLeaderboardEvent() {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("Mode", AppConstants.gameNames[0]);
        eventValue.put("Date_and_Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard", eventValue);
    }

    /**
     * Shows a non-cancelable dialog with only an OK button, which leaves the screen and
     * disconnects the socket.
     */
    void showQuizEndedDialog() {
        View mView = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView textTitle = mView.findViewById(R.id.txt_message);
        textTitle.setText("Quiz has ended!");
        NewDialogFragment newFragment = new NewDialogFragment(this);
        newFragment.newInstance(mView, " oops!");
        newFragment.setCancelable(false);
        newFragment.show();
        Button okBtn = mView.findViewById(R.id.btn_ok);
        Button resetBtn = mView.findViewById(R.id.btn_cancel);
        resetBtn.setVisibility(View.GONE);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's own onBackPressed is disabled, so use the default one
                ActivityQuestions.super.onBackPressed();
                if (socketSingleton != null) {
                    socketSingleton.disconnect();
                }
            }
        });
    }

    /**
     * Highlights the chosen card and removes all option listeners so no second answer can be sent
     * for this question. It then posts both language texts of the chosen option with the elapsed
     * time to the view model.
     */
    void sendAnswer() {
        optionCards[selectedOption].setCardBackgroundColor(getResources().getColor(R.color.colorQuizSelect));
        binding.cardThird.setOnClickListener(null);
        binding.cardFourth.setOnClickListener(null);
        binding.cardFifth.setOnClickListener(null);
        binding.cardSixth.setOnClickListener(null);

        try {
            // Reports time after the minTimeLimit threshold with one decimal. For example,
            // timePassed 2.6 gives 0.6, sent as "0.6"; timePassed 5.0 gives 3.0, sent as "3".
            float timeTaken = timePassed - minTimeLimit;
            DecimalFormat df = new DecimalFormat("#.#");
            String strTimePassed = df.format(timeTaken);

            L.d(ActivityQuestions.class, "sendingAnswer");
            L.d(ActivityQuestions.class, "timePassed: " + strTimePassed);

            // The timestamp is the device's local clock, not the server time used for analytics.
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
            JSONObject data = new JSONObject();
            data.put("ansEn", currentQuestion.getOptEn()[selectedOption]);
            data.put("ansHi", currentQuestion.getOptHi()[selectedOption]);
            data.put("userId", Common.get().getSharedPrefData("userId"));
            data.put("qnId", currentQuestion.getQnId());
            data.put("time", strTimePassed);
            data.put("timestamp", timeStamp);
            questionsViewModel.sendAnswer(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void logLanguageChange(String lang) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("selected_language", lang);
        ApplicationMain.getInstance().pushCleverTapEvent("Language_change_quiz", eventValue);
    }

    /**
     * Registers every view model callback. The callbacks can come off the main thread, so each one
     * that touches views or shared lists hops onto it with runOnUiThread; the leaderboard fields
     * are only touched there.
     */
    void observeViewModel() {
        questionsViewModel.getQuizEndObservable(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {

                // Starts the wallet update service when the quiz ends, but only while the activity
                // is not paused.
                Intent iService = new Intent(ActivityQuestions.this, ServiceUpdateWallet.class);
                iService.putExtra("success_pot_joined", true);
                if (!isPaused) startService(new Intent(iService));
                runOnUiThread(() -> {
                    try {
                        L.d(ActivityQuestions.class, "getQuizEndObservable!");
                        boolean status = data.getBoolean("status");
                        if (status) {
                            // A true status stores the final standings and pot details. Results
                            // open now only if no question timer is counting; otherwise
                            // onQuestionTimerFinished opens them when the current question ends.
                            quizEnded = true;
                            finalLeaderBoard.clear();
                            potDetails = data.getJSONObject("potDetails");
                            Type type = new TypeToken<ArrayList<LeaderBoardData>>() {
                            }.getType();
                            ArrayList<LeaderBoardData> endData = new Gson().fromJson(data.getString("users"), type);
                            finalLeaderBoard.addAll(endData);
                            if (timeRemaining <= 0) {
                                openResultScreen();
                            }
                        }
                        // The socket is disconnected after any quiz-end event, whatever its
                        // status.
                        SocketSingleton.get(ActivityQuestions.this,
                                Common.get().getSharedPrefData("quiz_type_selected")).disconnect();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(JSONObject data) {

            }
        });

        questionsViewModel.socketDisconnect().observe(this, data -> {
        });

        // Applies only the flag from a status update to the matching player's row; the first match
        // ends the search.
        questionsViewModel.getUserStatusData(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                runOnUiThread(() -> {
                    LeaderBoardData userStatusData = new Gson().fromJson(data.toString(),
                            LeaderBoardData.class);
                    String leaderboardData = String.valueOf(data);
                    L.d(ActivityQuestions.class, "userStatusData: " + leaderboardData);

                    for (int i = 0; i < leaderBoardEntries.size(); i++) {
                        LeaderBoardData d = leaderBoardEntries.get(i);
                        if (d.getUserId().equals(userStatusData.getUserId())) {
                            d.setFlag(userStatusData.getFlag());
                            leaderBoardAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                });
            }

            @Override
            public void onError(JSONObject data) {

            }
        });

        // On a connect event with a true status, the view model is asked to rejoin the user to the
        // running quiz.
        questionsViewModel.connectListener(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                runOnUiThread(() -> {
                    try {
                        boolean status = data.getBoolean("status");
                        if (status) {
                            L.d(ActivityQuestions.class, "connectListener");
                            questionsViewModel.reconnectUser();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(JSONObject data) {

            }
        });

        // A reconnect reply clears networkRetryPending. A false status means the quiz is already
        // over, so the ended dialog is shown.
        questionsViewModel.reconnectListener(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject data) throws JSONException {
                runOnUiThread(() -> {
                    try {
                        L.d(ActivityQuestions.class, "reconnected!");
                        networkRetryPending = false;
                        boolean status = data.getBoolean("status");
                        if (!status) {
                            L.d(ActivityQuestions.class, "reconnectedQuizEnd!");
                            showQuizEndedDialog();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(JSONObject data) {

            }
        });

        // Buffers the incoming question and stamps its id on every leaderboard entry. If the
        // countdown already finished and no question timer is counting, the screen is idle on
        // please-wait, so a new countdown starts; otherwise the question waits for the next timer
        // to finish.
        questionsViewModel.getQuestionsList(new OnTaskCompletionListener<QuestionsData>() {
            @Override
            public void onTaskCompleted(QuestionsData data) throws JSONException {
                runOnUiThread(() -> {
                    nextQuestion = data;
                    questionReady = true;
                    int qNo = nextQuestion.getQnNo();
                    L.d(ActivityQuestions.class, "Question Received " + qNo);
                    for (LeaderBoardData d : leaderBoardEntries) {
                        d.setQnId(data.getQnId());
                    }
                    if (waitDone && timeRemaining <= 0) {
                        showNextQuestionWait();
                    }
                });
            }

            @Override
            public void onError(QuestionsData data) {

            }
        });

        // Finds the correct option by comparing the server's English answer with each English
        // option, trimmed and ignoring case. The result is shown only if the user answered; a
        // question with no answer gets no colouring.
        questionsViewModel.checkAnswer(new OnTaskCompletionListener<AnswerData>() {
            @Override
            public void onTaskCompleted(AnswerData data) throws JSONException {
                runOnUiThread(() -> {
                    answerData = data;
                    correctOption = -1;
                    String ansCorrect = data.getCorrectAnsEn();
                    L.d(ActivityQuestions.class, "answerChecked! " + ansCorrect);
                    for (int i = 0; i < optionTexts.length; i++) {
                        if (data.getCorrectAnsEn() != null) {
                            if (data.getCorrectAnsEn().trim().equalsIgnoreCase(
                                    currentQuestion.getOptEn()[i].trim())) {
                                correctOption = i;
                            }
                        }
                    }
                    if (answered) {
                        showAnswerResult(optionTexts[selectedOption].getText().toString(),
                                optionCards[selectedOption], correctOption != -1 ? optionCards[correctOption] : null);
                    }
                });
            }

            @Override
            public void onError(AnswerData data) {

            }
        });

        // Replaces the matching player's entry with the update but keeps the image, rank and
        // previous rank from the old entry, which the update does not supply.
        questionsViewModel.getLeaderBoard(new OnTaskCompletionListener<LeaderBoardData>() {
            @Override
            public void onTaskCompleted(LeaderBoardData data) throws JSONException {
                runOnUiThread(() -> {
                    for (int i = 0; i < leaderBoardEntries.size(); i++) {
                        LeaderBoardData d = leaderBoardEntries.get(i);
                        if (d.getUserId().equals(data.getUserId())) {
                            data.setUserImage(d.getUserImage());
                            data.setRank(d.getRank());
                            data.setPreviousRank(d.getPreviousRank());
                            leaderBoardEntries.remove(i);
                            leaderBoardEntries.add(i, data);
                            leaderBoardAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                });
            }

            @Override
            public void onError(LeaderBoardData data) {

            }
        });
    }

    /**
     * Clears quizEnded, passes the final standings when there are any and the pot details as JSON
     * text, then finishes this activity so the back key cannot return here.
     */
    void openResultScreen() {
        quizEnded = false;
        Intent intent = new Intent(this, ActivityQuizResult.class);
        if (finalLeaderBoard != null && finalLeaderBoard.size() > 0) {
            intent.putExtra("arraylist", finalLeaderBoard);
        }
        intent.putExtra("joinAgainPotData",
                potDetails == null ? "" : potDetails.toString());

        startActivity(intent);
        finish();
    }

    /**
     * Keeps the banner visible by dropping any scheduled hide, and re-enables a tap on it to
     * recheck connectivity.
     */
    void networkBad() {
        binding.textFifth.setOnClickListener(this);
        netBannerHandler.removeCallbacksAndMessages(null);
        runOnUiThread(this::showNetworkBanner);
        binding.textFifth.setText("Poor internet connection you may lose the game. Check Now.");
        binding.textFifth.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    /**
     * Removes the tap action, shows the good-connection message and hides the banner 3 seconds
     * later unless networkBad runs first.
     */
    void networkGood() {
        L.d(ActivityQuestions.class, "networkGood!");
        binding.textFifth.setOnClickListener(null);
        binding.textFifth.setText("Your internet connection looks good");
        binding.textFifth.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));
        netBannerHandler.postDelayed(this::hideNetworkBannerLater, 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();

        // The view model is obtained before the full-screen setup and before observeViewModel
        // registers its callbacks.
        questionsViewModel = new ViewModelProvider(this).get(QuestionsViewModel.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            //for lower api versions.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Full-screen and keep-screen-on flags stay for the whole quiz; the visibility listener
        // re-applies the bar flags when the system bars reappear.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        decorView.setOnSystemUiVisibilityChangeListener(visibility ->
                onSystemUiChanged(decorView, visibility));

        // The binding must exist before the option arrays and every view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions);


        optionCards = new CardView[]{binding.cardThird, binding.cardFourth, binding.cardFifth, binding.cardSixth};
        optionTexts = new TextView[]{binding.textSeventh, binding.textEighth, binding.textNinth, binding.textTenth};

        socketSingleton = SocketSingleton.get(ActivityQuestions.this, Common.get().getSharedPrefData("quiz_type_selected"));
        // The quiz start time from shared preferences is the base for the expected end time that
        // onResume checks.
        quizStartTime = Long.parseLong(Common.get().getSharedPrefData("quiz_start_time"));

        // If the question count does not parse, totalQuestions becomes 0 and the player loop is
        // skipped, because it runs after the parse. Each joined player becomes a leaderboard entry
        // with zeroed numeric fields.
        try {
            quizPot = (QuizPotList) getIntent().getSerializableExtra("potData");
            totalQuestions = Integer.parseInt(getIntent().getStringExtra("no_of_questions"));
            ArrayList<QuizJoinedPlayerData> players = (ArrayList<QuizJoinedPlayerData>) getIntent().getSerializableExtra("players");
            for (int i = 0; i < players.size(); i++) {
                QuizJoinedPlayerData joiner = players.get(i);
                LeaderBoardData temp = new LeaderBoardData("", joiner.getUserName(), joiner.getStatus(), joiner.getUserId(), 0, 0, 0, joiner.getUserImage(), true, joiner.getUserName(), 0, false);
                leaderBoardEntries.add(temp);
            }
        } catch (NumberFormatException e) {
            totalQuestions = 0;
        }

        // Both times are converted to seconds and only logged.
        long timeStampReceived = TimeUnit.MILLISECONDS.toSeconds(quizStartTime);
        L.d(ActivityQuestions.class, "timeStampReceived: " + timeStampReceived);
        long timeStampThis = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
        L.d(ActivityQuestions.class, "timeStampThis: " + timeStampThis);

        // Callbacks are registered before the first countdown starts, so a question that arrives
        // early is buffered.
        observeViewModel();

        binding.layoutThree.setVisibility(View.GONE);
        binding.progressSecond.getRoot().setVisibility(View.GONE);
        binding.layoutTwo.setVisibility(View.VISIBLE);
        binding.layoutFour.setVisibility(View.GONE);
        binding.layoutOne.setVisibility(View.GONE);
        binding.textTwelfth.setText("1" + " / " + totalQuestions);

        // The adapter must exist before showNextQuestionWait, which sorts and redraws through it
        // only when it is not null; quizPot must also be set, because hasMultipleWinners reads it.
        leaderBoardAdapter = new AdapterLeaderBoard(leaderBoardEntries);
        binding.recyclerFirst.setAdapter(leaderBoardAdapter);

        binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSecond.setAdapter(new AdapterQuizMultiWinner(quizPot.getWinnerList(), this));
        showNextQuestionWait();

        // Lollipop and later use a network callback whose methods run off the UI thread, hence the
        // runOnUiThread wrappers. Nougat and later follow the default network, while Lollipop to
        // Marshmallow watch any network with internet capability.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    runOnUiThread(() -> networkGood());
                }

                @Override
                public void onLost(Network network) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    runOnUiThread(() -> networkBad());
                }

                @Override
                public void onUnavailable() {
                    runOnUiThread(() -> networkBad());
                }
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        } else registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        binding.textFifth.setOnClickListener(this);

        binding.cardThird.setOnClickListener(this);
        binding.cardFourth.setOnClickListener(this);
        binding.cardFifth.setOnClickListener(this);
        binding.cardSixth.setOnClickListener(this);

        binding.textFirst.setOnClickListener(this);
        binding.textSecond.setOnClickListener(this);

        binding.cardSecond.setOnClickListener(this);
        binding.cardSeventh.setOnClickListener(this);

        logLeaderboardEvent();
    }

    /**
     * Disconnects the socket, stops both timers and, on Lollipop and later, unregisters the
     * network callback registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socketSingleton != null) {
            socketSingleton.disconnect();
        }
        if (questionTimer != null) {
            questionTimer.stop();
        }
        if (nextQuestionTimer != null) {
            nextQuestionTimer.stop();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        // Expects 15 seconds per question, the 12-second question plus the 3-second countdown. For
        // example, 10 questions end 150000 ms after the start time; at or after that, the ended
        // dialog is shown.
        long quizEndTime = totalQuestions * 15000L + quizStartTime;
        if (currentTimeStamp >= quizEndTime) {
            L.d(ActivityQuestions.class, "QuizEndonResume!");
            showQuizEndedDialog();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * Hides the question layout. If the user answered, it shows the answer layout and copies
     * status and scores into their own leaderboard row. It then colours the cards and sets the
     * score message.
     */
    void showAnswerResult(String selectedOption, CardView selectedCardView, CardView correctCardView) {
        binding.layoutFour.setVisibility(View.GONE);
        if (answered) {
            binding.layoutOne.setVisibility(View.VISIBLE);
            for (int i = 0; i < leaderBoardEntries.size(); i++) {
                LeaderBoardData d = leaderBoardEntries.get(i);
                if (d.getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                    d.setStatus(answerData.isStatus());
                    d.setScore(answerData.getScore());
                    d.setTotalScore(answerData.getTotalScore());
                    d.setNewQuestion(false);
                    leaderBoardAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // The answer counts as right if the shown text equals either language's correct answer, or
        // if the server status says so; the shown text follows the language selected for that
        // question.
        if (selectedOption.equals(answerData.getCorrectAnsHi())
                || selectedOption.equals(answerData.getCorrectAnsEn())
                || answerData.isStatus()) {
            if (selectedCardView != null)
                selectedCardView.setCardBackgroundColor(getResources().getColor(R.color.colorRightAnswer));
            // Picks the message by score band: up to 3, up to 6, up to 9. A score above 9 leaves
            // the message text as it was.
            if (answerData.getScore() <= 3) {
                binding.textThird.setText("Try to answer fast next time! You score");
            } else if (answerData.getScore() <= 6) {
                binding.textThird.setText("Answer fast for more points. You score");
            } else if (answerData.getScore() <= 9) {
                binding.textThird.setText("That was a quick answer and you score");
            }
            binding.textThird.setTextColor(getResources().getColor(R.color.colorAquaBlue));
            binding.textSixteenthScore.setTextColor(getResources().getColor(R.color.colorAquaBlue));
            binding.textSixteenthScore.setText(Float.toString(answerData.getScore()));
        } else {
            if (selectedCardView != null)
                selectedCardView.setCardBackgroundColor(getResources().getColor(R.color.colorWrongAnswer));
            if (correctCardView != null)
                correctCardView.setCardBackgroundColor(getResources().getColor(R.color.colorRightAnswer));
            binding.textThird.setText("No points on this question");
            binding.textSixteenthScore.setText("0");
            binding.textThird.setTextColor(getResources().getColor(R.color.colorWrongAnswerInfo));
            binding.textSixteenthScore.setTextColor(getResources().getColor(R.color.colorWrongAnswerInfo));
        }
    }

    /**
     * True only when the pot is flagged as multi-winner and there are more players than winner
     * places. For example, 3 winners with 5 players gives true, and with 3 players gives false.
     */
    boolean hasMultipleWinners() {
        return (quizPot.getIsMultipleWinner() == 1)
                && (leaderBoardEntries.size() > Integer.parseInt(quizPot.getNoOfWinners()));
    }

    /**
     * Used only before Lollipop: it shows the banner state for the active network. After a
     * connection appears, it also sets networkRetryPending for 3 seconds, unless it is already
     * set.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                runOnUiThread(ActivityQuestions.this::networkGood);
                if (!networkRetryPending) {
                    networkRetryPending = true;
                    new Handler().postDelayed(() -> networkRetryPending = false, 3000);
                }
            } else runOnUiThread(ActivityQuestions.this::networkBad);
        }
    };

    /**
     * Empty, so the back key cannot leave a running quiz.
     */
    @Override
    public void onBackPressed() {

    }
}
