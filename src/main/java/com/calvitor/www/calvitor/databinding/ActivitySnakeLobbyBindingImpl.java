/*
 * Builds the snake lobby binding. The public constructor walks the inflated tree once with
 * mapBindings into a thirty-two-slot array. The private constructor casts every slot to its
 * declared type and passes them all to the parent, with the root in slot 0. Slot 1 hosts an
 * included progressbar_quiz layout, and that layout's binding sits in slot 2 and is registered as
 * a child. Because of this, invalidateAll, hasPendingBindings and executeBindings each also act on
 * that child. A single long of dirty flags, read and written while synchronized on this binding,
 * records whether a rebind is owed.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySnakeLobbyBindingImpl extends ActivitySnakeLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two entries, one per slot; setIncludes says the view in slot 1 contains a
        // progressbar_quiz include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1,
            new String[] {"progressbar_quiz"},
            new int[] {2},
            new int[] {com.calvitor.www.calvitor.R.layout.progressbar_quiz});
        // Ids go to slots 3 to 31; slots 0 to 2 are the root, the include's host and the include,
        // so they need no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_waiting, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_please_wait, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.spin_kit, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_net_connectivity, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_win_cash_text, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_win_amount, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_timeout, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_retry, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_select_pot, 12);
        // Slots 13 to 17 are the first player's card, image, name and entry texts; slots 27 to 31
        // hold the same kinds of views for the Second set.
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.card_user, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_player, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player_name, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_entry_amt_text, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_entry_amount, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.view_line, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_vs, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_box, 20);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.line_mid, 21);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_code, 22);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_vs, 23);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_players_text, 24);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_invite, 25);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.recycler_players, 26);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.card_user_second, 27);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_player_second, 28);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_player_name_second, 29);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_entry_amt_text_second, 30);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_entry_amount_second, 31);
    }

    public ActivitySnakeLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot used, 31; adding a view means growing this count
        // and both tables together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySnakeLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field used by the included binding; arguments follow the
        // parent's parameter order, e.g. btn_invite is slot 25 but comes first, and root_layout at
        // slot 0 goes in as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (com.calvitor.www.common.CircleImageView) bindings[14]
            , (com.calvitor.www.common.CircleImageView) bindings[28]
            , (com.calvitor.www.common.CircleImageView) bindings[19]
            , (com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            );
        // Makes the included binding a child, so it is rebound together with this one.
        setContainedBinding(this.progressbarQuiz);
        // Clears the tags that mapBindings read from the include's host and from the root.
        this.layoutContent.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Sets the full-rebind flag on this binding and its child and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the one local field, so the full-rebind mark is bit 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately, because this binding's flag does not mark the
        // included layout dirty.
        progressbarQuiz.invalidateAll();
        // Schedules executeBindings; calling this again before that rebind runs only leaves the
        // flags set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as pending here too.
        if (progressbarQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the child rebinds, so an invalidation during
        // that rebind sets them again and is kept.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the included progress bar layout.
        executeBindingsOn(progressbarQuiz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
