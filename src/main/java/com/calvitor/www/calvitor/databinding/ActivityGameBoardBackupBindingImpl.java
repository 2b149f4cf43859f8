/*
 * Maps an inflated game-board backup layout onto the 52 view fields of
 * ActivityGameBoardBackupBinding and keeps the dirty-state bookkeeping that ViewDataBinding
 * expects. The static id table gives every named view a slot from 1 to 51, with slot 0 being the
 * root. The public constructor asks mapBindings for a 52-entry array, and the private one casts
 * each slot to its field. With no includes, no observed fields and a setVariable that stores
 * nothing, invalidateAll only raises one bit, hasPendingBindings only checks it and
 * executeBindings only clears it, always under a lock on this object.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGameBoardBackupBindingImpl extends ActivityGameBoardBackupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because nothing is included; unlike the finding-people binding, there is no
        // contained binding to register or rebind.
        sIncludes = null;
        // Each id maps to a fixed slot that the private constructor reads back. For example, btn_1
        // goes to slot 8, and bindings[8] is the first view argument, which becomes btn1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.potBg, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.toolbar, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_exit, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_setting, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_info, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.network_image, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_temp, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_1, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_2, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_3, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_4, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_5, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_6, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_top, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.topConstraint, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player2, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.topUserCard, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.user_2, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_add_2, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.topLifePanel, 20);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.topProgressContainer, 21);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.topProgress, 22);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_die_2, 23);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.die2, 24);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_arrow2, 25);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.pawn_panel_Container_top, 26);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lncontainer2, 27);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rl_main_board_parent, 28);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rl_main_board2, 29);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_animate, 30);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rc_blocks, 31);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_bottom, 32);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.imgChat, 33);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.cons1, 34);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_chance_player1, 35);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.sprogressbar1, 36);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.user_1, 37);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_add_1, 38);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player1, 39);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.die1, 40);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_arrow1, 41);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.progressContainerBottom, 42);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.circularProgressBar1, 43);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_die_1, 44);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.pawn_panel_Container_bottom, 45);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lncontainer1, 46);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rl_counter, 47);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_starting_game, 48);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_counter, 49);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_net_connectivity, 50);
        // Slot 51 is the highest, which is why mapBindings below is asked for 52 entries.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.viewKonfetti, 51);
    }

    public ActivityGameBoardBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 52 covers slots 0 through 51; adding a higher slot to the table without
        // raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityGameBoardBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, consistent with the empty onFieldChange. Every slot from
        // 0 to 51 is cast exactly once, in the order of the superclass parameters, and a slot
        // whose view type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (ch.halcyon.squareprogressbar.SquareProgressBar) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (ch.halcyon.squareprogressbar.SquareProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[51]
            );
        // Clears the tag that the mapping step read from the root view in slot 0.
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the first rebind, which does
        // nothing beyond clearing the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is used; any nonzero mask counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this mask is checked, as there is no contained binding.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // With a local field count of 0, no field is observed, so no case is listed and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view is written here. After a rebind,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
