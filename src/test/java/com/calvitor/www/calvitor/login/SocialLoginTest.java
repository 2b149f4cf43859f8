package com.calvitor.www.calvitor.login;

import static com.calvitor.www.calvitor.login.LoginTests.next;
import static com.calvitor.www.calvitor.login.LoginTests.open;
import static org.junit.Assert.assertEquals;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job A3: Google sign-in from the login screen, for an account new to the server and a known one. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Before
    public void setUp() {
        LoginTests.setUp();
    }

    @Test
    public void newGoogleAccountRegistersItsNumberThenHome() {
        String mobile = "9876500011";
        ActivityLoginV2 login = Robolectric.buildActivity(ActivityLoginV2.class).setup().get();
        login.binding.linearTop.performClick();
        LoginTests.googleAccount(login, "meera@mail.example", "Meera");

        ActivityRegister register = open(ActivityRegister.class, next(ActivityRegister.class));
        assertEquals("meera@mail.example", register.binding.inputSecond.getText().toString());
        register.binding.inputFirst.setText(mobile);
        register.binding.submitButton.performClick();

        ActivityOTPV2 otp = open(ActivityOTPV2.class, next(ActivityOTPV2.class));
        otp.binding.pinView.setText(LoginPart.otp(mobile));
        otp.binding.btnSubmitOtp.performClick();
        next(ActivityCricket.class);
        assertEquals(mobile, Common.get().getSharedPrefData("mobileNo"));
    }

    @Test
    public void knownGoogleAccountOpensTheNewHome() {
        LoginPart.addUser("9876500012", "kabir@mail.example", "Kabir", "");
        ActivityLoginV2 login = Robolectric.buildActivity(ActivityLoginV2.class).setup().get();
        login.binding.linearTop.performClick();
        LoginTests.googleAccount(login, "kabir@mail.example", "Kabir");
        next(ActivityBottomNavigation.class);
        assertEquals("Kabir", Common.get().getSharedPrefData("fullName"));
    }
}
