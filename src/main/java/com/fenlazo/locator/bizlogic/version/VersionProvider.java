package com.fenlazo.locator.bizlogic.version;

import com.fenlazo.ring.commons.entities.BuildConfig;

/**
 * The app's version as the screens and the feedback extras show it: its name, with its code in
 * brackets when asked for.
 */
public final class VersionProvider {

    public static final VersionProvider INSTANCE = new VersionProvider();

    private VersionProvider() {
    }

    public String getVersion(boolean withCode) {
        return withCode ? BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")" : BuildConfig.VERSION_NAME;
    }
}
