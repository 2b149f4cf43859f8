/*
 * Builds the soccer pots binding from an inflated view tree. A static table gives each view id a
 * slot in a 15-slot array, and mapBindings fills that array. The private constructor then casts
 * each slot into the base class fields, keeps the content layout and the binding of the included
 * placeholder layout, and schedules a first binding pass. The binding has no variables, so each
 * pass only clears the dirty flags and runs the placeholder binding's pending pass.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivitySoccersPotsBindingImpl extends ActivitySoccersPotsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the slot count given to mapBindings. The setIncludes call says that
        // the view in slot 1 includes shimmer_placeholder_gamepotlist and that its binding is
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_placeholder_gamepotlist"},
            new int[] {2},
            new int[] {R.layout.shimmer_placeholder_gamepotlist});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry in this table: the root and the content layout are found
        // through their tags, which the constructor clears afterward.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_info, 5);
        sViewsWithIds.put(R.id.txt_caption, 6);
        sViewsWithIds.put(R.id.layout_payment, 7);
        sViewsWithIds.put(R.id.img_wallet, 8);
        sViewsWithIds.put(R.id.txt_total_amount, 9);
        sViewsWithIds.put(R.id.shimmer, 10);
        sViewsWithIds.put(R.id.ludo_tab_layout, 11);
        sViewsWithIds.put(R.id.ludo_mode_tabs, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.game_history_btn, 14);
    }
    private final LinearLayout contentLayout;
    // binding of the included shimmer placeholder layout
    private final ShimmerPlaceholderGamepotlistBinding shimmerPlaceholderBinding;

    public ActivitySoccersPotsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySoccersPotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. The arguments follow
        // the base class field order: game_history_btn is registered at slot 14, so bindings[14]
        // is passed first as gameHistoryBtn.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.shimmerPlaceholderBinding = (com.calvitor.www.calvitor.databinding.ShimmerPlaceholderGamepotlistBinding) bindings[2];
        // Registers the placeholder binding as a child of this binding.
        setContainedBinding(this.shimmerPlaceholderBinding);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the placeholder gets bound
        // without any caller asking for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding as well keeps hasPendingBindings true until both
        // bindings have run their passes.
        shimmerPlaceholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the placeholder binding counts as pending work here.
        if (shimmerPlaceholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the placeholder binding's pending pass is the only binding work done here.
        executeBindingsOn(shimmerPlaceholderBinding);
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
