/*
 * Carries one collision record with nullable, mutable fields and makes it Parcelable so it can
 * pass between Android components. writeToParcel and the private Parcel constructor must keep the
 * same field order: strings, a parcelable Location, serializable Instants, then three enums, each
 * written as a 0/1 presence flag followed by its name. CREATOR rebuilds instances through that
 * constructor, while equals, hashCode and toString cover all eleven fields.
 */
package com.dallenia.safepath.family.core.data.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.dallenia.safepath.family.shared.data.model.OccupantType
import java.time.Instant

data class Collision(
    var id: String? = null,
    var tripId: String? = null,
    var alertId: String? = null,
    var location: Location? = null,
    var address: String? = null,
    var startedAt: Instant? = null,
    var endedAt: Instant? = null,
    var collisionAt: Instant? = null,
    var occupantType: OccupantType? = null,
    var cause: CollisionCause? = null,
    var status: CollisionStatus? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so reordering either side shifts
     * every later read. For each enum, flag 0 yields null; otherwise the next string goes to
     * valueOf, which throws if that name no longer exists.
     */
    private constructor(input: Parcel) : this(
        id = input.readString(),
        tripId = input.readString(),
        alertId = input.readString(),
        location = input.readParcelable(Collision::class.java.classLoader),
        address = input.readString(),
        startedAt = input.readSerializable() as Instant?,
        endedAt = input.readSerializable() as Instant?,
        collisionAt = input.readSerializable() as Instant?,
        occupantType = if (input.readInt() == 0) null else OccupantType.valueOf(input.readString()!!),
        cause = if (input.readInt() == 0) null else CollisionCause.valueOf(input.readString()!!),
        status = if (input.readInt() == 0) null else CollisionStatus.valueOf(input.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(tripId)
        out.writeString(alertId)
        out.writeParcelable(location, flags)
        out.writeString(address)
        out.writeSerializable(startedAt)
        out.writeSerializable(endedAt)
        out.writeSerializable(collisionAt)
        // Enums are stored by name rather than ordinal, so reordering constants changes nothing
        // read back, but renaming one makes valueOf fail; a null occupantType writes only the 0.
        if (occupantType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(occupantType!!.name)
        }
        if (cause == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(cause!!.name)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status!!.name)
        }
    }

    /**
     * Requires the exact same runtime class, then compares all eleven fields with ==, so two
     * collisions with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Collision

        if (id != other.id) return false
        if (tripId != other.tripId) return false
        if (alertId != other.alertId) return false
        if (location != other.location) return false
        if (address != other.address) return false
        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false
        if (collisionAt != other.collisionAt) return false
        if (occupantType != other.occupantType) return false
        if (cause != other.cause) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds each field's hash with multiplier 31, using 0 for null, so objects equal under equals
     * hash alike; with only id set the result is id.hashCode() times 31 to the tenth, with Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (tripId?.hashCode() ?: 0)
        result = 31 * result + (alertId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + (collisionAt?.hashCode() ?: 0)
        result = 31 * result + (occupantType?.hashCode() ?: 0)
        result = 31 * result + (cause?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * trimIndent strips the indentation shared by all lines of the template.
     */
    override fun toString(): String {
        return """
        Collision {
            "id"=$id,
            "tripId"=$tripId,
            "alertId"=$alertId,
            "location"=$location,
            "address"=$address,
            "startedAt"=$startedAt,
            "endedAt"=$endedAt,
            "collisionAt"=$collisionAt,
            "occupantType"=$occupantType,
            "cause"=$cause,
            "status"=$status
        }
    """.trimIndent()
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Collision> {
        override fun createFromParcel(input: Parcel): Collision {
            return Collision(input)
        }

        override fun newArray(size: Int): Array<Collision?> {
            return arrayOfNulls(size)
        }
    }
}
