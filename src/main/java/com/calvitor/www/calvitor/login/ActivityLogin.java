package com.calvitor.www.calvitor.login;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login screen. Holds the running instance and the referral sheet it shows, which the PIN
 * input reads to hide the keyboard.
 */
public class ActivityLogin extends AppCompatActivity {

    public static Dialog referralSheet;
    private static ActivityLogin instance;

    public static ActivityLogin getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
