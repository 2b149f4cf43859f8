/*
 * Maps the soccer pot row into AdapterSoccersPotsBinding. mapBindings fills a 27-element array
 * with the root at index 0 and the 26 registered ids at slots 1 to 26. The private constructor
 * casts each slot into the superclass constructor, keeps the root RelativeLayout privately,
 * registers the binding on the root and marks it dirty. The layout has no variables or observed
 * fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and clears
 * mDirtyFlags.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class AdapterSoccersPotsBindingImpl extends AdapterSoccersPotsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest slot, 26, plus the root slot gives the 27 passed to mapBindings. A new id needs
     * an entry here, a larger size and a matching cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // crd_main takes slot 1 rather than 0 because the CardView sits inside the root
        // RelativeLayout.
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
        sViewsWithIds.put(R.id.btn_fees, 12);
        sViewsWithIds.put(R.id.txt_entry_fee, 13);
        sViewsWithIds.put(R.id.single_winner_layout, 14);
        sViewsWithIds.put(R.id.winners_layout, 15);
        sViewsWithIds.put(R.id.no_of_wins_text, 16);
        sViewsWithIds.put(R.id.no_of_winners, 17);
        sViewsWithIds.put(R.id.drop_down_image, 18);
        sViewsWithIds.put(R.id.single_view_line_center, 19);
        sViewsWithIds.put(R.id.lnr_pot_limit, 20);
        sViewsWithIds.put(R.id.pot_limit_text, 21);
        sViewsWithIds.put(R.id.max_user, 22);
        sViewsWithIds.put(R.id.single_view_line_right, 23);
        sViewsWithIds.put(R.id.lnr_pucks, 24);
        sViewsWithIds.put(R.id.pucks_count, 25);
        sViewsWithIds.put(R.id.pucks_txt, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterSoccersPotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AdapterSoccersPotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass field order, so bonus_icon (slot 10) comes first
        // and bonus_layout (slot 7) second. Slots 19 and 23 are cast to plain View and slots 12
        // and 14 to ConstraintLayout, so those ids must refer to views of that type or a subclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slot 0, the root, has no superclass field and is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1 before scheduling the rebind.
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
     * This always returns false, so any variable id offered is reported as unused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, clearing the flag is the whole rebind, and
     * hasPendingBindings then returns false.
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
