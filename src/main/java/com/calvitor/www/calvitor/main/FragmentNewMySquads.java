/*
 * Shows the user's squads for one match in a list and, for a match whose status is "2", a winner
 * panel with the best squad total and the top-scoring entry. The match is stored in the fragment
 * arguments so onCreate can restore it when the system recreates the fragment, and onCreate also
 * registers a broadcast receiver on the ActivityPot instance. onResume loads squads through
 * CallGetTeams only while the static isRefreshNeeded flag is true. A successful load clears that
 * flag, and onCreateView, onDestroy, a load error or a successful team-created broadcast set it
 * again. Clicking either winner card opens ViewSquad for the stored top-point entry.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitor.www.common.Calls.CallGetTeams;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.AdapterMyNewSquad;
import com.calvitor.www.calvitor.databinding.FragmentNewMySquadsBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.selectsquad.TopPointInMatch;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentNewMySquads extends Fragment {

    FragmentNewMySquadsBinding binding;

    AdapterMyNewSquad adapter;

    TeamCreationReceiver receiver;
    /**
     * Backing list handed to AdapterMyNewSquad; each successful load clears and refills this same
     * list object.
     */
    ArrayList<SquadData> squads=new ArrayList<>();
    /**
     * Best squad total as text, passed to ViewSquad by openViewSquadWithBest; it changes only when
     * a response carries a value other than null or "0", otherwise it keeps its earlier value,
     * empty at first.
     */
    String bestSquadPoints="";

    /**
     * Static, so every instance of this fragment shares it; onResume fetches only while it is
     * true.
     */
    private static boolean isRefreshNeeded=true;

    MatchData match;
    /**
     * Taken from the last status-"2" response that had winner data; both card click handlers
     * return early while it is null.
     */
    TopPointInMatch topPoint;

    /**
     * Stores the match both in the field and in the arguments bundle under "match_data", the key
     * onCreate reads it back from.
     */
    public FragmentNewMySquads(MatchData match){
        this.match=match;
        Bundle arguments=new Bundle();
        arguments.putSerializable("match_data",match);
        setArguments(arguments);
    }

    /**
     * Used by the system when it recreates the fragment. onCreate reads match back from the
     * arguments.
     */
    public FragmentNewMySquads(){

    }

    /**
     * Reached from the next-arrow click; it passes the extra trailing flags and bestSquadPoints,
     * which openViewSquad leaves out.
     */
    private void openViewSquadWithBest(View view) {
        if (topPoint == null) return;
        new ViewSquad((AppCompatActivity) getActivity(), match, String.valueOf(topPoint.getUserId()), topPoint.getTeam_id(), topPoint.getTeamName(), "", "", "", null,false,true, bestSquadPoints);
    }

    /**
     * Reached from the user info card; same entry as openViewSquadWithBest but through the shorter
     * ViewSquad constructor without best-points arguments.
     */
    private void openViewSquad(View view) {
        if (topPoint == null) return;
        new ViewSquad((AppCompatActivity) getActivity(),match,
                String.valueOf(topPoint.getUserId()),
                topPoint.getTeam_id(),topPoint.getTeamName(),
                "","","",null,false);
    }

    void showLoginDialog() {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_to_login, null, false);

        Button btnOkay=view.findViewById(R.id.btn_okay);
        Button btnCancel=view.findViewById(R.id.btn_cancel);

        // The dialog is shown before the listeners are attached; both handlers capture it so they
        // can dismiss it.
        NewDialogFragment dialog=new NewDialogFragment(getActivity());
        dialog.newInstance(view,"please login");
        dialog.show();

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(),ActivityLoginMain.class);
                getActivity().startActivity(i);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so Back does not return here after starting login.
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

    /**
     * Registers on the ActivityPot instance rather than this fragment's context, so onDestroy must
     * unregister from that same instance; any exception is swallowed and leaves the receiver
     * unregistered.
     */
    void registerTeamReceiver()
    {
        try {

            IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
            receiver = new TeamCreationReceiver();

            if (ActivityPot.getInstance() != null && receiver != null)
                ActivityPot.getInstance().registerReceiver(receiver, intentFilter);

        }
        catch (Exception ex)
        {

        }

    }

    public void getSquads(){
        try {

            // The request runs asynchronously and results arrive in the listener; an exception
            // while building the call is logged and shown as a long toast.
            CallGetTeams callGetTeams=new CallGetTeams(ActivityPot.getInstance(),true,"",match.getMatch_id(),"");
            callGetTeams.setOnTaskCompletionListener(new OnTaskCompletionListener<SquadResponse>() {
                @Override
                public void onError(SquadResponse object) {

                    // Leaving the flag true makes the next onResume retry.
                    isRefreshNeeded=true;
                    //In case of Error
                    CustomToast.show_toast(ActivityPot.getInstance(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                }

                @Override
                public void onTaskCompleted(SquadResponse response) {

                    // Cleared so coming back to this fragment does not fetch again until something
                    // sets the flag.
                    isRefreshNeeded=false;
                    squads.clear();
                    squads.addAll(response.getTeam_list_for_join());

                    // Replaces the names sent by the server with positional ones; for example, the
                    // third squad becomes "My Squad 3".
                    for(int i=0;i<squads.size();i++)
                    {
                        squads.get(i).setTeam_name("My Squad "+(i+1));
                    }


                    int squadsCount=squads.size();

                    /* In case there is no squads */
                    if(squads.size()==0){
                        // With no squads only the empty text is shown; any adapter and layout
                        // params from an earlier load stay in place.
                        binding.txtNoTeams.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        /* Fewer than 12 squads: keep a bottom margin below the list */
                        if(squadsCount<12)
                        {
                            // 46dp is converted to pixels for the current density; the new params
                            // replace the list's params from the layout file, including any
                            // constraints set there.
                            int additionalBottomMargin= Common.get().convertDpToPixel((float)46.0F,getContext());
                            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                            ((ConstraintLayout.MarginLayoutParams) constraintParams).bottomMargin =additionalBottomMargin;
                            binding.mySquadList.setLayoutParams(constraintParams);
                        }
                        else
                        {
                            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                            binding.mySquadList.setLayoutParams(constraintParams);
                        }

                        binding.txtNoTeams.setVisibility(View.GONE);

                        binding.mySquadList.setLayoutManager(new LinearLayoutManager(ActivityPot.getInstance()));
                        // A fresh adapter is built on every load over the same squads list.
                        adapter = new AdapterMyNewSquad((AppCompatActivity) getActivity(), match, squads);
                        binding.mySquadList.setAdapter(adapter);
                    }

                    /* Winner info is shown only for match status "2" */
                    if(match.getStatus().equals("2"))
                    {
                        // The panel appears if either value is present; each card below then
                        // decides on its own whether to show.
                        if(response.getBest_squad_total_points() != null || response.getTopPointInMatch() != null)
                        {
                            binding.winnerInfoLayout.setVisibility(View.VISIBLE);

                            /* Best Squad */
                            if(response.getBest_squad_total_points() != null && !response.getBest_squad_total_points().equals("0")){

                                binding.bestSquadInfoCard.setVisibility(View.VISIBLE);
                                // A total of "0" neither shows the card nor updates this field.
                                bestSquadPoints=response.getBest_squad_total_points();
                                binding.txtTotalPoints.setText(response.getBest_squad_total_points());

                            }
                            // Stored even when null, which makes both card clicks do nothing.
                            topPoint = response.getTopPointInMatch();

                            /* Top Point in the Match */
                            showTopPoint(response.getTopPointInMatch());

                        }
                    }

                }
            });
        }
        catch (Exception ex)
        {
           ex.printStackTrace();
            CustomToast.show_toast(getActivity(),"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_LONG);
        }
    }

    void showTopPoint(TopPointInMatch info)
    {
        // Shows the card unless info is null or both score and rank are zero; nothing here hides
        // the card, so a later call without data leaves an earlier card visible.
        if(info == null || (info.getTeamScore() ==0 && info.getRank()==0))
        {

        }
        else
        {
            binding.userInfoCard.setVisibility(View.VISIBLE);

            binding.txtSquadName.setText(info.getTeamName());
            binding.txtPoints.setText(""+info.getTeamScore());

            String collaboration=Common.get().getSelectedSportMode();
            int sportsMode=Integer.parseInt(collaboration);

            binding.txtRank.setText(""+info.getRank());

            // A missing image or the literal text "null" falls back to the bundled profile
            // drawable.
            if(info.getImage() == null || info.getImage().equals("null")) {
                Picasso.get().load(R.drawable.ic_profile).into(binding.imgProfile);
            }
            else {
                String flagPath = String.format(getResources().getString(R.string.path_user_image));
                // The URL is url_flags, then path_user_image, then the image name from the
                // response; the profile drawable shows while it loads.
                Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags)+flagPath+info.getImage())).placeholder(R.drawable.ic_profile).into(binding.imgProfile);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the match from the arguments, which the system keeps when it recreates the
        // fragment; registering here pairs with the unregister in onDestroy.
        match=(MatchData) getArguments().getSerializable("match_data");
        registerTeamReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_new_my_squads,container,false);
        // Each new view starts with an empty list and hidden cards, so the next onResume is forced
        // to reload.
        isRefreshNeeded=true;
        binding.nxtArrow.setOnClickListener(v->{
            openViewSquadWithBest(v);
        });
        binding.userInfoCard.setOnClickListener(v->{
            openViewSquad(v);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so the next instance fetches again.
        isRefreshNeeded=true;

        try
        {
            if (ActivityPot.getInstance() != null && receiver != null) {
                ActivityPot.getInstance().unregisterReceiver(receiver);
                // Nulled so a later pass cannot unregister the same receiver twice.
                receiver = null;
            }
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(isRefreshNeeded==true){

            // Squads load only when the stored "skipped" value is "0"; any other value shows the
            // login dialog, and because the flag stays true it shows again on every resume.
            if(Common.get().getSharedPrefData("skipped").equals("0"))
                getSquads();
            else
                showLoginDialog();

        }
    }

    /**
     * Handles the team-created action. A true "success" extra marks the match as joined and sets
     * the static flag so the next onResume reloads, and the receiver changes no views itself.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // getBooleanExtra returns false when the extra is missing.
                Boolean success = intent.getBooleanExtra("success", false);
                if (success != null) {

                    if (success) {

                        match.setIs_joined(1);
                        isRefreshNeeded = true;

                    }
                }
            } catch (Exception ex) {

            }
        }
    }
}
