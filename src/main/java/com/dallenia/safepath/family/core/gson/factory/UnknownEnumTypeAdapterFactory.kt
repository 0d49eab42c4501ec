/*
 * Converts enum values to and from JSON strings, naming each constant by its SerializedName value
 * when the field has one and by toString otherwise. The name-to-constant table is built once, each
 * time an adapter is created for an enum type. Reading looks the string up in that table and falls
 * back to the entry named "Unknown". Writing searches the table for the constant and writes its
 * name.
 */
package com.dallenia.safepath.family.core.gson.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class UnknownEnumTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (!rawType.isEnum) {
            return null
        }

        val map = HashMap<String, T>()
        for (constant in rawType.enumConstants) {
            val field = rawType.getField(constant.toString())

            val annotation = field.getAnnotation(SerializedName::class.java)
            // Example: a constant ACTIVE annotated with SerializedName("active") is stored under
            // "active", so the JSON string "ACTIVE" would not match it.
            val name = annotation?.value ?: constant.toString()
            map[name] = constant as T
        }

        return object : TypeAdapter<T>() {

            override fun read(reader: JsonReader): T? {
                return if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    null
                } else {
                    val key = reader.nextString()
                    if (map.containsKey(key)) {
                        map[key]
                    } else {
                        // A string with no matching name gives the constant registered under
                        // "Unknown", or null when the enum has no such name.
                        map["Unknown"]
                    }
                }
            }

            override fun write(out: JsonWriter, value: T?) {
                if (value != null) {
                    // Linear search by value over the table, done once per written value.
                    val entry = map.entries.firstOrNull { it.value == value }
                    out.value(entry?.key)
                } else {
                    out.nullValue()
                }
            }
        }
    }
}
