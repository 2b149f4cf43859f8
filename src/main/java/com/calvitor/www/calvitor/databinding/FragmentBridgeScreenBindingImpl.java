/*
 * Concrete binding for the bridge screen layout. A static table maps each view id to a slot,
 * mapBindings walks the root view once to fill a 26-slot array, and the private constructor casts
 * each slot and hands it to the abstract parent in the parent's parameter order. Slots 0 and 1
 * hold two LinearLayouts that are not in the id table and are kept only by this class. The layout
 * has no variables or observed fields, so the rebind cycle only moves a dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class FragmentBridgeScreenBindingImpl extends FragmentBridgeScreenBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot numbers run from 2 to 25, leaving slots 0 and 1 for the root and inner
        // LinearLayouts. A view added to the layout needs a new entry here, a larger slot count in
        // the constructor, and a cast at the right position in the parent call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cons_profile, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.img_drawer, 6);
        sViewsWithIds.put(R.id.layout_wallet, 7);
        sViewsWithIds.put(R.id.img_notification, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.view_pager_banner, 11);
        sViewsWithIds.put(R.id.lnrcrd, 12);
        sViewsWithIds.put(R.id.crd_focus_banner, 13);
        sViewsWithIds.put(R.id.frm_crd, 14);
        sViewsWithIds.put(R.id.img_focus_card, 15);
        sViewsWithIds.put(R.id.layout_ribbon_first, 16);
        sViewsWithIds.put(R.id.txt_ribbon_first, 17);
        sViewsWithIds.put(R.id.layout_ribbon_second, 18);
        sViewsWithIds.put(R.id.txt_ribbon_second, 19);
        sViewsWithIds.put(R.id.layout_play_now, 20);
        sViewsWithIds.put(R.id.txt_play_now, 21);
        sViewsWithIds.put(R.id.recycler_focus_cards, 22);
        sViewsWithIds.put(R.id.shimmer_data, 23);
        sViewsWithIds.put(R.id.recycler_categories, 24);
        sViewsWithIds.put(R.id.progress_bar, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;

    public FragmentBridgeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, one more than the highest slot, which is 25 for R.id.progress_bar.
        // A view the lookup does not find leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBridgeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast must match the
        // parent's parameter at that position. For example, slot 20, filled from
        // R.id.layout_play_now, goes first and becomes layoutPlayNow.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.calvitor.www.common.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.widget.Space) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Slot 0 is the root LinearLayout and slot 1 the inner one; neither is in the id table,
        // and each has its tag cleared once it is stored.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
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
            // With nothing to bind, running the bindings only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected with false and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change callback never asks for a rebind.
        return false;
    }
}
