/*
 * When its recompose scope restarts, this reruns PrivacyPolicyContent.render with the changed
 * flags saved at the first call. The composer's own int argument goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is the runtime's internal, public in its bytecode
package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentRestartLambda(
	private val receiver: PrivacyPolicyContent,
	private val changed: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(
		composer: Composer,
		ignored: Int,
	) {
		with(receiver) {
			// Bit 0 is or-ed in, so saved flags of 0 reach render as 1.
			render(composer, updateChangedFlags(changed or 1))
		}
	}
}
