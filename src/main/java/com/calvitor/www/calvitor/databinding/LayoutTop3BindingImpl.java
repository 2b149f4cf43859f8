/*
 * Wires the three-place ranking block to its views. The block is built over an array of root
 * views, and roots[0] becomes the binding root. Each view is found by id into one of 25 slots and
 * handed to the superclass. setFeedData only stores the object and executeBindings only clears the
 * dirty mask, so this class writes no view. The mask does let hasPendingBindings report work until
 * the first pass has run.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class LayoutTop3BindingImpl extends LayoutTop3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included in this layout, so there is no include table.
        sIncludes = null;
        // The 24 id-only views fill slots 1 to 24. Slot 0 is the LinearLayout that the constructor
        // takes separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_bg_icon1, 1);
        sViewsWithIds.put(R.id.view_main_violet, 2);
        sViewsWithIds.put(R.id.view_bottom_violet, 3);
        sViewsWithIds.put(R.id.img_2nd, 4);
        sViewsWithIds.put(R.id.img_trophy_2nd, 5);
        sViewsWithIds.put(R.id.ic_user2, 6);
        sViewsWithIds.put(R.id.txt_2nd_name, 7);
        sViewsWithIds.put(R.id.txt_2nd_won, 8);
        sViewsWithIds.put(R.id.ic_bg_icon2, 9);
        sViewsWithIds.put(R.id.view_main_red, 10);
        sViewsWithIds.put(R.id.view_bottom_red, 11);
        sViewsWithIds.put(R.id.img_1st, 12);
        sViewsWithIds.put(R.id.img_trophy_1st, 13);
        sViewsWithIds.put(R.id.ic_user1, 14);
        sViewsWithIds.put(R.id.txt_1st_name, 15);
        sViewsWithIds.put(R.id.txt_1st_won, 16);
        sViewsWithIds.put(R.id.ic_bg_icon3, 17);
        sViewsWithIds.put(R.id.view_main_blue, 18);
        sViewsWithIds.put(R.id.view_bottom_blue, 19);
        sViewsWithIds.put(R.id.img_3rd, 20);
        sViewsWithIds.put(R.id.img_trophy_3rd, 21);
        sViewsWithIds.put(R.id.ic_user3, 22);
        sViewsWithIds.put(R.id.txt_3rd_name, 23);
        sViewsWithIds.put(R.id.txt_3rd_won, 24);
    }
    /**
     * The LinearLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTop3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root view. The array form lets the layout have more than one
        // top-level view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 25, sIncludes, sViewsWithIds));
    }
    private LayoutTop3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Zero observed local fields matches the empty switch
        // in onFieldChange.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.calvitor.www.common.CircleImageView) bindings[14]
            , (com.calvitor.www.common.CircleImageView) bindings[6]
            , (com.calvitor.www.common.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root view, so the binding can be found from any of them.
        setRootTag(roots);
        // invalidate flag value updates view data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. There are no children to invalidate here.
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

    /**
     * Only BR.feedData is accepted. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.feedData :
                setFeedData((com.calvitor.www.retrofit.feed.FeedData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFeedData(@Nullable com.calvitor.www.retrofit.feed.FeedData FeedData) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read the field.
        this.mFeedData = FeedData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields the switch has no cases, and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass. After it runs, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedData
        flag 1 (0x2L): null
    flag mapping end*/
}
