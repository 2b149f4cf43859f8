/*
 * Shows a warning screen and, in the background, works out the device's state or province and its
 * public IP address. On create, and on every resume while permissions are held, requestLocation
 * tries the last known fix. If there is none, it asks the fused provider for a single fresh
 * update. Either path hands the coordinates to a new worker thread that reverse-geocodes them.
 * Separately, a thread started once in onCreate reads the public IP into ipAddress. The close icon
 * and the okay button both finish the activity, while the helpdesk link opens the contact screen
 * only when the device is connected.
 */
package com.calvitor.www.calvitor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.databinding.ActivityStateWarningBinding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class ActivityStateWarning extends AppCompatActivity {

    ActivityStateWarningBinding binding;

    LocationRequest locationRequest;

    FusedLocationProviderClient fusedLocationClient;

    /**
     * Compared against the request code in onRequestPermissionsResult to recognise an answer to a
     * location permission request.
     */
    int locationPermissionRequestCode = 44;
    /**
     * Holds the first line read from the IP service. It stays empty until ipAddressThread
     * finishes, and stays empty for good if that read fails.
     */
    String ipAddress = "";

    /**
     * Needs both coarse and fine location, so with only coarse granted this returns false and no
     * location is requested.
     */
    private boolean hasLocationPermissions(){
        boolean coarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean fineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        return coarseLocation && fineLocation;
    }

    private void requestLocation(){

        // With a permission missing, or with both GPS and network providers off, the call returns
        // quietly with no prompt or message.
        if(hasLocationPermissions() && isLocationEnabled()){

        fusedLocationClient.getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        // A failed task is treated the same as a missing last fix, so both fall
                        // through to a fresh one-shot request.
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location == null) {
                            startLocationUpdates();
                        } else {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();

                            Log.d("Location",""+location.getLatitude());
                            resolveStateInBackground(latitude, longitude);

                        }
                    }
                });

        }

    }

    /**
     * Either provider being on is enough; for example, GPS off but network on still returns true.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager) getSystemService(
                        Context.LOCATION_SERVICE);

        // Checking GPS is enabled
        boolean isGPSEnabled = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER);

        // Checking Network is enabled
        boolean isNetworkEnabled = locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);

        return isGPSEnabled || isNetworkEnabled;
    }

    /**
     * Reached only from requestLocation's completion listener, after both permissions were checked
     * there.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {

        // setNumUpdates(1) makes the provider deliver one result and then stop, so
        // locationCallback runs once per request; the intervals are in milliseconds.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(5)
                .setFastestInterval(0)
                .setNumUpdates(1);


        // Replaces the client made in onCreate with a new one bound to this activity.
        fusedLocationClient=LocationServices.getFusedLocationProviderClient(this);
        // Looper.myLooper() is the calling thread's looper, and the task completion listener runs
        // on the main thread, so results are delivered there too.
        fusedLocationClient.requestLocationUpdates(
                locationRequest, locationCallback,
                Looper.myLooper());
    }

    private final LocationCallback locationCallback
            = new LocationCallback() {
        @Override
        public void onLocationResult(
                LocationResult locationResult)
        {
            // getLastLocation gives the newest fix in the batch, and with one update requested it
            // is the only one.
            Location location = locationResult.getLastLocation();
            Log.d("LocationCallback:",""+location.getLatitude());
            resolveStateInBackground(location.getLatitude(), location.getLongitude());
        }
    };

    /**
     * Geocoding can block on network or disk, so each call gets its own new thread, and every
     * resume that reaches this point starts another one.
     */
    private void resolveStateInBackground(final double lat, final double lon) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getStateFromLocation(lat, lon);
            }
        }).start();
    }

    /**
     * Asks for at most one address and returns its admin area, such as a state or province name.
     * Returns the empty string when the geocoder finds nothing or throws IOException, and may
     * return null when the address has no admin area.
     */
    String getStateFromLocation(Double lat, Double lon) {
        String state = "";
        Geocoder geocoder;
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses =
                    geocoder.getFromLocation(lat,lon,
                            1);
            if (addresses != null && !addresses.isEmpty()) {
                state = addresses.get(0).getAdminArea();
                Log.d("State:", "" + state);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return state;
    }

    /**
     * A Thread object can be started only once, so this one is started in onCreate and nowhere
     * else, and later resumes do not refresh the IP.
     */
    Thread ipAddressThread = new Thread(new Runnable() {

        @Override
        public void run() {
            try
            {
                URL ipAddressObject = new URL("https://ipinfo.io/ip");
                // Only the first line of the response is kept, and try-with-resources closes the
                // stream even when the read throws.
                try (BufferedReader bufferReader = new BufferedReader(new InputStreamReader(ipAddressObject.openStream()))) {
                    ipAddress = bufferReader.readLine();
                    Log.d("IP Address",ipAddress);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_warning);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_state_warning);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        requestLocation();
        ipAddressThread.start();

        // Both this icon and the okay button below simply close the screen.
        binding.imgCancel.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.txtHelpdesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While offline, a short toast is shown and no navigation happens.
                if (!ConnectivityReceiver.isConnected()) {

                    CustomToast.show_toast(ActivityStateWarning.this,
                            "Oops! " + "Not connected to Internet!",
                            Snackbar.LENGTH_SHORT);
                    return;
                }

                // This screen stays on the back stack, since finish is not called on this path.
                Intent i = new Intent(ActivityStateWarning.this, ActivityNavigationManage.class);
                i.putExtra("action", "contactus");
                i.putExtra("isLoggedin", true);
                startActivity(i);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults)
    {

        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);

        // Only the first result is checked, so a grant of the first requested permission is enough
        // to retry, and requestLocation then still requires both.
        if (requestCode
                == locationPermissionRequestCode
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-runs the lookup each time the screen returns to the foreground, for example after the
        // user grants permission in settings.
        if (hasLocationPermissions()) {
            requestLocation();
        }
    }
}
