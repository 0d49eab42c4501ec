/*
 * Trip holds one finished drive: its start and end locations and times, the driver and passenger
 * scores, distance, top speed, counts of risky events, an optional path string, the occupant type
 * and the list of events. It is made Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable field
 * is preceded by an int flag. occupantScore picks one of the two private scores from occupantType.
 * equals and hashCode are written by hand so that locations are compared with LocationUtils.
 */
package com.dallenia.safepath.family.core.data.model.drive

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.dallenia.safepath.family.core.location.LocationUtils
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent
import java.util.Date

data class Trip(
    val startLocation: Location,
    val endLocation: Location,
    val startedAt: Date,
    val endedAt: Date,
    private val score: Double,
    private val passengerScore: Double,
    val distance: Double,
    val maxSpeedKmph: Double?,
    val hardBrakes: Int,
    val hardAccelerations: Int,
    val hardTurns: Int,
    val phoneUsages: Int,
    val overspeeds: Int,
    val path: String?,
    var occupantType: OccupantType?,
    val events: List<TripEvent>
) : Parcelable {

    /**
     * The score that fits whoever was in the car; it is worked out again on each read, so it
     * follows later changes to occupantType.
     */
    val occupantScore: Double
        get() {
            // Reads the mutable occupantType once. Passenger gives passengerScore; any other
            // value, null included, gives score.
            val type = occupantType
            return if (type == OccupantType.Passenger) passengerScore else score
        }

    /**
     * Declared in the class body, so both addresses are outside copy, toString, equals and the
     * parcel; a Trip read back from a parcel has both set to null.
     */
    var startAddress: String? = null
    var endAddress: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = Creator()
    }

    class Creator : Parcelable.Creator<Trip> {
        /**
         * Each read must mirror the write at the same step in writeToParcel, or every later field
         * is read from the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): Trip {
            val startLocation =
                parcel.readParcelable<Location>(Trip::class.java.classLoader)!!
            val endLocation =
                parcel.readParcelable<Location>(Trip::class.java.classLoader)!!
            val startedAt = parcel.readSerializable() as Date
            val endedAt = parcel.readSerializable() as Date
            val score = parcel.readDouble()
            val passengerScore = parcel.readDouble()
            val distance = parcel.readDouble()
            // A flag of 0 stands for null, as written by writeToParcel; 1 means a double follows.
            val maxSpeedKmph = if (parcel.readInt() == 0) null else parcel.readDouble()
            val hardBrakes = parcel.readInt()
            val hardAccelerations = parcel.readInt()
            val hardTurns = parcel.readInt()
            val phoneUsages = parcel.readInt()
            val overspeeds = parcel.readInt()
            val path = parcel.readString()
            // The enum travels as its name. valueOf throws if that name is not an OccupantType
            // constant.
            val occupantType =
                if (parcel.readInt() == 0) null else OccupantType.valueOf(parcel.readString()!!)
            // The event count comes first; the ArrayList is sized to it, and exactly that many
            // events are then read.
            val eventSize = parcel.readInt()
            val events = ArrayList<TripEvent>(eventSize)
            repeat(eventSize) {
                events += parcel.readParcelable<TripEvent>(Trip::class.java.classLoader)!!
            }

            return Trip(
                startLocation,
                endLocation,
                startedAt,
                endedAt,
                score,
                passengerScore,
                distance,
                maxSpeedKmph,
                hardBrakes,
                hardAccelerations,
                hardTurns,
                phoneUsages,
                overspeeds,
                path,
                occupantType,
                events
            )
        }

        override fun newArray(size: Int): Array<Trip?> = arrayOfNulls(size)
    }

    /**
     * Locations go through LocationUtils.isSameLocation instead of Location.equals; hashCode leaves
     * out the locations and the Double fields so that it agrees with equals.
     */
    override fun equals(other: Any?): Boolean {
        // Returns false as soon as any field differs.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Trip
        if (!LocationUtils.isSameLocation(startLocation, other.startLocation)) return false
        if (!LocationUtils.isSameLocation(endLocation, other.endLocation)) return false
        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false
        // If score, passengerScore or distance differ, this block is skipped and the method falls
        // through to return false.
        if (score == other.score && passengerScore == other.passengerScore && distance == other.distance) {
            if (maxSpeedKmph != other.maxSpeedKmph) return false
            if (hardBrakes != other.hardBrakes) return false
            if (hardAccelerations != other.hardAccelerations) return false
            if (hardTurns != other.hardTurns) return false
            if (phoneUsages != other.phoneUsages) return false
            if (overspeeds != other.overspeeds) return false
            if (path != other.path) return false
            if (occupantType != other.occupantType) return false
            // List equality is order-sensitive and compares each TripEvent with its own equals.
            if (events != other.events) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = startedAt.hashCode()
        result = 31 * result + endedAt.hashCode()
        result = 31 * result + hardBrakes
        result = 31 * result + hardAccelerations
        result = 31 * result + hardTurns
        result = 31 * result + phoneUsages
        result = 31 * result + overspeeds
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (occupantType?.hashCode() ?: 0)
        result = 31 * result + events.hashCode()
        return result
    }

    override fun describeContents() = 0

    /**
     * The field order written here defines the parcel format that createFromParcel reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(startLocation, flags)
        out.writeParcelable(endLocation, flags)
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeDouble(score)
        out.writeDouble(passengerScore)
        out.writeDouble(distance)
        // Writes a presence flag before the optional double, so a reader knows whether to expect
        // one.
        if (maxSpeedKmph == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(maxSpeedKmph)
        }
        out.writeInt(hardBrakes)
        out.writeInt(hardAccelerations)
        out.writeInt(hardTurns)
        out.writeInt(phoneUsages)
        out.writeInt(overspeeds)
        out.writeString(path)
        if (occupantType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Writes the enum's name, which createFromParcel turns back into the constant with
            // valueOf.
            out.writeString(occupantType?.name)
        }
        // Writes the count before the events so the reader knows how many to read.
        out.writeInt(events.size)
        for (event in events) {
            out.writeParcelable(event, flags)
        }
    }
}
