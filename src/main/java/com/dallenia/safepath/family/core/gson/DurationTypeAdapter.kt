/*
 * Gson adapter that stores a Duration as whole seconds and maps JSON null to and from a null
 * Duration.
 */
package com.dallenia.safepath.family.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Duration

class DurationTypeAdapter : JsonSerializer<Duration?>, JsonDeserializer<Duration?> {

    override fun serialize(
        src: Duration?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = if (src != null) {
        // Only the seconds part is written and nanoseconds are dropped, so 1.5 seconds becomes 1.
        JsonPrimitive(src.seconds)
    } else {
        JsonNull.INSTANCE
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Duration? = if (!json.isJsonNull) {
        // The number is taken as seconds, so 90 yields a 90-second Duration.
        Duration.ofSeconds(json.asLong)
    } else {
        null
    }
}
