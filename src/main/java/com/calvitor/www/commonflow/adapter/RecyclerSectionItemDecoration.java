/*
 * Reserves headerOffset pixels above each row that the callback marks as a section start. In
 * onDrawOver it renders one reused TextView into each such gap for the visible rows. In sticky
 * mode the first visible child also gets a header for its position, drawn no higher than y = 0, so
 * getSectionHeader must return a header for any position and not only for section starts.
 */
package com.calvitor.www.commonflow.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header of headerOffset pixels above each row that starts a section. When sticky, the
 * header of the section at the top stays drawn at the top of the list.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }

    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;
    /**
     * Created on the first draw because it needs the parent's context, then reused and re-laid out
     * for every header drawn.
     */
    private TextView header;

    public RecyclerSectionItemDecoration(int headerOffset, boolean sticky, @NonNull SectionCallback sectionCallback) {
        this.headerOffset = headerOffset;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as rows being removed, get no gap.
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (header == null) {
            header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(24, 0, 24, 0);
            header.setTextColor(Color.DKGRAY);
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerOffset));
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips rows that neither start a section nor, in sticky mode, are the first visible
            // child.
            if (position == RecyclerView.NO_POSITION || !(sectionCallback.isSection(position) || (sticky && i == 0))) continue;
            header.setText(sectionCallback.getSectionHeader(position));
            // The header is never attached to a window, so each draw measures and lays it out
            // explicitly after its text changes.
            header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, parent.getWidth(), headerOffset);
            c.save();
            // Example: with headerOffset 40 and a child top of 100, the header is drawn at y = 60,
            // inside the reserved gap. In sticky mode, a first child at top 10 is clamped to 0
            // instead of −30.
            c.translate(0, sticky ? Math.max(0, child.getTop() - headerOffset) : child.getTop() - headerOffset);
            header.draw(c);
            c.restore();
        }
    }
}
