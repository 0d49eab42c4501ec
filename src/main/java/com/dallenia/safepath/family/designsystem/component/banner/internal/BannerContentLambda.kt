/*
 * Captures every argument of a ComposeUpdater.BannerContent call, including the dismiss callback
 * and font scale. Each invoke replays that call unchanged with the Composer it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.banner.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.theme.DSColor
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.common.utils.models.TextSource
import com.dallenia.safepath.family.designsystem.component.banner.BannerType


/**
 * All fields are fixed at construction, so new content values need a new instance; invoke reads
 * nothing but these fields and its Composer.
 */
class BannerContentLambda(
    private val icon: Int?,
    private val contentDSColor: DSColor,
    private val description: TextSource,
    private val title: String?,
    private val bannerType: BannerType,
    private val isSideAction: Boolean,
    private val actions: List<TextAction>,
    private val fontScale: Float,
    private val onDismiss: () -> Unit,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The caller's Int argument is not used. The flags passed on are the captured $changed
        // ORed with 1, so 4 becomes 5 before updateChangedFlags.
        ComposeUpdater.BannerContent(
            icon,
            contentDSColor,
            description,
            title,
            bannerType,
            isSideAction,
            actions,
            fontScale,
            onDismiss,
            p1,
            updateChangedFlags(`$changed` or 1)
        )
    }
}
