/*
 * Kinds of phone events; Gson maps each one to its serialized name string.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import com.google.gson.annotations.SerializedName

enum class EventType {
    @SerializedName("MmsEvent") MMS_EVENT,
    @SerializedName("CallEvent") CALL_EVENT,
    @SerializedName("SmsEvent") SMS_EVENT
}
