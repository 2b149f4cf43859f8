/*
 * Shows a user's weekly task progress: a getWeeklyTask reply fills seven day circles, a
 * remaining-task headline and a two-column card grid. The grid's first card is the overall trophy
 * and each later card is one task, with claim buttons that call claimActivity. A right-side
 * sliding menu, built only when the skipped preference is "0", shows manager point levels from
 * loadManagerLevel, a ten-cell progress strip and a task list, and claims a milestone through
 * claimMilestone. Views bound in onCreateView and setupSlidingMenu are shared with the network
 * callbacks and inner adapters, and onResume reloads the week each time the fragment resumes.
 */
package com.calvitor.www.calvitor.cricket;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ApplicationMain;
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

public class FragmentWeeklyTask2 extends Fragment {
    ImageView infoIcon;
    Button mpButton;
    /**
     * dayTextN and finishedTextN, for N from 1 to 7, are the day circles and the labels under
     * them. A list row at adapter position N drives pair N, and position 0 drives none.
     */
    TextView dayText1,finishedText1,captionText;
    TextView dayText2,finishedText2;
    TextView dayText3,finishedText3;
    TextView dayText4,finishedText4;
    TextView dayText5,finishedText5;
    TextView dayText6,finishedText6;
    TextView dayText7,finishedText7;
    TextView weeklyTaskText;
    TextView daysToResetText,daysToResetErrorText;
    /**
     * Holds the days-to-reset view's text as inflated. setText later replaces that text, so each
     * load formats this original pattern again rather than the last formatted result.
     */
    String daysToResetTemplate;
    ConstraintLayout mainLayout,errorLayout;
    RecyclerView weeklyRecycler;
    /**
     * Number of achieved tasks from the last weekly reply. loadWeeklyTasks sets it before making a
     * new RecyclerAdapter, because binding the trophy card reads it to pick the trophy image.
     */
    int achieveCount = 0;
    LayoutInflater layoutInflater;
    /**
     * Created only in setupSlidingMenu, so it stays null when the skipped preference is not "0";
     * onPause checks it for that reason.
     */
    public SlidingMenu slidingMenu;
    WeeklyTaskListener weeklyTaskListener;
    NavigationDrawerListener navigationDrawerListener;
    ConstraintLayout profileLayout,mainRoot;
    CircleImageView profileImage;
    View rootView;
    TextView errorText;
    ProgressBar progressBar;
    LinearLayout messageContainer;
    SwipeRefreshLayout weeklyRefresh,weeklyRefresh2,mpRefresh;
    String ppmId;
    String token;
    String key;
    RecyclerView progressRecycler;
    ImageView levelImage;
    TextView mpText,levelNumberText,levelsText,milestoneText,congratulationsText,messageText,bottomMessageText;
    TextView levelNameText;
    /**
     * Levels finished inside the ten-level band on show, from 0 to 10. loadManagerLevel sets it
     * before making AdapterProgress, which fills cell i when i is below it.
     */
    int completedLevels = 0;
    /**
     * Milestone number as a string, set in loadManagerLevel from an int so it always parses back.
     * claimMilestone sends it, and it stays empty until a level reply arrives.
     */
    String milestoneId = "";
    RecyclerView mpRecycler;
     Button claimMpButton;
    ProgressBar claimMpProgress;

    public FragmentWeeklyTask2() {
        // Required empty public constructor
    }
    /**
     * Takes no arguments and sets none, so the fragment's state comes only from shared preferences
     * and network replies.
     */
    public static FragmentWeeklyTask2 newInstance() {
        FragmentWeeklyTask2 fragment = new FragmentWeeklyTask2();
        return fragment;
    }

