/*
 * Maps a LinearLayout-rooted tree with one id'd view into GameHistoryDataPlaceHolderBinding and
 * keeps only a dirty flag. Construction builds a two-slot array, passes slot 1 up as thumbnail,
 * keeps slot 0 as the root and calls invalidateAll. executeBindings only clears the flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class GameHistoryDataPlaceHolderBindingImpl extends GameHistoryDataPlaceHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public GameHistoryDataPlaceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 is the thumbnail id plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameHistoryDataPlaceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no observed field can trigger a rebind; only invalidateAll does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind amounts to resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
