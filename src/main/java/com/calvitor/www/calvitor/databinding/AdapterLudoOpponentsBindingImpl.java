/*
 * Binds one opponent card item. mapBindings fills a 7-slot array, and the private constructor
 * casts each slot, including the root at slot 0, into the superclass fields. It then clears the
 * card's tag, attaches itself to the root and marks itself dirty. executeBindings only clears
 * mDirtyFlags because no variables are bound.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitor.www.calvitor.R;

public class AdapterLudoOpponentsBindingImpl extends AdapterLudoOpponentsBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * The six ids take slots 1 to 6, and slot 0 is the root card, so no separate rootLayout field
     * is kept.
     */
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.img_player_second, 1);
        viewIndexById.put(R.id.img_player_second_blur, 2);
        viewIndexById.put(R.id.btn_invite, 3);
        viewIndexById.put(R.id.txt_player_name_second, 4);
        viewIndexById.put(R.id.txt_entry_amt_text_second, 5);
        viewIndexById.put(R.id.txt_entry_amount_second, 6);
    }

    public AdapterLudoOpponentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexById));
    }
    private AdapterLudoOpponentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 3, btn_invite, is cast to Button and passed first as btnInvite.
        // txt_entry_amount_second at slot 6 becomes txtEntryAmount.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.calvitor.www.common.CircleImageView) bindings[1]
            , (com.calvitor.www.common.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // the root card is also exposed as a binding field
        this.card.setTag(null);
        // setRootTag receives root, the same view that fills card, since mapBindings puts the root
        // at slot 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a rebind as pending. requestRebind schedules executeBindings, which
                // resets the flag to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
