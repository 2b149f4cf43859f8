/*
 * Wires eleven views of a layout to fields in its parent class through one walk of the root. The
 * table gives the ids slots 1 to 11, and the root LinearLayout fills slot 0 of a twelve-slot
 * array. The private constructor casts each slot to its field. With no variables or observed
 * fields, rebinding only sets and clears a single dirty bit under the object's lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class FragmentNewMySquadsBindingImpl extends FragmentNewMySquadsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow the order of the table. user_info_card is 1 and my_squad_list is 11,
        // while 0 stays with the root.
        sViewsWithIds.put(R.id.user_info_card, 1);
        sViewsWithIds.put(R.id.winner_info_layout, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txt_squad_name, 4);
        sViewsWithIds.put(R.id.txt_rank, 5);
        sViewsWithIds.put(R.id.txt_points, 6);
        sViewsWithIds.put(R.id.nxt_arrow, 7);
        sViewsWithIds.put(R.id.best_squad_info_card, 8);
        sViewsWithIds.put(R.id.txt_total_points, 9);
        sViewsWithIds.put(R.id.txt_no_teams, 10);
        sViewsWithIds.put(R.id.my_squad_list, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewMySquadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root plus eleven ids. This count must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewMySquadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. bestSquadInfoCard is bindings[8] because
        // R.id.best_squad_info_card maps to 8, and userInfoCard is bindings[1]. Swapping these two
        // indices would still compile, because both slots hold CardViews.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view is held. setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which maps to no variable. The pass it triggers changes no
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. This holds both for the starting value of all ones and after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is refused, because the layout declares none.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is touched.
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
