/*
 * Gson adapter for polymorphic trip events, where the "type" field picks the concrete TripEvent
 * subclass that Gson reads or writes.
 */
package com.dallenia.safepath.family.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType
import java.lang.reflect.Type

class TripEventTypeAdapter : JsonDeserializer<TripEvent?>, JsonSerializer<TripEvent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TripEvent? {
        val tripEventJson = json.asJsonObject
        // The type is read first, since it decides which class parses the whole object.
        val eventType = context.deserialize<TripEventType>(tripEventJson["type"], TripEventType::class.java)
        // A type with no concrete class yields null instead of an event.
        return eventType.concreteClass?.let { context.deserialize<TripEvent>(tripEventJson, it) }
    }

    override fun serialize(
        src: TripEvent,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = src.run {
        // Serializing against the concrete class writes the subclass fields; without one the event
        // becomes JSON null.
        type.concreteClass?.let { context.serialize(this, it) }
            ?: JsonNull.INSTANCE
    }
}
