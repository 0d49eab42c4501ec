/*
 * Maps each location permission level to whether foreground and background location are granted:
 * Always grants both, WhileInUse grants only foreground, and Never grants neither.
 */
package com.dallenia.safepath.family.core.data.model;

/**
 * Represents the available location permission type.
 */
public enum LocationPermission
{
    Always(true, true), Never(false, false), WhileInUse(true, false);

    private final boolean foregroundLocationGranted;
    private final boolean backgroundLocationGranted;

    LocationPermission(boolean foregroundLocationGranted, boolean backgroundLocationGranted)
    {
        this.foregroundLocationGranted = foregroundLocationGranted;
        this.backgroundLocationGranted = backgroundLocationGranted;
    }

    public boolean isForegroundLocationGranted()
    {
        return foregroundLocationGranted;
    }

    /**
     * No constant grants background without foreground, so a true result here implies that
     * foreground is granted as well.
     */
    public boolean isBackgroundLocationGranted()
    {
        return backgroundLocationGranted;
    }
}
