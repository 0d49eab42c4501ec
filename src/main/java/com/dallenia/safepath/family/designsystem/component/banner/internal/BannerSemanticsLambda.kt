/*
 * Calls v.c on the given x receiver with a combined text, but only for untitled banners of type
 * Critical.
 */
package com.dallenia.safepath.family.designsystem.component.banner.internal

import androidx.compose.ui.semantics.v
import androidx.compose.ui.semantics.x

import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.banner.BannerType

class BannerSemanticsLambda(
    private val title: String?,
    private val bannerType: BannerType?,
    private val criticalInfo: String,
    private val description: TextSource
) : Function1<x, Unit> {
    override fun invoke(p1: x) {
        // A null bannerType fails this check, so nothing is set.
        if (title == null && bannerType == BannerType.Critical) {
            // String concatenation joins criticalInfo, one space, then description's toString.
            v.c(p1, criticalInfo + ' ' + description)
        }
    }
}
