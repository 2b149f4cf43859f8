/*
 * Drives the wallet's KYC flow under Robolectric: from the hub to the dashboard, then into each
 * verification step, where fields are filled, a picture from the nested provider is attached, and
 * the step is submitted. After each step the test checks the answer dialog and the dashboard's
 * status. The helpers share one pattern: a click starts an activity for result, the test takes
 * that intent from the shadow, and then it builds the next screen or feeds the result back by
 * hand. Each test signs in and registers the provider before any picture URI is used.
 */
package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.WalletHost.text;
import static com.calvitor.www.calvitor.main.WalletHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.kyc.KycDashboardActivity;
import com.calvitor.www.calvitor.kyc.KycVerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

/** KYC from the wallet: Aadhaar with a picture of the card, PAN, bank account, as the stand-in verifies them. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KycTest {
    /**
     * Authority of the Pictures provider; attach builds every picture URI under it, so it must
     * equal the authority given to setupContentProvider.
     */
    static final String PICTURES = "com.calvitor.test.pictures";

    @Test
    public void kycStepsMoveAsTheServerVerifiesThem() {
        WalletHost.signIn();
        // Registered before any attach, so the screen's resolver can ask this provider for a
        // picture's name and type.
        Robolectric.setupContentProvider(Pictures.class, PICTURES);
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        hub.findViewById(R.id.txt_kyc).performClick();
        KycDashboardActivity dashboard = WalletHost.next(hub, KycDashboardActivity.class);
        // Before any step is saved, the Aadhaar row reads "Not Uploaded".
        assertEquals("Not Uploaded", text(dashboard.getWindow().getDecorView(), R.id.tv_aadhar_status));

        // Aadhaar: a number with a wrong first digit is rejected, then the card's picture and a valid number pass
        KycVerificationActivity aadhaar = step(dashboard, R.id.cl_aadhar_verification);
        attach(aadhaar, R.id.attach_aadhar_text, "aadhaar"); // a file whose type the gallery does not tell is refused
        // The dot in this name makes getType answer image/png, so this attach is the one kept.
        attach(aadhaar, R.id.attach_aadhar_text, "aadhaar.png");
        fill(aadhaar, R.id.full_name_edit, "Asha Rao");
        // This number starts with 1, and the attempt ends in the "Invalid Aadhaar number" dialog;
        // the number below starts with 2 and is accepted.
        fill(aadhaar, R.id.aadhar_no_edit, "123456789012");
        submit(aadhaar, R.id.save_button, "Invalid Aadhaar number");
        fill(aadhaar, R.id.aadhar_no_edit, "234567890123");
        // finish also hands the step's result to the dashboard, which is what changes the status
        // asserted next.
        finish(dashboard, aadhaar, R.id.save_button);
        assertEquals("Verified", text(dashboard.getWindow().getDecorView(), R.id.tv_aadhar_status));

        KycVerificationActivity pan = step(dashboard, R.id.cl_pan_verification);
        fill(pan, R.id.et_pan_no, "ABCDE1234F");
        fill(pan, R.id.et_full_name, "Asha Rao");
        fill(pan, R.id.et_dob, "1990-05-08");
        attach(pan, R.id.tv_attach_pan_card, "pan");
        attach(pan, R.id.tv_attach_pan_card, "pan.png");
        finish(dashboard, pan, R.id.btn_save);
        assertEquals("Verified", text(dashboard.getWindow().getDecorView(), R.id.tv_pan_status));

        KycVerificationActivity bank = step(dashboard, R.id.cl_account_verification);
        fill(bank, R.id.bank_no_edit, "123456789012");
        fill(bank, R.id.ifsc_edit, "HDFC0001234");
        attach(bank, R.id.attach_passbook_text, "passbook");
        attach(bank, R.id.attach_passbook_text, "passbook.png");
        finish(dashboard, bank, R.id.save_button);
        assertEquals("Verified", text(dashboard.getWindow().getDecorView(), R.id.tv_bank_status));
        // Only after all three steps are verified does the progress read 100%.
        assertEquals("100%", text(dashboard.getWindow().getDecorView(), R.id.tv_progress));
        for (int arrow : new int[]{R.id.iv_arrow_aadhar, R.id.iv_arrow_pan, R.id.iv_arrow_bank})
            assertTrue(((ImageView) dashboard.findViewById(arrow)).getDrawable() != null);
        // the progress shows as a bar across the screen, filled
        ProgressBar bar = dashboard.findViewById(R.id.progress_kyc);
        // A width over half the window rules out a bar that is collapsed or wrapped to its
        // content.
        assertTrue(!bar.isIndeterminate() && bar.getProgress() == 100 && bar.getWidth() > dashboard.getWindow().getDecorView().getWidth() / 2);
        // the three steps' labels show one under another on the first screen
        shadowOf(dashboard.getMainLooper()).idle();
        int aadhaarAt = FantasyScreens.seen(dashboard.findViewById(R.id.tv_aadhar_status)), panAt = FantasyScreens.seen(dashboard.findViewById(R.id.tv_pan_status));
        // The three values from seen must rise from Aadhaar to PAN to bank, so the labels stack
        // top to bottom.
        assertTrue(aadhaarAt < panAt && panAt < FantasyScreens.seen(dashboard.findViewById(R.id.tv_bank_status)));
    }

    @Test
    public void documentNumbersAreChecked() {
        WalletHost.signIn();
        Robolectric.setupContentProvider(Pictures.class, PICTURES);
        // Opened with "KYC" and with no click on txt_kyc, the dashboard is taken straight from
        // what the hub has started.
        ActivityNavigationManage hub = WalletHost.open("KYC").get();
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        KycDashboardActivity dashboard = WalletHost.next(hub, KycDashboardActivity.class);

        KycVerificationActivity pan = step(dashboard, R.id.cl_pan_verification);
        // Four letters then five digits, where "ABCDE1234F" passes; the error lands on the field
        // itself, with no dialog.
        fill(pan, R.id.et_pan_no, "ABCD12345F");
        pan.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter valid Pan Number", error(pan, R.id.et_pan_no));

        KycVerificationActivity bank = step(dashboard, R.id.cl_account_verification);
        // A three-digit account number is refused on the field, while the twelve-digit one below
        // gets past.
        fill(bank, R.id.bank_no_edit, "123");
        fill(bank, R.id.ifsc_edit, "HDFC0001234");
        bank.findViewById(R.id.save_button).performClick();
        assertEquals("Please enter valid Account Number", error(bank, R.id.bank_no_edit));
        fill(bank, R.id.bank_no_edit, "123456789012");
        // This code differs from the accepted one only in its fifth character, 1 instead of 0.
        fill(bank, R.id.ifsc_edit, "HDFC1001234");
        bank.findViewById(R.id.save_button).performClick();
        assertEquals("Please enter valid IFSC Code", error(bank, R.id.ifsc_edit));
        // well formed, but the server takes the bank account only after PAN
        fill(bank, R.id.ifsc_edit, "HDFC0001234");
        attach(bank, R.id.attach_passbook_text, "passbook.png");
        // PAN was never verified in this test, so the well-formed bank step is refused.
        submit(bank, R.id.save_button, "verify your PAN first");
    }

    /**
     * String.valueOf turns a missing error into "null", so assertEquals fails with a message
     * instead of a NullPointerException.
     */
    static String error(Activity screen, int field) {
        return String.valueOf(((EditText) screen.findViewById(field)).getError());
    }

    static KycVerificationActivity step(KycDashboardActivity dashboard, int row) {
        dashboard.findViewById(row).performClick();
        // Only peeked, so the request stays queued; finish pops this same request later to feed
        // the step's result back.
        ShadowActivity.IntentForResult opened = shadowOf(dashboard).peekNextStartedActivityForResult();
        // Robolectric does not start the requested screen, so it is built here from the same
        // intent; setup takes it to resumed.
        return Robolectric.buildActivity(KycVerificationActivity.class, opened.intent).setup().get();
    }

    static void fill(Activity screen, int field, String value) {
        ((EditText) screen.findViewById(field)).setText(value);
    }

    /** Attach, then the picker hands back the picture and the attach is confirmed. */
    static void attach(KycVerificationActivity screen, int attach, String name) {
        // The last path segment is the name given, and query and getType answer from it.
        Uri picture = Uri.parse("content://" + PICTURES + "/" + name);
        // The bytes come from the resolver's registered stream, never from the provider; every
        // name gets the same PNG.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picture,
                () -> new ByteArrayInputStream(Base64.decode(PNG, Base64.DEFAULT)));
        FantasyScreens.touch(screen.findViewById(attach));
        // Popped, not peeked, so the next attach on this screen finds its own picker request.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // RESULT_OK with the picture URI as data is what a picker returns after a choice.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new android.content.Intent().setData(picture));
        // A dialog with btn_okay follows every pick, the refused ones too, so each attach closes
        // it here.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
    }

    static void submit(KycVerificationActivity screen, int save, String answer) {
        screen.findViewById(save).performClick();
        // The server's answer arrives later, so this polls until some text in the newest dialog
        // contains the expected phrase.
        waitFor(() -> WalletHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(answer));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
    }

    /** Saves the step; the server's answer closes it and the dashboard takes the new state. */
    static void finish(KycDashboardActivity dashboard, KycVerificationActivity screen, int save) {
        submit(screen, save, "submitted successfully");
        // Pops the request that step peeked, so it matches the screen that is now closing.
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        // Passes the screen's own result code and intent, so the dashboard sees exactly what the
        // step set.
        shadowOf(dashboard).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A 4x4 PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP438AARwzEcQB+ohfxXaFgBQAAAABJRU5ErkJggg==";

    /** The gallery's answers about a picture: its name and type, none for a name without one (the content comes from the resolver). */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports that the provider was created.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row per query, whatever the projection asks; every picture reports the same
            // size, 75.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 75});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // A name without a dot gets no type, which is how "aadhaar", "pan" and "passbook" end
            // up refused.
            return uri.getLastPathSegment().contains(".") ? "image/png" : null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is ever written: insert gives no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
