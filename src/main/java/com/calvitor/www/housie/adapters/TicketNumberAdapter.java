/*
 * Fills a fixed grid of 27 cells for one ticket, showing each entry of onlyNumbers with a
 * background colour and an optional one-time blinking highlight. Colour and highlight come from
 * matching the cell's number against the TicketNumber records by their number string. Each bind
 * first clears the previous highlight on the recycled holder, then runs updateHighlight, which
 * consumes the present flag so a number blinks only once.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.housie.models.TicketNumber;
import com.calvitor.www.calvitor.R;

import java.util.List;

public class TicketNumberAdapter extends RecyclerView.Adapter<TicketNumberAdapter.ViewHolder> {

    private final Context context;
    private final List<TicketNumber> ticketNumbers;
    /**
     * Holds one value per cell in display order, with 0 for a blank cell. It needs at least 27
     * entries, because the grid always asks for 27 positions.
     */
    private final List<Integer> onlyNumbers;

    public TicketNumberAdapter(Context context, List<TicketNumber> ticketNumbers, List<Integer> onlyNumbers) {
        this.context = context;
        this.ticketNumbers = ticketNumbers;
        this.onlyNumbers = onlyNumbers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_housie_ticket_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 27;
    }

    /**
     * Every record whose number equals the cell value is visited. A record flagged present starts
     * the blink and then has its flag cleared, so the next rebind of that cell finds it false and
     * hides the highlight.
     */
    void updateHighlight(Integer number, ViewHolder holder) {
        for (int i = 0; i < ticketNumbers.size(); i++) {
            if (Integer.parseInt(ticketNumbers.get(i).getmNumber()) == number) {
                if (ticketNumbers.get(i).isNumberPresent()) {
                    holder.yellowHighlight.setAnimation(holder.blinkAnimation);
                    holder.yellowHighlight.setVisibility(View.VISIBLE);
                    ticketNumbers.get(i).setNumberPresent(false);

                } else {
                    holder.yellowHighlight.setVisibility(View.INVISIBLE);
                    holder.yellowHighlight.clearAnimation();
                    ticketNumbers.get(i).setNumberPresent(false);
                }
            }
        }
    }


    /**
     * Returns the code of the first record matching the number, parsed as an integer, or 0 when
     * nothing matches. A value of 0 also paints the cell blue.
     */
    public Integer getStatus(Integer number) {
        Integer status = 0;
        for (int i = 0; i < ticketNumbers.size(); i++) {
            if (Integer.parseInt(ticketNumbers.get(i).getmNumber()) == number) {
                status = Integer.parseInt(ticketNumbers.get(i).getmCode());
                break;
            }
        }
        return status;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A recycled holder may still carry the previous cell's blink, so the animation and
        // highlight are reset before the new cell's state is applied.
        holder.blinkAnimation.reset();
        holder.yellowHighlight.setVisibility(View.INVISIBLE);
        holder.yellowHighlight.clearAnimation();
        updateHighlight(onlyNumbers.get(position), holder);

        // Zero marks an empty cell and is shown as blank text rather than "0".
        if (onlyNumbers.get(position) == 0) {
            holder.numberText.setText("");
        } else {
            holder.numberText.setText("" + onlyNumbers.get(position));
        }

        Integer status = getStatus(onlyNumbers.get(position));
        // Code 0 gives blue, 1 red and 2 green. Any other code leaves the background the recycled
        // view already had.
        if (status == 0) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.background_housie_ticket_blue));
        } else if (status == 1) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.background_housie_ticket_red));
        } else if (status == 2) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.background_housie_ticket_green));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberText;
        LinearLayout layout;
        LinearLayout yellowHighlight;

        /**
         * Each holder loads its own animation instance, so resetting one cell's blink does not
         * restart another's.
         */
        Animation blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);

        public ViewHolder(View itemView) {
            super(itemView);
            this.numberText = itemView.findViewById(R.id.number_text);
            this.layout = itemView.findViewById(R.id.layout);
            this.yellowHighlight = itemView.findViewById(R.id.yellow_highlight);
        }
    }
}
