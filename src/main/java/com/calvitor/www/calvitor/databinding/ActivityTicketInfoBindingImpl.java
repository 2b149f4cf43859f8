/*
 * Finds the ticket info screen's views in an inflated tree. mapBindings fills a 26-slot array from
 * the id table, with the root ConstraintLayout in slot 0. The private constructor casts each slot
 * into a base class field, in alphabetical field order rather than slot order. The binding
 * declares no variables and observes no fields, so a pass through executeBindings only resets the
 * dirty flags.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityTicketInfoBindingImpl extends ActivityTicketInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 25 follow the order in which the ids are registered. The constructor reads
        // the slots by these numbers, so inserting a view here shifts every later slot and its
        // cast.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_caption, 2);
        sViewsWithIds.put(R.id.guide_right, 3);
        sViewsWithIds.put(R.id.guide_left, 4);
        sViewsWithIds.put(R.id.tv_title_creation_date, 5);
        sViewsWithIds.put(R.id.tv_creation_date, 6);
        sViewsWithIds.put(R.id.tv_title_ticket_id, 7);
        sViewsWithIds.put(R.id.tv_ticket_id, 8);
        sViewsWithIds.put(R.id.tv_title_main_topic, 9);
        sViewsWithIds.put(R.id.tv_main_topic, 10);
        sViewsWithIds.put(R.id.tv_title_sub_topic, 11);
        sViewsWithIds.put(R.id.tv_sub_topic, 12);
        sViewsWithIds.put(R.id.tv_title_desc, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.iv_attached_img, 15);
        sViewsWithIds.put(R.id.tv_title_ticket_status, 16);
        sViewsWithIds.put(R.id.tv_ticket_status, 17);
        sViewsWithIds.put(R.id.tv_reopen, 18);
        sViewsWithIds.put(R.id.separator_ticket_response, 19);
        sViewsWithIds.put(R.id.iv_cse, 20);
        sViewsWithIds.put(R.id.tv_cse_name, 21);
        sViewsWithIds.put(R.id.tv_response_date, 22);
        sViewsWithIds.put(R.id.tv_cse_response, 23);
        sViewsWithIds.put(R.id.img_preview, 24);
        sViewsWithIds.put(R.id.fab_cancel, 25);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 26 is the root in slot 0 plus 25 registered ids, and it must be larger than
        // the highest slot number, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fab_cancel is registered last, in slot 25, but fabCancel comes first alphabetically, so
        // bindings[25] is the first argument. img_back, in slot 1, is passed fourth as imgBack.
        super(bindingComponent, root, 0
            , (com.calvitor.www.common.CircleImageView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (com.calvitor.www.common.CircleImageView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the single dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // With the flags at 0, hasPendingBindings returns false until invalidateAll sets a bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first execution
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no field is observed and no change
        // calls for a rebind.
        return false;
    }
}
