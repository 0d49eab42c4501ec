package com.dallenia.safepath.family.core.util;

import android.content.res.Resources;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Hands the application's resources to the classes that read limits and texts from them without a
 * Context of their own.
 */
public final class ResourceProvider {
    public final Resources resources;

    public ResourceProvider(Resources resources) {
        NullChecks.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }
}
