/*
 * Shows one tab of a joined-matches standings list. The fragment's "frag" argument picks status
 * "0", "1" or "2", and the fragment copies the matching entries from the parent
 * FragmentViewStanding's matches into filteredMatches. MyRecyclerAdapter renders that list as
 * single-match cards or three-match tournament cards, each with a live countdown. When the list is
 * empty, a no-matches card appears and AdapterUpcomingMatches shows up to three unjoined matches
 * taken from the host activity. The parent drives later refreshes through Observer.update with an
 * integer code. Both adapters hold the same list objects the fragment fills, so the fragment
 * clears and refills them in place and then notifies.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * Must be attached as a child of FragmentViewStanding, because onCreate casts the parent fragment.
 * Its host activity must be ActivityBottomNavigation or ActivityCricket, depending on the stored
 * app-version flag, because loadUpcomingMatches casts it.
 */
public class FragmentViewStandingChild extends Fragment implements Observer {
    RecyclerView allTeamsRecycler;
    RecyclerView upcomingRecycler;

    MyRecyclerAdapter standingAdapter;
    AdapterUpcomingMatches upcomingAdapter;

    CardView noMatchesCard;
    TextView noMatchText;
    RelativeLayout matchesCard;
    LinearLayout messageContainer;

    ApiInterface apiInterface;

    /**
     * Set in onCreate. Its matches list is the only source for the standings rows here, so it must
     * be filled before onCreateView runs and before any update code arrives.
     */
    FragmentViewStanding parentStanding;
    FragmentViewStandingChild childFragment;
    /**
     * Overwritten in onCreateView with the "frag" argument. The values "0", "1" and "2" are
     * compared against each match's status string. A null value skips filling and attaching the
     * standings adapter, and any other value fills nothing.
     */
    String fragmentType = "";
    /**
     * After onCreateView's loop this holds the id of the last entry in the parent's matches,
     * whatever its status. It stays null when that list is empty, and it is only passed on to
     * showMessage.
     */
    String lastMatchId;
    /**
     * Parses server start and end times. This one instance serves the comparator, the bind code
     * and every countdown. SimpleDateFormat is not thread-safe, so all of that use has to stay on
     * one thread.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    ArrayList<MatchData> allMatches = new ArrayList<>();
    /**
     * Formats the dates of completed rows and tournament date ranges as day / month / year with
     * spaced slashes.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd / MM / yyyy");
    /**
     * The standings adapter is built on this exact list, so it must only be cleared and refilled
     * in place. Assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<MatchData> filteredMatches = new ArrayList<>();
    /**
     * Backing list of AdapterUpcomingMatches, shared by reference like filteredMatches.
     * loadUpcomingMatches caps it at three entries.
     */
    ArrayList<MatchData> upcomingMatches = new ArrayList<>();

    private final boolean isInitialized;

    public FragmentViewStandingChild() {
        isInitialized = true;
    }

