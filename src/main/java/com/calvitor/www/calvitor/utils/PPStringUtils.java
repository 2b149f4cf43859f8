package com.calvitor.www.calvitor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Small text helpers. */
public final class PPStringUtils {
    private PPStringUtils() {
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss" (the date part is compared by callers). */
    public static String getCurrentTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
