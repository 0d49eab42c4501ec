/*
 * Copies each checked value the toggle reports into the shared acknowledge state, which the screen
 * reads to enable Continue.
 */
package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.runtime.MutableState

internal class AcknowledgeChangeLambda(
	private val acknowledgeCheckBox: MutableState<Boolean>,
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		acknowledgeCheckBox.value = it
	}
}
