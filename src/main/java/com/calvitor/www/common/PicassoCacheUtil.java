package com.calvitor.www.common;

import android.content.Context;

import java.io.File;

/** Empties Picasso's disk cache (its folder in the app's cache directory). */
public final class PicassoCacheUtil {
    private PicassoCacheUtil() {
    }

    public static void clearImageDiskCache(Context context) {
        delete(new File(context.getApplicationContext().getCacheDir(), "picasso-cache"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
