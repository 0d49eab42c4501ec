package com.att.securefamilyplus.helpers;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Collections;

public abstract class PhoneNumberFormatter {
    /**
     * Shared single pattern: splits the digits into groups of 3, 3 and the rest and joins them
     * with hyphens, so "5551234567" becomes "555-123-4567".
     */
    public static final Phonemetadata.NumberFormat numberFormat;

    static {
        Phonemetadata.NumberFormat newFormat = new Phonemetadata.NumberFormat();
        newFormat.setPattern("(\\d{3})(\\d{3})(\\d+)");
        newFormat.setFormat("$1-$2-$3");
        numberFormat = newFormat;
    }

    // Formats the number in national form using the fixed NNN-NNN-N pattern above. Country codes
    // unknown to the metadata skip formatting and give the bare national digits; a number that the
    // pattern does not match gives its digits unformatted, and the extension follows the formatted
    // number.
    public static final String formatNational(Phonenumber.PhoneNumber number) {
        String formatByPattern = PhoneNumberUtil.getInstance().formatByPattern(
                number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL, Collections.singletonList(numberFormat));
        NullChecks.checkExpressionValueIsNotNull(formatByPattern, "formatByPattern(...)");
        return formatByPattern;
    }
}
