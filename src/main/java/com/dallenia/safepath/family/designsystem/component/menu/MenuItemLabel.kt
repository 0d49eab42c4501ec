/*
 * Builds a menu item's label by passing the action's text, the theme's regular text style and the
 * onSurface color value, wrapped by y.c, to ha.b.
 */
package com.dallenia.safepath.family.designsystem.component.menu

import androidx.compose.material3.ha
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y
import com.dallenia.safepath.family.designsystem.common.theme.DSThemes
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction

class MenuItemLabel(private val action: TextAction) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A changed value of 2 masks to 2 and can skip. Values of 0 or 3 mask to 0 and 3, so the
        // label is built.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = action.text
            val style = DSThemes.typography(composer).regular.toTextStyle()
            ha.b(
                text, null, y.c(DSThemes.colorScheme(composer).onSurface.value), 0L, null, null, null, 0L, null, null,
                0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290
            )
        }
    }
}
