package com.calvitor.www.calvitor.tournament;

import static com.calvitor.www.calvitor.main.TournamentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvitor.stub.TournamentPart;
import com.calvitor.www.calvitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The entry rules a tournament join rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class TournamentRulesTest {

    @Test
    public void aPaidSuper8PotWithAnEmptyWalletAsksForTheMissingAmountAndEntersNothing() throws Exception {
        signIn("9300000013");
        TournamentPart.squadFor(com.calvitor.www.common.Common.get().getSharedPrefData("userId"), 0);
        ActivityTournamentPots pots = TournamentJobsTest.openPots();
        tap(TournamentJobsTest.joinButton(pots, "\u20B925"));
        assertEquals("25.0", ((TextView) dialogWith(R.id.btn_add_to_wallet).findViewById(R.id.edt_amount)).getText().toString());
        assertTrue(texts(pots.findViewById(R.id.tab)).contains("Joined Pots (0)"));
    }
}
