package com.dallenia.safepath.family.core.data.model.command

/** Makes a device ring, whatever its sound settings. */
class RingCommand : DeviceCommand(DeviceCommandType.Ring)
