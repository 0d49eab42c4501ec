/*
 * Keeps one Resources instance given at construction, after NullChecks.checkNotNullParameter
 * checks it under the name "appResources".
 */
package com.dallenia.safepath.family.core.managers;

import android.content.res.Resources;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ResourcesHolder {
    public final Resources resources;

    public ResourcesHolder(Resources resources) {
        NullChecks.checkNotNullParameter(resources, "appResources");
        this.resources = resources;
    }
}
