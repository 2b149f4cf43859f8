package com.zennetia.android.sdk.octus.ofs;

/**
 * One page of a scan: how many pages the document has, and what to read on this one (the MRZ,
 * printed text, or a barcode) and whether it is the front side.
 */
public class ScanStep {
    public final int pages;
    public final boolean mrz;
    public final boolean ocr;
    public final boolean front;
    public final boolean barcode;

    public ScanStep(int pages, boolean mrz, boolean ocr, boolean front) {
        this(pages, mrz, ocr, front, false);
    }

    public ScanStep(int pages, boolean mrz, boolean ocr, boolean front, boolean barcode) {
        this.pages = pages;
        this.mrz = mrz;
        this.ocr = ocr;
        this.front = front;
        this.barcode = barcode;
    }
}
