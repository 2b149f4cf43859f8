/*
 * Builds and immediately shows a bottom sheet that lists a pot's winner breakdown. It reuses the
 * quiz winner layout and the quiz winning-scheme adapter. The header reads "Winning Upto" unless
 * the host activity is LudoPots, which gets "Winning" and no percentage text. The fields are only
 * used while the constructor builds the sheet.
 */
package com.calvitor.www.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.Ludo.LudoPots;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.quiz.ui.adapter.AdapterQuizWinningScheme;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.HashMap;

public class SnakeWinnerBifurcation {

    TextView txt_winning_amt_header, txt_perc;
    RecyclerView rec_view_winner;
    AdapterQuizWinningScheme adapterQuizWinningScheme;

    public SnakeWinnerBifurcation(Activity context, LudoPot mCurrentPot) {

        // The sheet can be dismissed by back press or outside touch; the dismiss listener does
        // nothing.
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        View v = context.getLayoutInflater().inflate(R.layout.quiz_winner_info, null);

        txt_winning_amt_header = v.findViewById(R.id.txt_winning_amt_header);
        txt_perc = v.findViewById(R.id.txt_perc);
        rec_view_winner = v.findViewById(R.id.rec_view_winner);
        rec_view_winner.setLayoutManager(new LinearLayoutManager(context));
        txt_winning_amt_header.setText("Winning Upto");
        // The type of the activity passed in, not a flag, decides which header wording is used.
        if (context instanceof LudoPots){
            txt_winning_amt_header.setText("Winning");
            txt_perc.setVisibility(View.GONE);
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // The win amount is turned into a string by concatenation, so a null amount would show as
        // "null".
        adapterQuizWinningScheme = new AdapterQuizWinningScheme(mCurrentPot.getWinnerList(), context, mCurrentPot.getWinAmount() + "", "");
        rec_view_winner.setAdapter(adapterQuizWinningScheme);
        adapterQuizWinningScheme.notifyDataSetChanged();

        // The content is set after the adapter is attached, and the sheet is shown at once, so
        // callers only need to construct this object.
        dialog.setContentView(v);
        dialog.show();
    }
}
