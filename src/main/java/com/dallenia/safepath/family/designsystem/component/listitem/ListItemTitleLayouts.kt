@file:JvmName("ListItemTitleLayouts")

package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource

/**
 * A title row of a list: the title (the smaller heading for the small styles) and the subtitle
 * under it inside padding, then the separator under the row (ListItemTitle.drawTitle).
 */
@Composable
fun TitleRow(
    title: TextSource,
    titleType: ListItemStyle,
    subtitle: TextSource?,
    subtitleType: SwipeSide,
    separator: Function2<Composer, Int, Any?>?,
    padding: PaddingValues,
) {
    val typography = DSThemes.getTypography(currentComposer)
    val colors = DSThemes.getColorScheme(currentComposer)
    val small = titleType == ListItemStyle.Small || titleType == ListItemStyle.SmallThin
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth().padding(padding)) {
            Text(
                text = title.resolve(currentComposer),
                style = TypeStyle.toTextStyle(if (small) typography.h6 else typography.h5, colors.onBackground),
            )
            if (subtitle != null) {
                SubtitleContentLambda(subtitle, subtitleType, 0).invoke(currentComposer, 0)
            }
        }
        separator?.invoke(currentComposer, 0)
    }
}

/** Padding on each side, in dp, for the Java callers (PaddingValues takes Dp). */
fun padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
