/*
 * Adds nothing to AppCompatTextView, and its only constructor takes the context and layout
 * attributes that inflation supplies.
 */
package in.glg.rummy.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A player's turn timer text. */
public class RummyTimerTextView extends AppCompatTextView {
    public RummyTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
