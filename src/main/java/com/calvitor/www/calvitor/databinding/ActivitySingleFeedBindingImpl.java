/*
 * Builds the single feed binding: the public constructor maps the inflated tree into a
 * thirteen-slot array using the id table, and the private one passes the typed views to the parent
 * and keeps the CoordinatorLayout root from slot 0. There are no variables or observed fields, so
 * rebinding only changes a dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings checks whether it is non-zero, and executeBindings sets it back to zero.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySingleFeedBindingImpl extends ActivitySingleFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so null is given to mapBindings.
        sIncludes = null;
        // Ids go to slots 1 to 12; slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_toolbar, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_down, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_user, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_user_name, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_user_level, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.recycler_social, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_skip, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_skip, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_okay, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.progressbar, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_info, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySingleFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in the table, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySingleFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; each index follows the id table, e.g. btn_okay was put at 10, so
        // bindings[10] is passed first, as btnOkay.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.calvitor.www.common.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in a private field because the parent class declares no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, once the mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 (0x1) is the full-rebind mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so this returns true even before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound into the views, so resetting the flags is the only work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
