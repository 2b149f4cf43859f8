/*
 * Binds a layout's 21 id-bearing views and holds no data expressions. mapBindings walks the
 * inflated root and fills a 22-slot array using sViewsWithIds, with slot 0 holding the root. The
 * private constructor casts those slots, hands them to the superclass, tags the root and calls
 * invalidateAll. After that, the dirty-flag methods only move mDirtyFlags between 1 and 0 under
 * the instance lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ActivityChessWinningBindingImpl extends ActivityChessWinningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slot indices in the array mapBindings returns.
        // For example, R.id.btn_play_again is stored at 20, which is why bindings[20] is cast to
        // Button below. Each index must be unique and below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.rl_circle, 4);
        sViewsWithIds.put(R.id.lnr_circle, 5);
        sViewsWithIds.put(R.id.txt_reason, 6);
        sViewsWithIds.put(R.id.img_brain, 7);
        sViewsWithIds.put(R.id.txt_won_h, 8);
        sViewsWithIds.put(R.id.txt_won_amount, 9);
        sViewsWithIds.put(R.id.img_looser_draw, 10);
        sViewsWithIds.put(R.id.img_looser, 11);
        sViewsWithIds.put(R.id.img_add_looser, 12);
        sViewsWithIds.put(R.id.txt_user_loose, 13);
        sViewsWithIds.put(R.id.img_looser_tag, 14);
        sViewsWithIds.put(R.id.img_vs, 15);
        sViewsWithIds.put(R.id.img_winner, 16);
        sViewsWithIds.put(R.id.img_add_winner, 17);
        sViewsWithIds.put(R.id.txt_user_win, 18);
        sViewsWithIds.put(R.id.view_1, 19);
        sViewsWithIds.put(R.id.btn_play_again, 20);
        sViewsWithIds.put(R.id.txt_view_board, 21);
    }

    public ActivityChessWinningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest index in sViewsWithIds (21), which leaves slot 0 for the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChessWinningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, matching the empty switch in
        // onFieldChange. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            );
        // Clears the root's tag after mapBindings has run. setRootTag then stores this binding on
        // the root so it can be looked up from that view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is not stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
