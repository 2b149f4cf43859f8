/*
 * Callback receiving a completed document scan's result and the Intent returned.
 */
package com.calvitor.www.calvitor.kyc;

import android.content.Intent;

import com.zennetia.android.sdk.scanid.response.OctusResult;

public interface DocumentScanListener {
    void onScanComplete(OctusResult result, Intent response);
}
