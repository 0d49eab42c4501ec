/*
 * Renders the Admin choice as a radio option bound to a selection state shared with the other
 * option. Its callback only emits ProfileTypeChangedEvent(Admin) and does not write selectedOption
 * itself. Whether the shared state changes on click therefore depends on RadioOption. The
 * parameters of invoke are not used.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view

import androidx.compose.foundation.layout.d2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserUiEvent
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.ProfileTypeChangedEvent
import com.dallenia.safepath.family.designsystem.component.selectioncontrols.SelectionControls
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

class AdminOptionContent(
    private val selectedOption: MutableState<ProfileType>,
    private val onEvent: (PrivilegeChooserUiEvent) -> Unit
) : Function3<d2, Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: d2, composer1: Composer, p2: Int) {
        // The option is always enabled, and it counts as checked when selectedOption holds
        // ProfileType.Admin.
        SelectionControls.RadioOption(
            option = ProfileType.Admin,
            selectedOption = selectedOption,
            enabled = true,
            callback = {
                onEvent(ProfileTypeChangedEvent(ProfileType.Admin))
            }
        )
    }
}
