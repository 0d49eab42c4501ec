/*
 * Implements UsageDataHolder from a carrier status alone: aggregate and activity rows are null,
 * contacts is an empty list, and child contact sync is HIDE.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus

data class EmptyUsageDataHolder(
    override val status: CarrierDeviceStatus
) : UsageDataHolder {
    override val aggregate: PhoneActivityAggregatesEntity? = null
    override val usageActivityRows: ArrayList<UsageActivityRow>? = null
    override val contacts: List<Contact> = ArrayList()
    override val childContactSyncStatus: ContactSyncState = ContactSyncState.HIDE
}
