package com.afollestad.materialdialogs.utils;

import java.util.UUID;

/**
 * The app's small helpers that the shrinker moved here; only the members that the files in the
 * build call stand here (others add theirs).
 */
public final class a {
    private a() {
    }

    /** A new random identifier (a marker's, a contact's, a reminder's): a random UUID's text. */
    public static String q0() {
        return UUID.randomUUID().toString();
    }
}
