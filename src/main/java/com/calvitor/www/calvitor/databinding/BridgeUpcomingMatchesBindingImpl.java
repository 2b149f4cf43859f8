/*
 * Builds the card binding from an inflated tree: mapBindings collects fourteen id-bearing views
 * plus the RelativeLayout root into fifteen slots, and the private constructor casts each slot
 * into the matching parent field. The root is held privately and its tag is replaced by the
 * binding link. Since the layout has no variables or expressions, the only later work is setting
 * and clearing the dirty flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class BridgeUpcomingMatchesBindingImpl extends BridgeUpcomingMatchesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fourteen ids fill slots 1 to 14; img_1 is slot 11 and img_2 slot 14, while the team images sit
   * at 6 and 7, and the constructor's casts must mirror these numbers.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.crd_main, 1);
    sViewsWithIds.put(R.id.cons_tile_bg, 2);
    sViewsWithIds.put(R.id.img_bg_tile, 3);
    sViewsWithIds.put(R.id.series_name, 4);
    sViewsWithIds.put(R.id.cons_team, 5);
    sViewsWithIds.put(R.id.img_team1, 6);
    sViewsWithIds.put(R.id.img_team2, 7);
    sViewsWithIds.put(R.id.team1_name, 8);
    sViewsWithIds.put(R.id.team2_name, 9);
    sViewsWithIds.put(R.id.rl_timer, 10);
    sViewsWithIds.put(R.id.img_1, 11);
    sViewsWithIds.put(R.id.rl_timer_bg, 12);
    sViewsWithIds.put(R.id.match_timer, 13);
    sViewsWithIds.put(R.id.img_2, 14);
  }
  // non-zero while bindings still have to be executed
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public BridgeUpcomingMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 15 is the fourteen mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BridgeUpcomingMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the parent's alphabetical parameters: consTeam is slot 5,
    // consTileBg slot 2 and crdMain slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Slot 0 is the root, so the root must stay a RelativeLayout for this cast to succeed.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // Any non-zero flag, including the starting -1, reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // A pass has nothing to evaluate, so resetting the flag to zero is its whole effect.
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so changes are never reported as needing a rebind.
        return false;
    }
}
