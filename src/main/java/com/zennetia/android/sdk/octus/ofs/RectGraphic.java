/*
 * Draws the guide frame on a GraphicOverlay as a white 6-pixel outline with rounded or square
 * corners, mapping a Rect given in preview coordinates onto the overlay each time it is drawn.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zennetia.android.sdk.scanid.camera.GraphicOverlay;

/** The frame the document is to be held in, drawn on the preview in preview coordinates. */
public class RectGraphic extends GraphicOverlay.Graphic {
    public final Rect rect;
    public final boolean rounded;
    private final Paint paint = new Paint();

    public RectGraphic(GraphicOverlay overlay, Rect rect, boolean rounded) {
        super(overlay);
        this.rect = rect;
        this.rounded = rounded;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    @Override
    public void draw(Canvas canvas) {
        // x goes through the overlay's translateX while y is only multiplied by overlay.scaleY, so
        // the two axes are mapped differently.
        RectF frame = new RectF(translateX(rect.left), rect.top * overlay.scaleY,
                translateX(rect.right), rect.bottom * overlay.scaleY);
        // A radius of 0 gives square corners through the same drawRoundRect call.
        float radius = rounded ? 24f : 0f;
        canvas.drawRoundRect(frame, radius, radius, paint);
    }
}
