package com.calvitor.www.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/** A gap (a dimension) between the items of a horizontal list, none before the first. */
public class HorizontalSpacing extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalSpacing(Context context, @DimenRes int spaceId) {
        space = context.getResources().getDimensionPixelSize(spaceId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space;
    }
}
