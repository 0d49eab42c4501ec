/*
 * Composable content that calls the activity's RootComposable again with the held state; it
 * ignores its flags argument and passes the stored changed value with bit 0 set through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.runtime.updateChangedFlags
internal class RootComposableRetry(
    private val activity: SubscriptionActivity,
    private val state: SubscriptionUiState,
    private val changed: Int,
) : Function2<androidx.compose.runtime.m, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.m, flags: Int) {
        activity.RootComposable(state, composer, updateChangedFlags(changed or 0x1))
    }
}
