/*
 * Binds a 20-view list item whose top view is a LinearLayout at slot 0. The static id table
 * assigns each child view a slot, mapBindings fills those slots from the inflated tree, and the
 * private constructor hands slots 1 to 20 to the parent's constructor in order. No variables or
 * observed fields exist, so after construction the only work left is a rebind pass that clears the
 * dirty flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ListItemLivePotBindingImpl extends ListItemLivePotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 20, with slot 0 left for the top view; this table
        // and the casts below must agree slot by slot.
        sViewsWithIds.put(R.id.arrow_image, 1);
        sViewsWithIds.put(R.id.bonus_icon, 2);
        sViewsWithIds.put(R.id.bonus_layout, 3);
        // Slot 4 is cast to ConstraintLayout below, so the view with this id must be a
        // ConstraintLayout or the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.btn_fees, 4);
        sViewsWithIds.put(R.id.crd_main, 5);
        sViewsWithIds.put(R.id.date_image, 6);
        sViewsWithIds.put(R.id.date_text, 7);
        sViewsWithIds.put(R.id.percent_text, 8);
        sViewsWithIds.put(R.id.ticket_text, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.timer_image, 11);
        sViewsWithIds.put(R.id.trophy_image, 12);
        sViewsWithIds.put(R.id.txt_entry_fee, 13);
        sViewsWithIds.put(R.id.userjoin_number_text, 14);
        sViewsWithIds.put(R.id.userjoin_text, 15);
        sViewsWithIds.put(R.id.win_amount_text, 16);
        sViewsWithIds.put(R.id.win_upto_text, 17);
        sViewsWithIds.put(R.id.win_cash_layout, 18);
        sViewsWithIds.put(R.id.winner_text, 19);
        // The last slot is 20, which is why the array below is sized 21.
        sViewsWithIds.put(R.id.txt_time_remaining, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLivePotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 is slot 0 plus the 20 id-mapped slots; adding an id to the table means raising
        // this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemLivePotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views arrive in slot order, so the k-th view argument is bindings[k]; for example, the
        // fourth is bindings[4], the btn_fees view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the top view; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every view is assigned; it sets bit 0 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has, so plain assignment marks everything
                // there is to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after any later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no declared variables, every id is rejected and false is returned.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: there are no expressions to apply to the views, so a rebind
            // pass writes nothing to them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
