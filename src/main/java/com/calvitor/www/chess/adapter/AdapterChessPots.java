/*
 * Shows each chess pot in the list, with the list held as passed, so the row count follows
 * whatever the caller's list holds. A tap on the fee button stores the pot's id in Common and
 * opens JoinChess for that pot.
 */
package com.calvitor.www.chess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterChessPotsBinding;
import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinChess;

import java.util.List;

/**
 * The chess pots of FragmentChessPots: prize, time per player, bonus share and entry fee; a tap
 * on the fee joins the pot (JoinChess, game 18, a public pot).
 */
public class AdapterChessPots extends RecyclerView.Adapter<AdapterChessPots.PotHolder> {
    private final Context context;
    private final List<chessPotData> chessPots;

    public AdapterChessPots(Context context, List<chessPotData> chessPots) {
        this.context = context;
        this.chessPots = chessPots;
    }

    @NonNull
    @Override
    public PotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterChessPotsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_chess_pots, parent, false);
        return new PotHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PotHolder holder, int position) {
        chessPotData pot = chessPots.get(position);
        // Float.parseFloat throws on a winning amount that is not a number, so such a pot fails
        // its bind instead of showing a blank prize.
        holder.winAmount.setText(context.getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Float.parseFloat(pot.getWinning_amount())));
        // single_player_time is in milliseconds and integer division rounds down: 150000 gives "2
        // min", and anything under 60000 gives "0 min".
        long minutes = Long.parseLong(pot.getSingle_player_time()) / 60000;
        holder.time.setText(minutes + " min");
        // The bonus label shows only when deduct_json has an entry, and only the first entry is
        // used: [10, 5] shows "10% bonus".
        holder.bonus.setVisibility(pot.getDeductJson().isEmpty() ? View.GONE : View.VISIBLE);
        if (!pot.getDeductJson().isEmpty()) holder.bonus.setText(pot.getDeductJson().get(0) + "% bonus");
        // A base amount of zero or less shows the play-free text instead of a price.
        holder.entryFee.setText(pot.getBase_amount() > 0
                ? context.getString(R.string.Rs) + pot.getBase_amount() : context.getString(R.string.play_free_string));
        holder.entryFee.setOnClickListener(v -> {
            // The id is stored before JoinChess is created, so it is already set when the join
            // starts; the cast fails on a tap if context is not an AppCompatActivity.
            Common.selectedChessPotID = pot.getId();
            new JoinChess((AppCompatActivity) context, pot, "18", "1", false);
        });
    }

    @Override
    public int getItemCount() {
        return chessPots.size();
    }

    static class PotHolder extends RecyclerView.ViewHolder {
        final TextView winAmount, time, bonus;
        final Button entryFee;

        /**
         * Views are looked up by id from the binding's root, so these ids must exist in
         * adapter_chess_pots.
         */
        PotHolder(AdapterChessPotsBinding binding) {
            super(binding.getRoot());
            winAmount = itemView.findViewById(R.id.txt_win_amount);
            time = itemView.findViewById(R.id.txt_time);
            bonus = itemView.findViewById(R.id.txt_bonus);
            entryFee = itemView.findViewById(R.id.btn_entry_fee);
        }
    }
}
