/*
 * Holds the arguments of a ComposeUpdater.Actions call so that call can be repeated later with
 * another Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode

package com.dallenia.safepath.family.designsystem.component.banner.internal

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.designsystem.common.utils.models.TextAction
import com.dallenia.safepath.family.designsystem.component.button.ButtonStyle


class BannerActionsLambda(
    private val actions: List<TextAction>,
    private val style: ButtonStyle,
    private val `$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Only the Composer argument is used. The Int argument is ignored, and the flags are the
        // captured $changed with bit value 1 set, passed through updateChangedFlags.
        ComposeUpdater.Actions(
            actions,
            style,
            p1,
            updateChangedFlags(`$changed` or 1)
        )
    }
}
