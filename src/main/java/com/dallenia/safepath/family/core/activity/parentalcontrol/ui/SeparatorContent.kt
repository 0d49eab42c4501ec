package com.dallenia.safepath.family.core.activity.parentalcontrol.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w0
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import kotlin.jvm.internal.Lambda

internal object SeparatorContent :
    Lambda<Any>(2),
    Function2<Composer, Int, Any> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ): Any = composer.run {
        this as w0

        // Opens a group that u(false) below closes; both calls must stay paired.
        d0(817319562)

        SeparatorComponent.drawSeparator(this)

        u(false)

        SeparatorComponent
    }
}
