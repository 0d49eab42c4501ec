/*
 * Supplies the centre of a logo app bar's row. LogoAppBarContent is a three-argument function
 * object over a RowScope, a Composer and a changed word. Its invoke forwards those to
 * invokeComposable, together with a lambda that calls LogoAppBarLogo with the stored painter and
 * content description.
 */
package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * Row content for the logo bar. dirty is the caller's flag word.
 */
class LogoAppBarContent(
    private val logo: Painter,
    private val contentDescription: String?,
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        invokeComposable<RowScope>({ LogoAppBarLogo(logo, contentDescription) }, rowScope, composer, changed)
    }
}

/**
 * The logo of a logo bar, centred in the weighted middle of the row.
 */
@Composable
internal fun RowScope.LogoAppBarLogo(logo: Painter, contentDescription: String?) {
    // The theme's background colour is rebuilt from its raw value, so the box behind the logo
    // paints the same colour as the current scheme's background.
    val background = Color(DSThemes.getColorScheme(currentComposer).background.value)
    // weight(1f) gives the box whatever width the row's unweighted siblings leave, and the box is
    // centred vertically in the row. The 24 dp logo is then centred both ways inside it.
    Box(
        modifier = Modifier.weight(1f).background(background, RectangleShape).align(Alignment.CenterVertically),
        contentAlignment = Alignment.Center,
    ) {
        // The logo is fixed at 24 by 24.
        Image(painter = logo, contentDescription = contentDescription, modifier = Modifier.size(24.dp))
    }
}
