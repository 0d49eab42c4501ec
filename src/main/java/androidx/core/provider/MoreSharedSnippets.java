package androidx.core.provider;

/**
 * More of the app's shared pieces of code that the shrinker moved out of its classes (beside
 * android.support.v4.media.SharedSnippets): a string's hash step of hashCode, an adapter's parent inflater,
 * the sign-in SDK's endpoint error and error log.
 */
public final class MoreSharedSnippets {

    private MoreSharedSnippets() {
    }

    /** A hash step over a string: (its hash + the running hash) times the factor. */
    public static int hashStep(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    /**
     * The inflater of an adapter's parent view (onCreateViewHolder's first step): the parent is
     * checked under the given parameter name, then its context's LayoutInflater is returned.
     */
    public static android.view.LayoutInflater parentInflater(android.view.ViewGroup parent, String name) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(parent, name);
        return android.view.LayoutInflater.from(parent.getContext());
    }

    /**
     * The error for an endpoint that the chosen environment doesn't have: the hint of the field
     * that would override it goes to the log under the owner's name (as the environments that
     * have one log it), and the reason becomes the exception's message.
     */
    public static IllegalArgumentException missingEndpoint(Class owner, String hint, String reason) {
        com.att.halox.common.utils.LogUtils.d(owner.getSimpleName(), hint);
        return new IllegalArgumentException(reason);
    }

    /** Logs a caught error as the sign-in SDK does: the given text followed by the error's message. */
    public static void logError(Exception error, StringBuilder message) {
        message.append(error.getMessage());
        com.att.astb.lib.util.LogUtil.LogMe(message.toString());
    }
}
