/*
 * Builds a ListItemHousiePotBinding from an inflated view, with no data variables or observed
 * fields. The static table sends 21 view IDs to slots 1 through 21, including the card under
 * R.id.crd_main_housie. mapBindings fills a 22-slot array, and the private constructor casts the
 * slots into the superclass fields and keeps slot 0 as the root RelativeLayout. dirtyFlags is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each time under the
 * instance lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ListItemHousiePotBindingImpl extends ListItemHousiePotBinding {

    // view to index map
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers match ListItemBindingImpl except slot 1, which uses R.id.crd_main_housie
     * instead of R.id.crd_main. Each value must agree with the index read in the private
     * constructor.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // variables for check binding changes
    private long dirtyFlags = -1;

    // root layout
    private final RelativeLayout rootLayout;


    // map bind view with layout
    static {
        viewIdToIndex.put(R.id.crd_main_housie, 1);
        viewIdToIndex.put(R.id.date_image, 2);
        viewIdToIndex.put(R.id.date_text,  3);
        viewIdToIndex.put(R.id.arrow_image,  4);
        viewIdToIndex.put(R.id.time_text,  5);
        viewIdToIndex.put(R.id.txt_time_remaining,  6);
        viewIdToIndex.put(R.id.timer_image,  7);
        viewIdToIndex.put(R.id.trophy_image,  8);
        viewIdToIndex.put(R.id.win_cash_layout,  9);
        viewIdToIndex.put(R.id.win_upto_text,  10);
        viewIdToIndex.put(R.id.win_amount_text,  11);
        viewIdToIndex.put(R.id.bonus_layout,  12);
        viewIdToIndex.put(R.id.bonus_icon,  13);
        viewIdToIndex.put(R.id.percent_text,  14);
        viewIdToIndex.put(R.id.alert_image,  15);
        viewIdToIndex.put(R.id.ticket_text,  16);
        viewIdToIndex.put(R.id.winner_text,  17);
        viewIdToIndex.put(R.id.userjoin_text,  18);
        viewIdToIndex.put(R.id.userjoin_number_text,  19);
        viewIdToIndex.put(R.id.btn_fees,  20);
        viewIdToIndex.put(R.id.txt_entry_fee,  21);
    }

    public ListItemHousiePotBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 = slot 0 for the root + 21 mapped IDs. Example: R.id.txt_time_remaining maps to 6,
        // and bindings[6] becomes txtTimeRemaining.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, includedLayouts, viewIdToIndex));
    }

    // life cycle for binding change
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing only resets the dirty state.
            this.dirtyFlags = 0;
        }
    }

    // lifecycle of any binding
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; the value is either -1 from construction or 0x1 from
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // mark all bindings dirty and request a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
    }

    // constructor and bind views
    private ListItemHousiePotBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The order follows the ListItemHousiePotBinding constructor. For example, slot 15
        // (alert_image) goes first as an ImageView, and slot 20 (btn_fees) must be a
        // RelativeLayout or the cast throws.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's existing tag; setRootTag then stores this binding on the root so it
        // can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so all IDs are refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so no change is ever reported.
        return false;
    }
}
