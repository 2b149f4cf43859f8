/* Stand-in for the IndicatorSeekBar library (com.warkiz, not served here): only what this app
 * uses, which is the view type a rummy layout inflates (no member is called). As in the library,
 * it is a plain View, not an android.widget.SeekBar. */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorSeekBar extends View {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
