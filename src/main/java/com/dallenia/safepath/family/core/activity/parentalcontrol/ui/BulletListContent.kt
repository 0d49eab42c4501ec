/*
 * Wraps a call to bulletList as a two-argument composable lambda, holding the items, bullet text,
 * bullet colour and size, spacing and the change and default masks until compose invokes it.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.reflect.f0

internal class BulletListContent(
    private val items: List<String>,
    private val bullet: String,
    private val bulletColor: Long,
    private val bulletSize: Long,
    private val spacing: Float,
    private val changed: Int,
    private val defaultMask: Int,
) : Lambda<Any>(2),
    Function2<Composer, Int, Any> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ): Any {
        // The incoming flags are ignored, and the stored changed value is passed with bit 0 set.
        com.afollestad.materialdialogs.utils.a.bulletList(
            items,
            bullet,
            bulletColor,
            bulletSize,
            spacing,
            composer,
            f0.L0(changed or 1),
            defaultMask,
        )
        return Unit
    }
}
