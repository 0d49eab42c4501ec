/*
 * Maps the swipe offset to a horizontal layout shift by rounding it and negating it on x, with y
 * fixed at 0. For example, an offset of 12.6 gives IntOffset(-13, 0).
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetIntLambda(
	private val offsetPosition: Animatable<Float, *>,
) : Function1<Density, IntOffset> {

	override fun invoke(offset: Density): IntOffset =
		with(offset) { IntOffset(-offsetPosition.value.roundToInt(), 0) }
}
