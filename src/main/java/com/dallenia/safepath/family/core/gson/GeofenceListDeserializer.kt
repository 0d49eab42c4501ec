/*
 * Gson deserializer that turns a JSON array of geofences into a HashMap keyed by each geofence's
 * id.
 */
package com.dallenia.safepath.family.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dallenia.safepath.family.shared.data.model.Geofence
import java.lang.reflect.Type

class GeofenceListDeserializer : JsonDeserializer<Map<String, @JvmSuppressWildcards Geofence>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Map<String, Geofence> = HashMap<String, Geofence>().apply {
        // The list is parsed with the stored TypeToken type; Gson builds a mutable list here,
        // which the cast below relies on.
        val geofences = context.deserialize<List<Geofence>>(json, GEOFENCE_LIST_TYPE).apply {
            // Drop null entries from the deserialized list
            (this as MutableCollection<Geofence?>).removeAll(listOf(null))
        }
        geofences.forEach {
            // A repeated id replaces the earlier geofence, so the last occurrence stays in the
            // map.
            put(it.id, it)
        }
    }

    companion object {
        @JvmField
        val GEOFENCE_LIST_TYPE: Type = object : TypeToken<List<Geofence>>() {}.type
    }
}
