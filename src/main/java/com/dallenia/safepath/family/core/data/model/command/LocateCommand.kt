package com.dallenia.safepath.family.core.data.model.command

import android.os.Parcel
import android.os.Parcelable

/**
 * Asks a device for its location: every interval milliseconds, numUpdates times, reporting the
 * updates that notify names. The push handler hands it to the locate service in a bundle.
 */
class LocateCommand : DeviceCommand(DeviceCommandType.Locate), Parcelable {
    var interval: Int? = null
    var numUpdates: Int? = null
    var notify: Notify? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(interval)
        dest.writeValue(numUpdates)
        dest.writeValue(notify?.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocateCommand> {
            override fun createFromParcel(source: Parcel): LocateCommand = LocateCommand().apply {
                interval = source.readValue(Int::class.java.classLoader) as Int?
                numUpdates = source.readValue(Int::class.java.classLoader) as Int?
                notify = (source.readValue(String::class.java.classLoader) as String?)?.let { Notify.valueOf(it) }
            }

            override fun newArray(size: Int): Array<LocateCommand?> = arrayOfNulls(size)
        }
    }
}
