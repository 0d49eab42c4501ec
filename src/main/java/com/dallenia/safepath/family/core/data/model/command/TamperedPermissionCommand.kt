/*
 * A payload-free device command tagged with the TamperedPermission type.
 */
package com.dallenia.safepath.family.core.data.model.command

class TamperedPermissionCommand : DeviceCommand(DeviceCommandType.TamperedPermission)
