/*
 * Captures the arguments of one AppBarComposer.TitleAppBar call, with its default mask, so the
 * call can be run again against a supplied Composer. invoke replays the title, subtitle,
 * alignment, actions and navigation item as stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment
import kotlin.jvm.internal.Lambda

class TitleAppBarRecomposeLambda(
    private val appBarComposer: AppBarComposer,
    private val title: String?,
    private val subtitle: String?,
    private val titleAlign: TitleAlignment,
    private val actions: List<AppBarItem>?,
    private val startIconAction: NavigationAppBarItem?,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Only the Composer argument is used. The changed word is the stored changedFlags with bit 0
     * forced on (a stored 2 becomes 3), passed through updateChangedFlags, and defaultMask is
     * forwarded unchanged.
     */
    override fun invoke(m: androidx.compose.runtime.Composer, changedInt: Int) {
        this.appBarComposer.TitleAppBar(
            this.title,
            this.subtitle,
            this.titleAlign,
            this.actions,
            this.startIconAction,
            m,
            updateChangedFlags(changedFlags or 1),
            defaultMask
        )
    }
}
