@file:JvmName("CombinedIconLayouts")

package com.dallenia.safepath.family.designsystem.component.combinedicons.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.models.DSImage
import com.dallenia.safepath.family.designsystem.common.utils.models.ImageSource
import com.dallenia.safepath.family.designsystem.component.combinedicons.IconSize

/**
 * One icon in a circle: the circle is size across, filled with backgroundColor (none when null)
 * and, when selected, ringed with borderColor; the image is assetSize across in its centre and
 * contentDescription is its spoken label. CombinedIcon calls it; SizedCombinedIconLambda is its
 * restart lambda.
 */
@Composable
fun SizedCombinedIcon(
    resource: ImageSource,
    contentDescription: String?,
    backgroundColor: Color2?,
    borderColor: Color2?,
    size: Float,
    assetSize: Float,
    isSelected: Boolean,
) {
    var modifier = Modifier.size(size.dp).clip(CircleShape)
    if (backgroundColor != null) {
        modifier = modifier.background(Color(backgroundColor.value), CircleShape)
    }
    if (isSelected && borderColor != null) {
        modifier = modifier.border(2.dp, Color(borderColor.value), CircleShape)
    }
    Box(
        modifier = modifier.semantics(mergeDescendants = true, properties = ContentDescriptionSemantics(contentDescription)),
        contentAlignment = Alignment.Center,
    ) {
        DSImage(resource, Modifier.size(assetSize.dp))
    }
}

/**
 * A main icon with a badge icon over its lower end corner, each in its own circle and size.
 * CombinedIconsLambda is its restart lambda.
 */
@Composable
fun CombinedIcons(
    mainResource: ImageSource,
    mainResourceBackground: Color2?,
    mainResourceBorder: Color2?,
    badgeResource: ImageSource,
    badgeBackground: Color2?,
    badgeBorder: Color2?,
    contentDescription: String?,
    isSelected: Boolean,
    mainResourceSize: IconSize,
    badgeResourceSize: IconSize,
) {
    Box(contentAlignment = Alignment.BottomEnd) {
        SizedCombinedIcon(
            mainResource, contentDescription, mainResourceBackground, mainResourceBorder,
            mainResourceSize.circleSize_D9Ej5fM, mainResourceSize.assetSize_D9Ej5fM, isSelected,
        )
        SizedCombinedIcon(
            badgeResource, null, badgeBackground, badgeBorder,
            badgeResourceSize.circleSize_D9Ej5fM, badgeResourceSize.assetSize_D9Ej5fM, isSelected,
        )
    }
}
