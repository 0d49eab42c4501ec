/*
 * Builds the middle row content of a title app bar. TitleAppBarContent's invoke hands the
 * RowScope, Composer and changed word to invokeComposable, with a lambda that calls
 * TitleAppBarTitle. That function fills the row's weighted slot in both cases. With a title it
 * shows the title, optionally over a subtitle. With no title it places an empty spacer of the same
 * weight.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment
import kotlin.jvm.internal.Lambda

class TitleAppBarContent(
    private val title: String?,
    private val titleAlign: TitleAlignment,
    private val actions: List<AppBarItem>?,
    private val subtitle: String?,
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        invokeComposable<RowScope>({ TitleAppBarTitle(title, titleAlign, actions, subtitle) }, rowScope, composer, changed)
    }
}

/**
 * The title (and subtitle) of a title bar, in the row between the navigation slot and the actions.
 */
@Composable
internal fun RowScope.TitleAppBarTitle(title: String?, titleAlign: TitleAlignment, actions: List<AppBarItem>?, subtitle: String?) {
    if (title != null) {
        val centered = titleAlign == TitleAlignment.Centered
        // A centred title gets no start padding; its end gap is 0 when there are actions and 56
        // when there are none, which fills the space the actions would have taken. Other
        // alignments get 16 at the start and 8 at the end.
        val startPadding = if (centered) 0.dp else 16.dp
        // A null actions list counts the same as an empty one here. For example, a centred title
        // with null actions gets start 0 and end 56, while a centred title with two actions gets 0
        // and 0.
        val endPadding = if (centered) (if (!actions.isNullOrEmpty()) 0.dp else 56.dp) else 8.dp
        Box(
            modifier = Modifier.weight(1f, true).fillMaxHeight().padding(start = startPadding, end = endPadding),
            contentAlignment = if (centered) Alignment.Center else Alignment.CenterStart,
        ) {
            // Typography and the onBackground colour are read inside the box, so both text
            // branches share them.
            val typography = DSThemes.getTypography(currentComposer)
            val color = DSThemes.getColorScheme(currentComposer).onBackground
            // With a subtitle, the h6 title and caption subtitle are stacked in a column that the
            // box aligns as one block. Each line stays single and is cut with an ellipsis when too
            // long.
            if (subtitle != null) {
                Column {
                    Text(title, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = TypeStyle.toTextStyle(typography.h6, color))
                    Text(subtitle, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = TypeStyle.toTextStyle(typography.caption, color))
                }
            } else {
                Text(title, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = TypeStyle.toTextStyle(typography.h6, color))
            }
        }
    } else {
        // With no title, the subtitle and alignment are ignored and only a weighted spacer fills
        // the slot.
        Spacer(Modifier.weight(1f, true))
    }
}
