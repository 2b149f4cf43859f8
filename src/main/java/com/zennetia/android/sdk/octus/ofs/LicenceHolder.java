package com.zennetia.android.sdk.octus.ofs;

import com.zennetia.android.sdk.scanid.Licence.SDKLicence;

/** Holds the licence read from the licence key, null while none was read. */
public class LicenceHolder {
    public SDKLicence licence;
}
