/*
 * Profile age groups whose Gson serialized names match the constant names, except PreK, which
 * reads and writes as "Pre-K".
 */
package com.dallenia.safepath.family.shared.data.model.parentalcontrol;

import com.google.gson.annotations.SerializedName;

public enum ProfileAgeGroup {
    @SerializedName("Kid")
    Kid,
    @SerializedName("Teen")
    Teen,
    @SerializedName("Adult")
    Adult,
    @SerializedName("OnRequest")
    OnRequest,
    @SerializedName("Pre-K")
    PreK,
    @SerializedName("None")
    None
}
