package com.dallenia.safepath.family.core.activity.privacy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.e0
import androidx.compose.foundation.layout.f0
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.r
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.v
import androidx.compose.ui.node.ComposeUiNode
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementUiEvent
import com.dallenia.safepath.family.core.activity.privacy.PrivacyUiState
import com.dallenia.safepath.family.designsystem.component.button.group.ButtonGroupComposables

internal class PrivacyScreenLambda(
	private val onEvent: (PrivacyStatementUiEvent) -> Unit,
	private val state: PrivacyUiState,
) : (f0, Composer, Int) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		scope: f0,
		composer: Composer,
		changed: Int,
	) {
		var dirty = changed
		// Same stability check as in the content lambda: 4 marks scope changed, 2 marks it
		// unchanged.
		if ((changed and 14) == 0) {
			dirty = changed or (if (composer.changed(scope)) 4 else 2)
		}
		if ((dirty and 91) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			composer.startReplaceableGroup(-612679214)
			// The checkbox state is remembered so ticking survives recomposition; it starts
			// unticked, which keeps Continue disabled.
			var acknowledgeValue = composer.rememberedValue()
			if (acknowledgeValue == Composer.Empty) {
				acknowledgeValue = mutableStateOf(false)
				composer.updateRememberedValue(acknowledgeValue)
			}
			val acknowledgeCheckBox = acknowledgeValue as MutableState<Boolean>
			composer.endReplaceableGroup()
			val scrollState = r.o(composer)

			composer.startReplaceableGroup(-612679106)
			// Starts as Rect.Zero until the first layout pass reports the scroll area's position
			// and size.
			var viewRectValue = composer.rememberedValue()
			if (viewRectValue == Composer.Empty) {
				viewRectValue = mutableStateOf(Rect.Zero)
				composer.updateRememberedValue(viewRectValue)
			}
			val viewRect = viewRectValue as MutableState<Rect>
			composer.endReplaceableGroup()
			// The column takes weight 1 in the parent scope and scrolls vertically with
			// scrollState, which the button group also receives.
			val scrollModifier = r.q(f0.a(scope, f2.e(Modifier, 1.0f)), scrollState)

			composer.startReplaceableGroup(-612678876)
			var onPositioned = composer.rememberedValue()
			if (onPositioned == Composer.Empty) {
				onPositioned = ViewRectMeasureLambda(viewRect)
				composer.updateRememberedValue(onPositioned)
			}
			composer.endReplaceableGroup()
			// The placement callback is remembered so the modifier chain keeps the same callback
			// instance between recompositions.
			val modifier = v.n(scrollModifier, onPositioned as (LayoutCoordinates) -> Unit)

			// Column layout node holding the adult or kid content
			composer.startReplaceableGroup(-483455358)
			val measurePolicy = e0.a(Arrangement.Top, Alignment.Start, composer)
			composer.startReplaceableGroup(-1323940314)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val factory = ComposeUiNode.Constructor
			val skippableContent = v.m(modifier)
			if (composer.applier !is Applier<*>) {
				// Throws: the applier cannot host layout nodes
				com.bumptech.glide.d.p0()
			}
			composer.startReusableNode()
			// A new layout node is created only on first insertion; on recomposition the existing
			// node is reused.
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
			Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
			val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
			// The key hash is reapplied only on insertion or when it differs from the remembered
			// one, avoiding redundant node updates.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				composer.updateRememberedValue(compositeKeyHash)
				composer.apply(compositeKeyHash, setCompositeKeyHash)
			}
			skippableContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
			composer.startReplaceableGroup(2058660585)
			// Separate group keys for each branch keep the kid and adult content from reusing each
			// other's slots when isKid flips.
			if (state.isKid) {
				composer.startReplaceableGroup(1669071352)
				PrivacyPolicyKidContent.render(state.allowsParentalControls, composer, 48)
				composer.endReplaceableGroup()
			} else {
				composer.startReplaceableGroup(1669071530)
				PrivacyPolicyContent.render(composer, 6)
				composer.endReplaceableGroup()
			}
			composer.endReplaceableGroup()
			composer.endNode()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()

			val continueText = com.afollestad.materialdialogs.utils.a.A0(R.string.privacy_policy_continue_button, composer)
			val acknowledged = acknowledgeCheckBox.value
			composer.startReplaceableGroup(-612678200)
			// The continue handler is rebuilt only when onEvent changes identity, so a new
			// callback is never missed and an unchanged one is not recreated.
			val onEventChanged = composer.changedInstance(onEvent)
			val onEventHandler = onEvent
			var onContinue = composer.rememberedValue()
			if (onEventChanged || onContinue == Composer.Empty) {
				onContinue = ContinueClickLambda(onEventHandler)
				composer.updateRememberedValue(onContinue)
			}
			composer.endReplaceableGroup()
			ButtonGroupComposables.ContentButton(
				scrollState,
				continueText,
				false,
				acknowledged,
				onContinue as () -> Unit,
				androidx.compose.runtime.internal.composableLambda(composer, 1419634145, true, PrivacyContentLambda(state, acknowledgeCheckBox)),
				composer,
				0x30000,
				4
			)
		}
	}
}
