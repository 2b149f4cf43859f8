/*
 * Turns NV21 camera frames into an OctusResult one scan step at a time. process drops frames while
 * detectionPaused is set or while a flat-held document is tilted, then feeds the frame to the
 * barcode detector or the text recognizer. Their processors call readBarcode or read, which fill
 * result fields through the MRZ, text or address parsers. A page counts as read only when its
 * parser returns true; pageDone then saves the last frame as a JPEG, advances page and pauses
 * detection. After the last step the result goes to activity.done, while release and
 * deliverPartialResult end the scan early.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;

import com.bribetra.mrz.MrzParseException;
import com.bribetra.mrz.types.MrzFormat;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.zennetia.android.sdk.scanid.activities.IDScannerActivity;
import com.zennetia.android.sdk.scanid.response.OctusResult;
import com.zennetia.android.sdk.scanid.util.Country;
import com.zennetia.android.sdk.scanid.util.Document;
import com.zennetia.android.sdk.scanid.util.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the scan steps off camera frames: printed text through the text recognizer, the MRZ
 * (with its check digits) and barcodes. Each page read saves its photo and moves the scanner on;
 * the last one hands the result to the scanner. Frames are ignored while detection is paused.
 */
public class IdDetector {
    /**
     * Static, so one flag gates every instance; it starts true so no frame is read until it is
     * cleared, and pageDone and deliverPartialResult set it again.
     */
    public static volatile boolean detectionPaused = true;

    public FaceDetector faceDetector;
    public BarcodeDetector barcodeDetector;
    public TextRecognizer textRecognizer;
    public Detector.Processor<TextBlock> resultListener;
    /**
     * Collects fields across all pages, so a later page can overwrite what an earlier page set.
     */
    public OctusResult result = new OctusResult();

    private final IDScannerActivity activity;
    private final List<ScanStep> steps;
    private final Document documentType;
    private final boolean masked;
    private final Utility.Orientation orientation;
    /**
     * Index into steps of the page being scanned; once it reaches steps.size(), process, read and
     * readBarcode ignore input.
     */
    private int page;
    /**
     * The last frame passed to a detector, kept so pageDone can save it and run face detection on
     * it.
     */
    private byte[] frameData;
    private int frameWidth, frameHeight, frameRotation;

