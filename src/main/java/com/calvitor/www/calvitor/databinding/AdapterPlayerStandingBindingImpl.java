/*
 * Builds the binding for the player standing layout. mapBindings fills a 16-slot array from the
 * inflated root, using sViewsWithIds to place 15 ids in slots 1 to 15. All slots, including the
 * root in slot 0, are passed to the superclass constructor. Rebinding only toggles mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPlayerStandingBindingImpl extends AdapterPlayerStandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 15; btn_swap gets slot 6 and is passed first below as the Button.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.imgProfile, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_squad_name, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_you, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_win_zone, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_won_amount, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_swap, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_points, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_rank, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_expand, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.view1, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_winner, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_ans, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_total_q, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_no_Data, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rc_answers, 15);
    }

    public AdapterPlayerStandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterPlayerStandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings shown, slot 0 (the root LinearLayout) goes to the superclass
        // as its fourth view argument instead of into a field declared here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on the root layout; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first executeBindings pass.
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
    
    /**
     * Returns true for any id; the value passed in is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 observable fields registered, no localFieldId can match, so the result is always
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
