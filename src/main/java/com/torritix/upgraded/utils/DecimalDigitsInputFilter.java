/*
 * Restricts typed text to a decimal number by building the text the edit would produce and
 * refusing the edit when it breaks the rules.
 */
package com.torritix.upgraded.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for decimal numbers: at most one point and at most the given number of digits
 * after it. A leading point becomes "0.".
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    /**
     * @param decimalDigits 小数点后最多几位
     */
    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after this edit.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        // Clearing the field is always accepted.
        if (result.isEmpty()) {
            return null;
        }
        // end > start means text is being inserted, so typing "." into an empty field gives "0.";
        // a deletion that leaves "." is let through.
        if (".".equals(result) && end > start) {
            return "0.";
        }
        int point = result.indexOf('.');
        if (point >= 0) {
            if (result.indexOf('.', point + 1) >= 0) {
                // A second point is refused.
                return "";
            }
            // Digits after the point are the length minus the point index minus one: with
            // decimalDigits 2, "3.14" gives 4 - 1 - 1 = 2 and passes, "3.141" gives 3 and is
            // refused.
            if (result.length() - point - 1 > decimalDigits) {
                // Too many digits after the point: keep the old text.
                return "";
            }
        }
        // null accepts the edit as typed.
        return null;
    }
}
