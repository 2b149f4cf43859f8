/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Reads the campaign fields of a
 * decoded install referrer (a query string, e.g. utm_source=x&utm_medium=y). */
package com.talvonix.android;

import android.net.Uri;

public class ReferrerParser {
    public final String source;
    public final String medium;
    public final String campaign;
    public final String adId;
    public final String adSetId;
    public final String sourceType;
    public final String ipAddress;

    public ReferrerParser(String referrer) {
        Uri query = Uri.parse("?" + referrer);
        source = query.getQueryParameter("utm_source");
        medium = query.getQueryParameter("utm_medium");
        campaign = query.getQueryParameter("utm_campaign");
        adId = query.getQueryParameter("ad_id");
        adSetId = query.getQueryParameter("adset_id");
        sourceType = query.getQueryParameter("source_type");
        ipAddress = query.getQueryParameter("ip");
    }
}
