package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the squads list and the no-teams text. The constructor takes them in field order.
 */
public abstract class FragmentViewSquadBinding extends ViewDataBinding {
    public final RecyclerView recyclerSquads;
    public final TextView txtNoTeams;

    protected FragmentViewSquadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerSquads, TextView txtNoTeams
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerSquads = recyclerSquads;
        this.txtNoTeams = txtNoTeams;
    }
}
