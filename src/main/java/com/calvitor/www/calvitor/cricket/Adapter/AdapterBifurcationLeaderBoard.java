/*
 * Shows a ranked list of squads for one pot of a match and lets the signed-in user swap their own
 * squad for another of their squads. Rows come from paged standings passed to updateStadingList,
 * and each row's visible fields depend on the match status string. A swap runs in steps: the row's
 * swap button fetches the user's teams, fills the shared teamList, and opens a dialog backed by
 * the nested AdapterSwap. Tapping a team there animates the two rows and moves selectedTeamIndex.
 * Save then posts the swap and, on success, notifies RxBus and the listener from
 * setOnSwapCompletedListener. All swap state lives in fields of the outer adapter, which both
 * nested classes read and write.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.viewstanding.TeamDataList;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotData;
import com.calvitor.www.retrofit.viewstanding.ViewStandingSquadList;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the leaderboard rows in squadList, in the order the server sent them. It also owns the
 * swap state fields further down, which the row holders and AdapterSwap share.
 */
public class AdapterBifurcationLeaderBoard extends RecyclerView.Adapter<AdapterBifurcationLeaderBoard.BifurcationHolder> {

    AppCompatActivity activity;
    /**
     * Public and appended to page by page; only updateStadingList with page "0" empties it.
     */
    public ArrayList<ViewStandingSquadList> squadList = new ArrayList<>();
    RecyclerView recyclerView;
    MatchData match;
    PotData pot;

    /**
     * potId and joinedId are copied from the pot once, in the constructor, and are sent with both
     * swap requests and passed to the swap listener.
     */
    String joinedId, potId, currentUserId;
    /**
     * When true, the user's own row never shows the swap button, whatever the match status.
     */
    boolean isLocked;

    ApiInterface apiService;

    /**
     * Keeps only the most recent page handed to updateStadingList; earlier pages live on solely as
     * rows in squadList.
     */
    ViewStandingPotData standingPotData;

    Animation fadeIn;

    /**
     * pot must be non-null because its ids are read at once, and isLocked must be non-null because
     * it is unboxed into the primitive field. setHasStableIds is called first because RecyclerView
     * rejects that call once the adapter has observers.
     */
    public AdapterBifurcationLeaderBoard(AppCompatActivity activity, RecyclerView recyclerView, MatchData
            match, PotData pot, Boolean isLocked) {
        setHasStableIds(true);
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.match = match;
        this.pot = pot;
        potId = pot.getPot_id();
        joinedId = pot.getJoined_id();

        this.isLocked = isLocked;
        // Read once here, though the bind and click code read the "userId" preference again each
        // time.
        currentUserId = Common.get().getSharedPrefData("userId");
        apiService = ApiClient.getClient(this.activity);

        fadeIn = AnimationUtils.loadAnimation(this.activity, R.anim.fade_in);
    }

