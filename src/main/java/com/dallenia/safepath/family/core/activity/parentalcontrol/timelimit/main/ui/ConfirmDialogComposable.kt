/*
 * Holds a changed value and a dialog callback, and on invocation passes both with the composer to
 * x.j, ignoring the Int argument; changed gets its lowest bit set first, so 4 becomes 5.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m

class ConfirmDialogComposable(
    private val changed: Int,
    private val onDialogAction: (Boolean) -> Unit,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, unused: Int) {
        com.android.billingclient.api.x.j(onDialogAction, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
