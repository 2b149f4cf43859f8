/*
 * Binds an inflated layout to typed view references. The constructor asks mapBindings to walk the
 * root view and fill a 19-slot array, using sViewsWithIds to place each view id in a fixed slot.
 * It then passes those slots to the superclass constructor and keeps slot 0 as the root
 * RelativeLayout. Rebinding runs on mDirtyFlags: invalidateAll sets it and calls requestRebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it. executeBindings
 * writes nothing to any view, so a rebind only resets the flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOnlineQuizViewStandingBindingImpl extends AdapterOnlineQuizViewStandingBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 18 are assigned here, one per id; changing a number also needs the matching
        // bindings[n] cast below changed.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.crd_online_view_standing, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_main, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.trophy_image, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.win_upto_text, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.practice_pot_text, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.win_amount_text, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_fees, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_entry_fee, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.no_of_qts_text, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.user_limit_text, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.no_of_winners, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winner_layout, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.cash_won_txt, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.view_line_second, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winner_rank_text, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.check_standings_layout, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.ranking_text, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winner_tag, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout3;

    public AdapterOnlineQuizViewStandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the 18 mapped ids plus the root in slot 0; it must be at least the
        // largest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterOnlineQuizViewStandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the number of observable fields, which is why onFieldChange has
        // no cases. Slots are passed in the superclass parameter order, not slot order, so
        // bindings[7] comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag stores this binding on root so it can
        // be looked up from the view later.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single bit; any nonzero value
                // counts as pending.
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
     * Returns true for any id, and the value passed in is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset from interleaving with invalidateAll setting the flag on
            // another thread.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
