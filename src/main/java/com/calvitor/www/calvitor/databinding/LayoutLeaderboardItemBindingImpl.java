/*
 * Copies the rank and user name of a LeaderBoardData into two text views. setLeaderBoardData
 * records the value with dirty bit 0x1 and requests a rebind, invalidateAll sets bit 0x2 for a
 * full refresh, and executeBindings reads the value and writes both texts. The dirty flags are
 * read and written inside synchronized(this) blocks.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class LayoutLeaderboardItemBindingImpl extends LayoutLeaderboardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only wonText is found by id, in slot 3; slots 0 to 2 are the root and the two text views
        // that receive bound strings.
        sViewsWithIds.put(R.id.won_text, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutLeaderboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLeaderboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is also rootLayout, so its tag is cleared through that field and no
        // separate mboundView0 exists.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than leaderBoardData returns false; a non-null value of another type throws
        // ClassCastException.
        if (BR.leaderBoardData == variableId) {
            setLeaderBoardData((com.calvitor.www.retrofit.sll.LeaderBoardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderBoardData(@Nullable com.calvitor.www.retrofit.sll.LeaderBoardData LeaderBoardData) {
        this.mLeaderBoardData = LeaderBoardData;
        synchronized(this) {
            // With the constructor's 0x2 still pending this makes the flags 0x3, and one pass
            // handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leaderBoardData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setter call during the pass
            // schedules its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.sll.LeaderBoardData leaderBoardData = mLeaderBoardData;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (leaderBoardData != null) {
                // The rank is turned into a string, for example 3 becomes "3"; with a null item
                // both texts are written as null.
                text1 = java.lang.String.valueOf(leaderBoardData.getRank());
                text2 = leaderBoardData.getUserName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderBoardData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
