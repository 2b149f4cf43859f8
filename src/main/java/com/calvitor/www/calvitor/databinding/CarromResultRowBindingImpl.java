/*
 * Builds the result-row binding from an inflated row: mapBindings gathers thirteen id-bearing
 * views plus the root into fourteen slots, and the constructor casts them into the parent's
 * fields. There is no private root field because the parent already exposes the root as
 * rootLayout. Binding state is only the dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class CarromResultRowBindingImpl extends CarromResultRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The rematch container is registered under rlt_rematch_txt but reaches the field rlRematchTxt
   * through slot 10; renaming either side means updating this table and the constructor together.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_score, 1);
    sViewsWithIds.put(R.id.txt_score_left, 2);
    sViewsWithIds.put(R.id.img_win, 3);
    sViewsWithIds.put(R.id.txt_score_main, 4);
    sViewsWithIds.put(R.id.txt_player_name, 5);
    sViewsWithIds.put(R.id.lnr_main, 6);
    sViewsWithIds.put(R.id.player_img, 7);
    sViewsWithIds.put(R.id.rank, 8);
    sViewsWithIds.put(R.id.winningAmount, 9);
    sViewsWithIds.put(R.id.rlt_rematch_txt, 10);
    sViewsWithIds.put(R.id.txt_rematch, 11);
    sViewsWithIds.put(R.id.img_arrow_border, 12);
    sViewsWithIds.put(R.id.img_arrow, 13);
  }
  // non-zero while bindings still have to be executed
  private long mDirtyFlags = -1L;

  public CarromResultRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 14 is the thirteen mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CarromResultRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is cast to ConstraintLayout and passed as the parent's rootLayout, so the
    // row's root must stay a ConstraintLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        );
    // Uses the parent's rootLayout field, which the super call above assigns, so this line must
    // stay after it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 is the single dirty bit this layout needs, because it has no variables.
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
        // Clearing the flag is the whole pass, so hasPendingBindings turns false right after it.
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
