/*
 * Draws a set of Graphic objects over the camera preview, converting from preview coordinates to
 * canvas pixels. setCameraInfo stores the preview size and camera facing, and onDraw recomputes
 * scaleX and scaleY from the canvas size on each draw. Graphic.translateX applies that scale and
 * mirrors the result for a front camera. The graphics set and the preview info are read and
 * written under lock, and each change posts an invalidate, so they may be changed from any thread.
 */
package com.zennetia.android.sdk.scanid.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    public final Object lock;
    public int previewWidth;
    public float scaleX;
    public int previewHeight;
    public float scaleY;
    public int facing;
    /**
     * Because this is a HashSet, adding the same graphic twice keeps one copy, and drawing order
     * is unspecified.
     */
    public Set<T> graphics;

    public static abstract class Graphic {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            // Front cameras are mirrored horizontally: with width 1080 and scaleX 1.5, x 100 maps
            // to 930, and otherwise to 150.
            if (this.overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return this.overlay.getWidth() - (x * this.overlay.scaleX);
            } else {
                return x * this.overlay.scaleX;
            }
        }

        public void update() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        lock = new Object();
        scaleX = 1.0f;
        scaleY = 1.0f;
        // Zero matches CAMERA_FACING_BACK, so translateX doesn't mirror until setCameraInfo says
        // otherwise.
        facing = 0;

        graphics = new HashSet<>();
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // Until setCameraInfo gives a non-zero size, the previous scales (1.0 at first) are
            // kept, so a zero size never yields infinite scales.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                scaleX = (float) canvas.getWidth() / (float) previewWidth;
                scaleY = (float) canvas.getHeight() / (float) previewHeight;
            }

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
