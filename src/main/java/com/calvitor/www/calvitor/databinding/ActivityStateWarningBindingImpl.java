/*
 * Finds the state warning screen's views in an inflated tree. mapBindings fills an 8-slot array
 * using the id table, with the root ConstraintLayout in slot 0, and the private constructor passes
 * the slots to the base class. This layout has no variables and no included layouts, so a binding
 * pass only resets the dirty flags.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityStateWarningBindingImpl extends ActivityStateWarningBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cancel, 1);
        sViewsWithIds.put(R.id.guideline4, 2);
        sViewsWithIds.put(R.id.img_location, 3);
        sViewsWithIds.put(R.id.txt, 4);
        sViewsWithIds.put(R.id.txt_states, 5);
        sViewsWithIds.put(R.id.btn_okay, 6);
        sViewsWithIds.put(R.id.txt_helpdesk, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityStateWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 to 7: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStateWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order, not slot order: btn_okay is registered at slot 6, so
        // bindings[6] is passed first as btnOkay.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves one dirty bit set and requests a pass, so hasPendingBindings returns true until
        // executeBindings clears the flags.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flags are back to 0, hasPendingBindings reports no work until invalidateAll
            // sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first execution
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
