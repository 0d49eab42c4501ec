/*
 * Gson adapter that writes an Instant as its ISO-8601 string and parses that string back.
 */
package com.dallenia.safepath.family.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant

class InstantTypeAdapter : JsonSerializer<Instant?>, JsonDeserializer<Instant?> {

    override fun serialize(
        src: Instant?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.toString()?.let { JsonPrimitive(it) } ?: run {
        // A null Instant is logged and written as an empty string rather than JSON null.
        timber.log.Timber.e("Failed to serialize instant")
        JsonPrimitive("")
    }

    /**
     * A null element falls back to Instant.MIN, while a malformed string makes Instant.parse throw
     * DateTimeParseException.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Instant = json?.asJsonPrimitive?.asString?.let(Instant::parse) ?: Instant.MIN
}
