package app.util.text.builder;

/**
 * StringBuilder helpers that the gateway models' toString methods share.
 */
public final class RxSingleHelper {
    private RxSingleHelper() {
    }

    /** A builder holding the parts, in order. */
    public static StringBuilder newBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        append(builder, parts);
        return builder;
    }

    /** Appends the parts, in order. */
    public static StringBuilder append(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String... parts) {
        return append(builder, parts).toString();
    }
}
