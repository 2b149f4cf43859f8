/* Stand-in for firebase-auth (not served here): only the members this app calls.
 * A sign-in service is not rebuilt. signInWithCredential succeeds only when the credential's
 * verification id came from verifyPhoneNumber for a number whose code a test registered with
 * setTestVerificationCode(phoneNumber, code) and the typed code equals it; otherwise the task
 * fails with FirebaseAuthInvalidCredentialsException. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private static final Map<String, String> testCodes = new HashMap<>();

    private final Map<String, String> phoneByVerificationId = new HashMap<>();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Test hook: the SMS code that counts as correct for phoneNumber (null removes it). */
    public static synchronized void setTestVerificationCode(String phoneNumber, String code) {
        if (code == null) testCodes.remove(phoneNumber);
        else testCodes.put(phoneNumber, code);
    }

    /** The real service picks the SMS language from the device; nothing is sent here. */
    public void useAppLanguage() {
    }

    synchronized void rememberVerification(String verificationId, String phoneNumber) {
        phoneByVerificationId.put(verificationId, phoneNumber);
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phone;
        String expected;
        synchronized (this) {
            phone = credential == null ? null : phoneByVerificationId.get(credential.getVerificationId());
        }
        synchronized (FirebaseAuth.class) {
            expected = phone == null ? null : testCodes.get(phone);
        }
        if (phone == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_ID", "The verification ID is invalid."));
        }
        if (expected == null || !expected.equals(credential.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The SMS verification code is invalid."));
        }
        FirebaseUser user = new FirebaseUser("phone:" + phone, phone);
        return Tasks.forResult(new AuthResult(user));
    }
}
