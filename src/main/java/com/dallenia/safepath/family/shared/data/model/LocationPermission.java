/*
 * Maps each location permission level to a pair of flags. Always grants foreground and background
 * access, WhileInUse grants only foreground, and Never grants neither.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum LocationPermission {
    Always (true, true),
    Never(false, false),
    WhileInUse (true, false);

    private final boolean foregroundLocationGranted;

    private final boolean backgroundLocationGranted;

    /**
     * Parameters are foreground first, then background, matching the argument order in each
     * constant.
     */
    LocationPermission(boolean foregroundAllowed, boolean backgroundAllowed) {
        this.foregroundLocationGranted = foregroundAllowed;
        this.backgroundLocationGranted = backgroundAllowed;
    }

    public boolean isBackgroundLocationGranted() {
        return backgroundLocationGranted;
    }

    public boolean isForegroundLocationGranted() {
        return foregroundLocationGranted;
    }
}
