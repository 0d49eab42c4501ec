/*
 * Names the SDK's three running modes, normal, edit and preview, each printing as its capitalized
 * label.
 */
package com.optimizely;

import android.support.annotation.NonNull;

public enum OptimizelyRunningMode {
    NORMAL("Normal"),
    EDIT("Edit"),
    PREVIEW("Preview");

    private final @NonNull String label;

    OptimizelyRunningMode(@NonNull String label) {
        this.label = label;
    }

    @Override
    public @NonNull String toString() {
        return label;
    }
}