    /**
     * Empties the upcoming list and notifies its adapter, leaving card visibility as it is.
     * upcomingAdapter must already exist from onCreateView, otherwise the notify call throws, and
     * update swallows that exception.
     */
    void clearUpcomingMatches() {
        upcomingMatches.clear();
        upcomingAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the first matches the user has not joined (is_joined 0) from the host activity's list,
     * in that list's order. The stored app-version flag decides the source: 1 reads
     * ActivityBottomNavigation.getMatchesList(), and any other value reads
     * ActivityCricket.matches.
     */
    void loadUpcomingMatches() {

        upcomingMatches.clear();

        if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {

            for (MatchData matchData : ((ActivityBottomNavigation) getActivity()).getMatchesList()) {
                if (matchData.getIs_joined() == 0) upcomingMatches.add(matchData);
                // The size check runs after each add, so the loop stops as soon as the third
                // unjoined match is taken. Joined matches never count toward the limit.
                if (upcomingMatches.size() == 3) break;
            }

        } else {

            for (MatchData matchData : ((ActivityCricket) getActivity()).matches) {
                if (matchData.getIs_joined() == 0) upcomingMatches.add(matchData);
                if (upcomingMatches.size() == 3) break;
            }
        }

        // Sport mode "23" always hides the upcoming card, and so does an empty upcoming list.
        // Otherwise the card is shown only while the standings list is empty; with standings
        // present, its visibility is left unchanged. Example: two unjoined matches and zero
        // standings rows show the card, while the same two matches with one standings row change
        // nothing.
        if (Common.get().getSelectedSportMode().equals("23")) {
            matchesCard.setVisibility(View.GONE);
        } else if (upcomingMatches.size() == 0) {
            matchesCard.setVisibility(View.GONE);
        } else {
            if (filteredMatches.size() == 0) matchesCard.setVisibility(View.VISIBLE);
        }

        // Set the upcoming matches adapter
        upcomingRecycler.setAdapter(upcomingAdapter);
        // The notify is needed because the list was cleared and refilled in place rather than
        // replaced.
        upcomingAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds filteredMatches from the parent's current matches. A match is kept when its status
     * string equals fragmentType and it passes FragmentViewStanding.matchFilterCode. Code 1101
     * keeps tournament entries, 1102 keeps non-tournament entries, 1103 keeps entries with
     * is_safe_mode 1, and any other code keeps all. Example: with type "1" and code 1102, a live
     * tournament entry is dropped and a live single match is kept.
     */
    void filterMatchesByStatus() {
        filteredMatches.clear();

        // With a null type the list is only cleared and nothing else in this method runs.
        if (fragmentType != null) {
            if (fragmentType.equals("0")) {
                for (MatchData match : parentStanding.matches) {
                    if (match.getStatus().equals("0")) {
                        if (FragmentViewStanding.matchFilterCode == 1101) {
                            if (match.isIs_tournament()) {
                                filteredMatches.add(match);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1102) {
                            if (!match.isIs_tournament()) {
                                filteredMatches.add(match);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1103) {
                            if (match.getIs_safe_mode() == 1) {
                                filteredMatches.add(match);
                            }
                        } else {
                            filteredMatches.add(match);
                        }
                    }
                }
                // Only the upcoming tab is sorted, earliest start first; the live and completed
                // tabs keep the parent's order. An unparseable start time makes the comparator
                // throw out of the sort. update swallows that exception, so the cards and the
                // adapter are not updated.
                Collections.sort(filteredMatches, new DateAscComparator());
            } else if (fragmentType.equals("1")) {
                for (MatchData match : parentStanding.matches) {
                    if (match.getStatus().equals("1")) {
                        if (FragmentViewStanding.matchFilterCode == 1101) {
                            if (match.isIs_tournament()) {
                                filteredMatches.add(match);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1102) {
                            if (!match.isIs_tournament()) {
                                filteredMatches.add(match);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1103) {
                            if (match.getIs_safe_mode() == 1) {
                                filteredMatches.add(match);
                            }
                        } else {
                            filteredMatches.add(match);
                        }
                    }
                }
            } else if (fragmentType.equals("2")) {
                for (MatchData match : parentStanding.matches) {
                    if (match.getStatus().equals("2")) {
                        if (FragmentViewStanding.matchFilterCode == 1101) {
                            if (match.isIs_tournament()) {
                                filteredMatches.add(match);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1102) {
                            if (!match.isIs_tournament()) {
                                filteredMatches.add(match);
                            }
                        } else if (FragmentViewStanding.matchFilterCode == 1103) {
                            if (match.getIs_safe_mode() == 1) {
                                filteredMatches.add(match);
                            }
                        } else {
                            filteredMatches.add(match);
                        }
                    }
                }
            }

            //Show no matches card when no matches available
            if (filteredMatches.size() == 0) {
                // In the empty case only the no-matches card and the upcoming adapter change;
                // matchesCard is left as it was.
                noMatchesCard.setVisibility(View.VISIBLE);

                // Set the upcoming matches adapter
                upcomingRecycler.setAdapter(upcomingAdapter);

            } else {
                noMatchesCard.setVisibility(View.GONE);
                // With standings present, both the no-matches card and the upcoming card are
                // hidden. Upcoming suggestions therefore appear only beside an empty standings
                // list.
                matchesCard.setVisibility(View.GONE);
            }

            // Notifies after both branches because the list was refilled in place. The adapter's
            // count reads filteredMatches directly.
            standingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires this fragment to be a child of FragmentViewStanding; any other parent
        // throws ClassCastException here. With no parent, parentStanding is null and the loops in
        // onCreateView throw.
        this.parentStanding = (FragmentViewStanding) getParentFragment();

    }

    /**
     * Finds the views and builds both adapters over the shared lists. It then fills
     * filteredMatches for the tab chosen by the "frag" argument and ends with loadUpcomingMatches,
     * which needs the views and adapters created here. getArguments() must not be null, or the
     * read of "frag" throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_standing_child, container, false);
        allTeamsRecycler = view.findViewById(R.id.recycler_team_all);
        upcomingRecycler = view.findViewById(R.id.recycler_matches_upcoming);
        matchesCard = view.findViewById(R.id.card_matches);
        noMatchesCard = view.findViewById(R.id.lnr_no_matches);
        noMatchText = view.findViewById(R.id.txt_no_match);
        messageContainer = view.findViewById(R.id.lnr_msg_container);
        apiInterface = ApiClient.getClient(getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        allTeamsRecycler.setLayoutManager(manager);
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both adapters receive the fragment's own lists, not copies, which is why later refreshes
        // only clear, add and notify.
        standingAdapter = new MyRecyclerAdapter(getActivity(), filteredMatches, childFragment);
        upcomingAdapter = new AdapterUpcomingMatches(upcomingMatches);

        fragmentType = getArguments().getString("frag");

        filteredMatches.clear();
        if (fragmentType != null) {
            if (fragmentType.equals("0")) {
                // The no-matches message depends on the tab. A type other than the three listed
                // keeps the layout's text.
                noMatchText.setText("You haven't joined any upcoming matches.");
            } else if (fragmentType.equals("1")) {
                noMatchText.setText("You haven't joined any matches that are live.");
            } else if (fragmentType.equals("2")) {
                noMatchText.setText("You haven't joined any matches that completed recently.");
            }

            if (fragmentType.equals("0")) {
                // This first fill matches on status only and does not apply matchFilterCode. That
                // filter is applied later, when update calls filterMatchesByStatus.
                for (MatchData match : parentStanding.matches) {
                    if (match.getStatus().equals("0")) {
                        filteredMatches.add(match);
                    }
                    // Last Match Id for showing message
                    lastMatchId = match.getMatch_id();
                }
                // Runs after the loop, so lastMatchId is the id of the last match in the whole
                // parent list, not the last upcoming one. The live and completed tabs below follow
                // the same pattern.
                Common.get().showMessage(getActivity(), messageContainer, "Standings_upcoming", "key_Standings_upcoming", lastMatchId);
                // Sorting comes before the adapter is attached, so the first draw is already in
                // start-time order. A start time that does not parse throws here, out of
                // onCreateView.
                Collections.sort(filteredMatches, new DateAscComparator());
            } else if (fragmentType.equals("1")) {
                for (MatchData match : parentStanding.matches) {
                    if (match.getStatus().equals("1")) {
                        filteredMatches.add(match);
                    }
                    // Last Match Id for showing message
                    lastMatchId = match.getMatch_id();
                }

                Common.get().showMessage(getActivity(), messageContainer, "Standings_ongoing", "key_Standings_ongoing", lastMatchId);
            } else if (fragmentType.equals("2")) {
                for (MatchData match : parentStanding.matches) {
                    if (match.getStatus().equals("2")) {
                        filteredMatches.add(match);
                    }
                    // Last Match Id for showing message
                    lastMatchId = match.getMatch_id();
                }
                Common.get().showMessage(getActivity(), messageContainer, "Standings_completed", "key_Standings_completed", lastMatchId);
            }

            //Show no matches card when no matches available
            if (filteredMatches.size() == 0) {
                // Unlike filterMatchesByStatus, this does not hide matchesCard when rows exist.
                // loadUpcomingMatches, called next, also leaves it alone in that case.
                noMatchesCard.setVisibility(View.VISIBLE);

                // Set the upcoming matches adapter
                upcomingRecycler.setAdapter(upcomingAdapter);

            } else {
                noMatchesCard.setVisibility(View.GONE);
            }

            // Attached only for a non-null type, after filteredMatches is filled, so the adapter's
            // first layout sees the complete list.
            allTeamsRecycler.setAdapter(standingAdapter);
        }

        // Load Upcoming Matches
        loadUpcomingMatches();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(null);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters recycles the rows, which cancels their countdowns.
        if (allTeamsRecycler != null) allTeamsRecycler.setAdapter(null);
        if (upcomingRecycler != null) upcomingRecycler.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Receives integer codes from the parent's Observable. listUpdateCode and any unknown code
     * rerun the status filter, matchesUpdateCode reloads the upcoming list, and matchesClearCode
     * empties it. A null or non-Integer model fails the cast, and that exception is swallowed. So
     * is any exception thrown by the refresh methods, such as one before onCreateView has built
     * the views.
     */
    @Override
    public void update(Observable o, Object model) {
        View rootView = getView();

        try {
            int code = (int) model;

            if (code == FragmentViewStanding.listUpdateCode) {
                filterMatchesByStatus();
            } else if (code == FragmentViewStanding.matchesUpdateCode) {
                loadUpcomingMatches();
            } else if (code == FragmentViewStanding.matchesClearCode) {
                clearUpcomingMatches();
            } else {
                filterMatchesByStatus();
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Orders matches by parsed start time, earliest first, using the shared serverDateFormat. A
     * start string that does not parse becomes an IllegalArgumentException, so one bad entry stops
     * the whole sort. Equal times compare as 0 and keep their order, since Collections.sort is
     * stable.
     */
    public class DateAscComparator implements Comparator<MatchData> {
        @Override
        public int compare(MatchData matchData1, MatchData matchData2) {
            try {
                return serverDateFormat.parse(matchData1.getMatch_start_datetime())
                        .compareTo(serverDateFormat.parse(matchData2.getMatch_start_datetime()));
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * Renders filteredMatches with two row kinds: type 0 for a single match and type 1 for a
     * tournament with three sub-matches. Each row may own running CountDownTimers. They are kept
     * on the holder so a rebind or onViewRecycled can cancel them before the view shows another
     * match.
     */
    class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        FragmentActivity activity;
        /**
         * Set to the list passed in. onCreateView passes filteredMatches, so matches and the
         * fragment's filteredMatches read the same entries.
         */
        ArrayList<MatchData> matches = new ArrayList<MatchData>();
        /**
         * Highest position that has played the slide-in animation. It starts at -1 and never
         * resets, so after a refresh, rows at positions already seen do not animate again.
         */
        private int lastAnimatedPosition = -1;
        FragmentViewStandingChild ownerFragment;

        public MyRecyclerAdapter(FragmentActivity activity, ArrayList<MatchData> listOfMatches,FragmentViewStandingChild fragmentViewStandingChild) {
            this.activity = activity;
            this.matches = listOfMatches;
            this.ownerFragment = fragmentViewStandingChild;
            // Stable ids come from getItemId, which returns the position itself.
            setHasStableIds(true);
        }

        /**
         * Animates a row only when it appears past the furthest position animated so far. Example:
         * binding positions 0, 1 and 2 animates each of them. Scrolling back then binds 1 again,
         * which is not above 2, so that row appears without the slide.
         */
        private void setAnimation(View viewToAnimate, int position) {
            if (position > this.lastAnimatedPosition) {
                viewToAnimate.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left));
                this.lastAnimatedPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's filteredMatches, which is the same list object as matches for
            // this adapter.
            return filteredMatches.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Tournament entries map to type 1 and the tournament card layout in
            // onCreateViewHolder; all other entries use type 0.
            if (this.matches.get(position).isIs_tournament()) return 1;
            else return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The branch follows the holder's view type, fixed when the holder was created from
            // getItemViewType. That is why the cast below matches the inflated layout.
            final MatchData match = filteredMatches.get(position);

            if (viewHolder.getItemViewType() == 0) {
                final MyViewHolder holder = (MyViewHolder) viewHolder;

                holder.team1Short.setText(match.getTeam1_shortname());
                holder.team2Short.setText(match.getTeam2_shortname());
                holder.seriesLabel.setText(match.getSeries_name());
                holder.teamCount.setText("" + match.getTotal_team_count());
                holder.potCount.setText("" + match.getJoined_pot_count());
                holder.team1FullName.setText(match.getTeam1_name());
                holder.team2FullName.setText(match.getTeam2_name());

                // The sport mode must parse as an integer and index AppConstants.sportNames. Mode
                // 23 borrows the path of index 1 for its flags instead of indexing 23.
                int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
                String path;
                if (sportMode != Integer.parseInt("23"))
                    path = String.format(activity.getResources().getString(R.string.path_flag), AppConstants.sportNames[sportMode]).toLowerCase();
                else
                    path = String.format(activity.getResources().getString(R.string.path_flag), AppConstants.sportNames[1]).toLowerCase();

                // Each flag URL is the url_flags string, then the formatted and lower-cased path,
                // then the team's flag value, then ".png". The placeholder shows until the image
                // loads.
                Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags) + path + match.getTeam1_flag() + ".png"))
                        .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                        .into(holder.team1Image);
                Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags) + path + match.getTeam2_flag() + ".png"))
                        .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder))
                        .into(holder.team2Image);

                // inReview is hidden for upcoming matches. For live ones it depends on the clock
                // check below, and completed ones hide it after their date parses.
                if (match.getStatus().equals("0")) {
                    holder.inReview.setVisibility(View.GONE);
                }

                if (match.getStatus().equals("1")) {
                    // A live match whose end time is already behind the server clock shows the
                    // in-review label. Example: an end at 1,000,000 ms with the clock at 1,000,500
                    // ms gives 1,000,000 < 1,000,500, so the label shows. A parse failure leaves
                    // the label in its recycled state.
                    try {
                        long currentTime = Common.get().getServerDateTime();
                        long matchEndDateTime = serverDateFormat.parse(match.getMatch_end_datetime()).getTime();
                        if (matchEndDateTime < currentTime) {
                            holder.inReview.setVisibility(View.VISIBLE);
                        } else {
                            holder.inReview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The inning label is set only for modes "1", "23" and "3"; in other modes
                // matchInfoLayout keeps its state from the recycled view.
                if (Common.get().getSelectedSportMode().equals("1") || Common.get().getSelectedSportMode().equals("23")) {
                    // Inning 1 shows both innings, inning 2 shows only the second, and any other
                    // value hides the info layout. Mode "3" below uses the same rule with halves.
                    if (match.getInning() == 1) {
                        holder.matchInfoLayout.setVisibility(View.VISIBLE);
                        holder.safeStatus.setText("1st & 2nd Inning");
                    } else if (match.getInning() == 2) {
                        holder.matchInfoLayout.setVisibility(View.VISIBLE);
                        holder.safeStatus.setText("2nd Inning");
                    } else {
                        holder.matchInfoLayout.setVisibility(View.GONE);
                    }
                } else if (Common.get().getSelectedSportMode().equals("3")) {
                    if (match.getInning() == 1) {
                        holder.matchInfoLayout.setVisibility(View.VISIBLE);
                        holder.safeStatus.setText("1st & 2nd Half");
                    } else if (match.getInning() == 2) {
                        holder.matchInfoLayout.setVisibility(View.VISIBLE);
                        holder.safeStatus.setText("2nd Half");
                    } else {
                        holder.matchInfoLayout.setVisibility(View.GONE);
                    }
                }

                // Mode "23" hides safeStatus even after the inning code above set its text, and
                // shows the overs and balls layouts instead.
                if (Common.get().getSelectedSportMode().equals("23")) {
                    holder.safeStatus.setVisibility(View.GONE);
                    holder.oversLayout.setVisibility(View.VISIBLE);
                    holder.ballsLayout.setVisibility(View.VISIBLE);
                    // The overs text is set only when the misc JSON exists; without it, the
                    // recycled text stays.
                    if (match.getMiscJson() != null)
                        holder.oversText.setText("Play " + match.getMiscJson().getStartBall() + " - " + match.getMiscJson().getEndBall() + " Overs");

                    if (match.getStatus().equals("0")) {

                        // For an upcoming match with current overs, the label prefers the
                        // getBallLeft() count and falls back to getInnProgess()'s text. Without
                        // current overs, or for any other status, the label is hidden.
                        if (match.getCurrentOvers() != null) {
                            holder.ballsLabel.setVisibility(View.VISIBLE);
                            if (matches.get(position).getBallLeft() != null) {
                                holder.ballsLabel.setText(matches.get(position).getBallLeft() + " balls left to start");
                            } else holder.ballsLabel.setText(matches.get(position).getInnProgess());
                        } else {
                            holder.ballsLabel.setVisibility(View.GONE);
                        }

                    } else {
                        holder.ballsLabel.setVisibility(View.GONE);
                    }
                } else {
                    holder.oversLayout.setVisibility(View.GONE);
                    holder.ballsLayout.setVisibility(View.GONE);
                }

                // The won amount appears only for completed matches with a non-empty amount,
                // formatted by formatAmountWithNonZeroDecimal after the Rs string resource. Every
                // other case hides the layout, so recycled rows never carry an old amount.
                if (match.getStatus().equals("2")) {
                    if (match.getTotal_won_amount() != null && !match.getTotal_won_amount().isEmpty()) {
                        holder.wonLayout.setVisibility(View.VISIBLE);
                        holder.wonText.setText("Won " + activity.getResources().getString(R.string.Rs) + Common.get().formatAmountWithNonZeroDecimal(match.getTotal_won_amount()));
                    }else holder.wonLayout.setVisibility(View.GONE);
                }else holder.wonLayout.setVisibility(View.GONE);

                // Counts down to the start: milisconds is the start time minus the server clock.
                // Any timer left on this holder from an earlier bind is cancelled first, so two
                // timers never write to the same label.
                if (match.getStatus().equals("0")) {
                    try {
                        Date endDate = serverDateFormat.parse(match.getMatch_start_datetime());
                        long currentTime = Common.get().getServerDateTime();
                        long milisconds = endDate.getTime() - currentTime;

                        if (holder.liveTimer != null) holder.liveTimer.cancel();

                        // A start already in the past gives a duration of zero or less. Android's
                        // CountDownTimer then calls onFinish at once, so the label reads Live.
                        holder.liveTimer = new CountDownTimer(milisconds, 1000) {
                            @Override
                            public void onTick(long mls) {
                                // sportMode is the value read at bind time, captured by this
                                // timer. Example: 200,000,000 ms left gives days 2, hours 55 - 48
                                // = 7, minutes 3,333 - 3,300 = 33 and seconds 200,000 - 199,980 =
                                // 20. Days is not above 2, so hours becomes 7 + 48 and the label
                                // reads 55h : 33m : 20s. From three days on, the day form without
                                // seconds is used.
                                if(sportMode != Integer.parseInt("23")) {
                                    int days = (int) TimeUnit.MILLISECONDS.toDays(mls);
                                    long hours = TimeUnit.MILLISECONDS.toHours(mls) - TimeUnit.DAYS.toHours(days);
                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(mls) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mls));
                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(mls) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mls));

                                    if (days > 2) {
                                        String dhm = days + "d : " + hours + "h : " + minutes + " m";
                                        holder.liveInTime.setText(dhm);
                                    } else {
                                        hours += (days * 24);
                                        String hms = hours + "h : " + minutes + "m : " + seconds + "s";
                                        holder.liveInTime.setText(hms);
                                    }
                                }
                                else{
                                    holder.liveInTime.setAllCaps(true);
                                    holder.liveInTime.setText("Yet to Start");
                                }
                            }

                            @Override
                            public void onFinish() {
                                // In mode "23" the finished countdown sets the shared MatchData to
                                // status "1" and posts a full refresh. The row then rebinds
                                // through the live branch on a later frame rather than during this
                                // callback.
                                if(sportMode == Integer.parseInt("23")) {
                                    match.setStatus("1");
                                    allTeamsRecycler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                                if (holder.liveInTime != null) {
                                    holder.liveInTime.setText("Live");
                                }
                            }
                        }.start();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (match.getStatus().equals("1")) {
                    // Live matches get a plain label and no timer; the holder's old timer was
                    // cancelled when it was recycled.
                    holder.liveInTime.setText("Live");
                } else if (match.getStatus().equals("2")) {
                    // Only the date part is read: this pattern stops at the day, and
                    // DateFormat.parse(String) need not consume the time that follows. The result
                    // is shown after a spaced dash in displayDateFormat's form.
                    holder.liveInTime.setText("Completed");
                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(match.getMatch_start_datetime());
                        String start_end_Date = " - " + displayDateFormat.format(date);
                        holder.statusDate.setText(start_end_Date);

                        holder.inReview.setVisibility(View.GONE);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Tournament card. The overall countdown from an earlier bind is cancelled before
                // any branch, because only status "0" starts a new one.
                final MyViewHolderOne holder = (MyViewHolderOne) viewHolder;

                if(holder.timerTournament != null){
                    holder.timerTournament.cancel();
                }
                // Any status other than "0", "1" or "2" shows Cancelled. dateRange is hidden only
                // for upcoming and live, so other statuses keep whatever it last showed.
                if (match.getStatus().equals("0")) {
                    holder.dateRange.setVisibility(View.GONE);
                    // setTimer returns null in mode "23" or on a bad date, which leaves no timer
                    // to cancel later.
                    holder.timerTournament = setTimer(holder.timerTournament, holder.overallStatus, match.getMatch_start_datetime());
                } else if (match.getStatus().equals("1")) {
                    holder.overallStatus.setText("Live");
                    holder.dateRange.setVisibility(View.GONE);
                } else if (match.getStatus().equals("2")) {
                    holder.overallStatus.setText("Completed");

                    try {
                        // The date range runs from the first to the third sub-match's start. If
                        // the list is shorter or a date does not parse, the exception is swallowed
                        // and dateRange keeps its previous text.
                        Date startDate = serverDateFormat.parse(match.getMatch_list().get(0).getMatch_start_datetime());
                        Date endDate = serverDateFormat.parse(match.getMatch_list().get(2).getMatch_start_datetime());
                        if (startDate != null && endDate != null) {
                            holder.dateRange.setVisibility(View.VISIBLE);
                            holder.dateRange.setText(displayDateFormat.format(startDate) + " - " + displayDateFormat.format(endDate));
                        }
                    } catch (Exception e) {
                    }

                } else {
                    holder.overallStatus.setText("Cancelled");
                }

                holder.tournamentName.setText(match.getTournament_name());
                String match1Team1ShortName = "", match1Team2ShortName = "";
                String match2Team1ShortName = "", match2Team2ShortName = "";
                String match3Team1ShortName = "", match3Team2ShortName = "";

                // Sub-match rows are filled only when the list holds exactly three entries. Any
                // other size leaves every team label empty, and leaves the status, dash and
                // in-review labels as the recycled view had them.
                if (match.getMatch_list().size() > 0 && match.getMatch_list().size() == 3) {
                    match1Team1ShortName = match.getMatch_list().get(0).getTeam1_shortname();
                    match1Team2ShortName = match.getMatch_list().get(0).getTeam2_shortname();
                    match2Team1ShortName = match.getMatch_list().get(1).getTeam1_shortname();
                    match2Team2ShortName = match.getMatch_list().get(1).getTeam2_shortname();
                    match3Team1ShortName = match.getMatch_list().get(2).getTeam1_shortname();
                    match3Team2ShortName = match.getMatch_list().get(2).getTeam2_shortname();

                    // Each sub-match slot cancels its own earlier timer before choosing its
                    // branch. It uses the same status mapping as the overall label: "0" counts
                    // down, "1" is Live, "2" is Completed and anything else is Cancelled.
                    if (holder.timerMatch1 != null) holder.timerMatch1.cancel();
                    if (match.getMatch_list().get(0).getStatus().equals("0")) {
                        holder.timerMatch1 = setTimer(holder.timerMatch1, holder.match1Status, match.getMatch_list().get(0).getMatch_start_datetime());
                    } else if (match.getMatch_list().get(0).getStatus().equals("1")) {
                        holder.match1Status.setText("Live");
                        try {
                            // The in-review dash and label show once the sub-match's end time is
                            // behind the server clock. The inning label below reads the tournament
                            // entry's inning, not the sub-match's, and is set only in modes "1"
                            // and "3".
                            long currentTime = Common.get().getServerDateTime();
                            long matchEndDateTime = serverDateFormat.parse(match.getMatch_list().get(0).getMatch_end_datetime()).getTime();
                            if (matchEndDateTime < currentTime) {
                                holder.safeDash1.setVisibility(View.VISIBLE);
                                holder.inReview1.setVisibility(View.VISIBLE);
                            } else {
                                holder.safeDash1.setVisibility(View.GONE);
                                holder.inReview1.setVisibility(View.GONE);
                            }

                            if (Common.get().getSelectedSportMode().equals("1")) {
                                if (match.getInning() == 1) {
                                    holder.safeStatus1.setVisibility(View.VISIBLE);
                                    holder.safeStatus1.setText("1st & 2nd Inn");
                                } else if (match.getInning() == 2) {
                                    holder.safeStatus1.setVisibility(View.VISIBLE);
                                    holder.safeStatus1.setText("2nd Inn");
                                } else {
                                    holder.safeStatus1.setVisibility(View.GONE);
                                }
                            } else if (Common.get().getSelectedSportMode().equals("3")) {
                                if (match.getInning() == 1) {
                                    holder.safeStatus1.setVisibility(View.VISIBLE);
                                    holder.safeStatus1.setText("1st & 2nd Half");
                                } else if (match.getInning() == 2) {
                                    holder.safeStatus1.setVisibility(View.VISIBLE);
                                    holder.safeStatus1.setText("2nd Half");
                                } else {
                                    holder.safeStatus1.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (match.getMatch_list().get(0).getStatus().equals("2")) {
                        holder.match1Status.setText("Completed");
                        holder.safeDash1.setVisibility(View.GONE);
                        holder.inReview1.setVisibility(View.GONE);
                    } else {
                        holder.match1Status.setText("Cancelled");
                        holder.safeDash1.setVisibility(View.GONE);
                        holder.inReview1.setVisibility(View.GONE);
                    }

                    // Same handling as the first slot, applied to the second sub-match and its
                    // labels.
                    if (holder.timerMatch2 != null) holder.timerMatch2.cancel();
                    if (match.getMatch_list().get(1).getStatus().equals("0")) {
                        holder.timerMatch2 = setTimer(holder.timerMatch2, holder.match2Status, match.getMatch_list().get(1).getMatch_start_datetime());
                    } else if (match.getMatch_list().get(1).getStatus().equals("1")) {
                        holder.match2Status.setText("Live");
                        try {
                            long currentTime = Common.get().getServerDateTime();
                            long matchEndDateTime = serverDateFormat.parse(match.getMatch_list().get(1).getMatch_end_datetime()).getTime();
                            if (matchEndDateTime < currentTime) {
                                holder.safeDash2.setVisibility(View.VISIBLE);
                                holder.inReview2.setVisibility(View.VISIBLE);
                            } else {
                                holder.safeDash2.setVisibility(View.GONE);
                                holder.inReview2.setVisibility(View.GONE);
                            }

                            if (Common.get().getSelectedSportMode().equals("1")) {
                                if (match.getInning() == 1) {
                                    holder.safeStatus2.setVisibility(View.VISIBLE);
                                    holder.safeStatus2.setText("1st & 2nd Inn");
                                } else if (match.getInning() == 2) {
                                    holder.safeStatus2.setVisibility(View.VISIBLE);
                                    holder.safeStatus2.setText("2nd Inn");
                                } else {
                                    holder.safeStatus2.setVisibility(View.GONE);
                                }
                            } else if (Common.get().getSelectedSportMode().equals("3")) {
                                if (match.getInning() == 1) {
                                    holder.safeStatus2.setVisibility(View.VISIBLE);
                                    holder.safeStatus2.setText("1st & 2nd Half");
                                } else if (match.getInning() == 2) {
                                    holder.safeStatus2.setVisibility(View.VISIBLE);
                                    holder.safeStatus2.setText("2nd Half");
                                } else {
                                    holder.safeStatus2.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (match.getMatch_list().get(1).getStatus().equals("2")) {
                        holder.match2Status.setText("Completed");
                        holder.safeDash2.setVisibility(View.GONE);
                        holder.inReview2.setVisibility(View.GONE);
                    } else {
                        holder.match2Status.setText("Cancelled");
                        holder.safeDash2.setVisibility(View.GONE);
                        holder.inReview2.setVisibility(View.GONE);
                    }

                    if (holder.timerMatch3 != null) holder.timerMatch3.cancel();
                    // The third slot's first three branches also require the second sub-match's
                    // status not to be "3". When it is "3", or when the third's own status is not
                    // "0", "1" or "2", the slot shows Cancelled.
                    if (match.getMatch_list().get(2).getStatus().equals("0") && !match.getMatch_list().get(1).getStatus().equals("3")) {
                        holder.timerMatch3 = setTimer(holder.timerMatch3, holder.match3Status, match.getMatch_list().get(2).getMatch_start_datetime());
                    } else if (match.getMatch_list().get(2).getStatus().equals("1") && !match.getMatch_list().get(1).getStatus().equals("3")) {
                        holder.match3Status.setText("Live");
                        try {
                            long currentTime = Common.get().getServerDateTime();
                            long matchEndDateTime = serverDateFormat.parse(match.getMatch_list().get(2).getMatch_end_datetime()).getTime();
                            if (matchEndDateTime < currentTime) {
                                holder.safeDash3.setVisibility(View.VISIBLE);
                                holder.inReview3.setVisibility(View.VISIBLE);
                            } else {
                                holder.safeDash3.setVisibility(View.GONE);
                                holder.inReview3.setVisibility(View.GONE);
                            }

                            if (Common.get().getSelectedSportMode().equals("1")) {
                                if (match.getInning() == 1) {
                                    holder.safeStatus3.setVisibility(View.VISIBLE);
                                    holder.safeStatus3.setText("1st & 2nd Inn");
                                } else if (match.getInning() == 2) {
                                    holder.safeStatus3.setVisibility(View.VISIBLE);
                                    holder.safeStatus3.setText("2nd Inn");
                                } else {
                                    holder.safeStatus3.setVisibility(View.GONE);
                                }
                            } else if (Common.get().getSelectedSportMode().equals("3")) {
                                if (match.getInning() == 1) {
                                    holder.safeStatus3.setVisibility(View.VISIBLE);
                                    holder.safeStatus3.setText("1st & 2nd Half");
                                } else if (match.getInning() == 2) {
                                    holder.safeStatus3.setVisibility(View.VISIBLE);
                                    holder.safeStatus3.setText("2nd Half");
                                } else {
                                    holder.safeStatus3.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (match.getMatch_list().get(2).getStatus().equals("2") && !match.getMatch_list().get(1).getStatus().equals("3")) {
                        holder.match3Status.setText("Completed");
                        holder.safeDash3.setVisibility(View.GONE);
                        holder.inReview3.setVisibility(View.GONE);
                    } else {
                        holder.match3Status.setText("Cancelled");
                        // Writes status "3" into the third sub-match of the shared data, so this
                        // state stays on the entry across later rebinds.
                        filteredMatches.get(position).getMatch_list().get(2).setStatus("3");
                        holder.safeDash3.setVisibility(View.GONE);
                        holder.inReview3.setVisibility(View.GONE);
                    }
                }

                // Team labels are written on every tournament bind, so lists of another size clear
                // them to empty strings.
                holder.match1Team1.setText(match1Team1ShortName);
                holder.match1Team2.setText(match1Team2ShortName);
                holder.match2Team1.setText(match2Team1ShortName);
                holder.match2Team2.setText(match2Team2ShortName);
                holder.match3Team1.setText(match3Team1ShortName);
                holder.match3Team2.setText(match3Team2ShortName);
            }

            // Runs for both row kinds after all content is bound.
            setAnimation(viewHolder.itemView, position);
        }

        /**
         * In mode "23" no timer is started and the label reads "Yet to Start". Otherwise a new
         * countdown to the given server-format start time is started; it has the same display
         * rules as the single-match countdown. Returns the started countdown, or null, so the
         * caller can keep it on the holder and cancel it later.
         */
        public CountDownTimer setTimer(CountDownTimer timer, TextView matchTime, String Match_start_datetime) {
            if (Common.get().getSelectedSportMode().equals("23")) {
                matchTime.setAllCaps(true);
                matchTime.setText("Yet to Start");
            } else {
                Date timeToRun = null;
                try {
                    timeToRun = serverDateFormat.parse(Match_start_datetime);
                    final long currentTime = Common.get().getServerDateTime();

                    // Example: a start 90,061,000 ms after the server clock gives days 1, hours 1,
                    // minutes 1 and seconds 1. Days is not above 2, so hours becomes 25 and the
                    // label reads 25h : 1m : 1s.
                    long diff = timeToRun.getTime() - currentTime;

                    // The timer is started before it is returned, so the caller only stores it;
                    // onFinish replaces the countdown with Live.
                    return new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long mls) {
                            int days = (int) TimeUnit.MILLISECONDS.toDays(mls);
                            long hours = TimeUnit.MILLISECONDS.toHours(mls) - TimeUnit.DAYS.toHours(days);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(mls) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mls));
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(mls) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mls));

                            if (days > 2) {
                                String dhm = days + "d : " + hours + "h : " + minutes + " m";
                                matchTime.setText(dhm);
                            } else {
                                hours = (days * 24) + hours;
                                String hms = hours + "h : " + minutes + "m : " + seconds + "s";
                                matchTime.setText(hms);
                            }

                        }

                        @Override
                        public void onFinish() {
                            if (matchTime != null) {
                                matchTime.setText("Live");
                            }
                        }
                    }.start();

                } catch (ParseException e) {
                    // A bad date prints the trace and falls through to return null, leaving the
                    // label's previous text.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so an id names a slot in the list rather than a particular
            // match.
            return position;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
            // Cancels every countdown the holder may own, so a timer started for one match cannot
            // keep writing into the view after it is reused for another. The instanceof checks
            // pick the timer fields for each row kind.
            super.onViewRecycled(viewHolder);
            if (viewHolder instanceof MyViewHolder) {
                cancelTimer(((MyViewHolder) viewHolder).liveTimer);
            } else if (viewHolder instanceof MyViewHolderOne) {
                MyViewHolderOne holder = (MyViewHolderOne) viewHolder;
                cancelTimer(holder.timerTournament);
                cancelTimer(holder.timerMatch1);
                cancelTimer(holder.timerMatch2);
                cancelTimer(holder.timerMatch3);
            }
        }

        private void cancelTimer(CountDownTimer timer) {
            if (timer != null) timer.cancel();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // View type 1 inflates the tournament card with MyViewHolderOne; every other type
            // inflates the single-match card with MyViewHolder, matching getItemViewType.
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RecyclerView.ViewHolder holder = null;
            View view;
            if (i == 1) {
                view = inflater.inflate(R.layout.layout_recycler_view_standing_trnt_md, viewGroup, false);
                holder = new MyViewHolderOne(view);
            } else {
                view = inflater.inflate(R.layout.viestanding_main, viewGroup, false);
                holder = new MyViewHolder(view);
            }
            return holder;


        }

        /**
         * Lets the nested holder classes reach the enclosing fragment's filteredMatches through
         * the adapter.
         */
        final FragmentViewStandingChild outerFragment() {
            return FragmentViewStandingChild.this;
        }

        /**
         * Holds the single-match card's views and its liveTimer. The click listener set in the
         * constructor routes by the fragment's tab type.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            CountDownTimer liveTimer;
            LinearLayout matchInfoLayout;
            LinearLayout ballsLayout;
            LinearLayout wonLayout;
            TextView wonText;
            TextView ballsLabel;
            ImageView team1Image;
            ImageView team2Image;
            TextView team1FullName;
            TextView team2FullName;
            LinearLayout detailsLayout;
            TextView team1Short;
            TextView team2Short;
            /**
             * Shows the countdown that liveTimer drives; the timer is kept on the holder so a
             * rebind can cancel it.
             */
            TextView liveInTime;
            TextView teamCount;
            TextView potCount;
            TextView seriesLabel;
            TextView statusDate;
            TextView safeStatus;
            TextView safeDash;
            TextView inReview;
            LinearLayout oversLayout;
            TextView oversText;

            public MyViewHolder(View view) {
                super(view);
                matchInfoLayout = view.findViewById(R.id.lnr_match_info);
                ballsLayout = view.findViewById(R.id.layout_balls_to_start);
                wonLayout = view.findViewById(R.id.layout_won);
                wonText = view.findViewById(R.id.txt_won);
                ballsLabel = view.findViewById(R.id.txt_balls_label);
                team1Image = view.findViewById(R.id.img_team1);
                team2Image = view.findViewById(R.id.img_team2);
                team1FullName = view.findViewById(R.id.txt_team1_full);
                team2FullName = view.findViewById(R.id.txt_team2_full);
                detailsLayout = view.findViewById(R.id.lnr_view_details);
                team1Short = view.findViewById(R.id.txt_team1);
                team2Short = view.findViewById(R.id.txt_team2);
                liveInTime = view.findViewById(R.id.match_live_in_time);
                teamCount = view.findViewById(R.id.txt_team_count);
                potCount = view.findViewById(R.id.txt_pot_count);
                seriesLabel = view.findViewById(R.id.txt_series_label_n_status);
                statusDate = view.findViewById(R.id.txt_match_status_date);
                safeStatus = view.findViewById(R.id.txt_match_status_safe);
                safeDash = view.findViewById(R.id.txt_match_safe_dash);
                inReview = view.findViewById(R.id.txt_match_in_review);

                oversLayout = view.findViewById(R.id.lnr_overs_info);
                oversText = view.findViewById(R.id.txt_match_overs);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows in the upcoming tab log a Match_Card event with the match details
                        // and open ActivityPot, brought to the front if it is already running.
                        // Live and completed rows open ActivityViewStandingDetails. Both paths
                        // pass the tapped match as match_data and the tab type as frag.
                        if (fragmentType.equals("0")) {

                            // Sports_Mode indexes sportNames directly with the mode number, with
                            // no mode "23" substitution as in the flag path.
                            int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());

                            // CleverTap analytics
                            HashMap<String, Object> singleParams = new HashMap<String, Object>();
                            // Each value is read from the adapter's list at the holder's current
                            // adapter position, so the event describes the row as it is bound now.
                            singleParams.put("Match_ID", outerAdapter().matches.get(getAdapterPosition()).getMatch_id());
                            singleParams.put("Sports_Mode", AppConstants.sportNames[sportMode]);
                            singleParams.put("Match_name", outerAdapter().matches.get(getAdapterPosition()).getTeam1_shortname() + " vs " + outerAdapter().matches.get(getAdapterPosition()).getTeam2_shortname());
                            singleParams.put("Series_Name", outerAdapter().matches.get(getAdapterPosition()).getSeries_name());
                            singleParams.put("Match_date_and_time", Common.get().getMatchDateTime(outerAdapter().matches.get(getAdapterPosition()).getMatch_start_datetime()));
                            singleParams.put("Series_Id", outerAdapter().matches.get(getAdapterPosition()).getSeries_id());
                            singleParams.put("Team_1", outerAdapter().matches.get(getAdapterPosition()).getTeam1_name());
                            singleParams.put("Team_2", outerAdapter().matches.get(getAdapterPosition()).getTeam2_name());
                            singleParams.put("User_Id", Common.get().getSharedPrefData("userId"));
                            singleParams.put("From_BridgeScreen", "no");
                            ApplicationMain.getInstance().pushCleverTapEventNew("Match_Card", singleParams);

                            Intent mIntent = new Intent(getActivity(), ActivityPot.class);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            mIntent.putExtra("isViewLeague", false);
                            // isViewLeague false and REORDER_TO_FRONT are set only on this
                            // upcoming path; the details path below sets neither.
                            mIntent.putExtra("match_data", outerAdapter().outerFragment().filteredMatches.get(getAdapterPosition()));
                            mIntent.putExtra("frag", fragmentType);
                            startActivity(mIntent);
                        } else {
                            Intent mIntent = new Intent(getActivity(), ActivityViewStandingDetails.class);
                            mIntent.putExtra("match_data", outerAdapter().outerFragment().filteredMatches.get(getAdapterPosition()));
                            mIntent.putExtra("frag", fragmentType);
                            startActivity(mIntent);
                        }

                    }
                });
            }

            final MyRecyclerAdapter outerAdapter() {
                return MyRecyclerAdapter.this;
            }
        }

        /**
         * Holds the tournament card: an overall status, a date range and a name, plus three
         * sub-match rows, each with its own countdown, labels and details link. The four timer
         * fields let rebinds and onViewRecycled cancel every countdown the card started.
         */
        class MyViewHolderOne extends RecyclerView.ViewHolder {
            CountDownTimer timerTournament, timerMatch1, timerMatch2, timerMatch3;

            TextView overallStatus, match1Status, match2Status, match3Status;
            TextView tournamentName, match1Team1, match1Team2, match2Team1, match2Team2, match3Team1, match3Team2;
            TextView dateRange;
            LinearLayout detailsLayout1, detailsLayout2, detailsLayout3;
            LinearLayout dropUpLayout;
            ImageView upArrow;
            CardView toggleCard;
            ConstraintLayout expandPanel1, expandPanel2, expandPanel3;

            TextView safeStatus1, safeDash1, inReview1, safeStatus2, safeDash2, inReview2, safeStatus3, safeDash3, inReview3;

            final MyRecyclerAdapter outerAdapter() {
                return MyRecyclerAdapter.this;
            }

            public MyViewHolderOne(View view) {
                super(view);
                overallStatus = view.findViewById(R.id.txt_trnt_mode_match_status0);
                match1Status = view.findViewById(R.id.txt_trnt_mode_match_status1);
                match2Status = view.findViewById(R.id.txt_trnt_mode_match_status_2);
                match3Status = view.findViewById(R.id.txt_trnt_mode_match_status_3);
                tournamentName = view.findViewById(R.id.txt_trnt_mode_team1_0);
                match1Team1 = view.findViewById(R.id.txt_trnt_mode_team1_1);
                match1Team2 = view.findViewById(R.id.txt_trnt_mode_team2_1);
                match2Team1 = view.findViewById(R.id.txt_trnt_mode_team1_2);
                match2Team2 = view.findViewById(R.id.txt_trnt_mode_team2_2);
                match3Team1 = view.findViewById(R.id.txt_trnt_mode_team1_3);
                match3Team2 = view.findViewById(R.id.txt_trnt_mode_team2_3);
                dateRange = view.findViewById(R.id.txt_trnt_start_endDate);
                detailsLayout1 = view.findViewById(R.id.lnr_trnt_mode_view_details_1);
                detailsLayout2 = view.findViewById(R.id.lnr_trnt_mode_view_details_2);
                detailsLayout3 = view.findViewById(R.id.lnr_trnt_mode_view_details_3);
                dropUpLayout = view.findViewById(R.id.lnr_trnt_drop_up_img);
                upArrow = view.findViewById(R.id.img_up_arrow);
                toggleCard = view.findViewById(R.id.crd_view_trnt_mode);
                expandPanel1 = view.findViewById(R.id.constraint_layout_1);
                expandPanel2 = view.findViewById(R.id.constraint_layout_2);
                expandPanel3 = view.findViewById(R.id.constraint_layout_3);

                // The first sub-match's safe, dash and review labels use the same ids as the
                // single-match card; the other two sub-matches use suffixed ids.
                safeStatus1 = view.findViewById(R.id.txt_match_status_safe);
                safeDash1 = view.findViewById(R.id.txt_match_safe_dash);
                inReview1 = view.findViewById(R.id.txt_match_in_review);
                safeStatus2 = view.findViewById(R.id.txt_match_status_safe2);
                safeDash2 = view.findViewById(R.id.txt_match_safe_dash2);
                inReview2 = view.findViewById(R.id.txt_match_in_review2);
                safeStatus3 = view.findViewById(R.id.txt_match_status_safe3);
                safeDash3 = view.findViewById(R.id.txt_match_safe_dash3);
                inReview3 = view.findViewById(R.id.txt_match_in_review3);

                // The arrow's tag mirrors the expanded state, 0 for collapsed and 1 for expanded,
                // and starts collapsed. The panels start however the layout declares them.
                upArrow.setTag(0);
                upArrow.setImageResource(R.drawable.ic_down_arrow_gray);
                toggleCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // All three sub-match panels toggle together; expandPanel1's visibility
                        // alone decides the direction.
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

                // Each details link opens the tournament details activity with the tournament id
                // of the row at its current position and the index of its sub-match, 0, 1 or 2.
                detailsLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(getActivity(), ActivityTournamentViewstandingPotDetails.class);
                        mIntent.putExtra("tournamentId", outerAdapter().outerFragment().filteredMatches.get(getAdapterPosition()).getTournament_id());
                        mIntent.putExtra("position", 0);
                        startActivity(mIntent);
                    }
                });

                detailsLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(getActivity(), ActivityTournamentViewstandingPotDetails.class);
                        mIntent.putExtra("tournamentId", outerAdapter().outerFragment().filteredMatches.get(getAdapterPosition()).getTournament_id());
                        mIntent.putExtra("position", 1);
                        startActivity(mIntent);
                    }
                });

                detailsLayout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(getActivity(), ActivityTournamentViewstandingPotDetails.class);
                        mIntent.putExtra("tournamentId", outerAdapter().outerFragment().filteredMatches.get(getAdapterPosition()).getTournament_id());
                        mIntent.putExtra("position", 2);
                        startActivity(mIntent);
                    }
                });

            }
        }
    }

    /**
     * Shows the fragment's upcomingMatches list, which holds at most three unjoined matches. Each
     * row has a countdown to its start and a tap that opens ActivityPot.
     */
    class AdapterUpcomingMatches extends RecyclerView.Adapter<AdapterUpcomingMatches.ViewHolder> {
        private ArrayList<MatchData> matches = new ArrayList<>();

        public AdapterUpcomingMatches(ArrayList<MatchData> upcomingMatches) {
            this.matches = upcomingMatches;
        }

        @Override
        public AdapterUpcomingMatches.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.layout_recycler_match_upcoming, parent, false);
            AdapterUpcomingMatches.ViewHolder holder = new AdapterUpcomingMatches.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(AdapterUpcomingMatches.ViewHolder holder, int position) {

            final MatchData data = matches.get(position);
            holder.team1Short.setText(data.getTeam1_shortname());
            holder.team2Short.setText(data.getTeam2_shortname());
            holder.team1FullName.setText(data.getTeam1_name());
            holder.team2FullName.setText(data.getTeam2_name());
            holder.statusText.setText(data.getSeries_label());

            // Both flags are resized to the same square size, derived from the image_size_large
            // dimension.
            int imageSize = Common.get().convertDpToPixel(getActivity().getResources().getDimension(R.dimen.image_size_large), getActivity());

            int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
            // Unlike the standings card, the flag path here indexes sportNames with the raw mode,
            // mode "23" included.
            String path = String.format(getActivity().getResources().getString(R.string.path_flag), AppConstants.sportNames[sportMode]).toLowerCase();
            Picasso.get().load(Uri.parse(getActivity().getResources().getString(R.string.url_flags) + path + data.getTeam1_flag() + ".png"))
                    .resize(imageSize, imageSize)
                    .placeholder(R.drawable.ic_placeholder_circle)
                    .into(holder.team1Flag);
            Picasso.get().load(Uri.parse(getActivity().getResources().getString(R.string.url_flags) + path + data.getTeam2_flag() + ".png"))
                    .resize(imageSize, imageSize)
                    .placeholder(R.drawable.ic_placeholder_circle)
                    .into(holder.team2Flag);

            // Outside mode "23", a countdown to the start runs with the same day and hour rules as
            // the standings card, except that it finishes on upper-case LIVE. Mode "23" shows Yet
            // to Start and starts no timer.
            if (sportMode != Integer.parseInt("23")) {
                try {
                    Date endDate = serverDateFormat.parse(data.getMatch_start_datetime());
                    long currentTime = Common.get().getServerDateTime();
                    long milisconds = endDate.getTime() - currentTime;

                    // Cancelled first, so a rebound holder never runs two countdowns on one label.
                    if (holder.timer != null) holder.timer.cancel();

                    holder.timer = new CountDownTimer(milisconds, 1000) {
                        @Override
                        public void onTick(long mls) {

                            int days = (int) TimeUnit.MILLISECONDS.toDays(mls);
                            long hours = TimeUnit.MILLISECONDS.toHours(mls) - TimeUnit.DAYS.toHours(days);
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(mls) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mls));
                            long seconds = TimeUnit.MILLISECONDS.toSeconds(mls) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mls));

                            if (days > 2) {
                                String dhm = days + "d : " + hours + "h : " + minutes + " m";
                                holder.liveInTime.setText(dhm);
                            } else {
                                hours += (days * 24);
                                String hms = hours + "h : " + minutes + "m : " + seconds + "s";
                                holder.liveInTime.setText(hms);
                            }
                        }

                        @Override
                        public void onFinish() {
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

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Matches with is_active 0 only show a toast: nothing is logged and no screen
                    // opens.
                    if (data.getIs_active() == 0) {
                        CustomToast.show_toast(getActivity(), "Pots for this match will open soon. Stay tuned!.", Toast.LENGTH_SHORT);
                        return;
                    }

                    int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());

                    HashMap<String, Object> singleParams = new HashMap<String, Object>();
                    singleParams.put("Match_ID", data.getMatch_id());
                    singleParams.put("Match_name", data.getTeam1_shortname() + " vs " + data.getTeam2_shortname());
                    singleParams.put("Series_Name", data.getSeries_label());
                    singleParams.put("Match_date_and_time", Common.get().getMatchDateTime(data.getMatch_start_datetime()));
                    singleParams.put("Sports_Mode", AppConstants.sportNames[sportMode]);
                    singleParams.put("Series_Id", data.getSeries_id());
                    singleParams.put("Team_1", data.getTeam1_name());
                    singleParams.put("Team_2", data.getTeam2_name());
                    singleParams.put("User_Id", Common.get().getSharedPrefData("userId"));
                    singleParams.put("From_BridgeScreen", "no");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Match_Card", singleParams);

                    Intent intent = new Intent(getActivity(), ActivityPot.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Unlike the standings path, only match_data is passed; no frag or
                    // isViewLeague extra is added.
                    intent.putExtra("match_data", data);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        @Override
        public void onViewRecycled(AdapterUpcomingMatches.ViewHolder holder) {
            super.onViewRecycled(holder);
            // Stops the countdown when the row is recycled, so it cannot overwrite the label once
            // the view shows another match.
            if (holder.timer != null) holder.timer.cancel();
        }

        /**
         * Holds the upcoming row's views and its countdown, which each bind replaces.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            TextView team1FullName, team2FullName, team1Short, team2Short, statusText;
            TextView liveInTime;
            ImageView team1Flag, team2Flag;

            CountDownTimer timer;

            public ViewHolder(View itemView) {
                super(itemView);

                team2FullName = itemView.findViewById(R.id.txt_team2_full);
                team1FullName = itemView.findViewById(R.id.txt_team1_full);
                team1Short = itemView.findViewById(R.id.txt_team1);
                team2Short = itemView.findViewById(R.id.txt_team2);
                liveInTime = itemView.findViewById(R.id.match_live_in_time);
                team1Flag = itemView.findViewById(R.id.img_team1);
                team2Flag = itemView.findViewById(R.id.img_team2);
                statusText = itemView.findViewById(R.id.txt_match_status);
            }
        }
    }
}
