/*
 * Builds a three-entry metadata map from the API environment and from values that buildSetting
 * returns for the given context.
 */
package com.dallenia.safepath.family.core.logging;

import android.content.Context;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class LogMetadataProvider implements LogMetadataSource {
    @Override // com.dallenia.safepath.family.core.logging.LogMetadataSource
    public Map getMetadata(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        Pair[] pairs = new Pair[3];
        String environment = ApiConfig.getEnvironment();
        pairs[0] = new Pair("environment", environment);
        pairs[1] = new Pair("build_version_product", com.afollestad.materialdialogs.utils.a.buildSetting(context, "VERSION_PRODUCT"));
        // The three build values are joined by single spaces, so "5.2", "r7" and "120" give "5.2
        // r7 120"; a null value prints as "null" under %s.
        pairs[2] = new Pair("build_version", String.format("%s %s %s", com.afollestad.materialdialogs.utils.a.buildSetting(context, "VERSION_DETAILED"), com.afollestad.materialdialogs.utils.a.buildSetting(context, "VERSION_BUILD"), com.afollestad.materialdialogs.utils.a.buildSetting(context, "VERSION_CODE")));
        // mapOf keeps the order of the pairs in the returned map.
        return MapsKt.mapOf(pairs);
    }
}
