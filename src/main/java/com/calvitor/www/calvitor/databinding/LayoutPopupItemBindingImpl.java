/*
 * Connects a popup row layout to a PopUpItem, so that its text view shows the item's name. The
 * constructor gathers the views with mapBindings, clears their binding tags and calls
 * invalidateAll. setItem and invalidateAll raise dirty bits and schedule a rebind. executeBindings
 * later takes and clears those bits and writes the name. The dirty bits are the only state shared
 * between the setters and executeBindings, and every access to them holds the instance lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.custom.PopUpItem;
import com.calvitor.www.calvitor.R;

public class LayoutPopupItemBindingImpl extends LayoutPopupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array takes the view found by this ID. Slot 0 is the root and
        // slot 1 the tagged text view, so three slots are passed to mapBindings.
        sViewsWithIds.put(R.id.view_line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.itemText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending item bit does not need to be kept.
                mDirtyFlags = 0x2L;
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

    @Override
    public void setItem(@Nullable PopUpItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setItem call made during the
            // rebind therefore sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.calvitor.www.custom.PopUpItem item = mItem;

        long l0 = dirtyFlags & 0x3L;
        // With no item set, itemName stays null and the text is set to null. After construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so this runs once even before any item arrives.
        if (l0 != 0) { 
            // read item.name
            if(item != null) {
              itemName = item.getName();
            }
        }
        if (l0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.calvitor.www.calvitor.BR.item == variableId) {
            setItem((PopUpItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
