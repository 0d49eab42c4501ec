/*
 * Lays out a block of optional parts inside one full-width box, with every part rendered through
 * the theme. The single alignment is split into a column alignment and a matching text alignment,
 * and the two sizes are mapped to typography styles. Theme colours and typography are read once
 * and shared by every text. Gaps depend on which earlier parts are present.
 */
package com.dallenia.safepath.family.designsystem.component.content.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.content.ContentSize

/**
 * The content section that ContentLayout's two layouts share (through com.bumptech.glide.DisplayHelpers.contentSection):
 * the header, then the icon, title, subtitle and body, then the footer, each placed by alignment
 * (start, centre or end). Absent parts take no room; a missing colour is the theme's onBackground.
 * The title's size picks h2/h3/h4, the body's body1/body2/caption.
 */
@Composable
fun ContentSection(
    alignment: Alignment,
    icon: Function2<Composer, Int, Unit>?,
    title: TextSource?,
    titleSize: ContentSize,
    subtitle: TextSource?,
    subtitleColor: Color2?,
    body: TextSource?,
    bodyColor: Color2?,
    bodySize: ContentSize,
    header: Function2<Composer, Int, Unit>?,
    footer: Function2<Composer, Int, Unit>?,
) {
    val colors = DSThemes.getColorScheme(currentComposer)
    val typography = DSThemes.getTypography(currentComposer)
    // Only the horizontal part counts. For example, BottomEnd gives End, while CenterStart or any
    // value not listed here gives Start.
    val horizontal = when (alignment) {
        Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter -> Alignment.CenterHorizontally
        Alignment.TopEnd, Alignment.CenterEnd, Alignment.BottomEnd -> Alignment.End
        else -> Alignment.Start
    }
    // The text alignment follows the column, so wrapped lines keep to the same edge as the parts.
    val textAlign = when (horizontal) {
        Alignment.CenterHorizontally -> TextAlign.Center
        Alignment.End -> TextAlign.End
        else -> TextAlign.Start
    }
    // Adding a ContentSize value needs a branch here and in bodyStyle.
    val titleStyle: TypeStyle = when (titleSize) {
        ContentSize.LARGE -> typography.h2
        ContentSize.MEDIUM -> typography.h3
        ContentSize.SMALL -> typography.h4
    }
    val bodyStyle: TypeStyle = when (bodySize) {
        ContentSize.LARGE -> typography.body1
        ContentSize.MEDIUM -> typography.body2
        ContentSize.SMALL -> typography.caption
    }
    // The box places the whole column by the full alignment, including the vertical part. The
    // column then lines each child up horizontally.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = alignment) {
        Column(horizontalAlignment = horizontal) {
            header?.invoke(currentComposer, 0)
            if (icon != null) {
                icon.invoke(currentComposer, 0)
                // The 16 gap follows the icon even when nothing comes after it.
                Spacer(Modifier.height(16.dp))
            }
            // The title has no colour argument, so it is always drawn in onBackground.
            if (title != null) {
                Text(
                    text = title.resolve(currentComposer),
                    style = TypeStyle.toTextStyle(titleStyle, colors.onBackground),
                    textAlign = textAlign,
                )
            }
            if (subtitle != null) {
                // The subtitle always gets its 8 gap, even when it is the first text after the
                // header.
                Spacer(Modifier.height(8.dp))
                Text(
                    text = subtitle.resolve(currentComposer),
                    style = TypeStyle.toTextStyle(typography.body2, subtitleColor ?: colors.onBackground),
                    textAlign = textAlign,
                )
            }
            if (body != null) {
                // A body with no title or subtitle gets no 8 gap. An icon followed by a body
                // leaves only the icon's 16.
                if (title != null || subtitle != null) {
                    Spacer(Modifier.height(8.dp))
                }
                Text(
                    text = body.resolve(currentComposer),
                    style = TypeStyle.toTextStyle(bodyStyle, bodyColor ?: colors.onBackground),
                    textAlign = textAlign,
                )
            }
            // The header and footer get no gaps of their own, so any spacing must come from their
            // content.
            footer?.invoke(currentComposer, 0)
        }
    }
}
