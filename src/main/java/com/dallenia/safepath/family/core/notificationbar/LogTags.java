package com.dallenia.safepath.family.core.notificationbar;

/**
 * The tags that the app's logs, wake locks and notification bars go by.
 */
public final class LogTags {

    private LogTags() {
    }

    /** The class's simple name (or its full name's last part for anonymous classes). */
    public static String tagFor(Class<?> type) {
        String name = type.getSimpleName();
        if (name.isEmpty()) {
            String full = type.getName();
            name = full.substring(full.lastIndexOf('.') + 1);
        }
        return name;
    }

    /** A notification's tag made of its key (a device's udid, with a message's id). */
    public static String tagFor(String key) {
        return key;
    }

    /** A value named for a log line ("label: value"); flags are the caller's default-argument mask. */
    public static String formatForLog(String value, String label, int flags) {
        return label + ": " + value;
    }

    /**
     * The items of a list for a log line, joined with the separator (", " when null); flags are the
     * caller's default-argument mask.
     */
    public static String joinToString(Iterable<?> items, String separator, int flags) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator == null ? ", " : separator, "", "", -1, "...", null);
    }

    public static String getTag(Class<?> type) {
        return tagFor(type);
    }

    public static String getClassName(Class<?> type) {
        return tagFor(type);
    }
}