    public IdDetector(IDScannerActivity activity, List<ScanStep> steps, String tessDir, String tessLanguage,
                      Document documentType, Utility.SubType subType, Country country, boolean useCamera2,
                      String aadhaarMaskedText, Utility.Side side, Utility.Orientation orientation, Utility.ScanMode scanMode) {
        this.activity = activity;
        this.steps = steps;
        this.documentType = documentType;
        this.orientation = orientation;
        // Masking is on only when the text equals the YES status string; null or any other value
        // leaves numbers unmasked.
        this.masked = Utility.Status.YES.toString().equals(aadhaarMaskedText);
        result.documentType = documentType.toString();
        result.country = country.toString();
        result.aadhaarMaskStatus = aadhaarMaskedText;

        resultListener = new Detector.Processor<TextBlock>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<TextBlock> detections) {
                // Every text block is split into trimmed lines, so the parsers see one flat list
                // however the recognizer grouped the text.
                List<String> lines = new ArrayList<>();
                SparseArray<TextBlock> items = detections.getDetectedItems();
                for (int i = 0; i < items.size(); i++) {
                    for (String line : items.valueAt(i).getValue().split("\n")) lines.add(line.trim());
                }
                read(lines);
            }
        };
        textRecognizer = new TextRecognizer.Builder(activity).build();
        textRecognizer.setProcessor(resultListener);
        if (!textRecognizer.isOperational()) activity.logFrameStatus(Utility.LOG_STATUS_TEXT_DETECTOR_NOT_AVAILABLE);

        // The barcode detector is built only for these two subtypes, so a step with barcode set
        // needs one of them for process to have a detector to feed.
        if (subType == Utility.SubType.QR_CODE || subType == Utility.SubType.CODE_39) {
            barcodeDetector = new BarcodeDetector.Builder(activity)
                    .setBarcodeFormats(subType == Utility.SubType.CODE_39 ? Barcode.CODE_39 : Barcode.QR_CODE).build();
            barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
                @Override
                public void release() {
                }

                @Override
                public void receiveDetections(Detector.Detections<Barcode> detections) {
                    // Only the first detected code is read; any other codes in the frame are
                    // ignored.
                    if (detections.getDetectedItems().size() > 0) readBarcode(detections.getDetectedItems().valueAt(0).rawValue);
                }
            });
            if (!barcodeDetector.isOperational()) activity.logFrameStatus(Utility.LOG_STATUS_BARCODE_DETECTOR_NOT_AVAILABLE);
        }
        // No tracking and only the most prominent face, because pageDone only asks whether any
        // face is on the front photo.
        faceDetector = new FaceDetector.Builder(activity).setTrackingEnabled(false).setProminentFaceOnly(true).build();
    }

    /** One NV21 camera frame. */
    public void process(byte[] nv21, int width, int height, int rotation) {
        // release and the final pageDone both push page to steps.size(), which stops processing
        // here.
        if (detectionPaused || page >= steps.size()) return;
        // Pitch and roll come from the activity's static fields; beyond 25 degrees either way the
        // frame is rejected before any detection runs.
        if (orientation == Utility.Orientation.FLAT_TO_SURFACE
                && (Math.abs(IDScannerActivity.pitch) > 25 || Math.abs(IDScannerActivity.roll) > 25)) {
            activity.logFrameStatus(Utility.LOG_STATUS_SCAN_WRONG_ORIENTATION);
            showError("Hold the document flat");
            return;
        }
        // Stored before detection so that, when a processor ends the page, savePhoto and the face
        // check use this same frame.
        frameData = nv21;
        frameWidth = width;
        frameHeight = height;
        frameRotation = rotation;
        Frame frame = new Frame.Builder().setImageData(ByteBuffer.wrap(nv21), width, height, ImageFormat.NV21)
                .setRotation(rotation).build();
        if (steps.get(page).barcode) {
            barcodeDetector.receiveFrame(frame);
        } else {
            textRecognizer.receiveFrame(frame);
        }
    }

    /** The recognised lines of the current page; the page is done when its data is found. */
    void read(List<String> lines) {
        if (page >= steps.size()) return;
        ScanStep step = steps.get(page);
        // MRZ steps parse the machine-readable zone; every other step goes through the
        // per-document text rules for the step's side.
        boolean found = step.mrz ? readMrz(lines) : readText(lines, step.front);
        // A failed read logs and shows a hint but leaves page unchanged, so the next frame tries
        // the same page again.
        if (!found) {
            activity.logFrameStatus(Utility.LOG_STATUS_ID_DATA_MISSING);
            showError("Keep the document inside the frame");
            return;
        }
        pageDone(step.front);
    }

    boolean readMrz(List<String> lines) {
        StringBuilder mrz = new StringBuilder();
        for (String line : lines) {
            String row = line.replace(" ", "").toUpperCase();
            // Spaces are removed first; only rows of 30 to 44 capitals, digits and fillers with at
            // least one filler are kept, each ending in a newline so MrzFormat sees separate rows.
            if (row.matches("[A-Z0-9<]{30,44}") && row.contains("<")) mrz.append(row).append('\n');
        }
        MrzFormat format = MrzFormat.get(mrz.toString());
        // An unrecognised layout fails the page instead of throwing.
        if (format == null) return false;
        try {
            String text = mrz.toString();
            // The name field holds the surname, then "<<", then the given names; splitting at most
            // once keeps later "<<" runs inside the given names, where they become spaces.
            String[] names = format.read(text, format.names).split("<<", 2);
            result.name2 = names[0].replace('<', ' ').trim();
            result.name1 = names.length > 1 ? names[1].replace('<', ' ').trim() : "";
            result.documentNumber1 = format.read(text, format.documentNumber).replace("<", "");
            result.dateOfBirth = mrzDate(format.read(text, format.dateOfBirth), true);
            result.expiryDate = mrzDate(format.read(text, format.expiryDate), false);
            result.gender = format.read(text, format.sex);
            result.issuingCountry = format.read(text, format.issuingCountry).replace("<", "");
            // A failed check digit is recorded as NO but still counts as a read page.
            result.mrzChecksumValidityStatus = (format.checksumsValid(text) ? Utility.Status.YES : Utility.Status.NO).toString();
            return true;
        } catch (MrzParseException e) {
            return false;
        }
    }

    /** YYMMDD as dd/MM/yyyy; a birth year after this year's is in the last century. */
    static String mrzDate(String yymmdd, boolean birth) {
        // Needs at least six characters with two digits first; shorter or non-numeric input
        // throws.
        int yy = Integer.parseInt(yymmdd.substring(0, 2));
        int century = birth && yy > Calendar.getInstance().get(Calendar.YEAR) % 100 ? 1900 : 2000;
        // The parts come out reversed: characters 4 to 6 are the day, 2 to 4 the month, then the
        // century plus the two-digit year.
        return yymmdd.substring(4, 6) + "/" + yymmdd.substring(2, 4) + "/" + (century + yy);
    }

    boolean readText(List<String> lines, boolean front) {
        String all = String.join("\n", lines);
        // The first dd/dd/dddd anywhere in the text, used by the cases below as the date of birth.
        String date = find("\\d{2}/\\d{2}/\\d{4}", all);
        switch (documentType) {
            case PAN:
                // Only this number decides success; the date and both name lines may still be
                // null.
                result.documentNumber1 = find("[A-Z]{5}[0-9]{4}[A-Z]", all);
                result.dateOfBirth = date;
                result.name1 = nameLine(lines, 0);
                result.name2 = "";
                // The second name-like line, found with n = 1.
                result.documentNumber2 = nameLine(lines, 1);
                return result.documentNumber1 != null;
            case ADR:
                if (front) {
                    String number = find("\\d{4}\\s?\\d{4}\\s?\\d{4}", all);
                    if (number == null) return false;
                    number = number.replace(" ", "");
                    // substring(8) of the twelve digits leaves the last four, the only digits kept
                    // when masked.
                    result.documentNumber1 = masked ? "XXXX XXXX " + number.substring(8) : number;
                    // Without a full date, falls back to a four-digit year that follows "Birth".
                    result.dateOfBirth = date != null ? date : find("(?<=Birth\\s?:?\\s?)\\d{4}", all);
                    // FEMALE is tested first because MALE is contained in it.
                    result.gender = all.toUpperCase().contains("FEMALE") ? "F" : all.toUpperCase().contains("MALE") ? "M" : null;
                    result.name1 = nameLine(lines, 0);
                    result.name2 = "";
                    return true;
                }
                // The back of this card supplies only the address.
                return readAddress(lines);
            case CQL:
                result.bankIfsCode = find("[A-Z]{4}0[A-Z0-9]{6}", all);
                result.bankAccountNumber = find("\\b\\d{9,18}\\b", all);
                // Both an IFSC-shaped code and a run of 9 to 18 digits must be found.
                return result.bankIfsCode != null && result.bankAccountNumber != null;
            case GST:
                result.GSTN = find("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]", all);
                return result.GSTN != null;
            default:
                if (!front) return readAddress(lines);
                // A run of eight or more capitals and digits with at least one digit, so plain
                // capitalised words do not match.
                result.documentNumber1 = find("\\b(?=[A-Z0-9]*\\d)[A-Z0-9]{8,}\\b", all);
                result.dateOfBirth = date;
                result.name1 = nameLine(lines, 0);
                return result.documentNumber1 != null;
        }
    }

    /** The lines after "Address", at most four (the rest joined into the fourth). */
    boolean readAddress(List<String> lines) {
        List<String> address = new ArrayList<>();
        boolean started = false;
        for (String line : lines) {
            // Runs before the marker test, so the marker line itself is never added whole; only
            // its text after "address" and an optional colon is kept.
            if (started && !line.isEmpty()) address.add(line);
            if (line.toLowerCase().startsWith("address")) {
                started = true;
                String rest = line.replaceFirst("(?i)address\\s*:?", "").trim();
                if (!rest.isEmpty()) address.add(rest);
            }
        }
        // False when no marker line was found or nothing followed it; otherwise lines past the
        // fourth are folded into it (six lines leave lines four to six joined by spaces) and short
        // lists are padded with empty strings so all four fields are set.
        if (address.isEmpty()) return false;
        while (address.size() > 4) address.set(3, address.get(3) + " " + address.remove(4));
        while (address.size() < 4) address.add("");
        result.address1 = address.get(0);
        result.address2 = address.get(1);
        result.address3 = address.get(2);
        result.address4 = address.get(3);
        return true;
    }

    /** Aadhaar secure-QR XML attributes, or the raw code of a barcode. */
    void readBarcode(String raw) {
        if (page >= steps.size() || raw == null) return;
        // Matches name="value" pairs; any match marks the code as XML, and names not listed below
        // are skipped.
        Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(raw);
        boolean xml = false;
        while (m.find()) {
            xml = true;
            String value = m.group(2);
            switch (m.group(1)) {
                // Only a 12-character uid is masked, down to its last four characters.
                case "uid": result.documentNumber1 = masked && value.length() == 12 ? "XXXX XXXX " + value.substring(8) : value; break;
                case "name": result.name1 = value; break;
                case "gender": result.gender = value; break;
                case "dob": case "yob": result.dateOfBirth = value; break;
                case "house": result.address1 = value; break;
                // street and loc both land in address2, joined by a comma in the order they
                // appear.
                case "street": case "loc": result.address2 = join(result.address2, value); break;
                case "vtc": result.address3 = value; break;
                case "dist": result.city = value; break;
                case "state": result.state = value; break;
                case "pc": result.address4 = value; break;
            }
        }
        // A code with no attributes is stored whole as the document number.
        if (!xml) result.documentNumber1 = raw;
        activity.setQrScanningText("Code read");
        // A barcode page always counts as a front page, so its photo becomes photo1.
        pageDone(true);
    }

    private static String join(String a, String b) {
        return a == null ? b : a + ", " + b;
    }

    private void pageDone(boolean front) {
        ScanStep step = steps.get(page);
        // Files are named only by side, so a later page on the same side overwrites the earlier
        // JPEG.
        String photo = savePhoto(front ? "front" : "back");
        if (front) {
            result.photo1 = photo;
            // Face detection runs only for front pages read as text and only with a stored frame;
            // a hit stores the same photo path as face.
            if (!step.barcode && faceDetector.isOperational() && frameData != null) {
                Frame frame = new Frame.Builder().setImageData(ByteBuffer.wrap(frameData), frameWidth, frameHeight, ImageFormat.NV21)
                        .setRotation(frameRotation).build();
                if (faceDetector.detect(frame).size() > 0) result.face = photo;
            }
        } else {
            result.photo2 = photo;
        }
        activity.logFrameStatus(front ? Utility.LOG_STATUS_FRONT_ID_SUCCESS : Utility.LOG_STATUS_BACK_ID_SUCCESS);
        // page advances before the activity call, so pageScanningDone receives the index of the
        // next page.
        page++;
        // Detection pauses after every page; frames stay dropped while the flag remains set.
        detectionPaused = true;
        if (page < steps.size()) {
            activity.pageScanningDone(page, steps.size(), documentType);
        } else {
            activity.done(result, "scan");
        }
    }

    /** The frame as a JPEG under files/octus/, or null. */
    private String savePhoto(String name) {
        // With no stored frame there is nothing to save, and the photo field gets null.
        if (frameData == null) return null;
        try {
            File dir = new File(activity.getFilesDir(), "octus");
            dir.mkdirs();
            File file = new File(dir, name + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Compresses the whole frame, without applying its rotation, at JPEG quality 90.
                new YuvImage(frameData, ImageFormat.NV21, frameWidth, frameHeight, null)
                        .compressToJpeg(new Rect(0, 0, frameWidth, frameHeight), 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void showError(String error) {
        // Page 0 uses the front fragment when there is one; otherwise the back fragment is used if
        // present, and with neither the message is dropped.
        if (page == 0 && activity.frontSideFragment != null) {
            activity.setIdErrorFront(error);
        } else if (activity.backSideFragment != null) {
            activity.setIdErrorBack(error);
        }
    }

    private static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // Returns the first match or null; the pattern is compiled on every call.
        return m.find() ? m.group() : null;
    }

    /** The n-th line that reads as a person's name (capitals only, no card wording). */
    private static String nameLine(List<String> lines, int n) {
        for (String line : lines) {
            // n-- only runs once a line passes both tests, so n counts name-like lines: n = 1
            // returns the second one.
            if (line.matches("[A-Z][A-Z .]{2,}") && !line.matches(".*\\b(INCOME|TAX|DEPARTMENT|GOVT|GOVERNMENT|INDIA|PERMANENT|ACCOUNT|NUMBER|CARD|SIGNATURE|NAME|FATHER|MALE|FEMALE)\\b.*")
                    && n-- == 0) {
                return line.trim();
            }
        }
        return null;
    }

    /** The scan timed out: hand over what was read, or report the timeout when nothing was. */
    public void deliverPartialResult() {
        detectionPaused = true;
        // Any one of these fields means some page was partly read, so what exists is handed over.
        if (result.documentNumber1 != null || result.address1 != null || result.bankAccountNumber != null) {
            activity.done(result, "timeout");
        } else {
            activity.scanTimeOut("801");
        }
    }

    public void release() {
        // Moving page past the last step makes process, read and readBarcode ignore further input,
        // and dropping the frame leaves nothing to save.
        page = steps.size();
        frameData = null;
    }
}
