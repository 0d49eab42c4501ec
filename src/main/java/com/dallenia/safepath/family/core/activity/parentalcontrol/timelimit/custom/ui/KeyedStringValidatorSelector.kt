/*
 * One class serves four shared callbacks chosen by kind, and the companion fields fix kinds 0 to
 * 3.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui

import kotlin.jvm.internal.Lambda

internal class KeyedStringValidatorSelector(val kind: Int) : Lambda<Unit?>(1), Function1<Any?, Unit?> {
    override fun invoke(p1: Any?): Unit? {
        // Kinds 1 and 2 take a string and ignore it; the others yield null.
        return when (kind) {
            1, 2 -> {
                // The cast throws for null or non-String input, for example STRING_SINK.invoke(5).
                p1 as String
                Unit
            }
            else -> null
        }
    }

    /**
     * ZERO_INDEX and NULL_SINK behave alike, because both return null for any input.
     */
    companion object {
        @JvmField
        val ZERO_INDEX = KeyedStringValidatorSelector(0)

        @JvmField
        val STRING_SINK = KeyedStringValidatorSelector(1)

        @JvmField
        val TEXT_SINK = KeyedStringValidatorSelector(2)

        @JvmField
        val NULL_SINK = KeyedStringValidatorSelector(3)
    }
}
