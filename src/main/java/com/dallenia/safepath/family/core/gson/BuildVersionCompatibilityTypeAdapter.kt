/*
 * Gson adapter that reads a BuildVersion either from separate major, minor and maintenance fields
 * or, failing that, through the wrapped delegate adapter.
 */
package com.dallenia.safepath.family.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.dallenia.safepath.family.core.data.migration.MigrationContext
import com.dallenia.safepath.family.core.data.model.BuildVersion
import java.lang.reflect.Type

class BuildVersionCompatibilityTypeAdapter(
    migrationContext: MigrationContext?,
    delegate: TypeAdapter<*>,
) : BaseTypeAdapter<BuildVersion>(migrationContext, delegate) {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BuildVersion = with(json.asJsonObject) {
        when {
            // Any one of the three keys selects the field form, and missing keys default to 0, so
            // {"major":2} gives BuildVersion.from(2, 0, 0).
            has("major") || has("minor") || has("maintenance") -> {
                val major = get("major")?.asInt ?: 0
                val minor = get("minor")?.asInt ?: 0
                val maintenance = get("maintenance")?.asInt ?: 0
                BuildVersion.from(major, minor, maintenance)
            }

            else -> {
                // Objects without any of the three keys are left to the delegate's normal field
                // mapping.
                delegate.fromJsonTree(json) as BuildVersion
            }
        }
    }
}
