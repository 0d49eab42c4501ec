package com.dallenia.safepath.family.core.activity.subscription

import android.content.Context
import androidx.compose.runtime.w0
import androidx.compose.ui.platform.e1
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.DrawableIds
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.designsystem.component.appbar.AppBarStyle
import com.dallenia.safepath.family.designsystem.component.appbar.LogoAppBarContent

internal object AppBarContent : Function2<androidx.compose.runtime.m, Int, Any> {

    override fun invoke(composer: androidx.compose.runtime.m, flags: Int): Any {
        val composer2 = composer as w0
        // Each d0 opens a group; the two u(false) calls below close them in reverse order, so
        // adding or removing one unbalances the composer.
        composer2.d0(-2102743855)
        val appBarStyle = AppBarStyle
        val logo = j0.o0(com.dallenia.safepath.family.core.R.drawable.ic_logo_subscription, composer2)
        // Actions are built from the Context read from the composition local e1.b.
        val actions = com.google.android.gms.common.wrappers.a.v(composer2.m(e1.b) as Context)
        composer2.d0(1315921396)
        RxSchedulers.AppBarScaffold(
            appBarStyle,
            androidx.compose.runtime.internal.composableLambda(composer2, 1429259579, true, LogoAppBarContent(logo, "", actions, null)),
            composer2,
            48,
        )
        composer2.u(false)
        composer2.u(false)
        // Returns the style object rather than Unit so callers receive it.
        return appBarStyle
    }
}
