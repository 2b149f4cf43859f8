/*
 * Connects a StatsNew value to the match item row. The constructor has mapBindings fill a
 * seven-slot view array, hands the views listed in sViewsWithIds to the parent, keeps the root and
 * three other TextViews itself, and then marks everything dirty. setStats, directly or through
 * setVariable, records the value and sets a dirty bit. executeBindings later takes and clears the
 * bits under the object's lock and copies three StatsNew strings into the private TextViews.
 * mDirtyFlags is the only state these methods share, and every access goes through
 * synchronized(this).
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class ItemMatchDataBindingImpl extends ItemMatchDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings: slots 4 to 6 hold the
        // image and the two win TextViews, which leaves slots 0 to 3 for the root and the bound
        // TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_game, 4);
        sViewsWithIds.put(R.id.txt_win_label, 5);
        sViewsWithIds.put(R.id.txt_win_amount, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMatchDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must exceed the highest slot used below (6), or the casts would read past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMatchDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, so onFieldChange can return
        // false. The arguments follow the parent's parameter order, not slot order: txtWinAmount
        // comes from slot 6 and txtWinLabel from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in the array; the three
        // TextViews below get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // Starts with the invalidate bit set, so the first pass writes all three TextViews even if
        // setStats is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces any pending 0x1 with 0x2. That is
                // harmless, because either bit passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the stats id is accepted; any other id returns false and changes nothing. A
        // non-StatsNew object fails the cast with ClassCastException.
        if (BR.stats == variableId) {
            setStats((com.calvitor.www.retrofit.login.StatsNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStats(@Nullable com.calvitor.www.retrofit.login.StatsNew Stats) {
        this.mStats = Stats;
        synchronized(this) {
            // OR keeps a pending invalidate bit. For example, right after construction the flags
            // are 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stats);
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
            // Copies and clears the flags in one locked step, so a setStats call that arrives
            // during binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.login.StatsNew stats = mStats;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        // 0x3 covers both the stats bit and the invalidate bit; with flags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // If stats is null, all three strings stay null and the TextViews are cleared instead
            // of keeping old text.
            if (stats != null) {
                text1 = stats.getSport_text();
                text2 = stats.getPot_joined();
                text3 = stats.getPot_win();
            }
            // mboundView1 gets the sport text, mboundView2 the pot joined value and mboundView3
            // the pot win value; the adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stats
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
