/*
 * Shows an app bar action as single-line text inside a row by wrapping ActionText as a callback
 * that takes the row scope, a composer and flags. The callback hands all three straight to
 * invokeComposable together with a lambda that renders ActionText.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.common.theme.TypeStyle
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import kotlin.jvm.internal.Lambda

class ActionTextButtonContent(val action: AppBarItem) :
    Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // The scope is passed on, so ActionText is composed within the caller's row.
        invokeComposable<RowScope>({ ActionText(action) }, scope, composer, flags)
    }
}

/**
 * An action's title on one line, in the button style and the high-contrast accent colour; an
 * action with no title shows an empty text.
 */
@Composable
internal fun ActionText(action: AppBarItem) {
    // The accent is read once and used twice: as the text colour, and when TypeStyle.toTextStyle
    // builds the style from the button typography.
    val accent = DSThemes.getColorScheme(currentComposer).accentHighContrast
    Text(
        action.title ?: "",
        color = Color(accent.value),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = TypeStyle.toTextStyle(DSThemes.getTypography(currentComposer).button, accent),
    )
}
