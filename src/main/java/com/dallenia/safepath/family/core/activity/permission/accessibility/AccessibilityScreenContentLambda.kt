/*
 * Holds a UI state, an event callback and flags, and on invoke hands the state, the callback and
 * the composer to j0.b.
 */
package com.dallenia.safepath.family.core.activity.permission.accessibility

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AccessibilityScreenContentLambda(
    private val uiState: AccessibilitySetupUiState,
    private val onEvent: (AccessibilityComponentBase) -> Unit,
    private val changedFlags: Int
) :
    Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {

        // changedFlags or 1 sets bit 0, so 4 becomes 5 and 5 stays 5.
        androidx.work.impl.j0.b(
            uiState,
            onEvent,
            composer,
            kotlin.reflect.f0.L0(changedFlags or 1))
    }
}
