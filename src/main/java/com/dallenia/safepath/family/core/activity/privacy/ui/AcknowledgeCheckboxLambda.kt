/*
 * Draws the acknowledge toggle and lets it be skipped when its inputs are unchanged. It remembers
 * one AcknowledgeChangeLambda for its call site and passes it to the design system's labelled
 * toggle.
 */
package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls

internal class AcknowledgeCheckboxLambda(
	private val acknowledgeCheckBox: MutableState<Boolean>,
) : (Boolean, Composer, Int) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		ignored: Boolean,
		composer: Composer,
		changed: Int,
	) {
		// The mask 81 keeps bits 0, 4 and 6, so the result equals 16 only when bit 4 is set and
		// bits 0 and 6 are clear.
		if ((changed and 81) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			composer.startReplaceableGroup(-382494304)
			var onCheckedChange = composer.rememberedValue()
			// Composer.Empty marks a slot that was never filled, so the handler is built once and
			// reused on every later pass.
			if (onCheckedChange == Composer.Empty) {
				onCheckedChange = AcknowledgeChangeLambda(acknowledgeCheckBox)
				composer.updateRememberedValue(onCheckedChange)
			}
			composer.endReplaceableGroup()
			// The first three arguments fall back to their defaults (mask 7)
			SelectionControls.instance.ToggleWithLabel(
				false,
				false,
				null,
				onCheckedChange as (Boolean) -> Unit,
				composer,
				3072,
				7
			)
		}
	}
}
