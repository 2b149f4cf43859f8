/*
 * Builds the edit profile binding from an inflated view tree. The static table gives each of the
 * forty-five view ids a slot from 1 to 45. mapBindings fills a 46-slot array with those views plus
 * the root LinearLayout in slot 0, and the private constructor casts each slot to its widget type
 * and passes it to the parent. There are no variables or expressions, so the dirty bit set by
 * invalidateAll is only cleared by executeBindings, and setVariable rejects every id.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class LayoutEditProfileBindingImpl extends LayoutEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are put here, not field order:
        // edit_image_layout is slot 1 and save_button is slot 45. Changing a slot means changing
        // the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_image_layout, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.full_name_edit, 3);
        sViewsWithIds.put(R.id.email_label_text, 4);
        sViewsWithIds.put(R.id.email_edit, 5);
        sViewsWithIds.put(R.id.email_verified_layout, 6);
        sViewsWithIds.put(R.id.email_verified_image, 7);
        sViewsWithIds.put(R.id.email_status_text, 8);
        sViewsWithIds.put(R.id.verify_email_button, 9);
        sViewsWithIds.put(R.id.mobile_edit, 10);
        sViewsWithIds.put(R.id.day_hint_text, 11);
        sViewsWithIds.put(R.id.day_text, 12);
        sViewsWithIds.put(R.id.month_hint_text, 13);
        sViewsWithIds.put(R.id.month_text, 14);
        sViewsWithIds.put(R.id.year_hint_text, 15);
        sViewsWithIds.put(R.id.year_text, 16);
        sViewsWithIds.put(R.id.gender_radio_title, 17);
        sViewsWithIds.put(R.id.gender_radio_layout, 18);
        sViewsWithIds.put(R.id.gender_radio_group, 19);
        sViewsWithIds.put(R.id.coupons, 20);
        sViewsWithIds.put(R.id.deals, 21);
        sViewsWithIds.put(R.id.cashback, 22);
        sViewsWithIds.put(R.id.gender_tile_title, 23);
        sViewsWithIds.put(R.id.gender_tile_container, 24);
        sViewsWithIds.put(R.id.gender_tile_layout, 25);
        sViewsWithIds.put(R.id.first_gender_layout, 26);
        sViewsWithIds.put(R.id.first_gender_text, 27);
        sViewsWithIds.put(R.id.first_gender_tick, 28);
        sViewsWithIds.put(R.id.second_gender_layout, 29);
        sViewsWithIds.put(R.id.second_gender_text, 30);
        sViewsWithIds.put(R.id.second_gender_tick, 31);
        sViewsWithIds.put(R.id.third_gender_layout, 32);
        sViewsWithIds.put(R.id.third_gender_text, 33);
        sViewsWithIds.put(R.id.third_gender_tick, 34);
        sViewsWithIds.put(R.id.about_edit, 35);
        sViewsWithIds.put(R.id.about_count_text, 36);
        sViewsWithIds.put(R.id.address_edit, 37);
        sViewsWithIds.put(R.id.address_count_text, 38);
        sViewsWithIds.put(R.id.pin_code_edit, 39);
        sViewsWithIds.put(R.id.state_spinner, 40);
        sViewsWithIds.put(R.id.city_layout, 41);
        sViewsWithIds.put(R.id.city_label_text, 42);
        sViewsWithIds.put(R.id.city_spinner, 43);
        sViewsWithIds.put(R.id.cancel_button, 44);
        sViewsWithIds.put(R.id.save_button, 45);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the 45 mapped ids plus the root at slot 0, and it must exceed the highest slot,
        // 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private LayoutEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical parameter order, so the slots jump around:
        // aboutCountText reads slot 36, aboutEdit slot 35 and addressCountText slot 38. Each cast
        // must match the widget at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[37]
            , (android.widget.Button) bindings[44]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            );
        // Slot 0 is the root, the only view kept here rather than in the parent, and its tag is
        // cleared once it has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x1, the only flag this class uses.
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
            // No variables are declared, so every id is rejected and the object is ignored.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could matter.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to write; clearing the flags ends the pending state.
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
