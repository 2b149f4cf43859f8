package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.ProfileTests.await;
import static com.calvitor.www.calvitor.main.ProfileTests.awaitShown;
import static com.calvitor.www.calvitor.main.ProfileTests.next;
import static com.calvitor.www.calvitor.main.ProfileTests.rows;
import static com.calvitor.www.calvitor.main.ProfileTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.stub.ProfilePart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutSocialType1Binding;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Job D1: the social feed, searching users, following them, another user's profile. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SocialTest {
    LoginPart.User me, other;

    @Before
    public void signedIn() {
        me = ProfileTests.signIn("9876500301", "Kabir");
        other = LoginPart.addUser("9876500302", "meera@mail.example", "Meera", "");
    }

    /** More → Social. */
    static FragmentSocial social() {
        ProfileTests.fromMore("Social");
        return FragmentSocial.getInstance();
    }

    @Test
    public void followedUserShowsMeAmongHerFollowers() {
        FantasyScreens.touch(social().binding.searchLayout);
        ActivitySearchUsers search = next(ActivitySearchUsers.class);
        ((EditText) search.findViewById(R.id.edt_search)).setText("meer");
        FantasyScreens.touch(search.findViewById(R.id.img_arrow));
        RecyclerView found = search.findViewById(R.id.rec_view_search);
        assertTrue(FantasyScreens.seen(search.findViewById(R.id.img_arrow)) < FantasyScreens.seen(found)); // the mark beside its field, above the results
        await(() -> rows(found).size() == 1 && text(found.getChildAt(0), R.id.txt_name).equals("Meera"));
        found.getChildAt(0).findViewById(R.id.rel_search).performClick();

        ActivityOpponentProfile profile = next(ActivityOpponentProfile.class);
        TextView follow = profile.findViewById(R.id.txt_follow);
        await(() -> text(profile.getWindow().getDecorView(), R.id.txt_followers).equals("0") && text(profile.getWindow().getDecorView(), R.id.txt_user_name).equals("Meera"));
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        awaitShown(profile, "You are following Meera now");
        await(() -> text(profile.getWindow().getDecorView(), R.id.txt_followers).equals("1"));
        assertEquals("Unfollow", follow.getText().toString());

        assertTrue(ProfileTests.shows(profile.getWindow().getDecorView(), "You are following Meera now")); // the message leaves the screen usable
        FantasyScreens.touch(profile.findViewById(R.id.lnr_followers));
        ActivityProfileFollInfo followers = next(ActivityProfileFollInfo.class);
        RecyclerView list = followers.findViewById(R.id.recycler_follower);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Kabir", text(rows(list).get(0), R.id.textViewTeamName));
    }

    @Test
    public void keyboardSearchAfterLoadMoreShowsOnlyTheNewQuery() {
        for (int i = 1; i <= 11; i++) LoginPart.addUser("98765003" + (10 + i), "", "Arjun " + i, "");
        LoginPart.addUser("9876500330", "", "Zoya", "");
        FantasyScreens.touch(social().binding.searchLayout);
        ActivitySearchUsers search = next(ActivitySearchUsers.class);
        EditText field = search.findViewById(R.id.edt_search);
        RecyclerView found = search.findViewById(R.id.rec_view_search);
        field.setText("arjun");
        FantasyScreens.touch(search.findViewById(R.id.img_arrow));
        await(() -> found.getAdapter().getItemCount() == 10 && search.findViewById(R.id.txt_load_more).isShown());
        search.findViewById(R.id.txt_load_more).performClick();
        await(() -> found.getAdapter().getItemCount() == 11);
        field.setText("zoy");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> found.getAdapter().getItemCount() == 1 && text(rows(found).get(0), R.id.txt_name).equals("Zoya"));
    }

    @Test
    public void unfollowedUserIsFollowedAgainFromMyFollowingList() {
        ProfilePart.follow(me.id, other.id);
        ActivityProfileFollInfo lists = ProfileTests.open(ActivityProfileFollInfo.class, new Intent().putExtra("value", 2).putExtra("userId", me.id));
        RecyclerView following = lists.findViewById(R.id.recycler_following);
        await(() -> following.getAdapter().getItemCount() == 1);
        rows(following).get(0).findViewById(R.id.textViewUnfollow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        await(() -> !ProfilePart.follows(me.id, other.id));
        await(() -> { // the row, bound again, shows the unfollow
            following.getAdapter().notifyItemChanged(0);
            return text(rows(following).get(0), R.id.textViewUnfollow).equals("Follow");
        });
        rows(following).get(0).findViewById(R.id.textViewUnfollow).performClick();
        await(() -> ProfilePart.follows(me.id, other.id));
    }

    @Test
    public void feedShowsFollowedPostsAndCountsLikesAndShares() {
        ProfilePart.follow(me.id, other.id);
        ProfilePart.Post post = ProfilePart.post(other.id, "Won my first pot today!");
        FragmentSocial social = social();
        RecyclerView feed = social.binding.recyclerSocial;
        await(() -> feed.getAdapter().getItemCount() == 2);
        LayoutSocialType1Binding row = DataBindingUtil.getBinding(rows(feed).get(0));
        await(() -> row.layoutSocialHeader.ownerNameText.getText().toString().equals("Meera"));
        assertEquals("Won my first pot today!", row.txtContents.getText().toString());
        seen(feed, row.layoutSocialHeader.ownerNameText, row.txtContents);
        assertFalse(social.binding.skipLayout.isShown());
        FantasyScreens.touch(row.layoutSocialLikeShare.leftDivider);
        assertEquals("1", row.layoutSocialLikeShare.countText.getText().toString());
        await(() -> post.likes.contains(me.id));

        // Sharing hands the post's link to a share sheet; the system tells ReceiverShare once shared.
        FantasyScreens.touch(row.layoutSocialLikeShare.rightDivider);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), ReceiverShare.class));
        await(() -> post.shares == 1);
    }

    /** The views of a list's rows are seen on the first screen, the list laid out by its screen (rows() lays it out at its own size). */
    static void seen(RecyclerView list, View... views) {
        list.requestLayout();
        await(() -> !list.isLayoutRequested());
        for (View v : views) FantasyScreens.seen(v);
    }

    @Test
    public void blockedUsersPostsLeaveTheFeedUntilUnblocked() {
        ProfilePart.follow(me.id, other.id);
        ProfilePart.post(other.id, "Join my private pot");
        FragmentSocial social = social();
        RecyclerView feed = social.binding.recyclerSocial;
        await(() -> feed.getAdapter().getItemCount() == 2);
        LayoutSocialType1Binding row = DataBindingUtil.getBinding(rows(feed).get(0));
        row.layoutSocialHeader.ownerNameText.performClick();

        ActivityOpponentProfile profile = next(ActivityOpponentProfile.class);
        await(() -> text(profile.getWindow().getDecorView(), R.id.txt_follow).equals("Unfollow"));
        FantasyScreens.touch(profile.findViewById(R.id.imgSettings));
        FantasyScreens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.layout_block_user));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        await(() -> ProfilePart.blocks(me.id, other.id));
        assertFalse(profile.findViewById(R.id.txt_follow).isEnabled());

        social.getSocialData(true);
        await(() -> feed.getAdapter().getItemCount() == 1);

        FantasyScreens.touch(profile.findViewById(R.id.imgSettings));
        FantasyScreens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.layout_block_user));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        await(() -> !ProfilePart.blocks(me.id, other.id));
        assertTrue(profile.findViewById(R.id.txt_follow).isEnabled());
    }

    @Test
    public void sharedPostLinkOpensThatPostFromTheStart() {
        ProfilePart.Post post = ProfilePart.post(other.id, "Quiz champion again");
        ActivitySingleFeed single = ProfileTests.startFromLink("https://sportsapp.example/?feed_id=" + post.id, ActivitySingleFeed.class);
        RecyclerView list = single.findViewById(R.id.recycler_social);
        await(() -> list.getAdapter().getItemCount() == 1);
        LayoutSocialType1Binding row = DataBindingUtil.getBinding(rows(list).get(0));
        await(() -> row.txtContents.getText().toString().equals("Quiz champion again"));
        seen(list, row.txtContents);

        Common.get().saveSharedPrefData("deep_feed_id", "post-removed");
        awaitShown(ProfileTests.open(ActivitySingleFeed.class, new Intent()), "This post is no longer available");

        // a guest is asked to log in
        Common.get().saveSharedPrefData("skipped", "1");
        ActivitySingleFeed guest = ProfileTests.open(ActivitySingleFeed.class, new Intent());
        assertEquals("Login", text(guest.getWindow().getDecorView(), R.id.btn_okay));
        assertTrue(guest.findViewById(R.id.btn_okay).isShown() && guest.findViewById(R.id.txt_skip).isShown());
    }
}
