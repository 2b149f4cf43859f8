/*
 * Reads the dimension once in the constructor and puts that many pixels on all four sides of each
 * item's offset rect, so two neighbouring items end up twice that value apart.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/** The same offset (a dimension) on every side of every item. */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int offset;

    public ItemOffsetDecoration(Context context, @DimenRes int offsetId) {
        // getDimensionPixelSize rounds to whole pixels, and a nonzero size never becomes zero.
        offset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(offset, offset, offset, offset);
    }
}
