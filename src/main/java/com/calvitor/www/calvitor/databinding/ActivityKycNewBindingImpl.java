/*
 * Holds typed references to the views of one layout, with no binding variables or expressions. The
 * public constructor has mapBindings walk the inflated tree and fill a 39-slot array, with the
 * root in slot 0 and each id in sViewsWithIds at its listed slot. The private constructor then
 * casts those slots into the parent's fields. mDirtyFlags is the only mutable state: invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityKycNewBindingImpl extends ActivityKycNewBinding  {

    /**
     * Null because no layout is included, so mapBindings handles plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 38 with no gaps, and each slot must stay below the array size passed
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_caption, 3);
        sViewsWithIds.put(R.id.btn_wallet, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.linear_reject_comment, 6);
        sViewsWithIds.put(R.id.txt_reject_comment, 7);
        sViewsWithIds.put(R.id.lnr_aadhar_upload, 8);
        sViewsWithIds.put(R.id.linear_aadhaar, 9);
        sViewsWithIds.put(R.id.txtAadharAttach, 10);
        sViewsWithIds.put(R.id.txt_msg_adhaar, 11);
        sViewsWithIds.put(R.id.edt_adhaar_number, 12);
        sViewsWithIds.put(R.id.img_aadhaar, 13);
        sViewsWithIds.put(R.id.btn_aadhar, 14);
        sViewsWithIds.put(R.id.lnr_pan_card_upload, 15);
        sViewsWithIds.put(R.id.linear_pan, 16);
        sViewsWithIds.put(R.id.txtPanCardAttach, 17);
        sViewsWithIds.put(R.id.txt_msg_pan, 18);
        sViewsWithIds.put(R.id.edt_pan, 19);
        sViewsWithIds.put(R.id.img_pan, 20);
        sViewsWithIds.put(R.id.btn_pan, 21);
        sViewsWithIds.put(R.id.txtAccNumber, 22);
        sViewsWithIds.put(R.id.lnr_account_upload, 23);
        sViewsWithIds.put(R.id.loader, 24);
        sViewsWithIds.put(R.id.edt_account_number, 25);
        sViewsWithIds.put(R.id.img_bank, 26);
        sViewsWithIds.put(R.id.edt_ifsc, 27);
        sViewsWithIds.put(R.id.img_search_ifsc, 28);
        sViewsWithIds.put(R.id.rel_passbook, 29);
        sViewsWithIds.put(R.id.txt_pass_details, 30);
        sViewsWithIds.put(R.id.linear_account, 31);
        sViewsWithIds.put(R.id.txtAccountAttach, 32);
        sViewsWithIds.put(R.id.txt_msg_bank, 33);
        sViewsWithIds.put(R.id.rel_passbook2, 34);
        sViewsWithIds.put(R.id.edt_passbook, 35);
        sViewsWithIds.put(R.id.img_passbook, 36);
        sViewsWithIds.put(R.id.btn_save, 37);
        sViewsWithIds.put(R.id.txt_version, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityKycNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the top slot, 38. If an id is added at slot 39 without raising this
        // number, its index falls past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityKycNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent constructor's parameter order,
        // which is not slot order. For example, the first Button comes from slot 14 (btn_aadhar),
        // then slots 21, 37 and 4 follow. Each cast must match the inflated view's class, or
        // ClassCastException is thrown here. The guideline in slot 5 is taken only as a View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[35]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled pass sees a complete binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
