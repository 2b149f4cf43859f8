/*
 * Binds the quiz-result layout's views to typed fields. A static table gives each view id a slot,
 * mapBindings fills an 18-slot array from the root, and the private constructor casts those slots
 * into the superclass fields. The layout has no expressions, so the rebind cycle tracks a single
 * dirty bit. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityQuizResultBindingImpl extends ActivityQuizResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids slots 1 to 17. Slot 0 holds the root view, which is why 18 is the array size
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.txt_cap_1, 4);
        sViewsWithIds.put(R.id.txt_congrats, 5);
        sViewsWithIds.put(R.id.txt_better_luck, 6);
        sViewsWithIds.put(R.id.frm_image, 7);
        sViewsWithIds.put(R.id.img_won, 8);
        sViewsWithIds.put(R.id.img_user, 9);
        sViewsWithIds.put(R.id.txt_points, 10);
        sViewsWithIds.put(R.id.txt_won_h, 11);
        sViewsWithIds.put(R.id.txt_keep_playing, 12);
        sViewsWithIds.put(R.id.txt_won_amount, 13);
        sViewsWithIds.put(R.id.rl_rc, 14);
        sViewsWithIds.put(R.id.rc_players, 15);
        sViewsWithIds.put(R.id.txt_members_joined, 16);
        sViewsWithIds.put(R.id.lnr_join_again, 17);
    }

    public ActivityQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Each id in the table, plus the root at slot 0, gets one entry in the returned array.
        // Those entries are what the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly. For example, txt_points
        // maps to slot 10, and bindings[10] is the fifteenth view argument. A layout view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the marker tag that mapping used to locate the root layout, so later code can use
        // the tag freely.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones starting value with bit 0x1. Either value is
                // non-zero, so bindings count as pending from construction until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero means nothing is pending. No other code here sets individual bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind. hasPendingBindings returns false from here
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
