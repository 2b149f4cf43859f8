/*
 * Attaches the views of a Ludo result screen to a binding object. A static table gives each view
 * id a slot, and the public constructor collects the matching views from the inflated tree into a
 * 22-slot array. The private constructor then passes them, cast, to the superclass in its
 * parameter order. After that, one dirty bit guarded by the object's lock records whether a rebind
 * is pending: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityLudoWinningBindingImpl extends ActivityLudoWinningBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 21. Slot 0 is reserved for the root, which is why 22 slots
     * are requested below, one more than the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.txt_cap_1, 4);
        sViewsWithIds.put(R.id.txt_congrats, 5);
        sViewsWithIds.put(R.id.txt_better_luck, 6);
        sViewsWithIds.put(R.id.frm_image, 7);
        sViewsWithIds.put(R.id.img_won, 8);
        sViewsWithIds.put(R.id.img_user, 9);
        sViewsWithIds.put(R.id.txt_user, 10);
        sViewsWithIds.put(R.id.txt_points, 11);
        sViewsWithIds.put(R.id.txt_won_h, 12);
        sViewsWithIds.put(R.id.txt_keep_playing, 13);
        sViewsWithIds.put(R.id.txt_won_amount, 14);
        sViewsWithIds.put(R.id.rl_rc, 15);
        sViewsWithIds.put(R.id.rc_players, 16);
        sViewsWithIds.put(R.id.txt_members_joined, 17);
        sViewsWithIds.put(R.id.lin_bottom, 18);
        sViewsWithIds.put(R.id.lnr_join_again, 19);
        sViewsWithIds.put(R.id.lnr_rematch, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
    }

    public ActivityLudoWinningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills the array by id. A slot whose id is
        // absent from the tree stays null, and the casts in the next constructor pass that null
        // through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLudoWinningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example,
        // bindings[7] (frm_image) comes second. A view of another type under one of these ids
        // makes its cast throw ClassCastException. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits by now. This call narrows them
        // to bit 0 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used. Any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it here.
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
        // With zero observable fields registered, no local field id can arrive, so every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Neither argument is read or stored, and any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind. hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
