/*
 * Maps the inflated chess lobby screen to typed view references and drives the one layout it
 * includes, a progress bar binding. The public constructor lets mapBindings fill a 21-slot array
 * from the include and id tables. The private constructor casts the slots into the superclass,
 * registers the included binding and keeps the root in its own field. With no bound variables, a
 * rebind only clears this class's flags and then runs the included binding.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChessLobbyBindingImpl extends ActivityChessLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included binding and slots 2 to 20 the id-mapped views,
        // which gives 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The progressbar_chess include sits inside the root (slot 0), and its binding is stored
        // in slot 1, which the constructor casts to ProgressbarChessBinding.
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_chess"},
            new int[] {1},
            new int[] {com.calvitor.www.calvitor.R.layout.progressbar_chess});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_players_text, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_net_connectivity, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_coin, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_winning_h, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_amount, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.user_1, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_user1, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_vs, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.user_2, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_searching, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_searching, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_user2, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_retry, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_try_again, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_try_pot, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_bottom, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.rl_counter, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_starting_game, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_counter, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChessLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping runs inside the this(...) call, so every slot is filled before the superclass
        // stores the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChessLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. Arguments are positional and must follow the
        // superclass parameter order; for example, slot 7 (user_1) arrives as user1Image.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.calvitor.www.calvitor.databinding.ProgressbarChessBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        // Registering the included binding makes it part of this one, so invalidateAll,
        // hasPendingBindings and executeBindings can reach it.
        setContainedBinding(this.progressBinding);
        // The root from slot 0 is kept here. Its mapping tag is dropped, and setRootTag links the
        // root view back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is left for the one local field passed to the superclass, so the
                // full-rebind flag here is 0x2. It replaces the all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it also rebinds fully in the next pass.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts as pending here, even when this class's
        // own flags are clear.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared; any id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change in any field slot is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so an invalidation during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout sets no values of its own.
        executeBindingsOn(progressBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
