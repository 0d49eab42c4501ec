/*
 * Forwards to ComposeUpdater.ContentFilterDialog with the stored visibility state, the callback
 * and the composer. The stored changed value gets bit 0x1 set before it goes through f0.L0; for
 * example, 4 becomes 5.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import androidx.compose.runtime.m
import androidx.compose.runtime.o2
import com.dallenia.safepath.family.core.geofence.ComposeUpdater

class DialogHostContent(
    private val changed: Int,
    private val dialogVisibility: o2,
    private val onDialogAction: (ContentFilterUiEvent) -> Unit
) : (m, Int) -> Unit {
    override fun invoke(composer: m, force: Int) {
        ComposeUpdater.ContentFilterDialog(
            dialogVisibility,
            onDialogAction,
            composer,
            kotlin.reflect.f0.L0(changed or 1)
        )
    }
}
