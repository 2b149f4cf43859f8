/*
 * Runs a camera through the android.hardware.Camera API for a detector. start opens the camera
 * with the requested facing, picks the preview size, fps range, focus and flash from the public
 * fields, draws the preview on the surface and starts a worker thread. Each preview frame goes to
 * the FrameProcessingRunnable, which keeps only the newest and hands it to IdDetector.process with
 * previewSize and the sensor rotation. frameProcessor must be set before start; stop ends the
 * worker first, then detaches the callback and releases the camera.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.util.List;

/**
 * The camera through the android.hardware.Camera API: previews on a surface and hands each NV21
 * preview frame to the detector, one at a time on its own thread (frames that come while one is
 * read are dropped, the newest kept).
 */
public class Camera1Source {
    public Context context;
    public int facing;
    public int requestedPreviewWidth;
    public int requestedPreviewHeight;
    public float requestedFps;
    public String flashMode;
    public String focusMode;
    public FrameProcessingRunnable frameProcessor;
    public Camera camera;
    public Size previewSize;
    private int rotation;

    public Camera1Source(Context context) {
        this.context = context;
    }

    public static void setContext(Camera1Source source, Context context) {
        source.context = context;
    }

    public Camera1Source start(SurfaceHolder holder) throws IOException {
        // A second start while the camera is open does nothing and returns the same source.
        if (camera != null) return this;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If no camera has the requested facing, id stays 0 and the first camera is opened.
        int id = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        camera = Camera.open(id);
        // Sensor orientation in quarter turns, e.g. 270 degrees gives 3; the worker hands it to
        // the detector with every frame.
        rotation = (info.orientation / 90) % 4;
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            // The distance is the summed width and height gap: asking 1280x720, 1280x960 (gap 240)
            // beats 1920x1080 (gap 1000), and on a tie the earlier size stays.
            int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
            if (best == null || diff < Math.abs(best.width - requestedPreviewWidth) + Math.abs(best.height - requestedPreviewHeight)) best = size;
        }
        parameters.setPreviewSize(best.width, best.height);
        previewSize = new Size(best.width, best.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
        if (fpsRanges != null) {
            for (int[] range : fpsRanges) {
                // Fps ranges are in thousandths of a frame per second, so 30 fps is matched as
                // 30000, e.g. inside [15000, 30000]; the first fitting range wins, else the camera
                // default stays.
                if (range[0] <= requestedFps * 1000 && requestedFps * 1000 <= range[1]) {
                    parameters.setPreviewFpsRange(range[0], range[1]);
                    break;
                }
            }
        }
        // An unset or unsupported mode leaves the camera default in place.
        if (focusMode != null && parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback((data, cam) -> frameProcessor.setNextFrame(data));
        camera.startPreview();
        // Set before the thread starts; otherwise run would see active false and return at once.
        frameProcessor.active = true;
        new Thread(frameProcessor).start();
        return this;
    }

    public void stop() {
        // The worker stops first; the callback is cleared before stopPreview so no frame arrives
        // for a released camera.
        if (frameProcessor != null) frameProcessor.release();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
    }

    /** Hands the newest preview frame to the detector. */
    public class FrameProcessingRunnable implements Runnable {
        private final IdDetector detector;
        private final Object lock = new Object();
        private boolean active;
        private byte[] pending;

        public FrameProcessingRunnable(IdDetector detector) {
            this.detector = detector;
        }

        void setNextFrame(byte[] data) {
            synchronized (lock) {
                // Overwrites any frame not yet taken, so the worker only ever sees the newest.
                pending = data;
                lock.notifyAll();
            }
        }

        void release() {
            synchronized (lock) {
                active = false;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                byte[] data;
                synchronized (lock) {
                    while (active && pending == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // release ends the loop even while a frame is pending; an interrupt ends it
                    // too.
                    if (!active) return;
                    data = pending;
                    pending = null;
                }
                // Runs outside the lock so new frames can be stored while the detector works;
                // previewSize and rotation come from the enclosing source.
                detector.process(data, previewSize.getWidth(), previewSize.getHeight(), rotation);
            }
        }
    }
}
