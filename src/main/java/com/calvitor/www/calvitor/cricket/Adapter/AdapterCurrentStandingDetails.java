/*
 * Shows the ranked squads of one contest as a list of squad rows, with promotional banner rows
 * mixed in, and lets the current user swap the squad they entered before the match starts. Squad
 * rows arrive page by page through updateStadingList, and addCTData inserts banners at fixed
 * 1-based positions. Both kinds of row live in the shared squadList, and their type field picks
 * the layout. What a squad row shows depends on the match status string ("0", "1" or "2"). The
 * swap button fetches the user's other squads into swapTeamList and shows them in a dialog driven
 * by the nested AdapterSwap. AdapterSwap shares selectedSwapIndex, swapInProgress and
 * swapRecyclerView with the outer adapter, and saving posts the chosen squad and then tells RxBus
 * and the swap listener.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.calvitor.www.common.Calls.CallIndividualUserData;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Calls.CallViewTeam;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityViewStanding;
import com.calvitor.www.calvitor.cricket.FragmentFootball2;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.OpenGameUtils;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.Model.m_selected_player;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.TeamDataList;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotData;
import com.calvitor.www.retrofit.viewstanding.ViewStandingSquadList;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also listens for a selected squad id from elsewhere. onTaskCompleted stores that id and looks up
 * its score in the loaded rows.
 */
public class AdapterCurrentStandingDetails extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnTaskCompletionListener<String> {
    /**
     * Set to the row's adapter position each time a squad row is tapped.
     */
    int clickedPosition;
    AppCompatActivity activity;
    RecyclerView recyclerView;
    MatchData matchData;
    PotList potList;
    /**
     * Receives {potId, new squad id, joinedId} after a swap is saved. It is called without a null
     * check, so setOnSwapCompletedListener has to run before any swap can succeed.
     */
    OnTaskCompletionListener<String[]> swapCompletedListener;
    View dialogView;
    /**
     * Holds both squad rows (type 0) and banner rows (type 1). Every holder and click handler
     * reads its item from here by adapter position.
     */
    ArrayList<ViewStandingSquadList> squadList = new ArrayList<>();
    ArrayList<m_selected_player> selectedPlayers = new ArrayList<>();
    View placeholderView = null;
    ArrayList<TeamPlayerData> teamPlayers = new ArrayList<>();
    /**
     * Rebuilt on every swap button tap. Index 0 is the squad now entered, index 1 is an empty
     * entry standing for the dialog's message row, and the other squads follow in response order.
     */
    ArrayList<TeamDataList> swapTeamList = new ArrayList<>();
    /**
     * Starts as the contest's squad id, then is replaced by the tapped row's squad on a swap and
     * by onTaskCompleted. The save call sends it as the squad being replaced.
     */
    String squadId;
    String potId;
    String joinedId;
    String currentUserId;
    /**
     * Score of the user's main squad. It is found in updateStadingList and updated by
     * onTaskCompleted.
     */
    String teamScore;
    ViewStandingPotData potData;
    String cricketLeagueId;
    /**
     * Index into swapTeamList of the squad chosen in the swap dialog. It is reset to 0 (the
     * current squad) on each swap tap, so saving without moving anything sends the current squad
     * back.
     */
    int selectedSwapIndex = 0;
    String squadName;

    /**
     * True while a swap animation runs in the dialog. It blocks further swap taps until the timer
     * started in AdapterSwap clears it.
     */
    boolean swapInProgress;
    RecyclerView swapRecyclerView;
    ApiInterface apiInterface;
    Animation fadeInAnimation;
    /**
     * Network calls are kept in fields so that onDetachedFromRecyclerView can cancel whichever of
     * them are still running.
     */
    Call<TeamDataResponse> teamsSwitchCall, teamDataCall;
    Call<GeneralResponse> saveTeamsSwitchCall, generalCall, pendingSaveCall;
    CallIndividualUserData userDataCall;
    CallViewTeam viewTeamCall;

    public AdapterCurrentStandingDetails(AppCompatActivity activity, RecyclerView recyclerView, MatchData matchData, PotList potList) {
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.matchData = matchData;
        // A failure reading the squad id is logged and leaves squadId null; the other contest
        // fields are still read below.
        try {
            squadId = potList.getSquad_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        potId = potList.getPot_id();
        squadName = potList.getSquad_name();
        this.potList = potList;
        joinedId = potList.getJoined_id();
        // Captured once at construction. Tapping an opponent's row passes it to ViewSquad as the
        // viewer's id.
        currentUserId = Common.get().getSharedPrefData("userId");
        apiInterface = ApiClient.getClient(this.activity);
        fadeInAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.fade_in);

    }

