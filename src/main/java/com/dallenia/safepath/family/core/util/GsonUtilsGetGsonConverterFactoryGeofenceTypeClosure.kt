/*
 * Captures the generic type Map<String, Geofence> at runtime, which erasure would otherwise lose.
 */
package com.dallenia.safepath.family.core.util

import com.google.gson.reflect.TypeToken
import com.dallenia.safepath.family.shared.data.model.Geofence

class GsonUtilsGetGsonConverterFactoryGeofenceTypeClosure : TypeToken<Map<String, Geofence>>()
