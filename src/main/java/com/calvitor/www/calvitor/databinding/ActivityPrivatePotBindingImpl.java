/*
 * Concrete data binding for the private-pot screen layout. It walks the inflated view tree once
 * through mapBindings, filling a 45-slot array. Slot 0 is the root ConstraintLayout, slot 1 is the
 * LinearLayout that hosts an included adapter_pots_new layout, slot 2 is that include's own
 * binding, and slots 3–44 are views found by id. The typed references go to the
 * ActivityPrivatePotBinding constructor and the included binding is registered as a child.
 * Invalidation, pending checks and execution then forward to that child, because this layout has
 * no variables or expressions of its own.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityPrivatePotBindingImpl extends ActivityPrivatePotBinding {

    /**
     * Static lookup tables shared by every instance; the static block builds them once and
     * mapBindings only reads them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include: inside the view at slot 1, the adapter_pots_new layout is bound, and its
        // binding is stored at slot 2 of the 45-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"adapter_pots_new"},
            new int[] {2},
            new int[] {R.layout.adapter_pots_new});
        // Maps each R.id to its slot, 3 through 44. Slots 0–2 are not listed here because they are
        // filled from the root, the include host and the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_caption, 5);
        sViewsWithIds.put(R.id.layout_payment, 6);
        sViewsWithIds.put(R.id.img_wallet, 7);
        sViewsWithIds.put(R.id.txt_total_amount, 8);
        sViewsWithIds.put(R.id.img_info, 9);
        sViewsWithIds.put(R.id.match_info_top, 10);
        sViewsWithIds.put(R.id.txt_team1, 11);
        sViewsWithIds.put(R.id.txt_team2, 12);
        sViewsWithIds.put(R.id.txt_match_status_safe, 13);
        sViewsWithIds.put(R.id.btn_manage_team, 14);
        sViewsWithIds.put(R.id.txt_create, 15);
        sViewsWithIds.put(R.id.txt_squad, 16);
        sViewsWithIds.put(R.id.txt_time_remaining, 17);
        sViewsWithIds.put(R.id.live_fantasy_overs, 18);
        sViewsWithIds.put(R.id.linear_play_score_layout, 19);
        sViewsWithIds.put(R.id.tv_play_score, 20);
        sViewsWithIds.put(R.id.relative_team_name_layout, 21);
        sViewsWithIds.put(R.id.team_status, 22);
        sViewsWithIds.put(R.id.txt_remaining_balls, 23);
        sViewsWithIds.put(R.id.lnr_msg_container, 24);
        sViewsWithIds.put(R.id.card_create, 25);
        sViewsWithIds.put(R.id.layout, 26);
        sViewsWithIds.put(R.id.edt_winning_amount, 27);
        sViewsWithIds.put(R.id.edt_pot_size, 28);
        sViewsWithIds.put(R.id.rgrp_winners, 29);
        sViewsWithIds.put(R.id.rb_single, 30);
        sViewsWithIds.put(R.id.rb_multiple, 31);
        sViewsWithIds.put(R.id.img_edit, 32);
        sViewsWithIds.put(R.id.card_referral, 33);
        sViewsWithIds.put(R.id.txt_enter, 34);
        sViewsWithIds.put(R.id.pin_referral, 35);
        sViewsWithIds.put(R.id.txt_note, 36);
        sViewsWithIds.put(R.id.btn_submit, 37);
        sViewsWithIds.put(R.id.prg_submit, 38);
        sViewsWithIds.put(R.id.container_pot, 39);
        sViewsWithIds.put(R.id.txt_referred, 40);
        sViewsWithIds.put(R.id.txt_text, 41);
        sViewsWithIds.put(R.id.layout_bottom, 42);
        sViewsWithIds.put(R.id.txt_entry_fee, 43);
        sViewsWithIds.put(R.id.btn_create_pot, 44);
    }
    /**
     * Root containers from slots 0 and 1. They are kept here because the base constructor receives
     * neither of them.
     */
    private final ConstraintLayout rootConstraintLayout;
    private final LinearLayout rootLinearLayout;

    /**
     * mapBindings returns one cell per slot, so the size 45 must equal the highest slot plus one
     * (44 + 1). The private constructor then casts each cell.
     */
    public ActivityPrivatePotBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, then casts each slot to its view type in the base
     * constructor's parameter order. Reordering these arguments would assign views to the wrong
     * fields or throw ClassCastException where the types differ.
     */
    private ActivityPrivatePotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[44]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[42]
            , (com.calvitor.www.calvitor.databinding.AdapterPotsNewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.calvitor.www.custom.PinView) bindings[35]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Makes the included binding a child so that its rebind requests go through this binding.
        // This must run before invalidateAll below, which calls into adapterPotsNew.
        setContainedBinding(this.adapterPotsNew);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, so the view no longer carries
        // binding metadata once mapping is done.
        this.rootConstraintLayout.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLinearLayout.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; afterwards mDirtyFlags holds 0x2 instead of every bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written only under this object's lock. Bit 0x2 is the only
        // one this class sets.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included layout.
        adapterPotsNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's own flags are nonzero or when the child
            // still has work; it returns false only when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adapterPotsNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. Nothing else is bound here because the
            // layout declares no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adapterPotsNew);
    }

    // Pending-binding bits; all set until the first invalidate/execute.
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout defines no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * No observable fields are tracked, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
