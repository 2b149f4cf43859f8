/*
 * Maps the eleven-slot array of a quiz result row into the superclass fields and runs an empty
 * rebind cycle. mapBindings walks the view tree once, placing the root at index 0 and each id from
 * sViewsWithIds at its slot. The private constructor casts those slots, registers the binding on
 * the root and sets the dirty flag. Nothing is bound later, so executeBindings only clears that
 * flag.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

/**
 * Row binding with no variables. Slot 0 is cast to the ConstraintLayout field mainLayout, and rootCard
 * is taken from the lnr_main slot (1).
 */
public class AdapterQuizResultBindingImpl extends AdapterQuizResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 to 10, and with slot 0 for the root that gives the 11 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lnr_main, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.txt_rank, 3);
        sViewsWithIds.put(R.id.txt_point_h, 4);
        sViewsWithIds.put(R.id.txt_points, 5);
        sViewsWithIds.put(R.id.player_img, 6);
        sViewsWithIds.put(R.id.txt_player_name, 7);
        sViewsWithIds.put(R.id.txt_won_amount, 8);
        sViewsWithIds.put(R.id.img_win, 9);
        sViewsWithIds.put(R.id.txt_winner, 10);
    }

    public AdapterQuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // img_win (slot 9) is the first view argument because the arguments follow the superclass
        // parameter order. Slot 1 is cast to CardView, so the view with id lnr_main must be a
        // CardView or this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // this.mainLayout is the field holding slot 0. The plain root on the next line is the
        // constructor parameter, the View passed in, and it is what receives the binding tag.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the rebind.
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
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
