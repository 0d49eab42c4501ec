/*
 * Validates and normalises phone numbers. Both methods first strip parentheses, hyphens and
 * whitespace with separatorPattern, then either match the result against tenDigitPattern or
 * rewrite its prefix.
 */
package com.fenlazo.ring.common.cni.util;

import java.util.regex.Pattern;

/**
 * Methods for validating and normalising North American phone numbers.
 */

public class PhoneNumberUtils {

    static {
        // compiled but not kept
        Pattern.compile("^(\\+1|1|0111)?([2-9][0-9]{2})[2-9][0-9]{2}[0-9]{4}$");
    }

    /**
     * An optional +1, 1 or 0111 prefix is followed by ten digits whose area code starts with 2-9,
     * so "+12025550123" matches but "1025550123" does not.
     */
    public static final Pattern tenDigitPattern = Pattern.compile(
            "^(\\+1|1|0111)?([2-9][0-9]{2})[0-9]{3}[0-9]{4}$");
    public static final Pattern separatorPattern = Pattern.compile("[()\\-\\s]+");

    public static boolean isValid(String number) {
        if (number == null) {
            return false;
        }

        number = separatorPattern.matcher(number).replaceAll("");

        return tenDigitPattern.matcher(number).matches();
    }

    /**
     * For example, "(202) 555-0123" with preferE164 becomes "+12025550123", and "+1 202 555 0123"
     * without it becomes "2025550123".
     */
    public static String normalize(String number, boolean preferE164) {
        if (number == null || number.trim().length() == 0){
            return "";
        }

        number = separatorPattern.matcher(number).replaceAll("");
        // Input made only of separators, such as "( - )", is empty here, and returning early keeps
        // the charAt(0) calls below from throwing.
        if (number.length() == 0) {
            return "";
        }

        // Normalize the given number.
        if (preferE164) {
            if (number.startsWith("011")) {
                number = number.substring(3);
            }

            if (number.length() > 0 && number.charAt(0) != '+') {
                if (number.charAt(0) != '1') {
                    number = "1" + number;
                }

                number = "+" + number;
            }
        } else {
            if (number.charAt(0) == '+' && number.length() > 2 && number.charAt(1) == '1') {
                number = number.substring(2);
            } else {
                if (number.startsWith("011")) {
                    number = number.substring(3);
                }

                if (number.startsWith("1")) {
                    number = number.substring(1);
                }
            }
        }

        return number;
    }
}
