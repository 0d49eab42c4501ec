/*
 * Records a laid-out node's measured size into shared state.
 */
package com.dallenia.safepath.family.designsystem.component.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * Each layout callback converts the integer pixel size to a float Size and overwrites the state.
 */
fun textFieldSizeUpdater(textFieldSize: MutableState<Size>): (LayoutCoordinates) -> Unit = { coordinates ->
    textFieldSize.value = coordinates.size.toSize()
}
