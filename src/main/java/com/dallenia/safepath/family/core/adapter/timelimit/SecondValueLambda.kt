/*
 * Supplies the picker's minute labels on demand, delegating each call to the holder's
 * buildMinuteLabels.
 */
package com.dallenia.safepath.family.core.adapter.timelimit

internal class SecondValueLambda(private val holder: TimeLimitPickerHolder) : () -> Array<String> {
    override fun invoke(): Array<String> = holder.buildMinuteLabels()
}
