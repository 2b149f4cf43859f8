/*
 * Binds each housie ticket to a row that shows its number, an optional win summary and a nested
 * grid of the ticket's numbers. Rows come from the tickets list, and per-category win details come
 * from ticketList, read at the same position. When mode is "Play" and the ticket has wins, a
 * drop-down arrow opens a popup listing each prize category won with its amount. Each bind builds
 * a fresh TicketNumberAdapter for the inner grid, and every inner grid draws views from one shared
 * pool.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.housie.models.Ticket;
import com.calvitor.www.housie.models.Tickets;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomPopupWindowBinding;

import java.math.BigDecimal;
import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {

    private final Context context;
    /**
     * Supplies one row per element; getItemCount and every per-row field read come from here.
     */
    private final List<Tickets> tickets;
    /**
     * Read by row position in parallel with tickets, so when it is non-empty it needs at least as
     * many entries as tickets. It may be empty, and the arrow is then hidden.
     */
    private final List<Ticket> ticketList;
    public TicketNumberAdapter ticketNumberAdapter;
    /**
     * Created once and handed to every inner grid, so number cells scrolled out of one ticket can
     * be reused by another.
     */
    RecyclerView.RecycledViewPool recycledViewPool;
    String highlightNumber;
    String mode;
    /**
     * Holds only the popup most recently opened; each tap replaces the reference with a new
     * window.
     */
    PopupWindow popupWindow;
    public TicketAdapter(Context context, List<Tickets> tickets, String mode, List<Ticket> ticketList) {
        this.context = context;
        this.tickets = tickets;
        this.ticketList = ticketList;
        this.mode = mode;
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_housie_ticket, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inflates a fresh popup layout and reveals one block per prize category this ticket won,
     * filling in its amount, then anchors the popup under the row's win view.
     */
    void showWinPopup(ViewHolder holder, String ticketData, int pos){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CustomPopupWindowBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_popup_window, null, false);
        // If the row's ticket number does not match the ticketList entry at the same position, no
        // block is revealed, but the popup is still shown.
        if(ticketData.equals(ticketList.get(pos).getTicketNo())) {
            if (ticketList.get(pos).getWinnerList().getQuickFive().getWinner()) {
                binding.quickFiveBlock.setVisibility(View.VISIBLE);
                // The amount goes through a double and is floored to two places, so 12.5 shows as
                // 12.50 and 12.999 as 12.99, after the currency string.
                binding.quickFiveWonAmt.setText(context.getResources().getString(R.string.Rs) + BigDecimal.valueOf(ticketList.get(pos).getWinnerList().getQuickFive().getWinAmt().doubleValue()).setScale(2, BigDecimal.ROUND_FLOOR));
            }
            if (ticketList.get(pos).getWinnerList().getFirstLine().getWinner()) {
                binding.firstLineBlock.setVisibility(View.VISIBLE);
                binding.firstWonAmt.setText(context.getResources().getString(R.string.Rs) + BigDecimal.valueOf(ticketList.get(pos).getWinnerList().getFirstLine().getWinAmt().doubleValue()).setScale(2, BigDecimal.ROUND_FLOOR));
            }
            if (ticketList.get(pos).getWinnerList().getSecondLine().getWinner()) {
                binding.secondLineBlock.setVisibility(View.VISIBLE);
                binding.secondWonAmt.setText(context.getResources().getString(R.string.Rs) + BigDecimal.valueOf(ticketList.get(pos).getWinnerList().getSecondLine().getWinAmt().doubleValue()).setScale(2, BigDecimal.ROUND_FLOOR));
            }
            if (ticketList.get(pos).getWinnerList().getThirdLine().getWinner()) {
                binding.thirdLineBlock.setVisibility(View.VISIBLE);
                binding.thirdWonAmt.setText(context.getResources().getString(R.string.Rs) + BigDecimal.valueOf(ticketList.get(pos).getWinnerList().getThirdLine().getWinAmt().doubleValue()).setScale(2, BigDecimal.ROUND_FLOOR));
            }
            if (ticketList.get(pos).getWinnerList().getFullHousie().getWinner()) {
                binding.fullHousieBlock.setVisibility(View.VISIBLE);
                binding.fullHousieWonAmt.setText(context.getResources().getString(R.string.Rs) + BigDecimal.valueOf(ticketList.get(pos).getWinnerList().getFullHousie().getWinAmt().doubleValue()).setScale(2, BigDecimal.ROUND_FLOOR));
            }
        }
        popupWindow = new PopupWindow(
                binding.getRoot(), // Custom view to show in popup window
                LinearLayout.LayoutParams.WRAP_CONTENT, // Width of popup window
                LinearLayout.LayoutParams.WRAP_CONTENT // Window height
        );
        // A background drawable combined with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Elevation is only available from API 21, so older devices show the popup without a
        // shadow.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            popupWindow.setElevation(5.0f);
        }
        popupWindow.showAsDropDown(holder.winView, -40, 5, Gravity.BOTTOM);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stored ticket numbers may carry literal double quotes, which are removed, so "A12" with
        // quotes displays as A12.
        final String ticketData = tickets.get(position).getmTicketNumber().replaceAll("\"", "");
        holder.ticketNumberText.setText("Ticket no: " + ticketData);
        // Any mode other than exactly "Play" hides the win area entirely.
        if (mode.equals("Play")) {
            // The won count is a string and must parse as an integer, or binding throws
            // NumberFormatException.
            if (Integer.parseInt(tickets.get(position).getmWonCount()) == 0) {
                holder.winView.setVisibility(View.GONE);
            } else {
                holder.winView.setVisibility(View.VISIBLE);
                holder.winCountText.setText("Won Prize " + tickets.get(position).getmWonCount());
                // The arrow appears only when detail data exists and at least one of the five
                // categories is flagged as won. Otherwise a nonzero count still shows the text
                // without the arrow.
                if (ticketList.size() > 0) {
                    if (ticketList.get(position).getWinnerList().getQuickFive().getWinner() || ticketList.get(position).getWinnerList().getFirstLine().getWinner() ||
                            ticketList.get(position).getWinnerList().getSecondLine().getWinner() ||
                            ticketList.get(position).getWinnerList().getThirdLine().getWinner() ||
                            ticketList.get(position).getWinnerList().getFullHousie().getWinner()) {
                        holder.dropDownArrow.setVisibility(View.VISIBLE);
                    } else {
                        holder.dropDownArrow.setVisibility(View.GONE);
                    }
                } else {
                    holder.dropDownArrow.setVisibility(View.GONE);
                }
            }
        } else {
            holder.winView.setVisibility(View.GONE);
        }

        // The pool is set before the adapter so the inner list draws from the shared pool from its
        // first layout.
        holder.childList.setRecycledViewPool(recycledViewPool);
        // A new inner adapter is built on every bind. The public field therefore refers only to
        // the adapter of the row bound last.
        ticketNumberAdapter = new TicketNumberAdapter(context, tickets.get(position).getTicketNumberList(), tickets.get(position).getOnlyTicketNumberList());
        holder.childList.setAdapter(ticketNumberAdapter);
        ticketNumberAdapter.notifyDataSetChanged();


        // The listener captures this bind's holder, ticket number and position, so the popup
        // describes the ticket shown in the row when it was bound.
        holder.dropDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWinPopup(holder, ticketData, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public void setHighLightNumber(String finalNumber) {
        highlightNumber = finalNumber;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView ticketNumberText;
        TextView winCountText;
        LinearLayout winView;
        RecyclerView childList;
        ImageView dropDownArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ticketNumberText = itemView.findViewById(R.id.ticket_number_text);
            this.winCountText = itemView.findViewById(R.id.txtWinCount);
            this.winView = itemView.findViewById(R.id.llWinView);
            this.childList = itemView.findViewById(R.id.ticket_child_list);
            this.dropDownArrow = itemView.findViewById(R.id.drop_down_arrow);

        }
    }

}
