/*
 * Binds a FrameLayout root that holds an ImageView and an included layout with its own binding.
 * Unlike the plain bindings, this one observes the included binding as local field 0 and uses two
 * dirty bits: 0x1L for a change in it and 0x2L for the whole binding. invalidateAll and
 * hasPendingBindings pass through to the included binding, and executeBindings clears both bits
 * before running the included binding's pending work.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class ViewpagerBannerBindingImpl extends ViewpagerBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the included binding, 2 the image. setIncludes(0, …) says the
        // include sits directly inside the view at slot 0, with layout name layout_highlight_pot
        // stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_highlight_pot"},
            new int[] {1},
            new int[] {R.layout.layout_highlight_pot});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image takes slot 2, the first slot after those the include uses.
        sViewsWithIds.put(R.id.pager_image, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewpagerBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewpagerBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for watching the included binding; the
        // binding in slot 1 arrives as an object, not a view.
        super(bindingComponent, root, 1
            , (com.calvitor.www.calvitor.databinding.LayoutHighlightPotBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so its rebinds go through this
        // binding's cycle.
        setContainedBinding(this.layoutHighlightPot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x2L, then invalidates the included binding as
                // well, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutHighlightPot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding's own flags are 0.
        if (layoutHighlightPot.hasPendingBindings()) {
            return true;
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
        // localFieldId 0 is the included binding. Any other id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHighlightPot((com.calvitor.www.calvitor.databinding.LayoutHighlightPotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHighlightPot(com.calvitor.www.calvitor.databinding.LayoutHighlightPotBinding LayoutHighlightPot, int fieldId) {
        // Only an all-fields change sets bit 0x1L and returns true; a change to a single field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags reset, so the included binding's pending bindings execute in the
        // same pass.
        executeBindingsOn(layoutHighlightPot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHighlightPot
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
