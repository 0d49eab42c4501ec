package com.fenlazo.ring.common.locator.util;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Formats the phone numbers (mdn) of family members for display.
 */
public final class FinderPhoneNumberUtil {

    private static final String DEFAULT_REGION = "US";

    private FinderPhoneNumberUtil() {
    }

    /**
     * @return the number in the national format of its region, or null when it is empty or not a
     * valid phone number
     */
    public static String formatPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber parsed = util.parse(number, region());
            if (!util.isValidNumber(parsed)) {
                return null;
            }
            return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * @return the number formatted as formatPhoneNumber does, or the number as given when it can't
     * be formatted
     */
    public static String formatNumber(String number) {
        String formatted = formatPhoneNumber(number);
        return formatted != null ? formatted : number;
    }

    private static String region() {
        String country = Locale.getDefault().getCountry();
        return TextUtils.isEmpty(country) ? DEFAULT_REGION : country;
    }
}
