/*
 * Connects the game-board screen's view tree to the typed fields of its binding superclass. A
 * static table maps each layout view id to a slot in a 55-slot array. The public constructor has
 * the library fill that array by walking the views, and the private constructor casts each slot
 * into the superclass. No variables or observed fields exist, so the rebind cycle only tracks a
 * dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ActivityGameBoardBindingImpl extends ActivityGameBoardBinding {

    /**
     * A null value tells mapBindings there are no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes in the bindings array. Slots 1 to 54
        // come from this table, and slot 0 is left for the root, which is why mapBindings is asked
        // for 55 slots. For example, the view with R.id.btn_1 lands in bindings[8], which the
        // private constructor passes as the first Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.potBg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_exit, 3);
        sViewsWithIds.put(R.id.img_setting, 4);
        sViewsWithIds.put(R.id.img_info, 5);
        sViewsWithIds.put(R.id.network_image, 6);
        sViewsWithIds.put(R.id.lnr_temp, 7);
        sViewsWithIds.put(R.id.btn_1, 8);
        sViewsWithIds.put(R.id.btn_2, 9);
        sViewsWithIds.put(R.id.btn_3, 10);
        sViewsWithIds.put(R.id.btn_4, 11);
        sViewsWithIds.put(R.id.btn_5, 12);
        sViewsWithIds.put(R.id.btn_6, 13);
        sViewsWithIds.put(R.id.lnr_top, 14);
        sViewsWithIds.put(R.id.cons2, 15);
        sViewsWithIds.put(R.id.txt_player2, 16);
        sViewsWithIds.put(R.id.sprogressbar2, 17);
        sViewsWithIds.put(R.id.user_2, 18);
        sViewsWithIds.put(R.id.img_add_2, 19);
        sViewsWithIds.put(R.id.lnr_chance_player2, 20);
        sViewsWithIds.put(R.id.progressContainerBottom2, 21);
        sViewsWithIds.put(R.id.circularProgressBar2, 22);
        sViewsWithIds.put(R.id.lnr_die_2, 23);
        sViewsWithIds.put(R.id.die2, 24);
        sViewsWithIds.put(R.id.img_arrow2, 25);
        sViewsWithIds.put(R.id.pawn_panel_Container_top, 26);
        sViewsWithIds.put(R.id.lncontainer2, 27);
        sViewsWithIds.put(R.id.fadePlayer2, 28);
        sViewsWithIds.put(R.id.rl_main_board_parent, 29);
        sViewsWithIds.put(R.id.rl_main_board2, 30);
        sViewsWithIds.put(R.id.img_animate, 31);
        sViewsWithIds.put(R.id.rc_blocks, 32);
        sViewsWithIds.put(R.id.lnr_bottom, 33);
        sViewsWithIds.put(R.id.imgChat, 34);
        sViewsWithIds.put(R.id.cons1, 35);
        sViewsWithIds.put(R.id.lnr_chance_player1, 36);
        sViewsWithIds.put(R.id.sprogressbar1, 37);
        sViewsWithIds.put(R.id.user_1, 38);
        sViewsWithIds.put(R.id.img_add_1, 39);
        sViewsWithIds.put(R.id.txt_player1, 40);
        sViewsWithIds.put(R.id.die1, 41);
        sViewsWithIds.put(R.id.img_arrow1, 42);
        sViewsWithIds.put(R.id.progressContainerBottom, 43);
        sViewsWithIds.put(R.id.circularProgressBar1, 44);
        sViewsWithIds.put(R.id.lnr_die_1, 45);
        sViewsWithIds.put(R.id.pawn_panel_Container_bottom, 46);
        sViewsWithIds.put(R.id.lncontainer1, 47);
        sViewsWithIds.put(R.id.fadePlayer1, 48);
        sViewsWithIds.put(R.id.lin_firsttime_info, 49);
        sViewsWithIds.put(R.id.rl_counter, 50);
        sViewsWithIds.put(R.id.txt_starting_game, 51);
        sViewsWithIds.put(R.id.txt_counter, 52);
        sViewsWithIds.put(R.id.txt_net_connectivity, 53);
        // 54 is the highest slot, so a new view here needs the next index and a matching rise in
        // the 55 passed to mapBindings.
        sViewsWithIds.put(R.id.viewKonfetti, 54);
    }

    public ActivityGameBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and returns an array of exactly 55 entries. Each view
        // found under an id in the table goes to its slot, and a slot whose view is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityGameBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, bindings[44] comes before bindings[22]. The 0 is the local field count, so no
        // observable fields are tracked. Each cast throws ClassCastException if the layout's view
        // type differs, and bindings[0] is cast to RelativeLayout, so the root must be one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (ch.halcyon.squareprogressbar.SquareProgressBar) bindings[44]
            , (ch.halcyon.squareprogressbar.SquareProgressBar) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[54]
            );
        // bindings[0] is the root passed in. Its tag is cleared once mapping is done.
        root.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // This runs after field initialization, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so a flag set here is
        // seen by executeBindings on whichever thread the rebind runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later instead of running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the result is true from construction until executeBindings
            // clears the flag.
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
        // With a field count of 0 there are no cases, and every notification gets false, so none
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, since there are no expressions to
            // evaluate. hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
