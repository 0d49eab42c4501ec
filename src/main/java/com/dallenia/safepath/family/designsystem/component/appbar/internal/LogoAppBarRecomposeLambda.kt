/*
 * Captures the arguments of one AppBarComposer.LogoAppBar call, so that the call can be run again
 * later against whatever Composer is supplied. invoke replays it with the same logo, description,
 * actions and navigation item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import kotlin.jvm.internal.Lambda

class LogoAppBarRecomposeLambda(
    private val appBarComposer: AppBarComposer,
    private val logo: androidx.compose.ui.graphics.painter.Painter,
    private val contentDescription: String?,
    private val actions: List<AppBarItem>,
    private val startIconAction: NavigationAppBarItem?,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The incoming int is not read. Each replay sends the stored changedFlags with bit 0 set,
     * passed through updateChangedFlags, so a stored 4 goes in as 5 before that adjustment.
     */
    override fun invoke(m: androidx.compose.runtime.Composer, changedInt: Int) {
        this.appBarComposer.LogoAppBar(
            this.logo,
            this.contentDescription,
            this.actions,
            this.startIconAction,
            m,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
