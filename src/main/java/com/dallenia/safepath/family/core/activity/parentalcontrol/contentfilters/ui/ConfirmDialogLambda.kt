/*
 * Replays ComposeUpdater.WarningDialog with the stored visibility holder and the positive and
 * negative click handlers.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import kotlin.reflect.f0

class ConfirmDialogLambda(
    private val dialogVisibility: o2,
    private val positiveOnClick: () -> Unit,
    private val negativeOnClick: () -> Unit,
    private val changed: Int,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, ignoredChanged: Int) {
        // The incoming changed argument is ignored; the stored changed value with its low bit set
        // goes through f0.L0 instead, so 4 becomes 5.
        ComposeUpdater.WarningDialog(dialogVisibility, positiveOnClick, negativeOnClick, composer, f0.L0(changed or 1))
    }
}
