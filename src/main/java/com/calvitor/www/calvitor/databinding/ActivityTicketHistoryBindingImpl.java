/*
 * Finds the ticket history screen's views in an inflated tree. mapBindings fills an 8-slot array,
 * with the root ConstraintLayout in slot 0, and the private constructor passes the seven id slots
 * to the base class in field order. The binding has no variables, so setVariable declines every id
 * and a pass only resets the dirty flags.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityTicketHistoryBindingImpl extends ActivityTicketHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check_raised_ticket, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_caption, 3);
        // guide_right gets slot 4 and guide_left slot 5. The constructor therefore passes slot 5
        // before slot 4, to match guideLeft and then guideRight.
        sViewsWithIds.put(R.id.guide_right, 4);
        sViewsWithIds.put(R.id.guide_left, 5);
        sViewsWithIds.put(R.id.tv_no_tickets, 6);
        sViewsWithIds.put(R.id.rv_ticket_history, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTicketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. hasPendingBindings returns true until executeBindings runs.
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
            // Resetting the flags to 0 is what makes hasPendingBindings report no work.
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
        // The local field count is 0, so there are no observed fields whose changes could need a
        // rebind.
        return false;
    }
}
