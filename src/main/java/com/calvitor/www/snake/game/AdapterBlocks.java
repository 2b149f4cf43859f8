/*
 * Supplies square numbered cells for a RecyclerView board, with one cell for each integer in the
 * list. Each cell shows its number as text and uses that number as its view id.
 */
package com.calvitor.www.snake.game;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;

import java.util.ArrayList;

public class AdapterBlocks extends RecyclerView.Adapter<AdapterBlocks.DiscountHolder> {

    //Variable Declaration
    Activity context;
    ArrayList<Integer> blockNumbers;

    public AdapterBlocks(AppCompatActivity context, ArrayList<Integer> blockNumbers) {
        this.context = context;
        this.blockNumbers = blockNumbers;
        // Stable ids come from getItemId, which returns the adapter position, so each id only
        // follows the slot and not the number in it.
        this.setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return blockNumbers.size();
    }

    @Override
    public void onBindViewHolder(final DiscountHolder holder, final int position) {

        holder.txtnumber.setText("" + String.valueOf(blockNumbers.get(position)));
        // The cell view's id becomes the block number, so the cell can be looked up by that
        // number; duplicate numbers would give duplicate ids.
        holder.itemView.setId(blockNumbers.get(position).intValue());
    }

    @Override
    public DiscountHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View V = inflater.inflate(R.layout.layout_block, viewGroup, false);

        int width = viewGroup.getMeasuredWidth();
        int height = viewGroup.getMeasuredHeight();
        width = width / 10;
        height = height / 10;

        // Both sides use a tenth of the parent's measured width, so cells are square; a
        // 1080-pixel-wide parent gives 108x108 cells.
        V.setLayoutParams(new RecyclerView.LayoutParams(width, width));

        DiscountHolder holder = new DiscountHolder(V);
        return holder;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    class DiscountHolder extends RecyclerView.ViewHolder {

        GridLayout gridLayout;
        TextView txtnumber;

        public DiscountHolder(View itemView) {
            super(itemView);
            gridLayout = itemView.findViewById(R.id.lnr_block);
            // Every cell's inner grid is set to two rows by two columns.
            gridLayout.setRowCount(2);
            gridLayout.setColumnCount(2);

            txtnumber = itemView.findViewById(R.id.txt_number);
        }
    }
}
