/*
 * Shows the game room for the tables in RummyApplication's joined list. showTables draws up to two
 * table buttons, marks the one matching shownTableId, and asks the game engine for that table's
 * details. detailsListener fills the info panel and seats from the reply. table_update events from
 * the EventBus refresh the seats. Tapping a button changes shownTableId and repeats the whole
 * cycle.
 */
package in.glg.rummy.GameRoom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import in.glg.rummy.R;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.activities.RummyBaseActivity;
import in.glg.rummy.api.RummyOnResponseListener;
import in.glg.rummy.databinding.RummyActivityTableBinding;
import in.glg.rummy.databinding.RummyGameRoomTableDetailsBinding;
import in.glg.rummy.engine.RummyGameEngine;
import in.glg.rummy.exceptions.RummyGameEngineNotRunning;
import in.glg.rummy.models.RummyEvent;
import in.glg.rummy.models.RummyJoinRequest;
import in.glg.rummy.models.RummyJoinedTable;
import in.glg.rummy.models.RummyTable;
import in.glg.rummy.utils.RummyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The game room: a button per table the user sits at (two at most), and the shown table's game
 * (its id, variant, entry and the players seated) from the game server's get_table_details and
 * its table_update events. "Add new table" goes back to the lobby; the tables stay joined.
 */
public class RummyTableActivity extends RummyBaseActivity {
    private RummyActivityTableBinding binding;
    /**
     * Id of the table whose details are on screen. It is set from the Intent, by onNewIntent and
     * by a button tap. Replies and events for any other id are ignored.
     */
    private String shownTableId;

    private final RummyOnResponseListener detailsListener = new RummyOnResponseListener(RummyTable.class) {
        @Override
        public void onResponse(Object response) {
            RummyTable table = (RummyTable) response;
            // A reply can arrive after onDestroy has nulled the binding, or after the user
            // switched tables. Both are dropped.
            if (binding == null || !table.getTable_id().equals(shownTableId)) return;
            binding.gameInfoLayout.gameInfoTableIdTv.setText(table.getTable_id());
            binding.gameInfoLayout.gameInfoGameIdTv.setText(table.getId());
            binding.gameInfoLayout.gameInfoGameTypeTv.setText(RummyUtils.getVariantTypeWithSubType(table.getTable_type()) + " Rummy");
            binding.gameInfoLayout.gameInfoGameVariantTv.setText(table.getTable_cost().contains("CASH") ? "Cash" : "Practice");
            binding.gameInfoLayout.entryFeeTv.setText(table.getBet());
            showPlayers(table.getTable_id(), table.getCurrent_players(), table.getJoined_players());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RummyActivityTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RummyTable table = (RummyTable) getIntent().getSerializableExtra("table");
        shownTableId = getIntent().getStringExtra("tableId");
        if (table != null) {
            // the game setting of the table, for the lobby's "my tables": the last part of its lobby id
            String[] parts = table.getId().split("_");
            RummyJoinedTable joined = joinedTable(shownTableId);
            if (joined != null) joined.setGameSettingId(parts[parts.length - 1]);
        }
        // Both buttons only close this screen; no table is left, so the joined list is unchanged.
        binding.tvAddNewTable.setOnClickListener(v -> finish());
        binding.gameInfoLayout.popUpCloseBtn.setOnClickListener(v -> finish());
        // Registered before showTables sends its request, so table_update events count from the
        // first draw.
        EventBus.getDefault().register(this);
        showTables();
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        shownTableId = intent.getStringExtra("tableId");
        showTables();
    }

    private RummyJoinedTable joinedTable(String tableId) {
        for (RummyJoinedTable t : RummyApplication.getInstance().getJoinedTableIds())
            if (t.getTabelId() != null && t.getTabelId().equals(tableId)) return t;
        return null;
    }

    /** The tables' buttons, the shown one marked, and the shown table's details asked for. */
    private void showTables() {
        List<RummyJoinedTable> joined = RummyApplication.getInstance().getJoinedTableIds();
        RummyGameRoomTableDetailsBinding[] buttons = {binding.table1Btn, binding.table2Btn};
        for (int i = 0; i < buttons.length; i++) {
            // Buttons beyond the joined list's size are hidden. Only two buttons exist, so a third
            // joined table gets none.
            if (i >= joined.size()) {
                buttons[i].getRoot().setVisibility(View.GONE);
                continue;
            }
            String id = joined.get(i).getTabelId();
            buttons[i].getRoot().setVisibility(View.VISIBLE);
            buttons[i].tableIdButton.setText(id);
            buttons[i].tableButton.setSelected(id.equals(shownTableId));
            // Captures this row's id. A tap redraws the marks and sends a new details request.
            buttons[i].tableButton.setOnClickListener(v -> {
                shownTableId = id;
                showTables();
            });
        }
        RummyJoinRequest request = new RummyJoinRequest();
        request.setCommand("get_table_details");
        request.setUuid(RummyUtils.generateUuid());
        request.setTableId(shownTableId);
        try {
            // The reply goes to detailsListener. If the engine is not running, a toast appears and
            // the details stay as they were.
            RummyGameEngine.sendRequestToEngine(this, RummyUtils.getObjXMl(request), detailsListener);
        } catch (RummyGameEngineNotRunning e) {
            Toast.makeText(this, R.string.error_restart, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onMessageEvent(RummyEvent event) {
        if ("table_update".equalsIgnoreCase(event.getEventName()) && event.getTableId() != null && event.getTableId().equals(shownTableId))
            showPlayers(event.getTableId(), event.getCurrentPlayers(), event.getJoinedPlayers());
    }

    /** The seats of the shown table's button: one lit per seated player. */
    private void showPlayers(String tableId, String seated, String names) {
        // The button is picked by its shown text. When table1Btn's text differs from tableId,
        // table2Btn is used whatever its text.
        RummyGameRoomTableDetailsBinding button = binding.table1Btn.tableIdButton.getText().toString().equals(tableId) ? binding.table1Btn : binding.table2Btn;
        ImageView[] seats = {button.tableUser1, button.tableUser2, button.tableUser3, button.tableUser4, button.tableUser5, button.tableUser6};
        // seated must be a decimal integer string, or parseInt throws. For "3", seats 1 to 3 are
        // lit and seats 4 to 6 are unlit; 6 or more lights all six.
        int count = Integer.parseInt(seated);
        for (int i = 0; i < seats.length; i++)
            seats[i].setImageResource(i < count ? R.drawable.rummy_lobby_player_on : R.drawable.rummy_lobby_player_off);
        binding.gameInfoLayout.fullCountTv.setText(names);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Nulled so that a late details reply is dropped by detailsListener's null check.
        binding = null;
        super.onDestroy();
    }
}
