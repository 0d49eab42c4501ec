package com.dallenia.safepath.family.core.data.model.command

import android.location.Location

/** Raises a family alert from this phone, with where it is: the street address (first line) and the fix. */
class SosCommand(val address: String?, val location: Location?) : DeviceCommand(DeviceCommandType.Sos)
