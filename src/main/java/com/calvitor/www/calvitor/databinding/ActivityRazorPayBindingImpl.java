/*
 * Builds the payment-result binding. The static table gives 22 ids slots 1 to 22, mapBindings
 * fills a 23-slot array with the root ConstraintLayout at slot 0, and the constructor casts slots
 * 1 to 22 into the superclass fields. With no expressions, the rebind cycle only sets and clears
 * one dirty bit.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityRazorPayBindingImpl extends ActivityRazorPayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so ids run from 1 to 22 and the array size is 23.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_main_payment, 1);
        sViewsWithIds.put(R.id.cons_reciept, 2);
        sViewsWithIds.put(R.id.sucess_check, 3);
        sViewsWithIds.put(R.id.lnr_success, 4);
        sViewsWithIds.put(R.id.txt_success, 5);
        sViewsWithIds.put(R.id.success_desc, 6);
        sViewsWithIds.put(R.id.back_message, 7);
        sViewsWithIds.put(R.id.lnr_amt_block, 8);
        sViewsWithIds.put(R.id.paid_label, 9);
        sViewsWithIds.put(R.id.txt_amt, 10);
        sViewsWithIds.put(R.id.guide_1, 11);
        sViewsWithIds.put(R.id.guide_2, 12);
        sViewsWithIds.put(R.id.txt_trans_id, 13);
        sViewsWithIds.put(R.id.btn_copy, 14);
        sViewsWithIds.put(R.id.guide_3, 15);
        // textView7 (slot 16) and view5 (slot 20) become timeLabel and dividerView in the
        // constructor.
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.txt_trans_time, 17);
        sViewsWithIds.put(R.id.lnr_btns_failed, 18);
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.view5, 20);
        sViewsWithIds.put(R.id.btn_try_again, 21);
        sViewsWithIds.put(R.id.btn_done, 22);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because the superclass declares no field for
     * it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRazorPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRazorPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_done maps to slot 22, which is the fourth view argument and fills btnDone.
        // cons_main_payment maps to slot 1 and fills mainPaymentLayout. view5 at slot 20 is cast
        // only to View, so that cast cannot fail for any view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping marker tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root for later lookup.
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled rebind sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as this binding has nothing to bind or observe.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
