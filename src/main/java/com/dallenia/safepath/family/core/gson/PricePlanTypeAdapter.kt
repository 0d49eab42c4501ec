/*
 * Gson adapter for PricePlan that applies migrations to the raw JSON, builds the plan through the
 * delegate, then fills its data field from the nested "data" object using a class named at
 * construction.
 */
package com.dallenia.safepath.family.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.dallenia.safepath.family.core.data.migration.MigrationContext
import com.dallenia.safepath.family.core.data.model.PricePlan
import com.dallenia.safepath.family.core.data.model.PricePlanData
import java.lang.reflect.Type

internal class PricePlanTypeAdapter(
    migrationContext: MigrationContext?,
    delegate: TypeAdapter<*>,
    private val dataClassName: String?
) : BaseTypeAdapter<PricePlan>(migrationContext, delegate) {

    private val dataKey: String = "data"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PricePlan? {
        applyMigrations(json)
        return try {
            val pricePlanJson = json?.asJsonObject
            val pricePlan = delegate.fromJsonTree(pricePlanJson) as PricePlan
            // Data is set only when "data" holds a JSON object; otherwise, or when no class name
            // was given, it becomes null.
            pricePlan.data = pricePlanJson?.get(dataKey)?.takeIf { it.isJsonObject }?.let {
                dataClassName?.run {
                    try {
                        context?.deserialize(it, Class.forName(this))
                    } catch (ex: ClassNotFoundException) {
                        // An unknown class name is logged and the object is read as plain
                        // PricePlanData instead.
                        timber.log.Timber.w(ex)
                        context?.deserialize<PricePlanData>(it, PricePlanData::class.java)
                    }
                }
            }
            pricePlan
        } catch (ex: JsonParseException) {
            // A parse failure anywhere in the block is logged and yields a null plan instead of
            // propagating.
            timber.log.Timber.e(ex)
            null
        }
    }
}
