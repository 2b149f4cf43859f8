/*
 * Exercises login by phone number. ActivityLoginV2 takes the number, ActivityOTPV2 checks the
 * code, and the route then goes to ActivityCricket for a known number or to
 * ActivityRegisterWithPhone for a new one. requestOtp is the shared entry: it submits a number and
 * rebuilds the OTP screen from the intent the login screen started. The issued code is read from
 * LoginPart after the request, so a wrong code can be chosen to differ from it. The last two tests
 * check input rules on the registration and login screens.
 */
package com.calvitor.www.calvitor.login;

import static com.calvitor.www.calvitor.login.LoginTests.await;
import static com.calvitor.www.calvitor.login.LoginTests.next;
import static com.calvitor.www.calvitor.login.LoginTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.common.Common;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs A1 and A2: phone number and OTP from the login screen the start opens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Before
    public void setUp() {
        LoginTests.setUp();
    }

    ActivityOTPV2 requestOtp(String mobile) {
        // Built directly, so the launcher and its checks are not involved.
        ActivityLoginV2 login = Robolectric.buildActivity(ActivityLoginV2.class).setup().get();
        login.binding.editText.setText(mobile);
        login.binding.loginButton.performClick();
        // next waits for the started intent, and open builds the OTP screen with that intent so
        // its extras carry over.
        return open(ActivityOTPV2.class, next(ActivityOTPV2.class));
    }

    @Test
    public void rightOtpLogsInAndWrongOtpIsRefused() {
        String mobile = "9876500001";
        // Adding the user first makes the number known, so the right code leads home instead of to
        // registration.
        LoginPart.addUser(mobile, "asha@mail.example", "Asha", "");
        ActivityOTPV2 otp = requestOtp(mobile);
        String issued = LoginPart.otp(mobile);

        // The wrong code is 222222 when the issued code is 111111, otherwise 111111, so it can
        // never match.
        otp.binding.pinView.setText(issued.equals("111111") ? "222222" : "111111");
        otp.binding.btnSubmitOtp.performClick();
        // The refusal follows the server's reply on another thread, so the test pumps the main
        // looper until the error text shows.
        await(() -> otp.binding.txtValidOtp.getVisibility() == View.VISIBLE);
        assertEquals("Please enter a valid OTP", otp.binding.txtValidOtp.getText().toString());

        // the right code arrives by SMS: the SMS Retriever's broadcast fills it in and submits
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + issued + " is your Calvitor OTP. FA+9qCX9VSu"));
        // No button is pressed here; reaching ActivityCricket shows that the broadcast both filled
        // in and submitted the code.
        next(ActivityCricket.class);
        // The pin view holds the code taken from the SMS text.
        assertEquals(issued, otp.binding.pinView.getText().toString());
        assertTrue(Common.get().getSharedPrefBooleanData("login_status"));
        assertEquals("Asha", Common.get().getSharedPrefData("fullName"));
    }

    @Test
    public void newNumberRegistersWithEmailThenHome() {
        String mobile = "9876500002";
        // No user is added, so the number is new and the right code leads to registration.
        ActivityOTPV2 otp = requestOtp(mobile);
        otp.binding.pinView.setText(LoginPart.otp(mobile));
        otp.binding.btnSubmitOtp.performClick();
        ActivityRegisterWithPhone register = open(ActivityRegisterWithPhone.class, next(ActivityRegisterWithPhone.class));
        // The number passes to the registration screen and is prefilled there.
        assertEquals(mobile, register.binding.edtPhone.getText().toString());

        register.binding.edtEmail.setText("ravi.at.mail");
        register.binding.btnRegister.performClick();
        // An address with no @ must show the email error.
        assertEquals(View.VISIBLE, register.binding.txtValidEmail.getVisibility());

        register.binding.edtEmail.setText("ravi@mail.example");
        register.binding.btnRegister.performClick();
        next(ActivityCricket.class);
        assertEquals("ravi@mail.example", Common.get().getSharedPrefData("email"));
        assertTrue(Common.get().getSharedPrefBooleanData("login_status"));
    }

    @Test
    public void emailWithSubdomainAndCapitalsIsTaken() {
        // Opened straight from an intent with a phone_no extra, since only the email check is
        // under test here.
        ActivityRegisterWithPhone register = open(ActivityRegisterWithPhone.class, new Intent().putExtra("phone_no", "9876500003"));
        // Capitals, a dot in the local part, and a hyphen and digit in a domain of several labels
        // must all pass.
        register.binding.edtEmail.setText("Ravi.K@Mail-1.co.in");
        register.binding.btnRegister.performClick();
        assertEquals(View.GONE, register.binding.txtValidEmail.getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void emptyShortOrInvalidNumberSendsNoOtp() {
        ActivityLoginV2 login = Robolectric.buildActivity(ActivityLoginV2.class).setup().get();
        login.binding.editText.setText("");
        // Both an empty and a five-digit number leave the button disabled, so neither can be
        // submitted.
        assertFalse(login.binding.loginButton.isEnabled());
        login.binding.editText.setText("98765");
        assertFalse(login.binding.loginButton.isEnabled());

        // Ten digits starting with 5 enable the button but are refused on submit with the message
        // below.
        login.binding.editText.setText("5876543210");
        // Sent through FantasyScreens.touch as a touch rather than with performClick.
        FantasyScreens.touch(login.binding.loginButton);
        assertEquals(View.VISIBLE, login.binding.textViewTwo.getVisibility());
        assertEquals("Please enter a valid mobile number", login.binding.textViewTwo.getText().toString());
        // A null from LoginPart.otp shows that no code was issued for this number.
        assertNull(LoginPart.otp("5876543210"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
