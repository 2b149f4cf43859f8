/*
 * Runs a full-screen document scanning session that reports its outcome to the caller through a
 * ResultReceiver. onCreate reads a callback, a config and a caller class name from the intent,
 * checks the licence key against an embedded RSA key, the app or caller package and an expiry
 * date, then shows either an intro animation or the scan screen. The scan screen turns document
 * type, country, subtype and side into a list of ScanStep pages, shows a matching fragment, and
 * starts a Camera2 or Camera1 source whose frames feed an IdDetector. The detector calls back into
 * pageScanningDone, done and the text setters, while Timers run a countdown bar and fire timeouts.
 * done sends code 1001 with a SCANNED_DATA parcel, scanTimeOut sends 1002 with an ERROR_CODE
 * string, and either one first posts a transaction record when the licence is transactional.
 */
package com.zennetia.android.sdk.scanid.activities;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.renderscript.RenderScript;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.zennetia.android.sdk.octus.ofs.LicenceHolder;
import com.zennetia.android.sdk.octus.ofs.LocaleHelper;
import com.zennetia.android.sdk.octus.ofs.RectGraphic;
import com.zennetia.android.sdk.octus.ofs.Camera2Source;
import com.zennetia.android.sdk.octus.ofs.IdDetector;
import com.zennetia.android.sdk.octus.ofs.ScanStepFragment;
import com.zennetia.android.sdk.octus.ofs.BackSideFragment;
import com.zennetia.android.sdk.octus.ofs.Camera1Source;
import com.zennetia.android.sdk.octus.ofs.InstructionFragment;
import com.zennetia.android.sdk.octus.ofs.FrontSideFragment;
import com.zennetia.android.sdk.octus.ofs.QrFragment;
import com.zennetia.android.sdk.octus.ofs.QrAnimationListener;
import com.zennetia.android.sdk.octus.ofs.ScanStepProvider;
import com.zennetia.android.sdk.octus.ofs.ScanStep;
import com.zennetia.android.sdk.scanid.Licence.SDKLicence;
import com.zennetia.android.sdk.scanid.R;
import com.zennetia.android.sdk.scanid.camera.CameraSourcePreview;
import com.zennetia.android.sdk.scanid.camera.GraphicOverlay;
import com.zennetia.android.sdk.scanid.response.OctusResult;
import com.zennetia.android.sdk.scanid.settings.OctusConfig;
import com.zennetia.android.sdk.scanid.support.RipplePulseLayout;
import com.zennetia.android.sdk.scanid.util.Country;
import com.zennetia.android.sdk.scanid.util.Document;
import com.zennetia.android.sdk.scanid.util.Utility;
import com.zennetia.android.sdk.scanid.util.Utility.Alert;
import com.zennetia.android.sdk.scanid.util.Utility.DataPoints;
import com.zennetia.android.sdk.scanid.util.Utility.Language;
import com.zennetia.android.sdk.scanid.util.Utility.Orientation;
import com.zennetia.android.sdk.scanid.util.Utility.ScanMode;
import com.zennetia.android.sdk.scanid.util.Utility.Side;
import com.zennetia.android.sdk.scanid.util.Utility.Status;
import com.zennetia.android.sdk.scanid.util.Utility.SubType;
import com.zennetia.android.sdk.transactionsdk.SDKTransactionCallback;
import com.zennetia.android.sdk.transactionsdk.SDKTransactionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Also listens to the orientation sensor; pitch and roll are kept in public static fields, so
 * other code can read them without holding a reference to this activity.
 */
