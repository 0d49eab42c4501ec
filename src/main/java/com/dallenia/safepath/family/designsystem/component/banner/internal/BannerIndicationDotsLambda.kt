/*
 * Stores boxScope, total, page and a colour so a ComposeUpdater.IndicationDots call can be
 * replayed with a later Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.banner.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.geofence.ComposeUpdater


class BannerIndicationDotsLambda(
    private val boxScope: w,
    private val total: Int,
    private val page: Int,
    private val contentColor: Long,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // contentColor stays a raw Long and is passed unconverted. The flags are the captured
        // $changed with bit value 1 set, and the Int argument is ignored.
        ComposeUpdater.IndicationDots(
            boxScope,
            total,
            page,
            contentColor,
            p1,
            updateChangedFlags(`$changed` or 1)
        )
    }
}
