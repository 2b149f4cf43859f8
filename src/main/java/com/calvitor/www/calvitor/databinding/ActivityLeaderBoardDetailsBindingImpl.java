/*
 * Fills ActivityLeaderBoardDetailsBinding's view fields from a 47-slot array that mapBindings
 * builds by walking the inflated tree. The root LinearLayout lands in slot 0, and each id in
 * sViewsWithIds lands in its listed slot. There are no variables or observed fields, so the only
 * state is mDirtyFlags: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityLeaderBoardDetailsBindingImpl extends ActivityLeaderBoardDetailsBinding  {

    /**
     * Null because no layout is included, so mapBindings handles plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 46 with no gaps. An id's spelling need not match the field it feeds:
        // golder_wreath in slot 13 becomes goldWreath, and cons_prof_one in slot 11 becomes
        // consProfileOne.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_info, 3);
        sViewsWithIds.put(R.id.txt_caption, 4);
        sViewsWithIds.put(R.id.txt_league, 5);
        sViewsWithIds.put(R.id.podium_frame_layout, 6);
        sViewsWithIds.put(R.id.winner_bg, 7);
        sViewsWithIds.put(R.id.up_chevron1, 8);
        sViewsWithIds.put(R.id.lnr_profile_one, 9);
        sViewsWithIds.put(R.id.lnr_podium_one, 10);
        sViewsWithIds.put(R.id.cons_prof_one, 11);
        sViewsWithIds.put(R.id.imgProfile1, 12);
        sViewsWithIds.put(R.id.golder_wreath, 13);
        sViewsWithIds.put(R.id.txt_user_1, 14);
        sViewsWithIds.put(R.id.txt_points1, 15);
        sViewsWithIds.put(R.id.txt_wonAmt1, 16);
        sViewsWithIds.put(R.id.tbd_one, 17);
        sViewsWithIds.put(R.id.up_chevron2, 18);
        sViewsWithIds.put(R.id.lnr_profile_two, 19);
        sViewsWithIds.put(R.id.tbd_two, 20);
        sViewsWithIds.put(R.id.lnr_podium_two, 21);
        sViewsWithIds.put(R.id.cons_prof_two, 22);
        sViewsWithIds.put(R.id.imgProfile2, 23);
        sViewsWithIds.put(R.id.silver_wreath, 24);
        sViewsWithIds.put(R.id.txt_user2, 25);
        sViewsWithIds.put(R.id.txt_points2, 26);
        sViewsWithIds.put(R.id.txt_wonAmt2, 27);
        sViewsWithIds.put(R.id.up_chevron3, 28);
        sViewsWithIds.put(R.id.lnr_profile_three, 29);
        sViewsWithIds.put(R.id.tbd_three, 30);
        sViewsWithIds.put(R.id.lnr_podium_three, 31);
        sViewsWithIds.put(R.id.cons_prof_three, 32);
        sViewsWithIds.put(R.id.imgProfile3, 33);
        sViewsWithIds.put(R.id.bronze_wreath, 34);
        sViewsWithIds.put(R.id.txt_user3, 35);
        sViewsWithIds.put(R.id.txt_points3, 36);
        sViewsWithIds.put(R.id.txt_wonAmt3, 37);
        sViewsWithIds.put(R.id.podium_two_img, 38);
        sViewsWithIds.put(R.id.podium_three_img, 39);
        sViewsWithIds.put(R.id.podium_one_img, 40);
        sViewsWithIds.put(R.id.txt_rank_header, 41);
        sViewsWithIds.put(R.id.txt_winning_amt_header, 42);
        sViewsWithIds.put(R.id.txt_perc, 43);
        sViewsWithIds.put(R.id.rec_view_winner, 44);
        sViewsWithIds.put(R.id.txt_show_more, 45);
        sViewsWithIds.put(R.id.progressBar1, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityLeaderBoardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one more than the top slot, 46 (progressBar1). A new id at slot 47 needs this
        // number raised, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so the slots jump around:
        // bronzeWreath takes 34, consProfileOne 11, consProfileThree 32 and consProfileTwo 22.
        // Each cast must match the inflated view's class, or ClassCastException is thrown here.
        // Slots 12, 23 and 33 must hold the app's CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.calvitor.www.common.CircleImageView) bindings[12]
            , (com.calvitor.www.common.CircleImageView) bindings[23]
            , (com.calvitor.www.common.CircleImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag left over from mapping, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the scheduled pass starts from a complete binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
