/*
 * Shows a tournament match's pot screen: a header with the tournament name, both team names, the
 * tournament date range, the wallet balance and a countdown to match start, above a two-tab pager
 * of all pots and joined pots. onCreate reads MatchData and TournamentData from the launching
 * intent's serializable extras, so both must be present. The balance comes from the shared
 * preference "totalAmount" and is refreshed when a wallet-response broadcast reports success.
 * RxBus title events relabel the joined tab with a count. A static instance lets other code reach
 * the live activity and switch tabs, and onDestroy releases everything onCreate took.
 */
package com.calvitor.www.calvitor.tournament;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.tournament.Fragment.FragmentTournJoinedPots;
import com.calvitor.www.calvitor.tournament.Fragment.FragmentTournPots;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.tournament.TournamentStandingPotDetails;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ActivityTournamentPots extends AppCompatActivity {
    TournamentData tournamentData;
    TextView captionView,totalAmountView,timeRemainingView,tournamentNameView,team1NameView,team2NameView,dateView;
    ConstraintLayout paymentLayout;
    ImageView backButton, infoButton;
    /**
     * Reset to false on every onResume; it is public so other code can set it while the activity
     * is in the background.
     */
    public Boolean resumeFlag = false;
    public ArrayList<TournamentStandingPotDetails> potDetails = new ArrayList<>();
    CountDownTimer countDownTimer;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so
     * destroying an older copy never wipes a newer one's reference.
     */
    static ActivityTournamentPots instance;
    MyWalletRequestReceiver myWalletRequestReceiver;

    MatchData matchData;

    /**
     * Both fragment fields are assigned in getItem and again in instantiateItem, so they follow
     * whichever fragment the pager actually shows.
     */
    FragmentTournPots potsFragment;
    FragmentTournJoinedPots joinedPotsFragment;

    private final String allPotsTitle = "All Pots";
    /**
     * %1$s takes the joined-pot count; the adapter starts it at "0" and RxBus events replace it.
     */
    private final String joinedPotsTitleFormat = "Joined Pots (%1$s)";
    /**
     * Holds the RxBus title subscription and is disposed in onDestroy so the observer stops
     * touching the tab layout.
     */
    Disposable compositeDisposable;

    public static ActivityTournamentPots getInstance() {
        return instance;
    }

    /**
     * Position 0 is the all-pots page and 1 the joined-pots page; ViewPager clamps other values
     * into that range.
     */
    public void SetViewpagerItem(int item) {
        viewPager.setCurrentItem(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_tournament_pots);

        captionView = findViewById(R.id.txt_caption);
        totalAmountView = findViewById(R.id.txt_total_amount);
        timeRemainingView = findViewById(R.id.txt_time_remaining);
        team1NameView = findViewById(R.id.txt_team1);
        team2NameView = findViewById(R.id.txt_team2);
        tournamentNameView = findViewById(R.id.txt_tournament);
        dateView = findViewById(R.id.txt_date);

        paymentLayout = findViewById(R.id.layout_payment);
        backButton = findViewById(R.id.img_back);
        infoButton = findViewById(R.id.img_info);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab);

        // Registered here and unregistered in onDestroy; the receiver only refreshes the balance
        // text.
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        myWalletRequestReceiver = new MyWalletRequestReceiver();
        registerReceiver(myWalletRequestReceiver, filter);
        // With this behavior only the visible page's fragment reaches the resumed state; the other
        // stays started.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        tabLayout.setupWithViewPager(viewPager);
        Common.get().setTabFont(tabLayout);
        // A limit of 3 exceeds the two pages, so neither fragment is torn down when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View inflatedLayout = inflater.inflate(R.layout.dialog_pot_info_tourn, null, false);
                NewDialogFragment newDialogFragment = new NewDialogFragment(ActivityTournamentPots.this);
                // The dialog is built around the inflated layout first, so its views can still be
                // adjusted before show().
                newDialogFragment.newInstance(inflatedLayout, "pots info");

                ConstraintLayout viewAllWinnerLayout = inflatedLayout.findViewById(R.id.view_all_winner);
                TextView txt_note = inflatedLayout.findViewById(R.id.txt_note);
                // The winners section is hidden and the note replaced with the tournament-mode
                // entry and refund rule.
                viewAllWinnerLayout.setVisibility(View.GONE);
                txt_note.setText("No multiple entries are allowed in Tournament Mode. In any case if the pot in Tournament Mode is unfilled then the pot will get cancelled and user will get refund of the entry amount.");
                newDialogFragment.show();
            }
        });

        paymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AddToWallet(ActivityTournamentPots.this).showDialog();
            }
        });

        // getExtras() must be non-null and hold both keys with these types, or onCreate throws
        // here.
        matchData = (MatchData) getIntent().getExtras().getSerializable("matchData");
        tournamentData = (TournamentData) getIntent().getExtras().getSerializable("tournamentData");

        tournamentNameView.setText(tournamentData.getTournament_name());
        team1NameView.setText(matchData.getTeam1_name());
        team2NameView.setText(matchData.getTeam2_name());

        // The stored balance string is formatted with decimals and inserted into the currency
        // format resource.
        totalAmountView.setText(String.format(getResources().getString(R.string.Rs_with_amount), Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount"))));

        // Server timestamps use this pattern; the same parser is reused below for the match start
        // time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try{
            // Start and end are each shown as day and short month, joined with " to ".
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd MMM");
            calendar.setTime(dateFormat.parse(tournamentData.getTournament_start_date()));
            String startDate = dateFormat1.format(calendar.getTimeInMillis());
            calendar.setTime(dateFormat.parse(tournamentData.getTournament_end_date()));
            String endDate = dateFormat1.format(calendar.getTimeInMillis());
            dateView.setText(startDate + " to " + endDate);
        }catch(ParseException e){
            e.printStackTrace();
        }
        try {

            String startDateTime = matchData.getMatch_start_datetime();
            Calendar joiningCalendar = Calendar.getInstance();
            joiningCalendar.setTime(dateFormat.parse(startDateTime));
            long startTimeStamp = joiningCalendar.getTimeInMillis();

            // The remaining time is measured against the server clock rather than the device
            // clock; if it is zero or negative, CountDownTimer.start calls onFinish at once and
            // the view shows "Live".
            long currentServerTime = Common.get().getServerDateTime();
            long timeDiff = startTimeStamp - currentServerTime;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks once per second for the whole time left until match start.
            countDownTimer = new CountDownTimer(timeDiff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Each unit is peeled off in turn: 90,061,000 ms gives 1 day, leaving
                    // 3,661,000; then 1 hour, leaving 61,000; then 1 minute and 1 second, shown as
                    // "25h : 1m : 1s " because days is not above 2.
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    timeRemainingView.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s");
                    // Beyond two days the seconds are dropped; 3 days 4 hours 5 minutes left shows
                    // "3d : 4h : 5m".
                    if (days > 2) {
                        timeRemainingView.setText(days + "d : " + ((hours) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m");
                    } else {
                        timeRemainingView.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s ");
                    }
                }

                @Override
                public void onFinish() {
                    // The view is checked and any failure ignored.
                    if (timeRemainingView != null) {
                        try{
                            timeRemainingView.setText("Live");
                        }catch(Exception e){}
                    }
                }
            }.start();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 400);
        } catch (Exception e) {
            // If the match start cannot be parsed no timer is created, leaving countDownTimer
            // null, which onDestroy checks.
            e.printStackTrace();
        }
        // Each event's first string is the joined-pot count; it overwrites tab 1's label directly
        // rather than through the adapter title.
        compositeDisposable = RxBus.getTitleSubject()
                .subscribeWith(new DisposableObserver<String[]>() {
                    @Override
                    public void onNext(@NonNull String[] strings) {
                        String joinedTabTitle = String.format(joinedPotsTitleFormat, strings[0]);
                        // Tab 1 exists because setupWithViewPager built one tab per adapter page
                        // and getCount returns 2.
                        tabLayout.getTabAt(1).setText(joinedTabTitle);
                    }

                    // Errors are ignored; after an error or completion no more titles arrive and
                    // the tab keeps its last label.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Releases the receiver, subscription, timer and static instance taken in onCreate; the
        // null checks cover an onCreate that failed before reaching them.
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if(myWalletRequestReceiver != null){
            unregisterReceiver(myWalletRequestReceiver);
        }
        if(compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    /**
     * Clears resumeFlag each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumeFlag = false;
    }
    /**
     * Refreshes the balance only when the broadcast's "success" extra is true, reading the amount
     * again from shared preferences; any exception while updating the view is swallowed.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                boolean success = intent.getBooleanExtra("success", false);
                boolean success_pot_joined = intent.getBooleanExtra("success_pot_joined", false);
                if (success) {
                    // The view is made visible before the text is set, in case it was hidden.
                    totalAmountView.setVisibility(View.VISIBLE);
                    totalAmountView.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }

            } catch (Exception e) {
            }
        }
    }
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {


        public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Called only when the pager has no fragment for the position, that is on first creation;
         * the field is set so the activity can reach the new page.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    potsFragment = new FragmentTournPots();
                    return potsFragment;
                case 1:
                    joinedPotsFragment = new FragmentTournJoinedPots();
                    return joinedPotsFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Only positions 0 and 1 exist, so the default branches below are never reached by the
            // pager.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return allPotsTitle;
                case 1:
                    // Starts at zero; RxBus events replace this label once the count is known.
                    return String.format(joinedPotsTitleFormat, "0");
                default:
                    return "";
            }
        }
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The parent returns either an already added fragment or one made by getItem; casting
            // it here keeps the activity's fragment fields pointing at the one on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    potsFragment = (FragmentTournPots) fragment;
                    break;
                case 1:
                    joinedPotsFragment = (FragmentTournJoinedPots) fragment;
                    break;
            }
            return fragment;
        }
    }
}
