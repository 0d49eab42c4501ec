/*
 * Selects Admin by writing ProfileType.Admin to the shared state and then emitting a
 * ProfileTypeChangedEvent for Admin. Because the state is written first, it already shows Admin
 * when the event handler runs.
 */
package com.dallenia.safepath.family.core.activity.invite.privilagechooser.view

import androidx.compose.runtime.MutableState
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserUiEvent
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.ProfileTypeChangedEvent
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

internal class SelectAdminCallback(
    private val selectedOption: MutableState<ProfileType>,
    private val onEvent: (PrivilegeChooserUiEvent) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        selectedOption.value = ProfileType.Admin
        onEvent(ProfileTypeChangedEvent(ProfileType.Admin))
    }

}
