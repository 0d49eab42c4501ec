/*
 * Lays out list item rows and the swipeable wrapper around them. ListItemRow composes one row: an
 * optional checkbox, the left content, a weighted title column and the right content. It sends
 * taps and long presses through SelectOrClickAction and SelectTriggerAction.
 * DraggableListItemLayout puts any row content in a horizontally draggable box over a strip of one
 * or two SwipeIcons. One remembered Animatable offset drives both the content's shift and which
 * icons are visible, and the measured row height sets both the icon slot width and the drag range.
 * Drag deltas, release and dismissal are delegated to DragDeltaLambda, dragEnd and dismissCheck.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.component.listitem.DragDeltaLambda
import com.dallenia.safepath.family.designsystem.component.listitem.HeightUpdateLambda
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemStyle
import com.dallenia.safepath.family.designsystem.component.listitem.OffsetIntLambda
import com.dallenia.safepath.family.designsystem.component.listitem.SwipeIconData
import com.dallenia.safepath.family.designsystem.component.listitem.dismissCheck
import com.dallenia.safepath.family.designsystem.component.listitem.dragEnd

/**
 * The list item's row: the selection box in select mode, the left content, the title with the
 * subtitle and body slots under it, then the right content in rightContentColor; the separator
 * follows under the row. ListItemComponents.ListItem calls it with its defaults resolved and the
 * title resolved to text.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListItemRow(
    leftContent: Function3<RowScope, Composer, Int, Unit>?,
    title: String?,
    titleType: ListItemStyle,
    subtitle: Function2<Composer, Int, Unit>?,
    body: Function2<Composer, Int, Unit>?,
    separator: Function2<Composer, Int, Any?>?,
    onClick: Function0<Unit>?,
    isInSelectMode: Boolean,
    isSelected: Boolean,
    onSelect: Function1<Boolean, Unit>?,
    enabled: Boolean,
    rightContentColor: Color2,
    rightContent: Function3<RowScope, Composer, Int, Unit>?,
) {
    // Colours and typography are read from the design system theme on each composition, so theme
    // changes restyle the row.
    val colors = DSThemes.getColorScheme(currentComposer)
    val typography = DSThemes.getTypography(currentComposer)
    // The thin styles use less vertical room, the small ones the smaller text.
    val minHeight = when (titleType) {
        // These are minimum heights applied through heightIn, so taller content still grows the
        // row; a SmallThin row with a wrapping title can exceed 40dp.
        ListItemStyle.Default -> 64.dp
        ListItemStyle.Thin -> 56.dp
        ListItemStyle.Small -> 48.dp
        ListItemStyle.SmallThin -> 40.dp
    }
    val titleStyle: TypeStyle = if (titleType == ListItemStyle.Small || titleType == ListItemStyle.SmallThin) {
        typography.body2
    } else {
        typography.body1
    }
    // Only the title switches to the disabled colour; the subtitle, body and right content choose
    // their own colours.
    val titleColor = if (enabled) colors.onBackground else colors.onBackgroundDisabled
    // A tap selects in select mode and clicks otherwise; a long press enters select mode.
    val clickModifier = if (onClick != null || onSelect != null) {
        // Attached only when a click or select callback exists, so a row with neither gets no
        // ripple or click semantics. onLongClick is null without onSelect, and enabled = false
        // turns off both gestures.
        Modifier.combinedClickable(
            enabled = enabled,
            onLongClick = onSelect?.let { SelectTriggerAction(it, isInSelectMode) },
            onClick = SelectOrClickAction(isInSelectMode, onSelect, isSelected, onClick),
        )
    } else {
        Modifier
    }
    // The separator sits in this outer column, below the Row, so it stays outside the clickable
    // and highlighted area.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The highlight and click modifiers come before the padding, so the inverse8 selection
        // background and the touch area cover the full width, including the 16dp side padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .then(if (isSelected) Modifier.background(Color(colors.inverse8.value)) else Modifier)
                .then(clickModifier)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isInSelectMode) {
                // A null onSelect gives Checkbox a null onCheckedChange, which shows the box but
                // leaves it non-interactive.
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = onSelect?.let { select -> { checked: Boolean -> select.invoke(checked) } },
                    enabled = enabled,
                )
            }
            leftContent?.invoke(this, currentComposer, 0)
            // weight(1f) gives the text column all remaining width, so the right content keeps its
            // natural size at the end. The 16dp side padding applies only when a checkbox or left
            // content sits before it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = if (leftContent != null || isInSelectMode) 16.dp else 0.dp, vertical = 8.dp),
            ) {
                // A null title drops only the Text; the subtitle and body slots are still
                // composed.
                if (title != null) {
                    Text(text = title, style = TypeStyle.toTextStyle(titleStyle, titleColor))
                }
                subtitle?.invoke(currentComposer, 0)
                body?.invoke(currentComposer, 0)
            }
            if (rightContent != null) {
                // Providing LocalContentColor lets icons and texts in the right content that use
                // the content colour pick up rightContentColor without being passed it.
                CompositionLocalProvider(LocalContentColor provides Color(rightContentColor.value)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        rightContent.invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        separator?.invoke(currentComposer, 0)
    }
}

/**
 * A row that is dragged to the left to reveal its swipe icons behind listItem: the first icon at
 * the end, the second one (if any) before it. Each icon slot is as wide as the row is high.
 */
