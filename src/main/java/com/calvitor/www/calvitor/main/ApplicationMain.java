package com.calvitor.www.calvitor.main;

import android.app.Application;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ServerHosts;
import com.clevertap.android.sdk.CleverTapAPI;

import io.branch.referral.Branch;
import io.evdezo.hanselsdk.Evdezo;

import java.util.HashMap;
import java.util.Map;

/**
 * The Application: the one CleverTap instance, the analytics entry points every screen uses
 * (CleverTap and Evdezo), the Branch link session (the launcher reads it) and the socket host
 * setting applied once for every socket.io client.
 */
public class ApplicationMain extends Application {

    private static ApplicationMain instance;
    private CleverTapAPI cleverTap;

    public static ApplicationMain getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Branch.getAutoInstance(this, getString(R.string.branch_key));
        ServerHosts.applyToSockets(this);
    }

    /** The CleverTap instance of the account the manifest names, made on first use. */
    public synchronized CleverTapAPI getClevertapInstance() {
        if (cleverTap == null) cleverTap = CleverTapAPI.getDefaultInstance(this);
        return cleverTap;
    }

    private boolean enabled(String event) {
        return !Common.get().listDisabledClevertapEvents.contains(event);
    }

    private static HashMap<String, Object> copy(Map<String, ?> properties) {
        return properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    /** A CleverTap event, unless the server turned that event off. */
    public void pushCleverTapEvent(String event) {
        if (enabled(event)) getClevertapInstance().pushEvent(event);
    }

    public void pushCleverTapEvent(String event, Map<String, ?> properties) {
        if (enabled(event)) getClevertapInstance().pushEvent(event, copy(properties));
    }

    public void pushCleverTapEventNew(String event) {
        pushCleverTapEvent(event);
    }

    public void pushCleverTapEventNew(String event, Map<String, ?> properties) {
        pushCleverTapEvent(event, properties);
    }

    /** One attribute of the CleverTap user profile. */
    public void pushCleverTapProfile(String key, Object value) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put(key, value);
        getClevertapInstance().pushProfile(profile);
    }

    public void pushCleverTapProfilNew(String key, String value) {
        pushCleverTapProfile(key, value);
    }

    public void pushEvdezoEvent(String event, Map<String, ?> properties) {
        Evdezo.logEvent(event, copy(properties));
    }

    public void pushUserProfileEvdezo(String key, Object value) {
        Evdezo.getUser().putAttribute(key, value);
    }
}
