/*
 * Maps a view tree of forty-one id'd views plus a root into HistoricalQuizLayoutBinding's fields,
 * then keeps only a dirty flag. mapBindings fills a 42-slot array. The private constructor casts
 * each slot and passes it in the base constructor's parameter order, clears the root's tag, links
 * the binding to the root and calls invalidateAll. There are no variables or observed fields, so
 * executeBindings, once scheduled, resets the flag and writes nothing. No private root field
 * exists; the root reaches the base class as rootLayout.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class HistoricalQuizLayoutBindingImpl extends HistoricalQuizLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed and often differ from the names of the
        // fields that receive them. For example, description_text is slot 38 and fills
        // descriptionLayout, and linearLayout3 is slot 33 and fills detailsLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crd_main, 1);
        sViewsWithIds.put(R.id.cons_first, 2);
        sViewsWithIds.put(R.id.best_ashes_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.series_text, 5);
        sViewsWithIds.put(R.id.txt_series_name, 6);
        sViewsWithIds.put(R.id.img_left, 7);
        sViewsWithIds.put(R.id.img_team1, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.lnr_joined, 10);
        sViewsWithIds.put(R.id.txt_line_up, 11);
        sViewsWithIds.put(R.id.layout_match_live_in_time, 12);
        sViewsWithIds.put(R.id.txt_second_inning, 13);
        sViewsWithIds.put(R.id.match_live_in_time, 14);
        sViewsWithIds.put(R.id.txt_team1, 15);
        sViewsWithIds.put(R.id.common_quiz_text, 16);
        sViewsWithIds.put(R.id.txt_vs, 17);
        sViewsWithIds.put(R.id.txt_team2, 18);
        sViewsWithIds.put(R.id.img_team2, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.lnr_join_more_pots, 21);
        sViewsWithIds.put(R.id.txt_view, 22);
        sViewsWithIds.put(R.id.txt_pots, 23);
        sViewsWithIds.put(R.id.view_bottom, 24);
        sViewsWithIds.put(R.id.lnr_view_squad, 25);
        sViewsWithIds.put(R.id.lnr_locked, 26);
        sViewsWithIds.put(R.id.img_lock, 27);
        sViewsWithIds.put(R.id.cons_second, 28);
        sViewsWithIds.put(R.id.img_right, 29);
        sViewsWithIds.put(R.id.series_layout, 30);
        sViewsWithIds.put(R.id.txt_series, 31);
        sViewsWithIds.put(R.id.series_text_info, 32);
        sViewsWithIds.put(R.id.linearLayout3, 33);
        sViewsWithIds.put(R.id.txt_venue_h, 34);
        sViewsWithIds.put(R.id.txt_match_place, 35);
        sViewsWithIds.put(R.id.txt_play_on, 36);
        sViewsWithIds.put(R.id.txt_play_date, 37);
        sViewsWithIds.put(R.id.description_text, 38);
        sViewsWithIds.put(R.id.match_label, 39);
        sViewsWithIds.put(R.id.view_disabled, 40);
        sViewsWithIds.put(R.id.txt_winning, 41);
    }

    public HistoricalQuizLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is the forty-one ids above plus slot 0, and it also equals the number of views the
        // base constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private HistoricalQuizLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order, so slot numbers jump around: the first is slot 3
        // (best_ashes_layout, stored in bestAshesLayout) and the seventh is slot 0 (the root,
        // stored in rootLayout). Slot 17 from txt_vs is cast to ImageView for versusImage, and
        // slot 14 from match_live_in_time fills timerText. When the layout changes, a view's type
        // and its slot must change together here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (com.calvitor.www.common.CircleImageView) bindings[8]
            , (com.calvitor.www.common.CircleImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[40]
            );
        // The root is reached through the base field rootLayout because slot 0 is not kept
        // separately. Its plain tag is cleared, and setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty; requestRebind then schedules
                // executeBindings rather than calling it directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold while
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so observed-object changes are ignored and the method always reports
        // that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id and value is accepted and dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock is all a rebind does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
