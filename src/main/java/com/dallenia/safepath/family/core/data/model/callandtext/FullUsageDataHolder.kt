/*
 * Implements UsageDataHolder with every value supplied by the caller; unlike the empty holder,
 * aggregate and activity rows are non-null.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus

data class FullUsageDataHolder(
    override val contacts: List<Contact>,
    override val usageActivityRows: ArrayList<UsageActivityRow>,
    override val aggregate: PhoneActivityAggregatesEntity,
    override val status: CarrierDeviceStatus,
    override val childContactSyncStatus: ContactSyncState
) : UsageDataHolder
