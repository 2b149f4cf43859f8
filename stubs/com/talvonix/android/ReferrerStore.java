/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Keeps the referrer's campaign fields
 * in the app's preferences. */
package com.talvonix.android;

import android.content.Context;
import android.content.SharedPreferences;

public class ReferrerStore {
    private final SharedPreferences prefs;

    public ReferrerStore(Context context) {
        prefs = context.getSharedPreferences("talvonix_referrer", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setSource(String value) {
        put("source", value);
    }

    public void setMedium(String value) {
        put("medium", value);
    }

    public void setCampaign(String value) {
        put("campaign", value);
    }

    public void setAdId(String value) {
        put("adId", value);
    }

    public void setAdSetId(String value) {
        put("adSetId", value);
    }

    public void setSourceType(String value) {
        put("sourceType", value);
    }

    public void setIpAddress(String value) {
        put("ipAddress", value);
    }
}
