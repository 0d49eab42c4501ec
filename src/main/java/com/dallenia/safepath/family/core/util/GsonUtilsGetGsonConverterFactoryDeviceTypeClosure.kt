/*
 * Captures the generic type Map<String, Device> at runtime, which erasure would otherwise lose.
 */
package com.dallenia.safepath.family.core.util

import com.google.gson.reflect.TypeToken
import com.dallenia.safepath.family.shared.data.model.core.device.Device

class GsonUtilsGetGsonConverterFactoryDeviceTypeClosure : TypeToken<Map<String, Device>>()
