package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.FantasyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.pot.PotData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** The pot filters: a pot is listed when it matches a chosen item of every category chosen from. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class PotFilterTest {
    private static Intent listed;

    private static ArrayList<String> filtered(Activity pot, String... items) {
        touch(pot.findViewById(R.id.lnr_filter));
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (String item : items) tap(row(sheet.findViewById(R.id.rc_filter), item));
        tap(sheet.findViewById(R.id.btn_filter));
        waitFor(() -> shadowOf(pot).peekNextStartedActivity() != null);
        Intent all = listed = shadowOf(pot).getNextStartedActivity();
        ArrayList<String> fees = new ArrayList<>();
        for (Object p : (ArrayList<?>) all.getSerializableExtra("data")) fees.add(((PotData) p).getBaseamountWithoutDiscount());
        return fees;
    }

    @Test
    public void filtersByEntryAndPotSize() throws Exception {
        start();
        String[] me = signIn("9100000301");
        Activity pot = openPots(upcomingMatch(me[0]));
        assertEquals("[0]", filtered(pot, "Free").toString());
        assertEquals("[0, 49, 25]", filtered(pot, "\u20B91 - \u20B950").toString());
        assertEquals("[25]", filtered(pot, "Free", "2").toString());
        // a second size: the 49 pot, of the chosen entry band, is one of its sizes
        assertEquals("[49, 25]", filtered(pot, "51 and above").toString());

        // the filtered list's marks: info shows the pot types, back leaves the list
        org.robolectric.android.controller.ActivityController<com.calvitor.www.calvitor.cricket.ActivityAllPot> shown = Robolectric.buildActivity(com.calvitor.www.calvitor.cricket.ActivityAllPot.class, listed).setup();
        Activity all = shown.get();
        touch(all.findViewById(R.id.img_info));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("pots info\n"));
        ShadowDialog.getLatestDialog().dismiss();
        touch(all.findViewById(R.id.img_back));
        assertTrue(all.isFinishing());
        shown.pause().stop().destroy();

        // a list left stopped when its process ended leaves nothing over the next list opened
        shown = Robolectric.buildActivity(com.calvitor.www.calvitor.cricket.ActivityAllPot.class, listed).setup().pause().stop();
        Intent none = new Intent(listed).putExtra("data", new ArrayList<PotData>());
        var next = Robolectric.buildActivity(com.calvitor.www.calvitor.cricket.ActivityAllPot.class, none).setup();
        assertEquals("No.of pots available 0", texts(next.get().findViewById(R.id.txt_pot_available)).trim());
        next.pause().stop().destroy();
        shown.destroy();
        // and one opened with no extras closes
        shown = Robolectric.buildActivity(com.calvitor.www.calvitor.cricket.ActivityAllPot.class).create();
        assertTrue(shown.get().isFinishing());
        shown.destroy();
        // a pot whose offer is on but which lists no discounts costs its base fee
        assertEquals("49", new com.google.gson.Gson().fromJson("{is_offer_active:true,baseamount:'49'}", PotData.class).getBaseamount());
    }
}
