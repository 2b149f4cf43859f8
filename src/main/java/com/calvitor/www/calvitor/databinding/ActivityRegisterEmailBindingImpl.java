/*
 * Wires the email registration layout into the typed fields of ActivityRegisterEmailBinding, among
 * them three EditText inputs, three icons, three Guidelines, a TextInputLayout and nine TextViews.
 * The id table gives each view a slot from 1 to 21, mapBindings fills a 22-slot array with the
 * root ConstraintLayout at slot 0, and the private constructor casts every slot to its widget
 * type. The layout has no variables or observed fields, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ActivityRegisterEmailBindingImpl extends ActivityRegisterEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.error_label takes the last slot, 21, and is the last argument passed to the
        // superclass.
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.input_first, 2);
        sViewsWithIds.put(R.id.input_second, 3);
        sViewsWithIds.put(R.id.input_third, 4);
        sViewsWithIds.put(R.id.guide_top, 5);
        sViewsWithIds.put(R.id.icon_first, 6);
        sViewsWithIds.put(R.id.icon_second, 7);
        sViewsWithIds.put(R.id.icon_third, 8);
        sViewsWithIds.put(R.id.guide_middle, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.guide_bottom, 11);
        sViewsWithIds.put(R.id.input_layout, 12);
        sViewsWithIds.put(R.id.label_first, 13);
        sViewsWithIds.put(R.id.label_second, 14);
        sViewsWithIds.put(R.id.label_third, 15);
        sViewsWithIds.put(R.id.label_fourth, 16);
        sViewsWithIds.put(R.id.label_fifth, 17);
        sViewsWithIds.put(R.id.label_sixth, 18);
        sViewsWithIds.put(R.id.label_seventh, 19);
        sViewsWithIds.put(R.id.label_eighth, 20);
        sViewsWithIds.put(R.id.error_label, 21);
    }

    public ActivityRegisterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root at slot 0 plus 21 mapped ids; this count has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the argument order matches slot order, except that the root, bindings[0], comes
        // second, after the submit button from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tag on the superclass mainLayout field once mapBindings has finished reading
        // tags.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind schedules executeBindings, which only
                // clears it.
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
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is never a field change to react to.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
