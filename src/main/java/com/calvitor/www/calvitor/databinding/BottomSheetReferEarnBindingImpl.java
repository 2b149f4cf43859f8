/*
 * Builds this bottom sheet's binding by walking the inflated view tree once, then keeps one dirty
 * flag for a layout that has no variables or observable fields. The public constructor collects
 * the views into a five-slot array, and the private one casts each slot into its field. The
 * constructor then calls invalidateAll, which schedules a rebind; executeBindings only clears the
 * flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class BottomSheetReferEarnBindingImpl extends BottomSheetReferEarnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so four ids plus the root need five slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_view_pager, 1);
        sViewsWithIds.put(R.id.indicator_refer, 2);
        sViewsWithIds.put(R.id.share_button, 3);
        sViewsWithIds.put(R.id.share_icon, 4);
    }

    public BottomSheetReferEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size passed here must exceed the largest slot in sViewsWithIds, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetReferEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.calvitor.www.common.PageIndicatorView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the root's view tag before setRootTag attaches this binding to the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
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
            // No view has a bound expression, so a rebind only resets the flag. The lock pairs
            // with the one in invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports success, and the value is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout has no observable fields
        return false;
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
