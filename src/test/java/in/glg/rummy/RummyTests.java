package in.glg.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.GameServer;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.common.Common;
import com.calvitor.www.rdl_rummy.RdlRummy;

import in.glg.rummy.activities.RummyHomeActivity;
import in.glg.rummy.engine.RummyGameEngine;
import in.glg.rummy.utils.RummyUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the rummy tests: a signed-in user with cash, opening rummy, waiting, reading rows. */
final class RummyTests {
    static final List<ActivityController<?>> opened = new ArrayList<>();

    private RummyTests() {
    }

    /** The stand-in, a signed-in user with the rupees in his wallet, and a rummy part not yet opened. */
    static LoginPart.User signIn(String mobile, String name, int rupees) {
        GameServer.start();
        LoginPart.User u = LoginPart.addUser(mobile, name.toLowerCase() + "@mail.example", name, "");
        Common c = Common.get();
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("token", LoginPart.signIn(u));
        c.saveSharedPrefData("team_name", name);
        CoreState.get().wallet(u.id).deposit = BigDecimal.valueOf(rupees);
        RummyGameEngine.getInstance().stop();
        RummyApplication.getInstance().getJoinedTableIds().clear();
        RummyApplication.getInstance().getMyfaverateList().clear();
        RummyUtils.game_type_selected = "";
        RummyUtils.game_amount_pay_type = "cash";
        return u;
    }

    /** Closes the screens a test opened (they leave the EventBus). */
    static void closeAll() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        RummyGameEngine.getInstance().stop();
    }

    /** Rummy opened as the games list opens game 41 (RdlRummy from its screen), up to the lobby's tables. */
    static RummyHomeActivity openRummy() {
        Activity games = Robolectric.buildActivity(Activity.class).setup().get();
        new RdlRummy(games);
        RummyHomeActivity home = next(RummyHomeActivity.class);
        await(() -> lobbyList(home) != null && lobbyList(home).getAdapter() != null && lobbyList(home).getAdapter().getCount() > 0);
        return home;
    }

    static ListView lobbyList(Activity screen) {
        return screen.findViewById(R.id.lobbylist);
    }

    /** Runs the main looper (and its clock) until the condition holds; replies come on other threads. */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen the app starts, checks which one it is and opens it. */
    static <T extends Activity> T next(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The rows of a list, each drawn by its adapter. */
    static List<View> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) rows.add(adapter.getView(i, null, list));
        return rows;
    }

    static boolean shows(Dialog dialog, String message) {
        TextView text = dialog.findViewById(R.id.dialog_msg_tv);
        return dialog.isShowing() && text != null && message.equals(text.getText().toString());
    }

    static List<String> betsAndSeats(ListView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) out.add(text(row, R.id.betAmount) + "/" + text(row, R.id.noOfPlayersTv));
        return out;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
