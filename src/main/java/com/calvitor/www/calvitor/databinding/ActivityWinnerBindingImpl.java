/*
 * Binds eighteen id-tagged views and the root by mapping them into a nineteen-slot array and
 * passing all of them, root included, to the superclass constructor. The root ConstraintLayout
 * from slot 0 goes up as the seventh argument rather than into a private field here. No variables
 * or observed fields exist, so binding only sets and clears one dirty bit.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class ActivityWinnerBindingImpl extends ActivityWinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 18 in the order listed, e.g. R.id.layout_bottom is 6 and
        // R.id.img_winner_bid is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_one, 1);
        sViewsWithIds.put(R.id.image_two, 2);
        sViewsWithIds.put(R.id.image_three, 3);
        sViewsWithIds.put(R.id.img_player_one, 4);
        sViewsWithIds.put(R.id.img_player_two, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.img_player_three, 7);
        sViewsWithIds.put(R.id.image_four, 8);
        sViewsWithIds.put(R.id.text_one, 9);
        sViewsWithIds.put(R.id.button_one, 10);
        sViewsWithIds.put(R.id.img_winner_user, 11);
        sViewsWithIds.put(R.id.img_star, 12);
        sViewsWithIds.put(R.id.txt_congratulations, 13);
        sViewsWithIds.put(R.id.img_loser_user, 14);
        sViewsWithIds.put(R.id.img_smile, 15);
        sViewsWithIds.put(R.id.txt_loser, 16);
        sViewsWithIds.put(R.id.layout_top, 17);
        sViewsWithIds.put(R.id.img_winner_bid, 18);
    }

    public ActivityWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at slot 0 plus the eighteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run through slots 1 to 18 in order, except that bindings[0], the root
        // ConstraintLayout, is inserted as the seventh argument between bindings[6] and
        // bindings[7]; a new view needs both a table entry and a cast at the matching position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tag on layoutMain, a superclass field, before setRootTag attaches this
        // binding to the root.
        this.layoutMain.setTag(null);
        // invalidateAll on the next line then sets bit 0x1 and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is refused.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views; the pass only records that no bindings are pending.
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
