/*
 * Holds a changed value and a dialog callback, and on invocation passes both with the composer to
 * x.i, ignoring the Int argument; changed gets its lowest bit set first, so 2 becomes 3.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.ui

import androidx.compose.runtime.m

class DialogActionComposable(
    private val changed: Int,
    private val onDialogAction: (Boolean) -> Unit,
) : Function2<m?, Int, Unit> {
    override fun invoke(composer: m?, unused: Int) {
        com.android.billingclient.api.x.i(onDialogAction, composer, kotlin.reflect.f0.L0(changed or 1))
    }
}
