/*
 * Lets the user put another of their squads in place of the current one (myTeamId) and saves that
 * choice to the server. The constructor fetches the squads at once and shows them in a dialog that
 * only its buttons close; save sends the squad at previousPosition. The list holds the current
 * squad at row 0 and an empty message row at row 1, and the inner AdapterSwap reads and writes the
 * outer previousPosition and isAnimating fields as the user taps rows. A successful save shows a
 * confirmation whose okay button posts to RxBus's swap stream and then calls the optional
 * completion listener.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityViewStanding;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.tournament.ActivityTournamentViewStanding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.viewstanding.TeamDataList;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwapTeams {
    /**
     * Blocks further swap taps while a swap animation runs; a timer slightly longer than the
     * animation clears it.
     */
    boolean isAnimating = false;
    /**
     * Adapter position of the row shown as current. It starts at 0 because the current squad is
     * placed there, and the squad at this row is the one saved.
     */
    int previousPosition = 0;
    AppCompatActivity activity;
    String myTeamId = "";
    String matchId = "";
    String leagueId = "";
    String schemeId = "";
    View dialogView;
    RecyclerView recyclerView;
    /**
     * Optional; when null, the confirmation only posts the RxBus update.
     */
    OnTaskCompletionListener<String[]> onSwapCompletedListener;
    /**
     * Rows for the adapter: squads with the current one first, plus an empty entry at index 1 that
     * the adapter renders as the message row. After it is built the list is not reordered; swaps
     * only move views on screen.
     */
    ArrayList<TeamDataList> teamDataList = new ArrayList<>();
    ApiInterface apiInterface;
    public void setOnSwapCompletedListener(OnTaskCompletionListener<String[]> onSwapCompletedListener) {
        this.onSwapCompletedListener = onSwapCompletedListener;
    }
    /**
     * Starts the fetch immediately, so constructing the object is enough to show the dialog.
     * ppmId, token and key are read once here and reused by the save request.
     */
    public SwapTeams(AppCompatActivity activity, String myTeamId, String matchId, String leagueId, String schemeId){
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        this.activity = activity;
        this.myTeamId = myTeamId;
        this.matchId = matchId;
        this.leagueId = leagueId;
        this.schemeId = schemeId;
        Common.get().showProgressDialog(activity);

        HashMap<String, Object> events = new HashMap<>();
        // The analytics page value depends on which standing screen opened the swap; any other
        // activity sends no event.
        if (activity instanceof ActivityViewStanding || activity instanceof ActivityViewStandingDetails) {
            events.put("page", "viewstanding_normal");
            ApplicationMain.getInstance().pushCleverTapEvent("Swap", events);
        }
        else if(activity instanceof ActivityTournamentViewStanding){
            events.put("page", "viewstanding_tourn");
            ApplicationMain.getInstance().pushCleverTapEvent("Swap",events);
        }

        apiInterface = ApiClient.getClient(activity);
        apiInterface.getTeamsSwitch(ppmId, token, key, Common.get().getSelectedSportMode(), schemeId, matchId, myTeamId, leagueId).enqueue(new Callback<TeamDataResponse>() {
            @Override
            public void onResponse(Call<TeamDataResponse> call, Response<TeamDataResponse> response) {
                Common.get().hideProgressDialog();
                // Retrofit's body() is null for a non-2xx response, which falls through to the
                // generic toast below.
                TeamDataResponse teamResponse = response.body();
                if (teamResponse != null) {
                    if (teamResponse.getSuccess()) {
                        teamDataList.clear();
                        // The squad flagged current is inserted at index 0 and the others are
                        // appended in response order. For example, B, A(current), C builds A, B,
                        // C.
                        for (int i = 0; i < teamResponse.getTeam_list_for_join().size(); i++) {
                            TeamDataList dl = teamResponse.getTeam_list_for_join().get(i);
                            if (dl.isIs_current_team()) {
                                teamDataList.add(0, dl);
                            } else {
                                teamDataList.add(dl);
                            }
                        }
                        // The empty entry goes in at index 1 for the message row, giving A, msg,
                        // B, C in that example. A size of 2 after this means only one squad came
                        // back, so there is nothing to swap and no dialog is shown.
                        teamDataList.add(1, new TeamDataList());
                        if (teamDataList.size() == 2) {
                            CustomToast.show_toast(activity, "No extra squad to swap!", Toast.LENGTH_SHORT);
                            return;
                        }
                        final NewDialogFragment newDialogFragmentList = new NewDialogFragment(activity);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        dialogView = inflater.inflate(R.layout.dialog_swap_teams, null, false);
                        newDialogFragmentList.setCancelable(false);
                        recyclerView = dialogView.findViewById(R.id.recycler_teams);
                        Button btnSave = dialogView.findViewById(R.id.btn_save);
                        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                        // Cancel only dismisses; nothing is sent and previousPosition is left as
                        // it is.
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                newDialogFragmentList.dismiss();
                            }
                        });

                        btnSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list dialog is closed before the request, so any failure is
                                // reported in a new dialog and the user must reopen swap to retry.
                                // The squad sent is the one at previousPosition, which is row 0's
                                // own squad if no swap was tapped.
                                newDialogFragmentList.dismiss();
                                apiInterface.saveTeamsSwitch(ppmId, token, key, Common.get().getSelectedSportMode(), SwapTeams.this.schemeId, SwapTeams.this.matchId, teamDataList.get(previousPosition).getSquad_id(), SwapTeams.this.leagueId, SwapTeams.this.myTeamId).enqueue(new Callback<GeneralResponse>() {
                                    @Override
                                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                                        GeneralResponse generalResponse = response.body();
                                        if (generalResponse != null) {
                                            if (generalResponse.isSuccess()) {
                                                final NewDialogFragment newDialog = new NewDialogFragment(activity);
                                                newDialog.setCancelable(false);
                                                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                View dialogInfo = inflater.inflate(R.layout.dialog_info_general, null, false);
                                                TextView txtInfo = dialogInfo.findViewById(R.id.txt_info);
                                                txtInfo.setText("You have successfully swapped your squads");
                                                Button btnOkay = dialogInfo.findViewById(R.id.btn_okay);
                                                btnOkay.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        newDialog.dismiss();
                                                        // The RxBus update is posted before the listener
                                                        // runs; the listener receives scheme id, saved squad
                                                        // id and league id in that order.
                                                        RxBus.getSwapUpdate().onNext("success ---1");
                                                        if(onSwapCompletedListener != null){
                                                            try {
                                                                onSwapCompletedListener.onTaskCompleted(new String[]{SwapTeams.this.schemeId, teamDataList.get(previousPosition).getSquad_id(), SwapTeams.this.leagueId});
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                });
                                                newDialog.newInstance(dialogInfo, "success!");
                                                newDialog.show();
                                            } else if (generalResponse.getError_type() != null && (generalResponse.getError_type().equals("2") || generalResponse.getError_type().equals("3"))) {
                                                // Error types "2" and "3" hand the server message to
                                                // CallLogOut; other unsuccessful responses only show
                                                // it as a toast.
                                                new CallLogOut(activity, generalResponse.getMessage());
                                            } else {
                                                CustomToast.show_toast(activity, generalResponse.getMessage(), Toast.LENGTH_SHORT);
                                            }
                                        } else {
                                            CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                        // On a transport failure nothing is retried; the info
                                        // dialog's okay button only closes it.
                                        final NewDialogFragment newDialog = new NewDialogFragment(activity);
                                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View dialogInfo = inflater.inflate(R.layout.dialog_info_general, null, false);
                                        TextView txtInfo = dialogInfo.findViewById(R.id.txt_info);
                                        txtInfo.setText("Try again later");
                                        Button btnOkay = dialogInfo.findViewById(R.id.btn_okay);
                                        btnOkay.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                newDialog.dismiss();
                                            }
                                        });
                                        newDialog.newInstance(dialogInfo, "failure");
                                        newDialog.show();
                                    }
                                });

                            }
                        });

                        // The adapter reads teamDataList and previousPosition from the outer
                        // object, so it sees their later changes without being rebuilt.
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        recyclerView.setAdapter(new AdapterSwap(activity));
                        newDialogFragmentList.newInstance(dialogView, "swap your squad");
                        newDialogFragmentList.show();
                    } else if (teamResponse.getError_type() != null && (teamResponse.getError_type().equals("2") || teamResponse.getError_type().equals("3"))) {
                        // Same error-type rule as the save response: types "2" and "3" go to
                        // CallLogOut, others to a toast.
                        new CallLogOut(activity, teamResponse.getMessage());
                    } else {
                        CustomToast.show_toast(activity, teamResponse.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<TeamDataResponse> call, Throwable t) {
                // The progress dialog is hidden on both the response path and the failure path.
                Common.get().hideProgressDialog();
                CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Shows squad rows with a swap button, plus a two-text message row at position 1. Tapping swap
     * on a row animates it and the current row into each other's places and restyles both, while
     * teamDataList stays unchanged.
     */
    public class AdapterSwap extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        Context context;
        AdapterSwap(Context context){
            this.context = context;
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            LinearLayout layoutMain;
            Button btnSwap;
            TextView txtSquadName, txtStarPlayer, txtCaptainPlayer, txtCurrentSquad;

            /**
             * Every squad row starts with its swap button shown; onBindViewHolder hides it for the
             * row at previousPosition.
             */
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                btnSwap = itemView.findViewById(R.id.btn_swap);
                btnSwap.setVisibility(View.VISIBLE);
                txtSquadName = itemView.findViewById(R.id.txt_team_name);
                txtStarPlayer = itemView.findViewById(R.id.txt_star);
                txtCaptainPlayer = itemView.findViewById(R.id.txt_captain);
                txtCurrentSquad = itemView.findViewById(R.id.txt_current_squad);
                layoutMain = itemView.findViewById(R.id.layout_teams);
                btnSwap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps during a running animation are ignored.
                        if(isAnimating) return;
                        isAnimating = true;
                        // findViewHolderForAdapterPosition returns null for rows that are not laid
                        // out. A current row scrolled out of the list has none; the tapped row then
                        // stays where it is, and the current row is styled when it is bound again.
                        MyViewHolder holder2 = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(getAdapterPosition());
                        View view2 = holder2.layoutMain;
                        MyViewHolder holder1 = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(previousPosition);
                        View view1 = holder1 != null ? holder1.layoutMain : view2;

                        float x1 = ViewCompat.getX(view1);
                        float y1 = ViewCompat.getY(view1);
                        float x2 = ViewCompat.getX(view2);
                        float y2 = ViewCompat.getY(view2);

                        // dx and dy carry the current row onto the tapped row's spot and the
                        // tapped row the opposite way. For example, current at y 0 and tapped at y
                        // 300 give dy 300: the current row moves down 300 and the tapped one up
                        // 300.
                        float dx = x2-x1;
                        float dy = y2 - y1;

                        view1.animate().xBy(dx).yBy(dy);
                        view2.animate().xBy(-dx).yBy(-dy);

                        // The timer fires once, 10 ms after the animation's duration, to clear
                        // isAnimating; onTick has nothing to do.
                        new CountDownTimer(view1.animate().getDuration() + 10, view1.animate().getDuration() + 10) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                isAnimating = false;
                            }
                        }.start();

                        // The old current row gets the plain look back. When view1 and view2 are
                        // the same view, the later styling of view2 wins, so that row ends styled
                        // as current.
                        view1.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.white));
                        view1.findViewById(R.id.btn_swap).setVisibility(View.VISIBLE);
                        view1.findViewById(R.id.txt_current_squad).setVisibility(View.GONE);

                        // Position 1 is the message row, so this cast matches getItemViewType. One
                        // scrolled out of the list has no holder and is left as it is.
                        MyViewHolder2 holder3 = ((MyViewHolder2) recyclerView.findViewHolderForAdapterPosition(1));
                        if (holder3 != null) {
                            TextView txtText2 = holder3.itemView.findViewById(R.id.txt_text2);
                            TextView txtText1 = holder3.itemView.findViewById(R.id.txt_text1);
                            txtText1.setVisibility(View.GONE);
                            txtText2.setVisibility(View.VISIBLE);

                            // The message names the old current squad, read through
                            // previousPosition before it is updated below, then the tapped squad,
                            // both uppercased.
                            String outMessage = context.getResources().getString(R.string.swap_success);
                            txtText2.setText(String.format(outMessage, teamDataList.get(previousPosition).getMy_squad_name().toUpperCase(), teamDataList.get(getAdapterPosition()).getMy_squad_name().toUpperCase()));
                        }

                        view2.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.colorLightestGray));
                        view2.findViewById(R.id.btn_swap).setVisibility(View.GONE);
                        view2.findViewById(R.id.txt_current_squad).setVisibility(View.VISIBLE);

                        // From here the tapped row counts as current, both for the next swap and
                        // for the squad id sent on save.
                        previousPosition = getAdapterPosition();
                    }
                });
            }
        }
        class MyViewHolder2 extends RecyclerView.ViewHolder{
            TextView textView1, textView2;
            public MyViewHolder2(@NonNull View itemView) {
                super(itemView);
                textView1 = itemView.findViewById(R.id.txt_text1);
                textView2 = itemView.findViewById(R.id.txt_text2);

            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 1) {
                return 1;
            } else
                return 0;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row;
            if(viewType == 1){
                row = inflater.inflate(R.layout.layout_two_textviews, parent, false);
                MyViewHolder2 holder2 = new MyViewHolder2(row);
                return holder2;
            }
            row = inflater.inflate(R.layout.layout_teams, parent, false);
            MyViewHolder holder = new MyViewHolder(row);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
            // A row's holder is not reused for another row, so a moved or restyled row keeps
            // its look to its own squad.
            holder.setIsRecyclable(false);
            // The message row gets no data here; only a swap tap changes its texts.
            if(position != 1) {
                // The current squad (position 0 until a swap) is styled as current.
                if (position == previousPosition) {
                    MyViewHolder myViewHolder = (MyViewHolder) holder;
                    (myViewHolder.layoutMain.findViewById(R.id.layout_main)).setBackgroundColor(context.getResources().getColor(R.color.colorLightestGray));
                    myViewHolder.txtCurrentSquad.setVisibility(View.VISIBLE);
                    myViewHolder.btnSwap.setVisibility(View.GONE);
                }
                // Every squad row, current or not, gets the squad name and its captain and
                // vice-captain names.
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.txtCaptainPlayer.setText(teamDataList.get(position).getVice_captain());
                myViewHolder.txtStarPlayer.setText(teamDataList.get(position).getCaptain());
                myViewHolder.txtSquadName.setText(teamDataList.get(position).getMy_squad_name());
            }
        }

        @Override
        public int getItemCount() {
            // Includes the message row, so it is one more than the number of squads.
            return teamDataList.size();
        }
    }
}
