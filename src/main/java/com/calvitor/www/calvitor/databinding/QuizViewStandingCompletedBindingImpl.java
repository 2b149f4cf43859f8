/*
 * Concrete binding that finds the 23 views of its layout in one pass and hands them to the base
 * class. A static table maps 22 view IDs to slots 1 through 22. mapBindings fills a 23-slot array
 * with the root at slot 0, and the private constructor casts each slot to its field type. No
 * variables or observables exist, so the remaining methods only maintain mDirtyFlags under this
 * object's lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class QuizViewStandingCompletedBindingImpl extends QuizViewStandingCompletedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID's number is its slot in the bindings array; for example, R.id.date_text maps to
        // 3, so bindings[3] becomes dateText. Slot 0 is absent from the table because it holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.entry_fee_text, 5);
        sViewsWithIds.put(R.id.prize_layout, 6);
        sViewsWithIds.put(R.id.trophy_image, 7);
        sViewsWithIds.put(R.id.first_text, 8);
        sViewsWithIds.put(R.id.second_text, 9);
        sViewsWithIds.put(R.id.third_text, 10);
        sViewsWithIds.put(R.id.score_layout, 11);
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.rank_label_text, 13);
        sViewsWithIds.put(R.id.rank_text, 14);
        sViewsWithIds.put(R.id.score_text, 15);
        sViewsWithIds.put(R.id.points_text, 16);
        sViewsWithIds.put(R.id.winnings_text, 17);
        sViewsWithIds.put(R.id.list_layout, 18);
        sViewsWithIds.put(R.id.empty_layout, 19);
        sViewsWithIds.put(R.id.empty_image, 20);
        sViewsWithIds.put(R.id.empty_text, 21);
        sViewsWithIds.put(R.id.footer_layout, 22);
    }

    public QuizViewStandingCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 table entries plus the root slot, so this count must stay one more than the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QuizViewStandingCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around: the first argument is slot 3 for dateText and the second is slot 1 for
        // detailsLayout. Each cast must match the view type in the layout, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag on the root CardView (slot 0) before setRootTag stores the binding on the
        // root.
        this.mainCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled
        // right after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only resets the flags to zero.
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
