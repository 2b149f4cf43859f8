/*
 * Binds a three-view row layout to ListItemHousieUsersBinding with no data variables. The static
 * table maps user_image, name_text and amount_text to slots 1 through 3. mapBindings fills a
 * 4-slot array, and the private constructor passes the cast views to the superclass and keeps slot
 * 0 as the root LinearLayout. dirtyFlags ties invalidateAll, executeBindings and
 * hasPendingBindings together.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ListItemHousieUsersBindingImpl extends ListItemHousieUsersBinding {

    // view to index map
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The slot values must match the indices read in the private constructor.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    // variables for check binding changes
    private long dirtyFlags = -1;

    // root layout
    private final LinearLayout rootLayout;


    // map bind view with layout
    static {
        viewIdToIndex.put(R.id.user_image, 1);
        viewIdToIndex.put(R.id.name_text, 2);
        viewIdToIndex.put(R.id.amount_text, 3);
    }

    public ListItemHousieUsersBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots: 0 for the root plus the three mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdToIndex));
    }

    // life cycle for binding change
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only clears the dirty state.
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
            // Any nonzero value counts as pending; only bit 0 is set here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // constructor and bind views
    private ListItemHousieUsersBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slot order differs from parameter order: slot 2 (name_text) and slot 3 (amount_text)
        // come first, then slot 1 (user_image).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // The root must be a LinearLayout here, or the cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
