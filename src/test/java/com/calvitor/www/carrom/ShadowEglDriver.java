package com.calvitor.www.carrom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's EGL driver, which Robolectric has not: the game screen's libGDX view asks it for an
 * OpenGL ES 2 configuration before it builds its GL view, and a device offers one. No surface is
 * ever made here, so nothing is drawn.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowEglDriver {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
