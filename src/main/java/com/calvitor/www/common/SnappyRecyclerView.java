/*
 * A horizontal RecyclerView that, after a fling or when scrolling stops, smooth-scrolls so that
 * the first or the last visible item ends up centred across the screen width. fling and
 * onScrollStateChanged compute the same two offsets, one centring the last visible item and one
 * centring the first. The layout manager must be a LinearLayoutManager, because every method casts
 * to it.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SnappyRecyclerView extends RecyclerView {
    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {

        // Expects a LinearLayoutManager. With no item laid out, the fling is left to RecyclerView.
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();

        // Uses the device's full display width, not this view's width, so centring is only exact
        // when the list spans the screen.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        View lastView = lm.findViewByPosition(lm.findLastVisibleItemPosition());
        View firstView = lm.findViewByPosition(lm.findFirstVisibleItemPosition());
        if (lastView == null || firstView == null) {
            return super.fling(velocityX, velocityY);
        }

        // Worked example: a 1080 px screen and a 600 px item give a 240 px gap on each side. If
        // the last item's left edge is at 700, scrollByX = 460, and scrolling by it brings that
        // edge to 240. firstViewRightGap is 840; with the first item's right edge at 500,
        // scrollByX2 = 340, and scrolling by -340 moves that edge to 840.
        int lastViewLeftGap = (screenWidth - lastView.getWidth()) / 2;
        int firstViewRightGap = (screenWidth - firstView.getWidth()) / 2 + firstView.getWidth();
        //use left value of last item as scrollBy X value
        int scrollByX = lastView.getLeft() - lastViewLeftGap;

        //use right value of first item as scrollBy X value
        int scrollByX2 = firstViewRightGap - firstView.getRight();

        // between thresholdVelocity, perform snapping
        int thresholdVelocity = 1000;

        // Below 1000 px/s, position decides first. A last item starting past mid-screen centres
        // the first item, and a first item ending before mid-screen centres the last. Only when
        // neither applies does the fling direction choose.
        if (Math.abs(velocityX) < thresholdVelocity) {

            // decelerating

            int scrollByX3;
            if (lastView.getLeft() > screenWidth / 2) {
                scrollByX3 = -scrollByX2;
            } else if (firstView.getRight() < screenWidth / 2) {
                scrollByX3 = scrollByX;
            } else {
                if (velocityX > 0) {
                    scrollByX3 = -scrollByX2;
                } else {
                    scrollByX3 = scrollByX;
                }
            }

            smoothScrollBy(scrollByX3, 0);
            // Returning true stops RecyclerView's own fling, so only the snap scroll runs.
            return true;

        } else {

            // accelerating
            if (velocityX > 0) {
                // Above the threshold, direction alone decides: positive velocity centres the last
                // visible item and negative velocity centres the first.
                smoothScrollBy(scrollByX, 0);
                return true;
            } else {
                smoothScrollBy(-scrollByX2, 0);
                return true;
            }

        }
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
     */
    public int getFirstVisibleItemPosition() {

        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        int pos = lm.findFirstCompletelyVisibleItemPosition();

        return pos;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only when scrolling has come to rest does the list snap. If neither edge test below
        // matches, the list stays where it stopped.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // do snap here

            LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();

            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            View lastView = lm.findViewByPosition(lm.findLastVisibleItemPosition());
            View firstView = lm.findViewByPosition(lm.findFirstVisibleItemPosition());
            if (lastView == null || firstView == null) {
                return;
            }

            int lastViewLeftGap = (screenWidth - lastView.getWidth()) / 2;
            int firstViewRightGap = (screenWidth - firstView.getWidth()) / 2 + firstView.getWidth();
            //use left value of last item as scrollBy X value
            int scrollByX = lastView.getLeft() - lastViewLeftGap;

            //use right value of first item as scrollBy X value
            int scrollByX2 = firstViewRightGap - firstView.getRight();

            // use smoothScrollBy to adjust to snap position
            if (lastView.getLeft() > screenWidth / 2) {
                smoothScrollBy(-scrollByX2, 0);
            } else if (firstView.getRight() < screenWidth / 2) {
                smoothScrollBy(scrollByX, 0);
            }

        }
    }
}
