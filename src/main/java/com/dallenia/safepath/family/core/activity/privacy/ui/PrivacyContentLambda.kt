/*
 * Builds the acknowledge row inside the design system's list scope. When the scope is unchanged,
 * the row is skipped. Otherwise it wraps AcknowledgeCheckboxLambda for the row's first slot. It
 * titles the row with the kid or adult string, filled with the terms and privacy addresses from
 * the state.
 */
package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.privacy.PrivacyUiState
import com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource
import com.dallenia.safepath.family.designsystem.component.listitem.ListItemComponents

internal class PrivacyContentLambda(
	private val state: PrivacyUiState,
	private val acknowledgeCheckBox: MutableState<Boolean>,
) : (ListItemComponents, Composer, Int) -> Unit {
	override fun invoke(
		scope: ListItemComponents,
		composer: Composer,
		changed: Int,
	) {
		var dirty = changed
		// Low bits of 0 mean the caller sent no stability bits for scope, so the composer compares
		// it: 4 means changed and 2 means same.
		if ((dirty and 14) == 0) {
			dirty = dirty or (if (composer.changed(scope)) 4 else 2)
		}
		// The mask 91 keeps bits 0, 1, 3, 4 and 6, so the result equals 18 only when scope
		// reported same and no force bit is set.
		if ((dirty and 91) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val acknowledgeCheckboxLambdaAcknowledge = androidx.compose.runtime.internal.composableLambda(
				composer,
				-241950190,
				true, AcknowledgeCheckboxLambda(acknowledgeCheckBox)
			)
			val isKid = state.isChildInvite
			composer.startReplaceableGroup(2069987855)
			val acknowledgeContentDescriptionResId = if (isKid) {
				R.string.privacy_policy_acknowledge_kid
			} else {
				R.string.privacy_policy_acknowledge_adult
			}
			composer.endReplaceableGroup()
			// Order matters: the string resource fills its placeholders by position, terms first; the
			// array is spread so that each address is one format argument.
			val acknowledgeTitlePlaceholders = arrayOf<Any>(
				state.termsAndConditionsUrl,
				state.privacyPolicyUrl,
			)
			val acknowledgeStringTitleResourceId = UITextResource(
				acknowledgeContentDescriptionResId,
				*acknowledgeTitlePlaceholders,
			)
			// The expression (dirty shl 15) and 0x70000 moves scope's change bits into bits 16 to
			// 18 of the second flags argument; for example, 2 becomes 0x10000.
			scope.ListItem(
				acknowledgeCheckboxLambdaAcknowledge,
				null,
				null,
				acknowledgeStringTitleResourceId,
				null,
				null,
				null,
				null,
				null,
				false,
				false,
				null,
				false,
				null,
				null,
				composer,
				0xC00006,
				(dirty shl 15) and 0x70000,
				32630
			)
		}
	}
}
