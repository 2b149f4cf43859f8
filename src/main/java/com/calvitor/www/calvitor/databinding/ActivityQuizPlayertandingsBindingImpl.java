/*
 * Maps the player standings layout onto the parent's view fields. A static table assigns 26 view
 * ids to slots 1 to 26, mapBindings fills a 27-entry array from the inflated tree with the root in
 * slot 0, and the constructor casts each entry into the parent constructor. With no includes,
 * variables or observed fields, a single dirty flag tracks whether a binding pass is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityQuizPlayertandingsBindingImpl extends ActivityQuizPlayertandingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Every view except the root is found by id here, so slots 1 to 26 are all listed and none
        // is tag-only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_caption, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.lnr_msg_container, 4);
        sViewsWithIds.put(R.id.lnr_squad_joined, 5);
        sViewsWithIds.put(R.id.txt_member_count, 6);
        sViewsWithIds.put(R.id.lnr_heading, 7);
        sViewsWithIds.put(R.id.img_point_h, 8);
        sViewsWithIds.put(R.id.txt_point_h, 9);
        sViewsWithIds.put(R.id.txt_rank_h, 10);
        sViewsWithIds.put(R.id.recycler_standing_details, 11);
        sViewsWithIds.put(R.id.txt_show_more, 12);
        sViewsWithIds.put(R.id.progressBar1, 13);
        sViewsWithIds.put(R.id.frm_header, 14);
        sViewsWithIds.put(R.id.txt_series_name, 15);
        sViewsWithIds.put(R.id.txt_matchname, 16);
        sViewsWithIds.put(R.id.txt_online, 17);
        sViewsWithIds.put(R.id.txt_match_status, 18);
        sViewsWithIds.put(R.id.tab_view_standing, 19);
        sViewsWithIds.put(R.id.lnr_winning_amt, 20);
        sViewsWithIds.put(R.id.txt_win_cash_h, 21);
        sViewsWithIds.put(R.id.txt_win_cash, 22);
        sViewsWithIds.put(R.id.pot_category, 23);
        sViewsWithIds.put(R.id.txt_pot_category, 24);
        sViewsWithIds.put(R.id.img_drop, 25);
        sViewsWithIds.put(R.id.img_pdf_download, 26);
    }

    public ActivityQuizPlayertandingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root's slot 0 plus slots 1 to 26 from the table; an id put on 27 or above
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityQuizPlayertandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Arguments follow the parent's parameter
        // order, and a cast that does not match the layout's view type throws during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Only the root carried a binding tag to clear; every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after all fields are assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; assignment replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings exist, so the own flag is the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: every call returns false, so no field change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
