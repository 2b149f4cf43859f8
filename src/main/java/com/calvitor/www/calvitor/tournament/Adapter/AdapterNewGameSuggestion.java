/*
 * Shows a fixed strip of four game-suggestion cells and sends each click to a game or sport
 * screen. Each cell takes its name and image from parallel lists. The first cell gets dark styling
 * when its name is "2nd Innings" or "2nd Half", and the fourth is always turned into a "More
 * Games" button. A click on that button opens a sport listing screen picked by the "isAppVersion"
 * preference. A click on any other cell, when the "skipped" preference is "0", opens the activity
 * mapped to that cell's game id. The context captured in onCreateViewHolder is what every click
 * handler launches through.
 */
package com.calvitor.www.calvitor.tournament.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.Ludo.LudoPots;
import com.calvitor.www.Ludo.SpeedLudoPots;
import com.calvitor.www.chess.MainChessActivity;
import com.calvitor.www.common.Common;
import com.calvitor.www.custom.L;
import com.calvitor.www.housie.activities.HousiePotActivity;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.FragmentFootball2;
import com.calvitor.www.calvitor.databinding.AdapterGameSuggestionLayoutBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.quiz.ui.ActivityQuizMainPage;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.sheepfight.ui.ActivityMainSheep;
import com.calvitor.www.snake.MainSnakeActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterNewGameSuggestion extends RecyclerView.Adapter<AdapterNewGameSuggestion.GameSuggestionPotHolder> {
    /**
     * names, gameIds and imageResIds are read by the same index for the same cell, so each must
     * hold at least four entries because getItemCount is fixed at 4.
     */
    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> gameIds = new ArrayList<>();
    List<Integer> imageResIds = new ArrayList<>();
    /**
     * Compared with getMatch_id() of the loaded matches when a cell with game id "0" is clicked,
     * to pick the match handed to ActivityPot.
     */
    String matchId = "0";
    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first holder exists;
     * click handlers start activities through it.
     */
    Context context;
    MatchData matchData;

    public AdapterNewGameSuggestion(ArrayList<String> names, List<Integer> imageResIds,
                                    ArrayList<String> gameIds, MatchData matchData,String matchId) {
        this.names = names;
        this.imageResIds = imageResIds;
        this.gameIds = gameIds;
        this.matchData = matchData;
        this.matchId=matchId;
    }

    @NonNull
    @Override
    public GameSuggestionPotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        AdapterGameSuggestionLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_game_suggestion_layout, parent, false);
        this.context = parent.getContext();
        return new GameSuggestionPotHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameSuggestionPotHolder holder, int position) {
        holder.binding.gameNameText.setText(names.get(position));
        holder.binding.gameImage.setImageResource(imageResIds.get(position));
        String nameText = names.toString(); // Get the string representation of the list
        L.d(AdapterNewGameSuggestion.class, "name " + nameText + " at pos" + position);

        // The check reads back the text just set from names.get(0) and ignores case, so "2ND HALF"
        // also gets the dark style.
        if (position == 0 && (holder.binding.gameNameText.getText().toString().equalsIgnoreCase("2nd Innings") ||
                holder.binding.gameNameText.getText().toString().equalsIgnoreCase("2nd Half"))) {
            holder.binding.gameSuggestionLayout.setBackgroundResource(R.drawable.game_suggestion_black_bg);
            holder.binding.rootCard.setBackgroundResource(R.color.transparent);
            holder.binding.gameNameText.setTextColor(Color.WHITE);
        } else if (position == 3) {
            holder.binding.gameSuggestionLayout.setBackgroundResource(R.color.colorMoreBtn);
            holder.binding.gameNameText.setTextColor(Color.BLACK);
            holder.binding.gameNameText.setText("More \nGames");
            holder.binding.gameImage.setVisibility(View.GONE);
            holder.binding.textLayout.setGravity(Gravity.CENTER);
            holder.binding.gameNameText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            holder.binding.gameSuggestionLayout.setBackgroundResource(R.drawable.game_suggestion_white_bg);
        }

        holder.binding.gameSuggestionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch is picked by the shown text, not by position, so any cell whose name
                // equals "More \nGames" ignoring case also opens the sport listing.
                if (holder.binding.gameNameText.getText().toString().equalsIgnoreCase("More \nGames")) {
                    Intent intent =null;
                    // A flag value of 1 opens the bottom-navigation screen. Any other value opens
                    // ActivityCricket and first resets the pager of its live instance to page 0,
                    // which needs that instance to exist.
                    if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                        intent=new Intent(context, ActivityBottomNavigation.class);
                    }
                    else{
                         intent = new Intent(context, ActivityCricket.class);
                        ActivityCricket.getInstance().viewPager.setCurrentItem(0);
                    }
                    intent.putExtra("isFromGameSugession", true);
                    context.startActivity(intent);
                    // Sport mode is set to 0 after the launch call returns.
                    SportMode.setSportMode(0);
                } else {
                    // Game screens open only when "skipped" reads "0"; any other value makes the
                    // click do nothing. equals is called on the stored value, so it must not be
                    // null.
                    String skipped = Common.get().getSharedPrefData("skipped");
                    Intent intent = null;
                    if(skipped.equals("0")){
                        // position is the one captured at bind time. An id not in this switch
                        // matches no case, and no activity starts.
                        switch (gameIds.get(position)) {


                            case "0":
                            // Starts as an empty MatchData, so when no loaded match id equals
                            // matchId, ActivityPot receives this empty object.
                            MatchData matchData=new MatchData();
                            if(Common.get().getSharedPrefIntegerDataVersion("isAppVersion")==1){
                                // The same version flag as the "More Games" branch picks whose
                                // match list is searched; the first match with an equal id wins.
                                for(MatchData data:FragmentFootball2.getInstance().matches){
                                    if(data.getMatch_id().equals(matchId)){
                                        matchData=data;
                                        break;
                                    }
                                }
                            }
                            else {
                                for(MatchData data:ActivityCricket.getInstance().matches){
                                    if(data.getMatch_id().equals(matchId)){
                                        matchData=data;
                                        break;
                                    }
                                }
                            }

                            intent = new Intent(context, ActivityPot.class);
                            intent.putExtra("match_data", matchData);
                            context.startActivity(intent);
                            break;
                            // Ids "6", "7" and "11" all open the quiz screen and record the same
                            // click event.
                            case "6":
                            case "7":
                            case "11":
                                 intent = new Intent(context, ActivityQuizMainPage.class);
                                context.startActivity(intent);
                                ApplicationMain.getInstance().pushCleverTapEvent("Quiz_button_click");
                                break;
                            case "12":
                                intent = new Intent(context, MainSnakeActivity.class);
                                context.startActivity(intent);
                                break;
                            case "18":
                                intent = new Intent(context, MainChessActivity.class);
                                context.startActivity(intent);
                                break;
                            case "19":
                                intent = new Intent(context, ActivityMainSheep.class);
                                context.startActivity(intent);
                                break;
                            case "21":
                                intent = new Intent(context, HousiePotActivity.class);
                                context.startActivity(intent);
                                break;
                            case "24":
                                intent = new Intent(context, LudoPots.class);
                                context.startActivity(intent);
                                break;
                            case "44":
                                intent = new Intent(context, SpeedLudoPots.class);
                                context.startActivity(intent);
                                break;
                        }
                    }


                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always four cells, whatever the length of the lists.
        return 4;
    }

    /**
     * Holds the binding so that both binding and click code reach the row's views through its
     * generated fields.
     */
    public class GameSuggestionPotHolder extends RecyclerView.ViewHolder {
        AdapterGameSuggestionLayoutBinding binding;

        public GameSuggestionPotHolder(AdapterGameSuggestionLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
