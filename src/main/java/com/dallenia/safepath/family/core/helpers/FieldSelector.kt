/*
 * Supplies one-argument field extractors chosen by index: index 0 reads a FamilyEventSummary's
 * date, every other index reads a Profile's name. The three shared instances cover these cases;
 * buildDaySelectorData uses dateSelector.
 */
package com.dallenia.safepath.family.core.helpers

import com.dallenia.safepath.family.core.data.model.FamilyEventSummary
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import kotlin.jvm.internal.Lambda

/**
 * Selects the date of a [FamilyEventSummary] (index 0) or the name of a [Profile] (any other index).
 */
class FieldSelector(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        // A null item or one of the wrong class makes the cast throw.
        return when (index) {
            0 -> (item as FamilyEventSummary).date
            1 -> (item as Profile).name
            else -> (item as Profile).name
        }
    }

    companion object {

        @JvmField
        val dateSelector: FieldSelector = FieldSelector(0)

        @JvmField
        val profileNameSelector: FieldSelector = FieldSelector(1)

        @JvmField
        val fallbackProfileNameSelector: FieldSelector = FieldSelector(2)
    }
}
