/*
 * Connects the inflated carrom pots screen to typed view references and drives the one shimmer
 * placeholder layout it includes. The public constructor lets mapBindings walk the view tree once,
 * filling a 15-slot array from the static include and id tables, and the private constructor casts
 * those slots into the superclass fields. There are no bound variables or observed fields, so the
 * dirty flag only records that a full rebind is due. Each rebind clears that flag and forwards to
 * the included binding.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCarromPotsBindingImpl extends ActivityCarromPotsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the view holding the include, 2 the included binding and
        // 3 to 14 the id-mapped views below. A new mapped slot needs a larger count here and in
        // the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The shimmer_placeholder_gamepotlist include sits inside the view in slot 1 and its
        // binding is stored in slot 2, which is why the constructor reads bindings[2] as
        // ShimmerPlaceholderGamepotlistBinding.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_placeholder_gamepotlist"},
            new int[] {2},
            new int[] {com.calvitor.www.calvitor.R.layout.shimmer_placeholder_gamepotlist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.toolbar, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_info, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_caption, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_payment, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_wallet, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_total_amount, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.shimmer, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.ludo_tab_layout, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.ludo_mode_tabs, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.viewpager, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.game_history_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calvitor.www.calvitor.databinding.ShimmerPlaceholderGamepotlistBinding mboundView1;

    public ActivityCarromPotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping runs inside the this(...) call, so the whole array exists before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCarromPotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Arguments are positional and must follow
        // the superclass parameter order, so game_history_btn from slot 14 comes first as a Button
        // and the root in slot 0 arrives as the SwipeRefreshLayout.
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
        // Despite the name, mboundView0 takes slot 1, the LinearLayout holding the include. Its
        // tag is cleared because the tag served only as a marker during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calvitor.www.calvitor.databinding.ShimmerPlaceholderGamepotlistBinding) bindings[2];
        // Registers the included binding as part of this one, so the invalidate, pending and
        // execute calls below can reach it.
        setContainedBinding(this.mboundView1);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this class uses and stands for a full rebind. It replaces the
        // all-ones start value of the field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included layout is invalidated too, so hasPendingBindings stays true until both
        // bindings have run.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this class's own
        // flag is clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed (the constructor passes 0), so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before binding, so an invalidation that arrives
            // during the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // This is the whole bind: the class sets no values on its own views and only runs the
        // included binding.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
