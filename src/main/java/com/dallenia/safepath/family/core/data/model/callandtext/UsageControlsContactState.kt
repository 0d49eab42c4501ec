/*
 * Contact states. Gson reads and writes them as "Blocked" and "Trusted".
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.gson.annotations.SerializedName

enum class UsageControlsContactState {
    @SerializedName("Blocked") BLOCKED,
    @SerializedName("Trusted") TRUSTED
}
