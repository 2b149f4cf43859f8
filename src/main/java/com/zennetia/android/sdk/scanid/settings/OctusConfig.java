/*
 * Carries the scan settings from the caller to the scanner screen. The Builder writes into one
 * instance and build hands that instance out. The Intent parcels it as a single Gson JSON string,
 * and the receiving side rebuilds it through CREATOR. Outside this package, fields can be set only
 * through the Builder; the getters are the read side.
 */
package com.zennetia.android.sdk.scanid.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.zennetia.android.sdk.scanid.util.Country;
import com.zennetia.android.sdk.scanid.util.Document;
import com.zennetia.android.sdk.scanid.util.Utility;

/** What to scan and how; made with its Builder and handed to the scanner in its Intent. */
@Keep
public class OctusConfig implements Parcelable {
    /**
     * Unset booleans stay false and unset object fields stay null; language is the one exception.
     */
    String licenseKey;
    boolean showInstruction, dataPointsAll, orientationFlat, aadhaarNumberMasked;
    Utility.ScanMode scanMode;
    Utility.Alert scanAlertType;
    /**
     * EN applies when setLanguage is never called. Gson creates a new instance through the no-arg
     * constructor, which sets EN, before applying the JSON. So setLanguage(null) leaves the key
     * out of the JSON and the rebuilt config comes back with EN. Enum fields travel by constant
     * name.
     */
    Utility.Language language = Utility.Language.EN;
    Country documentCountry;
    Document documentType;
    Utility.SubType documentSubType;
    Utility.Side documentSide;

    public static final Creator<OctusConfig> CREATOR = new Creator<OctusConfig>() {
        @Override
        public OctusConfig createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), OctusConfig.class);
        }

        @Override
        public OctusConfig[] newArray(int size) {
            return new OctusConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole config becomes one JSON string, the only value createFromParcel reads.
        dest.writeString(new Gson().toJson(this));
    }

    public String getLicenseKey() { return licenseKey; }
    public boolean isShowInstruction() { return showInstruction; }
    public boolean isDataPointsAll() { return dataPointsAll; }
    public boolean isOrientationFlat() { return orientationFlat; }
    public boolean isAadhaarNumberMasked() { return aadhaarNumberMasked; }
    public Utility.ScanMode getScanMode() { return scanMode; }
    public Utility.Alert getScanAlertType() { return scanAlertType; }
    public Utility.Language getLanguage() { return language; }
    public Country getDocumentCountry() { return documentCountry; }
    public Document getDocumentType() { return documentType; }
    public Utility.SubType getDocumentSubType() { return documentSubType; }
    public Utility.Side getDocumentSide() { return documentSide; }

    @Keep
    public static class Builder {
        /**
         * One config per Builder, created up front. Every setter writes straight into it and
         * returns the Builder for chaining.
         */
        private final OctusConfig config = new OctusConfig();

        public Builder setLicenseKey(String licenseKey) { config.licenseKey = licenseKey; return this; }
        public Builder showInstruction(boolean show) { config.showInstruction = show; return this; }
        public Builder setScanMode(Utility.ScanMode scanMode) { config.scanMode = scanMode; return this; }
        public Builder dataPointsAll(boolean all) { config.dataPointsAll = all; return this; }
        public Builder orientationFlat(boolean flat) { config.orientationFlat = flat; return this; }
        public Builder setScanAlertType(Utility.Alert alert) { config.scanAlertType = alert; return this; }
        public Builder setLanguage(Utility.Language language) { config.language = language; return this; }
        public Builder setDocumentCountry(Country country) { config.documentCountry = country; return this; }
        public Builder setDocumentType(Document document) { config.documentType = document; return this; }
        public Builder setDocumentSubType(Utility.SubType subType) { config.documentSubType = subType; return this; }
        public Builder setDocumentSide(Utility.Side side) { config.documentSide = side; return this; }
        public Builder aadhaarNumberMasked(boolean masked) { config.aadhaarNumberMasked = masked; return this; }

        /**
         * Returns the Builder's own instance, not a copy. Setter calls after build still change
         * the returned config, and a second build returns the same object.
         */
        public OctusConfig build() {
            return config;
        }
    }
}
