/*
 * Drives the legacy login screens through a stub backend. On the main screen, a number is
 * submitted, the skip link is tapped or a Google account is chosen. The login screen then shows
 * its register or login layout depending on whether the stub knows the number. Registration must
 * pass email and password checks before an OTP is issued, and the OTP read back from the stub
 * completes it. Each success is judged by the cricket screen starting and by values saved in
 * Common's shared preferences.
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
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job A4: the legacy login screen that the "please login" dialogs open: guest, sign-up, password. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest {

    @Before
    public void setUp() {
        // Common login setup runs before the permission is granted, so every test starts from it.
        LoginTests.setUp();
        // numbers and social accounts go out once the user has let the app read the phone state
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Opens a fresh main screen each time and returns the ActivityLogin built from the intent the
     * submit started. next fails if that screen was not started.
     */
    static ActivityLogin submitNumber(String mobile) {
        ActivityLoginMain main = open(ActivityLoginMain.class, new Intent());
        ((EditText) main.findViewById(R.id.edt_mobile)).setText(mobile);
        main.findViewById(R.id.btn_submit).performClick();
        return open(ActivityLogin.class, next(ActivityLogin.class));
    }

    static void type(ActivityLogin login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void skipSignsInAsGuestAndOpensHome() {
        ActivityLoginMain main = open(ActivityLoginMain.class, new Intent());
        main.findViewById(R.id.txt_skip).performClick();
        next(ActivityCricket.class);
        // A guest is marked by skipped "1" and still gets a non-empty token.
        assertEquals("1", Common.get().getSharedPrefData("skipped"));
        assertTrue(!Common.get().getSharedPrefData("token").isEmpty());
    }

    @Test
    public void newNumberRegistersThenConfirmsByOtp() {
        String mobile = "9876500021";
        ActivityLogin login = submitNumber(mobile);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_register).getVisibility());

        // The first try has a valid email but a short password, and the second a long password but
        // no "@". Neither sends an OTP, so the stub has none for the number.
        type(login, R.id.edt_email, "dev@mail.example");
        type(login, R.id.edt_register_password, "short");
        login.findViewById(R.id.btn_register).performClick();
        type(login, R.id.edt_email, "dev.at.mail");
        type(login, R.id.edt_register_password, "longenough1");
        login.findViewById(R.id.btn_register).performClick();
        assertNull(LoginPart.otp(mobile));

        // The long password typed earlier stays in its field, so only the email needs fixing.
        type(login, R.id.edt_email, "dev@mail.example");
        login.findViewById(R.id.btn_register).performClick();
        await(() -> login.findViewById(R.id.layout_otp).getVisibility() == View.VISIBLE);
        // The OTP is read back from the stub, so the test needs no SMS.
        type(login, R.id.edt_otp, LoginPart.otp(mobile));
        login.findViewById(R.id.btn_verify_otp).performClick();
        next(ActivityCricket.class);
        assertEquals("dev@mail.example", Common.get().getSharedPrefData("email"));
    }

    @Test
    public void emailWithSubdomainAndCapitalsRegisters() {
        ActivityLogin login = submitNumber("9876500024");
        // Capitals, a hyphen and a multi-part domain all pass the email check.
        type(login, R.id.edt_email, "Dev.K@Mail-1.co.in");
        type(login, R.id.edt_register_password, "longenough1");
        login.findViewById(R.id.btn_register).performClick();
        await(() -> login.findViewById(R.id.layout_otp).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newGoogleAccountSignsUpWithItsNumber() {
        String mobile = "9876500023";
        ActivityLoginMain main = open(ActivityLoginMain.class, new Intent());
        main.findViewById(R.id.layout_google).performClick();
        // The chosen account's email is carried to the register form. The number is typed into its
        // register field because the account brings none.
        LoginTests.googleAccount(main, "veda@mail.example", "Veda");
        ActivityLogin login = open(ActivityLogin.class, next(ActivityLogin.class));
        assertEquals("veda@mail.example", ((EditText) login.findViewById(R.id.edt_email)).getText().toString());

        type(login, R.id.edt_register_mobile, mobile);
        type(login, R.id.edt_register_password, "longenough1");
        login.findViewById(R.id.btn_register).performClick();
        await(() -> login.findViewById(R.id.layout_otp).getVisibility() == View.VISIBLE);
        type(login, R.id.edt_otp, LoginPart.otp(mobile));
        login.findViewById(R.id.btn_verify_otp).performClick();
        next(ActivityCricket.class);
        assertEquals(mobile, Common.get().getSharedPrefData("mobileNo"));
    }

    @Test
    public void knownNumberSignsInWithItsPassword() {
        String mobile = "9876500022";
        // The stub user is stored with Common.encryptToMD5 of the password, which the login
        // against it must match.
        LoginPart.addUser(mobile, "neha@mail.example", "Neha", Common.get().encryptToMD5("secret123"));
        ActivityLogin login = submitNumber(mobile);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_login).getVisibility());

        type(login, R.id.edt_password, "wrong-one");
        login.findViewById(R.id.btn_login).performClick();
        // A hidden progress bar means the refused reply has been handled, and the screen stays
        // open.
        await(() -> login.findViewById(R.id.prg_login).getVisibility() == View.GONE);
        assertTrue(!login.isFinishing());

        type(login, R.id.edt_password, "secret123");
        login.findViewById(R.id.btn_login).performClick();
        next(ActivityCricket.class);
        assertEquals("Neha", Common.get().getSharedPrefData("fullName"));
    }
}
