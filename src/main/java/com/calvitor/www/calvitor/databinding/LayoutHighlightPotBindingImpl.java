/*
 * Shows the two team names and the scheme text of a SpecialPotWithMatchData in three text views.
 * setPotData stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2; executeBindings later reads and clears the flags and writes all three texts. mDirtyFlags is
 * shared between callers and the binding pass and is read and written inside synchronized(this)
 * blocks.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class LayoutHighlightPotBindingImpl extends LayoutHighlightPotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 are views found by id; slots 0 to 3 hold the root and the three views that
        // receive bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pot, 4);
        sViewsWithIds.put(R.id.tv_win_amount, 5);
        sViewsWithIds.put(R.id.scheme_label, 6);
        sViewsWithIds.put(R.id.tv_timer_label, 7);
        sViewsWithIds.put(R.id.tv_timer, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutHighlightPotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHighlightPotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the mapping above, for example schemeDetail from slot 3 and
        // tvWinAmount from slot 5, or the casts fail or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.schemeDetail.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are written, with null texts at first, even if
        // setPotData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the potData id is accepted; any other id returns false and changes nothing, and a
        // non-null value of another type throws ClassCastException.
        if (BR.potData == variableId) {
            setPotData((com.calvitor.www.retrofit.pot.SpecialPotWithMatchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPotData(@Nullable com.calvitor.www.retrofit.pot.SpecialPotWithMatchData PotData) {
        this.mPotData = PotData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.potData);
        // The bit is set before the rebind request so the scheduled pass sees it; with 0x2 still
        // pending the flags become 0x3.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together so a setPotData during the pass sets a fresh bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.pot.SpecialPotWithMatchData potData = mPotData;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        // Mask 0x3 covers both bits: a value of 0x1 after setPotData or 0x2 after invalidateAll
        // refreshes all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (potData != null) {
                text1 = potData.getTeam1name();
                text2 = potData.getTeam2name();
                text3 = potData.getScheme_text();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schemeDetail, text3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): potData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
