package com.fenlazo.locator.dagger;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;

/**
 * Reads strings, plurals and dimensions from the application's resources, so that presenters and
 * services need no Context of their own.
 */
public class ResourceProvider {
    private final Context context;

    @Inject
    public ResourceProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private Resources resources() {
        return context.getResources();
    }

    public String getString(int resId) {
        return resources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return resources().getString(resId, formatArgs);
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        return resources().getString(resId, formatArgs);
    }

    /** The plural for this quantity, without formatting. */
    public String getQuantityString(int resId, int quantity) {
        return resources().getQuantityString(resId, quantity);
    }

    /** The plural for this quantity, with the quantity put in as its format argument. */
    public String getQuantityString2(int resId, int quantity) {
        return resources().getQuantityString(resId, quantity, quantity);
    }

    public int getDimenAsPixel(int resId) {
        return resources().getDimensionPixelSize(resId);
    }

    public int getIdentifier(String name, String defType, String defPackage) {
        return resources().getIdentifier(name, defType, defPackage);
    }

    public String getPackageName() {
        return context.getPackageName();
    }
}
