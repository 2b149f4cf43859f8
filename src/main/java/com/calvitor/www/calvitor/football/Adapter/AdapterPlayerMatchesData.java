/*
 * Shows one row per PlayerMatch from the list given to the constructor, using
 * layout_player_matches. The sport mode read from Common at bind time decides which PlayerMatch
 * totals go into the four score columns and which columns are hidden. Team, date and score are
 * written in every mode that has a case. The columns are named after one sport's labels but hold
 * other totals in other modes.
 */
package com.calvitor.www.calvitor.football.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.match.player_matches.PlayerMatch;

import java.util.ArrayList;
import java.util.List;

public class AdapterPlayerMatchesData extends RecyclerView.Adapter<AdapterPlayerMatchesData.PlayerMatchesDataViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, not a copy.
     */
    private List<PlayerMatch> matches = new ArrayList<>();
    public AdapterPlayerMatchesData(List<PlayerMatch> mt) {
        matches = mt;
    }
    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(AdapterPlayerMatchesData.PlayerMatchesDataViewHolder holder, int position) {
        PlayerMatch mt = matches.get(position);
        // The mode is compared as a string. A mode with no case leaves the row's views untouched,
        // so a recycled holder shows its earlier values.
        switch (Common.get().getSelectedSportMode()) {
            case "1":
            // Modes 1 and 23 fill all four columns: batting, bowling, fielding and bonus.
            case "23":
                holder.versusText.setText(mt.getTeam());
                holder.dateText.setText(mt.getDate());
                holder.battingText.setText(mt.getTotal_batting());
                holder.bowlingText.setText(mt.getTotal_bowling());
                holder.fieldingText.setText(mt.getTotal_fielding());
                holder.bonusText.setText(mt.getTotal_bonus());
                holder.totalText.setText(mt.getScore());
                break;
            case "2":
            case "3":
            case "4":
                // Modes 2, 3 and 4 put attacking in the batting column, defence in bowling and
                // bonus in fielding, and hide the bonus column.
                holder.versusText.setText(mt.getTeam());
                holder.dateText.setText(mt.getDate());
                holder.battingText.setText(mt.getTotal_attacking());
                holder.bowlingText.setText(mt.getTotal_defence());
                holder.fieldingText.setText(mt.getTotal_bonus());
                // Views set to GONE in any case are never set VISIBLE again in this method, so
                // they stay hidden when the holder is rebound.
                holder.bonusText.setVisibility(View.GONE);
                holder.totalText.setText(mt.getScore());
                break;
            case "5":
                holder.versusText.setText(mt.getTeam());
                holder.dateText.setText(mt.getDate());
                // Mode 5 uses only two columns: attacking, then bonus in the bowling column.
                holder.battingText.setText(mt.getTotal_attacking());
                holder.bowlingText.setText(mt.getTotal_bonus());
                holder.fieldingText.setVisibility(View.GONE);
                holder.bonusText.setVisibility(View.GONE);
                holder.totalText.setText(mt.getScore());
                break;
            // Case 8 has no break and runs on into case 31, which writes the same fields with the
            // same values. Any change to case 31 therefore also applies to mode 8.
            case "8":
                holder.versusText.setText(mt.getTeam());
                holder.dateText.setText(mt.getDate());
                holder.battingText.setText(mt.getTotal_batting());
                holder.bowlingText.setText(mt.getTotal_pitching());
                holder.fieldingText.setText(mt.getTotal_bonus());
                holder.bonusText.setVisibility(View.GONE);
                holder.totalText.setText(mt.getScore());
            case "31":
                holder.versusText.setText(mt.getTeam());
                holder.dateText.setText(mt.getDate());
                holder.battingText.setText(mt.getTotal_batting());
                holder.bowlingText.setText(mt.getTotal_pitching());
                holder.fieldingText.setText(mt.getTotal_bonus());
                holder.bonusText.setVisibility(View.GONE);
                holder.totalText.setText(mt.getScore());
                break;
            case "10":
                // Mode 10 hides fielding and keeps bonus in its own column.
                holder.versusText.setText(mt.getTeam());
                holder.dateText.setText(mt.getDate());
                holder.battingText.setText(mt.getTotal_attacking());
                holder.bowlingText.setText(mt.getTotal_defence());
                holder.fieldingText.setVisibility(View.GONE);
                holder.bonusText.setText(mt.getTotal_bonus());
                holder.totalText.setText(mt.getScore());
                break;
            default:
                break;
        }
    }

    @Override
    public AdapterPlayerMatchesData.PlayerMatchesDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_player_matches,parent,false);
        return new PlayerMatchesDataViewHolder(view);
    }

    public class PlayerMatchesDataViewHolder extends RecyclerView.ViewHolder{
        TextView versusText,dateText,battingText,bowlingText,fieldingText,bonusText,totalText;
        ConstraintLayout constraintLayout;
        public PlayerMatchesDataViewHolder(View iv) {
            super(iv);
            constraintLayout = iv.findViewById(R.id.constraint_Cr);
            versusText = iv.findViewById(R.id.tv_rec_VS);
            dateText = iv.findViewById(R.id.tv_rec_date);
            battingText = iv.findViewById(R.id.tv_rec_Bat);
            bowlingText = iv.findViewById(R.id.tv_rec_Bowl);
            fieldingText = iv.findViewById(R.id.tv_rec_Field);
            bonusText = iv.findViewById(R.id.tv_rec_Bonus);
            totalText = iv.findViewById(R.id.tv_rec_Total);
        }
    }
}
