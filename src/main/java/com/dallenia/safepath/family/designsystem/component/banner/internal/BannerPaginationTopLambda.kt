package com.dallenia.safepath.family.designsystem.component.banner.internal

import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.geofence.ComposeUpdater

import kotlin.reflect.f0

class BannerPaginationTopLambda(
    private val total: Int,
    private val page: Int,
    private val contentColor: Long,
    private val hasTopPadding: Boolean,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Recomposes the top pagination row; `$changed` is forwarded with bit 1 set to force
     * recomposition.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        ComposeUpdater.PaginationRow(
            total,
            page,
            contentColor,
            hasTopPadding,
            p1,
            f0.L0(`$changed` or 1)
        )
    }
}
