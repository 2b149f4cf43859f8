/*
 * Concrete binding for the new leaderboard layout. A static table maps 32 view ids to slots 1 to
 * 32, and mapBindings fills a 33-slot array from the root view, with the CoordinatorLayout root in
 * slot 0. The private constructor then casts each slot into the parent's parameter order. With no
 * layout variables or observed fields, the rebind cycle only sets and clears a dirty flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class FragmentLeaderBoardNewBindingImpl extends FragmentLeaderBoardNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow each view's place in this table, but the parent's parameter order
        // differs, so the constructor picks slots out of order. A new view needs an entry here, a
        // larger slot count, and a cast at the right position.
        sViewsWithIds.put(R.id.txt_coming_soon, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_info, 5);
        sViewsWithIds.put(R.id.img_notification, 6);
        sViewsWithIds.put(R.id.cons_profile, 7);
        sViewsWithIds.put(R.id.img_user, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.img_edit, 10);
        sViewsWithIds.put(R.id.txt_caption, 11);
        sViewsWithIds.put(R.id.btn_sports, 12);
        sViewsWithIds.put(R.id.txt_sports, 13);
        // R.id.view fills slot 14, which the constructor passes to the parent's viewMain field;
        // here the field name does not follow the id.
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.btn_games, 15);
        sViewsWithIds.put(R.id.txt_games, 16);
        sViewsWithIds.put(R.id.lnr_filter, 17);
        sViewsWithIds.put(R.id.mode_list, 18);
        sViewsWithIds.put(R.id.lnr_games_type, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.btn_live, 21);
        sViewsWithIds.put(R.id.img_highlight, 22);
        sViewsWithIds.put(R.id.txt_live, 23);
        sViewsWithIds.put(R.id.btn_completed, 24);
        sViewsWithIds.put(R.id.img_highlight_completed, 25);
        sViewsWithIds.put(R.id.txt_completed, 26);
        sViewsWithIds.put(R.id.txt_no_data, 27);
        sViewsWithIds.put(R.id.fantasy_list, 28);
        sViewsWithIds.put(R.id.game_list, 29);
        sViewsWithIds.put(R.id.layout_skip, 30);
        sViewsWithIds.put(R.id.txt_skip, 31);
        sViewsWithIds.put(R.id.btn_okay, 32);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FragmentLeaderBoardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, which is 32 for R.id.btn_okay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position: slot 24, R.id.btn_completed, goes first and becomes btnCompleted;
        // slot 32, R.id.btn_okay, goes fourth and becomes btnOkay; slot 1, R.id.txt_coming_soon,
        // is passed as txtComingSoon.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.calvitor.www.common.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Space) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        // The CoordinatorLayout root takes slot 0 without an id entry; its tag is cleared, and
        // setRootTag then records this binding on the root view.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; once it is set under the lock, hasPendingBindings
                // returns true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
