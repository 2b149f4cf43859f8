/*
 * Wraps an inflated layout whose root is a RelativeLayout and gives typed access to thirty-one
 * child views found by id; it binds no data into them. The static table maps each child id to a
 * slot number. The public constructor has mapBindings fill a 32-slot array from the view tree, and
 * the private constructor casts each slot to its view type and hands it to the superclass, keeping
 * slot 0 as the root. The constructor ends in invalidateAll, which marks the binding dirty and
 * schedules a rebind; executeBindings then only resets that flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class AdapterLudoPotsNewBindingImpl extends AdapterLudoPotsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 31 and must stay in step with the bindings indices read in the
     * private constructor. For example, R.id.barrierstart is put at 22, and bindings[22] is cast
     * to a Barrier and passed first to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.crd_main, 1);
        sViewsWithIds.put(R.id.trophy_image, 2);
        sViewsWithIds.put(R.id.win_cash_layout, 3);
        sViewsWithIds.put(R.id.practice_pot_text, 4);
        sViewsWithIds.put(R.id.win_upto_text, 5);
        sViewsWithIds.put(R.id.win_amount_text, 6);
        sViewsWithIds.put(R.id.bonus_layout, 7);
        sViewsWithIds.put(R.id.percent_text, 8);
        sViewsWithIds.put(R.id.bonus_layout1, 9);
        sViewsWithIds.put(R.id.bonus_icon, 10);
        sViewsWithIds.put(R.id.percent_text1, 11);
        sViewsWithIds.put(R.id.btn_fees_private, 12);
        sViewsWithIds.put(R.id.txt_entry_fee_private, 13);
        sViewsWithIds.put(R.id.txt_entry_fee_amt_private, 14);
        sViewsWithIds.put(R.id.txt_entry_fee_dscnt_private, 15);
        sViewsWithIds.put(R.id.btn_fees, 16);
        sViewsWithIds.put(R.id.txt_entry_fee, 17);
        sViewsWithIds.put(R.id.txt_entry_fee_amt, 18);
        sViewsWithIds.put(R.id.txt_entry_fee_dscnt, 19);
        sViewsWithIds.put(R.id.btn_pot_type, 20);
        sViewsWithIds.put(R.id.txt_pot_type, 21);
        sViewsWithIds.put(R.id.barrierstart, 22);
        sViewsWithIds.put(R.id.single_winner_layout, 23);
        sViewsWithIds.put(R.id.view_no_winners, 24);
        sViewsWithIds.put(R.id.winners_layout, 25);
        sViewsWithIds.put(R.id.no_of_wins_text, 26);
        sViewsWithIds.put(R.id.no_of_winners, 27);
        sViewsWithIds.put(R.id.drop_down_image, 28);
        sViewsWithIds.put(R.id.single_view_line_center, 29);
        sViewsWithIds.put(R.id.pot_limit_text, 30);
        sViewsWithIds.put(R.id.max_user, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout2;

    public AdapterLudoPotsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: slot 0 for the root plus the 31 table entries. Adding an id with a
        // new slot means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AdapterLudoPotsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as localFieldCount means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            );
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared once the views have been mapped. setRootTag then
        // attaches this binding to the root view so it can be retrieved from that view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit write atomic and visible to a thread that later calls
        // hasPendingBindings or executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass collapse into one rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the dirty bits, so
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
