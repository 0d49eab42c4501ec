/*
 * Checks a phone number against the region that a dialing country code maps to, using
 * libphonenumber, and reports parse problems as false instead of throwing.
 */
package com.dallenia.safepath.family.core.helpers;

import com.google.i18n.phonenumbers.NumberParseException;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class PhoneNumberValidator {
    public static boolean isValidNumber(String countryCode, String numberToParse) {
        NullChecks.checkParameterNotNull(numberToParse, "numberToParse");
        NullChecks.checkParameterNotNull(countryCode, "countryCode");
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        boolean isValid = false;
        try {
            // Lets the checked NumberParseException be caught below.
            if (false) {
                throw (NumberParseException) null;
            }
            // The leading plus is dropped first, so "+44" and "44" give the same code; a
            // non-numeric code throws NumberFormatException, which is logged below and leaves the
            // result false.
            int countryCodeDigit = Integer.parseInt(kotlin.text.StringsKt.removePrefix(countryCode, "+"));
            isValid = phoneUtil.isValidNumber(phoneUtil.parse(numberToParse, phoneUtil.getRegionCodeForCountryCode(countryCodeDigit)));
        } catch (NumberParseException e2) {
            timber.log.Timber.e(e2);
        } catch (NumberFormatException e3) {
            timber.log.Timber.e(e3);
        }
        return isValid;
    }
}
