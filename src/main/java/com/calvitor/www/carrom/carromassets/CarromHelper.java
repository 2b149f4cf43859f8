package com.calvitor.www.carrom.carromassets;

import android.os.Build;

/**
 * Picks the native-library build of a downloadable game for this device: the first ABI the
 * device supports among those the games ship, and its part of the archive name.
 */
public final class CarromHelper {
    private static final String[] SHIPPED = {"arm64-v8a", "armeabi-v7a", "x86_64", "x86"};

    private CarromHelper() {
    }

    public static String getBestSupportedAbi() {
        for (String abi : Build.SUPPORTED_ABIS) {
            for (String shipped : SHIPPED) {
                if (shipped.equals(abi)) return abi;
            }
        }
        return SHIPPED[1];
    }

    /** Archive names use "-" between their parts, so the ABI's dashes become underscores. */
    public static String getAbiFileName(String abi) {
        return abi.replace('-', '_');
    }
}
