/*
 * Concrete binding for the quiz card that maps sixteen child views by id, plus the CardView root,
 * and passes all seventeen to the base class. The static table fixes each id's slot in the array
 * that mapBindings fills, and the private constructor then casts the slots in the base class's
 * alphabetical parameter order. Unlike bindings that keep a private root field, this one exposes
 * its root as cardView. Construction tags the root and requests one rebind, which only clears the
 * dirty flags.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class NewAdapterOnlineQuizBindingImpl extends NewAdapterOnlineQuizBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow the entries below, for example header_layout 1, action_container 11
        // and footer_text3 16; slot 0 stays reserved for the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.info_text1, 6);
        sViewsWithIds.put(R.id.info_text3, 7);
        sViewsWithIds.put(R.id.info_text4, 8);
        sViewsWithIds.put(R.id.info_text5, 9);
        sViewsWithIds.put(R.id.timer_layout, 10);
        sViewsWithIds.put(R.id.action_container, 11);
        sViewsWithIds.put(R.id.action_text, 12);
        sViewsWithIds.put(R.id.footer_layout, 13);
        sViewsWithIds.put(R.id.footer_text1, 14);
        sViewsWithIds.put(R.id.footer_text2, 15);
        sViewsWithIds.put(R.id.footer_text3, 16);
    }

    public NewAdapterOnlineQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the sixteen ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewAdapterOnlineQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This shows the order mismatch: actionContainer, the first view argument, is read from
        // bindings[11], while cardView, the third, is bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared through the public cardView field because there is no separate
        // root field.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind; until the rebind runs,
        // hasPendingBindings returns true.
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
        // Returns false for every id because this layout declares no variables to receive values.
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
