/*
 * Tells Gson to skip any field annotated with JsonAdapterMarker. It never skips a whole class, so
 * only annotated fields are dropped.
 */
package com.dallenia.safepath.family.core.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.gson.JsonAdapterMarker;

public final class AnnotationExclusionStrategy implements ExclusionStrategy {
    @Override
    public final boolean shouldSkipClass(Class<?> cls) {
        // No type is excluded here, so filtering happens only per field.
        return false;
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes f) {
        NullChecks.checkNotNullParameter(f, "f");
        // Only the annotation's presence is checked. None of its values are read.
        return f.getAnnotation(JsonAdapterMarker.class) != null;
    }
}
