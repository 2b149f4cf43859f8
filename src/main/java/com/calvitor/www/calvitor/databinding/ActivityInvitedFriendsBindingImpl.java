/*
 * Builds the invited-friends binding by mapping view ids to array slots, filling the array from
 * the root with mapBindings, and casting each slot into the abstract superclass's fields. The
 * layout has no includes, variables or observables. Rebinding therefore only moves a single dirty
 * flag between set and cleared.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvitedFriendsBindingImpl extends ActivityInvitedFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so there is no include table.
        sIncludes = null;
        // Ids map to slots 1 to 19, and the constructor casts each slot to the type of the
        // superclass parameter that receives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.main, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rel_banner, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.fr_squad_selection, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_squad_selection, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guideline, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.total_referrals, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.amount_earned, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_to_know, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_view_chart, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.second_card, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_search, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.edt_search, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_arrow, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.view_no_result, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_no_result_found, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.view_no_result_found, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.search_progress, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.invited_frnds_list, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvitedFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInvitedFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The cast arguments are listed in superclass parameter order, so
        // amountEarned comes from slot 8 and edtSearch from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The outermost view at slot 0 is a LinearLayout, while main, held in slot 1, is a
        // ConstraintLayout inside it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a pending rebind, and any nonzero value has the same
                // effect.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to clear the flag.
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
            // With no binding expressions, execution only clears the flag, which
            // hasPendingBindings then reports as false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }
}
