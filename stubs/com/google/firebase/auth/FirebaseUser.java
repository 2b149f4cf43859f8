/* Stand-in for firebase-auth (not served here): only the members this app calls
 * (the app only passes the signed-in user around). */
package com.google.firebase.auth;

/** The user signed in with a verified phone number. */
public class FirebaseUser {

    final String uid;
    final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }
}
