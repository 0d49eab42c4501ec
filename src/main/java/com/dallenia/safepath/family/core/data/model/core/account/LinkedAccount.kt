/*
 * Makes a linked account Parcelable. writeToParcel writes its four values in a fixed order, and
 * Creator, exposed as CREATOR, reads them back in that same order.
 */
package com.dallenia.safepath.family.core.data.model.core.account

import android.os.Parcel
import android.os.Parcelable
import com.dallenia.safepath.family.core.data.model.ProvisionType

data class LinkedAccount(
        var name: String,
        var id: String,
        var manufacturer: String,
        var provisionType: ProvisionType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(id)
            writeString(manufacturer)
            // The enum is written as its name so that valueOf can restore it, which means renaming
            // a constant breaks reading parcels written earlier.
            writeString(provisionType.name)
        }
    }

    class Creator : Parcelable.Creator<LinkedAccount> {
        override fun createFromParcel(parcel: Parcel): LinkedAccount {
            // Reads must match the write order, and a null string throws at the non-null
            // assertion.
            return LinkedAccount(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ProvisionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LinkedAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * CREATOR must be a static Java field for Android's Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedAccount> = Creator()
    }
}
