package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementUiEvent
import com.dallenia.safepath.family.core.activity.privacy.PrivacyUiState
import com.dallenia.safepath.family.designsystem.common.utils.composables.invokeComposable
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables

/**
 * The privacy statement's column content (j0.n hands it the column's scope): the scrolling adult
 * or kid statement, then the acknowledge checkbox and the Continue button, which stays disabled
 * until the checkbox is ticked.
 */
internal class PrivacyScreenLambda(
	private val onEvent: (PrivacyStatementUiEvent) -> Unit,
	private val state: PrivacyUiState,
) : (ColumnScope, Composer, Int) -> Unit {
	override fun invoke(
		scope: ColumnScope,
		composer: Composer,
		changed: Int,
	) {
		invokeComposable<ColumnScope>({ PrivacyScreenBody(onEvent, state) }, scope, composer, changed)
	}
}

@Composable
private fun ColumnScope.PrivacyScreenBody(
	onEvent: (PrivacyStatementUiEvent) -> Unit,
	state: PrivacyUiState,
) {
	// The checkbox state is remembered so ticking survives recomposition; it starts unticked,
	// which keeps Continue disabled.
	val acknowledgeCheckBox = remember { mutableStateOf(false) }
	val scrollState = rememberScrollState()
	// Starts as Rect.Zero until the first layout pass reports the scroll area's position and
	// size.
	val viewRect = remember { mutableStateOf(Rect.Zero) }
	// The placement callback is remembered so the modifier chain keeps the same callback instance
	// between recompositions.
	val onPositioned = remember { ViewRectMeasureLambda(viewRect) }
	// The column takes weight 1 in the parent scope and scrolls vertically with scrollState, which
	// the button group also receives.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.weight(1f)
			.verticalScroll(scrollState)
			.onGloballyPositioned(onPositioned),
	) {
		// Separate groups for each branch keep the kid and adult content from reusing each
		// other's slots when the invite kind flips.
		if (state.isChildInvite) {
			PrivacyPolicyKidContent.INSTANCE.render(state.allowsParentalControls, currentComposer, 0)
		} else {
			PrivacyPolicyContent.INSTANCE.render(currentComposer, 0)
		}
	}

	val continueText = stringResource(R.string.privacy_policy_continue_button)
	// The continue handler is rebuilt only when onEvent changes identity.
	val onContinue = remember(onEvent) { ContinueClickLambda(onEvent) }
	// The design system's button group in its compiled form: the content above the button is the
	// acknowledge row (PrivacyContentLambda); the defaults mask (4) leaves out the alternate
	// style.
	ButtonGroupComposables.INSTANCE.ContentButton(
		scrollState,
		continueText,
		false,
		acknowledgeCheckBox.value,
		onContinue,
		androidx.compose.runtime.internal.composableLambda(
			currentComposer,
			1419634145,
			true,
			PrivacyContentLambda(state, acknowledgeCheckBox),
		),
		currentComposer,
		0,
		4,
	)
}
