/*
 * Shows a live camera preview inside a ViewGroup and draws a scan-frame rectangle on a
 * GraphicOverlay sized from the camera's preview resolution. useCamera1 pairs the preview surface
 * with its camera: a SurfaceView with camera1Source, or a CameraTextureView with camera2Source.
 * Three events call start(): the surface being created, the surface texture becoming available,
 * and every layout pass. start() only proceeds when startRequested and surfaceAvailable are both
 * true, and it clears startRequested once the camera is up, so later layouts don't restart it.
 * graphicOverlay, sizeListener, scannerActivity and the chosen source are public fields the owner
 * must set before start() can run through.
 */
package com.zennetia.android.sdk.scanid.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;

import com.zennetia.android.sdk.octus.ofs.Camera1Source;
import com.zennetia.android.sdk.octus.ofs.Camera2Source;
import com.zennetia.android.sdk.octus.ofs.CameraTextureView;
import com.zennetia.android.sdk.octus.ofs.LocaleHelper;
import com.zennetia.android.sdk.octus.ofs.RectGraphic;
import com.zennetia.android.sdk.scanid.activities.IDScannerActivity;
import com.google.android.gms.common.images.Size;

import java.io.IOException;

/**
 * Hosts the camera preview and the scan frame. useCamera1 picks camera1Source drawn through
 * surfaceView; otherwise camera2Source is drawn through textureView.
 */
public class CameraSourcePreview extends ViewGroup {
    public Context context;
    public GraphicOverlay graphicOverlay;
    public SurfaceView surfaceView;
    public CameraTextureView textureView;
    public Camera2Source camera2Source;
    public Camera1Source camera1Source;
    public boolean isRunning = false;

    public IDScannerActivity scannerActivity;

    /**
     * Screen size and back-camera orientation are read once, in the constructor. The display size
     * drives the camera2 child layout, and sensorOrientation is handed to camera2Source.start.
     */
    public int displayWidth;
    public int displayHeight;
    public int sensorOrientation;
    public boolean useCamera1;
    /** Set once the scanner has added the preview surface as a child. */
    public boolean surfaceAdded;

    /**
     * The owner sets this to ask for a camera start. It is cleared by a successful start(), by
     * stop(), and when camera2 reports no preview size; start() does nothing unless both this and
     * surfaceAvailable are true.
     */
    public boolean startRequested;
    /**
     * Tracks whether the active preview surface exists; it is set and cleared only by the surface
     * and texture callbacks.
     */
    public boolean surfaceAvailable;

    /**
     * Notified with this view's current width and height after every start() attempt that passes
     * its guard, whether or not the camera came up.
     */
    public interface SizeListener {
        void onPreviewSizeChanged(int width, int height);
    }

    public SizeListener sizeListener;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        displayWidth = LocaleHelper.displayWidth(context);
        displayHeight = LocaleHelper.displayHeight(context);
        sensorOrientation = LocaleHelper.backCameraOrientation(context);

        startRequested = false;
        surfaceAvailable = false;

        // Both surfaces are built and listened to whatever useCamera1 says. surfaceCallback and
        // textureListener are already non-null here, because Java runs field initializers right
        // after super(), before this body.
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(surfaceCallback);

