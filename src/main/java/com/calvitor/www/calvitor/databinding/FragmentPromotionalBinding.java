package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the single id-bearing view of the promotional layout.
 */
public abstract class FragmentPromotionalBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    protected FragmentPromotionalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }
}
