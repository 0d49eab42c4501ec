package app.ui.dialog.helpers;

/** Builds the toString text of the gateway's models, part by part. */
public final class RxSingleHelper {

    private RxSingleHelper() {
    }

    /** A builder that holds the parts. */
    public static StringBuilder newBuilder(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    public static StringBuilder startBuilder(String... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder append(StringBuilder builder, String... parts) {
        return appendAll(builder, parts);
    }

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

    public static String appendAndBuild(StringBuilder builder, String... parts) {
        return appendAllToString(builder, parts);
    }
}
