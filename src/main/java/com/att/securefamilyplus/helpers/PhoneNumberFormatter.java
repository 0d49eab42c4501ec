package com.att.securefamilyplus.helpers;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public abstract class PhoneNumberFormatter {
    /**
     * Shared single pattern: splits the digits into groups of 3, 3 and the rest and joins them
     * with hyphens, so "5551234567" becomes "555-123-4567".
     */
    public static final com.google.i18n.phonenumbers.i numberFormat;

    static {
        com.google.i18n.phonenumbers.i newFormat = new com.google.i18n.phonenumbers.i();
        newFormat.t("(\\d{3})(\\d{3})(\\d+)");
        newFormat.q("$1-$2-$3");
        numberFormat = newFormat;
    }

    // Formats the number in national form using the fixed NNN-NNN-N pattern above.
    public static final String formatNational(com.google.i18n.phonenumbers.n number) {
        String formatByPattern;
        com.google.i18n.phonenumbers.g phoneUtil = com.google.i18n.phonenumbers.g.g();
        List groups = com.afollestad.materialdialogs.utils.b.s0(numberFormat);
        int countryCode = number.b();
        String numberNoExtension = com.google.i18n.phonenumbers.g.j(number);
        // Country codes unknown to the metadata skip formatting and return the bare national
        // digits.
        if (phoneUtil.b_2.containsKey(countryCode)) {
            com.google.i18n.phonenumbers.j metadata = phoneUtil.i(countryCode, phoneUtil.m(countryCode));
            StringBuilder sb = new StringBuilder(20);
            // Picks the first format in the list whose pattern matches; with no match the digits
            // are appended unformatted.
            com.google.i18n.phonenumbers.i chosenFormat = phoneUtil.a(numberNoExtension, groups);
            if (chosenFormat == null) {
                sb.append(numberNoExtension);
            } else {
                // A copy is built so the shared numberFormat is never modified by the
                // national-prefix rewrite below.
                com.google.i18n.phonenumbers.h formattingPattern = new com.google.i18n.phonenumbers.h();
                if (chosenFormat.n()) {
                    formattingPattern.t(chosenFormat.i());
                }
                if (chosenFormat.k()) {
                    formattingPattern.q(chosenFormat.d());
                }
                int patternCount = chosenFormat.o();
                for (int index = 0; index < patternCount; index++) {
                    formattingPattern.a(chosenFormat.e(index));
                }
                if (chosenFormat.l()) {
                    formattingPattern.r(chosenFormat.g());
                }
                if (chosenFormat.j()) {
                    formattingPattern.p(chosenFormat.c());
                }
                if (chosenFormat.m()) {
                    formattingPattern.s(chosenFormat.h());
                }
                // When a national-prefix rule exists, $NP is replaced with the region's prefix and
                // $FG with the first group; if the region has no prefix the rule is cleared so no
                // stray prefix text is emitted.
                String nationalPrefixFormattingRule = chosenFormat.g();
                if (nationalPrefixFormattingRule.length() > 0) {
                    String nationalPrefix = metadata.i();
                    if (nationalPrefix.length() > 0) {
                        formattingPattern.r(nationalPrefixFormattingRule.replace("$NP", nationalPrefix).replace("$FG", "$1"));
                    } else {
                        formattingPattern.b();
                    }
                }
                sb.append(phoneUtil.e(numberNoExtension, formattingPattern, com.google.i18n.phonenumbers.d.NATIONAL));
            }
            // The extension is appended after formatting, so the pattern only ever sees the number
            // without extension.
            com.google.i18n.phonenumbers.g.q(number, metadata, com.google.i18n.phonenumbers.d.NATIONAL, sb);
            // Applies the national-format prefix handling for the country code; the country code
            // itself is not shown in NATIONAL form.
            com.google.i18n.phonenumbers.g.x(countryCode, com.google.i18n.phonenumbers.d.NATIONAL, sb);
            formatByPattern = sb.toString();
        } else {
            formatByPattern = numberNoExtension;
        }
        NullChecks.checkExpressionValueIsNotNull(formatByPattern, "formatByPattern(...)");
        return formatByPattern;
    }
}
