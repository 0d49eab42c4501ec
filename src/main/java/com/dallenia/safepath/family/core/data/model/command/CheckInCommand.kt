package com.dallenia.safepath.family.core.data.model.command

import android.location.Location

/** Tells the family where this phone is now: the street address (first line) and the fix. */
class CheckInCommand(val address: String?, val location: Location?) : DeviceCommand(DeviceCommandType.CheckIn)
