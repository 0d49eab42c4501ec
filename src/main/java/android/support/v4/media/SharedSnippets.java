package android.support.v4.media;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's shared pieces of code that the shrinker moved out of its classes: string joins of
 * toString and log lines, hash steps of hashCode, argument bundles, and the node steps of compiled
 * composables.
 */
public final class SharedSnippets {

    private SharedSnippets() {
    }

    // Strings.

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Ends a toString: the last value and the closing text. */
    public static String endToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String endToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String endToString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String endToString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Hash steps: (hash of the value + the running hash) times the factor.

    public static int hashStep(Object value, int hash, int factor) {
        return ((value != null ? value.hashCode() : 0) + hash) * factor;
    }

    public static int hashStep(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int hashStep(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int hashStep(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int hashStep(boolean value, int hash, int factor) {
        return (Boolean.hashCode(value) + hash) * factor;
    }

    // Arguments.

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // Compiled composables.

    /** Stores a new composite key hash on the node (the body of Updater.set for it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(hash), setCompositeKeyHash);
    }

    /** Runs the node's modifier materializer and opens the group of its content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void materializeAndStartGroup(int changed, Function3 materializer, Object skippableUpdater, Composer composer, int key) {
        materializer.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
