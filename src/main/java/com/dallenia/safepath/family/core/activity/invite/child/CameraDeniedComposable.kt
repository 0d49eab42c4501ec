/*
 * Navigation destination content that, when invoked, passes a NavigateUpAction built on the stored
 * navController, plus the composer, to a.f. It ignores the scope, entry and changed arguments.
 */
package com.dallenia.safepath.family.core.activity.invite.child

import androidx.compose.animation.w
import androidx.compose.runtime.m
import androidx.navigation.j
import androidx.navigation.t0

class CameraDeniedComposable(
    private val navController: t0,
) : Function4<w, j, m, Int, Unit> {
    override fun invoke(
        scope: w,
        entry: j,
        composer: m,
        changed: Int
    ) {
        com.afollestad.materialdialogs.utils.a.f(NavigateUpAction(navController), composer, 0)
    }
}
