/*
 * Lists the quizzes a user joined on one date. Each item shows either a match layout (type 1) with
 * status, series and team names, or an online-quiz layout with status, plus the pots-joined count.
 * Tapping an item opens ActivityQuizViewStandings, passing the item's fields as intent extras.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterGameHistoryChildBinding;
import com.calvitor.www.quiz.JoinedList;
import com.calvitor.www.quiz.ui.ActivityQuizViewStandings;

import java.util.List;

public class AdapterGameHistoryChild extends RecyclerView.Adapter<AdapterGameHistoryChild.GameHistoryChildHolder> {
    private final Context context;
    private final List<JoinedList> joinedList;
    public AdapterGameHistoryChild(Context context, List<JoinedList> joinedList) {
        this.context = context;
        this.joinedList = joinedList;
    }

    @Override
    public int getItemCount() {
        return joinedList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameHistoryChildHolder holder, int position) {
        JoinedList playerData = joinedList.get(position);

        // Type 1 uses the match layout and any other value the online layout. Both branches set
        // both visibilities so recycled holders never show two layouts.
        if (playerData.getType()==1){
            holder.binding.onlineQuizType.setVisibility(View.GONE);
            holder.binding.historicalQuiz.setVisibility(View.VISIBLE);
            holder.binding.quizStatus.setText(playerData.getStatus());
            holder.binding.seriesName.setText(playerData.getSeries());
            // An empty second team name means a single-title item, so the first name is shown
            // alone. Example: "A" and "" put "A" in commonText. getTeam2Name must not be null
            // since equals is called on it.
            if (playerData.getTeam2Name().equals("")){
                holder.binding.teamInfoLayout.setVisibility(View.GONE);
                holder.binding.commonText.setVisibility(View.VISIBLE);
                holder.binding.commonText.setText(playerData.getTeam1Name());
            }else{
                holder.binding.commonText.setVisibility(View.GONE);
                holder.binding.teamInfoLayout.setVisibility(View.VISIBLE);
                holder.binding.team1Text.setText(playerData.getTeam1Name());
                holder.binding.team2Text.setText(playerData.getTeam2Name());
            }

        }else{
            holder.binding.onlineQuizType.setVisibility(View.VISIBLE);
            holder.binding.historicalQuiz.setVisibility(View.GONE);
            holder.binding.onlineQuizStatus.setText(playerData.getStatus());
        }
        // Set outside the type branch so both layouts show the count.
        holder.binding.potsJoinedText.setText("Pots joined  "+playerData.getTotalJoinedId());

        holder.binding.gameHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // match_id, quiz_type and match_status are sent as Strings through ""
                // concatenation, while total_joined keeps its getter's type. The receiving screen
                // must read each extra with the matching getter or it gets a default value.
                Intent i = new Intent(context, ActivityQuizViewStandings.class);
                i.putExtra("match_id",""+playerData.getMatchId());
                i.putExtra("date",playerData.getDate());
                i.putExtra("quiz_type",""+playerData.getType());
                i.putExtra("match_status",""+playerData.getMatchStatus());
                i.putExtra("status",playerData.getStatus());
                i.putExtra("series_name",playerData.getSeries());
                i.putExtra("team1_name",playerData.getTeam1Name());
                i.putExtra("team2_name",playerData.getTeam2Name());
                i.putExtra("total_joined",playerData.getTotalJoinedId());
                context.startActivity(i);
            }
        });


    }

    @NonNull
    @Override
    public GameHistoryChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterGameHistoryChildBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_game_history_child, parent, false);
        return new GameHistoryChildHolder(binding);
    }

    /**
     * Keeps the item binding for direct view access during binds.
     */
    public class GameHistoryChildHolder extends RecyclerView.ViewHolder{
        AdapterGameHistoryChildBinding binding;

        public GameHistoryChildHolder(AdapterGameHistoryChildBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
