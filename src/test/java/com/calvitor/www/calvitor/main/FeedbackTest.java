package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.ProfileTests.await;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitShown;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.calvitor.stub.LoginPart;
import com.calvitor.stub.ProfilePart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job E2: feedback and rating (More → Feedback). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    LoginPart.User me;

    @Before
    public void signedIn() {
        me = ProfileTests.signIn("9876500701", "Isha");
        // Starting from "0" means the final wait on "4" can pass only once the app writes the new
        // rating.
        Common.get().saveSharedPrefData("rating", "0");
    }

    /**
     * The fixed 360x640dp screen lets the touch below find the done button whole inside the
     * window.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ratingIsSentWithTheMessage() {
        AppCompatActivity home = ProfileTests.more("Feedback");
        Dialog rate = ShadowDialog.getLatestDialog();
        // Done with no stars set: the dialog is expected to refuse and show the prompt rather than
        // send.
        rate.findViewById(R.id.btn_done).performClick();
        awaitShown(home, "Provide proper rating");
        ((AppCompatRatingBar) rate.findViewById(R.id.rate_us)).setRating(4);
        ((EditText) rate.findViewById(R.id.edt_message)).setText("Love the quiz");
        FantasyScreens.touch(rate.findViewById(R.id.btn_done));
        // The containsKey check comes first so get never returns null while the request is still
        // on its way.
        await(() -> ProfilePart.social().profiles.containsKey(me.id) && "4".equals(ProfilePart.social().profiles.get(me.id).rating));
        assertEquals("Love the quiz", ProfilePart.social().profiles.get(me.id).feedback);
        await(() -> "4".equals(Common.get().getSharedPrefData("rating")));
    }
}
