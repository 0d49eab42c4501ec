/*
 * Wraps a deferred call to CheckUtils.AccessibilitySetupContent as a function of a composer and an
 * int. The wrapper keeps the state, the event callback and the changed flags it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.att.securefamilyplus.activities.accessibility

import androidx.compose.runtime.m
import com.att.halox.common.utils.CheckUtils
import com.dallenia.safepath.family.core.activity.permission.accessibility.AccessibilitySetupUiEvent
import com.dallenia.safepath.family.core.activity.permission.accessibility.AccessibilitySetupUiState
import androidx.compose.runtime.updateChangedFlags

internal class AccessibilitySetupContentLambda(
    private val uiState: AccessibilitySetupUiState,
    private val onEvent:
        (AccessibilitySetupUiEvent) -> Unit,
    private val changed: Int,
) : Function2<m, Int, Unit> {
    override fun invoke(
        composer: m,
        flags: Int,
    ) {
        // The flags argument is never read. Each call passes the stored changed value with bit 0
        // set, through updateChangedFlags.
        CheckUtils.AccessibilitySetupContent(
            uiState,
            onEvent,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
