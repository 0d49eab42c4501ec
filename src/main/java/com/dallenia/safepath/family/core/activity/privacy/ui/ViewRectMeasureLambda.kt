/*
 * Records the laid-out node's bounds in root coordinates on each global positioning. The bounds
 * are its local origin mapped to the root, plus its size.
 */
package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

internal class ViewRectMeasureLambda(
	private val viewRect: MutableState<Rect>,
) : (LayoutCoordinates) -> Unit {
	override fun invoke(coordinates: LayoutCoordinates) {
		// For example, a 300 by 80 node placed at (0, 120) in the root gives Rect(0, 120, 300,
		// 200).
		viewRect.value =
			Rect(
				coordinates.localToRoot(Offset.Zero),
				coordinates.size.toSize()
			)
	}
}
