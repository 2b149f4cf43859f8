/*
 * Binds the historic-quiz-pots layout by finding 26 views by slot number. It passes 25 of them to
 * the base class and keeps one LinearLayout without an id for itself. The layout has no variables
 * or observed fields, so a binding pass only clears the dirty flag. invalidateAll sets the flag
 * and requestRebind schedules executeBindings, which clears it; hasPendingBindings reports whether
 * it is still set. mDirtyFlags is the only mutable state, and each method that reads or writes it
 * holds the instance lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityHistoricQuizPotsBindingImpl extends ActivityHistoricQuizPotsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here and only sViewsWithIds
     * drives the lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.toolbar goes to slot
     * 2, which the private constructor casts to ConstraintLayout and passes as the toolbar
     * argument. Slots 0 and 1 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_info, 4);
        sViewsWithIds.put(R.id.txt_caption, 5);
        sViewsWithIds.put(R.id.layout_payment, 6);
        sViewsWithIds.put(R.id.img_wallet, 7);
        sViewsWithIds.put(R.id.txt_total_amount, 8);
        sViewsWithIds.put(R.id.best_time_layout, 9);
        sViewsWithIds.put(R.id.best_of_text, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.layout_match_live_in_time, 12);
        sViewsWithIds.put(R.id.txt_second_inning, 13);
        sViewsWithIds.put(R.id.match_live_in_time, 14);
        sViewsWithIds.put(R.id.common_view, 15);
        sViewsWithIds.put(R.id.txt_common_quiz_name, 16);
        sViewsWithIds.put(R.id.team_info_layout, 17);
        sViewsWithIds.put(R.id.lnr_team1, 18);
        sViewsWithIds.put(R.id.txt_first_team, 19);
        sViewsWithIds.put(R.id.txt_sel_player_count, 20);
        sViewsWithIds.put(R.id.lnr_team2, 21);
        sViewsWithIds.put(R.id.txt_second_team_count, 22);
        sViewsWithIds.put(R.id.swipe_container, 23);
        sViewsWithIds.put(R.id.shimmer_pots, 24);
        sViewsWithIds.put(R.id.recycler_historic_quiz_pots, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into a 26-element array (slots 0 to 25), and the
     * private constructor below unpacks it.
     */
    public ActivityHistoricQuizPotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHistoricQuizPotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each cast must match the
        // view's real class in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // layoutBottom is slot 0, the root view; its tag is cleared once the view has been
        // located.
        this.layoutBottom.setTag(null);
        // Slot 1 has no id in the map and no public field, so it is held privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // The field initializer ran right after super(...) and set every flag bit. This call
        // narrows the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses. The lock keeps the write consistent
                // with executeBindings clearing it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs. For example, flags of 0x1
        // give true, and flags of 0 after the pass give false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
