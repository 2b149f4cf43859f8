/*
 * Reads a device identifier from MediaDrm, using the scheme UUID built from the two constants, and
 * returns it Base64-encoded. It returns an empty string when the scheme is unsupported.
 */
package com.calvitor.www.calvitor.login;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.util.Base64;

import java.util.UUID;

public class DeviceUtils {

    public static String getDeviceUniqueId() {

        String medID = "";
        UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

        try {
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
            // The finally block releases the MediaDrm instance even when reading the property
            // throws; that exception still reaches the caller.
            try {
                byte[] widevineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
                medID = Base64.encodeToString(widevineId, Base64.DEFAULT).trim();
            } finally {
                wvDrm.release();
            }
        } catch (UnsupportedSchemeException e) {
            e.printStackTrace();
        }
        return medID;
    }
}
