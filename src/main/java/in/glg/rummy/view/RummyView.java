package in.glg.rummy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The area that holds a hand of cards. */
public class RummyView extends RelativeLayout {
    public RummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
