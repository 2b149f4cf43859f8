/*
 * Builds the outer game-history list grouped by date. Each row shows the date and hosts a nested
 * RecyclerView filled by an AdapterGameHistoryChild built from that date's joined quizzes. All
 * nested lists share one RecycledViewPool, so child item views can be reused across date rows.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterCompletedGameHistoryBinding;
import com.calvitor.www.quiz.QuizViewStanding;

import java.util.List;

public class AdapterGameHistoryParent extends RecyclerView.Adapter<AdapterGameHistoryParent.GameDateHolder> {
    private final Context context;
    private final List<QuizViewStanding> quizStandings;
    /**
     * Created once and given to every nested list. Every child adapter is the same class with a
     * single view type, so the pooled views fit any date row.
     */
    RecyclerView.RecycledViewPool viewPool;
    /**
     * Holds only the most recently bound child adapter, because each bind replaces it.
     */
    AdapterGameHistoryChild childAdapter;

    public AdapterGameHistoryParent(Context context,List<QuizViewStanding> quizStandings) {
        this.context = context;
        this.quizStandings = quizStandings;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemCount() {
        return quizStandings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameDateHolder holder, int position) {
        holder.binding.dateText.setText(quizStandings.get(position).getFormattedDate());
        holder.binding.historyList.setRecycledViewPool(viewPool);

        // A fresh child adapter is made on every bind, so a recycled row never keeps the previous
        // date's items.
        childAdapter = new AdapterGameHistoryChild(context,quizStandings.get(position).getJoinedLists());
        holder.binding.historyList.setAdapter(childAdapter);
        childAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameDateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterCompletedGameHistoryBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_completed_game_history, parent, false);
        return new GameDateHolder(binding);
    }

    /**
     * Keeps the row binding so the date text and nested list are reached directly.
     */
    public class GameDateHolder extends RecyclerView.ViewHolder{
        AdapterCompletedGameHistoryBinding binding;

        public GameDateHolder(AdapterCompletedGameHistoryBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
