/*
 * Tests the profile screen reached through More → Profile: saving an edited name and about text,
 * the edit form's refusals, the follower list with its search, the e-mail verification link, and
 * picking and removing a picture. In @Before, ProfileTests.signIn registers "Arjun" with the stub
 * login part and stores his session in prefs. profile() then opens the screen and waits for its
 * user record. Messages are snackbars, checked by searching the window's view tree for their text
 * while await runs the main looper. Gallery, registered under the "media" authority, makes the
 * picked image URI resolve to a real file.
 */
package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.ProfileTests.await;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitGone;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitShown;
import static com.calvitor.www.calvitor.main.ProfileTests.next;
import static com.calvitor.www.calvitor.main.ProfileTests.rows;
import static com.calvitor.www.calvitor.main.ProfileTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import android.view.View;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.stub.ProfilePart;
import com.calvitor.www.calvitor.databinding.LayoutEditProfileBinding;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import java.util.List;

/** Job A7: view and edit my profile (More → Profile). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The signed-in user; his id keys the stub's profile records that the tests check after
     * saving.
     */
    LoginPart.User user;

    @Before
    public void signedIn() {
        user = ProfileTests.signIn("9876500201", "Arjun");
    }

    /** More → Profile: the profile screen with the user's record loaded. */
    static FragmentProfile profile() {
        // fromMore taps the More entry and builds the ActivityNavigationManage it starts; the
        // fragment is then taken from FragmentProfile.getInstance().
        ProfileTests.fromMore("Profile");
        FragmentProfile profile = FragmentProfile.getInstance();
        // userData stays null until the profile reply arrives, and later steps read it, for
        // example its user_status.
        await(() -> profile.userData != null);
        return profile;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void editedNameIsSavedAndShown() {
        FragmentProfile profile = profile();
        LayoutEditProfileBinding form = profile.binding.editProfileBinding;
        assertEquals(View.GONE, form.getRoot().getVisibility()); // the form lies over the profile only while editing
        FantasyScreens.touch(profile.binding.editProfileLayout);
        assertEquals(View.VISIBLE, form.getRoot().getVisibility());
        // the form scrolls: its Save comes onto the screen
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.saveButton.requestRectangleOnScreen(new android.graphics.Rect(0, 0, form.saveButton.getWidth(), form.saveButton.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FantasyScreens.seen(form.saveButton);
        form.fullNameEdit.setText("Arjun Mehta");
        form.aboutEdit.setText("Cricket fan from Pune");
        form.saveButton.performClick();
        // A save that is accepted shows this message and hides the form.
        awaitShown(profile.getActivity(), "Profile details updated!");
        assertEquals(View.GONE, form.getRoot().getVisibility());

        // Opening the profile a second time loads the record again, so the values shown come from
        // what the stub stored and not from the form left on screen.
        FragmentProfile again = profile();
        assertEquals("Arjun Mehta", again.binding.editProfileBinding.fullNameEdit.getText().toString());
        assertEquals("Cricket fan from Pune", again.binding.aboutText.getText().toString());
    }

    @Test
    public void formRefusesShortNamesBadPinCodesAndAnEmptyAbout() {
        FragmentProfile profile = profile();
        profile.binding.editProfileLayout.performClick();
        LayoutEditProfileBinding form = profile.binding.editProfileBinding;
        form.fullNameEdit.setText("Arjun Mehta");
        // With the about field empty, the save is refused with an error on that field.
        form.saveButton.performClick();
        assertEquals("Minimum one character required!", form.aboutEdit.getError().toString());

        form.aboutEdit.setText("Left-arm spinner");
        // "012345" is refused as a PIN code; "411001" below passes.
        form.pinCodeEdit.setText("012345");
        form.saveButton.performClick();
        awaitShown(profile.getActivity(), "Please enter valid PIN CODE");
        // Each refusal's snackbar is waited out before the next save, so the next message is the
        // only one on screen.
        awaitGone(profile.getActivity(), "Please enter valid PIN CODE");

        form.pinCodeEdit.setText("411001");
        // "Raj", three letters, is refused, because the name must be longer than 3.
        form.fullNameEdit.setText("Raj");
        form.saveButton.performClick();
        awaitShown(profile.getActivity(), "Full Name should be more than 3 letters");
        awaitGone(profile.getActivity(), "Full Name should be more than 3 letters");

        // "Arjun Mehta" four times with three spaces is 4 × 11 + 3 = 47 letters, over the limit of
        // 40.
        form.fullNameEdit.setText("Arjun Mehta Arjun Mehta Arjun Mehta Arjun Mehta");
        form.saveButton.performClick();
        awaitShown(profile.getActivity(), "Full Name should not be more than 40 letters");
        assertEquals(View.VISIBLE, form.getRoot().getVisibility());
        // None of the refused saves reached the stub: the stored name is still "Arjun", as sign-in
        // registered it.
        assertEquals("Arjun", ProfilePart.social().profiles.get(user.id).fullName);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void followerCountOpensTheSearchableFollowerList() {
        // The numbers are "98765002", the name's length and its second letter: "987650025o",
        // "987650024i" and "987650026a", all distinct. Each of the three then follows the
        // signed-in user.
        for (String name : new String[]{"Rohan", "Ritu", "Sameer"})
            ProfilePart.follow(LoginPart.addUser("98765002" + name.length() + name.charAt(1), "", name, "").id, user.id);
        FragmentProfile profile = profile();
        // The count shows only after the reply arrives, so the test waits for "3" before it taps.
        await(() -> profile.binding.followersText.getText().toString().equals("3"));
        FantasyScreens.touch(profile.binding.followersLayout);
        ActivityProfileFollInfo lists = next(ActivityProfileFollInfo.class);
        RecyclerView followers = lists.findViewById(R.id.recycler_follower);
        await(() -> followers.getAdapter().getItemCount() == 3);
        assertTrue(FantasyScreens.seen(lists.findViewById(R.id.edt_search)) < FantasyScreens.seen(followers)); // the search field above the list

        ((EditText) lists.findViewById(R.id.edt_search)).setText("ri");
        FantasyScreens.touch(lists.findViewById(R.id.img_arrow));
        await(() -> followers.getAdapter() instanceof AdapterUserFriend);
        List<View> found = rows(followers);
        assertEquals(1, found.size());
        assertEquals("Ritu", text(found.get(0), R.id.txt_name));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void unverifiedEmailIsSentItsLink() {
        FragmentProfile profile = profile();
        // an e-mail no Google or Facebook sign-in brought reads unverified, as home stores it
        assertTrue(profile.binding.emailVerifiedText.getText().toString().startsWith("(Verify Now"));
        // signIn does not store user_status, so the loaded record's value is put in prefs before
        // the tap.
        Common.get().saveSharedPrefData("user_status", profile.userData.getUser_status());
        FantasyScreens.touch(profile.binding.emailVerifiedText);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_info) != null);
        assertEquals("A verification link has been sent to arjun@mail.example", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_info));
        android.app.Dialog sent = ShadowDialog.getLatestDialog();
        sent.findViewById(R.id.btn_okay).performClick();
        FantasyScreens.touch(profile.binding.emailVerifiedText); // the link can be asked for again
        // The second dialog must be a new one, not the one just dismissed, which shows that the
        // link can be sent more than once.
        await(() -> ShadowDialog.getLatestDialog() != sent && ShadowDialog.getLatestDialog().findViewById(R.id.txt_info) != null);
    }

    @Test
    public void pickedPictureIsUploadedAndCanBeRemoved() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        // The app's default profile icon is copied into a temp file, so that the gallery's path
        // points at a real PNG.
        Files.copy(Paths.get("src/main/res/drawable-nodpi/ic_default_profile_icon.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Gallery.path = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentProfile profile = profile();
        profile.binding.editProfileBinding.editImageLayout.performClick();
        assertEquals("Photo from gallery", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_photo_gallery));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_photo_gallery).performClick();
        // The test answers the picker it started with media item 7; Gallery ignores the id and
        // returns the temp file's path.
        Intent picker = shadowOf(profile.getActivity()).getNextStartedActivityForResult().intent;
        shadowOf(profile.getActivity()).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        awaitShown(profile.getActivity(), "Kindly wait! Your profile image will be updated shortly.");
        // Once the upload is done, the stub's profile marks an image as set.
        assertTrue(ProfilePart.social().profiles.get(user.id).image);
        awaitGone(profile.getActivity(), "Kindly wait! Your profile image will be updated shortly.");

        profile.binding.editProfileBinding.editImageLayout.performClick();
        View remove = ShadowDialog.getLatestDialog().findViewById(R.id.txt_photo_remove);
        // With an image set, the picture dialog offers Remove, which the test then taps.
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        awaitShown(profile.getActivity(), "Profile image removed successfully");
        assertFalse(ProfilePart.social().profiles.get(user.id).image);
    }

    /** The device's media store, holding one picture the user picks. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the provider is registered. It is static because the test does
         * not hold the provider instance.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI, projection, selection and order are all ignored. Any query returns one row
            // whose DATA column holds path, so every image lookup resolves to the temp file.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
