/*
 * Animates the swipe offset back to zero with Animatable's default animation spec.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.animation.core.Animatable

suspend fun resetOffset(offsetPosition: Animatable<Float, *>) {
	offsetPosition.animateTo(0f)
}
