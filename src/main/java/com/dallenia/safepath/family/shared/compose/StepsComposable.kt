/*
 * Public entry point that passes a list of step texts and a badge type, unchanged, to StepsContent
 * from the geofence package.
 */
package com.dallenia.safepath.family.shared.compose

import androidx.compose.runtime.Composable
import com.dallenia.safepath.family.core.geofence.StepsContent
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions

/**
 * Steps composable wrapper
 */
@Composable
fun StepsComposable(stepsTextList: List<TextSource>, badgeType: BadgeDimensions) {
    StepsContent(stepsTextList = stepsTextList, badgeType = badgeType)
}
