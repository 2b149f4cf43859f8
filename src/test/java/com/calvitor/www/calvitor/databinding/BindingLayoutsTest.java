/*
 * Inflates several layouts through DataBindingUtil and checks what their generated binding classes
 * expose. It checks that included layouts come out as nested bindings, that fields point at the
 * views with the expected ids, and that variables set on a binding appear in its views. The tests
 * share only the themed inflater and need no activity.
 */
package com.calvitor.www.calvitor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.custom.PopUpItem;
import com.calvitor.www.retrofit.sll.LeaderBoardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Wrapped in AppTheme so theme attributes in the layouts resolve. The plain Application in the
     * config means the app's own Application class is not started.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void includesAreBoundAtTheRootAndInsideATaggedParent() {
        ActivityLudoLobbyBinding lobby = DataBindingUtil.inflate(inflater, R.layout.activity_ludo_lobby, null, false);
        // An include gives a nested binding field, so the progress bar is reached through it.
        assertNotNull(lobby.progressbarQuiz.circularProgressBar);
        assertEquals(R.id.txt_retry, lobby.txtRetry.getId());

        ActivityInvitePotBinding invite = DataBindingUtil.inflate(inflater, R.layout.activity_invite_pot, null, false);
        assertNotNull(invite.potItem.getRoot());
        // An index of zero or more proves that the included root is a direct child of
        // inviteLayout, not only somewhere in the tree.
        assertTrue(invite.inviteLayout.indexOfChild(invite.potItem.getRoot()) >= 0);
        // The field name does not follow the id: goBackButton is bound to the view whose id is
        // btn_join_pot.
        assertEquals(R.id.btn_join_pot, invite.goBackButton.getId());
    }

    @Test
    public void variablesReachTheirTaggedViews() {
        LayoutPopupItemBinding item = DataBindingUtil.inflate(inflater, R.layout.layout_popup_item, null, false);
        item.setItem(new PopUpItem("Share"));
        // Bindings are applied later unless flushed, so the text would not be set yet without this
        // call.
        item.executePendingBindings();
        assertEquals("Share", item.itemText.getText().toString());

        LayoutLeaderboardItemBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_leaderboard_item, null, false);
        LeaderBoardData data = new LeaderBoardData();
        data.setUserName("Asha");
        row.setLeaderBoardData(data);
        row.executePendingBindings();
        assertTrue(texts(row.getRoot()).contains("Asha"));
    }

    @Test
    public void eachPlaceOfTheTop3KeepsItsOwnCardViews() {
        LayoutTop3Binding top3 = DataBindingUtil.inflate(inflater, R.layout.layout_top_3, null, false);
        // Checks which view each place's field is bound to, so the first and third places are not
        // merged onto one view.
        assertEquals(R.id.view_bottom_red, top3.txtViewSquadFirst.getId());
        assertEquals(R.id.view_bottom_blue, top3.txtViewSquadThird.getId());
    }

    @Test
    public void aHousieWinnerRowKeepsItsNameAndAmountViews() {
        ListItemHousieUsersBinding row = DataBindingUtil.inflate(inflater, R.layout.list_item_housie_users, null, false);
        assertEquals(R.id.name_text, row.nameText.getId());
        assertEquals(R.id.amount_text, row.amountText.getId());
    }

    /**
     * Walks the tree depth first and adds each TextView's text followed by "|". For example, a
     * group holding text views "A" and "B" gives "A|B|", and views without text add nothing.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
