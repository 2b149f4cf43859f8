/*
 * Draws a filled oval in the given colour with bold white text centred on it. Instances come only
 * through Builder.buildRound, because the constructor is private.
 */
package com.calvitor.www.common.RoundTextDrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** A filled circle with a short text (an initial, a number) centred in white. */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // The size is recomputed on every draw so it follows bounds changes; for example, 96×80
        // bounds give 40 px text.
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        // ascent is negative, so half of (descent + ascent) is subtracted to move the baseline
        // down until the glyphs' vertical middle sits on centerY.
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static class Builder {
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color);
        }
    }
}
