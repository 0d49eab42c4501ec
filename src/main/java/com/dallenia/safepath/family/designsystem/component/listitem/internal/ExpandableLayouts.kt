@file:JvmName("ExpandableLayouts")

package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.dallenia.safepath.family.designsystem.common.DesignSystemResources
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.SubtitleContentLambda
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeSide

/**
 * An expandable list item: the row (title, subtitle, the right content with the expanded flag,
 * then the chevron, turned over while expanded, unless showLeftIndication puts it before the
 * title); a tap on the row turns isExpanded over and tells onExpandedChange; the expandable
 * content shows under the row while expanded, and the separator closes the item. The
 * ExpandableListItems entry points call it; ListItemLayoutLambda is its restart lambda.
 */
@Composable
fun ExpandableListItemLayout(
    title: TextSource?,
    titleType: ListItemStyle,
    subtitle: TextSource?,
    subtitleType: SwipeSide,
    isExpanded: MutableState<Boolean>,
    showLeftIndication: Boolean,
    separator: Function2<Composer, Int, Any?>?,
    expandFullRow: Boolean,
    expandableContent: Function2<Composer, Int, Unit>,
    onExpandedChange: Function1<Boolean, Unit>?,
    rightContentColor: Color2,
    rightContent: Function4<RowScope, Boolean, Composer, Int, Unit>?,
) {
    val toggle = {
        isExpanded.value = !isExpanded.value
        onExpandedChange?.invoke(isExpanded.value)
        Unit
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        ListItemRow(
            leftContent = if (showLeftIndication) { _, composer, _ -> invokeComposable({ ExpandChevron(isExpanded.value) }, composer, 0) } else null,
            title = title?.resolve(currentComposer),
            titleType = titleType,
            subtitle = subtitle?.let { SubtitleContentLambda(it, subtitleType, 0) },
            body = null,
            separator = null,
            onClick = toggle,
            isInSelectMode = false,
            isSelected = false,
            onSelect = null,
            enabled = true,
            rightContentColor = rightContentColor,
            rightContent = { scope, composer, _ ->
                RightContentExpandedLambda(rightContent, isExpanded, 0).invoke(scope, composer, 0)
                if (!showLeftIndication) {
                    invokeComposable({ ExpandChevron(isExpanded.value) }, composer, 0)
                }
            },
        )
        AnimatedVisibility(visible = isExpanded.value) {
            AnimatedExpandableContentLambda(0, expandableContent).invoke(this, currentComposer, 0)
        }
        separator?.invoke(currentComposer, 0)
    }
}

/** The chevron of an expandable item, turned over while expanded. */
@Composable
private fun ExpandChevron(expanded: Boolean) {
    Icon(
        painter = painterResource(DesignSystemResources.ic_chevron_vertical),
        contentDescription = null,
        modifier = Modifier.rotate(if (expanded) 180f else 0f),
    )
}
