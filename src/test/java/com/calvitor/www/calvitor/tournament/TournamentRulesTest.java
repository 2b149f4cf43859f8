package com.calvitor.www.calvitor.tournament;

import static com.calvitor.www.calvitor.main.TournamentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.TournamentPart;
import com.calvitor.www.calvitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/** The rules a tournament's entry and its stage pages rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class TournamentRulesTest {

    /** A stage's page counts down in hours within two days and in days beyond; a cancelled semi-final bars the final. */
    @Test
    public void stagePagesCountDownToTheirMatchesAndACancelledSemiFinalBarsTheFinal() throws Exception {
        String user = signIn("9300000014");
        CoreState.get().wallet(user).deposit = new BigDecimal(100);
        TournamentPart.enter(user, "9003", TournamentPart.squadFor(user, 0));
        // The potId matches the pot entered above, so the standings show this user's entry.
        Intent standings = new Intent(RuntimeEnvironment.getApplication(), ActivityTournamentViewStanding.class)
                .putExtra("tournamentId", "301").putExtra("position", 0).putExtra("potId", "9003").putExtra("joinedId", "");
        String shown = texts(open(standings));
        // The find only passes if the countdowns appear in this order: an h : m : s countdown with
        // a trailing space, then a 3d : h : m countdown, then a 5d : h : m countdown.
        assertTrue(shown, Pattern.compile("\n\\d+h : \\d+m : \\d+s \n(.|\n)*\n3d : \\d+h : \\d+m\n(.|\n)*\n5d : \\d+h : \\d+m\n").matcher(shown).find());

        // Status "3" on stage index 1 is what the assertions below read as the cancelled
        // semi-final.
        TournamentPart.setStageStatus(1, "3");
        try {
            shown = texts(open(standings));
            assertTrue(shown, shown.contains("\nCancelled\n"));
            // The final's 5-day countdown is gone once the semi-final before it is cancelled.
            assertFalse(shown, shown.contains("5d : "));
        } finally {
            TournamentPart.setStageStatus(1, "0");
        }
    }

    /**
     * setup() runs create, start and resume; the wait for "(You)" holds until the user's bracket
     * row has loaded, and settle() lets remaining work finish before the text is read.
     */
    static View open(Intent intent) {
        Activity screen = Robolectric.buildActivity(ActivityTournamentViewStanding.class, intent).setup().get();
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("(You)"));
        settle();
        return screen.getWindow().getDecorView();
    }

    @Test
    public void aPaidSuper8PotWithAnEmptyWalletAsksForTheMissingAmountAndEntersNothing() throws Exception {
        signIn("9300000013");
        // The squad is made for the id the app saved at sign-in, read back from shared
        // preferences.
        TournamentPart.squadFor(com.calvitor.www.common.Common.get().getSharedPrefData("userId"), 0);
        ActivityTournamentPots pots = TournamentJobsTest.openPots();
        tap(TournamentJobsTest.joinButton(pots, "\u20B925"));
        View sheet = dialogWith(R.id.btn_add_to_wallet).getWindow().getDecorView();
        // The amount field is prefilled with the ₹25 fee, written as a decimal.
        assertEquals("25.0", ((TextView) sheet.findViewById(R.id.edt_amount)).getText().toString());
        // each figure beside its caption, the button under them
        assertTrue(texts(sheet), texts(sheet).contains("Entry fee\n\u20B925\n") && texts(sheet).endsWith("Amount to add (\u20B9)\n25.0\nAdd to wallet\n"));
        // Nothing was entered, so the joined count stays at zero.
        assertTrue(texts(pots.findViewById(R.id.tab)).contains("Joined Pots (0)"));
    }
}
