/*
 * Runs a camera through the camera2 API for a detector. start opens the camera named by cameraId
 * through cameraManager on its own handler thread; once it opens, startSession sends one repeating
 * preview request that fills both the TextureView and a 1920x1080 YUV ImageReader. Each image from
 * the reader is converted by toNv21 and stored in the FrameProcessingRunnable, whose worker thread
 * passes only the newest frame to IdDetector.process. cameraManager, cameraId and frameProcessor
 * must be set before start; stop releases the worker, session, device, reader and handler thread
 * in that order.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The camera through the camera2 API: a repeating preview request drawing on a TextureView and
 * an ImageReader whose YUV frames go, as NV21, to the detector one at a time.
 */
public class Camera2Source {
    public Context context;
    public int facing;
    public int cameraIndex;
    public FrameProcessingRunnable frameProcessor;
    public String cameraId;
    public CameraManager cameraManager;
    public CaptureRequest.Builder previewRequestBuilder;
    public CameraCaptureSession captureSession;
    public Size previewSize;
    private CameraDevice device;
    private ImageReader reader;
    private HandlerThread thread;
    private int rotation;

    public static void setContext(Camera2Source source, Context context) {
        source.context = context;
    }

    @SuppressLint("MissingPermission")
    public Camera2Source start(final TextureView textureView, int sensorOrientation) throws IOException {
        // An open device means start already ran; the source is returned unchanged.
        if (device != null) return this;
        // startSession needs the view's SurfaceTexture, so a texture that is not ready fails here
        // instead of later on the handler thread.
        if (!textureView.isAvailable()) throw new IOException("Surface texture not available");
        // Quarter turns of the given sensor orientation, e.g. 90 gives 1, handed to the detector
        // with every frame.
        rotation = (sensorOrientation / 90) % 4;
        previewSize = new Size(1920, 1080);
        thread = new HandlerThread("Camera2Source");
        thread.start();
        final Handler handler = new Handler(thread.getLooper());
        // At most two images are held; acquireLatestImage below drops any older image still
        // queued.
        reader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
        reader.setOnImageAvailableListener(r -> {
            Image image = r.acquireLatestImage();
            if (image == null) return;
            frameProcessor.setNextFrame(toNv21(image));
            // Closing after the copy hands the buffer back; the reader can hold only two open
            // images.
            image.close();
        }, handler);
        try {
            // Opening is asynchronous: the callbacks run on the handler thread, and the session
            // starts only in onOpened.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    device = camera;
                    startSession(textureView, handler);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    // Clearing device lets a later start open the camera again.
                    device = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    device = null;
                }
            }, handler);
        } catch (Exception e) {
            // Errors from openCamera come out as an IOException with the cause kept.
            throw new IOException(e);
        }
        // The worker starts before the camera has opened and waits until the first frame arrives.
        frameProcessor.active = true;
        new Thread(frameProcessor).start();
        return this;
    }

    private void startSession(TextureView textureView, final Handler handler) {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // The texture buffers take the reader's size, so the preview and the frames use one
            // capture size.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface preview = new Surface(texture);
            previewRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(preview);
            // With both surfaces as targets, every repeating capture feeds both the screen and the
            // detector.
            previewRequestBuilder.addTarget(reader.getSurface());
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The session must list every surface the request targets.
            device.createCaptureSession(Arrays.asList(preview, reader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    captureSession = session;
                    try {
                        session.setRepeatingRequest(previewRequestBuilder.build(), null, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // A session the device cannot configure stops the whole source, as does any
                    // error while building the request below.
                    stop();
                }
            }, handler);
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    /** Y plane, then V and U interleaved. */
    static byte[] toNv21(Image image) {
        // NV21 needs w*h luma bytes plus w*h/2 chroma bytes: 1920x1080 gives 2,073,600 + 1,036,800
        // = 3,110,400 bytes.
        int w = image.getWidth(), h = image.getHeight();
        byte[] out = new byte[w * h * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        for (int row = 0; row < h; row++) {
            // Rows are copied one by one because the row stride can exceed the width; only the
            // first w bytes of each row are kept.
            y.position(row * planes[0].getRowStride());
            y.get(out, row * w, w);
        }
        int pos = w * h;
        // Chroma is half size each way, so 540 rows of 960 pairs for 1920x1080; the V plane
        // (planes[2]) goes before U (planes[1]), and pixelStride steps over any interleaved
        // samples.
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                out[pos++] = planes[2].getBuffer().get(row * planes[2].getRowStride() + col * planes[2].getPixelStride());
                out[pos++] = planes[1].getBuffer().get(row * planes[1].getRowStride() + col * planes[1].getPixelStride());
            }
        }
        return out;
    }

    public void stop() {
        // The worker is released first; the handler thread quits last, after the session, device
        // and reader whose callbacks run on it are closed.
        if (frameProcessor != null) frameProcessor.release();
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
    }

    public void release() {
        stop();
    }

    /** Hands the newest frame to the detector. */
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
                // Overwrites any frame not yet taken, so only the newest is processed.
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
                // Runs outside the lock so the reader callback is not held up; previewSize and
                // rotation come from the enclosing source.
                detector.process(data, previewSize.getWidth(), previewSize.getHeight(), rotation);
            }
        }
    }
}
