/*
 * Builds the standings binding from an inflated view tree. The static table gives slots 2 to 19 to
 * views by id, and mapBindings fills a 20-slot array. The constructor passes 18 of those slots to
 * the superclass and keeps the LinearLayouts in slots 0 and 1 itself. With no expressions to
 * evaluate, the rebind cycle only sets and clears one dirty bit.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import com.calvitor.www.calvitor.R;

public class ActivityQuizViewStandingsBindingImpl extends ActivityQuizViewStandingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts at slot 2 because slots 0 and 1 go to the two LinearLayouts, which have no entry
     * here. The highest slot, 19, makes the array size 20.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txt_caption, 4);
        sViewsWithIds.put(R.id.crd_historical_view_standing, 5);
        sViewsWithIds.put(R.id.historic_match_heading, 6);
        sViewsWithIds.put(R.id.cricket_image, 7);
        sViewsWithIds.put(R.id.historical_quiz, 8);
        sViewsWithIds.put(R.id.quiz_title, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.quiz_status, 11);
        sViewsWithIds.put(R.id.series_name, 12);
        sViewsWithIds.put(R.id.team_info_layout, 13);
        sViewsWithIds.put(R.id.txt_team1, 14);
        sViewsWithIds.put(R.id.txt_vs, 15);
        sViewsWithIds.put(R.id.txt_team2, 16);
        sViewsWithIds.put(R.id.pots_joined, 17);
        sViewsWithIds.put(R.id.shimmer_league, 18);
        sViewsWithIds.put(R.id.complete_view_standings_list, 19);
    }
    /**
     * LinearLayouts from slots 0 and 1, kept privately because the superclass declares no fields
     * for them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityQuizViewStandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is one more than the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQuizViewStandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: complete_view_standings_list maps to slot 19, which is the first view argument
        // and fills completeViewStandingsList. txt_vs maps to slot 15 and is cast to ImageView for
        // vsImage. A type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping marker tags on both private LinearLayouts, in the same way as on
        // other tagged views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Comes after every field is set, so the scheduled rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has no variables or observed fields
                // to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true without storing anything, whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
