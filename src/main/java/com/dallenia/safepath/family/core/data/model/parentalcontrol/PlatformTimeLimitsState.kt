/*
 * Holds per-weekend time limits and reward flags for one category, and carries them across a
 * Parcel by hand. writeToParcel and the private constructor must agree on field order: the limit
 * map, then the category, then the reward map.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol

import android.os.Parcel
import android.os.Parcelable

data class PlatformTimeLimitsState(
    override var timeLimits: Map<IsWeekend, Int>,
    override val category: ParentalControlCategory,
    override val isByReward: Map<IsWeekend, Boolean> = mapOf(
        IsWeekend.Weekend to false,
        IsWeekend.Weekday to false
    ),
) : CategoryTimeLimitsStateWithCategory, Parcelable {

    /**
     * Reads back what writeToParcel wrote, in the same order; each map is rebuilt from a leading
     * count.
     */
    private constructor(parcel: Parcel) : this(
        timeLimits = List(parcel.readInt()) {
            // A null name or an unknown enum name throws here.
            IsWeekend.valueOf(parcel.readString()!!) to parcel.readInt()
        }.toMap(),
        // The creator that @Parcelize generates is read from the class, as Kotlin code can't name it.
        category = (ParentalControlCategory::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>)
            .createFromParcel(parcel) as ParentalControlCategory,
        isByReward = List(parcel.readInt()) {
            IsWeekend.valueOf(parcel.readString()!!) to (parcel.readInt() != 0)
        }.toMap()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For {Weekday to 60} this writes 1, then "Weekday", then 60.
            writeInt(timeLimits.size)
            timeLimits.forEach { (isWeekend, limit) ->
                writeString(isWeekend.name)
                writeInt(limit)
            }
            category.writeToParcel(this, flags)
            writeInt(isByReward.size)
            isByReward.forEach { (isWeekend, isByReward) ->
                writeString(isWeekend.name)
                // Booleans go as 1 or 0; the reader treats any nonzero value as true.
                writeInt(if (isByReward) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlatformTimeLimitsState> {
        override fun createFromParcel(source: Parcel) = PlatformTimeLimitsState(source)
        override fun newArray(size: Int): Array<PlatformTimeLimitsState?> = Array(size) { null }
    }
}
