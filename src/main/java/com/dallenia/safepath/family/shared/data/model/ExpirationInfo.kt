/*
 * Carries a cancellation date and optional product, purchase, platform and recovery-link values,
 * and flattens them into an Android Parcel so instances can be passed between components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.dallenia.safepath.family.shared.data.model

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

    override fun writeToParcel(`out`: Parcel, flags: Int) {
        out.writeSerializable(cancelAt)
        out.writeString(productId)
        out.writeString(purchaseId)
        // The enum is stored by its name. A 0/1 marker comes first because a null platform has no
        // name to write.
        if (null == platform) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(platform!!.name)
        }
        out.writeString(recoveryUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpirationInfo> {
            // Reads the same sequence back. cancelAt comes back through a Date cast, so it must
            // have been written by writeToParcel.
            override fun createFromParcel(`in`: Parcel) =
                ExpirationInfo(
                    `in`.readSerializable() as Date,
                    `in`.readString(),
                    `in`.readString(),
                    if (0 == `in`.readInt()) {
                        null
                    } else {
                        DevicePlatform.valueOf(`in`.readString()!!)
                    },
                    `in`.readString()
                )

            override fun newArray(size: Int): Array<ExpirationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
