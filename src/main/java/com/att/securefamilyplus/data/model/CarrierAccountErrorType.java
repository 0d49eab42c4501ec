/*
 * Kinds of carrier account error; only NotPrimaryLine has an explicit JSON name.
 */
package com.att.securefamilyplus.data.model;

import com.google.gson.annotations.SerializedName;

public enum CarrierAccountErrorType {
    Prohibited,
    @SerializedName("notPrimaryLine")
    NotPrimaryLine
}
