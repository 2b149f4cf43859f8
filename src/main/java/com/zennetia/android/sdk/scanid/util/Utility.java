package com.zennetia.android.sdk.scanid.util;

import androidx.annotation.Keep;

@Keep
public class Utility {

    /**
     * These are string keys. The two result keys differ from their constant names, so callers must
     * use the values shown.
     */
    public static final String OCTUS_SETTINGS = "OCTUS_SETTINGS";
    public static final String OCTUS_CLASS_REFERENCE = "OCTUS_CLASS_REFERENCE";
    public static final String OCTUS_CALLBACK = "OCTUS_CALLBACK";
    public static final String OCTUS_RESULT_SCANNED_DATA = "SCANNED_DATA";
    public static final String OCTUS_RESULT_ERROR_CODE = "ERROR_CODE";

    /**
     * Status codes are plain ints and must stay distinct. 0 to 29 are in use, and 101 to 106 hold
     * licence, camera, interruption and specification statuses. A new status needs an unused
     * number.
     */
    public static final int LOG_STATUS_FRONT_ID_SUCCESS = 12;
    public static final int LOG_STATUS_BACK_ID_SUCCESS = 13;
    public static final int LOG_STATUS_FRONT_ID_UNSUCCESS = 14;
    public static final int LOG_STATUS_BACK_ID_UNSUCCESS = 15;
    public static final int LOG_STATUS_ID_AUTO_CAPTURED_SUCCESS = 9;
    public static final int LOG_STATUS_ID_MANUAL_CAPTURED_SUCCESS = 10;
    public static final int LOG_STATUS_ID_ASPECT_RATIO_INCORRECT = 16;
    public static final int LOG_STATUS_ID_DATA_MATCHED = 17;
    public static final int LOG_STATUS_ID_NOT_CAPTURED = 11;
    public static final int LOG_STATUS_ID_PREV_DATA_UNMATCHED = 18;
    public static final int LOG_STATUS_SKIPPED_FRAME = 19;
    public static final int LOG_STATUS_ID_IMAGE_NOT_DETECTED = 20;
    public static final int LOG_STATUS_NO_ID_DETECTED = 0;
    public static final int LOG_STATUS_ID_OVER_EXPOSED = 6;
    public static final int LOG_STATUS_SCAN_WRONG_ORIENTATION = 21;
    public static final int LOG_STATUS_ID_NOT_CLEAR = 7;
    public static final int LOG_STATUS_STABLE_ID_DETECTED = 8;
    public static final int LOG_STATUS_ID_CLOSE_TO_TOP = 3;
    public static final int LOG_STATUS_ID_CLOSE_TO_BOTTOM = 4;

    public static final int LOG_STATUS_ID_TOO_FAR = 1;
    public static final int LOG_STATUS_ID_UNDER_EXPOSED = 5;
    public static final int LOG_STATUS_ID_TOO_CLOSE = 2;
    public static final int LOG_STATUS_ID_DATA_MISSING = 22;
    public static final int LOG_STATUS_ID_FRONT_DATA_NOT_EXTRACTED = 23;
    public static final int LOG_STATUS_ID_BACK_DATA_NOT_EXTRACTED = 24;
    public static final int LOG_STATUS_ID_FACE_NOT_CAPTURED = 25;
    public static final int LOG_STATUS_TIMEOUT = 26;
    public static final int LOG_STATUS_FACE_DETECTOR_NOT_AVAILABLE = 27;
    public static final int LOG_STATUS_TEXT_DETECTOR_NOT_AVAILABLE = 28;
    public static final int LOG_STATUS_BARCODE_DETECTOR_NOT_AVAILABLE = 29;
    public static final int LOG_STATUS_LICENCE_INVALID  = 101;
    public static final int LOG_STATUS_LICENCE_EXPIRED  = 102;
    public static final int LOG_STATUS_CAMERA_PREVIEW_NOT_FOUND = 103;
    public static final int LOG_STATUS_CAMERA_PERMISSION_DENIED = 104;
    public static final int LOG_STATUS_SCAN_INTERRUPTED = 105;
    public static final int LOG_STATUS_ID_SPECIFICATION_NOT_FOUND = 106;


    /**
     * Final and set to null, so it is null on every instance.
     */
    public final String name = null;

    /**
     * This class contains all the identifiers required for specifying the language.
     */
    @Keep
    public enum Language {
        FR,
        EN,
        ES,
        HI,
        AR
    }

    /**
     * This class contains all the identifiers required for specifying the document orientations.
     */
    @Keep
    public enum Orientation {
        FLAT_TO_SURFACE,
        ALL_ANGLES
    }

    /**
     * This class contains all the identifiers required for specifying the document scanning side.
     */
    @Keep
    public enum Side {
        FRONT,
        BACK,
        FRONT_BACK
    }

    /**
     * This class contains all the identifiers required for specifying document data extraction types.
     */
    @Keep
    public enum SubType {
        OCR,
        QR_CODE,
        MRZ,
        PDF417,
        /**
         * A trailing comma after the last enum constant is legal Java and adds nothing.
         */
        CODE_39,
    }

    /**
     * This class contains all the identifiers required for specifying the data use parameters.
     */
    @Keep
    public enum Status {
        YES,
        NO
    }

    /**
     * This class contains all the identifiers required for specifying the document autocapture specifications
     * during the scan process.
     */
    @Keep
    public enum ScanMode {
        AUTO,
        MANUAL
    }

    @Keep
    public enum Alert {
        SOUND,
        VIBRATION,
        NONE,
        /**
         * Both alert kinds together, kept separate from SOUND and VIBRATION.
         */
        SOUND_VIBRATION
    }

    @Keep
    public enum DataPoints {
        ALL,
        ANY
    }
}
