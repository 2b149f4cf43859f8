/*
 * Holds two final view references, a RecyclerView and a TextView, passed in by a subclass
 * constructor in that order.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentViewSquadBinding extends ViewDataBinding {
    public final RecyclerView squadsRecycler;
    public final TextView noTeamsText;

    protected FragmentViewSquadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView squadsRecycler, TextView noTeamsText
    ) {
        // ViewDataBinding receives the root and the observed-field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.squadsRecycler = squadsRecycler;
        this.noTeamsText = noTeamsText;
    }
}
