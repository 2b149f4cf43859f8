/*
 * Binds seven id-tagged views plus a nested binding for the included layout_walkthrough_top, all
 * mapped into a nine-slot array. The include sits in slot 1 and is treated as observed local field
 * 0, so its changes mark this binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * each also act on the nested binding, keeping the two in step.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class ActivityWalkthroughBindingImpl extends ActivityWalkthroughBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table sized to the nine slots; setIncludes says the view in slot 0, the root, contains
        // layout_walkthrough_top, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_walkthrough_top"},
            new int[] {1},
            new int[] {R.layout.layout_walkthrough_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.lnr_walkthrough_main, 3);
        sViewsWithIds.put(R.id.txt_match, 4);
        sViewsWithIds.put(R.id.txt_live, 5);
        sViewsWithIds.put(R.id.img_image, 6);
        sViewsWithIds.put(R.id.lnr_detail_points, 7);
        sViewsWithIds.put(R.id.btn_send_challenge, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalkthroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, reserving observed field 0 for topLayoutBinding; the other
        // arguments are picked by slot, e.g. btnSendChallenge from bindings[8].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calvitor.www.calvitor.databinding.LayoutWalkthroughTopBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of topLayoutBinding, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.topLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding dirty; the nested binding is invalidated too so
                // both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        topLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's own
        // flags are clear.
        if (topLayoutBinding.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayoutBinding((com.calvitor.www.calvitor.databinding.LayoutWalkthroughTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayoutBinding(com.calvitor.www.calvitor.databinding.LayoutWalkthroughTopBinding TopLayoutBinding, int fieldId) {
        // Only a notification for every property (BR._all) sets bit 0x1 and returns true; other
        // field ids return false and leave the flags alone.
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
        // The nested binding's pending bindings run after this binding's flags are cleared, within
        // the same pass.
        executeBindingsOn(topLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayoutBinding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
