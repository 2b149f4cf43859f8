/*
 * Binds a six-view list-item layout to ListItemHousieWinnerBinding with no data variables. The
 * static table maps six IDs to slots 1 through 6, and mapBindings fills a 7-slot array. The
 * private constructor casts the slots into the superclass fields in parameter order and keeps slot
 * 0 as the root LinearLayout. dirtyFlags, guarded by the instance lock, records whether
 * executeBindings still has to run.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ListItemHousieWinnerBindingImpl extends ListItemHousieWinnerBinding {

    // view to index map
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The table order follows the slot numbers, not the parameter order. For example, crd_main is
     * slot 4 but the first argument to super.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // variables for check binding changes
    private long dirtyFlags = -1;

    // root layout
    private final LinearLayout rootLayout;


    // map bind view with layout
    static {
        viewIdToIndex.put(R.id.title_text, 1);
        viewIdToIndex.put(R.id.prize_text, 2);
        viewIdToIndex.put(R.id.trophy_image, 3);
        viewIdToIndex.put(R.id.crd_main, 4);
        viewIdToIndex.put(R.id.no_data_found_text, 5);
        viewIdToIndex.put(R.id.winner_nested_list, 6);
    }

    public ListItemHousieWinnerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: 0 for the root plus six mapped IDs. Example: R.id.winner_nested_list maps to 6,
        // and bindings[6] is cast to RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdToIndex));
    }

    // life cycle for binding change
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing only clears the dirty state.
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
            // Only bit 0 is set; any nonzero value reads as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // constructor and bind views
    private ListItemHousieWinnerBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Arguments follow the superclass parameters: card (4), no-data text (5), prize (2), title
        // (1), trophy (3), list (6).
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // Slot 0 must be a LinearLayout; it is cleared of its tag, and setRootTag attaches this
        // binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so all IDs are rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
