package com.amplitude.api;

/** Stands in for the Amplitude SDK's string helper (refused by the registry). */
public class Utils {

    private Utils() {
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }
}
