package com.dallenia.safepath.family.core.data.model.command

/**
 * A command that the server passes on to a device; its type tells the device how to read it.
 */
abstract class DeviceCommand(val type: DeviceCommandType)
