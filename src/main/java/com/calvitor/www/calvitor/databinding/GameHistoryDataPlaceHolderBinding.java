/*
 * Holds one final View reference, thumbnail, set by a subclass constructor after ViewDataBinding
 * is initialised.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GameHistoryDataPlaceHolderBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so widget-specific calls need a cast.
     */
    public final View thumbnail;

    protected GameHistoryDataPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
}
