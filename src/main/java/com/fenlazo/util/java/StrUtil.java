package com.fenlazo.util.java;

import com.fenlazo.ring.common.logging.Log;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Contains misc string utilities not in the default java library
 */
public final class StrUtil {
    /**
     * Whole-string match: an optional "1", "+1" or "+" prefix, then exactly 10 or 12 digits in
     * group 1. For example, "+15551234567" gives group "5551234567".
     */
    public static final Pattern phonePattern = Pattern.compile("(?:1|\\+1|\\+)?(\\d{10}|\\d{12})");

    /**
     * Pads the seed string up to the requested length.  If the seed string's length is the same or is longer, returns the seed string
     *
     * @param seedString   the string to pad.  If this string is the same size or longer, this string will be returned
     * @param length       the desired length, negative to pad on the left
     * @param paddingChar  the char to pad with
     * @return newly padded string
     */
    public static String padString(String seedString, int length, char paddingChar) {
        // A negative length pads on the left: padString("7", -2, '0') gives "07", while
        // padString("7", 3, ' ') gives "7  ". A seed that is already long enough is never
        // truncated.
        boolean leftAlign = length < 0;
        length = (leftAlign) ? -length : length;

        String result = seedString;

        // only pad if necessary
        if (seedString.length() < length) {
            char[] padArray = new char[length - seedString.length()];

            for (int ii = 0; ii < padArray.length; ++ii) {
                padArray[ii] = paddingChar;
            }

            String padding = new String(padArray);

            if (leftAlign) {
                result = padding + seedString;
            } else {
                result = seedString + padding;
            }
        }

        return result;
    }

        /**
     * Pads the string with spaces up to the length (negative to pad on the left).
     */
    public static String pad(String seedString, int length) {
        return padString(seedString, length, ' ');
    }

    /**
     * The string's bytes in UTF-8.
     */
    public static byte[] getBytes(String string) {
        return string.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean safeStringEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

/**
     * Filters the given string into a string only containing digits
     *
     * @param seedString   the string to filter
     * @return string with only the digits, or the base string if there are no non-digits to be filtered out
     */
    public static String keepDigits(String seedString) {
        StringBuilder sb = new StringBuilder();
        int len = seedString.length();

        for (int ii = 0; ii < len; ++ii) {
            char next = seedString.charAt(ii);

            if (Character.isDigit(next)) {
                sb.append(next);
            }
        }

        String result;

        // Returns the same instance when every char is a digit. Character.isDigit also accepts
        // non-ASCII digits.
        if (sb.length() == len) {
            result = seedString;
        } else {
            result = sb.toString();
        }

        return result;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Converts the given long value to an abbreviated representation with a letter field
     *
     * @param val   the number to abbreviate
     * @return abbreviated value
     */
    public static String abbreviateNumber(long val) {

        // Below 10000 the number is returned as is, including every negative value.
        if (val < 10000 /* 5 digits */) {
            return val + "";
        }

        String[] si = { "k", "M", "G", "T", "P", "E" };

        int unit = 1000;
        // exp is the power of 1000, so 1500000 gives exp 2 and "1.5M". When the one-decimal form
        // is longer than 3 chars the decimal is dropped: 12345 gives "12.3", which is too long, so
        // the result is "12k".
        int exp = (int) (Math.log(val) / Math.log(unit));
        String pre = "" + si[exp - 1];

        String result = String.format(Locale.ENGLISH, "%.1f", val / Math.pow(unit, exp));

        if (result.length() > 3) {
            // too long, drop the decimal part
            result = String.format(Locale.ENGLISH, "%d", (int) (val / Math.pow(unit, exp)));
        }

        return (String.format("%s%s", result, pre));
    }


    /**
     * Convert a phone number string given US phone number rules. Needs internationalization.
     * <p/>
     * 7 digit: xxx-xxxx
     * 10 digit: (xxx) xxx-xxxx
     * 12 digit: xxx-xxxxxxxxx
     * (anything not 7, 10 or 12 digits is left as is)
     *
     * @param phoneNumber the number to format
     * @param leftParen the left paren char
     * @param rightParen the right paren char
     * @param separator the separator char
     * @return a string representing the formatted String
     */
    public static String formatPhoneNumber(String phoneNumber, String leftParen, String rightParen, String separator) {
        // Null comes back as null. Input that fails the pattern is still formatted by its raw
        // length, so "5551234" logs an error and then becomes "555-1234".
        if (phoneNumber == null) { return phoneNumber; }

        // pull out core non prefixed number
        Matcher m = phonePattern.matcher(phoneNumber);
        if (m.matches()) {
            phoneNumber = m.group(1);
        } else {
            Log.e("Not a phone number given our limited definition: %s", phoneNumber);
        }

        // format the phone number w/ parens and separators
        switch (phoneNumber.length()) {
            case 7: {
                // no area code, 3 then 4 digits
                return phoneNumber.substring(0, 3) + separator + phoneNumber.substring(3);
            }
            // With "(", ") ", "-", the input "5551234567" becomes "(555) 123-4567".
            case 10: {
                // domestic format
                return leftParen + phoneNumber.substring(0, 3) + rightParen + phoneNumber.substring(3, 6) + separator + phoneNumber.substring(6);
            }
            case 12: {
                // first 3 digits, then the rest
                return phoneNumber.substring(0, 3) + separator + phoneNumber.substring(3);
            }
            default: {
                Log.e("phone number in unexpected form, not formatting: %s", phoneNumber);
                return phoneNumber;
            }
        }
    }


    /**
     * Format the given number by the requested style
     *
     * @param phoneNumber the number to format
     * @param type the format type, default is parens
     * @return a string representing the formatted phone number
     */
    public static String formatPhoneByType(String phoneNumber, int type) {
        // rightParen carries any trailing space, so type 0 passes ") ". Type 1 gives
        // "555-123-4567". Unknown types fall back to type 0.
        switch (type) {
            case 1: {
                return formatPhoneNumber(phoneNumber, "", "-", "-");
            }
            case 2: {
                return formatPhoneNumber(phoneNumber, "", ".", ".");
            }
            case 3: {
                return formatPhoneNumber(phoneNumber, "", " ", " ");
            }
            case 0: {
                return formatPhoneNumber(phoneNumber, "(", ") ", "-");
            }
            default: {
                Log.e("unknown phone number format type, using default: %s", type);
                return formatPhoneByType(phoneNumber, 0);
            }
        }
    }
}
