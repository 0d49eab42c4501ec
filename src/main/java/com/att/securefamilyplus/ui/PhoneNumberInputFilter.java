package com.att.securefamilyplus.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the characters of a formatted phone number (digits and the dashes that the US
 * format puts between the groups) in what is typed or pasted.
 */
public final class PhoneNumberInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean allowed = Character.isDigit(c) || c == '-';
            if (!allowed && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (allowed && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the source as it is.
        return kept;
    }
}
