/*
 * Shows live housie pots as cards with date, prize, ticket count, winners, entry fee and user
 * count, and opens HousiePlayActivity when a card is tapped. Binding reads straight from the list
 * passed in. A tap copies the pot's core fields into a new Pots object and sends it as the
 * "potData" extra.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.housie.activities.HousiePlayActivity;
import com.calvitor.www.housie.models.LivePot;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.calvitor.R;

import java.text.DecimalFormat;
import java.util.List;

public class LivePotAdapter extends RecyclerView.Adapter<LivePotAdapter.ViewHolder> {

    /**
     * Kept by reference, so changes the caller makes show up on the next bind.
     */
    private final List<LivePot> livePots;
    private final Context context;

    public LivePotAdapter(Context context, List<LivePot> livePots) {
        this.context = context;
        this.livePots = livePots;

    }

    @Override
    public int getItemCount() {
        return livePots.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.dateText.setText(Common.get().getHousieDate(livePots.get(position).getmDate()));

        // At most one decimal digit is kept, e.g. 500.0 shows as "₹500" and 12.34 as "₹12.3".
        DecimalFormat df = new DecimalFormat("###.#");

        holder.winAmountText.setText("₹" + df.format(livePots.get(position).getWinAmount()));
        // Here getPurchaseTicket supplies the sold-ticket value directly, e.g. 4 and 10 give
        // "Tickets 4 / 10".
        holder.ticketText.setText("Tickets " + livePots.get(position).getPurchaseTicket() + " / " + livePots.get(position).getMaxTickets());
        holder.winnerText.setText(livePots.get(position).getNoOfWinners() + " Winners");
        holder.entryFeeText.setText("Fees ₹" + livePots.get(position).getBaseAmount() + "/-");
        holder.userJoinCountText.setText(livePots.get(position).getNoOfUsers() + "");


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only id, date, prize, ticket limit, winner count and user count are copied;
                // every other field of this Pots object keeps its default.
                Pots pots = new Pots();

                pots.setmId(livePots.get(position).getmId());
                pots.setmDate(livePots.get(position).getmDate());
                pots.setWinAmount(livePots.get(position).getWinAmount());
                pots.setMaxTickets(livePots.get(position).getMaxTickets());
                pots.setNoOfWinners(livePots.get(position).getNoOfWinners());
                pots.setNoOfUsers(livePots.get(position).getNoOfUsers());


                Intent i = new Intent(context, HousiePlayActivity.class);
                // The play screen reads the pot from the "potData" extra.
                i.putExtra("potData", pots);
                context.startActivity(i);

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_live_pot, viewGroup, false);

        return new ViewHolder(v);
    }

    /**
     * Holds the card's views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateText, timeText, winAmountText, ticketText, winnerText, userJoinCountText, entryFeeText;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.date_text);
            timeText = itemView.findViewById(R.id.time_text);
            winAmountText = itemView.findViewById(R.id.win_amount_text);
            ticketText = itemView.findViewById(R.id.ticket_text);
            winnerText = itemView.findViewById(R.id.winner_text);
            userJoinCountText = itemView.findViewById(R.id.userjoin_number_text);
            entryFeeText = itemView.findViewById(R.id.txt_entry_fee);
            cardView = itemView.findViewById(R.id.crd_main);

        }
    }
}
