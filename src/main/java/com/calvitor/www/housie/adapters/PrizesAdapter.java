/*
 * Lists housie prize categories, each row with a label, an icon, a number of prizes and an amount
 * per prize. setImage turns the title key of each Prizes entry into a display name and a drawable,
 * and binding fills in the two text values around it.
 */
package com.calvitor.www.housie.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.housie.models.Prizes;
import com.calvitor.www.calvitor.R;

import java.util.List;

public class PrizesAdapter extends RecyclerView.Adapter<PrizesAdapter.ViewHolder> {

    /**
     * Kept by reference; the item count and every bind read it directly.
     */
    private final List<Prizes> prizes;
    private final Context context;

    public PrizesAdapter(Context context, List<Prizes> prizes) {
        this.context = context;
        this.prizes = prizes;

    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    /**
     * Matches the title exactly, case-sensitive, against seven keys. An unknown title leaves the
     * label and icon as they were, which on a reused holder means the previous row's values.
     */
    public void setImage(String title, ImageView imageView, TextView gametext) {
        if (title.equals("firstLine")) {

            gametext.setText("1st Line");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.ic_black_first_line_housie));

        } else if (title.equals("secondLine")) {
            // The "secondLine" key is labelled "Center Line".
            gametext.setText("Center Line");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.ic_black_second_line_housie));
        } else if (title.equals("thirdLine")) {

            gametext.setText("3rd Line");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.ic_black_third_line_housie));

        } else if (title.equals("fullHousie")) {
            gametext.setText("Full Housie");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.ic_black_full_housie));

        } else if (title.equals("lastManStand")) {
            // The "lastManStand" key is labelled "Last Man Standing".
            gametext.setText("Last Man Standing");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.ic_black_last_man_standing));

        } else if (title.equals("fourCorner")) {
            gametext.setText("Four Corner");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.ic_black_four_corner_housie));
        } else if (title.equals("quickFive")) {
            gametext.setText("Quick Five");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.ic_black_quick_5_housie));
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // The amount is shown per prize, e.g. 250 gives "Rs. 250 / Prize".
        holder.amountText.setText("Rs. " + prizes.get(position).getPrizes() + " / Prize");
        setImage(prizes.get(position).getTitle(), holder.prizeImage, holder.gameText);
        // The entry's code value is shown as the number of prizes, e.g. 3 gives "3 Prizes".
        holder.prizeText.setText(prizes.get(position).getCode() + " Prizes");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_prizes, viewGroup, false);

        return new ViewHolder(v);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView gameText, prizeText, amountText;
        ImageView prizeImage;


        public ViewHolder(View itemView) {
            super(itemView);

            gameText = itemView.findViewById(R.id.game_text);
            prizeText = itemView.findViewById(R.id.prize_text);
            amountText = itemView.findViewById(R.id.amount_text);
            prizeImage = itemView.findViewById(R.id.prize_image);


        }
    }
}
