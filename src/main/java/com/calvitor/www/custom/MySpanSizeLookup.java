/*
 * Tells a GridLayoutManager how many spans each item takes, choosing the pattern by spanType.
 */
package com.calvitor.www.custom;

import androidx.recyclerview.widget.GridLayoutManager;

public class MySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private int spanType;

    public MySpanSizeLookup(int spanType) {
        this.spanType = spanType;
    }

    @Override
    public int getSpanSize(int position) {
        switch (spanType) {
            case 1:
                return 8;
            case 2:
                return 4;
            case 3:
                return ((position == 0 || position == 2) ? 3 : 2);
            case 5:
                return ((position != 0 && position % 4 == 0) ? 8 : 2);
            case 6:
                // For type 6, positions 4, 5, 8 and 10 take 4 spans, while position 0 and
                // positions such as 1 or 7 take 2.
                return ((position != 0 && (position % 4 == 0 || position % 5 == 0)) ? 4 : 2);
            case 7:
                return (position != 0 && (position % 4 == 0 || position % 6 == 0)) ? 3 : 2;
        }
        // Type 4 and any unlisted type fall back to 2 spans for every position.
        return 2;
    }
}
