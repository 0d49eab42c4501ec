/*
 * When its recompose scope restarts, this reruns PrivacyPolicyKidContent.render with the captured
 * parental controls flag. The int the composer passes in goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CheckboxRestartLambda(
	private val receiver: PrivacyPolicyKidContent,
	private val allowsParentalControls: Boolean,
	private val changed: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(
		composer: Composer,
		ignored: Int,
	) {
		with(receiver) {
			// Bit 0 is set before updateChangedFlags, so saved flags of 0 are passed on as 1.
			render(allowsParentalControls, composer, updateChangedFlags(changed or 1))
		}
	}
}
