/*
 * Callback that receives a scan's outcome: the OctusResult on success, or an error message on
 * failure.
 */
package com.zennetia.android.sdk.scanid.callback;

import androidx.annotation.Keep;

import com.zennetia.android.sdk.scanid.response.OctusResult;

import java.io.Serializable;

@Keep
public interface OctusResultCallback extends Serializable {
    void onScanSuccess(OctusResult octusResult);

    void onScanFailure(String error_message);
}
