package com.calvitor.www.quiz.ui;

import static com.calvitor.www.calvitor.main.FantasyScreens.touch;
import static com.calvitor.www.housie.PlaySteps.await;
import static com.calvitor.www.housie.PlaySteps.next;
import static com.calvitor.www.housie.PlaySteps.pass;
import static com.calvitor.www.housie.PlaySteps.rows;
import static com.calvitor.www.housie.PlaySteps.signIn;
import static com.calvitor.www.housie.PlaySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.stub.QuizPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.calvitor.www.housie.PlaySteps;
import com.calvitor.www.socket.SocketSingleton;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job G8: a quiz pot joined from the quiz lobby, its questions answered, the result with the score. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizPlayTest {

    @After
    public void close() {
        PlaySteps.closeAll();
    }

    /** The lobby, opened from the home's games list. */
    static ActivityQuizMainPage openLobby() {
        PlaySteps.fromGamesList("Quiz");
        ActivityQuizMainPage lobby = next(ActivityQuizMainPage.class);
        RecyclerView online = lobby.findViewById(R.id.recycler_online_quiz_list);
        await(() -> online.getAdapter().getItemCount() > 0);
        return lobby;
    }

    /** Taps the lobby's first online pot and confirms: its waiting room. */
    static ActivityFindingPeople enterFirstOnlinePot(ActivityQuizMainPage lobby) {
        View pot = rows(lobby.findViewById(R.id.recycler_online_quiz_list)).get(0);
        pot.findViewById(R.id.card_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        return next(ActivityFindingPeople.class);
    }

    /** Joins the lobby's first online pot and waits for its questions screen. */
    static ActivityQuestions joinFirstOnlinePot(ActivityQuizMainPage lobby) {
        enterFirstOnlinePot(lobby);
        return next(ActivityQuestions.class);
    }

    /** What the screen said of the last answer. */
    static String said;

    /**
     * Waits for the next question to show, lets seconds pass, taps the right option or another,
     * and returns the points the screen then shows for it; the question's time then runs out.
     */
    static float answer(ActivityQuestions screen, double afterSeconds, boolean right) {
        await(() -> screen.findViewById(R.id.layout_options).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.card_option_1).hasOnClickListeners());
        pass(afterSeconds);
        String option = right ? right(screen) : wrong(screen);
        int[] cards = {R.id.card_option_1, R.id.card_option_2, R.id.card_option_3, R.id.card_option_4};
        int[] texts = {R.id.txt_option_1, R.id.txt_option_2, R.id.txt_option_3, R.id.txt_option_4};
        for (int i = 0; i < 4; i++) {
            if (text(screen.getWindow().getDecorView(), texts[i]).equals(option)) {
                touch(screen.findViewById(cards[i]));
                await(() -> screen.findViewById(R.id.layout_answer).getVisibility() == View.VISIBLE);
                float points = Float.parseFloat(text(screen.getWindow().getDecorView(), R.id.txt_winner_cap));
                said = text(screen.getWindow().getDecorView(), R.id.txt_info);
                pass(12);
                return points;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** The right answer, from the stand-in's question bank (its first option). */
    static String right(ActivityQuestions screen) {
        return row(screen)[1];
    }

    static String wrong(ActivityQuestions screen) {
        return row(screen)[2];
    }

    private static String[] row(ActivityQuestions screen) {
        String question = text(screen.getWindow().getDecorView(), R.id.txt_question);
        for (String[] row : QuizPart.BANK) if (row[0].equals(question)) return row;
        throw new AssertionError("unknown question " + question);
    }

    @Test
    public void aQuizAnsweredRightAndFastEndsFirstWithItsPoints() {
        signIn("9876522001", "Quizzer", 100);
        ActivityQuestions questions = joinFirstOnlinePot(openLobby());
        float total = 0;
        for (int q = 0; q < 5; q++) {
            float points = answer(questions, 1, true);
            assertEquals(9, points, 0.3);
            total += points;
        }
        ActivityQuizResult result = next(ActivityQuizResult.class);
        // the bot scores 7 on three of the five
        assertEquals("#1 Pts " + total, text(result.getWindow().getDecorView(), R.id.txt_points));
        touch(result.findViewById(R.id.img_back));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aSlowAnswerScoresLessAndAWrongOneNothing() {
        signIn("9876522002", "Slowcoach", 100);
        ActivityQuizMainPage lobby = openLobby();
        // with no state yet, the waiting room asks for one; once it is picked, Retry joins
        Common.get().saveSharedPrefData("state_id", "0");
        ActivityFindingPeople room = enterFirstOnlinePot(lobby);
        pickState();
        touch(room.findViewById(R.id.txt_select_pot));
        ActivityQuestions questions = next(ActivityQuestions.class);
        assertEquals(5, answer(questions, 5, true), 0.3);
        assertEquals("Answer fast for more points. You score", said);
        assertEquals(0, answer(questions, 1, false), 0);
        assertEquals("No points on this question", said);
    }

    @Test
    public void aRetryAfterTheConnectionDroppedJoinsAndPaysOnce() {
        LoginPart.User u = signIn("9876522003", "Dropout", 100);
        ActivityQuizMainPage lobby = openLobby();
        Common.get().saveSharedPrefData("state_id", "0");
        ActivityFindingPeople room = enterFirstOnlinePot(lobby);
        pickState();
        // the connection drops while the sheet is open; Retry reconnects, and the pot's 10 is paid once
        SocketSingleton socket = SocketSingleton.get(room, Common.get().getSharedPrefData("quiz_type_selected"));
        socket.getSocket().disconnect();
        await(() -> !socket.isConnected());
        touch(room.findViewById(R.id.txt_select_pot));
        next(ActivityQuestions.class);
        assertEquals(90, CoreState.get().wallet(u.id).total().intValue());
    }

    /** Picks a state on the sheet the waiting room asks for one with. */
    static void pickState() {
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Spinner states = sheet.findViewById(R.id.spinner_state);
        await(() -> states.getCount() > 1);
        states.setSelection(1);
        pass(0.5);
        sheet.findViewById(R.id.btn_next).performClick();
        await(() -> !sheet.isShowing());
    }
}
