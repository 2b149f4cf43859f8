/*
 * Shows an animated logo while the device is offline and closes itself once connectivity is back.
 * While resumed it stores "isNoNetworkRunnig" as true in shared preferences, and it stores false
 * when destroyed. NetworkReceiver, listening on the custom network-status action, is registered
 * from onCreate until onDestroy. A ConnectivityReceiver for connectivity changes is created and
 * registered on each resume and unregistered on pause. Back presses are ignored unless
 * ConnectivityReceiver.isConnected() reports a connection.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.WaveDrawable;
import com.calvitor.www.calvitor.R;

public class ActivityNoNetwork extends AppCompatActivity {

    NetworkReceiver networkReceiver;
    Boolean networkFlag = false, networkStateFlag = false;
    private ImageView logoImage;
    WaveDrawable waveDrawable;
    ConstraintLayout constraintLayout;
    ConnectivityReceiver connectivityReceiver;

    @Override
    public void onBackPressed() {
        // While offline, back does nothing, so the user cannot leave this screen until the
        // connection returns.
        if (ConnectivityReceiver.isConnected()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_network);
        logoImage = findViewById(R.id.img_logo);
        constraintLayout = findViewById(R.id.cons_layout);

        IntentFilter statusIntentFilter = new IntentFilter("com.calvitor.intent.action.NETWORK_STATUS_RESPONSE");

        // Instantiates a new NetworkReceiver
        networkReceiver = new NetworkReceiver();
        // Registers the NetworkReceiver and its intent filter
        registerReceiver(networkReceiver, statusIntentFilter);

        waveDrawable = new WaveDrawable(this, R.drawable.new_calvitor_logo);
        logoImage.setImageDrawable(waveDrawable);
        waveDrawable.setIndeterminate(false);
        waveDrawable.setLevel(3800);
    }

    @Override
    protected void onDestroy() {
        Common.get().saveSharedPrefBooleanData("isNoNetworkRunnig", false);
        // Unregister the network status receiver

        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // A new ConnectivityReceiver is registered on every resume, so it must be unregistered on
        // every pause to keep registrations paired.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Common.get().saveSharedPrefBooleanData("isNoNetworkRunnig", true);

        try {
            connectivityReceiver = new ConnectivityReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ex) {
        }

        // Checked right after resuming so that a connection restored while paused closes the
        // screen without waiting for a broadcast.
        if (ConnectivityReceiver.isConnected()) {
            finish();
        }
    }

    // Closes this screen when a network status broadcast arrives
    public class NetworkReceiver extends BroadcastReceiver {

        // Called when the BroadcastReceiver gets an Intent it's registered to receive

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Any broadcast on the status action closes the screen; the intent's contents are
                // not inspected.
                finish();
            } catch (Exception e) {

            }
        }
    }
}
