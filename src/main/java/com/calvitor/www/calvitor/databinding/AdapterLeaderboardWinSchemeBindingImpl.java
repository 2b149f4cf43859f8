/*
 * Binds one leaderboard win-scheme row. mapBindings fills a 6-slot array from the id table, and
 * the private constructor casts each slot into the superclass fields. It then clears the root
 * LinearLayout's tag, attaches itself via setRootTag and marks itself dirty. No variables or
 * observed fields exist, so a rebind only resets mDirtyFlags.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitor.www.calvitor.R;

public class AdapterLeaderboardWinSchemeBindingImpl extends AdapterLeaderboardWinSchemeBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Id names differ from field names: txt_standing (slot 1) becomes standingText, and txt_amt
     * (slot 3) becomes amountText.
     */
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.txt_standing, 1);
        viewIndexById.put(R.id.view_mp, 2);
        viewIndexById.put(R.id.txt_amt, 3);
        viewIndexById.put(R.id.line_perc, 4);
        viewIndexById.put(R.id.txt_perc, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AdapterLeaderboardWinSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one. Slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexById));
    }
    private AdapterLeaderboardWinSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 4, line_perc, because the superclass lists linePerc first.
        // The order here follows that constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked; this matches the 0 passed as the
        // field count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
