package com.calvitor.carrom.util;

import com.badlogic.gdx.Gdx;

/**
 * Debug log of the game, written through the running libGDX application.
 */
public class Log {
    public static void d(String tag, String message) {
        if (Gdx.app != null) {
            Gdx.app.debug(tag, message);
        }
    }
}
