package com.fenlazo.util.android;

/**
 * Checks of typed phone numbers: a number is valid when its digits make a ten-digit national
 * number, with or without the leading country code 1 and any separators.
 */
public class FormatUtil {

    /** Whether the text is a phone number. */
    public static boolean isValidPhoneNumber(String text) {
        return getValidatedNumber(text) != null;
    }

    /** The ten digits of the phone number in the text, or null when it is none. */
    public static String getValidatedNumber(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        return digits.length() == 10 ? digits : null;
    }
}
