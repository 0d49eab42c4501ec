/*
 * When the composer restarts this scope, this calls j0.n again with the captured event callback,
 * the UI state and the saved changed flags with bit 0 set. The int the composer passes goes
 * unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.work.impl.j0
import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementUiEvent
import com.dallenia.safepath.family.core.activity.privacy.PrivacyUiState

internal class PrivacyScreenRestartLambda(
	private val onEvent: (PrivacyStatementUiEvent) -> Unit,
	private val state: PrivacyUiState,
	private val changed: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(
		composer: Composer,
		ignored: Int,
	) {
		j0.n(onEvent, state, composer, updateChangedFlags(changed or 1))
	}
}
