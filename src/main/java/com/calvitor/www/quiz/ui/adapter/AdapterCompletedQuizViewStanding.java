/*
 * Binds a list of QuizMatchDetails into RecyclerView cards, one per match, showing the date,
 * question count, user counts, either a prize panel or a footer, and the user's rank or cash won.
 * Each bind sets every paired view's visibility from three checks: the multiple-winner flag,
 * whether the match id equals 1, and the winner flag. Tapping a card opens
 * ActivityQuizPlayertandings with the match and the constructor's type and series name. Tapping
 * the details area builds a QuizWinnerBifurcation, but only for multiple-winner matches.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.QuizWinnerBifurcation;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.QuizViewStandingCompletedBinding;
import com.calvitor.www.quiz.QuizMatchDetails;
import com.calvitor.www.quiz.ui.ActivityQuizPlayertandings;

import java.util.List;

public class AdapterCompletedQuizViewStanding extends RecyclerView.Adapter<AdapterCompletedQuizViewStanding.HistoricalStandingHolder> {
    private final Context context;
    private final Activity activity;
    private final List<QuizMatchDetails> matchList;
    /**
     * Neither value is read while binding; both are only forwarded as intent extras from the card
     * click listener.
     */
    String type, seriesName;
    /**
     * context supplies resources and starts the standings screen, while activity is only handed to
     * QuizWinnerBifurcation. matchList is kept by reference, so later changes to it need a
     * RecyclerView notify call to show.
     */
    public AdapterCompletedQuizViewStanding(Context context, Activity activity, List<QuizMatchDetails> matchList, String type, String seriesName) {
        this.context = context;
        this.activity = activity;
        this.matchList = matchList;
        this. type = type;
        this. seriesName = seriesName;
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoricalStandingHolder holder, int position) {
        QuizMatchDetails details=matchList.get(position);

        holder.binding.dateText.setText(details.getPlayed_on());
        holder.binding.nameText.setText(context.getResources().getString(R.string.no_of_questions_string)+"  "+details.getNoOfQuestions());

        // Both branches set trophyImage and secondText visibility because holders are recycled,
        // and a view hidden for one match would stay hidden when reused. Example: with 40 users, a
        // maximum of 50 and 3 winners, secondText ends with " 40  / 50" and pointsText reads "3
        // Winners". For a single winner, the users ratio moves into pointsText.
        if (details.getIsmultiplewinner()==1){
            holder.binding.trophyImage.setVisibility(View.VISIBLE);
            holder.binding.secondText.setVisibility(View.VISIBLE);
            holder.binding.secondText.setText(context.getResources().getString(R.string.users_limit_string)+" "+details.getNoOfUsers()+"  / "+details.getMaxusers());
            holder.binding.pointsText.setText(details.getNoofwinners()+" Winners");
        }else{
            holder.binding.secondText.setVisibility(View.GONE);
            holder.binding.trophyImage.setVisibility(View.GONE);
            holder.binding.pointsText.setText(context.getResources().getString(R.string.users_limit_string)+" "+details.getNoOfUsers()+"  / "+details.getMaxusers());
        }
        // The null check comes first because comparing the boxed id with 1 unboxes it and would
        // throw on null. Only an id of exactly 1 shows the prize panel instead of the footer.
        if (details.getMatchId()!=null && details.getMatchId()==1){
            holder.binding.footerLayout.setVisibility(View.GONE);
            holder.binding.prizeLayout.setVisibility(View.VISIBLE);

            // A positive base amount fills the cash list with the pot and the fee; otherwise the
            // list is hidden and firstText shows the play-free text.
            if(details.getBaseamount()>0){
                holder.binding.rankText.setVisibility(View.GONE);
                holder.binding.listLayout.setVisibility(View.VISIBLE);
                holder.binding.titleText.setText("Win Cash");
                holder.binding.thirdText.setVisibility(View.VISIBLE);

                holder.binding.thirdText.setText(context.getResources().getString(R.string.Rs)+" "+details.getPot_amount());
                holder.binding.firstText.setText(context.getResources().getString(R.string.fees_amount_string)+" "+details.getBaseamount());
            }else{
                holder.binding.listLayout.setVisibility(View.GONE);
                holder.binding.rankText.setVisibility(View.VISIBLE);
                holder.binding.firstText.setText(context.getResources().getString(R.string.play_free_string));
            }
        }else{
            holder.binding.footerLayout.setVisibility(View.VISIBLE);
            holder.binding.prizeLayout.setVisibility(View.GONE);

            // In the footer branch the pot amount decides the case. A zero pot shows the practice
            // text and hides winningsText.
            if(details.getPot_amount()>0){
                holder.binding.entryFeeText.setText("Win Cash");
                holder.binding.winningsText.setVisibility(View.VISIBLE);
                holder.binding.winningsText.setText(context.getResources().getString(R.string.Rs)+" "+details.getPot_amount());
                holder.binding.rankLabelText.setText(context.getResources().getString(R.string.fees_amount_string)+" "+details.getBaseamount());
            }else{
                holder.binding.entryFeeText.setText(context.getString(R.string.practice_pot_text));
                holder.binding.winningsText.setVisibility(View.GONE);
                holder.binding.rankLabelText.setText(context.getResources().getString(R.string.play_free_string));
            }
        }

        // A winner flag of 0 shows only the rank in scoreLayout; any other value shows the cash
        // won and the rank with the image. Example: rank 4 and 250 won give "Cash won ₹ 250" and
        // "Rank 4".
        if (details.getIsWinner()==0){
            holder.binding.emptyLayout.setVisibility(View.GONE);
            holder.binding.emptyImage.setVisibility(View.GONE);
            holder.binding.scoreLayout.setVisibility(View.VISIBLE);
            // Appending "" makes a String so setText shows text; a bare int would be read as a
            // resource id.
            holder.binding.statusText.setText(details.getRank()+"");
        }else{
            holder.binding.scoreLayout.setVisibility(View.GONE);
            holder.binding.emptyLayout.setVisibility(View.VISIBLE);
            holder.binding.emptyImage.setVisibility(View.VISIBLE);
            holder.binding.scoreText.setText("Cash won ₹ "+details.getWinningAmount());
            holder.binding.emptyText.setText("Rank "+details.getRank());

        }

        // The listener is replaced on each bind and captures this position's details. Passing
        // details as an extra requires QuizMatchDetails to be Serializable or Parcelable.
        holder.binding.mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, ActivityQuizPlayertandings.class);
                i.putExtra("matchDetails", details);
                i.putExtra("type", type);
                i.putExtra("seriesName", seriesName);
                context.startActivity(i);
            }
        });

        // The new object is not stored, so any effect comes from its constructor. For
        // single-winner matches the tap does nothing.
        holder.binding.detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (details.getIsmultiplewinner()==1){
                QuizWinnerBifurcation quizWinnerBifurcation = new QuizWinnerBifurcation(activity,details,null,null);
        }}});



    }

    @NonNull
    @Override
    public HistoricalStandingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            QuizViewStandingCompletedBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.quiz_view_standing_completed, parent, false);
            return new HistoricalStandingHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches child views without lookups.
     */
    public class HistoricalStandingHolder extends RecyclerView.ViewHolder{
        QuizViewStandingCompletedBinding binding;

        public HistoricalStandingHolder(QuizViewStandingCompletedBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
