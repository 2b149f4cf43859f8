/*
 * Lists the scannable document kinds, each with a text code, and maps codes back to constants
 * through a static table that is filled once when the enum class initializes.
 */
package com.zennetia.android.sdk.scanid.util;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains all the identifiers required for scanning different document types.
 */
@Keep
public enum Document {
    PAN         ("Pan-card"),
    ADR         ("Aadhaar-card"),
    VID         ("Voter-id-card"),
    NID         ("National-identity-card"),
    PPT         ("Passport"),
    VSA         ("Visa"),
    DRV         ("Driving-licence"),
    CQL         ("Check-leaf"),
    SSN         ("Social-security-number"),
    FRM16       ("Form-16"),
    GST         ("Goods-service-tax"),
    FID         ("Fake-id-detection"),
    IMG_ADR     ("Image-capture-aadhaar"),
    IMG_ANY     ("Image-capture"),
    NONE        ("None");

    public String code;

    public static final Map<String, Document> codeValues = new HashMap<>();

    static {
        // Runs after every constant exists, so all codes are registered; the codes listed here are
        // distinct, so no entry overwrites another.
        for(Document document: Document.values())
            codeValues.put(document.getCode(), document);
    }

    Document(String code) {
        this.code = code;
    }

    /**
     * Null or unknown codes fall back to NONE, so callers never get null; matching is
     * case-sensitive, so "Passport" gives PPT but "passport" gives NONE.
     */
    public static Document getFromCode(String code) {
        if(code == null)
            return Document.NONE;
        else {
            Document document = codeValues.get(code);
            return document != null ? codeValues.get(code) : Document.NONE;
        }
    }

    public String getCode() {
        return code;
    }
}
