package in.glg.rummy.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import in.glg.rummy.utils.RummyPrefManager;

/** The rummy part's entry: the host app starts it with the user's rummy token and a listener. */
public class RummyInstance {
    /** What the rummy part asks of the host app. */
    public interface RummyListener {
        /** The user lacks amount to join a table (0 when the add-cash button was pressed). */
        void lowBalance(double amount);
    }

    private static RummyInstance instance;
    private RummyListener rummyListener;

    public static synchronized RummyInstance getInstance() {
        if (instance == null) instance = new RummyInstance();
        return instance;
    }

    public RummyListener getRummyListener() {
        return rummyListener;
    }

    /** Keeps the token for the game server and the REST calls, and opens the rummy home (lobby). */
    public void startRummy(Context context, String token, RummyListener listener) {
        rummyListener = listener;
        RummyPrefManager.saveString(context, "accessTokenREST", token);
        Intent intent = new Intent(context, RummyHomeActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
