/*
 * Builds this binding by collecting seventeen id-tagged views plus the root into an eighteen-slot
 * array, then passing each slot, cast to its view type, to the superclass fields. The static id
 * table decides which slot each view lands in, and the constructor's casts must agree with it. No
 * variables or observed fields exist, so the dirty-flag methods only record that an initial rebind
 * is due and clear it when executeBindings runs.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ActivityTournPotsAllBindingImpl extends ActivityTournPotsAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tournament_name_text, 2);
        sViewsWithIds.put(R.id.tournament_dates_text, 3);
        sViewsWithIds.put(R.id.info_button, 4);
        sViewsWithIds.put(R.id.add_cash_button, 5);
        sViewsWithIds.put(R.id.wallet_balance_text, 6);
        sViewsWithIds.put(R.id.team1_name_text, 7);
        sViewsWithIds.put(R.id.team2_name_text, 8);
        sViewsWithIds.put(R.id.match_timer_text, 9);
        sViewsWithIds.put(R.id.entry_fee_sort_button, 10);
        sViewsWithIds.put(R.id.entry_fee_sort_text, 11);
        sViewsWithIds.put(R.id.entry_fee_sort_arrow, 12);
        sViewsWithIds.put(R.id.win_sort_button, 13);
        sViewsWithIds.put(R.id.win_sort_text, 14);
        sViewsWithIds.put(R.id.win_sort_arrow, 15);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 16);
        sViewsWithIds.put(R.id.pots_recycler_view, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTournPotsAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 and the seventeen table entries in slots 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTournPotsAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slots are picked out
        // of sequence: addCashButton comes first and takes bindings[5], because
        // R.id.add_cash_button was put at 5 above, while backButton takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root LinearLayout has no id entry and is read from slot 0 into this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // executeBindings.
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
            // No variable ids exist here, so every id is rejected.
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
