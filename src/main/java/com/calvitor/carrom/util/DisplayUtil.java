/*
 * Gives the screen's pixel width divided by 2877; a 1438.5-pixel-wide screen yields 0.5.
 */
package com.calvitor.carrom.util;

import com.badlogic.gdx.Gdx;

public class DisplayUtil {
    public static float getXScaleFactor() {
        float xScaleFactor = Gdx.graphics.getWidth() / 2877.0f;
        return xScaleFactor;
    }
}
