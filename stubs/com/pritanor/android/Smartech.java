/* Stand-in for the Smartech marketing SDK (not served here): only the members this app calls.
 * Nothing is uploaded; the identified user is kept. */
package com.pritanor.android;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class Smartech {
    private static Smartech instance;
    private String userIdentity;

    private Smartech() {
    }

    public static synchronized Smartech getInstance(WeakReference<Context> context) {
        if (instance == null) instance = new Smartech();
        return instance;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }
}
