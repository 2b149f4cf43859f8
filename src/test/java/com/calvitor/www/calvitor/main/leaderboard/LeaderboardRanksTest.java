package com.calvitor.www.calvitor.main.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.GameServer;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LeaderboardRanksTest {

    /** The details screen as the leaderboard tab opens it: own row first, podium, pages of ranks. */
    @Test
    public void unrankedUserSeesTheTopThreeOnThePodiumAndPagesOfRanks() throws Exception {
        GameServer.start();
        // the manifest's image-loader provider, which the system starts with the app
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calvitor.www.calvitor.com.squareup.picasso");
        String user = LoginPart.addUser("9876500001", "lb@example.com", "Lb Tester", null).id;
        Common.get().saveSharedPrefData("userId", user);
        Common.get().saveSharedPrefData("ppmId", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLeaderBoardDetails.class)
                .putExtra("selectedSports", "Cricket").putExtra("seriesId", "0").putExtra("leagueName", "Last Season")
                .putExtra("type", "1").putExtra("id", "3").putExtra("isActive", "2").putExtra("terms", "")
                .putParcelableArrayListExtra("winnerList", new ArrayList<>());
        ActivityLeaderBoardDetails screen = Robolectric.buildActivity(ActivityLeaderBoardDetails.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_view_winner);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("-", rowText(list, 0, R.id.txt_rank));
        assertEquals("#1", rowText(list, 1, R.id.txt_rank));
        assertEquals(rowText(list, 1, R.id.txt_squad_name), text(screen, R.id.txt_user_1));
        assertEquals(rowText(list, 2, R.id.txt_squad_name), text(screen, R.id.txt_user2));
        assertEquals(rowText(list, 3, R.id.txt_squad_name), text(screen, R.id.txt_user3));
        assertEquals("Rs.500", text(screen, R.id.txt_wonAmt1));

        screen.findViewById(R.id.txt_show_more).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 11);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.txt_show_more).getVisibility());
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
