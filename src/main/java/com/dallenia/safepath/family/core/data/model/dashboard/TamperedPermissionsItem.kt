/*
 * Dashboard entry pairing a device with a per-permission flag map, with a fixed view type.
 */
package com.dallenia.safepath.family.core.data.model.dashboard

import com.dallenia.safepath.family.core.helpers.PermissionType
import com.dallenia.safepath.family.shared.data.model.core.device.Device

data class TamperedPermissionsItem(
        val tamperedPermissionsMap: Map<PermissionType, Boolean>,
        val device: Device
): ChildDashboardItem {

    override val viewType = ViewType.TAMPERED_PERMISSIONS

    /**
     * Only emptiness matters: an empty map gives DISABLED, and any entry, even one mapped to
     * false, gives ACTIVE; the getter recomputes on every read.
     */
    override val state get() = when {
        tamperedPermissionsMap.isEmpty() -> {
            ChildDashboardItemState.DISABLED
        }
        else -> ChildDashboardItemState.ACTIVE
    }
}
