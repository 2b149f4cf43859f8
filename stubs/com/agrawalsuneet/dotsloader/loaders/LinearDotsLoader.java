/* Stand-in for the dotsloader library (com.agrawalsuneet, not served here): only what this app
 * uses, which is the view type that a layout inflates (no member is called); it draws a row of
 * three dots, the middle one larger, as a loading sign. */
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LinearDotsLoader extends View {

    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinearDotsLoader(Context context) {
        this(context, null);
    }

    public LinearDotsLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearDotsLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dot.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < 3; i++) {
            float r = i == 1 ? radius * 1.4f : radius;
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, r, dot);
        }
    }
}