    /**
     * Builds an orange tooltip with white text on the anchor view. Any touch inside or outside
     * dismisses it, and no dimming overlay is drawn.
     */
    void showTooltip(View anchor, String msg) {
        new SimpleTooltip.Builder(activity)
                .anchorView(anchor)
                .text(msg)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(activity.getResources().getColor(R.color.colorOrange))
                .textColor(activity.getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(activity.getResources().getColor(R.color.colorOrange))
                .highlightShape(0)
                .build()
                .show();
    }

    /**
     * Marks the item as a banner and inserts it at its 1-based position, so a position of "3"
     * lands at index 2. A non-numeric position, or one beyond size + 1, throws. No notify call is
     * made here, so the list shows it on the next full refresh.
     */
    public void addCTData(ViewStandingSquadList mItem) {
        mItem.setType(1);
        squadList.add(Integer.parseInt(mItem.getPosition()) - 1, mItem);
        Log.d("DATALIST", squadList.toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 gets the squad row layout and any other type gets the banner layout,
        // matching getItemViewType.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.adapter_current_standing, parent, false);
            return new MyViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.adapter_ct_current_standing, parent, false);
            return new MyCTViewHolder(v);

        }
    }

    /**
     * Joins the fixed CDN base, the path_user_image string resource and the given file path with
     * no separators added. For example, path "u1.png" gives the base, then the resource text, then
     * "u1.png".
     */
    public String getImageUrl(String path) {
        String s = ApplicationMain.getInstance().getResources().getString(R.string.path_user_image);
        return "https://cdn.example/" + s + path;
    }

