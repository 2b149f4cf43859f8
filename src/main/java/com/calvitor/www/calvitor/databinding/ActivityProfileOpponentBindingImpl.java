/*
 * Concrete binding for the opponent-profile layout that locates all 42 views in one pass of
 * mapBindings and hands them to ActivityProfileOpponentBinding. Slot 0 is the root
 * ConstraintLayout and slots 1–41 come from the id table. The layout has no includes, variables,
 * observables or binding expressions. Its rebind cycle therefore only sets and clears a single
 * dirty bit.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityProfileOpponentBindingImpl extends ActivityProfileOpponentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings receives null for the include table.
        sIncludes = null;
        // Each view id maps to one slot from 1 to 41. Slot 0 is absent because the root comes from
        // the view passed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.txt_user_name, 4);
        sViewsWithIds.put(R.id.txt_city, 5);
        sViewsWithIds.put(R.id.layout_details, 6);
        sViewsWithIds.put(R.id.text_about_me, 7);
        sViewsWithIds.put(R.id.txt_about, 8);
        sViewsWithIds.put(R.id.text_member_since, 9);
        sViewsWithIds.put(R.id.txt_member_since, 10);
        sViewsWithIds.put(R.id.imgSettings, 11);
        sViewsWithIds.put(R.id.layout_right, 12);
        sViewsWithIds.put(R.id.txt_posts, 13);
        sViewsWithIds.put(R.id.lnr_followers, 14);
        sViewsWithIds.put(R.id.txt_followers, 15);
        sViewsWithIds.put(R.id.lnr_following, 16);
        sViewsWithIds.put(R.id.txt_following, 17);
        sViewsWithIds.put(R.id.txt_follow, 18);
        sViewsWithIds.put(R.id.card_top, 19);
        sViewsWithIds.put(R.id.guideline1, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
        sViewsWithIds.put(R.id.layout_played_pots, 22);
        sViewsWithIds.put(R.id.text_played_pots, 23);
        sViewsWithIds.put(R.id.txt_played_pots, 24);
        sViewsWithIds.put(R.id.img_played_pots, 25);
        sViewsWithIds.put(R.id.line1, 26);
        sViewsWithIds.put(R.id.layout_total_cash, 27);
        sViewsWithIds.put(R.id.text_total_pots, 28);
        sViewsWithIds.put(R.id.txt_total_pots, 29);
        sViewsWithIds.put(R.id.img_total_pots, 30);
        sViewsWithIds.put(R.id.line2, 31);
        sViewsWithIds.put(R.id.layout_rank, 32);
        sViewsWithIds.put(R.id.text_rank, 33);
        sViewsWithIds.put(R.id.txt_rank, 34);
        sViewsWithIds.put(R.id.img_rank, 35);
        sViewsWithIds.put(R.id.img_info_rank, 36);
        sViewsWithIds.put(R.id.card_match_data, 37);
        sViewsWithIds.put(R.id.txt_match_data, 38);
        sViewsWithIds.put(R.id.lnr_view_all, 39);
        sViewsWithIds.put(R.id.txt_view_all, 40);
        sViewsWithIds.put(R.id.recycler_match_data, 41);
    }

    /**
     * The array size 42 is the highest slot, 41, plus one, so every id-mapped view gets a cell.
     */
    public ActivityProfileOpponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityProfileOpponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is tracked. Arguments are cast in the base
        // constructor's parameter order; for example, bindings[0] is passed third and becomes
        // rootLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            );
        // The root's tag held binding metadata for mapBindings; it is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so that it can be retrieved from that view
        // later.
        setRootTag(root);
        // Marks the layout dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the whole layout for rebind; the flags are touched only
                // under this object's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the dirty bit, or the initial all-ones value, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since no view depends on data.
            mDirtyFlags = 0;
        }
    }

    // Pending-binding bits; all set until the first invalidate/execute.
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
