/*
 * Maps the inflated carrom winning screen to typed view references; it has no included layouts,
 * bound variables or observed fields. The public constructor lets mapBindings fill a 19-slot array
 * from the id table, and the private constructor casts each slot into the superclass fields. The
 * dirty flag only tracks whether a full rebind is pending. A rebind clears that flag and sets no
 * view values.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCarromWinningBindingImpl extends ActivityCarromWinningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null and every slot comes from the
        // id table or the root.
        sIncludes = null;
        // Ids take slots 1 to 18 and the root takes slot 0, which gives the 19 passed to
        // mapBindings. A new id needs slot 19 and a count of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_title, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_backtemp, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_share, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.cons_main_lyt, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winnerRecycler, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.winnerTV, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.coinsIv, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_won_amount, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.looserRecycler, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lin_bottom, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_join_again, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_rematch, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.progress_bar, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_timer, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guideline_left, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guideline_right, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_net_connectivity, 18);
    }

    public ActivityCarromWinningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping runs inside the this(...) call, so the array is complete before the superclass
        // stores any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCarromWinningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must match the superclass parameter order. For example, the
        // txt_title view in slot 1 is passed as titleImage, an ImageView, and coinsIv in slot 8
        // becomes coinsIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is slot 0, the root itself. Its mapping tag is dropped, and setRootTag then
        // links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit means a full rebind; it replaces the all-ones start value of
                // the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this class's flag decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so there is never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass only clears the flag; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
