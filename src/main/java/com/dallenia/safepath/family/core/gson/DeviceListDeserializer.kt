/*
 * Gson deserializer that turns a JSON array of devices into a HashMap keyed by each device's udid.
 */
package com.dallenia.safepath.family.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import java.lang.reflect.Type

class DeviceListDeserializer : JsonDeserializer<Map<String, @JvmSuppressWildcards Device>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Map<String, Device> = HashMap<String, Device>().apply {
        // The list is parsed with the stored TypeToken type; Gson builds a mutable list here,
        // which the cast below relies on.
        val devices = context.deserialize<List<Device>>(json, DEVICE_LIST_TYPE).apply {
            // Drop null entries from the deserialized list
            (this as MutableCollection<Device?>).removeAll(listOf(null))
        }
        devices.forEach {
            // Devices sharing a udid overwrite each other, so the last one in the array wins.
            put(it.udid, it)
        }
    }

    companion object {
        @JvmField
        val DEVICE_LIST_TYPE: Type = object : TypeToken<List<Device>>() {}.type
    }
}
