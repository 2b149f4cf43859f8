/*
 * Connects to the game server and signs in before the lobby appears. onCreate signs in at once on
 * an open socket, or starts the engine and signs in when SERVER_CONNECTED arrives. The
 * authenticate reply goes to loginListener, which stores the user and adds the lobby fragment if
 * it is not already there. The same frame later takes the tournaments. doExitFromGame closes the
 * connection and empties the joined tables.
 */
package in.glg.rummy.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.glg.rummy.R;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.api.RummyOnResponseListener;
import in.glg.rummy.api.response.RummyLoginResponse;
import in.glg.rummy.engine.RummyGameEngine;
import in.glg.rummy.enums.RummyGameEvent;
import in.glg.rummy.exceptions.RummyGameEngineNotRunning;
import in.glg.rummy.fragments.RummyLobbyFragmentNew;
import in.glg.rummy.fragments.RummyTournamentsFragment;
import in.glg.rummy.models.RummyBaseTrRequest;
import in.glg.rummy.utils.RummyErrorCodes;
import in.glg.rummy.utils.RummyPrefManager;
import in.glg.rummy.utils.RummyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The rummy part's home: connects to the game server with the user's rummy token, signs in
 * (authenticate) and then shows the lobby; the lobby's tournament tab opens the tournaments.
 */
public class RummyHomeActivity extends RummyBaseActivity {
    /**
     * Tag used to add the lobby and to find it again, so a repeated sign-in never adds a second
     * lobby.
     */
    private static final String LOBBY = "lobby";

    /** authenticate: the rummy token the host app was given. */
    static class RummyAuthRequest extends RummyBaseTrRequest {
        private String token;
    }

    private final RummyOnResponseListener loginListener = new RummyOnResponseListener(RummyLoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            RummyLoginResponse user = (RummyLoginResponse) response;
            // A reply arriving while the screen is closing is ignored.
            if (isFinishing()) return;
            // code must be a decimal integer string, or parseInt throws. Any value other than
            // SUCCESS closes the screen with an error toast.
            if (Integer.parseInt(user.getCode()) != RummyErrorCodes.SUCCESS) {
                Toast.makeText(RummyHomeActivity.this, R.string.error_restart, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            RummyApplication.getInstance().setUserData(user);
            if (getSupportFragmentManager().findFragmentByTag(LOBBY) == null) {
                // commitAllowingStateLoss lets the lobby be added even when the reply arrives
                // after the state was saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.home_content_frame, new RummyLobbyFragmentNew(), LOBBY).commitAllowingStateLoss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rummy_activity_home);
        RummyApplication.getInstance().setContext(this);
        // Registered before the engine starts, so this start's SERVER_CONNECTED event is not
        // missed.
        EventBus.getDefault().register(this);
        RummyGameEngine engine = RummyGameEngine.getInstance();
        if (engine.isSocketConnected()) signIn();
        else engine.start(this, RummyPrefManager.getString(this, "accessTokenREST", ""));
    }

    @Subscribe
    public void onMessageEvent(RummyGameEvent event) {
        // Every SERVER_CONNECTED event sends authenticate again; the lobby tag check keeps lobbies
        // from stacking.
        if (event == RummyGameEvent.SERVER_CONNECTED) signIn();
    }

    private void signIn() {
        RummyAuthRequest request = new RummyAuthRequest();
        request.setCommand("authenticate");
        request.setUuid(RummyUtils.generateUuid());
        // The same stored token that startRummy saved and that the engine was started with.
        request.token = RummyPrefManager.getString(this, "accessTokenREST", "");
        try {
            RummyGameEngine.sendRequestToEngine(this, RummyUtils.getObjXMl(request), loginListener);
        } catch (RummyGameEngineNotRunning e) {
            Toast.makeText(this, R.string.error_restart, Toast.LENGTH_SHORT).show();
        }
    }

    /** Back on the lobby (from a table): its lists are drawn again, with the joined tables. */
    @Override
    protected void onRestart() {
        super.onRestart();
        Fragment lobby = getSupportFragmentManager().findFragmentByTag(LOBBY);
        // Only a visible lobby is redrawn, so returning while the tournaments cover it does
        // nothing.
        if (lobby instanceof RummyLobbyFragmentNew && lobby.isVisible()) ((RummyLobbyFragmentNew) lobby).SetFavouriteData("", null);
    }

    /** Shows the tournaments of the pay type over the lobby; back returns to the lobby. */
    public void launchTourney(String payType) {
        Bundle args = new Bundle();
        args.putString("pay_type", payType);
        Fragment tournaments = new RummyTournamentsFragment();
        tournaments.setArguments(args);
        // addToBackStack lets back pop the tournaments and restore the lobby that replace removed.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_content_frame, tournaments, RummyTournamentsFragment.class.getName())
                .addToBackStack(null).commitAllowingStateLoss();
    }

    /** Leaves the rummy part: the connection to the game server closes. */
    public void doExitFromGame() {
        RummyGameEngine.getInstance().stop();
        // The next opening starts with no joined tables.
        RummyApplication.getInstance().getJoinedTableIds().clear();
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
