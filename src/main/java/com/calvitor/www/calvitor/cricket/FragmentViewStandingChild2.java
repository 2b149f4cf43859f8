/*
 * Shows one tab of the user's joined-match standings, picking from the parent
 * FragmentViewStanding2's match list the entries whose status equals the tab argument, and binding
 * them to a RecyclerView with two row kinds: a single-match card and a three-match tournament
 * card. When the tab is empty it shows a no-match card plus up to three unjoined matches taken
 * from FragmentFootball2. The list is built once in onCreateView and rebuilt later through the
 * Observer callback, which refilters, reloads or clears the suggestions depending on an Integer
 * code. filteredMatches and upcomingMatches are shared by the fragment and its adapters, so they
 * are refilled in place and followed by notifyDataSetChanged. Rows run countdown timers and
 * colour-pulse animators held on their view holders, and these are cancelled on re-bind and on
 * recycle.
 */
package com.calvitor.www.calvitor.cricket;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.tournament.ActivityTournamentViewstandingPotDetails;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

/**
 * As an Observer it expects update() to be called with an Integer code defined in
 * FragmentViewStanding. The view, both adapters and parentFragment must already exist when that
 * happens, because update and the methods it calls use them directly without checks.
 */
public class FragmentViewStandingChild2 extends Fragment implements Observer {
    ApiInterface apiInterface;

    /**
     * Parses server date-times in year-month-day hour:minute:second form, in the device's default
     * time zone. The comparator, the in-review checks and every countdown share this one instance,
     * and all of them run on the main thread through binding and timer callbacks.
     */
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    ArrayList<MatchData> allMatches = new ArrayList<>();
    /**
     * Adapter for recyclerTeamAll, built over filteredMatches in onCreateView and refreshed by
     * filterMatchesByStatus.
     */
    MyRecyclerAdapter matchAdapter;
    /**
     * Adapter for the suggestions list over upcomingMatches; filterMatchesByStatus may replace the
     * adapter on the recycler with a fresh one over the same list.
     */
    AdapterUpcomingMatches upcomingAdapter;
    /**
     * Formats dates as day / month / year for the completed-match date label and the tournament
     * date range.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd / MM / yyyy");
    /**
     * The list the main adapter draws from. MyRecyclerAdapter keeps this same object as its
     * matches and also reads it directly, so both sides always see one list. It is cleared and
     * refilled in place, never replaced, and each refill must be followed by notifyDataSetChanged
     * so the rows match its contents.
     */
    ArrayList<MatchData> filteredMatches = new ArrayList<>();
    /**
     * Holds at most three unjoined matches suggested when the tab is empty. Every
     * AdapterUpcomingMatches created in this class wraps this same object, so clearing it here
     * empties whichever adapter is attached.
     */
    ArrayList<MatchData> upcomingMatches = new ArrayList<>();
    RecyclerView recyclerMatchesUpcoming;
    /**
     * Source of the full match list that both filtering passes read. It is set in onCreate by
     * casting getParentFragment(), so this fragment must be hosted as a child of
     * FragmentViewStanding2 or the cast throws ClassCastException.
     */
    FragmentViewStanding2 parentFragment;
    RecyclerView recyclerTeamAll;
    /**
     * Container of the suggestions list. loadUpcomingMatches shows it only when suggestions exist
     * and the tab has no matches, and filterMatchesByStatus hides it as soon as the tab has any
     * match.
     */
    RelativeLayout cardMatches;
    /**
     * The no-match card, visible exactly when filteredMatches ends up empty after a filtering
     * pass.
     */
    CardView cardNoMatches;
    TextView noMatchText;
    LinearLayout msgContainer;
    private final boolean active = true;

    FragmentViewStandingChild2 childFragment;

    /**
     * Tab selector read from the "frag" argument. The values "0", "1" and "2" keep matches whose
     * status string is the same value. A null value skips all filtering, so the list stays empty
     * and neither card is touched.
     */
    String tabType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved in onCreate so it is available before onCreateView reads
        // parentFragment.matches.
        parentFragment = (FragmentViewStanding2) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is returned at the end. Every view lookup below must succeed, because
        // later code uses these fields without null checks, except lineupsLayout in the rows.
        View view = inflater.inflate(R.layout.fragment_view_standing_child, container, false);

        recyclerTeamAll = view.findViewById(R.id.recycler_team_all);
        recyclerMatchesUpcoming = view.findViewById(R.id.recycler_matches_upcoming);
        cardMatches = view.findViewById(R.id.card_matches);
        cardNoMatches = view.findViewById(R.id.lnr_no_matches);
        noMatchText = view.findViewById(R.id.txt_no_match);
        msgContainer = view.findViewById(R.id.lnr_msg_container);

        apiInterface = ApiClient.getClient(getActivity());
        LinearLayoutManager layoutManagerContests = new LinearLayoutManager(getActivity());
        // Each RecyclerView needs its own LayoutManager instance; one manager cannot be shared
        // between two recyclers.
        recyclerTeamAll.setLayoutManager(layoutManagerContests);

        LinearLayoutManager layoutManagerContests2 = new LinearLayoutManager(getActivity());
        recyclerMatchesUpcoming.setLayoutManager(layoutManagerContests2);
        // The adapter is given filteredMatches itself, not a copy, so the in-place refills below
        // and in filterMatchesByStatus appear after a notify.
        matchAdapter = new MyRecyclerAdapter(getActivity(), filteredMatches, childFragment);
        upcomingAdapter = new AdapterUpcomingMatches(upcomingMatches);
        // getArguments() must be non-null and carry a "frag" string. A missing bundle throws here,
        // before any list work happens.
        tabType = getArguments().getString("frag");
        // Cleared first because the fragment instance and its lists outlive the view. A second
        // onCreateView on the same instance would otherwise append the same matches again.
        filteredMatches.clear();

        if (tabType != null) {
            // The empty-state text is chosen per tab before filtering, so it is already in place
            // if the no-match card is shown below.
            if (tabType.equals("0")) {
                noMatchText.setText("You haven't joined any upcoming matches.");
            } else if (tabType.equals("1")) {
                noMatchText.setText("You haven't joined any matches that are live.");
            } else if (tabType.equals("2")) {
                noMatchText.setText("You haven't joined any matches that completed recently.");
            }
            // This first fill keeps every match of the tab's status and ignores
            // FragmentViewStanding.matchFilterCode; only filterMatchesByStatus applies that
            // filter.
            if (tabType.equals("0")) {
                for (MatchData item : parentFragment.matches) {
                    if (item.getStatus().equals("0")) {
                        filteredMatches.add(item);
                    }
                    // matchId is overwritten on every iteration, whether the match was kept or
                    // not. After the loop it holds the id of the last match in the parent list,
                    // and it keeps its previous value when that list is empty.
                    matchId = item.getMatch_id();
                }
                // Passes the message container, the section name and key for this tab, and matchId
                // to Common.showMessage.
                Common.get().showMessage(getActivity(), msgContainer, "Standings_upcoming", "key_Standings_upcoming", matchId);
                // Only the upcoming tab is sorted, earliest start first. DateAscComparator throws
                // IllegalArgumentException if any start string fails to parse, and that exception
                // ends view creation.
                Collections.sort(filteredMatches, new FragmentViewStandingChild2.DateAscComparator());
            } else if (tabType.equals("1")) {
                for (MatchData item : parentFragment.matches) {
                    if (item.getStatus().equals("1")) {
                        filteredMatches.add(item);
                    }
                    matchId = item.getMatch_id();
                }
                Common.get().showMessage(getActivity(), msgContainer, "Standings_ongoing", "key_Standings_ongoing", matchId);
            } else if (tabType.equals("2")) {
                for (MatchData item : parentFragment.matches) {
                    if (item.getStatus().equals("2")) {
                        filteredMatches.add(item);
                    }
                    matchId = item.getMatch_id();
                }
                Common.get().showMessage(getActivity(), msgContainer, "Standings_completed", "key_Standings_completed", matchId);
            }
            // With nothing to show, the no-match card is displayed and the suggestions recycler
            // gets its adapter. The suggestions themselves arrive about 100 ms later from
            // loadUpcomingMatches.
            if (filteredMatches.size() == 0) {
                cardNoMatches.setVisibility(View.VISIBLE);
                recyclerMatchesUpcoming.setAdapter(upcomingAdapter);
            } else {
                cardNoMatches.setVisibility(View.GONE);
            }
            // The main adapter is attached even when the list is empty, so later refills from
            // update() only need a notify.
            recyclerTeamAll.setAdapter(matchAdapter);
        }
        // Runs for every tab, even when tabType is null. The suggestions are filled by a delayed
        // Runnable that runs after this view has been returned.
        loadUpcomingMatches();
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // the fragment state is deliberately not saved
        super.onSaveInstanceState(null);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters recycles the rows, which stops their lineup animations and
        // countdowns.
        recyclerTeamAll.setAdapter(null);
        recyclerMatchesUpcoming.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Empties the suggestions in place and tells the current adapter. The cardMatches visibility
     * is left as it was.
     */
    void resetUpcomingList() {
        upcomingMatches.clear();
        upcomingAdapter.notifyDataSetChanged();
    }

