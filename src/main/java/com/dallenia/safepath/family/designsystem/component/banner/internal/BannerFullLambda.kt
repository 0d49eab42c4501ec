/*
 * Captures the full argument list of ComposeUpdater.Banner, from icon and texts through modifier
 * and page position. It replays that call with the Composer passed to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.banner.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.banner.BannerType


/**
 * page and total are passed through as given, with no range check between them here.
 */
class BannerFullLambda(
    private val icon: Int?,
    private val title: String?,
    private val description: TextSource,
    private val actions: List<TextAction>,
    private val hasShadow: Boolean,
    private val onDismiss: () -> Unit,
    private val bannerType: BannerType,
    private val modifier: Modifier,
    private val page: Int,
    private val total: Int,
    private val `$changed`: Int,
    private val `$default`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // $changed has bit value 1 ORed in and goes through updateChangedFlags, while $default is
        // forwarded untouched, so the callee sees the same default bits as at capture. The Int
        // argument to invoke is unused.
        ComposeUpdater.Banner(
            icon,
            title,
            description,
            actions,
            hasShadow,
            onDismiss,
            bannerType,
            modifier,
            page,
            total,
            p1,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
