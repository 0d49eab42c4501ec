/*
 * Starts an animated return of the swipe offset to zero, but only when dismissal is requested and
 * the item is currently displaced.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun dismissCheck(
	shouldDismiss: Boolean,
	offsetPosition: Animatable<Float, *>,
	coroutineScope: CoroutineScope,
) {
	if (shouldDismiss && offsetPosition.value != 0f) coroutineScope.launch {
		resetOffset(offsetPosition)
	}
}
