/*
 * Concrete binding for the OTP layout that finds 18 id-carrying views plus the root in one pass
 * over the inflated tree and stores them in the parent's fields. Construction runs in a fixed
 * order: mapBindings fills the array, the parent constructor casts and stores each slot, the root
 * tag is cleared and replaced by this binding, and invalidateAll schedules a rebind. The layout
 * declares no variables or observable fields, so setVariable and onFieldChange always return false
 * and executeBindings only resets the dirty flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityOtpv2BindingImpl extends ActivityOtpv2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 18 come from this table and slot 0 is the root ConstraintLayout, so mapBindings
     * is asked for 19 slots; adding an id here means raising that count too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline4, 1);
        sViewsWithIds.put(R.id.left_guideline, 2);
        sViewsWithIds.put(R.id.right_guideline, 3);
        sViewsWithIds.put(R.id.img_header, 4);
        sViewsWithIds.put(R.id.img_help, 5);
        sViewsWithIds.put(R.id.tv_help, 6);
        sViewsWithIds.put(R.id.img_logo, 7);
        sViewsWithIds.put(R.id.txt_verify, 8);
        sViewsWithIds.put(R.id.txt_sent_otp, 9);
        sViewsWithIds.put(R.id.img_pencil, 10);
        sViewsWithIds.put(R.id.pinView, 11);
        sViewsWithIds.put(R.id.lnr_txt_error, 12);
        sViewsWithIds.put(R.id.txt_valid_otp, 13);
        sViewsWithIds.put(R.id.lnr_resend_and_timer, 14);
        sViewsWithIds.put(R.id.txt_resent_otp, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.txt_timer, 17);
        sViewsWithIds.put(R.id.btn_submit_otp, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nonzero means a rebind is pending: -1 at construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtpv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOtpv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked; each slot is
        // cast to the type of its parameter, for example slot 11 becomes the PinView and slot 18
        // the submit button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.chaos.view.PinView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with hasPendingBindings, which may read them from
        // another thread; requestRebind is called outside the lock.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
