/*
 * Builds the key-value metadata attached to log output: a fixed build variant and build type, plus
 * an auth_method entry when one is known, layered over whatever the parent provider supplies.
 */
package com.att.securefamilyplus.logging;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.q0;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.logging.LogMetadataProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * This class provides build-related metadata to be used in logging.
 */
public final class BuildInfoLogger extends LogMetadataProvider {
    public final SharedPreferences sharedPreferences;

    /**
     * Constructor that takes shared preferences as an argument.
     */
    public BuildInfoLogger(SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final Map<String, Object> getMetadata(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        Pair authMethodUsed = q0.x(sharedPreferences);
        List entries = CollectionsKt.mutableListOf(new Pair[]{
                new Pair("build_variant", "prodParentEAP"),
                new Pair("build_type", "release")
        });
        // When q0.x returns null, auth_method is left out entirely rather than stored as null.
        if (authMethodUsed != null) {
            Object authProvider = authMethodUsed.getSecond();
            entries.add(new Pair("auth_method", authProvider));
        }

        Map<String, Object> superMetadata = super.getMetadata(context);
        Map<String, Object> metadata;
        // An empty parent map lets the local pairs become the result directly, skipping the copy.
        if (superMetadata.isEmpty()) {
            metadata = MapsKt.toMap(entries);
        } else {
            // The parent entries are copied first and the local pairs put after them, so a parent
            // build_type of, say, debug is replaced by release, and parent keys keep their place
            // first in iteration order.
            LinkedHashMap<String, Object> combinedMetadata = new LinkedHashMap<>(superMetadata);
            MapsKt.putAll(combinedMetadata, entries);
            metadata = combinedMetadata;
        }
        return metadata;
    }
}
