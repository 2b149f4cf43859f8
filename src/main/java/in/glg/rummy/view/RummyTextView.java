/*
 * A plain AppCompatTextView whose only constructor takes a context and attributes, so it can be
 * built from layout XML.
 */
package in.glg.rummy.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text of the rummy screens. */
public class RummyTextView extends AppCompatTextView {
    public RummyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
