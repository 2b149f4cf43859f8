/*
 * Shows the game settings of the user's joined tables as lobby rows: type, name, bet, player count
 * and an open button. A tap selects the row's table in the lobby fragment and then asks the
 * fragment to open the game room. The list is read live by reference, so each change must be
 * followed by notifyDataSetChanged.
 */
package in.glg.rummy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.glg.rummy.R;
import in.glg.rummy.fragments.RummyLobbyFragmentNew;
import in.glg.rummy.models.RummyTable;
import in.glg.rummy.utils.RummyUtils;

import java.util.List;

/** The lobby's "my tables": the game settings of the tables the user sits at; a tap opens the table. */
public class RummyMyJoinedTableAdaper extends BaseAdapter {
    private final Context context;
    private final List<RummyTable> tables;
    private final RummyLobbyFragmentNew lobbyFragment;

    public RummyMyJoinedTableAdaper(Context context, List<RummyTable> tables, RummyLobbyFragmentNew lobbyFragment) {
        this.context = context;
        this.tables = tables;
        this.lobbyFragment = lobbyFragment;
    }

    @Override
    public int getCount() {
        return tables.size();
    }

    @Override
    public RummyTable getItem(int position) {
        return tables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Every field is set on each call, so nothing
        // from an earlier row remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.rummy_lobby_adapter_item_one, parent, false);
        RummyTable t = getItem(position);
        ((TextView) row.findViewById(R.id.tv_game_type)).setText(RummyUtils.getVariantTypeWithSubType(t.getTable_type()) + " Rummy");
        ((TextView) row.findViewById(R.id.table_type)).setText(RummyUtils.formatTableNameForLobby(t.getTable_type()));
        ((TextView) row.findViewById(R.id.betAmount)).setText(t.getBet());
        ((TextView) row.findViewById(R.id.noOfPlayersTv)).setText(t.getMaxplayer());
        TextView open = row.findViewById(R.id.join_tv);
        open.setText(R.string.rummy_open_table);
        // The listener is set again on each bind, so a reused row opens its current table, not an
        // earlier one.
        open.setOnClickListener(v -> {
            // Runs first, so the fragment holds this row's table when launchTableActivity is
            // called.
            lobbyFragment.setSelectedTable(t);
            lobbyFragment.launchTableActivity();
        });
        return row;
    }
}
