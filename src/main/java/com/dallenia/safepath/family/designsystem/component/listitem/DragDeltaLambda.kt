/*
 * Turns each drag delta into a new swipe offset: the current value plus delta, read when the delta
 * arrives, then clamped to [minPx, maxPx] and snapped in a launched coroutine.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragDeltaLambda(
	private val offsetPosition: Animatable<Float, *>,
	private val coroutineScope: CoroutineScope,
	private val minPx: Float,
	private val maxPx: Float,
) : Function1<Float, Unit> {

	override fun invoke(delta: Float) {
		(offsetPosition.value + delta).let {
			coroutineScope.launch { animateOffset(offsetPosition, it, minPx, maxPx) }
		}
	}
}
