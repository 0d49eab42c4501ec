/*
 * When a drag ends, adds the velocity to the offset, clamps the sum and launches snapToTarget to
 * settle the item. If onSwiped is set, it is told whether the offset reads as nonzero right after
 * that launch.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun dragEnd(
	offsetPosition: Animatable<Float, *>,
	minPx: Float,
	maxPx: Float,
	coroutineScope: CoroutineScope,
	onSwiped: Function1<Boolean, Unit>?,
	secondIcon: SwipeIconData?,
	velocity: Float,
) {
	(offsetPosition.value + velocity).coerceIn(minPx, maxPx).let { newValue ->
		coroutineScope.launch {
			snapToTarget(offsetPosition, secondIcon, newValue, maxPx)
		}
		onSwiped?.invoke(offsetPosition.value != 0f)
	}
}
