/*
 * Builds the snake result binding. The public constructor maps the inflated tree into a
 * twenty-one-slot array using the id table. The private constructor passes all slots to the parent
 * as typed views, with the root ConstraintLayout in slot 0 filling rootLayout, so no separate root
 * field is needed. The layout has no includes, variables or observed fields, so rebinding only
 * handles one dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * whether it is non-zero, and executeBindings clears it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySnakeResultBindingImpl extends ActivitySnakeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so null is given to mapBindings.
        sIncludes = null;
        // Ids go to slots 1 to 20; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_title, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_share, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_bg_player1, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_bg_player2, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_text_small, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_text_big, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_lets_try_again, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_crown_player1, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_player1, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player1, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_vs, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_crown_player2, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_player2, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_add, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player2, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_won_player2, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_play_again, 18);
        // The two Groups take the last slots, 19 and 20.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.group_1_won, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.group_2_won, 20);
    }

    public ActivitySnakeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySnakeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; arguments follow the parent's parameter order, e.g. btn_play_again is
        // slot 18 but comes first, and slot 0 fills rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[10]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that mapBindings read from the root, which here is rootLayout itself.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the root.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 (0x1) is the full-rebind mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with all bits set, so this is true before the first rebind
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into the views; resetting the flags is the only work done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
