package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.ProfileTests.await;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitGone;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitShown;
import static com.calvitor.www.calvitor.main.ProfileTests.next;
import static com.calvitor.www.calvitor.main.ProfileTests.open;
import static com.calvitor.www.calvitor.main.ProfileTests.rows;
import static com.calvitor.www.calvitor.main.ProfileTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.stub.ProfilePart;
import com.calvitor.www.calvitor.ticket.ui.adapter.TicketHistoryAdapter;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.ticket.ui.activity.RaiseTicketActivity;
import com.calvitor.www.calvitor.ticket.ui.activity.TicketHistoryActivity;
import com.calvitor.www.calvitor.ticket.ui.activity.TicketInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job E1: raise a support ticket and track it in the ticket history (More → Contact Us). */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    LoginPart.User user;

    @Before
    public void signedIn() {
        user = ProfileTests.signIn("9876500101", "Riya");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void raisedTicketAppearsInTheHistory() {
        ActivityNavigationManage contactUs = ProfileTests.fromMore("Contact Us");
        View mail = rows(contactUs.findViewById(R.id.list_contact_us)).get(0);
        assertEquals("E Mail Customer Service", text(mail, R.id.txt_group));
        mail.findViewById(R.id.layout_parent).performClick();
        TicketHistoryActivity history = next(TicketHistoryActivity.class);
        await(() -> history.findViewById(R.id.tv_no_tickets).getVisibility() == View.VISIBLE);
        history.findViewById(R.id.btn_check_raised_ticket).performClick();
        RaiseTicketActivity raise = next(RaiseTicketActivity.class);
        awaitTopics();
        choose(raise, R.id.et_main_topic, "Payments");
        choose(raise, R.id.et_sub_topic, "Deposit not credited");
        ((EditText) raise.findViewById(R.id.et_discription)).setText("My deposit of 100 is not in the wallet");
        raise.findViewById(R.id.btn_save).performClick();

        TicketHistoryActivity after = next(TicketHistoryActivity.class);
        RecyclerView list = after.findViewById(R.id.rv_ticket_history);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // at the start's size the ticket's row (subject, date) shows clear of the Raise a ticket button
        Rect button = new Rect(), row = new Rect();
        after.findViewById(R.id.btn_check_raised_ticket).getGlobalVisibleRect(button);
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(row) && !Rect.intersects(button, row));
        List<View> rows = rows(list);
        assertEquals(1, rows.size());
        assertEquals("Payments", text(rows.get(0), R.id.tv_main_topic));
        assertEquals("pending", text(rows.get(0), R.id.tv_ticket_status));
        rows.get(0).performClick();
        TicketInfoActivity info = next(TicketInfoActivity.class);
        assertEquals("My deposit of 100 is not in the wallet", text(info.getWindow().getDecorView(), R.id.tv_desc));
        assertEquals("Pending", text(info.getWindow().getDecorView(), R.id.tv_ticket_status));
        assertEquals("Ticket ID", text(info.getWindow().getDecorView(), R.id.tv_title_ticket_id));
        assertEquals("--", text(info.getWindow().getDecorView(), R.id.tv_cse_response));
        assertFalse(FantasyScreens.texts(info.getWindow().getDecorView()).contains("Reopen"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void answeredTicketShowsClosedWithTheReply() {
        ProfilePart.Ticket t = (ProfilePart.Ticket) ProfilePart.raise(ProfilePart.social(), user.id, "2", "22", user.email, "KYC stuck", "kyc.png");
        ProfilePart.answer(user.id, t, "Your KYC is verified now");
        RecyclerView list = open(TicketHistoryActivity.class, new Intent()).findViewById(R.id.rv_ticket_history);
        await(() -> list.getAdapter() != null);
        View row = rows(list).get(0);
        assertEquals("closed", text(row, R.id.tv_ticket_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_closed_date).getVisibility());
        // "Closed on" stands on its date's line, before it
        View caption = row.findViewById(R.id.tv_closed_on), closed = row.findViewById(R.id.tv_closed_date);
        assertTrue(caption.getParent() == closed.getParent() && caption.getTop() == closed.getTop() && caption.getRight() <= closed.getLeft());
        row.performClick();
        TicketInfoActivity info = next(TicketInfoActivity.class);
        assertEquals("Closed", text(info.getWindow().getDecorView(), R.id.tv_ticket_status));
        assertEquals("Your KYC is verified now", text(info.getWindow().getDecorView(), R.id.tv_cse_response));
        // the reply shows on the screen, below the status
        FantasyScreens.seen(info.findViewById(R.id.tv_cse_response));
        // the attachment opens its preview, whose close mark closes it
        View attached = info.findViewById(R.id.iv_attached_img), close = info.findViewById(R.id.fab_cancel);
        await(() -> attached.getHeight() > 0);
        FantasyScreens.touch(attached);
        await(() -> close.getHeight() > 0);
        FantasyScreens.touch(close);
        assertFalse(info.findViewById(R.id.img_preview).isShown() || close.isShown());
    }

    @Test
    public void callingSupportDialsOnceThePhonePermissionIsGiven() {
        ActivityNavigationManage contactUs = ProfileTests.fromMore("Contact Us");
        View call = rows(contactUs.findViewById(R.id.list_contact_us)).get(1);
        call.findViewById(R.id.layout_parent).performClick();
        assertTrue(text(((ViewGroup) call.findViewById(R.id.layout_child)).getChildAt(0), R.id.txt_child).matches("\\+?[0-9]+"));
        ((ViewGroup) call.findViewById(R.id.layout_child)).getChildAt(0).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(contactUs).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(contactUs).grantPermissions(Manifest.permission.CALL_PHONE);
        contactUs.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(contactUs).getNextStartedActivity();
        while (dial != null && !Intent.ACTION_CALL.equals(dial.getAction())) dial = shadowOf(contactUs).getNextStartedActivity();
        assertEquals("tel:" + contactUs.getString(R.string.contact_us_mobile_2), dial.getDataString());
    }

    @Test
    public void formNeedsTopicsDescriptionAndEmail() {
        RaiseTicketActivity raise = open(RaiseTicketActivity.class, new Intent());
        awaitTopics();
        FantasyScreens.touch(raise.findViewById(R.id.et_sub_topic));
        awaitShown(raise, "Please select Main topic");
        // the message strip lies over the lower fields until it goes
        awaitGone(raise, "Please select Main topic");
        choose(raise, R.id.et_main_topic, "Account");
        choose(raise, R.id.et_sub_topic, "Profile update");
        ((EditText) raise.findViewById(R.id.et_discription)).setText("   ");
        raise.findViewById(R.id.btn_save).performClick();
        awaitShown(raise, "Please explain your query in the description field");
        awaitGone(raise, "Please explain your query in the description field");

        Common.get().saveSharedPrefData("email", "");
        RaiseTicketActivity noEmail = open(RaiseTicketActivity.class, new Intent());
        awaitTopics();
        choose(noEmail, R.id.et_main_topic, "Account");
        choose(noEmail, R.id.et_sub_topic, "Profile update");
        ((EditText) noEmail.findViewById(R.id.et_discription)).setText("Cannot change my name");
        noEmail.findViewById(R.id.btn_save).performClick();
        awaitShown(noEmail, "Please enter email");
        assertTrue(ProfilePart.tickets(user.id).isEmpty());
    }

    @Test
    public void historyLoadsTheNextPageAtTheEnd() {
        for (int i = 1; i <= 12; i++)
            ProfilePart.raise(ProfilePart.social(), user.id, "3", "31", user.email, "Game does not load, try " + i, "");
        TicketHistoryActivity history = open(TicketHistoryActivity.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rv_ticket_history);
        await(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 5000);
        await(() -> list.getAdapter().getItemCount() == 12 && ((TicketHistoryAdapter) list.getAdapter()).tickets.get(11) != null);
    }

    @Test
    public void aPickedFileWithoutNameOrTypeIsRefused() {
        RaiseTicketActivity raise = open(RaiseTicketActivity.class, new Intent());
        awaitTopics();
        shadowOf(raise).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        raise.findViewById(R.id.tv_attach_aadhar_card).performClick();
        // the picked file's provider gives neither a name nor a type
        shadowOf(raise).receiveResult(shadowOf(raise).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://files.example/document/scan")));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        awaitShown(raise, "Only .png and .jpeg files are supported");
        assertEquals("Attach your Issue soft copy", text(raise.getWindow().getDecorView(), R.id.tv_attach_aadhar_card));
    }

    static void awaitTopics() {
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens a topic field's sheet, picks the named entry and closes the sheet with Done. */
    static void choose(RaiseTicketActivity raise, int field, String entry) {
        FantasyScreens.touch(raise.findViewById(field));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // the sheet's question stands at its top, above the topics
        View question = sheet.findViewById(R.id.txt_header);
        assertTrue(question.getHeight() > 0 && question.getBottom() <= sheet.findViewById(R.id.rv_topics).getTop());
        for (View row : rows(sheet.findViewById(R.id.rv_topics)))
            if (text(row, R.id.text1).equals(entry)) row.performClick();
        sheet.findViewById(R.id.btn_filter_ok).performClick();
    }
}
