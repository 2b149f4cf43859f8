/*
 * Wires a 72-view layout to ActivityEditProfileBinding and binds no data expressions. mapBindings
 * fills a 73-slot array from sViewsWithIds, with the root at slot 0. The private constructor casts
 * each slot and passes it to the superclass in that class's parameter order, keeps the root in
 * mboundView0, tags the root and schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. executeBindings only clears the
 * flags, so a rebind changes no view.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view to a slot from 1 to 72. Slot 0 is left for the root. For
        // example, R.id.add_input_layout goes to 62, and bindings[62] becomes the first superclass
        // argument, stored as addInputLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.img_edit, 5);
        sViewsWithIds.put(R.id.rel_profile_info, 6);
        sViewsWithIds.put(R.id.profile_info, 7);
        sViewsWithIds.put(R.id.guideline_left, 8);
        sViewsWithIds.put(R.id.guideline_right, 9);
        sViewsWithIds.put(R.id.lnr_pfl_info, 10);
        sViewsWithIds.put(R.id.name_input, 11);
        sViewsWithIds.put(R.id.edt_username, 12);
        sViewsWithIds.put(R.id.tv_dob_checked, 13);
        sViewsWithIds.put(R.id.constraint_dob_checked, 14);
        sViewsWithIds.put(R.id.edt_date, 15);
        sViewsWithIds.put(R.id.edt_month, 16);
        sViewsWithIds.put(R.id.edt_year, 17);
        sViewsWithIds.put(R.id.ll_dob_tiled, 18);
        sViewsWithIds.put(R.id.tv_dob_tiled, 19);
        sViewsWithIds.put(R.id.txtDate, 20);
        sViewsWithIds.put(R.id.edt_date1, 21);
        sViewsWithIds.put(R.id.txtMonth, 22);
        sViewsWithIds.put(R.id.edt_month1, 23);
        sViewsWithIds.put(R.id.txtYear, 24);
        sViewsWithIds.put(R.id.edt_year1, 25);
        sViewsWithIds.put(R.id.radiogrp, 26);
        sViewsWithIds.put(R.id.coupons, 27);
        sViewsWithIds.put(R.id.deals, 28);
        sViewsWithIds.put(R.id.cashback, 29);
        sViewsWithIds.put(R.id.constraint_gender_tile, 30);
        sViewsWithIds.put(R.id.cons_male, 31);
        sViewsWithIds.put(R.id.rdbMale, 32);
        sViewsWithIds.put(R.id.img_male_check, 33);
        sViewsWithIds.put(R.id.cons_female, 34);
        sViewsWithIds.put(R.id.rdbFemale, 35);
        sViewsWithIds.put(R.id.img_female_check, 36);
        sViewsWithIds.put(R.id.cons_other, 37);
        sViewsWithIds.put(R.id.rdbOther, 38);
        sViewsWithIds.put(R.id.img_other_check, 39);
        sViewsWithIds.put(R.id.txtMale, 40);
        sViewsWithIds.put(R.id.txtFemale, 41);
        sViewsWithIds.put(R.id.txtOther, 42);
        sViewsWithIds.put(R.id.verified_email_lyt, 43);
        sViewsWithIds.put(R.id.lnr_email, 44);
        sViewsWithIds.put(R.id.txt_email, 45);
        sViewsWithIds.put(R.id.txt_email_verified, 46);
        sViewsWithIds.put(R.id.img_email_verified, 47);
        sViewsWithIds.put(R.id.edt_email, 48);
        sViewsWithIds.put(R.id.icon, 49);
        sViewsWithIds.put(R.id.btn_verify, 50);
        sViewsWithIds.put(R.id.edt_email_input, 51);
        sViewsWithIds.put(R.id.verified_mobile_lyt, 52);
        sViewsWithIds.put(R.id.lnr_mobile, 53);
        sViewsWithIds.put(R.id.txt_mobile, 54);
        sViewsWithIds.put(R.id.txt_mobile_verified, 55);
        sViewsWithIds.put(R.id.img_mobile_verified, 56);
        sViewsWithIds.put(R.id.mobile_txt, 57);
        sViewsWithIds.put(R.id.img_lock, 58);
        sViewsWithIds.put(R.id.bio_input, 59);
        sViewsWithIds.put(R.id.edt_bio, 60);
        sViewsWithIds.put(R.id.txt_bio_length, 61);
        sViewsWithIds.put(R.id.add_input_layout, 62);
        sViewsWithIds.put(R.id.edt_address, 63);
        sViewsWithIds.put(R.id.txt_add_length, 64);
        sViewsWithIds.put(R.id.edt_pin_code, 65);
        sViewsWithIds.put(R.id.txtState, 66);
        sViewsWithIds.put(R.id.spnr_state, 67);
        sViewsWithIds.put(R.id.drop_down, 68);
        sViewsWithIds.put(R.id.txtCity, 69);
        sViewsWithIds.put(R.id.spnr_city, 70);
        sViewsWithIds.put(R.id.drop_down1, 71);
        // 72 is the highest slot, so the array size passed to mapBindings below must stay one
        // above the largest index when a view is added.
        sViewsWithIds.put(R.id.btn_update, 72);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 slots hold the root at 0 plus the 72 ids above. Each view found by id in the inflated
        // tree lands at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ActivityEditProfileBinding, not slot order. For
        // example, the third argument, bindings[72], becomes btnUpdate, and the twenty-fourth,
        // bindings[12], becomes edtUsername. Swapping two arguments of the same type would compile
        // but wire the wrong views. A cast that disagrees with the layout's view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[50]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[63]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[60]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Space) bindings[4]
            , (android.widget.Spinner) bindings[70]
            , (android.widget.Spinner) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            );
        // The slot-0 root is not a superclass parameter, so it is kept in this class's own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view once mapping is done. setRootTag then stores this
        // binding on root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones after the superclass constructor
        // returns. This call then replaces that value with 1 and requests a rebind, so the
        // all-ones value does not outlast construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock, the same lock hasPendingBindings
                // and executeBindings take, so reads and writes of it do not interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no id reaches a case.
        // Returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables. The value is discarded and true is reported for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole binding pass. No expressions are bound, so no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
