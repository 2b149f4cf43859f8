package com.calvitor.www.housie.activities;

import static com.calvitor.www.calvitor.main.FantasyScreens.seen;
import static com.calvitor.www.housie.PlaySteps.await;
import static com.calvitor.www.housie.PlaySteps.next;
import static com.calvitor.www.housie.PlaySteps.pass;
import static com.calvitor.www.housie.PlaySteps.rows;
import static com.calvitor.www.housie.PlaySteps.signIn;
import static com.calvitor.www.housie.PlaySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.HousiePart;
import com.calvitor.stub.QuizPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.housie.PlaySteps;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.housie.models.TicketNumber;
import com.calvitor.www.housie.models.Tickets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Job G7: a housie pot joined from the pot list, its numbers played on the ticket up to a line won. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HousiePlayTest {

    @After
    public void close() {
        PlaySteps.closeAll();
    }

    /** The pot list, opened from the home's games list. */
    static HousiePotActivity openPots() {
        PlaySteps.fromGamesList("Housie");
        HousiePotActivity pots = next(HousiePotActivity.class);
        await(() -> pots.potAdapter.getItemCount() > 0);
        return pots;
    }

    /** The system reports the network to the screen's network callback, as a device does. */
    static void networkUp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) c.onAvailable(cm.getActiveNetwork());
    }

    /** Joins the first pot on the list and waits on its screen until the game starts. */
    static HousiePlayActivity joinAndStart(HousiePotActivity pots) throws Exception {
        View row = rows(pots.findViewById(R.id.my_recycler_view)).get(0);
        row.findViewById(R.id.txt_entry_fee).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        long opened = System.currentTimeMillis();
        HousieStartActivity start = next(HousieStartActivity.class);
        networkUp();
        RecyclerView tickets = start.findViewById(R.id.ticket_list);
        await(() -> tickets.getAdapter().getItemCount() == 1);
        // every prize of the pot shows on the waiting screen, above the ticket
        RecyclerView prizes = start.findViewById(R.id.prizes_list);
        await(() -> prizes.getChildCount() > 0);
        seen(prizes.getChildAt(prizes.getAdapter().getItemCount() - 1));
        Pots pot = ReflectionHelpers.getField(start, "pot");
        long begins = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(pot.getmDate()).getTime();
        while (System.currentTimeMillis() < begins) PlaySteps.sleep(50);
        // the start screen's countdown ran from when it opened, on the app's clock
        pass((begins - opened) / 1000.0 + 1);
        await(() -> "LIVE".equals(text(start.getWindow().getDecorView(), R.id.txt_time_remaining)));
        HousiePlayActivity play = next(HousiePlayActivity.class);
        networkUp();
        return play;
    }

    /**
     * Waits for the question of the number at index and taps the right option (the bank's first) or
     * a wrong one; its time runs out, the server takes the answer, and the next number is drawn and
     * asked 3 s later each (the app's clock stands still while the server answers).
     */
    static void answer(HousiePlayActivity play, String userId, int index, boolean right) {
        await(() -> play.questionDialog != null && play.questionDialog.isShowing());
        Dialog d = play.questionDialog;
        View content = d.getWindow().getDecorView();
        String question = text(content, R.id.txt_question);
        String wanted = null;
        for (String[] row : QuizPart.BANK) if (row[0].equals(question)) wanted = right ? row[1] : row[2];
        int[] cards = {R.id.card_option_1, R.id.card_option_2, R.id.card_option_3, R.id.card_option_4};
        int[] texts = {R.id.txt_option_1, R.id.txt_option_2, R.id.txt_option_3, R.id.txt_option_4};
        // each option is shown on its card, which the player taps; the timer's circle leaves them room
        assertTrue(d.findViewById(R.id.circularProgressbar).getWidth() < content.getWidth() / 4);
        for (int i = 0; i < 4; i++) {
            seen(d.findViewById(cards[i]).findViewById(texts[i]));
            if (text(content, texts[i]).equals(wanted)) d.findViewById(cards[i]).performClick();
        }
        pass(10);
        Pots pot = ReflectionHelpers.getField(play, "pot");
        awaitReply(() -> HousiePart.answered(pot.getmId(), userId) > index);
        pass(3);
        assertFalse(d.isShowing());
        pass(3);
    }

    /** Waits in real time for a server's reply to be taken, the app's clock standing still. */
    static void awaitReply(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            PlaySteps.sleep(5);
        }
    }

    static int code(Tickets ticket, String number) {
        for (Object o : ticket.getTicketNumberList()) {
            TicketNumber n = (TicketNumber) o;
            if (n.getmNumber().equals(number)) return Integer.parseInt(n.getmCode());
        }
        return -1;
    }

    @Test
    public void calledNumbersAreMarkedOnTheTicketAndAFullLineWins() throws Exception {
        String userId = signIn("9876533001", "Tambola", 100).id;
        HousiePlayActivity play = joinAndStart(openPots());
        List<Tickets> tickets = ReflectionHelpers.getField(play, "tickets");
        await(() -> play.drawnNumbers.size() == 90 && tickets.size() == 1);
        // the ticket as laid out: 3 rows of 9 cells, five numbers a row
        List<Integer> cells = tickets.get(0).getOnlyTicketNumberList();
        assertEquals(27, cells.size());
        for (int row = 0; row < 3; row++) assertEquals(4, java.util.Collections.frequency(cells.subList(row * 9, row * 9 + 9), 0));

        // a wrong answer (to a number off the first line) leaves its number unmarked
        List<Integer> firstLine = cells.subList(0, 9);
        String missed = null;
        int rounds = 0;
        while (!text(play.getWindow().getDecorView(), R.id.txtresult2).startsWith("1/")) {
            // the line is complete once all 90 numbers are called
            assertTrue(rounds < 90);
            String called = play.drawnNumbers.get(rounds).getNumber();
            boolean right = missed != null || firstLine.contains(Integer.valueOf(called));
            if (!right) missed = called;
            answer(play, userId, rounds, right);
            // a number on the ticket is marked by the server's reply
            awaitReply(() -> code(tickets.get(0), called) != 0);
            rounds++;
            if (rounds == 2) {
                // while the game runs, the called number, the numbers called and the ticket show on the first screen, the prizes below them
                RecyclerView numbers = play.findViewById(R.id.number_recycler_view), ticket = play.findViewById(R.id.ticket_list);
                int numbersAt = seen(numbers.getChildAt(1)), ticketAt = seen(ticket.getChildAt(0));
                assertTrue(seen(play.findViewById(R.id.txt_number)) < numbersAt && numbersAt < ticketAt && ticketAt < seen(play.findViewById(R.id.llbottomresult)));
            }
        }
        assertTrue(code(tickets.get(0), missed) != 2);
        // the first line is won only with all five of its numbers called and marked
        for (int c = 0; c < 9; c++) if (cells.get(c) != 0) assertEquals(2, code(tickets.get(0), String.valueOf(cells.get(c))));
    }
}
