/*
 * Concrete binding for the completed-games layout, which embeds six copies of the
 * game_history_data_place_holder layout through includes. mapBindings fills a ten-slot array: slot
 * 0 is the root RelativeLayout, slot 1 the LinearLayout holding the includes, slots 2 to 7 the six
 * nested bindings, slot 8 the shimmer view and slot 9 the list. The nested bindings are registered
 * as children. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * own dirty flag and then pass the work on to all six.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class FragmentGameCompletedBindingImpl extends FragmentGameCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the slot count, 10, and setIncludes marks the view in slot
        // 1 as the one that contains the includes. The three arrays line up by index: the first
        // layout name goes with slot 2 and R.layout.game_history_data_place_holder, through to the
        // sixth with slot 7. Adding another copy needs an entry in all three arrays, a new slot,
        // and a larger count in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"game_history_data_place_holder", "game_history_data_place_holder", "game_history_data_place_holder", "game_history_data_place_holder", "game_history_data_place_holder", "game_history_data_place_holder"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.game_history_data_place_holder, R.layout.game_history_data_place_holder,
                R.layout.game_history_data_place_holder, R.layout.game_history_data_place_holder,
                R.layout.game_history_data_place_holder, R.layout.game_history_data_place_holder});
        sViewsWithIds = new SparseIntArray();
        // Ids are mapped only for the two views the parent exposes; they take slots 8 and 9, after
        // the include slots.
        sViewsWithIds.put(R.id.shimmer_league, 8);
        sViewsWithIds.put(R.id.game_history_list, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding mboundView01;
    @Nullable
    private final com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding mboundView02;
    @Nullable
    private final com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding mboundView03;
    @Nullable
    private final com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding mboundView04;
    @Nullable
    private final com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding mboundView05;
    @Nullable
    private final com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding mboundView06;
    @NonNull
    private final LinearLayout contentLayout;

    public FragmentGameCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGameCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes first because the parent takes the list before the shimmer view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView01 = (com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding) bindings[2];
        // setContainedBinding registers each included binding as a child of this one. All six
        // fields are assigned before invalidateAll runs at the end of the constructor, and
        // invalidateAll dereferences every one of them.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.calvitor.www.calvitor.databinding.GameHistoryDataPlaceHolderBinding) bindings[7];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each included binding is invalidated too, so all six rebind along with this one.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, then each included binding in order; the first
        // one with pending work returns true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flag is cleared before the included bindings run, and
        // executeBindingsOn runs each one's pending bindings in turn.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
