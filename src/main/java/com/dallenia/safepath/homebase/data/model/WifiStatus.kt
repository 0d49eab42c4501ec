/*
 * Wi-Fi pairing states, which Gson maps from the lowercase names below.
 */
package com.dallenia.safepath.homebase.data.model

import com.google.gson.annotations.SerializedName

enum class WifiStatus {
    @SerializedName("pairing")
    PAIRING,

    @SerializedName("paired")
    PAIRED,

    /**
     * The serialized name has a space where the constant has an underscore.
     */
    @SerializedName("attach failed")
    ATTACH_FAILED,

    @SerializedName("unpaired")
    UNPAIRED
}