    /**
     * Refills upcomingMatches from FragmentFootball2's list and decides whether the suggestions
     * card shows. The clear happens right away, but the refill and the visibility change happen in
     * a Runnable 100 ms later.
     */
    void loadUpcomingMatches() {
        upcomingMatches.clear();
        // new Handler() binds to the calling thread's looper, which is the main thread here, so
        // the Runnable may touch views. The list read and the visibility change both wait for that
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // show at most three matches the user has not joined yet
                for (MatchData item : FragmentFootball2.getInstance().matches) {
                    // Walks FragmentFootball2's list in its own order and keeps matches with
                    // is_joined 0. Example: with unjoined matches at indexes 1, 4, 6 and 9, it
                    // adds 1, 4 and 6, then stops.
                    if (item.getIs_joined() == 0) {
                        upcomingMatches.add(item);
                    }
                    // Checked after the add, so the loop stops as soon as the third match is added
                    // and never collects more than three in one run.
                    if (upcomingMatches.size() == 3) {
                        break;
                    }
                }
                // Mode "23" always hides the suggestions card. In other modes, no candidates hide
                // it; candidates with an empty tab show it; candidates with a non-empty tab leave
                // it unchanged.
                if (!Common.get().getSelectedSportMode().equals("23")) {
                    if (upcomingMatches.size() == 0) {
                        cardMatches.setVisibility(View.GONE);
                    } else {
                        if (filteredMatches.size() == 0) {
                            cardMatches.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    cardMatches.setVisibility(View.GONE);
                }
                // The adapter is set again on every run. This also restores it after
                // filterMatchesByStatus has swapped in a fresh adapter.
                recyclerMatchesUpcoming.setAdapter(upcomingAdapter);
                upcomingAdapter.notifyDataSetChanged();

            }
        }, 100);

    }

    /**
     * Dispatches on the Integer code sent with the notification. A list update re-runs filtering,
     * a matches update reloads suggestions, a clear empties them, and any other integer also
     * re-filters.
     */
    @Override
    public void update(Observable o, Object arg) {
        getView();
        try {
            // A null or non-Integer argument fails this cast. The empty catch below swallows the
            // failure, and so does any exception thrown by the called methods, so nothing changes
            // and nothing is logged.
            int type = (int) arg;
            if (type == FragmentViewStanding.listUpdateCode) {
                filterMatchesByStatus();
            } else if (type == FragmentViewStanding.matchesUpdateCode) {
                loadUpcomingMatches();
            } else if (type == FragmentViewStanding.matchesClearCode) {
                resetUpcomingList();
            } else {
                filterMatchesByStatus();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Rebuilds filteredMatches in place from parentFragment.matches for this tab's status, then
     * narrows it by the static FragmentViewStanding.matchFilterCode. Code 1101 keeps tournaments,
     * 1102 keeps non-tournaments, 1103 keeps entries with is_safe_mode equal to 1, and any other
     * value keeps all. Example: the live tab with code 1102, given a live tournament, a live
     * single match and an upcoming single match, keeps only the live single match.
     */
    void filterMatchesByStatus() {
        filteredMatches.clear();
        // With a null tabType nothing is refilled or notified, but the list has already been
        // cleared above while the adapter has not been told.
        if (tabType != null) {
            if (tabType.equals("0")) {
                for (MatchData item : parentFragment.matches) {
                    if (item.getStatus().equals("0")) {
                        if (FragmentViewStanding.matchFilterCode == 1101) {
                            if (item.isIs_tournament()) {
                                filteredMatches.add(item);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1102) {
                            if (!item.isIs_tournament()) {
                                filteredMatches.add(item);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1103) {
                            if (item.getIs_safe_mode() == 1) {
                                filteredMatches.add(item);
                            }
                        } else {
                            filteredMatches.add(item);
                        }
                    }
                }
                // As in onCreateView, only the upcoming tab is sorted, earliest start first. A bad
                // date string throws out of here, and update() swallows it.
                Collections.sort(filteredMatches, new FragmentViewStandingChild2.DateAscComparator());
            } else if (tabType.equals("1")) {
                // The live and completed tabs keep the parent list's order.
                for (MatchData item : parentFragment.matches) {
                    if (item.getStatus().equals("1")) {
                        if (FragmentViewStanding.matchFilterCode == 1101) {
                            if (item.isIs_tournament()) {
                                filteredMatches.add(item);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1102) {
                            if (!item.isIs_tournament()) {
                                filteredMatches.add(item);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1103) {
                            if (item.getIs_safe_mode() == 1) {
                                filteredMatches.add(item);
                            }
                        } else {
                            filteredMatches.add(item);
                        }
                    }
                }
            } else if (tabType.equals("2")) {
                for (MatchData item : parentFragment.matches) {
                    if (item.getStatus().equals("2")) {
                        if (FragmentViewStanding.matchFilterCode == 1101) {
                            if (item.isIs_tournament()) {
                                filteredMatches.add(item);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1102) {
                            if (!item.isIs_tournament()) {
                                filteredMatches.add(item);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1103) {
                            if (item.getIs_safe_mode() == 1) {
                                filteredMatches.add(item);
                            }
                        } else {
                            filteredMatches.add(item);
                        }
                    }
                }
            }
            // An empty result shows the no-match card and gives the suggestions recycler a new
            // adapter over the same upcomingMatches list. A non-empty result hides both cards, so
            // suggestions disappear once the tab has a match.
            if (filteredMatches.size() == 0) {
                cardNoMatches.setVisibility(View.VISIBLE);
                recyclerMatchesUpcoming.setAdapter(new AdapterUpcomingMatches(upcomingMatches));
            } else {
                cardNoMatches.setVisibility(View.GONE);
                cardMatches.setVisibility(View.GONE);
            }
            // Required because filteredMatches was changed in place. Because ids are positions,
            // every visible row re-binds and restarts its timers and animators.
            matchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds suggestion rows from the list handed to its constructor. It keeps the caller's list
     * object, so changes to upcomingMatches appear after notifyDataSetChanged.
     */
    class AdapterUpcomingMatches extends RecyclerView.Adapter<AdapterUpcomingMatches.ViewHolder> {

        private ArrayList<MatchData> matches = new ArrayList<>();

        public AdapterUpcomingMatches(ArrayList<MatchData> matches) {
            this.matches = matches;
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Holder views are reused, so every text field is set on each bind to overwrite values
            // left by a previous match.
            final MatchData data = matches.get(position);
            holder.team1Short.setText(data.getTeam1_shortname());
            holder.team2Short.setText(data.getTeam2_shortname());
            holder.team1FullName.setText(data.getTeam1_name());
            holder.team2FullName.setText(data.getTeam2_name());
            holder.matchStatus.setText(data.getSeries_label());
            // Both flags are resized to this square size, in pixels, before being shown. The
            // circular placeholder is displayed until each one loads.
            final int sizeInPixels = Common.get().convertDpToPixel(getActivity().getResources().getDimension(R.dimen.image_size_large), getActivity());
            // The selected sport mode must parse as an int and be a valid index into
            // AppConstants.sportNames. A non-numeric value throws NumberFormatException during
            // binding.
            final int sportId = Integer.parseInt(Common.get().getSelectedSportMode());
            // Flag URLs are built from url_flags, then path_flag formatted with the lowercased
            // sport name, then the team's flag name and ".png". The main adapter builds them the
            // same way.
            String folder = String.format(getActivity().getResources().getString(R.string.path_flag), AppConstants.sportNames[sportId]).toLowerCase();
            Picasso.get()
                    .load(Uri.parse(getActivity().getResources().getString(R.string.url_flags) + folder + data.getTeam1_flag() + ".png"))
                    .resize(sizeInPixels, sizeInPixels)
                    .placeholder(R.drawable.ic_placeholder_circle)
                    .into(holder.team1Image);
            Picasso.get()
                    .load(Uri.parse(getActivity().getResources().getString(R.string.url_flags) + folder + data.getTeam2_flag() + ".png"))
                    .resize(sizeInPixels, sizeInPixels)
                    .placeholder(R.drawable.ic_placeholder_circle)
                    .into(holder.team2Image);
            // Mode "23" gets fixed text and no timer. Every other mode counts down to the match
            // start in liveInTime.
            if (sportId != Integer.parseInt("23")) {
                //         START COUNT DOWN TIMER

                try {
                    // The start is compared with Common's server time rather than the device
                    // clock. An unparseable start jumps to the catch below, so no new timer starts
                    // and the label keeps its earlier text.
                    Date date = dateTimeFormat.parse(data.getMatch_start_datetime());
                    long serverDateTime = Common.get().getServerDateTime();
                    // If the start has already passed, timeLeft is zero or negative. The platform
                    // CountDownTimer then calls onFinish at once, which shows LIVE.
                    final long timeLeft = (date.getTime() - serverDateTime);
                    // A reused holder may still have a running countdown for a previous match.
                    // Cancelling it first keeps two timers from writing into the same TextView.
                    if (holder.liveTimer != null)
                        holder.liveTimer.cancel();
                    holder.liveTimer = new CountDownTimer(timeLeft, 1000) {
                        public void onTick(long millisUntilFinished) {
                            long balanceTime = millisUntilFinished;
                            // Splits the remaining time into days, hours, minutes and seconds by
                            // subtracting each whole unit in turn. Example: 3 days 5 h 7 min 9 s
                            // remaining gives days 3, hours 5, min 7 and sec 9.
                            long days = TimeUnit.MILLISECONDS.toDays(balanceTime);
                            balanceTime -= TimeUnit.DAYS.toMillis(days);

                            long hours = TimeUnit.MILLISECONDS.toHours(balanceTime);
                            balanceTime -= TimeUnit.HOURS.toMillis(hours);


                            long min = TimeUnit.MILLISECONDS.toMinutes(balanceTime);
                            balanceTime -= TimeUnit.MINUTES.toMillis(min);

                            long sec = TimeUnit.MILLISECONDS.toSeconds(balanceTime);
                            // Above two days the seconds are dropped, so the example shows "3d :
                            // 5h : 7 m". At two days or less the days fold into hours: 1 day 2 h 3
                            // min 4 s shows "26h : 3m : 4s".
                            if (days > 2) {
                                hours = hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(balanceTime));
                                holder.liveInTime.setText("" + (days) + "d : " + hours + "h : " + min + " m");
                            } else {
                                holder.liveInTime.setText("" + ((days * 24) + hours) + "h : " + min + "m : " + sec + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Runs when the countdown reaches zero or starts at zero or below. The
                            // row then reads LIVE until it is re-bound.
                            if (holder.liveInTime != null) {
                                holder.liveInTime.setText("LIVE");
                            }
                        }
                    }.start();


                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                holder.liveInTime.setAllCaps(true);
                holder.liveInTime.setText("Yet to Start");
            }
            // The listener is replaced on each bind and captures this bind's data, so a click
            // always refers to the match the row currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An inactive match only gets a toast. No event is logged and no screen opens.
                    if (data.getIs_active() == 0) {
                        CustomToast.show_toast(getActivity(), "Pots for this match will open soon. Stay tuned!.", Toast.LENGTH_SHORT);
                        return;
                    }
                    // Logs a "Match_Card" analytics event through ApplicationMain with the match,
                    // series, teams, sport name and user id. It then opens ActivityPot with the
                    // match; REORDER_TO_FRONT brings an existing ActivityPot forward instead of
                    // stacking a new one.
                    int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                    HashMap<String, Object> prop = new HashMap<String, Object>();
                    prop.put("Match_ID", data.getMatch_id());
                    prop.put("Match_name", data.getTeam1_shortname() + " vs " + data.getTeam2_shortname());
                    prop.put("Series_Name", (data.getSeries_label()));
                    prop.put("Match_date_and_time", Common.get().getMatchDateTime(data.getMatch_start_datetime()));
                    prop.put("Sports_Mode", AppConstants.sportNames[sportMode]);
                    prop.put("Series_Id", data.getSeries_id());
                    prop.put("Team_1", data.getTeam1_name());
                    prop.put("Team_2", data.getTeam2_name());
                    prop.put("User_Id", Common.get().getSharedPrefData("userId"));
                    prop.put("From_BridgeScreen", "yes");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Match_Card", prop);
                    Intent intent = new Intent(getActivity(), ActivityPot.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("match_data", data);
                    startActivity(intent);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates through the fragment's context. The row layout supplies every view id that
            // ViewHolder looks up.
            View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_recycler_match_upcoming, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Stops the row's countdown when the row leaves the list. Otherwise the timer would keep
         * writing into a view that may be re-bound to another match.
         */
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder.liveTimer != null)
                holder.liveTimer.cancel();
        }

        /**
         * Caches the row's views and owns the countdown currently writing into liveInTime. That
         * countdown is cancelled on re-bind and in onViewRecycled.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView team1FullName, team2FullName, team1Short, team2Short, matchStatus, liveInTime;
            ImageView team1Image, team2Image;
            CountDownTimer liveTimer;

            public ViewHolder(View itemView) {
                super(itemView);

                team2FullName = itemView.findViewById(R.id.txt_team2_full);
                team1FullName = itemView.findViewById(R.id.txt_team1_full);
                team1Short = itemView.findViewById(R.id.txt_team1);
                team2Short = itemView.findViewById(R.id.txt_team2);

                liveInTime = itemView.findViewById(R.id.match_live_in_time);

                team1Image = itemView.findViewById(R.id.img_team1);
                team2Image = itemView.findViewById(R.id.img_team2);

                matchStatus = itemView.findViewById(R.id.txt_match_status);
            }
        }
    }

    /**
     * Main list adapter with two row kinds chosen by isIs_tournament: type 1 is a three-match
     * tournament card and type 0 a single-match card. Each row owns timers and, for type 0, a
     * pulse animator, which are cancelled on re-bind and in onViewRecycled.
     */
    class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        FragmentActivity activity;
        /**
         * Stored for the holders; they reach the fragment through getOwner(), which returns the
         * enclosing instance directly.
         */
        FragmentViewStandingChild2 owner;
        ArrayList<MatchData> matches = new ArrayList<>();
        /**
         * Highest position already slid in. It starts at -1 so position 0 animates on the first
         * bind.
         */
        private int lastAnimatedPosition = -1;

        public MyRecyclerAdapter(FragmentActivity activity, ArrayList<MatchData> matches, FragmentViewStandingChild2 owner) {
            this.activity = activity;
            this.matches = matches;
            this.owner = owner;
            // Ids must be stable before the adapter is attached to a RecyclerView, so the
            // constructor declares them here.
            setHasStableIds(true);
        }

        /**
         * Uses the position as the id, so an id names a slot in the list rather than a particular
         * match.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Reads filteredMatches directly. When the adapter is built in onCreateView this is
            // the same object as matches, so count and binding agree.
            return filteredMatches.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A tournament becomes type 1 and everything else type 0. onCreateViewHolder and
            // onBindViewHolder rely on this mapping to cast the holder.
            if (matches.get(position).isIs_tournament()) {
                return 1;
            } else {
                return 0;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view;
            RecyclerView.ViewHolder holder;
            // Type 1 gets the tournament card layout with MyViewHolderOne. Any other type gets the
            // single-match layout with MyViewHolder.
            if (viewType == 1) {
                view = inflater.inflate(R.layout.layout_recycler_view_standing_trnt_md, parent, false);
                holder = new MyRecyclerAdapter.MyViewHolderOne(view);
            } else {
                view = inflater.inflate(R.layout.viestanding_main, parent, false);
                holder = new MyRecyclerAdapter.MyViewHolder(view);
            }

            return holder;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        /**
         * Cancels everything the row may still have running: the lineup pulse and countdown for a
         * single match, or the tournament timer and three match timers for a tournament card.
         */
        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                if (myHolder.lineupAnim != null) myHolder.lineupAnim.cancel();
                if (myHolder.liveTimer != null) myHolder.liveTimer.cancel();
            } else if (holder instanceof MyViewHolderOne) {
                MyViewHolderOne myHolderOne = (MyViewHolderOne) holder;
                if (myHolderOne.timerTournament != null) myHolderOne.timerTournament.cancel();
                if (myHolderOne.timerMatch1 != null) myHolderOne.timerMatch1.cancel();
                if (myHolderOne.timerMatch2 != null) myHolderOne.timerMatch2.cancel();
                if (myHolderOne.timerMatch3 != null) myHolderOne.timerMatch3.cancel();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

            // Row data comes from the shared filteredMatches list. The branch below relies on type
            // 0 rows always holding a MyViewHolder.
            final MatchData data = filteredMatches.get(position);
            if (holder.getItemViewType() == 0) {
                final MyViewHolder myHolder = (MyViewHolder) holder;
                // Every field is set on each bind because holders are reused across matches of the
                // same type.
                myHolder.team1Short.setText(data.getTeam1_shortname());
                myHolder.team2Short.setText(data.getTeam2_shortname());
                myHolder.seriesLabel.setText(data.getSeries_name());
                myHolder.teamCount.setText("" + data.getTotal_team_count());
                myHolder.potCount.setText("" + data.getJoined_pot_count());
                myHolder.team1FullName.setText(data.getTeam1_name());
                myHolder.team2FullName.setText(data.getTeam2_name());
                // The selected sport mode must parse as an int and index AppConstants.sportNames.
                // Mode "23" borrows the flag folder of sportNames[1].
                final int sportId = Integer.parseInt(Common.get().getSelectedSportMode());
                String folder;
                if (sportId != Integer.parseInt("23")) {
                    folder = String.format(this.activity.getResources().getString(R.string.path_flag), AppConstants.sportNames[sportId]).toLowerCase();
                } else {
                    folder = String.format(this.activity.getResources().getString(R.string.path_flag), AppConstants.sportNames[1]).toLowerCase();
                }
                Picasso.get()
                        .load(Uri.parse(this.activity.getResources().getString(R.string.url_flags) + folder + data.getTeam1_flag() + ".png"))
                        .placeholder(this.activity.getResources().getDrawable(R.drawable.ic_placeholder))
                        .into(myHolder.team1Image);
                Picasso.get()
                        .load(Uri.parse(this.activity.getResources().getString(R.string.url_flags) + folder + data.getTeam2_flag() + ".png"))
                        .placeholder(this.activity.getResources().getDrawable(R.drawable.ic_placeholder))
                        .into(myHolder.team2Image);
                // Upcoming rows always hide the in-review label.
                if (data.getStatus().equals("0")) {
                    myHolder.inReview.setVisibility(View.GONE);
                }
                // For a live match, "in review" shows once the scheduled end time is already
                // behind the server clock. A parse failure is printed and leaves the label as it
                // was.
                if (data.getStatus().equals("1")) {
                    try {
                        long serverTime = Common.get().getServerDateTime();
                        Date date = dateTimeFormat.parse(data.getMatch_end_datetime());
                        if (date.getTime() < serverTime) {
                            myHolder.inReview.setVisibility(View.VISIBLE);
                        } else {
                            myHolder.inReview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //manage inning/half
                if (Common.get().getSelectedSportMode().equals("1")
                        || Common.get().getSelectedSportMode().equals("23")) {
                    // Modes "1" and "23" label innings and mode "3" labels halves. Inning 1 shows
                    // both, inning 2 shows only the second, and any other value hides the row.
                    // Other modes do not touch matchInfoLayout.
                    if (data.getInning() == 1) {
                        myHolder.matchInfoLayout.setVisibility(View.VISIBLE);
                        myHolder.safeStatus.setText("1st & 2nd Inning");
                    } else if (data.getInning() == 2) {
                        myHolder.matchInfoLayout.setVisibility(View.VISIBLE);
                        myHolder.safeStatus.setText("2nd Inning");
                    } else {
                        myHolder.matchInfoLayout.setVisibility(View.GONE);
                    }
                } else if (Common.get().getSelectedSportMode().equals("3")) {
                    if (data.getInning() == 1) {
                        myHolder.matchInfoLayout.setVisibility(View.VISIBLE);
                        myHolder.safeStatus.setText("1st & 2nd Half");
                    } else if (data.getInning() == 2) {
                        myHolder.matchInfoLayout.setVisibility(View.VISIBLE);
                        myHolder.safeStatus.setText("2nd Half");
                    } else {
                        myHolder.matchInfoLayout.setVisibility(View.GONE);
                    }
                }
                //manage inning/half ends here

                //manage lineups
                if (myHolder.lineupAnim != null) {
                    // Cancelled and cleared before anything else, so a row re-bound from a pulsing
                    // match does not keep animating. A new animator is started only for upcoming
                    // matches below.
                    myHolder.lineupAnim.cancel();
                    myHolder.lineupAnim = null;
                }
                // Only upcoming matches show lineup state. isPlaying_11 "0" hides it, "1" shows a
                // red "No Lineups" pulse, and any other value shows a green "Lineups Out" pulse.
                // lineupsLayout may be absent from the layout, so it alone is null-checked.
                if (data.getStatus().equals("0")) {
                    if (data.isPlaying_11().equals("0")) {
                        if (myHolder.lineupsLayout != null)
                            myHolder.lineupsLayout.setVisibility(View.GONE);
                        myHolder.lineupText.setVisibility(View.GONE);
                        myHolder.lineupImage.setVisibility(View.GONE);
                    } else if (data.isPlaying_11().equals("1")) {
                        if (myHolder.lineupsLayout != null)
                            myHolder.lineupsLayout.setVisibility(View.VISIBLE);
                        myHolder.lineupText.setVisibility(View.VISIBLE);
                        myHolder.lineupImage.setVisibility(View.VISIBLE);
                        myHolder.lineupText.setTextColor(activity.getResources().getColor(R.color.colorRed));
                        myHolder.lineupText.setText("No Lineups");
                        myHolder.lineupImage.setImageResource(R.drawable.red_box);
                        // Animates the int "Color" property of the image background's current
                        // GradientDrawable from white to red and back over 1000 ms, reversing
                        // without end until cancelled. If that background is not a
                        // GradientDrawable, the cast throws ClassCastException.
                        ObjectAnimator anim = ObjectAnimator.ofInt((GradientDrawable) myHolder.lineupImage.getBackground().getCurrent(), "Color", new int[]{Color.WHITE, this.activity.getResources().getColor(R.color.colorRed), Color.WHITE});
                        anim.setDuration(1000);
                        anim.setEvaluator(new ArgbEvaluator());
                        anim.setRepeatMode(ValueAnimator.REVERSE);
                        anim.setRepeatCount(ValueAnimator.INFINITE);
                        anim.start();
                        // Kept on the holder so the next bind or onViewRecycled can cancel it.
                        myHolder.lineupAnim = anim;
                    } else {
                        myHolder.lineupText.setVisibility(View.VISIBLE);
                        myHolder.lineupImage.setVisibility(View.VISIBLE);
                        if (myHolder.lineupsLayout != null)
                            myHolder.lineupsLayout.setVisibility(View.VISIBLE);
                        myHolder.lineupText.setText("Lineups Out");
                        myHolder.lineupImage.setImageResource(R.drawable.green_box);
                        myHolder.lineupText.setTextColor(activity.getResources().getColor(R.color.color_line_up_green));
                        // Same pulse as the red case, using the lineup green colour.
                        ObjectAnimator anim = ObjectAnimator.ofInt((GradientDrawable) myHolder.lineupImage.getBackground().getCurrent(), "Color", new int[]{Color.WHITE, this.activity.getResources().getColor(R.color.color_line_up_green), Color.WHITE});
                        anim.setDuration(1000);
                        anim.setEvaluator(new ArgbEvaluator());
                        anim.setRepeatMode(ValueAnimator.REVERSE);
                        anim.setRepeatCount(ValueAnimator.INFINITE);
                        anim.start();
                        myHolder.lineupAnim = anim;
                    }
                }
                //manage lineups ends here


                //manage cricket pots
                if (Common.get().getSelectedSportMode().equals("23")) {
                    // The overs and balls sections exist only in mode "23". Every other mode hides
                    // both.
                    myHolder.oversLayout.setVisibility(View.VISIBLE);
                    myHolder.ballsLayout.setVisibility(View.VISIBLE);
                    // The overs range is set only when misc JSON is present. Without it, oversText
                    // keeps whatever it last showed.
                    if (data.getMiscJson() != null){

                    myHolder.oversText.setText("Play " + data.getMiscJson().getStartBall() + " - " + data.getMiscJson().getEndBall() + " Overs");}
                    if (data.getStatus().equals("0")) {
                        // The balls label shows only for upcoming matches that report current
                        // overs. It prefers a balls-left count and otherwise shows the innings
                        // progress text.
                        if (data.getCurrentOvers() != null) {
                            myHolder.ballsLabel.setVisibility(View.VISIBLE);
                            // matches and filteredMatches are the same list here, so
                            // matches.get(position) is the same object as data.
                            if (matches.get(position).getBallLeft() != null) {
                                myHolder.ballsLabel.setText(matches.get(position).getBallLeft() + " balls left to start");
                            } else {
                                myHolder.ballsLabel.setText(matches.get(position).getInnProgess());
                            }
                        } else {
                            myHolder.ballsLabel.setVisibility(View.GONE);
                        }
                    } else {
                        myHolder.ballsLabel.setVisibility(View.GONE);
                    }
                } else {
                    myHolder.oversLayout.setVisibility(View.GONE);
                    myHolder.ballsLayout.setVisibility(View.GONE);
                }
                //manage cricket pots ends here

                //manage won
                if (data.getStatus().equals("2")) {
                    // Completed matches show a won amount only when the amount string is non-null
                    // and non-empty. The amount is formatted by Common with the currency prefix
                    // from resources.
                    if (data.getTotal_won_amount() != null && !data.getTotal_won_amount().isEmpty()) {
                        myHolder.wonLayout.setVisibility(View.VISIBLE);
                        myHolder.wonText.setText("Won " + activity.getResources().getString(R.string.Rs) + Common.get().formatAmountWithNonZeroDecimal(data.getTotal_won_amount()));
                    } else {
                        myHolder.wonLayout.setVisibility(View.GONE);
                    }
                } else {
                    myHolder.wonLayout.setVisibility(View.GONE);
                }
                //manage won ends here
                final String matchStatus = data.getStatus();

                // Only upcoming matches get a countdown. Live rows show "Live", completed rows
                // show "Completed" with a date, and any other status leaves liveInTime unchanged.
                if (matchStatus.equals("0")) {
                    try {
                        Date date = dateTimeFormat.parse(data.getMatch_start_datetime());
                        long serverDateTime = Common.get().getServerDateTime();
                        // Measured against the server clock. A start already past gives zero or
                        // less, and the timer then finishes at once.
                        final long timeLeft = (date.getTime() - serverDateTime);
                        // Cancels a countdown left over from the holder's previous match before
                        // starting a new one.
                        if (myHolder.liveTimer != null) {
                            myHolder.liveTimer.cancel();
                        }
                        myHolder.liveTimer = new CountDownTimer(timeLeft, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Mode "23" never shows the countdown; each tick rewrites "Yet to
                                // Start" instead. Other modes use the same day/hour split as the
                                // suggestion rows.
                                if (sportId != Integer.parseInt("23")) {
                                    long balanceTime = millisUntilFinished;
                                    long days = TimeUnit.MILLISECONDS.toDays(balanceTime);
                                    balanceTime -= TimeUnit.DAYS.toMillis(days);

                                    long hours = TimeUnit.MILLISECONDS.toHours(balanceTime);
                                    balanceTime -= TimeUnit.HOURS.toMillis(hours);


                                    long min = TimeUnit.MILLISECONDS.toMinutes(balanceTime);
                                    balanceTime -= TimeUnit.MINUTES.toMillis(min);

                                    long sec = TimeUnit.MILLISECONDS.toSeconds(balanceTime);
                                    // More than two days left shows days, hours and minutes;
                                    // otherwise hours include the days and seconds are added.
                                    // Example: 50 h 0 min 5 s left shows "50h : 0m : 5s".
                                    if (days > 2) {
                                        hours = hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(balanceTime));
                                        myHolder.liveInTime.setText("" + (days) + "d : " + hours + "h : " + min + " m");
                                    } else {
                                        myHolder.liveInTime.setText("" + ((days * 24) + hours) + "h : " + min + "m : " + sec + "s");
                                    }
                                } else {
                                    myHolder.liveInTime.setAllCaps(true);
                                    myHolder.liveInTime.setText("Yet to Start");
                                }
                            }

                            @Override
                            public void onFinish() {
                                // In mode "23" the end of the countdown flips this match's status
                                // to "1" in the shared list. It then posts notifyDataSetChanged to
                                // the recycler's queue, so the rows re-bind outside this timer
                                // callback and the row redraws as live.
                                if (sportId == Integer.parseInt("23")) {
                                    data.setStatus("1");
                                    recyclerTeamAll.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                                if (myHolder.liveInTime != null) {
                                    myHolder.liveInTime.setText("Live");
                                }
                            }
                        }.start();


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (matchStatus.equals("1")) {
                    myHolder.liveInTime.setText("Live");
                } else if (matchStatus.equals("2")) {
                    myHolder.liveInTime.setText("Completed");
                    try {
                        // Parses only the date part. DateFormat.parse reads from the start of the
                        // string and does not require all of it to be consumed, so the trailing
                        // time is ignored.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = formatter.parse(data.getMatch_start_datetime());
                        myHolder.statusDate.setText(" - " + displayDateFormat.format(date));
                        myHolder.inReview.setVisibility(View.GONE);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Tournament card: type 1 rows always hold a MyViewHolderOne. The overall status
                // line is driven by the tournament's status, and each of the three sub-matches has
                // its own line below.
                final MyRecyclerAdapter.MyViewHolderOne myHolderOne = (MyRecyclerAdapter.MyViewHolderOne) holder;
                // Cancels the tournament countdown from a previous bind. setTimer then returns the
                // new one, or null.
                if (myHolderOne.timerTournament != null) {
                    myHolderOne.timerTournament.cancel();
                }

                if (data.getStatus().equals("0")) {
                    myHolderOne.dateRange.setVisibility(View.GONE);
                    // An upcoming tournament counts down to its own start time in overallStatus
                    // and hides the date range.
                    myHolderOne.timerTournament = setTimer(myHolderOne.timerTournament, myHolderOne.overallStatus, data.getMatch_start_datetime());
                } else if (data.getStatus().equals("1")) {
                    myHolderOne.overallStatus.setText("Live");
                    myHolderOne.dateRange.setVisibility(View.GONE);
                } else if (data.getStatus().equals("2")) {
                    myHolderOne.overallStatus.setText("Completed");

                    try {
                        // The range runs from the first sub-match's start to the third's. Any
                        // failure, including a list shorter than three or a bad date, is
                        // swallowed, and dateRange keeps its earlier state.
                        Date dateStart = dateTimeFormat.parse(data.getMatch_list().get(0).getMatch_start_datetime());
                        Date dateEnd = dateTimeFormat.parse(data.getMatch_list().get(2).getMatch_start_datetime());
                        if (dateStart != null && dateEnd != null) {
                            myHolderOne.dateRange.setVisibility(View.VISIBLE);
                            myHolderOne.dateRange.setText(displayDateFormat.format(dateStart) + " - " + displayDateFormat.format(dateEnd));
                        }

                    } catch (Exception e) {

                    }
                } else {
                    // Any status other than "0", "1" or "2" is shown as Cancelled.
                    myHolderOne.overallStatus.setText("Cancelled");
                }

                myHolderOne.tournamentName.setText(data.getTournament_name());

                // Start empty, so that a tournament without exactly three sub-matches shows blank
                // team labels instead of the previous row's names.
                String team1S1 = "", team2S1 = "", team1S2 = "", team2S2 = "", team1S3 = "", team2S3 = "";
                // Per-match details are filled only when match_list has exactly three entries.
                // Otherwise the team labels below are set to empty strings and the three status
                // lines keep their earlier contents.
                if (data.getMatch_list().size() > 0 && data.getMatch_list().size() == 3) {

                    team1S1 = data.getMatch_list().get(0).getTeam1_shortname();
                    team2S1 = data.getMatch_list().get(0).getTeam2_shortname();

                    team1S2 = data.getMatch_list().get(1).getTeam1_shortname();
                    team2S2 = data.getMatch_list().get(1).getTeam2_shortname();

                    team1S3 = data.getMatch_list().get(2).getTeam1_shortname();
                    team2S3 = data.getMatch_list().get(2).getTeam2_shortname();

                    // Each sub-match timer is cancelled before its status is decided, so a reused
                    // card never has two timers writing the same line.
                    if (myHolderOne.timerMatch1 != null) {
                        myHolderOne.timerMatch1.cancel();
                    }
                    // A sub-match follows the same rules as the tournament line: "0" counts down,
                    // "1" is Live with an in-review check, "2" is Completed, and anything else is
                    // Cancelled.
                    if (data.getMatch_list().get(0).getStatus().equals("0")) {
                        myHolderOne.timerMatch1 = setTimer(myHolderOne.timerMatch1, myHolderOne.match1Status, data.getMatch_list().get(0).getMatch_start_datetime());
                    } else if (data.getMatch_list().get(0).getStatus().equals("1")) {
                        myHolderOne.match1Status.setText("Live");
                        try {
                            long serverTime = Common.get().getServerDateTime();
                            Date date1End = dateTimeFormat.parse(data.getMatch_list().get(0).getMatch_end_datetime());
                            // The dash and in-review label appear together once this sub-match's
                            // end time is behind the server clock.
                            if (date1End.getTime() < serverTime) {
                                myHolderOne.safeDash1.setVisibility(View.VISIBLE);
                                myHolderOne.inReview1.setVisibility(View.VISIBLE);
                            } else {
                                myHolderOne.safeDash1.setVisibility(View.GONE);
                                myHolderOne.inReview1.setVisibility(View.GONE);
                            }
                            //manage inning/half
                            if (Common.get().getSelectedSportMode().equals("1")) {
                                // The label uses the tournament row's own inning value, not the
                                // sub-match's. Mode "1" labels innings, mode "3" labels halves,
                                // and other modes leave safeStatus1 as it was.
                                if (data.getInning() == 1) {
                                    myHolderOne.safeStatus1.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus1.setText("1st & 2nd Inn");
                                } else if (data.getInning() == 2) {
                                    myHolderOne.safeStatus1.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus1.setText("2nd Inn");
                                } else {
                                    myHolderOne.safeStatus1.setVisibility(View.GONE);
                                }
                            } else if (Common.get().getSelectedSportMode().equals("3")) {
                                if (data.getInning() == 1) {
                                    myHolderOne.safeStatus1.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus1.setText("1st & 2nd Half");
                                } else if (data.getInning() == 2) {
                                    myHolderOne.safeStatus1.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus1.setText("2nd Half");
                                } else {
                                    myHolderOne.safeStatus1.setVisibility(View.GONE);
                                }
                            }
                            //manage inning/half ends here
                        } catch (Exception e) {
                            // A parse failure skips both the in-review check and the inning label
                            // for this sub-match.
                            e.printStackTrace();
                        }
                    } else if (data.getMatch_list().get(0).getStatus().equals("2")) {
                        myHolderOne.match1Status.setText("Completed");
                        myHolderOne.safeDash1.setVisibility(View.GONE);
                        myHolderOne.inReview1.setVisibility(View.GONE);
                    } else {
                        myHolderOne.match1Status.setText("Cancelled");
                        myHolderOne.safeDash1.setVisibility(View.GONE);
                        myHolderOne.inReview1.setVisibility(View.GONE);
                    }

                    if (myHolderOne.timerMatch2 != null) {
                        myHolderOne.timerMatch2.cancel();
                    }
                    // Second sub-match, handled exactly as the first, with its own timer and
                    // labels.
                    if (data.getMatch_list().get(1).getStatus().equals("0")) {
                        myHolderOne.timerMatch2 = setTimer(myHolderOne.timerMatch2, myHolderOne.match2Status, data.getMatch_list().get(1).getMatch_start_datetime());
                    } else if (data.getMatch_list().get(1).getStatus().equals("1")) {
                        myHolderOne.match2Status.setText("Live");
                        try {
                            long serverTime = Common.get().getServerDateTime();

                            Date date2End = dateTimeFormat.parse(data.getMatch_list().get(1).getMatch_end_datetime());
                            // The in-review state for match 2 depends only on its own end time.
                            if (date2End.getTime() < serverTime) {
                                myHolderOne.safeDash2.setVisibility(View.VISIBLE);
                                myHolderOne.inReview2.setVisibility(View.VISIBLE);
                            } else {
                                myHolderOne.safeDash2.setVisibility(View.GONE);
                                myHolderOne.inReview2.setVisibility(View.GONE);
                            }
                            //manage inning/half
                            if (Common.get().getSelectedSportMode().equals("1")) {
                                if (data.getInning() == 1) {
                                    myHolderOne.safeStatus2.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus2.setText("1st & 2nd Inn");
                                } else if (data.getInning() == 2) {
                                    myHolderOne.safeStatus2.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus2.setText("2nd Inn");
                                } else {
                                    myHolderOne.safeStatus2.setVisibility(View.GONE);
                                }
                            } else if (Common.get().getSelectedSportMode().equals("3")) {
                                if (data.getInning() == 1) {
                                    myHolderOne.safeStatus2.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus2.setText("1st & 2nd Half");
                                } else if (data.getInning() == 2) {
                                    myHolderOne.safeStatus2.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus2.setText("2nd Half");
                                } else {
                                    myHolderOne.safeStatus2.setVisibility(View.GONE);
                                }
                            }
                            //manage inning/half ends here
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (data.getMatch_list().get(1).getStatus().equals("2")) {
                        myHolderOne.match2Status.setText("Completed");
                        myHolderOne.safeDash2.setVisibility(View.GONE);
                        myHolderOne.inReview2.setVisibility(View.GONE);
                    } else {
                        myHolderOne.match2Status.setText("Cancelled");
                        myHolderOne.safeDash2.setVisibility(View.GONE);
                        myHolderOne.inReview2.setVisibility(View.GONE);
                    }
                    if (myHolderOne.timerMatch3 != null) {
                        myHolderOne.timerMatch3.cancel();
                    }
                    // The first three cases also require match 2 not to be marked "3". When match
                    // 2 is "3", or match 3 has any other status, the else shows Cancelled.
                    if (data.getMatch_list().get(2).getStatus().equals("0") && !data.getMatch_list().get(1).getStatus().equals("3")) {
                        myHolderOne.timerMatch3 = setTimer(myHolderOne.timerMatch3, myHolderOne.match3Status, data.getMatch_list().get(2).getMatch_start_datetime());
                    } else if (data.getMatch_list().get(2).getStatus().equals("1") && !data.getMatch_list().get(1).getStatus().equals("3")) {
                        myHolderOne.match3Status.setText("Live");

                        try {
                            long serverTime = Common.get().getServerDateTime();
                            Date date3End = dateTimeFormat.parse(data.getMatch_list().get(2).getMatch_end_datetime());
                            if (date3End.getTime() < serverTime) {
                                myHolderOne.safeDash3.setVisibility(View.VISIBLE);
                                myHolderOne.inReview3.setVisibility(View.VISIBLE);
                            } else {
                                myHolderOne.safeDash3.setVisibility(View.GONE);
                                myHolderOne.inReview3.setVisibility(View.GONE);
                            }
                            //manage inning/half
                            if (Common.get().getSelectedSportMode().equals("1")) {
                                if (data.getInning() == 1) {
                                    myHolderOne.safeStatus3.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus3.setText("1st & 2nd Inn");
                                } else if (data.getInning() == 2) {
                                    myHolderOne.safeStatus3.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus3.setText("2nd Inn");
                                } else {
                                    myHolderOne.safeStatus3.setVisibility(View.GONE);
                                }
                            } else if (Common.get().getSelectedSportMode().equals("3")) {
                                if (data.getInning() == 1) {
                                    myHolderOne.safeStatus3.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus3.setText("1st & 2nd Half");
                                } else if (data.getInning() == 2) {
                                    myHolderOne.safeStatus3.setVisibility(View.VISIBLE);
                                    myHolderOne.safeStatus3.setText("2nd Half");
                                } else {
                                    myHolderOne.safeStatus3.setVisibility(View.GONE);
                                }
                            }
                            //manage inning/half ends here
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (data.getMatch_list().get(2).getStatus().equals("2") && !data.getMatch_list().get(1).getStatus().equals("3")) {
                        myHolderOne.match3Status.setText("Completed");
                        myHolderOne.safeDash3.setVisibility(View.GONE);
                        myHolderOne.inReview3.setVisibility(View.GONE);
                    } else {
                        myHolderOne.match3Status.setText("Cancelled");
                        // This writes "3" into match 3's status in the shared list, so every later
                        // bind of this card also sees it as cancelled.
                        filteredMatches.get(position).getMatch_list().get(2).setStatus("3");
                        myHolderOne.safeDash3.setVisibility(View.GONE);
                        myHolderOne.inReview3.setVisibility(View.GONE);
                    }
                }

                // Team labels are always written, either the sub-match short names or the empty
                // strings set above.
                myHolderOne.match1Team1.setText(team1S1);
                myHolderOne.match1Team2.setText(team2S1);

                myHolderOne.match2Team1.setText(team1S2);
                myHolderOne.match2Team2.setText(team2S2);

                myHolderOne.match3Team1.setText(team1S3);
                myHolderOne.match3Team2.setText(team2S3);
            }
            // Runs for both row types after binding. Only positions beyond the highest one already
            // animated slide in.
            setAnimation(holder.itemView, position);
        }

        /**
         * For modes other than "23", counts down to matchTime into statusSet and shows "Live" at
         * the end. Mode "23" shows "Yet to Start" instead. Returns the started countdown, or null,
         * so the caller can keep it on the holder and cancel it later.
         */
        public CountDownTimer setTimer(CountDownTimer timerSet, final TextView statusSet, String matchTime) {
            if (!Common.get().getSelectedSportMode().equals("23")) {
                try {
                    Date date = dateTimeFormat.parse(matchTime);
                    long serverDateTime = Common.get().getServerDateTime();
                    // Same server-clock countdown as the single-match rows. A start already past
                    // finishes at once and shows Live.
                    final long timeLeft = (date.getTime() - serverDateTime);
                    return new CountDownTimer(timeLeft, 1000) {
                        public void onTick(long millisUntilFinished) {
                            long balanceTime = millisUntilFinished;
                            long days = TimeUnit.MILLISECONDS.toDays(balanceTime);
                            balanceTime -= TimeUnit.DAYS.toMillis(days);

                            long hours = TimeUnit.MILLISECONDS.toHours(balanceTime);
                            balanceTime -= TimeUnit.HOURS.toMillis(hours);


                            long min = TimeUnit.MILLISECONDS.toMinutes(balanceTime);
                            balanceTime -= TimeUnit.MINUTES.toMillis(min);

                            long sec = TimeUnit.MILLISECONDS.toSeconds(balanceTime);
                            // Same format rule as the other countdowns: days, hours and minutes
                            // above two days, otherwise total hours with minutes and seconds.
                            if (days > 2) {
                                hours = hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(balanceTime));
                                statusSet.setText("" + (days) + "d : " + hours + "h : " + min + " m");
                            } else {
                                statusSet.setText("" + ((days * 24) + hours) + "h : " + min + "m : " + sec + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (statusSet != null) {
                                statusSet.setText("Live");
                            }
                        }
                    }.start();


                } catch (ParseException e) {
                    // A parse failure falls through to the null return, so the caller stores null
                    // and has no timer to cancel later.
                    e.printStackTrace();
                }
            } else {
                statusSet.setAllCaps(true);
                statusSet.setText("Yet to Start");
            }
            // Reached in mode "23" or after a parse failure. Callers assign this result to the
            // holder's timer field.
            return null;
        }


        /**
         * Views of a single-match row plus the animator and countdown it currently runs. Both are
         * cancelled on re-bind and in onViewRecycled.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView team1Short;
            TextView team2Short;
            TextView teamCount;
            TextView potCount;
            TextView seriesLabel;
            TextView statusDate;
            TextView liveInTime;
            TextView safeStatus;
            TextView safeDash;
            TextView inReview;
            TextView oversText;
            LinearLayout oversLayout;
            LinearLayout matchInfoLayout;
            LinearLayout ballsLayout;
            LinearLayout wonLayout;
            LinearLayout lineupsLayout;
            TextView lineupText, wonText, ballsLabel;
            ImageView lineupImage;
            ImageView team1Image, team2Image;
            TextView team1FullName, team2FullName;

            LinearLayout detailsLayout;
            /**
             * The running lineup pulse, or null. Set only for upcoming matches that show a lineup
             * state.
             */
            ObjectAnimator lineupAnim;

            CountDownTimer liveTimer;


            public MyViewHolder(View itemView) {
                super(itemView);
                matchInfoLayout = itemView.findViewById(R.id.lnr_match_info);
                ballsLayout = itemView.findViewById(R.id.layout_balls_to_start);
                wonLayout = itemView.findViewById(R.id.layout_won);
                // This is the only view in the holder that may be missing from the layout, which
                // is why binding null-checks it.
                lineupsLayout = itemView.findViewById(R.id.lnr_lne_ups);
                lineupText = itemView.findViewById(R.id.txt_line_up);
                lineupImage = itemView.findViewById(R.id.img_line_up);
                wonText = itemView.findViewById(R.id.txt_won);
                ballsLabel = itemView.findViewById(R.id.txt_balls_label);
                team1Image = itemView.findViewById(R.id.img_team1);
                team2Image = itemView.findViewById(R.id.img_team2);
                team1FullName = itemView.findViewById(R.id.txt_team1_full);
                team2FullName = itemView.findViewById(R.id.txt_team2_full);
                detailsLayout = itemView.findViewById(R.id.lnr_view_details);
                team1Short = itemView.findViewById(R.id.txt_team1);
                team2Short = itemView.findViewById(R.id.txt_team2);
                liveInTime = itemView.findViewById(R.id.match_live_in_time);
                teamCount = itemView.findViewById(R.id.txt_team_count);
                potCount = itemView.findViewById(R.id.txt_pot_count);
                seriesLabel = itemView.findViewById(R.id.txt_series_label_n_status);
                statusDate = itemView.findViewById(R.id.txt_match_status_date);
                safeStatus = itemView.findViewById(R.id.txt_match_status_safe);
                safeDash = itemView.findViewById(R.id.txt_match_safe_dash);
                inReview = itemView.findViewById(R.id.txt_match_in_review);
                oversLayout = itemView.findViewById(R.id.lnr_overs_info);
                oversText = itemView.findViewById(R.id.txt_match_overs);

                // Attached once per holder. It reads the bound position at click time, so it
                // follows whatever match the holder currently shows. Without a position,
                // getAdapterPosition returns -1, the list access throws, and the catch only prints
                // it.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // On the upcoming tab a click logs the "Match_Card" analytics event
                            // and opens ActivityPot. The live and completed tabs open
                            // ActivityViewStandingDetails instead.
                            if (tabType.equals("0")) {
                                int sportId = Integer.parseInt(Common.get().getSelectedSportMode());
                                HashMap<String, Object> prop = new HashMap<>();
                                prop.put("Match_ID", getAdapter().matches.get(getAdapterPosition()).getMatch_id());
                                prop.put("Sports_Mode", AppConstants.sportNames[sportId]);
                                prop.put("Match_name", getAdapter().matches.get(getAdapterPosition()).getTeam1_shortname() + " vs " + getAdapter().matches.get(getAdapterPosition()).getTeam2_shortname());
                                prop.put("Series_Name", (getAdapter().matches.get(getAdapterPosition()).getSeries_name()));
                                prop.put("Match_date_and_time", Common.get().getMatchDateTime(getAdapter().matches.get(getAdapterPosition()).getMatch_start_datetime()));
                                prop.put("Series_Id", getAdapter().matches.get(getAdapterPosition()).getSeries_id());
                                prop.put("Team_1", getAdapter().matches.get(getAdapterPosition()).getTeam1_name());
                                prop.put("Team_2", getAdapter().matches.get(getAdapterPosition()).getTeam2_name());
                                prop.put("User_Id", Common.get().getSharedPrefData("userId"));
                                prop.put("From_BridgeScreen", "yes");
                                ApplicationMain.getInstance().pushCleverTapEventNew("Match_Card", prop);
                                Intent intent = new Intent(getActivity(), ActivityPot.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                // Tells ActivityPot this is not the league view and passes the tab
                                // so it knows which standings list it came from.
                                intent.putExtra("isViewLeague", false);
                                intent.putExtra("match_data", getOwner().filteredMatches.get(getAdapterPosition()));
                                intent.putExtra("frag", tabType);
                                startActivity(intent);
                            } else {
                                // Passes the match and the tab value so the details screen knows
                                // whether the match is live or completed.
                                Intent intent = new Intent(getActivity(), ActivityViewStandingDetails.class);
                                intent.putExtra("match_data", getOwner().filteredMatches.get(getAdapterPosition()));
                                intent.putExtra("frag", tabType);
                                startActivity(intent);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            /**
             * Lets the listener reach the adapter's matches list from inside the holder.
             */
            final MyRecyclerAdapter getAdapter() {
                return MyRecyclerAdapter.this;
            }
        }

        /**
         * Views of a tournament card with three sub-match sections. It holds four timers, one for
         * the tournament and one per sub-match, which the adapter cancels on re-bind and recycle.
         */
        class MyViewHolderOne extends RecyclerView.ViewHolder {
            TextView match1Status;
            TextView match2Status;
            TextView match3Status;
            TextView overallStatus;
            TextView match1Team1;
            TextView match1Team2;
            TextView match2Team1;
            TextView match2Team2;
            TextView match3Team1;
            TextView match3Team2;
            TextView tournamentName;
            LinearLayout dropUpLayout;
            LinearLayout detailsLayout1;
            LinearLayout detailsLayout2;
            LinearLayout detailsLayout3;
            CardView toggleCard;
            ConstraintLayout expandPanel1, expandPanel2, expandPanel3;
            CountDownTimer timerMatch1;
            CountDownTimer timerMatch2;
            CountDownTimer timerMatch3;
            CountDownTimer timerTournament;
            ImageView upArrow;
            TextView dateRange;
            TextView safeStatus1;
            TextView safeDash1;
            TextView inReview1;
            TextView safeStatus2;
            TextView safeDash2;
            TextView inReview2;
            TextView safeStatus3;
            TextView safeDash3;
            TextView inReview3;

            public MyViewHolderOne(@NonNull View itemView) {
                super(itemView);
                overallStatus = itemView.findViewById(R.id.txt_trnt_mode_match_status0);
                match1Status = itemView.findViewById(R.id.txt_trnt_mode_match_status1);
                match2Status = itemView.findViewById(R.id.txt_trnt_mode_match_status_2);
                match3Status = itemView.findViewById(R.id.txt_trnt_mode_match_status_3);
                tournamentName = itemView.findViewById(R.id.txt_trnt_mode_team1_0);
                match1Team1 = itemView.findViewById(R.id.txt_trnt_mode_team1_1);
                match1Team2 = itemView.findViewById(R.id.txt_trnt_mode_team2_1);
                match2Team1 = itemView.findViewById(R.id.txt_trnt_mode_team1_2);
                match2Team2 = itemView.findViewById(R.id.txt_trnt_mode_team2_2);
                match3Team1 = itemView.findViewById(R.id.txt_trnt_mode_team1_3);
                match3Team2 = itemView.findViewById(R.id.txt_trnt_mode_team2_3);
                dateRange = itemView.findViewById(R.id.txt_trnt_start_endDate);
                detailsLayout1 = itemView.findViewById(R.id.lnr_trnt_mode_view_details_1);
                detailsLayout2 = itemView.findViewById(R.id.lnr_trnt_mode_view_details_2);
                detailsLayout3 = itemView.findViewById(R.id.lnr_trnt_mode_view_details_3);
                dropUpLayout = itemView.findViewById(R.id.lnr_trnt_drop_up_img);
                upArrow = itemView.findViewById(R.id.img_up_arrow);
                toggleCard = itemView.findViewById(R.id.crd_view_trnt_mode);
                expandPanel1 = itemView.findViewById(R.id.constraint_layout_1);
                expandPanel2 = itemView.findViewById(R.id.constraint_layout_2);
                expandPanel3 = itemView.findViewById(R.id.constraint_layout_3);
                // Sub-match 1 reuses the single-match ids for its in-review views; sub-matches 2
                // and 3 have their own numbered ids.
                safeStatus1 = itemView.findViewById(R.id.txt_match_status_safe);
                safeDash1 = itemView.findViewById(R.id.txt_match_safe_dash);
                inReview1 = itemView.findViewById(R.id.txt_match_in_review);
                safeStatus2 = itemView.findViewById(R.id.txt_match_status_safe2);
                safeDash2 = itemView.findViewById(R.id.txt_match_safe_dash2);
                inReview2 = itemView.findViewById(R.id.txt_match_in_review2);
                safeStatus3 = itemView.findViewById(R.id.txt_match_status_safe3);
                safeDash3 = itemView.findViewById(R.id.txt_match_safe_dash3);
                inReview3 = itemView.findViewById(R.id.txt_match_in_review3);
                // The arrow tag records the state: 0 means collapsed, 1 means expanded. It is set
                // here so a new holder starts collapsed.
                upArrow.setTag(0);
                upArrow.setImageResource(R.drawable.ic_down_arrow_gray);
                // Tapping the card expands or collapses all three panels together, deciding by
                // panel 1's current visibility.
                toggleCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (expandPanel1.getVisibility() == View.GONE) {
                            expandPanel1.setVisibility(View.VISIBLE);
                            expandPanel2.setVisibility(View.VISIBLE);
                            expandPanel3.setVisibility(View.VISIBLE);
                            upArrow.setImageResource(R.drawable.ic_up_arrow_gray);
                            upArrow.setTag(1);
                        } else {
                            expandPanel1.setVisibility(View.GONE);
                            expandPanel2.setVisibility(View.GONE);
                            expandPanel3.setVisibility(View.GONE);
                            upArrow.setImageResource(R.drawable.ic_down_arrow_gray);
                            upArrow.setTag(0);
                        }
                    }
                });
                detailsLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each details link opens the tournament pot details screen with the
                        // tournament id and the sub-match index, 0, 1 or 2. The row is resolved at
                        // click time through the owner's filteredMatches.
                        Intent intent = new Intent(getActivity(), ActivityTournamentViewstandingPotDetails.class);
                        intent.putExtra("tournamentId", getAdapter().getOwner().filteredMatches.get(getAdapterPosition()).getTournament_id());
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                });
                detailsLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivityTournamentViewstandingPotDetails.class);
                        intent.putExtra("tournamentId", getAdapter().getOwner().filteredMatches.get(getAdapterPosition()).getTournament_id());
                        intent.putExtra("position", 1);
                        startActivity(intent);
                    }
                });
                detailsLayout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivityTournamentViewstandingPotDetails.class);
                        intent.putExtra("tournamentId", getAdapter().getOwner().filteredMatches.get(getAdapterPosition()).getTournament_id());
                        intent.putExtra("position", 2);
                        startActivity(intent);
                    }
                });

            }

            /**
             * Gives the click listeners access to the adapter and, through getOwner(), to the
             * fragment's list.
             */
            final MyRecyclerAdapter getAdapter() {
                return MyRecyclerAdapter.this;
            }

        }

        /**
         * Slides a row in from the left only the first time its position is reached while moving
         * down the list. Example: after positions 0 to 4 have animated, scrolling back to 2 does
         * not animate, but 5 will. The high-water mark is never reset, even after the list is
         * refilled.
         */
        private void setAnimation(View viewToAnimate, int position) {
            if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastAnimatedPosition = position;
            }
        }

        /**
         * Returns the enclosing fragment, giving holders access to filteredMatches and tabType.
         */
        final FragmentViewStandingChild2 getOwner() {
            return FragmentViewStandingChild2.this;
        }
    }

    /**
     * Orders matches by parsed start date-time, earliest first. Equal times compare as 0, and
     * Collections.sort is stable, so such matches keep their order. An unparseable start is
     * rethrown as IllegalArgumentException, which ends the sort.
     */
    public class DateAscComparator implements Comparator<MatchData> {
        @Override
        public int compare(MatchData a, MatchData b) {
            try {
                return dateTimeFormat.parse(a.getMatch_start_datetime())
                        .compareTo(dateTimeFormat.parse(b.getMatch_start_datetime()));
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }


    }

    /**
     * Set by the onCreateView loops and passed to Common.showMessage together with the tab's
     * section key.
     */
    String matchId;


}
