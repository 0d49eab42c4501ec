/*
 * Calls AppBarComposer's LogoAppBar with the stored logo, description, actions and start icon when
 * invoked as composable content.
 */
package com.dallenia.safepath.family.designsystem.component.appbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.dallenia.safepath.family.designsystem.component.appbar.internal.AppBarComposer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

class LogoAppBarContent(
    val logo: Painter?,
    val contentDescription: String?,
    val actions: List<AppBarItem>?,
    val startIconAction: NavigationAppBarItem?
) :
    Lambda<Unit>(3), Function3<Any?, Composer?, Int, Unit> {

    /**
     * Fixed at 520, so both masks in the call below give 0, and LogoAppBar always receives 33288.
     */
    val changed = 520

    override fun invoke(scope: Any?, composer: Composer?, flags: Int) {
        // When flags masked with 0x51 equal 16 and the composer is skipping, the group is skipped
        // and LogoAppBar is not called.
        if ((flags and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        AppBarComposer.instance.LogoAppBar(
            logo,
            contentDescription,
            actions,
            startIconAction,
            composer,
            33288 or (changed and 112) or (changed and 7168)
        )
    }

}
