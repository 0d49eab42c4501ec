/*
 * Wraps one Bundle made at construction. Each put writes straight into it and returns the builder
 * so calls chain, and a key put twice keeps its last value, as Bundle replaces it.
 */
package com.fenlazo.locator.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Fills a Bundle of screen arguments one value at a time. */
public class BundleBuilder {
    private final Bundle bundle;

    public BundleBuilder() {
        this.bundle = new Bundle();
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * Hands back the builder's own Bundle, not a copy, so a put after build still changes the
     * returned Bundle, and a second build returns the same object.
     */
    public Bundle build() {
        return bundle;
    }
}
