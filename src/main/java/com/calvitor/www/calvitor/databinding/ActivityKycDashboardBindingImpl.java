/*
 * Builds the KYC dashboard binding by mapping each view id to an array slot, filling that array
 * from the root with mapBindings, and casting every slot into the superclass fields. The layout
 * has no includes, variables or observables. A rebind request only sets a flag, and executing
 * bindings clears it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityKycDashboardBindingImpl extends ActivityKycDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Slots follow the order of the views, 1 to 37: header views first, then the Aadhar, PAN
        // and account sections, each with its guidelines, and finally the help text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_back, 1);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_caption, 2);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.btn_wallet, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.progress_kyc, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.ll_complete_progress, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_progress, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_completed, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_steps, 8);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guide_1, 9);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.crd_kyc_step, 10);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.cl_aadhar_verification, 11);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guide_left1, 12);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_step_1, 13);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.iv_aadhar_verify, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.iv_arrow_aadhar, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_aadhar_verification, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_aadhar_status, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.seprator_aadhar, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guide_right1, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.cl_pan_verification, 20);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guide_left2, 21);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_step_2, 22);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.iv_pan_verify, 23);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_pan_verification, 24);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_pan_status, 25);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.seprator_pan, 26);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.iv_arrow_pan, 27);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guide_right2, 28);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.cl_account_verification, 29);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guide_left3, 30);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_step_3, 31);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.iv_bank_verify, 32);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_bank_verification, 33);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_bank_status, 34);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.iv_arrow_bank, 35);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.guide_right3, 36);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.tv_need_help, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKycDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root at 0 plus the 37 mapped ids. The count must cover the highest index
        // that is put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityKycDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The casts run in superclass parameter order, so btnWallet comes from
        // slot 3, the Aadhar section from slot 11, the account section from slot 29 and the PAN
        // section from slot 20.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root at slot 0 is not one of the superclass fields, so it is kept here and its tag
        // is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view once the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock that invalidateAll and executeBindings use
            // gives a consistent view of it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }
}
