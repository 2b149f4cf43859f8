package in.glg.rummy.adapter;

import android.content.Context;

import in.glg.rummy.fragments.RummyLobbyFragmentNew;
import in.glg.rummy.models.RummyTable;

import java.util.List;

/**
 * The lobby rows of design type 2, where the lobby merges the tables of one bet and type into one
 * row offering both player counts; a row shows and joins as in type 1 (the join asks the count).
 */
public class RummyLobbyAdapterTypeTwo extends RummyLobbyAdapterTypeOne {
    public RummyLobbyAdapterTypeTwo(Context context, List<RummyTable> tables, RummyLobbyFragmentNew lobbyFragment) {
        super(context, tables, lobbyFragment);
    }
}
