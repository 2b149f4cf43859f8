/*
 * Lists the user's private pots with name, entry fee, squad, winning amount, referral code, fill
 * level and a single or multiple play-type letter. Each row wires three taps: the referral code
 * copies to the clipboard, the letter M requests the pot's winning scheme through
 * CallGetPotWinningScheme and shows it in a bottom sheet, and the share icon sends an invitation
 * only while the fragment's selected match has status "0". The latest scheme request is kept in a
 * field so onDetachedFromRecyclerView can cancel it. The activity passed in must be an
 * ActivityNavigationManage, because the scheme request is built with that cast.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallGetPotWinningScheme;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.FragmentMyPrivatePot;
import com.calvitor.www.retrofit.pot.PotWinnerResponse;
import com.calvitor.www.retrofit.viewstanding.PotList;

import java.util.ArrayList;

public class AdapterPrivatePotList extends RecyclerView.Adapter<AdapterPrivatePotList.MyViewHolder> {

    ArrayList<PotList> pots;
    Activity activity;
    /**
     * Holds only the most recent scheme request; starting another replaces the reference.
     */
    CallGetPotWinningScheme winningSchemeCall;
    /**
     * Supplies selectedMatch, whose status, team names and start time drive the share action.
     */
    FragmentMyPrivatePot fragment;

    public AdapterPrivatePotList(ArrayList<PotList> pots, Activity activity, FragmentMyPrivatePot fragment) {
        this.pots = pots;
        this.activity = activity;
        this.fragment = fragment;

    }

    @Override
    public int getItemCount() {
        return pots.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Null when no scheme was ever requested from this adapter.
        if(winningSchemeCall!=null){
            winningSchemeCall.cancel();
        }

    }

    /**
     * isMultipleWinner chooses the caption, and schemeType goes both to the request and to the
     * scheme adapter. The sheet is built only in onTaskCompleted; onError leaves the screen
     * unchanged.
     */
    public void show_winning_Scheme(String potId, String potJoinId, String schemeType, String isMultipleWinner) {

        winningSchemeCall = new CallGetPotWinningScheme((ActivityNavigationManage) activity, potId, potJoinId, schemeType);
        winningSchemeCall.setOnTaskCompletionListener(new OnTaskCompletionListener<PotWinnerResponse>() {
            @Override
            public void onTaskCompleted(PotWinnerResponse response) {

                final BottomSheetDialog winnerSchemeDialog = new BottomSheetDialog(activity);
                View winnerSchemeView = activity.getLayoutInflater()
                        .inflate(R.layout.bottomsheet_winner_scheme, null);

                RecyclerView recyclerWinningScheme = winnerSchemeView.findViewById(R.id.recycler_winning);
                TextView txtWinningWinAmount = winnerSchemeView.findViewById(R.id.txt_winning_amount);
                TextView txtCaption = winnerSchemeView.findViewById(R.id.txt_caption);
                TextView txtTerm = winnerSchemeView.findViewById(R.id.txt_message);

                // For example "500" parses and is shown as WIN, the R.string.Rs text and 500,
                // while "500.50" fails Integer.parseInt and is shown as WIN 500.50.
                try {
                    // only the currency sign depends on the amount being numeric
                    Integer.parseInt(response.getTotalLeagueAmount());
                    txtWinningWinAmount.setText("WIN " + activity.getResources().getString(R.string.Rs) + response.getTotalLeagueAmount());
                } catch (NumberFormatException e) {
                    txtWinningWinAmount.setText("WIN " + response.getTotalLeagueAmount());
                }

                txtTerm.setText(response.getText_note());

                // "0" means a single winner and "1" multiple; any other value, including an empty
                // string, is captioned as all winners.
                if (isMultipleWinner.equals("0")) {
                    txtCaption.setText("SINGLE WINNER");
                } else if (isMultipleWinner.equals("1")) {
                    txtCaption.setText("MULTIPLE WINNER");
                } else {
                    txtCaption.setText("ALL WINNER");
                }

                recyclerWinningScheme.setLayoutManager(new LinearLayoutManager(activity));
                recyclerWinningScheme.setAdapter(new AdapterWinnigScheme(response.getDisplayArr(), activity,
                        response.getTotalLeagueAmount(), schemeType, "0"));

                // The view is attached to the sheet only after its labels and list are filled, and
                // then shown.
                winnerSchemeDialog.setContentView(winnerSchemeView);
                winnerSchemeDialog.show();
            }

            @Override
            public void onError(PotWinnerResponse response) {
            }
        });
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PotList pot = pots.get(position);
        holder.potNameView.setText(pot.getPot_name());
        // The base amount gets the currency prefix and a "/-  " suffix.
        holder.entryFeeView.setText(activity.getResources().getString(R.string.Rs) + pot.getBaseamount() + "/-  ");
        holder.squadNameView.setText(pot.getSquad_name());
        holder.squadWinningAmountView.setText(pot.getWinamount());
        holder.referralView.setText(pot.getReferral_code());
        // Shown as joined over maximum, for example "3/8".
        holder.memberCountView.setText(pot.getNo_of_users() + "/" + pot.getMax_users());
        // Any value other than "0" shows M, and the play-type tap below acts only on M.
        holder.playTypeView.setText(pot.getIs_multiple_winner().equals("0") ? "S" : "M");

        // Fill percentage truncated to an int: 3 of 8 users gives 37.5, shown as 37. A non-numeric
        // count throws and is swallowed, leaving the bar as it was; a maximum of "0" does not
        // throw, since float division gives infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        try {
            float users = Float.parseFloat(pot.getNo_of_users());
            float max = Float.parseFloat(pot.getMax_users());
            float result = (users / max) * 100.0f;
            holder.progressBar.setProgress((int) result);
        } catch (Exception e) {

        }

        // Copies the code as displayed in the row, which is the pot's referral code set above.
        holder.referralView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets a handle to the clipboard service.
                ClipboardManager clipboard = (ClipboardManager)
                        activity.getSystemService(Context.CLIPBOARD_SERVICE);

                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("referralCode", holder.referralView.getText().toString());

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                CustomToast.show_toast(activity, "Referral code copied succesfully", Toast.LENGTH_LONG);
            }
        });

        holder.playTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the displayed letter rather than the pot field, which matches the
                // "0"-or-other rule used when binding.
                if (holder.playTypeView.getText().toString().equals("M")) {
                    show_winning_Scheme(pot.getPot_id(), pot.getJoined_id(), "" + pot.getScheme_type(), pot.getIs_multiple_winner());
                }
            }
        });

        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" builds a plain-text invitation with the referral code, both team
                // short names and the match start time and opens a chooser; "1" and "2" show a
                // toast instead, and any other status does nothing.
                if (fragment.selectedMatch.getStatus().equals("0")) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "Join my private pot for Fieldstar using the code: " + pot.getReferral_code() +
                            " for the match " + fragment.selectedMatch.getTeam1_shortname() +
                            " VS " + fragment.selectedMatch.getTeam2_shortname() +
                            " on " + fragment.selectedMatch.getMatch_start_datetime();
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share Private Pot Referral Code Using :"));

                } else if (fragment.selectedMatch.getStatus().equals("1")) {
                    CustomToast.show_toast(activity, "Cannot Share! Match is ongoing ", Toast.LENGTH_SHORT);
                } else if (fragment.selectedMatch.getStatus().equals("2")) {
                    CustomToast.show_toast(activity, "Cannot Share! Match is completed ", Toast.LENGTH_SHORT);
                }
            }
        });


    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it does not follow a pot if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_private_pot_list, parent, false);

        return new MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView potNameView, entryFeeView, squadNameView, squadWinningAmountView, referralView, memberCountView, playTypeView;
        ProgressBar progressBar;
        ImageView shareView;

        public MyViewHolder(final View itemView) {
            super(itemView);

            potNameView = itemView.findViewById(R.id.txt_pot_name);
            entryFeeView = itemView.findViewById(R.id.txt_entry_fee);
            squadNameView = itemView.findViewById(R.id.txt_squad_name);
            squadWinningAmountView = itemView.findViewById(R.id.pot_squad_winning_amount);
            referralView = itemView.findViewById(R.id.txt_referral);
            memberCountView = itemView.findViewById(R.id.txt_member_count);
            progressBar = itemView.findViewById(R.id.progress_bar);
            playTypeView = itemView.findViewById(R.id.play_type);
            shareView = itemView.findViewById(R.id.img_share);
        }
    }
}
