package androidx.compose.foundation;

/**
 * The app's string joins (its data classes' toString and its log lines), which the shrinker moved
 * here; only the members that the files in the build call stand here.
 */
public final class StringJoins {
    private StringJoins() {
    }

    /** Appends value and suffix to the builder and returns the whole text. */
    public static String endToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends an int value and suffix to the builder and returns the whole text. */
    public static String endToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix followed by value. */
    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    /** first, separator and second joined. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** A builder that starts with text, for a join that goes on with appends. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
