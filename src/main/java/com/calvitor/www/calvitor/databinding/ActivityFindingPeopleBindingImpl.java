/*
 * Binds the finding-people layout's views to typed fields and drives the rebinding of one included
 * progress layout. Two static tables tell mapBindings which view fills each of 19 array slots, and
 * the private constructor casts those slots into the superclass fields. The mDirtyFlags mask is
 * guarded by a lock on this object: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it before handing work to the included binding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFindingPeopleBindingImpl extends ActivityFindingPeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots: 0 is the root, 1 is the included progressbar_quiz binding
        // placed inside slot 0, and 2 to 18 are the views with the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_quiz"},
            new int[] {1},
            new int[] {com.calvitor.www.calvitor.R.layout.progressbar_quiz});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast in the private constructor; img_back, for
        // example, fills slot 2, and bindings[2] becomes the third superclass argument.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_net_connectivity, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_cap_1, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_waiting, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.spin_kit, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_cap_2, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_win_amount, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.crd_bifurcation, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_winner_cap, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_drop, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rc_winner_list, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_cap_3, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_timeout, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_retry, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_select_pot, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rl_rc, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rc_players, 18);
    }

    public ActivityFindingPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 19-entry array laid out by the two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFindingPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that the mapping step read from the root view.
        this.rootLayout.setTag(null);
        // Registers progressQuiz as a child of this binding, so its pending work runs from
        // executeBindings here.
        setContainedBinding(progressQuiz);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer runs just before this body; this call replaces its all-ones value
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated as well.
        progressQuiz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the included binding has work, even if this mask is
        // 0.
        if (progressQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work below, so a change made during that work leaves
            // a nonzero mask that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressQuiz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
