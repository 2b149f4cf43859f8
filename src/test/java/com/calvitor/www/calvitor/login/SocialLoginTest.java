/*
 * Follows Google sign-in from ActivityLoginV2 for two accounts. An account unknown to the server
 * goes through ActivityRegister and OTP to ActivityBottomNavigation, and then through the
 * walkthrough of building a first squad. An account already known goes straight to
 * ActivityBottomNavigation. LoginTests.googleAccount answers the sign-in request, and each later
 * screen is opened with the intent its predecessor started, through next and open. The walkthrough
 * part uses FantasyScreens helpers to touch views, find rows by text and wait between steps.
 */
package com.calvitor.www.calvitor.login;

import static com.calvitor.www.calvitor.login.LoginTests.next;
import static com.calvitor.www.calvitor.login.LoginTests.open;
import static com.calvitor.www.calvitor.main.FantasyScreens.row;
import static com.calvitor.www.calvitor.main.FantasyScreens.seen;
import static com.calvitor.www.calvitor.main.FantasyScreens.tap;
import static com.calvitor.www.calvitor.main.FantasyScreens.touch;
import static com.calvitor.www.calvitor.main.FantasyScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ActivityWalkthrough;
import com.calvitor.www.calvitor.main.ActivitywebView;
import com.calvitor.www.calvitor.main.FantasyJobsTest;
import com.calvitor.www.calvitor.main.HomeTest;
import com.calvitor.www.calvitor.main.StartHost;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job A3: Google sign-in from the login screen, for an account new to the server (on to its first squad) and a known one. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Before
    public void setUp() {
        LoginTests.setUp();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void newGoogleAccountRegistersItsNumberThenHome() {
        String mobile = "9876500011";
        StartHost.start();
        ActivityLoginV2 login = HomeTest.startTo(ActivityLoginV2.class); // from the start, as the app opens
        // Clicking linearTop starts the sign-in for result, and googleAccount answers it with
        // request code 3.
        login.binding.linearTop.performClick();
        LoginTests.googleAccount(login, "meera@mail.example", "Meera");

        ActivityRegister register = open(ActivityRegister.class, next(ActivityRegister.class));
        // The email from the Google account is prefilled in inputSecond; the number goes in
        // inputFirst.
        assertEquals("meera@mail.example", register.binding.inputSecond.getText().toString());
        register.binding.inputFirst.setText(mobile);
        register.binding.submitButton.performClick();

        ActivityOTPV2 otp = open(ActivityOTPV2.class, next(ActivityOTPV2.class));
        // The code issued for the number just entered on the register screen.
        otp.binding.pinView.setText(LoginPart.otp(mobile));
        otp.binding.btnSubmitOtp.performClick();
        ActivityBottomNavigation home = open(ActivityBottomNavigation.class, next(ActivityBottomNavigation.class));
        // mobileNo is saved only once the OTP confirmed the new number.
        assertEquals(mobile, Common.get().getSharedPrefData("mobileNo"));

        // the walkthrough's first squad: Play's first match, eleven players, the new account's squad name
        touch(home.bottomNavigation.findViewById(home.getMenuIds()[2]));
        // The third tab's fragment is reached through the pager adapter to get its match list.
        RecyclerView matches = ((Fragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, 2)).getView().findViewById(R.id.recycler_matches);
        // Rows appear only after the match list reply arrives.
        HomeTest.waitFor(() -> matches.getChildCount() > 0);
        home.viewPager.computeScroll(); // the tab slid in (a drawn screen does this)
        // The first row's join button opens team selection for that match.
        touch(matches.getChildAt(0).findViewById(R.id.btn_joinNow));
        ActivityTeamSelection team = open(ActivityTeamSelection.class, next(ActivityTeamSelection.class));
        waitFor(() -> false);
        seen(team.findViewById(R.id.include_walkthrough)); // the walkthrough's step strip
        // Each of the eleven names is tapped in its row of the team pager.
        for (String player : FantasyJobsTest.ELEVEN) tap(row(team.findViewById(R.id.viewpager_team), player));
        tap(team.findViewById(R.id.btn_next));
        // The star and the captain go to two different players of the selected list.
        tap(row(team.findViewById(R.id.recycler_selected_team), "IND Batter 4").findViewById(R.id.radio_star));
        tap(row(team.findViewById(R.id.recycler_selected_team), "IND Batter 5").findViewById(R.id.radio_captain));
        tap(team.findViewById(R.id.btn_save_squad));
        // The save raises a dialog for the squad name; once it closes, save is tapped again to go
        // on.
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.edt_squad_name)).setText("Strikers11");
        tap(name.findViewById(R.id.btn_save));
        waitFor(() -> !name.isShowing());
        tap(team.findViewById(R.id.btn_save_squad));
        // the walkthrough's picture and points line open How to Play, its back mark goes on to the pots
        ActivityWalkthrough walkthrough = open(ActivityWalkthrough.class, next(ActivityWalkthrough.class));
        // Both marks must open ActivitywebView named How to Play, and next consumes each started
        // intent so the second check sees its own.
        for (int mark : new int[]{R.id.img_image, R.id.lnr_detail_points}) {
            touch(walkthrough.findViewById(mark));
            assertEquals("How to Play", next(ActivitywebView.class).getStringExtra("name"));
        }
        touch(walkthrough.findViewById(R.id.img_back));
        // Built through a controller so that it can be paused, stopped and destroyed at the end.
        ActivityController<ActivityPot> pot = Robolectric.buildActivity(ActivityPot.class, next(ActivityPot.class)).setup();
        seen(pot.get().findViewById(R.id.include_walkthrough)); // the strip shows on the pots too
        pot.pause().stop().destroy(); // left, so that no later class finds it
    }

    @Test
    public void knownGoogleAccountOpensTheNewHome() {
        // Seeded with the same email that the sign-in returns, which makes the account known.
        LoginPart.addUser("9876500012", "kabir@mail.example", "Kabir", "");
        ActivityLoginV2 login = Robolectric.buildActivity(ActivityLoginV2.class).setup().get();
        login.binding.linearTop.performClick();
        LoginTests.googleAccount(login, "kabir@mail.example", "Kabir");
        // A known account skips registration and OTP and goes straight to the new home.
        next(ActivityBottomNavigation.class);
        assertEquals("Kabir", Common.get().getSharedPrefData("fullName"));
    }
}
