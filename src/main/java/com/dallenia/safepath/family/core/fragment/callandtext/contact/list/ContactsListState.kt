package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact

/**
 * What the blocked or trusted numbers screen shows: the numbers of its list type and the device's
 * whole usage-controls state (every number and the call blocking preferences) they came from.
 */
data class ContactsListState(
    val contacts: List<UsageControlsContact>,
    val listType: ContactListType,
    val ucState: ContactsModel?
)
