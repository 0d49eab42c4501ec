/*
 * Jumps the swipe offset, without animating, to the new value clamped into [minPx, maxPx].
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.animation.core.Animatable

suspend fun animateOffset(
	offsetPosition: Animatable<Float, *>,
	newValue: Float,
	minPx: Float,
	maxPx: Float,
) {
	offsetPosition.snapTo(newValue.coerceIn(minPx, maxPx))
}
