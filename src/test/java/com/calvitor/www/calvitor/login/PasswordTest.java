/*
 * Drives two password flows through the screens. In the first, a Google account whose stored
 * password is empty is routed to ActivityForgotPassword on page 3 to set a password. In the
 * second, a known mobile number walks the reset screen from number to OTP to new password. Both
 * flows end in setPassword, which first shows that a mismatched confirmation is refused and then
 * that a matching one reaches ActivityCricket with login_status saved. Each test adds its own user
 * to LoginPart and reads the issued code back from it.
 */
package com.calvitor.www.calvitor.login;

import static com.calvitor.www.calvitor.login.LoginTests.await;
import static com.calvitor.www.calvitor.login.LoginTests.next;
import static com.calvitor.www.calvitor.login.LoginTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.common.Common;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job A5: a social account without a password sets one; a known number resets its password by OTP. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void setUp() {
        LoginTests.setUp();
        // The grant is made on the shadow application before any screen is built, so every screen
        // in each test finds READ_PHONE_STATE already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Sets the text directly, with no key events. The id must name an EditText on the screen, or
     * the cast throws.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Enters a new password twice, first mistyped (refused on the screen), and lands on home. */
    static void setPassword(ActivityForgotPassword reset) {
        type(reset, R.id.edt_password, "newsecret1");
        type(reset, R.id.edt_confirm_password, "newsecret2");
        reset.findViewById(R.id.btn_submit).performClick();
        // The refusal is checked by what did not happen: the submit button is still visible and no
        // activity was started.
        assertEquals(View.VISIBLE, reset.findViewById(R.id.btn_submit).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        type(reset, R.id.edt_confirm_password, "newsecret1");
        reset.findViewById(R.id.btn_submit).performClick();
        next(ActivityCricket.class);
        // login_status is read back from shared preferences, so this holds only if the screen
        // saved it before starting home.
        assertTrue(Common.get().getSharedPrefBooleanData("login_status"));
    }

    @Test
    public void googleAccountWithoutPasswordSetsOne() {
        // The empty last argument gives the account no password, which is what sends its Google
        // sign-in to the set-password page.
        LoginPart.User arun = LoginPart.addUser("9876500031", "arun@mail.example", "Arun", "");
        ActivityLoginMain main = open(ActivityLoginMain.class, new Intent());
        main.findViewById(R.id.layout_google).performClick();
        LoginTests.googleAccount(main, "arun@mail.example", "Arun");

        Intent page = next(ActivityForgotPassword.class);
        // The default of 1 differs from 3, so a missing extra fails the check instead of passing.
        assertEquals(3, page.getIntExtra("page", 1));
        setPassword(open(ActivityForgotPassword.class, page));
        // The stored password must equal Common.encryptToMD5 of the plain text, so the app has to
        // hash the new password the same way before sending it.
        assertEquals(Common.get().encryptToMD5("newsecret1"), arun.password);
    }

    @Test
    public void knownNumberResetsItsPasswordByOtp() {
        String mobile = "9876500032";
        // Seeded with a hashed password, so the account already has one and the forgot-password
        // path applies.
        LoginPart.addUser(mobile, "isha@mail.example", "Isha", Common.get().encryptToMD5("forgotten1"));
        ActivityLogin login = LegacyLoginTest.submitNumber(mobile);
        login.findViewById(R.id.txt_forgot_password).performClick();
        ActivityForgotPassword reset = open(ActivityForgotPassword.class, next(ActivityForgotPassword.class));
        // The reset screen receives the number through the intent from the login screen and
        // prefills it.
        assertEquals(mobile, ((EditText) reset.findViewById(R.id.edt_mobile)).getText().toString());

        reset.findViewById(R.id.btn_submit_mobile).performClick();
        await(() -> reset.findViewById(R.id.layout_step2).getVisibility() == View.VISIBLE);
        // an SMS with another code is read and refused: the number can still be changed
        String issued = LoginPart.otp(mobile);
        // The SMS carries a code chosen to differ from the issued one: 222222 when the issued code
        // is 111111, otherwise 111111.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + (issued.equals("111111") ? "222222" : "111111") + " is your Calvitor OTP."));
        // Idling once delivers the broadcast to the screen's receiver before the wait below
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> reset.findViewById(R.id.prg_submit_otp).getVisibility() == View.GONE);
        assertTrue(reset.findViewById(R.id.txt_change_mobile).isEnabled());
        type(reset, R.id.edt_otp, LoginPart.otp(mobile));
        reset.findViewById(R.id.btn_submit_otp).performClick();
        await(() -> reset.findViewById(R.id.layout_step3).getVisibility() == View.VISIBLE);
        // setPassword reuses this same screen instance, because step 3 is a layout on it and not a
        // new activity.
        setPassword(reset);
    }
}
