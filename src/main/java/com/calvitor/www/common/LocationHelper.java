package com.calvitor.www.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.Locale;

/**
 * Finds the state the device is in: the last known location (with location permission), turned
 * into its region by the Geocoder. The listener hears only of a found state.
 */
public class LocationHelper {
    private final LocationListener listener;
    private final Activity activity;

    public LocationHelper(LocationListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public void fetchLocation() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(activity).getLastLocation().addOnSuccessListener(activity, location -> {
            if (location == null || !Geocoder.isPresent()) return;
            new Thread(() -> {
                try {
                    List<Address> found = new Geocoder(activity, Locale.ENGLISH).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty() && found.get(0).getAdminArea() != null) {
                        String state = found.get(0).getAdminArea();
                        activity.runOnUiThread(() -> listener.onLocation(state));
                    }
                } catch (Exception ignored) {
                    // no geocoder service: the state stays as stored
                }
            }).start();
        });
    }
}
