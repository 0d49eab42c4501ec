/*
 * Copies the height of each reported size, in pixels, into shared int state.
 */
package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

class HeightUpdateLambda(
	private val height: MutableIntState,
) : Function1<IntSize, Unit> {

	override fun invoke(size: IntSize) {
		height.intValue = size.height
	}
}
