/*
 * Wraps one Android Resources instance. It rejects null at construction and exposes the instance
 * through a public final field.
 */
package com.dallenia.safepath.family.core.util;

import android.content.res.Resources;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ResourcesHolder {
    public final Resources resources;

    public ResourcesHolder(Resources resources) {
        NullChecks.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }
}
