/*
 * Maps eleven views of the game history entry by id into a twelve-slot array, keeps the root
 * LinearLayout from slot 0, and hands the rest to the parent. Slot numbers follow the id map's
 * insertion order while the parent expects alphabetical order, so the constructor reorders them.
 * State is one dirty bit under the instance lock: it is set with a rebind request in invalidateAll
 * and cleared in executeBindings.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class AdapterGameHistoryChildBindingImpl extends AdapterGameHistoryChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are assigned in this order, so the array passed to mapBindings needs 12
        // entries including the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_history_layout, 1);
        sViewsWithIds.put(R.id.series_name, 2);
        sViewsWithIds.put(R.id.team_info_layout, 3);
        sViewsWithIds.put(R.id.team1_text, 4);
        sViewsWithIds.put(R.id.team2_text, 5);
        sViewsWithIds.put(R.id.historical_quiz, 6);
        sViewsWithIds.put(R.id.quiz_status, 7);
        sViewsWithIds.put(R.id.online_quiz_type, 8);
        sViewsWithIds.put(R.id.online_quiz_status, 9);
        sViewsWithIds.put(R.id.pots_joined_text, 10);
        sViewsWithIds.put(R.id.common_text, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterGameHistoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterGameHistoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, commonText, first in the parent's list, was mapped last and comes from slot
        // 11, while gameHistoryLayout, second, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled right after construction.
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
        // Reads the flags under the lock that invalidateAll and executeBindings also hold while
        // writing them.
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
            // No variable id is handled; the method returns false for every input.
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
