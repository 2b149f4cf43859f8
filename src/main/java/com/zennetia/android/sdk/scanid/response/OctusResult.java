/*
 * Holds the fields a document scan returns, all as strings, and carries them across a Parcel as
 * one Gson JSON string that is written out and read back. toString produces the same JSON, so the
 * logged text and the parcelled payload match.
 */
package com.zennetia.android.sdk.scanid.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;

/**
 * What a scan read off a document. Photo fields are paths of the saved images. It crosses to the
 * caller in a Bundle, parcelled as its JSON.
 */
@Keep
public class OctusResult implements Parcelable {
    /**
     * Any field may be null. Gson leaves null fields out of the JSON and reads missing keys back
     * as null, so an unset field is still null after the parcel round trip.
     */
    public String code, documentType, name1, name2, documentNumber1, documentNumber2, dateOfBirth, expiryDate,
            gender, address1, address2, address3, address4, city, state, country, issuingCountry, face,
            photo1, photo2, bankAccountNumber, bankIfsCode, GSTN, aadhaarMaskStatus, mrzChecksumValidityStatus;

    public static final Creator<OctusResult> CREATOR = new Creator<OctusResult>() {
        @Override
        public OctusResult createFromParcel(Parcel in) {
            // Gson fills a new instance from the single string that writeToParcel wrote. Static
            // members such as CREATOR are skipped by Gson by default, so only instance fields
            // travel.
            return new Gson().fromJson(in.readString(), OctusResult.class);
        }

        @Override
        public OctusResult[] newArray(int size) {
            return new OctusResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one value, which createFromParcel reads back. Any extra write here needs
        // a matching read there, in the same order.
        dest.writeString(new Gson().toJson(this));
    }

    public String getCode() { return code; }
    public String getDocumentType() { return documentType; }
    public String getName1() { return name1; }
    public String getName2() { return name2; }
    public String getDocumentNumber1() { return documentNumber1; }
    public String getDocumentNumber2() { return documentNumber2; }
    public String getDateOfBirth() { return dateOfBirth; }
    public String getExpiryDate() { return expiryDate; }
    public String getGender() { return gender; }
    public String getAddress1() { return address1; }
    public String getAddress2() { return address2; }
    public String getAddress3() { return address3; }
    public String getAddress4() { return address4; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getCountry() { return country; }
    public String getIssuingCountry() { return issuingCountry; }
    public String getFace() { return face; }
    public String getPhoto1() { return photo1; }
    public String getPhoto2() { return photo2; }
    public String getBankAccountNumber() { return bankAccountNumber; }
    public String getBankIfsCode() { return bankIfsCode; }
    public String getGSTN() { return GSTN; }
    public String getAadhaarMaskStatus() { return aadhaarMaskStatus; }
    public String getMrzChecksumValidityStatus() { return mrzChecksumValidityStatus; }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
