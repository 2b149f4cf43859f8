/*
 * Builds the text as it would read after the edit, then rejects the whole edit unless that text is
 * a plain unsigned decimal.
 */
package com.calvitor.www.common;

import android.text.InputFilter;
import android.text.Spanned;

/** Accepts a number with at most the given digits after the decimal point. */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digitsAfterPoint;

    public DecimalDigitsInputFilter(int digitsAfterPoint) {
        this.digitsAfterPoint = digitsAfterPoint;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit and "" drops it. With 2 digits, "12.34", "12.", ".5" and
        // "" pass, while "12.345", "-1" and "1.2.3" fail.
        return result.matches("[0-9]*(\\.[0-9]{0," + digitsAfterPoint + "})?") ? null : "";
    }
}