    @Override
    public int getItemCount() {
        return squadList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 is a banner; any other stored type is treated as a squad row.
        if (squadList.get(position).getType() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewStandingSquadList mItem = squadList.get(position);
        // Type 0 is a squad row. Everything else is bound as a banner.
        if (mItem.getType() == 0) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            // removeDecimalZeros is used so that whole scores show without trailing decimal zeros.
            mHolder.pointsText.setText(Common.get().removeDecimalZeros(mItem.getTeam_score()));
            mHolder.rankText.setText(mItem.getRank() + "");
            String url = getImageUrl(mItem.getUser_image());
            // Both caches are skipped, so the profile picture is fetched again on every bind and a
            // changed picture shows at once. The profile icon shows while it loads.
            Picasso.get().load(Uri.parse(url))
                    .transform(new CircleTransform())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(activity.getResources().getDrawable(R.drawable.ic_profile))
                    .into(mHolder.profileImage);

            // A row is the user's own when its user id equals the stored userId. Own rows are
            // highlighted and labelled with my_squad_name, and other rows show squad_name.
            if (String.valueOf(mItem.getUser_id()).equals(Common.get().getSharedPrefData("userId"))) {
                mHolder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.colorSelectedRowNew));
                mHolder.squadNameText.setText(mItem.getMy_squad_name().trim());
                mHolder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.colorSelectedRowNew));
                mHolder.squadNameText.setTextColor(activity.getResources().getColor(R.color.colorPurpleBg));
                // Status "0" is the only one with the swap button. It is still hidden at 12 or
                // more teams under this joined id, so 11 teams show it and 12 hide it.
                if (matchData.getStatus().equals("0")) {
                    mHolder.swapButton.setVisibility(View.VISIBLE);
                    if (potList.getTotal_no_of_teams_in_joined_id() >= 12) {
                        mHolder.swapButton.setVisibility(View.GONE);
                    }
                } else {
                    mHolder.swapButton.setVisibility(View.GONE);
                }
            } else {
                mHolder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                mHolder.squadNameText.setText(mItem.getSquad_name().trim());
                mHolder.squadNameText.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
                mHolder.swapButton.setVisibility(View.GONE);
            }

            // Status "2" shows the final results. A null win amount hides both winner labels. An
            // amount of "0" shows "Congratulations", and any other amount shows "Won", the Rs
            // string and the formatted amount.
            if (matchData.getStatus().equals("2")) {
                mHolder.winZoneText.setVisibility(View.GONE);
                mHolder.rankText.setVisibility(View.VISIBLE);
                mHolder.dividerView.setVisibility(View.VISIBLE);
                mHolder.pointsText.setVisibility(View.VISIBLE);
                mHolder.winStatusImage.setVisibility(View.GONE);
                if (mItem.getWin_amount() != null) {
                    mHolder.wonAmountText.setVisibility(View.VISIBLE);
                    if (mItem.getWin_amount().equals("0")) {
                        mHolder.wonAmountText.setText("Congratulations");
                    } else {
                        mHolder.wonAmountText.setText("Won " + activity.getResources().getString(R.string.Rs) + Common.get().formatAmountWithNonZeroDecimal(mItem.getWin_amount()));
                    }
                    mHolder.winnerText.setVisibility(View.VISIBLE);
                } else {
                    mHolder.winnerText.setVisibility(View.GONE);
                    mHolder.wonAmountText.setVisibility(View.GONE);
                }
            } else if (matchData.getStatus().equals("1")) {

                mHolder.winZoneText.setVisibility(View.GONE);
                // Rank 0 keeps the win zone label hidden. Otherwise the label shows when rank is
                // at most exact_winners, so with "10" winners rank 7 shows it and rank 11 does
                // not.
                if (mItem.getRank() != 0) {
                    if (mItem.getRank() <= Integer.parseInt(potList.getExact_winners())) {
                        mHolder.winZoneText.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.winZoneText.setVisibility(View.GONE);
                    }
                }

                // A previous final rank of 0 hides the movement icon. A larger rank
                // number than before means the row dropped, so it gets the down arrow.
                mHolder.winStatusImage.setVisibility(View.GONE);
                if (mItem.getPrevious_final_rank() != 0) {
                    if (mItem.getRank() == mItem.getPrevious_final_rank()) {
                        mHolder.winStatusImage.setImageResource(R.drawable.ic_equals_symbol);
                        mHolder.winStatusImage.setVisibility(View.VISIBLE);
                    } else if (mItem.getRank() > mItem.getPrevious_final_rank()) {
                        mHolder.winStatusImage.setImageResource(R.drawable.ic_down_arrow_1);
                        mHolder.winStatusImage.setVisibility(View.VISIBLE);
                    } else if (mItem.getRank() < mItem.getPrevious_final_rank()) {
                        mHolder.winStatusImage.setImageResource(R.drawable.up_arrow_green);
                        mHolder.winStatusImage.setVisibility(View.VISIBLE);
                    }
                }
                mHolder.winnerText.setVisibility(View.GONE);
                mHolder.wonAmountText.setVisibility(View.GONE);
                mHolder.rankText.setVisibility(View.VISIBLE);
                mHolder.dividerView.setVisibility(View.VISIBLE);
                mHolder.pointsText.setVisibility(View.VISIBLE);
            } else {
                // Any other status, including "0" before the match, hides rank, points, divider,
                // movement icon and win labels, leaving only name and picture.
                mHolder.winZoneText.setVisibility(View.GONE);
                mHolder.rankText.setVisibility(View.GONE);
                mHolder.pointsText.setVisibility(View.GONE);
                mHolder.dividerView.setVisibility(View.GONE);
                mHolder.winStatusImage.setVisibility(View.GONE);
                mHolder.winnerText.setVisibility(View.GONE);
                mHolder.wonAmountText.setVisibility(View.GONE);

            }
            // Tapping the picture opens the user's own profile screen, with isFinish set, for
            // their own row, or the opponent profile screen for anyone else's.
            mHolder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String opponentId = mItem.getUser_id();
                    String userId = Common.get().getSharedPrefStringData("userId");
                    if (userId.equals(opponentId)) {
                        Intent intent = new Intent(activity, ActivityNavigationManage.class);
                        intent.putExtra("action", "profile");
                        intent.putExtra("isFinish", true);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, ActivityOpponentProfile.class);
                        intent.putExtra("userId", opponentId);
                        activity.startActivity(intent);
                    }
                }
            });


            // The tooltip is shown once per install. The flag is saved right after the first bind
            // that shows it, so only that first squad row gets the hint, with its text worded for
            // own or opponent row.
            boolean isShownUserTip = Common.get().getSharedPrefBooleanData("isShowUserImageTooltip");
            if (!isShownUserTip) {
                String tipText = "Click here to check opponents squad";
                if (mItem.getUser_id().equals(Common.get().getSharedPrefData("userId"))) {
                    tipText = "Click here to check your squad";
                }
                showTooltip(mHolder.profileImage, tipText);
                Common.get().saveSharedPrefBooleanData("isShowUserImageTooltip", true);
            }
        } else {
            // Banner rows only load their image with Glide; the click handling is set up in
            // MyCTViewHolder.
            MyCTViewHolder mHolder = (MyCTViewHolder) holder;
            Glide.with(activity).load(mItem.getImage_url()).
                    placeholder(R.drawable.native_display_placeholder).into(mHolder.bannerImage);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (null != viewTeamCall)
            viewTeamCall.cancel();
        if (null != teamDataCall)
            teamDataCall.cancel();
        if (null != userDataCall)
            userDataCall.cancel();
        if (null != generalCall)
            generalCall.cancel();
        if (null != pendingSaveCall)
            pendingSaveCall.cancel();
        if (null != teamsSwitchCall)
            teamsSwitchCall.cancel();
        if (null != saveTeamsSwitchCall)
            saveTeamsSwitchCall.cancel();
    }

    public void setOnSwapCompletedListener(OnTaskCompletionListener<String[]> onSwapCompletedListener) {
        this.swapCompletedListener = onSwapCompletedListener;
    }

    /**
     * An offset of "0" replaces the list, and any other offset appends the new page after the rows
     * already loaded, banners included. It ends with a full notifyDataSetChanged.
     */
    public void updateStadingList(ViewStandingPotData potData, String offset) {
        this.potData = potData;
        if (offset.equals("0")) {
            squadList.clear();
        }
        squadList.addAll(this.potData.getSquad_list());
        if (squadList.size() > 0) {
            // Looks for the first row whose my_squad_name is "my squad 1" in any case and that has
            // a score, and keeps that score as teamScore.
            for (ViewStandingSquadList vsd : squadList) {
                if (vsd.getMy_squad_name() != null && vsd.getTeam_score() != null) {
                    if (vsd.getMy_squad_name().toLowerCase().equals("my squad 1")) {
                        teamScore = vsd.getTeam_score();
                        break;
                    }
                }
            }
            // Falls back to the first row's score only while teamScore is still null. A score
            // found on an earlier page is kept when later pages append.
            if (teamScore == null && squadList.get(0).getTeam_score() != null) {
                teamScore = squadList.get(0).getTeam_score();
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onTaskCompleted(String squadId) {
        this.squadId = squadId;
        for (ViewStandingSquadList squadList : squadList) {
            if (squadList.getSquad_id().equals(this.squadId) && squadList.getTeam_score() != null) {
                teamScore = squadList.getTeam_score();
                break;
            }
        }
    }

    // Positions serve as the stable ids
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onError(String message) {

    }


    /**
     * Holder for banner rows. Its click handling works out what the banner should open from the
     * row's game_mode.
     */
    class MyCTViewHolder extends RecyclerView.ViewHolder {

        ImageView bannerImage;
        LinearLayout bannerLayout;

        public MyCTViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.img_banner);
            bannerLayout = itemView.findViewById(R.id.lnr_banner);
            bannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap records a display unit click for the row's unit_id. A game_mode of
                    // "-1" opens the wallet with the row's add_amount, and any other value must
                    // parse as an integer game mode.
                    String game_mode = squadList.get(getAbsoluteAdapterPosition()).getGame_mode();
                    CleverTapAPI.getDefaultInstance(activity).pushDisplayUnitClickedEventForID(squadList.get(getAbsoluteAdapterPosition()).getUnit_id());
                    if (game_mode.equalsIgnoreCase("-1")) {
                        String amount = squadList.get(getAbsoluteAdapterPosition()).getAdd_amount();
                        // The wallet screen is started from the application context rather than an
                        // activity, which Android only allows with FLAG_ACTIVITY_NEW_TASK set.
                        Intent intentWallet = new Intent(FacebookSdk.getApplicationContext(), ActivityNavigationManage.class);
                        intentWallet.putExtra("action", "wallet");
                        intentWallet.putExtra("amount", amount);
                        intentWallet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        FacebookSdk.getApplicationContext().startActivity(intentWallet);
                    } else {
                        List<GameDetail> games;
                        // The game list comes from the FragmentFootball2 instance. With no
                        // instance, the tap does nothing beyond recording the click.
                        FragmentFootball2 fragmentFootball = FragmentFootball2.getInstance();
                        if (fragmentFootball != null) {
                            games = fragmentFootball.games;
                            OpenGameUtils openGameUtils = new OpenGameUtils(Integer.parseInt(game_mode), games, activity);
                            openGameUtils.launchGame();
                        }
                    }
                }
            });
        }
    }

    /**
     * Holder for squad rows. It wires the swap button and the row tap that opens a squad.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView squadNameText, pointsText, rankText, winnerText, wonAmountText, winZoneText;
        ImageView profileImage, winStatusImage;
        Button swapButton;
        View dividerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            swapButton = itemView.findViewById(R.id.btn_swap);
            squadNameText = itemView.findViewById(R.id.txt_squad_name);
            pointsText = itemView.findViewById(R.id.txt_points);
            rankText = itemView.findViewById(R.id.txt_rank);
            profileImage = itemView.findViewById(R.id.imgProfile);
            winnerText = itemView.findViewById(R.id.txt_winner);
            wonAmountText = itemView.findViewById(R.id.txt_won_amount);
            dividerView = itemView.findViewById(R.id.view1);
            winStatusImage = itemView.findViewById(R.id.img_win_status);
            winZoneText = itemView.findViewById(R.id.txt_win_zone);
            // The swap tap loads the squads that can replace the tapped row's squad, then opens a
            // dialog where the user reorders them and saves.
            swapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the selection to the current squad, since swapTeamList is rebuilt
                    // below with it at index 0.
                    selectedSwapIndex = 0;
                    final String ppm = Common.get().getSharedPrefData("ppmId");
                    final String token = Common.get().getSharedPrefData("token");
                    final String key = Common.get().getSharedPrefData("key");
                    squadId = squadList.get(getAdapterPosition()).getSquad_id();
                    // The progress dialog is hidden at the start of both callbacks, so it closes
                    // whatever the outcome.
                    Common.get().showProgressDialog(activity);
                    teamsSwitchCall = apiInterface.getTeamsSwitch(ppm, token, key, Common.get().getSelectedSportMode(), potId, matchData.getMatch_id(), squadId, joinedId);
                    teamsSwitchCall.enqueue(new Callback<TeamDataResponse>() {
                        @Override
                        public void onResponse(Call<TeamDataResponse> call, Response<TeamDataResponse> response) {
                            Common.get().hideProgressDialog();
                            TeamDataResponse data = response.body();
                            if (data != null) {
                                if (data.getSuccess()) {
                                    // The current team goes to the front and the rest keep their
                                    // order. For example, [A, B(current), C] becomes [B, A, C],
                                    // and the empty entry inserted next makes it [B, empty, A, C].
                                    swapTeamList.clear();
                                    for (int i = 0; i < data.getTeam_list_for_join().size(); i++) {
                                        TeamDataList tm = data.getTeam_list_for_join().get(i);
                                        if (tm.isIs_current_team()) {
                                            swapTeamList.add(0, tm);
                                        } else {
                                            swapTeamList.add(tm);
                                        }
                                    }
                                    swapTeamList.add(1, new TeamDataList());
                                    // A size of 2 means only the current squad and the empty
                                    // message entry remain, so there is nothing to swap to and no
                                    // dialog opens.
                                    if (swapTeamList.size() == 2) {
                                        CustomToast.show_toast(activity, "No extra squad to swap!", Toast.LENGTH_SHORT);
                                    } else {
                                        final NewDialogFragment fragment = new NewDialogFragment(activity);
                                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        dialogView = inflater.inflate(R.layout.dialog_swap_teams, null, false);
                                        // The dialog can't be dismissed by back or outside touch,
                                        // so only Cancel or Save close it.
                                        fragment.setCancelable(false);
                                        swapRecyclerView = dialogView.findViewById(R.id.recycler_teams);
                                        Button saveButton = dialogView.findViewById(R.id.btn_save);
                                        Button cancel = dialogView.findViewById(R.id.btn_cancel);

                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                fragment.dismiss();
                                            }
                                        });
                                        saveButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                fragment.dismiss();
                                                // The request sends the squad at selectedSwapIndex
                                                // as the new squad, followed by joinedId and the
                                                // replaced squadId taken from the tapped row.
                                                saveTeamsSwitchCall = apiInterface.saveTeamsSwitch(ppm, token, key, Common.get().getSelectedSportMode(), potId, matchData.getMatch_id(), swapTeamList.get(selectedSwapIndex).getSquad_id(),joinedId,squadId);
                                                saveTeamsSwitchCall.enqueue(new Callback<GeneralResponse>() {
                                                    @Override
                                                    public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                                                        GeneralResponse data = response.body();
                                                        if (data != null) {
                                                            // On success, a swap update is emitted on RxBus
                                                            // first, then the listener gets the contest id, the
                                                            // new squad id and joinedId.
                                                            if (data.isSuccess()) {
                                                                try {
                                                                    RxBus.getSwapUpdate().onNext("success ---1");
                                                                    swapCompletedListener.onTaskCompleted(new String[]{potId, swapTeamList.get(selectedSwapIndex).getSquad_id(), joinedId});

                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else if (data.getError_type() != null && (data.getError_type().equals("2") || data.getError_type().equals("3"))) {
                                                                new CallLogOut(activity, data.getMessage());
                                                            } else {
                                                                CustomToast.show_toast(activity, data.getMessage(), Toast.LENGTH_SHORT);
                                                            }
                                                        } else {
                                                            CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                                                        // A cancelled save stays silent. Any other failure
                                                        // opens an info dialog saying to try again later.
                                                        if (call.isCanceled()) return;
                                                        final NewDialogFragment fragment;
                                                        LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        final View view = inflate.inflate(R.layout.dialog_info_general, null, false);
                                                        TextView message = view.findViewById(R.id.txt_info);
                                                        message.setText("Try again later");
                                                        Button okay = view.findViewById(R.id.btn_okay);
                                                        fragment = new NewDialogFragment(activity);
                                                        okay.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                fragment.dismiss();
                                                            }
                                                        });
                                                        fragment.newInstance(view, "failure");
                                                        fragment.show();
                                                    }
                                                });
                                            }
                                        });
                                        // The dialog list uses AdapterSwap, which reads
                                        // swapTeamList and selectedSwapIndex straight from this
                                        // adapter.
                                        swapRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                        AdapterSwap adapterCurrentStandingDetails = new AdapterSwap(activity);
                                        swapRecyclerView.setAdapter(adapterCurrentStandingDetails);
                                        fragment.newInstance(dialogView, "swap your squad");
                                        fragment.show();
                                    }
                                } else if (data.getError_type() != null && (data.getError_type().equals("2") || data.getError_type().equals("3"))) {
                                    new CallLogOut(activity, data.getMessage());
                                } else {
                                    CustomToast.show_toast(activity, data.getMessage(), Toast.LENGTH_SHORT);
                                }
                            } else
                                CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onFailure(Call<TeamDataResponse> call, Throwable t) {
                            // The progress dialog is hidden before the cancel check so that a
                            // cancelled request does not leave it on screen.
                            Common.get().hideProgressDialog();
                            if (call.isCanceled()) return;
                            CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    });
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tapping a row records its position, league id and squad name, then
                        // decides whether the squad may be viewed.
                        clickedPosition = getAdapterPosition();
                        ViewStandingSquadList data = squadList.get(getAdapterPosition());
                        cricketLeagueId = data.getCricket_league_id();
                        squadName = data.getSquad_name();
                        // The status is read from the hosting ActivityViewStanding's match data.
                        // After the match starts, any squad opens: own rows pass their score, and
                        // other rows pass the viewer's id and the contest squad for comparison.
                        // Before it starts, only own squads open and others get a toast. Any
                        // exception, such as a failed cast, is swallowed and the tap does nothing.
                        if (!((ActivityViewStanding) activity).matchData.getStatus().equals("0")) {
                            if (data.getUser_id().equals(Common.get().getSharedPrefData("userId"))) {
                                new ViewSquad(activity, matchData, data.getUser_id(), data.getSquad_id(), data.getSquad_name(), data.getTeam_score(), "", "", null,false);
                            } else {
                                new ViewSquad(activity, matchData, data.getUser_id(), data.getSquad_id(), data.getSquad_name(),
                                        currentUserId, potList.getSquad_id(), potList.getSquad_name(), null, false);
                            }

                        } else if (data.getUser_id().equals(Common.get().getSharedPrefData("userId"))) {
                            new ViewSquad(activity, matchData, data.getUser_id(), data.getSquad_id(), data.getSquad_name(), data.getTeam_score(), "", "", null,false);
                        } else {
                            CustomToast.show_toast(activity, "Hey chill, match isn't live yet!", Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Lists swapTeamList in the swap dialog: squad rows at every position but 1, which holds a
     * two-text message row. Tapping swap on a row slides it and the selected row into each other's
     * places and moves selectedSwapIndex to it.
     */
    public class AdapterSwap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;

        AdapterSwap(Context context) {
            this.context = context;
            setHasStableIds(true);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // View type 1 is the message row, as decided by getItemViewType.
            if (viewType == 1) {
                View v = inflater.inflate(R.layout.layout_two_textviews, parent, false);
                return new MyViewHolder2(v);
            } else {
                View v = inflater.inflate(R.layout.layout_teams, parent, false);
                return new MyViewHolder(v);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            // A pool limit of zero for both view types means holders are never reused. Together
            // with setIsRecyclable(false) in onBindViewHolder, the selected styling and the moved
            // positions set directly on views by the swap animation stay with the row they belong
            // to.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
        }

        @Override
        public int getItemViewType(int position) {
            // The message row is always at position 1, matching the empty entry inserted into
            // swapTeamList.
            if (position == 1) return 1;
            return 0;
        }

        @Override
        public int getItemCount() {
            return swapTeamList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            // The sport mode string must parse as an integer. It chooses between the two label
            // sets below.
            int selector = Integer.parseInt(Common.get().getSelectedSportMode());
            holder.setIsRecyclable(false);
            // Position 1 binds nothing because it is the message row. The selected squad
            // (position 0, the current squad, until a swap) gets a grey background, the
            // current-squad label and no swap button.
            if (position != 1) {
                if (position == selectedSwapIndex) {
                    final MyViewHolder myViewHolder = (MyViewHolder) holder;
                    myViewHolder.teamsLayout.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.colorLightestGray));
                    myViewHolder.currentSquadText.setVisibility(View.VISIBLE);
                    myViewHolder.swapButton.setVisibility(View.GONE);
                }

                // Sport mode 23 shows the X and Y factors instead of captain and vice captain
                if (selector == Integer.parseInt("23")) {
                    ((MyViewHolder) holder).captainText.setText(swapTeamList.get(position).getY_factor());
                    ((MyViewHolder) holder).starText.setText(swapTeamList.get(position).getX_factor());
                    ((MyViewHolder) holder).captainImage.setImageResource(R.drawable.ic__3x_purple);
                    ((MyViewHolder) holder).viceCaptainImage.setImageResource(R.drawable.ic_2_5x_active);
                } else {
                    ((MyViewHolder) holder).captainText.setText(swapTeamList.get(position).getVice_captain());
                    ((MyViewHolder) holder).starText.setText(swapTeamList.get(position).getCaptain());
                    ((MyViewHolder) holder).captainImage.setImageResource(R.drawable.ic_captain_blue);
                    ((MyViewHolder) holder).viceCaptainImage.setImageResource(R.drawable.ic_vc_orange);
                }


                ((MyViewHolder) holder).teamNameText.setText(swapTeamList.get(position).getMy_squad_name());
            }
        }

        /**
         * Holder for squad rows in the swap dialog. It holds the name, the two multiplier labels
         * with their icons, the current-squad label and the swap button.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView teamNameText, starText, captainText, currentSquadText;
            LinearLayout teamsLayout;
            ImageView captainImage, viceCaptainImage;
            Button swapButton;

            public MyViewHolder(View itemView) {
                super(itemView);
                swapButton = itemView.findViewById(R.id.btn_swap);
                // The swap button starts visible. onBindViewHolder hides it only on the row at
                // selectedSwapIndex.
                swapButton.setVisibility(View.VISIBLE);
                teamNameText = itemView.findViewById(R.id.txt_team_name);
                starText = itemView.findViewById(R.id.txt_star);
                captainText = itemView.findViewById(R.id.txt_captain);
                currentSquadText = itemView.findViewById(R.id.txt_current_squad);
                teamsLayout = itemView.findViewById(R.id.layout_teams);
                captainImage = itemView.findViewById(R.id.img_captain);
                viceCaptainImage = itemView.findViewById(R.id.img_vice_captain);

                swapButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps during a running animation are ignored. Otherwise two moves could
                        // start from mid-flight positions.
                        if (swapInProgress) return;
                        swapInProgress = true;

                        // The rows are looked up as laid-out holders in swapRecyclerView. The cast
                        // assumes neither position is 1, the message row. A selected row scrolled
                        // out of the list has no holder; the tapped row then stays where it is.
                        RecyclerView.ViewHolder viewHolder2 = swapRecyclerView.findViewHolderForAdapterPosition(getAdapterPosition());
                        LinearLayout linearLayout2 = ((MyViewHolder) viewHolder2).teamsLayout;

                        RecyclerView.ViewHolder viewHolder1 = swapRecyclerView.findViewHolderForAdapterPosition(selectedSwapIndex);
                        LinearLayout linearLayout1 = viewHolder1 != null ? ((MyViewHolder) viewHolder1).teamsLayout : linearLayout2;

                        // The two rows slide toward each other by the gap between them. With the
                        // selected row at y 0 and the tapped row at y 240, transY is 240, so the
                        // first moves down 240 and the second moves up 240, while the adapter
                        // order stays unchanged.
                        float transXX = ViewCompat.getX(linearLayout1),
                                transYY = ViewCompat.getY(linearLayout1),
                                transX = ViewCompat.getX(linearLayout2) - transXX,
                                transY = ViewCompat.getY(linearLayout2) - transYY;

                        linearLayout1.animate().xBy(transX).yBy(transY);
                        linearLayout2.animate().xBy(-transX).yBy(-transY);
                        // The timer runs once, 10 ms longer than the animation (for example 310 ms
                        // for a 300 ms duration), and only then allows the next swap tap.
                        CountDownTimer timer = new CountDownTimer(linearLayout1.animate().getDuration() + 10, linearLayout1.animate().getDuration() + 10) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                swapInProgress = false;
                            }
                        };
                        timer.start();
                        // The row that was selected goes back to the normal style: white
                        // background, swap button shown and current-squad label hidden.
                        linearLayout1.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.white));
                        linearLayout1.findViewById(R.id.btn_swap).setVisibility(View.VISIBLE);
                        linearLayout1.findViewById(R.id.txt_current_squad).setVisibility(View.GONE);


                        // Position 1 is the message row. Its second text is filled with the
                        // swap_success string, using the old and new squad names in upper case;
                        // one scrolled out of the list has no holder and is left as it is.
                        RecyclerView.ViewHolder viewHolder0 = swapRecyclerView.findViewHolderForAdapterPosition(1);
                        // The message must be built before selectedSwapIndex changes at the end of
                        // this handler, because the first name in it is the old selection.
                        if (viewHolder0 != null) {
                            TextView statement = viewHolder0.itemView.findViewById(R.id.txt_text2);
                            viewHolder0.itemView.findViewById(R.id.txt_text1).setVisibility(View.GONE);
                            statement.setVisibility(View.VISIBLE);
                            String strStatement = context.getResources().getString(R.string.swap_success);
                            statement.setText(String.format(strStatement, swapTeamList.get(selectedSwapIndex).getMy_squad_name().toUpperCase(), swapTeamList.get(getAdapterPosition()).getMy_squad_name().toUpperCase()));
                        }

                        // The tapped row takes the selected style: grey background, no swap button
                        // and the current-squad label.
                        linearLayout2.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.colorLightestGray));
                        linearLayout2.findViewById(R.id.btn_swap).setVisibility(View.GONE);
                        linearLayout2.findViewById(R.id.txt_current_squad).setVisibility(View.VISIBLE);

                        // Saving uses this index. It points into swapTeamList, not at a screen
                        // slot, so it stays correct even though the views have been moved.
                        selectedSwapIndex = getAdapterPosition();
                    }
                });

            }
        }

        /**
         * Holder for the message row. The swap handler hides its first text and fills its second
         * with the swap_success message.
         */
        class MyViewHolder2 extends RecyclerView.ViewHolder {
            TextView firstText, secondText;

            public MyViewHolder2(View itemView) {
                super(itemView);
                firstText = itemView.findViewById(R.id.txt_text1);
                secondText = itemView.findViewById(R.id.txt_text2);
            }
        }
    }
}
