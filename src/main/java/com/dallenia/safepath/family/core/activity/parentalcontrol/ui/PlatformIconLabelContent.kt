/*
 * Composable lambda that forwards the stored platform id, the stored base URL and the composer to
 * f0.a, ignoring the incoming flags and passing the stored changed value with bit 0 set.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

internal class PlatformIconLabelContent(
    private val imageBaseUrl: String,
    private val platformId: Int,
    private val changed: Int,
) : Lambda<Any>(2),
    Function2<Composer, Int, Any> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ): Any {
        f0.a(
            platformId,
            f0.L0(changed or 1),
            composer,
            imageBaseUrl,
        )
        return Unit
    }
}
