/*
 * Builds on the shared bottom column by putting a 400 by 400 pixel square above the hint and a
 * hidden, fully transparent scanning text below it, with a code prompt as the hint. The square's
 * look is driven from outside: animateFrame widens its stroke, and resetFrame, which
 * QrAnimationListener calls when the flash ends along with clearing animationStarted, restores it
 * and redraws.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Barcode and QR scanning: a square frame that flashes once a code is being read. */
public class QrFragment extends ScanStepFragment {
    public TextView scanningText;
    public FrameView frameView;
    public boolean animationStarted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        frameView = new FrameView(getContext());
        // Index 0 puts the square above the hint; LayoutParams sizes are in pixels.
        column.addView(frameView, 0, new LinearLayout.LayoutParams(400, 400));
        scanningText = text("", View.GONE);
        scanningText.setAlpha(0f);
        column.addView(scanningText);
        return view;
    }

    @Override
    protected String hint() {
        return "Hold the code inside the square";
    }

    /** The square; animateFrame thickens its border while a code is read. */
    public static class FrameView extends View {
        private final Paint paint = new Paint();

        public FrameView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
        }

        public void animateFrame() {
            // Only changes the paint, so the wider border shows at the next redraw.
            paint.setStrokeWidth(10f);
        }

        public void resetFrame() {
            paint.setStrokeWidth(4f);
            // Forces a redraw so the 4-pixel border appears at once.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Strokes the view's full bounds with the current width.
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
