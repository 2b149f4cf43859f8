/*
 * Exercises the notification screen that the bell on the social screen opens: follow requests
 * accepted and rejected, the notification list in pages of ten with its badge count, a row's share
 * popup, and coupons. Each test signs in a fresh user in @Before and seeds requests, follows or
 * prefs through the stub parts. It then opens the screen with bell() and waits on replies with
 * await, which runs the main looper with its clock advancing until the condition holds, and fails
 * after 15 seconds.
 */
package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.ProfileTests.await;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitShown;
import static com.calvitor.www.calvitor.main.ProfileTests.next;
import static com.calvitor.www.calvitor.main.ProfileTests.rows;
import static com.calvitor.www.calvitor.main.ProfileTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.stub.ProfilePart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job D2: notifications, follow requests and coupons (the bell on the social screen). */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The signed-in user, set anew before each test; requests and follows are all aimed at me.id.
     */
    LoginPart.User me;

    @Before
    public void signedIn() {
        me = ProfileTests.signIn("9876500401", "Nisha");
    }

    /**
     * Goes through More to Social, taps the social fragment's notification image, then waits for
     * an ActivityNotification intent among those started and builds that screen from it.
     */
    static ActivityNotification bell() {
        ProfileTests.fromMore("Social");
        FantasyScreens.touch(FragmentSocial.getInstance().binding.notificationImage);
        return next(ActivityNotification.class);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void acceptedFollowRequestMakesAFollower() {
        LoginPart.User tara = LoginPart.addUser("9876500402", "tara@mail.example", "Tara", "");
        ProfilePart.requestFollow(tara.id, me.id);
        ActivityNotification screen = bell();
        View header = screen.findViewById(R.id.layout_request);
        // The test waits for the follow-request reply before it taps the header, so the request
        // list has data to show.
        await(() -> screen.followRequestResponse != null);
        header.performClick();
        RecyclerView requests = screen.findViewById(R.id.rec_view_req);
        await(() -> requests.getVisibility() == View.VISIBLE && requests.getAdapter() != null);
        // An adapter being set does not mean its row exists yet, so the single row is waited for
        // as well.
        await(() -> requests.getChildCount() == 1); // laid out by its screen
        View row = requests.getChildAt(0);
        assertEquals("Tara", text(row, R.id.textViewTeamName));
        FantasyScreens.touch(row.findViewById(R.id.img_checked));
        awaitShown(screen, "Follow request accepted successfully.");
        // Acceptance is checked in the stub as well as on screen: Tara now follows the signed-in
        // user.
        assertTrue(ProfilePart.follows(tara.id, me.id));
        // The accepted row stays in the list, with its request controls hidden.
        assertEquals(View.GONE, row.findViewById(R.id.rel_noti_requset).getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rejectedFollowRequestLeavesTheListAndTheOtherStaysShown() {
        ProfilePart.requestFollow(LoginPart.addUser("9876500403", "", "Tara", "").id, me.id);
        ProfilePart.requestFollow(LoginPart.addUser("9876500404", "", "Uma", "").id, me.id);
        ActivityNotification screen = bell();
        await(() -> screen.followRequestResponse != null);
        screen.findViewById(R.id.layout_request).performClick();
        RecyclerView requests = screen.findViewById(R.id.rec_view_req);
        await(() -> requests.getVisibility() == View.VISIBLE && requests.getAdapter() != null && requests.getChildCount() == 2);
        // The order of the two rows is not fixed here, so the name of the rejected row is kept.
        // The survivor is then worked out from it: if "Tara" is rejected, "Uma" is left, and the
        // other way round.
        String rejected = text(requests.getChildAt(0), R.id.textViewTeamName);
        FantasyScreens.touch(requests.getChildAt(0).findViewById(R.id.img_close));
        // Rejecting asks for a confirmation in a dialog, and its okay button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        // Both the adapter's count and the laid-out rows must drop to 1 before the survivor is
        // read.
        await(() -> requests.getAdapter().getItemCount() == 1 && requests.getChildCount() == 1);
        View left = requests.getChildAt(0);
        assertEquals(rejected.equals("Tara") ? "Uma" : "Tara", text(left, R.id.textViewTeamName));
        // The row that was not rejected still shows its request controls.
        assertEquals(View.VISIBLE, left.findViewById(R.id.rel_noti_requset).getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void notificationsComeTenAPageAndClearTheBadge() {
        // The badge count is seeded as "12" so the test can see the screen reset it to "0".
        Common.get().saveSharedPrefData("notification_count", "12");
        for (int i = 0; i < 12; i++)
            ProfilePart.follow(LoginPart.addUser("98765005" + (10 + i), "", "Fan" + i, "").id, me.id);
        ActivityNotification screen = bell();
        RecyclerView list = screen.findViewById(R.id.recycler_notifiations);
        // The first page holds 10 of the 12 notifications.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("0", Common.get().getSharedPrefData("notification_count"));
        // The newest is first: Fan11, the last follow, heads the list. rows lays the list out at
        // 1080 by 1920 so that row 0 exists.
        assertEquals("Fan11 started following you", text(rows(list).get(0), R.id.textViewText));
        // a row opens its popup, whose marks share it and close it
        FantasyScreens.touch(list.getChildAt(0).findViewById(R.id.lnr_main));
        Dialog popup = ShadowDialog.getLatestDialog();
        FantasyScreens.touch(popup.findViewById(R.id.img_share));
        // Share starts a chooser, read from the screen's shadow as its next started activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        FantasyScreens.touch(popup.findViewById(R.id.img_close));
        assertFalse(popup.isShowing());
        // tapped while offline, show more stays to be tapped again
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network info is kept so that it can be restored after the offline tap.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        screen.findViewById(R.id.txt_show_more).performClick();
        // While offline, show more stays visible so it can be tapped again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_show_more).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        screen.findViewById(R.id.txt_show_more).performClick();
        // Once back online, the second page brings the total to 12. Show more is then hidden,
        // since no notifications are left to load.
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, screen.findViewById(R.id.txt_show_more).getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNotificationWithAPercentSignIsShared() {
        // A "%" in the name checks that the share text keeps the sign as written: "100% Fan" must
        // come out exactly as "100% Fan started following you".
        ProfilePart.follow(LoginPart.addUser("9876500431", "", "100% Fan", "").id, me.id);
        ActivityNotification screen = bell();
        RecyclerView list = screen.findViewById(R.id.recycler_notifiations);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        FantasyScreens.touch(rows(list).get(0).findViewById(R.id.lnr_main));
        FantasyScreens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.img_share));
        // The chooser wraps the share intent in EXTRA_INTENT, and the text is read from that inner
        // intent.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("100% Fan started following you", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void couponOpensAddMoney() {
        ActivityNotification screen = bell();
        // The test waits for the offers reply before it taps the offers header.
        await(() -> screen.userOffersResponse != null);
        screen.findViewById(R.id.layout_exc_offers).performClick();
        RecyclerView coupons = screen.findViewById(R.id.rec_view_coupon);
        await(() -> coupons.getVisibility() == View.VISIBLE && coupons.getAdapter() != null && coupons.getChildCount() > 0); // laid out by its screen
        View coupon = coupons.getChildAt(0);
        // View Details opens the offer's description and folds it again
        View box = coupon.findViewById(R.id.lnr_web_view);
        WebView description = coupon.findViewById(R.id.txt_coupon_cd_info);
        // The description is a WebView placed inside lnr_web_view, filled through
        // loadDataWithBaseURL with the offer's text.
        assertTrue(description.getParent() == box && shadowOf(description).getLastLoadDataWithBaseURL().data.equals("10% cashback up to Rs.100"));
        FantasyScreens.touch(coupon.findViewById(R.id.lnr_view_details));
        assertEquals("Hide Details", text(coupon, R.id.txt_view_details));
        // When expanded, the box is WRAP_CONTENT high; when folded again, it is a fixed positive
        // height.
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, box.getLayoutParams().height);
        FantasyScreens.touch(coupon.findViewById(R.id.lnr_view_details));
        assertEquals("View Details", text(coupon, R.id.txt_view_details));
        assertTrue(box.getLayoutParams().height > 0);
        coupon.findViewById(R.id.btn_apply).performClick();
        // Applying the coupon opens a dialog that offers an add-money button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_money).getVisibility());
    }
}
