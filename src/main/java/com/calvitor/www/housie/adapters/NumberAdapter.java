/*
 * Shows called housie numbers as coloured balls, blue, green or red according to each entry's
 * code. The ring around the first entry blinks while that entry holds a number. Each holder loads
 * its own blink animation when it is created, and every bind resets it, then attaches it to the
 * ring or clears it.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.housie.models.Numbers;
import com.calvitor.www.calvitor.R;

import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {

    private final List<Numbers> numbers;
    private final Context context;
    /**
     * Overwritten on every bind with the position just bound.
     */
    int currentPosition;

    public NumberAdapter(Context context, List<Numbers> numbers) {
        this.context = context;
        this.numbers = numbers;

    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    /**
     * Resets the animation first so it starts from the beginning on a reused holder. Only position
     * 0, and only when its entry has a number, gets the blinking ring; every other case clears the
     * animation and hides the ring as INVISIBLE, which keeps its layout space.
     */
    void updateHighlight(ViewHolder holder, int position) {
        holder.blinkAnimation.reset();

        if (position == 0) {
            if (numbers.get(position).isNumberPresent()) {

                holder.outerRingHighlight.setAnimation(holder.blinkAnimation);
                holder.outerRingHighlight.setVisibility(View.VISIBLE);


            } else {
                holder.outerRingHighlight.clearAnimation();
                holder.outerRingHighlight.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.outerRingHighlight.clearAnimation();
            holder.outerRingHighlight.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        currentPosition = position;
        updateHighlight(holder, position);


        holder.numberText.setText(numbers.get(position).getNumber());

        // Codes are compared with equals, so the match is case-sensitive: "NA" gives blue, "T"
        // green and "F" red.
        if (numbers.get(position).getCode().equals("NA")) {

            holder.numberText.setBackground(context.getResources().getDrawable(R.drawable.ic_blue_ball_housie));

        } else if (numbers.get(position).getCode().equals("T")) {

            holder.numberText.setBackground(context.getResources().getDrawable(R.drawable.ic_green_ball_housie));


        } else if (numbers.get(position).getCode().equals("F")) {
            holder.numberText.setBackground(context.getResources().getDrawable(R.drawable.ic_red_ball_housie));


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_number, viewGroup, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberText;
        ImageView outerRingHighlight;

        /**
         * Loaded once per holder with the adapter's context, so each row animates on its own.
         */
        Animation blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);

        public ViewHolder(View itemView) {
            super(itemView);

            numberText = itemView.findViewById(R.id.txt_number);
            outerRingHighlight = itemView.findViewById(R.id.outer_ring_highlight);


        }
    }
}
