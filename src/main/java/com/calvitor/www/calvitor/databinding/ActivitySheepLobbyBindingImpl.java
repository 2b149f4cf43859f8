/*
 * Binds the sheep lobby layout. The public constructor walks the inflated view tree once with
 * mapBindings into a nine-slot array, and the private constructor hands those slots to the parent
 * class as typed fields. Slot 1 hosts an included progressbar_quiz layout, and that layout's
 * binding sits in slot 2 and is registered as a child, so invalidation, pending checks and
 * rebinding all pass on to it. One long of dirty flags, read and written while synchronized on
 * this binding, records whether a rebind is owed.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySheepLobbyBindingImpl extends ActivitySheepLobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine entries match the nine binding slots; setIncludes says the view in slot 1
        // contains a progressbar_quiz include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"progressbar_quiz"},
            new int[] {2},
            new int[] {com.calvitor.www.calvitor.R.layout.progressbar_quiz});
        // Ids go to slots 3 to 8; slots 0 to 2 are the root, the include's host and the include,
        // so they need no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_net_connectivity, 3);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_win_cash_text, 4);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_win_amount, 5);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.lnr_timeout, 6);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_retry, 7);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_select_pot, 8);
    }

    public ActivitySheepLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the highest slot used, 8, and sets the length of the array
        // that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySheepLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by the included binding; each cast
        // index must match the slot given above, e.g. txt_retry was put at 7, so bindings[7] fills
        // the retry TextView parameter.
        super(bindingComponent, root, 1
            , (com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.progressQuiz);
        // Clears the tags that mapBindings read from the two layouts once the mapping is done.
        this.layoutContent.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the single local field, so the full-rebind mark is bit 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated as well, because this binding's flag alone does not make
        // the included layout rebind.
        progressQuiz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (progressQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so a change on any local field returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the child runs, so an invalidation that
        // arrives during the child's rebind sets them again and is not lost.
        executeBindingsOn(progressQuiz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
