/*
 * Draws a number badge near the top-right of its bounds: a filled circle with a white outline and
 * bold, centred count text. setCount stores the number as text, decides whether anything is drawn
 * and requests a redraw. draw then sizes the circle from the shorter side of the bounds.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class BadgeDrawable extends Drawable {

    private final float mTextSize;
    private final Paint mBadgePaint;
    private final Paint mTextPaint;
    private final Paint StrokePaint;
    private final Rect mTxtRect = new Rect();

    private String mCount = "";
    /**
     * Stays false until setCount receives a positive number, so a new badge draws nothing.
     */
    private boolean mWillDraw = false;

    public BadgeDrawable(Context context) {
        mTextSize = 17.0f;

        mBadgePaint = new Paint();
        mBadgePaint.setColor(context.getResources().getColor(R.color.color_text_purple));
        mBadgePaint.setAntiAlias(true);
        mBadgePaint.setStyle(Paint.Style.FILL);

        StrokePaint = new Paint();
        StrokePaint.setStrokeWidth(1);
        StrokePaint.setAntiAlias(true);
        StrokePaint.setStyle(Paint.Style.STROKE);
        StrokePaint.setColor(Color.WHITE);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mWillDraw) {
            return;
        }

        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = ((Math.min(width, height) / 2) - 1)/2 +4;
        float centerX = (width - radius) + 5;
        float centerY = radius + 20;

        // Draw badge circle.
        canvas.drawCircle(centerX, centerY, radius, mBadgePaint);
        // The outline is drawn second so it sits on top of the edge of the fill.
        canvas.drawCircle(centerX, centerY, radius, StrokePaint);

        // Draw badge count text inside the circle.
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTxtRect);
        float textHeight = mTxtRect.bottom - mTxtRect.top;
        // The paint's CENTER alignment centres the text horizontally. Adding half the measured
        // text height to the circle centre moves the baseline down, so the glyphs sit roughly in
        // the middle of the circle.
        float textY = centerY + (textHeight / 2f);
        canvas.drawText(mCount, centerX, textY, mTextPaint);
    }

    /*
        Sets the count (i.e notifications) to display.
     */
    public void setCount(int count) {
        // Zero and negative counts are still stored as text, but mWillDraw keeps them from being
        // drawn.
        mCount = Integer.toString(count);

        // Only draw a badge if there are notifications.
        mWillDraw = count > 0;
        // invalidateSelf asks the drawable's callback, usually its host view, to redraw.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
