package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.ProfileTests.await;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitShown;
import static com.calvitor.www.calvitor.main.ProfileTests.next;
import static com.calvitor.www.calvitor.main.ProfileTests.rows;
import static com.calvitor.www.calvitor.main.ProfileTests.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.stub.ProfilePart;
import com.calvitor.www.calvitor.databinding.LayoutEditProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job A7: view and edit my profile (More → Profile). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    LoginPart.User user;

    @Before
    public void signedIn() {
        user = ProfileTests.signIn("9876500201", "Arjun");
    }

    /** More → Profile: the profile screen with the user's record loaded. */
    static FragmentProfile profile() {
        ProfileTests.fromMore("Profile");
        FragmentProfile profile = FragmentProfile.getInstance();
        await(() -> profile.userData != null);
        return profile;
    }

    @Test
    public void editedNameIsSavedAndShown() {
        FragmentProfile profile = profile();
        profile.binding.editProfileLayout.performClick();
        LayoutEditProfileBinding form = profile.binding.editProfileBinding;
        assertEquals(View.VISIBLE, form.getRoot().getVisibility());
        form.fullNameEdit.setText("Arjun Mehta");
        form.aboutEdit.setText("Cricket fan from Pune");
        form.saveButton.performClick();
        awaitShown(profile.getActivity(), "Profile details updated!");
        assertEquals(View.GONE, form.getRoot().getVisibility());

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
        form.saveButton.performClick();
        assertEquals("Minimum one character required!", form.aboutEdit.getError().toString());

        form.aboutEdit.setText("Left-arm spinner");
        form.pinCodeEdit.setText("012345");
        form.saveButton.performClick();
        awaitShown(profile.getActivity(), "Please enter valid PIN CODE");

        form.pinCodeEdit.setText("411001");
        form.fullNameEdit.setText("Raj");
        form.saveButton.performClick();
        awaitShown(profile.getActivity(), "Full Name should be more than 3 letters");

        form.fullNameEdit.setText("Arjun Mehta Arjun Mehta Arjun Mehta Arjun Mehta");
        form.saveButton.performClick();
        awaitShown(profile.getActivity(), "Full Name should not be more than 40 letters");
        assertEquals(View.VISIBLE, form.getRoot().getVisibility());
        assertEquals("Arjun", ProfilePart.social().profiles.get(user.id).fullName);
    }

    @Test
    public void followerCountOpensTheSearchableFollowerList() {
        for (String name : new String[]{"Rohan", "Ritu", "Sameer"})
            ProfilePart.follow(LoginPart.addUser("98765002" + name.length() + name.charAt(1), "", name, "").id, user.id);
        FragmentProfile profile = profile();
        await(() -> profile.binding.followersText.getText().toString().equals("3"));
        profile.binding.followersLayout.performClick();
        ActivityProfileFollInfo lists = next(ActivityProfileFollInfo.class);
        RecyclerView followers = lists.findViewById(R.id.recycler_follower);
        await(() -> followers.getAdapter().getItemCount() == 3);

        ((EditText) lists.findViewById(R.id.edt_search)).setText("ri");
        lists.findViewById(R.id.img_arrow).performClick();
        await(() -> followers.getAdapter() instanceof AdapterUserFriend);
        List<View> found = rows(followers);
        assertEquals(1, found.size());
        assertEquals("Ritu", text(found.get(0), R.id.txt_name));
    }
}
