/*
 * Shows the squads fetched for one match in a RecyclerView. onResume calls getSquads only while
 * needsReload is true: onCreateView, a failed fetch and a team-created broadcast each set it true,
 * and a successful fetch clears it, so resuming does not always refetch. The broadcast receiver is
 * registered on the ActivityPot instance in onCreate and unregistered from it in onDestroy.
 * matchData must be set before the first resume, because getSquads and the receiver both read it.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitor.www.common.Calls.CallGetTeams;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentViewSquadBinding;
import com.calvitor.www.calvitor.main.Adapter.AdapterTeams;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;

import java.util.ArrayList;

public class FragmentViewSquad extends Fragment {
    FragmentViewSquadBinding binding;
    /**
     * Gives getSquads its match id and is passed to each AdapterTeams; the receiver marks it
     * joined.
     */
    MatchData matchData;
    TeamCreationReceiver teamCreationReceiver;

    /**
     * Held per instance of this fragment; true means the next onResume fetches again.
     */
    private boolean needsReload=true;

    public FragmentViewSquad() {

    }

    /**
     * Reused across fetches: each successful fetch clears and refills this same list, and the new
     * adapter is given it.
     */
    ArrayList<SquadData> squads = new ArrayList<>();

    /**
     * A true success extra marks the match joined and forces a refetch on the next onResume;
     * nothing is fetched at once.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean created = intent.getBooleanExtra("success",false);
                if (created!=null && created) {
                    matchData.setIs_joined(1);
                    needsReload = true;
                }
            }
            catch (Exception e) { }
        }
    }

    /**
     * Registers on the activity from ActivityPot.getInstance rather than the fragment's context,
     * so onDestroy unregisters from that same activity. If no instance exists, nothing is
     * registered and no team-created updates arrive.
     */
    void registerTeamCreatedReceiver() {
        try {
            final IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
            teamCreationReceiver = new TeamCreationReceiver();
            if (ActivityPot.getInstance()!=null && teamCreationReceiver!=null) {
                ActivityPot.getInstance().registerReceiver(teamCreationReceiver, intentFilter);
            }
        }
        catch (Exception e) { }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerTeamCreatedReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_view_squad,null,false);
        // A new binding has an empty RecyclerView, so the next onResume must fetch even if an
        // earlier fetch succeeded.
        needsReload = true;
        return binding.getRoot();
    }

    /**
     * Starts an asynchronous fetch for matchData's match id; the listener below updates the list
     * and the current binding's views.
     */
    public void getSquads() {
        new CallGetTeams(ActivityPot.getInstance(), true, "", matchData.getMatch_id(), "")
                .setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
                    @Override
                    public void onError(SquadResponse errorData) {
                        // Left true so the next onResume retries.
                        needsReload = true;
                        CustomToast.show_toast(ActivityPot.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onTaskCompleted(SquadResponse result) {
                        needsReload = false;
                        squads.clear();
                        squads.addAll(result.getTeam_list_for_join());

                        // Names come from list position and overwrite the names in the response:
                        // the third entry becomes "My Squad 3".
                        for (int i=0;i<squads.size();i++) {
                            SquadData data = squads.get(i);
                            data.setTeam_name("My Squad " + (i+1));
                        }

                        int count = squads.size();
                        // With no squads only the empty text is shown, and the recycler keeps
                        // whatever adapter it already had.
                        if (squads.size()==0) {
                            binding.noTeamsText.setVisibility(View.VISIBLE);
                        }
                        else {
                            // Fewer than 12 squads get a 46dp bottom margin under the list; 12 or
                            // more fill the parent with no margin. For example, 5 squads get the
                            // margin and 12 do not.
                            if (count < 12) {
                                ConstraintLayout.LayoutParams params =
                                        new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                                params.bottomMargin = Common.get().convertDpToPixel(46.0F, getContext());
                                binding.squadsRecycler.setLayoutParams(params);
                            } else {
                                ConstraintLayout.LayoutParams params =
                                        new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                                binding.squadsRecycler.setLayoutParams(params);
                            }
                            binding.noTeamsText.setVisibility(View.GONE);
                            // Each fetch builds a new layout manager and adapter instead of
                            // notifying the old adapter.
                            binding.squadsRecycler.setLayoutManager(new LinearLayoutManager(ActivityPot.getInstance()));
                            AdapterTeams adapterTeams = new AdapterTeams(ActivityPot.getInstance(), matchData, squads);
                            binding.squadsRecycler.setAdapter(adapterTeams);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so this fragment loads again on its next resume.
        needsReload = true;
        try {
            // Unregisters from the activity from ActivityPot.getInstance, which is where
            // registerTeamCreatedReceiver registered it.
            if (ActivityPot.getInstance()!=null && teamCreationReceiver!=null) {
                ActivityPot.getInstance().unregisterReceiver(teamCreationReceiver);
                teamCreationReceiver = null;
            }
        }
        catch (Exception e) { }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            getSquads();
        }
    }
}