        textureView = new CameraTextureView(context);
        textureView.setSurfaceTextureListener(textureListener);
    }

    public final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            // Raises the overlay above the newly created SurfaceView so the scan frame stays
            // visible, which means graphicOverlay must be set before the surface appears.
            graphicOverlay.bringToFront();
            try {
                // An IOException from the camera is dropped here, leaving startRequested true so
                // that the next layout pass retries.
                start();
            } catch (IOException e) {
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Stops the camera while the surface still exists, then marks it unavailable so
            // start() waits for a new surface.
            stop();
            surfaceAvailable = false;
        }
    };

    public final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceAvailable = true;
            try {
                start();
            } catch (IOException e) {
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            surfaceAvailable = false;
            stop();
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    public final void start() throws IOException {
        // Unless a start was asked for and the surface exists, the call is a no-op and
        // sizeListener is not notified.
        if (startRequested && surfaceAvailable) {
            try {
                Size previewSize;
                if (useCamera1) {
                    camera1Source.start(surfaceView.getHolder());
                    if (graphicOverlay != null) {
                        graphicOverlay.clear();
                        previewSize = camera1Source.previewSize;
                        // The preview size is reduced to its shorter (min) and longer (max) side
                        // so the frame can be laid out against whichever side is vertical.
                        int min = Math.min(previewSize.getWidth(), previewSize.getHeight());
                        int max = Math.max(previewSize.getWidth(), previewSize.getHeight());

                        if (isPortrait()) {
                            // In portrait the overlay's preview width is the short side, so its
                            // scale maps frame coordinates onto the screen's narrow axis.
                            graphicOverlay.setCameraInfo(min, max, camera1Source.facing);
                            double newWidth;
                            double newwidth;
                            // The frame spans 15% to 85% of the short side and 25% to 60% of the
                            // long side; previews whose short side is under 960 widen it to 5%–95%
                            // and lower the bottom to 55%. For 1280x720 this gives left 36, right
                            // 684, top 320 and bottom 704, and the 2% inset makes Rect(48, 327,
                            // 672, 697).
                            newwidth = 0.15 * min;
                            newWidth = min - (int) newwidth;
                            double newHeight = 0.40 * max;
                            int newheight = max - (int) newHeight; // BOTTOM
                            double newHeight2 = 0.75 * max;
                            int newheight2 = max - (int) newHeight2; // TOP
                            if (min < 960) {
                                newwidth = 0.05 * min;
                                newWidth = min - (int) newwidth;
                                newHeight = 0.45 * max;
                                newheight = max - (int) newHeight;
                            }

                            // shrink the frame by 2% of its size on every side
                            Rect rect = new Rect((int) newwidth + (int)(0.02*(newWidth-(int) newwidth)), (int) newheight2 + (int)(0.02*(newheight-newheight2)),
                                    (int) newWidth - (int)(0.02*(newWidth-(int) newwidth)), (int) newheight - (int)(0.02*(newheight-newheight2)));                           graphicOverlay.add(new RectGraphic(graphicOverlay, rect, true));
                            // The preview's short and long sides are published on
                            // IDScannerActivity only in portrait; the landscape branch leaves them
                            // unchanged.
                            IDScannerActivity.previewMinDimension = min;
                            IDScannerActivity.previewMaxDimension = max;
                        } else {
                            // Landscape swaps roles: width is the long side, and the frame spans
                            // 15% to 85% of it and 25% to 60% of the short side, with no
                            // small-preview change and no 2% inset. For 1280x720 this gives
                            // Rect(192, 180, 1088, 432).
                            graphicOverlay.setCameraInfo(max, min, camera1Source.facing);
                            double newWidth;
                            double newwidth;
                            newwidth = 0.15 * max;
                            newWidth = max - (int) newwidth;
                            double newHeight = 0.40 * min;
                            int newheight = min - (int) newHeight; // BOTTOM
                            double newHeight2 = 0.75 * min;
                            int newheight2 = min - (int) newHeight2; // TOP
                            graphicOverlay.add(new RectGraphic(graphicOverlay, new Rect((int) newwidth, (int) newheight2, (int) newWidth, (int) newheight), true));
                        }
                    }
                } else {
                    // Camera2 takes the texture view and the sensor orientation; its previewSize
                    // is read afterwards and may be null.
                    camera2Source.start(textureView, sensorOrientation);
                    if (graphicOverlay != null) {
                        graphicOverlay.clear();
                        previewSize = camera2Source.previewSize;
                        // Without a preview size, the camera2 source is dropped, the scanner is
                        // told through logFrameStatus and scanTimeOut, and startRequested is
                        // cleared so no surface or layout event retries. The return still runs the
                        // finally block, so sizeListener is notified.
                        if (previewSize == null) {
                            camera2Source = null;
                            scannerActivity.logFrameStatus(103);
                            scannerActivity.scanTimeOut("807");
                            startRequested = false;
                            return;
                        }
                        int min = Math.min(previewSize.getWidth(), previewSize.getHeight());
                        int max = Math.max(previewSize.getWidth(), previewSize.getHeight());

                        if (isPortrait()) {
                            graphicOverlay.setCameraInfo(min, max, camera2Source.facing);
                            double newWidth;
                            double newwidth;
                            newwidth = 0.15 * min;
                            newWidth = min - (int) newwidth;
                            double newHeight = 0.40 * max;
                            int newheight = max - (int) newHeight; // BOTTOM
                            double newHeight2 = 0.75 * max;
                            int newheight2 = max - (int) newHeight2; // TOP
                            // This is the same frame as in camera1, but the small-preview cut-off
                            // is 1120 and the bottom moves to 58%. For 1920x1080 this gives left
                            // 54, right 1026, top 480 and bottom 1114, and the inset makes
                            // Rect(73, 492, 1007, 1102).
                            if (min < 1120) {
                                newwidth = 0.05 * min;
                                newWidth = min - (int) newwidth;
                                newHeight = 0.42 * max;
                                newheight = max - (int) newHeight;
                            }

                            // shrink the frame by 2% of its size on every side
                            Rect rect = new Rect((int) newwidth + (int)(0.02*(newWidth-(int) newwidth)), (int) newheight2 + (int)(0.02*(newheight-newheight2)),
                                    (int) newWidth - (int)(0.02*(newWidth-(int) newwidth)), (int) newheight - (int)(0.02*(newheight-newheight2)));                            graphicOverlay.add(new RectGraphic(graphicOverlay, rect, true));
                            IDScannerActivity.previewMinDimension = min;
                            IDScannerActivity.previewMaxDimension = max;
                        } else {
                            // The landscape frame is computed exactly as in the camera1 branch.
                            graphicOverlay.setCameraInfo(max, min, camera2Source.facing);
                            double newWidth;
                            double newwidth;
                            newwidth = 0.15 * max;
                            newWidth = max - (int) newwidth;
                            double newHeight = 0.40 * min;
                            int newheight = min - (int) newHeight; // BOTTOM
                            double newHeight2 = 0.75 * min;
                            int newheight2 = min - (int) newHeight2; // TOP

                            graphicOverlay.add(new RectGraphic(graphicOverlay, new Rect((int) newwidth, (int) newheight2, (int) newWidth, (int) newheight), true));
                        }
                    }
                }

                // Reached only when the source started without throwing. A SecurityException or
                // IOException leaves startRequested set, so the next layout or surface event tries
                // again.
                startRequested = false;
            } catch (SecurityException se) {
            } finally {
                // Runs on every path past the guard, including the early return and a swallowed
                // SecurityException, so sizeListener must be set by then.
                sizeListener.onPreviewSizeChanged(getWidth(), getHeight());
            }
        }
    }

    public final boolean isPortrait() {
        int orientation = context.getResources().getConfiguration().orientation;
        // ORIENTATION_UNDEFINED and any other value fall through to false, so they get the
        // landscape frame.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) return false;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) return true;
        return false;
    }

    /**
     * With startRequested cleared, a surface that reappears won't restart the camera until a start
     * is requested again. Only the source selected by useCamera1 is stopped.
     */
    public void stop() {
        startRequested = false;
        if (useCamera1) {
            // The null checks let stop() run before a source is assigned, or after camera2Source
            // was dropped for lacking a preview size.
            if (camera1Source != null) camera1Source.stop();
        } else {
            if (camera2Source != null) camera2Source.stop();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Children are ignored here and the size comes from the measure specs: an exact spec wins,
        // an at-most spec yields the smaller of its limit and the suggested minimum, and an
        // unspecified spec yields the minimum.
        int minw = getSuggestedMinimumWidth();
        int w = resolveSize(minw, widthMeasureSpec);
        int minh = getSuggestedMinimumHeight();
        int h = resolveSize(minh, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        requestLayout();

        // Fallback preview size used until the active source reports one, including after
        // camera2Source has been dropped.
        int width = 1080;
        int height = 1920;

        if (useCamera1) {
            if (camera1Source != null) {
                Size previewSize = camera1Source.previewSize;
                if (previewSize != null) {
                    width = previewSize.getWidth();
                    height = previewSize.getHeight();
                }
            }
        } else {
            if (camera2Source != null) {
                Size previewSize = camera2Source.previewSize;
                if (previewSize != null) {
                    width = previewSize.getWidth();
                    height = previewSize.getHeight();
                }
            }
        }

        if (useCamera1) {
            int childWidth = right - left;
            int childHeight = bottom - top;
            int childXOffset = 0;
            int childYOffset = 0;
            // Width is divided by the preview's height and height by its width, treating the
            // preview as turned a quarter turn.
            float widthRatio = (float) childWidth / height;
            float heightRatio = (float) childHeight / width;

            // To fill the view with the camera preview, while also preserving the correct aspect ratio,
            // it is usually necessary to slightly oversize the child and to crop off portions along one
            // of the dimensions.  We scale up based on the dimension requiring the most correction, and
            // compute a crop offset for the other dimension.
            if (widthRatio > heightRatio) {
                childYOffset = ((int) (width * widthRatio) - childHeight) / 2;
                childHeight = (int) (width * widthRatio);
            } else {
                // For a 1080x2160 view and a 1280x720 preview, widthRatio 1.5 is below heightRatio
                // 1.6875. The child is therefore widened to 1215 and shifted left by 67, cropping
                // 67 pixels off each side.
                childXOffset = ((int) (height * heightRatio) - childWidth) / 2;
                childWidth = (int) (height * heightRatio);
            }

            for (int i = 0; i < getChildCount(); ++i) {
                // Every child gets the same oversized, centred bounds, and negative offsets put
                // the cropped part outside this view.
                getChildAt(i).layout(0 - childXOffset, 0 - childYOffset, childWidth - childXOffset, childHeight - childYOffset);
            }
        } else {
            // Camera2 scales the preview width by the screen's aspect ratio in integer arithmetic,
            // then fits the child to the layout width. With a 1080x1920 display, preview width
            // 1920 and a 1080x1920 layout, scaledWidth is 3413 and the child is 1080 wide and 607
            // tall, anchored at the top-left.
            int scaledWidth = displayHeight * width / displayWidth;
            int layoutWidth = right - left;
            int layoutHeight = bottom - top;
            int childWidth = layoutWidth;
            int childHeight = (int) (((float) layoutWidth / (float) scaledWidth) * width);
            // If childHeight exceeds the layout height, then we need to adjust childHeight and
            // childWidth until it matches these constraints
            if (childHeight > layoutHeight) {
                // Clamping keeps childWidth : childHeight equal to scaledWidth : width, so the
                // child shrinks in both directions instead of being cropped.
                childHeight = layoutHeight;
                childWidth = (int) (((float) layoutHeight / (float) width) * scaledWidth);
            }
            for (int i = 0; i < getChildCount(); ++i) {
                getChildAt(i).layout(
                        0, 0, childWidth, childHeight
                );
            }
        }


        try {
            // Layout is a further trigger for start(); once the camera is running, the guard
            // inside turns repeated layouts into no-ops.
            start();
        } catch (IOException e) {
        }
    }
}
