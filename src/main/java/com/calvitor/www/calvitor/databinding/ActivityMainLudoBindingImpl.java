/*
 * Builds the Ludo lobby binding over a 29-slot array. That array includes a child binding for a
 * shimmer_placeholder_gamepotlist layout included inside a LinearLayout. Views found by id are
 * cast and passed to ActivityMainLudoBinding, while the include's container and child binding stay
 * private here. Every binding lifecycle call is forwarded to the child: invalidateAll invalidates
 * it, hasPendingBindings also asks it, and executeBindings runs it after clearing this object's
 * own dirty bit. This object writes no view values itself.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityMainLudoBindingImpl extends ActivityMainLudoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 matches the array size given to mapBindings, covering slots 0 to 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Declares that the view in slot 1 holds one included layout whose binding goes into slot
        // 2. mapBindings creates that child while walking the tree, so slots 1 and 2 have no entry
        // in the id table.
        sIncludes.setIncludes(1
            , new String[] {"shimmer_placeholder_gamepotlist"}
            , new int[] {2}
            , new int[] {com.calvitor.www.calvitor.R.layout.shimmer_placeholder_gamepotlist});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slot 0 is the root, slot 1 the include's container, and slot
        // 2 the included binding.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_info, 5);
        sViewsWithIds.put(R.id.txt_caption, 6);
        sViewsWithIds.put(R.id.layout_payment, 7);
        sViewsWithIds.put(R.id.img_wallet, 8);
        sViewsWithIds.put(R.id.txt_total_amount, 9);
        sViewsWithIds.put(R.id.ludo_tab_layout, 10);
        sViewsWithIds.put(R.id.ludo_mode_tabs, 11);
        sViewsWithIds.put(R.id.shimmer, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.txt_leaderboard, 14);
        sViewsWithIds.put(R.id.card_weekly, 15);
        sViewsWithIds.put(R.id.img_star_w, 16);
        sViewsWithIds.put(R.id.txt_current_w, 17);
        sViewsWithIds.put(R.id.txt_rank_w, 18);
        sViewsWithIds.put(R.id.progress_w, 19);
        sViewsWithIds.put(R.id.btn_view_all_w, 20);
        sViewsWithIds.put(R.id.card_monthly, 21);
        sViewsWithIds.put(R.id.img_star_m, 22);
        sViewsWithIds.put(R.id.txt_current_m, 23);
        sViewsWithIds.put(R.id.txt_rank_m, 24);
        sViewsWithIds.put(R.id.progress_m, 25);
        sViewsWithIds.put(R.id.btn_view_all_m, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
        sViewsWithIds.put(R.id.game_history_btn, 28);
    }
    // views
    private final android.widget.LinearLayout shimmerContainer;
    /**
     * The child binding for the included placeholder. Invalidation, pending checks and execution
     * are all passed on to it.
     */
    private final ShimmerPlaceholderGamepotlistBinding shimmerPlaceholder;

    public ActivityMainLudoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMainLudoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The root SwipeRefreshLayout is slot 0 and
        // becomes swipeRefresh, and a mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // The include's container is kept here, not passed to the superclass.
        this.shimmerContainer = (android.widget.LinearLayout) bindings[1];
        this.shimmerContainer.setTag(null);
        this.shimmerPlaceholder = (ShimmerPlaceholderGamepotlistBinding) bindings[2];
        // Marks the child as contained in this binding, so it is handled as part of this binding's
        // tree.
        setContainedBinding(this.shimmerPlaceholder);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Must follow the assignment of shimmerPlaceholder, because invalidateAll dereferences it.
        // Run any earlier, it would throw NullPointerException.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also reapplies the placeholder's bindings.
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
        // Pending work in the child counts as pending here even when this object's own flag is 0.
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
            // Only the flag update is locked. The child's bindings run after the lock is released.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, which is the only work a rebind does
        // here.
        executeBindingsOn(shimmerPlaceholder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
