/*
 * Renders one page of a home-screen banner pager: a highlighted pot card or an image banner,
 * chosen by comparing the page index with the pot list in the passed HighlightData. newInstance
 * packs the page index and data into arguments, and onCreateView reads them back. For a pot it
 * fills the card with a countdown, a discount-expiry check and a win amount; for an image banner
 * it loads the picture. It then wires a tap handler. Pot taps rebuild MatchData and PotData and
 * log an analytics event. Banner taps log events and then open a web pop-up, an activity, a tab of
 * the host screen or a Zendesk request. In sport mode "23" the countdown's ticks drive
 * updateScore, which uses doBallsLeftCalculation to show balls left instead of a clock.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.calvitor.www.Ludo.LudoPots;
import com.calvitor.www.Ludo.SpeedLudoPots;
import com.calvitor.www.chess.MainChessActivity;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.databinding.ViewpagerBannerBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.Adapter.AdapterBanner;
import com.calvitor.www.calvitor.utils.MyCountDownTimer;
import com.calvitor.www.quiz.ui.ActivityQuizMainPage;
import com.calvitor.www.retrofit.Data;
import com.calvitor.www.retrofit.banner.HighlightData;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.SpecialPotWithMatchData;
import com.calvitor.www.retrofit.viewstanding.LiveFantasyDataList;
import com.calvitor.www.sheepfight.ui.ActivityMainSheep;
import com.calvitor.www.snake.MainSnakeActivity;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;

public class FragmentBanner extends Fragment {

    private final boolean refreshEnabled = false;
    /**
     * Thresholds for format, keyed by the smallest value each suffix applies to. floorEntry picks
     * the largest threshold not above the value, so 1,000 to 99,999 get "k" and 100,000 upward get
     * "Lac", with no larger unit beyond that.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
         // Values below 1,000 never reach the lookup, because format returns them as plain digits
         // first, so the smallest key here always covers whatever is looked up.
         suffixes.put(1_000L, "k");
        suffixes.put(100_000L, "Lac");
    }


    /**
     * Holds the pager page index while a pot page is built. In the image-banner branch it is
     * overwritten with the index into the banner list, and pushBannerEvent and the click handlers
     * then read that shifted value.
     */
    private int position;
    /**
     * The one countdown for this page's pot card. onCreateView cancels it before replacing it, and
     * onDestroy cancels it again, so at most one timer per fragment is ticking.
     */
    private CountDownTimer countDownTimer;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Inflated on each onCreateView. The timer callbacks and updateScore write into its pot
     * layout, so they rely on it already being set.
     */
    ViewpagerBannerBinding binding;

    /**
     * Shortens a count to at most one decimal plus a suffix. For 1,500, floorEntry gives 1,000 and
     * "k", and truncated is 1,500 / 100 = 15; that is under 100 and 1.5 is not 1, so the result is
     * "1.5k". For 2,000, truncated is 20 and 2.0 equals 2, giving "2k". For 150,000 the divisor is
     * 10,000, giving "1.5Lac". For 50,000, truncated is 500, so the decimal is dropped and the
     * result is "50k"; 99,999 gives "99k" because integer division truncates.
     */
    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        // Negatives are formatted by their magnitude and then prefixed, so -1,500 becomes "-1.5k".
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // The value is at least 1,000 here, so floorEntry always finds an entry and e is never
        // null.
        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only when the leading part has one digit. Comparing the double
        // quotient with the truncated long quotient tells whether the tenths digit is non-zero,
        // e.g. 15 gives 1.5 against 1, while 20 gives 2.0 against 2.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }



    @Override
    public void onPause() {
        super.onPause();



    }

    /**
     * Read from the arguments in onCreateView. The discount branch removes entries from its pot
     * list, and the click handlers and updateScore read the list at the moment they run, not when
     * they were set up.
     */
    HighlightData highlightData;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; every
     * input arrives through the arguments that newInstance sets.
     */
    public FragmentBanner() {
    }


    /**
     * Stores the page index under "position" and the data under "data". onCreateView reads them
     * back with the same keys, so the two places must change together.
     */
    public static Fragment newInstance(Context context, HighlightData highlightData, int pos) {

        Bundle args = new Bundle();
        args.putInt("position", pos);
        args.putSerializable("data", highlightData);
        Fragment f = new FragmentBanner();
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance keeps its fields across configuration changes, so countDownTimer may
        // still hold a running timer when onCreateView runs again; that method cancels it before
        // starting a new one.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no parent container there is nowhere to attach the page, so no view is built and no
        // countdown is started.
        if (container == null) {
            return null;
        }

        // Relies on arguments having been set as newInstance does; a fragment made with the bare
        // constructor has no bundle to read here.
        position = getArguments().getInt("position");
        highlightData = (HighlightData) getArguments().getSerializable("data");

        binding = DataBindingUtil.inflate(inflater, R.layout.viewpager_banner, container, false);

        // Pages list all pot cards first and then all image banners. With 3 pots and 2 banners,
        // pages 0 to 2 are pots, and page 4 becomes banner index 4 - 3 = 1 in the else branch.
        if (position < highlightData.getHighlightPotData().size()) {

            // Pot Banner Show

            binding.layoutHighlightPot.getRoot().setVisibility(View.VISIBLE);
            binding.layoutHighlightPot.setPotData(highlightData.getHighlightPotData().get(position));

            // Scheme type "3" hides the scheme label and detail, and any other value shows both,
            // so both visibilities are set explicitly either way.
            if (highlightData.getHighlightPotData().get(position).getScheme_type().equals("3")) {

                binding.layoutHighlightPot.schemeLabel.setVisibility(View.GONE);
                binding.layoutHighlightPot.schemeDetail.setVisibility(View.GONE);
            } else {

                binding.layoutHighlightPot.schemeLabel.setVisibility(View.VISIBLE);
                binding.layoutHighlightPot.schemeDetail.setVisibility(View.VISIBLE);
            }

            String match_start_datetime = highlightData.getHighlightPotData().get(position).getMatch_start_datetime();

            // Stays 0 if the start string is missing or does not match the pattern. That makes the
            // countdown span below hugely negative.
            long match_start = 0;
            try {
                // The pattern is parsed in the device's default time zone, and the result is then
                // compared with the server time.
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(simpledateformat.parse(match_start_datetime));
                match_start = calendar.getTimeInMillis();
            } catch (Exception e) {

            }


            // Cancelling first keeps a single timer per fragment; otherwise an older timer would
            // keep writing to the earlier binding alongside the new one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Server time, not the device clock, is the reference. If the start has passed, or
            // match_start stayed 0, the span is zero or negative, the framework timer calls
            // onFinish at once, and the card reads LIVE.
            long currentTime = Common.get().getServerDateTime();
            long diffTimer = match_start-currentTime;
            countDownTimer = new CountDownTimer(diffTimer, 1000) {

                // Called about once a second with the time still left.
                public void onTick(long millisUntilFinished) {

                    long millis = millisUntilFinished;
                    if (!Common.get().getSelectedSportMode().equals("23")) {
                        // Splits the remaining time into whole days, hours, minutes and seconds,
                        // subtracting each unit once it is counted. For 93,784,000 ms this gives 1
                        // day, then 2 hours, 3 minutes and 4 seconds.
                        long days = TimeUnit.MILLISECONDS.toDays(millis);
                        long afterDays = millis - TimeUnit.DAYS.toMillis(days);
                        long hours = TimeUnit.MILLISECONDS.toHours(afterDays);
                        long afterHours = afterDays - TimeUnit.HOURS.toMillis(hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours);
                        long afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes);

                        // More than two days shows days, hours and minutes, so 3 days 4 hours 5
                        // minutes reads "3d : 4h : 5m". afterMinutes is under one minute, so the
                        // subtracted term is 0 and the hours shown are those left after whole
                        // days.
                        if (days > 2) {
                            TextView tvTimer4 = binding.layoutHighlightPot.tvTimer;
                            if (tvTimer4 != null) {
                                tvTimer4.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(afterMinutes))) + "h : " + minutes + "m");
                                // Show days logic
                            }
                        } else {
                            TextView tvTimer4 = binding.layoutHighlightPot.tvTimer;
                            if (tvTimer4 != null) {
                                // Up to two days, days are folded into hours and seconds are
                                // shown, so the 93,784,000 ms example reads "26h : 3m : 4s".
                                tvTimer4.setText(days * 24 + hours + "h : " + minutes + "m : " + seconds + "s");
                            }
                        }
                    } else {
                        // In sport mode "23" a tick shows no clock. It refreshes the balls-left
                        // text from Common's live score list every second, and the timer's end
                        // still switches the card to LIVE through onFinish.
                        updateScore(Common.get().liveFantasyDataLists);
                        collectMappingIds();
                        refreshPosition(position);
                    }
                }

                public void onFinish() {

                    // Reached when the span runs out or was never positive. The mode "23" click
                    // guard looks for this same LIVE text.
                    binding.layoutHighlightPot.tvTimerLabel.setText("Match is");
                    binding.layoutHighlightPot.tvTimer.setText("LIVE");

                }
            }.start();


            // Discount Filter starts from here

            String discount_timer = highlightData.getHighlightPotData().get(position).getDiscount_timer();

            // The discount time is parsed like the start time. A missing or malformed value throws
            // into the empty catch, and the pot stays in the carousel.
            try {
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(simpledateformat.parse(discount_timer));

                long matchStartTimeMillis = calendar.getTimeInMillis();
                long currentServerTime = Common.get().getServerDateTime();

                if (highlightData.getHighlightPotData().get(position).getDiscount_timer_type().equals("3")) {
                    if (currentServerTime > matchStartTimeMillis) {

                        // This runs only for discount timer type "3", once server time has passed
                        // the parsed discount time. Removing the entry shifts every later pot down
                        // one index, so later pages see the next pot, and this method returns
                        // without reading the list again. A parse failure or null field skips the
                        // removal silently.
                        highlightData.getHighlightPotData().remove(position);
                        // Tells the pager's adapter that the data changed so it can rebuild its
                        // pages. This page still returns its inflated root, but without a win
                        // amount or a click handler.
                        AdapterBanner.getInstance().notifyDataSetChanged();
                        return binding.getRoot();

                    }
                }

            } catch (Exception e) {
            }

            try {
                // Numeric win amounts go through format, so "25000" shows "25k". Text that
                // Long.parseLong rejects, such as "12.5", falls back to being shown unchanged.
                binding.layoutHighlightPot.tvWinAmount.setText(format(Long.parseLong(highlightData.getHighlightPotData().get(position).getWinamount())));
            } catch (Exception e) {
                binding.layoutHighlightPot.tvWinAmount.setText(highlightData.getHighlightPotData().get(position).getWinamount());
            }

            // The handler reads the pot at position when it is tapped, not when it is created, so
            // it sees the list as it stands at tap time.
            binding.layoutHighlightPot.layoutPot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // In mode "23", a pot whose card already reads LIVE cannot be joined from the
                    // banner, and the tap is ignored.
                    if (Common.get().getSelectedSportMode().equals("23")) {
                        if (binding.layoutHighlightPot.tvTimer.getText().toString().equals("LIVE")) {
                            return;
                        }
                    }


                    // Copies the banner's combined pot-and-match record into the separate
                    // MatchData and PotData objects that the join flow takes.
                    SpecialPotWithMatchData irNeeded = highlightData.getHighlightPotData().get(position);

                    MatchData match = new MatchData();
                    match.setMaster_team1(irNeeded.getMaster_team1());
                    match.setMaster_team2(irNeeded.getMaster_team2());
                    match.setSeries_id(irNeeded.getSeries_id());
                    match.setMatch_id(irNeeded.getMatch_id());
                    match.setTeam1_shortname(irNeeded.getTeam1_shortname());
                    match.setTeam2_shortname(irNeeded.getTeam2_shortname());
                    match.setTeam1_flag(irNeeded.getTeam1_flag());
                    match.setTeam2_flag(irNeeded.getTeam2_flag());
                    match.setMatch_start_datetime(irNeeded.getMatch_start_datetime());
                    match.setStatus(irNeeded.getStatus());
                    match.setPlaying_11(irNeeded.getPlaying_11());

                    // Only mode "23" pots get the misc JSON, mapping id and inning copied onto the
                    // match; other modes leave those unset.
                    if (Common.get().getSelectedSportMode().equals("23")) {
                        match.setMisc_json(irNeeded.getMiscJson());
                        match.setMapping_id(irNeeded.getMapping_id());
                        match.setInning(irNeeded.getInning());
                    }

                    // is_active arrives as text and is converted to an int only when present;
                    // otherwise it is not set on the match.
                    if (irNeeded.getIs_active() != null)
                        match.setIs_active(Integer.parseInt(irNeeded.getIs_active()));

                    PotData pot = new PotData();

                    pot.setBaseamount(irNeeded.getBaseamount());
                    pot.setIs_multiple_winner(irNeeded.getIs_multiple_winner());
                    pot.setIs_winning_distribution(irNeeded.getIs_winning_distribution());
                    pot.setMatch_id(irNeeded.getMatch_id());
                    pot.setNo_of_joinees(irNeeded.getFake_no_of_users());
                    pot.setNo_of_users(irNeeded.getNo_of_users());
                    pot.setNo_of_winners(irNeeded.getNo_of_winners());
                    pot.setWinamount(irNeeded.getWinamount());
                    pot.setScheme_text(irNeeded.getScheme_text());
                    pot.setScheme_type(irNeeded.getScheme_type());
                    pot.setPot_id(irNeeded.getPot_id());
                    pot.setSeries_id(irNeeded.getSeries_id());
                    pot.setPercentage_winners(irNeeded.getPercentage_winners());

                    // Concatenating with an empty string turns these values into their text form
                    // for the String setters.
                    pot.setSpecial_type(irNeeded.getSpecial_type() + "");
                    pot.setBonus_percentage(irNeeded.getBonus_percentage() + "");


                    pot.setBonus_array(irNeeded.getBonus_array());
                    pot.setTotal_no_of_teams_in_joined_id(irNeeded.getTotal_no_of_teams_in_joined_id());
                    pot.setJoined_id_leaderboard(irNeeded.getJoined_id_leaderboard());
                    pot.setJoined_id(irNeeded.getJoined_id());
                    pot.setFirst_winner_prize(irNeeded.getFirst_winner_prize());
                    // Flags the pot as special and as opened from a banner before it is handed on.
                    pot.setIs_special(true);
                    pot.setBanner(true);

                    // Join analytics. bonus_joining is true when the calculated bonus entry parses
                    // to an integer above zero, and discount_available is true when the pot's
                    // discount array is not empty.
                    HashMap<String, Object> clevertapMapEvent = new HashMap<>();
                    clevertapMapEvent.put("pot_id", pot.getPot_id());
                    clevertapMapEvent.put("bonus_joining", Integer.parseInt(pot.getBonusCalculatedEntry()) > 0);
                    clevertapMapEvent.put("bonus_percentage", pot.getBonusCalculatedEntry());
                    clevertapMapEvent.put("entry_fees", pot.getBaseamount());
                    clevertapMapEvent.put("winning_amount", pot.getWinamount());
                    clevertapMapEvent.put("pot_type", pot.getPot_type());
                    clevertapMapEvent.put("pot_category", pot.getScheme_type());
                    clevertapMapEvent.put("pot_size", pot.getNo_of_joinees());
                    clevertapMapEvent.put("discount_available", pot.getDiscount_json().length > 0);
                    clevertapMapEvent.put("refer_and_earn_pot", pot.isIs_referral()); //Boolean
                    clevertapMapEvent.put("number_of_winners", pot.getNo_of_winners());
                    clevertapMapEvent.put("match_type", match.getMatch_type());
                    clevertapMapEvent.put("match_time", match.getMatch_start_datetime());
                    clevertapMapEvent.put("match_id", match.getMatch_id());
                    // sport_mode is taken from the "key_current_selected_player" preference, not
                    // from getSelectedSportMode.
                    clevertapMapEvent.put("sport_mode", Common.get().getSharedPrefData("key_current_selected_player"));
                    ApplicationMain.getInstance().pushCleverTapEvent("Join_pot_from_banner", clevertapMapEvent);

                    // The two team short names form the banner label, for example "IND vs AUS",
                    // with "NA" sent as the creative.
                    pushBannerEvent("" + match.getTeam1_shortname() + " vs " + match.getTeam2_shortname(), "NA");

                    // Built with the activity, the pot and the match, and not kept in a field
                    // afterwards.
                    ShowWinnerBifurcation showWinnerBifurcation = new ShowWinnerBifurcation(getActivity(),
                            pot, match, null, false, null, false, false, false);
                }
            });

        } else {
            // Banner Image Show
            position = position - highlightData.getHighlightPotData().size();
            // Image pages hide the pot card. From here on, position is the banner-list index, so
            // page 4 with 3 pots becomes banner 1.
            binding.layoutHighlightPot.getRoot().setVisibility(View.GONE);

            // The cached copy for this URL is dropped before loading, so a changed image at the
            // same URL is fetched again. The refer-and-earn drawable shows until the image
            // arrives.
            Picasso.get().invalidate(highlightData.getBannerData().get(position).getUrl());
            Picasso.get().load(highlightData.getBannerData().get(position).getUrl())
                    .placeholder(getResources().getDrawable(R.drawable.refer_and_earn_new))
                    .into(binding.pagerImage);

            // A tap on an image banner runs in order: guards, a guest check, analytics, and then
            // an action chosen by the banner type.
            binding.pagerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each guard returns silently, so a tap on a banner with no list, no entry or
                    // no type does nothing.
                    if (highlightData.getBannerData() == null) {
                        return;
                    }

                    if (highlightData.getBannerData().get(position) == null) {
                        return;
                    }

                    if (highlightData.getBannerData().get(position).getType() == null) {
                        return;
                    }

                    if (highlightData.getBannerData().size() == 0) {
                        return;
                    }

                    // Any "skipped" preference value other than "0" is treated as a guest session:
                    // the login prompt shows and nothing else runs, not even the analytics.
                    if (!Common.get().getSharedPrefData("skipped").equals("0")) {
                        showLoginDialog();
                        return;
                    }

                    try {
                        // A scene transition from the banner image. Only the startActivity calls
                        // that pass options.toBundle() use it; the other launches open without it.
                        ActivityOptionsCompat options = ActivityOptionsCompat.
                                makeSceneTransitionAnimation(getActivity(), binding.pagerImage, "");

                        // For pop-up banners the analytics label is the trimmed HTML value itself.
                        // Otherwise it is "ActivityPot" when the class name contains "Activity",
                        // and "FragmentRefernEarn" for every other target, game tabs included.
                        String analyticEvent = "";

                        if (highlightData.getBannerData().get(position).getType().equals("1")) {
                            analyticEvent = highlightData.getBannerData().get(position).getData().get(0).getValue().trim();
                        } else {
                            if (highlightData.getBannerData().get(position).getClass_name().contains("Activity")) {
                                analyticEvent = "ActivityPot";
                            } else {
                                analyticEvent = "FragmentRefernEarn";
                            }
                        }

                        HashMap<String, Object> hashMap = new HashMap<>();
                        // banner_type is "pop up" for type "1" and "move to page" for every other
                        // type, including "3".
                        hashMap.put("banner_type", highlightData.getBannerData().get(position).getType().equals("1") ? "pop up" : "move to page");
                        hashMap.put("url/page", analyticEvent);

                        // Clevertap event
                        ApplicationMain.getInstance().pushCleverTapEvent("Banner_Clicks", hashMap);

                        // Pop-ups are labelled with their offer heading and every other type with
                        // "refer n earn"; the banner URL goes in as the creative.
                        pushBannerEvent(highlightData.getBannerData().get(position).getType().equals("1") ?
                                        highlightData.getBannerData().get(position).getOffer_heading() :
                                        "refer n earn",
                                highlightData.getBannerData().get(position).getUrl());

                        // Type "1" shows HTML in a dialog, "2" navigates to an activity or a host
                        // tab, and "3" opens a support request. Any other type stops after the
                        // analytics.
                        switch (highlightData.getBannerData().get(position).getType()) {
                            case "1":
                                // pop up with the banner's html content
                                View webDialogView = inflater.inflate(R.layout.dialog_webview, null, false);
                                NewDialogFragment webDialog = new NewDialogFragment(getActivity());
                                webDialog.newInstance(webDialogView, "Gamehub!");
                                WebView webView = webDialogView.findViewById(R.id.webView1);
                                // Transparent, so the dialog background shows through the HTML.
                                webView.setBackgroundColor(Color.TRANSPARENT);
                                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                                // loadData passes the first data item's HTML inline, so there is
                                // no page load to wait for, and the progress bar is hidden
                                // straight away.
                                webView.loadData(highlightData.getBannerData().get(position).getData().get(0).getValue().trim(), "text/html", "UTF-8");
                                ((ProgressBar) webDialogView.findViewById(R.id.prg_next)).setVisibility(View.GONE);
                                webDialog.show();
                                break;
                            case "2":

                                // Class names containing "Activity" open the pot list for the
                                // match whose id equals the first data value; all other names go
                                // through the named-target table below.
                                if (highlightData.getBannerData().get(position).getClass_name().contains("Activity")) {

                                    Intent intent = new Intent(getActivity(), ActivityPot.class);
                                    // REORDER_TO_FRONT brings an existing pot activity forward in
                                    // the task instead of stacking a new copy.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    Data data = highlightData.getBannerData().get(position).getData().get(0);

                                    List<MatchData> matches = new ArrayList<>();

                                    // With isAppVersion 1 the match list is read from the host
                                    // through a cast that needs ActivityBottomNavigation.
                                    // Otherwise it comes from the ActivityCricket singleton.
                                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                        matches.addAll(((ActivityBottomNavigation) getActivity()).getMatchesList());
                                    } else {
                                        matches.addAll(ActivityCricket.getInstance().matches);
                                    }

                                    // A linear search for the first match whose id equals the
                                    // banner's value, so a value of "101" only matches a match_id
                                    // of exactly "101".
                                    for (int i = 0; i < matches.size(); i++) {
                                        MatchData matchData = matches.get(i);

                                        if (data.getValue().equals(matchData.getMatch_id())) {
                                            intent.putExtra("match_data", matchData);
                                            break;
                                        }
                                    }

                                    // With no match found the tap ends here, so a banner for a
                                    // match that is no longer in the list opens nothing.
                                    if (intent.hasExtra("match_data")) {
                                        startActivity(intent, options.toBundle());
                                    } else {
                                        return;
                                    }

                                } else {

                                    // Maps the class name to a local code for the switch below.
                                    // Names match exactly and case-sensitively; an unknown name
                                    // leaves -1, which no case handles, so nothing opens.
                                    int type = -1;

                                    switch (highlightData.getBannerData().get(position).getClass_name()) {
                                        case "FragmentRefernEarn":
                                            type = 0;
                                            break;
                                        case "FragmentLeaderBoardNew":
                                            type = 7;
                                            break;
                                        case "RUMMY":
                                            type = 8;
                                            break;
                                        case "CARROM":
                                            type = 9;
                                            break;
                                        case "POKER":
                                            type = 10;
                                            break;
                                        case "CALLBREAK":
                                            type = 11;
                                            break;
                                        case "FRUITSLICE":
                                            type = 12;
                                            break;
                                        case "BALLCRUSH":
                                            type = 13;
                                            break;
                                        case "CHAINREACTION":
                                            type = 14;
                                            break;
                                        case "STACKYBIRD":
                                            type = 15;
                                            break;
                                        case "ANTMAN":
                                            type = 16;
                                            break;
                                        case "SOCCER":
                                            type = 17;
                                            break;
                                        case "DINORUN":
                                            type = 18;
                                            break;
                                        case "QUIZ":
                                            type = 1;
                                            break;
                                        case "SLL":
                                            type = 2;
                                            break;
                                        case "CHESS":
                                            type = 3;
                                            break;
                                        case "SHEEPFIGHT":
                                            type = 4;
                                            break;
                                        case "LUDO":
                                            type = 5;
                                            break;
                                        case "SPEEDLUDO":
                                            type = 6;
                                            break;

                                    }

                                    switch (type) {
                                        // Refer and earn, like the match case above, is launched
                                        // with the transition options; the extras carry the action
                                        // name and the finish flag.
                                        case 0:
                                            // open Refer and Earn
                                            Intent intent = new Intent(getActivity(), ActivityNavigationManage.class);
                                            intent.putExtra("action", "referandearn");
                                            intent.putExtra("isFinish", true);
                                            startActivity(intent, options.toBundle());
                                            break;
                                        // Codes 1 to 6 each start their game's activity from the
                                        // host activity, without transition options.
                                        case 1:
                                            // open Quiz
                                            intent = new Intent(getActivity(), ActivityQuizMainPage.class);
                                            getActivity().startActivity(intent);
                                            break;
                                        case 2:
                                            // open Snakes and Ladders
                                            intent = new Intent(getActivity(), MainSnakeActivity.class);
                                            getActivity().startActivity(intent);
                                            break;
                                        case 3:
                                            // open Chess
                                            intent = new Intent(getActivity(), MainChessActivity.class);
                                            getActivity().startActivity(intent);
                                            break;
                                        case 4:
                                            // open Sheep Fight
                                            intent = new Intent(getActivity(), ActivityMainSheep.class);
                                            getActivity().startActivity(intent);
                                            break;
                                        case 5:
                                            // open LUDO
                                            intent = new Intent(getActivity(), LudoPots.class);
                                            getActivity().startActivity(intent);
                                            break;
                                        case 6:
                                            // open SpeedLUDO
                                            intent = new Intent(getActivity(), SpeedLudoPots.class);
                                            getActivity().startActivity(intent);
                                            break;
                                        case 7:
                                            // The leaderboard is reached only when the host layout
                                            // has R.id.viewpager. The banner's leaderboard id and
                                            // game mode are handed to the leaderboard fragment
                                            // before its page is shown.
                                            ViewPager viewPager = getActivity().findViewById(R.id.viewpager);

                                            // open LeaderBoard
                                            if (viewPager != null) {
                                                // In the bottom-navigation host the leaderboard is
                                                // page 4 with the fifth menu id; in the
                                                // ActivityCricket host it is page 3 with the fourth
                                                // menu id.
                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    ((ActivityBottomNavigation) getActivity()).fragmentLeaderBoardNew2.setBannerDetails(highlightData.getBannerData().get(position).getLeaderboard_id(), highlightData.getBannerData().get(position).getGame_mode());
                                                    viewPager.setCurrentItem(4);
                                                    BottomNavigationViewEx bottomNavigationViewEx = getActivity().findViewById(R.id.bottomnavigationbar);
                                                    bottomNavigationViewEx.setSelectedItemId(((ActivityBottomNavigation)getActivity()).getMenuIds()[4]);
                                                } else {

                                                    ActivityCricket.getInstance().leaderBoardFragment.setBannerDetails(highlightData.getBannerData().get(position).getLeaderboard_id(), highlightData.getBannerData().get(position).getGame_mode());
                                                    // open LeaderBoard

                                                    ActivityCricket.getInstance().viewPager.setCurrentItem(3);
                                                    ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[3]);

                                                }

                                            }

                                            break;
                                        case 8:

                                            // Codes 8 to 18 share one pattern that differs mainly
                                            // in the deep-link code passed on: the game-list
                                            // fragment receives the code, and the pager moves to
                                            // the page that shows it.
                                            if (getActivity() != null) {
                                                // open RUMMY
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                // Bottom-navigation host: code 25 goes to
                                                // fragmentFootball2, and the pager moves to page 2
                                                // only if it is not already there, which avoids a
                                                // needless page change.
                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                        BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(25);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    // ActivityCricket host: the pager goes to page 0 and
                                                    // the first menu item is selected, and then
                                                    // footballFragment receives the same code.
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(25);
                                                    }

                                                }
                                            }

                                            break;
                                        case 9:

                                            if (getActivity() != null) {
                                                // open CARROM
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {

                                                        BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // In this host, selects the fourth menu id before
                                                        // code 20 goes to fragmentFootball2 and the pager
                                                        // moves to page 2 if needed. The game cases after
                                                        // this one repeat the same steps.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(20);

                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(20);
                                                    }

                                                }
                                            }

                                            break;
                                        case 10:

                                            if (getActivity() != null) {
                                                // open POKER
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                        BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 38
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(38);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(38);
                                                    }

                                                }
                                            }

                                            break;
                                        case 11:

                                            if (getActivity() != null) {
                                                // open CALLBREAK
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                        BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 30
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(30);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(30);
                                                    }

                                                }
                                            }

                                            break;
                                        case 12:

                                            if (getActivity() != null) {
                                                // open FRUITSLICE
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                        BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 32
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(32);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(32);
                                                    }

                                                }
                                            }

                                            break;
                                        case 13:

                                            if (getActivity() != null) {
                                                // open BALLCRUSH
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                         BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 37
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(37);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(37);
                                                    }

                                                }
                                            }

                                            break;
                                        case 14:

                                            if (getActivity() != null) {
                                                // open CHAINREACTION
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                         BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 34
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(34);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(34);
                                                    }

                                                }
                                            }

                                            break;
                                        case 15:

                                            if (getActivity() != null) {
                                                // open STACKYBIRD
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                         BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 35
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(35);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(35);
                                                    }

                                                }
                                            }

                                            break;
                                        case 16:

                                            if (getActivity() != null) {
                                                // open ANTMAN
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                         BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 33
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(33);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(33);
                                                    }

                                                }
                                            }

                                            break;
                                        case 17:

                                            if (getActivity() != null) {
                                                // open SOCCER
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                         BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 29
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(29);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(29);
                                                    }

                                                }
                                            }

                                            break;
                                        case 18:

                                            if (getActivity() != null) {
                                                // open DINORUN
                                                ViewPager viewPager3 = getActivity() instanceof ActivityBottomNavigation ? ((ActivityBottomNavigation)getActivity()).viewPager : ActivityCricket.getInstance().viewPager;

                                                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                                                    if (viewPager3 != null) {
                                                         BottomNavigationViewEx bottomNavigationViewEx = ((ActivityBottomNavigation) getActivity()).bottomNavigation;
                                                        // The same steps as the CARROM case, with code 39
                                                        // passed to the game-list fragment in both hosts.
                                                        bottomNavigationViewEx.setSelectedItemId(ActivityBottomNavigation.Companion.getInstance().getMenuIds()[3]);

                                                        ((ActivityBottomNavigation) getActivity()).fragmentFootball2.setGameDeepLinkAction(39);
                                                        if (viewPager3.getCurrentItem() != 2) {
                                                            viewPager3.setCurrentItem(2);
                                                        }
                                                    }
                                                } else {
                                                    if (viewPager3 != null) {
                                                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);

                                                        ActivityCricket.getInstance().bottomNavigation.setSelectedItemId(ActivityCricket.getInstance().menuIds[0]);
                                                        ActivityCricket.getInstance().footballFragment.setGameDeepLinkAction(39);
                                                    }

                                                }
                                            }

                                            break;
                                    }
                                }

                                break;
                            case "3":
                                // Type "3" matches the class name case-insensitively by
                                // lower-casing it first. Only "affiliate" is handled, by opening a
                                // support request; other names do nothing.
                                String string = highlightData.getBannerData().get(position).getClass_name().toLowerCase();

                                switch (string) {
                                    case "affiliate":
                                        openZendesk("Become a fantasy influencer", "");
                                        break;
                                }
                                break;
                        }
                    } catch (Exception error) {
                        // Reached when any step above throws, for example a banner with no data
                        // item or a cast to a host of another type; the tap then ends with no
                        // message shown.
                        error.toString();
                    }
                }
            });
        }

        return binding.getRoot();
    }

    /**
     * Logs a Home_Banner_Clicked event. Position is this.position, so a pot page reports its pager
     * index and an image page its banner-list index: 1 rather than 4 when 3 pots come first.
     */
    void pushBannerEvent(String gameName, String image_url) {
        HashMap<String, Object> clevertapMapEvent = new HashMap<>();
        clevertapMapEvent.put("Position", this.position);
        clevertapMapEvent.put("Type", gameName);
        clevertapMapEvent.put("Creative", image_url);
        clevertapMapEvent.put("Pushed by", "NA");
        ApplicationMain.getInstance().pushCleverTapEventNew("Home_Banner_Clicked", clevertapMapEvent);
    }

    void openZendesk(String tag, String subTags) {
        // Initialises Zendesk and then Support on every call, using the URL and ids from string
        // resources, before a request screen is built.
        Zendesk.INSTANCE.init(getActivity(), getString(R.string.zendesk_url),
                getString(R.string.zendesk_app_id),
                getString(R.string.zendesk_client_id));
        Support.INSTANCE.init(Zendesk.INSTANCE);

        // The identity is anonymous but carries the stored full-name and email preferences.
        // Support is initialised again after setIdentity, and the request screen opens only after
        // both steps.
        AnonymousIdentity identity = new AnonymousIdentity.Builder()
                .withNameIdentifier(Common.get().getSharedPrefData("fullName"))
                .withEmailIdentifier(Common.get().getSharedPrefData("email"))
                .build();
        Zendesk.INSTANCE.setIdentity(identity);
        Support.INSTANCE.init(Zendesk.INSTANCE);

        // The subject is the tag followed directly by subTags, so the affiliate call gives just
        // "Become a fantasy influencer"; only the tag is attached as a request tag.
        RequestActivity.builder()
                .withRequestSubject(tag + subTags)
                .withTags(tag)
                .show(getActivity());
    }

    /**
     * Prompts a guest to log in. Okay starts the login screen and then finishes every activity in
     * this task's affinity, so Back cannot return to the guest session; Cancel only closes the
     * dialog.
     */
    void showLoginDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_to_login, null, false);

        Button btnOkay = v.findViewById(R.id.btn_okay);
        Button btnCancel = v.findViewById(R.id.btn_cancel);

        final NewDialogFragment dialog = new NewDialogFragment(getActivity());
        dialog.newInstance(v, "please login");
        // The dialog is shown before the listeners are attached. Both buttons belong to the
        // inflated view, so the listeners still apply from the first tap.
        dialog.show();

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityLoginMain.class);
                getActivity().startActivity(intent);
                getActivity().finishAffinity();
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both timers so that no tick writes into this fragment's binding after it is
        // destroyed; each is null-checked because it may never have been created.
        if (myCountDownTimer != null) {
            myCountDownTimer.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        // throws if the selected sport mode is not numeric
        Integer.parseInt(Common.get().getSelectedSportMode());
        super.onResume();
    }

    /**
     * Gathers each pot's mapping id once: the HashSet drops duplicates, so ids "7", "7", "9"
     * become two entries. These are joined with commas in the set's unspecified order, and the
     * trailing comma is cut, giving "7,9" or "9,7". An empty pot list gives an empty string, and a
     * null id is appended as "null".
     */
    void collectMappingIds() {
        Set<String> mappingIds = new HashSet<>();

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < highlightData.getHighlightPotData().size(); i++) {
            mappingIds.add(highlightData.getHighlightPotData().get(i).getMapping_id());
        }

        List<String> listWithoutDuplicates = new ArrayList<>(mappingIds);

        for (int i = 0; i < listWithoutDuplicates.size(); i++) {
            builder.append(listWithoutDuplicates.get(i)).append(",");
        }

        String mapping_ids = builder.toString();
        // The length check keeps substring from being called with an end index of -1 when the
        // builder is empty.
        if (mapping_ids.length() > 0)
            mapping_ids = mapping_ids.substring(0, mapping_ids.length() - 1);
    }

    // calculate balls left cricket
    public String doBallsLeftCalculation(String currentOver, String startBall, String lockBall, SpecialPotWithMatchData specialPotWithMatchData, LiveFantasyDataList liveFantasyDataList) {

        // Chooses the balls-left value from the pot's inning and the score's innings. Pot inning 0
        // with score innings "2" gives "-1", and pot inning 2 with innings "1" gives null. A
        // non-zero pot inning with no score JSON or with empty innings also gives null. Every
        // other combination delegates to Common.doBallseftCalculation with the current over and
        // the start and lock balls.
        if (specialPotWithMatchData.getInning() == 0) {
            if (liveFantasyDataList.getScore_json() != null) {
                if (liveFantasyDataList.getScore_json().getInnings() != null && !liveFantasyDataList.getScore_json().getInnings().equals("")) {
                    // The innings text must be numeric here, since Integer.parseInt reads it.
                    if (specialPotWithMatchData.getInning() == 0 && Integer.parseInt(liveFantasyDataList.getScore_json().getInnings()) == 2) {
                        // "-1" is not null, so updateScore shows it and then, because it is at
                        // most 0, replaces it with LIVE.
                        return "-1";
                    } else {
                        return Common.get().doBallseftCalculation(currentOver, startBall, lockBall);

                    }
                } else {
                    return Common.get().doBallseftCalculation(currentOver, startBall, lockBall);
                }
            } else {
                return Common.get().doBallseftCalculation(currentOver, startBall, lockBall);
            }
        } else {
            if (liveFantasyDataList.getScore_json() != null) {
                if (liveFantasyDataList.getScore_json().getInnings() != null && !liveFantasyDataList.getScore_json().getInnings().equals("")) {
                    if (specialPotWithMatchData.getInning() == 2 && Integer.parseInt(liveFantasyDataList.getScore_json().getInnings()) == 1) {
                        // A null result makes updateScore hide the timer and label the card as
                        // first innings in progress.
                        return null;
                    } else {
                        return Common.get().doBallseftCalculation(currentOver, startBall, lockBall);

                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Runs on every tick in mode "23". For each live entry whose mapping id equals this page's
     * pot's, it computes balls left and sets the card text. A position outside the pot list, or a
     * pot without a mapping id or misc JSON, leaves the card unchanged.
     */
    public void updateScore(List<LiveFantasyDataList> liveFantasyListsTemp) {

        for (int i = 0; i < liveFantasyListsTemp.size(); i++) {

            if (position < highlightData.getHighlightPotData().size()) {
                if (highlightData.getHighlightPotData().get(position).getMapping_id() != null) {
                    if (highlightData.getHighlightPotData().get(position).getMapping_id().equals(liveFantasyListsTemp.get(i).getMapping_id())) {

                        if (highlightData.getHighlightPotData().get(position).getMiscJson() != null) {

                            String ballsTemp = doBallsLeftCalculation(liveFantasyListsTemp.get(i).getCurrent_over(),
                                    highlightData.getHighlightPotData().get(position).getMiscJson().getStartBall(),
                                    highlightData.getHighlightPotData().get(position).getMiscJson().getLockBall(), highlightData.getHighlightPotData().get(position), liveFantasyListsTemp.get(i));
                            // For example, "6" shows "6 balls", while "0" or "-1" shows "Match is
                            // LIVE". The value must be numeric text because it is parsed with
                            // Integer.parseInt.
                            if (ballsTemp != null) {

                                binding.layoutHighlightPot.tvTimer.setText(ballsTemp + " balls");

                                if (Integer.parseInt(ballsTemp) <= 0) {
                                    binding.layoutHighlightPot.tvTimerLabel.setText("Match is");
                                    binding.layoutHighlightPot.tvTimer.setText("LIVE");
                                }

                            } else {
                                // Null hides the timer and relabels the card; nothing in this
                                // method makes the timer visible again.
                                binding.layoutHighlightPot.tvTimer.setVisibility(View.GONE);
                                binding.layoutHighlightPot.tvTimerLabel.setText("1st inn is in progress");
                            }

                        }
                    }
                }
            }
        }
    }

    void refreshPosition(int position) {

    }

    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

}
