/*
 * Exposes the promotional screen's single RecyclerView as a public final field, assigned once
 * after the base ViewDataBinding is set up; FragmentPromotionalBindingImpl supplies it from slot
 * 1.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPromotionalBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentPromotionalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
