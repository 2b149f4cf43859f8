/*
 * Concrete binding for the payment options layout. One mapBindings pass fills a 32-slot array,
 * with the root in slot 0 and 31 id-carrying views in slots 1 to 31, and the private constructor
 * casts each slot into the parent's fields. Unlike the notification and OTP bindings, this class
 * has no private mboundView0; the root is exposed through the public container field. The layout
 * declares no variables or observable fields, so the only binding work is tracking a dirty flag
 * that executeBindings clears.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table order sets the slot numbers: for example txt_amount goes to slot 6 and rc_wallets to
     * slot 28, which the constructor then casts to TextView and RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint_main, 1);
        sViewsWithIds.put(R.id.img_nav, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.crd_amount, 5);
        sViewsWithIds.put(R.id.txt_amount, 6);
        sViewsWithIds.put(R.id.layout_apply_coupon_code, 7);
        sViewsWithIds.put(R.id.layout_coupon_code, 8);
        sViewsWithIds.put(R.id.txt_have_coupun_code, 9);
        sViewsWithIds.put(R.id.txt_apply, 10);
        sViewsWithIds.put(R.id.layout_remove_coupon_code, 11);
        sViewsWithIds.put(R.id.layout_coupon, 12);
        sViewsWithIds.put(R.id.txt_coupon, 13);
        sViewsWithIds.put(R.id.txt_coupon_code, 14);
        sViewsWithIds.put(R.id.txt_applied, 15);
        sViewsWithIds.put(R.id.txt_get_off, 16);
        sViewsWithIds.put(R.id.txt_remove, 17);
        sViewsWithIds.put(R.id.txt_dbt_credit, 18);
        sViewsWithIds.put(R.id.txt_dc, 19);
        sViewsWithIds.put(R.id.txt_dc_b, 20);
        sViewsWithIds.put(R.id.recycler_upi, 21);
        sViewsWithIds.put(R.id.txt_upi, 22);
        sViewsWithIds.put(R.id.txt_upi_t, 23);
        sViewsWithIds.put(R.id.txt_upi_b, 24);
        sViewsWithIds.put(R.id.card_wallet, 25);
        sViewsWithIds.put(R.id.lnr_wallet, 26);
        sViewsWithIds.put(R.id.prg_wallet, 27);
        sViewsWithIds.put(R.id.rc_wallets, 28);
        sViewsWithIds.put(R.id.txt_net_banking, 29);
        sViewsWithIds.put(R.id.txt_net, 30);
        sViewsWithIds.put(R.id.txt_net_b, 31);
    }
    /**
     * All bits are set at the start, so a binding that has not yet run executeBindings reports
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot number, 31, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter of matching type and position: slot 0, the root, is
        // passed third as the container FrameLayout, and slot 25 is passed first as cardWallet.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // container is the root view from slot 0, so clearing its tag here does the job that
        // mboundView0.setTag(null) does in the other bindings, before setRootTag marks the root as
        // belonging to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of at once, after the flag has
        // been set under the lock.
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
        // The layout declares no binding variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
