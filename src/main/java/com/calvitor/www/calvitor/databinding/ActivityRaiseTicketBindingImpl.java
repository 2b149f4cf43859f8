/*
 * Builds the ticket-form binding. The static table gives 20 ids slots 1 to 20, mapBindings fills a
 * 21-slot array with the ScrollView root at slot 0, and the constructor casts slots 1 to 20 into
 * the superclass fields. No expressions exist, so the rebind cycle only sets and clears one dirty
 * bit.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityRaiseTicketBindingImpl extends ActivityRaiseTicketBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the ScrollView root, so ids begin at 1. The top slot, 20, makes the array
     * size 21.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_caption, 2);
        sViewsWithIds.put(R.id.btn_check_raised_ticket, 3);
        // guide_right takes slot 4 and guide_left slot 5. The constructor still passes slot 5
        // first, because guideLeft comes before guideRight in the superclass parameters.
        sViewsWithIds.put(R.id.guide_right, 4);
        sViewsWithIds.put(R.id.guide_left, 5);
        sViewsWithIds.put(R.id.tv_title_email, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.tv_email_instruction, 9);
        sViewsWithIds.put(R.id.tv_main_topic, 10);
        sViewsWithIds.put(R.id.et_main_topic, 11);
        sViewsWithIds.put(R.id.tv_sub_topic, 12);
        sViewsWithIds.put(R.id.et_sub_topic, 13);
        sViewsWithIds.put(R.id.tv_add_desc, 14);
        sViewsWithIds.put(R.id.et_discription, 15);
        sViewsWithIds.put(R.id.tv_attach_aadhar_card, 16);
        sViewsWithIds.put(R.id.tv_attach_desc, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
        sViewsWithIds.put(R.id.lnr_suppprt, 19);
        sViewsWithIds.put(R.id.support_email, 20);
    }
    /**
     * ScrollView root from slot 0, kept here because the superclass has no field for it.
     */
    private final android.widget.ScrollView mboundView0;

    public ActivityRaiseTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRaiseTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: et_email maps to slot 7, which is the fourth view argument and fills
        // emailField. btn_check_raised_ticket maps to slot 3, which is the first and fills
        // btnCheckRaisedTicket. A layout view of another type fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the mapping marker tag on the root ScrollView.
        this.mboundView0.setTag(null);
        // Lets this binding be looked up later from the root view.
        setRootTag(root);
        // Called after all fields are set, so the first rebind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending. The field's all-ones start value also counts,
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // False only after executeBindings has cleared the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work in a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
