/*
 * Shows a weekly task board and a slide-in manager-points panel, filled by Retrofit calls whose
 * replies rewrite the views bound here. When the "skipped" preference is "0", onCreateView binds
 * the board and builds the panel, and onResume starts loadWeeklyTask. That reply fills shared
 * fields such as weeklyTasks and achievedCount, colours the seven day circles and hands a copy of
 * the tasks to RecyclerAdapter. Opening the panel runs loadManagerLevel, which sets milestoneValue
 * and completedLevels and rebuilds AdapterProgress and AdapterMp from them. Claim buttons on the
 * cards and in the panel post a claim, then either redraw their own card or reload the panel. Any
 * other "skipped" value replaces the screen with a single button that leads back to the login
 * activity.
 */
package com.calvitor.www.calvitor.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.weekly.MpData;
import com.calvitor.www.retrofit.weekly.MpResponse;
import com.calvitor.www.retrofit.weekly.ViewTask;
import com.calvitor.www.retrofit.weekly.WeeklyResponse;
import com.calvitor.www.retrofit.weekly.WeeklyTaskData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the views of both the board and the panel as fields, so the network callbacks, the inner
 * adapters and the lifecycle methods can all write to the same views.
 */
public class FragmentWeeklyTask extends Fragment {


    LayoutInflater layoutInflater;
    View rootView;
    LinearLayout messageContainer;
    /**
     * Set only by setupSlidingMenu, so it stays null when the "skipped" preference is not "0";
     * onPause checks for that before touching it.
     */
    public SlidingMenu slidingMenu;

    Button claimMpButton;
    ProgressBar claimMpProgress;
    Button mpButton;
    /**
     * Index i of the weekly task list maps to dayN and finishedN for i from 1 to 7; the entry at
     * index 0 has no circle of its own.
     */
    TextView day1Text, day2Text, day3Text, day4Text, day5Text, day6Text, day7Text;
    TextView finished1Text, finished2Text, finished3Text, finished4Text, finished5Text, finished6Text, finished7Text;
    TextView weeklyTaskText, captionText, daysToResetText, mpText;
    TextView levelNumberText, levelNameText, levelsText, congratulationsText, messageText, bottomMessageText;
    ImageView levelImage;
    SwipeRefreshLayout weeklyRefresh, weeklyRefresh2, mpRefresh;
    ConstraintLayout mainLayout, errorLayout, mainView;
    RecyclerView progressRecycler, mpRecycler;

    ImageView infoImage;
    /**
     * milestoneValue holds the milestone number as text from the last successful loadManagerLevel
     * and is what the panel's claim sends; it is empty until that first load succeeds. ppmId,
     * token and apiKey are read from shared preferences once in onCreateView and reused by both
     * load calls.
     */
    String milestoneValue = "", ppmId, token, apiKey;
    /**
     * achievedCount comes from the weekly reply and drives both the header text and the trophy
     * image on the first card. completedLevels is the number of levels done inside the current
     * ten-level block and decides which of AdapterProgress's ten cells are filled.
     */
    int achievedCount = 0, completedLevels = 0;
    TextView errorText, milestoneText;

    ApiInterface apiInterface;
    /**
     * viewTasks feeds the panel's list, and mpButton treats an empty list as not loaded yet,
     * fetching only then. weeklyTasks holds the last successful weekly reply, and onResume fetches
     * only while it is empty.
     */
    ArrayList<ViewTask> viewTasks = new ArrayList<>();
    ArrayList<WeeklyTaskData> weeklyTasks = new ArrayList<>();

    ProgressBar loadingProgress;
    RecyclerView weeklyRecycler;
    TextView daysToResetErrorText;
    /**
     * The days-to-reset view's text as inflated, read before any load writes to the view, so it
     * can serve as the same format string on every load.
     */
    String daysToResetTemplate;

    ConstraintLayout profileLayout;
    CircleImageView userImage;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This first inflation supplies every view bound below; in the skipped case it is replaced
        // by another layout and never returned.
        rootView = inflater.inflate(R.layout.fragment_weekly_task, container, false);

        profileLayout = rootView.findViewById(R.id.cons_profile);
        userImage = rootView.findViewById(R.id.img_user);
        Common.get().hideShowProfileIcon(profileLayout, userImage);

        day1Text = rootView.findViewById(R.id.txt_day_1);
        day2Text = rootView.findViewById(R.id.txt_day_2);
        day3Text = rootView.findViewById(R.id.txt_day_3);
        day4Text = rootView.findViewById(R.id.txt_day_4);
        day5Text = rootView.findViewById(R.id.txt_day_5);
        day6Text = rootView.findViewById(R.id.txt_day_6);
        day7Text = rootView.findViewById(R.id.txt_day_7);

        finished1Text = rootView.findViewById(R.id.txt_finished_1);
        finished2Text = rootView.findViewById(R.id.txt_finished_2);
        finished3Text = rootView.findViewById(R.id.txt_finished_3);
        finished4Text = rootView.findViewById(R.id.txt_finished_4);
        finished5Text = rootView.findViewById(R.id.txt_finished_5);
        finished6Text = rootView.findViewById(R.id.txt_finished_6);
        finished7Text = rootView.findViewById(R.id.txt_finished_7);

        weeklyTaskText = rootView.findViewById(R.id.txt_weekly_task);
        daysToResetText = rootView.findViewById(R.id.txt_days_to_reset);
        daysToResetTemplate = daysToResetText.getText().toString();

        captionText = rootView.findViewById(R.id.txt_caption);
        infoImage = rootView.findViewById(R.id.img_info);
        mpButton = rootView.findViewById(R.id.btn_mp);

        mainLayout = rootView.findViewById(R.id.layout_main);
        daysToResetErrorText = rootView.findViewById(R.id.txt_days_to_reset_error);
        errorLayout = rootView.findViewById(R.id.layout_error);
        errorText = rootView.findViewById(R.id.txt_error);
        weeklyRefresh = rootView.findViewById(R.id.refresh_weekly);
        weeklyRefresh2 = rootView.findViewById(R.id.refresh_weekly2);
        mainView = rootView.findViewById(R.id.main);

        weeklyRecycler = rootView.findViewById(R.id.recycler_weekly);
        loadingProgress = rootView.findViewById(R.id.progressbar);

        messageContainer = rootView.findViewById(R.id.lnr_msg_container);
        Common.get().showMessage(getActivity(), messageContainer, "Weekly_Task", "key_Weekly_Task", "");

        // One Retrofit service instance serves every call in this fragment, including the
        // adapters' claim requests.
        apiInterface = ApiClient.getClient(getActivity());
        // These three credentials are read once here; the claim handlers read the same preferences
        // again at click time instead of using these fields.
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        apiKey = Common.get().getSharedPrefData("key");

        layoutInflater = inflater;

