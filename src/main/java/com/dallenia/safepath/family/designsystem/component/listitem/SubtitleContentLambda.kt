package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import kotlin.jvm.internal.Lambda

/**
 * The list item's subtitle under its title: the text in the caption style and the secondary text
 * colour, set at the trailing side for SwipeSideOption.Trailing and at the leading side otherwise;
 * a linked subtitle (LinkedListItem) runs its action when tapped.
 */
internal class SubtitleContentLambda(
    private val text: TextSource,
    private val subtitleType: SwipeSide,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        invokeComposable({
            val colors = DSThemes.getColorScheme(currentComposer)
            // A linked subtitle runs its action when tapped.
            val linked = subtitleType as? LinkedListItem
            Text(
                text = text.resolve(currentComposer),
                modifier = if (linked != null) Modifier.clickable(onClick = SubtitleActionCallback(linked)) else Modifier,
                style = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).caption, colors.onBackgroundSecondary),
                textAlign = if (subtitleType === SwipeSideOption.Trailing) TextAlign.End else TextAlign.Start,
            )
        }, composer, changed)
    }
}
