package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.animation.core.Animatable

// Settles the swiped item at half, full or zero offset depending on where the drag ended
suspend fun snapToTarget(
	offsetPosition: Animatable<Float, *>,
	secondIcon: SwipeIconData?,
	coarseValue: Float,
	maxPx: Float,
) {
	val target = if (secondIcon != null) {
		when {
			// With maxPx 400 and two icons, 91 to 280 settles at 200, 200 to 400 at 400, and
			// anything else at 0. The overlap from 200 to 280 goes to half because this branch is
			// checked first.
			coarseValue <= 2.8f * maxPx / 4 && maxPx / 4.4f <= coarseValue -> maxPx / 2f
			maxPx / 2 <= coarseValue && coarseValue <= maxPx -> maxPx
			else -> 0f
		}
	} else if (maxPx / 2.2f <= coarseValue && coarseValue <= maxPx) {
		// With one icon, the item opens fully from about 45% of maxPx, for example 182 when maxPx
		// is 400.
		maxPx
	} else {
		0f
	}
	offsetPosition.snapTo(target)
}
