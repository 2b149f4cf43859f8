/*
 * Paged list of the user's tickets, where a null element stands for a loading row at the bottom.
 * getItemViewType maps real tickets to view type 0 and nulls to 1, onCreateViewHolder inflates a
 * ticket row or a progress row to match, and onBindViewHolder fills only ticket rows. addNullData
 * and removeNull add and remove that placeholder at the end, and addData appends a fetched page.
 * Tapping a ticket row opens TicketInfoActivity with the ticket as the "user_ticket" extra.
 */
package com.calvitor.www.calvitor.ticket.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.ticket.model.UserTickets;
import com.calvitor.www.calvitor.ticket.ui.activity.TicketInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.CustomTicketViewHolder> {
    /**
     * Holds the caller's list directly; addData, addNullData and removeNull change it in place, so
     * it must be mutable.
     */
    public List<UserTickets> tickets;
    public Activity activity;

    public TicketHistoryAdapter(Activity activity, List<UserTickets> tickets){
        this.tickets = tickets;
        this.activity = activity;
    }

    public int getItemCount(){
        return tickets.size();
    }

    /**
     * View type 0 is a ticket row and 1 is the progress row for a null entry.
     */
    public int getItemViewType(int pos){
        return tickets.get(pos)!=null ? 0 : 1;
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into the day, the short month name, the year and the time; null
     * or unparseable input is logged and gives an empty string.
     */
    private String formatDate(String date){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy - HH:mm:ss");
        String output_time = "";
        try {
            Date strDate = inputFormat.parse(date);
            output_time = outputFormat.format(strDate);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return output_time;
    }

    /**
     * Triggers a full refresh, since the appended range is not reported by position.
     */
    public void addData(List<UserTickets> ticketList){
        tickets.addAll(ticketList);
        notifyDataSetChanged();
    }

    public void addNullData(){
        tickets.add(null);
        // The placeholder becomes the last element, so its index is size - 1; with 10 tickets
        // already present it lands at index 10.
        notifyItemInserted(tickets.size() - 1);
    }

    /**
     * Expects the last element to be the null placeholder and removes it. Notifying with the size
     * after removal gives the old index: 11 items shrink to 10, so position 10 is reported
     * removed.
     */
    public void removeNull(){
        tickets.remove(tickets.size() - 1);
        notifyItemRemoved(tickets.size());
    }

    public void onBindViewHolder(CustomTicketViewHolder holder, final int position){
        // Progress rows are left as inflated; only DataViewHolder rows get ticket text.
        if (holder instanceof DataViewHolder){
            holder.mainTopicText.setText(tickets.get(position).getRequestJson().getMainTopicName());
            holder.dateText.setText(formatDate(tickets.get(position).getCreatedDate()));

            // Any status other than "0" or "1" counts as closed, matching the detail screen, and
            // shows the closed-on label and the formatted closed date. Open tickets hide both so
            // recycled rows don't keep them.
            if (!tickets.get(position).getStatus().equals("0") && !tickets.get(position).getStatus().equals("1")){
                holder.statusText.setText("closed");
                holder.statusText.setBackground(activity.getResources().getDrawable(R.drawable.background_curved_green));
                holder.closedDateText.setVisibility(View.VISIBLE);
                holder.closedOnLabel.setVisibility(View.VISIBLE);
                holder.closedDateText.setVisibility(View.VISIBLE);
                holder.closedDateText.setText(formatDate(tickets.get(position).getClosedDate()));
            }
            else {
                holder.statusText.setText("pending");
                holder.statusText.setBackground(activity.getResources().getDrawable(R.drawable.background_curved_red));
                holder.closedDateText.setVisibility(View.GONE);
                holder.closedOnLabel.setVisibility(View.GONE);
            }
        }
    }

    public CustomTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        if (viewType==0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ticket_history, parent, false);
            return new DataViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progress, parent ,false);
            return new ProgressViewHolder(view);
        }
    }

    /**
     * Base holder for both row types; it looks up the ticket-row views and sets the click handler,
     * so progress rows get the same listener.
     */
    class CustomTicketViewHolder extends RecyclerView.ViewHolder{
        TextView mainTopicText, dateText, statusText, closedDateText, closedOnLabel;

        public CustomTicketViewHolder(View itemView){
            super(itemView);
            closedOnLabel = itemView.findViewById(R.id.tv_closed_on);
            mainTopicText = itemView.findViewById(R.id.tv_main_topic);
            dateText = itemView.findViewById(R.id.date);
            closedDateText = itemView.findViewById(R.id.tv_closed_date);
            statusText = itemView.findViewById(R.id.tv_ticket_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check keeps a tap on the progress row from opening anything.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && tickets.get(getAdapterPosition())!=null){
                        Intent intent = new Intent(activity, TicketInfoActivity.class);
                        UserTickets ticket = tickets.get(getAdapterPosition());
                        // The ticket is passed as a Parcelable, which TicketInfoActivity reads
                        // back with getParcelableExtra.
                        intent.putExtra("user_ticket", ticket);
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    class DataViewHolder extends CustomTicketViewHolder{
        public DataViewHolder(View view){
            super(view);
        }
    }

    class ProgressViewHolder extends CustomTicketViewHolder{
        public ProgressViewHolder(View view){
            super(view);
        }
    }
}
