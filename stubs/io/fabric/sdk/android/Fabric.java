package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Fabric (io.fabric.sdk.android, not served by the registry), which starts the kits
 * (Crashlytics) that the locator hands it: it keeps the kits it was started with; none of them
 * sends anything.
 */
public class Fabric {

    private static final List<Object> KITS = new ArrayList<Object>();

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
        synchronized (KITS) {
            Collections.addAll(KITS, kits);
        }
    }

    public static boolean isInitialized() {
        synchronized (KITS) {
            return !KITS.isEmpty();
        }
    }
}
