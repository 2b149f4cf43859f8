/*
 * Finds the lobby layout's views, including the nested progress bar binding, and feeds them into
 * the base binding. The static tables give every id and the included layout a slot in a 32-entry
 * array that mapBindings fills from the root. The private constructor casts each slot to its
 * parameter type, registers the included binding, tags the views and marks everything dirty.
 * Invalidation, pending checks and execution each pass through to progressbarQuiz so the two
 * bindings stay in step, and since there are no variables, this binding's own step only clears its
 * flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.calvitor.R;

public class ActivityCarromLobbyBindingImpl extends ActivityCarromLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots cover the root at 0, contentLayout at 1, the included layout at 2 and the ids
        // at 3 through 31; this count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view at slot 1 and its binding lands at slot 2, which the
        // constructor casts to ProgressbarQuizBinding.
        sIncludes.setIncludes(1
            , new String[] {"progressbar_quiz"}
            , new int[] {2}
            , new int[] {R.layout.progressbar_quiz});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_waiting, 3);
        sViewsWithIds.put(R.id.txt_please_wait, 4);
        sViewsWithIds.put(R.id.spin_kit, 5);
        sViewsWithIds.put(R.id.txt_net_connectivity, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.txt_win_cash_text, 8);
        sViewsWithIds.put(R.id.txt_win_amount, 9);
        sViewsWithIds.put(R.id.lnr_timeout, 10);
        sViewsWithIds.put(R.id.txt_retry, 11);
        sViewsWithIds.put(R.id.txt_select_pot, 12);
        sViewsWithIds.put(R.id.card_user, 13);
        sViewsWithIds.put(R.id.img_player, 14);
        sViewsWithIds.put(R.id.txt_player_name, 15);
        sViewsWithIds.put(R.id.txt_entry_amt_text, 16);
        sViewsWithIds.put(R.id.txt_entry_amount, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.img_vs, 19);
        sViewsWithIds.put(R.id.img_box, 20);
        sViewsWithIds.put(R.id.line_mid, 21);
        sViewsWithIds.put(R.id.txt_code, 22);
        sViewsWithIds.put(R.id.txt_vs, 23);
        sViewsWithIds.put(R.id.txt_players_text, 24);
        sViewsWithIds.put(R.id.recycler_players, 25);
        sViewsWithIds.put(R.id.card_user_second, 26);
        sViewsWithIds.put(R.id.img_player_second, 27);
        sViewsWithIds.put(R.id.btn_invite, 28);
        sViewsWithIds.put(R.id.txt_player_name_second, 29);
        sViewsWithIds.put(R.id.txt_entry_amt_text_second, 30);
        sViewsWithIds.put(R.id.txt_entry_amount_second, 31);
    }

    public ActivityCarromLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 passed here must match the size given to IncludedLayouts, or slots past the
        // smaller size would not be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCarromLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold rootLayout and contentLayout, which have no entry in sViewsWithIds;
        // every other index comes from that table, so editing the table means editing these casts
        // too.
        super(bindingComponent, root, 1
            , (Button) bindings[28]
            , (CardView) bindings[13]
            , (CardView) bindings[26]
            , (ImageView) bindings[7]
            , (ImageView) bindings[20]
            , (CircleImageView) bindings[14]
            , (CircleImageView) bindings[27]
            , (CircleImageView) bindings[19]
            , (ProgressbarQuizBinding) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[21]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[25]
            , (SpinKitView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[31]
            , (TextView) bindings[16]
            , (TextView) bindings[30]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[29]
            , (TextView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[18]
            );
        // Links progressbarQuiz to this binding as its container, so it is handled as part of this
        // binding instead of as a separate one.
        setContainedBinding(this.progressbarQuiz);
        // Clears the tags that marked these views in the layout; setRootTag then stores this
        // binding on the root.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets this binding's own dirty bit; the nested binding is invalidated separately on
            // the next line.
            mDirtyFlags = 0x2L;
        }
        // Without this, a full invalidation would leave the included progress bar with no rebind
        // scheduled.
        progressbarQuiz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so one check covers both
        // bindings.
        if (progressbarQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after clearing this binding's flag, so
        // one executeBindings pass handles both layouts.
        executeBindingsOn(progressbarQuiz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
