package in.glg.rummy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of groups a player melds. */
public class RummyMeldView extends LinearLayout {
    public RummyMeldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
