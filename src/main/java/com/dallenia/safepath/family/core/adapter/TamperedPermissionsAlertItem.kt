package com.dallenia.safepath.family.core.adapter

import com.dallenia.safepath.family.core.helpers.TamperedPermissionType
import com.dallenia.safepath.family.shared.data.model.core.device.Device

/**
 * A tampered-permissions banner: which permission was turned off, on which device, and whether the
 * profile's parental controls are on.
 */
class TamperedPermissionsAlertItem : AlertItem() {
    var permissionType: TamperedPermissionType? = null
    var otherDevice: Device? = null
    var parentalControlsEnabled: Boolean = false
}
