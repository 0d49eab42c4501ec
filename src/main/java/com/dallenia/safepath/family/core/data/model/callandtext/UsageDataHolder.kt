/*
 * Exposes read-only usage data for callers. Every property is nullable, so each part must be
 * null-checked separately.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus

interface UsageDataHolder {
    val contacts: List<Contact>?
    val aggregate: PhoneActivityAggregatesEntity?
    val usageActivityRows: ArrayList<UsageActivityRow>?
    val childContactSyncStatus: ContactSyncState?
    val status: CarrierDeviceStatus?
}
