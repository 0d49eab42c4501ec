/*
 * Click handler for one profile-type card. Invoking it reports OnProfileTypeSelected, carrying
 * that option's profileType, to onEvent. MemberListItemContent remembers one per row.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember.view

import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberProfileUiEvent
import com.dallenia.safepath.family.core.activity.invite.addmember.OnProfileTypeSelected
import com.dallenia.safepath.family.core.activity.invite.addmember.ProfileTypeOption

class MemberClickAction(
    private val onEvent: (AddMemberProfileUiEvent) -> Unit,
    private val data: ProfileTypeOption
) : () -> Unit {
    override fun invoke() { onEvent(OnProfileTypeSelected(data.profileType)) }
}
