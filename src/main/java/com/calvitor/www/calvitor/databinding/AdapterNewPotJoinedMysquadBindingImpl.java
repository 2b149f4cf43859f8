/*
 * Finds the views of one inflated layout by id and passes them, typed, to
 * AdapterNewPotJoinedMysquadBinding, whose public fields then expose them. The static table
 * assigns each of 76 child ids a slot. The public constructor has mapBindings walk the view tree
 * into a 77-slot array, and the private constructor casts each slot and passes it in the
 * superclass's parameter order, keeping slot 0 as the root. Rebinding is tracked by one dirty flag
 * under the instance lock: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it, since no values are bound into the views.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class AdapterNewPotJoinedMysquadBindingImpl extends AdapterNewPotJoinedMysquadBinding  {

    /**
     * No included layouts are declared; null tells mapBindings there are none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 76. For example, R.id.rc_squads goes to slot 73, and the
     * private constructor casts bindings[73] to RecyclerView for the rcSquads parameter.
     * Renumbering an entry means changing the matching index below as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.crd_main, 1);
        sViewsWithIds.put(R.id.cons_first, 2);
        sViewsWithIds.put(R.id.txt_win_cash_h, 3);
        sViewsWithIds.put(R.id.txt_win_cash, 4);
        sViewsWithIds.put(R.id.txt_text_bonus1, 5);
        sViewsWithIds.put(R.id.btn_fees, 6);
        sViewsWithIds.put(R.id.txt_squad_count, 7);
        sViewsWithIds.put(R.id.switch_squad, 8);
        sViewsWithIds.put(R.id.tv_fees_text, 9);
        sViewsWithIds.put(R.id.txt_entry_fee, 10);
        sViewsWithIds.put(R.id.single_winner_layout, 11);
        sViewsWithIds.put(R.id.abc_lay, 12);
        sViewsWithIds.put(R.id.linear_squad_details, 13);
        sViewsWithIds.put(R.id.txt_squads, 14);
        sViewsWithIds.put(R.id.txt_winner_percent, 15);
        sViewsWithIds.put(R.id.txt_member_count, 16);
        sViewsWithIds.put(R.id.txt_pot_compressed, 17);
        sViewsWithIds.put(R.id.img_pot_compressed_info, 18);
        sViewsWithIds.put(R.id.linear_layout_progress, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.lnr_bifur, 21);
        sViewsWithIds.put(R.id.lnr_prize, 22);
        sViewsWithIds.put(R.id.img_prize, 23);
        sViewsWithIds.put(R.id.first_label, 24);
        sViewsWithIds.put(R.id.txt_prize_money, 25);
        sViewsWithIds.put(R.id.winner_percent_layout, 26);
        sViewsWithIds.put(R.id.winner_percent, 27);
        sViewsWithIds.put(R.id.winner_label, 28);
        sViewsWithIds.put(R.id.linear_txt_confirmed, 29);
        sViewsWithIds.put(R.id.lnr_confirm, 30);
        sViewsWithIds.put(R.id.img_confirm, 31);
        sViewsWithIds.put(R.id.txt_confirm, 32);
        sViewsWithIds.put(R.id.lnr_entries, 33);
        sViewsWithIds.put(R.id.img_entry_type, 34);
        sViewsWithIds.put(R.id.txt_entry_type, 35);
        sViewsWithIds.put(R.id.cash_rank_layout, 36);
        sViewsWithIds.put(R.id.cashwon_join_rl, 37);
        sViewsWithIds.put(R.id.lnr_cash_won, 38);
        sViewsWithIds.put(R.id.txt_cash_Won, 39);
        sViewsWithIds.put(R.id.lnr_join_more_squad, 40);
        sViewsWithIds.put(R.id.view_1, 41);
        sViewsWithIds.put(R.id.lnr_private_pot, 42);
        sViewsWithIds.put(R.id.txt_private_code, 43);
        sViewsWithIds.put(R.id.view_4, 44);
        sViewsWithIds.put(R.id.lnr_check_standing, 45);
        sViewsWithIds.put(R.id.txt_standing_check, 46);
        sViewsWithIds.put(R.id.txt_standing, 47);
        sViewsWithIds.put(R.id.view_2, 48);
        sViewsWithIds.put(R.id.lnr_invite_more_friends, 49);
        sViewsWithIds.put(R.id.txt_standing_invite, 50);
        sViewsWithIds.put(R.id.txt_winner, 51);
        sViewsWithIds.put(R.id.lnr_invite_more_friends2, 52);
        sViewsWithIds.put(R.id.linear_view_invite_join1, 53);
        sViewsWithIds.put(R.id.viewsOne, 54);
        sViewsWithIds.put(R.id.lnr_join_more_squad2, 55);
        sViewsWithIds.put(R.id.viewA, 56);
        sViewsWithIds.put(R.id.linearLayout, 57);
        sViewsWithIds.put(R.id.lnr_cash_won1, 58);
        sViewsWithIds.put(R.id.lnr_join_more_squad1, 59);
        sViewsWithIds.put(R.id.lnr_invite_more_friends1, 60);
        sViewsWithIds.put(R.id.view_41, 61);
        sViewsWithIds.put(R.id.lnr_private_pot1, 62);
        sViewsWithIds.put(R.id.txt_private_code1, 63);
        sViewsWithIds.put(R.id.view_21, 64);
        sViewsWithIds.put(R.id.lnr_check_standing1, 65);
        sViewsWithIds.put(R.id.txt_standing_check1, 66);
        sViewsWithIds.put(R.id.txt_standing1, 67);
        sViewsWithIds.put(R.id.lnr_squad_layout, 68);
        sViewsWithIds.put(R.id.lnr_heading, 69);
        sViewsWithIds.put(R.id.img_point_h, 70);
        sViewsWithIds.put(R.id.txt_point_h, 71);
        sViewsWithIds.put(R.id.txt_rank_h, 72);
        sViewsWithIds.put(R.id.rc_squads, 73);
        sViewsWithIds.put(R.id.play_type, 74);
        sViewsWithIds.put(R.id.winning_text_layout, 75);
        sViewsWithIds.put(R.id.txt_winning, 76);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AdapterNewPotJoinedMysquadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 77 is one slot for the root plus the 76 table entries; the count must rise if an id is
        // added with a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private AdapterNewPotJoinedMysquadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount, matching the empty onFieldChange. Each cast assumes the view
        // found at that id has that class, so changing a view's type in the layout without
        // updating its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[75]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after the views are mapped; setRootTag then links this
        // binding to the root view so it can be fetched from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty-flag field initialiser, which runs right after super returns,
        // has already run and every view is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 instead of OR-ing it in is enough because no other bits are used
                // by this class.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later pass, so several calls made before it
        // runs produce one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases: with zero local fields, no change report can concern a field this
        // binding handles, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever id is passed and keeps nothing; the class has no variable fields
        // to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, since no view value depends on data.
            // hasPendingBindings is false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
