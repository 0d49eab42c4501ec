/*
 * Supplies the picker's minute values on demand by calling the holder's buildMinuteValues.
 */
package com.dallenia.safepath.family.core.adapter.timelimit

internal class FirstValueLambda(private val holder: TimeLimitPickerHolder) : () -> IntArray {
    override fun invoke(): IntArray = holder.buildMinuteValues()
}
