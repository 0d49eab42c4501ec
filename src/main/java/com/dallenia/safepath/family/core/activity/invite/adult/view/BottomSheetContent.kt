/*
 * Content for the avatar-choice bottom sheet: it builds an option handler and passes it on.
 * Choosing an option first hides the sheet through the shared showBottomSheet state, then sends
 * OnBottomSheetOption with that option to onEvent.
 */
package com.dallenia.safepath.family.core.activity.invite.adult.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.o6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileEvent
import com.dallenia.safepath.family.core.activity.invite.adult.OnBottomSheetOption
import com.dallenia.safepath.family.core.activity.invite.composable.AvatarOption

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetContent(
    private val showBottomSheet: MutableState<Boolean>,
    private val onEvent: (CreateProfileEvent) -> Unit
) : Function3<o6, Composer, Int, Unit> {
    override fun invoke(
        scope: o6,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
            composer.startReplaceableGroup(-1128450823)
            val eventChanged = composer.changed(onEvent)
            var onOptionSelected = composer.rememberedValue()
            // The handler is remembered and rebuilt only on a first composition or when onEvent
            // changes, so recompositions pass on the same instance.
            if (eventChanged || onOptionSelected == Composer.Empty) {
                onOptionSelected = { option: AvatarOption ->
                    showBottomSheet.value = false
                    onEvent(OnBottomSheetOption(option))
                }
                composer.updateRememberedValue(onOptionSelected)
            }
            val optionHandler = onOptionSelected as (AvatarOption) -> Unit
            // The replaceable group opened above must end before the next call, so the composer's
            // groups stay balanced.
            composer.endReplaceableGroup()
            com.google.firebase.b.b(optionHandler, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
