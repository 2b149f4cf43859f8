/*
 * Maps the confirmation sheet's inflated tree into seven slots, casts slots 1 to 6 into the
 * parent's fields and keeps the LinearLayout root from slot 0 in a private field. The binding has
 * no variables or observed fields, so after construction the only work is the dirty flag:
 * invalidateAll sets it and schedules a pass, and executeBindings resets it to zero.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ConfirmPopupBottomSheetBindingImpl extends ConfirmPopupBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The view with id relativeLayout2 takes slot 2, which the constructor passes on as couponPanel;
   * the edit field sits at slot 3 and the two buttons at slots 5 and 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_info, 1);
    sViewsWithIds.put(R.id.relativeLayout2, 2);
    sViewsWithIds.put(R.id.edt_coupon_code, 3);
    sViewsWithIds.put(R.id.layout_bottom, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_confirm, 6);
  }
  // non-zero while bindings still have to be executed
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ConfirmPopupBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ConfirmPopupBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The buttons come first because the parent's parameters are alphabetical: btnCancel from slot
    // 5, btnConfirm from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so the first scheduled pass runs and clears the flag.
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
        // Any non-zero value, the starting -1 included, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields declared, returning false here means field changes never mark
        // this binding dirty.
        return false;
    }
}
