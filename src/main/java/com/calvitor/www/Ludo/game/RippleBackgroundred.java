package com.calvitor.www.Ludo.game;

import android.content.Context;
import android.util.AttributeSet;

import com.calvitor.www.calvitor.R;

/**
 * The red seat's coin highlight on the Speed Ludo board (see RippleBackground).
 */
public class RippleBackgroundred extends RippleBackground {

    public RippleBackgroundred(Context context, AttributeSet attrs) {
        super(context, attrs, R.color.ludo_ripple_red);
    }
}
