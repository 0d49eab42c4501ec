package com.dallenia.safepath.family.core.data.model.command

/** The kinds of command that a device is sent. */
enum class DeviceCommandType {
    Locate,
    Message,
    ScreenTimeReached,
    TamperedPermission,
    Ring,
    Sos,
    CheckIn,
}
