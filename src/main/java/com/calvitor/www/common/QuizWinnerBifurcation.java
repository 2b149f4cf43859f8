/*
 * Shows a cancelable bottom sheet that lists the prize tiers of a quiz pot. Each constructor
 * inflates the same layout and sets its header. It then sends an analytics event named for the
 * kind of screen that opened it, fills a RecyclerView through AdapterQuizWinningScheme and shows
 * the dialog at once, so creating an instance is all a caller does. The two constructors differ
 * only in where the winner list and the amount come from.
 */
package com.calvitor.www.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.cricket.ActivityViewStanding;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.quiz.QuizMatchDetails;
import com.calvitor.www.quiz.ui.adapter.AdapterQuizWinningScheme;
import com.calvitor.www.retrofit.quiz.QuizPotList;

import java.util.HashMap;

public class QuizWinnerBifurcation {
    /**
     * These fields keep the views and adapter of the sheet this instance showed.
     */
    RecyclerView rec_view_winner;
    TextView txt_winning_amt_header;
    AdapterQuizWinningScheme adapterQuizWinningScheme;

    public QuizWinnerBifurcation(Activity activity, QuizPotList quizPotList, onClickedJoinListner onClickedJoinListner, onClickedInviteListner onClickedInviteListner) {
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(activity);
        // setCancelable(true) lets the back key dismiss the sheet; the dismiss listener does
        // nothing when it closes.
        dialog.setCancelable(true);
        // Dismiss listener
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        // Inflate custom view
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null parent, the inflater ignores the layout parameters on the root of the layout
        // until setContentView attaches the view.
        View dialogView = inflater.inflate(R.layout.quiz_winner_info, null);

        txt_winning_amt_header = dialogView.findViewById(R.id.txt_winning_amt_header);
        rec_view_winner = dialogView.findViewById(R.id.rec_view_winner);
        rec_view_winner.setLayoutManager(new LinearLayoutManager(activity));

        txt_winning_amt_header.setText("Winning Upto");
        HashMap<String, Object> cleverTapMap = new HashMap<>();
        // The event is sent only from the pot screens (page "Pot") or the standing screens (page
        // "View_standing"); when opened from any other activity no event is pushed, but the sheet
        // still shows.
        if (activity instanceof ActivityPot || activity instanceof ActivityAllPot) {
            cleverTapMap.put("page", "Pot");
            ApplicationMain.getInstance().pushCleverTapEvent("Click_on_MCBR_pot_data", cleverTapMap);
        }else if(activity instanceof  ActivityViewStanding || activity instanceof ActivityViewStandingDetails){
            cleverTapMap.put("page", "View_standing");
            ApplicationMain.getInstance().pushCleverTapEvent("Click_on_MCBR_pot_data", cleverTapMap);
        }

        // String concatenation turns the win amount into text whatever its type, and the last
        // adapter argument is passed empty.
        adapterQuizWinningScheme = new AdapterQuizWinningScheme(quizPotList.getWinnerList(), activity.getApplicationContext(), ""+ quizPotList.getWinAmount(), "");
        rec_view_winner.setAdapter(adapterQuizWinningScheme);
        adapterQuizWinningScheme.notifyDataSetChanged();

        // Add custom view to dialog
        dialog.setContentView(dialogView);
        // Show dialog
        dialog.show();
    }

    /**
     * Builds the same sheet from match details, passing the pot amount as the figure; any change
     * to the layout, header or analytics in one constructor has to be copied to the other.
     */
    public QuizWinnerBifurcation(Activity activity, QuizMatchDetails matchDetails, onClickedJoinListner onClickedJoinListner, onClickedInviteListner onClickedInviteListner) {
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(activity);
        dialog.setCancelable(true);
        // Dismiss listener
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        // Inflate custom view
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.quiz_winner_info, null);

        txt_winning_amt_header = dialogView.findViewById(R.id.txt_winning_amt_header);
        rec_view_winner = dialogView.findViewById(R.id.rec_view_winner);
        rec_view_winner.setLayoutManager(new LinearLayoutManager(activity));

        txt_winning_amt_header.setText("Winning Upto");
        HashMap<String, Object> cleverTapMap = new HashMap<>();
        if (activity instanceof ActivityPot || activity instanceof ActivityAllPot) {
            cleverTapMap.put("page", "Pot");
            ApplicationMain.getInstance().pushCleverTapEvent("Click_on_MCBR_pot_data", cleverTapMap);
        }else if(activity instanceof  ActivityViewStanding || activity instanceof ActivityViewStandingDetails){
            cleverTapMap.put("page", "View_standing");
            ApplicationMain.getInstance().pushCleverTapEvent("Click_on_MCBR_pot_data", cleverTapMap);
        }

        adapterQuizWinningScheme = new AdapterQuizWinningScheme(matchDetails.getWinnerList(), activity.getApplicationContext(), ""+ matchDetails.getPot_amount(), "");
        rec_view_winner.setAdapter(adapterQuizWinningScheme);
        adapterQuizWinningScheme.notifyDataSetChanged();

        // Add custom view to dialog
        dialog.setContentView(dialogView);
        // Show dialog
        dialog.show();
    }


    /**
     * Single-method callbacks taking a string, accepted by both constructors.
     */
    public interface onClickedJoinListner {
        void onClick(String share_text);
    }

    public interface onClickedInviteListner {
        void onClick(String invite);
    }
}
