/*
 * Finds the leaderboard screen's views in an inflated tree. mapBindings fills a 10-slot array,
 * with the root ConstraintLayout in slot 0 and the nine registered ids in slots 1 to 9. The
 * private constructor casts the slots into the base class fields. The binding has no variables or
 * observed fields, so executeBindings only resets the dirty flags.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityStickCricketLeaderboardBindingImpl extends ActivityStickCricketLeaderboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads the slots by these numbers, so renumbering an entry here means
        // changing its index in the constructor too.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.lnr_win_amt, 2);
        sViewsWithIds.put(R.id.inner_lay_win_amt, 3);
        sViewsWithIds.put(R.id.winning_amount, 4);
        sViewsWithIds.put(R.id.txt_fee_amt, 5);
        sViewsWithIds.put(R.id.txt_match_in_review, 6);
        sViewsWithIds.put(R.id.frm_header, 7);
        sViewsWithIds.put(R.id.playersCount, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityStickCricketLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is one more than the highest slot, 9, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStickCricketLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frm_header is in slot 7, but frmHeader is the first field, so bindings[7] is the first
        // argument. winning_amount, in slot 4, is passed last as winningAmount.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x1 and requests the first pass.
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
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first execution
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
