/*
 * Signals, with no payload, a device command of type ScreenTimeReached.
 */
package com.dallenia.safepath.family.core.data.model.command

class ScreenTimeReachedCommand : DeviceCommand(DeviceCommandType.ScreenTimeReached)
