/*
 * Collects the sheet's views into a fourteen-slot array and assigns them to the base fields,
 * keeping a relative layout that has no id entry privately. No variables or observable fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only raise, read and clear one
 * dirty flag under the instance lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class BottomsheetLiveFantasyT20OdiRulesBindingImpl extends BottomsheetLiveFantasyT20OdiRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbering here starts at 2. Slot 0 is the root LinearLayout, and slot 1 has no id
     * entry, so mapBindings places that view without an id lookup.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_t20, 2);
        sViewsWithIds.put(R.id.info_odi, 3);
        sViewsWithIds.put(R.id.info_t10, 4);
        sViewsWithIds.put(R.id.bottom_sheet_toolbar, 5);
        sViewsWithIds.put(R.id.img_down, 6);
        sViewsWithIds.put(R.id.layout_top, 7);
        sViewsWithIds.put(R.id.txt_by_t20, 8);
        sViewsWithIds.put(R.id.txt_by_odi, 9);
        sViewsWithIds.put(R.id.txt_by_t10, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.tab_live_fantasy, 12);
        sViewsWithIds.put(R.id.live_fantasy_pager, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;

    public BottomsheetLiveFantasyT20OdiRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: twelve ids, the root at 0 and the view without an id entry at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomsheetLiveFantasyT20OdiRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base constructor in its own order. For example, infoT20 takes
        // bindings[2], filled from R.id.info_t20, while infoOdi and infoT10 take slots 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // stores the binding there.
        this.rootLayout.setTag(null);
        // The slot-1 view has no public field and is held here so its tag can be cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout as needing a rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout has no observable fields
        return false;
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
