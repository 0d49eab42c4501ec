/*
 * Draws a tooltip in a window popup beside an Android View: TooltipPopupHost reads the state's
 * current TooltipPositionCallbacks, builds an AnchorViewPositionProvider from its anchor and side,
 * and wraps the caller's content, such as TooltipBubble, in a Popup. Hiding flows back through
 * TooltipState.resetVisibility, reached from an outside touch in the host or the bubble's close
 * button. The provider ignores the bounds Compose passes and measures the View itself, so
 * placement depends only on where that View sits in its window.
 */
package com.dallenia.safepath.family.designsystem.component.tooltip.internal

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipOrientation
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState
import com.dallenia.safepath.family.designsystem.component.tooltip.TooltipTone

/**
 * The tooltip host: shows [content] in a popup beside the anchor view of the state's current
 * position (TooltipPositionCallbacks), on the side it names. Nothing shows before a position is
 * set or once that position was dismissed. An outside touch hides the tooltips when
 * [closeOnOutsideClick] is set.
 */
@Composable
fun TooltipPopupHost(
    state: TooltipState,
    closeOnOutsideClick: Boolean,
    content: @Composable () -> Unit,
) {
    val position = state.positionProvider ?: return
    if (position.dismissed) {
        return
    }
    // The 8 dp gap is turned into pixels with the current density because the provider works in
    // pixels; at density 2.0 it is 16 px.
    val marginPx = with(androidx.compose.ui.platform.LocalDensity.current) { 8.dp.roundToPx() }
    // Keyed on the position object and the margin, so a new position or a density change builds a
    // new provider while plain recompositions reuse it.
    val provider = remember(position, marginPx) { AnchorViewPositionProvider(position.anchor, position.orientation, marginPx) }
    Popup(
        popupPositionProvider = provider,
        onDismissRequest = {
            if (closeOnOutsideClick) {
                state.resetVisibility()
            }
        },
        properties = PopupProperties(focusable = closeOnOutsideClick),
    ) {
        content()
    }
}

/**
 * Places the popup next to [anchor] in window coordinates: above (TOP), below (BOTTOM), left or
 * right of it, centred on the other axis and kept inside the window.
 */
class AnchorViewPositionProvider(
    private val anchor: View,
    private val orientation: TooltipOrientation,
    private val marginPx: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // anchorBounds is not used; the anchor View's window location is read instead, so target
        // is in window pixels.
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val target = Rect(location[0], location[1], location[0] + anchor.width, location[1] + anchor.height)
        val width = popupContentSize.width
        val height = popupContentSize.height
        var x: Int
        var y: Int
        when (orientation) {
            TooltipOrientation.TOP -> {
                // Example: anchor left 100 and width 200 (centre 200) with a popup 120 wide gives
                // x = 140; with popup height 50, margin 16 and anchor top 400, y = 334.
                x = target.centerX() - width / 2
                y = target.top - height - marginPx
            }
            TooltipOrientation.BOTTOM -> {
                x = target.centerX() - width / 2
                y = target.bottom + marginPx
            }
            TooltipOrientation.LEFT -> {
                x = target.left - width - marginPx
                y = target.centerY() - height / 2
            }
            TooltipOrientation.RIGHT -> {
                x = target.right + marginPx
                y = target.centerY() - height / 2
            }
        }
        // Clamps into the window; maxOf(0, …) keeps the upper bound from dropping below 0 when the
        // popup is larger than the window, which would make coerceIn throw. Example: window width
        // 1080, popup 300, x 900 becomes 780.
        x = x.coerceIn(0, maxOf(0, windowSize.width - width))
        y = y.coerceIn(0, maxOf(0, windowSize.height - height))
        return IntOffset(x, y)
    }
}

/**
 * The tooltip's bubble: an optional icon and title, the body, and a row with the action (which
 * runs its onClick) and a close button (which hides the tooltips), in the tone's colours.
 */
@Composable
fun TooltipBubble(
    state: TooltipState,
    tone: TooltipTone,
    title: TextSource?,
    body: TextSource,
    icon: Int?,
    action: TextAction?,
    showCloseButton: Boolean,
) {
    // Each tone maps to a fixed ARGB colour rather than a theme colour, so the bubble does not
    // follow the design system's scheme.
    val background = when (tone) {
        TooltipTone.Neutral -> Color(0xFF263238)
        TooltipTone.Attention -> Color(0xFF8A3B00)
        TooltipTone.Info -> Color(0xFF0B4F8A)
    }
    // The title is resolved only when one is given; a null or empty result draws no title text.
    val titleText = title?.resolve(currentComposer)
    val bodyText = body.resolve(currentComposer)
    Column(
        modifier = Modifier
            .widthIn(max = 300.dp)
            .background(background, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (icon != null) {
                Image(painter = painterResource(icon), contentDescription = null)
            }
            if (!titleText.isNullOrEmpty()) {
                Text(text = titleText, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
        Text(text = bodyText, color = Color.White, fontSize = 14.sp)
        // The whole button row is left out when it would hold neither button.
        if (action != null || showCloseButton) {
            Row(modifier = Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (showCloseButton) {
                    // Close calls the same resetVisibility that the host's outside-touch path
                    // uses.
                    TextButton(onClick = { state.resetVisibility() }) {
                        Text(text = "\u2715", color = Color.White)
                    }
                }
                if (action != null) {
                    TextButton(onClick = { action.onClick.invoke() }) {
                        // A null action text shows an empty label rather than failing.
                        Text(text = action.text ?: "", color = Color.White, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
