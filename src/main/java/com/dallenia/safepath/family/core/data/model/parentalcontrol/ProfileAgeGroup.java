/*
 * Age groups for a profile; Gson reads and writes each constant as the string in its
 * @SerializedName.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol;

import com.google.gson.annotations.SerializedName;

public enum ProfileAgeGroup {
    @SerializedName("Kid") Kid,
    @SerializedName("Teen") Teen,
    @SerializedName("Adult") Adult,
    @SerializedName("OnRequest") OnRequest,
    /**
     * The JSON value "Pre-K" contains a hyphen, which a Java identifier cannot, so it maps to
     * PreK.
     */
    @SerializedName("Pre-K") PreK,
    @SerializedName("None") None
}
