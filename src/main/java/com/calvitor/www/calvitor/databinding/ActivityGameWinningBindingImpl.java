/*
 * Connects the game-winning layout to the typed fields of ActivityGameWinningBinding. Twenty view
 * ids map to slots 1 to 20, and mapBindings fills a 21-slot array whose slot 0 is the root. The
 * private constructor casts every slot into the superclass in its parameter order. No variables or
 * observed fields exist, so the rebind cycle tracks only a single dirty flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ActivityGameWinningBindingImpl extends ActivityGameWinningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.coinsIv is slot 8, and bindings[8] is the first argument to super, so
        // it lands in coinsIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_backtemp, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.cons_main_lyt, 5);
        sViewsWithIds.put(R.id.winnerRecycler, 6);
        sViewsWithIds.put(R.id.winnerTV, 7);
        sViewsWithIds.put(R.id.coinsIv, 8);
        sViewsWithIds.put(R.id.txt_won_amount, 9);
        sViewsWithIds.put(R.id.viewline1, 10);
        sViewsWithIds.put(R.id.viewline2, 11);
        sViewsWithIds.put(R.id.looserRecycler, 12);
        sViewsWithIds.put(R.id.lin_bottom, 13);
        sViewsWithIds.put(R.id.lnr_join_again, 14);
        sViewsWithIds.put(R.id.lnr_rematch, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.txt_timer, 17);
        sViewsWithIds.put(R.id.guideline_left, 18);
        sViewsWithIds.put(R.id.guideline_right, 19);
        sViewsWithIds.put(R.id.txt_net_connectivity, 20);
    }

    public ActivityGameWinningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot in the table, which leaves slot 0 for the root. A
        // slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGameWinningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's rootLayout receives bindings[0], so the layout root must be a
        // RelativeLayout, or the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // This reads the field set by the super call, so it can only come after that call; the
        // view it clears is the root itself.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this object's lock, so a flag set here is seen
        // wherever executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id and value, null included, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 there are no cases, and every notification returns false, so
        // none causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the bind until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
