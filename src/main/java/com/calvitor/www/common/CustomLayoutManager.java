package com.calvitor.www.common;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list that snaps the row nearest its top to the top (see StartSnapHelper). */
public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager() {
        super(null);
    }

    /** The row whose top is nearest the list's top. */
    public View findSnapView() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (best == null || Math.abs(getDecoratedTop(child)) < Math.abs(getDecoratedTop(best))) best = child;
        }
        return best;
    }

    /** How far the list scrolls to bring that row to the top. */
    public int getSnapHeight() {
        View snap = findSnapView();
        return snap == null ? 0 : getDecoratedTop(snap);
    }
}
