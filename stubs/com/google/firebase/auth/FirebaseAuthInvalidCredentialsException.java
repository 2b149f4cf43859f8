/* Stand-in for firebase-auth (not served here): only the members this app calls. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** Reported when a phone number is malformed or an SMS code does not match. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
