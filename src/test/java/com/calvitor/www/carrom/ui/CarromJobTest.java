package com.calvitor.www.carrom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ActivitySplash;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ServiceUpdateWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Carrom from the games grid: a pot joined for its fee, the lobby, the board against the stand-in's bot. */
@RunWith(RobolectricTestRunner.class)
public class CarromJobTest {

    @Test
    public void aPotFromTheGamesListIsJoinedAndItsLobbyOpensTheBoard() throws Exception {
        FantasyScreens.start();
        String[] me = FantasyScreens.signIn("97" + (10000000 + (int) (Math.random() * 89999999)));
        CoreState.get().wallet(me[0]).deposit = new BigDecimal(100);
        Robolectric.buildIntentService(ServiceUpdateWallet.class, new Intent()).handleIntent();
        waitFor(() -> Common.get().getSharedPrefData("totalAmount").startsWith("100"), 10000);

        Common.get().saveSharedPrefBooleanData("login_status", true);
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        // from the start: the splash hands on to the home, whose games grid the link opens
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(ActivitySplash.class, start).setup();
        while (!(screen.get() instanceof ActivityCricket)) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Intent[] next = new Intent[1];
            Activity from = screen.get();
            waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
            screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        }
        screen.newIntent(new Intent().putExtra("isShowGmGames", true));
        Activity home = screen.get();
        View[] tile = new View[1];
        waitFor(() -> (tile[0] = tile(home.getWindow().getDecorView(), "Carrom")) != null, 15000);
        tile[0].performClick();

        Activity pots = open(home, ActivityCarromMain.class, 5000);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = pots.findViewById(R.id.carrom_pots_recycler)) != null && list[0].getChildCount() > 0, 10000);
        list[0].getChildAt(0).findViewById(R.id.card_main).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_payment).performClick();

        Activity lobby = open(pots, ActivityCarromLobby.class, 5000);
        waitFor(() -> CoreState.get().wallet(me[0]).deposit.compareTo(new BigDecimal(100)) < 0, 5000);
        // the board screen, a libGDX AndroidApplication, can't start here (no GL): its rules are CarromRulesTest's
        Intent board = nextIntent(lobby, 10000);
        assertEquals(CarromGameActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("Striker Sam", ((TextView) lobby.findViewById(R.id.txt_player_name_second)).getText().toString());
        assertTrue(board.getStringExtra("RoomId").startsWith("carrom-"));
    }

    /** The games-grid cell showing the named game. */
    static View tile(View v, String name) {
        if (v.getId() == R.id.game_name && name.contentEquals(((TextView) v).getText())) return ((View) v.getParent()).findViewById(R.id.rl_main);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tile(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the screen to start the given activity and opens it. */
    static <T extends Activity> T open(Activity from, Class<T> type, long millis) throws Exception {
        Intent next = nextIntent(from, millis);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static Intent nextIntent(Activity from, long millis) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null, millis);
        return next[0];
    }

    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
