/*
 * Connects a card layout of 58 view slots to typed fields without binding any data. The public
 * constructor walks the inflated tree once with mapBindings, which uses the sViewsWithIds table to
 * place each registered view in its numbered slot. The private constructor then casts every slot
 * into the superclass constructor and keeps the root CardView itself. The layout has no variables
 * or observed fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a flag, and nothing in the views is refreshed by a rebind.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPotsNewSingleViewBindingImpl extends AdapterPotsNewSingleViewBinding {

    /**
     * There are no included layouts, so mapBindings is given null here and only plain views are
     * mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is left out
     * because the root view takes it. The ids use slots 1 to 57 with no gaps, which is why the
     * array is sized 58. A new view needs an entry here, a larger size in the public constructor
     * and a matching cast in the private one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers only decide where a view lands in the array. The private constructor reads
        // them back by number, so renumbering an entry means changing the cast that reads that
        // slot.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.crd_main, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_pot_item, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rel_win_cash, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txtWin, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.amt_linear_lay, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_win_cash, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_bonus_new, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_bonus_percent, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_join, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_fees, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_fees_text, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_old_entry, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_entry_fee, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_invite, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_invite, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.single_winner_layout, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.abc_lay, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.linear_squad_details, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_squads, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_winner_percent, 20);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_member_count, 21);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_slash, 22);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_winners_out_of, 23);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.linear_layout_progress, 24);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.progress_bar, 25);
        // free_entry_tv_layout (slot 26) is the eighth view argument and is cast to
        // ConstraintLayout. The view with this id must be a ConstraintLayout or a subclass, or
        // construction throws ClassCastException.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.free_entry_tv_layout, 26);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_free_entry_new, 27);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.linear_free_entry, 28);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_text, 29);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_timing2, 30);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_pot_closing2, 31);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_pot_timing2, 32);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_timing, 33);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_pot_closing, 34);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_pot_timing, 35);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_discount_lay, 36);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.linear_discount_bifur, 37);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_disc_available, 38);
        // view_cash_rank (slot 39) is cast only to View, so any kind of view with this id is
        // accepted.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.view_cash_rank, 39);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_prize, 40);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_prize, 41);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.first_label, 42);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_prize_money, 43);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winner_percent_layout, 44);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winner_percent, 45);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winner_label, 46);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.linear_txt_confirmed, 47);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_img_confirm_always, 48);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_confirm, 49);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_confirm, 50);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_entries, 51);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_entry_type, 52);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_entry_type, 53);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_cash_Won, 54);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_rank, 55);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winning_text_layout, 56);
        // This is the last id, at slot 57, and the highest slot plus one gives the 58 passed to
        // mapBindings.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_winning, 57);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings fills a 58-element array with the root at index 0 and each registered view at
     * its slot, then hands the array to the private constructor.
     */
    public AdapterPotsNewSingleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private AdapterPotsNewSingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. The first view passed
        // is bindings[17] (abc_lay) and the second is bindings[5] (amt_linear_lay). The 0 is the
        // count of observable local fields, which matches onFieldChange returning false. A cast
        // that does not fit the inflated view throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[56]
            );
        // The root CardView has no superclass field, so it is kept privately from slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root view's plain tag before the binding registers itself on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view
        // alone.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. By this point the field initializer has
        // set mDirtyFlags to all ones, and this call replaces that value with 0x1.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever used, because nothing else in this layout can become dirty.
     */
    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The rebind it schedules runs executeBindings, which clears the
        // flag.
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings and false afterwards. A flag
     * of 0x1 gives true and 0 gives false.
     */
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
     * Returning false tells the caller that the variable id was not used, and it does so for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return false;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change ever requests
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This only clears the flag. With no variables or expressions there is nothing to write into
     * the views, so any view content comes from outside this method.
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
