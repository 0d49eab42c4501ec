package com.fenlazo.ring.common.locator.util;

import android.Manifest;

/**
 * The Android permissions that the screens ask for.
 */
public final class Permissions {

    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;

    private Permissions() {
    }
}
