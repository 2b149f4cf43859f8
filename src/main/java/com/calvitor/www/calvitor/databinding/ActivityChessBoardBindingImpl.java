/*
 * Maps the inflated chess board screen to typed view references; it has no included layouts, bound
 * variables or observed fields. The public constructor lets mapBindings walk the view tree into a
 * 52-slot array using the id table. The private constructor casts 50 of those slots into the
 * superclass in a fixed order and keeps the root from slot 0 in its own field. After that, the
 * class only tracks, under its own lock, whether a full rebind is pending. Running a rebind clears
 * the flag and changes no view.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChessBoardBindingImpl extends ActivityChessBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here.
        sIncludes = null;
        // Ids fill slots 1 to 51 in one unbroken run and the root takes slot 0, which gives the 52
        // passed to mapBindings. A new id needs slot 52 and a count of 53.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.toolbar, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_exit, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.network_image, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_info, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.sound_txt, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.toggle, 6);
        // on and off are cast to RadioButton in the constructor, while toggle in slot 6 is cast to
        // LinearLayout.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.on, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.off, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_white_out, 9);
        // The upper-case ids P, B, N, Q and WR are separate resources from the lower-case p, b, n,
        // q and br further down. P sits in slot 10 and p in slot 39, so getting the case wrong
        // binds the other view.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.P, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_wp, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.B, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_wb, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.N, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_wh, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.WR, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_wr, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.Q, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_wq, 19);
        // Each user card (slots 20 and 34) and its image (slots 21 and 35) are mapped separately
        // and reach the superclass as a RelativeLayout and an ImageView.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_user1_card, 20);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_user1, 21);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_user_1, 22);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_oppenent, 23);
        // Clock holders (slots 24 and 31) are cast to LinearLayout, and clockTop and clockBottom
        // (slots 25 and 32) to ImageView.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.clockHolderBlack, 24);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.clockTop, 25);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_timer_black, 26);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rl_chessborad, 27);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.board_border_iv, 28);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.offlineChessBoard, 29);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_turn_info, 30);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.clockHolderWhite, 31);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.clockBottom, 32);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_timer_white, 33);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_user2_card, 34);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_user2, 35);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_you, 36);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_user_2, 37);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_black_out, 38);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.p, 39);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_bp, 40);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.b, 41);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_bb, 42);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.n, 43);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_bh, 44);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.br, 45);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_br, 46);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.q, 47);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_bq, 48);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rl_counter, 49);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_starting_game, 50);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_counter, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChessBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 52 must be greater than the highest slot in the id table, which is 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityChessBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments are positional and must match the
        // superclass parameter order, not the slot order, so the first is slot 12 (B) and the last
        // is slot 17 (txt_wr).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // The root in slot 0 is kept here rather than in the superclass. Its mapping tag is
        // dropped, and setRootTag links the root view back to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind now that every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 stands for a full rebind and replaces the all-ones start value of the field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this class's flag is checked, because it contains no other bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so any id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so nothing is ever reported as changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
