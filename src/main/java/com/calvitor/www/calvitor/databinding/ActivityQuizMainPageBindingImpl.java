/*
 * Connects the quiz main page layout to the parent's view fields. A static table maps 23 view ids
 * to slots 3 to 25 of a 26-entry array, mapBindings fills that array from the inflated tree, and
 * the constructor casts each entry into the parent constructor. Two tagged containers without ids
 * fill slots 1 and 2. With no includes, variables or observed fields, binding state is one dirty
 * flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityQuizMainPageBindingImpl extends ActivityQuizMainPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 0, 1 and 2 are absent from this table; they are the root and two containers
        // located by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_info, 5);
        sViewsWithIds.put(R.id.txt_caption, 6);
        sViewsWithIds.put(R.id.layout_payment, 7);
        sViewsWithIds.put(R.id.img_wallet, 8);
        sViewsWithIds.put(R.id.txt_total_amount, 9);
        sViewsWithIds.put(R.id.swipe_container, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.pot_types_layout, 12);
        sViewsWithIds.put(R.id.cons_banner, 13);
        sViewsWithIds.put(R.id.baanner_img, 14);
        sViewsWithIds.put(R.id.txt_pot_joining_discount, 15);
        sViewsWithIds.put(R.id.img_offers, 16);
        sViewsWithIds.put(R.id.tv_coupon_sub_text, 17);
        sViewsWithIds.put(R.id.historic_pot_layout, 18);
        sViewsWithIds.put(R.id.hsitorical_text, 19);
        sViewsWithIds.put(R.id.shimmer_league, 20);
        sViewsWithIds.put(R.id.recycler_ongoing_matches, 21);
        sViewsWithIds.put(R.id.online_quiz_layout, 22);
        sViewsWithIds.put(R.id.shimmer_online, 23);
        sViewsWithIds.put(R.id.recycler_online_quiz_list, 24);
        sViewsWithIds.put(R.id.game_history_btn, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topContainer;
    @NonNull
    private final android.widget.LinearLayout bottomContainer;

    public ActivityQuizMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slot 0 for the root, slots 1 and 2 for the containers, and slots 3 to 25 for the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityQuizMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed. Each cast must match the view type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // The parent has no fields for slots 1 and 2, so they are held here, and their lookup tags
        // are cleared once found.
        this.topContainer = (android.widget.LinearLayout) bindings[1];
        this.topContainer.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[2];
        this.bottomContainer.setTag(null);
        // rootLayout was filled from slot 0, so this clears the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first binding pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no nested bindings, the own flag alone decides the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every call returns false, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this pass does; no view value is set from any expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
