package com.dallenia.safepath.family.designsystem.component.appbar.internal

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.m
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem
import com.dallenia.safepath.family.designsystem.component.appbar.TitleAlignment
import kotlin.reflect.f0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Restart lambda that re-invokes AppBar with its captured arguments when the scope recomposes.
 */
class AppBarRecompositionWrapper(
    private val appBarComposer: AppBarComposer,
    private val titleAlign: TitleAlignment?,
    private val actions: List<AppBarItem>?,
    private val startIconAction: NavigationAppBarItem?,
    private val centerContent: Function3<w, m?, Int, Unit>?,
    private val changed: Int,
    private val defaultFlags: Int
) :
    Lambda<Unit>(2), Function2<m?, Int, Unit> {

    override fun invoke(composer: m?, flags: Int) {
        // The low bit forced into changed marks the call as a recomposition.
        appBarComposer.AppBar(
            titleAlign,
            actions,
            startIconAction,
            centerContent,
            composer,
            f0.L0(changed or 1),
            defaultFlags
        )
    }
}
