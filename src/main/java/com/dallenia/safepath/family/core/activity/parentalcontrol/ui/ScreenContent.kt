/*
 * Composable lambda that holds only a change mask. Each call ignores the flags and passes the
 * composer and the mask, with bit 0 set, to j0.g.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.ui

import androidx.compose.runtime.Composer
import androidx.work.impl.j0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

internal class ScreenContent(
    private val changed: Int,
) : Lambda<Any>(2),
    Function2<Composer, Int, Any> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ): Any {
        j0.g(
            composer,
            f0.L0(changed or 1),
        )
        return Unit
    }
}
