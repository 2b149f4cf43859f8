/*
 * Builds the sheep lobby binding over a 23-slot array, with a child binding for a
 * shimmer_placeholder_gamepotlist layout included inside a LinearLayout. Views mapped by id are
 * cast and handed to ActivityMainSheepBinding, while the root RelativeLayout, the include
 * container and the child binding are held here. Lifecycle calls cascade to the child:
 * invalidateAll invalidates it, hasPendingBindings consults it, and executeBindings runs it after
 * this object's single dirty bit is cleared under its lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityMainSheepBindingImpl extends ActivityMainSheepBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 equals the slot count given to mapBindings, slots 0 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 contains one included layout whose binding fills slot 2. mapBindings
        // builds that child, so slots 1 and 2 are missing from the id table.
        sIncludes.setIncludes(1
            , new String[] {"shimmer_placeholder_gamepotlist"}
            , new int[] {2}
            , new int[] {com.calvitor.www.calvitor.R.layout.shimmer_placeholder_gamepotlist});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids begin at slot 3 after the root (0), the include container (1) and the child binding
        // (2). For example, swipe_container takes slot 15.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_info, 5);
        sViewsWithIds.put(R.id.txt_caption, 6);
        sViewsWithIds.put(R.id.layout_payment, 7);
        sViewsWithIds.put(R.id.img_wallet, 8);
        sViewsWithIds.put(R.id.txt_total_amount, 9);
        sViewsWithIds.put(R.id.shimmer, 10);
        sViewsWithIds.put(R.id.sheep_tab_layout, 11);
        sViewsWithIds.put(R.id.sheep_mode_tabs, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.fragment_container, 14);
        sViewsWithIds.put(R.id.swipe_container, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.cons_banner, 17);
        sViewsWithIds.put(R.id.baanner_img, 18);
        sViewsWithIds.put(R.id.txt_pot_joining_discount, 19);
        sViewsWithIds.put(R.id.img_offers, 20);
        sViewsWithIds.put(R.id.tv_coupon_sub_text, 21);
        sViewsWithIds.put(R.id.recycler_sheep_pots, 22);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout shimmerContainer;
    /**
     * The child binding for the included placeholder, kept in step with this binding by the
     * overrides below.
     */
    private final ShimmerPlaceholderGamepotlistBinding shimmerPlaceholder;

    public ActivityMainSheepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMainSheepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Here swipeRefresh comes from slot 15
        // rather than the root, and a view of the wrong type under a listed id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // The root sits in slot 0 as a RelativeLayout, kept here because the superclass has no
        // field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerContainer = (android.widget.LinearLayout) bindings[1];
        this.shimmerContainer.setTag(null);
        this.shimmerPlaceholder = (ShimmerPlaceholderGamepotlistBinding) bindings[2];
        // Registers the child as contained in this binding, so it belongs to this binding's tree.
        setContainedBinding(this.shimmerPlaceholder);
        setRootTag(root);
        // Must follow the assignment of shimmerPlaceholder, since invalidateAll dereferences it.
        // It also replaces the all-ones initial flags with bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so the next rebind covers the placeholder as well.
        shimmerPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending even when its own flag is 0.
        if (shimmerPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset is locked. The child runs after the lock is released.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings in the same pass; this object has no view values
        // of its own to set.
        executeBindingsOn(shimmerPlaceholder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
