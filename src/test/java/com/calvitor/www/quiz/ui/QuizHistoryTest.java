package com.calvitor.www.quiz.ui;

import static com.calvitor.www.calvitor.main.FantasyScreens.seen;
import static com.calvitor.www.calvitor.main.FantasyScreens.touch;
import static com.calvitor.www.housie.PlaySteps.await;
import static com.calvitor.www.housie.PlaySteps.next;
import static com.calvitor.www.housie.PlaySteps.pass;
import static com.calvitor.www.housie.PlaySteps.rows;
import static com.calvitor.www.housie.PlaySteps.signIn;
import static com.calvitor.www.housie.PlaySteps.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.stub.QuizPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.housie.PlaySteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job G8: a completed quiz in the game history, down to the standings of its players. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizHistoryTest {

    @After
    public void close() {
        PlaySteps.closeAll();
    }

    @Test
    public void aCompletedQuizShowsItsPlayersRankedByPoints() {
        LoginPart.User u = signIn("9876522101", "Historian", 100);
        // every answer right after 2 seconds: 8 points each; the bot's 7 on three of the five
        QuizPart.finishedQuiz(u.id, "Historian", 701, 2);
        ActivityQuizMainPage lobby = QuizPlayTest.openLobby();
        // the lobby's historic match opens its pots, shown at the start's size
        RecyclerView historic = lobby.findViewById(R.id.recycler_ongoing_matches);
        await(() -> historic.getChildCount() > 0);
        // its card gives the venue and the end countdown's caption their own views
        View card = historic.getChildAt(0);
        assertEquals("Wankhede, Mumbai / Quiz ends in : ", text(card, R.id.txt_match_place) + " / " + text(card, R.id.txt_second_inning));
        touch(historic.getChildAt(0).findViewById(R.id.crd_main));
        RecyclerView matchPots = next(ActivityHistoricQuizPots.class).findViewById(R.id.recycler_historic_quiz_pots);
        await(() -> matchPots.getChildCount() > 0 && matchPots.getChildAt(0).getHeight() > 0);
        assertEquals("\u20B9 45", text(matchPots.getChildAt(0), R.id.footer_text3));

        touch(lobby.findViewById(R.id.game_history_btn));
        ActivityGameHistory history = next(ActivityGameHistory.class);
        // the day's game, and then its pot's rank on its card, are touched as a finger does
        RecyclerView days = history.findViewById(R.id.game_history_list);
        await(() -> days.getChildCount() == 1);
        RecyclerView matches = days.getChildAt(0).findViewById(R.id.history_list);
        await(() -> matches.getChildCount() > 0);
        touch(matches.getChildAt(0).findViewById(R.id.game_history_layout));

        ActivityQuizViewStandings pots = next(ActivityQuizViewStandings.class);
        RecyclerView potList = pots.findViewById(R.id.complete_view_standings_list);
        await(() -> potList.getChildCount() == 1);
        // the winner's row shows the cash won by its rank, and the pot's fee and prize
        View pot = potList.getChildAt(0);
        assertEquals("Cash won \u20B9 18.0 / Entry fee 10 / \u20B9 18.0", text(pot, R.id.score_text) + " / " + text(pot, R.id.rank_label_text) + " / " + text(pot, R.id.winnings_text));
        for (int id : new int[]{R.id.score_text, R.id.rank_label_text, R.id.winnings_text}) seen(pot.findViewById(id));
        // the row's own text on its left opens the standings, as the rest of the row does
        touch(potList.getChildAt(0).findViewById(R.id.date_text));

        ActivityQuizPlayertandings standings = next(ActivityQuizPlayertandings.class);
        RecyclerView players = standings.findViewById(R.id.recycler_standing_details);
        await(() -> players.getAdapter().getItemCount() == 2);
        List<View> rows = rows(players);
        assertEquals("1", text(rows.get(0), R.id.txt_rank));
        assertEquals("Historian", text(rows.get(0), R.id.txt_squad_name));
        assertEquals("40.0", text(rows.get(0), R.id.txt_points));
        assertEquals("Quizzy", text(rows.get(1), R.id.txt_squad_name));
        assertEquals("21.0", text(rows.get(1), R.id.txt_points));

        // once the lobby is left, its match cards' countdowns stand still
        TextView countdown = historic.getChildAt(0).findViewById(R.id.match_live_in_time);
        for (ActivityController<?> c : PlaySteps.opened) if (c.get() == lobby) c.pause().stop().destroy();
        String left = countdown.getText().toString();
        pass(2);
        assertEquals(left, countdown.getText().toString());
    }
}
