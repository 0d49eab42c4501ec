/*
 * Ignores its first argument and returns true only when the second float equals zero.
 */
package com.dallenia.safepath.family.designsystem.component.dialog.internal

import kotlin.jvm.internal.Lambda

object FloatZeroEquality :
    Lambda<Boolean>(2),
    Function2<Float, Float, Boolean> {
    override fun invoke(
        x: Float,
        y: Float,
    ) = y == 0f
}
