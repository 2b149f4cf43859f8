/*
 * Shows the result of a finished Sheep Fight room. onCreate reads the pot and room id from the
 * intent, wires the exit and replay buttons, and asks ResultViewModel for the room's details. The
 * observer show then sets the title and adds one text row per player. The title starts as a loss
 * and changes to a win or a draw depending on the rows.
 */
package com.calvitor.www.sheepfight.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinSheepFight;
import com.calvitor.www.retrofit.sheepfight.MatchDataSheep;
import com.calvitor.www.retrofit.sheepfight.MatchDetailsResponse;
import com.calvitor.www.retrofit.sheepfight.SheepPot;
import com.calvitor.www.sheepfight.viewmodels.ResultViewModel;

/**
 * The result of a Sheep Fight room (extras roomId and potData): the server's ranking with each
 * player's score and winnings, whether the user won, lost or drew, and a replay of the same pot
 * (JoinSheepFight joining again, which closes this screen).
 */
public class ActivitySheepFightResult extends AppCompatActivity {
    private TextView title;
    private LinearLayout players;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_sheep_fight_result);
        SheepPot pot = (SheepPot) getIntent().getSerializableExtra("potData");
        title = findViewById(R.id.txt_result_title);
        players = findViewById(R.id.lnr_players);
        findViewById(R.id.btn_exit).setOnClickListener(v -> finish());
        findViewById(R.id.btn_play_again).setOnClickListener(v -> new JoinSheepFight(this, pot, "19", "1", true));
        // LiveData calls show on the main thread for each response it emits, and only while this
        // activity is at least started.
        new ViewModelProvider(this).get(ResultViewModel.class).getResult(getIntent().getStringExtra("roomId")).observe(this, this::show);
    }

    private void show(MatchDetailsResponse result) {
        if (result == null || result.getData() == null) {
            // With no response at all, the fixed no-result text is shown. With a response but no
            // data, its error text is shown instead.
            title.setText(result == null ? getString(R.string.sheep_no_result) : result.getErrorHandler());
            return;
        }
        boolean anyWinner = false;
        title.setText(R.string.sheep_lost);
        for (MatchDataSheep u : result.getData().getMatchDataSheepList()) {
            anyWinner |= u.isWinner();
            // The title becomes a win only on a winner row whose id matches the stored userId.
            // Later losing rows never reset it.
            if (u.isWinner() && u.getUserId().equals(Common.get().getSharedPrefData("userId"))) title.setText(R.string.sheep_won);
            TextView row = new TextView(this);
            row.setText(getString(R.string.sheep_result_row, u.getRank(), u.getUserName(), u.getTotalScore(),
                    Common.get().formatAmountWithDecimal(u.getWinningAmount())));
            players.addView(row);
        }
        // Draw overrides both titles when no row is a winner. An empty list also ends here as a
        // draw.
        if (!anyWinner) title.setText(R.string.sheep_draw);
    }
}
