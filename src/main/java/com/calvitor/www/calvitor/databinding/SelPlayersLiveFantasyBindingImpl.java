/*
 * Concrete binding that locates 20 views in one pass: the root LinearLayout at slot 0, kept
 * private, and 19 children whose slots come from a static ID table. The private constructor casts
 * each slot and forwards the views to the base class in field order. It then untags the root,
 * registers the binding on it and schedules a first pass. Without variables or observed fields,
 * the remaining methods only set, test and clear one dirty flag under this object's lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class SelPlayersLiveFantasyBindingImpl extends SelPlayersLiveFantasyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 1 through 19; for instance, R.id.player_image maps to 1 and
        // R.id.second_divider to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_image, 1);
        sViewsWithIds.put(R.id.team_short_name_text, 2);
        sViewsWithIds.put(R.id.player_name_text, 3);
        sViewsWithIds.put(R.id.player_category_text, 4);
        sViewsWithIds.put(R.id.points_text, 5);
        sViewsWithIds.put(R.id.gems_text, 6);
        sViewsWithIds.put(R.id.selected_percent_text, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.radio1x, 9);
        sViewsWithIds.put(R.id.count1x_text, 10);
        sViewsWithIds.put(R.id.radio1_5x, 11);
        sViewsWithIds.put(R.id.count1_5x_text, 12);
        sViewsWithIds.put(R.id.radio2x, 13);
        sViewsWithIds.put(R.id.count2x_text, 14);
        sViewsWithIds.put(R.id.radio2_5x, 15);
        sViewsWithIds.put(R.id.count2_5x_text, 16);
        sViewsWithIds.put(R.id.radio3x, 17);
        sViewsWithIds.put(R.id.count3x_text, 18);
        sViewsWithIds.put(R.id.second_divider, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelPlayersLiveFantasyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 table entries, so it must stay above the highest table
        // value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SelPlayersLiveFantasyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter list, not the slot order, so the first argument is
        // slot 12, count1_5xText. Slots 8 and 19 are cast to plain View for the two dividers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout gets no public field; it is held privately, and in the code shown
        // its only use is having its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass; with flag 0x1 set, hasPendingBindings stays true until executeBindings
        // clears it.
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
        // No observables are registered, so a field change never triggers a rebind.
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
