/*
 * Binds the views of a list-item layout to a ListItemBinding that has no data variables. A static
 * table maps 21 view IDs to slots 1 through 21. The public constructor has mapBindings walk the
 * inflated view into a 22-slot array, and the private constructor casts each slot to its view
 * type, hands the views to the superclass and keeps slot 0 as the root RelativeLayout. The only
 * mutable state is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ListItemBindingImpl extends ListItemBinding {

    // view to index map
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view IDs and values are slots in the array that mapBindings returns. The private
     * constructor reads each slot by the same number, so changing a value here means changing the
     * matching cast there. Slot 0 is absent from the table; the constructor reads it as the root
     * layout.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // variables for check binding changes
    private long dirtyFlags = -1;

    // root layout
    private final RelativeLayout rootLayout;


    // map bind view with layout
    static {
        viewIdToIndex.put(R.id.crd_main, 1);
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

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the array size: slot 0 for the root plus the 21 mapped IDs. For example,
        // R.id.alert_image lands in slot 15, which the private constructor casts to ImageView and
        // passes as the first view argument.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, includedLayouts, viewIdToIndex));
    }

    // life cycle for binding change
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only clears the dirty
            // state under the same lock that hasPendingBindings and invalidateAll use.
            this.dirtyFlags = 0;
        }
    }

    // lifecycle of any binding
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only bit 0 is used; any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which later resets dirtyFlags to 0.
        requestRebind();
    }

    // constructor and bind views
    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not the slot
        // numbers. If the view in a slot has another type, the cast throws ClassCastException
        // here.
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
        // Clears the tag that the inflated root carried; setRootTag then stores this binding on
        // the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every variable ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, which matches the 0 passed to super, so no change is
        // ever handled.
        return false;
    }
}
