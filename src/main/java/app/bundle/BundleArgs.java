package app.bundle;

import com.fenlazo.locator.util.BundleBuilder;

/** Starts the arguments of a screen from two string values. */
public final class BundleArgs {

    private BundleArgs() {
    }

    public static BundleBuilder of(String key1, String value1, String key2, String value2) {
        return new BundleBuilder().putString(key1, value1).putString(key2, value2);
    }
}