public class IDScannerActivity extends AppCompatActivity implements SensorEventListener {
    public static final String TAG = IDScannerActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code go to the superclass.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    public static int previewMinDimension;
    public static int previewMaxDimension;
    /**
     * Written only by onSensorChanged: sensor angles in degrees when orientation is
     * FLAT_TO_SURFACE, and reset to 0 when it is ALL_ANGLES.
     */
    public static float pitch;
    public static float roll;
    public String classReference;
    public String licenseKey;
    public OctusConfig config;
    public Document documentType;
    public Country documentCountry;
    public SubType subType;
    public Language language;
    public Orientation orientation;
    public DataPoints dataPoints;
    public Side side;
    public ScanMode scanMode;
    public boolean orientationFlat;
    public boolean dataPointsAll;
    public boolean aadhaarNumberMasked;
    /**
     * Status.YES or Status.NO as text, derived from aadhaarNumberMasked in setupFromConfig and
     * passed to the IdDetector constructor.
     */
    public String aadhaarMaskedText;
    public boolean showInstruction = false;
    public boolean flashOn;
    public SensorManager sensorManager;
    public FrameLayout rootLayout;
    public ImageView flashButton;
    public ImageView closeButton;
    public FloatingActionButton manualButton;
    public ProgressBar progressBar;
    public ProgressBar resultProgressBar;
    public TextView resultText;
    public Typeface gothamMedium;
    public Typeface gothamBook;
    public Typeface gothamBold;
    public Guideline guidelineTop;
    public Guideline guidelineBottom;
    public Guideline guidelineLeft;
    public Guideline guidelineRight;
    public Utility.Alert alertType;
    public ResultReceiver resultReceiver;
    public Timer timeoutTimer;
    public Timer secondPageTimer;
    public Timer layoutTimer;
    public SDKLicence licence;
    public CameraSourcePreview cameraPreview;
    public GraphicOverlay<RectGraphic> graphicOverlay;
    public FrontSideFragment frontSideFragment;
    public BackSideFragment backSideFragment;
    public ScanStepFragment scanStepFragment;
    public QrFragment qrFragment;
    public InstructionFragment instructionFragment;
    public CountDownTimer myCount;
    public View scanbar;
    public View scanbarLayout;
    public ObjectAnimator scanbarAnimator;
    public ObjectAnimator progressAnimator;
    public RenderScript renderScript;
    public Camera1Source camera1Source;
    public Camera2Source camera2Source;
    public IdDetector idDetector;
    public List<ScanStep> scanSteps;
    public boolean autoFocus;
    public String tessDir = "";
    public String tessLanguage = "";
    public SoundPool mSoundPool;
    /**
     * soundResId is -1 until initScanScreen picks a raw resource; soundStreamId holds the sample
     * ID returned by SoundPool.load and is the value playSound passes to play.
     */
    public int soundResId = -1;
    public int soundStreamId;
    /**
     * Set to true on Lollipop and later in setUpLayoutAndFonts; initCamera clears it again when
     * the first camera reports the LEGACY hardware level or its lookup fails, and from then on
     * every camera and flash path uses Camera1.
     */
    public boolean useCamera2 = false;
    /**
     * Set by onPause; onResume checks it to restart the camera, and the preview-size callbacks
     * check it before starting timeout timers.
     */
    public boolean paused = false;
    public boolean tablet = false;
    /**
     * Timeouts in milliseconds; doubleStepTimeout is used for two-page scans and is overwritten
     * with 23000 by restartTimeout and with 30000 for the manual second page.
     */
    public int singleStepTimeout = 20000;
    public int doubleStepTimeout = 20000;
    public ValueAnimator valueAnimator;
    public RipplePulseLayout ripplePulseLayout;
    public void logFrameStatus(int stauts) {

    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    /**
     * super.onBackPressed runs first, then the session is reported to the caller with error code
     * 804 through scanTimeOut.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        logFrameStatus(Utility.LOG_STATUS_SCAN_INTERRUPTED);
        scanTimeOut("804");
    }
    /**
     * Order matters: the no-title feature and fullscreen flags have to be set before
     * setUpLayoutAndFonts calls setContentView, and readIntentExtras has to fill config and
     * classReference before setupFromConfig reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setUpLayoutAndFonts();
        // Throws IllegalArgumentException when the extras or any of the three required values are
        // missing, so the activity cannot get past onCreate without them.
        readIntentExtras();
        setupFromConfig(savedInstanceState);
    }
    /**
     * Tears down in dependency order: detector parts first, then the camera sources held by the
     * preview, RenderScript and the SoundPool, and finally releaseViews, which cancels the timers
     * and animators and drops view references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IdDetector detector = idDetector;
        if (detector != null) {
            // detector.release() runs only inside this branch, so it is called only when a face
            // detector was still present.
            FaceDetector faceDetector = detector.faceDetector;
            if (faceDetector != null) {
                faceDetector.release();
                detector.faceDetector = null;
                detector.release();
            }
            // Each detector field is set to null after release so a second teardown path cannot
            // release it again.
            BarcodeDetector barcodeDetector = detector.barcodeDetector;
            if (barcodeDetector != null) {
                barcodeDetector.release();
                detector.barcodeDetector = null;
            }
            if (detector.resultListener != null) {
                detector.resultListener = null;
            }
            TextRecognizer textRecognizer = detector.textRecognizer;
            if (textRecognizer != null) {
                textRecognizer.release();
                detector.textRecognizer = null;
            }
            idDetector = null;
        }
        // The sources are released through the preview's fields; startCameraSource puts the same
        // Camera1Source or Camera2Source objects there that the activity fields point to.
        CameraSourcePreview preview = cameraPreview;
        if (preview != null) {
            Camera1Source previewCamera1 = preview.camera1Source;
            if (previewCamera1 != null) {
                previewCamera1.release();
                preview.camera1Source = null;
            }
            Camera2Source previewCamera2 = preview.camera2Source;
            if (previewCamera2 != null) {
                previewCamera2.release();
                preview.camera2Source = null;
            }
            cameraPreview = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
        }
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        releaseViews();
    }
    /**
     * Stops the preview and unregisters the sensor listener registered in onResume; sensorManager
     * is assigned in setUpLayoutAndFonts, which runs in onCreate before any pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // stop the preview
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
        sensorManager.unregisterListener(this);
    }
    /**
     * Only the camera request is handled here. A grant builds the camera and, in AUTO mode, starts
     * the timeout timers; a denial reports error 803; an empty result array, as from a cancelled
     * dialog, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }


        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // The AutoFocus extra defaults to true; this local shadows the autoFocus field, which
            // is not updated here.
            boolean autoFocus = getIntent().getBooleanExtra("AutoFocus", true);
            initCamera(autoFocus, scanSteps);
            if (scanMode == ScanMode.AUTO) {
                startTimeoutTimers();
            }
            return;
        } else if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            logFrameStatus(Utility.LOG_STATUS_CAMERA_PERMISSION_DENIED);
            scanTimeOut("803");
        }

    }
    /**
     * On the first resume paused is false and nothing is restarted here, since the camera is
     * started from the scan screen setup. After a pause, the Camera2 path rebuilds a new source
     * through initCamera while the Camera1 path restarts the existing camera1Source.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            if (useCamera2) {
                initCamera(autoFocus, scanSteps);
            } else {
                startCameraSource();
            }
        }
        Sensor sensor = sensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION);
        // The four-argument registerListener overload, whose last argument is a maximum report
        // latency in microseconds, exists only from KitKat, which is why the call is guarded.
        if (sensor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }
    @Override
    public void onSensorChanged(SensorEvent event) {

        // For TYPE_ORIENTATION, values[1] is pitch and values[2] is roll, both in degrees.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {

            switch (orientation) {

                case FLAT_TO_SURFACE:
                    float[] values = event.values;
                    pitch = values[1];
                    roll = values[2];
                    break;
                case ALL_ANGLES:
                    pitch = 0;
                    roll = 0;
                    break;
            }
        }
    }
    /**
     * Hides the four views S, T, a and b that showFragment makes visible, besides stopping the
     * preview.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraPreview != null) {
            cameraPreview.stop();
        }

        findViewById(R.id.S).setVisibility(View.GONE);
        findViewById(R.id.T).setVisibility(View.GONE);
        findViewById(R.id.a).setVisibility(View.GONE);
        findViewById(R.id.b).setVisibility(View.GONE);

    }

    /**
     * Copies the config into fields, fills defaults, sets the locale and then checks the licence.
     * A valid licence leads to the intro or the scan screen, an expired one to error 805, an
     * invalid one to 806, and a missing config to 808. An empty licence key returns with no scan
     * started and nothing sent to the caller.
     */
    private void setupFromConfig(Bundle savedInstanceState) {
        // setup stuff from captusConfig
        if (config != null) {
            documentType = config.getDocumentType();
            documentCountry = config.getDocumentCountry();
            subType = config.getDocumentSubType();
            licenseKey = config.getLicenseKey();
            language = config.getLanguage();
            orientationFlat = config.isOrientationFlat();
            showInstruction = config.isShowInstruction();
            side = config.getDocumentSide();
            aadhaarNumberMasked = config.isAadhaarNumberMasked();
            alertType = config.getScanAlertType();
            dataPointsAll = config.isDataPointsAll();
            scanMode = config.getScanMode();

            try {
                // isTablet reads the screen size class; any exception is printed and tablet stays
                // false, which selects the phone guideline percentages later.
                tablet = isTablet(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            aadhaarMaskedText = aadhaarNumberMasked ? Status.YES.toString() : Status.NO.toString();
            // Alert defaults to SOUND when the config gives none.
            if (alertType == null) {
                alertType = Alert.SOUND;
            }

            // Without a configured side, passports (PPT) scan only the front and every other
            // document type scans both sides.
            if (side == null) {
                side = (documentType == Document.PPT) ? Side.FRONT : Side.FRONT_BACK;
            }

            // Example: dataPointsAll true gives DataPoints.ALL, so onTimeout reports an error code
            // instead of asking the detector for a partial result.
            dataPoints = (dataPointsAll) ? DataPoints.ALL : DataPoints.ANY;
            orientation = (orientationFlat) ? Orientation.FLAT_TO_SURFACE : Orientation.ALL_ANGLES;

            setLocale(language);

            // No result is sent on this path; the activity stays open with the scan screen not set
            // up.
            if (licenseKey == null || licenseKey.isEmpty()) {
                return;
            }

            // Two identifiers are compared with the licence app ID: applicationId is the hosting
            // app package, and packageName is classReference with its last dot segment removed,
            // e.g. com.example.app.MainActivity gives com.example.app. classReference has to
            // contain a dot, since lastIndexOf returns -1 otherwise and substring throws outside
            // the try below.
            String applicationId = this.getApplication().getPackageName();
            String packageName;
            packageName = classReference.substring(0, classReference.lastIndexOf("."));

            // 0 means invalid, 1 valid and 2 expired; only the branches below read it.
            int licenceStatus = 0;
            LicenceHolder licenceHolder = new LicenceHolder();
            try {
                // Builds an RSA public key from the X.509 SubjectPublicKeyInfo bytes embedded as
                // Base64 text.
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                        Base64.decode("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJ1yaS+q6H5kLuRxFTKEV9/Z06TIBtaWtECMeWgkEexSzTdChZygzlfLFzcNpzg3sXN4wpGkYbFf8rJNh0QFE+0CAwEAAQ=="
                                .getBytes("UTF-8"), Base64.DEFAULT)));
                byte[] decodedLicence = Base64.decode(licenseKey.getBytes("UTF-8"), Base64.DEFAULT);
                // licence layout: data|rsa(aesKey)[|rsa(aesIv)]
                String[] parts = new String(decodedLicence).split("\\|");
                // Each part is itself Base64: part 0 holds the AES-encrypted licence JSON and part
                // 1 the RSA-encrypted AES key.
                byte[] encryptedData = Base64.decode(parts[0], Base64.DEFAULT);
                byte[] encryptedAesKey = Base64.decode(parts[1], Base64.DEFAULT);
                byte[] aesKeyBase64;
                try {
                    // Decrypting with the public key yields the AES key still in Base64 form,
                    // which is decoded on the next step.
                    Cipher rsaCipher = Cipher.getInstance("RSA");
                    rsaCipher.init(Cipher.DECRYPT_MODE, publicKey);
                    aesKeyBase64 = rsaCipher.doFinal(encryptedAesKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    aesKeyBase64 = null;
                }
                byte[] aesKey = Base64.decode(aesKeyBase64, Base64.DEFAULT);
                String licenceJson;
                // With a third part the data is AES/GCM using that part as the IV and a 128-bit
                // tag; with only two parts it is AES/ECB with PKCS5 padding and no IV.
                if (parts.length >= 3) {
                    byte[] encryptedAesIv = Base64.decode(parts[2], Base64.DEFAULT);
                    byte[] aesIvBase64;
                    try {
                        Cipher rsaCipher = Cipher.getInstance("RSA");
                        rsaCipher.init(Cipher.DECRYPT_MODE, publicKey);
                        aesIvBase64 = rsaCipher.doFinal(encryptedAesIv);
                    } catch (Exception e) {
                        e.printStackTrace();
                        aesIvBase64 = null;
                    }
                    byte[] aesIv = Base64.decode(aesIvBase64, Base64.DEFAULT);
                    SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
                    // GCMParameterSpec needs KitKat; below it licenceJson stays null, no licence
                    // is parsed and the status stays 0, leading to error 806.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Cipher aesCipher = Cipher.getInstance("AES/GCM/NoPadding");
                        aesCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keySpec.getEncoded(), "AES"),
                                new GCMParameterSpec(128, aesIv));
                        byte[] decrypted = aesCipher.doFinal(encryptedData);
                        licenceJson = new String(decrypted);
                    } else {
                        licenceJson = null;
                    }
                } else {
                    SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
                    byte[] decrypted = null;
                    try {
                        Cipher aesCipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
                        aesCipher.init(Cipher.DECRYPT_MODE, keySpec);
                        decrypted = aesCipher.doFinal(encryptedData);
                    } catch (Exception e) {}
                    licenceJson = new String(decrypted);
                }
                if (licenceJson != null) {
                    licenceHolder.licence = new Gson().fromJson(licenceJson, SDKLicence.class);
                }
                SDKLicence parsedLicence = licenceHolder.licence;
                // An APP licence must name the hosting application package; an SDK licence must
                // name the caller package derived from classReference. A null type or app ID
                // throws and ends as status 0.
                if (parsedLicence != null
                        && ((parsedLicence.getType().equals("APP") && parsedLicence.getAppId().equals(applicationId))
                        || (parsedLicence.getType().equals("SDK") && packageName != null
                        && parsedLicence.getAppId().equals(packageName)))) {
                    // The expiry text is parsed as yyyy-MM-dd at local midnight, and validity
                    // requires now to be before that instant, so the expiry day itself already
                    // counts as expired.
                    Date expiryDate = new SimpleDateFormat("yyyy-MM-dd").parse(parsedLicence.getExpiryDate());
                    if (new Date().before(expiryDate)) {
                        licenceStatus = 1;
                    } else {
                        licenceStatus = 2;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only a valid licence is stored in the field; done and scanTimeOut later read its
            // transactional flag and API settings.
            if (licenceStatus == 1) {
                this.licence = licenceHolder.licence;

                if (showInstruction) {
                    animateIntro(savedInstanceState);
                } else {
                    initScanScreen(savedInstanceState);
                }

                return;

            } else if (licenceStatus == 2) {
                logFrameStatus(102);
                scanTimeOut("805");
                return;
            } else {
                logFrameStatus(101);
                scanTimeOut("806");
                return;
            }
        }
        // Reached only when no config was passed in the extras.
        scanTimeOut("808");

    }
    //  SDK CONFIGS
    public static boolean isTablet(Context context) {
        // Masks the screen size bits and compares with SCREENLAYOUT_SIZE_LARGE, so both large and
        // xlarge screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    private void setUpLayoutAndFonts() {


        // Must run before any findViewById in this class, and after the window features set in
        // onCreate.
        setContentView(R.layout.a);

        rootLayout = findViewById(R.id.e);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Camera2 is only a first choice here; initCamera may still fall back to Camera1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            useCamera2 = true;
        }

        // Fonts are loaded once and kept in fields so animateIntro and bindViews can reuse them; a
        // missing asset makes createFromAsset throw during onCreate.
        gothamBook = Typeface.createFromAsset(getAssets(), "fonts/Gotham_book_regular.otf");
        gothamMedium = Typeface.createFromAsset(getAssets(), "fonts/GothamMedium.ttf");
        gothamBold = Typeface.createFromAsset(getAssets(), "fonts/Gotham_bold_regular.ttf");

        TextView intro = findViewById(R.id.n);
        intro.setTypeface(gothamBook);
        TextView introPointOne = findViewById(R.id.o);
        introPointOne.setTypeface(gothamBook);
        TextView introPointTwo = findViewById(R.id.q);
        introPointTwo.setTypeface(gothamBook);
        TextView introPointThree = findViewById(R.id.s);
        introPointThree.setTypeface(gothamBook);
        TextView cancel = findViewById(R.id.p);
        cancel.setTypeface(gothamBook);
        TextView backButton = findViewById(R.id.r);
        backButton.setTypeface(gothamBook);
        TextView skip = findViewById(R.id.t);
        skip.setTypeface(gothamBook);

    }
    private void readIntentExtras() {
        // Each extra is read twice: once into obj for the null check, then into the typed field.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            throw new IllegalArgumentException("intent extras are null");
        }

        Object obj = extras.getParcelable("OCTUS_CALLBACK");
        if (obj == null) {
            throw new IllegalArgumentException("instance of CaptusResultCallback is null");
        }
        resultReceiver = extras.getParcelable("OCTUS_CALLBACK");

        obj = extras.getParcelable("OCTUS_SETTINGS");
        if (obj == null) {
            throw new IllegalArgumentException("instance of CaptusConfig is null");
        }
        config = extras.getParcelable("OCTUS_SETTINGS");

        obj = extras.getString("OCTUS_CLASS_REFERENCE");
        if (obj == null) {
            throw new IllegalArgumentException("instance of Context/Activity is null");
        }
        classReference = extras.getString("OCTUS_CLASS_REFERENCE");


    }
    // UI RELATED STUFFS
    private void showSnackbar(String message) {
        // Does nothing until bindViews has set scanbarLayout, since the snackbar anchors to it;
        // setTextAlignment needs API 17, so older devices centre the text with gravity.
        if (scanbarLayout != null) {
            Snackbar snackbar = Snackbar.make(scanbarLayout, message, Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            else
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            snackbar.show();
        }
    }
    /**
     * Restarts the countdown for the second page: cancels the running countdown, resets the bar,
     * swaps secondPageTimer for a new Timer with a 23000 ms task that raises timeout 801, and
     * restarts the progress. It assumes secondPageTimer is non-null, which startTimeoutTimers
     * ensures for two-page scans.
     */
    private void restartTimeout() {

        final TimerTask timeoutTask = new TimerTask() {

            @Override
            public void run() {
                onTimeout("801");
            }

        };

        if (myCount != null) {
            myCount.cancel();
        }
        progressBar.setProgress(0);
        if (progressAnimator != null) {
            progressAnimator.end();
        }
        doubleStepTimeout = 23000;
        secondPageTimer.cancel();
        // A cancelled Timer cannot schedule again, so a new one is created after cancelling the
        // old one.
        secondPageTimer = new Timer();
        secondPageTimer.schedule(timeoutTask, (long) doubleStepTimeout);
        startProgress(doubleStepTimeout);
        // In AUTO mode detection resumes 3 s later, giving time to turn the document over; in
        // MANUAL mode it resumes at once because the user already pressed the button.
        if (scanMode == ScanMode.AUTO) {
            final Timer pauseTimer = new Timer();
            pauseTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // IdDetector.detectionPaused is a static flag shared with the detector; this
                    // class only clears it. The timer cancels itself so its background thread
                    // ends.
                    IdDetector.detectionPaused = false;
                    pauseTimer.cancel();
                }
            }, 3000);
        } else {
            IdDetector.detectionPaused = false;
        }
    }
    private void notifyAlert(Utility.Alert alert) {
        // The default branch covers SOUND and any value not listed.
        switch (alert) {
            case VIBRATION:
                vibrate();
                break;

            case NONE:
                break;

            case SOUND_VIBRATION:
                vibrate();
                playSound();
                break;

            default:
                playSound();
                break;
        }

    }
    private void requestCameraPermission() {

        final String[] permissions = new String[]{Manifest.permission.CAMERA};
        ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);

    }
    private void setLocale(Language language) {
        // FR, ES, HI and AR map to their two-letter language codes; any other language falls back
        // to English.
        switch (language) {
            case FR:
                LocaleHelper.setLocale(this, "fr");
                break;
            case ES:
                LocaleHelper.setLocale(this, "es");
                break;
            case HI:
                LocaleHelper.setLocale(this, "hi");
                break;
            case AR:
                LocaleHelper.setLocale(this, "ar");
                break;

            default:
                LocaleHelper.setLocale(this, "en");
                break;
        }

    }
    /**
     * The bar counts in 10 ms units: for 20000 ms the max is 2000. Each 10 ms tick sets progress
     * to elapsed time divided by 10, e.g. 15000 ms left gives 2000 - 1500 = 500, so the bar fills
     * toward max as the timeout approaches and onFinish sets it full.
     */
    private void startProgress(final int progressTime) {

        progressBar.setMax(progressTime / 10);
        progressBar.setProgress(progressTime / 10);

        // The animator runs from the current progress to max, and both were just set to the same
        // full value.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(),
                progressBar.getMax());
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new AccelerateInterpolator());

        myCount = new CountDownTimer(progressTime, 10) {

            public void onTick(long millisUntilFinished) {
                progressBar.setProgress((int) ((progressTime / 10) - (millisUntilFinished / 10)));
            }

            public void onFinish() {
                progressBar.setProgress(progressTime / 10);
                if (progressAnimator != null) {
                    progressAnimator.end();
                }
            }

        };

        progressAnimator.start();
        myCount.start();
    }
    /**
     * An 80 ms pulse; Android O and later need a VibrationEffect, older versions use the
     * millisecond overload.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(80, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(80);
        }
    }
    /**
     * Sets up MANUAL mode for the first page: the scanbar stops and the button waits for a tap.
     * The tap hides the ripple and button at once, and 200 ms later disables the button, resumes
     * detection, clears the front error text and starts the timeout timers.
     */
    private void setupManualButton() {

        stopScanbarAnimator();
        // This listener only forwards to the superclass; it is passed to hide so the button's hide
        // goes through the listener variant.
        final FloatingActionButton.OnVisibilityChangedListener listener = new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onHidden(FloatingActionButton fab) {
                super.onHidden(fab);

            }

            @Override
            public void onShown(FloatingActionButton fab) {
                super.onShown(fab);

            }
        };

        manualButton.setEnabled(true);
        manualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ripplePulseLayout.setVisibility(View.GONE);
                        manualButton.hide(listener);
                    }
                });

                // onClick runs on the main thread, so this Handler posts back to the main looper
                // after the 200 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        manualButton.setEnabled(false);
                        IdDetector.detectionPaused = false;
                        setIdErrorFront("");
                        startTimeoutTimers();
                    }
                }, 200);

            }
        });

    }
    /**
     * Hides the scan layout at alpha 0 under the intro layout and slides the intro views in with
     * staggered 300–450 ms delays. Tapping the start button animates them out, fades the intro
     * layout away and brings the scan layout back to full alpha.
     */
    private void animateIntro(final Bundle savedInstanceState) {


        final FrameLayout introLayout = findViewById(R.id.f);
        final ImageView imageView = findViewById(R.id.l);
        final TextView intro = findViewById(R.id.n);
        final TextView introPointOne = findViewById(R.id.o);
        final TextView introPointTwo = findViewById(R.id.q);
        final TextView introPointThree = findViewById(R.id.s);

        intro.setTypeface(gothamBold);
        introPointOne.setTypeface(gothamMedium);
        introPointTwo.setTypeface(gothamMedium);
        introPointThree.setTypeface(gothamMedium);

        final Button cancel = findViewById(R.id.p);
        final Button backButton = findViewById(R.id.r);
        final Button skip = findViewById(R.id.t);
        final ImageButton getStarted = findViewById(R.id.m);

        final AnticipateOvershootInterpolator interpolator = new AnticipateOvershootInterpolator();
        // Offsets are in dp and converted with dpToPx so the travel distance is the same physical
        // size on every screen density.
        imageView.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(110))

                .setDuration(600)
                .setStartDelay(350)
                .setInterpolator(interpolator);

        intro.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(100))

                .setDuration(600)
                .setStartDelay(300)
                .setInterpolator(interpolator);


        cancel.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(-100))

                .setDuration(600)
                .setStartDelay(350)
                .setInterpolator(interpolator);

        backButton.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(-100))

                .setDuration(600)
                .setStartDelay(400)
                .setInterpolator(interpolator);

        skip.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(-100))

                .setDuration(600)
                .setStartDelay(450)
                .setInterpolator(interpolator);


        introPointOne.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(-100))

                .setDuration(600)
                .setStartDelay(350)
                .setInterpolator(interpolator);

        introPointTwo.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(-100))

                .setDuration(600)
                .setStartDelay(400)
                .setInterpolator(interpolator);

        introPointThree.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(-100))

                .setDuration(600)
                .setStartDelay(450)
                .setInterpolator(interpolator);

        getStarted.animate()
                .alpha(1.0f)
                .translationYBy(dpToPx(-200))
                .setDuration(700)
                .setStartDelay(450)
                .setInterpolator(interpolator);

        // The scan layout stays fully transparent until the end action of the exit animation
        // restores its alpha.
        rootLayout.setAlpha(0.0f);

        introLayout.setVisibility(View.VISIBLE);

        getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                imageView.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(-200))

                        .setDuration(400)
                        .setInterpolator(interpolator);

                intro.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(-200))

                        .setDuration(550)
                        .setInterpolator(interpolator);


                cancel.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(100))

                        .setDuration(550)
                        .setInterpolator(interpolator);

                backButton.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(150))

                        .setDuration(500)
                        .setInterpolator(interpolator);

                skip.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(200))

                        .setDuration(450)
                        .setInterpolator(interpolator);


                introPointOne.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(100))

                        .setDuration(550)
                        .setInterpolator(interpolator);

                introPointTwo.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(150))

                        .setDuration(500)
                        .setInterpolator(interpolator);

                getStarted.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(50))

                        .setDuration(500)
                        .setInterpolator(interpolator);

                // The fade between intro and scan layouts hangs off this 450 ms animation, while
                // the intro, cancel and first point exits run for 550 ms.
                introPointThree.animate()
                        .alpha(0.0f)
                        .translationYBy(dpToPx(200))

                        .setDuration(450)
                        .setInterpolator(interpolator)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                introLayout.animate()
                                        .alpha(0.0f)
                                        .setDuration(200)
                                        .setStartDelay(150)
                                        .setInterpolator(new AccelerateInterpolator());

                                rootLayout.animate()
                                        .alpha(1.0f)
                                        .setDuration(500)
                                        .setStartDelay(150)
                                        .setInterpolator(new DecelerateInterpolator());

                            }
                        });

                // Runs right away on the tap, not after the exit animations, so camera and
                // fragment setup overlap the transition.
                initScanScreen(savedInstanceState);

            }
        });

    }
    private void playSound() {
        // play takes the sample ID from load with left and right volume 1, priority 1, no loop and
        // normal rate.
        if (mSoundPool != null && soundStreamId != -1) {
            mSoundPool.play(soundStreamId, 1, 1, 1, 0, 1f);
        }
    }

    /**
     * Only for the step fragment used with CQL: guidelines jump to 0.05 and 0.95 and then animate
     * over 600 ms to top 0.20 and bottom 0.80, with left and right moving 0.18 inward. Tablet
     * example, 1200 x 1920 px: width = 0.9 * 1920 * 0.43 = 743.04, ratio 0.6192, left (1 - 0.6192)
     * / 2 = 0.1904 ending at 0.3704, right 0.8096 ending at 0.6296.
     */
    public void animateGDForCQL() {
        if (scanStepFragment != null) {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int dWidth = displayMetrics.widthPixels;
            int dHeight = displayMetrics.heightPixels;

            changeGuidelinePercentage(guidelineTop, 0.05f);
            changeGuidelinePercentage(guidelineBottom, 0.95f);
            float width = 0;
            if (tablet) {
                width = (0.9f * dHeight * 0.43f);
            } else {
                width = (0.9f * dHeight * 0.43f);
            }
            float leftVal = width / (float) dWidth;
            leftVal = (1 - leftVal) / 2;
            float rightVal = leftVal + width / (float) dWidth;

            final float finalLeftVal = leftVal;
            final float finalRightVal = rightVal;
            valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(600);
            valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    //Scale Param
                    changeGuidelinePercentage(guidelineTop, 0.05f + ((float) valueAnimator.getAnimatedValue() * 0.15f));
                    changeGuidelinePercentage(guidelineBottom, 0.95f - ((float) valueAnimator.getAnimatedValue() * (0.15f)));
                    if (tablet) {
                        changeGuidelinePercentage(guidelineLeft, finalLeftVal + ((float) valueAnimator.getAnimatedValue() * (0.18f)));
                        changeGuidelinePercentage(guidelineRight, finalRightVal - ((float) valueAnimator.getAnimatedValue() * (0.18f)));
                    } else {
                        // Phones ignore the computed width and move from 0.15 to 0.33 on the left
                        // and from 0.85 to 0.67 on the right.
                        changeGuidelinePercentage(guidelineLeft, (0.15f) + ((float) valueAnimator.getAnimatedValue() * (0.18f)));
                        changeGuidelinePercentage(guidelineRight, 0.85f - ((float) valueAnimator.getAnimatedValue() * (0.18f)));
                    }

                }
            });
            stopScanbarAnimator();
            valueAnimator.start();
        }

    }

    /**
     * guidePercent is a fraction of the parent's size; setting the params again triggers a
     * relayout. The null check matters because releaseViews clears the guideline fields while
     * timers may still call in.
     */
    public void changeGuidelinePercentage(Guideline guideline, float percentage) {
        if (guideline != null) {
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
            param.guidePercent = percentage;
            guideline.setLayoutParams(param);
        }
    }
    /**
     * Needs licence to be non-null, which only a valid licence check guarantees. A from value of
     * timeout only vibrates; otherwise the configured alert plays. A transactional licence posts a
     * record and delivers after one second, 1001 on success or 1002 with the transaction error
     * code on failure; otherwise the result goes out as 1001 at once.
     */
    public void done(final OctusResult result, String from) {

        if (licence.getTransactional() == 1) {

            if (from.equals("timeout")) {
                vibrate();
            } else {
                notifyAlert(alertType);
            }

            // Cancelling all three timers stops a pending timeout from sending a second result
            // after this one.
            if (timeoutTimer != null) {
                cancelTimer(timeoutTimer);
            }
            if (secondPageTimer != null) {
                cancelTimer(secondPageTimer);
            }
            if (layoutTimer != null) {
                cancelTimer(layoutTimer);
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopScanbarAnimator();
                    progressBar.setVisibility(View.GONE);
                    resultProgressBar.setVisibility(View.VISIBLE);
                    resultText.setVisibility(View.VISIBLE);
                }
            });


            String code = "";

            // Enum names joined by | and uppercased before sending, e.g. IN|VID|OCR|FRONT_BACK; a
            // null subType or side shows up as NULL.
            code = documentCountry.toString() + "|" + documentType.toString() + "|" + subType + "|" + side;
            SDKTransactionManager transactionManager = new SDKTransactionManager(
                    licence.getApiBaseURL(),
                    licence.getApiKey(),
                    licence.getApiSec());
            transactionManager.sendTransactionInfo(licence.getAppId(), "OCTUS", code.toUpperCase(), new SDKTransactionCallback() {
                @Override
                public void onSuccess() {
                    if (resultReceiver != null) {
                        // The one-second delay keeps the result spinner on screen; the timer
                        // cancels itself so its thread ends.
                        final Timer resultTimer = new Timer();
                        resultTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                resultTimer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        resultProgressBar.setVisibility(View.GONE);
                                        resultText.setVisibility(View.GONE);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("SCANNED_DATA", result);
                                        resultReceiver.send(1001, bundle);
                                        finish();
                                    }
                                });
                            }
                        }, 1000);
                    }
                }

                @Override
                public void onFailure(final int code, String msg) {

                    final Timer failureTimer = new Timer();
                    failureTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            failureTimer.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    resultProgressBar.setVisibility(View.GONE);
                                    resultText.setVisibility(View.GONE);
                                    Bundle bundle = new Bundle();
                                    // The error code here is the transaction manager's numeric
                                    // failure code as text, not one of this class's reason codes.
                                    bundle.putString("ERROR_CODE", String.valueOf(code));
                                    resultReceiver.send(1002, bundle);
                                    finish();
                                }
                            });
                        }
                    }, 1000);
                }

            });

        } else {

            if (from.equals("timeout")) {
                vibrate();
            } else {
                notifyAlert(alertType);
            }

            // The send is posted to the UI thread because done can be called from the timer thread
            // in pageScanningDone, while finish below runs at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    stopScanbarAnimator();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SCANNED_DATA", result);
                    resultReceiver.send(1001, bundle);
                }
            });

            finish();
        }


    }

    /**
     * Every finish, including the ones from done and scanTimeOut, uses the anim pair a and b as
     * its transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.a, R.anim.b);
    }
    /**
     * Returns null below API 22, because initScanScreen creates the RenderScript context only when
     * SDK_INT is above LOLLIPOP.
     */
    public RenderScript getRs() {
        return renderScript;
    }

    /**
     * Binds views and shows the first fragment, clears leftover files in the octus folder, then
     * builds the ScanStep list. If a list was found it prepares OCR data, RenderScript, the camera
     * or a permission request, and the alert sound; otherwise it reports error 802.
     */
    private void initScanScreen(final Bundle savedInstanceState) {

        // runOnUiThread runs the task inline when already on the main thread, as it is when called
        // from onCreate or the start button, so the views are bound before initCamera and the
        // timers use them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindViews();
                showFragment();
            }
        });


        try {
            // Deletes only plain files; subfolders that are not empty survive, and a null result
            // from listFiles throws into the catch below.
            File dir = new File(getFilesDir() + "/octus/");

            if (dir.exists()) {
                for (File f : dir.listFiles()) {
                    f.delete();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        ScanStepProvider scanStepProvider = new ScanStepProvider();
        Country country = documentCountry;
        Document scanDocumentType = documentType;
        SubType type = subType;
        Side inputSide = side;
        // Entries are in page order, as the FRONT-only branches keep the first entry and the
        // BACK-only branches keep the second. Any combination not matched below leaves the list
        // null, which ends in error 802.
        scanSteps = null;

        // Country, document type and side are required; subType may be null, which then matches
        // none of the subtype checks.
        if ((country != null) && (scanDocumentType != null) && (inputSide != null)) {
            switch (scanDocumentType) {
                case PAN:
                    scanSteps = new ArrayList<>();
                    scanSteps.add(new ScanStep(1, false, true, true, false));
                    break;
                case ADR:
                    // ADR needs subtype OCR or QR_CODE; any other subtype leaves the list null.
                    if (type == SubType.OCR) {
                        scanSteps = new ArrayList<>();
                        if (inputSide == Side.FRONT_BACK) {
                            scanSteps.add(new ScanStep(2, false, true, true));
                            scanSteps.add(new ScanStep(2, false, true, false));
                        } else if (inputSide == Side.FRONT) {
                            scanSteps.add(new ScanStep(2, false, true, true));
                        } else if (inputSide == Side.BACK) {
                            scanSteps.add(new ScanStep(2, false, true, false));
                        }
                    } else if (type == SubType.QR_CODE) {
                        scanSteps = new ArrayList<>();
                        scanSteps.add(new ScanStep(1, false, false, false, true));
                    }
                    break;
                case VID:
                    // Only IN and NG voter IDs have steps; other countries leave the list null.
                    switch (country) {
                        case IN:
                            scanSteps = new ArrayList<>();
                            switch (inputSide) {
                                case FRONT:
                                    scanSteps.add(new ScanStep(2, false, true, true));
                                    break;
                                case BACK:
                                    scanSteps.add(new ScanStep(2, false, true, false));
                                    break;
                                default:
                                    scanSteps.add(new ScanStep(2, false, true, true));
                                    scanSteps.add(new ScanStep(2, false, true, false));
                                    break;
                            }
                            break;
                        case NG:
                            scanSteps = new ArrayList<>();
                            switch (inputSide) {
                                case FRONT:
                                    scanSteps.add(new ScanStep(2, false, true, true, false));
                                    break;
                                case BACK:
                                    scanSteps.add(new ScanStep(2, false, false, false, true));
                                    break;
                                default:
                                    scanSteps.add(new ScanStep(2, false, true, true, false));
                                    scanSteps.add(new ScanStep(2, false, false, false, true));
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case NID:
                    // The MRZ subtype decides the steps for every country, and the break below
                    // leaves the NID case before the country switch runs.
                    if (type == SubType.MRZ) {
                        scanSteps = new ArrayList<>();
                        switch (inputSide) {
                            case FRONT:
                                scanSteps.add(new ScanStep(2, false, true, true));
                                break;
                            case BACK:
                                scanSteps.add(new ScanStep(2, true, false, false));
                                break;
                            default:
                                scanSteps.add(new ScanStep(2, false, true, true));
                                scanSteps.add(new ScanStep(2, true, false, false));
                                break;
                        }
                        break;
                    }
                    switch (country) {
                        case EG:
                            scanSteps = new ArrayList<>();
                            switch (inputSide) {
                                case FRONT:
                                    scanSteps.add(new ScanStep(2, false, true, true));
                                    break;
                                case BACK:
                                    scanSteps.add(new ScanStep(2, false, true, false));
                                    break;
                                default:
                                    scanSteps.add(new ScanStep(2, false, true, true));
                                    scanSteps.add(new ScanStep(2, false, true, false));
                                    break;
                            }
                            break;
                        case ES:
                            scanSteps = scanStepProvider.defaultSteps();
                            break;
                        case UA:
                            // UA and VE ignore the requested side and use fixed lists.
                            scanSteps = new ArrayList<>();
                            scanSteps.add(new ScanStep(2, false, false, true));
                            scanSteps.add(new ScanStep(2, true, false, false));
                            break;
                        case VE:
                            scanSteps = new ArrayList<>();
                            scanSteps.add(new ScanStep(1, false, true, true, false));
                            break;
                        default:
                            break;
                    }
                    break;
                case PPT:
                case VSA:
                    scanSteps = new ArrayList<>();
                    switch (inputSide) {
                        case FRONT:
                            scanSteps.add(new ScanStep(2, true, false, true));
                            break;
                        case BACK:
                            scanSteps.add(new ScanStep(2, false, true, false));
                            break;
                        default:
                            scanSteps.add(new ScanStep(2, true, false, true));
                            scanSteps.add(new ScanStep(2, false, true, false));
                            break;
                    }
                    break;
                case DRV:
                    // IN depends on subtype: QR_CODE is one step, OCR goes by side, and any other
                    // subtype leaves the list null.
                    switch (country) {
                        case AU:
                            scanSteps = scanStepProvider.stepsForSide(inputSide);
                            break;
                        case IN:
                            if (type == SubType.QR_CODE) {
                                scanSteps = new ArrayList<>();
                                scanSteps.add(new ScanStep(1, false, false, false, true));
                            } else if (type == SubType.OCR) {
                                scanSteps = scanStepProvider.stepsForSide(inputSide);
                            }
                            break;
                        case NG:
                            scanSteps = new ArrayList<>();
                            switch (inputSide) {
                                case FRONT:
                                    scanSteps.add(new ScanStep(2, false, true, true, false));
                                    break;
                                case BACK:
                                    scanSteps.add(new ScanStep(2, false, false, false, true));
                                    break;
                                default:
                                    scanSteps.add(new ScanStep(2, false, true, true, false));
                                    scanSteps.add(new ScanStep(2, false, false, false, true));
                                    break;
                            }
                            break;
                        case UA:
                            scanSteps = new ArrayList<>();
                            scanSteps.add(new ScanStep(1, false, true, true));
                            break;
                        default:
                            break;
                    }
                    break;
                case CQL:
                case FRM16:
                case GST:
                case FID:
                    // These four types use one fixed step whatever side was requested.
                    scanSteps = new ArrayList<>();
                    scanSteps.add(new ScanStep(1, false, true, false, false));
                    break;
                case SSN:
                    scanSteps = scanStepProvider.defaultSteps();
                    break;
                case IMG_ADR:
                case IMG_ANY:
                    scanSteps = new ArrayList<>();
                    // FRONT and BACK add the same entry, and FRONT_BACK adds it twice, making two
                    // pages.
                    switch (inputSide) {
                        case FRONT:
                            scanSteps.add(new ScanStep(2, false, true, false, false));
                            break;
                        case BACK:
                            scanSteps.add(new ScanStep(2, false, true, false, false));
                            break;
                        default:
                            scanSteps.add(new ScanStep(2, false, true, false, false));
                            scanSteps.add(new ScanStep(2, false, true, false, false));
                            break;
                    }
                    break;
                case NONE:
                    // NONE is accepted only with the CODE_39 subtype.
                    if (type == SubType.CODE_39) {
                        scanSteps = new ArrayList<>();
                        scanSteps.add(new ScanStep(1, false, false, false, true));
                    }
                    break;

                default:
                    break;
            }
        }

        if (scanSteps != null) {
            // Find the views

            FrameLayout scanOverlay = findViewById(R.id.j);
            // The preview and overlay must be set before initCamera, since startCameraSource hands
            // them to the camera pipeline.
            FrameLayout bottomView = findViewById(R.id.i);
            cameraPreview = findViewById(R.id.L);
            graphicOverlay = findViewById(R.id.u);
            // The trailing slash here plus the one added in prepareTessdata and copyTessData gives
            // a double slash, which java.io.File collapses.
            tessDir = getFilesDir() + "/tesseract/";
            tessLanguage = "ocrbnew";
            File file = new File(tessDir + "tessdata/");
            prepareTessdata(file);

            this.autoFocus = true;

            if (renderScript == null) {

                // RenderScript is created only from API 22 on and only once per activity, since
                // later calls find it set.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    renderScript = RenderScript.create(this);
                }
            }
            // When permission is already granted the camera starts now and AUTO timers start from
            // the preview-size callback; otherwise onRequestPermissionsResult continues the flow.
            final int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (rc == PackageManager.PERMISSION_GRANTED) {
                initCamera(autoFocus, scanSteps);

            } else {
                requestCameraPermission();
            }

            soundResId = R.raw.a;

            // Releases a pool left from an earlier call so only one SoundPool is held.
            if (mSoundPool != null) {
                mSoundPool.release();
            }

            // Lollipop and later use SoundPool.Builder with media attributes; older devices use
            // the constructor in createSoundPool. Both allow one stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                mSoundPool = new SoundPool.Builder()
                        .setMaxStreams(1)
                        .setAudioAttributes(audioAttributes)

                        .build();
            } else {
                mSoundPool = createSoundPool();
            }

            if (soundResId != -1) {
                // SoundPool.load is asynchronous, so a play issued before loading finishes may
                // produce no sound.
                soundStreamId = mSoundPool.load(this, soundResId, 1);
                // Volume keys then control the music stream the alert plays on.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }


        } else {
            logFrameStatus(Utility.LOG_STATUS_ID_SPECIFICATION_NOT_FOUND);
            scanTimeOut("802");
        }

    }

    /**
     * Binds the scan UI, starts the ripple once, sets MANUAL or AUTO controls, wires the flash and
     * close buttons, and after 100 ms places the guidelines for the document type.
     */
    private void bindViews() {

        scanbarLayout = findViewById(R.id.R);
        scanbar = findViewById(R.id.Q);
        flashButton = findViewById(R.id.F);
        closeButton = findViewById(R.id.z);
        manualButton = findViewById(R.id.M);
        progressBar = findViewById(R.id.G);

        resultProgressBar = findViewById(R.id.I);
        resultText = findViewById(R.id.H);
        resultText.setTypeface(gothamBook);

        resultProgressBar.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);

        ripplePulseLayout = findViewById(R.id.J);
        // isAnimating keeps the ripple's animator set from being started a second time if
        // bindViews runs again.
        if (!ripplePulseLayout.isAnimating) {
            ripplePulseLayout.rippleView.setVisibility(View.VISIBLE);
            ripplePulseLayout.animatorSet.start();
            ripplePulseLayout.isAnimating = true;
        }


        // MANUAL hides the countdown bar and shows the button; AUTO hides the button and relies on
        // the timers started later.
        if (scanMode == ScanMode.MANUAL) {
            manualButton.show();
            ripplePulseLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            setupManualButton();
        } else {
            ripplePulseLayout.setVisibility(View.GONE);
            manualButton.hide();
        }
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flashOn) {
                    turnFlashOff(useCamera2);
                } else {
                    turnFlashOn(useCamera2);
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logFrameStatus(Utility.LOG_STATUS_SCAN_INTERRUPTED);
                scanTimeOut("804");
            }
        });

        guidelineTop = findViewById(R.id.v);
        guidelineBottom = findViewById(R.id.w);
        guidelineLeft = findViewById(R.id.x);
        guidelineRight = findViewById(R.id.y);
        scanbarAnimator = null;

        // Runs 100 ms later on the Timer thread and posts to the UI thread, since views may only
        // be changed there. Tablet widths come from screen height times a factor and are centred.
        // Example for the last branch, 1600 x 2560 px: width = 0.29999998 * 2560 * 1.54 ≈ 1182.72,
        // ratio 0.7392, left 0.1304, right 0.8696.
        TimerTask layoutTask = new TimerTask() {
            @Override
            public void run() {

                IDScannerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        int dWidth = displayMetrics.widthPixels;
                        int dHeight = displayMetrics.heightPixels;

                        // left and right guidelines centre a frame of the given width
                        if (documentType == Document.VID && documentCountry == Country.IN) {

                            // The VID IN branch moves only the bottom guideline vertically and
                            // leaves the top one where the layout put it.
                            changeGuidelinePercentage(guidelineBottom, 0.82f);
                            if (tablet) {
                                float width = (0.6f * dHeight * 0.65f);
                                float leftVal = (1 - width / (float) dWidth) / 2;
                                float rightVal = width / (float) dWidth + leftVal;
                                changeGuidelinePercentage(guidelineLeft, leftVal);
                                changeGuidelinePercentage(guidelineRight, rightVal);
                            } else {
                                changeGuidelinePercentage(guidelineLeft, 0.15f);
                                changeGuidelinePercentage(guidelineRight, 0.85f);
                            }

                        } else if (documentType == Document.CQL) {

                            changeGuidelinePercentage(guidelineTop, 0.05f);
                            changeGuidelinePercentage(guidelineBottom, 0.95f);
                            if (tablet) {
                                float width = (0.90f * dHeight * 0.43f);
                                float leftVal = (1 - width / (float) dWidth) / 2;
                                float rightVal = width / (float) dWidth + leftVal;
                                changeGuidelinePercentage(guidelineLeft, leftVal);
                                changeGuidelinePercentage(guidelineRight, rightVal);
                            } else {
                                changeGuidelinePercentage(guidelineLeft, 0.15f);
                                changeGuidelinePercentage(guidelineRight, 0.85f);
                            }

                        } else if (subType == SubType.QR_CODE || subType == SubType.CODE_39) {

                            changeGuidelinePercentage(guidelineTop, 0.32f);
                            changeGuidelinePercentage(guidelineBottom, 0.68f);
                            if (tablet) {
                                float width = (0.36f * dHeight * 1.0f);
                                float leftVal = (1 - width / (float) dWidth) / 2;
                                float rightVal = width / (float) dWidth + leftVal;
                                changeGuidelinePercentage(guidelineLeft, leftVal);
                                changeGuidelinePercentage(guidelineRight, rightVal);
                            } else {
                                changeGuidelinePercentage(guidelineLeft, 0.12f);
                                changeGuidelinePercentage(guidelineRight, 0.88f);
                            }

                        } else {

                            changeGuidelinePercentage(guidelineTop, 0.28f);
                            changeGuidelinePercentage(guidelineBottom, 0.58f);
                            if (tablet) {
                                float width = (0.29999998f * dHeight * 1.54f);
                                float leftVal = (1 - width / (float) dWidth) / 2;
                                float rightVal = width / (float) dWidth + leftVal;
                                changeGuidelinePercentage(guidelineLeft, leftVal);
                                changeGuidelinePercentage(guidelineRight, rightVal);
                            } else {
                                changeGuidelinePercentage(guidelineLeft, 0.08f);
                                changeGuidelinePercentage(guidelineRight, 0.92f);
                            }

                        }

                    }
                });

            }
        };
        // layoutTimer is kept in a field so done and releaseViews can cancel it along with its
        // thread.
        layoutTimer = new Timer();
        layoutTimer.schedule(layoutTask, 100);
    }

    /**
     * Shows the common scan chrome, then hides part of it again for QR and CODE_39 scans. QR and
     * CODE_39 get the QR fragment, FRM16 the instruction fragment and CQL the step fragment. Other
     * types get the back-side fragment when only the back is scanned and the type is in the list
     * below, and the front-side fragment otherwise.
     */
    private void showFragment() {
        flashButton.setVisibility(View.VISIBLE);
        findViewById(R.id.S).setVisibility(View.VISIBLE);
        findViewById(R.id.T).setVisibility(View.VISIBLE);
        findViewById(R.id.a).setVisibility(View.VISIBLE);
        findViewById(R.id.b).setVisibility(View.VISIBLE);

        if (subType == SubType.QR_CODE || subType == SubType.CODE_39) {
            scanbarLayout.setVisibility(View.GONE);
            findViewById(R.id.a).setVisibility(View.GONE);
            findViewById(R.id.b).setVisibility(View.GONE);
            findViewById(R.id.S).setVisibility(View.GONE);
            findViewById(R.id.T).setVisibility(View.GONE);

            QrFragment qrFragment = new QrFragment();
            Bundle bundleQr = new Bundle();
            bundleQr.putString("param1", "");
            bundleQr.putString("param2", "");
            qrFragment.setArguments(bundleQr);
            this.qrFragment = qrFragment;
            replaceFragment(qrFragment);

        } else {
            switch (documentType) {
                case FRM16:
                    InstructionFragment instructionFragment = new InstructionFragment();
                    Bundle bundleInstructions = new Bundle();
                    bundleInstructions.putString("param1", "");
                    bundleInstructions.putString("param2", "");
                    instructionFragment.setArguments(bundleInstructions);
                    this.instructionFragment = instructionFragment;
                    replaceFragment(instructionFragment);
                    break;
                case CQL:
                    ScanStepFragment scanStepFragment = new ScanStepFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("param1", "");
                    bundle.putString("param2", "");
                    scanStepFragment.setArguments(bundle);
                    this.scanStepFragment = scanStepFragment;
                    replaceFragment(scanStepFragment);
                    break;
                default:
                    // VID of any country matches here; DRV counts only for NG and IN, NID only for
                    // PL, and ADR only with the OCR subtype.
                    if (side == Side.BACK &&
                            ((documentType == Document.ADR && subType == SubType.OCR) ||
                                    documentType == Document.PPT ||
                                    documentType == Document.IMG_ADR ||
                                    documentType == Document.IMG_ANY ||
                                    documentType == Document.VID ||
                                    (documentType == Document.VID && documentCountry == Country.NG) ||
                                    (documentType == Document.DRV && documentCountry == Country.NG) ||
                                    (documentType == Document.DRV && documentCountry == Country.IN) ||
                                    (documentType == Document.NID && documentCountry == Country.PL))) {

                        String doc = documentType.toString();
                        String mode = scanMode.toString();
                        BackSideFragment backSideFragment = new BackSideFragment();
                        Bundle bundleBack = new Bundle();

                        // param1 carries the document type name and param2 the scan mode name; the
                        // front fragment gets an empty param1.
                        bundleBack.putString("param1", doc);
                        bundleBack.putString("param2", mode);
                        backSideFragment.setArguments(bundleBack);
                        this.backSideFragment = backSideFragment;
                        replaceFragment(backSideFragment);

                    } else {
                        String mode = scanMode.toString();
                        FrontSideFragment frontSideFragment = new FrontSideFragment();
                        Bundle bundleFront = new Bundle();
                        bundleFront.putString("param1", "");
                        bundleFront.putString("param2", mode);
                        frontSideFragment.setArguments(bundleFront);
                        this.frontSideFragment = frontSideFragment;
                        replaceFragment(frontSideFragment);

                    }
                    break;
            }
        }

    }

    /**
     * Creates the IdDetector once and reuses it on later calls, such as from onResume, so
     * detection state survives a camera restart. Camera2 is tried first and kept only for a
     * non-LEGACY camera; otherwise useCamera2 is cleared and the method recurses once into the
     * Camera1 branch, which cannot recurse again.
     */
    private void initCamera(boolean autoFocus, List<ScanStep> scanSteps) {
        if (idDetector == null) {
            this.idDetector = new IdDetector(this, scanSteps, tessDir, tessLanguage,
                    documentType, subType, documentCountry, useCamera2, aadhaarMaskedText, side,
                    orientation, scanMode);
        }
        if (useCamera2) {

            Context applicationContext = getApplicationContext();
            IdDetector detector = idDetector;
            Camera2Source source = new Camera2Source();
            if (applicationContext == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            Camera2Source.setContext(source, applicationContext);
            source.facing = 0;
            source.cameraIndex = 0;
            source.frameProcessor = source.new FrameProcessingRunnable(detector);
            camera2Source = source;

            boolean isCam2 = false;
            try {
                if (ContextCompat.checkSelfPermission(source.context,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    // Uses the first ID from getCameraIdList; an empty list throws, which the
                    // catch below turns into the Camera1 fallback.
                    String camId = source.cameraId =
                            (source.cameraManager = (CameraManager) source.context.getSystemService(
                                    Context.CAMERA_SERVICE)).getCameraIdList()[source.cameraIndex];
                    CameraCharacteristics characteristics = source.cameraManager.getCameraCharacteristics(camId);
                    Integer hw = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    // The Integer is unboxed for the comparison, so any level other than LEGACY,
                    // including FULL and LIMITED, keeps Camera2.
                    isCam2 = (hw != null && hw != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
                }


            } catch (Exception e) {

            }

            if (isCam2) {
                startCameraSource();
            } else {
                useCamera2 = false;
                camera2Source = null;
                initCamera(autoFocus, scanSteps);
            }


        } else {
            IdDetector detector = idDetector;
            Camera1Source source = new Camera1Source(null);
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            Camera1Source.setContext(source, this);
            source.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            // Requests 1920 x 1080 at 30 fps with flash off; continuous-picture focus is used only
            // when autoFocus is true and the focus mode is left null otherwise.
            source.requestedPreviewWidth = 1920;
            source.requestedPreviewHeight = 1080;
            source.requestedFps = 30.0f;
            source.flashMode = Camera.Parameters.FLASH_MODE_OFF;
            source.focusMode = autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null;
            source.frameProcessor = source.new FrameProcessingRunnable(detector);
            camera1Source = source;

            startCameraSource();
        }
    }

    /**
     * Restarts the scanbar except for QR and CODE_39, shows the bar, and schedules timeout 801.
     * Two-page lists use secondPageTimer with doubleStepTimeout; any other count uses timeoutTimer
     * with singleStepTimeout. The old timer of that kind is cancelled first so only one timeout is
     * pending. Needs scanSteps to be non-null.
     */
    private void startTimeoutTimers() {
        TimerTask tasknew;
        if (subType != SubType.QR_CODE && subType != SubType.CODE_39) {
            stopScanbarAnimator();
            startScanbarAnimator();
        }
        progressBar.setVisibility(View.VISIBLE);
        tasknew = new TimerTask() {
            @Override
            public void run() {
                onTimeout("801");
            }
        };

        if (scanSteps.size() == 2) {
            if (secondPageTimer != null) {
                cancelTimer(secondPageTimer);
            }
            secondPageTimer = new Timer();
            secondPageTimer.schedule(tasknew, (long) doubleStepTimeout);
            startProgress(doubleStepTimeout);
        } else {
            if (timeoutTimer != null) {
                cancelTimer(timeoutTimer);
            }
            timeoutTimer = new Timer();
            timeoutTimer.schedule(tasknew, (long) singleStepTimeout);
            startProgress(singleStepTimeout);
        }

    }

    /**
     * Timer tasks call this from a background thread, so the work is posted to the UI thread.
     * DataPoints.ALL ends the scan with the given code; ANY asks the detector to deliver whatever
     * it has read so far.
     */
    private void onTimeout(final String code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dataPoints == DataPoints.ALL) {
                    scanTimeOut(code);
                } else {
                    idDetector.deliverPartialResult();
                }
            }
        });
    }

    private void turnFlashOff(boolean camera2) {
        // The flashOn guard keeps the torch and icon from being switched when they are already in
        // that state.
        if (flashOn) {
            switchFlash(false);
            flashButton.setImageDrawable(getResources().getDrawable(R.drawable.a));
            flashOn = false;
        }
    } // torch off

    private void turnFlashOn(boolean camera2) {
        if (!flashOn) {
            switchFlash(true);
            flashButton.setImageDrawable(getResources().getDrawable(R.drawable.b));
            flashOn = true;
        }
    } // torch on

    /**
     * Replaces the content of container k with the custom animations and adds it to the back
     * stack; plain commit throws if the activity state was already saved.
     */
    private void replaceFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.a, R.anim.b);
        fragmentTransaction.replace(R.id.k, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    } // replaces fragment container

    // Tesseract Stuff
    private void prepareTessdata(File dir) {

        // The trained-data file is copied when the folder has to be created and again whenever the
        // file is missing, so a partial copy from an earlier run is retried only if the file is
        // absent.
        if (!dir.exists()) {

            if (dir.mkdirs()) {
                copyTessData();
            }


        }
        if (dir.exists()) {

            String datafilePath = tessDir + "/tessdata/" + tessLanguage + ".traineddata";
            File datafile = new File(datafilePath);
            if (!datafile.exists()) {
                copyTessData();
            }
        }

    } // check root directory, tessdata, *.traineddata

    /**
     * Runs last in onDestroy: stops every timer, countdown and animator that could still call
     * back, then nulls the receiver and view references. stopScanbarAnimator checks scanbar, so
     * later calls to it do nothing.
     */
    private void releaseViews() {
        if (timeoutTimer != null) {
            cancelTimer(timeoutTimer);
        }
        if (secondPageTimer != null) {
            cancelTimer(secondPageTimer);
        }
        if (layoutTimer != null) {
            cancelTimer(layoutTimer);
        }
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }

        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }

        if (resultReceiver != null) {
            resultReceiver = null;
        }
        graphicOverlay = null;
        scanbarAnimator = null;

        scanbarLayout = null;
        scanbar = null;
        guidelineTop = null;
        guidelineBottom = null;
        guidelineLeft = null;
        guidelineRight = null;
    }

    private float dpToPx(float dp) {
        Resources r = getApplicationContext().getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // densityDpi / 160 is the scale factor: at 480 dpi, 110 dp becomes 110 * 3 = 330 px.
        return dp * (metrics.densityDpi / 160f);
    }

    private void copyTessData() {
        // Copies the asset tessdata/<language>.traineddata into the files folder in 1024-byte
        // chunks; errors are printed and can leave a partial file behind.
        String path = tessDir + "/tessdata/" + tessLanguage + ".traineddata";
        InputStream in = null;
        OutputStream out = null;
        try {

            in = getAssets().open("tessdata/" + tessLanguage + ".traineddata");
            out = new FileOutputStream(path);

            byte[] buffer = new byte[1024];
            int read = 0;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            out.close();
            in.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The streams are closed in the try and again here; closing an already closed stream
            // has no effect, and the finally covers the error paths.
            closeQuietly(out);
            closeQuietly(in);
        }

    }// copy trained data to memory in order to perform OCR

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private SoundPool createSoundPool() {
        // The pre-Lollipop SoundPool constructor: one stream on the music stream; srcQuality 0 is
        // the documented default.
        int maxStreams = 1;
        int streamType = AudioManager.STREAM_MUSIC;
        int srcQuality = 0;
        SoundPool soundPool = new SoundPool(maxStreams, streamType, srcQuality);

        return soundPool;
    }

    private void cancelTimer(Timer timer) {
        // cancel discards scheduled tasks and ends the Timer thread once any running task
        // finishes; purge clears the cancelled tasks. A cancelled Timer cannot be reused.
        timer.cancel();
        timer.purge();
    }

    private void startCameraSource() {

        // The detectors run on Google Play services; when they are unavailable an error dialog
        // with request code 9001 is shown, but the camera setup below still goes ahead.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this.getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
            dlg.show();
        }

        // Both branches wire the preview the same way: overlay, back reference to this activity,
        // size listener, source and start flag, then start. Only the surface type and the
        // useCamera1 flag differ.
        if (useCamera2) {
            Camera2Source source = camera2Source;
            if (source != null) {
                try {
                    CameraSourcePreview preview = this.cameraPreview;
                    preview.useCamera1 = false;
                    preview.graphicOverlay = this.graphicOverlay;
                    preview.scannerActivity = IDScannerActivity.this;
                    preview.sizeListener = new CameraSourcePreview.SizeListener() {
                        @Override
                        public void onPreviewSizeChanged(int w, int h) {
                            IDScannerActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // In AUTO mode the first preview size is what unpauses
                                    // detection and starts the timeout timers, so the countdown
                                    // begins only once frames can arrive; the paused check keeps a
                                    // restart after onPause from starting them.
                                    if (scanMode == ScanMode.AUTO) {
                                        IdDetector.detectionPaused = false;
                                        if (!paused) {
                                            startTimeoutTimers();
                                        }
                                    }
                                }
                            });

                        }
                    };
                    preview.camera2Source = source;
                    preview.startRequested = true;
                    // surfaceAdded keeps the texture or surface view from being added a second
                    // time when the camera restarts after onResume.
                    if (!preview.surfaceAdded) {
                        preview.addView(preview.textureView);
                        preview.surfaceAdded = true;
                    }
                    preview.start();
                } catch (IOException e) {
                    camera2Source.release();
                    camera2Source = null;
                }
            }

        } else {
            Camera1Source source = camera1Source;
            if (source != null) {
                try {
                    CameraSourcePreview preview = this.cameraPreview;
                    preview.useCamera1 = true;
                    preview.graphicOverlay = this.graphicOverlay;
                    preview.scannerActivity = IDScannerActivity.this;
                    preview.sizeListener = new CameraSourcePreview.SizeListener() {
                        @Override
                        public void onPreviewSizeChanged(int w, int h) {
                            IDScannerActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (scanMode == ScanMode.AUTO) {
                                        IdDetector.detectionPaused = false;
                                        if (!paused) {
                                            startTimeoutTimers();
                                        }
                                    }
                                }
                            });
                        }
                    };
                    preview.camera1Source = source;
                    preview.startRequested = true;
                    if (!preview.surfaceAdded) {
                        preview.addView(preview.surfaceView);
                        preview.surfaceAdded = true;
                    }
                    preview.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    e.getMessage();
                    camera1Source.release();
                    camera1Source = null;
                }
            }
        }

    }

    // Results
    public void pageScanningDone(final int pageNo, final int scanSteps, final Document docType) {

        // Called by the detector after each page and posted to the UI thread. Example with two
        // steps: page 1 shows the back side and restarts the timer, and page 2 reaches the last
        // branch because 2 >= 2. With one step, page 1 goes straight to the last branch. The
        // scanSteps parameter shadows the field, hence the qualified
        // IDScannerActivity.this.scanSteps.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyAlert(alertType);
                if (pageNo == 1 && scanSteps > 1) {
                    showBackSide(docType);

                    if (scanMode == ScanMode.MANUAL) {

                        final TimerTask timeoutTask = new TimerTask() {

                            @Override
                            public void run() {
                                onTimeout("813");
                            }

                        };

                        // MANUAL gives 30000 ms and code 813 for the user to turn the document;
                        // after the button is pressed, restartTimeout replaces this timer with a
                        // 23000 ms one raising 801. secondPageTimer must be non-null, which
                        // startTimeoutTimers ensures for two-page lists.
                        doubleStepTimeout = 30000;
                        secondPageTimer.cancel();
                        secondPageTimer = new Timer();
                        secondPageTimer.schedule(timeoutTask, (long) doubleStepTimeout);
                        stopScanbarAnimator();
                        progressBar.setVisibility(View.GONE);
                        manualButton.show();
                        ripplePulseLayout.setVisibility(View.VISIBLE);
                        manualButton.setEnabled(true);
                        manualButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        manualButton.setEnabled(false);
                                        setIdErrorBack("");
                                        ripplePulseLayout.setVisibility(View.GONE);
                                        manualButton.hide();
                                        progressBar.setVisibility(View.VISIBLE);
                                        stopScanbarAnimator();
                                        startScanbarAnimator();
                                    }
                                });
                                restartTimeout();
                            }
                        });
                    } else {
                        restartTimeout();
                    }

                } else if (pageNo >= IDScannerActivity.this.scanSteps.size()) {
                    // Final page: after one second the detector's result is delivered through done
                    // with from set to timeout, so it vibrates instead of playing the configured
                    // alert; with no detector or no result nothing is sent.
                    IDScannerActivity.this.logFrameStatus(Utility.LOG_STATUS_TIMEOUT);
                    IDScannerActivity.this.stopScanbarAnimator();
                    IDScannerActivity.this.showSnackbar("Timeout");
                    final Timer t = new Timer();
                    TimerTask tasknew = new TimerTask() {
                        @Override
                        public void run() {
                            t.cancel();
                            if (IDScannerActivity.this.idDetector != null) {
                                if (IDScannerActivity.this.idDetector.result != null) {
                                    OctusResult result = IDScannerActivity.this.idDetector.result;
                                    IDScannerActivity.this.done(result, "timeout");
                                }
                            }

                        }
                    };
                    t.schedule(tasknew, 1000);
                }

            }
        });

    }
    /**
     * Needs documentCountry and documentType to be non-null. Reason 801 appends |TIMEOUT, e.g.
     * IN|VID|OCR|FRONT_BACK|TIMEOUT, and is the only reason posted as a transaction, and only for
     * a transactional licence. Every path sends 1002 with ERROR_CODE and finishes, but only when
     * resultReceiver is still set.
     */
    public void scanTimeOut(final String reason) {

        String codeTr = "";

        codeTr = documentCountry.toString() + "|" + documentType.toString() + "|" + subType + "|" + side;
        if (reason.equals("801")) {
            codeTr += "|TIMEOUT";
        }
        if (licence != null && licence.getTransactional() == 1 && reason.equals("801")) {
            SDKTransactionManager transactionManager = new SDKTransactionManager(
                    licence.getApiBaseURL(),
                    licence.getApiKey(),
                    licence.getApiSec());
            transactionManager.sendTransactionInfo(licence.getAppId(), "OCTUS", codeTr.toUpperCase(), new SDKTransactionCallback() {
                @Override
                public void onSuccess() {
                    if (resultReceiver != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Bundle bundle = new Bundle();
                                bundle.putString("ERROR_CODE", reason);
                                resultReceiver.send(1002, bundle);
                                finish();
                            }
                        });


                    }
                }

                @Override
                public void onFailure(int codeT, String msg) {
                    String codeS = String.valueOf(codeT);
                    // This branch runs only for reason 801, so a failed transaction post also
                    // reports 801 rather than the transaction code.
                    if (reason.equals("801")) {
                        codeS = "801";
                    }
                    if (resultReceiver != null) {
                        final String codeNew = codeS;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("ERROR_CODE", codeNew);
                                resultReceiver.send(1002, bundle);
                                finish();
                            }
                        });

                    }
                }

            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (resultReceiver != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ERROR_CODE", reason);
                        resultReceiver.send(1002, bundle);
                        finish();
                    }
                }
            });
        }

    }

    //Fragments Related Stuffs
    private void showBackSide(Document docType) {
        // The first call swaps in a BackSideFragment; later calls pop the platform fragment
        // manager's back stack instead of adding another. commitAllowingStateLoss is used because
        // this runs from detector callbacks that may come after the activity state was saved.
        if (backFragmentShown) {
            getFragmentManager().popBackStack();
        } else {
            backFragmentShown = true;
            String doc = docType.toString();
            String mode = scanMode.toString();
            BackSideFragment backSideFragment = new BackSideFragment();
            Bundle bundleBack = new Bundle();

            bundleBack.putString("param1", doc);
            bundleBack.putString("param2", mode);
            backSideFragment.setArguments(bundleBack);
            this.backSideFragment = backSideFragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.k, backSideFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    /**
     * Set by the first showBackSide call and never reset in this class.
     */
    public boolean backFragmentShown = false;


    // Front  Fragment
    public void setIdErrorFront(final String error) {
        // An empty string hides the error text and any other string shows it. A missing front
        // fragment or an unbound errorText throws NullPointerException, which the catches print
        // and ignore.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    FrontSideFragment frontSideFragment = IDScannerActivity.this.frontSideFragment;
                    Objects.requireNonNull(frontSideFragment);

                    try {
                        if (!error.isEmpty()) {
                            frontSideFragment.errorText.setText(error);
                            frontSideFragment.errorText.setVisibility(View.VISIBLE);

                        } else if(frontSideFragment.errorText!= null) {
                            frontSideFragment.errorText.setVisibility(View.GONE);

                        }
                    }catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    public void setIdErrorBack(final String error) {
        // Unlike the front variant nothing is caught here, so calling it before showBackSide or
        // showFragment has set backSideFragment throws on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                BackSideFragment backSideFragment = IDScannerActivity.this.backSideFragment;
                Objects.requireNonNull(backSideFragment);

                if (!error.isEmpty()) {
                    backSideFragment.errorText.setVisibility(View.VISIBLE);
                    backSideFragment.errorText.setText(error);
                } else {
                    backSideFragment.errorText.setVisibility(View.GONE);
                    backSideFragment.errorText.setText("");
                }
            }
        });

    }
    public void setIdTypeFrontSide(final String idType) {
        // Fades the ID type label in over 300 ms; requireNonNull throws if no front fragment has
        // been shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrontSideFragment frontSideFragment = IDScannerActivity.this.frontSideFragment;
                Objects.requireNonNull(frontSideFragment);
                    frontSideFragment.idTypeText.setText(idType);
                    frontSideFragment.idTypeText.setVisibility(View.VISIBLE);
                    frontSideFragment.idTypeText.animate().alpha(1.0f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator());

            }
        });

    }
    public void updateInstructionForm16(final String text, final int imageID) {
        // Sets the instruction text, shows the icon and animates the text to full alpha; needs the
        // FRM16 instruction fragment to exist.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InstructionFragment instructionFragment = IDScannerActivity.this.instructionFragment;
                Objects.requireNonNull(instructionFragment);
                instructionFragment.instructionText.setText(text);
                instructionFragment.instructionIcon.setVisibility(View.VISIBLE);
                instructionFragment.instructionText.animate().alpha(1.0f).setDuration(400).setInterpolator(new AnticipateOvershootInterpolator());

            }
        });
    }
    //QR Fragment
    public void setQrScanningText(final String text) {
        // The text updates on every call, but the frame pulse starts only once per QrFragment,
        // guarded by animationStarted: alpha goes 0 to 1 and back over two 1000 ms passes, with
        // QrAnimationListener attached and the frame's own animation started.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QrFragment qrFragment = IDScannerActivity.this.qrFragment;
                Objects.requireNonNull(qrFragment);
                qrFragment.scanningText.setText(text);
                qrFragment.scanningText.setVisibility(View.VISIBLE);
                qrFragment.scanningText.animate().alpha(1.0f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator());
                if (!qrFragment.animationStarted) {
                    qrFragment.animationStarted = true;
                    ObjectAnimator topAnimator = ObjectAnimator.ofFloat(qrFragment.frameView, "alpha", 0f, 1f);
                    topAnimator.setDuration(1000);
                    topAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    topAnimator.setRepeatCount(1);
                    topAnimator.setRepeatMode(ObjectAnimator.REVERSE);

                    topAnimator.start();
                    topAnimator.addListener(new QrAnimationListener(qrFragment));
                    qrFragment.frameView.animateFrame();
                    qrFragment.frameView.invalidate();
                }
            }
        });

    }

    //OBJECT ANIMATOR
    public void startScanbarAnimator() {

        // The layout height is unknown until layout, so the animator is built in the next global
        // layout pass and the listener removes itself after one run. Example: height 500 px moves
        // the bar between 50 and 450 px, 1200 ms each way, reversing forever, with a 100 ms start
        // delay in AUTO mode.
        scanbarLayout.setVisibility(View.VISIBLE);
        scanbar.setVisibility(View.VISIBLE);

        scanbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                scanbar.setTranslationY((float) (
                        scanbarLayout.getHeight() * 0.1));

                if (scanbarAnimator != null) {
                    scanbarAnimator.cancel();
                }
                scanbarAnimator = null;

                scanbarAnimator = ObjectAnimator.
                        ofFloat(scanbar, "translationY", (float) (
                                        scanbarLayout.getHeight() * 0.1),
                                (float) (scanbarLayout.getHeight()
                                        * 0.9));

                scanbarAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                scanbarAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                scanbarAnimator.setInterpolator(new LinearInterpolator());
                scanbarAnimator.setDuration((long) 1200);

                if (scanMode == ScanMode.AUTO)
                    scanbarAnimator.setStartDelay(100);
                scanbarAnimator.start();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // removeOnGlobalLayoutListener exists only from Jelly Bean; older versions use
                    // the deprecated name.
                    scanbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    scanbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });


    }
    public void stopScanbarAnimator() {
        // Does nothing once releaseViews has nulled scanbar. Hiding and repositioning are posted
        // to the UI thread, while the animator is cancelled directly on the calling thread.
        if (scanbar != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scanbar.setVisibility(View.GONE);
                    scanbar.setTranslationY((float) (
                            scanbarLayout.getTop()));
                }
            });
            if (scanbarAnimator != null) {
                scanbarAnimator.cancel();
            }
        }

    }
    // Flash
    public void switchFlash(final boolean value) {
        // Runs on the UI thread. Camera2 sets FLASH_MODE to TORCH or OFF on the preview request
        // and reissues the repeating request without a callback or handler, printing any camera
        // error. Camera1 sets the torch or off flash mode string through the camera parameters.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (useCamera2) {
                    Camera2Source source = camera2Source;
                    Objects.requireNonNull(source);

                    try {
                        if (value) {
                            source.previewRequestBuilder.set(CaptureRequest.FLASH_MODE,
                                    CameraMetadata.FLASH_MODE_TORCH);
                            source.captureSession.setRepeatingRequest(source.previewRequestBuilder.build(),
                                    (CameraCaptureSession.CaptureCallback) null,
                                    (Handler) null);
                        } else {
                            source.previewRequestBuilder.set(CaptureRequest.FLASH_MODE,
                                    CameraMetadata.FLASH_MODE_OFF);
                            source.captureSession.setRepeatingRequest(source.previewRequestBuilder.build(),
                                    (CameraCaptureSession.CaptureCallback) null,
                                    (Handler) null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Camera1Source source = camera1Source;
                    if (value) {
                        Camera.Parameters parameters = source.camera.getParameters();
                        String flashMode = "torch";
                        parameters.setFlashMode(flashMode);
                        source.camera.setParameters(parameters);
                    } else {
                        Camera.Parameters parameters = source.camera.getParameters();
                        String flashMode = "off";
                        parameters.setFlashMode(flashMode);
                        source.camera.setParameters(parameters);
                    }
                }
            }
        });
    }

}
