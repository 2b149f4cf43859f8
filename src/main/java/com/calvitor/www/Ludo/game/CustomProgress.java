/*
 * Draws a ring-shaped timer arc that fits the view. Each setter changes the stroke colour, the
 * thickness or the percent and then asks for a redraw, and onDraw turns the percent into a sweep
 * angle.
 */
package com.calvitor.www.Ludo.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Turn timer ring drawn around a player's picture: an arc of progress percent (0 to 100) of the
 * full circle, in the frame colour and thickness.
 */
public class CustomProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setFrameThickness(int thickness) {
        // Thickness is given in dp and scaled by screen density, so 3 on a density-2 screen gives
        // a 6 px stroke.
        paint.setStrokeWidth(thickness * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setFrameProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on each side so the thick line stays inside the view's edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc starts at the top (-90 degrees) and sweeps clockwise, so a progress of 25 gives
        // a 90 degree arc.
        canvas.drawArc(bounds, -90, 360 * progress / 100f, false, paint);
    }
}