        // Both swipe-to-refresh layouts trigger the same reload, and each reply stops both
        // spinners, whichever one was pulled.
        weeklyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWeeklyTask();
            }
        });

        weeklyRefresh2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWeeklyTask();
            }
        });

        // The info dialog is built anew on each tap from a fresh layout, and its rules text is
        // fixed in code rather than coming from the server; newInstance hands the inflated view
        // and title to the dialog before show is called.
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View cricketGroundView = inflater.inflate(R.layout.dialog_info_general, null, false);
                final NewDialogFragment newAdd = new NewDialogFragment(getActivity());
                newAdd.newInstance(cricketGroundView, "weekly tasks");
                TextView infoText = cricketGroundView.findViewById(R.id.txt_info);

                infoText.setText("-All of the following tasks are needed to be completed in the given week.\n" +
                        "\n" +
                        "-Visit our app for all 7 days from Sunday to Saturday during the task period.\n" +
                        "\n" +
                        "-Deposit at least Rs. 290.\n" +
                        "\n" +
                        "-Refer at least 2 users who should get their Mobile Number and Email ID verified.\n" +
                        "\n" +
                        "-Play at least 10 paid individual pots with minimum 3 to maximum 5 users.\n" +
                        "\n" +
                        "-Create at least 2 private pot with minimum winning amount Rs 10.\n" +
                        "\n" +
                        "-A win in at-least 3 Special / Public paid leagues.\n" +
                        "\n" +
                        "-Join at least one paid pots in 10 different matches in any sports mode.\n" +
                        "\n" +
                        "-Please visit T&C page of Weekly Task for more details.");

                Button okayButton = cricketGroundView.findViewById(R.id.btn_okay);

                okayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        newAdd.dismiss();
                    }
                });

                newAdd.show();
            }
        });

        // Opens or closes the panel. Its data is fetched only when viewTasks is empty, so after
        // one successful load, reopening shows the old data until the user pulls mpRefresh. With
        // the managerPointsEnabled flag off, only a short notice appears and the panel stays shut.
        mpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Common.get().getSharedPrefBooleanData("managerPointsEnabled")) {
                    slidingMenu.toggle();
                    if (viewTasks.size() == 0) {
                        loadManagerLevel();
                    }
                } else {
                    CustomToast.show_toast(getActivity(), "Coming Soon", Toast.LENGTH_SHORT);
                }
            }
        });
        // The value "0" selects the full board; any other stored value swaps in the skip layout.
        // In that case the fields bound above point into a view tree that is dropped, and
        // slidingMenu is never created.
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            setupSlidingMenu(inflater);
        } else {
            rootView = inflater.inflate(R.layout.layout_skip_weekly_task, container, false);
            Button okayButton = rootView.findViewById(R.id.btn_okay);
            Button cancelButton = rootView.findViewById(R.id.btn_cancel);
            cancelButton.setVisibility(View.GONE);
            // With its cancel partner gone, the okay button is given a fixed width of 400 pixels,
            // wrapped height and weight 0.
            okayButton.setLayoutParams(new LinearLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
            okayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the login activity and finishes the host activity, so back does not
                    // return to this screen.
                    Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            });
        }
        return rootView;
    }

    private void setupSlidingMenu(final LayoutInflater inflater) {

        // Inflated with no parent; setMenu at the end of this method places it inside the sliding
        // menu.
        View layout = inflater.inflate(R.layout.layout_weekly_slidemenu, null, false);

        ImageView backButton = layout.findViewById(R.id.img_back);

        Button weeklyTaskButton = layout.findViewById(R.id.btn_weekly_task);

        levelNumberText = layout.findViewById(R.id.txt_level_number);
        levelImage = layout.findViewById(R.id.img_level);
        mpText = layout.findViewById(R.id.txt_mp);
        levelsText = layout.findViewById(R.id.txt_levels);
        congratulationsText = layout.findViewById(R.id.txt_congratulations);
        messageText = layout.findViewById(R.id.txt_message);
        bottomMessageText = layout.findViewById(R.id.txt_bottom_message);
        milestoneText = layout.findViewById(R.id.txt_milestone);

        levelNameText = layout.findViewById(R.id.txt_level_name);
        claimMpButton = layout.findViewById(R.id.btn_claim_mp);
        claimMpProgress = layout.findViewById(R.id.prg_claim_mp);

        mpRefresh = layout.findViewById(R.id.refresh_mp);
        progressRecycler = layout.findViewById(R.id.recycler_progress);
        mpRecycler = layout.findViewById(R.id.recycler_mp);

        // Pulling the panel's list reloads the manager level; that reply's onResponse stops this
        // spinner, and its onFailure stops it along with both board spinners.
        mpRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadManagerLevel();
            }
        });

        claimMpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // INVISIBLE keeps the button's space in the layout while the progress bar shows in
                // its place.
                claimMpButton.setVisibility(View.INVISIBLE);
                claimMpProgress.setVisibility(View.VISIBLE);

                if (ConnectivityReceiver.isConnected()) {

                    // Sends milestoneValue as set by the last loadManagerLevel: the claim
                    // section's milestone when a claim was available, the current milestone
                    // otherwise.
                    apiInterface.claimMilestone(Common.get().getSharedPrefData("ppmId"),
                            Common.get().getSharedPrefData("token"),
                            Common.get().getSharedPrefData("key"),
                            milestoneValue).enqueue(new Callback<GeneralResponse>() {
                        @Override

                        public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                            GeneralResponse generalResponse = response.body();
                            if (generalResponse != null) {
                                // On success the button stays hidden behind the spinner until
                                // loadManagerLevel's reply redraws the panel and brings it back.
                                if (generalResponse.isSuccess()) {
                                    loadManagerLevel();
                                } else {
                                    CustomToast.show_toast(getActivity(), generalResponse.getMessage(), Toast.LENGTH_SHORT);
                                    // Each failure path puts the button back and hides the spinner
                                    // so the user can try again.
                                    claimMpProgress.setVisibility(View.GONE);
                                    claimMpButton.setVisibility(View.VISIBLE);
                                }
                            } else {
                                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                claimMpProgress.setVisibility(View.GONE);
                                claimMpButton.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFailure(Call<GeneralResponse> call, Throwable t) {
                            CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            claimMpProgress.setVisibility(View.GONE);
                            claimMpButton.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // Without a connection no request is made, and the button comes straight back.
                    CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                    claimMpProgress.setVisibility(View.GONE);
                    claimMpButton.setVisibility(View.VISIBLE);
                }

            }
        });

        // Reads the screen width in pixels so the panel can be made as wide as the whole display.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        // Both the panel's task button and its back arrow only close the panel with animation;
        // neither reloads the board.
        weeklyTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingMenu.toggle(true);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingMenu.toggle(true);
            }
        });

        // The menu is set up with raw mode and touch-mode constants and with sliding disabled, so
        // the user cannot drag it open; it moves only through the toggle calls in this class.
        slidingMenu = new SlidingMenu(getActivity());
        slidingMenu.setMode(1);

        slidingMenu.setTouchModeAbove(0);
        slidingMenu.setSlidingEnabled(false);

        slidingMenu.setShadowDrawable(R.drawable.shadow);
        // A behind width equal to the screen width makes the open panel fill the display, and 0.35
        // sets the fade applied while it slides.
        slidingMenu.setBehindWidth(width);
        slidingMenu.setFadeDegree(0.35f);

        // The panel is attached to the host activity rather than to this fragment's view, which is
        // why onPause closes it.
        slidingMenu.attachToActivity(getActivity(), 1);

        slidingMenu.setMenu(layout);
    }

    /**
     * Fetches the week's tasks with the stored credentials and an empty fourth argument, then
     * rebuilds the board from the reply. It is the only writer of weeklyTasks and achievedCount,
     * and it creates a new RecyclerAdapter each time rather than updating the old one.
     */
    void loadWeeklyTask() {

        apiInterface.getWeeklyTask(ppmId, token, apiKey, "").enqueue(new Callback<WeeklyResponse>() {
            @Override
            public void onResponse(Call<WeeklyResponse> call, Response<WeeklyResponse> response) {
                // A reply that lands after the fragment left its activity has no screen to fill,
                // and the resources read below need one.
                if (!isAdded()) return;
                // The loader is hidden on every outcome, and both spinners are stopped through
                // post, so the change runs from the view's message queue.
                loadingProgress.setVisibility(View.GONE);
                WeeklyResponse weeklyResponse = response.body();
                weeklyRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        weeklyRefresh.setRefreshing(false);
                    }
                });
                weeklyRefresh2.post(new Runnable() {
                    @Override
                    public void run() {
                        weeklyRefresh2.setRefreshing(false);
                    }
                });
                // A reply counts only when it has a body and at least one task, and success is
                // checked after that. An empty list therefore shows the error layout even when the
                // server reports success, and errorText keeps whatever it last held.
                if (weeklyResponse != null && weeklyResponse.getData().size() > 0) {
                    if (weeklyResponse.isSuccess()) {

                        mainLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);

                        achievedCount = weeklyResponse.getAchieve_cnt();

                        daysToResetText.setVisibility(View.VISIBLE);
                        // The view's original text, kept in daysToResetTemplate, is the format
                        // template, so each load fills the same placeholder.
                        daysToResetText.setText(String.format(daysToResetTemplate, weeklyResponse.getReset_in()));

                        // With 7 achieved, the header turns green; any other count shows what is
                        // left, so 4 achieved gives "3 More Tasks Remaining".
                        switch (achievedCount) {
                            case 7:
                                weeklyTaskText.setText("Weekly Tasks Successfully Completed");
                                weeklyTaskText.setTextColor(getResources().getColor(R.color.colorGreenLight));
                                break;
                            default:
                                weeklyTaskText.setText(String.format("%1$d More Tasks Remaining", (7 - achievedCount)));
                                weeklyTaskText.setTextColor(getResources().getColor(R.color.white));
                                break;
                        }

                        // The list is replaced, not appended to, so a reload never doubles it.
                        weeklyTasks.clear();
                        weeklyTasks.addAll(weeklyResponse.getData());

                        // Marks the day circles for achieved entries. Only indexes 1 to 7 have
                        // circles; index 0 and anything past 7 match no case. A claimed entry also
                        // has its label changed from the layout's text to "Claimed".
                        for (int i = 0; i < weeklyTasks.size(); i++) {
                            if (weeklyTasks.get(i).isIs_achieve()) {
                                switch (i) {
                                    case 1:
                                        day1Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finished1Text.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        day2Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finished2Text.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        day3Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finished3Text.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        day4Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finished4Text.setVisibility(View.VISIBLE);
                                        break;
                                    case 5:
                                        day5Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finished5Text.setVisibility(View.VISIBLE);
                                        break;
                                    case 6:
                                        day6Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finished6Text.setVisibility(View.VISIBLE);
                                        break;
                                    case 7:
                                        day7Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finished7Text.setVisibility(View.VISIBLE);
                                        break;
                                }

                                if (weeklyTasks.get(i).isIs_claim()) {
                                    switch (i) {
                                        case 1:
                                            finished1Text.setText("Claimed");
                                            break;
                                        case 2:
                                            finished2Text.setText("Claimed");
                                            break;
                                        case 3:
                                            finished3Text.setText("Claimed");
                                            break;
                                        case 4:
                                            finished4Text.setText("Claimed");
                                            break;
                                        case 5:
                                            finished5Text.setText("Claimed");
                                            break;
                                        case 6:
                                            finished6Text.setText("Claimed");
                                            break;
                                        case 7:
                                            finished7Text.setText("Claimed");
                                            break;
                                    }
                                }
                            }
                        }

                        // Asks the transitions library to animate layout changes inside mainLayout
                        // made from here until the next frame, such as the list getting its new
                        // adapter.
                        TransitionManager.beginDelayedTransition(mainLayout);

                        // Each new adapter gets its own copy of weeklyTasks, so later changes to
                        // the field reach the cards only on the next load.
                        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(weeklyTasks);
                        weeklyRecycler.setAdapter(recyclerAdapter);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                        weeklyRecycler.setLayoutManager(gridLayoutManager);
                        // Clearing the old listeners first keeps exactly one scroll listener,
                        // however many loads have run.
                        weeklyRecycler.clearOnScrollListeners();
                        weeklyRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                // The host must be ActivityCricket, because the cast throws for
                                // any other activity.
                                ActivityCricket cricketActivity = ((ActivityCricket) getActivity());

                                // Scrolling down (dy > 0) slides the bottom bar off by its own
                                // height; any other value, zero included, slides it back to 0.
                                if (dy > 0) {
                                    cricketActivity.bottomNavLayout.animate().translationY(cricketActivity.bottomNavLayout.getHeight()).setInterpolator(new AccelerateInterpolator(2.0f)).start();
                                } else {
                                    cricketActivity.bottomNavLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2.0f)).start();
                                }

                            }
                        });
                    } else {
                        // When the call worked but the server reported no success, the server's
                        // message is shown in the error layout.
                        mainLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText(weeklyResponse.getMessage());
                    }
                } else {
                    mainLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WeeklyResponse> call, Throwable t) {
                // A network or parse failure hides the board the same way an empty reply does,
                // without changing the error message.
                loadingProgress.setVisibility(View.GONE);
                weeklyRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        weeklyRefresh.setRefreshing(false);
                    }
                });
                weeklyRefresh2.post(new Runnable() {
                    @Override
                    public void run() {
                        weeklyRefresh2.setRefreshing(false);
                    }
                });
                mainLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetches the panel's data only when managerPointsEnabled is set, and otherwise returns
     * without touching any view. Besides the credentials, the call sends three more stored
     * preference values.
     */
    void loadManagerLevel() {
        if (Common.get().getSharedPrefBooleanData("managerPointsEnabled")) {
            apiInterface.getManagerLevel(ppmId, token, apiKey,
                    Common.get().getSharedPrefData("kycVerified"),
                    Common.get().getSharedPrefData("isOtpVerified"),
                    Common.get().getSharedPrefData("user_status")).enqueue(new Callback<MpResponse>() {
                @Override
                public void onResponse(Call<MpResponse> call, Response<MpResponse> response) {
                    // As for the week's tasks: a reply after the fragment left its activity is
                    // dropped.
                    if (!isAdded()) return;
                    MpResponse mpResponse = response.body();
                    mpRefresh.post(new Runnable() {
                        @Override
                        public void run() {
                            mpRefresh.setRefreshing(false);
                        }
                    });
                    if (mpResponse != null) {
                        if (mpResponse.isSuccess()) {
                            MpData mpData = mpResponse.getData();
                            // viewTasks is replaced in place; AdapterMp below copies it, and
                            // mpButton checks its size.
                            viewTasks.clear();
                            viewTasks.addAll(mpData.getView_task());

                            mpText.setText(mpData.getTotal_mp_points());
                            // Prefixing "" makes the argument a String whatever type the getter
                            // returns, so setText shows it as text.
                            levelNumberText.setText("" + mpData.getCurrent_level());
                            levelNameText.setText(mpResponse.getData().getCurrent().getMilestone_name());

                            // When a claim is available, the panel shows the block that can be
                            // claimed; otherwise it shows the current one. Either way, the same
                            // values are taken from the chosen section.
                            if (mpData.isClaim_available()) {
                                milestoneValue = Integer.toString(mpData.getClaim().getMilestone());
                                milestoneText.setText(milestoneValue);
                                levelsText.setText(mpData.getClaim().getFrom_level() + "-" + mpData.getClaim().getTo_level());
                                // Counts the levels done inside the block: complete level minus
                                // the block's first level, plus one. For a from level of 11 and a
                                // complete level of 14, that is 14 - (11 - 1) = 4.
                                completedLevels = (mpData.getClaim().getComplete_level() - (mpData.getClaim().getFrom_level() - 1));
                                claimMpButton.setText("Claim " + getResources().getString(R.string.Rs) + mpData.getClaim().getClaim_amount());
                            } else {
                                milestoneValue = Integer.toString(mpData.getCurrent().getMilestone());
                                milestoneText.setText(milestoneValue);
                                levelsText.setText(mpData.getCurrent().getFrom_level() + "-" + mpData.getCurrent().getTo_level());
                                completedLevels = (mpData.getCurrent().getComplete_level() - (mpData.getCurrent().getFrom_level() - 1));
                                claimMpButton.setText("Claim " + getResources().getString(R.string.Rs) + mpData.getCurrent().getClaim_amount());
                            }

                            // Only when all ten levels of the block are done is the claim button
                            // enabled; at 4, for example, it stays disabled and the texts show the
                            // milestone and the points still needed.
                            if (completedLevels == 10) {

                                congratulationsText.setVisibility(View.VISIBLE);
                                messageText.setText(String.format("Levels completed successfully"));
                                bottomMessageText.setText(String.format("Click on \"CLAIM\" to get your reward."));
                                claimMpButton.setEnabled(true);
                            } else {

                                congratulationsText.setVisibility(View.GONE);
                                // milestoneValue came from Integer.toString above, so parseInt
                                // turns it back into the same number; a milestone of 2 reads "your
                                // 2nd Milestone".
                                messageText.setText(String.format("Complete the levels to reach your %1$s Milestone.", withOrdinalSuffix(Integer.parseInt(milestoneValue))));
                                bottomMessageText.setText(String.format("Required %1$s more MP to reach next level.", "" + mpResponse.getData().getCurrent().getRequired_to_complete()));
                                claimMpButton.setEnabled(false);
                            }

                            // Restored here so that a claim started in the panel ends with the
                            // button back in place once the reload arrives.
                            claimMpProgress.setVisibility(View.GONE);
                            claimMpButton.setVisibility(View.VISIBLE);

                            // The image URL joins two string resources with the current
                            // milestone's image name, even when the claim section is the one
                            // shown.
                            String imagePath = getResources().getString(R.string.url_flags) + getResources().getString(R.string.path_mp_image) + mpData.getCurrent().getMilestone_image();

                            Picasso.get().load(imagePath).into(levelImage);

                            // One column per level of the block. AdapterProgress reads
                            // completedLevels when its cells bind, which happens after the
                            // assignment above.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 10);
                            progressRecycler.setLayoutManager(gridLayoutManager);
                            progressRecycler.setAdapter(new AdapterProgress());

                            AdapterMp adapterMp = new AdapterMp(viewTasks);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mpRecycler.setLayoutManager(linearLayoutManager);
                            mpRecycler.setAdapter(adapterMp);
                            // Sends completedLevels to the analytics profile after each successful
                            // load.
                            ApplicationMain.getInstance().pushCleverTapProfile("Weekly_Task_Count", "" + completedLevels);
                        } else {
                            // When the server reports no success or sends no body, the panel keeps
                            // its old content and only the claim button comes back.
                            claimMpProgress.setVisibility(View.GONE);
                            claimMpButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        claimMpProgress.setVisibility(View.GONE);
                        claimMpButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MpResponse> call, Throwable t) {
                    // A failed call stops all three spinners and brings the claim button back.
                    weeklyRefresh.post(new Runnable() {
                        @Override
                        public void run() {
                            weeklyRefresh.setRefreshing(false);
                        }
                    });
                    weeklyRefresh2.post(new Runnable() {
                        @Override
                        public void run() {
                            weeklyRefresh2.setRefreshing(false);
                        }
                    });
                    mpRefresh.post(new Runnable() {
                        @Override
                        public void run() {
                            mpRefresh.setRefreshing(false);
                        }
                    });
                    claimMpProgress.setVisibility(View.GONE);
                    claimMpButton.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Builds an English ordinal from the number. When the last two digits are 11, 12 or 13, the
     * suffix is always "th"; otherwise the last digit picks from the table. So 1 gives "1st", 22
     * gives "22nd", 13 gives "13th" and 111 gives "111th".
     */
    String withOrdinalSuffix(int n) {
        String[] suffixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (n % 100) {
            case 11:
            case 12:
            case 13:
                return n + "th";
            default:
                return n + suffixes[n % 10];
        }
    }

    /**
     * Sets the "Claimed" label under the circle for days 1 to 7. Any other value, such as the -1 a
     * holder without a position reports, changes nothing.
     */
    void markDayClaimed(int day) {

        switch (day) {
            case 1:
                finished1Text.setText("Claimed");
                break;
            case 2:
                finished2Text.setText("Claimed");
                break;
            case 3:
                finished3Text.setText("Claimed");
                break;
            case 4:
                finished4Text.setText("Claimed");
                break;
            case 5:
                finished5Text.setText("Claimed");
                break;
            case 6:
                finished6Text.setText("Claimed");
                break;
            case 7:
                finished7Text.setText("Claimed");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // toggle(true) closes the panel with animation, and only when it is showing, so the panel
        // does not stay open over the host activity after the pause.
        if (slidingMenu != null && slidingMenu.isMenuShowing()) slidingMenu.toggle(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            // Fetching only while weeklyTasks is empty means the board loads on the first resume
            // and on each resume until one load succeeds; after that, returning keeps the old
            // board until a pull to refresh.
            if (weeklyTasks.size() == 0) {
                loadWeeklyTask();
            }
        }
    }

    /**
     * Binds the weekly tasks as cards: position 0 is a summary card with the trophy and its own
     * claim, and the later positions are task cards. Binding also writes fragment fields such as
     * the day circles and reads achievedCount, so it relies on the state loadWeeklyTask left
     * behind.
     */
    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final int oneViewType = 1;
        final int twoViewType = 2;
        ArrayList<WeeklyTaskData> items = new ArrayList<>();

        /**
         * Copies the given list, so the adapter is unaffected when weeklyTasks is cleared by the
         * next load.
         */
        public RecyclerAdapter(ArrayList<WeeklyTaskData> items1) {
            items.addAll(items1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RecyclerView.ViewHolder viewHolder;

            if (viewType == oneViewType) {
                View view = inflater.inflate(R.layout.layout_recycler_weekly_one, parent, false);
                viewHolder = new MyViewHolderOne(view);
            } else {
                View view = inflater.inflate(R.layout.layout_recycler_weekly, parent, false);
                viewHolder = new MyViewHolder(view);
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The card at the list's last index gets 90dp of empty space below it.
            if (position == (items.size() - 1)) {
                holder.itemView.setPadding(0, 0, 0, Common.get().convertDpToPixel(90, getContext()));
            }

            if (holder.getItemViewType() == oneViewType) {

                final MyViewHolderOne vh = (MyViewHolderOne) holder;

                // The view's current text serves as the format string, filled with the task name
                // and its max limit.
                vh.winOverallText.setText(String.format(vh.winOverallText.getText().toString(), items.get(position).getTask_name(), items.get(position).getMax_limit()));
                vh.claimButton.setText(items.get(position).getTask_criteria());

                // Each bind of the summary card sends a status event carrying the task's activity
                // status.
                HashMap<String, Object> prop = new HashMap<>();
                String value = items.get(position).getActivity_status();
                prop.put("status", value);
                ApplicationMain.getInstance().pushCleverTapEventNew("Task_8_Status", prop);

                // The trophy image follows achievedCount from the last weekly load, with one
                // drawable per count from 1 to 7; 0 and counts above 7 keep the layout's image.
                // Only 7 enables both claim buttons and switches the texts to "Task Completed" and
                // "Claim Now".
                switch (achievedCount) {
                    case 1:
                        vh.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_1));
                        break;
                    case 2:
                        vh.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_2));
                        break;
                    case 3:
                        vh.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_3));
                        break;
                    case 4:
                        vh.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_4));
                        break;
                    case 5:
                        vh.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_5));
                        break;
                    case 6:
                        vh.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_6));
                        break;
                    case 7:
                        vh.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_7));
                        vh.claimButton.setEnabled(true);
                        vh.claimButton2.setEnabled(true);
                        vh.taskUnderProgressText.setText("Task Completed");
                        vh.completeAllTasksText.setText("Claim Now");
                        vh.completeAllTasksText.setTextColor(getResources().getColor(R.color.colorWeeklyTaskVioletText));
                        break;
                }

                // Checked after the switch, so a claimed summary ends disabled and labelled
                // "Claimed" even when the count is 7.
                if (items.get(position).isIs_claim()) {
                    vh.claimButton.setText("Claimed");
                    vh.claimButton.setEnabled(false);
                    vh.claimButton2.setEnabled(false);
                    vh.completeAllTasksText.setText("Claimed");
                }

            } else {

                MyViewHolder vh = (MyViewHolder) holder;

                try {

                    // Strips every non-digit before parsing, so "Rs. 290" gives 290 and "10 pots"
                    // gives 10. Any exception in this block, such as a limit with no digits or a
                    // status that isn't a number, skips the rest of the block and leaves those
                    // fields as they were.
                    int maxLimit = Integer.parseInt(items.get(position).getMax_limit().replaceAll("[^0-9]+", "").trim());

                    vh.progressBar.setMax(maxLimit);
                    // The status is parsed as a float and truncated, so "3.5" fills 3 steps, while
                    // progressText shows the raw string, as in "3.5 / 10".
                    vh.progressBar.setProgress((int) Float.parseFloat(items.get(position).getActivity_status()));
                    vh.activityText.setText(items.get(position).getTask_name());
                    vh.activityValueText.setText(items.get(position).getMax_limit());
                    vh.activityValueSubText.setText(items.get(position).getTask_criteria());
                    vh.progressText.setText(items.get(position).getActivity_status() + " / " + maxLimit);
                    vh.claimButton.setText(String.format(vh.claimTemplate, items.get(position).getClaim_amount()));
                    vh.noteText.setText(items.get(position).getTask_note());
                    vh.dayText.setText(items.get(position).getActivity_no());

                    HashMap<String, Object> prop = new HashMap<>();
                    String value = items.get(position).getActivity_status();
                    prop.put("status", value);
                    // The event name carries the position, for example "Task_3_Status" for the
                    // fourth card.
                    ApplicationMain.getInstance().pushCleverTapEventNew("Task_" + position + "_Status", prop);

                } catch (Exception e) {
                    e.toString();
                }

                // A reused card still shows the task it showed before, so it first goes back to
                // the locked look: no overlay (nor a fade still on its way to one), the claim
                // button shown but disabled, and no "Claim Now" or "Completed".
                for (View claimedView : new View[]{vh.claimedView1, vh.claimedView2, vh.claimedView3, vh.claimedText}) {
                    claimedView.animate().cancel();
                    // Hiding has to follow the cancel: a cancelled fade still reports its end, and
                    // the end listener from animateViews or a claim sets the view visible.
                    claimedView.setVisibility(View.GONE);
                }
                vh.claimButton.setVisibility(View.VISIBLE);
                vh.claimButton.setEnabled(false);
                vh.completeAndClaimText.setVisibility(View.VISIBLE);
                vh.completeAndClaimText.setText("");
                vh.completedText.setVisibility(View.GONE);

                // A claimed task shows the overlay and hides its claim controls. An achieved but
                // unclaimed task enables the claim and shows "Claim Now" and "Completed". A task
                // that is neither keeps the locked look set just above.
                if (items.get(position).isIs_claim()) {
                    animateViews(vh);
                } else if (items.get(position).isIs_achieve()) {
                    vh.completeAndClaimText.setText("Claim Now");
                    vh.claimButton.setEnabled(true);
                    vh.completedText.setVisibility(View.VISIBLE);

                    HashMap<String, Object> prop = new HashMap<>();
                    String value = "unclaimed";
                    prop.put("status", value);
                    ApplicationMain.getInstance().pushCleverTapEventNew("Task_" + position + "_Status", prop);
                }

                // Gives each card its colours and, when the task is achieved, marks its day circle
                // on the board. For positions 2 and 5 this uses the primary-coloured circle and
                // for 3 and 6 the green one, replacing whatever circle loadWeeklyTask set. Card 0
                // uses the other holder and the count stops at 8, so positions here run from 1 to
                // 7 and default matches none of them.
                switch (position) {

                    case 1:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueSubText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));

                        if (items.get(position).isIs_achieve()) {
                            day1Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                            finished1Text.setVisibility(View.VISIBLE);

                            if (items.get(position).isIs_claim()) {
                                finished1Text.setText("Claimed");
                            }
                        }
                        break;

                    case 2:

                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.cardBackground.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_blue));
                        // The spinner's indeterminate drawable is tinted in place with SRC_ATOP
                        // and set back on the bar, so it matches this card's colour.
                        Drawable drawable2 = vh.claimProgressBar.getIndeterminateDrawable();
                        drawable2.setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        vh.claimProgressBar.setIndeterminateDrawable(drawable2);

                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueSubText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_blue);

                        if (items.get(position).isIs_achieve()) {
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorPrimary));
                            day2Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_primary));
                            finished2Text.setVisibility(View.VISIBLE);
                            if (items.get(position).isIs_claim()) {
                                finished2Text.setText("Claimed");
                            }
                        }
                        break;

                    case 3:

                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.cardBackground.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_green));
                        Drawable drawable3 = vh.claimProgressBar.getIndeterminateDrawable();
                        drawable3.setColorFilter(getResources().getColor(R.color.colorGreen), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        vh.claimProgressBar.setIndeterminateDrawable(drawable3);

                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueSubText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_green);

                        if (items.get(position).isIs_achieve()) {
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorGreen));
                            day3Text.setBackground(getResources().getDrawable(R.drawable.background_circle_green));
                            finished3Text.setVisibility(View.VISIBLE);
                            if (items.get(position).isIs_claim()) {
                                finished3Text.setText("Claimed");
                            }

                        }
                        break;

                    case 4:

                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueSubText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_orange));

                        if (items.get(position).isIs_achieve()) {
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorOrange));
                            day4Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                            finished4Text.setVisibility(View.VISIBLE);
                            if (items.get(position).isIs_claim()) {
                                finished4Text.setText("Claimed");
                            }

                        }
                        break;

                    case 5:

                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.cardBackground.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_blue));
                        Drawable drawable5 = vh.claimProgressBar.getIndeterminateDrawable();
                        drawable5.setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        vh.claimProgressBar.setIndeterminateDrawable(drawable5);

                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueSubText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_blue);

                        if (items.get(position).isIs_achieve()) {
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorPrimary));
                            day5Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_primary));
                            finished5Text.setVisibility(View.VISIBLE);
                            if (items.get(position).isIs_claim()) {
                                finished5Text.setText("Claimed");
                            }
                        }
                        break;

                    case 6:

                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.cardBackground.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_green));
                        Drawable drawable6 = vh.claimProgressBar.getIndeterminateDrawable();
                        drawable6.setColorFilter(getResources().getColor(R.color.colorGreen), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        vh.claimProgressBar.setIndeterminateDrawable(drawable6);

                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueSubText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_green);

                        if (items.get(position).isIs_achieve()) {
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorGreen));
                            day6Text.setBackground(getResources().getDrawable(R.drawable.background_circle_green));
                            finished6Text.setVisibility(View.VISIBLE);
                            if (items.get(position).isIs_claim()) {
                                finished6Text.setText("Claimed");
                            }
                        }
                        break;

                    case 7:

                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));

                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueSubText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));

                        if (items.get(position).isIs_achieve()) {
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorOrange));
                            day7Text.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                            finished7Text.setVisibility(View.VISIBLE);
                            if (items.get(position).isIs_claim()) {
                                finished7Text.setText("Claimed");
                            }
                        }
                        break;

                    default:
                        break;
                }

            }
        }

        @Override
        public int getItemCount() {
            // At most eight cards, and never more than the list holds.
            return Math.min(items.size(), 8);
        }

        /**
         * Only position 0 gets the summary layout; onCreateViewHolder picks both the layout and
         * the holder class from this value.
         */
        @Override
        public int getItemViewType(int position) {

            if (position == 0) {
                return oneViewType;
            } else {
                return twoViewType;
            }
        }

        /**
         * Shows the overlay for a task that was claimed before this bind. Each overlay view starts
         * at alpha 0 and fades to 1 over 1000 ms, but the reset left them GONE, so each appears
         * only when its fade's end callback makes it visible. The claim button and its caption are
         * hidden at once.
         */
        void animateViews(final MyViewHolder holder) {

            holder.claimedView1.setAlpha(0);
            holder.claimedView2.setAlpha(0);
            holder.claimedView3.setAlpha(0);
            holder.claimedText.setAlpha(0);

            holder.claimedView1.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.claimedView1.setVisibility(View.VISIBLE);
                }
            });

            holder.claimedView2.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.claimedView2.setVisibility(View.VISIBLE);
                }
            });

            holder.claimedView3.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.claimedView3.setVisibility(View.VISIBLE);
                }
            });

            holder.claimedText.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.claimedText.setVisibility(View.VISIBLE);
                }
            });

            holder.claimButton.setVisibility(View.GONE);
            holder.completeAndClaimText.setVisibility(View.GONE);
        }

        /**
         * Holds one task card's views and runs its claim flow. The click handlers read items and
         * the adapter position when they run, so they act on whatever task the card shows at that
         * moment.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            View claimedView1, claimedView2, claimedView3;
            TextView claimedText, dayText, activityText, activityValueText, activityValueSubText, progressText, completeAndClaimText, completedText, noteText;
            Button claimButton;
            String claimTemplate;
            ProgressBar progressBar, claimProgressBar;
            CardView viewCard, cardBackground, cardMain;

            public MyViewHolder(View itemView) {
                super(itemView);

                claimedView1 = itemView.findViewById(R.id.view_claimed1);
                claimedView2 = itemView.findViewById(R.id.view_claimed2);
                claimedView3 = itemView.findViewById(R.id.view_claimed3);
                claimedText = itemView.findViewById(R.id.txt_claimed);
                dayText = itemView.findViewById(R.id.txt_day);
                activityText = itemView.findViewById(R.id.txt_activity);
                activityValueText = itemView.findViewById(R.id.txt_activity_value);
                activityValueSubText = itemView.findViewById(R.id.txt_activity_value_text);
                progressText = itemView.findViewById(R.id.txt_progress);
                completeAndClaimText = itemView.findViewById(R.id.txt_complete_and_claim);
                completedText = itemView.findViewById(R.id.txt_completed);
                noteText = itemView.findViewById(R.id.txt_note);
                claimButton = itemView.findViewById(R.id.btn_claim);
                // Captured once, from the layout's text, before any bind rewrites the button, so
                // onBindViewHolder always formats the amount into the clean template.
                claimTemplate = claimButton.getText().toString();
                progressBar = itemView.findViewById(R.id.progressbar_weekly);
                claimProgressBar = itemView.findViewById(R.id.prg_claim);
                viewCard = itemView.findViewById(R.id.view);
                cardBackground = itemView.findViewById(R.id.card_background);
                cardMain = itemView.findViewById(R.id.card_main);

                // A tap anywhere on the card runs the claim when the button is enabled, then sends
                // a click event with the position and the stored user id.
                cardMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (claimButton.isEnabled()) {
                            claimButton.performClick();
                        }
                        HashMap<String, Object> prop = new HashMap<>();
                        prop.put("Task_No", getAdapterPosition());
                        prop.put("User_Id", Common.get().getSharedPrefData("userId"));
                        ApplicationMain.getInstance().pushCleverTapEventNew("Weekly_Activity_Clicked", prop);
                        ApplicationMain.getInstance().pushEvdezoEvent("Weekly_Activity_Clicked", prop);
                    }
                });

                claimButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The button hides and the spinner takes its place for the whole request;
                        // every failure path below swaps them back.
                        claimButton.setVisibility(View.GONE);
                        claimProgressBar.setVisibility(View.VISIBLE);

                        HashMap<String, Object> prop = new HashMap<>();
                        prop.put("Task_No", getAdapterPosition());
                        prop.put("User_Id", Common.get().getSharedPrefData("userId"));
                        ApplicationMain.getInstance().pushCleverTapEventNew("Weekly_Activity_Clicked", prop);
                        ApplicationMain.getInstance().pushEvdezoEvent("Weekly_Activity_Clicked", prop);

                        if (ConnectivityReceiver.isConnected()) {
                            // The three ids sent come from the adapter's copy of the task at the
                            // card's position when the click happens.
                            apiInterface.claimActivity(Common.get().getSharedPrefData("ppmId"),
                                    Common.get().getSharedPrefData("token"),
                                    Common.get().getSharedPrefData("key"),
                                    items.get(getAdapterPosition()).getWts_id(),
                                    items.get(getAdapterPosition()).getWt_id(),
                                    items.get(getAdapterPosition()).getActivity_no()).enqueue(new Callback<GeneralResponse>() {

                                @Override
                                public void onResponse(Call<GeneralResponse> call, final Response<GeneralResponse> response) {
                                    GeneralResponse generalResponse = response.body();
                                    if (generalResponse != null) {
                                        if (generalResponse.isSuccess()) {
                                            // On success, the host activity's badge is refreshed
                                            // and a claimed event named after the position is
                                            // sent, before the card itself changes.
                                            ActivityCricket.getInstance().updateBadge();
                                            // push CleverTap event
                                            ApplicationMain.getInstance().getClevertapInstance().pushEvent("Task_" + getAdapterPosition() + "_Claimed");

                                            claimProgressBar.setVisibility(View.GONE);

                                            // The same fade as in animateViews: alpha starts at 0,
                                            // and the views become visible only when each 1000 ms
                                            // fade ends.
                                            claimedView1.setAlpha(0);
                                            claimedView2.setAlpha(0);
                                            claimedView3.setAlpha(0);
                                            claimedText.setAlpha(0);

                                            claimedView1.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    claimedView1.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            claimedView2.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    claimedView2.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            claimedView3.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    claimedView3.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            claimedText.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    claimedText.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            claimButton.setVisibility(View.GONE);
                                            completeAndClaimText.setVisibility(View.GONE);

                                            // A task card's position is its day number, 1 to 7, so
                                            // this updates the matching label on the board.
                                            markDayClaimed(getAdapterPosition());

                                        } else {
                                            // A refusal shows the server's message, and the button
                                            // returns so the claim can be tried again.
                                            claimButton.setVisibility(View.VISIBLE);
                                            claimProgressBar.setVisibility(View.GONE);
                                            CustomToast.show_toast(getActivity(), generalResponse.getMessage(), Toast.LENGTH_SHORT);
                                        }
                                    } else {
                                        claimButton.setVisibility(View.VISIBLE);
                                        claimProgressBar.setVisibility(View.GONE);
                                        CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                    }
                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    // A network failure puts the button back and shows a generic
                                    // message.
                                    claimButton.setVisibility(View.VISIBLE);
                                    claimProgressBar.setVisibility(View.GONE);
                                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            });
                        } else {
                            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                            claimButton.setVisibility(View.VISIBLE);
                            claimProgressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }

        /**
         * Holds the summary card's views. Its claim sends the same request as a task card, but
         * ends with a dialog holding the server's message and a copy-code button instead of the
         * overlay.
         */
        class MyViewHolderOne extends RecyclerView.ViewHolder {

            ImageView trophyImage;
            Button claimButton, claimButton2;
            ProgressBar progressBar;
            TextView taskUnderProgressText, winOverallText, completeAllTasksText;
            CardView cardMain;

            public MyViewHolderOne(View itemView) {
                super(itemView);

                trophyImage = itemView.findViewById(R.id.img_trophy);
                claimButton = itemView.findViewById(R.id.btn_claim1);
                claimButton2 = itemView.findViewById(R.id.btn_claim2);
                progressBar = itemView.findViewById(R.id.prg_claim1);
                taskUnderProgressText = itemView.findViewById(R.id.txt_task_under_progress);
                winOverallText = itemView.findViewById(R.id.txt_win_overall);
                completeAllTasksText = itemView.findViewById(R.id.txt_complete_all_tasks);
                cardMain = itemView.findViewById(R.id.card_main);

                cardMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (claimButton.isEnabled()) {
                            claimButton.performClick();
                        }
                    }
                });

                claimButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // INVISIBLE keeps the button's space while its spinner shows.
                        claimButton.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);

                        if (ConnectivityReceiver.isConnected()) {
                            apiInterface.claimActivity(Common.get().getSharedPrefData("ppmId"),
                                    Common.get().getSharedPrefData("token"),
                                    Common.get().getSharedPrefData("key"),
                                    items.get(getAdapterPosition()).getWts_id(),
                                    items.get(getAdapterPosition()).getWt_id(),
                                    items.get(getAdapterPosition()).getActivity_no()).enqueue(new Callback<GeneralResponse>() {

                                @Override
                                public void onResponse(Call<GeneralResponse> call, final Response<GeneralResponse> response) {
                                    GeneralResponse generalResponse = response.body();
                                    if (generalResponse != null) {
                                        if (generalResponse.isSuccess()) {
                                            ActivityCricket.getInstance().updateBadge();
                                            // push CleverTap event
                                            ApplicationMain.getInstance().pushCleverTapEvent("Main_Task_Claimed");
                                            // The button comes back disabled with the text
                                            // "claimed", and the second button is disabled too.
                                            // This happens before the isAdded check, so the card
                                            // is updated even when no dialog can open.
                                            claimButton.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.GONE);
                                            claimButton.setText("claimed");
                                            claimButton.setEnabled(false);
                                            claimButton2.setEnabled(false);

                                            // The dialog needs the activity, which a reply landing
                                            // after the fragment left it no longer has.
                                            if (!isAdded()) return;
                                            final NewDialogFragment newAlert = new NewDialogFragment(getActivity());

                                            View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
                                            Button okayButton = view.findViewById(R.id.btn_okay);
                                            final Button coupon = view.findViewById(R.id.btn_right);
                                            coupon.setVisibility(View.VISIBLE);

                                            coupon.setText("copy code");

                                            TextView infoText = view.findViewById(R.id.txt_info);

                                            infoText.setText(generalResponse.getMessage());

                                            okayButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                    newAlert.dismiss();
                                                }
                                            });

                                            // Copies the redeem code from this reply to the
                                            // clipboard under the label "coupon"; the dialog stays
                                            // open until the okay button closes it.
                                            coupon.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData clipData = ClipData.newPlainText("coupon", generalResponse.getClaim_redeem_code());
                                                    clipboardManager.setPrimaryClip(clipData);
                                                    CustomToast.show_toast(getActivity(), "Coupon Code Copied!", Toast.LENGTH_SHORT);
                                                }
                                            });
                                            // The view and the "Congrats" title are handed to the
                                            // dialog before show.
                                            newAlert.newInstance(view, "Congrats");
                                            newAlert.show();
                                        } else {
                                            claimButton.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.GONE);
                                            CustomToast.show_toast(getActivity(), generalResponse.getMessage(), Toast.LENGTH_SHORT);
                                        }
                                    } else {
                                        claimButton.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.GONE);
                                        CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                    }
                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    claimButton.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            });
                        } else {
                            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                            claimButton.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }

                    }
                });
            }
        }
    }

    /**
     * Draws a ten-cell bar for the levels of the current block, where a cell is filled when its
     * position is below completedLevels. For completedLevels 4, cells 0 to 3 are filled and 4 to 9
     * are empty; at 10, all are filled.
     */
    class AdapterProgress extends RecyclerView.Adapter<AdapterProgress.ProgressHolder> {

        @Override
        public void onBindViewHolder(ProgressHolder progressHolder, int position) {

            // The first and last cells use left and right end pieces and the rest use middle
            // pieces, each in a filled or unfilled form.
            if (position == 0) {
                if (position < completedLevels) {
                    progressHolder.layoutMain.setBackground(getResources().getDrawable(R.drawable.background_filled_left));
                } else {
                    progressHolder.layoutMain.setBackground(getResources().getDrawable(R.drawable.background_unfilled_left));
                }
            } else if (position == 9) {
                if (position < completedLevels) {
                    progressHolder.layoutMain.setBackground(getResources().getDrawable(R.drawable.background_filled_right));
                } else {
                    progressHolder.layoutMain.setBackground(getResources().getDrawable(R.drawable.background_unfilled_right));
                }
            } else {
                if (position < completedLevels) {
                    progressHolder.layoutMain.setBackground(getResources().getDrawable(R.drawable.background_filled_middle));
                } else {
                    progressHolder.layoutMain.setBackground(getResources().getDrawable(R.drawable.background_unfilled_middle));
                }
            }

            setAnimation(progressHolder.itemView, position);
        }

        @Override
        public ProgressHolder onCreateViewHolder(ViewGroup parent, int i) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.layout_recycler_mp_progress, parent, false);
            return new ProgressHolder(view);
        }

        @Override
        public int getItemCount() {
            // Always ten cells, one per level in a block.
            return 10;
        }

        class ProgressHolder extends RecyclerView.ViewHolder {

            ConstraintLayout layoutMain;

            public ProgressHolder(@NonNull View itemView) {
                super(itemView);

                layoutMain = itemView.findViewById(R.id.layout_main);
            }
        }

        /**
         * The highest position this adapter has animated so far; starting at -1 lets cell 0
         * animate. A new adapter is made on each panel load, so the slide-in plays again every
         * time.
         */
        private int lastAnimatedPosition = -1;

        private void setAnimation(View viewToAnimate, int position) {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastAnimatedPosition) {
                // Uses the platform's slide-in-from-left animation, loaded afresh for each cell.
                Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastAnimatedPosition = position;
            }
        }
    }

    /**
     * Lists the panel's tasks from its own copy of viewTasks, each with a numbered badge, a name
     * and a value.
     */
    class AdapterMp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<ViewTask> items;

        AdapterMp(ArrayList<ViewTask> items) {
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            MpHolder mpHolder = (MpHolder) holder;

            // Holders are not recycled, so the last row's hidden separator and changed margins
            // cannot carry over to another row.
            mpHolder.setIsRecyclable(false);

            // The last row drops its "or" separator and gets a 16dp bottom margin.
            if (position == (items.size() - 1)) {
                mpHolder.orLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, Common.get().convertDpToPixel(16, getContext()));
                mpHolder.itemView.setLayoutParams(params);
            }

            // Picasso shows the placeholder, a text drawable of the 1-based row number (row 0
            // shows "1") in the primary colour, until the load of the fixed path finishes or
            // fails.
            Picasso.get().load("pathMustNotBeEmpty").placeholder(Common.get().
                    set_drawable_text("" + (position + 1), getResources().getColor(R.color.colorPrimary))).into(mpHolder.taskImage);
            mpHolder.topText.setText(items.get(position).getName());
            mpHolder.amountText.setText(items.get(position).getVal());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.layout_recycler_mp, parent, false);
            return new MpHolder(view);
        }

        class MpHolder extends RecyclerView.ViewHolder {

            ImageView taskImage;
            TextView topText, amountText;
            ConstraintLayout orLayout;

            public MpHolder(@NonNull View itemView) {
                super(itemView);

                taskImage = itemView.findViewById(R.id.img_task);
                topText = itemView.findViewById(R.id.txt_top);
                amountText = itemView.findViewById(R.id.txt_amount);
                orLayout = itemView.findViewById(R.id.layout_or);
            }
        }
    }
}
