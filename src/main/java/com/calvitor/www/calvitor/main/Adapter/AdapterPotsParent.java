/*
 * Shows a match's pots grouped under headings in an outer list, where each heading row hosts its
 * own nested list of up to three pots and the final row becomes a "view all" button showing the
 * total pot count. Rows are bound from the shared specialPots list, and tapping a heading with
 * more than three pots opens the full list for that heading. The constructor registers two
 * app-local broadcast receivers, and onDetachedFromRecyclerView unregisters them, so their
 * lifetime follows the adapter's attachment. The receivers react to wallet and team-creation
 * results by reopening the join-pot dialog for ActivityPot.selectedPotId. invitePot consumes a
 * pending deep link once the list first lays out.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.main.ActivityInvitePot;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ActivityPrivatePot;
import com.calvitor.www.calvitor.main.FragmentPot;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.SpecialPot;

import java.util.ArrayList;

/**
 * The outer adapter casts every holder to MyViewHolder; onCreateViewHolder only ever builds that
 * type.
 */
public class AdapterPotsParent extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<SpecialPot> specialPots = new ArrayList<>();
    AppCompatActivity activity;
    MatchData matchData;
    /**
     * This one scratch list is shared by all rows. Each bind clears it and refills it with the
     * bound heading's first pots before passing it to that row's child adapter.
     */
    ArrayList<PotData> displayedPots = new ArrayList<>();
    RecyclerView.RecycledViewPool recycledViewPool; // pot recycled view
    TeamCreationReceiver teamCreationReceiver;
    MyWalletRequestReceiver walletReceiver;
    /**
     * This list is reused on every heading tap. It is cleared and then filled with the tapped
     * heading's pot ids before being put into the intent.
     */
    ArrayList<String> potIds = new ArrayList<>();
    /**
     * This holds the sum of pot counts across all headings. It is computed lazily on the first
     * bind of the last row; while it is 0 it is recomputed on every such bind.
     */
    int totalPotCount = 0;
    /**
     * This records whether the row being bound has a sub-heading, and it is passed to the child
     * adapter in the same bind.
     */
    Boolean hasSubHeading = false;
    public interface onClickedCheckAllPot {
        void onClick();
    }
    int pendingCount = 0;
    AdapterPotsParent.onClickedCheckAllPot checkAllListener;

    /**
     * The wallet receiver is registered here, alongside the team-creation receiver, with
     * RECEIVER_NOT_EXPORTED, so only broadcasts sent from inside the app reach them.
     */
    public AdapterPotsParent(ArrayList<SpecialPot> specialPots, AppCompatActivity activity, MatchData matchData, onClickedCheckAllPot checkAllListener
    ) {
        this.activity = activity;
        this.matchData = matchData;
        this.specialPots = specialPots;
        this.checkAllListener = checkAllListener;
        recycledViewPool = new RecyclerView.RecycledViewPool();
        initilizeTeamCreationReciever();
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new AdapterPotsParent.MyWalletRequestReceiver();
        ContextCompat.registerReceiver(activity, walletReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Ids and view types both equal the position, so RecyclerView only reuses a holder, with
        // its nested child adapter, for the same row position.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        return specialPots.size();
    }

    public void initilizeTeamCreationReciever() {
        IntentFilter filter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new AdapterPotsParent.TeamCreationReceiver();
        ContextCompat.registerReceiver(activity, teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    RecyclerView parentRecycler;
    /**
     * This registers a one-shot layout listener. After the first global layout of the given list,
     * it waits 1000 ms and, if a deep link is pending in shared preferences, opens the matching
     * pot screen.
     */
    public void invitePot(RecyclerView recycler1) {
        this.parentRecycler = recycler1;
        recycler1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This block only runs while the is_deep_linking flag is set. A pot id
                        // that is null or "0" just clears the flag.
                        if (Common.get().getSharedPrefBooleanData("is_deep_linking")) {
                            Common.get().getSharedPrefData("deep_match_data");
                            String deeplinkingPotId = Common.get().getSharedPrefData("deep_pot_data");
                            Common.get().getSharedPrefData("deep_joined_id");
                            if (deeplinkingPotId != null && !deeplinkingPotId.equals("0")) {
                                // The team count comes from the first pot of the last-bound row,
                                // or 0 if no pots are displayed yet. For example, with
                                // displayedPots empty, ActivityPrivatePot receives totalSquads 0.
                                int total_no_of_teams= 0;
                                if(displayedPots.size()>0){
                                    total_no_of_teams =displayedPots.get(0).getTotal_no_of_teams_in_joined_id();
                                }
                                // Pot type "2" opens ActivityPrivatePot and leaves the deep-link
                                // flag set. Any other type clears the flag first and then opens
                                // ActivityInvitePot. The two screens read the match under
                                // different extra keys ("matchData" versus "match_data").
                                if (Common.get().getSharedPrefData("deep_pot_type").equals("2")) {
                                    Intent intent = new Intent(activity, ActivityPrivatePot.class);
                                    intent.putExtra("matchData", matchData);
                                    intent.putExtra("isInviteLink", true);
                                    intent.putExtra("totalSquads", total_no_of_teams);
                                    activity.startActivity(intent);

                                } else {
                                    Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                                    Intent intent = new Intent(activity, ActivityInvitePot.class);
                                    intent.putExtra("match_data", matchData);
                                    intent.putExtra("isInviteLink", true);
                                    activity.startActivity(intent);
                                }
                            } else {
                                Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                            }
                        }
                    }
                }, 1000);
                // The listener removes itself inside its first callback, so later layouts do not
                // schedule the deep-link check again.
                recycler1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        MyViewHolder holder = (MyViewHolder) holder1;
        SpecialPot specialPot = specialPots.get(position);

        // The last entry of specialPots never gets a pot card. Its row shows only the "view all"
        // button, although its pots still count toward totalPotCount.
        if (position == specialPots.size() - 1) {
            // Hide layout and show view all button
            holder.cardMain.setVisibility(View.GONE);
            holder.viewAllButton.setVisibility(View.VISIBLE);
            holder.headerLayout.setVisibility(View.GONE);
            if (totalPotCount == 0) {
                // This sums the pots of every heading, including the last one. For example,
                // headings with 4, 2 and 1 pots give "7 Pots".
                for (SpecialPot pot : specialPots) {
                    totalPotCount += pot.getPot_dataa().size();
                }
            }
            // Update the UI
            holder.potCountText.setText(totalPotCount + " Pots");

            // Set up the click listener for the view all button
            holder.viewAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkAllListener != null) {
                        checkAllListener.onClick();
                    }
                }
            });
        } else {
            holder.cardMain.setVisibility(View.VISIBLE);
            holder.viewAllButton.setVisibility(View.GONE);

            // The "view more" text and arrow appear only when the heading has more pots than the
            // row can show, which is at most three.
            if (specialPot.getPot_dataa().size() > 3) {
                holder.viewMoreText.setVisibility(View.VISIBLE);
                holder.rightIcon.setVisibility(View.VISIBLE);
            } else {
                holder.viewMoreText.setVisibility(View.GONE);
                holder.rightIcon.setVisibility(View.GONE);
            }

            holder.potNameText.setText(specialPot.getPot_heading());
            // The shared list must be emptied before refilling, or pots from the previously bound
            // row would stay in it.
            displayedPots.clear();

            if (!specialPot.getPot_sub_heading().isEmpty()) {
                holder.subHeadingText.setText(specialPot.getPot_sub_heading());
                hasSubHeading = true;
                holder.subHeadingLayout.setVisibility(View.VISIBLE);
            } else {
                hasSubHeading = false;
                holder.subHeadingLayout.setVisibility(View.GONE);
            }

            // Items at indices 0, 1 and 2 are added, and the loop breaks after index 2. For
            // example, 5 pots add 3 items and 2 pots add 2 items.
            for (int i = 0; i < specialPot.getPot_dataa().size(); i++) {
                displayedPots.add(specialPot.getPot_dataa().get(i));
                if (i == 2) {
                    break;
                }
            }

            // A holder builds its child adapter and layout manager only once. On later binds, the
            // same child adapter gets the new data through updateData.
            if (holder.childAdapter == null) {
                holder.childAdapter = new AdapterPots(
                        displayedPots,
                        activity,
                        matchData,
                        false,
                        hasSubHeading
                );
                holder.recyclerChildPots.setLayoutManager(new LinearLayoutManager(activity));
                holder.recyclerChildPots.setAdapter(holder.childAdapter);
                holder.recyclerChildPots.setNestedScrollingEnabled(false);
            } else {
                holder.childAdapter.updateData(
                        displayedPots,
                        matchData,
                        false,
                        hasSubHeading
                );
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflate the custom layout for each list item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_pot_parent_view, parent, false);

        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView potNameText, potCountText, viewMoreText, subHeadingText;
        RecyclerView recyclerChildPots;
        LinearLayout headerLayout, viewAllButton, subHeadingLayout;
        ImageView rightIcon;
        LinearLayout cardMain;
        AdapterPots childAdapter;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerChildPots = itemView.findViewById(R.id.recycler_child_pots);
            subHeadingText = itemView.findViewById(R.id.txt_sub_heading);
            potNameText = itemView.findViewById(R.id.txt_pot_name);
            headerLayout = itemView.findViewById(R.id.cons_header);
            viewMoreText = itemView.findViewById(R.id.txt_view_more);
            rightIcon = itemView.findViewById(R.id.right_icon);
            subHeadingLayout = itemView.findViewById(R.id.lnr_pot_sub_heading);
            viewAllButton = itemView.findViewById(R.id.btn_view_all_pot);
            cardMain = itemView.findViewById(R.id.crd_main);
            potCountText = itemView.findViewById(R.id.txt_pot_count);

            // A heading click opens ActivityAllPot with that heading's full pot list, its pot ids,
            // type and heading. This requires the hosting activity to be an ActivityPot, because
            // of the cast for pendingText and the squad count taken from
            // ActivityPot.getInstance().
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Get the clicked position
                    int clickedPosition = getAdapterPosition();

                    // Check for invalid position
                    if (clickedPosition == RecyclerView.NO_POSITION) return;

                    // Only headings with more than three pots open the full list
                    if (specialPots.get(getAdapterPosition()).getPot_dataa().size() <= 3) return;

                    // Open ActivityAllPot
                    Intent intent = new Intent(activity, ActivityAllPot.class);
                    intent.putExtra("match_data", matchData);
                    String heading = specialPots.get(getAdapterPosition()).getPot_heading();
                    int index = 0;
                    // This finds the first heading with the same text as the clicked one. With
                    // unique headings, index equals the clicked position. With duplicate headings,
                    // the earliest duplicate's pots are sent.
                    for (int i = 0; i < specialPots.size(); i++) {
                        if (specialPots.get(i).getPot_heading().equals(heading)) {
                            index = i;
                            break;
                        }
                    }

                    potIds.clear();
                    for (PotData pot : specialPots.get(index).getPot_dataa()) {
                        potIds.add(pot.getPot_id());
                    }
                    intent.putExtra("data", specialPots.get(index).getPot_dataa());
                    intent.putExtra("totalSquads", ActivityPot.getInstance().squadCount);
                    intent.putExtra("heading", specialPots.get(index).getPot_heading());
                    intent.putExtra("pot_type", specialPots.get(index).getPot_type());
                    intent.putExtra("potIdsArray", potIds);
                    intent.putExtra("CreatedTeamId", ((ActivityPot) activity).pendingText);
                    activity.startActivity(intent);

                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // These calls undo the two registrations made in the constructor.
        if (teamCreationReceiver != null) {
            activity.unregisterReceiver(teamCreationReceiver);
        }
        if (walletReceiver != null) {
            activity.unregisterReceiver(walletReceiver);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * When a wallet response reports success and the pot is not yet joined, this replaces an open
     * join dialog for the selected pot with a new one. It only does so when the last join flow was
     * started from AdapterPots.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                Boolean isSuccess = intent.getBooleanExtra("success", false);
                Boolean isPotJoined = intent.getBooleanExtra("success_pot_joined", false);

                if (isSuccess) {
                    Boolean isPopup = false;
                    PotData potData = null;
                    // The break only leaves the inner loop, so every heading is scanned. If the
                    // same pot id appears under several headings, the last match is used.
                    for (SpecialPot pot : specialPots) {
                        for (PotData pot1 : pot.getPot_dataa()) {
                            if (ActivityPot.selectedPotId.equals(pot1.getPot_id())) {
                                isPopup = true;
                                potData = pot1;
                                break;
                            }
                        }
                    }

                    if (isPopup && !isPotJoined && ActivityPot.sharedStringB.equals(AdapterPots.class.getSimpleName())) {
                        JoinPotNew joinPot = FragmentPot.joinPot;
                        // A new dialog is created only when one was already open. The old dialog
                        // is dismissed first so that two are not shown at once.
                        if (joinPot != null) {
                            joinPot.dismiss();
                            FragmentPot.joinPot = new JoinPotNew(activity, potData, matchData, AdapterPots.class.getSimpleName());
                            FragmentPot.joinPot.join(false, false);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * This reacts to a team-creation result in two stages. Results started from AdapterPots reopen
     * the join dialog with the created team and refresh ActivityAllPot once the pot is joined.
     * Separately, a "join from view standing" request either opens the private-pot screen or
     * starts a join.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing isFromActivity extra throws here. The catch then skips the whole
                // broadcast, including the view-standing handling below.
                boolean isFromActivity = intent.getStringExtra("isFromActivity").equals(AdapterPots.class.getSimpleName());
                if (isFromActivity) {
                    boolean isSuccess = intent.getBooleanExtra("success", false);
                    String created_teamid = intent.getStringExtra("created_teamid");

                    if (isSuccess) {
                        Boolean isPopup = false;
                        PotData potData = null;
                        for (SpecialPot pot : specialPots) {
                            for (PotData pot1 : pot.getPot_dataa()) {
                                if (ActivityPot.selectedPotId.equals(pot1.getPot_id())) {
                                    isPopup = true;
                                    potData = pot1;
                                    break;
                                }
                            }
                        }
                        // The join dialog is recreated with the created team id only when the
                        // selected pot exists in this adapter's data.
                        if (isPopup) {
                            FragmentPot.joinPot = new JoinPotNew(activity, potData, matchData, AdapterPots.class.getSimpleName());
                            FragmentPot.joinPot.join(false, false, created_teamid);
                        }
                    }
                    boolean isPotJoined = intent.getBooleanExtra("success_pot_joined", false);
                    if (isPotJoined) {
                        if (ActivityAllPot.getInstance() != null) {
                            ActivityAllPot.getInstance().getPotData();
                        }
                    }
                }
                // This part runs whether or not the broadcast came from AdapterPots. A missing
                // PotData extra throws, and the shared catch ignores it.
                PotData potData = (PotData) intent.getSerializableExtra("PotData");
                if (potData.isIs_youtuber() && intent.getBooleanExtra("joinpotfromviewstanding", false) && !intent.getBooleanExtra("joinpotfromviewstandingstep1", false)) {
                    // Common.isCalled acts as a short lock. The first matching broadcast opens
                    // ActivityPrivatePot, and repeats arriving within 500 ms are ignored until the
                    // delayed reset clears the flag.
                    if (!Common.get().isCalled) {
                        Intent intent1 = new Intent(activity, ActivityPrivatePot.class);
                        intent1.putExtra("matchData", matchData);
                        intent1.putExtra("totalSquads", potData.getTotal_no_of_teams_in_joined_id());
                        intent1.putExtra("is_join_again", true);
                        intent1.putExtra("pot_code", potData.getReferral_code());
                        activity.startActivity(intent1);
                        Common.get().isCalled = true;
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Common.get().isCalled = false;
                        }
                    }, 500);
                } else if (intent.getBooleanExtra("joinpotfromviewstanding", false) && !intent.getBooleanExtra("joinpotfromviewstandingstep1", false)) {
                    PotData potDataObj = (PotData) intent.getSerializableExtra("PotData");
                    ActivityPot.selectedPotId = potDataObj.getPot_id();
                    FragmentPot.joinPot = new JoinPotNew(activity, potDataObj, matchData, AdapterPots.class.getSimpleName());
                    FragmentPot.joinPot.join(false, false);
                }

            } catch (Exception e) {
            }
        }
    }

}
