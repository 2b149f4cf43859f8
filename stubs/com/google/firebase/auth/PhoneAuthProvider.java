/* Stand-in for firebase-auth (not served here): only the members this app calls.
 * No SMS can be sent here: verifyPhoneNumber checks the number's format and reports codeSent with
 * a fresh verification id; the code that counts as the SMS is the one a test registers through
 * FirebaseAuth.setTestVerificationCode(phoneNumber, code). */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class PhoneAuthProvider {

    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{7,14}");
    private static PhoneAuthProvider instance;

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null) instance = new PhoneAuthProvider();
        return instance;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /** Callbacks are delivered on the main thread, after this call returns. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken forceResendingToken) {
        if (callbacks == null) throw new NullPointerException("callbacks");
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !E164.matcher(phoneNumber).matches()) {
            final FirebaseAuthInvalidCredentialsException e = new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.");
            main.post(() -> callbacks.onVerificationFailed(e));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        FirebaseAuth.getInstance().rememberVerification(verificationId, phoneNumber);
        final ForceResendingToken token = new ForceResendingToken();
        main.post(() -> callbacks.onCodeSent(verificationId, token));
    }

    /** Opaque token handed to onCodeSent, passed back when the code is sent again. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
