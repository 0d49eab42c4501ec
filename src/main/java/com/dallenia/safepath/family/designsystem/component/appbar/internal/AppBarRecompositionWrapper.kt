/*
 * Re-runs AppBarComposer.AppBar on the instance it holds, with the alignment, actions, start icon
 * and center content it was built with, as a callback taking a composer and flags. It passes its
 * stored changed value and default flags instead of the flags it is called with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment
import kotlin.jvm.internal.Lambda

class AppBarRecompositionWrapper(
    private val appBarComposer: AppBarComposer,
    private val titleAlign: TitleAlignment?,
    private val actions: List<AppBarItem>?,
    private val startIconAction: NavigationAppBarItem?,
    private val centerContent: Function3<RowScope, Composer, Int, Unit>?,
    private val changed: Int,
    private val defaultFlags: Int
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // changed or 1 sets the lowest bit before updateChangedFlags, so a stored 4 goes in as 5.
        appBarComposer.AppBar(
            titleAlign,
            actions,
            startIconAction,
            centerContent,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
