/*
 * Holds the view references for the pot screen layout and runs an empty binding cycle over them,
 * since the class has no variables or expressions to evaluate. The public constructor has
 * mapBindings walk the view tree once into a 34-slot array. The private constructor hands slots 2
 * to 33 to FragmentPotBinding and keeps slots 0 and 1 itself. After that, invalidateAll schedules
 * a pass, hasPendingBindings reports whether one is due, and executeBindings only clears the dirty
 * flags.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class FragmentPotBindingImpl extends FragmentPotBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.recycler_pots
        // goes to slot 33, which the constructor casts to RecyclerView. Slots 0 and 1 have no
        // entry here; they are the root CoordinatorLayout and a LinearLayout, which mapBindings
        // fills without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.card_pot_code, 3);
        sViewsWithIds.put(R.id.card_sort, 4);
        sViewsWithIds.put(R.id.lnr_sort, 5);
        sViewsWithIds.put(R.id.card_pot_filter, 6);
        sViewsWithIds.put(R.id.lnr_filter, 7);
        sViewsWithIds.put(R.id.img_filter, 8);
        sViewsWithIds.put(R.id.card_private, 9);
        sViewsWithIds.put(R.id.img_trophy, 10);
        sViewsWithIds.put(R.id.txt_h, 11);
        sViewsWithIds.put(R.id.txt_private_pot_desc, 12);
        sViewsWithIds.put(R.id.create_pot, 13);
        sViewsWithIds.put(R.id.card_series_discount, 14);
        sViewsWithIds.put(R.id.card_img, 15);
        sViewsWithIds.put(R.id.txt_discount, 16);
        sViewsWithIds.put(R.id.txt_valid, 17);
        sViewsWithIds.put(R.id.card_amount, 18);
        sViewsWithIds.put(R.id.txt_series_amount, 19);
        sViewsWithIds.put(R.id.card_first_pot_discount, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.txt_get_discou, 23);
        sViewsWithIds.put(R.id.txt_on_your, 24);
        sViewsWithIds.put(R.id.txt_num, 25);
        sViewsWithIds.put(R.id.cons_banner, 26);
        sViewsWithIds.put(R.id.baanner_img, 27);
        sViewsWithIds.put(R.id.txt_pot_joining_discount, 28);
        sViewsWithIds.put(R.id.img_offers, 29);
        sViewsWithIds.put(R.id.tv_coupon_sub_text, 30);
        sViewsWithIds.put(R.id.swipe_to_refresh, 31);
        sViewsWithIds.put(R.id.shimmer_pot, 32);
        sViewsWithIds.put(R.id.recycler_pots, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts at -1L so every bit is set, and hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: one slot for each index from 0 to 33, the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The cast arguments follow the alphabetical
        // order of their view ids (app_bar, baanner_img, card_amount and so on), not slot order,
        // so each cast must stay aligned with the parameter at the same position.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags mapBindings used to find the two privately held views, so code
        // reading getTag() on them gets null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit meaning everything must be rebound; it replaces the
                // initial -1L.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
