/*
 * Turns an inflated view tree into the rules binding: it walks the tree once, puts every view with
 * a registered id into an array slot, and passes those slots to the abstract parent in the
 * parent's field order. The layout declares no variables or expressions, so binding state reduces
 * to a dirty flag. Construction sets the flag, requestRebind schedules a pass, and executeBindings
 * only clears the flag again. No observable fields are tracked, so setVariable and onFieldChange
 * turn everything down.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class BottomsheetSpeedludoRulesBindingImpl extends BottomsheetSpeedludoRulesBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root scroll
   * view, so the ids fill 1 to 23; game_content lands in slot 1 and txt_bonus in slot 18, which is
   * why the constructor reads bindings[18] for txtBonus.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.game_content, 1);
    sViewsWithIds.put(R.id.view_all_winner, 2);
    sViewsWithIds.put(R.id.txt_starting_game, 3);
    sViewsWithIds.put(R.id.txt_starting_game_content, 4);
    sViewsWithIds.put(R.id.view_all_dice_roll, 5);
    sViewsWithIds.put(R.id.txt_diceroll, 6);
    sViewsWithIds.put(R.id.txt_diceroll_content, 7);
    sViewsWithIds.put(R.id.txt_title_gameplay, 8);
    sViewsWithIds.put(R.id.txt_gameplay_content, 9);
    sViewsWithIds.put(R.id.txt_title_winning, 10);
    sViewsWithIds.put(R.id.txt_winning_desc, 11);
    sViewsWithIds.put(R.id.txt_title_bonus, 12);
    sViewsWithIds.put(R.id.txt_bonus_content, 13);
    sViewsWithIds.put(R.id.txt_note, 14);
    sViewsWithIds.put(R.id.txt_note_content, 15);
    sViewsWithIds.put(R.id.txt_rules_on_dismissal, 16);
    sViewsWithIds.put(R.id.txt_rules_on_dismissal_content, 17);
    sViewsWithIds.put(R.id.txt_bonus, 18);
    sViewsWithIds.put(R.id.txt_bonus_rolls_content, 19);
    sViewsWithIds.put(R.id.txt_tie, 20);
    sViewsWithIds.put(R.id.txt_tie_content, 21);
    sViewsWithIds.put(R.id.txt_speed_note, 22);
    sViewsWithIds.put(R.id.txt_speed_note_content, 23);
  }
  // non-zero while bindings still have to be executed
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Takes the already inflated root; all view lookup happens in mapBindings here, so the private
   * constructor only has to cast slots.
   */
  public BottomsheetSpeedludoRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 24 is the 23 mapped ids plus the root in slot 0; a smaller size would
    // leave no room for slot 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the parent expects and passed in the parent's alphabetical
   * order, so the slot numbers jump around: gameContent takes slot 1, txtBonus slot 18 and
   * viewAllWinner slot 2.
   */
  private BottomsheetSpeedludoRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // The root is kept here because the parent declares no field for it.
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's plain tag once mapping no longer needs it; setRootTag then links this
    // binding to the root view.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first, empty pass; until that pass runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked on the binding so this write cannot interleave with the clear in executeBindings or
    // the read in hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; it schedules the pass instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the starting -1 before the constructor's
        // invalidateAll sets 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass only resets the flag to zero, which
        // keeps hasPendingBindings false until the next invalidateAll.
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed zero observed fields, so no change can
        // trigger a rebind.
        return false;
    }
}
