/*
 * Concrete binding for the same pot list-item layout: it tells mapBindings which view ids to
 * collect and at which array index, then hands the typed views to AdapterPotsNewBinding. The
 * layout declares no variables and no expressions, so the binding cycle reduces to dirty-flag
 * bookkeeping. Construction marks the binding dirty and requests a rebind, executeBindings only
 * clears the flag, and hasPendingBindings reports whether that clear has happened. invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class AdapterPotsNewBindingImpl extends AdapterPotsNewBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 56 and slot 0
        // is left for the root, so the array needs 57 entries. For example R.id.btn_join maps to
        // 7, and bindings[7] becomes joinButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_pot_item, 1);
        sViewsWithIds.put(R.id.txtWin, 2);
        sViewsWithIds.put(R.id.amt_linear_lay, 3);
        sViewsWithIds.put(R.id.txt_win_cash, 4);
        sViewsWithIds.put(R.id.lnr_bonus_new, 5);
        sViewsWithIds.put(R.id.txt_bonus_percent, 6);
        sViewsWithIds.put(R.id.btn_join, 7);
        sViewsWithIds.put(R.id.btn_fees, 8);
        sViewsWithIds.put(R.id.tv_fees_text, 9);
        sViewsWithIds.put(R.id.txt_old_entry, 10);
        sViewsWithIds.put(R.id.txt_entry_fee, 11);
        sViewsWithIds.put(R.id.btn_invite, 12);
        sViewsWithIds.put(R.id.txt_invite, 13);
        sViewsWithIds.put(R.id.single_winner_layout, 14);
        sViewsWithIds.put(R.id.abc_lay, 15);
        sViewsWithIds.put(R.id.linear_squad_details, 16);
        sViewsWithIds.put(R.id.txt_squads, 17);
        sViewsWithIds.put(R.id.txt_winner_percent, 18);
        sViewsWithIds.put(R.id.txt_member_count, 19);
        sViewsWithIds.put(R.id.tv_slash, 20);
        sViewsWithIds.put(R.id.tv_winners_out_of, 21);
        sViewsWithIds.put(R.id.linear_layout_progress, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
        sViewsWithIds.put(R.id.free_entry_tv_layout, 24);
        sViewsWithIds.put(R.id.lnr_free_entry_new, 25);
        sViewsWithIds.put(R.id.linear_free_entry, 26);
        sViewsWithIds.put(R.id.txt_text, 27);
        sViewsWithIds.put(R.id.lnr_timing2, 28);
        sViewsWithIds.put(R.id.txt_pot_closing2, 29);
        sViewsWithIds.put(R.id.txt_pot_timing2, 30);
        sViewsWithIds.put(R.id.lnr_timing, 31);
        sViewsWithIds.put(R.id.txt_pot_closing, 32);
        sViewsWithIds.put(R.id.txt_pot_timing, 33);
        sViewsWithIds.put(R.id.lnr_discount_lay, 34);
        sViewsWithIds.put(R.id.discount_rl, 35);
        sViewsWithIds.put(R.id.linear_discount_bifur, 36);
        sViewsWithIds.put(R.id.txt_disc_available, 37);
        sViewsWithIds.put(R.id.view_cash_rank, 38);
        sViewsWithIds.put(R.id.lnr_prize, 39);
        sViewsWithIds.put(R.id.img_prize, 40);
        sViewsWithIds.put(R.id.first_label, 41);
        sViewsWithIds.put(R.id.txt_prize_money, 42);
        sViewsWithIds.put(R.id.winner_percent_layout, 43);
        sViewsWithIds.put(R.id.winner_percent, 44);
        sViewsWithIds.put(R.id.winner_label, 45);
        sViewsWithIds.put(R.id.linear_txt_confirmed, 46);
        sViewsWithIds.put(R.id.txt_img_confirm_always, 47);
        sViewsWithIds.put(R.id.img_confirm, 48);
        sViewsWithIds.put(R.id.txt_confirm, 49);
        sViewsWithIds.put(R.id.lnr_entries, 50);
        sViewsWithIds.put(R.id.img_entry_type, 51);
        sViewsWithIds.put(R.id.txt_entry_type, 52);
        sViewsWithIds.put(R.id.winning_text_layout, 53);
        sViewsWithIds.put(R.id.txt_winning, 54);
        sViewsWithIds.put(R.id.txt_cash_Won, 55);
        sViewsWithIds.put(R.id.txt_rank, 56);
    }

    public AdapterPotsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root, places each view whose id appears in
        // sViewsWithIds at its slot, and returns the array that the private constructor reads. The
        // 57 must stay one more than the highest slot in the table, or that slot has no place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private AdapterPotsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields. The casts then turn
        // each slot into the parameter's type, in the exact order the base constructor lists them.
        // Editing one index changes which widget a field refers to, and a slot holding a different
        // view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[53]
            );
        // Clears the binding tag that mapBindings used to find the root at slot 0, the view
        // potItemLayout receives.
        this.potItemLayout.setTag(null);
        // Attaches this binding to root so the binding can later be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first rebind.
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
            // Any non-zero flag, whether the initial all-ones value or 1 from invalidateAll, means
            // executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables every id is refused; false tells the caller the variable was
        // not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the base was given 0 local fields, so there is nothing to
        // observe. Returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding consists only of resetting the
            // flag. After that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
