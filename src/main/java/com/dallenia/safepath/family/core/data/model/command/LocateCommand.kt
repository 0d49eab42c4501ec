package com.dallenia.safepath.family.core.data.model.command

/**
 * Asks a device for its location: every interval milliseconds, numUpdates times, reporting the
 * updates that notify names.
 */
class LocateCommand : DeviceCommand(DeviceCommandType.Locate) {
    var interval: Int? = null
    var numUpdates: Int? = null
    var notify: Notify? = null
}
