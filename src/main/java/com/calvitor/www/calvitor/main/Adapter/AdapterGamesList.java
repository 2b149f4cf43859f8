/*
 * Lists leaderboard games as cards showing each game's name. Tapping a card records an analytics
 * event and then opens ActivityLeaderBoardDetails for that game. The list given to the constructor
 * is kept as the same reference, so changes to it appear only after the owner notifies this
 * adapter.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LeaderboardGamesBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.leaderboard.ActivityLeaderBoardDetails;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdapterGamesList extends RecyclerView.Adapter <AdapterGamesList.GameHolder>{
    Context context;
    List<LeaderBoardGameData> games;

    public AdapterGamesList(Context context, List<LeaderBoardGameData> gameList) {
        this.context = context;
        this.games = gameList;
    }
    /**
     * Sends a "Game_Card" event carrying the game name through ApplicationMain. Any exception is
     * caught and printed, so a tracking failure never stops the click from opening the details
     * screen.
     */
    private void trackGameClick(LeaderBoardGameData leaderBoardGameData){
        try {
            HashMap<String, Object> customEvent = new HashMap<>();
            customEvent.put("Game_Name", leaderBoardGameData.getName());
            ApplicationMain.getInstance().pushCleverTapEventNew("Game_Card", customEvent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameHolder holder, int position) {
        // Captured by the click listener, so a tap acts on the game bound at this position.
        final LeaderBoardGameData game = games.get(position);
        holder.binding.gameName.setText(game.getName() + " ");
        holder.binding.crdMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackGameClick(game);
                Intent intent = new Intent(context, ActivityLeaderBoardDetails.class);
                intent.putExtra("leagueName", game.getName());
                // The type extra is fixed at "2" for every card here, and the id is passed as a
                // string built from the game id.
                intent.putExtra("type", "2");
                intent.putExtra("id", "" + game.getId());
                intent.putExtra("isActive", game.getIsActive());
                intent.putExtra("terms", game.getTerms());
                // The cast needs getWinningDistribution to return an ArrayList, since only that
                // type is checked at runtime; any other List implementation throws
                // ClassCastException when the card is tapped.
                intent.putParcelableArrayListExtra("winnerList", (ArrayList < ? extends Parcelable >) game.getWinningDistribution());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LeaderboardGamesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.leaderboard_games,parent,false);
        return new GameHolder(binding);
    }
    public class GameHolder extends RecyclerView.ViewHolder {
        LeaderboardGamesBinding binding;
        public GameHolder(@NonNull LeaderboardGamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
