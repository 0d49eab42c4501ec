package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.content.ContentLayout
import com.dallenia.safepath.family.designsystem.component.content.ContentSize
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions
import com.dallenia.safepath.family.designsystem.component.listitem.BadgeLayouts

// The help screen's calls in source form, over the design system's compiled-form layouts (bits of
// the last argument mark the parameters left at their defaults).

/** A header of the given size, with an optional text under it. */
@Composable
internal fun ContentLayout.renderHeader(
    header: TextSource,
    headerSize: ContentSize,
    text: TextSource? = null,
    textSize: ContentSize? = null,
) {
    // alignment, icon, subtitle, subtitle colour, body colour, header and footer stay defaulted.
    var defaults = 0x1 or 0x2 or 0x10 or 0x20 or 0x80 or 0x200 or 0x400
    if (text == null) defaults = defaults or 0x40
    if (textSize == null) defaults = defaults or 0x100
    renderContentWithHeader(
        null, null, header, headerSize, null, null, text, null, textSize, null, null,
        currentComposer, 0, 0, defaults,
    )
}

/** A plain text of the given size, placed at the given side. */
@Composable
internal fun ContentLayout.renderText(
    alignment: Alignment.Horizontal,
    text: TextSource,
    textSize: ContentSize,
) {
    val placement = when (alignment) {
        Alignment.CenterHorizontally -> Alignment.TopCenter
        Alignment.End -> Alignment.TopEnd
        else -> Alignment.TopStart
    }
    // body colour, header and footer stay defaulted.
    renderContentBody(placement, text, textSize, null, null, null, currentComposer, 0, 0x8 or 0x10 or 0x20)
}

/** A numbered badge with its text; style and colours come from the theme. */
@Composable
internal fun BadgeLayouts.badge(
    type: BadgeDimensions,
    label: String,
    text: TextSource,
) {
    Badge(type, label, text, null, null, null, null, currentComposer, 0, 0x8 or 0x10 or 0x20 or 0x40)
}
