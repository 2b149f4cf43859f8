/*
 * Shows bonus entries in a RecyclerView, one row per Bonus, by cutting each bonus's squad name
 * text into a display name and a utilization note. onCreateViewHolder inflates the referral amount
 * row and BonusViewHolder keeps its three text views. onBindViewHolder then fills those views from
 * the list passed to the constructor. The adapter keeps that list by reference and does not copy
 * it.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.bonus.Bonus;
import com.calvitor.www.retrofit.wallet.UserTransaction;

import java.util.ArrayList;
import java.util.List;

public class AdapterBonus extends RecyclerView.Adapter<AdapterBonus.BonusViewHolder> {

    private List<Bonus> bonuses = new ArrayList<>();
    UserTransaction transaction;
    int selected = 0;

    public AdapterBonus(List<Bonus> bonuses, UserTransaction transaction) {
        this.bonuses = bonuses;
        this.transaction = transaction;
    }

    @Override
    public int getItemCount() {
        return bonuses.size();
    }

    @Override
    public void onBindViewHolder(final BonusViewHolder holder, int position) {
        Bonus bonus = bonuses.get(position);
        String bonusName = bonus.getSquad_name();
        // The name is whatever follows the first "from". For "Bonus for entry from Club", indexOf
        // gives 16, and adding 5 gives 21, so the row shows "Club". Text with no "from" is shown
        // whole.
        int startPosition = bonusName.indexOf("from");
        if (startPosition < 0) startPosition = 0;
        // skip "from " including the following space
        else startPosition += 5;
        bonusName = bonusName.substring(startPosition);

        // set Name and amount
        holder.nameView.setText(bonusName);
        holder.amountView.setText("\u20B9" + bonus.getBonus());

        // set utilization info
        String amountUtilized = bonus.getSquad_name();
        // The note is the text between the first "for" and the last "from". In the same example,
        // start is 6 + 3 = 9 and lastIndex is 16, which gives " entry ". With no "from", lastIndex
        // drops to 0 and Math.max makes the note empty. With no "for", the note runs from the
        // start of the text.
        int start = bonus.getSquad_name().indexOf("for");
        if (start < 0) start = 0;
        else start += "for".length();

        int lastIndex = amountUtilized.lastIndexOf("from");
        if (lastIndex < 0) lastIndex = 0;
        amountUtilized = amountUtilized.substring(start,Math.max(lastIndex,start));
        holder.utilizationView.setText("( " + amountUtilized + " )");
    }


    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.layout_rec_trans_referral_amt;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(layoutId, parent, false);
        BonusViewHolder bonusViewHolder = new BonusViewHolder(view);
        return bonusViewHolder;
    }

    public class BonusViewHolder extends RecyclerView.ViewHolder {

        TextView nameView,amountView,utilizationView;

        public BonusViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txt_drawn_name);
            amountView = view.findViewById(R.id.txt_amt);
            utilizationView = view.findViewById(R.id.txt_amt_utilization);
        }
    }

}
