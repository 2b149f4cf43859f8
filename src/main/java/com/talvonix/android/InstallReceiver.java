/*
 * Handles the install referrer broadcast for subclasses, which supply onReceive. processReferrer
 * starts a connection to the install referrer API. It then decodes the referrer extra, saves it in
 * the shared settings, and splits it into campaign fields kept in a ReferrerStore. Whatever
 * happens, it ends by sending the register-user action.
 */
package com.talvonix.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.installreferrer.api.InstallReferrerClient;

import java.net.URLDecoder;

public abstract class InstallReceiver extends BroadcastReceiver {

    String tag = getClass().getName();

    InstallReferrerClient referrerClient;

    private ReferrerStore referrerStore;

    protected void processReferrer(Context context, Intent intent) {
        try {
            referrerClient = InstallReferrerClient.newBuilder(context).build();
            // The connection is asynchronous; its result reaches the ReferrerListener later,
            // independent of the intent extra handled below.
            referrerClient.startConnection(new ReferrerListener(this));
            String referrer = intent.getStringExtra("referrer");
            if (referrer != null) {
                // Decodes percent-escapes, e.g. utm_source%3Dx%26utm_medium%3Dy becomes
                // utm_source=x&utm_medium=y.
                String referrerStr = URLDecoder.decode(referrer, "UTF-8");
                Logger.debug(tag, "INSTALL_REFERRER=" + referrerStr);
                AppSettings.getInstance().installReferrer = referrerStr;
                // Settings are persisted before parsing, so the raw referrer is stored even if a
                // later step throws.
                EventDispatcher.getInstance().save(AppSettings.getInstance());
                IntentSender.getInstance(context,10).reset();
                ReferrerParser referrerParser = new ReferrerParser(referrerStr);
                String source = referrerParser.source;
                String medium = referrerParser.medium;
                String campaign = referrerParser.campaign;
                String adId = referrerParser.adId;
                String adSetId = referrerParser.adSetId;
                String sourceType = referrerParser.sourceType;
                String ipAddress = referrerParser.ipAddress;
                referrerStore = new ReferrerStore(context);
                referrerStore.setSource(source);
                referrerStore.setMedium(medium);
                referrerStore.setCampaign(campaign);
                referrerStore.setAdSetId(adSetId);
                referrerStore.setAdId(adId);
                referrerStore.setSourceType(sourceType);
                referrerStore.setIpAddress(ipAddress);
            }

        } catch (Exception ex) {
            Logger.exception(tag, "Failed to process INSTALL_REFERRER", ex);
        }
        // This line sits outside the try, so registration is requested even when the extra is
        // missing or processing failed.
        IntentSender.getInstance(context,10).send("com.pepper.android.ACTION_REGISTER_USER");
    }
}
