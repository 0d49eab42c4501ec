/*
 * Wraps the List adapter Gson would otherwise use, so that null elements are dropped from every
 * List-typed value when reading JSON and before writing it. Passing itself to getDelegateAdapter
 * makes Gson skip this factory and return the next adapter in line, and that adapter does the
 * element conversion.
 */
package com.dallenia.safepath.family.core.gson.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class FilterNonNullListTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null for non-List types tells Gson to keep asking its other factories.
        return if (!List::class.java.isAssignableFrom(type.rawType)) {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<List<*>>
            FilterNonNullListTypeAdapter<T>(delegate)
        }
    }

    class FilterNonNullListTypeAdapter<T>(val delegate: TypeAdapter<List<*>>) : TypeAdapter<T>() {
        override fun read(reader: JsonReader): T? {
            return delegate.read(reader)?.filterNotNull() as T
        }

        override fun write(writer: JsonWriter, value: T?) {
            val list = value?.let {
                (it as List<*>).filterNotNull()
            }
            delegate.write(writer, list)
        }
    }
}
