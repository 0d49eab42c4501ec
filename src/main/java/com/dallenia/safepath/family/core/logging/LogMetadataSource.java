/*
 * Contract for supplying a map of log metadata for a given context.
 */
package com.dallenia.safepath.family.core.logging;

import android.content.Context;

import java.util.Map;

public interface LogMetadataSource {
    Map getMetadata(Context context);
}
