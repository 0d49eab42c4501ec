/*
 * Calls AppBarComposer's TitleAppBar with the stored title, subtitle, alignment, actions and start
 * icon when invoked as composable content.
 */
package com.dallenia.safepath.family.designsystem.component.appbar

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.appbar.internal.AppBarComposer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

class TitleAppBarContent(
    val title: String?,
    val subtitle: String?,
    val titleAlign: TitleAlignment?,
    val actions: List<AppBarItem>?,
    val startIconAction: NavigationAppBarItem?,
    val changed: Int
) :
    Lambda<Unit>(3), Function3<Any?, Composer?, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer?, flags: Int) {
        // Skips the group when flags masked with 0x51 equal 16 and the composer is skipping.
        if ((flags and 0x51) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The bits of changed under 14, 112, 896 and 57344 are kept and 266240 is added, so
        // changed 2 gives 266242.
        AppBarComposer.instance.TitleAppBar(
            title,
            subtitle,
            titleAlign,
            actions,
            startIconAction,
            composer,
            (changed and 14) or 266240 or (changed and 112) or (changed and 896) or (changed and 57344),
            0
        )
    }

}