    /**
     * viewTasks holds the manager point tasks, and whether it is empty decides if opening the menu
     * fetches levels. weeklyTasks holds the rows of the last weekly reply and is cleared and
     * refilled on each successful load.
     */
    ArrayList<ViewTask> viewTasks = new ArrayList<>();
    ArrayList<WeeklyTaskData> weeklyTasks = new ArrayList<>();
    ApiInterface apiInterface;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            weeklyTaskListener = (WeeklyTaskListener) getActivity();
            navigationDrawerListener = (NavigationDrawerListener) getActivity();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weekly_task, container, false);

        profileLayout = rootView.findViewById(R.id.cons_profile);
        profileImage = rootView.findViewById(R.id.img_user);
        Common.get().hideShowProfileIcon(profileLayout,profileImage);

        dayText1 = rootView.findViewById(R.id.txt_day_1);
        dayText2 = rootView.findViewById(R.id.txt_day_2);
        dayText3 = rootView.findViewById(R.id.txt_day_3);
        dayText4 = rootView.findViewById(R.id.txt_day_4);
        dayText5 = rootView.findViewById(R.id.txt_day_5);
        dayText6 = rootView.findViewById(R.id.txt_day_6);
        dayText7 = rootView.findViewById(R.id.txt_day_7);
        finishedText1 = rootView.findViewById(R.id.txt_finished_1);
        finishedText2 = rootView.findViewById(R.id.txt_finished_2);
        finishedText3 = rootView.findViewById(R.id.txt_finished_3);
        finishedText4 = rootView.findViewById(R.id.txt_finished_4);
        finishedText5 = rootView.findViewById(R.id.txt_finished_5);
        finishedText6 = rootView.findViewById(R.id.txt_finished_6);
        finishedText7 = rootView.findViewById(R.id.txt_finished_7);
        weeklyTaskText = rootView.findViewById(R.id.txt_weekly_task);
        daysToResetText = rootView.findViewById(R.id.txt_days_to_reset);
        // Read right after lookup, before any load has overwritten the text with a formatted
        // value.
        daysToResetTemplate = daysToResetText.getText().toString();
        captionText = rootView.findViewById(R.id.txt_caption);
        infoIcon = rootView.findViewById(R.id.img_info);
        mpButton = rootView.findViewById(R.id.btn_mp);
        mainLayout = rootView.findViewById(R.id.layout_main);
        daysToResetErrorText = rootView.findViewById(R.id.txt_days_to_reset_error);
        errorLayout = rootView.findViewById(R.id.layout_error);
        errorText = rootView.findViewById(R.id.txt_error);
        weeklyRefresh = rootView.findViewById(R.id.refresh_weekly);
        weeklyRefresh2 = rootView.findViewById(R.id.refresh_weekly2);
        mainRoot = rootView.findViewById(R.id.main);
        weeklyRecycler = rootView.findViewById(R.id.recycler_weekly);
        progressBar = rootView.findViewById(R.id.progressbar);
        messageContainer = rootView.findViewById(R.id.lnr_msg_container);

        Common.get().showMessage(getActivity(),messageContainer,"Weekly_Task","key_Weekly_Task","");

        apiInterface = ApiClient.getClient(getActivity());
        // Read once per view creation and sent by loadWeeklyTasks and loadManagerLevel. The claim
        // calls read the same preferences again at click time.
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");

        layoutInflater = inflater;

        // Both swipe containers run the same reload. Every callback path of loadWeeklyTasks stops
        // both spinners, whichever one was pulled.
        weeklyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadWeeklyTasks();
                }
        });

        weeklyRefresh2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWeeklyTasks();
            }
        });

        // Opens the host's navigation drawer through the listener set in onAttach.
        profileLayout.setOnClickListener(v -> navigationDrawerListener.onDrawericonClicked());

        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info dialog is built on each click from dialog_info_general with a fixed
                // rules text; its okay button only dismisses it.
                View popView = inflater.inflate(R.layout.dialog_info_general, null, false);
                NewDialogFragment dialogFragment = new NewDialogFragment(getActivity());
                dialogFragment.newInstance(popView, "weekly tasks");

                TextView infoText = popView.findViewById(R.id.txt_info);
                infoText.setText("-All of the following tasks are needed to be completed in the given week.\n\n" +
                        "-Visit our app for all 7 days from Sunday to Saturday during the task period.\n\n" +
                        "-Deposit at least Rs. 290.\n\n" +
                        "-Refer at least 2 users who should get their Mobile Number and Email ID verified.\n\n" +
                        "-Play at least 10 paid individual pots with minimum 3 to maximum 5 users.\n\n" +
                        "-Create at least 2 private pot with minimum winning amount Rs 10.\n\n" +
                        "-A win in at-least 3 Special / Public paid leagues.\n\n" +
                        "-Join at least one paid pots in 10 different matches in any sports mode.\n\n" +
                        "-Please visit T&C page of Weekly Task for more details.");
                Button okay = popView.findViewById(R.id.btn_okay);

                okay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFragment.dismiss();
                    }
                });

                dialogFragment.show();
            }
        });

        mpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When manager points are off in preferences, the menu never opens and only a
                // toast shows. Otherwise the menu toggles, and levels are fetched only while
                // viewTasks is empty. Later opens show the last loaded data until a swipe on
                // mpRefresh or a claim reloads it.
                if(Common.get().getSharedPrefBooleanData("managerPointsEnabled")){
                    slidingMenu.toggle();
                    if(viewTasks.size() == 0){
                        loadManagerLevel();
                    }
                }else{
                    CustomToast.show_toast(getActivity(),"Coming Soon",Toast.LENGTH_SHORT);
                }
            }
        });

        // The skipped preference must be exactly "0" to get the full screen; any other value
        // replaces rootView with the skip layout. In that branch the views bound above belong to
        // the first inflation, which is not returned, and slidingMenu is never created.
        if(Common.get().getSharedPrefData("skipped").equals("0")){
            setupSlidingMenu(inflater);
        }else{
            rootView = inflater.inflate(R.layout.layout_skip_weekly_task,container,false);
            Button okay = rootView.findViewById(R.id.btn_okay);
            Button cancel = rootView.findViewById(R.id.btn_cancel);

            cancel.setVisibility(View.GONE);

            // With the cancel button gone, the okay button gets a fixed width of 400 pixels,
            // wrap-content height and zero weight.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(400,ViewGroup.LayoutParams.WRAP_CONTENT,0);
            okay.setLayoutParams(params);
            okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ActivityLoginMain and finishes the host, so the user leaves this
                    // screen instead of stacking the login screen on top of it.
                    Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
            });
        }



        return rootView;
    }

    /**
     * Suffix for each last digit from 0 to 9, used by ordinalSuffix: 1 gives st, 2 gives nd, 3
     * gives rd, and the rest give th.
     */
    String[] ordinals = new String[]{"th","st","nd","rd","th","th","th","th","th","th"};

    /**
     * Appends an English ordinal suffix. Counts whose last two digits are 11, 12 or 13 take th, so
     * 12 gives 12th and 113 gives 113th. Otherwise the last digit picks from ordinals, so 22 gives
     * 22nd and 101 gives 101st. The count is expected to be non-negative, since the remainder
     * indexes the array.
     */
    String ordinalSuffix(int count){
        switch (count % 100) {
            case 11:
            case 12:
            case 13:
                return count+"th";
        }

        return (count + ordinals[count % 10]);
    }

    /**
     * Fetches the manager point summary and fills the side menu views bound in setupSlidingMenu,
     * so that method must have run first. It is called on the first menu open, on a swipe of
     * mpRefresh and after a successful milestone claim. Every path shows the claim button again
     * and hides its spinner, which ends a claim started from the menu.
     */
    void loadManagerLevel(){
        // Checked here as well as at the menu button, because the mpRefresh swipe and the claim
        // path call this method directly.
        if (!Common.get().getSharedPrefBooleanData("managerPointsEnabled")){
            return;
        }
        // Sends the session fields plus the kycVerified, isOtpVerified and user_status preferences
        // as they are at call time.
        apiInterface.getManagerLevel(ppmId,
                token,key, Common.get().getSharedPrefData("kycVerified"), Common.get().getSharedPrefData("isOtpVerified"),
                Common.get().getSharedPrefData("user_status")).enqueue(new Callback<MpResponse>() {
            @Override
            public void onResponse(Call<MpResponse> call, Response<MpResponse> response) {
                // As for the week's tasks: a reply after the fragment left its activity is dropped.
                if(!isAdded()){
                    return;
                }
                MpResponse data = response.body();
                // Runs for both successful and unsuccessful bodies, so a pulled mpRefresh always
                // stops spinning once a reply arrives.
                mpRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mpRefresh.setRefreshing(false);
                    }
                });
                if(data != null){
                    if(data.isSuccess()){
                        MpData mpData = data.getData();
                        // Replaced as a whole. A non-empty list also means the next menu open
                        // skips the fetch.
                        viewTasks.clear();
                        viewTasks.addAll(mpData.getView_task());

                        mpText.setText(mpData.getTotal_mp_points());
                        levelNumberText.setText(mpData.getCurrent_level()+"");
                        levelNameText.setText(data.getData().getCurrent().getMilestone_name());

                        // When a claim is available, the band on show is the claimable
                        // milestone's; otherwise it is the current one. completedLevels counts the
                        // levels done inside that band: from_level 11 with complete_level 14 gives
                        // 14 - (11 - 1) = 4.
                        if(mpData.isClaim_available()){
                            milestoneId = Integer.toString(mpData.getClaim().getMilestone());
                            milestoneText.setText(milestoneId);
                            levelsText.setText(mpData.getClaim().getFrom_level()+"-"+mpData.getClaim().getTo_level());
                            completedLevels = mpData.getClaim().getComplete_level() - (mpData.getClaim().getFrom_level()-1);
                            claimMpButton.setText("Claim "+getResources().getString(R.string.Rs)+mpData.getClaim().getClaim_amount());
                        }else{
                            milestoneId = Integer.toString(mpData.getCurrent().getMilestone());
                            milestoneText.setText(milestoneId);
                            levelsText.setText(mpData.getCurrent().getFrom_level()+"-"+mpData.getCurrent().getTo_level());
                            completedLevels = mpData.getCurrent().getComplete_level() - (mpData.getCurrent().getFrom_level()-1);
                            claimMpButton.setText("Claim "+getResources().getString(R.string.Rs)+mpData.getCurrent().getClaim_amount());
                        }

                        // Exactly 10 means the whole band is done, and only then is the claim
                        // button enabled. Any other count keeps it disabled and shows a progress
                        // message: milestoneId "3" gives "Complete the levels to reach your 3rd
                        // Milestone.". The bottom line always takes required_to_complete from the
                        // current band, even when the claim band is on show.
                        if(completedLevels == 10){
                            congratulationsText.setVisibility(View.VISIBLE);
                            messageText.setText(String.format("Levels completed successfully"));
                            bottomMessageText.setText("Click on \"CLAIM\" to get your reward.");
                            claimMpButton.setEnabled(true);
                        }else{
                            congratulationsText.setVisibility(View.GONE);
                            messageText.setText(String.format("Complete the levels to reach your %1$s Milestone.",ordinalSuffix(Integer.parseInt(milestoneId))));
                            bottomMessageText.setText(String.format("Required %1$s more MP to reach next level.",(mpData.getCurrent().getRequired_to_complete()+"")));
                            claimMpButton.setEnabled(false);
                        }

                        // Restores the claim button after a claim, because the claim click leaves
                        // the spinner showing until this reload ends.
                        claimMpProgress.setVisibility(View.GONE);
                        claimMpButton.setVisibility(View.VISIBLE);

                        // The image URL is the url_flags string resource, then path_mp_image, then
                        // the current milestone's image name, joined with no separator added.
                        String url = getResources().getString(R.string.url_flags) +
                                getResources().getString(R.string.path_mp_image) +
                                mpData.getCurrent().getMilestone_image();
                        Picasso.get().load(url).into(levelImage);

                        // Ten columns put the ten cells of AdapterProgress in one row. A new
                        // adapter is made on each load, which also restarts its slide-in tracking.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),10);
                        progressRecycler.setLayoutManager(gridLayoutManager);
                        progressRecycler.setAdapter(new AdapterProgress());

                        // AdapterMp copies viewTasks, so a later refill of the field does not
                        // change the list on show until a new adapter is set.
                        final AdapterMp adapterMp = new AdapterMp(viewTasks);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        mpRecycler.setLayoutManager(linearLayoutManager);
                        mpRecycler.setAdapter(adapterMp);

                        // Records the completed level count for the user profile through
                        // ApplicationMain.
                        ApplicationMain.getInstance().pushCleverTapProfile("Weekly_Task_Count",completedLevels+"");
                    }else{
                        // An unsuccessful or empty reply leaves the previous texts in place and
                        // only restores the claim button.
                        claimMpProgress.setVisibility(View.GONE);
                        claimMpButton.setVisibility(View.VISIBLE);
                    }
                }else{
                    claimMpProgress.setVisibility(View.GONE);
                    claimMpButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MpResponse> call, Throwable t) {
                // A failed level request stops all three refresh spinners, including the two
                // weekly ones, and restores the claim button.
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

    /**
     * Builds the right-hand manager points menu from layout_weekly_slidemenu and binds the fields
     * that loadManagerLevel fills, so it must run before any level load or claim. It runs only
     * from onCreateView when the skipped preference is "0". The menu itself is created last, after
     * all its listeners are set.
     */
    private void setupSlidingMenu(LayoutInflater infl){
        View sidemenu = infl.inflate(R.layout.layout_weekly_slidemenu,null,false);

        Button weeklyTask = sidemenu.findViewById(R.id.btn_weekly_task);
        ImageView back = sidemenu.findViewById(R.id.img_back);
        levelImage = sidemenu.findViewById(R.id.img_level);
        mpText = sidemenu.findViewById(R.id.txt_mp);
        levelNumberText = sidemenu.findViewById(R.id.txt_level_number);
        levelsText = sidemenu.findViewById(R.id.txt_levels);
        congratulationsText = sidemenu.findViewById(R.id.txt_congratulations);
        messageText = sidemenu.findViewById(R.id.txt_message);
        bottomMessageText = sidemenu.findViewById(R.id.txt_bottom_message);
        milestoneText = sidemenu.findViewById(R.id.txt_milestone);
        levelNameText = sidemenu.findViewById(R.id.txt_level_name);
        claimMpButton = sidemenu.findViewById(R.id.btn_claim_mp);
        claimMpProgress = sidemenu.findViewById(R.id.prg_claim_mp);
        mpRefresh = sidemenu.findViewById(R.id.refresh_mp);
        progressRecycler = sidemenu.findViewById(R.id.recycler_progress);
        mpRecycler = sidemenu.findViewById(R.id.recycler_mp);

        mpRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadManagerLevel();
            }
        });

        claimMpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button becomes invisible, keeping its space, and the spinner shows; when
                // offline, both go back at once.
                claimMpButton.setVisibility(View.INVISIBLE);
                claimMpProgress.setVisibility(View.VISIBLE);
                if (!ConnectivityReceiver.isConnected()) {
                    CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                    claimMpProgress.setVisibility(View.GONE);
                    claimMpButton.setVisibility(View.VISIBLE);
                    return;
                }
                // Sends the milestoneId from the last level reply. On success the spinner stays up
                // while loadManagerLevel reloads the menu, which brings the button back with the
                // new band. A false flag, an empty body or a network failure brings the button
                // back with a toast.
                apiInterface.claimMilestone(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"),milestoneId).enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        GeneralResponse data = response.body();
                        if(data != null){
                            if(data.isSuccess()){
                                loadManagerLevel();
                            }else{
                                CustomToast.show_toast(getActivity(),data.getMessage(),Toast.LENGTH_SHORT);
                                claimMpProgress.setVisibility(View.GONE);
                                claimMpButton.setVisibility(View.VISIBLE);
                            }
                        }else{
                            CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                            claimMpProgress.setVisibility(View.GONE);
                            claimMpButton.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                        claimMpProgress.setVisibility(View.GONE);
                        claimMpButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // Full screen width in pixels, used as the menu's behind width so the open menu fills the
        // whole width.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // The weekly task button and the back arrow both close the open menu with animation.
        weeklyTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingMenu.toggle(true);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slidingMenu.toggle(true);
            }
        });

        // Mode RIGHT places the menu on the right. Touch sliding is off, so the menu opens and
        // closes only through toggle calls: the mp button, the two buttons above and onPause.
        // SLIDING_CONTENT attaches the menu to the activity's content view.
        slidingMenu = new SlidingMenu(getActivity());
        slidingMenu.setMode(SlidingMenu.RIGHT);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        slidingMenu.setSlidingEnabled(false);
        slidingMenu.setShadowDrawable(R.drawable.shadow);
        slidingMenu.setBehindWidth(width);
        slidingMenu.setFadeDegree(0.35f);

        slidingMenu.attachToActivity(getActivity(), SlidingMenu.SLIDING_CONTENT);
        slidingMenu.setMenu(sidemenu);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        weeklyTaskListener = null;
        navigationDrawerListener = null;
    }

    /**
     * Fetches the week's tasks and fills the headline, the reset text, the day circles and the
     * task grid. It is called from onResume and from either swipe container. Each successful call
     * makes a new RecyclerAdapter, so the grid shows the last successful reply.
     */
    void loadWeeklyTasks(){

        apiInterface.getWeeklyTask(ppmId,token,key,"").enqueue(new Callback<WeeklyResponse>() {
            @Override
            public void onResponse(Call<WeeklyResponse> call, Response<WeeklyResponse> response) {
                // A reply that lands after the fragment left its activity has no screen to fill,
                // and the resources read below need one.
                if(!isAdded()){
                    return;
                }
                // The first-load progress bar is hidden on every reply and failure, and nothing
                // here shows it again.
                progressBar.setVisibility(View.GONE);
                WeeklyResponse data = response.body();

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

                // Rows are required before the success flag is read, so an empty list shows the
                // error layout even when the reply reports success.
                if(data != null && data.getData().size() > 0){
                    if(data.isSuccess()){
                        mainLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);

                        achieveCount = data.getAchieve_cnt();
                        daysToResetText.setVisibility(View.VISIBLE);
                        // The view's original text, kept in daysToResetTemplate, is the format
                        // pattern, filled with the days left before reset.
                        daysToResetText.setText(String.format(daysToResetTemplate,data.getReset_in()));

                        // Seven achieved tasks is the full week. Otherwise the headline counts
                        // what is left, so achieveCount 3 gives "4 More Tasks Remaining".
                        if(achieveCount == 7){
                            weeklyTaskText.setText("Weekly Tasks Successfully Completed");
                            weeklyTaskText.setTextColor(getResources().getColor(R.color.colorGreenLight));
                        }else{
                            weeklyTaskText.setText(String.format("%1$d More Tasks Remaining",(7-achieveCount)));
                            weeklyTaskText.setTextColor(getResources().getColor(R.color.white));
                        }
                        // Refilled before the adapter is made, because RecyclerAdapter copies the
                        // list in its constructor.
                        weeklyTasks.clear();
                        weeklyTasks.addAll(data.getData());

                        // Index i pairs row i with day circle i for i from 1 to 7. Row 0 is the
                        // overall card, and rows past 7 match no case, so neither marks a circle.
                        // An achieved row turns its circle red and shows its label, and a claimed
                        // row also sets that label to "Claimed".
                        for(int i=0; i< weeklyTasks.size(); i++){

                            if(weeklyTasks.get(i).isIs_achieve()){
                                switch (i){
                                    case 1:
                                        dayText1.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finishedText1.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        dayText2.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finishedText2.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        dayText3.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finishedText3.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        dayText4.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finishedText4.setVisibility(View.VISIBLE);
                                        break;
                                    case 5:
                                        dayText5.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finishedText5.setVisibility(View.VISIBLE);
                                        break;
                                    case 6:
                                        dayText6.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finishedText6.setVisibility(View.VISIBLE);
                                        break;
                                    case 7:
                                        dayText7.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                                        finishedText7.setVisibility(View.VISIBLE);
                                        break;
                                }

                                if(weeklyTasks.get(i).isIs_claim()){
                                    switch (i){
                                        case 1:
                                            finishedText1.setText("Claimed");
                                            break;
                                        case 2:
                                            finishedText2.setText("Claimed");
                                            break;
                                        case 3:
                                            finishedText3.setText("Claimed");
                                            break;
                                        case 4:
                                            finishedText4.setText("Claimed");
                                            break;
                                        case 5:
                                            finishedText5.setText("Claimed");
                                            break;
                                        case 6:
                                            finishedText6.setText("Claimed");
                                            break;
                                        case 7:
                                            finishedText7.setText("Claimed");
                                            break;
                                    }
                                }
                            }

                        }

                        // Animates the layout changes of mainLayout made in this frame, such as
                        // the grid's new content.
                        TransitionManager.beginDelayedTransition(mainLayout);
                        final RecyclerAdapter recyclerAdapter = new RecyclerAdapter(weeklyTasks);
                        weeklyRecycler.setAdapter(recyclerAdapter);
                        // Two columns, and no span lookup is set, so the trophy card at position 0
                        // takes one cell like the rest.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
                        weeklyRecycler.setLayoutManager(gridLayoutManager);
                        // Each load adds a scroll listener, so the old ones are cleared first.
                        // Without this, every reload would forward each scroll once more.
                        weeklyRecycler.clearOnScrollListeners();
                        weeklyRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                // Forwards the vertical scroll distance to the host while it is
                                // attached.
                                if(weeklyTaskListener != null){
                                    weeklyTaskListener.onPageScrolled(recyclerView,dy);
                                }
                            }
                        });
                    }else{
                        // Only a false success flag with rows shows the server's message; the
                        // other error paths leave errorText as it was.
                        mainLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText(data.getMessage());
                    }

                }else{
                    mainLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WeeklyResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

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

    @Override
    public void onStart() {
        super.onStart();

    }
    @Override
    public void onPause() {
        super.onPause();

        if (slidingMenu != null && slidingMenu.isMenuShowing()) {
            slidingMenu.toggle(true);
        }

    }
    @Override
    public void onResume() {
        super.onResume();

        loadWeeklyTasks();
    }

    /**
     * Binds the weekly rows: position 0 uses view type 1, the overall trophy card, and every other
     * position uses type 2, a single task card. Binding also writes into the fragment's day
     * circles and reads achieveCount, so loadWeeklyTasks must have set both before it made the
     * adapter.
     */
    class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        ArrayList<WeeklyTaskData> items = new ArrayList<>();

        /**
         * Copies the given rows, so clearing weeklyTasks on the next load leaves this adapter's
         * list unchanged.
         */
        public RecyclerAdapter(ArrayList<WeeklyTaskData> itms){
            items.addAll(itms);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            // Uses the inflater from getContext, so the fragment must be attached when rows are
            // created.
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RecyclerView.ViewHolder holder;

            if(viewType == 1){
                View view1 =  inflater.inflate(R.layout.layout_recycler_weekly_one,parent,false);
                holder = new MyViewHolderOne(view1);
            }else{
                View view =  inflater.inflate(R.layout.layout_recycler_weekly,parent,false);
                holder = new MyViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            // Adds 90 dp of bottom padding, converted to pixels, below the last card only.
            if(position == items.size()-1){
                holder.itemView.setPadding(0,0,0, Common.get().convertDpToPixel(90,getContext()));
            }

            if(holder.getItemViewType() == 1){

                MyViewHolderOne one = (MyViewHolderOne)holder;
                // The view's current text is the pattern, filled with the task name and the max
                // limit.
                one.winOverallText.setText(String.format(one.winOverallText.getText().toString(),items.get(position).getTask_name(),items.get(position).getMax_limit()));
                one.claimButton1.setText(items.get(position).getTask_criteria());

                // Records an event named Task_8_Status, carrying the row's activity status, each
                // time this card binds.
                HashMap<String,Object> prop = new HashMap<>();
                prop.put("status",items.get(position).getActivity_status());
                ApplicationMain.getInstance().pushCleverTapEventNew("Task_8_Status",prop);

                // achieveCount from 1 to 7 picks the matching trophy image; 0 or any other value
                // keeps the layout's image. At 7, both claim buttons are enabled and the texts
                // switch to the completed state.
                switch (achieveCount){
                    case 1:
                        one.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_1));
                        break;
                    case 2:
                        one.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_2));
                        break;
                    case 3:
                        one.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_3));
                        break;
                    case 4:
                        one.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_4));
                        break;
                    case 5:
                        one.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_5));
                        break;
                    case 6:
                        one.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_6));
                        break;
                    case 7:
                        one.trophyImage.setImageDrawable(getResources().getDrawable(R.drawable.trophy_weekly_task_part_7));
                        one.claimButton1.setEnabled(true);
                        one.claimButton2.setEnabled(true);
                        one.taskUnderProgressText.setText("Task Completed");
                        one.completeAllTasksText.setText("Claim Now");
                        one.completeAllTasksText.setTextColor(getResources().getColor(R.color.colorWeeklyTaskVioletText));
                        break;
                }

                // Checked after the trophy switch, so a claimed row ends disabled and marked
                // claimed even when achieveCount is 7.
                if(items.get(position).isIs_claim()){
                    one.claimButton1.setText("Claimed");
                    one.claimButton1.setEnabled(false);
                    one.claimButton2.setEnabled(false);
                    one.completeAllTasksText.setText("Claimed");
                }

            }else{

                final MyViewHolder vh = (MyViewHolder)holder;

                try {
                    // Strips every non-digit from max_limit, so "10 pots" gives 10. If no digit is
                    // left, or activity_status is not a number, the exception is caught and the
                    // setters after the failing one in this block are skipped for that bind.
                    String maxVal = items.get(position).getMax_limit().replaceAll("[^0-9]+", "").trim();
                    int valMax = Integer.parseInt(maxVal);

                    vh.taskProgressBar.setMax(valMax);
                    // activity_status is read as a float and truncated, so "3.7" shows progress 3
                    // of valMax.
                    vh.taskProgressBar.setProgress((int) Float.parseFloat(items.get(position).getActivity_status()));

                    vh.activityText.setText(items.get(position).getTask_name());
                    vh.activityValueText.setText(items.get(position).getMax_limit());
                    vh.activityValueTextLabel.setText(items.get(position).getTask_criteria());
                    vh.progressText.setText(items.get(position).getActivity_status() + " / " + valMax);
                    // The button's original text, kept in claimTemplate, is the format pattern for
                    // the claim amount.
                    vh.claimButton.setText(String.format(vh.claimTemplate, items.get(position).getClaim_amount()));
                    vh.noteText.setText(items.get(position).getTask_note());
                    vh.dayText.setText(items.get(position).getActivity_no());

                    HashMap<String, Object> prop = new HashMap<>();
                    prop.put("status", items.get(position).getActivity_status());
                    // The event name carries the adapter position: position 3 gives Task_3_Status.
                    ApplicationMain.getInstance().pushCleverTapEventNew("Task_" + position + "_Status", prop);
                }catch (Exception e){
                    e.toString();
                }

                // A reused card still shows the task it showed before, so it first goes back to
                // the locked look: no stamp (nor a fade still on its way to one), the claim button
                // shown but disabled, and no "Claim Now" or "Completed".
                for(View stamp : new View[]{vh.claimedView1, vh.claimedView2, vh.claimedView3, vh.claimedText}){
                    // Cancelling a fade still reports its end, and the end listener makes the view
                    // visible, so the hiding comes after the cancel.
                    stamp.animate().cancel();
                    stamp.setVisibility(View.GONE);
                }
                vh.claimButton.setVisibility(View.VISIBLE);
                vh.claimButton.setEnabled(false);
                vh.completeAndClaimText.setVisibility(View.VISIBLE);
                vh.completeAndClaimText.setText("");
                vh.completedText.setVisibility(View.GONE);

                // A claimed row shows the claimed stamps and hides the button. An achieved but
                // unclaimed row enables the button and shows "Claim Now" and the completed label,
                // and any other row keeps the locked look set above. Claimed is checked first, so
                // a row that is both achieved and claimed takes the claimed look.
                if(items.get(position).isIs_claim()){
                    showClaimedViews(vh);
                }else if(items.get(position).isIs_achieve()){
                    vh.completeAndClaimText.setText("Claim Now");
                    vh.claimButton.setEnabled(true);
                    vh.completedText.setVisibility(View.VISIBLE);

                    HashMap<String,Object> prop = new HashMap<>();
                    prop.put("status","unclaimed");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Task_"+position+"_Status",prop);
                }

                // The position sets the card's colours, and for positions 2, 3, 5 and 6 also the
                // claim button and the spinner tint. An achieved row repaints its day circle too:
                // primary fill for 2 and 5, green for 3 and 6, red otherwise. Once these rows are
                // bound, their circles take the card's colour over the red set in loadWeeklyTasks.
                switch (position){
                    case 1:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueTextLabel.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));

                        if(items.get(position).isIs_achieve()){
                            dayText1.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                            finishedText1.setVisibility(View.VISIBLE);
                            if(items.get(position).isIs_claim()){
                                finishedText1.setText("Claimed");
                            }
                        }
                        break;
                    case 2:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.backgroundCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.taskProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_blue));

                        // The spinner's indeterminate drawable is tinted in place with SRC_ATOP
                        // and then set back on the spinner.
                        Drawable claimProgressDrawable = vh.claimProgress.getIndeterminateDrawable();
                        claimProgressDrawable.setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);

                        vh.claimProgress.setIndeterminateDrawable(claimProgressDrawable);
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueTextLabel.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_blue);
                        if(items.get(position).isIs_achieve()){
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dayText2.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_primary));
                            finishedText2.setVisibility(View.VISIBLE);
                            if(items.get(position).isIs_claim()){
                                finishedText2.setText("Claimed");
                            }
                        }
                        break;
                    case 3:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.backgroundCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.taskProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_green));

                        Drawable claimProgressDrawable1 = vh.claimProgress.getIndeterminateDrawable();
                        claimProgressDrawable1.setColorFilter(getResources().getColor(R.color.colorGreen), android.graphics.PorterDuff.Mode.SRC_ATOP);

                        vh.claimProgress.setIndeterminateDrawable(claimProgressDrawable1);
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueTextLabel.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_green);
                        if(items.get(position).isIs_achieve()){
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorGreen));
                            dayText3.setBackground(getResources().getDrawable(R.drawable.background_circle_green));
                            finishedText3.setVisibility(View.VISIBLE);
                            if(items.get(position).isIs_claim()){
                                finishedText3.setText("Claimed");
                            }
                        }
                        break;
                    case 4:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueTextLabel.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.taskProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_orange));

                        if(items.get(position).isIs_achieve()){
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorOrange));
                            dayText4.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                            finishedText4.setVisibility(View.VISIBLE);
                            if(items.get(position).isIs_claim()){
                                finishedText4.setText("Claimed");
                            }
                        }
                        break;
                    case 5:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.backgroundCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.taskProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_blue));

                        Drawable claimProgressDrawable2 = vh.claimProgress.getIndeterminateDrawable();
                        claimProgressDrawable2.setColorFilter(getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP);

                        vh.claimProgress.setIndeterminateDrawable(claimProgressDrawable2);
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueTextLabel.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_blue);
                        if(items.get(position).isIs_achieve()){
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dayText5.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_primary));
                            finishedText5.setVisibility(View.VISIBLE);
                            if(items.get(position).isIs_claim()){
                                finishedText5.setText("Claimed");
                            }
                        }
                        break;
                    case 6:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.backgroundCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.taskProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_green));

                        Drawable claimProgressDrawable3 = vh.claimProgress.getIndeterminateDrawable();
                        claimProgressDrawable3.setColorFilter(getResources().getColor(R.color.colorGreen), android.graphics.PorterDuff.Mode.SRC_ATOP);

                        vh.claimProgress.setIndeterminateDrawable(claimProgressDrawable3);
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.activityValueTextLabel.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));
                        vh.claimButton.setBackgroundResource(R.drawable.background_button_green);
                        if(items.get(position).isIs_achieve()){
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorGreen));
                            dayText6.setBackground(getResources().getDrawable(R.drawable.background_circle_green));
                            finishedText6.setVisibility(View.VISIBLE);
                            if(items.get(position).isIs_claim()){
                                finishedText6.setText("Claimed");
                            }
                        }
                        break;
                    case 7:
                        vh.viewCard.setCardBackgroundColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueText.setTextColor(getResources().getColor(R.color.colorOrange));
                        vh.activityValueTextLabel.setTextColor(getResources().getColor(R.color.colorViewSquadPurple));

                        if(items.get(position).isIs_achieve()){
                            vh.completeAndClaimText.setTextColor(getResources().getColor(R.color.colorOrange));
                            dayText7.setBackground(getResources().getDrawable(R.drawable.background_circle_filled_red));
                            finishedText7.setVisibility(View.VISIBLE);
                            if(items.get(position).isIs_claim()){
                                finishedText7.setText("Claimed");
                            }
                        }
                        break;
                }

            }

        }

        /**
         * Fades the three stamp views and the claimed text from alpha 0 to 1 over 1000 ms, setting
         * each one visible when its fade ends, and hides the claim button and its caption at once.
         * After the reset in onBindViewHolder the stamps stay gone during the fade and appear at
         * full alpha when it ends.
         */
        void showClaimedViews(MyViewHolder vh){
            vh.claimedView1.setAlpha(0);
            vh.claimedView2.setAlpha(0);
            vh.claimedView3.setAlpha(0);
            vh.claimedText.setAlpha(0);

            vh.claimedView1.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    vh.claimedView1.setVisibility(View.VISIBLE);
                }
            });
            vh.claimedView2.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    vh.claimedView2.setVisibility(View.VISIBLE);
                }
            });
            vh.claimedView3.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    vh.claimedView3.setVisibility(View.VISIBLE);
                }
            });
            vh.claimedText.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    vh.claimedText.setVisibility(View.VISIBLE);
                }
            });

            vh.claimButton.setVisibility(View.GONE);
            vh.completeAndClaimText.setVisibility(View.GONE);
        }

        @Override
        public int getItemViewType(int position) {
            if(position == 0){
                return 1;
            }else{
                return 2;
            }
        }

        @Override
        public int getItemCount() {
            // At most eight rows, and never more than items holds. Position 0 is the overall
            // trophy card, and positions 1 to 7 are the seven task cards shown against day circles
            // 1 to 7.
            return Math.min(items.size(), 8);
        }

        /**
         * Gives the nested holders a path to the fragment, used after a claim to call
         * markDayClaimed.
         */
        FragmentWeeklyTask2 outerFragment() { return FragmentWeeklyTask2.this; }

        final int viewTypeOne = 1;
        final int viewTypeTwo = 2;

        /**
         * Holds the overall trophy card and wires its claim once per holder, in the constructor.
         * The row to claim is looked up by adapter position at click time.
         */
        class MyViewHolderOne extends RecyclerView.ViewHolder{

            Button claimButton1;
            Button claimButton2;
            TextView taskUnderProgressText;
            TextView winOverallText,completeAllTasksText;
            ImageView trophyImage;
            CardView cardMain;
            ProgressBar claimProgress;

            public MyViewHolderOne(View view){
                super(view);

                trophyImage = view.findViewById(R.id.img_trophy);
                claimButton1 = view.findViewById(R.id.btn_claim1);
                claimButton2 = view.findViewById(R.id.btn_claim2);
                claimProgress = view.findViewById(R.id.prg_claim1);
                taskUnderProgressText = view.findViewById(R.id.txt_task_under_progress);
                winOverallText = view.findViewById(R.id.txt_win_overall);
                completeAllTasksText = view.findViewById(R.id.txt_complete_all_tasks);
                cardMain = view.findViewById(R.id.card_main);

                // A tap anywhere on the card acts as the claim button, but only while that button
                // is enabled, so the disabled state still blocks the claim.
                cardMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(claimButton1.isEnabled()){
                            claimButton1.performClick();
                        }
                    }
                });

                claimButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // INVISIBLE keeps the button's space while the spinner shows, so the card
                        // does not shift.
                        claimButton1.setVisibility(View.INVISIBLE);
                        claimProgress.setVisibility(View.VISIBLE);

                        if (!ConnectivityReceiver.isConnected()) {
                            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                            claimButton1.setVisibility(View.VISIBLE);
                            claimProgress.setVisibility(View.GONE);
                            return;
                        }

                        // Sends the row's wts_id, wt_id and activity_no, read from the adapter's
                        // copy at the holder's current position.
                        apiInterface.claimActivity(Common.get().getSharedPrefData("ppmId"),
                                Common.get().getSharedPrefData("token"),
                                Common.get().getSharedPrefData("key"),
                                outerAdapter().items.get(MyViewHolderOne.this.getAdapterPosition()).getWts_id(),
                                outerAdapter().items.get(MyViewHolderOne.this.getAdapterPosition()).getWt_id(),
                                outerAdapter().items.get(MyViewHolderOne.this.getAdapterPosition()).getActivity_no()).enqueue(new Callback<GeneralResponse>() {
                            @Override
                            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                GeneralResponse data = response.body();
                                // A false flag shows the server's message, and an empty body or a
                                // failed request shows a fixed apology; each of these paths brings
                                // back the button and hides the spinner.
                                if(data != null){
                                    if(data.isSuccess()){

                                        // On success the host is told first, and the button is
                                        // then locked as claimed before the dialog, so the card
                                        // records the claim even when no dialog can be shown.
                                        if(weeklyTaskListener != null){
                                            weeklyTaskListener.onTaskClaimed();
                                        }
                                        ApplicationMain.getInstance().pushCleverTapEvent("Main_Task_Claimed");

                                        claimButton1.setVisibility(View.VISIBLE);
                                        claimProgress.setVisibility(View.GONE);
                                        claimButton1.setText("claimed");
                                        claimButton1.setEnabled(false);
                                        claimButton2.setEnabled(false);

                                        // The dialog needs the activity, which a reply landing
                                        // after the fragment left it no longer has.
                                        if(!isAdded()){
                                            return;
                                        }
                                        final NewDialogFragment dialogFragment = new NewDialogFragment(getActivity());

                                        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View popView = layoutInflater.inflate(R.layout.dialog_info_general,null,false);

                                        Button okayButton = popView.findViewById(R.id.btn_okay);
                                        // The second dialog button copies claim_redeem_code from
                                        // this reply to the clipboard under the label "coupon".
                                        Button rightButton = popView.findViewById(R.id.btn_right);
                                        rightButton.setVisibility(View.VISIBLE);
                                        rightButton.setText("copy code");
                                        TextView infoText = popView.findViewById(R.id.txt_info);
                                        infoText.setText(data.getMessage());

                                        okayButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogFragment.dismiss();
                                            }
                                        });

                                        rightButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData clip = ClipData.newPlainText("coupon", data.getClaim_redeem_code());
                                                clipboard.setPrimaryClip(clip);
                                                CustomToast.show_toast(getActivity(),"Coupon Code Copied!",Toast.LENGTH_SHORT);
                                            }
                                        });

                                        // The filled view and the title "Congrats" go to the
                                        // dialog before it is shown.
                                        dialogFragment.newInstance(popView,"Congrats");
                                        dialogFragment.show();

                                    }else{
                                        claimButton1.setVisibility(View.VISIBLE);
                                        claimProgress.setVisibility(View.GONE);
                                        CustomToast.show_toast(getActivity(),data.getMessage(),Toast.LENGTH_SHORT);
                                    }
                                }else{
                                    claimButton1.setVisibility(View.VISIBLE);
                                    claimProgress.setVisibility(View.GONE);
                                    CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                claimButton1.setVisibility(View.VISIBLE);
                                claimProgress.setVisibility(View.GONE);
                                CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                            }
                        });

                    }
                });

            }

            /**
             * Reaches the enclosing adapter's items, so the claim reads the same copy the card was
             * bound from.
             */
            RecyclerAdapter outerAdapter() { return RecyclerAdapter.this; }
        }

        /**
         * Holds one task card. claimTemplate keeps the button's inflated text as the pattern for
         * the claim amount; it is read in the constructor, before any bind replaces that text.
         */
        class MyViewHolder extends RecyclerView.ViewHolder{

            TextView dayText;
            TextView activityText;
            TextView activityValueText,activityValueTextLabel;
            TextView progressText,claimedText;
            TextView completeAndClaimText;
            TextView completedText;
            TextView noteText;
            View claimedView1,claimedView2,claimedView3;
            CardView viewCard;
            CardView backgroundCard;
            CardView mainCard;
            Button claimButton;
            String claimTemplate;
            ProgressBar claimProgress;
            ProgressBar taskProgressBar;


            public MyViewHolder(View view){
                super(view);

                claimedView1 = view.findViewById(R.id.view_claimed1);
                claimedView2 = view.findViewById(R.id.view_claimed2);
                claimedView3 = view.findViewById(R.id.view_claimed3);
                claimedText = view.findViewById(R.id.txt_claimed);
                dayText = view.findViewById(R.id.txt_day);
                activityText = view.findViewById(R.id.txt_activity);
                activityValueText = view.findViewById(R.id.txt_activity_value);
                activityValueTextLabel = view.findViewById(R.id.txt_activity_value_text);
                progressText = view.findViewById(R.id.txt_progress);
                completeAndClaimText = view.findViewById(R.id.txt_complete_and_claim);
                completedText = view.findViewById(R.id.txt_completed);
                noteText = view.findViewById(R.id.txt_note);
                claimButton = view.findViewById(R.id.btn_claim);
                claimTemplate = claimButton.getText().toString();
                taskProgressBar = view.findViewById(R.id.progressbar_weekly);
                claimProgress = view.findViewById(R.id.prg_claim);
                viewCard = view.findViewById(R.id.view);
                backgroundCard = view.findViewById(R.id.card_background);
                mainCard = view.findViewById(R.id.card_main);

                // As on the trophy card, a tap on the card claims only while the button is
                // enabled.
                mainCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(claimButton.isEnabled()){
                            claimButton.performClick();
                        }
                    }
                });

                claimButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // GONE here, unlike on the trophy card, so the spinner takes the button's
                        // place.
                        claimButton.setVisibility(View.GONE);
                        claimProgress.setVisibility(View.VISIBLE);

                        if (!ConnectivityReceiver.isConnected()) {
                            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
                            claimButton.setVisibility(View.VISIBLE);
                            claimProgress.setVisibility(View.GONE);
                            return;
                        }

                        apiInterface.claimActivity(Common.get().getSharedPrefData("ppmId"),
                                Common.get().getSharedPrefData("token"),
                                Common.get().getSharedPrefData("key"),
                                outerAdapter().items.get(MyViewHolder.this.getAdapterPosition()).getWts_id(),
                                outerAdapter().items.get(MyViewHolder.this.getAdapterPosition()).getWt_id(),
                                outerAdapter().items.get(MyViewHolder.this.getAdapterPosition()).getActivity_no()).enqueue(new Callback<GeneralResponse>() {
                            @Override
                            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                GeneralResponse data = response.body();
                                if(data != null){
                                    if(data.isSuccess()){

                                        // On success the host is told and an event named with the
                                        // position is sent, such as Task_2_Claimed. The stamps
                                        // then fade in the same way as in showClaimedViews.
                                        if(weeklyTaskListener != null){
                                            weeklyTaskListener.onTaskClaimed();
                                        }

                                        ApplicationMain.getInstance().getClevertapInstance().pushEvent("Task_"+MyViewHolder.this.getAdapterPosition()+"_Claimed");

                                        claimProgress.setVisibility(View.GONE);

                                        // Alpha is zeroed before each fade so every fade starts
                                        // from transparent.
                                        claimedView1.setAlpha(0);
                                        claimedView2.setAlpha(0);
                                        claimedView3.setAlpha(0);
                                        claimedText.setAlpha(0);

                                        claimedView1.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                claimedView1.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        claimedView2.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                claimedView2.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        claimedView3.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                claimedView3.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        claimedText.animate().alpha(1).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                claimedText.setVisibility(View.VISIBLE);
                                            }
                                        });

                                        claimButton.setVisibility(View.GONE);
                                        completeAndClaimText.setVisibility(View.GONE);

                                        // Uses the position at reply time; markDayClaimed changes
                                        // nothing for values outside 1 to 7.
                                        outerAdapter().outerFragment().markDayClaimed(MyViewHolder.this.getAdapterPosition());
                                    }else{
                                        claimButton.setVisibility(View.VISIBLE);
                                        claimProgress.setVisibility(View.GONE);
                                        CustomToast.show_toast(getActivity(),data.getMessage(),Toast.LENGTH_SHORT);
                                    }
                                }else{
                                    claimButton.setVisibility(View.VISIBLE);
                                    claimProgress.setVisibility(View.GONE);
                                    CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                claimButton.setVisibility(View.VISIBLE);
                                claimProgress.setVisibility(View.GONE);
                                CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                            }
                        });
                    }
                });
            }

            RecyclerAdapter outerAdapter() { return RecyclerAdapter.this; }
        }
    }

    /**
     * Sets the label under day circle 1 to 7 to "Claimed" for the matching position. Position 0,
     * the trophy card, and any other value change nothing. Circle backgrounds and label visibility
     * are left as they are.
     */
    void markDayClaimed(int position){
        switch (position){
            case 1:
                finishedText1.setText("Claimed");
                break;
            case 2:
                finishedText2.setText("Claimed");
                break;
            case 3:
                finishedText3.setText("Claimed");
                break;
            case 4:
                finishedText4.setText("Claimed");
                break;
            case 5:
                finishedText5.setText("Claimed");
                break;
            case 6:
                finishedText6.setText("Claimed");
                break;
            case 7:
                finishedText7.setText("Claimed");
                break;
        }
    }

    /**
     * Lists the manager point tasks in the side menu, one row per ViewTask with its name and
     * value, from a copy of the list it is given.
     */
    class AdapterMp extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        ArrayList<ViewTask> tasks = new ArrayList<>();

        AdapterMp(ArrayList<ViewTask> itms){
            tasks.addAll(itms);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view =  inflater.inflate(R.layout.layout_recycler_mp,parent,false);
            MpHolder holder = new MpHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MpHolder vh = (MpHolder)holder;
            // Holders are not returned to the pool, so a row changed for being last is never
            // reused at another position and needs no undo.
            vh.setIsRecyclable(false);
            // The last row hides its "or" separator and gets a 16 dp bottom margin, converted to
            // pixels, through new LinearLayout params.
            if(position == tasks.size()-1){
                vh.orLayout.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,0,0, Common.get().convertDpToPixel(16,getContext()));
                vh.itemView.setLayoutParams(params);
            }

            // The placeholder comes from Common's set_drawable_text, given the one-based row
            // number (1 for position 0) and colorPrimary.
            Picasso.get().load("pathMustNotBeEmpty").placeholder(Common.get().set_drawable_text((position+1)+"", getResources().getColor(R.color.colorPrimary))).into(vh.taskImage);
            vh.topText.setText(tasks.get(position).getName());
            vh.amountText.setText(tasks.get(position).getVal());
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        class MpHolder extends RecyclerView.ViewHolder{

            ImageView taskImage;
            TextView topText;
            TextView amountText;
            ConstraintLayout orLayout;

            public MpHolder(View view){
                super(view);

                taskImage = view.findViewById(R.id.img_task);
                topText = view.findViewById(R.id.txt_top);
                amountText = view.findViewById(R.id.txt_amount);
                orLayout = view.findViewById(R.id.layout_or);
            }
        }

    }

    /**
     * Draws exactly ten cells for the ten levels of a band, filling cell i when i is below
     * completedLevels. It reads that field at bind time, so loadManagerLevel sets it before
     * creating the adapter.
     */
    class AdapterProgress extends RecyclerView.Adapter<AdapterProgress.ProgressHolder>{

        @Override
        public ProgressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view =  inflater.inflate(R.layout.layout_recycler_mp_progress,parent,false);
            ProgressHolder holder = new ProgressHolder(view);
            return holder;
        }

        /**
         * Highest position that has slid in. It starts at -1 so position 0 animates, and because
         * loadManagerLevel makes a new adapter each time, every load animates the cells again.
         */
        private int lastAnimatedPosition = -1;
        private void setAnimation(View viewToAnimate, int position)
        {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastAnimatedPosition)
            {
                Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastAnimatedPosition = position;
            }
        }

        @Override
        public void onBindViewHolder(ProgressHolder holder, int position) {
            // Cell 0 uses the left end shape, cell 9 the right end shape, and the rest the middle
            // shape. With completedLevels 4, cells 0 to 3 are filled; cell 9 is filled only at 10.
            if(position == 0){
                if(position < completedLevels){
                    holder.mainLayout.setBackground(getResources().getDrawable(R.drawable.background_filled_left));
                }else{
                    holder.mainLayout.setBackground(getResources().getDrawable(R.drawable.background_unfilled_left));
                }
            }else if(position == 9){
                if(position < completedLevels){
                    holder.mainLayout.setBackground(getResources().getDrawable(R.drawable.background_filled_right));
                }else{
                    holder.mainLayout.setBackground(getResources().getDrawable(R.drawable.background_unfilled_right));
                }
            }else{
                if(position < completedLevels){
                    holder.mainLayout.setBackground(getResources().getDrawable(R.drawable.background_filled_middle));
                }else{
                    holder.mainLayout.setBackground(getResources().getDrawable(R.drawable.background_unfilled_middle));
                }
            }
            setAnimation(holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            // Fixed at ten, matching the ten grid columns and the band size checked in
            // loadManagerLevel.
            return 10;
        }

        class ProgressHolder extends RecyclerView.ViewHolder{
            ConstraintLayout mainLayout;

            public ProgressHolder(View view){
                super(view);

                mainLayout = view.findViewById(R.id.layout_main);
            }
        }
    }
}
