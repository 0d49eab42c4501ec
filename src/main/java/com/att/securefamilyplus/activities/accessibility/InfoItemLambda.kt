/*
 * Wraps a deferred call to CheckUtils.InfoItem as a function of a composer and an int, holding the
 * icon resource id, the subtitle and the changed flags it was created with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.att.securefamilyplus.activities.accessibility

import androidx.compose.runtime.m
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import androidx.compose.runtime.updateChangedFlags

internal class InfoItemLambda(
    private val iconResId: Int,
    private val subtitle: TextSource,
    private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(
        composer: m,
        flags: Int,
    ) {
        // The flags argument is unused. The stored changed value, with bit 0 set, passes through
        // updateChangedFlags each time the wrapper runs.
        CheckUtils.InfoItem(
            iconResId,
            subtitle,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
