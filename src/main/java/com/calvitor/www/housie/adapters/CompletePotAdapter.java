/*
 * Binds a list of completed housie pots to cards showing date, time, prize pool, tickets, entry
 * fee, joined users and the user's own result. A tap on a card that is not cancelled copies the
 * fields the result screen needs into a Pots object. It then opens HousieWinnerActivity with that
 * object as the "potData" extra. Cancelled pots, with status 3, hide the result and only show a
 * toast on tap.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.housie.activities.HousieWinnerActivity;
import com.calvitor.www.housie.models.CompletePot;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.calvitor.R;

import java.text.DecimalFormat;
import java.util.List;

public class CompletePotAdapter extends RecyclerView.Adapter<CompletePotAdapter.ViewHolder> {
    private final Context context;
    private final List<CompletePot> pots;

    public CompletePotAdapter(Context context, List<CompletePot> pots) {
        this.context = context;
        this.pots = pots;
    }

    @Override
    public int getItemCount() {
        return pots.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.dateText.setText(Common.get().getHousieDate(pots.get(position).getmDate()));
        holder.timeText.setText(Common.get().getTime(pots.get(position).getmDate()));
        // Same format as the winner screen: at most one decimal, no trailing ".0", e.g. 500.0
        // shows as "500".
        DecimalFormat df = new DecimalFormat("###.#");
        holder.winAmountText.setText("₹" + df.format(pots.get(position).getWinAmount()));
        if (pots.get(position).ismWinner()) {
            holder.resultImage.setBackground(context.getResources().getDrawable(R.drawable.ic_prize_won));
            holder.resultText.setText("Won\n₹" + pots.get(position).getWinningAmount());
            holder.resultText.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.resultImage.setBackground(context.getResources().getDrawable(R.drawable.ic_no_prize_won));
            holder.resultText.setText("No Prize Won");
            holder.resultText.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        // Shows bought against maximum tickets, e.g. 3 purchased of 10 gives "Tickets 3 / 10".
        holder.ticketText.setText("Tickets " + pots.get(position).getPurchaseTicket() + " / " + pots.get(position).getMaxTickets());
        // Status 3 marks a cancelled match. Both branches set visibility and colour explicitly
        // because recycled holders keep whatever the previous row set.
        if (pots.get(position).getStatus() == 3) {
            holder.resultText.setVisibility(View.GONE);
            holder.resultImage.setVisibility(View.GONE);
            holder.winnerText.setText("Match Cancelled");
            holder.winnerText.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.resultText.setVisibility(View.VISIBLE);
            holder.resultImage.setVisibility(View.VISIBLE);
            holder.winnerText.setText(pots.get(position).getNoOfWinners() + " Winners");
            holder.winnerText.setTextColor(context.getResources().getColor(R.color.colorTextGreyDark));
        }

        holder.entryFeeText.setText("Fees ₹" + pots.get(position).getBaseAmount() + "/-");

        holder.userJoinText.setText(pots.get(position).getNoOfUsers() + "");

        // A new listener is attached on each bind and captures this row's position. The status is
        // checked again at tap time against the list.
        holder.mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pots.get(position).getStatus() == 3) {
                    Toast.makeText(context, "Match Cancelled", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the fields that HousieWinnerActivity reads are copied. Purchase count,
                    // entry fee and status are not passed on. Pots travels as a Serializable
                    // extra, since the activity reads it back with getSerializableExtra.
                    Pots pot = new Pots();
                    pot.setmId(pots.get(position).getmId());
                    pot.setmDate(pots.get(position).getmDate());
                    pot.setWinningAmount(pots.get(position).getWinningAmount());
                    pot.setmWinner(pots.get(position).ismWinner());
                    pot.setNoOfWinners(pots.get(position).getNoOfWinners());
                    pot.setMaxTickets(pots.get(position).getMaxTickets());
                    pot.setNoOfUsers(pots.get(position).getNoOfUsers());
                    pot.setWinAmount(pots.get(position).getWinAmount());
                    Intent intent = new Intent(context, HousieWinnerActivity.class);
                    intent.putExtra("potData", pot);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_complete_pot, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the card's views, looked up once per inflated item so that binds only set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView timeText;
        TextView winAmountText;
        TextView ticketText;
        TextView winnerText;
        TextView userJoinText;
        CardView mainCard;
        TextView resultText;
        ImageView resultImage;
        TextView entryFeeText;

        public ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date_text);
            resultText = itemView.findViewById(R.id.result_text);
            resultImage = itemView.findViewById(R.id.result_image);
            timeText = itemView.findViewById(R.id.time_text);
            winAmountText = itemView.findViewById(R.id.win_amount_text);
            ticketText = itemView.findViewById(R.id.ticket_text);
            winnerText = itemView.findViewById(R.id.winner_text);
            // The user count goes to userjoin_number_text, which in this layout differs from the
            // winner screen's userjoin_text id.
            userJoinText = itemView.findViewById(R.id.userjoin_number_text);
            entryFeeText = itemView.findViewById(R.id.txt_entry_fee);
            mainCard = itemView.findViewById(R.id.crd_main);
        }
    }

}