@Composable
fun DraggableListItemLayout(
    firstIcon: SwipeIconData,
    secondIcon: SwipeIconData?,
    isDismissed: Boolean,
    onSwipe: Function1<Boolean, Unit>?,
    isEnabled: Boolean,
    listItem: Function2<Composer, Int, Unit>,
) {
    // The content's horizontal shift in pixels; 0 is the closed position, and the value is kept
    // across recompositions.
    val offset = remember { Animatable(0f) }
    // Stays 0 until onSizeChanged reports the first measured size through HeightUpdateLambda.
    val itemHeight = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // A dismiss request closes an open item.
    LaunchedEffect(isDismissed) { dismissCheck(isDismissed, offset, scope) }
    // Before measurement the height is 0 and the slot falls back to 12px. A row 168px high gives
    // 168px slots and a maxOffset of 336 with two icons or 168 with one.
    val iconSlotWidth = maxOf(itemHeight.intValue, 12).toFloat()
    val maxOffset = (if (secondIcon != null) 2 else 1) * iconSlotWidth
    val minOffset = 0f
    val onDrag = DragDeltaLambda(offset, scope, minOffset, maxOffset)
    // rememberDraggableState keeps calling the newest onDelta, so the freshly built
    // DragDeltaLambda with the current maxOffset is the one in use.
    val draggableState = rememberDraggableState { delta -> onDrag.invoke(delta) }
    // The icon row is composed first and aligned to the end, so the content box is drawn over it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The second icon goes before the first, farther from the edge, so a longer drag
            // reveals it later.
            if (secondIcon != null) {
                SwipeIcon(iconSlotWidth, offset.value, secondIcon, true)
            }
            SwipeIcon(iconSlotWidth, offset.value, firstIcon, false)
        }
        // The opaque theme background keeps the icons covered until the offset moves the content
        // aside.
        Box(
            modifier = Modifier
                .offset(OffsetIntLambda(offset))
                .onSizeChanged(HeightUpdateLambda(itemHeight))
                .background(Color(DSThemes.getColorScheme(currentComposer).background.value))
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    enabled = isEnabled,
                    onDragStopped = { velocity -> dragEnd(offset, minOffset, maxOffset, scope, onSwipe, secondIcon, velocity) },
                    reverseDirection = true,
                ),
        ) {
            listItem.invoke(currentComposer, 0)
        }
    }
}

/**
 * One swipe icon: a square slot of actionSize pixels in the icon's background colour, its icon
 * tinted by its theme colour; a click hands the icon's data to its action. The second icon shows
 * once the row has moved past the first slot.
 */
@Composable
internal fun SwipeIcon(actionSize: Float, offsetPosition: Float, swipeIconData: SwipeIconData, isSecondIcon: Boolean) {
    // actionSize is in pixels from the measured height; converting it with the current density
    // makes the square slot match the row height.
    val slot = with(LocalDensity.current) { actionSize.toDp() }
    val background = swipeIconData.backgroundColor?.let { Color(it.value) } ?: Color.Transparent
    // With 168px slots the first icon shows at any offset above 0, and the second only above 168.
    val shown = if (isSecondIcon) offsetPosition > actionSize else offsetPosition > 0f
    // The background colour and clickable are both gated on shown, so a covered slot stays
    // transparent and cannot be tapped.
    Box(
        modifier = Modifier
            .size(slot)
            .background(if (shown) background else Color.Transparent)
            .clickable(enabled = shown, onClick = SwipeIconClickAction(swipeIconData)),
        contentAlignment = Alignment.Center,
    ) {
        // A null icon theme leaves the tint as Color.Unspecified, so the painter keeps its own
        // colours.
        if (shown) {
            val icon = swipeIconData.iconData
            Icon(
                painter = painterResource(icon.iconRes),
                contentDescription = icon.label,
                tint = icon.theme?.let { Color(it.value) } ?: Color.Unspecified,
            )
        }
    }
}
