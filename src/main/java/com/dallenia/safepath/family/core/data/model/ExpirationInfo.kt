/*
 * An expiration record with hand-written Parcelable support; writeToParcel and Creator must handle
 * fields in the same order, and CREATOR exposes the Creator to Android.
 */
package com.dallenia.safepath.family.core.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ExpirationInfo(
    var cancelAt: Date,
    var productId: String?,
    var purchaseId: String?,
    var platform: DevicePlatform?,
    var recoveryUrl: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeSerializable(cancelAt)
        out.writeString(productId)
        out.writeString(purchaseId)
        // A 0/1 marker precedes platform; null writes only 0, otherwise 1 then the enum name.
        if (platform == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(platform!!.name)
        }
        out.writeString(recoveryUrl)
    }

    class Creator : Parcelable.Creator<ExpirationInfo> {
        /**
         * Reads in write order; marker 1 means a name follows for DevicePlatform.valueOf.
         */
        override fun createFromParcel(parcel: Parcel): ExpirationInfo = ExpirationInfo(
            parcel.readSerializable() as Date,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DevicePlatform.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(i: Int): Array<ExpirationInfo?> = arrayOfNulls(i)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpirationInfo> = Creator()
    }
}
