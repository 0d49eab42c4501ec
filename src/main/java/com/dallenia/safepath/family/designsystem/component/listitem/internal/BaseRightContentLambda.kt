/*
 * Re-runs CallAndTextUtils.BaseRightContent when Compose restarts its scope. It passes back the
 * row scope, color and content that were captured when the block was created.
 */
package com.dallenia.safepath.family.designsystem.component.listitem.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextUtils
import com.dallenia.safepath.family.designsystem.common.theme.Color2
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes the BaseRightContent composable on recomposition.
 */
class BaseRightContentLambda(
    private val rowScope: RowScope,
    private val color: Color2,
    private val content: Function3<RowScope, Composer, Int, Unit>,
    private val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of the captured mask, the runtime's force flag, before updateChangedFlags.
        // The incoming changed argument is ignored.
        CallAndTextUtils.BaseRightContent(rowScope, color, content, composer, (changedBits or 1).updateChangedFlags())
    }
}
