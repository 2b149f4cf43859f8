/*
 * Builds the chess lobby binding. It finds 13 views by id in the inflated tree and hands them,
 * cast to their widget types, to ActivityMainChessBinding. A single dirty bit under the object's
 * lock tracks pending work: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityMainChessBindingImpl extends ActivityMainChessBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 12, and slot 0 belongs to the root, so 13 slots are allocated. For
     * example, txt_caption maps to 4, and bindings[4] becomes captionText.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_info, 3);
        sViewsWithIds.put(R.id.txt_caption, 4);
        sViewsWithIds.put(R.id.layout_payment, 5);
        sViewsWithIds.put(R.id.img_wallet, 6);
        sViewsWithIds.put(R.id.txt_total_amount, 7);
        sViewsWithIds.put(R.id.chess_tab_layout, 8);
        sViewsWithIds.put(R.id.chess_mode_tabs, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
        sViewsWithIds.put(R.id.game_history_btn, 12);
    }

    public ActivityMainChessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A view missing from the tree leaves its slot null, and null survives the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainChessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, a SwipeRefreshLayout, arrives as bindings[0] and becomes swipeRefresh. A view
        // of the wrong type under any listed id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // All dirty bits are set by the field initializer before this point. This call reduces
        // them to bit 0 and queues the first bind.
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
            // Any nonzero flag counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to, and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Both arguments are ignored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. Once it is cleared, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
