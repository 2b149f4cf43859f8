/*
 * Binds the card layout. The public constructor has mapBindings walk the inflated tree once into
 * nine slots, with the root CardView in slot 0 and the ids listed below in slots 1 to 8, then
 * passes those views to the superclass fields. State is one dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, as the layout
 * has no variables or observed fields.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class CustomFocusCardsBindingImpl extends CustomFocusCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers follow layout order and index the bindings array, so adding an id means raising
        // the array size of 9 and updating the casts below together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_game, 1);
        sViewsWithIds.put(R.id.img_highlight, 2);
        sViewsWithIds.put(R.id.game_name, 3);
        sViewsWithIds.put(R.id.bonus_rl, 4);
        sViewsWithIds.put(R.id.bonus_text, 5);
        sViewsWithIds.put(R.id.leaderboard_layout, 6);
        sViewsWithIds.put(R.id.img_leader, 7);
        sViewsWithIds.put(R.id.txt_leader, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CustomFocusCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are reordered from slot order to parameter order; for example img_game sits in
     * slot 1 but is the fourth argument, imgGame, while bonus_rl in slot 4 comes first.
     */
    private CustomFocusCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout set on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