    /**
     * Joins a fixed host prefix, the path_user_image string resource and the image name, adding no
     * separator between them. A null imageName becomes the text "null" through Java string
     * concatenation.
     */
    public String getImageUrl(String imageName) {

        String imgUrl = "https://cdn.fantasyapp.example/"
                + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image)
                + imageName;
        return imgUrl;
    }

    @Override
    public int getItemCount() {
        return squadList.size();
    }

    /**
     * Page "0" replaces the rows and any other page appends to them. For example, page "0" with 10
     * squads followed by page "1" with 10 more leaves 20 rows. The page's squad list must be
     * non-null, because addAll reads it.
     */
    public void updateStadingList(ViewStandingPotData standingPotData, String page) {
        this.standingPotData = standingPotData;

        if (page.equals("0")){
            squadList.clear();
        }
        squadList.addAll(this.standingPotData.getSquad_list());
        // The list is redrawn when it holds at least one row or has just been replaced.
        if (squadList.size() > 0 || page.equals("0")) {
            notifyDataSetChanged();
        }
    }

    /**
     * Fills one leaderboard row. Score, rank and image are set first. The owner check then picks
     * the colours, the name and whether the swap button shows. Finally the match status decides
     * which of the rank, points and win views are visible.
     */
    @Override
    public void onBindViewHolder(@NonNull BifurcationHolder holder, int position) {

        final ViewStandingSquadList current = squadList.get(position);
        // A missing score, or one that removeDecimalZeros reduces to "0", is shown as "--" and not
        // as a number.
        if (current.getTeam_score() != null && !Common.get().removeDecimalZeros(current.getTeam_score()).equals("0")) {
            holder.pointsText.setText(Common.get().removeDecimalZeros(current.getTeam_score()));
        } else {
            holder.pointsText.setText("--");
        }
        // Rank 0 stands for no rank yet and is shown as "--".
        if (current.getRank() != 0) {
            holder.rankText.setText("" + current.getRank());
        } else {
            holder.rankText.setText("--");
        }

        String pathUrl = getImageUrl(current.getUser_image());

        // Both Picasso caches are bypassed, so each bind downloads the picture again. The
        // ic_profile drawable is shown until the download lands.
        Picasso.get().load(Uri.parse(pathUrl)).transform(new CircleTransform()).networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(activity.getResources().getDrawable(R.drawable.ic_profile))
                .into(holder.profileImage);

        // The owner's row shows my_squad_name and the selected-row colours, and every other row
        // shows squad_name on white. Both names are trimmed, so neither may be null.
        if (String.valueOf(current.getUser_id()).equals(Common.get().getSharedPrefData("userId"))) {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.colorSelectedRowNew));
            holder.squadNameText.setText(current.getMy_squad_name().trim());
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.colorSelectedRowNew));
            holder.squadNameText.setTextColor(activity.getResources().getColor(R.color.colorPurpleBg));
            // The swap button shows only for status "0" on an unlocked pot, and is hidden again
            // once the joined entry holds 12 or more teams. For example, with 11 teams it shows
            // and with 12 it does not.
            if (match.getStatus().equals("0") && !isLocked) {
                holder.swapButton.setVisibility(View.VISIBLE);
                if(pot.getTotal_no_of_teams_in_joined_id()>=12){
                    holder.swapButton.setVisibility(View.GONE);
                }

            } else {
                holder.swapButton.setVisibility(View.GONE);
            }
        } else {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.squadNameText.setText(current.getSquad_name().trim());
            holder.squadNameText.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
            holder.swapButton.setVisibility(View.GONE);
        }

        // Status "2" shows rank and points, hides the movement arrow and the win-zone label, and
        // shows the winner texts only when the row carries a win amount.
        if (match.getStatus().equals("2")) {
            holder.winZoneText.setVisibility(View.GONE);
            holder.rankText.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.pointsText.setVisibility(View.VISIBLE);
            holder.winStatusImage.setVisibility(View.GONE);

            if (current.getWin_amount() != null) {

                holder.wonAmountText.setVisibility(View.VISIBLE);

                // An amount of "0" shows "Congratulations". Any other amount shows "Won " followed
                // by the currency string resource and the amount, such as a Rs resource then
                // "500".
                if (current.getWin_amount().equals("0")) {
                    holder.wonAmountText.setText("Congratulations");
                } else {
                    holder.wonAmountText.setText("Won " + activity.getResources().getString(R.string.Rs) + current.getWin_amount());
                }

                holder.winnerText.setVisibility(View.VISIBLE);
            } else {
                holder.winnerText.setVisibility(View.GONE);
                holder.wonAmountText.setVisibility(View.GONE);
            }
        } else if (match.getStatus().equals("1")) {

            if (current.getRank() != 0) {
                // pot.getExact_winners() must hold an integer string for parseInt. For example,
                // with "10", rank 7 shows the win-zone label and rank 11 does not.
                if (current.getRank() <= Integer.parseInt(pot.getExact_winners())) {
                    holder.winZoneText.setVisibility(View.VISIBLE);
                } else {
                    holder.winZoneText.setVisibility(View.GONE);
                }
            } else {
                holder.winZoneText.setVisibility(View.GONE);
            }
            // A larger rank number is a lower place, so moving from 5 to 8 shows the down arrow, 8
            // to 5 the green up arrow, and an equal rank the equals sign. A previous rank of 0
            // hides the arrow.
            if (current.getPrevious_final_rank() != 0) {
                if (current.getRank() == current.getPrevious_final_rank()) {
                    holder.winStatusImage.setImageResource(R.drawable.ic_equals_symbol);
                    holder.winStatusImage.setVisibility(View.VISIBLE);
                } else if (current.getRank() > current.getPrevious_final_rank()) {
                    holder.winStatusImage.setImageResource(R.drawable.ic_down_arrow_1);
                    holder.winStatusImage.setVisibility(View.VISIBLE);
                } else if (current.getRank() < current.getPrevious_final_rank()) {
                    holder.winStatusImage.setImageResource(R.drawable.up_arrow_green);
                    holder.winStatusImage.setVisibility(View.VISIBLE);
                }
            } else {
                holder.winStatusImage.setVisibility(View.GONE);
            }

            holder.winnerText.setVisibility(View.GONE);
            holder.wonAmountText.setVisibility(View.GONE);
            holder.rankText.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.pointsText.setVisibility(View.VISIBLE);
        } else {
            holder.winZoneText.setVisibility(View.GONE);
            holder.rankText.setVisibility(View.GONE);
            holder.pointsText.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.winStatusImage.setVisibility(View.GONE);
            holder.winnerText.setVisibility(View.GONE);
            holder.wonAmountText.setVisibility(View.GONE);

        }

        // The picture opens the user's own profile through ActivityNavigationManage with action
        // "profile" when the row is theirs. Otherwise it opens ActivityOpponentProfile for the
        // row's user id.
        holder.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user_id = current.getUser_id();
                String user_id_from_shred_preference = Common.get().getSharedPrefStringData("userId");
                Intent intent;
                if (user_id_from_shred_preference.equals(user_id)) {
                    intent = new Intent(activity, ActivityNavigationManage.class);
                    intent.putExtra("action", "profile");
                    activity.startActivity(intent);
                } else {
                    intent = new Intent(activity, ActivityOpponentProfile.class);
                    intent.putExtra("userId", user_id);
                    activity.startActivity(intent);
                }
            }
        });

    }

    /**
     * Each row uses the adapter_current_standing layout. Holders set their click listeners once,
     * in the constructor, and do not repeat them on each bind.
     */
    @Override
    public BifurcationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.adapter_current_standing, parent, false);
        return new BifurcationHolder(view);
    }

    /**
     * Must be called before a swap save succeeds, because the success path calls this listener
     * with no null check.
     */
    public void setOnSwapCompletedListener(OnTaskCompletionListener<String[]> swapListener) {
        this.swapListener = swapListener;
    }

    /**
     * The row position serves as the stable id, as declared by setHasStableIds in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row's views once and attaches the row and swap-button listeners. Those
     * listeners read the current row through getAdapterPosition at click time, not through a
     * position captured at bind.
     */
    class BifurcationHolder extends RecyclerView.ViewHolder {

        Button swapButton;
        TextView squadNameText, pointsText, rankText, winnerText, wonAmountText,winZoneText;
        ImageView profileImage, winStatusImage;
        View divider;

        public BifurcationHolder(View itemView) {
            super(itemView);
            swapButton = itemView.findViewById(R.id.btn_swap);
            squadNameText = itemView.findViewById(R.id.txt_squad_name);
            pointsText = itemView.findViewById(R.id.txt_points);
            rankText = itemView.findViewById(R.id.txt_rank);
            profileImage = itemView.findViewById(R.id.imgProfile);
            winnerText = itemView.findViewById(R.id.txt_winner);
            wonAmountText = itemView.findViewById(R.id.txt_won_amount);
            divider = itemView.findViewById(R.id.view1);
            winStatusImage = itemView.findViewById(R.id.img_win_status);
            winZoneText = itemView.findViewById(R.id.txt_win_zone);

            // Only the signed-in user's own rows react. A ViewSquad is built from the row's squad
            // id and names, with null and false as its last two arguments. Creating it is the
            // whole action.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId = Common.get().getSharedPrefData("userId");
                    if (outerAdapter().squadList.get(getAdapterPosition()).getUser_id().equals(userId)) {
                        ViewSquad v = new ViewSquad(outerAdapter().activity, outerAdapter().match, userId, outerAdapter().squadList.get(getAdapterPosition()).getSquad_id(), outerAdapter().squadList.get(getAdapterPosition()).getMy_squad_name(), outerAdapter().squadList.get(getAdapterPosition()).getUser_id(), outerAdapter().squadList.get(getAdapterPosition()).getSquad_id(), outerAdapter().squadList.get(getAdapterPosition()).getSquad_name(), null, false);
                    }
                }
            });

            // Starts a swap for this row. It resets the dialog selection to index 0, stores the
            // row's squad id as the one being replaced, shows a progress dialog and requests the
            // teams this squad can be switched with.
            swapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedTeamIndex = 0;
                    String ppmId = Common.get().getSharedPrefData("ppmId");
                    String token = Common.get().getSharedPrefData("token");
                    String key = Common.get().getSharedPrefData("key");
                    selectedSquadId = outerAdapter().squadList.get(getAdapterPosition()).getSquad_id();
                    Common.get().showProgressDialog(outerAdapter().activity);
                    teamsCall = apiService.getTeamsSwitch(ppmId, token, key, Common.get().getSelectedSportMode(), potId, match.getMatch_id(), selectedSquadId, joinedId);

                    teamsCall.enqueue(new Callback<TeamDataResponse>() {
                        @Override
                        public void onResponse(Call<TeamDataResponse> call, Response<TeamDataResponse> response) {
                            // Hidden before anything else, so every outcome below, including the
                            // early return, leaves no progress dialog behind.
                            Common.get().hideProgressDialog();
                            TeamDataResponse teamDataResponse = response.body();
                            if (teamDataResponse != null) {
                                if (teamDataResponse.getSuccess()) {

                                    // teamList is rebuilt on each opening. The team flagged as
                                    // current is put at index 0, so selectedTeamIndex 0 starts out
                                    // pointing at it, and the others keep server order after it.
                                    teamList.clear();
                                    for (int i = 0; i < teamDataResponse.getTeam_list_for_join().size(); i++) {
                                        TeamDataList tem = teamDataResponse.getTeam_list_for_join().get(i);
                                        if (tem.isIs_current_team()) {
                                            teamList.add(0, tem);
                                        } else {
                                            teamList.add(tem);
                                        }
                                    }
                                    // empty entry at position 1 is the info row of the swap list
                                    TeamDataList currentTeam = new TeamDataList();
                                    teamList.add(1, currentTeam);
                                    // Two entries means the server sent one team, the current one,
                                    // plus the inserted info row. In that case there is nothing to
                                    // swap to and no dialog opens.
                                    if (teamList.size() == 2) {
                                        CustomToast.show_toast(activity, recyclerView.getRootView(), "No extra squad to swap!", Toast.LENGTH_SHORT);
                                        return;
                                    }

                                    final NewDialogFragment fragment = new NewDialogFragment(activity);
                                    LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    swapDialogView = vi.inflate(R.layout.dialog_swap_teams, null, false);
                                    // Not cancelable, so the dialog closes only through the cancel
                                    // or save buttons.
                                    fragment.setCancelable(false);
                                    swapRecycler = swapDialogView.findViewById(R.id.recycler_teams);

                                    Button saveButton = swapDialogView.findViewById(R.id.btn_save);
                                    Button cancelButton = swapDialogView.findViewById(R.id.btn_cancel);

                                    cancelButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            fragment.dismiss();
                                        }
                                    });

                                    // Save sends the team at selectedTeamIndex as the new squad
                                    // and selectedSquadId as the one replaced. If no team was
                                    // tapped, index 0, the current team, is what is sent.
                                    saveButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            fragment.dismiss();
                                            swapCall = apiService.saveTeamsSwitch(ppmId, token, key, Common.get().getSelectedSportMode(), potId, match.getMatch_id(), teamList.get(selectedTeamIndex).getSquad_id(), joinedId, selectedSquadId);

                                            swapCall.enqueue(new Callback<GeneralResponse>() {
                                                @Override
                                                public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {

                                                    GeneralResponse generalResponse = response.body();
                                                    if (generalResponse != null) {
                                                        // On success the RxBus swap subject is told first
                                                        // and then the listener gets {potId, new squad id,
                                                        // joinedId}. One of the two calls declares the
                                                        // checked JSONException, which is why Java requires
                                                        // this catch.
                                                        if (generalResponse.isSuccess()) {
                                                            try {
                                                                RxBus.getSwapUpdate().onNext("success ---1");
                                                                swapListener.onTaskCompleted(new String[]{potId, teamList.get(selectedTeamIndex).getSquad_id(), joinedId});
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else if (generalResponse.getError_type() != null && (generalResponse.getError_type().equals("2") || generalResponse.getError_type().equals("3"))) {
                                                            new CallLogOut(outerAdapter().activity, generalResponse.getMessage());
                                                        } else {
                                                            CustomToast.show_toast(activity, recyclerView.getRootView(), generalResponse.getMessage(), Toast.LENGTH_SHORT);
                                                        }
                                                    } else {
                                                        CustomToast.show_toast(activity, recyclerView.getRootView(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                                    }
                                                }

                                                // A transport failure on save shows a fresh info
                                                // dialog with "Try again later" and an okay button
                                                // that closes it. A server-side refusal takes the
                                                // toast path above.
                                                @Override
                                                public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                                                    final NewDialogFragment fragment = new NewDialogFragment(activity);
                                                    LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                    View v = vi.inflate(R.layout.dialog_info_general, null, false);
                                                    TextView infoText = v.findViewById(R.id.txt_info);
                                                    Button okayButton = v.findViewById(R.id.btn_okay);
                                                    infoText.setText("Try again later");
                                                    okayButton.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            fragment.dismiss();
                                                        }
                                                    });
                                                    fragment.newInstance(v, "failure");
                                                    fragment.show();
                                                }
                                            });
                                        }
                                    });

                                    // The swap adapter reads the shared teamList and
                                    // selectedTeamIndex directly, so both are already filled when
                                    // it is attached here.
                                    swapRecycler.setLayoutManager(new LinearLayoutManager(outerAdapter().activity));
                                    AdapterSwap adapter = new AdapterSwap(outerAdapter().activity);
                                    swapRecycler.setAdapter(adapter);


                                    // The dialog receives the inflated swap view and the "swap
                                    // your squad" text, then is shown.
                                    fragment.newInstance(swapDialogView, "swap your squad");
                                    fragment.show();
                                } else if (teamDataResponse.getError_type() != null && (teamDataResponse.getError_type().equals("2") || teamDataResponse.getError_type().equals("3"))) {
                                    new CallLogOut(outerAdapter().activity, teamDataResponse.getMessage());
                                } else {
                                    CustomToast.show_toast(activity, recyclerView.getRootView(), teamDataResponse.getMessage(), Toast.LENGTH_SHORT);
                                }
                            } else {
                                CustomToast.show_toast(activity, recyclerView.getRootView(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onFailure(Call<TeamDataResponse> call, Throwable t) {
                            Common.get().hideProgressDialog();
                            CustomToast.show_toast(activity, recyclerView.getRootView(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    });
                }
            });
        }

        /**
         * Gives the holder's listeners an explicit handle on the enclosing adapter instance.
         */
        final AdapterBifurcationLeaderBoard outerAdapter() {
            return AdapterBifurcationLeaderBoard.this;
        }
    }

    /**
     * Swap state shared by the leaderboard holders, the dialog callbacks and AdapterSwap. Only one
     * swap dialog's data is kept at a time, and opening another one overwrites it.
     */
    RecyclerView swapRecycler;
    /**
     * Index into teamList of the team currently chosen in the dialog. It starts at 0, the current
     * team, and is moved by each tap on a team's swap button.
     */
    int selectedTeamIndex = 0;
    /**
     * Squad id of the leaderboard row whose swap button opened the dialog, sent as the squad being
     * replaced.
     */
    String selectedSquadId;
    Call<TeamDataResponse> teamsCall;
    ArrayList<TeamDataList> teamList = new ArrayList<>();
    Call<GeneralResponse> swapCall;
    View swapDialogView;
    /**
     * Set while a row-swap animation runs, so taps during it are ignored.
     */
    boolean swapInProgress;
    OnTaskCompletionListener<String[]> swapListener;

    /**
     * Lists teamList inside the swap dialog. Position 1 is an info row, and every other position
     * is a team row. A tap only moves views on screen and updates selectedTeamIndex; teamList
     * itself is never reordered.
     */
    public class AdapterSwap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;

        AdapterSwap(Context context) {
            this.context = context;
            setHasStableIds(true);
        }

        /**
         * Type 1 marks the single info row at position 1, and type 0 marks team rows.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 1) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (viewType == 1) {
                View v = vi.inflate(R.layout.layout_two_textviews, parent, false);
                return new MyViewHolder2(v);
            } else {
                View v = vi.inflate(R.layout.layout_teams, parent, false);
                return new MyViewHolder(v);
            }
        }

        /**
         * A zero pool size for both view types means no holder is ever reused. Together with
         * setIsRecyclable(false) in bind, the positions and colours that a swap tap sets on a
         * row's views stay with that row.
         */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(1, 0);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The selected sport mode must be an integer string. It picks which pair of values and
            // icons the team rows show.
            int gameTypeId = Integer.parseInt(Common.get().getSelectedSportMode());

            holder.setIsRecyclable(false);

            // position 1 is the info row, every other position is a team
            if (position != 1) {
                // The selected team (position 0, the current team, until a swap) gets a grey
                // background, the current-squad label and no swap button.
                if (position == selectedTeamIndex) {
                    MyViewHolder myHolder = (MyViewHolder) holder;
                    myHolder.teamsLayout.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.colorLightestGray));
                    myHolder.currentSquadText.setVisibility(View.VISIBLE);
                    myHolder.swapButton.setVisibility(View.GONE);
                }

                // Sport mode 23 shows the team's Y and X factor values with the 3x and 2.5x icons.
                // Every other mode shows the vice-captain in captainText and the captain in
                // starText, with the captain and vice-captain icons.
                if (gameTypeId == Integer.parseInt("23")) {
                    ((MyViewHolder) holder).captainText.setText(teamList.get(position).getY_factor());
                    ((MyViewHolder) holder).starText.setText(teamList.get(position).getX_factor());
                    ((MyViewHolder) holder).captainImage.setImageResource(R.drawable.ic__3x_purple);
                    ((MyViewHolder) holder).viceCaptainImage.setImageResource(R.drawable.ic_2_5x_active);
                } else {
                    ((MyViewHolder) holder).captainText.setText(teamList.get(position).getVice_captain());
                    ((MyViewHolder) holder).starText.setText(teamList.get(position).getCaptain());
                    ((MyViewHolder) holder).captainImage.setImageResource(R.drawable.ic_captain_blue);
                    ((MyViewHolder) holder).viceCaptainImage.setImageResource(R.drawable.ic_vc_orange);
                }
                ((MyViewHolder) holder).teamNameText.setText(teamList.get(position).getMy_squad_name());
            }
        }

        @Override
        public int getItemCount() {
            return teamList.size();
        }

        /**
         * Holder for the info row. Its second text stays hidden until a swap tap fills it.
         */
        class MyViewHolder2 extends RecyclerView.ViewHolder {

            TextView firstText, secondText;

            public MyViewHolder2(@NonNull View itemView) {
                super(itemView);
                firstText = itemView.findViewById(R.id.txt_text1);
                secondText = itemView.findViewById(R.id.txt_text2);
            }
        }

        /**
         * Holder for a team row. The constructor makes the swap button visible, and bind hides it
         * only on the selected row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            LinearLayout teamsLayout;
            TextView teamNameText, starText, captainText, currentSquadText;
            Button swapButton;
            ImageView captainImage, viceCaptainImage;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                // Set visible here because bind hides the button on the selected row but never
                // shows it again.
                swapButton = itemView.findViewById(R.id.btn_swap);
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
                    public void onClick(View view) {
                        // A tap while an animation is still running is dropped, so two swaps
                        // cannot move the same views at once.
                        if (swapInProgress) {
                            return;
                        }
                        swapInProgress = true;

                        // Both rows are looked up as live holders. A current row scrolled out of
                        // the dialog list has none; the tapped row then stays where it is.
                        View selectedView = ((MyViewHolder) outerSwap().outerAdapter().swapRecycler.findViewHolderForAdapterPosition(getAdapterPosition())).teamsLayout;
                        RecyclerView.ViewHolder currentHolder = swapRecycler.findViewHolderForAdapterPosition(selectedTeamIndex);
                        View currentView = currentHolder != null ? ((MyViewHolder) currentHolder).teamsLayout : selectedView;

                        float x1 = currentView.getX(); // current
                        float y1 = currentView.getY();

                        float x2 = selectedView.getX(); // selected
                        float y2 = selectedView.getY();

                        // Each view is moved by the gap between them. For example, with the
                        // current row at y 0 and the tapped row at y 400, diffY is 400, so the
                        // current row slides down to 400 and the tapped row up to 0. xBy and yBy
                        // add to where the views already are, so repeated swaps keep shifting
                        // them.
                        float diffX = x2 - x1;
                        float diffY = y2 - y1;

                        currentView.animate().xBy(diffX).yBy(diffY);
                        selectedView.animate().xBy(-diffX).yBy(-diffY);

                        // after animation finished
                        long time = currentView.animate().getDuration() + 10;
                        new CountDownTimer(time, time) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                swapInProgress = false;
                            }
                        }.start();

                        // The previously selected row goes back to white, shows its swap button
                        // and hides the current-squad label. If it had no holder, currentView is
                        // the tapped row, and the lines below overwrite these changes.
                        currentView.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.white));
                        currentView.findViewById(R.id.btn_swap).setVisibility(View.VISIBLE);
                        currentView.findViewById(R.id.txt_current_squad).setVisibility(View.GONE);

                        // The info row switches from its first text to the swap message, naming
                        // the old and new squads in upper case; one scrolled out of the list has no
                        // holder and is left as it is.
                        MyViewHolder2 h = (MyViewHolder2) swapRecycler.findViewHolderForAdapterPosition(1);
                        if (h != null) {
                            TextView txt = h.itemView.findViewById(R.id.txt_text2);
                            TextView txt1 = h.itemView.findViewById(R.id.txt_text1);
                            txt1.setVisibility(View.GONE);
                            txt.setVisibility(View.VISIBLE);
                            txt.setText(String.format(context.getResources().getString(R.string.swap_success), teamList.get(selectedTeamIndex).getMy_squad_name().toUpperCase(), outerSwap().outerAdapter().teamList.get(getAdapterPosition()).getMy_squad_name().toUpperCase()));
                        }

                        // The tapped row takes on the selected look: grey background, no swap
                        // button and the current-squad label shown.
                        selectedView.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.colorLightestGray));
                        selectedView.findViewById(R.id.btn_swap).setVisibility(View.GONE);
                        selectedView.findViewById(R.id.txt_current_squad).setVisibility(View.VISIBLE);
                        // Updated last, so the info message above still names the previously
                        // selected team read through the old index. After this, save sends the
                        // tapped team.
                        outerSwap().outerAdapter().selectedTeamIndex = getAdapterPosition();
                    }
                });
            }

            /**
             * Lets the team-row listener reach the AdapterSwap instance that created the holder.
             */
            final AdapterSwap outerSwap() {
                return AdapterSwap.this;
            }
        }

        /**
         * Lets team-row code reach the leaderboard adapter that holds the shared swap fields.
         */
        final AdapterBifurcationLeaderBoard outerAdapter() {
            return AdapterBifurcationLeaderBoard.this;
        }
    }
}
