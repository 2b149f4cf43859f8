/*
 * Linear layout manager whose smooth scrolls stop with the target item aligned to the top of the
 * list. smoothScrollToPosition builds a new scroller for each request. That scroller asks the
 * enclosing manager for the scroll direction and snaps vertically to the start rather than to the
 * nearest edge.
 */
package com.calvitor.www.custom;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom LinearLayoutManager which will position the RecyclerView item in smooth manner.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    protected LinearLayoutManagerWithSmoothScroller() {
        super(null);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return LinearLayoutManagerWithSmoothScroller.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START puts the item's top at the list's top even when scrolling only until
            // the item shows at the bottom would be shorter.
            return SNAP_TO_START;
        }
    }
}
