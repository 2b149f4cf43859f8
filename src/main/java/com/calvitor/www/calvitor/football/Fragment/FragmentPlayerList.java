/*
 * Shows a vertical list of players in a RecyclerView backed by AdapterPlayersNew, and passes calls
 * between the host ActivityTeamSelection and that adapter. onCreateView inflates the layout, takes
 * the host activity, registers it on a new FragmentObserver and creates the adapter with this
 * fragment. filter and setNewList go straight to the adapter, and update_button goes straight to
 * the activity, so all three need onCreateView to have run first. onDestroy removes every observer
 * from the observable it created.
 */
package com.calvitor.www.calvitor.football.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.FragmentObserver;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPlayersNew;
import com.calvitor.www.retrofit.selectsquad.MatchPlayerData;

import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

public class FragmentPlayerList extends Fragment implements Observer {

    RecyclerView recyclerView;
    RelativeLayout parentLayout;
    ActivityTeamSelection teamActivity;

    Observable observable;
    AdapterPlayersNew adapter;

    /**
     * Passes the query text to the adapter's filter; the adapter field is only set in
     * onCreateView.
     */
    public void filter(String newText) {
        adapter.getFilter().filter(newText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_cric_team_all, container, false);

        // Casting fails with ClassCastException if the host is not an ActivityTeamSelection; the
        // result is null only when the fragment is detached, and then no observable is created.
        teamActivity = (ActivityTeamSelection) getActivity();

        if (teamActivity != null) {

            // Creates a new observable on each view creation, with the activity as its only
            // observer.
            observable = new FragmentObserver();
            observable.addObserver(teamActivity);

        }


        recyclerView = view.findViewById(R.id.recycler_team_all);
        parentLayout = view.findViewById(R.id.rel_parent);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AdapterPlayersNew(this);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroy() {
        if (observable != null) {
            // Skipped when onCreateView never ran with a host activity, since the observable is
            // then still null.
            observable.deleteObservers();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(null);

    }

    /**
     * Relies on teamActivity, which is only assigned in onCreateView.
     */
    public void update_button() {
        teamActivity.update_button();
    }

    /**
     * The adapter rebuilds its list for the given team key, ordered by the comparator.
     */
    public void setNewList(String teamKey, Comparator<MatchPlayerData> comparator) {
        adapter.setNewList(teamKey, comparator);
    }

    @Override
    public void update(Observable observable, Object o) {

        // The argument must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int updateCode = (Integer) o;

        int updateID = FragmentFootball.requestCodeOne;

    }

}
