package com.calvitor.www.custom;

/**
 * Callers still evaluate their arguments even though nothing is written.
 */
public class L {

    // Logging is disabled; calls are no-ops.
    public static void d(Class<?> cls, String text){
    }


}
