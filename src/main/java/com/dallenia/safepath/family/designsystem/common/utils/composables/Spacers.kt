@file:JvmName("Spacers")

package com.dallenia.safepath.family.designsystem.common.utils.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The design system's spacers: an empty gap of a height, of a width, or of a weight of the free
 * room in a column. DpSpacerLambda, DpSpacerContent and WeightSpacerLambda are their restart
 * lambdas.
 */
@Composable
fun VerticalSpacer(height: Float) {
    Spacer(Modifier.height(height.dp))
}

@Composable
fun HorizontalSpacer(width: Float) {
    Spacer(Modifier.width(width.dp))
}

/** A gap that takes weight of the column's free room (all of it when fill). */
@Composable
fun FillSpacer(scope: ColumnScope, weight: Float = 1f, fill: Boolean = true) {
    with(scope) {
        Spacer(Modifier.weight(weight, fill))
    }
}
