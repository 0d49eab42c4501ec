/*
 * Turns a click on Continue into the single shared ContinueClickedEvent, sent through the captured
 * onEvent callback.
 */
package com.dallenia.safepath.family.core.activity.privacy.ui

import com.dallenia.safepath.family.core.activity.privacy.ContinueClickedEvent
import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementUiEvent

internal class ContinueClickLambda(
	private val onEvent: (PrivacyStatementUiEvent) -> Unit
) : () -> Unit {
	override fun invoke() {
		onEvent(ContinueClickedEvent.instance)
	}
}
