/*
 * Snaps a RecyclerView using positions supplied by CustomLayoutManager. It returns the manager's
 * own snap view and a purely vertical distance of getSnapHeight(), ignoring targetView. Any other
 * layout manager throws ClassCastException.
 */
package com.calvitor.www.common;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];

        CustomLayoutManager customLayoutManager=((CustomLayoutManager)layoutManager);
        int selectedHeight=customLayoutManager.getSnapHeight();
        out[0] = 0;
        out[1] = selectedHeight;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {

        CustomLayoutManager customLayoutManager = (CustomLayoutManager) layoutManager;
        return customLayoutManager.findSnapView();
    }
}
