/*
 * Binds the invite-pot screen's layout to typed view fields. The static tables map view ids, plus
 * one included layout, to slots in an Object array; mapBindings fills that array from the inflated
 * root, and the private constructor casts each slot into the superclass fields. The included pot
 * item binding is registered as a child, so invalidation, pending-binding checks and execution all
 * pass down to it. No variables or observable fields are bound, so the dirty flag only records
 * whether a rebind has been requested.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvitePotBindingImpl extends ActivityInvitePotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: the root at 0, the include's parent layout at 1, the
        // included binding at 2, and the id-mapped views at 3 to 20. It must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The layout in slot 1 holds a single include, and its binding is stored in slot 2. The
        // constructor later casts that slot to AdapterPotsNewBinding, so the layout resource and
        // the cast must agree.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_pots_new"},
            new int[] {2},
            new int[] {com.calvitor.www.calvitor.R.layout.adapter_pots_new});
        // Each put maps a view id to the array index the constructor reads. Changing a number
        // without changing the matching cast binds the wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.toolbar, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_title, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_payment, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_wallet, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_total_amount, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_info, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_time_remaining, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_match_status_safe, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_team1, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_team2, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_manage_team, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_create, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_squad, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_remaining_balls, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.prg_invite, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_note, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_join_pot, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInvitePotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInvitePotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the base class. Arguments follow the superclass
        // parameter order, not slot order: btnJoinPot comes from slot 20 and the include's parent
        // layout from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.calvitor.www.calvitor.databinding.AdapterPotsNewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the include's parent layout and the root, then setRootTag records
        // this binding on the root view.
        this.inviteLayout.setTag(null);
        // Registers potItem as a child binding, so it is tied to this binding's lifecycle.
        setContainedBinding(this.potItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must run after super has assigned potItem, because invalidateAll also calls
        // potItem.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag ever set, and no code tests individual bits, so any nonzero
                // value simply means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        potItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a pending change in the included item makes the whole
        // binding report true.
        if (potItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock before the child runs means an invalidateAll
            // arriving during execution sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included item's pending bindings as part of this pass.
        executeBindingsOn(potItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never triggers a rebind from here.
        return false;
    }
}
