package support.text.builder.util;

/**
 * StringBuilder helpers that the gateway models' toString methods share.
 */
public final class RxSingleHelper {
    private RxSingleHelper() {
    }

    /** A builder holding the parts, in order. */
    public static StringBuilder startBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    /** Appends the parts, in order. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts and returns the whole text. */
    public static String appendAllToString(StringBuilder builder, String... parts) {
        return appendAll(builder, parts).toString();
    }
}
