/*
 * Drives the sign-in and More-tab helpers of ProfileTests, then checks the opened
 * ActivitywebView's caption view and its "url" extra.
 */
package com.calvitor.www.calvitor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvitor.www.calvitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job C10: the More tab's help pages open in the app's web screen, captioned. */
@RunWith(RobolectricTestRunner.class)
public class ActivitywebViewTest {
    @Test
    public void howToPlayOpensTheSportsPageInTheWebScreen() {
        ProfileTests.signIn("9100000021", "Webby");
        ProfileTests.more("How to play");
        // The activity started by the menu tap, cast to the web screen's type.
        ActivitywebView page = ProfileTests.next(ActivitywebView.class);
        assertEquals("How to Play", ((TextView) page.findViewById(R.id.txt_caption)).getText().toString());
        // A substring test, so the url's host and query can vary.
        assertTrue(page.getIntent().getStringExtra("url").contains("/how-to-play/"));
    }
}
