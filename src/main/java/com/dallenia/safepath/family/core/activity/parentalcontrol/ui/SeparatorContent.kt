package com.dallenia.safepath.family.core.activity.parentalcontrol.ui

import androidx.compose.runtime.Composer
import com.dallenia.safepath.family.designsystem.component.separator.SeparatorComponent
import kotlin.jvm.internal.Lambda

internal object SeparatorContent :
    Lambda<Any>(2),
    Function2<Composer, Int, Any> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ): Any = composer.run {

        // Opens a group that the end below closes; both calls must stay paired.
        startReplaceableGroup(817319562)

        SeparatorComponent.Instance.Preview(this)

        endReplaceableGroup()

        SeparatorComponent.Instance
    }
}
